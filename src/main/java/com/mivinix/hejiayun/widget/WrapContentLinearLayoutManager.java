/*
 * A LinearLayoutManager with the default vertical, non-reversed layout; it adds nothing to the
 * parent class.
 */
package com.mivinix.hejiayun.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for the app's lists.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }
}
