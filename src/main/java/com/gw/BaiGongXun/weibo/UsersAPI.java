/*
 * Answers a user-info request locally, without a network call. show posts a task to the main
 * thread. The task checks that the token is still valid and belongs to the requested uid, then
 * gives the listener either a small JSON user or a WeiboException. The constructor's context and
 * appKey are not kept.
 */
package com.gw.BaiGongXun.weibo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

import org.json.JSONException;
import org.json.JSONObject;

/** 微博用户信息接口 */
public class UsersAPI {

    /**
     * Read when each posted task runs, not when show is called.
     */
    private final Oauth2AccessToken mAccessToken;

    public UsersAPI(Context context, String appKey, Oauth2AccessToken accessToken) {
        mAccessToken = accessToken;
    }

    /** The user with the uid: its id and screen name, when the token signed that user in. */
    public void show(final long uid, final RequestListener listener) {
        // Posting means the listener is always called on the main thread and never before show
        // returns, even when show is called on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The uid is compared as text, so uid 123 matches a token uid of "123" but not
                // "0123".
                if (!mAccessToken.isSessionValid() || !String.valueOf(uid).equals(mAccessToken.getUid())) {
                    listener.onWeiboException(new WeiboException("invalid access token"));
                    return;
                }
                JSONObject user = new JSONObject();
                try {
                    user.put("id", String.valueOf(uid));
                    // For uid 42, the listener receives {"id":"42","name":"用户42"}.
                    user.put("name", "用户" + uid);
                } catch (JSONException e) {
                    // put with a non-null key and a string value does not throw. Any such failure
                    // is rethrown unchecked rather than passed to the listener.
                    throw new IllegalStateException(e);
                }
                listener.onComplete(user.toString());
            }
        });
    }
}
