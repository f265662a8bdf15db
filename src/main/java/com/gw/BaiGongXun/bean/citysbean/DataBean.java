/*
 * One row of three String fields. CitysBean's list holds these, and each getter returns null when
 * its field is unset.
 */
package com.gw.BaiGongXun.bean.citysbean;

public class DataBean {

    private String id;
    private String name;
    private String pro_name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPro_name() {
        return pro_name;
    }
}
