/*
 * Wraps the package's DataBean together with an errormsg string, and either may be null.
 */
package com.gw.BaiGongXun.bean.detailinquirymeaterial;

public class DetailInquiryMeaterailBean {

    private DataBean data;
    private String errormsg;

    public DataBean getData() {
        return data;
    }

    public String getErrormsg() {
        return errormsg;
    }
}
