/*
 * Unlike the other wrappers, data is a list directly, and each DataBean is a SupplierListBean with
 * no extra fields.
 */
package com.gw.BaiGongXun.bean.mysupplierlistmap;

import com.gw.BaiGongXun.bean.supplierinfolistmap.SupplierListBean;

import java.util.List;

public class MySupplierListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends SupplierListBean {
    }
}
