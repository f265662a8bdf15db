/*
 * Holds the parsed reply of a request that returns an error code, an error message and a data
 * block of account counters and flags, such as inquiry totals and usage, download totals, points,
 * member level and a feedback id. Field names repeat the JSON keys in the sample comment, so a
 * mapper that matches keys by field name can fill them, and renaming a field would stop that key
 * from being read. Every member is a plain getter and setter pair, and no method checks or
 * converts any value.
 */
package com.gw.BaiGongXun.bean;

public class AdviceResultBean {

    /**
     * data : {"downloadInfo_total":"1","feedBackId":"4723","inquiry_total":"0","inquiry_used":"1","integral_total":0,"is_downloadCase":"0","is_viewCase":"0","level":"普通会员","message":"","point_types":null,"points_total":"0","subMaterialPurchase_total":"","success":"True"}
     * errormsg :
     * errorcode : 1000
     */

    private DataBean data;
    /**
     * Keeps the raw message text, which is empty in the sample.
     */
    private String errormsg;
    /**
     * Kept as text, for example "1000" in the sample, so callers compare strings rather than
     * numbers.
     */
    private String errorcode;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    /**
     * Static nested, so it can be built without an outer instance while the outer bean is being
     * filled.
     */
    public static class DataBean {
        /**
         * downloadInfo_total : 1
         * feedBackId : 4723
         * inquiry_total : 0
         * inquiry_used : 1
         * integral_total : 0
         * is_downloadCase : 0
         * is_viewCase : 0
         * level : 普通会员
         * message :
         * point_types : null
         * points_total : 0
         * subMaterialPurchase_total :
         * success : True
         */

        private String downloadInfo_total;
        private String feedBackId;
        private String inquiry_total;
        private String inquiry_used;
        /**
         * Declared as String although the sample sends a bare number 0, so callers must parse it
         * before doing arithmetic.
         */
        private String integral_total;
        /**
         * Flag sent as text such as "0", so callers test it by string comparison.
         */
        private String is_downloadCase;
        private String is_viewCase;
        private String level;
        private String message;
        /**
         * Typed as Object because the sample only shows null; any real value must be type-checked
         * before use.
         */
        private Object point_types;
        private String points_total;
        private String subMaterialPurchase_total;
        /**
         * Carried as the text "True" rather than a boolean, so a check must compare strings.
         */
        private String success;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
        public String getIntegral_total() {
            return integral_total;
        }

        public void setIntegral_total(String integral_total) {
            this.integral_total = integral_total;
        }

        public String getInquiry_used() {
            return inquiry_used;
        }

        public void setInquiry_used(String inquiry_used) {
            this.inquiry_used = inquiry_used;
        }

        public String getIs_viewCase() {
            return is_viewCase;
        }

        public void setIs_viewCase(String is_viewCase) {
            this.is_viewCase = is_viewCase;
        }

        public String getSubMaterialPurchase_total() {
            return subMaterialPurchase_total;
        }

        public void setSubMaterialPurchase_total(String subMaterialPurchase_total) {
            this.subMaterialPurchase_total = subMaterialPurchase_total;
        }

        public Object getPoint_types() {
            return point_types;
        }

        public void setPoint_types(Object point_types) {
            this.point_types = point_types;
        }
        public String getFeedBackId() {
            return feedBackId;
        }

        public void setFeedBackId(String feedBackId) {
            this.feedBackId = feedBackId;
        }
        public String getDownloadInfo_total() {
            return downloadInfo_total;
        }

        public void setDownloadInfo_total(String downloadInfo_total) {
            this.downloadInfo_total = downloadInfo_total;
        }

        public String getSuccess() {
            return success;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        public String getIs_downloadCase() {
            return is_downloadCase;
        }

        public void setIs_downloadCase(String is_downloadCase) {
            this.is_downloadCase = is_downloadCase;
        }

        public String getInquiry_total() {
            return inquiry_total;
        }

        public void setInquiry_total(String inquiry_total) {
            this.inquiry_total = inquiry_total;
        }

        public String getPoints_total() {
            return points_total;
        }

        public void setPoints_total(String points_total) {
            this.points_total = points_total;
        }
    }
}
