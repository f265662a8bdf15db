/*
 * Groups the home screen's MVP interfaces: an empty View, a Modle with three loaders, one callback
 * interface per loader, and a Presenter. The two loaders that take an isfirst flag get it back in
 * their callback's onSuccess, together with the parsed result. The supplier loader and its
 * callback carry only the result. Each callback reports errors through onFailure with an
 * Exception.
 */
package com.gw.BaiGongXun.ui.mainactivity.homefragment;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;
import com.gw.BaiGongXun.bean.informationlistmap.InformationListMapBean;
import com.gw.BaiGongXun.bean.inquirylistmap.InquiryListMapBean;
import com.gw.BaiGongXun.bean.supplierinfolistmap.SupplierInfoListMapBean;

import java.util.Map;

public class HomeFragContract {
    public interface View extends IView {

    }

    public interface Modle extends IModle {
        void getnetWorkDate(Map<String, String> stringMap, boolean isfirst, OnLoadingListener mOnLoadingListener);

        void getInformationList(Map<String, String> stringMap,  boolean isfirst, OnLoadingInformation mOnLoadingInformation);

        void getSupplierListMap(Map<String, String> stringMap, OnloadingSupplierlist onloadingSupplierlist);
    }

    public interface OnLoadingListener {
        void onSuccess(InquiryListMapBean result, boolean isFirst);

        void onFailure(Exception e);
    }

    public interface OnLoadingInformation {
        void onSuccess(InformationListMapBean result, boolean isFirst);

        void onFailure(Exception e);
    }

    public interface OnloadingSupplierlist {
        void onSuccess(SupplierInfoListMapBean result);

        void onFailure(Exception e);
    }

    public interface Presenter extends IPresenter {
        void getLoadData(String url);
    }
}
