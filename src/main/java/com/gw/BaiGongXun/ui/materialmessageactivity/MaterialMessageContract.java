/*
 * Declares the view, presenter and model interfaces for this screen. The presenter's getLoadData
 * takes a string and a map of values. The model's postSubInquiryMaterial takes a map and reports
 * back through OnLoadingListener, with either an exception or a SubInquiryPurchase.
 */
package com.gw.BaiGongXun.ui.materialmessageactivity;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;
import com.gw.BaiGongXun.bean.SubInquiryPurchase;

import java.util.Map;

public class MaterialMessageContract{

    public interface View extends IView{
    }

    public interface Presenter extends IPresenter{
        void getLoadData(String str, Map<String, String> map);
    }

    public interface Modle extends IModle{
        void postSubInquiryMaterial(Map<String, String> map, OnLoadingListener onLoadingListener);
    }
    public interface OnLoadingListener {
        void onFailure(Exception exc);

        void onSuccess(SubInquiryPurchase subInquiryPurchase);
    }
}
