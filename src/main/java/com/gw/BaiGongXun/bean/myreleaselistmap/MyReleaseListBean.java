/*
 * One release entry with id, type, title, info, is_solve, quote count and page view count, all
 * kept as strings.
 */
package com.gw.BaiGongXun.bean.myreleaselistmap;

public class MyReleaseListBean {

    private String id;
    private String type;
    private String title;
    private String info;
    private String is_solve;
    /**
     * quoteCount and page_view are strings, so they must be parsed before being compared or
     * summed.
     */
    private String quoteCount;
    private String page_view;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getIs_solve() {
        return is_solve;
    }

    public String getQuoteCount() {
        return quoteCount;
    }

    public String getPage_view() {
        return page_view;
    }
}
