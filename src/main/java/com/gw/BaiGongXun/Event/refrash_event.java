/*
 * Event object that holds one final message string, given at construction.
 */
package com.gw.BaiGongXun.Event;

/**
 * 人工询价提交后刷新询价次数的事件
 */
public class refrash_event {

    private final String message;

    public refrash_event(String message) {
        this.message = message;
    }
}
