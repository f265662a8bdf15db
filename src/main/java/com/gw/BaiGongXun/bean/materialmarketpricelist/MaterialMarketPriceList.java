/*
 * Wraps a market-price list response as data, then marketPriceList; either level is null when its
 * key is missing, so callers check both before iterating.
 */
package com.gw.BaiGongXun.bean.materialmarketpricelist;

import java.util.List;

public class MaterialMarketPriceList {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<MarketPriceListBean> marketPriceList;

        public List<MarketPriceListBean> getMarketPriceList() {
            return marketPriceList;
        }
    }
}
