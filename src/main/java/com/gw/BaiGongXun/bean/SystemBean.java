/*
 * The data is a list of DataBean rows, each with id, name, update_date and a list of image
 * strings. The list getter returns the stored list itself, which may be null.
 */
package com.gw.BaiGongXun.bean;

import java.util.List;

// Answer of info/getPushInfoClass.do: the classes of pushed system messages
public class SystemBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String update_date;
        private List<String> image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public List<String> getImage() {
            return image;
        }
    }
}
