/*
 * Callback through which an ObservableScrollView reports its new and previous scroll offsets.
 */
package com.gw.BaiGongXun.scrollow;

public interface ScrollViewListener {

    void onScrollChanged(ObservableScrollView mScrollView, int x, int y, int oldx, int oldy);

}
