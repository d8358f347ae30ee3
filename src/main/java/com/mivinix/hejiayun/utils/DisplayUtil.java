package com.mivinix.hejiayun.utils;

import android.content.res.Resources;

/**
 * Screen size without a Context.
 */
public class DisplayUtil {

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
