// Stands for the Weibo SDK's WeiboMultiMessage: the parts of a post.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public TextObject textObject;
}
