package com.mivinix.hejiayun.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab title of the order and goods pagers: a TextView in the normal colour that turns to the
 * selected colour when its page is current (colour blended while swiping).
 */
public class ChildColorTitleView extends ColorTransitionPagerTitleView {

    public ChildColorTitleView(Context context) {
        super(context);
    }
}
