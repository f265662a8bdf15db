package com.gw.BaiGongXun.bean;

// Answer of material/getInquiryMarketListCount.do: how many of the member's inquiry lines there are and how many are answered
public class CountBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String count;
        private String hadInquiryCount;

        public String getCount() {
            return count;
        }

        public String getHadInquiryCount() {
            return hadInquiryCount;
        }
    }
}
