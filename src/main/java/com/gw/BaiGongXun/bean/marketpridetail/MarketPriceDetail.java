/*
 * Holds a market-price detail response: the outer object carries one data record, and DataBean
 * holds the material, its prices, its supplier and the supplier's contact. Nothing here assigns a
 * field, so values can only be filled by reflection, such as a JSON mapper, and any key the
 * payload lacks leaves null, or 0 for hadCollect.
 */
package com.gw.BaiGongXun.bean.marketpridetail;

public class MarketPriceDetail {

    /**
     * Null when the response had no data object, so callers must check it before reading DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int hadCollect;
        private String material_name;
        private String material_model;
        private String update_date;
        private String tax_price;
        private String notax_price;
        private String supplier_info_id;
        private String supplier_name;
        private String supplier_address;
        private String linkman_name;
        private String linkman_mobile;

        public int getHadCollect() {
            return hadCollect;
        }

        public String getMaterial_name() {
            return material_name;
        }

        public String getMaterial_model() {
            return material_model;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public String getTax_price() {
            return tax_price;
        }

        public String getNotax_price() {
            return notax_price;
        }

        public String getSupplier_info_id() {
            return supplier_info_id;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public String getSupplier_address() {
            return supplier_address;
        }

        public String getLinkman_name() {
            return linkman_name;
        }

        public String getLinkman_mobile() {
            return linkman_mobile;
        }
    }
}
