/*
 * One material row carrying a supplier_info_id, with name, model, brand, unit, taxed and untaxed
 * prices and a list of image strings.
 */
package com.gw.BaiGongXun.bean.suppliermateriallistbean;

import java.util.List;

public class SupplierMaterialListBean {

    private String id;
    private String supplier_info_id;
    private String material_name;
    private String material_model;
    private String material_brand;
    private String material_unit;
    /**
     * Prices are strings; parse them before doing arithmetic, and expect null when a key is
     * absent.
     */
    private String tax_price;
    private String notax_price;
    /**
     * Null, not empty, when the key is missing, so check it before iterating.
     */
    private List<String> image;

    public String getId() {
        return id;
    }

    public String getSupplier_info_id() {
        return supplier_info_id;
    }

    public String getMaterial_name() {
        return material_name;
    }

    public String getMaterial_model() {
        return material_model;
    }

    public String getMaterial_brand() {
        return material_brand;
    }

    public String getMaterial_unit() {
        return material_unit;
    }

    public String getTax_price() {
        return tax_price;
    }

    public String getNotax_price() {
        return notax_price;
    }

    public List<String> getImage() {
        return image;
    }
}
