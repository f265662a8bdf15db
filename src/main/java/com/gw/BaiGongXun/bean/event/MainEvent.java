/*
 * Event carrying one string set at construction, read via getString.
 */
package com.gw.BaiGongXun.bean.event;

public class MainEvent {
    String  string;

    public MainEvent(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
