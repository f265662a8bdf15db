/*
 * Built in code through its constructor and handed to the multi-delegate list as a ListItemBean.
 * There are no setters, so each item stays fixed once built.
 */
package com.gw.BaiGongXun.bean;

import com.leo.multidelegate.model.ListItemBean;

// One line of the message centre's list: title, time, text and icon
public class InformationBean implements ListItemBean {

    private String title;
    private String time;
    private String contant;
    private int imageId;

    /**
     * Takes the icon as a resource id, not a drawable.
     */
    public InformationBean(String title, String time, String contant, int imageId) {
        this.title = title;
        this.time = time;
        this.contant = contant;
        this.imageId = imageId;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getContant() {
        return contant;
    }
}
