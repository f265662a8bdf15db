/*
 * Sets up the QQ and WeChat SDK entry points at each process start. The WeChat API object lives in
 * a static field that other code can read directly, while the QQ instance is reached through
 * getmTencent.
 */
package com.gw.BaiGongXun;

import android.app.Application;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

/**
 * 应用：初始化 QQ、微信的 SDK
 */
public class ChatApplication extends Application {

    private static final String QQ_APP_ID = "QQ_APP_ID";
    private static final String WX_APP_ID = "WX_APP_ID";

    /**
     * 微信 API
     */
    public static IWXAPI api;
    private Tencent mTencent;

    @Override
    public void onCreate() {
        super.onCreate();
        mTencent = Tencent.createInstance(QQ_APP_ID, this);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        // Registers with the same app id that the API object was created with.
        api.registerApp(WX_APP_ID);
    }

    public Tencent getmTencent() {
        return mTencent;
    }
}
