// Stands for the Weibo SDK's SsoHandler: sign-in reports "cancelled" unless a test signed a uid in.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class SsoHandler {

    private static String sUid;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
    }

    /** Makes Weibo sign the given numeric uid in from now on; null makes it cancel again. */
    public static void signInAs(String uid) {
        sUid = uid;
    }

    public void authorize(final WeiboAuthListener listener) {
        final String uid = sUid;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (uid == null) {
                    listener.onCancel();
                    return;
                }
                Bundle values = new Bundle();
                values.putString("uid", uid);
                values.putString("access_token", "weibo-token-" + uid);
                values.putString("expires_in", "157679999");
                listener.onComplete(values);
            }
        });
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
