/*
 * Presenter for the news-detail contract that keeps the view it is given and builds its own
 * NewsdetailModle when constructed.
 */
package com.gw.BaiGongXun.ui.newsdetailactivity;

import java.util.Map;

public class NewsdetailPresenter implements NewsdetailContract.Presenter {

    private NewsdetailContract.Modle modle;
    private NewsdetailContract.View view;

    public NewsdetailPresenter(NewsdetailContract.View view) {
        this.view = view;
        modle=new NewsdetailModle();
    }

    @Override
    public void getLoadData(String url, Map<String, String> data) {
    }
}
