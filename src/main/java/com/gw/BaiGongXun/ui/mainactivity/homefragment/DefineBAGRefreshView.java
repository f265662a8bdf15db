/*
 * Gives the BGA refresh layout a plain centered text header, created on first request. The text
 * switches to a refreshing message while a refresh runs and back to the pull hint when it ends.
 */
package com.gw.BaiGongXun.ui.mainactivity.homefragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

/** 自定义下拉刷新头部 */
public class DefineBAGRefreshView extends BGARefreshViewHolder {

    private TextView mHeaderView;

    public DefineBAGRefreshView(Context context, boolean isLoadingMoreEnabled, boolean isUsingLoadView) {
        super(context, isLoadingMoreEnabled);
    }

    @Override
    public View getRefreshHeaderView() {
        // The header is built once and reused. The refresh callbacks below use mHeaderView
        // directly, so they rely on this method having run first.
        if (mHeaderView == null) {
            mHeaderView = new TextView(mContext);
            mHeaderView.setGravity(Gravity.CENTER);
            mHeaderView.setText("下拉刷新");
        }
        return mHeaderView;
    }

    @Override
    public void changeToRefreshing() {
        mHeaderView.setText("正在刷新...");
    }

    @Override
    public void onEndRefreshing() {
        mHeaderView.setText("下拉刷新");
    }
}
