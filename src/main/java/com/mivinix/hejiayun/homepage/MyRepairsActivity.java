/*
 * Screen that sets activity_my_repairs as its content after BaseActivity's setup and has no
 * further logic.
 */
package com.mivinix.hejiayun.homepage;

import android.os.Bundle;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;

/**
 * 我的报修
 */

public class MyRepairsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_repairs);
    }
}
