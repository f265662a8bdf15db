/*
 * Holds a list of ad entries, each with a position, image strings, a name, a description and
 * remarks. Every getter returns null when its field was never filled.
 */
package com.gw.BaiGongXun.bean;

import java.util.List;

// Answer of message/getOpeAdAdvertisementMap.do: the home screen's advertisements
public class AdBean {

    /**
     * Null, not empty, when absent, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String position;
        /**
         * One ad can carry several images; which one to show is left to the caller.
         */
        private List<String> image;
        private String remarks;
        private String ad_name;
        private String describetion;

        public String getPosition() {
            return position;
        }

        public List<String> getImage() {
            return image;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getAd_name() {
            return ad_name;
        }

        public String getDescribetion() {
            return describetion;
        }
    }
}
