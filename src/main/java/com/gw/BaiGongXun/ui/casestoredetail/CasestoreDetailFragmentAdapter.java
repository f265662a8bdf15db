/*
 * Feeds a ViewPager from a list of fragments the caller supplies: page position is the list index,
 * and the page count is the list size.
 */
package com.gw.BaiGongXun.ui.casestoredetail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** 案例详情页面适配器 */
public class CasestoreDetailFragmentAdapter extends FragmentPagerAdapter {
    /**
     * The caller's list is held, not copied, so later changes to it show up in getItem and
     * getCount.
     */
    private List<Fragment> fragmentList;

    public CasestoreDetailFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
