/*
 * Supplies empty BaseActivity setup hooks and returns 0 as the layout id, so it builds no views or
 * data.
 */
package com.gw.BaiGongXun.ui.issuedetail;

import com.gw.BaiGongXun.base.BaseActivity;

public class IssueDetailActivity extends BaseActivity{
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
        return  0;
    }
}
