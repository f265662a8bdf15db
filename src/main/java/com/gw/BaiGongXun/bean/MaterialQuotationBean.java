/*
 * Holds one quote flat under data. It has the quoted material's brand, model, project use and
 * unit, the quoted price and project discount, the supplier with a contact name and mobile, an
 * adoption flag, remarks and image strings. Every single value is a string.
 */
package com.gw.BaiGongXun.bean;

import java.util.List;

// Answer of material/getQuoteInforArtificial.do: a supplier's quote for one inquiry line
public class MaterialQuotationBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String material_brand;
        private String rule_model;
        private String project_use;
        private String material_unit;
        /**
         * Price and discount are both text, so any maths needs parsing first; for example, "98.5"
         * goes through Double.parseDouble.
         */
        private String quote_price;
        private String project_discount;
        private String supplier_name;
        private String linkman_name;
        private String linkman_mobile;
        /**
         * Adoption state is a string, not a boolean.
         */
        private String adopt_flag;
        private String remarks;
        /**
         * Check for null and for size before reading index 0.
         */
        private List<String> image;

        public String getMaterial_brand() {
            return material_brand;
        }

        public String getRule_model() {
            return rule_model;
        }

        public String getProject_use() {
            return project_use;
        }

        public String getMaterial_unit() {
            return material_unit;
        }

        public String getQuote_price() {
            return quote_price;
        }

        public String getProject_discount() {
            return project_discount;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public String getLinkman_name() {
            return linkman_name;
        }

        public String getLinkman_mobile() {
            return linkman_mobile;
        }

        public String getAdopt_flag() {
            return adopt_flag;
        }

        public String getRemarks() {
            return remarks;
        }

        public List<String> getImage() {
            return image;
        }
    }
}
