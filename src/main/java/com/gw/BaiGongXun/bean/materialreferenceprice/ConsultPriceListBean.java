/*
 * One reference-price row: the material's name, model and unit, its area id, the prices with and
 * without tax, the tax and the update date.
 */
package com.gw.BaiGongXun.bean.materialreferenceprice;

public class ConsultPriceListBean {

    private String id;
    private String area_id;
    private String material_name;
    private String material_model;
    private String material_unit;
    /**
     * Prices and tax arrive as strings, so any arithmetic needs parsing first, and an absent value
     * is null rather than zero.
     */
    private String tax_price;
    private String notax_price;
    private String tax;
    private String update_date;

    public String getId() {
        return id;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getMaterial_name() {
        return material_name;
    }

    public String getMaterial_model() {
        return material_model;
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

    public String getTax() {
        return tax;
    }

    public String getUpdate_date() {
        return update_date;
    }
}
