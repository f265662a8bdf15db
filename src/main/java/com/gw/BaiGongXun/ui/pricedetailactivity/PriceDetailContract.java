/*
 * Defines the model-view-presenter interfaces for the price detail screen. View adds nothing to
 * IView, and Presenter adds getLoadData with a url and a parameter map. Modle declares three
 * asynchronous requests, each taking a query map and its own listener. Each listener is called
 * with onSuccess and the parsed bean, or with onFailure and an exception.
 */
package com.gw.BaiGongXun.ui.pricedetailactivity;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;
import com.gw.BaiGongXun.bean.InforpriceMapBean;
import com.gw.BaiGongXun.bean.MaterialMaxMinBean;
import com.gw.BaiGongXun.bean.marketpridetail.MarketPriceDetail;

import java.util.Map;

/**
 *   价格详情页面
 */
public class PriceDetailContract {
    public interface View extends IView {
    }

    public interface Presenter extends IPresenter {
        void getLoadData(String url,Map<String,String> stringMap);
    }

    public interface Modle extends IModle {
        //infoprice接口
        void getInfoprice(Map<String,String> stringMap,OnInfopriceListener onInfopriceListener);
        //获取网络部分数据详情信息
        void getnetWorkDate(Map<String,String> urlMap,OnLoadingListener onLoadingListener);
        //最大值和最小值的接口
        void getMaterialMaxMinDate(Map<String,String> urlMap,OnGetMinMaxListener onGetMinMaxListener);
    }
    /**
     * PriceDetailModle calls exactly one of these methods per request, from the Retrofit callback.
     */
    public interface OnInfopriceListener{
        void onSuccess(InforpriceMapBean infoprice);
        void onFailure(Exception e);
    }
    public interface OnGetMinMaxListener{
        void onSuccess(MaterialMaxMinBean materialMaxMinBean);
        void onFailure(Exception e);
    }

    public interface OnLoadingListener{
        void onSuccess(MarketPriceDetail marketPriceDetail); //--网络返回数据
        void onFailure(Exception e);
    }
}
