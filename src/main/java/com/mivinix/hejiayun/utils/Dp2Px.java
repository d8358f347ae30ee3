/*
 * Converts dp with the system display metrics, so no Context is needed; at density 3.0, 16 dp
 * gives 48.0.
 */
package com.mivinix.hejiayun.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * dp to pixels on this screen.
 */
public class Dp2Px {

    public static float dp2Px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
