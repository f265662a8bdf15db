/*
 * Backs a ViewPager with a fixed list of fragments and a parallel list of tab titles. The page
 * count comes from the fragment list, so the title list needs at least as many entries, or
 * getPageTitle throws for the extra positions.
 */
package com.gw.BaiGongXun.ui.mainactivity.messageframent;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** 资讯分类页面适配器 */
public class VpfagmentAdapter extends FragmentPagerAdapter {
    private List<String> mTitle;
    private List<Fragment> fragments;

    public VpfagmentAdapter(FragmentManager fm, List<String> mTitle, List<Fragment> fragments) {
        super(fm);
        this.mTitle = mTitle;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position);
    }
}
