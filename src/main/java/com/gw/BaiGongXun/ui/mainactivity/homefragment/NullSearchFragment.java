/*
 * Supplies only the layout for the empty search-result screen; the three BaseFragment hooks are
 * left empty, so nothing is loaded or bound.
 */
package com.gw.BaiGongXun.ui.mainactivity.homefragment;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;

/** 搜索无结果 */
public class NullSearchFragment extends BaseFragment {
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
        return R.layout.fragment_null_search;
    }
}
