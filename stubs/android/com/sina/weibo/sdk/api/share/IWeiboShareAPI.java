// Stands for the Weibo SDK's IWeiboShareAPI: hands a post to the Weibo app.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;

public interface IWeiboShareAPI {

    boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request);
}
