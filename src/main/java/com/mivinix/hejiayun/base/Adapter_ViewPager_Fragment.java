/*
 * Backs a ViewPager with a caller-supplied list of fragments, using the fragment list's size as
 * the page count and indexing the fragment and title lists by the same page position.
 */
package com.mivinix.hejiayun.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments; titles.get(i) is page i's title.
 */
public class Adapter_ViewPager_Fragment extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;
    private final List<String> titles;

    public Adapter_ViewPager_Fragment(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // getCount ignores titles, so titles must hold at least as many entries as fragments, or
        // this get throws IndexOutOfBoundsException for the extra pages.
        return titles.get(position);
    }
}
