package com.gw.BaiGongXun.bean;

// Answer of set/updateMember.do: the message on the changed member data
public class personalInfoBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
