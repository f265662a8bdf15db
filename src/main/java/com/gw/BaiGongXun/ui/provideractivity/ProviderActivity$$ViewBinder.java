/*
 * Wires the activity's eight views and its click handling. Each view is looked up by id with
 * findRequiredView, which fails with the quoted description if the id is absent, and then cast to
 * its field type. Three of them, the back button, the search button and the search field, also get
 * a DebouncingOnClickListener that forwards to target.onClick. unbind nulls all eight fields.
 */
package com.gw.BaiGongXun.ui.provideractivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

public class ProviderActivity$$ViewBinder<T extends ProviderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous click listeners can call back into it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view = finder.findRequiredView(source, R.id.tv_back_head, "field 'tvBackHead' and method 'onClick'");
    target.tvBackHead = finder.castView(view, R.id.tv_back_head, "field 'tvBackHead'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view1 = finder.findRequiredView(source, R.id.tv_title_head, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view1, R.id.tv_title_head, "field 'tvTitleHead'");
    View view2 = finder.findRequiredView(source, R.id.tv_finish_head, "field 'tvFinishHead'");
    target.tvFinishHead = finder.castView(view2, R.id.tv_finish_head, "field 'tvFinishHead'");
    View view3 = finder.findRequiredView(source, R.id.rela_innertop_head, "field 'relaInnertopHead'");
    target.relaInnertopHead = finder.castView(view3, R.id.rela_innertop_head, "field 'relaInnertopHead'");
    View view4 = finder.findRequiredView(source, R.id.tv_search_itemsearch, "field 'tvSearchItemsearch' and method 'onClick'");
    target.tvSearchItemsearch = finder.castView(view4, R.id.tv_search_itemsearch, "field 'tvSearchItemsearch'");
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search field also forwards its clicks to the activity's shared onClick.
    View view5 = finder.findRequiredView(source, R.id.et_search_itemsearch, "field 'etSearchItemsearch' and method 'onClick'");
    target.etSearchItemsearch = finder.castView(view5, R.id.et_search_itemsearch, "field 'etSearchItemsearch'");
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view6 = finder.findRequiredView(source, R.id.recy_index_provider, "field 'recyIndexProvider'");
    target.recyIndexProvider = finder.castView(view6, R.id.recy_index_provider, "field 'recyIndexProvider'");
    View view7 = finder.findRequiredView(source, R.id.recy_brands_provider, "field 'recyBrandsProvider'");
    target.recyBrandsProvider = finder.castView(view7, R.id.recy_brands_provider, "field 'recyBrandsProvider'");
  }

  /**
   * After unbind all fields are null, so code that touches them afterwards gets a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tvBackHead = null;
    target.tvTitleHead = null;
    target.tvFinishHead = null;
    target.relaInnertopHead = null;
    target.tvSearchItemsearch = null;
    target.etSearchItemsearch = null;
    target.recyIndexProvider = null;
    target.recyBrandsProvider = null;
  }
}
