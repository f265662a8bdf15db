/*
 * Holds one DataBean under body: a case_util string plus a list of IndicatorsListBean rows, each
 * with six String fields. Reading a row takes getBody().getData().getIndicators_list(), and any
 * step may return null.
 */
package com.gw.BaiGongXun.bean.caseinfomap;

import java.util.List;

public class CaseInfoNormBean {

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

            private String case_util;
            private List<IndicatorsListBean> indicators_list;

            public String getCase_util() {
                return case_util;
            }

            public List<IndicatorsListBean> getIndicators_list() {
                return indicators_list;
            }

            public static class IndicatorsListBean {

                private String name;
                /**
                 * type is a String, so grouping rows by it compares text values.
                 */
                private String type;
                private String unitContent;
                private String unit;
                /**
                 * allPrice and proportion are text, so a proportion of "25.5" must be parsed
                 * before it can be summed, for example with Double.parseDouble giving 25.5.
                 * Parsing null throws.
                 */
                private String allPrice;
                private String proportion;

                public String getName() {
                    return name;
                }

                public String getType() {
                    return type;
                }

                public String getUnitContent() {
                    return unitContent;
                }

                public String getUnit() {
                    return unit;
                }

                public String getAllPrice() {
                    return allPrice;
                }

                public String getProportion() {
                    return proportion;
                }
            }
        }
    }
}
