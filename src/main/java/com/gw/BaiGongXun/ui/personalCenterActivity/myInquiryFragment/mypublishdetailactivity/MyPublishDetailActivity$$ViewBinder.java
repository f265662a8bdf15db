/*
 * Attaches the views of a MyPublishDetailActivity to its fields and detaches them again. bind
 * looks up each view by resource id in source through the Finder, casts it to the field's declared
 * type and stores it on target. The ll_cancel view also gets a click listener that forwards to
 * target.onClick. unbind sets the same 26 fields back to null, so bind must run before the
 * activity reads any of them, and they are null again after unbind.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.myInquiryFragment.mypublishdetailactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T is bound to MyPublishDetailActivity so the fields and onClick it writes and calls can be
 * reached directly on target.
 */
public class MyPublishDetailActivity$$ViewBinder<T extends com.gw.BaiGongXun.ui.personalCenterActivity.myInquiryFragment.mypublishdetailactivity.MyPublishDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is only needed long enough to cast and
    // store it.
    View view;
    // findRequiredView fails when no view with this id exists in source, and the quoted text names
    // the field in that failure message.
    view = finder.findRequiredView(source, R.id.iv_back_headiamge, "field 'ivBackHeadiamge'");
    // castView converts the found view to the type of ivBackHeadiamge and fails with the same
    // field description if the view is of another type.
    target.ivBackHeadiamge = finder.castView(view, R.id.iv_back_headiamge, "field 'ivBackHeadiamge'");
    view = finder.findRequiredView(source, R.id.tv_back_headimage, "field 'tvBackHeadimage'");
    target.tvBackHeadimage = finder.castView(view, R.id.tv_back_headimage, "field 'tvBackHeadimage'");
    view = finder.findRequiredView(source, R.id.tv_title_headimage, "field 'tvTitleHeadimage'");
    target.tvTitleHeadimage = finder.castView(view, R.id.tv_title_headimage, "field 'tvTitleHeadimage'");
    view = finder.findRequiredView(source, R.id.iv_finish_headiamge, "field 'ivFinishHeadiamge'");
    target.ivFinishHeadiamge = finder.castView(view, R.id.iv_finish_headiamge, "field 'ivFinishHeadiamge'");
    view = finder.findRequiredView(source, R.id.rela_innertop_headiamge, "field 'relaInnertopHeadiamge'");
    target.relaInnertopHeadiamge = finder.castView(view, R.id.rela_innertop_headiamge, "field 'relaInnertopHeadiamge'");
    view = finder.findRequiredView(source, R.id.tv_username_detail, "field 'tvUsernameDetail'");
    target.tvUsernameDetail = finder.castView(view, R.id.tv_username_detail, "field 'tvUsernameDetail'");
    view = finder.findRequiredView(source, R.id.iv_purchase_detail, "field 'ivPurchaseDetail'");
    target.ivPurchaseDetail = finder.castView(view, R.id.iv_purchase_detail, "field 'ivPurchaseDetail'");
    view = finder.findRequiredView(source, R.id.tv_title_detail, "field 'tvTitleDetail'");
    target.tvTitleDetail = finder.castView(view, R.id.tv_title_detail, "field 'tvTitleDetail'");
    view = finder.findRequiredView(source, R.id.tv_mytime_detail, "field 'tvMytimeDetail'");
    target.tvMytimeDetail = finder.castView(view, R.id.tv_mytime_detail, "field 'tvMytimeDetail'");
    view = finder.findRequiredView(source, R.id.cb_userdetail_detail, "field 'cbUserdetailDetail'");
    target.cbUserdetailDetail = finder.castView(view, R.id.cb_userdetail_detail, "field 'cbUserdetailDetail'");
    view = finder.findRequiredView(source, R.id.tv_strquantity_detail, "field 'tvStrquantityDetail'");
    target.tvStrquantityDetail = finder.castView(view, R.id.tv_strquantity_detail, "field 'tvStrquantityDetail'");
    view = finder.findRequiredView(source, R.id.tv_quantity_detdail, "field 'tvQuantityDetdail'");
    target.tvQuantityDetdail = finder.castView(view, R.id.tv_quantity_detdail, "field 'tvQuantityDetdail'");
    view = finder.findRequiredView(source, R.id.tv_struse_detail, "field 'tvStruseDetail'");
    target.tvStruseDetail = finder.castView(view, R.id.tv_struse_detail, "field 'tvStruseDetail'");
    view = finder.findRequiredView(source, R.id.tv_use_detail, "field 'tvUseDetail'");
    target.tvUseDetail = finder.castView(view, R.id.tv_use_detail, "field 'tvUseDetail'");
    view = finder.findRequiredView(source, R.id.tv_strarea_detail, "field 'tvStrareaDetail'");
    target.tvStrareaDetail = finder.castView(view, R.id.tv_strarea_detail, "field 'tvStrareaDetail'");
    view = finder.findRequiredView(source, R.id.tv_area_detail, "field 'tvAreaDetail'");
    target.tvAreaDetail = finder.castView(view, R.id.tv_area_detail, "field 'tvAreaDetail'");
    // textView7 and textView8 are bound like the other fields, by their ids of the same names.
    view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
    target.textView7 = finder.castView(view, R.id.textView7, "field 'textView7'");
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    target.textView8 = finder.castView(view, R.id.textView8, "field 'textView8'");
    view = finder.findRequiredView(source, R.id.tv_strremark_detail, "field 'tvStrremarkDetail'");
    target.tvStrremarkDetail = finder.castView(view, R.id.tv_strremark_detail, "field 'tvStrremarkDetail'");
    view = finder.findRequiredView(source, R.id.tv_remark_detail, "field 'tvRemarkDetail'");
    target.tvRemarkDetail = finder.castView(view, R.id.tv_remark_detail, "field 'tvRemarkDetail'");
    view = finder.findRequiredView(source, R.id.tv_mybid_detail, "field 'tvMybidDetail'");
    target.tvMybidDetail = finder.castView(view, R.id.tv_mybid_detail, "field 'tvMybidDetail'");
    view = finder.findRequiredView(source, R.id.rela_forlv_detail, "field 'relaForlvDetail'");
    target.relaForlvDetail = finder.castView(view, R.id.rela_forlv_detail, "field 'relaForlvDetail'");
    view = finder.findRequiredView(source, R.id.tv_purchasetime_detail, "field 'tvPurchasetimeDetail'");
    target.tvPurchasetimeDetail = finder.castView(view, R.id.tv_purchasetime_detail, "field 'tvPurchasetimeDetail'");
    // recyDetial holds the RecyclerView found under recy_detial.
    view = finder.findRequiredView(source, R.id.recy_detial, "field 'recyDetial'");
    target.recyDetial = finder.castView(view, R.id.recy_detial, "field 'recyDetial'");
    // The description names both the field and onClick because this one view serves as a field and
    // as a click source, so a missing ll_cancel is reported against both.
    view = finder.findRequiredView(source, R.id.ll_cancel, "field 'mLlCancel' and method 'onClick'");
    target.mLlCancel = finder.castView(view, R.id.ll_cancel, "field 'mLlCancel'");
    // The listener is set on the found view itself, so it is attached even though the field holds
    // the cast copy of the same reference.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // Clicks on ll_cancel reach the activity through this call with the clicked view;
          // DebouncingOnClickListener drops further clicks until the main thread's queue runs
          // again, so a quick double tap calls onClick once.
          target.onClick(p0);
        }
      });
    // mIvUserphoteDetail is bound last, after the click listener, and is declared through its
    // field type rather than a fixed widget type here.
    view = finder.findRequiredView(source, R.id.iv_userphote_detail, "field 'mIvUserphoteDetail'");
    target.mIvUserphoteDetail = finder.castView(view, R.id.iv_userphote_detail, "field 'mIvUserphoteDetail'");
  }

  /**
   * Clears every field bind filled; the click listener on ll_cancel is not removed here and stays
   * on that view.
   */
  @Override
  public void unbind(T target) {
    // Nulling each field drops the activity's references to views from the old layout, so code
    // that runs after unbind must not read them.
    target.ivBackHeadiamge = null;
    target.tvBackHeadimage = null;
    target.tvTitleHeadimage = null;
    target.ivFinishHeadiamge = null;
    target.relaInnertopHeadiamge = null;
    target.tvUsernameDetail = null;
    target.ivPurchaseDetail = null;
    target.tvTitleDetail = null;
    target.tvMytimeDetail = null;
    target.cbUserdetailDetail = null;
    target.tvStrquantityDetail = null;
    target.tvQuantityDetdail = null;
    target.tvStruseDetail = null;
    target.tvUseDetail = null;
    target.tvStrareaDetail = null;
    target.tvAreaDetail = null;
    target.textView7 = null;
    target.textView8 = null;
    target.tvStrremarkDetail = null;
    target.tvRemarkDetail = null;
    target.tvMybidDetail = null;
    target.relaForlvDetail = null;
    target.tvPurchasetimeDetail = null;
    target.recyDetial = null;
    target.mLlCancel = null;
    target.mIvUserphoteDetail = null;
  }
}
