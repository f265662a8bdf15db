/*
 * Wraps a list of the package's DataBean rows, each with id, name and pro_name.
 */
package com.gw.BaiGongXun.bean.citysbean;

import java.util.List;

public class CitysBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }
}
