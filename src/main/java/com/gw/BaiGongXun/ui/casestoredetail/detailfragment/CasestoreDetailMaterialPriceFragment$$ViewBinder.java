/*
 * Finds four views of the material price fragment by id and assigns them to its fields, with only
 * tv_case_select forwarding clicks to the fragment's onClick through a debounced listener. Each
 * lookup is required, so a layout missing one of these ids fails during bind with a message naming
 * the field.
 */
package com.gw.BaiGongXun.ui.casestoredetail.detailfragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

public class CasestoreDetailMaterialPriceFragment$$ViewBinder<T extends CasestoreDetailMaterialPriceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recy_case_material, "field 'recy_case_material'");
    // castView converts the found view to the declared type of the target field, and a type
    // mismatch fails here at bind time rather than at first use.
    target.recy_case_material = finder.castView(view, R.id.recy_case_material, "field 'recy_case_material'");
    view = finder.findRequiredView(source, R.id.swip_case_material, "field 'swip_case_material'");
    target.swip_case_material = finder.castView(view, R.id.swip_case_material, "field 'swip_case_material'");
    view = finder.findRequiredView(source, R.id.et_case_select_desc, "field 'et_case_select_desc'");
    target.et_case_select_desc = finder.castView(view, R.id.et_case_select_desc, "field 'et_case_select_desc'");
    view = finder.findRequiredView(source, R.id.tv_case_select, "field 'tv_case_select' and method 'onClick'");
    target.tv_case_select = finder.castView(view, R.id.tv_case_select, "field 'tv_case_select'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the four fields so the fragment no longer refers to its views; the click listener set in
   * bind is left on its view.
   */
  @Override public void unbind(T target) {
    target.recy_case_material = null;
    target.swip_case_material = null;
    target.et_case_select_desc = null;
    target.tv_case_select = null;
  }
}
