// Stands for the event that hands the price screen the title of the price kind to show.
package com.gw.BaiGongXun.ui.mainactivity.homefragment;

public class PriceEvent {

    private String title;

    public PriceEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
