package com.gw.BaiGongXun.bean;

// Answer of material/subQuoteInfo.do: whether a quote was taken
public class SubQuoteInfo {

    private String errorcode;
    private String errormsg;

    public String getErrorcode() {
        return errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }
}
