/*
 * Connects the quick-login screen's views to a QuickLoginActivity. Each view is found by ID in the
 * source, cast and stored on the target. Clicks on the back, get-code and register buttons are
 * forwarded to target.onViewClicked. bind has to run after the layout exists, and unbind then
 * nulls every field it set.
 */
package com.gw.BaiGongXun.ui.loginactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

public class QuickLoginActivity$$ViewBinder<T extends QuickLoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A required view that is missing or has the wrong type raises an error and ends binding at that
   * point. Fields later in the sequence are left unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back button in the header sets the field and also gets a listener, using the same view
    // object for both.
    view = finder.findRequiredView(source, R.id.tv_back_headtitle, "field 'tvBackHeadtitle' and method 'onViewClicked'");
    target.tvBackHeadtitle = finder.castView(view, R.id.tv_back_headtitle, "field 'tvBackHeadtitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        // All three listeners here call onViewClicked with the clicked view, so that method has to
        // branch on the view's ID.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_headtitle, "field 'tvTitleHeadtitle'");
    target.tvTitleHeadtitle = finder.castView(view, R.id.tv_title_headtitle, "field 'tvTitleHeadtitle'");
    view = finder.findRequiredView(source, R.id.tv_finish_headtitle, "field 'tvFinishHeadtitle'");
    target.tvFinishHeadtitle = finder.castView(view, R.id.tv_finish_headtitle, "field 'tvFinishHeadtitle'");
    view = finder.findRequiredView(source, R.id.rela_innertop_headtitle, "field 'relaInnertopHeadtitle'");
    target.relaInnertopHeadtitle = finder.castView(view, R.id.rela_innertop_headtitle, "field 'relaInnertopHeadtitle'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.et_phone_regist, "field 'etPhoneRegist'");
    target.etPhoneRegist = finder.castView(view, R.id.et_phone_regist, "field 'etPhoneRegist'");
    view = finder.findRequiredView(source, R.id.tv_strverification_rejest, "field 'tvStrverificationRejest'");
    target.tvStrverificationRejest = finder.castView(view, R.id.tv_strverification_rejest, "field 'tvStrverificationRejest'");
    view = finder.findRequiredView(source, R.id.et_verification_rejest, "field 'etVerificationRejest'");
    target.etVerificationRejest = finder.castView(view, R.id.et_verification_rejest, "field 'etVerificationRejest'");
    // The button that requests the verification code goes through the same debouncing listener. A
    // quick double tap therefore reaches onViewClicked only once.
    view = finder.findRequiredView(source, R.id.tv_getverification_rejecst, "field 'tvGetverificationRejecst' and method 'onViewClicked'");
    target.tvGetverificationRejecst = finder.castView(view, R.id.tv_getverification_rejecst, "field 'tvGetverificationRejecst'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_strpassword_regist, "field 'tvStrpasswordRegist'");
    target.tvStrpasswordRegist = finder.castView(view, R.id.tv_strpassword_regist, "field 'tvStrpasswordRegist'");
    // On this screen the show-password image is only stored as a field. Unlike the login screen,
    // no click listener is set on it here.
    view = finder.findRequiredView(source, R.id.image_isshow_regist, "field 'imageIsshowRegist'");
    target.imageIsshowRegist = finder.castView(view, R.id.image_isshow_regist, "field 'imageIsshowRegist'");
    view = finder.findRequiredView(source, R.id.et_password_regist, "field 'etPasswordRegist'");
    target.etPasswordRegist = finder.castView(view, R.id.et_password_regist, "field 'etPasswordRegist'");
    view = finder.findRequiredView(source, R.id.lila_register, "field 'lilaRegister'");
    target.lilaRegister = finder.castView(view, R.id.lila_register, "field 'lilaRegister'");
    // The register button is the last view wired to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_rejistnow_rejist, "field 'tvRejistnowRejist' and method 'onViewClicked'");
    target.tvRejistnowRejist = finder.castView(view, R.id.tv_rejistnow_rejist, "field 'tvRejistnowRejist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ismember_rejist, "field 'tvIsmemberRejist'");
    target.tvIsmemberRejist = finder.castView(view, R.id.tv_ismember_rejist, "field 'tvIsmemberRejist'");
  }

  /**
   * unbind does not touch the views' listeners. It only drops the activity's references to the
   * views.
   */
  @Override public void unbind(T target) {
    target.tvBackHeadtitle = null;
    target.tvTitleHeadtitle = null;
    target.tvFinishHeadtitle = null;
    target.relaInnertopHeadtitle = null;
    target.tvPhone = null;
    target.etPhoneRegist = null;
    target.tvStrverificationRejest = null;
    target.etVerificationRejest = null;
    target.tvGetverificationRejecst = null;
    target.tvStrpasswordRegist = null;
    target.imageIsshowRegist = null;
    target.etPasswordRegist = null;
    target.lilaRegister = null;
    target.tvRejistnowRejist = null;
    target.tvIsmemberRejist = null;
  }
}
