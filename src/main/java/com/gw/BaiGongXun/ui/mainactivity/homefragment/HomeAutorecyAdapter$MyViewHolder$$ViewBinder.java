/*
 * Wires the three views of an inflated home carousel item into a MyViewHolder's fields on bind,
 * and clears those fields again on unbind.
 */
package com.gw.BaiGongXun.ui.mainactivity.homefragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class HomeAutorecyAdapter$MyViewHolder$$ViewBinder<T extends HomeAutorecyAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without one of the three ids fails here during binding,
   * and the quoted field name identifies which one is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_strinquiryprice_home, "field 'ivStrinquirypriceHome'");
    target.ivStrinquirypriceHome = finder.castView(view, R.id.iv_strinquiryprice_home, "field 'ivStrinquirypriceHome'");
    view = finder.findRequiredView(source, R.id.tv_inquiryprice_home, "field 'tvInquirypriceHome'");
    target.tvInquirypriceHome = finder.castView(view, R.id.tv_inquiryprice_home, "field 'tvInquirypriceHome'");
    view = finder.findRequiredView(source, R.id.rl_lunbo, "field 'mRelativeLayout'");
    target.mRelativeLayout = finder.castView(view, R.id.rl_lunbo, "field 'mRelativeLayout'");
  }

  /**
   * Nulling the fields releases the holder's references to the item views once binding is undone.
   */
  @Override public void unbind(T target) {
    target.ivStrinquirypriceHome = null;
    target.tvInquirypriceHome = null;
    target.mRelativeLayout = null;
  }
}
