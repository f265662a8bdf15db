/*
 * Binds the fourteen views of one MaterialPriceFragmentAdapter row holder to its fields, and
 * clears them again. bind looks up each view by id in source, which is the row's view, casts it to
 * the declared field type and assigns it, in the order the fields are listed. Twelve of the fields
 * are tv_material_* views, plus ll_case_zoom and tv_pay_case. No click listeners are set here, so
 * any reaction to taps on these views has to be set up elsewhere. unbind sets the same fourteen
 * fields back to null.
 */
package com.gw.BaiGongXun.ui.casestoredetail.detailfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class MaterialPriceFragmentAdapter$MyViewHolder$$ViewBinder<T extends com.gw.BaiGongXun.ui.casestoredetail.detailfragment.MaterialPriceFragmentAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. If the row layout lacks one of these ids, findRequiredView throws
    // and reports the field through the description string, so removing an id from the layout
    // breaks binding of every row at runtime.
    view = finder.findRequiredView(source, R.id.tv_material_name, "field 'tv_material_name'");
    // castView converts the found view to the target field's type. If the layout holds a view of
    // an unrelated class under this id, it throws, again naming the field in the message.
    target.tv_material_name = finder.castView(view, R.id.tv_material_name, "field 'tv_material_name'");
    view = finder.findRequiredView(source, R.id.tv_material_version, "field 'tv_material_version'");
    target.tv_material_version = finder.castView(view, R.id.tv_material_version, "field 'tv_material_version'");
    view = finder.findRequiredView(source, R.id.tv_material_unit, "field 'tv_material_unit'");
    target.tv_material_unit = finder.castView(view, R.id.tv_material_unit, "field 'tv_material_unit'");
    view = finder.findRequiredView(source, R.id.tv_material_allprice, "field 'tv_material_allprice'");
    target.tv_material_allprice = finder.castView(view, R.id.tv_material_allprice, "field 'tv_material_allprice'");
    view = finder.findRequiredView(source, R.id.tv_material_date, "field 'tv_material_date'");
    target.tv_material_date = finder.castView(view, R.id.tv_material_date, "field 'tv_material_date'");
    view = finder.findRequiredView(source, R.id.tv_material_rate, "field 'tv_material_rate'");
    target.tv_material_rate = finder.castView(view, R.id.tv_material_rate, "field 'tv_material_rate'");
    view = finder.findRequiredView(source, R.id.tv_material_taxprice, "field 'tv_material_taxprice'");
    target.tv_material_taxprice = finder.castView(view, R.id.tv_material_taxprice, "field 'tv_material_taxprice'");
    view = finder.findRequiredView(source, R.id.tv_material_source, "field 'tv_material_source'");
    target.tv_material_source = finder.castView(view, R.id.tv_material_source, "field 'tv_material_source'");
    view = finder.findRequiredView(source, R.id.tv_material_material, "field 'tv_material_material'");
    target.tv_material_material = finder.castView(view, R.id.tv_material_material, "field 'tv_material_material'");
    view = finder.findRequiredView(source, R.id.tv_material_address, "field 'tv_material_address'");
    target.tv_material_address = finder.castView(view, R.id.tv_material_address, "field 'tv_material_address'");
    view = finder.findRequiredView(source, R.id.tv_material_brand, "field 'tv_material_brand'");
    target.tv_material_brand = finder.castView(view, R.id.tv_material_brand, "field 'tv_material_brand'");
    view = finder.findRequiredView(source, R.id.tv_material_performance, "field 'tv_material_performance'");
    target.tv_material_performance = finder.castView(view, R.id.tv_material_performance, "field 'tv_material_performance'");
    // ll_case_zoom and tv_pay_case go through the same required lookup and cast as the text
    // fields, so they are just as mandatory in the row layout.
    view = finder.findRequiredView(source, R.id.ll_case_zoom, "field 'll_case_zoom'");
    target.ll_case_zoom = finder.castView(view, R.id.ll_case_zoom, "field 'll_case_zoom'");
    view = finder.findRequiredView(source, R.id.tv_pay_case, "field 'tv_pay_case'");
    target.tv_pay_case = finder.castView(view, R.id.tv_pay_case, "field 'tv_pay_case'");
  }

  /**
   * unbind mirrors bind field for field. Any field added to bind must also be cleared here, or the
   * holder keeps its reference to that view after unbinding.
   */
  @Override public void unbind(T target) {
    target.tv_material_name = null;
    target.tv_material_version = null;
    target.tv_material_unit = null;
    target.tv_material_allprice = null;
    target.tv_material_date = null;
    target.tv_material_rate = null;
    target.tv_material_taxprice = null;
    target.tv_material_source = null;
    target.tv_material_material = null;
    target.tv_material_address = null;
    target.tv_material_brand = null;
    target.tv_material_performance = null;
    target.ll_case_zoom = null;
    target.tv_pay_case = null;
  }
}
