/*
 * One material inquiry row of seven String fields, extended without change by the nested class of
 * the same name in InquiryListMapBean.
 */
package com.gw.BaiGongXun.bean.inquirylistmap;

public class SubInquiryMaterialListBean {

    private String id;
    private String member_id;
    private String material_name;
    private String rule_model;
    private String is_solve;
    /**
     * quoteCount and page_view are text, so showing them needs no parsing, but comparing or
     * summing them does.
     */
    private String quoteCount;
    private String page_view;

    public String getId() {
        return id;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMaterial_name() {
        return material_name;
    }

    public String getRule_model() {
        return rule_model;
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
