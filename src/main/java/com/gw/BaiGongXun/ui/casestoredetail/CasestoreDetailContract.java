/*
 * Groups the interfaces for the case-detail screen: a view that hears success or failure, a
 * presenter that takes one string request, and a model with four fetches. Each model fetch takes a
 * map of request parameters and reports back through its own listener. That listener's onSuccess
 * carries the matching bean type, and its onFaile carries the exception.
 */
package com.gw.BaiGongXun.ui.casestoredetail;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;
import com.gw.BaiGongXun.bean.caseinfomap.CaseInfoDetailBean;
import com.gw.BaiGongXun.bean.caseinfomap.CaseInfoMapBean;
import com.gw.BaiGongXun.bean.caseinfomap.CaseInfoMaterialBean;
import com.gw.BaiGongXun.bean.caseinfomap.CaseInfoNormBean;

import java.util.Map;

public class CasestoreDetailContract {

    public interface View extends IView{

        void onSuccess();

        void onFaile(Exception exception);
    }

    public interface Presenter extends IPresenter{

        void getLoadData(String data);
    }

    public interface Modle extends IModle{

        /**
         * Three of the fetches take an isfirst flag that reappears in their listener's onSuccess
         * signature. The material fetch and its listener have neither.
         */
        void getnetWorkDate(Map<String, String>  ApiParams, boolean isfirst, OnLoadingListener loadingListener);

        void getCaseInfoNormMap(Map<String, String>  ApiParams, boolean isfirst, OnCaseInfoNormListener infoNormListener);

        void getCaseInfoDetailMap(Map<String, String>  ApiParams, boolean isfirst, OnCaseInfoDetailListener caseInfoDetailListener);

        /**
         * Materials results arrive as a CaseInfoMaterialBean through
         * OnCaseInfogetMaterialsListener.
         */
        void getCaseInfoMaterialsMap(Map<String, String>  ApiParams,OnCaseInfogetMaterialsListener materialsListener);
    }


    public interface OnLoadingListener {

        //boolean isfirst 分页加载判断是初次获取数据还是下拉刷新
        void onSuccess( CaseInfoMapBean mapBean,boolean isfirst);

        void onFaile(Exception exception);
    }


    /**
     *案例库详情参数信息
     */
    public interface OnCaseInfoNormListener {

        //boolean isfirst 分页加载判断是初次获取数据还是下拉刷新
        void onSuccess( CaseInfoNormBean mapBean,boolean isfirst);

        void onFaile(Exception exception);
    }

    /**
     *案例库详情参数信息
     */
    public interface OnCaseInfoDetailListener {

        //boolean isfirst 分页加载判断是初次获取数据还是下拉刷新
        void onSuccess( CaseInfoDetailBean mapBean,boolean isfirst);

        void onFaile(Exception exception);
    }

    /**
     * 主材选项参数
     */
    public interface OnCaseInfogetMaterialsListener {

        void onSuccess( CaseInfoMaterialBean mapBean);

        void onFaile(Exception exception);
    }
}
