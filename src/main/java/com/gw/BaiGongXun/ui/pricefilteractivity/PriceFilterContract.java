/*
 * Declares the price filter screen's contract: the presenter's getLoadData passes a url and string
 * parameters, the model's getnetWorkDate loads them and answers through OnLoadingListener with
 * data or an exception.
 */
package com.gw.BaiGongXun.ui.pricefilteractivity;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;

import java.util.Map;

public class PriceFilterContract {
    public interface View extends IView {

    }

    public interface Modle extends IModle {
        void getnetWorkDate(String url, Map<String, String> jsonStr, OnLoadingListener listener);
    }

    public interface Presenter extends IPresenter {
        void getLoadData(String url, Map<String, String> jsonStr);
    }

    public interface OnLoadingListener {
        void onSuccess(Object dates);
        void onFailure(Exception e);
    }
}
