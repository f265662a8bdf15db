/*
 * Binds the views of a CompanyDetailActivity to its fields through ButterKnife's Finder. bind
 * looks up each required view by resource id in source, casts it where needed, and assigns it
 * straight onto the target. Six of the views also get a DebouncingOnClickListener that forwards
 * the tap to the target's one onClick method. unbind sets back to null each of the seventeen
 * fields that bind filled, so bind must run before any of those fields is read.
 */
package com.gw.BaiGongXun.ui.comparydetail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

/**
 * The bound type parameter lets this binder serve CompanyDetailActivity or any subclass of it.
 * Every field it writes must be reachable from this class, so none of them can be private.
 */
public class CompanyDetailActivity$$ViewBinder<T extends CompanyDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The third argument of each findRequiredView call names the field, plus the method when there
   * is one. Finder uses that text in the error it raises when the id is missing from source, so
   * one absent view stops the whole bind.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local is reused for every lookup. Each listener captures target rather than view,
    // so overwriting the local after a listener is attached does not change what that listener
    // calls.
    View view;
    view = finder.findRequiredView(source, R.id.tv_back_headtwoiamge, "field 'tvBackHeadtwoiamge' and method 'onClick'");
    target.tvBackHeadtwoiamge = finder.castView(view, R.id.tv_back_headtwoiamge, "field 'tvBackHeadtwoiamge'");
    // The debouncing listener drops further clicks that arrive in quick succession. A double tap
    // on the back view therefore reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same handler. The tapped view is passed through as p0, and
        // that view is the only way the handler can tell the sources apart.
        target.onClick(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.cb_collect_headtwoiamge, "field 'cbCollectHeadtwoiamge' and method 'onClick'");
    target.cbCollectHeadtwoiamge = finder.castView(view, R.id.cb_collect_headtwoiamge, "field 'cbCollectHeadtwoiamge'");
    // The checkbox gets a click listener as well, so a tap both toggles its own checked state and
    // reaches the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rela_innertop_headtwoiamge, "field 'relaInnertopHeadtwoiamge'");
    target.relaInnertopHeadtwoiamge = finder.castView(view, R.id.rela_innertop_headtwoiamge, "field 'relaInnertopHeadtwoiamge'");
    view = finder.findRequiredView(source, R.id.tv_companyprofile_companydetail, "field 'tvCompanyprofileCompanydetail'");
    target.tvCompanyprofileCompanydetail = finder.castView(view, R.id.tv_companyprofile_companydetail, "field 'tvCompanyprofileCompanydetail'");
    view = finder.findRequiredView(source, R.id.iv_companyprofile_companydetail, "field 'ivCompanyprofileCompanydetail'");
    // No castView is used here, so the field accepts a plain View. That assignment compiles only
    // while the field's declared type is View or a supertype of it.
    target.ivCompanyprofileCompanydetail = view;
    view = finder.findRequiredView(source, R.id.rela_companyprofile_companydetail, "field 'relaCompanyprofileCompanydetail' and method 'onClick'");
    target.relaCompanyprofileCompanydetail = finder.castView(view, R.id.rela_companyprofile_companydetail, "field 'relaCompanyprofileCompanydetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_businesscrope_companydetail, "field 'tvBusinesscropeCompanydetail'");
    target.tvBusinesscropeCompanydetail = finder.castView(view, R.id.tv_businesscrope_companydetail, "field 'tvBusinesscropeCompanydetail'");
    view = finder.findRequiredView(source, R.id.iv_businesscrope_companydetail, "field 'ivBusinesscropeCompanydetail'");
    target.ivBusinesscropeCompanydetail = view;
    view = finder.findRequiredView(source, R.id.rela_businesscrope_companydetail, "field 'relaBusinesscropeCompanydetail' and method 'onClick'");
    target.relaBusinesscropeCompanydetail = finder.castView(view, R.id.rela_businesscrope_companydetail, "field 'relaBusinesscropeCompanydetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_contactway_companydetail, "field 'tvContactwayCompanydetail'");
    target.tvContactwayCompanydetail = finder.castView(view, R.id.tv_contactway_companydetail, "field 'tvContactwayCompanydetail'");
    view = finder.findRequiredView(source, R.id.iv_contactway_companydetail, "field 'ivContactwayCompanydetail'");
    target.ivContactwayCompanydetail = view;
    view = finder.findRequiredView(source, R.id.rela_contact_companydetail, "field 'relaContactCompanydetail' and method 'onClick'");
    target.relaContactCompanydetail = finder.castView(view, R.id.rela_contact_companydetail, "field 'relaContactCompanydetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lila_title_companydetail, "field 'lilaTitleCompanydetail'");
    target.lilaTitleCompanydetail = finder.castView(view, R.id.lila_title_companydetail, "field 'lilaTitleCompanydetail'");
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    // Like the icon views above, this is stored uncast as a plain View.
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.rela_companydetail, "field 'relaCompanydetail'");
    target.relaCompanydetail = finder.castView(view, R.id.rela_companydetail, "field 'relaCompanydetail'");
  }

  @Override
  public void unbind(T target) {
    target.tvBackHeadtwoiamge = null;
    target.tvTitleHeadtwoiamge = null;
    target.ivGengduoHeadtwoiamge = null;
    target.cbCollectHeadtwoiamge = null;
    target.relaInnertopHeadtwoiamge = null;
    target.tvCompanyprofileCompanydetail = null;
    target.ivCompanyprofileCompanydetail = null;
    target.relaCompanyprofileCompanydetail = null;
    target.tvBusinesscropeCompanydetail = null;
    target.ivBusinesscropeCompanydetail = null;
    target.relaBusinesscropeCompanydetail = null;
    target.tvContactwayCompanydetail = null;
    target.ivContactwayCompanydetail = null;
    target.relaContactCompanydetail = null;
    target.lilaTitleCompanydetail = null;
    target.view2 = null;
    target.relaCompanydetail = null;
  }
}
