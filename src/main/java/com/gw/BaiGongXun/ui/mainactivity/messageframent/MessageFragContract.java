/*
 * Groups the view, presenter and model roles of the message fragment as nested interfaces, plus
 * the callback types through which the model hands back results. Each callback pairs an onSuccess
 * carrying the loaded data with an onFailure carrying the exception.
 */
package com.gw.BaiGongXun.ui.mainactivity.messageframent;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;
import com.gw.BaiGongXun.bean.InformationClassListBean;
import com.gw.BaiGongXun.bean.informationlistmap.InformationListMapBean;

import java.util.Map;

public class MessageFragContract {

    public interface View extends IView{

    }

    public interface Presenter extends IPresenter{

        void getLoadData(String userId);
    }

    public interface Modle extends IModle{



        /**
         * The map holds request parameters; the refresh flag goes in here, and
         * OnLoadingInformation.onSuccess carries a boolean beside the bean.
         */
        void getInformationList(Map<String, String> map, boolean refresh, OnLoadingInformation onLoadingInformation);

        void getInformationClassList(Map<String, String> map, OnLoadingInformationClass onLoadingListener);

    }

    public interface OnLoadingListener {
        /**
         * Untyped variant: the receiver must cast the Object to the bean it expects.
         */
        void onSuccess(Object registerBean);

        void onFailure(Exception e);
    }

    public interface OnLoadingInformation {
        void onSuccess(InformationListMapBean registerBean, boolean isFlesh);

        void onFailure(Exception e);
    }

    public interface OnLoadingInformationClass {
        void onSuccess(InformationClassListBean registerBean);

        void onFailure(Exception e);
    }
}
