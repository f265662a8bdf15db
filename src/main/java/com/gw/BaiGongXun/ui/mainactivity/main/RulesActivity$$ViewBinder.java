/*
 * Binds the rules screen's header views to RulesActivity's fields and makes the left image view
 * close the screen through onViewClicked. Each lookup throws if its ID is absent from the layout,
 * and unbind nulls the five fields afterwards.
 */
package com.gw.BaiGongXun.ui.mainactivity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

public class RulesActivity$$ViewBinder<T extends RulesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = (ImageView) finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    // This handler takes no arguments, so the tapped view is not passed on; onViewClicked is
    // called directly, and the debounce filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right, "field 'right'");
    target.right = (TextView) finder.castView(view, R.id.right, "field 'right'");
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'llDelete'");
    target.llDelete = (LinearLayout) finder.castView(view, R.id.ll_delete, "field 'llDelete'");
    view = finder.findRequiredView(source, R.id.the_head, "field 'theHead'");
    target.theHead = (LinearLayout) finder.castView(view, R.id.the_head, "field 'theHead'");
  }

  @Override
  public void unbind(T target) {
    target.tvLeft = null;
    target.title = null;
    target.right = null;
    target.llDelete = null;
    target.theHead = null;
  }
}
