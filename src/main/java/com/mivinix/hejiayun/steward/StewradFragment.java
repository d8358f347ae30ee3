package com.mivinix.hejiayun.steward;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseFragment;

/**
 * 管家 tab: a plain page with its title and a short text.
 */
public class StewradFragment extends BaseFragment {

    public StewradFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_steward, container, false);
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar text on the white page, as on the home and life tabs.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .init();
    }
}
