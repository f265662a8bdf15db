/*
 * Supplier detail record: every SupplierListBean field plus hadCollect and the contact's name and
 * mobile; hadCollect reads 0 when its key is absent.
 */
package com.gw.BaiGongXun.bean.supplierdetail;

import com.gw.BaiGongXun.bean.supplierinfolistmap.SupplierListBean;

public class DataBean extends SupplierListBean {

    private int hadCollect;
    private String linkman_name;
    private String linkman_mobile;

    public int getHadCollect() {
        return hadCollect;
    }

    public String getLinkman_name() {
        return linkman_name;
    }

    public String getLinkman_mobile() {
        return linkman_mobile;
    }
}
