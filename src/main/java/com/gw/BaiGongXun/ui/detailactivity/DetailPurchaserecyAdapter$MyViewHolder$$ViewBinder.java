/*
 * Fills the adapter's row-holder view fields from a row view and clears them again. bind looks up
 * each resource id in source with findRequiredView and converts the result with castView to the
 * field's declared type. The quoted field description passed with each call is the name used in
 * the error raised when that id is missing. unbind sets the same fourteen fields back to null.
 * ButterKnife.bind in the holder's constructor reaches this class, so every field is set before
 * onBindViewHolder reads it.
 */
package com.gw.BaiGongXun.ui.detailactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T is bounded by MyViewHolder so the package-private fields of that holder can be assigned
 * directly from this class in the same package.
 */
public class DetailPurchaserecyAdapter$MyViewHolder$$ViewBinder<T extends DetailPurchaserecyAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two steps: find the view, which fails at once if the id is absent, then
     * cast it. A holder is therefore never left with a silently null field after a successful
     * bind.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup, since each found view is only needed until its
        // cast finishes.
        View view;

        // The photo view is cast to CircleImageView rather than TextView, matching the declared
        // type of ivAnswerphoteItemdetail.
        view = (View) finder.findRequiredView(source, R.id.iv_answerphote_itemdetail, "field 'ivAnswerphoteItemdetail'");
        target.ivAnswerphoteItemdetail = (CircleImageView) finder.castView(view, R.id.iv_answerphote_itemdetail, "field 'ivAnswerphoteItemdetail'");

        view = (View) finder.findRequiredView(source, R.id.tv_answername_itemdetail, "field 'tvAnswernameItemdetail'");
        target.tvAnswernameItemdetail = (TextView) finder.castView(view, R.id.tv_answername_itemdetail, "field 'tvAnswernameItemdetail'");

        view = (View) finder.findRequiredView(source, R.id.tv_time_itemdetail, "field 'tvTimeItemdetail'");
        target.tvTimeItemdetail = (TextView) finder.castView(view, R.id.tv_time_itemdetail, "field 'tvTimeItemdetail'");

        view = (View) finder.findRequiredView(source, R.id.tv_accept_itemdetail, "field 'tvAcceptItemdetail'");
        target.tvAcceptItemdetail = (TextView) finder.castView(view, R.id.tv_accept_itemdetail, "field 'tvAcceptItemdetail'");

        view = (View) finder.findRequiredView(source, R.id.tv_strprovider_itemdetail, "field 'tvStrproviderItemdetail'");
        target.tvStrproviderItemdetail = (TextView) finder.castView(view, R.id.tv_strprovider_itemdetail, "field 'tvStrproviderItemdetail'");

        view = (View) finder.findRequiredView(source, R.id.tv_provider_itemdetail, "field 'tvProviderItemdetail'");
        target.tvProviderItemdetail = (TextView) finder.castView(view, R.id.tv_provider_itemdetail, "field 'tvProviderItemdetail'");

        view = (View) finder.findRequiredView(source, R.id.tv_stranswerprice_itemdetail, "field 'tvStranswerpriceItemdetail'");
        target.tvStranswerpriceItemdetail = (TextView) finder.castView(view, R.id.tv_stranswerprice_itemdetail, "field 'tvStranswerpriceItemdetail'");

        view = (View) finder.findRequiredView(source, R.id.tv_answerprice_itemdetail, "field 'tvAnswerpriceItemdetail'");
        target.tvAnswerpriceItemdetail = (TextView) finder.castView(view, R.id.tv_answerprice_itemdetail, "field 'tvAnswerpriceItemdetail'");

        view = (View) finder.findRequiredView(source, R.id.tv_strcontact_itemdetail, "field 'tvStrcontactItemdetail'");
        target.tvStrcontactItemdetail = (TextView) finder.castView(view, R.id.tv_strcontact_itemdetail, "field 'tvStrcontactItemdetail'");

        view = (View) finder.findRequiredView(source, R.id.tv_contact_itemdetail, "field 'tvContactItemdetail'");
        target.tvContactItemdetail = (TextView) finder.castView(view, R.id.tv_contact_itemdetail, "field 'tvContactItemdetail'");

        view = (View) finder.findRequiredView(source, R.id.tv_strphone_itemdetail, "field 'tvStrphoneItemdetail'");
        target.tvStrphoneItemdetail = (TextView) finder.castView(view, R.id.tv_strphone_itemdetail, "field 'tvStrphoneItemdetail'");

        // textView13 is bound like the named fields; the adapter later writes the linkman mobile
        // number into it.
        view = (View) finder.findRequiredView(source, R.id.textView13, "field 'textView13'");
        target.textView13 = (TextView) finder.castView(view, R.id.textView13, "field 'textView13'");

        view = (View) finder.findRequiredView(source, R.id.tv_strremark_itemdetail, "field 'tvStrremarkItemdetail'");
        target.tvStrremarkItemdetail = (TextView) finder.castView(view, R.id.tv_strremark_itemdetail, "field 'tvStrremarkItemdetail'");

        // textView15 is the last view bound; the adapter writes each entry's remarks into it.
        view = (View) finder.findRequiredView(source, R.id.textView15, "field 'textView15'");
        target.textView15 = (TextView) finder.castView(view, R.id.textView15, "field 'textView15'");

    }

    /**
     * Clears the fields in the same order as bind. After this call the holder's views must not be
     * used until bind runs again.
     */
    @Override
    public void unbind(T target) {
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
