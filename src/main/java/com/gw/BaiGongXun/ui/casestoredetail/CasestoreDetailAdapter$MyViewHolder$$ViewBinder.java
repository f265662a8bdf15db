/*
 * Connects the views of one list-item row to the fields of a CasestoreDetailAdapter.MyViewHolder
 * and later disconnects them. bind looks up each required view by resource id inside the source,
 * casts it to the type of the matching holder field and stores it there. unbind sets the same
 * eighteen fields back to null. The binder keeps no state of its own, since every reference lives
 * on the target holder. bind has to run before the holder's fields are read, and after unbind
 * those fields read as null.
 */
package com.gw.BaiGongXun.ui.casestoredetail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

/**
 * T is bounded by MyViewHolder, so the binder also accepts subclasses of the holder. It implements
 * ButterKnife's ViewBinder interface, through which the library calls bind and unbind.
 */
public class CasestoreDetailAdapter$MyViewHolder$$ViewBinder<T extends CasestoreDetailAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how views are located within source. findRequiredView throws when an id is
   * missing, and castView throws when a view has the wrong type. Each quoted string names the
   * field in that error message. If a lookup fails partway through, the fields bound earlier stay
   * set and the later ones stay untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for each lookup, because every view is stored on the target
    // right after it is cast.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_item_detailcasestore, "field 'tvTitleItemDetailcasestore'");
    target.tvTitleItemDetailcasestore = finder.castView(view, R.id.tv_title_item_detailcasestore, "field 'tvTitleItemDetailcasestore'");
    view = finder.findRequiredView(source, R.id.tv_unit_item_detailcasestore, "field 'tvUnitItemDetailcasestore'");
    target.tvUnitItemDetailcasestore = finder.castView(view, R.id.tv_unit_item_detailcasestore, "field 'tvUnitItemDetailcasestore'");
    view = finder.findRequiredView(source, R.id.tv_price_item_detailcasestore, "field 'tvPriceItemDetailcasestore'");
    target.tvPriceItemDetailcasestore = finder.castView(view, R.id.tv_price_item_detailcasestore, "field 'tvPriceItemDetailcasestore'");
    view = finder.findRequiredView(source, R.id.tv_type_item_detailcasestore, "field 'tvTypeItemDetailcasestore'");
    target.tvTypeItemDetailcasestore = finder.castView(view, R.id.tv_type_item_detailcasestore, "field 'tvTypeItemDetailcasestore'");
    // The checkbox field and its id are used exactly as spelled. They must match the holder's
    // field name and the layout id, or the lookup fails.
    view = finder.findRequiredView(source, R.id.cb_detailcasestrore, "field 'cbDetailcasestrore'");
    target.cbDetailcasestrore = finder.castView(view, R.id.cb_detailcasestrore, "field 'cbDetailcasestrore'");
    // From here on the lookups come in pairs: a field containing Str, followed by its counterpart
    // without Str. One exception is tvRparamItemExpenchild, which is paired with
    // tvStrparamItemExpenchild.
    view = finder.findRequiredView(source, R.id.tv_strbrand_expchild, "field 'tvStrbrandExpchild'");
    target.tvStrbrandExpchild = finder.castView(view, R.id.tv_strbrand_expchild, "field 'tvStrbrandExpchild'");
    view = finder.findRequiredView(source, R.id.tv_brand_expchild, "field 'tvBrandExpchild'");
    target.tvBrandExpchild = finder.castView(view, R.id.tv_brand_expchild, "field 'tvBrandExpchild'");
    view = finder.findRequiredView(source, R.id.tv_strparam_item_expenchild, "field 'tvStrparamItemExpenchild'");
    target.tvStrparamItemExpenchild = finder.castView(view, R.id.tv_strparam_item_expenchild, "field 'tvStrparamItemExpenchild'");
    view = finder.findRequiredView(source, R.id.tv_rparam_item_expenchild, "field 'tvRparamItemExpenchild'");
    target.tvRparamItemExpenchild = finder.castView(view, R.id.tv_rparam_item_expenchild, "field 'tvRparamItemExpenchild'");
    view = finder.findRequiredView(source, R.id.tv_strpurchase_itemchild, "field 'tvStrpurchaseItemchild'");
    target.tvStrpurchaseItemchild = finder.castView(view, R.id.tv_strpurchase_itemchild, "field 'tvStrpurchaseItemchild'");
    view = finder.findRequiredView(source, R.id.tv_purchase_itemchild, "field 'tvPurchaseItemchild'");
    target.tvPurchaseItemchild = finder.castView(view, R.id.tv_purchase_itemchild, "field 'tvPurchaseItemchild'");
    view = finder.findRequiredView(source, R.id.tv_strprovider_item_expenchild, "field 'tvStrproviderItemExpenchild'");
    target.tvStrproviderItemExpenchild = finder.castView(view, R.id.tv_strprovider_item_expenchild, "field 'tvStrproviderItemExpenchild'");
    view = finder.findRequiredView(source, R.id.tv_provider_item_expenchild, "field 'tvProviderItemExpenchild'");
    target.tvProviderItemExpenchild = finder.castView(view, R.id.tv_provider_item_expenchild, "field 'tvProviderItemExpenchild'");
    view = finder.findRequiredView(source, R.id.tv_strlinkman_item_expenchild, "field 'tvStrlinkmanItemExpenchild'");
    target.tvStrlinkmanItemExpenchild = finder.castView(view, R.id.tv_strlinkman_item_expenchild, "field 'tvStrlinkmanItemExpenchild'");
    view = finder.findRequiredView(source, R.id.tv_linkman_item_expenchild, "field 'tvLinkmanItemExpenchild'");
    target.tvLinkmanItemExpenchild = finder.castView(view, R.id.tv_linkman_item_expenchild, "field 'tvLinkmanItemExpenchild'");
    view = finder.findRequiredView(source, R.id.tv_strcontact_item_expenchild, "field 'tvStrcontactItemExpenchild'");
    target.tvStrcontactItemExpenchild = finder.castView(view, R.id.tv_strcontact_item_expenchild, "field 'tvStrcontactItemExpenchild'");
    view = finder.findRequiredView(source, R.id.tv_contact_item_expenchild, "field 'tvContactItemExpenchild'");
    target.tvContactItemExpenchild = finder.castView(view, R.id.tv_contact_item_expenchild, "field 'tvContactItemExpenchild'");
    // The last lookup is the RelativeLayout container. castView takes its return type from the
    // field it is assigned to, so no explicit cast is written.
    view = finder.findRequiredView(source, R.id.rela_flexcontent_detailcasesore, "field 'relaFlexcontentDetailcasesore'");
    target.relaFlexcontentDetailcasesore = finder.castView(view, R.id.rela_flexcontent_detailcasesore, "field 'relaFlexcontentDetailcasesore'");
  }

  /**
   * Only the holder's references are cleared; the views themselves are left in their layout. The
   * list must match every field set in bind, or the holder would keep a reference to that view.
   */
  @Override public void unbind(T target) {
    target.tvTitleItemDetailcasestore = null;
    target.tvUnitItemDetailcasestore = null;
    target.tvPriceItemDetailcasestore = null;
    target.tvTypeItemDetailcasestore = null;
    target.cbDetailcasestrore = null;
    target.tvStrbrandExpchild = null;
    target.tvBrandExpchild = null;
    target.tvStrparamItemExpenchild = null;
    target.tvRparamItemExpenchild = null;
    target.tvStrpurchaseItemchild = null;
    target.tvPurchaseItemchild = null;
    target.tvStrproviderItemExpenchild = null;
    target.tvProviderItemExpenchild = null;
    target.tvStrlinkmanItemExpenchild = null;
    target.tvLinkmanItemExpenchild = null;
    target.tvStrcontactItemExpenchild = null;
    target.tvContactItemExpenchild = null;
    target.relaFlexcontentDetailcasesore = null;
  }
}
