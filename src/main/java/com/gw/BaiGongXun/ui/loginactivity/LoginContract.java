/*
 * Groups the login screen's view, model and presenter interfaces with the callback types the model
 * uses to report each network result. Each model method takes a parameter map plus one listener
 * and answers later through that listener's onSuccess or onFailure.
 */
package com.gw.BaiGongXun.ui.loginactivity;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;
import com.gw.BaiGongXun.bean.LoginMapBean;
import com.gw.BaiGongXun.bean.RegisterMemberBean;
import com.gw.BaiGongXun.bean.RetrievePasswordBean;
import com.gw.BaiGongXun.bean.SendMobileCodeBean;
import com.gw.BaiGongXun.bean.ThridPartyLoginMapBean;

import java.util.Map;

public class LoginContract {

    /**
     * It is empty, so the view contract adds nothing beyond IView.
     */
    public interface View extends IView {

    }

    /**
     * LoginModle implements these by handing the map unchanged to the matching RetrofitService
     * call.
     */
    public interface Modle extends IModle{

        void getVerification(Map<String, String> url, OnVarificationCodeListener listner);
        void getRegestMember(Map<String,String> url,OnRegesterMemberListener listener);
        void getLoginMap(Map<String,String> url,OnLoginListener listener);
        void getThirdLoginMap(Map<String,String> url,OnThirdLoginListener listener);
        void getretrievePassword(Map<String,String> url,OnRetrivePasswordListener listener);
    }

    public interface Presenter extends IPresenter {

        void getLoadData(String data);

    }

    /**
     * This untyped variant takes an Object, and none of the Modle methods here accept it.
     */
    public interface OnLoadingListener {
        void onSuccess(Object object);

        void onFailure(Exception e);
    }

    /**
     * 获取验证码接口
     */
    public interface OnVarificationCodeListener {
        /**
         * loginBean can be null, since LoginModle passes response.body() through without checking
         * it.
         */
        void onSuccess(SendMobileCodeBean loginBean);

        void onFailure(Exception e);
    }

    /**
     * 快速注册
     */
    public interface OnRegesterMemberListener {
        void onSuccess(RegisterMemberBean loginBean);

        void onFailure(Exception e);
    }

    /**
     * 登录接口
     */
    public interface OnLoginListener {
        void onSuccess(LoginMapBean loginBean);

        void onFailure(Exception e);
    }
    public interface OnThirdLoginListener{
        void onSuccess(ThridPartyLoginMapBean loginBean);

        void onFailure(Exception e);
    }
    /**
     * 找回密码
     */
    public interface OnRetrivePasswordListener{
        void onSuccess(RetrievePasswordBean loginBean);

        void onFailure(Exception e);
    }
}
