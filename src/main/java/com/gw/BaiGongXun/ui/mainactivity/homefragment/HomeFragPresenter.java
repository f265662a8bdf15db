/*
 * Implements the home Presenter contract; getLoadData accepts a URL and returns without acting.
 */
package com.gw.BaiGongXun.ui.mainactivity.homefragment;

public class HomeFragPresenter implements HomeFragContract.Presenter{

    @Override
    public void getLoadData(String url) {

    }
}
