/*
 * Connects the news-detail screen's views to fields on its target by resource id, and sends clicks
 * from six of them to the target's single onClick method. The bind method looks up each id in
 * source with findRequiredView, converts it to the field's type with castView, and stores it on
 * the target. When the view is clickable it also attaches a click listener. The unbind method sets
 * every field that bind filled back to null. Call bind only after the layout that holds all these
 * ids is in source, because a required id that cannot be found makes ButterKnife throw an error
 * that quotes the description string.
 */
package com.gw.BaiGongXun.ui.newsdetailactivity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

/**
 * Binder for NewsdetailActivity, picked by ButterKnife from the activity's class, that covers 27
 * views in total.
 */
public class NewsdetailActivity$$ViewBinder<T extends NewsdetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // This one local variable is reused for every lookup and holds each view only long enough to
    // cast it and, where needed, attach a listener.
    View view;
    // The description string is used only in the error message when the id is missing, and it
    // names the method as well because this view also gets a listener.
    view = finder.findRequiredView(source, R.id.tv_back_headtwoiamge, "field 'tvBackHeadtwoiamge' and method 'onClick'");
    target.tvBackHeadtwoiamge = finder.castView(view, R.id.tv_back_headtwoiamge, "field 'tvBackHeadtwoiamge'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same target.onClick, so the activity has to tell them
        // apart by the view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    // The title view is looked up and cast but gets no listener, so taps on it reach no code here.
    view = finder.findRequiredView(source, R.id.tv_title_headtwoiamge, "field 'tvTitleHeadtwoiamge'");
    target.tvTitleHeadtwoiamge = finder.castView(view, R.id.tv_title_headtwoiamge, "field 'tvTitleHeadtwoiamge'");
    view = finder.findRequiredView(source, R.id.iv_gengduo_headtwoiamge, "field 'ivGengduoHeadtwoiamge' and method 'onClick'");
    target.ivGengduoHeadtwoiamge = finder.castView(view, R.id.iv_gengduo_headtwoiamge, "field 'ivGengduoHeadtwoiamge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The collect checkbox is bound like the back and more views and sends its click to the same
    // onClick.
    view = finder.findRequiredView(source, R.id.cb_collect_headtwoiamge, "field 'cbCollectHeadtwoiamge' and method 'onClick'");
    target.cbCollectHeadtwoiamge = finder.castView(view, R.id.cb_collect_headtwoiamge, "field 'cbCollectHeadtwoiamge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rela_innertop_headtwoiamge, "field 'relaInnertopHeadtwoiamge'");
    target.relaInnertopHeadtwoiamge = finder.castView(view, R.id.rela_innertop_headtwoiamge, "field 'relaInnertopHeadtwoiamge'");
    view = finder.findRequiredView(source, R.id.tv_newstitle_newsdetail, "field 'tvNewstitleNewsdetail'");
    target.tvNewstitleNewsdetail = finder.castView(view, R.id.tv_newstitle_newsdetail, "field 'tvNewstitleNewsdetail'");
    view = finder.findRequiredView(source, R.id.tv_strissuedate_newsdetail, "field 'tvStrissuedateNewsdetail'");
    target.tvStrissuedateNewsdetail = finder.castView(view, R.id.tv_strissuedate_newsdetail, "field 'tvStrissuedateNewsdetail'");
    view = finder.findRequiredView(source, R.id.tv_date_newsdetail, "field 'tvDateNewsdetail'");
    target.tvDateNewsdetail = finder.castView(view, R.id.tv_date_newsdetail, "field 'tvDateNewsdetail'");
    view = finder.findRequiredView(source, R.id.tv_content_newsdetail, "field 'tvContentNewsdetail'");
    target.tvContentNewsdetail = finder.castView(view, R.id.tv_content_newsdetail, "field 'tvContentNewsdetail'");
    view = finder.findRequiredView(source, R.id.iv_picture_newsdetail, "field 'ivPictureNewsdetail'");
    target.ivPictureNewsdetail = finder.castView(view, R.id.iv_picture_newsdetail, "field 'ivPictureNewsdetail'");
    view = finder.findRequiredView(source, R.id.ivone_newsdetail, "field 'ivoneNewsdetail'");
    target.ivoneNewsdetail = finder.castView(view, R.id.ivone_newsdetail, "field 'ivoneNewsdetail'");
    view = finder.findRequiredView(source, R.id.ivtwo_newsdetail, "field 'ivtwoNewsdetail'");
    target.ivtwoNewsdetail = finder.castView(view, R.id.ivtwo_newsdetail, "field 'ivtwoNewsdetail'");
    view = finder.findRequiredView(source, R.id.ivthree_newsdetail, "field 'ivthreeNewsdetail'");
    target.ivthreeNewsdetail = finder.castView(view, R.id.ivthree_newsdetail, "field 'ivthreeNewsdetail'");
    view = finder.findRequiredView(source, R.id.lila_threepicturenewsdetail, "field 'lilaThreepicturenewsdetail'");
    target.lilaThreepicturenewsdetail = finder.castView(view, R.id.lila_threepicturenewsdetail, "field 'lilaThreepicturenewsdetail'");
    view = finder.findRequiredView(source, R.id.rela_picture_newsdetail, "field 'relaPictureNewsdetail'");
    target.relaPictureNewsdetail = finder.castView(view, R.id.rela_picture_newsdetail, "field 'relaPictureNewsdetail'");
    view = finder.findRequiredView(source, R.id.tv_source_newsdetail, "field 'tvSourceNewsdetail'");
    target.tvSourceNewsdetail = finder.castView(view, R.id.tv_source_newsdetail, "field 'tvSourceNewsdetail'");
    view = finder.findRequiredView(source, R.id.view_devivision_newsdetail, "field 'viewDevivisionNewsdetail'");
    // Stored without castView because the field accepts a plain View, so no conversion to a
    // narrower type is needed.
    target.viewDevivisionNewsdetail = view;
    view = finder.findRequiredView(source, R.id.recy_newsdetail, "field 'recyNewsdetail'");
    target.recyNewsdetail = finder.castView(view, R.id.recy_newsdetail, "field 'recyNewsdetail'");
    view = finder.findRequiredView(source, R.id.swip_newsdetail, "field 'swipNewsdetail'");
    target.swipNewsdetail = finder.castView(view, R.id.swip_newsdetail, "field 'swipNewsdetail'");
    // The send, comment, after-send and cancel views below also share the target's single onClick.
    view = finder.findRequiredView(source, R.id.tv_send_newsdetail, "field 'tvSendNewsdetail' and method 'onClick'");
    target.tvSendNewsdetail = finder.castView(view, R.id.tv_send_newsdetail, "field 'tvSendNewsdetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment_newsdetail, "field 'tvCommentNewsdetail' and method 'onClick'");
    target.tvCommentNewsdetail = finder.castView(view, R.id.tv_comment_newsdetail, "field 'tvCommentNewsdetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rela_send_newsdetail, "field 'relaSendNewsdetail'");
    target.relaSendNewsdetail = finder.castView(view, R.id.rela_send_newsdetail, "field 'relaSendNewsdetail'");
    view = finder.findRequiredView(source, R.id.tv_aftersend_newsdetail, "field 'tvAftersendNewsdetail' and method 'onClick'");
    target.tvAftersendNewsdetail = finder.castView(view, R.id.tv_aftersend_newsdetail, "field 'tvAftersendNewsdetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cencle_newsdetail, "field 'tvCencleNewsdetail' and method 'onClick'");
    target.tvCencleNewsdetail = finder.castView(view, R.id.tv_cencle_newsdetail, "field 'tvCencleNewsdetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_aftercomment_newsdetail, "field 'etAftercommentNewsdetail'");
    target.etAftercommentNewsdetail = finder.castView(view, R.id.et_aftercomment_newsdetail, "field 'etAftercommentNewsdetail'");
    view = finder.findRequiredView(source, R.id.rela_aftersend_newsdetail, "field 'relaAftersendNewsdetail'");
    target.relaAftersendNewsdetail = finder.castView(view, R.id.rela_aftersend_newsdetail, "field 'relaAftersendNewsdetail'");
    // The web view's id does not follow the naming pattern of the other ids, but it is bound the
    // same way as a required view.
    view = finder.findRequiredView(source, R.id.web, "field 'mWeb'");
    target.mWeb = finder.castView(view, R.id.web, "field 'mWeb'");
  }

  /**
   * Clears the 27 field references that bind set, in the same order, and leaves the click
   * listeners on the views as they are.
   */
  @Override
  public void unbind(T target) {
    target.tvBackHeadtwoiamge = null;
    target.tvTitleHeadtwoiamge = null;
    target.ivGengduoHeadtwoiamge = null;
    target.cbCollectHeadtwoiamge = null;
    target.relaInnertopHeadtwoiamge = null;
    target.tvNewstitleNewsdetail = null;
    target.tvStrissuedateNewsdetail = null;
    target.tvDateNewsdetail = null;
    target.tvContentNewsdetail = null;
    target.ivPictureNewsdetail = null;
    target.ivoneNewsdetail = null;
    target.ivtwoNewsdetail = null;
    target.ivthreeNewsdetail = null;
    target.lilaThreepicturenewsdetail = null;
    target.relaPictureNewsdetail = null;
    target.tvSourceNewsdetail = null;
    target.viewDevivisionNewsdetail = null;
    target.recyNewsdetail = null;
    target.swipNewsdetail = null;
    target.tvSendNewsdetail = null;
    target.tvCommentNewsdetail = null;
    target.relaSendNewsdetail = null;
    target.tvAftersendNewsdetail = null;
    target.tvCencleNewsdetail = null;
    target.etAftercommentNewsdetail = null;
    target.relaAftersendNewsdetail = null;
    target.mWeb = null;
  }
}
