/*
 * Gives data as a flat list of messages, each with a name, an update date string, text content and
 * image strings. data is null when absent.
 */
package com.gw.BaiGongXun.bean;

import java.util.List;

// Answer of info/getPushInfoListMap.do: the pushed messages of one class
public class MessageDetailBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String info_name;
        private String update_date;
        private String content;
        /**
         * Images are a list, so one message can show none or several.
         */
        private List<String> image;

        public String getInfo_name() {
            return info_name;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImage() {
            return image;
        }
    }
}
