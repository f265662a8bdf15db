/*
 * Does the same for the text-only row holder: bind fills its title and date fields from the views
 * with matching ids in the source, casting each to the field type, and unbind sets both back to
 * null.
 */
package com.gw.BaiGongXun.ui.mainactivity.messageframent;

import android.view.View;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class MessageRecyAdapter$ViewHoldernull$$ViewBinder<T extends MessageRecyAdapter.ViewHoldernull> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_itemlvnews, "field 'tvTitleItemlvnews'");
    target.tvTitleItemlvnews = finder.castView(view, R.id.tv_title_itemlvnews, "field 'tvTitleItemlvnews'");
    view = finder.findRequiredView(source, R.id.tv_date_itemlvnews, "field 'tvDateItemlvnews'");
    target.tvDateItemlvnews = finder.castView(view, R.id.tv_date_itemlvnews, "field 'tvDateItemlvnews'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleItemlvnews = null;
    target.tvDateItemlvnews = null;
  }
}
