/*
 * Groups the purchase screen's view, presenter, model and callback interfaces. The presenter takes
 * a URL and a form map, and the model posts that map and reports the outcome through
 * OnLoadingListener.
 */
package com.gw.BaiGongXun.ui.purchaseactivity;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;
import com.gw.BaiGongXun.bean.SubInquiryPurchase;

import java.util.Map;

public class PurchaseContract {
    public interface View extends IView {


    }
    public  interface  Presenter extends IPresenter {
        void getLoadData(String url, Map<String, String> postUrl);
    }

    public interface Modle extends IModle {

        void postSubInquiryPurchase(Map<String, String>postUrl, OnLoadingListener onLoadingListener);
    }

    /**
     * Receives the SubInquiryPurchase result on success or the exception on failure.
     */
    public interface OnLoadingListener {
        void onSuccess(SubInquiryPurchase subInquiryPurchase);

        void onFailure(Exception e);
    }

}
