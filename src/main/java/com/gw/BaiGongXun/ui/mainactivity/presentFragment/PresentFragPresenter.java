/*
 * Implements the presenter contract; its load call does nothing.
 */
package com.gw.BaiGongXun.ui.mainactivity.presentFragment;

/**
 * 连接着  model 和view
 */
public class PresentFragPresenter implements PresentFragContract.Presenter {
    /**
     * The string argument is ignored.
     */
    @Override
    public void getLoadData(String s) {

    }
}
