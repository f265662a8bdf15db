/*
 * Wires the case-detail activity's views into its fields and routes taps on the back control and
 * the four tab labels to the activity's single onClick. bind looks up each view by id in source,
 * and the lookup fails if the view is absent. It then casts the view into the target field and,
 * for the clickable ones, attaches a DebouncingOnClickListener so that rapid repeated taps produce
 * one onClick. unbind clears every field that bind set.
 */
package com.gw.BaiGongXun.ui.casestoredetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

public class CasestoreDetailActivity$$ViewBinder<T extends com.gw.BaiGongXun.ui.casestoredetail.CasestoreDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup. The description string passed with each id names
    // the field and method, so a missing view produces a readable error.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_head, "field 'tv_title_head'");
    target.tv_title_head = finder.castView(view, R.id.tv_title_head, "field 'tv_title_head'");
    // The field is declared as an ImageView in the activity. castView returns whatever type the
    // assignment expects, so the cast follows the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_back_head, "field 'tv_back_head' and method 'onClick'");
    target.tv_back_head = finder.castView(view, R.id.tv_back_head, "field 'tv_back_head'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.msg_text_view, "field 'msg_text_view' and method 'onClick'");
    target.msg_text_view = finder.castView(view, R.id.msg_text_view, "field 'msg_text_view'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.detail_text_view, "field 'detail_text_view' and method 'onClick'");
    target.detail_text_view = finder.castView(view, R.id.detail_text_view, "field 'detail_text_view'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.target_text_view, "field 'target_text_view' and method 'onClick'");
    target.target_text_view = finder.castView(view, R.id.target_text_view, "field 'target_text_view'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.material_price_text_view, "field 'material_price_text_view' and method 'onClick'");
    target.material_price_text_view = finder.castView(view, R.id.material_price_text_view, "field 'material_price_text_view'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The pager gets no click listener; its page changes are handled by the activity itself.
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field releases the activity's references to its views, so these fields must not
    // be used after unbind.
    target.tv_title_head = null;
    target.tv_back_head = null;
    target.msg_text_view = null;
    target.detail_text_view = null;
    target.target_text_view = null;
    target.material_price_text_view = null;
    target.pager = null;
  }
}
