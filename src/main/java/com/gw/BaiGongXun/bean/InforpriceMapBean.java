/*
 * Flattens one price record into data. It holds material name and model, the update date, the
 * tax-inclusive and tax-exclusive prices with the tax value, the supplier's name and address, a
 * contact person and mobile, and whether the member has collected it. Every value is a string and
 * is null when absent.
 */
package com.gw.BaiGongXun.bean;

// Answer of material/getInfoPriceMap.do: one information price
public class InforpriceMapBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Collection state is text, so callers compare strings rather than test a boolean.
         */
        private String hadCollect;
        private String material_name;
        private String material_model;
        private String update_date;
        /**
         * The two prices and the tax arrive as separate strings, and nothing here derives one from
         * the others.
         */
        private String tax_price;
        private String notax_price;
        private String tax;
        private String supplier_name;
        private String address;
        private String linkman_name;
        /**
         * The contact name and mobile sit beside the supplier fields in the same flat block.
         */
        private String linkman_mobile;

        public String getHadCollect() {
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

        public String getTax() {
            return tax;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public String getAddress() {
            return address;
        }

        public String getLinkman_name() {
            return linkman_name;
        }

        public String getLinkman_mobile() {
            return linkman_mobile;
        }
    }
}
