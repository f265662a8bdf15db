/*
 * Nests a DataBean that holds a list of RecordListBean rows, each with seven String fields from
 * push_type to update_date. Reaching a row takes getData() and then getRecordList(), and either
 * can return null.
 */
package com.gw.BaiGongXun.bean;

import java.util.List;

// Answer of material/getPushRecord.do: the inquiry messages pushed to the member
public class XunjiaMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RecordListBean> recordList;

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public static class RecordListBean {

            /**
             * push_type is kept as a String, so any branching on it compares text, and an unset
             * type is null rather than a default.
             */
            private String push_type;
            private String push_title;
            private String push_content;
            private String member_id;
            private String quto_id;
            /**
             * Both dates are raw strings, so ordering or formatting them needs parsing by the
             * caller.
             */
            private String create_date;
            private String update_date;

            public String getPush_type() {
                return push_type;
            }

            public String getPush_title() {
                return push_title;
            }

            public String getPush_content() {
                return push_content;
            }

            public String getMember_id() {
                return member_id;
            }

            public String getQuto_id() {
                return quto_id;
            }

            public String getCreate_date() {
                return create_date;
            }

            public String getUpdate_date() {
                return update_date;
            }
        }
    }
}
