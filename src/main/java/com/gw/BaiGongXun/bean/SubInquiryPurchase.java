package com.gw.BaiGongXun.bean;

// Answer of material/subInquiryPurchase.do and material/subInquiryMaterial.do: the message on a sent inquiry
public class SubInquiryPurchase {

    private DataBean data;
    private String errormsg;

    public DataBean getData() {
        return data;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public static class DataBean {

        private String message;

        public String getMessage() {
            return message;
        }
    }
}
