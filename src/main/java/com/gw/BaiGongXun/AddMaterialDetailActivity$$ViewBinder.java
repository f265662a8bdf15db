/*
 * Connects AddMaterialDetailActivity to its layout. bind looks up seven views by resource id from
 * the source and stores each one in the activity's matching field. The four tappable ones (back,
 * finish, reset, commit) also get a click listener that forwards to the activity's single onClick
 * method. unbind clears the same seven fields so the activity no longer holds the views.
 */
package com.gw.BaiGongXun;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.landaria.view.SlideListView;

public class AddMaterialDetailActivity$$ViewBinder<T extends AddMaterialDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is absent from source, and the quoted text names the field
   * and method in that error, so it must match the member names on the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back_headtitle, "field 'mTvBackHeadtitle' and method 'onClick'");
    target.mTvBackHeadtitle = finder.castView(view, R.id.tv_back_headtitle, "field 'mTvBackHeadtitle'");
    // The listener debounces taps before calling target.onClick, which tells the four buttons
    // apart by their view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_headtitle, "field 'mTvTitleHeadtitle'");
    target.mTvTitleHeadtitle = finder.castView(view, R.id.tv_title_headtitle, "field 'mTvTitleHeadtitle'");
    view = finder.findRequiredView(source, R.id.tv_finish_headtitle, "field 'mTvFinishHeadtitle' and method 'onClick'");
    target.mTvFinishHeadtitle = finder.castView(view, R.id.tv_finish_headtitle, "field 'mTvFinishHeadtitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that get no listener are only stored; the title, the inner top layout and the slide
    // list cannot be clicked through this binder.
    view = finder.findRequiredView(source, R.id.rela_innertop_headtitle, "field 'mRelaInnertopHeadtitle'");
    target.mRelaInnertopHeadtitle = finder.castView(view, R.id.rela_innertop_headtitle, "field 'mRelaInnertopHeadtitle'");
    view = finder.findRequiredView(source, R.id.slide_query, "field 'mSlideQuery'");
    target.mSlideQuery = finder.castView(view, R.id.slide_query, "field 'mSlideQuery'");
    view = finder.findRequiredView(source, R.id.tv_reset_addmaterial, "field 'mTvResetAddmaterial' and method 'onClick'");
    target.mTvResetAddmaterial = finder.castView(view, R.id.tv_reset_addmaterial, "field 'mTvResetAddmaterial'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit_addmaterial, "field 'mTvCommitAddmaterial' and method 'onClick'");
    target.mTvCommitAddmaterial = finder.castView(view, R.id.tv_commit_addmaterial, "field 'mTvCommitAddmaterial'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields that bind assigned; the listeners set on the views stay in place.
   */
  @Override public void unbind(T target) {
    target.mTvBackHeadtitle = null;
    target.mTvTitleHeadtitle = null;
    target.mTvFinishHeadtitle = null;
    target.mRelaInnertopHeadtitle = null;
    target.mSlideQuery = null;
    target.mTvResetAddmaterial = null;
    target.mTvCommitAddmaterial = null;
  }
}
