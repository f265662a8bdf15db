/*
 * Groups the view, model, presenter and result-callback interfaces for one screen, so each MVP
 * layer depends only on these contracts rather than on concrete classes.
 */
package com.gw.BaiGongXun.ui.mainactivity.presentFragment;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;

/**
 *      现场
 *  防止前后端耦合 双向解耦
 * P 条负数据  M 提供 V 显示
 */
public class PresentFragContract {
    public interface View extends IView {

    }
    public interface Modle extends IModle {

    }
    //将数据传递个P层
    public interface OnLoadingListener{
        /**
         * Data arrives untyped as Object, so each receiver must cast it to the expected type.
         */
        void onSuccess(Object data);
        void onFailure( Exception e);
    }
    public interface Presenter extends IPresenter{
        //获取数据
        void   getLoadData(String s);
    }
}
