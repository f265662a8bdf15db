/*
 * Implements the issue fragment's presenter contract; getLoadData ignores its argument and has an
 * empty body.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.myInquiryFragment;

import com.gw.BaiGongXun.ui.mainactivity.issuefragment.IssueFragContract;

public class MyInquiryFragPresenter implements IssueFragContract.Presenter {

    @Override
    public void getLoadData(String activity) {}
}
