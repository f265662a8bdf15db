/*
 * A fragment with no data, view setup or work of its own; it only supplies the
 * fragmen_null_collect layout to BaseFragment.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.myMaterialFragment;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;

public class NullCollectFragment extends BaseFragment {

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void execute() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmen_null_collect;
    }
}
