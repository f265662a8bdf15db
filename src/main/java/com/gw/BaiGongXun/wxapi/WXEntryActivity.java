/*
 * Activity the WeChat SDK opens to deliver a response. onCreate hands the intent to
 * ChatApplication.api, which calls back onResp. onResp stores the outcome in static fields and
 * finishes. Those fields live for the whole process and are overwritten by the next response.
 */
package com.gw.BaiGongXun.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.gw.BaiGongXun.ChatApplication;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * 微信授权的回调页面：记下授权的账号，发起授权的页面在 onResume 里读取
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /** 微信回调过（授权或取消） */
    public static boolean started = false;
    /** 授权的微信账号，取消时为空 */
    public static String openid = "";
    /**
     * Fixed display name on success, empty otherwise.
     */
    public static String weiXinName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the SDK does not recognise the intent, onResp will not be called, so the activity
        // finishes here instead.
        if (!ChatApplication.api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    /**
     * Requests coming from WeChat are ignored; only responses matter here.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A different response type, an error or a cancel clears both fields, so an earlier
        // login's values are not left behind.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            //授权码即微信账号
            openid = ((SendAuth.Resp) resp).code;
            weiXinName = "微信用户";
        } else {
            openid = "";
            weiXinName = "";
        }
        // Nothing in this class sets started back to false; whoever reads it has to clear it to
        // notice the next response.
        started = true;
        finish();
    }
}
