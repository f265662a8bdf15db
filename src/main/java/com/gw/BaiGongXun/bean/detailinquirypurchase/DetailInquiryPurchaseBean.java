/*
 * Pairs the package's DataBean with an errormsg string, and either can be null.
 */
package com.gw.BaiGongXun.bean.detailinquirypurchase;

public class DetailInquiryPurchaseBean {

    private DataBean data;
    private String errormsg;

    public DataBean getData() {
        return data;
    }

    public String getErrormsg() {
        return errormsg;
    }
}
