/*
 * Nests three levels: the bean holds one DataBean, which holds a list of SupplierListBean rows,
 * each with five String fields. Reaching a row takes getData() and then getSupplierList(), and
 * either may return null when nothing filled it.
 */
package com.gw.BaiGongXun.bean;

import java.util.List;

// The suppliers' messages listed on the supplier message tab
public class ProviderMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SupplierListBean> supplierList;

        /**
         * Returns the stored list itself rather than a copy, so changes a caller makes show up in
         * the bean.
         */
        public List<SupplierListBean> getSupplierList() {
            return supplierList;
        }

        public static class SupplierListBean {

            private String id;
            private String supplier_name;
            private String update_time;
            private String content;
            private String image;

            public String getId() {
                return id;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getContent() {
                return content;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
