/*
 * Describes the answer that lists an inquiry's material lines: a data list whose entries each hold
 * an id, name, brand, model, unit, intended use and a list of picture strings. The class has
 * getters only and no setters, so values come only from whatever fills the fields when the answer
 * is parsed.
 */
package com.gw.BaiGongXun.bean;

import java.util.List;

// Answer of material/getInquiryArtificialListMap.do: the material lines of an inquiry
public class RenGongLieBiaoBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String material_name;
        private String material_brand;
        private String rule_model;
        private String material_unit;
        private String project_use;
        /**
         * Picture entries are kept as plain strings, one per picture, in the order the answer
         * gives them.
         */
        private List<String> image;

        public String getId() {
            return id;
        }

        public String getMaterial_name() {
            return material_name;
        }

        public String getMaterial_brand() {
            return material_brand;
        }

        public String getRule_model() {
            return rule_model;
        }

        public String getMaterial_unit() {
            return material_unit;
        }

        public String getProject_use() {
            return project_use;
        }

        public List<String> getImage() {
            return image;
        }
    }
}
