/*
 * Defines the view, presenter and model roles for the case store screen, along with the callback
 * interfaces the model reports through. Each model request takes a parameter map and one listener.
 * That listener receives either a parsed bean on success or an exception on failure.
 */
package com.gw.BaiGongXun.ui.casestoreactivity;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;
import com.gw.BaiGongXun.bean.caseInfolistmap.CaseInfoListMapBean;
import com.gw.BaiGongXun.bean.casecategorycilstmap.CaseBuyBean;
import com.gw.BaiGongXun.bean.casecategorycilstmap.CaseCategoryListMapBean;

import java.util.Map;

public class CasestoreContract {

    public interface View extends IView {

        void onSuccess();

        void onFaile(Exception e);


    }

    public interface Presenter extends IPresenter {

        void getLoadData(String id);
    }
    public interface Modle extends IModle {
        /**
         * The boolean passed with the request is given back unchanged in the flag of
         * OnCategoryListener.onSuccess, alongside the category bean.
         */
        void getCategorylist(Map<String, String> stringMap, boolean isSecond,OnCategoryListener onCategoryListener);

        void getSecondCategorylist(Map<String, String> stringMap, boolean b, String id, OnSecondCategoryListener onSecondCategoryListener);

        void getnetWorkDate(Map<String, String> stringMap, boolean isFirst,OnLoadingListener onLoadingListener);

        /**
         * The member code is passed separately from the request map. The listener's onSuccess
         * receives a case code next to the purchase bean.
         */
        void getCaseBuySeeMap(Map<String, String> stringMap, OnmemberBuyCaseListener onmemberBuyListener,String membercode);

    }
    public interface OnCategoryListener{
        void onSuccess(CaseCategoryListMapBean bean, boolean isProgressDialogShow);
        void onFailure(Exception e);
    }
    public interface OnSecondCategoryListener {
        void onSuccess(CaseCategoryListMapBean bean, boolean isClear, String type);

        void onFailure(Exception e);
    }
    public interface OnmemberBuyCaseListener {
        void onSuccess(CaseBuyBean bean, String casecode);

        void onFailure(Exception e);
    }
    public interface OnLoadingListener{
        void onSuccess(CaseInfoListMapBean bean, boolean isClear);
        void onFailure(Exception e);
    }
}
