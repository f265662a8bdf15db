/*
 * Fills the holder's tvRecyMessageprice field from the row view with id tv_recy_messageprice
 * during ButterKnife.bind, and clears it on unbind. The quoted field name is used only in the
 * error raised if that id is missing.
 */
package com.gw.BaiGongXun.ui.messagepriceactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class MespriRecyAdapter$MyViewHolder$$ViewBinder<T extends MespriRecyAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_recy_messageprice, "field 'tvRecyMessageprice'");
    target.tvRecyMessageprice = finder.castView(view, R.id.tv_recy_messageprice, "field 'tvRecyMessageprice'");
  }

  @Override public void unbind(T target) {
    // Releasing the field means the holder no longer keeps the row view reachable after unbinding.
    target.tvRecyMessageprice = null;
  }
}
