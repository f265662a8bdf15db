package com.gw.BaiGongXun.bean;

// Answer of register/retrievePassword.do: whether the new password was set
public class RetrievePasswordBean {

    private String errormsg;

    public String getErrormsg() {
        return errormsg;
    }
}
