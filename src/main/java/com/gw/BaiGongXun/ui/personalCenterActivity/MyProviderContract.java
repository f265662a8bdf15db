/*
 * Groups the view, presenter and model interfaces for the supplier list screen. The presenter
 * loads by id, and the model fetches with a parameter map and replies through OnLoadingListener.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.content.Context;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;
import com.gw.BaiGongXun.bean.mysupplierlistmap.MySupplierListBean;

import java.util.Map;

public class MyProviderContract {
    public interface View extends IView {

    }
    public interface Presenter extends IPresenter {
        void getLoadData(String id);
    }
    public interface Modle extends  IModle{
        void getnetWorkDate(Context context , Map<String,String> stringMap, MyProviderContract.OnLoadingListener onLoadingListener);
    }

    /**
     * The reply is either the parsed supplier list bean or the exception that stopped the load.
     */
    public interface OnLoadingListener {
        void onSuccess(MySupplierListBean mySupplierListbean);
        void onFailure(Exception e);
    }
}
