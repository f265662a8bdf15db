/*
 * Connects the settings screen's layout views to the matching fields of a settingActivity and
 * sends their clicks to that activity's single onClick method. bind is the only place the fields
 * are filled. For each view it looks the view up by id, casts it to the field's type and assigns
 * it. For rows listed in the activity's @OnClick it also adds a click listener. unbind later sets
 * the same fourteen fields back to null, so any field read after unbind is null.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.view.View;

import com.gw.BaiGongXun.R;

public class settingActivity$$ViewBinder<T extends com.gw.BaiGongXun.ui.personalCenterActivity.settingActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description string if the id is absent
    // from the inflated layout. Renaming an id in the layout therefore breaks binding at once
    // rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.left, "field 'left' and method 'onClick'");
    target.left = finder.castView(view, R.id.left, "field 'left'");
    // ButterKnife's debouncing listener drops rapid repeat taps. Every listener here forwards the
    // view itself, so onClick must tell rows apart by view id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title and right are bound as fields only and get no listener, because the activity's
    // @OnClick list does not include their ids.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right, "field 'right'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    view = finder.findRequiredView(source, R.id.personal_info_layout, "field 'personalInfo' and method 'onClick'");
    target.personalInfo = finder.castView(view, R.id.personal_info_layout, "field 'personalInfo'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.message_notice_layout, "field 'messageNoticeLayout'");
    target.messageNoticeLayout = finder.castView(view, R.id.message_notice_layout, "field 'messageNoticeLayout'");
    // The Switch is given a click listener like the rows, so a toggle reaches onClick and then
    // setSwitchButton, while the switch still flips its own checked state.
    view = finder.findRequiredView(source, R.id.switch_button, "field 'messageNotice' and method 'onClick'");
    target.messageNotice = finder.castView(view, R.id.switch_button, "field 'messageNotice'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_cache_layout, "field 'clearCache' and method 'onClick'");
    target.clearCache = finder.castView(view, R.id.clear_cache_layout, "field 'clearCache'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.about_us_layout, "field 'aboutUs' and method 'onClick'");
    target.aboutUs = finder.castView(view, R.id.about_us_layout, "field 'aboutUs'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.feed_back_layout, "field 'feedBack' and method 'onClick'");
    target.feedBack = finder.castView(view, R.id.feed_back_layout, "field 'feedBack'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.log_out_layout, "field 'logOut' and method 'onClick'");
    target.logOut = finder.castView(view, R.id.log_out_layout, "field 'logOut'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // theHead and tvCache are field-only bindings; tvCache is the text that shows the cache size.
    view = finder.findRequiredView(source, R.id.the_head, "field 'theHead'");
    target.theHead = finder.castView(view, R.id.the_head, "field 'theHead'");
    view = finder.findRequiredView(source, R.id.tv_cache, "field 'tvCache'");
    target.tvCache = finder.castView(view, R.id.tv_cache, "field 'tvCache'");
    // The account-and-safety row is bound last but is handled like the other rows, through the
    // shared onClick.
    view = finder.findRequiredView(source, R.id.ll_account_safe, "field 'llAccountSafe' and method 'onClick'");
    target.llAccountSafe = finder.castView(view, R.id.ll_account_safe, "field 'llAccountSafe'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay attached to
   * the views.
   */
  @Override public void unbind(T target) {
    target.left = null;
    target.title = null;
    target.right = null;
    target.personalInfo = null;
    target.messageNoticeLayout = null;
    target.messageNotice = null;
    target.clearCache = null;
    target.aboutUs = null;
    target.feedBack = null;
    target.logOut = null;
    target.tvLeft = null;
    target.theHead = null;
    target.tvCache = null;
    target.llAccountSafe = null;
  }
}
