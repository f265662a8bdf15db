/*
 * Wraps a supplier list response as data, then supplierList.
 */
package com.gw.BaiGongXun.bean.supplierinfolistmap;

import java.util.List;

public class SupplierInfoListMapBean {

    private DataBean data;
    /**
     * errorcode sits beside data, not inside it, so it can still be read when data is null.
     */
    private String errorcode;

    public DataBean getData() {
        return data;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public static class DataBean {

        private List<SupplierListBean> supplierList;

        public List<SupplierListBean> getSupplierList() {
            return supplierList;
        }
    }
}
