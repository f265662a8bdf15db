/*
 * Binds the two views of the empty-refresh layout into a FragmentEducation's fields by id and
 * clears them again; bind must run before any use of the fields, and unbind leaves them null.
 */
package com.gw.BaiGongXun.ui.mainactivity.messageframent;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class FragmentEducation$$ViewBinder<T extends com.gw.BaiGongXun.ui.mainactivity.messageframent.FragmentEducation> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from source, so
    // a layout without this view stops binding here.
    view = finder.findRequiredView(source, R.id.recy_empt_refrecy, "field 'recyEmptRefrecy'");
    target.recyEmptRefrecy = finder.castView(view, R.id.recy_empt_refrecy, "field 'recyEmptRefrecy'");
    view = finder.findRequiredView(source, R.id.swref_empt_refrecy, "field 'swrefEmptRefrecy'");
    target.swrefEmptRefrecy = finder.castView(view, R.id.swref_empt_refrecy, "field 'swrefEmptRefrecy'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the views of a destroyed hierarchy.
    target.recyEmptRefrecy = null;
    target.swrefEmptRefrecy = null;
  }
}
