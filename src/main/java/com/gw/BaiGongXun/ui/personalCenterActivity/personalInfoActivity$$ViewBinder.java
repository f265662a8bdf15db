/*
 * Connects a personalInfoActivity to the views of its inflated layout: bind looks up each id
 * through the Finder, casts the result to the type of the matching field and stores it on the
 * target, and unbind later sets those same fields back to null. Sixteen of the views also get a
 * click listener, and every listener forwards to the activity's single onClick(View) method, which
 * must tell the views apart by the View it receives. bind has to run before the activity reads any
 * of these fields, and unbind should run only when the views are no longer used.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Bounding T by personalInfoActivity lets this class write the activity's fields directly, so each
 * bound field must be visible from this package and typed to match what castView returns.
 */
public class personalInfoActivity$$ViewBinder<T extends personalInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so that the anonymous listeners can capture it, and the local view is reused
   * for every lookup. Each listener is attached right after its own lookup and before view is
   * reassigned, so moving a setOnClickListener call below the next lookup would attach it to the
   * wrong widget.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception instead of returning null when the id is missing
    // from source, and the quoted description names the field in that error. A layout without any
    // one of these ids therefore stops binding at that point.
    view = finder.findRequiredView(source, R.id.left, "field 'left'");
    target.left = finder.castView(view, R.id.left, "field 'left'");
    // The description mentions both the field and onClick because this view serves both purposes.
    // A failed lookup is reported against both.
    view = finder.findRequiredView(source, R.id.title, "field 'title' and method 'onClick'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // DebouncingOnClickListener only passes on a click through doClick when no other debounced
    // click has just been handled, so rapid taps on this or any other debounced view collapse into
    // one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity receives the clicked view itself, so its onClick can compare the view's id
        // with R.id.title, R.id.right and the other clickable ids.
        target.onClick(p0);
      }
    });
    // In this lookup and in every later one, castView infers its return type from the field being
    // assigned. If the widget in the layout is a different class from the field's declared type,
    // binding fails here with an exception rather than storing a wrongly typed view.
    view = finder.findRequiredView(source, R.id.right, "field 'right' and method 'onClick'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The plain text fields from nickName to weibo are only stored and get no listener. Taps on
    // them reach onClick only if they fall inside a surrounding layout that is itself clickable.
    view = finder.findRequiredView(source, R.id.nick_name_text, "field 'nickName'");
    target.nickName = finder.castView(view, R.id.nick_name_text, "field 'nickName'");
    view = finder.findRequiredView(source, R.id.name_text, "field 'name'");
    target.name = finder.castView(view, R.id.name_text, "field 'name'");
    view = finder.findRequiredView(source, R.id.sex_text, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex_text, "field 'sex'");
    view = finder.findRequiredView(source, R.id.company_name_text, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.company_name_text, "field 'companyName'");
    // companyNatureLayout is the first of the row containers bound both as a field and as a click
    // source.
    view = finder.findRequiredView(source, R.id.company_nature_layout, "field 'companyNatureLayout' and method 'onClick'");
    target.companyNatureLayout = finder.castView(view, R.id.company_nature_layout, "field 'companyNatureLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_text, "field 'address'");
    target.address = finder.castView(view, R.id.address_text, "field 'address'");
    view = finder.findRequiredView(source, R.id.contect_name_text, "field 'contectName'");
    target.contectName = finder.castView(view, R.id.contect_name_text, "field 'contectName'");
    view = finder.findRequiredView(source, R.id.contect_phone_text, "field 'contectPhone'");
    target.contectPhone = finder.castView(view, R.id.contect_phone_text, "field 'contectPhone'");
    view = finder.findRequiredView(source, R.id.phone_text, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone_text, "field 'phone'");
    view = finder.findRequiredView(source, R.id.weixin_text, "field 'weixin'");
    target.weixin = finder.castView(view, R.id.weixin_text, "field 'weixin'");
    view = finder.findRequiredView(source, R.id.qq_text, "field 'qq'");
    target.qq = finder.castView(view, R.id.qq_text, "field 'qq'");
    view = finder.findRequiredView(source, R.id.weibo_text, "field 'weibo'");
    target.weibo = finder.castView(view, R.id.weibo_text, "field 'weibo'");
    // phoneLayout is stored without a listener, unlike the weixin, qq and weibo rows below, so
    // onClick never receives this view from the binder.
    view = finder.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout'");
    target.phoneLayout = finder.castView(view, R.id.phone_layout, "field 'phoneLayout'");
    // The weixin, qq and weibo rows each route to the same onClick, and the shared debounce
    // applies across all three.
    view = finder.findRequiredView(source, R.id.weixin_layout, "field 'weixinLayout' and method 'onClick'");
    target.weixinLayout = finder.castView(view, R.id.weixin_layout, "field 'weixinLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qq_layout, "field 'qqLayout' and method 'onClick'");
    target.qqLayout = finder.castView(view, R.id.qq_layout, "field 'qqLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weibo_layout, "field 'weiboLayout' and method 'onClick'");
    target.weiboLayout = finder.castView(view, R.id.weibo_layout, "field 'weiboLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // changeLayout is clickable through the same shared handler.
    view = finder.findRequiredView(source, R.id.change_layout, "field 'changeLayout' and method 'onClick'");
    target.changeLayout = finder.castView(view, R.id.change_layout, "field 'changeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // theHead and headImage are only stored, so any click handling for them has to be set up by
    // the activity itself.
    view = finder.findRequiredView(source, R.id.the_head, "field 'theHead'");
    target.theHead = finder.castView(view, R.id.the_head, "field 'theHead'");
    view = finder.findRequiredView(source, R.id.head_image, "field 'headImage'");
    target.headImage = finder.castView(view, R.id.head_image, "field 'headImage'");
    view = finder.findRequiredView(source, R.id.nick_name_layout, "field 'nickNameLayout' and method 'onClick'");
    target.nickNameLayout = finder.castView(view, R.id.nick_name_layout, "field 'nickNameLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name_layout, "field 'nameLayout' and method 'onClick'");
    target.nameLayout = finder.castView(view, R.id.name_layout, "field 'nameLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sex_layout, "field 'sexLayout' and method 'onClick'");
    target.sexLayout = finder.castView(view, R.id.sex_layout, "field 'sexLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fields from tvLeft through mTvCompanyType are bound without listeners, so the activity
    // reads or writes these widgets only through its fields.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    // The et and ed prefixed fields are looked up with ids distinct from the display text views
    // above, so each value has two separate widgets.
    view = finder.findRequiredView(source, R.id.ed_nick_name_text, "field 'edNickNameText'");
    target.edNickNameText = finder.castView(view, R.id.ed_nick_name_text, "field 'edNickNameText'");
    view = finder.findRequiredView(source, R.id.et_name_text, "field 'etNameText'");
    target.etNameText = finder.castView(view, R.id.et_name_text, "field 'etNameText'");
    view = finder.findRequiredView(source, R.id.et_company_name_text, "field 'etCompanyNameText'");
    target.etCompanyNameText = finder.castView(view, R.id.et_company_name_text, "field 'etCompanyNameText'");
    view = finder.findRequiredView(source, R.id.et_address_text, "field 'etAddressText'");
    target.etAddressText = finder.castView(view, R.id.et_address_text, "field 'etAddressText'");
    view = finder.findRequiredView(source, R.id.et_contect_name_text, "field 'etContectNameText'");
    target.etContectNameText = finder.castView(view, R.id.et_contect_name_text, "field 'etContectNameText'");
    view = finder.findRequiredView(source, R.id.et_contect_phone_text, "field 'etContectPhoneText'");
    target.etContectPhoneText = finder.castView(view, R.id.et_contect_phone_text, "field 'etContectPhoneText'");
    view = finder.findRequiredView(source, R.id.tv_company_nature, "field 'tvCompanyNature'");
    target.tvCompanyNature = finder.castView(view, R.id.tv_company_nature, "field 'tvCompanyNature'");
    // The field name mTvCompanyType differs from its id tv_company_type, and the description
    // string uses the field name, so errors name the field rather than the id.
    view = finder.findRequiredView(source, R.id.tv_company_type, "field 'mTvCompanyType'");
    target.mTvCompanyType = finder.castView(view, R.id.tv_company_type, "field 'mTvCompanyType'");
    // matchLayout, mTlTitle, mCtlTitle and mLlDelete are stored only, with no listeners.
    view = finder.findRequiredView(source, R.id.matchLayout, "field 'matchLayout'");
    target.matchLayout = finder.castView(view, R.id.matchLayout, "field 'matchLayout'");
    view = finder.findRequiredView(source, R.id.tl_title, "field 'mTlTitle'");
    target.mTlTitle = finder.castView(view, R.id.tl_title, "field 'mTlTitle'");
    view = finder.findRequiredView(source, R.id.ctl_title, "field 'mCtlTitle'");
    target.mCtlTitle = finder.castView(view, R.id.ctl_title, "field 'mCtlTitle'");
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'mLlDelete'");
    target.mLlDelete = finder.castView(view, R.id.ll_delete, "field 'mLlDelete'");
    // The four mLl rows for company name, company address, contact name and contact phone are all
    // routed to onClick.
    view = finder.findRequiredView(source, R.id.ll_company_name, "field 'mLlCompanyName' and method 'onClick'");
    target.mLlCompanyName = finder.castView(view, R.id.ll_company_name, "field 'mLlCompanyName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_company_address, "field 'mLlCompanyAddress' and method 'onClick'");
    target.mLlCompanyAddress = finder.castView(view, R.id.ll_company_address, "field 'mLlCompanyAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_lianxiren_name, "field 'mLlLianxirenName' and method 'onClick'");
    target.mLlLianxirenName = finder.castView(view, R.id.ll_lianxiren_name, "field 'mLlLianxirenName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_lianxiren_phone, "field 'mLlLianxirenPhone' and method 'onClick'");
    target.mLlLianxirenPhone = finder.castView(view, R.id.ll_lianxiren_phone, "field 'mLlLianxirenPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mCdlContent is stored without a listener.
    view = finder.findRequiredView(source, R.id.cdl_content, "field 'mCdlContent'");
    target.mCdlContent = finder.castView(view, R.id.cdl_content, "field 'mCdlContent'");
    // mCircleImageView and mIvBack are the last two click sources, and both use the same
    // forwarding pattern and the same shared debounce.
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'mCircleImageView' and method 'onClick'");
    target.mCircleImageView = finder.castView(view, R.id.circleImageView, "field 'mCircleImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mAppBar is the last view looked up. If any earlier required lookup fails, this field and
    // every field after the failed one stay unassigned.
    view = finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'");
    target.mAppBar = finder.castView(view, R.id.app_bar, "field 'mAppBar'");
  }

  /**
   * Clears the same 46 fields that bind assigned, in the same order, so the activity no longer
   * holds the views. The click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    // The target may still call methods that touch these fields after unbind, so such code must
    // allow for null.
    target.left = null;
    target.title = null;
    target.right = null;
    target.nickName = null;
    target.name = null;
    target.sex = null;
    target.companyName = null;
    target.companyNatureLayout = null;
    target.address = null;
    target.contectName = null;
    target.contectPhone = null;
    target.phone = null;
    target.weixin = null;
    target.qq = null;
    target.weibo = null;
    target.phoneLayout = null;
    target.weixinLayout = null;
    target.qqLayout = null;
    target.weiboLayout = null;
    target.changeLayout = null;
    target.theHead = null;
    target.headImage = null;
    target.nickNameLayout = null;
    target.nameLayout = null;
    target.sexLayout = null;
    target.tvLeft = null;
    target.edNickNameText = null;
    target.etNameText = null;
    target.etCompanyNameText = null;
    target.etAddressText = null;
    target.etContectNameText = null;
    target.etContectPhoneText = null;
    target.tvCompanyNature = null;
    target.mTvCompanyType = null;
    target.matchLayout = null;
    target.mTlTitle = null;
    target.mCtlTitle = null;
    target.mLlDelete = null;
    target.mLlCompanyName = null;
    target.mLlCompanyAddress = null;
    target.mLlLianxirenName = null;
    target.mLlLianxirenPhone = null;
    target.mCdlContent = null;
    target.mCircleImageView = null;
    target.mIvBack = null;
    // Any field added to bind needs a matching null assignment here, or the activity keeps a
    // reference to that view after unbinding.
    target.mAppBar = null;
  }
}
