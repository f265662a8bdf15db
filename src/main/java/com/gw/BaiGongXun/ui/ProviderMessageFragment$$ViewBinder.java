// Generated code from Butter Knife. Do not modify!
package com.gw.BaiGongXun.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

/**
 * Binds the two views of ProviderMessageFragment by id, writing the fragment's package-private
 * fields directly, so it must stay in the same package.
 */
public class ProviderMessageFragment$$ViewBinder<T extends com.gw.BaiGongXun.ui.ProviderMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, quoting the field name in the
    // message.
    view = finder.findRequiredView(source, R.id.recy_providermessage, "field 'mRecyProvidermessage'");
    target.mRecyProvidermessage = finder.castView(view, R.id.recy_providermessage, "field 'mRecyProvidermessage'");
    view = finder.findRequiredView(source, R.id.fragmen_null_xiaoxi_ll_null_xiaoxi, "field 'null_ll_xiaoxi'");
    target.null_ll_xiaoxi = finder.castView(view, R.id.fragmen_null_xiaoxi_ll_null_xiaoxi, "field 'null_ll_xiaoxi'");
  }

  /**
   * Clears both references so the fragment holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mRecyProvidermessage = null;
    target.null_ll_xiaoxi = null;
  }
}
