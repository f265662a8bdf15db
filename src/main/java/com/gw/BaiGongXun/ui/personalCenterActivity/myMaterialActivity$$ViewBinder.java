/*
 * Connects myMaterialActivity's view fields to its layout and click handlers. bind looks up each
 * required view by id in source, casts it into the matching field of target, and attaches
 * debounced click listeners to left and ll_delete. unbind clears all four fields so the views can
 * be released. bind has to run before target touches those fields.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

public class myMaterialActivity$$ViewBinder<T extends com.gw.BaiGongXun.ui.personalCenterActivity.myMaterialActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left, "field 'left' and method 'onClick'");
    target.left = finder.castView(view, R.id.left, "field 'left'");
    // The debouncing listener drops a click that follows too closely on one already being handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right, "field 'right'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'mLlDelete' and method 'onClick'");
    target.mLlDelete = finder.castView(view, R.id.ll_delete, "field 'mLlDelete'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The delete row calls the no-argument onClick overload, which opens the clear-all
          // dialog, while left passes its view on to onClick(View).
          target.onClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.left = null;
    target.title = null;
    target.right = null;
    target.mLlDelete = null;
  }
}
