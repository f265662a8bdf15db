// Stands for the first commit's missing ProviderEvent: a chosen supplier's id and name, posted from BrandAdapter.
package com.gw.BaiGongXun.ui.provideractivity;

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
