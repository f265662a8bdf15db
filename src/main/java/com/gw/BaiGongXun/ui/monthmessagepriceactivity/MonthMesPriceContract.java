/*
 * Groups the interfaces for the monthly price screen: a Modle fetches data from request parameters
 * and reports an InfoMouthPriceBean or an exception through OnLoadingListener, and a Presenter
 * starts a load from a URL and parameters.
 */
package com.gw.BaiGongXun.ui.monthmessagepriceactivity;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;
import com.gw.BaiGongXun.bean.infomouthprice.InfoMouthPriceBean;

import java.util.Map;

public class MonthMesPriceContract {
    public interface View extends IView {

    }

    public interface Modle extends IModle {
        void getnetWorkDate(Map<String,String> params, OnLoadingListener loadingListener);
    }
    public interface OnLoadingListener{
        void onSuccess(InfoMouthPriceBean infoMouthPriceBean);
        void onFailure(Exception exception);
    }
    public interface Presenter extends IPresenter {
        void getLoadData(String url, Map<String,String> params);
    }
}
