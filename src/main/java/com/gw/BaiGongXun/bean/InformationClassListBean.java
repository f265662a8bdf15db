/*
 * Returns the news classes as a flat list of id and name pairs, with errormsg alongside. data is
 * null when absent, so check it before counting tabs.
 */
package com.gw.BaiGongXun.bean;

import java.util.List;

// Answer of info/getInfoClassListMap.do: the news classes (tabs)
public class InformationClassListBean {

    private List<DataBean> data;
    private String errormsg;

    public List<DataBean> getData() {
        return data;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
