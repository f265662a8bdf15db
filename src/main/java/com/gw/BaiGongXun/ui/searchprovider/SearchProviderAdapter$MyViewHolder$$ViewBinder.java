/*
 * Binds the eight TextViews of one supplier list row into a SearchProviderAdapter.MyViewHolder by
 * resource ID. unbind nulls the same eight fields, and no click handlers are set.
 */
package com.gw.BaiGongXun.ui.searchprovider;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class SearchProviderAdapter$MyViewHolder$$ViewBinder<T extends SearchProviderAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row's item view, so every ID must exist in the row layout, or findRequiredView
   * fails with the field named in its description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name_searchprovider, "field 'tvNameSearchprovider'");
    target.tvNameSearchprovider = finder.castView(view, R.id.tv_name_searchprovider, "field 'tvNameSearchprovider'");
    view = finder.findRequiredView(source, R.id.tv_province_searchprovider, "field 'tvProvinceSearchprovider'");
    target.tvProvinceSearchprovider = finder.castView(view, R.id.tv_province_searchprovider, "field 'tvProvinceSearchprovider'");
    view = finder.findRequiredView(source, R.id.tv_strmajor_searchprovider, "field 'tvStrmajorSearchprovider'");
    target.tvStrmajorSearchprovider = finder.castView(view, R.id.tv_strmajor_searchprovider, "field 'tvStrmajorSearchprovider'");
    view = finder.findRequiredView(source, R.id.tv_brand_searchprovider, "field 'tvBrandSearchprovider'");
    target.tvBrandSearchprovider = finder.castView(view, R.id.tv_brand_searchprovider, "field 'tvBrandSearchprovider'");
    view = finder.findRequiredView(source, R.id.tv_strbrand_searchprovider, "field 'tvStrbrandSearchprovider'");
    target.tvStrbrandSearchprovider = finder.castView(view, R.id.tv_strbrand_searchprovider, "field 'tvStrbrandSearchprovider'");
    view = finder.findRequiredView(source, R.id.tv_num_searchprovider, "field 'tvNumSearchprovider'");
    target.tvNumSearchprovider = finder.castView(view, R.id.tv_num_searchprovider, "field 'tvNumSearchprovider'");
    view = finder.findRequiredView(source, R.id.tv_mojor_searchprovider, "field 'tvMojorSearchprovider'");
    target.tvMojorSearchprovider = finder.castView(view, R.id.tv_mojor_searchprovider, "field 'tvMojorSearchprovider'");
    view = finder.findRequiredView(source, R.id.tv_city_searchprovider, "field 'tvCitySearchprovider'");
    target.tvCitySearchprovider = finder.castView(view, R.id.tv_city_searchprovider, "field 'tvCitySearchprovider'");
  }

  /**
   * Clears the same eight fields that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.tvNameSearchprovider = null;
    target.tvProvinceSearchprovider = null;
    target.tvStrmajorSearchprovider = null;
    target.tvBrandSearchprovider = null;
    target.tvStrbrandSearchprovider = null;
    target.tvNumSearchprovider = null;
    target.tvMojorSearchprovider = null;
    target.tvCitySearchprovider = null;
  }
}
