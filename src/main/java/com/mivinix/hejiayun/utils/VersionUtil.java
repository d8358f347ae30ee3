package com.mivinix.hejiayun.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Installed app version.
 */
public class VersionUtil {

    /**
     * versionCode of this app, 0 if it cannot be read.
     */
    public static int packageCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
