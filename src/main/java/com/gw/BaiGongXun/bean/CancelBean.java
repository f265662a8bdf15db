/*
 * Carries only an error code and a message, both strings that stay null when absent.
 */
package com.gw.BaiGongXun.bean;

// Answer of material/cancelCollectMaterialPrice.do and info/cancelCollectInformation.do
public class CancelBean {

    private String errorcode;
    private String errormsg;

    public String getErrorcode() {
        return errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }
}
