/*
 * Holds one material brand, a maximum count and a list of supplier brands, filled and read through
 * plain getters and setters. No field is checked or given a default, so the list stays null until
 * it is set.
 */
package com.gw.BaiGongXun.bean.supplierbrand;

import java.util.List;

public class DataBean {

    private String materialBrand;
    private int maxCount;
    /**
     * Stored as given, and the getter returns the same list reference rather than a copy.
     */
    private List<SupplierBrandListBean> supplierBrandList;

    public String getMaterialBrand() {
        return materialBrand;
    }

    public void setMaterialBrand(String materialBrand) {
        this.materialBrand = materialBrand;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public List<SupplierBrandListBean> getSupplierBrandList() {
        return supplierBrandList;
    }

    public void setSupplierBrandList(List<SupplierBrandListBean> supplierBrandList) {
        this.supplierBrandList = supplierBrandList;
    }


}
