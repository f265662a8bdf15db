/*
 * ButterKnife binder for ForgetActivity. bind looks up each annotated view in source by resource
 * id, casts it into the matching target field, and attaches click listeners. Every listener
 * forwards to target.onClick, where the view id picks the action. unbind later clears the same
 * fields so the activity no longer holds the views. bind must run before any of these fields is
 * read; ForgetActivity does this through ButterKnife.bind in onCreate.
 */
package com.gw.BaiGongXun.ui.loginactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ui.cityactivity.ClearEditText;

public class ForgetActivity$$ViewBinder<T extends ForgetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is missing from the layout, so
   * binding stops at the first absent view. The single local view is reused for each lookup, and
   * each listener is attached right after the lookup it belongs to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back_headtitle, "field 'tvBackHeadtitle' and method 'onClick'");
    target.tvBackHeadtitle = finder.castView(view, R.id.tv_back_headtitle, "field 'tvBackHeadtitle'");
    // Four views get a listener: back, get code, show password and commit.
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs a re-enable step it posts, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_headtitle, "field 'tvTitleHeadtitle'");
    target.tvTitleHeadtitle = finder.castView(view, R.id.tv_title_headtitle, "field 'tvTitleHeadtitle'");
    view = finder.findRequiredView(source, R.id.tv_finish_headtitle, "field 'tvFinishHeadtitle'");
    target.tvFinishHeadtitle = finder.castView(view, R.id.tv_finish_headtitle, "field 'tvFinishHeadtitle'");
    view = finder.findRequiredView(source, R.id.rela_innertop_headtitle, "field 'relaInnertopHeadtitle'");
    target.relaInnertopHeadtitle = finder.castView(view, R.id.rela_innertop_headtitle, "field 'relaInnertopHeadtitle'");
    view = finder.findRequiredView(source, R.id.et_phone_forget, "field 'etPhoneForget'");
    target.etPhoneForget = finder.castView(view, R.id.et_phone_forget, "field 'etPhoneForget'");
    view = finder.findRequiredView(source, R.id.tv_strverification_forget, "field 'tvStrverificationForget'");
    target.tvStrverificationForget = finder.castView(view, R.id.tv_strverification_forget, "field 'tvStrverificationForget'");
    view = finder.findRequiredView(source, R.id.et_verification_forget, "field 'etVerificationForget'");
    target.etVerificationForget = finder.castView(view, R.id.et_verification_forget, "field 'etVerificationForget'");
    view = finder.findRequiredView(source, R.id.tv_getverification_forget, "field 'tvGetverificationForget' and method 'onClick'");
    target.tvGetverificationForget = finder.castView(view, R.id.tv_getverification_forget, "field 'tvGetverificationForget'");
    // The get-code button shares the one onClick handler; the countdown state in ForgetActivity,
    // not this binder, decides whether a press does anything.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_strpassword_forget, "field 'tvStrpasswordForget'");
    target.tvStrpasswordForget = finder.castView(view, R.id.tv_strpassword_forget, "field 'tvStrpasswordForget'");
    // The eye icon is bound both as a field, so its drawable can be swapped, and as a click
    // source.
    view = finder.findRequiredView(source, R.id.image_isshow_forget, "field 'imageIsshowForget' and method 'onClick'");
    target.imageIsshowForget = finder.castView(view, R.id.image_isshow_forget, "field 'imageIsshowForget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_password_forget, "field 'etPasswordForget'");
    target.etPasswordForget = finder.castView(view, R.id.et_password_forget, "field 'etPasswordForget'");
    view = finder.findRequiredView(source, R.id.tv_strensurepassword_forget, "field 'tvStrensurepasswordForget'");
    target.tvStrensurepasswordForget = finder.castView(view, R.id.tv_strensurepassword_forget, "field 'tvStrensurepasswordForget'");
    view = finder.findRequiredView(source, R.id.et_ensurepassword_forget, "field 'etEnsurepasswordForget'");
    target.etEnsurepasswordForget = finder.castView(view, R.id.et_ensurepassword_forget, "field 'etEnsurepasswordForget'");
    // A commit press reaches onClick, which shows loading before any validation.
    view = finder.findRequiredView(source, R.id.tv_commit_forget, "field 'tvCommitForget' and method 'onClick'");
    target.tvCommitForget = finder.castView(view, R.id.tv_commit_forget, "field 'tvCommitForget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field set in bind so the activity drops its references to the views; listeners
   * remain on the views, and the target must not read these fields after this call.
   */
  @Override public void unbind(T target) {
    target.tvBackHeadtitle = null;
    target.tvTitleHeadtitle = null;
    target.tvFinishHeadtitle = null;
    target.relaInnertopHeadtitle = null;
    target.etPhoneForget = null;
    target.tvStrverificationForget = null;
    target.etVerificationForget = null;
    target.tvGetverificationForget = null;
    target.tvStrpasswordForget = null;
    target.imageIsshowForget = null;
    target.etPasswordForget = null;
    target.tvStrensurepasswordForget = null;
    target.etEnsurepasswordForget = null;
    target.tvCommitForget = null;
  }
}
