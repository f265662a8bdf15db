/*
 * Groups the presenter, model and view interfaces for one screen, plus a success and failure
 * callback. Only the presenter declares a method, getLoadData, which takes a telephone string.
 */
package com.gw.BaiGongXun.ui.mainactivity.minefragment;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;

public class MineFragContract {
    public interface Presenter extends IPresenter
    {
        void getLoadData(String telephone);
    }
    public interface Modle extends IModle
    {

    }
    public interface View extends IView
    {

    }
    public interface OnLoadingListener
    {
        void onSuccess(Object data);
        void onFailure(Exception e);
    }
}
