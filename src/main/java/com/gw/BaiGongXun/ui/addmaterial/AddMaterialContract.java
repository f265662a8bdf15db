/*
 * Declares the add-material screen's interfaces. The presenter loads from a URL and a parameter
 * map. The model posts a parameter map and answers through OnLoadingListener. The view adds
 * nothing to IView.
 */
package com.gw.BaiGongXun.ui.addmaterial;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;
import com.gw.BaiGongXun.bean.AddInquiryArtificial;

import java.util.Map;

public class AddMaterialContract
{
    public interface Presenter extends IPresenter{
        void getLoadData(String url, Map<String, String> map);//定义对外操作获取网络Presenter的方法
    }

    public interface Modle extends IModle{
        void postSubInquiryPurchase(Map<String,String> stringMap, OnLoadingListener onLoadingListener);
    }

    /**
     * Exactly one of the two callbacks is expected per request: either the parsed
     * AddInquiryArtificial or the exception that stopped it.
     */
    public interface OnLoadingListener{
        void onSuccess(AddInquiryArtificial inquiryArtificial);
        void onFailure(Exception e);
    }

    public interface View extends IView{

    }
}
