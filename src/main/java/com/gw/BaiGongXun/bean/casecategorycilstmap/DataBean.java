/*
 * One category row of two String fields, used as the element type of the list in
 * CaseCategoryListMapBean.
 */
package com.gw.BaiGongXun.bean.casecategorycilstmap;

public class DataBean {

    private String category_Id;
    private String category_Name;

    public String getCategory_Id() {
        return category_Id;
    }

    public String getCategory_Name() {
        return category_Name;
    }
}
