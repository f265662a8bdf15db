/*
 * Hosts four case-detail pages (message, detail, target, material price) in a ViewPager, with a
 * row of tab labels above it. The blue label always follows the visible page. Tapping a label and
 * swiping a page both go through initTitle, which greys all four labels and then colours the
 * selected one. The order of fragmentList has to match the indices 0–3 used in onClick and
 * changeTitle. initView needs the four fragments created in initData and the views bound in
 * onCreate.
 */
package com.gw.BaiGongXun.ui.casestoredetail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.ui.casestoredetail.detailfragment.CasestoreDetailFragment;
import com.gw.BaiGongXun.ui.casestoredetail.detailfragment.CasestoreDetailMaterialPriceFragment;
import com.gw.BaiGongXun.ui.casestoredetail.detailfragment.CasestoreDetailMsgFragment;
import com.gw.BaiGongXun.ui.casestoredetail.detailfragment.CasestoreDetailTargetFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能描述：</b> 案例库详情
 *
 */
public class CasestoreDetailActivity extends BaseActivity{

    @Bind(R.id.tv_title_head)
    TextView tv_title_head;

    @Bind(R.id.tv_back_head)
    ImageView tv_back_head;
    @Bind(R.id.msg_text_view)
    TextView msg_text_view;
    @Bind(R.id.detail_text_view)
    TextView detail_text_view;
    @Bind(R.id.target_text_view)
    TextView target_text_view;
    @Bind(R.id.material_price_text_view)
    TextView material_price_text_view;
    @Bind(R.id.pager)
    ViewPager pager;

    private CasestoreDetailFragment detailFragment;
    private CasestoreDetailMsgFragment msgFragment;
    private CasestoreDetailTargetFragment targetFragment;
    private CasestoreDetailMaterialPriceFragment materialPriceFragment;
    /**
     * List order defines the pager indices: 0 is message, 1 is detail, 2 is target and 3 is
     * material price.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    private CasestoreDetailFragmentAdapter adapter;

    @Override
    protected void initData() {
        // Fixed screen title; this needs tv_title_head to be bound already.
        tv_title_head.setText("案例库详情");
        msgFragment = new CasestoreDetailMsgFragment();
        detailFragment = new CasestoreDetailFragment();
        targetFragment = new CasestoreDetailTargetFragment();
        materialPriceFragment = new CasestoreDetailMaterialPriceFragment();
    }

    @Override
    protected void initView() {

        // If initData has not run first, these four adds put null entries into the list.
        fragmentList.add(msgFragment);
        fragmentList.add(detailFragment);
        fragmentList.add(targetFragment);
        fragmentList.add(materialPriceFragment);
        adapter = new CasestoreDetailFragmentAdapter(getSupportFragmentManager(), fragmentList);
        pager.setAdapter(adapter);
        // Sets the initial highlight directly rather than relying on a page-change callback.
        initTitle(0);
        pager.setCurrentItem(0);// 下标0
        // setOnPageChangeListener replaces any earlier listener. Only onPageSelected does work
        // here.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int index) {
                // Keeps the labels in step when the user swipes instead of tapping.
                initTitle(index);
            }
        });
    }

    @Override
    protected void execute() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_casestoredetail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate returns, so the bound views are usable only by code
        // that runs after that point.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.msg_text_view, R.id.detail_text_view, R.id.target_text_view, R.id.material_price_text_view, R.id.tv_back_head})
    public void onClick(View view) {
        // Each tab first recolours the labels and then moves the pager. If the page actually
        // changes, onPageSelected calls initTitle again with the same index, which leaves the same
        // result.
        switch (view.getId()) {
            case R.id.msg_text_view:
                initTitle(0);
                pager.setCurrentItem(0);// 下标0
                break;
            case R.id.detail_text_view:
                initTitle(1);
                pager.setCurrentItem(1);//1
                break;
            case R.id.target_text_view:
                initTitle(2);
                pager.setCurrentItem(2);//2
                break;
            case R.id.material_price_text_view:
                initTitle(3);
                pager.setCurrentItem(3);//3
                break;
            case R.id.tv_back_head:
                // The back control closes the activity.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Resets all four labels to grey so that only one is blue afterwards. For example, index 2
     * ends with target_text_view blue and the other three grey.
     */
    private void initTitle(int index) {
        msg_text_view.setTextColor(getResources().getColor(R.color.text_gray));
        detail_text_view.setTextColor(getResources().getColor(R.color.text_gray));
        target_text_view.setTextColor(getResources().getColor(R.color.text_gray));
        material_price_text_view.setTextColor(getResources().getColor(R.color.text_gray));
        changeTitle(index);
    }

    // 修改选中的字体颜色
    private void changeTitle(int index) {
        // Indices outside 0–3 match no case, which leaves all four labels grey.
        switch (index) {
            case 0:
                msg_text_view.setTextColor(getResources().getColor(R.color.text_color_blue));
                break;
            case 1:
                detail_text_view.setTextColor(getResources().getColor(R.color.text_color_blue));
                break;
            case 2:
                target_text_view.setTextColor(getResources().getColor(R.color.text_color_blue));
                break;
            case 3:
                material_price_text_view.setTextColor(getResources().getColor(R.color.text_color_blue));
                break;
        }
    }
}
