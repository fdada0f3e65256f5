/*
 * Pages over a fixed list of fragments with a parallel list of titles, which tab strips read
 * through getPageTitle.
 */
package com.bellemex.ylt.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

// 带标题的 Fragment 分页
public class ADA_ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Both lists are stored by reference. titles needs at least as many entries as fragments, or
     * getPageTitle throws IndexOutOfBoundsException.
     */
    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public ADA_ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
