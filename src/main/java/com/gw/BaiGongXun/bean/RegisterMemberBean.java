/*
 * Carries the result of a registration as a DataBean of fifteen String fields and an errormsg
 * text, both read through getters. Nothing here assigns either one, and getData() returns null
 * when no DataBean was supplied. Reading its fields without a check then throws
 * NullPointerException.
 */
package com.gw.BaiGongXun.bean;

// Answer of register/registerMember.do: the member just registered
public class RegisterMemberBean {

    private DataBean data;
    private String errormsg;

    public DataBean getData() {
        return data;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public static class DataBean {

        private String userId;
        private String userName;
        private String mobile;
        private String email;
        private String qq;
        private String address;
        private String level;
        /**
         * The totals, counts and flags from here down are all Strings, so a caller parses them
         * before use. For example, Integer.parseInt("5") gives 5, while parseInt(null) throws
         * NumberFormatException.
         */
        private String integral_total;
        private String inquiry_total;
        private String inquiry_used;
        private String downloadInfo_total;
        private String subMaterialPurchase_total;
        /**
         * is_downloadCase and is_viewCase hold text, not booleans, so their meaning comes from
         * comparing strings. A field left unset reads as null.
         */
        private String is_downloadCase;
        private String is_viewCase;
        private String point_types;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getQq() {
            return qq;
        }

        public String getAddress() {
            return address;
        }

        public String getLevel() {
            return level;
        }

        public String getIntegral_total() {
            return integral_total;
        }

        public String getInquiry_total() {
            return inquiry_total;
        }

        public String getInquiry_used() {
            return inquiry_used;
        }

        public String getDownloadInfo_total() {
            return downloadInfo_total;
        }

        public String getSubMaterialPurchase_total() {
            return subMaterialPurchase_total;
        }

        public String getIs_downloadCase() {
            return is_downloadCase;
        }

        public String getIs_viewCase() {
            return is_viewCase;
        }

        public String getPoint_types() {
            return point_types;
        }
    }
}
