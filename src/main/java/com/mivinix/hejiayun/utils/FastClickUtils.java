package com.mivinix.hejiayun.utils;

/**
 * Guards pay/commit buttons against a second tap that follows the first too closely.
 */
public class FastClickUtils {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * True when the previous call was less than MIN_CLICK_DELAY_TIME ms ago.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastClickTime = now;
        return fast;
    }
}
