/*
 * Implements MyProviderContract.Presenter; getLoadData accepts a member id and does nothing with
 * it.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

public class MyProviderPresenter  implements MyProviderContract.Presenter{


    @Override
    public void getLoadData(String memberId) {
    }
}
