/*
 * Binds the main screen's views to MainActivity's fields: five MyRadioButton tabs, their
 * RadioGroup, two RelativeLayouts, a CheckBox, three image views and an untyped view called
 * zhezhao. Only the three image views get click handling, each through a debouncing listener that
 * calls target.onClick with the tapped view. unbind nulls all thirteen fields so the activity
 * stops referencing them.
 */
package com.gw.BaiGongXun.ui.mainactivity.main;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.view.MyRadioButton;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The tabs are cast to the app's MyRadioButton, so each of these IDs must be that class in the
    // layout; a plain RadioButton would fail the cast.
    view = finder.findRequiredView(source, R.id.myrb_home_main, "field 'myrbHomeMain'");
    target.myrbHomeMain = (MyRadioButton) finder.castView(view, R.id.myrb_home_main, "field 'myrbHomeMain'");
    view = finder.findRequiredView(source, R.id.myrb_news_main, "field 'myrbNewsMain'");
    target.myrbNewsMain = (MyRadioButton) finder.castView(view, R.id.myrb_news_main, "field 'myrbNewsMain'");
    view = finder.findRequiredView(source, R.id.myrb_issue_main, "field 'myrbIssueMain'");
    target.myrbIssueMain = (MyRadioButton) finder.castView(view, R.id.myrb_issue_main, "field 'myrbIssueMain'");
    view = finder.findRequiredView(source, R.id.myrb_present_main, "field 'myrbPresentMain'");
    target.myrbPresentMain = (MyRadioButton) finder.castView(view, R.id.myrb_present_main, "field 'myrbPresentMain'");
    view = finder.findRequiredView(source, R.id.myrb_mine_main, "field 'myrbMineMain'");
    target.myrbMineMain = (MyRadioButton) finder.castView(view, R.id.myrb_mine_main, "field 'myrbMineMain'");
    // rgMain gets no listener here, so tab-change handling is not set up by this binder.
    view = finder.findRequiredView(source, R.id.rg_main, "field 'rgMain'");
    target.rgMain = (RadioGroup) finder.castView(view, R.id.rg_main, "field 'rgMain'");
    view = finder.findRequiredView(source, R.id.rela_body_main, "field 'relaBodyMain'");
    target.relaBodyMain = (RelativeLayout) finder.castView(view, R.id.rela_body_main, "field 'relaBodyMain'");
    // Despite its iv prefix this field is a CheckBox, so the view at iv_centre_main must be a
    // CheckBox.
    view = finder.findRequiredView(source, R.id.iv_centre_main, "field 'ivCentreMain'");
    target.ivCentreMain = (CheckBox) finder.castView(view, R.id.iv_centre_main, "field 'ivCentreMain'");
    // These three image views share one onClick, and the activity tells them apart by the view it
    // receives, for example p0.getId() equal to R.id.iv_manualinquiry_main.
    view = finder.findRequiredView(source, R.id.iv_purchase_main, "field 'ivPurchaseMain' and method 'onClick'");
    target.ivPurchaseMain = (ImageView) finder.castView(view, R.id.iv_purchase_main, "field 'ivPurchaseMain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_manualinquiry_main, "field 'ivManualinquiryMain' and method 'onClick'");
    target.ivManualinquiryMain = (ImageView) finder.castView(view, R.id.iv_manualinquiry_main, "field 'ivManualinquiryMain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_materialinquiry_main, "field 'ivMaterialinquiryMain' and method 'onClick'");
    target.ivMaterialinquiryMain = (ImageView) finder.castView(view, R.id.iv_materialinquiry_main, "field 'ivMaterialinquiryMain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rela_inssueselect_main, "field 'relaInssueselectMain'");
    target.relaInssueselectMain = (RelativeLayout) finder.castView(view, R.id.rela_inssueselect_main, "field 'relaInssueselectMain'");
    // zhezhao is stored as a plain View with no cast, so any widget type at that ID binds.
    view = finder.findRequiredView(source, R.id.zhezhao, "field 'zhezhao'");
    target.zhezhao = view;
  }

  @Override
  public void unbind(T target) {
    target.myrbHomeMain = null;
    target.myrbNewsMain = null;
    target.myrbIssueMain = null;
    target.myrbPresentMain = null;
    target.myrbMineMain = null;
    target.rgMain = null;
    target.relaBodyMain = null;
    target.ivCentreMain = null;
    target.ivPurchaseMain = null;
    target.ivManualinquiryMain = null;
    target.ivMaterialinquiryMain = null;
    target.relaInssueselectMain = null;
    target.zhezhao = null;
  }
}
