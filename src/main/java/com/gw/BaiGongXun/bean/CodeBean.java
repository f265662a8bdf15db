package com.gw.BaiGongXun.bean;

// Answer of login/getAuthCode4LoginQuickly: the SMS code sent for a quick login
public class CodeBean {

    private DataBean data;
    private String errorcode;
    private String errormsg;

    public DataBean getData() {
        return data;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public static class DataBean {

        private String code;

        public String getCode() {
            return code;
        }
    }
}
