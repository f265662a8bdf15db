/*
 * Holds a list of material rows under body.data, each a DataBean of twelve String fields read by
 * plain getters. Prices, rates and dates all arrive as text, nothing here validates or converts
 * them, and any absent field reads as null.
 */
package com.gw.BaiGongXun.bean.caseinfomap;

import java.util.List;

public class CaseInfoMaterialBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String mata_name;
            private String mata_model;
            private String util;
            /**
             * taxprice, rate and addition_price are Strings, so summing them needs parsing first.
             * For example, new BigDecimal("12.50").add(new BigDecimal("1.25")) gives 13.75, while
             * a null or blank value makes the constructor throw.
             */
            private String taxprice;
            /**
             * price_date is raw text too, so any ordering by date needs the caller to parse it.
             */
            private String price_date;
            private String rate;
            private String addition_price;
            private String mata_from;
            private String material;
            private String address;
            private String brand;
            private String performance;

            public String getMata_name() {
                return mata_name;
            }

            public String getMata_model() {
                return mata_model;
            }

            public String getUtil() {
                return util;
            }

            public String getTaxprice() {
                return taxprice;
            }

            public String getPrice_date() {
                return price_date;
            }

            public String getRate() {
                return rate;
            }

            public String getAddition_price() {
                return addition_price;
            }

            public String getMata_from() {
                return mata_from;
            }

            public String getMaterial() {
                return material;
            }

            public String getAddress() {
                return address;
            }

            public String getBrand() {
                return brand;
            }

            public String getPerformance() {
                return performance;
            }
        }
    }
}
