/*
 * Fills the six view fields of a MajormaterialRecyAdapter.MyViewHolder from its item layout. bind
 * finds each view by resource id in the source view and casts it into the field of the same role.
 * unbind sets every field back to null. Lookups run in a fixed order and stop at the first id
 * missing from the layout, leaving the later fields unset.
 */
package com.gw.BaiGongXun.ui.comparydetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class MajormaterialRecyAdapter$MyViewHolder$$ViewBinder<T extends com.gw.BaiGongXun.ui.comparydetail.MajormaterialRecyAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id below must exist in source, or findRequiredView throws and names the field from the
   * description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic_itemmaterial, "field 'ivPicItemmaterial'");
    target.ivPicItemmaterial = finder.castView(view, R.id.iv_pic_itemmaterial, "field 'ivPicItemmaterial'");
    view = finder.findRequiredView(source, R.id.tv_comname_itemmaterial, "field 'tvComnameItemmaterial'");
    target.tvComnameItemmaterial = finder.castView(view, R.id.tv_comname_itemmaterial, "field 'tvComnameItemmaterial'");
    view = finder.findRequiredView(source, R.id.tv_name_itemmaterial, "field 'tvNameItemmaterial'");
    target.tvNameItemmaterial = finder.castView(view, R.id.tv_name_itemmaterial, "field 'tvNameItemmaterial'");
    view = finder.findRequiredView(source, R.id.tv_type_itemmaterial, "field 'tvTypeItemmaterial'");
    target.tvTypeItemmaterial = finder.castView(view, R.id.tv_type_itemmaterial, "field 'tvTypeItemmaterial'");
    // The two price text views are looked up separately by their own ids, so the layout needs
    // both, even if only one is shown.
    view = finder.findRequiredView(source, R.id.tv_priceintax_itemmaterial, "field 'tvPriceintaxItemmaterial'");
    target.tvPriceintaxItemmaterial = finder.castView(view, R.id.tv_priceintax_itemmaterial, "field 'tvPriceintaxItemmaterial'");
    view = finder.findRequiredView(source, R.id.tv_pricecuttax_itemmaterial, "field 'tvPricecuttaxItemmaterial'");
    target.tvPricecuttaxItemmaterial = finder.castView(view, R.id.tv_pricecuttax_itemmaterial, "field 'tvPricecuttaxItemmaterial'");
  }

  /**
   * Nulling the fields lets the holder drop its view references; no listeners are cleared, because
   * bind attaches none.
   */
  @Override public void unbind(T target) {
    target.ivPicItemmaterial = null;
    target.tvComnameItemmaterial = null;
    target.tvNameItemmaterial = null;
    target.tvTypeItemmaterial = null;
    target.tvPriceintaxItemmaterial = null;
    target.tvPricecuttaxItemmaterial = null;
  }
}
