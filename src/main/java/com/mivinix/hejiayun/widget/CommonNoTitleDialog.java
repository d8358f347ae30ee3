package com.mivinix.hejiayun.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivinix.hejiayun.R;

/**
 * Two-button dialog with a message only ("取消" | "确定" until the caller names the
 * buttons). A button without a caller's listener just closes the dialog; callers' listeners
 * close it themselves with Builder.dismiss().
 */
public class CommonNoTitleDialog extends Dialog {

    private CommonNoTitleDialog(Context context) {
        super(context, R.style.WidgetCommonDialog);
    }

    public static class Builder {
        private final CommonNoTitleDialog dialog;
        protected final View view;
        private final TextView tvMessage;
        private final TextView tvNegative;
        private final TextView tvPositive;
        private final View buttonLine;

        public Builder(Context context) {
            this(context, R.layout.dialog_common_no_title);
        }

        /**
         * With a layout of the same ids plus more (CommonDialog's title).
         */
        protected Builder(Context context, int layout) {
            dialog = new CommonNoTitleDialog(context);
            view = LayoutInflater.from(context).inflate(layout, null);
            tvMessage = view.findViewById(R.id.dialog_common_message);
            tvNegative = view.findViewById(R.id.dialog_common_negative);
            tvPositive = view.findViewById(R.id.dialog_common_positive);
            buttonLine = view.findViewById(R.id.dialog_common_button_line);
            tvNegative.setOnClickListener(v -> dialog.dismiss());
            tvPositive.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(view);
            // 80% of the screen width, height as the text needs.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        public Builder setMessage(String message) {
            tvMessage.setText(message);
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            tvPositive.setText(text);
            tvPositive.setOnClickListener(listener);
            return this;
        }

        /**
         * The positive button of the new-version prompt (same button, same behaviour).
         */
        public Builder setPositiveVersionButton(String text, View.OnClickListener listener) {
            return setPositiveButton(text, listener);
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            tvNegative.setText(text);
            tvNegative.setOnClickListener(listener);
            return this;
        }

        /**
         * Hides the negative button, leaving only the positive one (forced update); works after show.
         */
        public void setNegativeButtonGONE() {
            tvNegative.setVisibility(View.GONE);
            buttonLine.setVisibility(View.GONE);
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            return this;
        }

        public void show() {
            dialog.show();
        }

        public void dismiss() {
            dialog.dismiss();
        }
    }
}
