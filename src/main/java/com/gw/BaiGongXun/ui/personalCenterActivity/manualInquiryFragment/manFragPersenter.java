/*
 * Presenter for the contract; getLoadData takes a URL and has an empty body.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.manualInquiryFragment;

public class manFragPersenter implements manFragContract.Presenter{

    @Override
    public void getLoadData(String url) {

    }
}
