/*
 * Wraps a response holding a single data object, which is null when the payload lacks one.
 */
package com.gw.BaiGongXun.bean.supplierbrand;

public class SupplierBrandBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }
}
