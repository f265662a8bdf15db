/*
 * Binds the supplier-search activity's views and click handlers for ButterKnife. bind looks up
 * each required view by resource ID in source, casts it to the type of the matching field on
 * target and stores it there. The back, search and three checkbox views also get a debouncing
 * listener, and all five send clicks to the target's single onClick(View). unbind sets the same
 * eighteen fields back to null and leaves the listeners in place.
 */
package com.gw.BaiGongXun.ui.searchprovider;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

/**
 * The type parameter lets one binder serve SearchProviderActivity or any subclass, since bind and
 * unbind reach the fields only through T.
 */
public class SearchProviderActivity$$ViewBinder<T extends SearchProviderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error built from its description string when the ID
   * is missing from source, so a layout without any one of these IDs stops binding at that view.
   * castView likewise fails if the view found is not the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // lookup, before the next assignment replaces view.
    View view;
    view = finder.findRequiredView(source, R.id.tv_back_headtitle, "field 'tvBackHeadtitle' and method 'onClick'");
    target.tvBackHeadtitle = finder.castView(view, R.id.tv_back_headtitle, "field 'tvBackHeadtitle'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread's next turn, so a fast double tap on back reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // All five listeners call the same target.onClick, so that method receives the clicked
          // view p0 and must tell the sources apart from it.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title_headtitle, "field 'tvTitleHeadtitle'");
    target.tvTitleHeadtitle = finder.castView(view, R.id.tv_title_headtitle, "field 'tvTitleHeadtitle'");
    view = finder.findRequiredView(source, R.id.tv_finish_headtitle, "field 'tvFinishHeadtitle'");
    target.tvFinishHeadtitle = finder.castView(view, R.id.tv_finish_headtitle, "field 'tvFinishHeadtitle'");
    view = finder.findRequiredView(source, R.id.rela_innertop_headtitle, "field 'relaInnertopHeadtitle'");
    target.relaInnertopHeadtitle = finder.castView(view, R.id.rela_innertop_headtitle, "field 'relaInnertopHeadtitle'");
    view = finder.findRequiredView(source, R.id.tv_search_itemsearch, "field 'tvSearchItemsearch' and method 'onClick'");
    target.tvSearchItemsearch = finder.castView(view, R.id.tv_search_itemsearch, "field 'tvSearchItemsearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_search_itemsearch, "field 'etSearchItemsearch'");
    target.etSearchItemsearch = finder.castView(view, R.id.et_search_itemsearch, "field 'etSearchItemsearch'");
    // The checkbox is bound both as a field and as a click source, so onClick sees the tap, and
    // the checkbox state it leaves, for each of the three filter boxes.
    view = finder.findRequiredView(source, R.id.cb_nationwide_searchprovider, "field 'cbNationwideSearchprovider' and method 'onClick'");
    target.cbNationwideSearchprovider = finder.castView(view, R.id.cb_nationwide_searchprovider, "field 'cbNationwideSearchprovider'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_nationwide_searchprovider, "field 'rlNationwideSearchprovider'");
    target.rlNationwideSearchprovider = finder.castView(view, R.id.rl_nationwide_searchprovider, "field 'rlNationwideSearchprovider'");
    view = finder.findRequiredView(source, R.id.cb_date_searchprovider, "field 'cbDateSearchprovider' and method 'onClick'");
    target.cbDateSearchprovider = finder.castView(view, R.id.cb_date_searchprovider, "field 'cbDateSearchprovider'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_date_searchprovider, "field 'rlDateSearchprovider'");
    target.rlDateSearchprovider = finder.castView(view, R.id.rl_date_searchprovider, "field 'rlDateSearchprovider'");
    view = finder.findRequiredView(source, R.id.cb_classify_searchprovider, "field 'cbClassifySearchprovider' and method 'onClick'");
    target.cbClassifySearchprovider = finder.castView(view, R.id.cb_classify_searchprovider, "field 'cbClassifySearchprovider'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_classify_searchprovider, "field 'rlClassifySearchprovider'");
    target.rlClassifySearchprovider = finder.castView(view, R.id.rl_classify_searchprovider, "field 'rlClassifySearchprovider'");
    view = finder.findRequiredView(source, R.id.lila_top_searchprovider, "field 'lilaTopSearchprovider'");
    target.lilaTopSearchprovider = finder.castView(view, R.id.lila_top_searchprovider, "field 'lilaTopSearchprovider'");
    // The list, the refresh layout and the two classify lists get no listener here; only their
    // references are stored on target.
    view = finder.findRequiredView(source, R.id.recy_searchprovider, "field 'recySearchprovider'");
    target.recySearchprovider = finder.castView(view, R.id.recy_searchprovider, "field 'recySearchprovider'");
    view = finder.findRequiredView(source, R.id.swip_searchprovider, "field 'swipSearchprovider'");
    target.swipSearchprovider = finder.castView(view, R.id.swip_searchprovider, "field 'swipSearchprovider'");
    view = finder.findRequiredView(source, R.id.recy_classifyone_searchprovider, "field 'recyClassifyoneSearchprovider'");
    target.recyClassifyoneSearchprovider = finder.castView(view, R.id.recy_classifyone_searchprovider, "field 'recyClassifyoneSearchprovider'");
    view = finder.findRequiredView(source, R.id.recy_classifytwo_searchprovider, "field 'recyClassifytwoSearchprovider'");
    target.recyClassifytwoSearchprovider = finder.castView(view, R.id.recy_classifytwo_searchprovider, "field 'recyClassifytwoSearchprovider'");
    view = finder.findRequiredView(source, R.id.lila_classify_searchprovider, "field 'lilaClassifySearchprovider'");
    target.lilaClassifySearchprovider = finder.castView(view, R.id.lila_classify_searchprovider, "field 'lilaClassifySearchprovider'");
  }

  /**
   * Only clears the field references so the target no longer holds the views; it does not detach
   * the click listeners set in bind.
   */
  @Override public void unbind(T target) {
    target.tvBackHeadtitle = null;
    target.tvTitleHeadtitle = null;
    target.tvFinishHeadtitle = null;
    target.relaInnertopHeadtitle = null;
    target.tvSearchItemsearch = null;
    target.etSearchItemsearch = null;
    target.cbNationwideSearchprovider = null;
    target.rlNationwideSearchprovider = null;
    target.cbDateSearchprovider = null;
    target.rlDateSearchprovider = null;
    target.cbClassifySearchprovider = null;
    target.rlClassifySearchprovider = null;
    target.lilaTopSearchprovider = null;
    target.recySearchprovider = null;
    target.swipSearchprovider = null;
    target.recyClassifyoneSearchprovider = null;
    target.recyClassifytwoSearchprovider = null;
    target.lilaClassifySearchprovider = null;
  }
}
