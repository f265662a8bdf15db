/*
 * Groups the main screen's model, view and presenter interfaces. The presenter exposes
 * getLoadData(url), and OnLoadingListener carries either a success object or a failure exception
 * back.
 */
package com.gw.BaiGongXun.ui.mainactivity.main;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;

/**
 * Activity:     主页面
 */
public class MainactiContract {

    /**
     * 获取进度监听
     */
    public interface OnLoadingListener {
        void onSuccess(Object tData);
        void onFailure(Exception exception);
    }
    public interface Modle extends IModle {
    }
    public interface View extends IView {
    }
    public interface Presenter extends IPresenter {
        void getLoadData(String url);
    }
}
