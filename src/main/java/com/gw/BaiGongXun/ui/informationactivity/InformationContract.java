/*
 * Groups the view, model, presenter and loading-callback interfaces for the information screen. A
 * model passes the result of a getnetWorkDate request to an OnLoadingListener, through either
 * onSuccess or onFailure.
 */
package com.gw.BaiGongXun.ui.informationactivity;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;

import java.util.Map;

public class InformationContract {
    public interface View extends IView {

    }

    public interface Modle extends IModle {

        /**
         * parmMap holds the request's parameters as name and value strings.
         */
        void getnetWorkDate(String url, Map<String, String> parmMap, OnLoadingListener onLoadlistener);

    }

    public interface OnLoadingListener {
        void onSuccess(Object data);

        void onFailure(Exception e);

    }

    public interface Presenter extends IPresenter {

        void getLoadData(String url, Map<String, String> parmMap);
    }
}
