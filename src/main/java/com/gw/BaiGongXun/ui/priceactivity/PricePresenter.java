/*
 * Sends a price query's parameter map to a PriceModle and passes the model's result, either the
 * parsed MaterialMarketPriceList or the exception, to the view given at construction.
 */
package com.gw.BaiGongXun.ui.priceactivity;

import com.gw.BaiGongXun.bean.materialmarketpricelist.MaterialMarketPriceList;

import java.util.Map;

public class PricePresenter implements PriceContract.Presenter {
    private PriceContract.Modle modle;
    private PriceContract.View view;

    public PricePresenter(PriceContract.View view) {
        this.view = view;
        modle = new PriceModle();
    }

    @Override
    public void getLoadData(Map<String, String> map) {
        // No threading or transformation happens here; the view gets whatever the model reports.
        modle.getnetWorkDate(map, new PriceContract.OnLoadingListener() {
            @Override
            public void onSuccess(MaterialMarketPriceList materialMarketPriceList) {
                view.onSuccess(materialMarketPriceList);
            }

            @Override
            public void onFailure(Exception e) {
                view.onFailure(e);
            }
        });
    }
}
