/*
 * Wraps a grouped supplier response: supplierListCategory is a list of groups, each a list of
 * suppliers, and supplierListCategoryName is a list of names.
 */
package com.gw.BaiGongXun.bean.supplierlistmapswithcategorybean;

import java.util.List;

public class SupplierListMapsWithCategoryBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Nothing here ties the two lists together; pairing group i with name i assumes both have
         * the same length.
         */
        private List<List<SupplierListCategoryBean>> supplierListCategory;
        private List<String> supplierListCategoryName;

        public List<List<SupplierListCategoryBean>> getSupplierListCategory() {
            return supplierListCategory;
        }

        public List<String> getSupplierListCategoryName() {
            return supplierListCategoryName;
        }
    }
}
