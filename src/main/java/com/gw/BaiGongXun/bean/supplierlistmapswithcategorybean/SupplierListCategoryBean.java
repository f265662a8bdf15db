/*
 * A SupplierListBean with no added fields, used as the element type of the grouped supplier lists.
 */
package com.gw.BaiGongXun.bean.supplierlistmapswithcategorybean;

import com.gw.BaiGongXun.bean.supplierinfolistmap.SupplierListBean;

public class SupplierListCategoryBean extends SupplierListBean {
}
