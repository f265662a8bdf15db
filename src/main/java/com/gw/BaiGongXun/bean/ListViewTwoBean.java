package com.gw.BaiGongXun.bean;

import java.util.List;

// Answer of material/getInfoPriceCategoryListMap.do with a first-level oneClass: its second-level price classes
public class ListViewTwoBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String className;

        public String getClassName() {
            return className;
        }
    }
}
