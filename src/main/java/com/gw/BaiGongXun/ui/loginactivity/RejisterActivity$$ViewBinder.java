/*
 * Looks up each view of a registration screen in the given source, casts it, and stores it in a
 * matching field of the target activity. Six of these views also get click listeners that all
 * forward to the target's single onClick method. bind has to run before the activity touches any
 * of these fields. unbind sets every field that bind assigned back to null.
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

/**
 * The type bound lets bind and unbind assign the activity's view fields directly, so those fields
 * must be visible from this package.
 */
public class RejisterActivity$$ViewBinder<T extends RejisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each lookup-and-cast pair must stay together so each
    // cast applies to the view just found.
    View view1;
    // findRequiredView fails with an error quoting the description string when the id is absent
    // from the source. That makes a missing layout element fail during binding rather than as a
    // later null access.
    view1 = finder.findRequiredView(source, R.id.tv_back_headtitle, "field 'tvBackHeadtitle' and method 'onClick'");
    // castView checks the found view against the field's type and reports the description on a
    // mismatch.
    target.tvBackHeadtitle = finder.castView(view1, R.id.tv_back_headtitle, "field 'tvBackHeadtitle'");
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // fast double tap reaches onClick once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click handler forwards to the same onClick with the clicked view, so the activity
        // must tell the views apart by their id.
        target.onClick(p0);
      }
    });
    // Views bound without a listener are only stored, so their clicks are not routed to the
    // activity.
    view1 = finder.findRequiredView(source, R.id.tv_title_headtitle, "field 'tvTitleHeadtitle'");
    target.tvTitleHeadtitle = finder.castView(view1, R.id.tv_title_headtitle, "field 'tvTitleHeadtitle'");
    view1 = finder.findRequiredView(source, R.id.tv_finish_headtitle, "field 'tvFinishHeadtitle'");
    target.tvFinishHeadtitle = finder.castView(view1, R.id.tv_finish_headtitle, "field 'tvFinishHeadtitle'");
    view1 = finder.findRequiredView(source, R.id.rela_innertop_headtitle, "field 'relaInnertopHeadtitle'");
    target.relaInnertopHeadtitle = finder.castView(view1, R.id.rela_innertop_headtitle, "field 'relaInnertopHeadtitle'");
    view1 = finder.findRequiredView(source, R.id.tv_strverification_rejest, "field 'tvStrverificationRejest'");
    target.tvStrverificationRejest = finder.castView(view1, R.id.tv_strverification_rejest, "field 'tvStrverificationRejest'");
    view1 = finder.findRequiredView(source, R.id.et_verification_rejest, "field 'etVerificationRejest'");
    target.etVerificationRejest = finder.castView(view1, R.id.et_verification_rejest, "field 'etVerificationRejest'");
    view1 = finder.findRequiredView(source, R.id.tv_getverification_rejecst, "field 'tvGetverificationRejecst' and method 'onClick'");
    target.tvGetverificationRejecst = finder.castView(view1, R.id.tv_getverification_rejecst, "field 'tvGetverificationRejecst'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = finder.findRequiredView(source, R.id.tv_strpassword_regist, "field 'tvStrpasswordRegist'");
    target.tvStrpasswordRegist = finder.castView(view1, R.id.tv_strpassword_regist, "field 'tvStrpasswordRegist'");
    view1 = finder.findRequiredView(source, R.id.image_isshow_regist, "field 'imageIsshowRegist' and method 'onClick'");
    target.imageIsshowRegist = finder.castView(view1, R.id.image_isshow_regist, "field 'imageIsshowRegist'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = finder.findRequiredView(source, R.id.et_password_regist, "field 'etPasswordRegist'");
    target.etPasswordRegist = finder.castView(view1, R.id.et_password_regist, "field 'etPasswordRegist'");
    view1 = finder.findRequiredView(source, R.id.tv_rejistnow_rejist, "field 'tvRejistnowRejist' and method 'onClick'");
    target.tvRejistnowRejist = finder.castView(view1, R.id.tv_rejistnow_rejist, "field 'tvRejistnowRejist'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone field is bound after the buttons that may read it, which is harmless because
    // clicks can only arrive after bind returns.
    view1 = finder.findRequiredView(source, R.id.et_phone_regist, "field 'etPhoneRegist'");
    target.etPhoneRegist = finder.castView(view1, R.id.et_phone_regist, "field 'etPhoneRegist'");
    view1 = finder.findRequiredView(source, R.id.tv_ismember_rejist, "field 'tvIsmemberRejist' and method 'onClick'");
    target.tvIsmemberRejist = finder.castView(view1, R.id.tv_ismember_rejist, "field 'tvIsmemberRejist'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = finder.findRequiredView(source, R.id.tv_phone, "field 'mTextView_phone'");
    target.mTextView_phone = finder.castView(view1, R.id.tv_phone, "field 'mTextView_phone'");
    // The privacy-policy view is the last of the six click sources, and it uses the same shared
    // handler as the others.
    view1 = finder.findRequiredView(source, R.id.act_register_privacy_policy, "field 'tv_privacy_policy' and method 'onClick'");
    target.tv_privacy_policy = finder.castView(view1, R.id.act_register_privacy_policy, "field 'tv_privacy_policy'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvBackHeadtitle = null;
    target.tvTitleHeadtitle = null;
    target.tvFinishHeadtitle = null;
    target.relaInnertopHeadtitle = null;
    target.tvStrverificationRejest = null;
    target.etVerificationRejest = null;
    target.tvGetverificationRejecst = null;
    target.tvStrpasswordRegist = null;
    target.imageIsshowRegist = null;
    target.etPasswordRegist = null;
    target.tvRejistnowRejist = null;
    target.etPhoneRegist = null;
    target.tvIsmemberRejist = null;
    target.mTextView_phone = null;
    target.tv_privacy_policy = null;
  }
}
