package com.mivinix.hejiayun.utils;

import android.content.Context;

/**
 * Screen size from a Context.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
