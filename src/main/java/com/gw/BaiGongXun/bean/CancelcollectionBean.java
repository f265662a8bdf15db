/*
 * Same shape as CancelBean: just errorcode and errormsg, both strings, null when unset.
 */
package com.gw.BaiGongXun.bean;

// Answer of mySupplier/cancelMySupplier.do
public class CancelcollectionBean {

    private String errorcode;
    private String errormsg;

    public String getErrorcode() {
        return errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }
}
