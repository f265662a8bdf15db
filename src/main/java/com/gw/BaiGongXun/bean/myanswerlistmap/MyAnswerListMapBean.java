/*
 * Wraps an answer list response as data, then myAnswerList.
 */
package com.gw.BaiGongXun.bean.myanswerlistmap;

import java.util.List;

public class MyAnswerListMapBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Inside DataBean the simple name MyAnswerListBean means the nested subclass below, which
         * shadows the package class of that name, so list elements are of the nested type.
         */
        private List<MyAnswerListBean> myAnswerList;

        public List<MyAnswerListBean> getMyAnswerList() {
            return myAnswerList;
        }

        public static class MyAnswerListBean extends com.gw.BaiGongXun.bean.myanswerlistmap.MyAnswerListBean {
        }
    }
}
