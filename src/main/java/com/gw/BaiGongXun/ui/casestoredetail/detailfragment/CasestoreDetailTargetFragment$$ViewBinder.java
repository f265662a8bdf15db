/*
 * Wires the views of a CasestoreDetailTargetFragment to its fields. bind looks up each view by id
 * in source, casts it to the field's type and stores it on target. For the four tv_target_* views
 * it also sets a click listener that forwards to the fragment's single onClick(View), so that
 * method must tell the views apart by the view it receives. unbind clears the six fields again,
 * and bind must run before the fragment reads them.
 */
package com.gw.BaiGongXun.ui.casestoredetail.detailfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

public class CasestoreDetailTargetFragment$$ViewBinder<T extends com.gw.BaiGongXun.ui.casestoredetail.detailfragment.CasestoreDetailTargetFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from source, so
    // the layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.recy_right, "field 'recy_right'");
    target.recy_right = finder.castView(view, R.id.recy_right, "field 'recy_right'");
    view = finder.findRequiredView(source, R.id.tv_cost_unit, "field 'tv_cost_unit'");
    target.tv_cost_unit = finder.castView(view, R.id.tv_cost_unit, "field 'tv_cost_unit'");
    view = finder.findRequiredView(source, R.id.tv_target_materials, "field 'tv_target_materials' and method 'onClick'");
    target.tv_target_materials = finder.castView(view, R.id.tv_target_materials, "field 'tv_target_materials'");
    // DebouncingOnClickListener drops a click that follows another too quickly, then passes the
    // clicked view to onClick. The same pattern repeats below for tv_target_jixie,
    // tv_target_labour and tv_target_other.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_target_jixie, "field 'tv_target_jixie' and method 'onClick'");
    target.tv_target_jixie = finder.castView(view, R.id.tv_target_jixie, "field 'tv_target_jixie'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_target_labour, "field 'tv_target_labour' and method 'onClick'");
    target.tv_target_labour = finder.castView(view, R.id.tv_target_labour, "field 'tv_target_labour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_target_other, "field 'tv_target_other' and method 'onClick'");
    target.tv_target_other = finder.castView(view, R.id.tv_target_other, "field 'tv_target_other'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are set to null. The click listeners stay on the views and still refer to
   * target.
   */
  @Override public void unbind(T target) {
    target.recy_right = null;
    target.tv_cost_unit = null;
    target.tv_target_materials = null;
    target.tv_target_jixie = null;
    target.tv_target_labour = null;
    target.tv_target_other = null;
  }
}
