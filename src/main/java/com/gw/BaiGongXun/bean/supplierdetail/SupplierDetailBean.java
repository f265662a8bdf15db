/*
 * Wraps a supplier detail response whose data holds one supplierdetail DataBean, or null.
 */
package com.gw.BaiGongXun.bean.supplierdetail;

public class SupplierDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }
}
