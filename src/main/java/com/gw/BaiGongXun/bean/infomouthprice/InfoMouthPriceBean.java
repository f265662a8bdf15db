/*
 * Wraps one DataBean whose only field is a list of InfoPriceListBean rows, reached by
 * getData().getInfoPriceList().
 */
package com.gw.BaiGongXun.bean.infomouthprice;

import java.util.List;

public class InfoMouthPriceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<InfoPriceListBean> infoPriceList;

        public List<InfoPriceListBean> getInfoPriceList() {
            return infoPriceList;
        }
    }
}
