/*
 * getLoadData accepts a telephone number and performs no work.
 */
package com.gw.BaiGongXun.ui.mainactivity.minefragment;

public class MineFragPresenter implements MineFragContract.Presenter {
    @Override
    public void getLoadData(String telephone)
    {
    }
}
