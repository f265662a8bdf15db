/*
 * Wraps a release list response as data, then myReleaseList.
 */
package com.gw.BaiGongXun.bean.myreleaselistmap;

import java.util.List;

public class MyReleaseListMapBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The element type here is the nested MyReleaseListBean below, which shadows the package
         * class of the same name and adds no fields.
         */
        private List<MyReleaseListBean> myReleaseList;

        public List<MyReleaseListBean> getMyReleaseList() {
            return myReleaseList;
        }

        public static class MyReleaseListBean extends com.gw.BaiGongXun.bean.myreleaselistmap.MyReleaseListBean {
        }
    }
}
