/*
 * Declares the view, presenter and model roles for the detail screen, along with two result
 * callbacks. The presenter's getLoadData takes a type string and a parameter map. The model's two
 * fetch methods report back through OnLoadingmaderialListener or OnLoadingpurchaseListener.
 */
package com.gw.BaiGongXun.ui.detailactivity;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;
import com.gw.BaiGongXun.bean.detailinquirymeaterial.DetailInquiryMeaterailBean;
import com.gw.BaiGongXun.bean.detailinquirypurchase.DetailInquiryPurchaseBean;

import java.util.Map;

/******************************************引入的契约类*****************************************************************/
public class DetailContract {
    public interface View extends IView{
    }



    public interface Presenter extends IPresenter{
        /**
         * Takes a type string and a map of request parameters; the model fetch methods below
         * accept the same map type.
         */
        void getLoadData(String type, Map<String,String> infomap);

    }



    public interface Modle extends IModle{
        /**
         * DetailModle passes this boolean unchanged to the listener's onSuccess as isMore.
         */
        void getnetgetmaterailWorkDate(Map<String,String> infomap, boolean isfirst, OnLoadingmaderialListener onLoadingmaderialListener);

        void getnetgetpurchaseWorkDate(Map<String,String> infomap, boolean isfirst, OnLoadingpurchaseListener onLoadingpurchaseListener);
    }

    /********************************数据回调接口*************************************************/
    public interface OnLoadingmaderialListener{
        /**
         * The bean can be null when the server answers with an error status, because DetailModle
         * passes response.body() straight through.
         */
        void onSuccess(DetailInquiryMeaterailBean detailInquiryMeaterailBean, boolean isMore);

        /**
         * Receives network or conversion failures.
         */
        void onFailure(Exception e);
    }
    /********************************数据回调接口*************************************************/
    public interface OnLoadingpurchaseListener{
        void onSuccess(DetailInquiryPurchaseBean detailInquiryPurchaseBean, boolean isMore);

        void onFailure(Exception e);
    }

}
