/*
 * Holds the detail of one purchase inquiry: thirteen String fields, one int and a list of
 * QuotePurchaseListBean rows, each read by a getter that returns the field unchanged.
 * DetailInquiryPurchaseBean carries one of these as its data.
 */
package com.gw.BaiGongXun.bean.detailinquirypurchase;

import java.util.List;

public class DataBean {

    private String inquiryPhoto;
    private String inquiryMemberName;
    private String del_flag;
    private String is_solve;
    /**
     * A primitive int, so an unset value reads 0, indistinguishable from a 0 that was sent.
     */
    private int hadQuoted;
    /**
     * quoteType is a String, so choosing a case by it compares text, and an unset value is null.
     */
    private String quoteType;
    private String purchase_name;
    private String address;
    private String create_date;
    private String company_name;
    private String linkman_name;
    private String linkman_mobile;
    private String material_info;
    private String remarks;
    /**
     * The getter hands back this list itself, so a caller that sorts or edits it changes the
     * bean's list too. It is null if never set.
     */
    private List<QuotePurchaseListBean> quotePurchaseList;

    public String getInquiryPhoto() {
        return inquiryPhoto;
    }

    public String getInquiryMemberName() {
        return inquiryMemberName;
    }

    public String getDel_flag() {
        return del_flag;
    }

    public String getIs_solve() {
        return is_solve;
    }

    public int getHadQuoted() {
        return hadQuoted;
    }

    public String getQuoteType() {
        return quoteType;
    }

    public String getPurchase_name() {
        return purchase_name;
    }

    public String getAddress() {
        return address;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getLinkman_name() {
        return linkman_name;
    }

    public String getLinkman_mobile() {
        return linkman_mobile;
    }

    public String getMaterial_info() {
        return material_info;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<QuotePurchaseListBean> getQuotePurchaseList() {
        return quotePurchaseList;
    }
}
