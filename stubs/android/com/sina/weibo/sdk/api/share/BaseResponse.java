// Stands for the Weibo SDK's BaseResponse: the result of a share.
package com.sina.weibo.sdk.api.share;

public class BaseResponse {

    public int errCode;
}
