/*
 * Wraps a category list response whose data field is a plain list of DataBean entries.
 */
package com.gw.BaiGongXun.bean.materialcategorylist;

import java.util.List;

public class MaterialCategoryListMap {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }
}
