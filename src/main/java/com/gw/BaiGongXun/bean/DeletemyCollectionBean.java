/*
 * Same shape as CancelBean: only errorcode and errormsg, both strings, null when unset.
 */
package com.gw.BaiGongXun.bean;

// Answer of mySupplier/delMySupplier.do
public class DeletemyCollectionBean {

    private String errorcode;
    private String errormsg;

    public String getErrorcode() {
        return errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }
}
