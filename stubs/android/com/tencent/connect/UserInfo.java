// Stands for the QQ SDK's UserInfo: answers the signed-in account's nickname.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private final QQToken mToken;

    public UserInfo(Context context, QQToken token) {
        mToken = token;
    }

    /**
     * Answers on the main looper from the account Tencent.signInAs set, rather than asking QQ's
     * servers; the reply carries only ret and nickname.
     */
    public void getUserInfo(final IUiListener listener) {
        final String nickname = Tencent.signedInNickname();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mToken.getAccessToken() == null || nickname == null) {
                    listener.onError(new UiError(100030, "not signed in", null));
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("ret", 0);
                    response.put("nickname", nickname);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                listener.onComplete(response);
            }
        });
    }
}
