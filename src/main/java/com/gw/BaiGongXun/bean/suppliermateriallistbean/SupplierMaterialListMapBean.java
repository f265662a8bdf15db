/*
 * Wraps a supplier material response as data, then supplierMaterialList; both levels can be null,
 * so a caller checks each before iterating.
 */
package com.gw.BaiGongXun.bean.suppliermateriallistbean;

import java.util.List;

public class SupplierMaterialListMapBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SupplierMaterialListBean> supplierMaterialList;

        public List<SupplierMaterialListBean> getSupplierMaterialList() {
            return supplierMaterialList;
        }
    }
}
