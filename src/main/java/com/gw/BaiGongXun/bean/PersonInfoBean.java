/*
 * Holds one member's profile in a single nested DataBean of eleven String fields, each read
 * through a plain getter. Nothing in the class assigns them, so any value the source left out
 * comes back as null.
 */
package com.gw.BaiGongXun.bean;

// Answer of login/getMemberMap.do: the member's account, points and inquiry counts
public class PersonInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String userName;
        private String mobile;
        private String qq;
        private String weixin;
        private String weibo;
        private String image;
        private String level;
        /**
         * Totals and counts are stored as text, so arithmetic needs parsing first. For example,
         * Integer.parseInt of "30" minus that of "12" gives 18, and parseInt throws
         * NumberFormatException on null or non-numeric text.
         */
        private String integralTotal;
        private String inquiryTotal;
        private String inquiryUsed;
        private String caseCount;

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getQq() {
            return qq;
        }

        public String getWeixin() {
            return weixin;
        }

        public String getWeibo() {
            return weibo;
        }

        public String getImage() {
            return image;
        }

        public String getLevel() {
            return level;
        }

        public String getIntegralTotal() {
            return integralTotal;
        }

        public String getInquiryTotal() {
            return inquiryTotal;
        }

        public String getInquiryUsed() {
            return inquiryUsed;
        }

        public String getCaseCount() {
            return caseCount;
        }
    }
}
