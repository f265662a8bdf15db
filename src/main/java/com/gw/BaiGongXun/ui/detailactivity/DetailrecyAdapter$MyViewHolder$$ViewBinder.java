/*
 * Fills the row holder's view fields from an inflated row layout and clears them again. bind looks
 * up each of fourteen ids in the source view through the ButterKnife finder, casts the found view
 * to the field's type and stores it on the holder. unbind sets the same fourteen fields back to
 * null. The holder's constructor calls ButterKnife.bind, so every field is set before
 * onBindViewHolder writes into it.
 */
package com.gw.BaiGongXun.ui.detailactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

/**
 * Typed to the holder so each cast result goes straight into its declared field type: ImageView
 * for the photo and TextView for the rest.
 */
public class DetailrecyAdapter$MyViewHolder$$ViewBinder<T extends DetailrecyAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated row view. findRequiredView throws an exception naming the quoted field
   * if an id is absent, so a layout missing any of these ids fails at row creation instead of
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup. Each castView call gets the same id as its
    // lookup, so an error message points at the same view.
    view = finder.findRequiredView(source, R.id.iv_answerphote_itemdetail, "field 'ivAnswerphoteItemdetail'");
    target.ivAnswerphoteItemdetail = finder.castView(view, R.id.iv_answerphote_itemdetail, "field 'ivAnswerphoteItemdetail'");
    view = finder.findRequiredView(source, R.id.tv_answername_itemdetail, "field 'tvAnswernameItemdetail'");
    target.tvAnswernameItemdetail = finder.castView(view, R.id.tv_answername_itemdetail, "field 'tvAnswernameItemdetail'");
    view = finder.findRequiredView(source, R.id.tv_time_itemdetail, "field 'tvTimeItemdetail'");
    target.tvTimeItemdetail = finder.castView(view, R.id.tv_time_itemdetail, "field 'tvTimeItemdetail'");
    view = finder.findRequiredView(source, R.id.tv_accept_itemdetail, "field 'tvAcceptItemdetail'");
    target.tvAcceptItemdetail = finder.castView(view, R.id.tv_accept_itemdetail, "field 'tvAcceptItemdetail'");
    view = finder.findRequiredView(source, R.id.tv_strprovider_itemdetail, "field 'tvStrproviderItemdetail'");
    target.tvStrproviderItemdetail = finder.castView(view, R.id.tv_strprovider_itemdetail, "field 'tvStrproviderItemdetail'");
    view = finder.findRequiredView(source, R.id.tv_provider_itemdetail, "field 'tvProviderItemdetail'");
    target.tvProviderItemdetail = finder.castView(view, R.id.tv_provider_itemdetail, "field 'tvProviderItemdetail'");
    view = finder.findRequiredView(source, R.id.tv_stranswerprice_itemdetail, "field 'tvStranswerpriceItemdetail'");
    target.tvStranswerpriceItemdetail = finder.castView(view, R.id.tv_stranswerprice_itemdetail, "field 'tvStranswerpriceItemdetail'");
    view = finder.findRequiredView(source, R.id.tv_answerprice_itemdetail, "field 'tvAnswerpriceItemdetail'");
    target.tvAnswerpriceItemdetail = finder.castView(view, R.id.tv_answerprice_itemdetail, "field 'tvAnswerpriceItemdetail'");
    view = finder.findRequiredView(source, R.id.tv_strcontact_itemdetail, "field 'tvStrcontactItemdetail'");
    target.tvStrcontactItemdetail = finder.castView(view, R.id.tv_strcontact_itemdetail, "field 'tvStrcontactItemdetail'");
    view = finder.findRequiredView(source, R.id.tv_contact_itemdetail, "field 'tvContactItemdetail'");
    target.tvContactItemdetail = finder.castView(view, R.id.tv_contact_itemdetail, "field 'tvContactItemdetail'");
    view = finder.findRequiredView(source, R.id.tv_strphone_itemdetail, "field 'tvStrphoneItemdetail'");
    target.tvStrphoneItemdetail = finder.castView(view, R.id.tv_strphone_itemdetail, "field 'tvStrphoneItemdetail'");
    view = finder.findRequiredView(source, R.id.textView13, "field 'textView13'");
    target.textView13 = finder.castView(view, R.id.textView13, "field 'textView13'");
    view = finder.findRequiredView(source, R.id.tv_strremark_itemdetail, "field 'tvStrremarkItemdetail'");
    target.tvStrremarkItemdetail = finder.castView(view, R.id.tv_strremark_itemdetail, "field 'tvStrremarkItemdetail'");
    view = finder.findRequiredView(source, R.id.textView15, "field 'textView15'");
    target.textView15 = finder.castView(view, R.id.textView15, "field 'textView15'");
  }

  /**
   * Clears exactly the set of fields that bind filled, so the holder stops referencing the row's
   * views; a later setText on the holder would then throw.
   */
  @Override public void unbind(T target) {
    target.ivAnswerphoteItemdetail = null;
    target.tvAnswernameItemdetail = null;
    target.tvTimeItemdetail = null;
    target.tvAcceptItemdetail = null;
    target.tvStrproviderItemdetail = null;
    target.tvProviderItemdetail = null;
    target.tvStranswerpriceItemdetail = null;
    target.tvAnswerpriceItemdetail = null;
    target.tvStrcontactItemdetail = null;
    target.tvContactItemdetail = null;
    target.tvStrphoneItemdetail = null;
    target.textView13 = null;
    target.tvStrremarkItemdetail = null;
    target.textView15 = null;
  }
}
