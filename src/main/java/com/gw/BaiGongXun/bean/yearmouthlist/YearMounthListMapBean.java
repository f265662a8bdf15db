/*
 * Wraps a year-month list response as data, then yearMonthList, with an errormsg string beside
 * data that can be read even when data is null.
 */
package com.gw.BaiGongXun.bean.yearmouthlist;

import java.util.List;

public class YearMounthListMapBean {

    private DataBean data;
    private String errormsg;

    public DataBean getData() {
        return data;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public static class DataBean {

        private List<YearMonthListBean> yearMonthList;

        public List<YearMonthListBean> getYearMonthList() {
            return yearMonthList;
        }
    }
}
