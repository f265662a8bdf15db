/*
 * Wraps a year list response as data, then yearsList, a list of strings; each level is null when
 * absent.
 */
package com.gw.BaiGongXun.bean.yearlistbean;

import java.util.List;

public class YearList {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> yearsList;

        public List<String> getYearsList() {
            return yearsList;
        }
    }
}
