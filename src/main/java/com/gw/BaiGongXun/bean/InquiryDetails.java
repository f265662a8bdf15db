/*
 * Models one inquiry sheet as a header plus a list of material lines. The header holds the name,
 * company, project, use type, address, contact and remarks. Each line has an id, a quoted state,
 * material name, unit and project use. errorcode sits beside data at the top, every value is a
 * string, and any level can be null when absent.
 */
package com.gw.BaiGongXun.bean;

import java.util.List;

// Answer of material/getInquiryMarketMap.do: one inquiry sheet and its material lines
public class InquiryDetails {

    private DataBean data;
    private String errorcode;

    public DataBean getData() {
        return data;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public static class DataBean {

        private String inquiry_name;
        private String company_name;
        private String project_name;
        /**
         * Use type is a plain string, and no set of allowed values is kept here.
         */
        private String use_type;
        private String address;
        private String linkman_name;
        private String linkman_mobile;
        private String remarks;
        /**
         * Null when absent, so check it before iterating or calling size.
         */
        private List<InquiryArtificialMapListBean> inquiryArtificialMapList;

        public String getInquiry_name() {
            return inquiry_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getUse_type() {
            return use_type;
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

        public String getRemarks() {
            return remarks;
        }

        public List<InquiryArtificialMapListBean> getInquiryArtificialMapList() {
            return inquiryArtificialMapList;
        }

        public static class InquiryArtificialMapListBean {

            private String id;
            /**
             * The quoted state is kept as text, so compare it as a string.
             */
            private String hadQuoted;
            private String material_name;
            private String material_unit;
            private String project_use;

            /**
             * Line id. It is distinct from the sheet's own id, which this class does not hold.
             */
            public String getId() {
                return id;
            }

            public String getHadQuoted() {
                return hadQuoted;
            }

            public String getMaterial_name() {
                return material_name;
            }

            public String getMaterial_unit() {
                return material_unit;
            }

            public String getProject_use() {
                return project_use;
            }
        }
    }
}
