/*
 * Fills and clears the four MyRadioButton fields and the RadioGroup field of a myCollectFragment.
 * bind finds each view by id in source, casts it to its field's type and stores it on target,
 * failing through the Finder when one is missing; unbind nulls all five.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.myMaterialFragment;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.view.MyRadioButton;

public class myCollectFragment$$ViewBinder<T extends com.gw.BaiGongXun.ui.personalCenterActivity.myMaterialFragment.myCollectFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup stands alone, so the buttons and their group rg_mycollect can be bound in any
    // order.
    view = finder.findRequiredView(source, R.id.mrb_info, "field 'mMrbInfo'");
    target.mMrbInfo = finder.castView(view, R.id.mrb_info, "field 'mMrbInfo'");
    view = finder.findRequiredView(source, R.id.mrb_shichang, "field 'mMrbShichang'");
    target.mMrbShichang = finder.castView(view, R.id.mrb_shichang, "field 'mMrbShichang'");
    view = finder.findRequiredView(source, R.id.mrb_cankao, "field 'mMrbCankao'");
    target.mMrbCankao = finder.castView(view, R.id.mrb_cankao, "field 'mMrbCankao'");
    view = finder.findRequiredView(source, R.id.mrb_xinxi, "field 'mMrbXinxi'");
    target.mMrbXinxi = finder.castView(view, R.id.mrb_xinxi, "field 'mMrbXinxi'");
    view = finder.findRequiredView(source, R.id.rg_mycollect, "field 'mRgMycollect'");
    // mRgMycollect must be set here before myCollectFragment.initData adds its check listener to
    // it.
    target.mRgMycollect = finder.castView(view, R.id.rg_mycollect, "field 'mRgMycollect'");
  }

  @Override
  public void unbind(T target) {
    target.mMrbInfo = null;
    target.mMrbShichang = null;
    target.mMrbCankao = null;
    target.mMrbXinxi = null;
    target.mRgMycollect = null;
  }
}
