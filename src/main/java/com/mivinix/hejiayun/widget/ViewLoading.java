package com.mivinix.hejiayun.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mivinix.hejiayun.R;

/**
 * The one loading dialog shown while a request runs. Screens show it; the network layer calls
 * dismissProgress before every reply.
 */
public class ViewLoading {

    private static Dialog progress;
    private static Context progressContext;

    public static void showProgress(Context context) {
        showProgress(context, "加载中......");
    }

    public static void showProgress(Context context, String message) {
        dismissProgress();
        Dialog dialog = new Dialog(context, R.style.ShowProgressUtils);
        View v = View.inflate(context, R.layout.dialog_view_loading, null);
        TextView loadingText = v.findViewById(R.id.loadingText);
        loadingText.setText(message);
        dialog.setContentView(v);
        // Back can close it, touches outside cannot.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        progress = dialog;
        progressContext = context;
    }

    /**
     * Closes the dialog if one shows; nothing happens when none does or its activity is gone.
     */
    public static void dismissProgress() {
        Dialog dialog = progress;
        Context context = progressContext;
        progress = null;
        progressContext = null;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        dialog.dismiss();
    }
}
