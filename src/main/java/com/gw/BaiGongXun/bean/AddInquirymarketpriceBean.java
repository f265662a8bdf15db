/*
 * Pairs errormsg with a data block whose success flag and inquiryId are both plain strings.
 * Callers therefore compare text rather than test a boolean or a number.
 */
package com.gw.BaiGongXun.bean;

// Answer of material/addInquiryMarketPrice.do: the inquiry sheet just published
public class AddInquirymarketpriceBean {

    private DataBean data;
    private String errormsg;

    public DataBean getData() {
        return data;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public static class DataBean {

        private String success;
        private String inquiryId;

        public String getSuccess() {
            return success;
        }

        public String getInquiryId() {
            return inquiryId;
        }
    }
}
