/*
 * Main-screen presenter supplying the contract's getLoadData(String url) method.
 */
package com.gw.BaiGongXun.ui.mainactivity.main;

/**
 * Activity:     主页面
 */
public class MainactiPresenter implements MainactiContract.Presenter {

    @Override
    public void getLoadData(String url) {
    }

}
