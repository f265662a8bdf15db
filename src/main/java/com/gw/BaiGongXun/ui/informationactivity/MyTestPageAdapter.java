/*
 * Supplies a ViewPager with pages from a fixed fragment array and tab titles from a list. The same
 * position indexes both, so the titles list needs one entry per fragment.
 */
package com.gw.BaiGongXun.ui.informationactivity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** 消息中心页面适配器：系统、询价、供应商消息 */
public class MyTestPageAdapter extends FragmentPagerAdapter {
    private Fragment[] mFragments;
    private List<String> mTitles;

    public MyTestPageAdapter(FragmentManager fm, Fragment[] mFragments, List<String> mTitles) {
        super(fm);
        this.mFragments = mFragments;
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page count comes from the array, so a shorter titles list throws here.
        return mTitles.get(position);
    }
}
