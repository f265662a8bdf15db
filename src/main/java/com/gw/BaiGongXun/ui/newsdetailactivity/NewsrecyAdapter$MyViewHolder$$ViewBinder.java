/*
 * Binds the single picture ImageView inside MyViewHolder's item view by id, and unbind sets that
 * field back to null.
 */
package com.gw.BaiGongXun.ui.newsdetailactivity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.gw.BaiGongXun.R;

public class NewsrecyAdapter$MyViewHolder$$ViewBinder<T extends NewsrecyAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Same id as the activity's picture view, but here it is looked up inside the item view passed
    // in as source.
    view = finder.findRequiredView(source, R.id.iv_picture_newsdetail, "field 'ivPictureNewsdetail'");
    target.ivPictureNewsdetail = finder.castView(view, R.id.iv_picture_newsdetail, "field 'ivPictureNewsdetail'");
  }

  @Override
  public void unbind(T target) {
    target.ivPictureNewsdetail = null;
  }
}
