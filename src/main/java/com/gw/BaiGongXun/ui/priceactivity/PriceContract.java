/*
 * Groups the interfaces through which the price screen's view, model and presenter pass results,
 * together with one callback interface per kind of result. Every callback pairs an onSuccess that
 * carries the parsed bean with an onFailure that carries the exception. The view and
 * OnLoadingListener have the same shape, so a market price result can be handed on unchanged.
 */
package com.gw.BaiGongXun.ui.priceactivity;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;
import com.gw.BaiGongXun.bean.infomouthprice.InfoMouthPriceBean;
import com.gw.BaiGongXun.bean.materialcategorylist.MaterialCategoryListMap;
import com.gw.BaiGongXun.bean.materialmarketpricelist.MaterialMarketPriceList;
import com.gw.BaiGongXun.bean.materialreferenceprice.MaterialReferencePriceBean;

import java.util.Map;

public class PriceContract {
    public interface View extends IView {
        void onSuccess(MaterialMarketPriceList bean);

        void onFailure(Exception e);
    }
    public interface Modle extends IModle {
        /**
         * The request parameters come as a string map, and the result or error is reported through
         * the given OnLoadingListener.
         */
        void getnetWorkDate(Map<String, String> map, OnLoadingListener onLoadingListener);

        /**
         * Takes a boolean check that OnMessageListener.onSuccess also carries alongside the bean.
         */
        void getMessagepriceDate(Map<String, String> map, boolean check, OnMessageListener onMessageListener);

    }
    public interface Presenter extends IPresenter {
        void getLoadData(Map<String, String> map);



    }
    public interface OnLoadingListener {

        void onSuccess(MaterialMarketPriceList bean);

        void onFailure(Exception e);
    }
    public interface OnReferenceListener {

        void onSuccess(MaterialReferencePriceBean bean);

        void onFailure(Exception e);
    }

    public interface OnMessageListener {

        void onSuccess(InfoMouthPriceBean bean, boolean check);

        void onFailure(Exception e);
    }
    public interface OnClassifyListener {

        void onSuccess(MaterialCategoryListMap bean);

        void onFailure(Exception e);
    }
    public interface OnSecondClassifyListener {

        /**
         * Delivers a category list together with a classifyid string, so the receiver gets both in
         * one call.
         */
        void onSuccess(MaterialCategoryListMap bean,String classifyid);

        void onFailure(Exception e);
    }


}
