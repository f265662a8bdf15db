/*
 * Copies three views from a layout source into the fields of a Message_price_Fragment, and later
 * clears them. bind looks up each view by id through the Finder and casts it to the field's type.
 * unbind sets the same three fields to null, so it belongs after bind, once the views are no
 * longer used.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.InformationFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.landaria.view.SlideListView;

public class Message_price_Fragment$$ViewBinder<T extends Message_price_Fragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent and names the quoted field in its error, so a
        // layout missing any of the three ids stops binding.
        view = finder.findRequiredView(source, R.id.slide_marketprice_collect, "field 'mSlideMarketpriceCollect'");
        target.mSlideMarketpriceCollect = finder.castView(view, R.id.slide_marketprice_collect, "field 'mSlideMarketpriceCollect'");
        view = finder.findRequiredView(source, R.id.pb_marketprice_collect, "field 'mPbMarketpriceCollect'");
        target.mPbMarketpriceCollect = finder.castView(view, R.id.pb_marketprice_collect, "field 'mPbMarketpriceCollect'");
        view = finder.findRequiredView(source, R.id.fragmen_null_collect_ll_null_shoucang, "field 'll_null_shoucang'");
        target.ll_null_shoucang = finder.castView(view, R.id.fragmen_null_collect_ll_null_shoucang, "field 'll_null_shoucang'");
    }

    @Override public void unbind(T target) {
        // Clearing the references lets the views be freed while the fragment object stays alive.
        target.mSlideMarketpriceCollect = null;
        target.mPbMarketpriceCollect = null;
        target.ll_null_shoucang = null;
    }
}
