/*
 * Connects the case store screen's layout to the fields of the activity passed in as target. bind
 * looks up each view ID in the source and casts it to the field's type. It routes clicks on the
 * back button, the three filter checkboxes and the search button to the activity's single onClick
 * method. bind must run once the layout exists, because findRequiredView throws when an ID is
 * absent and puts the description string in the message. unbind clears every field that bind set.
 */
package com.gw.BaiGongXun.ui.casestoreactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

public class CasestoreActivity$$ViewBinder<T extends CasestoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener must run right after its
    // own lookup, before the local is reassigned to the next view.
    View view;
    view = finder.findRequiredView(source, R.id.caseline, "field 'caseline'");
    // caseline is stored as a plain View, so it skips the castView step that every other field
    // goes through.
    target.caseline = view;
    view = finder.findRequiredView(source, R.id.head_provider, "field 'head_provider'");
    target.head_provider = finder.castView(view, R.id.head_provider, "field 'head_provider'");
    view = finder.findRequiredView(source, R.id.tv_back_head, "field 'tvBackHead' and method 'onClick'");
    target.tvBackHead = finder.castView(view, R.id.tv_back_head, "field 'tvBackHead'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs a posted re-enable, so a rapid double tap calls onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          // All clickable views share this one handler, so the activity tells them apart by the ID
          // of the view it receives.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title_head, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, R.id.tv_title_head, "field 'tvTitleHead'");
    // Each of the three filter checkboxes is bound the same way as the back button: its field is
    // set first, then its click is sent to onClick.
    view = finder.findRequiredView(source, R.id.cb_nationwide_casestore, "field 'cbNationwideCasestore' and method 'onClick'");
    target.cbNationwideCasestore = finder.castView(view, R.id.cb_nationwide_casestore, "field 'cbNationwideCasestore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cb_date_casestore, "field 'cbDateCasestore' and method 'onClick'");
    target.cbDateCasestore = finder.castView(view, R.id.cb_date_casestore, "field 'cbDateCasestore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cb_classify_casestore, "field 'cbClassifyCasestore' and method 'onClick'");
    target.cbClassifyCasestore = finder.castView(view, R.id.cb_classify_casestore, "field 'cbClassifyCasestore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.recy_casestore, "field 'recyCasestore'");
    target.recyCasestore = finder.castView(view, R.id.recy_casestore, "field 'recyCasestore'");
    view = finder.findRequiredView(source, R.id.swip_casestore, "field 'swipCasestore'");
    target.swipCasestore = finder.castView(view, R.id.swip_casestore, "field 'swipCasestore'");
    // The search button gets a click listener, but the search text field below it is only stored,
    // so reading the query is left to onClick.
    view = finder.findRequiredView(source, R.id.tv_search_searchpdfload, "field 'tvSearchSearchpdfload' and method 'onClick'");
    target.tvSearchSearchpdfload = finder.castView(view, R.id.tv_search_searchpdfload, "field 'tvSearchSearchpdfload'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_search_searchpdfload, "field 'etSearchSearchpdfload'");
    target.etSearchSearchpdfload = finder.castView(view, R.id.et_search_searchpdfload, "field 'etSearchSearchpdfload'");
  }

  /**
   * unbind sets to null the same eleven fields that bind fills, but it does not remove the click
   * listeners from the views.
   */
  @Override public void unbind(T target) {
    target.caseline = null;
    target.head_provider = null;
    target.tvBackHead = null;
    target.tvTitleHead = null;
    target.cbNationwideCasestore = null;
    target.cbDateCasestore = null;
    target.cbClassifyCasestore = null;
    target.recyCasestore = null;
    target.swipCasestore = null;
    target.tvSearchSearchpdfload = null;
    target.etSearchSearchpdfload = null;
  }
}
