/*
 * Subclass of BaseActivity whose initData, initView and execute overrides do nothing and whose
 * getLayoutId returns 0.
 */
package com.gw.BaiGongXun.test;

import com.gw.BaiGongXun.base.BaseActivity;

public class TestActivity extends BaseActivity {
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
        return 0;
    }
}
