/*
 * Holds one price-type title string, set once through the constructor and read back with getTitle.
 */
package com.gw.BaiGongXun.ui.mainactivity.homefragment;

/** 价格类型（市场价、信息价、参考价） */
public class PriceEvent {

    private String title;

    public PriceEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
