/*
 * Connects ProviderMessageDetailActivity's annotated fields to the views in its content layout.
 * bind looks up each id in the source, casts the view to the field's type and stores it, and
 * unbind clears the same five fields again.
 */
package com.gw.BaiGongXun;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ProviderMessageDetailActivity$$ViewBinder<T extends ProviderMessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error message.
    view = finder.findRequiredView(source, R.id.tv_back_headtitle, "field 'mTvBackHeadtitle' and method 'onClick'");
    target.mTvBackHeadtitle = finder.castView(view, R.id.tv_back_headtitle, "field 'mTvBackHeadtitle'");
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a burst
    // of taps on the back text calls onClick, and so finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_headtitle, "field 'mTvTitleHeadtitle'");
    target.mTvTitleHeadtitle = finder.castView(view, R.id.tv_title_headtitle, "field 'mTvTitleHeadtitle'");
    view = finder.findRequiredView(source, R.id.tv_finish_headtitle, "field 'mTvFinishHeadtitle'");
    target.mTvFinishHeadtitle = finder.castView(view, R.id.tv_finish_headtitle, "field 'mTvFinishHeadtitle'");
    view = finder.findRequiredView(source, R.id.rela_innertop_headtitle, "field 'mRelaInnertopHeadtitle'");
    target.mRelaInnertopHeadtitle = finder.castView(view, R.id.rela_innertop_headtitle, "field 'mRelaInnertopHeadtitle'");
    view = finder.findRequiredView(source, R.id.recy_pro_detail, "field 'mRecyProDetail'");
    target.mRecyProDetail = finder.castView(view, R.id.recy_pro_detail, "field 'mRecyProDetail'");
  }

  @Override public void unbind(T target) {
    target.mTvBackHeadtitle = null;
    target.mTvTitleHeadtitle = null;
    target.mTvFinishHeadtitle = null;
    target.mRelaInnertopHeadtitle = null;
    target.mRecyProDetail = null;
  }
}
