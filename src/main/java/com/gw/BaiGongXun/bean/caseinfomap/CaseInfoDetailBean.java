/*
 * Nests a single detail string three levels deep, reached by getBody().getData().getDetail(), and
 * any link in that chain may be null.
 */
package com.gw.BaiGongXun.bean.caseinfomap;

public class CaseInfoDetailBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private String detail;

            public String getDetail() {
                return detail;
            }
        }
    }
}
