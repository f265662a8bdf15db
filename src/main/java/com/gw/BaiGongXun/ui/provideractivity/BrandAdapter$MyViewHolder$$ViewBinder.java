/*
 * Binds the two views of a BrandAdapter row, the category title and the nested supplier list, into
 * the fields of its view holder, and clears them again in unbind.
 */
package com.gw.BaiGongXun.ui.provideractivity;

import android.view.View;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class BrandAdapter$MyViewHolder$$ViewBinder<T extends BrandAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with the quoted field description if the id is missing from the row
    // layout; castView then converts the view to the field's type.
    View view = finder.findRequiredView(source, R.id.tv_title_itemprovider, "field 'tvTitleItemprovider'");
    target.tvTitleItemprovider = finder.castView(view, R.id.tv_title_itemprovider, "field 'tvTitleItemprovider'");
    View view1 = finder.findRequiredView(source, R.id.recy_brands_itemprovider, "field 'recyBrandsItemprovider'");
    target.recyBrandsItemprovider = finder.castView(view1, R.id.recy_brands_itemprovider, "field 'recyBrandsItemprovider'");
  }

  @Override public void unbind(T target) {
    target.tvTitleItemprovider = null;
    target.recyBrandsItemprovider = null;
  }
}
