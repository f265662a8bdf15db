/*
 * Fragment that only supplies the fragment_null_message layout; its data, view and execute hooks
 * are left empty.
 */
package com.gw.BaiGongXun.ui.informationactivity;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;

public class NullMessageFragment extends BaseFragment {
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
        return R.layout.fragment_null_message;
    }
}
