/*
 * Presenter for the case-detail screen; it keeps the view it reports to and creates its own
 * CasestoredetailModle when constructed.
 */
package com.gw.BaiGongXun.ui.casestoredetail;

public class CasestoreDetailPresenter implements CasestoreDetailContract.Presenter {

    private CasestoreDetailContract.Modle modle;
    private CasestoreDetailContract.View view;

    public CasestoreDetailPresenter(CasestoreDetailContract.View view) {
        this.view = view;
        modle = new CasestoredetailModle();

    }

    @Override
    public void getLoadData(String data) {

    }
}
