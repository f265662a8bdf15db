/*
 * Wires the ten view fields of a FragmentComprofile to views found by id under source, and clears
 * them again. bind looks up each id with findRequiredView, which throws with the quoted field
 * description if the id is absent. It then uses castView to convert the view to the field's
 * declared type. unbind nulls the same ten fields, so the fragment drops its view references.
 */
package com.gw.BaiGongXun.ui.comparydetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class FragmentComprofile$$ViewBinder<T extends FragmentComprofile> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every lookup and is reassigned before each cast. A failure at one
   * id stops bind there, leaving every later field unassigned.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_comprofile, "field 'ivComprofile'");
    target.ivComprofile = finder.castView(view, R.id.iv_comprofile, "field 'ivComprofile'");
    view = finder.findRequiredView(source, R.id.tv_strname_comprofile, "field 'tvStrnameComprofile'");
    target.tvStrnameComprofile = finder.castView(view, R.id.tv_strname_comprofile, "field 'tvStrnameComprofile'");
    view = finder.findRequiredView(source, R.id.tv_sname_comprofile, "field 'tvSnameComprofile'");
    target.tvSnameComprofile = finder.castView(view, R.id.tv_sname_comprofile, "field 'tvSnameComprofile'");
    // No type is written here. castView takes it from the declared type of relaNameComprofile, so
    // a layout element of another class fails at this cast rather than later.
    view = finder.findRequiredView(source, R.id.rela_name_comprofile, "field 'relaNameComprofile'");
    target.relaNameComprofile = finder.castView(view, R.id.rela_name_comprofile, "field 'relaNameComprofile'");
    view = finder.findRequiredView(source, R.id.tv_strmajor_comprofile, "field 'tvStrmajorComprofile'");
    target.tvStrmajorComprofile = finder.castView(view, R.id.tv_strmajor_comprofile, "field 'tvStrmajorComprofile'");
    view = finder.findRequiredView(source, R.id.tv_major_comprofile, "field 'tvMajorComprofile'");
    target.tvMajorComprofile = finder.castView(view, R.id.tv_major_comprofile, "field 'tvMajorComprofile'");
    view = finder.findRequiredView(source, R.id.tv_strbrand_comprofile, "field 'tvStrbrandComprofile'");
    target.tvStrbrandComprofile = finder.castView(view, R.id.tv_strbrand_comprofile, "field 'tvStrbrandComprofile'");
    view = finder.findRequiredView(source, R.id.tv_brand_comprofile, "field 'tvBrandComprofile'");
    target.tvBrandComprofile = finder.castView(view, R.id.tv_brand_comprofile, "field 'tvBrandComprofile'");
    view = finder.findRequiredView(source, R.id.tv_strarea_comprofile, "field 'tvStrareaComprofile'");
    target.tvStrareaComprofile = finder.castView(view, R.id.tv_strarea_comprofile, "field 'tvStrareaComprofile'");
    view = finder.findRequiredView(source, R.id.tv_area_comprofile, "field 'tvAreaComprofile'");
    target.tvAreaComprofile = finder.castView(view, R.id.tv_area_comprofile, "field 'tvAreaComprofile'");
  }

  /**
   * Once unbind has run, these fields are null, so fragment code that reads them must run only
   * between bind and unbind.
   */
  @Override public void unbind(T target) {
    target.ivComprofile = null;
    target.tvStrnameComprofile = null;
    target.tvSnameComprofile = null;
    target.relaNameComprofile = null;
    target.tvStrmajorComprofile = null;
    target.tvMajorComprofile = null;
    target.tvStrbrandComprofile = null;
    target.tvBrandComprofile = null;
    target.tvStrareaComprofile = null;
    target.tvAreaComprofile = null;
  }
}
