/*
 * Groups the view, presenter and model interfaces for the issue screen with a listener for load
 * results; the model takes query parameters and an isFirst flag, which onSuccess hands back with
 * the parsed bean.
 */
package com.gw.BaiGongXun.ui.mainactivity.issuefragment;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;
import com.gw.BaiGongXun.bean.inquirylistmap.InquiryListMapBean;

import java.util.Map;

public class IssueFragContract {
    public interface View extends IView{

    }
    public interface  Presenter extends IPresenter{
        void getLoadData(String url);
    }
    public interface Modle extends IModle {
        void getnetWorkDate(Map<String, String> materialModel ,boolean isFirst,OnLoadingListener onLoadingListener);
    }
    public interface OnLoadingListener {
        void onSuccess(InquiryListMapBean inquiryListMapBean, boolean isFirst);

        void onFailure(Exception e);
    }
}
