/*
 * Connects the login screen's layout views to the fields of a LoginTwoActivity and sends their
 * clicks to its onClick. bind looks up each view by resource ID in the source, casts it to the
 * field's type and stores it on the target. Some of those views also get a listener that forwards
 * the clicked view to target.onClick. bind can only succeed once the views exist in the source, so
 * it must run after the layout is in place. unbind later sets the same fields back to null.
 */
package com.gw.BaiGongXun.ui.loginactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

/**
 * The generic bound T lets one binder serve LoginTwoActivity and any subclass, since it only
 * touches fields and onClick inherited from it.
 */
public class LoginTwoActivity$$ViewBinder<T extends LoginTwoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Works in one straight pass, reusing the single local view for each ID in turn. Because each
   * lookup is required, bind stops at the first view it can't find or cast, and the fields after
   * that one stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text passed to findRequiredView and castView only names the field in the error raised
    // when the ID is missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.logo_layout, "field 'logoLayout'");
    target.logoLayout = finder.castView(view, R.id.logo_layout, "field 'logoLayout'");
    view = finder.findRequiredView(source, R.id.et_name_login, "field 'etNameLogin'");
    target.etNameLogin = finder.castView(view, R.id.et_name_login, "field 'etNameLogin'");
    view = finder.findRequiredView(source, R.id.account_layout, "field 'accountLayout'");
    target.accountLayout = finder.castView(view, R.id.account_layout, "field 'accountLayout'");
    view = finder.findRequiredView(source, R.id.text_password, "field 'textPassword'");
    target.textPassword = finder.castView(view, R.id.text_password, "field 'textPassword'");
    // This ID feeds both a field and a click handler. The same view object is therefore assigned
    // to the field and then given the listener.
    view = finder.findRequiredView(source, R.id.image_isshow_login, "field 'imageIsshowLogin' and method 'onClick'");
    target.imageIsshowLogin = finder.castView(view, R.id.image_isshow_login, "field 'imageIsshowLogin'");
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // has been handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        // Every listener in this method calls the same target.onClick, passing the clicked view,
        // so onClick must tell the buttons apart by that view.
        target.onClick(p0);
      }
    });
    // Layout containers like this one are only bound as fields; they get no click listener.
    view = finder.findRequiredView(source, R.id.layout_show_password, "field 'layoutShowPassword'");
    target.layoutShowPassword = finder.castView(view, R.id.layout_show_password, "field 'layoutShowPassword'");
    view = finder.findRequiredView(source, R.id.password_layout, "field 'passwordLayout'");
    target.passwordLayout = finder.castView(view, R.id.password_layout, "field 'passwordLayout'");
    view = finder.findRequiredView(source, R.id.input_layout, "field 'inputLayout'");
    target.inputLayout = finder.castView(view, R.id.input_layout, "field 'inputLayout'");
    view = finder.findRequiredView(source, R.id.tv_login_login, "field 'tvLoginLogin' and method 'onClick'");
    target.tvLoginLogin = finder.castView(view, R.id.tv_login_login, "field 'tvLoginLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_btn_layout, "field 'loginBtnLayout'");
    target.loginBtnLayout = finder.castView(view, R.id.login_btn_layout, "field 'loginBtnLayout'");
    view = finder.findRequiredView(source, R.id.tv_forget_password_login, "field 'tvForgetPasswordLogin' and method 'onClick'");
    target.tvForgetPasswordLogin = finder.castView(view, R.id.tv_forget_password_login, "field 'tvForgetPasswordLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_quick_register_login, "field 'tvQuickRegisterLogin' and method 'onClick'");
    target.tvQuickRegisterLogin = finder.castView(view, R.id.tv_quick_register_login, "field 'tvQuickRegisterLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_login_layout, "field 'inputLoginLayout'");
    target.inputLoginLayout = finder.castView(view, R.id.input_login_layout, "field 'inputLoginLayout'");
    view = finder.findRequiredView(source, R.id.thridline_layout, "field 'thridlineLayout'");
    target.thridlineLayout = finder.castView(view, R.id.thridline_layout, "field 'thridlineLayout'");
    view = finder.findRequiredView(source, R.id.thridlogin_layout, "field 'thridloginLayout'");
    target.thridloginLayout = finder.castView(view, R.id.thridlogin_layout, "field 'thridloginLayout'");
    view = finder.findRequiredView(source, R.id.tv_next_login, "field 'tvNextLogin' and method 'onClick'");
    target.tvNextLogin = finder.castView(view, R.id.tv_next_login, "field 'tvNextLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_weixin, "field 'mLoginWeixin' and method 'onClick'");
    target.mLoginWeixin = finder.castView(view, R.id.login_weixin, "field 'mLoginWeixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_qq, "field 'mLoginQq' and method 'onClick'");
    target.mLoginQq = finder.castView(view, R.id.login_qq, "field 'mLoginQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_weibo, "field 'mLoginWeibo' and method 'onClick'");
    target.mLoginWeibo = finder.castView(view, R.id.login_weibo, "field 'mLoginWeibo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // The field name is written in underscore style, unlike the others. bind and unbind have to
    // use that exact name.
    view = finder.findRequiredView(source, R.id.tv_quick_login, "field 'tv_quick_login' and method 'onClick'");
    target.tv_quick_login = finder.castView(view, R.id.tv_quick_login, "field 'tv_quick_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind clears exactly the fields that bind set, so the activity no longer holds its views. The
   * click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.logoLayout = null;
    target.etNameLogin = null;
    target.accountLayout = null;
    target.textPassword = null;
    target.imageIsshowLogin = null;
    target.layoutShowPassword = null;
    target.passwordLayout = null;
    target.inputLayout = null;
    target.tvLoginLogin = null;
    target.loginBtnLayout = null;
    target.tvForgetPasswordLogin = null;
    target.tvQuickRegisterLogin = null;
    target.inputLoginLayout = null;
    target.thridlineLayout = null;
    target.thridloginLayout = null;
    target.tvNextLogin = null;
    target.mLoginWeixin = null;
    target.mLoginQq = null;
    target.mLoginWeibo = null;
    target.tv_quick_login = null;
  }
}
