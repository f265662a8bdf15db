/*
 * Wraps errormsg and a DataBean whose informationList holds InformationListBean rows. Reaching the
 * rows takes getData().getInformationList(), and either step may return null.
 */
package com.gw.BaiGongXun.bean.informationlistmap;

import java.util.List;

public class InformationListMapBean {

    private DataBean data;
    private String errormsg;

    public DataBean getData() {
        return data;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public static class DataBean {

        private List<InformationListBean> informationList;

        public List<InformationListBean> getInformationList() {
            return informationList;
        }
    }
}
