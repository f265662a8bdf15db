/*
 * A single static check: true only if ChatApplication.api exists and reports WeChat installed. A
 * null api gives false.
 */
package com.gw.BaiGongXun.wxapi;

import com.gw.BaiGongXun.ChatApplication;

/**
 * 微信登录：判断能否用微信授权登录
 */
public class WechatLogin {

    /** 装了微信才能授权登录 */
    public static boolean isWXAppInstalledAndSupported() {
        return ChatApplication.api != null && ChatApplication.api.isWXAppInstalled();
    }
}
