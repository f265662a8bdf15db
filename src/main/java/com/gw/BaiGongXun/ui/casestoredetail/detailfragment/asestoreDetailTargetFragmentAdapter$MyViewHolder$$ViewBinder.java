/*
 * Binds the six tv_cost_* views of one asestoreDetailTargetFragmentAdapter row holder. bind finds
 * each id in the row view, casts it to the field type and stores it, and unbind sets the six
 * fields back to null. The holder's constructor reaches this class through ButterKnife.bind, so
 * every id listed here must exist in item_case_target.
 */
package com.gw.BaiGongXun.ui.casestoredetail.detailfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class asestoreDetailTargetFragmentAdapter$MyViewHolder$$ViewBinder<T extends com.gw.BaiGongXun.ui.casestoredetail.detailfragment.asestoreDetailTargetFragmentAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cost_name, "field 'tv_cost_name'");
    target.tv_cost_name = finder.castView(view, R.id.tv_cost_name, "field 'tv_cost_name'");
    view = finder.findRequiredView(source, R.id.tv_cost_version, "field 'tv_cost_version'");
    target.tv_cost_version = finder.castView(view, R.id.tv_cost_version, "field 'tv_cost_version'");
    view = finder.findRequiredView(source, R.id.tv_cost_consume, "field 'tv_cost_consume'");
    target.tv_cost_consume = finder.castView(view, R.id.tv_cost_consume, "field 'tv_cost_consume'");
    // The fragment's binder looks up this same id too, but it searches the fragment's source there
    // rather than this row.
    view = finder.findRequiredView(source, R.id.tv_cost_unit, "field 'tv_cost_unit'");
    target.tv_cost_unit = finder.castView(view, R.id.tv_cost_unit, "field 'tv_cost_unit'");
    view = finder.findRequiredView(source, R.id.tv_cost_total_price, "field 'tv_cost_total_price'");
    target.tv_cost_total_price = finder.castView(view, R.id.tv_cost_total_price, "field 'tv_cost_total_price'");
    view = finder.findRequiredView(source, R.id.tv_cost_proportion, "field 'tv_cost_proportion'");
    target.tv_cost_proportion = finder.castView(view, R.id.tv_cost_proportion, "field 'tv_cost_proportion'");
  }

  @Override public void unbind(T target) {
    target.tv_cost_name = null;
    target.tv_cost_version = null;
    target.tv_cost_consume = null;
    target.tv_cost_unit = null;
    target.tv_cost_total_price = null;
    target.tv_cost_proportion = null;
  }
}
