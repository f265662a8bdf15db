/*
 * Switches between the case-download and info-price-download lists inside one container. Both
 * child fragments are created in initData and the case list is added first. The radio group then
 * routes every change through switchContent, which hides the old fragment instead of replacing it.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.myMaterialFragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;

/** 我的下载：案例和信息价 */
public class myDownloadFragment extends BaseFragment {

    private Fragment caseDown;
    private Fragment priceDown;
    private Fragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mydownload;
    }

    @Override
    protected void initData() {
        caseDown = new AnliDown_Fragment();
        priceDown = new MessagePrice_down();
        currentFragment = caseDown;
        getChildFragmentManager().beginTransaction().add(R.id.ll_mydownload, currentFragment).commit();
    }

    @Override
    protected void initView() {
        // getView() must already be non-null here, so this hook has to run after the fragment's
        // view is created.
        RadioGroup group = (RadioGroup) getView().findViewById(R.id.rg_mydownload);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Any checked id other than rb_down_price maps back to the case list.
                switchContent(checkedId == R.id.rb_down_price ? priceDown : caseDown);
            }
        });
    }

    @Override
    protected void execute() {
    }

    private void switchContent(Fragment to) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The first switch to a fragment adds it, and later switches only show it, so its state
        // survives. currentFragment is updated after each commit so the next call hides the right
        // one.
        if (!to.isAdded()) {
            transaction.hide(currentFragment).add(R.id.ll_mydownload, to).commit();
        } else {
            transaction.hide(currentFragment).show(to).commit();
        }
        currentFragment = to;
    }
}
