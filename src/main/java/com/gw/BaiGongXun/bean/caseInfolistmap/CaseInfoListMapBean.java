/*
 * Wraps an errorCode and a BodyBean whose data is a list of DataBean rows. Each row inherits from
 * CaseInfoListBean and adds four String fields.
 */
package com.gw.BaiGongXun.bean.caseInfolistmap;

import java.util.List;

public class CaseInfoListMapBean {

    private String errorCode;
    private BodyBean body;

    public String getErrorCode() {
        return errorCode;
    }

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Because of the extends clause, a row can be passed wherever a CaseInfoListBean is
         * expected, and it answers both the inherited getters and the four below.
         */
        public static class DataBean extends CaseInfoListBean {

            private String case_id;
            private String case_pay;
            private String case_address;
            private String case_util;

            public String getCase_id() {
                return case_id;
            }

            public String getCase_pay() {
                return case_pay;
            }

            public String getCase_address() {
                return case_address;
            }

            public String getCase_util() {
                return case_util;
            }
        }
    }
}
