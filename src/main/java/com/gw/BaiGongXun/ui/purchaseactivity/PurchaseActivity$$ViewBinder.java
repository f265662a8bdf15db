/*
 * Binds PurchaseActivity's header and purchase-form views to its fields and later releases them.
 * bind looks up each view by id in source through the finder, casts it to the type of the field it
 * fills and stores it on the target. Only the back view and the commit view also get a click
 * listener, and both forward to the target's onClick. unbind is meant to follow bind and sets the
 * same fields back to null, so the activity stops referring to those views.
 */
package com.gw.BaiGongXun.ui.purchaseactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

/**
 * The bound type is PurchaseActivity or a subclass, and every field written here must be visible
 * from this package because it is assigned directly.
 */
public class PurchaseActivity$$ViewBinder<T extends PurchaseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in the fixed order below. The first id the finder cannot find stops binding with
   * an exception that names that field, so earlier fields stay set and later ones stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only needs the current view until that view is cast
    // and, for the two clickable views, given its listener.
    View view;
    // The description string is used only in the finder's error message, so it names both the
    // field and the onClick method that this view feeds.
    view = finder.findRequiredView(source, R.id.tv_back_head, "field 'tvBackHead' and method 'onClick'");
    // castView converts the found View to the field's declared widget type, so a layout element of
    // a different type fails here during binding rather than later when it is used.
    target.tvBackHead = finder.castView(view, R.id.tv_back_head, "field 'tvBackHead'");
    // The listener must be attached before view is reassigned by the next lookup. If it were
    // placed after that lookup, it would land on the title view instead.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Back and commit both call the same onClick and pass the clicked view, so that method
        // gets the view it needs to tell the two actions apart.
        target.onClick(p0);
      }
    });
    // The title view, the finish view and the header container get fields only, with no listener.
    view = finder.findRequiredView(source, R.id.tv_title_head, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, R.id.tv_title_head, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, R.id.tv_finish_head, "field 'tvFinishHead'");
    target.tvFinishHead = finder.castView(view, R.id.tv_finish_head, "field 'tvFinishHead'");
    view = finder.findRequiredView(source, R.id.rela_innertop_head, "field 'relaInnertopHead'");
    target.relaInnertopHead = finder.castView(view, R.id.rela_innertop_head, "field 'relaInnertopHead'");
    // Each form row below binds three ids in the same pattern: a star label, a caption label and
    // an edit field. The rows are name, area, company name, linkman, contact phone, material and
    // remark.
    view = finder.findRequiredView(source, R.id.tv_star_purchase, "field 'tvStarPurchase'");
    target.tvStarPurchase = finder.castView(view, R.id.tv_star_purchase, "field 'tvStarPurchase'");
    view = finder.findRequiredView(source, R.id.tv_strname_purchase, "field 'tvStrnamePurchase'");
    target.tvStrnamePurchase = finder.castView(view, R.id.tv_strname_purchase, "field 'tvStrnamePurchase'");
    view = finder.findRequiredView(source, R.id.et_name_purchase, "field 'etNamePurchase'");
    target.etNamePurchase = finder.castView(view, R.id.et_name_purchase, "field 'etNamePurchase'");
    view = finder.findRequiredView(source, R.id.tv2_star_purchase, "field 'tv2StarPurchase'");
    target.tv2StarPurchase = finder.castView(view, R.id.tv2_star_purchase, "field 'tv2StarPurchase'");
    view = finder.findRequiredView(source, R.id.tv_strarea_purchase, "field 'tvStrareaPurchase'");
    target.tvStrareaPurchase = finder.castView(view, R.id.tv_strarea_purchase, "field 'tvStrareaPurchase'");
    view = finder.findRequiredView(source, R.id.et_area_purchase, "field 'etAreaPurchase'");
    target.etAreaPurchase = finder.castView(view, R.id.et_area_purchase, "field 'etAreaPurchase'");
    view = finder.findRequiredView(source, R.id.tvcom_star_purchase, "field 'tvcomStarPurchase'");
    target.tvcomStarPurchase = finder.castView(view, R.id.tvcom_star_purchase, "field 'tvcomStarPurchase'");
    view = finder.findRequiredView(source, R.id.tv_strcomname_purchase, "field 'tvStrcomnamePurchase'");
    target.tvStrcomnamePurchase = finder.castView(view, R.id.tv_strcomname_purchase, "field 'tvStrcomnamePurchase'");
    view = finder.findRequiredView(source, R.id.et_comname_purchase, "field 'etComnamePurchase'");
    target.etComnamePurchase = finder.castView(view, R.id.et_comname_purchase, "field 'etComnamePurchase'");
    view = finder.findRequiredView(source, R.id.tv3_star_purchase, "field 'tv3StarPurchase'");
    target.tv3StarPurchase = finder.castView(view, R.id.tv3_star_purchase, "field 'tv3StarPurchase'");
    view = finder.findRequiredView(source, R.id.tv_strlinkman_purchase, "field 'tvStrlinkmanPurchase'");
    target.tvStrlinkmanPurchase = finder.castView(view, R.id.tv_strlinkman_purchase, "field 'tvStrlinkmanPurchase'");
    view = finder.findRequiredView(source, R.id.et_linkman_purchase, "field 'etLinkmanPurchase'");
    target.etLinkmanPurchase = finder.castView(view, R.id.et_linkman_purchase, "field 'etLinkmanPurchase'");
    view = finder.findRequiredView(source, R.id.tv4_star_purchase, "field 'tv4StarPurchase'");
    target.tv4StarPurchase = finder.castView(view, R.id.tv4_star_purchase, "field 'tv4StarPurchase'");
    view = finder.findRequiredView(source, R.id.tv_strcontactphone_purchase, "field 'tvStrcontactphonePurchase'");
    target.tvStrcontactphonePurchase = finder.castView(view, R.id.tv_strcontactphone_purchase, "field 'tvStrcontactphonePurchase'");
    view = finder.findRequiredView(source, R.id.et_contactphone_purchase, "field 'etContactphonePurchase'");
    target.etContactphonePurchase = finder.castView(view, R.id.et_contactphone_purchase, "field 'etContactphonePurchase'");
    view = finder.findRequiredView(source, R.id.tv5_star_purchase, "field 'tv5StarPurchase'");
    target.tv5StarPurchase = finder.castView(view, R.id.tv5_star_purchase, "field 'tv5StarPurchase'");
    view = finder.findRequiredView(source, R.id.tv_strmeterail_purchase, "field 'tvStrmeterailPurchase'");
    target.tvStrmeterailPurchase = finder.castView(view, R.id.tv_strmeterail_purchase, "field 'tvStrmeterailPurchase'");
    view = finder.findRequiredView(source, R.id.et_material_purchase, "field 'etMaterialPurchase'");
    target.etMaterialPurchase = finder.castView(view, R.id.et_material_purchase, "field 'etMaterialPurchase'");
    view = finder.findRequiredView(source, R.id.tv6_star_purchase, "field 'tv6StarPurchase'");
    target.tv6StarPurchase = finder.castView(view, R.id.tv6_star_purchase, "field 'tv6StarPurchase'");
    view = finder.findRequiredView(source, R.id.tv_strremark_purchase, "field 'tvStrremarkPurchase'");
    target.tvStrremarkPurchase = finder.castView(view, R.id.tv_strremark_purchase, "field 'tvStrremarkPurchase'");
    view = finder.findRequiredView(source, R.id.et_remark_purchase, "field 'etRemarkPurchase'");
    target.etRemarkPurchase = finder.castView(view, R.id.et_remark_purchase, "field 'etRemarkPurchase'");
    // Commit is the last view bound, so it and its listener exist only when every earlier required
    // lookup has succeeded.
    view = finder.findRequiredView(source, R.id.tv_commit_purchase, "field 'tvCommitPurchase' and method 'onClick'");
    target.tvCommitPurchase = finder.castView(view, R.id.tv_commit_purchase, "field 'tvCommitPurchase'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the fields that bind set, in the same order. The click listeners on the back
   * and commit views remain attached to those views.
   */
  @Override public void unbind(T target) {
    target.tvBackHead = null;
    target.tvTitleHead = null;
    target.tvFinishHead = null;
    target.relaInnertopHead = null;
    target.tvStarPurchase = null;
    target.tvStrnamePurchase = null;
    target.etNamePurchase = null;
    target.tv2StarPurchase = null;
    target.tvStrareaPurchase = null;
    target.etAreaPurchase = null;
    target.tvcomStarPurchase = null;
    target.tvStrcomnamePurchase = null;
    target.etComnamePurchase = null;
    target.tv3StarPurchase = null;
    target.tvStrlinkmanPurchase = null;
    target.etLinkmanPurchase = null;
    target.tv4StarPurchase = null;
    target.tvStrcontactphonePurchase = null;
    target.etContactphonePurchase = null;
    target.tv5StarPurchase = null;
    target.tvStrmeterailPurchase = null;
    target.etMaterialPurchase = null;
    target.tv6StarPurchase = null;
    target.tvStrremarkPurchase = null;
    target.etRemarkPurchase = null;
    target.tvCommitPurchase = null;
  }
}
