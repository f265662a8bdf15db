/*
 * Binds the fragment's case-detail views with ButterKnife: bind looks up each view by resource id
 * inside the given source, casts it to the type of the matching field on the target fragment and
 * stores it there. Three image views also get click listeners that forward to the fragment's
 * single onClick method. unbind later clears every field that bind filled, so the two methods must
 * list the same fields. bind has to run before the fragment touches any of these fields, and
 * unbind has to come after the fragment's last use of them.
 */
package com.gw.BaiGongXun.ui.casestoredetail.detailfragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

/**
 * The type parameter lets the same binder serve CasestoreDetailMsgFragment or any subclass, since
 * it only needs the fields and onClick that the fragment declares.
 */
public class CasestoreDetailMsgFragment$$ViewBinder<T extends CasestoreDetailMsgFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Walks the fields in a fixed order and reuses one local view variable, so each lookup must be
   * followed straight away by its cast and, for clickable views, by its listener.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source rather than returning null, and the
    // quoted text names the field in that error; after bind, every field here is non-null.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    // castView converts the found view to the field's declared type; if the layout's view has
    // another type, the error again names the field.
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_case_type, "field 'tv_case_type'");
    target.tv_case_type = finder.castView(view, R.id.tv_case_type, "field 'tv_case_type'");
    view = finder.findRequiredView(source, R.id.tv_adress, "field 'tv_adress'");
    target.tv_adress = finder.castView(view, R.id.tv_adress, "field 'tv_adress'");
    view = finder.findRequiredView(source, R.id.tv_fabricate_unit, "field 'tv_fabricate_unit'");
    target.tv_fabricate_unit = finder.castView(view, R.id.tv_fabricate_unit, "field 'tv_fabricate_unit'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_case_source, "field 'tv_case_source'");
    target.tv_case_source = finder.castView(view, R.id.tv_case_source, "field 'tv_case_source'");
    view = finder.findRequiredView(source, R.id.tv_case_affiliation, "field 'tv_case_affiliation'");
    target.tv_case_affiliation = finder.castView(view, R.id.tv_case_affiliation, "field 'tv_case_affiliation'");
    // The description also names onClick, so a missing view is reported as breaking both the field
    // and its click binding.
    view = finder.findRequiredView(source, R.id.image_look_design, "field 'image_look_design' and method 'onClick'");
    target.image_look_design = finder.castView(view, R.id.image_look_design, "field 'image_look_design'");
    // ButterKnife's debouncing listener ignores a click that arrives before the reset from the
    // previous click has run. That reset is shared by all such listeners, so a fast second tap on
    // any of the three images is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, and the fragment must tell the three
        // images apart by that view, because all of them reach the same onClick.
        target.onClick(p0);
      }
    });
    // Same pattern as the design image: the field is stored first, then the listener is attached
    // to the same view.
    view = finder.findRequiredView(source, R.id.image_look_construction, "field 'image_look_construction' and method 'onClick'");
    target.image_look_construction = finder.castView(view, R.id.image_look_construction, "field 'image_look_construction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_look_road_work, "field 'image_look_road_work' and method 'onClick'");
    target.image_look_road_work = finder.castView(view, R.id.image_look_road_work, "field 'image_look_road_work'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three description containers are only stored, with no listener, so the fragment can
    // change them directly, for example to show or hide a section.
    view = finder.findRequiredView(source, R.id.ll_design_desc, "field 'll_design_desc'");
    target.ll_design_desc = finder.castView(view, R.id.ll_design_desc, "field 'll_design_desc'");
    view = finder.findRequiredView(source, R.id.ll_construction_desc, "field 'll_construction_desc'");
    target.ll_construction_desc = finder.castView(view, R.id.ll_construction_desc, "field 'll_construction_desc'");
    view = finder.findRequiredView(source, R.id.ll_road_work_desc, "field 'll_road_work_desc'");
    target.ll_road_work_desc = finder.castView(view, R.id.ll_road_work_desc, "field 'll_road_work_desc'");
    // The contact rows follow, grouped as unit, name, phone and email for design, then
    // construction, then road work.
    view = finder.findRequiredView(source, R.id.tv_design_unit, "field 'tv_design_unit'");
    target.tv_design_unit = finder.castView(view, R.id.tv_design_unit, "field 'tv_design_unit'");
    view = finder.findRequiredView(source, R.id.tv_design_name, "field 'tv_design_name'");
    target.tv_design_name = finder.castView(view, R.id.tv_design_name, "field 'tv_design_name'");
    view = finder.findRequiredView(source, R.id.tv_design_phone, "field 'tv_design_phone'");
    target.tv_design_phone = finder.castView(view, R.id.tv_design_phone, "field 'tv_design_phone'");
    view = finder.findRequiredView(source, R.id.tv_design_email, "field 'tv_design_email'");
    target.tv_design_email = finder.castView(view, R.id.tv_design_email, "field 'tv_design_email'");
    view = finder.findRequiredView(source, R.id.tv_construction_unit, "field 'tv_construction_unit'");
    target.tv_construction_unit = finder.castView(view, R.id.tv_construction_unit, "field 'tv_construction_unit'");
    view = finder.findRequiredView(source, R.id.tv_construction_name, "field 'tv_construction_name'");
    target.tv_construction_name = finder.castView(view, R.id.tv_construction_name, "field 'tv_construction_name'");
    view = finder.findRequiredView(source, R.id.tv_construction_phone, "field 'tv_construction_phone'");
    target.tv_construction_phone = finder.castView(view, R.id.tv_construction_phone, "field 'tv_construction_phone'");
    view = finder.findRequiredView(source, R.id.tv_construction_email, "field 'tv_construction_email'");
    target.tv_construction_email = finder.castView(view, R.id.tv_construction_email, "field 'tv_construction_email'");
    view = finder.findRequiredView(source, R.id.tv_road_work_unit, "field 'tv_road_work_unit'");
    target.tv_road_work_unit = finder.castView(view, R.id.tv_road_work_unit, "field 'tv_road_work_unit'");
    view = finder.findRequiredView(source, R.id.tv_road_work_name, "field 'tv_road_work_name'");
    target.tv_road_work_name = finder.castView(view, R.id.tv_road_work_name, "field 'tv_road_work_name'");
    view = finder.findRequiredView(source, R.id.tv_road_work_phone, "field 'tv_road_work_phone'");
    target.tv_road_work_phone = finder.castView(view, R.id.tv_road_work_phone, "field 'tv_road_work_phone'");
    view = finder.findRequiredView(source, R.id.tv_road_work_email, "field 'tv_road_work_email'");
    target.tv_road_work_email = finder.castView(view, R.id.tv_road_work_email, "field 'tv_road_work_email'");
  }

  /**
   * Sets to null each field that bind assigned. A field added to bind without a matching line here
   * keeps its view after unbind.
   */
  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.tv_case_type = null;
    target.tv_adress = null;
    target.tv_fabricate_unit = null;
    target.tv_date = null;
    target.tv_case_source = null;
    target.tv_case_affiliation = null;
    target.image_look_design = null;
    target.image_look_construction = null;
    target.image_look_road_work = null;
    target.ll_design_desc = null;
    target.ll_construction_desc = null;
    target.ll_road_work_desc = null;
    target.tv_design_unit = null;
    target.tv_design_name = null;
    target.tv_design_phone = null;
    target.tv_design_email = null;
    target.tv_construction_unit = null;
    target.tv_construction_name = null;
    target.tv_construction_phone = null;
    target.tv_construction_email = null;
    target.tv_road_work_unit = null;
    target.tv_road_work_name = null;
    target.tv_road_work_phone = null;
    target.tv_road_work_email = null;
  }
}
