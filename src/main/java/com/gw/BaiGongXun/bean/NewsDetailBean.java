/*
 * Wraps a single DataBean of five String fields. Nothing here assigns them, so each getter returns
 * null until the object is filled from outside, for example by a reflective JSON mapper.
 */
package com.gw.BaiGongXun.bean;

// Answer of info/getInformation.do: one news article
public class NewsDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String information_title;
        private String content;
        private String create_name;
        private String create_date;
        /**
         * Kept as text rather than a boolean, so callers compare its string value, and an unset
         * value reads as null.
         */
        private String collectStatus;

        public String getInformation_title() {
            return information_title;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_name() {
            return create_name;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getCollectStatus() {
            return collectStatus;
        }
    }
}
