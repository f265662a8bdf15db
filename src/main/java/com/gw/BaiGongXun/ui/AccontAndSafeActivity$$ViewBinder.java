/*
 * Wires AccontAndSafeActivity's @Bind fields to views from its layout, and its @OnClick handler to
 * clicks, in the form ButterKnife uses at runtime. bind looks up each of the thirteen views by id
 * on the source and casts it into the matching field of the target. For six of them it also
 * attaches a click listener that forwards to onViewClicked. unbind clears the same thirteen
 * fields, so it undoes the field half of bind.
 */
package com.gw.BaiGongXun.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

public class AccontAndSafeActivity$$ViewBinder<T extends AccontAndSafeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings name the field and method involved, and findRequiredView puts them in
   * the error it raises when an id is absent from the source, so every id listed here must exist
   * in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap on a row starts its action once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title, right and theHead are bound as fields only and get no click listener.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right, "field 'right'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    view = finder.findRequiredView(source, R.id.the_head, "field 'theHead'");
    target.theHead = finder.castView(view, R.id.the_head, "field 'theHead'");
    // phone_layout is wired to the same shared handler as the other rows; onViewClicked tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout' and method 'onViewClicked'");
    target.phoneLayout = finder.castView(view, R.id.phone_layout, "field 'phoneLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weixin_text, "field 'weixinText'");
    target.weixinText = finder.castView(view, R.id.weixin_text, "field 'weixinText'");
    view = finder.findRequiredView(source, R.id.weixin_layout, "field 'weixinLayout' and method 'onViewClicked'");
    target.weixinLayout = finder.castView(view, R.id.weixin_layout, "field 'weixinLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qq_text, "field 'qqText'");
    target.qqText = finder.castView(view, R.id.qq_text, "field 'qqText'");
    view = finder.findRequiredView(source, R.id.qq_layout, "field 'qqLayout' and method 'onViewClicked'");
    target.qqLayout = finder.castView(view, R.id.qq_layout, "field 'qqLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weibo_text, "field 'weiboText'");
    target.weiboText = finder.castView(view, R.id.weibo_text, "field 'weiboText'");
    view = finder.findRequiredView(source, R.id.weibo_layout, "field 'weiboLayout' and method 'onViewClicked'");
    target.weiboLayout = finder.castView(view, R.id.weibo_layout, "field 'weiboLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // change_layout also goes through onViewClicked, which opens the password screen for it.
    view = finder.findRequiredView(source, R.id.change_layout, "field 'changeLayout' and method 'onViewClicked'");
    target.changeLayout = finder.castView(view, R.id.change_layout, "field 'changeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
  }

  /**
   * Nulling every field drops the activity's references to the views; the click listeners set in
   * bind are left on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvLeft = null;
    target.title = null;
    target.right = null;
    target.theHead = null;
    target.phoneLayout = null;
    target.weixinText = null;
    target.weixinLayout = null;
    target.qqText = null;
    target.qqLayout = null;
    target.weiboText = null;
    target.weiboLayout = null;
    target.changeLayout = null;
    target.phoneText = null;
  }
}
