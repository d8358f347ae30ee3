/*
 * Shows a short toast through the application context, so callers need no Context; a null or empty
 * message shows nothing.
 */
package com.mivinix.hejiayun.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.mivinix.hejiayun.MyApplication;

public class ToastUtil {

    public static void showShort(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
