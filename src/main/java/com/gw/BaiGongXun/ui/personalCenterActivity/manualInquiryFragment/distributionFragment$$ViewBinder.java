/*
 * Binds three views of a distributionFragment target by resource id: a RecyclerView, a
 * SwipeRefreshLayout and a ProgressBar. bind looks up each one as a required view and casts it
 * into the field of the same name. unbind clears those same three fields.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.manualInquiryFragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class distributionFragment$$ViewBinder<T extends distributionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when the id is missing from the source
    // view, so a layout must contain all three ids to be bound.
    view = finder.findRequiredView(source, R.id.recy_empt_refrecys, "field 'recyEmptRefrecy'");
    target.recyEmptRefrecy = finder.castView(view, R.id.recy_empt_refrecys, "field 'recyEmptRefrecy'");
    view = finder.findRequiredView(source, R.id.swref_empt_refrecy, "field 'swrefEmptRefrecy'");
    target.swrefEmptRefrecy = finder.castView(view, R.id.swref_empt_refrecy, "field 'swrefEmptRefrecy'");
    view = finder.findRequiredView(source, R.id.progressbae_load, "field 'mProgressbaeLoad'");
    target.mProgressbaeLoad = finder.castView(view, R.id.progressbae_load, "field 'mProgressbaeLoad'");
  }

  /**
   * Nulls exactly the fields bind set, dropping this target's references to the views.
   */
  @Override public void unbind(T target) {
    target.recyEmptRefrecy = null;
    target.swrefEmptRefrecy = null;
    target.mProgressbaeLoad = null;
  }
}
