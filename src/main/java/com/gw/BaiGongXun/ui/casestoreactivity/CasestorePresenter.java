/*
 * Links the case store view to a CasestoreModle that the constructor creates itself, so each
 * presenter owns its own model.
 */
package com.gw.BaiGongXun.ui.casestoreactivity;

public class CasestorePresenter implements CasestoreContract.Presenter {
    private CasestoreContract.View view;
    private CasestoreContract.Modle modle;


    public CasestorePresenter(CasestoreContract.View view) {
        this.view = view;
        this.modle = new CasestoreModle();

    }

    @Override
    public void getLoadData(String id) {


    }
}
