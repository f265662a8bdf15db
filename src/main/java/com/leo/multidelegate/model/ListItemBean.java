package com.leo.multidelegate.model;

/**
 * 列表每一项数据的数据模型的标记接口
 */
public interface ListItemBean {
    // 标记接口
}
