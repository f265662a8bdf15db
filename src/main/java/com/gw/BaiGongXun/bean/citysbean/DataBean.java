package com.gw.BaiGongXun.bean.citysbean;

public class DataBean {

    private String name;

    public String getName() {
        return name;
    }
}
