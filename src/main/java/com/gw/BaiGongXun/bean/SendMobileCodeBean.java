package com.gw.BaiGongXun.bean;

// Answer of register/sendMobileCode.do: the SMS code sent to a mobile number
public class SendMobileCodeBean {

    private DataBean data;
    private String errormsg;

    public DataBean getData() {
        return data;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public static class DataBean {

        private String mobile;
        private String code;

        public String getMobile() {
            return mobile;
        }

        public String getCode() {
            return code;
        }
    }
}
