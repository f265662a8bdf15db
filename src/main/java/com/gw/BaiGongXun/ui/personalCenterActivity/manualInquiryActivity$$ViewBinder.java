/*
 * Connects the views of a manualInquiryActivity to its fields and disconnects them again, through
 * ButterKnife's ViewBinder interface. bind finds each view by resource id in the source, casts it
 * to the type of the matching target field and stores it. Only the view with id left also gets a
 * click listener, which passes the click to the target's onClick. unbind sets the same ten fields
 * back to null so the activity no longer holds its views. bind must run before any of these fields
 * are read, and after unbind they are null again.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

public class manualInquiryActivity$$ViewBinder<T extends manualInquiryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // source, so every id looked up here must exist in the layout.
    view = finder.findRequiredView(source, R.id.left, "field 'left' and method 'onClick'");
    target.left = finder.castView(view, R.id.left, "field 'left'");
    // The debouncing listener drops further clicks until the current one has been handled on the
    // main thread, so onClick runs once per tap on the back area.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right, "field 'right'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft'");
    target.mTvLeft = finder.castView(view, R.id.tv_left, "field 'mTvLeft'");
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'mLlDelete'");
    target.mLlDelete = finder.castView(view, R.id.ll_delete, "field 'mLlDelete'");
    view = finder.findRequiredView(source, R.id.the_head, "field 'mTheHead'");
    target.mTheHead = finder.castView(view, R.id.the_head, "field 'mTheHead'");
    view = finder.findRequiredView(source, R.id.total_text, "field 'mTotalText'");
    target.mTotalText = finder.castView(view, R.id.total_text, "field 'mTotalText'");
    view = finder.findRequiredView(source, R.id.already_text, "field 'mAlreadyText'");
    target.mAlreadyText = finder.castView(view, R.id.already_text, "field 'mAlreadyText'");
    view = finder.findRequiredView(source, R.id.last_text, "field 'mLastText'");
    target.mLastText = finder.castView(view, R.id.last_text, "field 'mLastText'");
    view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays attached to the left view.
   */
  @Override public void unbind(T target) {
    target.left = null;
    target.title = null;
    target.right = null;
    target.mTvLeft = null;
    target.mLlDelete = null;
    target.mTheHead = null;
    target.mTotalText = null;
    target.mAlreadyText = null;
    target.mLastText = null;
    target.mContainer = null;
  }
}
