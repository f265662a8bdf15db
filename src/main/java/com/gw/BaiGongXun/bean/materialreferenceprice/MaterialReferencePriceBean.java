/*
 * Wraps a reference-price response as data, then consultPriceList, a list of ConsultPriceListBean
 * rows; each level is null when the payload omits it.
 */
package com.gw.BaiGongXun.bean.materialreferenceprice;

import java.util.List;

public class MaterialReferencePriceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ConsultPriceListBean> consultPriceList;

        public List<ConsultPriceListBean> getConsultPriceList() {
            return consultPriceList;
        }
    }
}
