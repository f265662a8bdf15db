// Stands for the page shown over a price list when the search finds nothing.
package com.gw.BaiGongXun.ui.mainactivity.homefragment;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;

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
