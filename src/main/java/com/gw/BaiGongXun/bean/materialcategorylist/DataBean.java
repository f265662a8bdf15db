/*
 * One category entry with an id and a name, both strings that stay null when absent.
 */
package com.gw.BaiGongXun.bean.materialcategorylist;

public class DataBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
