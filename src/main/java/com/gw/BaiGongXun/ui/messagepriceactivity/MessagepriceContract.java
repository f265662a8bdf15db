/*
 * Groups the message-price screen's presenter, view and model interfaces with two result
 * callbacks. The model's two fetch methods report back through OnLoadingListener and
 * OnListYearListener, each with a success and a failure path.
 */
package com.gw.BaiGongXun.ui.messagepriceactivity;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;
import com.gw.BaiGongXun.bean.yearlistbean.YearList;
import com.gw.BaiGongXun.bean.yearmouthlist.YearMounthListMapBean;

import java.util.Map;

public class MessagepriceContract {

    public interface Presenter extends IPresenter {
        void getLoadData(String cityId, Map<String, String> url);
    }

    public interface View extends IView {

    }

    public interface Modle extends IModle {
        /**
         * The isFirst flag taken here also appears in OnLoadingListener.onSuccess, so the result
         * can be matched to the kind of load that produced it.
         */
        void getnetWorkDate(Map<String, String> url,boolean isFirst, OnLoadingListener onLoadingListener);

        void getnetyearlistDate(Map<String, String> url, OnListYearListener onListYearListener);
    }

    /**
     * A failed fetch reaches onFailure with its exception instead of onSuccess.
     */
    public interface OnLoadingListener {
        void onSuccess(YearMounthListMapBean yearMounthListMapBean,boolean isFirst);

        void onFailure(Exception e);
    }
    public interface OnListYearListener {
        void onSuccess(YearList yearList);

        void onFailure(Exception e);
    }
}
