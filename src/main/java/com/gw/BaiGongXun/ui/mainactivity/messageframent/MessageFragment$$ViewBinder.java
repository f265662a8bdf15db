/*
 * Binds MessageFragment's view fields to views looked up by id in the given source and attaches a
 * click handler to the search text view. bind must run after the layout exists, and each lookup
 * fails with an error naming the field if its id is absent. unbind then drops every reference that
 * bind stored.
 */
package com.gw.BaiGongXun.ui.mainactivity.messageframent;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

public class MessageFragment$$ViewBinder<T extends com.gw.BaiGongXun.ui.mainactivity.messageframent.MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each found view in turn before it is cast and stored on the target.
    View view;
    // null_view and viewLineNews are stored as plain View, so they skip the castView step.
    view = finder.findRequiredView(source, R.id.null_view, "field 'null_view'");
    target.null_view = view;
    view = finder.findRequiredView(source, R.id.tv_title_news, "field 'tvTitleNews'");
    target.tvTitleNews = finder.castView(view, R.id.tv_title_news, "field 'tvTitleNews'");
    view = finder.findRequiredView(source, R.id.rela_innertop_news, "field 'relaInnertopNews'");
    target.relaInnertopNews = finder.castView(view, R.id.rela_innertop_news, "field 'relaInnertopNews'");
    view = finder.findRequiredView(source, R.id.rela_top_news, "field 'relaTopNews'");
    target.relaTopNews = finder.castView(view, R.id.rela_top_news, "field 'relaTopNews'");
    view = finder.findRequiredView(source, R.id.iv_search_news, "field 'ivSearchNews'");
    target.ivSearchNews = finder.castView(view, R.id.iv_search_news, "field 'ivSearchNews'");
    view = finder.findRequiredView(source, R.id.et_search_news, "field 'etSearchNews'");
    target.etSearchNews = finder.castView(view, R.id.et_search_news, "field 'etSearchNews'");
    // The description names both the field and onClick, so a missing view reports both bindings
    // that depend on it.
    view = finder.findRequiredView(source, R.id.tv_search_news, "field 'tvSearchNews' and method 'onClick'");
    target.tvSearchNews = finder.castView(view, R.id.tv_search_news, "field 'tvSearchNews'");
    // The debouncing listener drops rapid repeat clicks, so a double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.view_line_news, "field 'viewLineNews'");
    target.viewLineNews = view;
    view = finder.findRequiredView(source, R.id.rela_search_news, "field 'relaSearchNews'");
    target.relaSearchNews = finder.castView(view, R.id.rela_search_news, "field 'relaSearchNews'");
    // The field name tabs differs from the id tab_news, and error messages use the field name.
    view = finder.findRequiredView(source, R.id.tab_news, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tab_news, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.vp_message, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vp_message, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same eleven fields bind sets, while the click listener stays attached to the view
    // itself.
    target.null_view = null;
    target.tvTitleNews = null;
    target.relaInnertopNews = null;
    target.relaTopNews = null;
    target.ivSearchNews = null;
    target.etSearchNews = null;
    target.tvSearchNews = null;
    target.viewLineNews = null;
    target.relaSearchNews = null;
    target.tabs = null;
    target.viewPager = null;
  }
}
