package com.leo.multidelegate.model;

/**
 * 加载更多项的数据模型的标志
 */
public class LoadMoreBean implements ListItemBean{
    // 只是标志, 不携带任何的数据
}
