/*
 * Binds and releases the two tab buttons and the RadioGroup of a myMaterialFragment. bind looks
 * each one up by id in source and casts it to its field's type. unbind sets all three back to null
 * so the fragment no longer holds them after its view is gone.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.myMaterialFragment;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.view.MyRadioButton;

public class myMaterialFragment$$ViewBinder<T extends com.gw.BaiGongXun.ui.personalCenterActivity.myMaterialFragment.myMaterialFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_my_collect, "field 'mRbMyCollect'");
    target.mRbMyCollect = finder.castView(view, R.id.rb_my_collect, "field 'mRbMyCollect'");
    view = finder.findRequiredView(source, R.id.rb_my_down, "field 'mRbMyDown'");
    target.mRbMyDown = finder.castView(view, R.id.rb_my_down, "field 'mRbMyDown'");
    // mRgMymaterial has to be set before myMaterialFragment.initData attaches its listener.
    view = finder.findRequiredView(source, R.id.rg_mymaterial, "field 'mRgMymaterial'");
    target.mRgMymaterial = finder.castView(view, R.id.rg_mymaterial, "field 'mRgMymaterial'");
  }

  @Override
  public void unbind(T target) {
    target.mRbMyCollect = null;
    target.mRbMyDown = null;
    target.mRgMymaterial = null;
  }
}
