/*
 * Connects the nine TextView fields of PriceAdapter.MyViewHolder to views inside one inflated row,
 * and disconnects them again. ButterKnife.bind(this, view) in MyViewHolder finds this class by its
 * name and calls bind with the row view as source. bind looks up each id with the Finder and then
 * casts the view to the field's type. unbind sets the same fields back to null, so a holder
 * released by ButterKnife no longer holds its row's views.
 */
package com.gw.BaiGongXun.ui.pricedetailactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class PriceAdapter$MyViewHolder$$ViewBinder<T extends PriceAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup; each field is assigned immediately after its
    // own lookup, before the variable is overwritten.
    View view;
    // findRequiredView fails at bind time if the layout lacks this id, instead of leaving the
    // field null. The quoted field description is the text used in that error and in a failed
    // cast.
    view = finder.findRequiredView(source, R.id.tv_name_monthmesprice, "field 'tvNameMonthmesprice'");
    target.tvNameMonthmesprice = finder.castView(view, R.id.tv_name_monthmesprice, "field 'tvNameMonthmesprice'");
    view = finder.findRequiredView(source, R.id.tv_type_monthmesprice, "field 'tvTypeMonthmesprice'");
    target.tvTypeMonthmesprice = finder.castView(view, R.id.tv_type_monthmesprice, "field 'tvTypeMonthmesprice'");
    view = finder.findRequiredView(source, R.id.tv_intax_monthmesprice, "field 'tvIntaxMonthmesprice'");
    target.tvIntaxMonthmesprice = finder.castView(view, R.id.tv_intax_monthmesprice, "field 'tvIntaxMonthmesprice'");
    view = finder.findRequiredView(source, R.id.tv_data_monthmessageprice, "field 'tvDataMonthmessageprice'");
    target.tvDataMonthmessageprice = finder.castView(view, R.id.tv_data_monthmessageprice, "field 'tvDataMonthmessageprice'");
    view = finder.findRequiredView(source, R.id.tv_intaxunit_monthmesprice, "field 'tvIntaxunitMonthmesprice'");
    target.tvIntaxunitMonthmesprice = finder.castView(view, R.id.tv_intaxunit_monthmesprice, "field 'tvIntaxunitMonthmesprice'");
    view = finder.findRequiredView(source, R.id.tv_cuttax_monthmessageprice, "field 'tvCuttaxMonthmessageprice'");
    target.tvCuttaxMonthmessageprice = finder.castView(view, R.id.tv_cuttax_monthmessageprice, "field 'tvCuttaxMonthmessageprice'");
    view = finder.findRequiredView(source, R.id.tv_cuttaxdata_monthmessageprice, "field 'tvCuttaxdataMonthmessageprice'");
    target.tvCuttaxdataMonthmessageprice = finder.castView(view, R.id.tv_cuttaxdata_monthmessageprice, "field 'tvCuttaxdataMonthmessageprice'");
    view = finder.findRequiredView(source, R.id.tv_cuttaxunit_monthmessageprice, "field 'tvCuttaxunitMonthmessageprice'");
    target.tvCuttaxunitMonthmessageprice = finder.castView(view, R.id.tv_cuttaxunit_monthmessageprice, "field 'tvCuttaxunitMonthmessageprice'");
    view = finder.findRequiredView(source, R.id.tv_time_monthmesprice, "field 'tvTimeMonthmesprice'");
    target.tvTimeMonthmesprice = finder.castView(view, R.id.tv_time_monthmesprice, "field 'tvTimeMonthmesprice'");
  }

  @Override
  public void unbind(T target) {
    // This method must clear exactly the fields that bind sets. A field added to bind needs a
    // matching line here.
    target.tvNameMonthmesprice = null;
    target.tvTypeMonthmesprice = null;
    target.tvIntaxMonthmesprice = null;
    target.tvDataMonthmessageprice = null;
    target.tvIntaxunitMonthmesprice = null;
    target.tvCuttaxMonthmessageprice = null;
    target.tvCuttaxdataMonthmessageprice = null;
    target.tvCuttaxunitMonthmessageprice = null;
    target.tvTimeMonthmesprice = null;
  }
}
