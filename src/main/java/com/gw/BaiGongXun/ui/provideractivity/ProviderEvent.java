/*
 * Carries two strings for a chosen supplier, both set by the constructor: one read with getString
 * and a title read with getTitle.
 */
package com.gw.BaiGongXun.ui.provideractivity;

/** 选中的供应商 */
public class ProviderEvent {
    String string;
    String title;

    public ProviderEvent(String string, String title) {
        this.string = string;
        this.title = title;
    }

    public String getString() {
        return string;
    }

    public String getTitle() {
        return title;
    }
}
