// Stands for the news tab's pager adapter: one page per news class, titled with the class name.
package com.gw.BaiGongXun.ui.mainactivity.messageframent;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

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
