// Stands for NewbieGuide's GuidePage: one page of the guide.
package com.app.hubert.guide.model;

public class GuidePage {

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /**
     * The layout is dropped here; NewbieGuide's GuidePage keeps it to draw the page.
     */
    public GuidePage setLayoutRes(int resId) {
        return this;
    }
}
