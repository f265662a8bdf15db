/*
 * Looks up the activity's header, tab and pager views by resource id and stores them in the
 * matching fields. The back view gets a click listener that calls the activity's onClick, and
 * unbind sets every bound field back to null. findRequiredView fails when a view is absent from
 * the layout, and its message names the field that needed it.
 */
package com.gw.BaiGongXun.ui.informationactivity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

public class InformationActivity$$ViewBinder<T extends InformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a missing view reports both
    // uses.
    view = finder.findRequiredView(source, R.id.tv_back_headtitle, "field 'tvBackHeadtitle' and method 'onClick'");
    target.tvBackHeadtitle = finder.castView(view, R.id.tv_back_headtitle, "field 'tvBackHeadtitle'");
    // ButterKnife's debouncing listener drops a second click that arrives while the first is still
    // being dispatched, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_headtitle, "field 'mTitleHeadtitle'");
    target.mTitleHeadtitle = finder.castView(view, R.id.tv_title_headtitle, "field 'mTitleHeadtitle'");
    view = finder.findRequiredView(source, R.id.tv_finish_headtitle, "field 'tvFinishHeadtitle'");
    target.tvFinishHeadtitle = finder.castView(view, R.id.tv_finish_headtitle, "field 'tvFinishHeadtitle'");
    view = finder.findRequiredView(source, R.id.rela_innertop_headtitle, "field 'relaInnertopHeadtitle'");
    target.relaInnertopHeadtitle = finder.castView(view, R.id.rela_innertop_headtitle, "field 'relaInnertopHeadtitle'");
    view = finder.findRequiredView(source, R.id.tab_information, "field 'tabInformation'");
    target.tabInformation = finder.castView(view, R.id.tab_information, "field 'tabInformation'");
    view = finder.findRequiredView(source, R.id.vp_information, "field 'vpInformation'");
    target.vpInformation = finder.castView(view, R.id.vp_information, "field 'vpInformation'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views once they are no longer in
    // use.
    target.tvBackHeadtitle = null;
    target.mTitleHeadtitle = null;
    target.tvFinishHeadtitle = null;
    target.relaInnertopHeadtitle = null;
    target.tabInformation = null;
    target.vpInformation = null;
  }
}
