/*
 * Groups the model, view and presenter interfaces for this screen, plus OnLoadingListener, which
 * reports a load as either a result object or an exception.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.manualInquiryFragment;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;

public class manFragContract {


    public interface Modle extends IModle {
    }
    public interface View extends IView {
    }

    public interface Presenter extends IPresenter {
        void getLoadData(String url);
    }

    public interface OnLoadingListener {
        void onSuccess(Object o);
        void onFailure(Exception e);
    }

}
