/*
 * One quote row of ten String fields, used as the element type of the purchase DataBean's
 * quotePurchaseList. Its getters return the stored values or null.
 */
package com.gw.BaiGongXun.bean.detailinquirypurchase;

public class QuotePurchaseListBean {

    private String id;
    private String quotePhoto;
    private String quoteMemberName;
    private String update_date;
    /**
     * adopt_flag and quote_price are Strings. A test on the flag compares text, and the price must
     * be parsed before arithmetic; parsing null throws.
     */
    private String adopt_flag;
    private String supplier_name;
    private String quote_price;
    private String linkman_name;
    private String linkman_mobile;
    private String remarks;

    public String getId() {
        return id;
    }

    public String getQuotePhoto() {
        return quotePhoto;
    }

    public String getQuoteMemberName() {
        return quoteMemberName;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public String getAdopt_flag() {
        return adopt_flag;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public String getQuote_price() {
        return quote_price;
    }

    public String getLinkman_name() {
        return linkman_name;
    }

    public String getLinkman_mobile() {
        return linkman_mobile;
    }

    public String getRemarks() {
        return remarks;
    }
}
