// Stands for the QQ SDK's Tencent: sign-in and share report "cancelled" unless a test signed an account in.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.open.utils.Global;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    private static String sOpenId;
    private static String sNickname;

    private final QQToken mToken = new QQToken();

    private Tencent() {
    }

    /** Makes QQ sign the given account in from now on; a null openId makes it cancel again. */
    public static void signInAs(String openId, String nickname) {
        sOpenId = openId;
        sNickname = nickname;
    }

    /** The signed-in account's nickname, as QQ's user info answer carries it; null when none. */
    public static String signedInNickname() {
        return sOpenId == null ? null : sNickname;
    }

    public static Tencent createInstance(String appId, Context context) {
        Global.setContext(context.getApplicationContext());
        return new Tencent();
    }

    /**
     * Answers on the main looper without opening QQ, so no activity result follows;
     * onActivityResultData below always returns false, whereas QQ's SDK delivers the login through
     * it.
     */
    public void login(Activity activity, String scope, final IUiListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (sOpenId == null) {
                    listener.onCancel();
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("ret", 0);
                    response.put("openid", sOpenId);
                    response.put("access_token", "qq-token-" + sOpenId);
                    response.put("expires_in", "7776000");
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                listener.onComplete(response);
            }
        });
    }

    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (sOpenId == null) {
                    listener.onCancel();
                } else {
                    listener.onComplete(new JSONObject());
                }
            }
        });
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isSessionValid() {
        return mToken.getAccessToken() != null;
    }

    public String getOpenId() {
        return mToken.getOpenId();
    }

    public void setOpenId(String openId) {
        mToken.setOpenId(openId);
    }

    /**
     * expiresIn is dropped, so isSessionValid only checks that a token is set and a session never
     * expires here.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        mToken.setAccessToken(accessToken);
    }

    public QQToken getQQToken() {
        return mToken;
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
