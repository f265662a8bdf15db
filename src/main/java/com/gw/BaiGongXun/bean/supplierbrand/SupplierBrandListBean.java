/*
 * Holds one supplier brand string, stored under the snake_case field supplier_brand with matching
 * accessors.
 */
package com.gw.BaiGongXun.bean.supplierbrand;

public class SupplierBrandListBean {

    private String supplier_brand;

    public String getSupplier_brand() {
        return supplier_brand;
    }

    public void setSupplier_brand(String supplier_brand) {
        this.supplier_brand = supplier_brand;
    }

}
