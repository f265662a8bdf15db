package com.gw.BaiGongXun.bean;

import java.util.List;

// Answer of material/getInfoPriceCategoryListMap.do with oneClass=0: the first-level price classes
public class ListViewOneBean {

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
