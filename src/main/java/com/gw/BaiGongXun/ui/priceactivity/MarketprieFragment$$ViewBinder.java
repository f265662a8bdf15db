/*
 * Wires two of the fragment's views by id: bind finds each required view in the source and casts
 * it into the target's field, while unbind clears those same fields.
 */
package com.gw.BaiGongXun.ui.priceactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class MarketprieFragment$$ViewBinder<T extends com.gw.BaiGongXun.ui.priceactivity.MarketprieFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in ButterKnife's error when the view is missing.
    view = finder.findRequiredView(source, R.id.recy_empt_refrecy, "field 'recyEmptRefrecy'");
    target.recyEmptRefrecy = finder.castView(view, R.id.recy_empt_refrecy, "field 'recyEmptRefrecy'");
    view = finder.findRequiredView(source, R.id.listPage_refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.listPage_refresh, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears both references so the fragment does not hold its old views after unbinding.
    target.recyEmptRefrecy = null;
    target.mRefreshLayout = null;
  }
}
