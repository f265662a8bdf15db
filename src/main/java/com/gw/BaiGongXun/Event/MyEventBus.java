/*
 * Event object that carries one fixed message string, set once in the constructor.
 */
package com.gw.BaiGongXun.Event;

/**
 * 我的收藏里的操作事件（如“删除”）
 */
public class MyEventBus {

    private final String message;

    public MyEventBus(String message) {
        this.message = message;
    }
}
