/*
 * Reuses the no-title builder with a layout that adds a title view; the parent constructor
 * inflates that layout into the protected view field, from which the title is then found.
 */
package com.mivinix.hejiayun.widget;

import android.content.Context;
import android.widget.TextView;

import com.mivinix.hejiayun.R;

/**
 * CommonNoTitleDialog with a title above the message.
 */
public class CommonDialog {

    public static class Builder extends CommonNoTitleDialog.Builder {
        private final TextView tvTitle;

        public Builder(Context context) {
            super(context, R.layout.dialog_common_with_title);
            tvTitle = view.findViewById(R.id.dialog_common_title);
        }

        public Builder setTitle(String title) {
            tvTitle.setText(title);
            return this;
        }
    }
}
