/*
 * Nests collected market prices as data, then myCollectionMarketList, then items. Each item
 * carries id, material name, model and unit, the price code, the category code, tax-inclusive and
 * tax-exclusive prices, the tax and a creation date. Every value is a string, and each level is
 * null when absent.
 */
package com.gw.BaiGongXun.bean;

import java.util.List;

// Answer of myCollection/getMyCollectionMarketListMap.do: the member's collected market prices
public class MyCollect_marketPrice {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when absent, so check it before iterating.
         */
        private List<MyCollectionMarketListBean> myCollectionMarketList;

        public List<MyCollectionMarketListBean> getMyCollectionMarketList() {
            return myCollectionMarketList;
        }

        public static class MyCollectionMarketListBean {

            private String id;
            private String material_name;
            private String material_model;
            private String material_unit;
            /**
             * The market price code is its own text field, apart from id.
             */
            private String material_market_price_code;
            /**
             * The category here is a code, whereas the information-price item holds a category id.
             */
            private String material_category_code;
            private String tax_price;
            private String notax_price;
            /**
             * The tax sits beside both prices as its own string, and nothing here checks that the
             * prices agree with it.
             */
            private String tax;
            /**
             * A creation date kept as a raw string, with no format checked.
             */
            private String create_date;

            public String getId() {
                return id;
            }

            public String getMaterial_name() {
                return material_name;
            }

            public String getMaterial_model() {
                return material_model;
            }

            public String getMaterial_unit() {
                return material_unit;
            }

            public String getMaterial_market_price_code() {
                return material_market_price_code;
            }

            public String getMaterial_category_code() {
                return material_category_code;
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

            public String getCreate_date() {
                return create_date;
            }
        }
    }
}
