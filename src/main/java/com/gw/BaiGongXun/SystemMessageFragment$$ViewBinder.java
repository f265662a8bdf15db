/*
 * Connects SystemMessageFragment's two annotated view fields to views found by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.gw.BaiGongXun;

import android.view.View;

import butterknife.ButterKnife;

public class SystemMessageFragment$$ViewBinder<T extends SystemMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message if the layout lacks this
    // id.
    view = finder.findRequiredView(source, R.id.recy_system, "field 'mRecySystem'");
    target.mRecySystem = finder.castView(view, R.id.recy_system, "field 'mRecySystem'");
    view = finder.findRequiredView(source, R.id.fragmen_null_xiaoxi_ll_null_xiaoxi, "field 'null_ll_xiaoxi'");
    target.null_ll_xiaoxi = finder.castView(view, R.id.fragmen_null_xiaoxi_ll_null_xiaoxi, "field 'null_ll_xiaoxi'");
  }

  @Override public void unbind(T target) {
    target.mRecySystem = null;
    target.null_ll_xiaoxi = null;
  }
}
