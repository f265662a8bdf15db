/*
 * Wraps a msg string and a BodyBean whose data list holds rows of the package's own DataBean, each
 * with category_Id and category_Name.
 */
package com.gw.BaiGongXun.bean.casecategorycilstmap;

import java.util.List;

public class CaseCategoryListMapBean {

    private String msg;
    private BodyBean body;

    public String getMsg() {
        return msg;
    }

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }
    }
}
