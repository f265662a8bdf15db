/*
 * Fills the seven text view fields of one case list row holder from that row's view. It resolves
 * each required ID and casts the view to the field's type, and it attaches no listeners. The
 * lookups share no state, so their order does not matter.
 */
package com.gw.BaiGongXun.ui.casestoreactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class CasestoreAdapter$MyViewHolder$$ViewBinder<T extends com.gw.BaiGongXun.ui.casestoreactivity.CasestoreAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A row layout that lacks any of these IDs makes findRequiredView throw. The exception names
    // the field from the description string, so a mismatch between layout and holder fails as soon
    // as the row is bound.
    view = finder.findRequiredView(source, R.id.tv_title_itemlvcasestore, "field 'tvTitleItemlvcasestore'");
    target.tvTitleItemlvcasestore = finder.castView(view, R.id.tv_title_itemlvcasestore, "field 'tvTitleItemlvcasestore'");
    view = finder.findRequiredView(source, R.id.tv_pay_case, "field 'tvPayCase'");
    target.tvPayCase = finder.castView(view, R.id.tv_pay_case, "field 'tvPayCase'");
    view = finder.findRequiredView(source, R.id.tv_pay_success_case, "field 'tvPaySuccessCase'");
    target.tvPaySuccessCase = finder.castView(view, R.id.tv_pay_success_case, "field 'tvPaySuccessCase'");
    view = finder.findRequiredView(source, R.id.tv_case_type, "field 'tvCaseType'");
    target.tvCaseType = finder.castView(view, R.id.tv_case_type, "field 'tvCaseType'");
    view = finder.findRequiredView(source, R.id.tv_adress, "field 'tvAdress'");
    target.tvAdress = finder.castView(view, R.id.tv_adress, "field 'tvAdress'");
    view = finder.findRequiredView(source, R.id.tv_fabricate_unit, "field 'tvFabricateUnit'");
    target.tvFabricateUnit = finder.castView(view, R.id.tv_fabricate_unit, "field 'tvFabricateUnit'");
    view = finder.findRequiredView(source, R.id.tv_date_itemlvcasestore, "field 'tvDateItemlvcasestore'");
    target.tvDateItemlvcasestore = finder.castView(view, R.id.tv_date_itemlvcasestore, "field 'tvDateItemlvcasestore'");
  }

  /**
   * This clears each of the seven fields that bind assigned, so the holder no longer keeps
   * references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvTitleItemlvcasestore = null;
    target.tvPayCase = null;
    target.tvPaySuccessCase = null;
    target.tvCaseType = null;
    target.tvAdress = null;
    target.tvFabricateUnit = null;
    target.tvDateItemlvcasestore = null;
  }
}
