/*
 * Message screen with three tabs: system, inquiry and supplier messages, each backed by its own
 * fragment in a ViewPager. initData fills the tab titles and initView builds the tabs, fragments
 * and pager adapter from them, so initView depends on mTitles already being filled. Selecting a
 * tab moves the pager to the page at the same index. Tapping the back header view finishes the
 * activity.
 */
package com.gw.BaiGongXun.ui.informationactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.SystemMessageFragment;
import com.gw.BaiGongXun.XunjiaMessageFragment;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.ui.ProviderMessageFragment;

import java.util.ArrayList;
import java.util.List;

public class InformationActivity extends BaseActivity implements InformationContract.View
        , TabLayout.OnTabSelectedListener {
    @Bind(R.id.tv_back_headtitle)
    TextView tvBackHeadtitle;
    @Bind(R.id.tv_title_headtitle)
    TextView mTitleHeadtitle;
    @Bind(R.id.tv_finish_headtitle)
    TextView tvFinishHeadtitle;
    @Bind(R.id.rela_innertop_headtitle)
    RelativeLayout relaInnertopHeadtitle;
    @Bind(R.id.tab_information)
    TabLayout tabInformation;
    @Bind(R.id.vp_information)
    ViewPager vpInformation;
    Fragment[] mFragments;
    private MyTestPageAdapter myTestPageAdapter;
    private List<String> mTitles;
    /**
     * Static, so it holds the support FragmentManager from the most recent initView call and can
     * be reached without an activity instance.
     */
    public static FragmentManager manager;

    @Override
    protected void initData() {
        mTitles = new ArrayList<>();
        mTitles.add("系统消息");
        mTitles.add("询价消息");
        mTitles.add("供应商消息");


    }

    @Override
    protected void initView() {
        mTitleHeadtitle.setText("消息通知");
        manager = getSupportFragmentManager();
        // Three slots to match the three titles; the adapter pairs fragments and titles by index.
        mFragments = new Fragment[3];
       mFragments[0] =new SystemMessageFragment();
        mFragments[1] =new XunjiaMessageFragment();
        mFragments[2] =new ProviderMessageFragment();
        tabInformation.setTabMode(TabLayout.MODE_FIXED);
        for(String tab :mTitles){
            tabInformation.addTab(tabInformation.newTab().setText(tab));
        }
        tabInformation.setOnTabSelectedListener(this);
        myTestPageAdapter = new MyTestPageAdapter(manager,mFragments ,mTitles  );
        // With three pages, a limit of 2 keeps every page's fragment alive while any one page is
        // showing.
        vpInformation.setOffscreenPageLimit(2);
        vpInformation.setAdapter(myTestPageAdapter);
        // setupWithViewPager links the tabs and the pager so that swiping the pager also moves the
        // tab selection.
        tabInformation.setupWithViewPager(vpInformation);
    }

    @Override
    protected void execute() {

    }


    @OnClick(R.id.tv_back_headtitle)
    public void onClick() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and wires the back click through the view binder.
        ButterKnife.bind(this);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions and pager pages share the same indices, 0 to 2.
        vpInformation.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


}
