/*
 * Looks up the item layout's required tv_year_popub view, failing if it is absent, and stores it
 * in the holder's tvYearPopub field; unbind clears that field again.
 */
package com.gw.BaiGongXun.ui.priceactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class ListViewtwoAdapter$MyViewHolder$$ViewBinder<T extends ListViewtwoAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_year_popub, "field 'tvYearPopub'");
    target.tvYearPopub = finder.castView(view, R.id.tv_year_popub, "field 'tvYearPopub'");
  }

  @Override
  public void unbind(T target) {
    target.tvYearPopub = null;
  }
}
