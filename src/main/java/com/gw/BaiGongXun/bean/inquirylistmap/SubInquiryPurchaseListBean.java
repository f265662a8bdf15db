/*
 * One purchase inquiry row of nine String fields, from id to page_view. InquiryListMapBean nests
 * an empty subclass of it as the element type of its purchase list.
 */
package com.gw.BaiGongXun.bean.inquirylistmap;

public class SubInquiryPurchaseListBean {

    private String id;
    private String member_id;
    private String purchase_name;
    private String address;
    private String linkman_name;
    private String company_name;
    /**
     * is_solve is a String flag, so tests on it compare text, and an unset value reads null rather
     * than false.
     */
    private String is_solve;
    private String quoteCount;
    private String page_view;

    public String getId() {
        return id;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getPurchase_name() {
        return purchase_name;
    }

    public String getAddress() {
        return address;
    }

    public String getLinkman_name() {
        return linkman_name;
    }

    public String getCompany_name() {
        return company_name;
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
