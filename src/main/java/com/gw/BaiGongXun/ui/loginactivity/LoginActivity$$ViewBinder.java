/*
 * Attaches a LoginActivity's views to its fields by finding each one by resource id inside the
 * source object, casting it to the field's type and storing it on the target. Thirteen of the
 * views also get a listener that forwards clicks to the one shared target.onClick method, so that
 * method must tell the views apart itself. bind needs the layout to exist already, because a
 * missing id fails the lookup. unbind later clears every field that bind set.
 */
package com.gw.BaiGongXun.ui.loginactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ui.cityactivity.ClearEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The bound T accepts LoginActivity or a subclass, and every field and onClick it touches is
 * assigned directly, so those members must be visible from this package.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in order. The first id that cannot be found or cast stops binding with an
   * error built from that field's description string, and the fields bound before it stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view is reused for every lookup, so each listener must be attached before the next
    // findRequiredView call overwrites it.
    view = finder.findRequiredView(source, R.id.tv_back_head, "field 'tvBackHead' and method 'onClick'");
    target.tvBackHead = finder.castView(view, R.id.tv_back_head, "field 'tvBackHead'");
    // DebouncingOnClickListener drops further clicks that arrive before its previous click has
    // been let through, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Passes the clicked view along so the single shared handler can tell which control fired.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_login_pwd, "field 'rlLoginPwd' and method 'onClick'");
    target.rlLoginPwd = finder.castView(view, R.id.rl_login_pwd, "field 'rlLoginPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_pwd, "field 'tvLoginPwd'");
    target.tvLoginPwd = finder.castView(view, R.id.tv_login_pwd, "field 'tvLoginPwd'");
    // The divider views are stored as a plain View with no cast, so their fields must be declared
    // as View or a supertype.
    view = finder.findRequiredView(source, R.id.view_pwd_line, "field 'tvPwdLine'");
    target.tvPwdLine = view;
    view = finder.findRequiredView(source, R.id.rl_login_phone, "field 'rlLoginPhone' and method 'onClick'");
    target.rlLoginPhone = finder.castView(view, R.id.rl_login_phone, "field 'rlLoginPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_phone, "field 'tvLoginPhone'");
    target.tvLoginPhone = finder.castView(view, R.id.tv_login_phone, "field 'tvLoginPhone'");
    view = finder.findRequiredView(source, R.id.view_phone_line, "field 'tvPhoneLine'");
    target.tvPhoneLine = view;
    view = finder.findRequiredView(source, R.id.ll_left_pwd, "field 'llLeftPwd'");
    target.llLeftPwd = finder.castView(view, R.id.ll_left_pwd, "field 'llLeftPwd'");
    view = finder.findRequiredView(source, R.id.ll_right_phone, "field 'llRightPhone'");
    target.llRightPhone = finder.castView(view, R.id.ll_right_phone, "field 'llRightPhone'");
    view = finder.findRequiredView(source, R.id.et_pwd_login_name, "field 'etPwdLoginName'");
    target.etPwdLoginName = finder.castView(view, R.id.et_pwd_login_name, "field 'etPwdLoginName'");
    view = finder.findRequiredView(source, R.id.text_pwd, "field 'textPwd'");
    target.textPwd = finder.castView(view, R.id.text_pwd, "field 'textPwd'");
    view = finder.findRequiredView(source, R.id.image_isshow_login, "field 'imageIsshowLogin' and method 'onClick'");
    target.imageIsshowLogin = finder.castView(view, R.id.image_isshow_login, "field 'imageIsshowLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_btn, "field 'tv_login_btn' and method 'onClick'");
    target.tv_login_btn = finder.castView(view, R.id.tv_login_btn, "field 'tv_login_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_sms_login_name, "field 'etSMSLoginName'");
    target.etSMSLoginName = finder.castView(view, R.id.et_sms_login_name, "field 'etSMSLoginName'");
    view = finder.findRequiredView(source, R.id.et_sms_login_code, "field 'etSMSLoginCode'");
    target.etSMSLoginCode = finder.castView(view, R.id.et_sms_login_code, "field 'etSMSLoginCode'");
    view = finder.findRequiredView(source, R.id.tv_phoneCode_btn, "field 'etPhoneCodeBtn' and method 'onClick'");
    target.etPhoneCodeBtn = finder.castView(view, R.id.tv_phoneCode_btn, "field 'etPhoneCodeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sms_login_btn, "field 'tvSMSLoginBtn' and method 'onClick'");
    target.tvSMSLoginBtn = finder.castView(view, R.id.tv_sms_login_btn, "field 'tvSMSLoginBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_password_login, "field 'tvForgetPasswordLogin' and method 'onClick'");
    target.tvForgetPasswordLogin = finder.castView(view, R.id.tv_forget_password_login, "field 'tvForgetPasswordLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_quick_register_login, "field 'tvQuickRegisterLogin' and method 'onClick'");
    target.tvQuickRegisterLogin = finder.castView(view, R.id.tv_quick_register_login, "field 'tvQuickRegisterLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_weixin, "field 'mLoginWeixin' and method 'onClick'");
    target.mLoginWeixin = finder.castView(view, R.id.login_weixin, "field 'mLoginWeixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_qq, "field 'mLoginQq' and method 'onClick'");
    target.mLoginQq = finder.castView(view, R.id.login_qq, "field 'mLoginQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_weibo, "field 'mLoginWeibo' and method 'onClick'");
    target.mLoginWeibo = finder.castView(view, R.id.login_weibo, "field 'mLoginWeibo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup, so a layout missing this id fails only after every other field has
    // been bound.
    view = finder.findRequiredView(source, R.id.act_login_privacy_policy, "field 'tv_privacy_policy' and method 'onClick'");
    target.tv_privacy_policy = finder.castView(view, R.id.act_login_privacy_policy, "field 'tv_privacy_policy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field bind assigned so the activity stops holding the views. The click listeners
   * stay on the views, and they still reference the target through their captured variable.
   */
  @Override public void unbind(T target) {
    target.tvBackHead = null;
    target.rlLoginPwd = null;
    target.tvLoginPwd = null;
    target.tvPwdLine = null;
    target.rlLoginPhone = null;
    target.tvLoginPhone = null;
    target.tvPhoneLine = null;
    target.llLeftPwd = null;
    target.llRightPhone = null;
    target.etPwdLoginName = null;
    target.textPwd = null;
    target.imageIsshowLogin = null;
    target.tv_login_btn = null;
    target.etSMSLoginName = null;
    target.etSMSLoginCode = null;
    target.etPhoneCodeBtn = null;
    target.tvSMSLoginBtn = null;
    target.tvForgetPasswordLogin = null;
    target.tvQuickRegisterLogin = null;
    target.mLoginWeixin = null;
    target.mLoginQq = null;
    target.mLoginWeibo = null;
    target.tv_privacy_policy = null;
  }
}
