/*
 * One list row: id, information_title, update_date and a list of image strings. Implementing
 * ListItemBean lets each row be passed wherever that library interface is expected.
 */
package com.gw.BaiGongXun.bean.informationlistmap;

import com.leo.multidelegate.model.ListItemBean;

import java.util.List;

public class InformationListBean implements ListItemBean {

    private String id;
    private String information_title;
    private List<String> image;
    private String update_date;

    public String getId() {
        return id;
    }

    public String getInformation_title() {
        return information_title;
    }

    public List<String> getImage() {
        return image;
    }

    public String getUpdate_date() {
        return update_date;
    }
}
