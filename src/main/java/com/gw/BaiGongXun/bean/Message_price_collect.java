/*
 * Nests collected information prices as data, then myCollectionInfoPriceList, then items. Each
 * item carries id, material name, model and unit, the price code, the category id, tax-inclusive
 * and tax-exclusive prices and a creation date. Every value is a string, and each level is null
 * when absent.
 */
package com.gw.BaiGongXun.bean;

import java.util.List;

// Answer of myCollection/getMyCollectionInfoPriceListMap.do: the member's collected information prices
public class Message_price_collect {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when absent, so check it before iterating.
         */
        private List<MyCollectionInfoPriceListBean> myCollectionInfoPriceList;

        public List<MyCollectionInfoPriceListBean> getMyCollectionInfoPriceList() {
            return myCollectionInfoPriceList;
        }

        public static class MyCollectionInfoPriceListBean {

            private String id;
            private String material_name;
            private String material_model;
            private String material_unit;
            /**
             * The price code and category id are separate text fields, and neither is derived from
             * id.
             */
            private String material_info_price_code;
            private String material_category_id;
            /**
             * Only the two prices are held; unlike the market-price collection item, there is no
             * separate tax field.
             */
            private String tax_price;
            private String notax_price;
            /**
             * A creation date, not an update date, kept as a raw string.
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

            public String getMaterial_info_price_code() {
                return material_info_price_code;
            }

            public String getMaterial_category_id() {
                return material_category_id;
            }

            public String getTax_price() {
                return tax_price;
            }

            public String getNotax_price() {
                return notax_price;
            }

            public String getCreate_date() {
                return create_date;
            }
        }
    }
}
