/*
 * Base supplier record extended by the detail, category and my-supplier types: id, name, brand,
 * main material, address, page view count and a list of image strings.
 */
package com.gw.BaiGongXun.bean.supplierinfolistmap;

import java.util.List;

public class SupplierListBean {

    private String id;
    private String supplier_name;
    private String supplier_brand;
    private String main_material;
    private String address;
    private List<String> image;
    private String page_view;

    public String getId() {
        return id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public String getSupplier_brand() {
        return supplier_brand;
    }

    public String getMain_material() {
        return main_material;
    }

    public String getAddress() {
        return address;
    }

    public List<String> getImage() {
        return image;
    }

    public String getPage_view() {
        return page_view;
    }
}
