/*
 * Fills the holder's tvYearPopub field from the row view with id tv_year_popub when
 * ButterKnife.bind runs, and clears it on unbind. The quoted field name appears only in the error
 * raised when that id is absent.
 */
package com.gw.BaiGongXun.ui.messagepriceactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class MesYearAdapter$MyViewHolder$$ViewBinder<T extends MesYearAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_year_popub, "field 'tvYearPopub'");
    target.tvYearPopub = finder.castView(view, R.id.tv_year_popub, "field 'tvYearPopub'");
  }

  @Override public void unbind(T target) {
    // Dropping the reference lets the holder stop pointing at the row's view after unbinding.
    target.tvYearPopub = null;
  }
}
