/*
 * Wraps a list of inquiry sheets under data. Each sheet carries its id, name, member, a count of
 * lines and three date strings. Every value is a string, including the count, so any numeric use
 * needs parsing.
 */
package com.gw.BaiGongXun.bean;

import java.util.List;

// Answer of material/getInquiryMarketListMap.do: the member's inquiry sheets of one state
public class DaiFenPeiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when absent, so check it before iterating or calling size.
         */
        private List<InquiryListBean> inquiryList;

        public List<InquiryListBean> getInquiryList() {
            return inquiryList;
        }

        public static class InquiryListBean {

            private String id;
            private String inquiry_name;
            private String inquiry_member;
            /**
             * The count is kept as text; for example, "3" must go through Integer.parseInt before
             * any arithmetic.
             */
            private String artificialNum;
            /**
             * Publish, update and finish dates arrive as raw strings, and no format is checked
             * here.
             */
            private String pub_date;
            private String update_date;
            private String finish_date;

            public String getId() {
                return id;
            }

            public String getInquiry_name() {
                return inquiry_name;
            }

            public String getInquiry_member() {
                return inquiry_member;
            }

            public String getArtificialNum() {
                return artificialNum;
            }

            public String getPub_date() {
                return pub_date;
            }

            public String getUpdate_date() {
                return update_date;
            }

            public String getFinish_date() {
                return finish_date;
            }
        }
    }
}
