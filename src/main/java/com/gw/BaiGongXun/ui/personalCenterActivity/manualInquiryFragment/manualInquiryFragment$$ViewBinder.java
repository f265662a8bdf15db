/*
 * Looks up thirteen views by resource ID in a layout source and stores each one in a matching
 * field of a manualInquiryFragment, then clears those fields on unbind. bind must run once the
 * source hierarchy exists and before the fragment reads any of these fields. unbind sets every
 * bound field back to null so the fragment stops holding views after its layout is gone.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.manualInquiryFragment;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

/**
 * The bound on T lets this binder fill the fields of manualInquiryFragment or any subclass of it.
 */
public class manualInquiryFragment$$ViewBinder<T extends com.gw.BaiGongXun.ui.personalCenterActivity.manualInquiryFragment.manualInquiryFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an ID is missing from source and puts the quoted field description
   * in the error. castView converts the found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is independent and reuses the local view. If an ID is missing, binding stops
    // there, so earlier fields stay set and later ones stay unset.
    view = finder.findRequiredView(source, R.id.tab_news, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tab_news, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.left, "field 'left'");
    target.left = finder.castView(view, R.id.left, "field 'left'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right, "field 'right'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    view = finder.findRequiredView(source, R.id.the_head, "field 'theHead'");
    target.theHead = finder.castView(view, R.id.the_head, "field 'theHead'");
    view = finder.findRequiredView(source, R.id.total_text, "field 'totalText'");
    target.totalText = finder.castView(view, R.id.total_text, "field 'totalText'");
    view = finder.findRequiredView(source, R.id.already_text, "field 'alreadyText'");
    target.alreadyText = finder.castView(view, R.id.already_text, "field 'alreadyText'");
    view = finder.findRequiredView(source, R.id.last_text, "field 'lastText'");
    target.lastText = finder.castView(view, R.id.last_text, "field 'lastText'");
    // The group and its three buttons are each found directly in source, not looked up inside the
    // group.
    view = finder.findRequiredView(source, R.id.rg_gonggong, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.rg_gonggong, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.rb_daifenpei, "field 'radioButton_dai'");
    target.radioButton_dai = finder.castView(view, R.id.rb_daifenpei, "field 'radioButton_dai'");
    view = finder.findRequiredView(source, R.id.rb_xunjiazhong, "field 'radioButton_xunjia'");
    target.radioButton_xunjia = finder.castView(view, R.id.rb_xunjiazhong, "field 'radioButton_xunjia'");
    view = finder.findRequiredView(source, R.id.rb_done, "field 'radioButton_done'");
    target.radioButton_done = finder.castView(view, R.id.rb_done, "field 'radioButton_done'");
  }

  /**
   * Only the fields are cleared. The views themselves and any listeners set on them are left
   * untouched.
   */
  @Override public void unbind(T target) {
    target.tabs = null;
    target.tvLeft = null;
    target.left = null;
    target.title = null;
    target.right = null;
    target.theHead = null;
    target.totalText = null;
    target.alreadyText = null;
    target.lastText = null;
    target.radioGroup = null;
    target.radioButton_dai = null;
    target.radioButton_xunjia = null;
    target.radioButton_done = null;
  }
}
