/*
 * A flat row of ten String fields, from material_name to linkman_mobile, each with a getter
 * returning the stored value or null. CaseInfoMapBean.DataBean.CaseMaterialListBean extends it
 * without adding members.
 */
package com.gw.BaiGongXun.bean.caseinfomap;

public class CaseMaterialListBean {

    private String material_name;
    private String material_unit;
    /**
     * tax_price and purchase_quantity are text, so a line total needs both parsed. For example,
     * "2.5" times "4" gives 10.0, and a null or non-numeric value makes parsing throw.
     */
    private String tax_price;
    private String material_model;
    private String material_brand;
    private String material_parameter;
    private String purchase_quantity;
    private String supplier_name;
    private String linkman_name;
    private String linkman_mobile;

    public String getMaterial_name() {
        return material_name;
    }

    public String getMaterial_unit() {
        return material_unit;
    }

    public String getTax_price() {
        return tax_price;
    }

    public String getMaterial_model() {
        return material_model;
    }

    public String getMaterial_brand() {
        return material_brand;
    }

    public String getMaterial_parameter() {
        return material_parameter;
    }

    public String getPurchase_quantity() {
        return purchase_quantity;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public String getLinkman_name() {
        return linkman_name;
    }

    public String getLinkman_mobile() {
        return linkman_mobile;
    }
}
