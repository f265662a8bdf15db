/*
 * Presenter for the message fragment whose getLoadData returns without using its user id.
 */
package com.gw.BaiGongXun.ui.mainactivity.messageframent;

public class MessageFragPresenter implements MessageFragContract.Presenter {

    @Override
    public void getLoadData(String userId) {
    }
}
