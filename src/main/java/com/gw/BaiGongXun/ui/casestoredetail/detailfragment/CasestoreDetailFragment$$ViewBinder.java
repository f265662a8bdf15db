/*
 * Looks up five views by resource id in the given source and stores each in the matching field of
 * the target fragment. Four of them also get a click listener that forwards to the fragment's
 * single onClick, so that method must tell the views apart by the View it receives. bind must run
 * before those fields are read, and unbind clears them afterwards so the fragment stops holding
 * the views.
 */
package com.gw.BaiGongXun.ui.casestoredetail.detailfragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

public class CasestoreDetailFragment$$ViewBinder<T extends CasestoreDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is attached to the view just found,
    // which is the same object stored in the field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_detail_project, "field 'tv_detail_project' and method 'onClick'");
    target.tv_detail_project = finder.castView(view, R.id.tv_detail_project, "field 'tv_detail_project'");
    // The debouncing listener drops a repeated click that arrives before the previous one has
    // finished dispatching, so quick double taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_case_trait, "field 'tv_case_trait' and method 'onClick'");
    target.tv_case_trait = finder.castView(view, R.id.tv_case_trait, "field 'tv_case_trait'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail_other, "field 'tv_detail_other' and method 'onClick'");
    target.tv_detail_other = finder.castView(view, R.id.tv_detail_other, "field 'tv_detail_other'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail_remark, "field 'tv_detail_remark' and method 'onClick'");
    target.tv_detail_remark = finder.castView(view, R.id.tv_detail_remark, "field 'tv_detail_remark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_desc is bound without a listener, so taps on it never reach onClick.
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'");
    target.tv_desc = finder.castView(view, R.id.tv_desc, "field 'tv_desc'");
  }

  /**
   * Only the fields are nulled; the listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tv_detail_project = null;
    target.tv_case_trait = null;
    target.tv_detail_other = null;
    target.tv_detail_remark = null;
    target.tv_desc = null;
  }
}
