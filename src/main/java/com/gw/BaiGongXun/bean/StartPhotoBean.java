/*
 * Holds only two strings, errorcode and errormsg, and each getter returns null until its field is
 * set.
 */
package com.gw.BaiGongXun.bean;

// Answer of message/getStartPhotoAdMap.do
public class StartPhotoBean {

    private String errorcode;
    private String errormsg;

    public String getErrorcode() {
        return errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }
}
