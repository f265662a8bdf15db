/*
 * Binds the sign-in screen's views to the activity's fields: each view is looked up by id in the
 * source, cast to its field's type and stored on the target. The back control and the sign-now
 * button also get click listeners that call the activity's single onClick method, which tells them
 * apart by view id. unbind clears the same twelve fields so the views can be released.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

public class mySignActivity$$ViewBinder<T extends mySignActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs each lookup in turn, reusing one local view variable. The description string in each call
   * names the field, and the method where one exists, so an error message can say which binding
   * failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the layout has no view with this id, rather than leaving a
    // null field to fail later.
    view = finder.findRequiredView(source, R.id.left, "field 'left' and method 'onClick'");
    target.left = finder.castView(view, R.id.left, "field 'left'");
    // The debouncing listener drops repeated taps that arrive in quick succession, so one tap on
    // back or sign-now is handled once.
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
    view = finder.findRequiredView(source, R.id.text_sign_total, "field 'signTotal'");
    target.signTotal = finder.castView(view, R.id.text_sign_total, "field 'signTotal'");
    view = finder.findRequiredView(source, R.id.total_signin_days, "field 'total_signin_days'");
    target.total_signin_days = finder.castView(view, R.id.total_signin_days, "field 'total_signin_days'");
    view = finder.findRequiredView(source, R.id.continuous_signin_days, "field 'continuous_signin_days'");
    target.continuous_signin_days = finder.castView(view, R.id.continuous_signin_days, "field 'continuous_signin_days'");
    view = finder.findRequiredView(source, R.id.signNow, "field 'signNow' and method 'onClick'");
    target.signNow = finder.castView(view, R.id.signNow, "field 'signNow'");
    // Sign-now goes to the same onClick as back, which tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sign_in_jia_2, "field 'sign_in_jia_2'");
    target.sign_in_jia_2 = finder.castView(view, R.id.sign_in_jia_2, "field 'sign_in_jia_2'");
    view = finder.findRequiredView(source, R.id.sign_in_jia_3, "field 'sign_in_jia_3'");
    target.sign_in_jia_3 = finder.castView(view, R.id.sign_in_jia_3, "field 'sign_in_jia_3'");
    view = finder.findRequiredView(source, R.id.sign_in_jia_4, "field 'sign_in_jia_4'");
    target.sign_in_jia_4 = finder.castView(view, R.id.sign_in_jia_4, "field 'sign_in_jia_4'");
    view = finder.findRequiredView(source, R.id.sign_in_jia_5, "field 'sign_in_jia_5'");
    target.sign_in_jia_5 = finder.castView(view, R.id.sign_in_jia_5, "field 'sign_in_jia_5'");
    view = finder.findRequiredView(source, R.id.sign_in_5_jia, "field 'sign_in_5_jia'");
    target.sign_in_5_jia = finder.castView(view, R.id.sign_in_5_jia, "field 'sign_in_5_jia'");
  }

  /**
   * Nulls exactly the fields set in bind; listeners attached to the views are not removed here.
   */
  @Override public void unbind(T target) {
    target.left = null;
    target.title = null;
    target.right = null;
    target.signTotal = null;
    target.total_signin_days = null;
    target.continuous_signin_days = null;
    target.signNow = null;
    target.sign_in_jia_2 = null;
    target.sign_in_jia_3 = null;
    target.sign_in_jia_4 = null;
    target.sign_in_jia_5 = null;
    target.sign_in_5_jia = null;
  }
}
