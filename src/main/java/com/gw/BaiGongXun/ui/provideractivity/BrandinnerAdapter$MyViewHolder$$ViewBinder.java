/*
 * Fills a list-item holder's image and brand fields from its view: bind looks each child up by id
 * and casts it to the field's type, and unbind later clears both fields so the holder drops those
 * views.
 */
package com.gw.BaiGongXun.ui.provideractivity;

import android.view.View;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class BrandinnerAdapter$MyViewHolder$$ViewBinder<T extends BrandinnerAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The quoted field name is the description used to report an error when the id is not found.
    View view = finder.findRequiredView(source, R.id.iv_itemprovider, "field 'ivItemprovider'");
    target.ivItemprovider = finder.castView(view, R.id.iv_itemprovider, "field 'ivItemprovider'");
    View view1 = finder.findRequiredView(source, R.id.tv_brand_itemprover, "field 'tvBrandItemprover'");
    target.tvBrandItemprover = finder.castView(view1, R.id.tv_brand_itemprover, "field 'tvBrandItemprover'");
  }

  @Override public void unbind(T target) {
    // Both fields are set to null.
    target.ivItemprovider = null;
    target.tvBrandItemprover = null;
  }
}
