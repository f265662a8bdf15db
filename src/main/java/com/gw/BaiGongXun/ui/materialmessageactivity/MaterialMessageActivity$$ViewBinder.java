/*
 * Connects the activity's layout views to its fields and its click handler. bind looks up each
 * view by id in source through finder, casts it to the field's type and stores it on target. The
 * back, ues and commit views also get a debouncing listener that forwards to target.onClick.
 * unbind sets the same 29 fields back to null, so bind must run before the activity touches these
 * fields, and nothing should read them after unbind.
 */
package com.gw.BaiGongXun.ui.materialmessageactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

/**
 * The bound T lets this class write the activity's fields directly, so each bound field must be
 * visible from this package and declared with a type that castView can produce for its id.
 */
public class MaterialMessageActivity$$ViewBinder<T extends MaterialMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached right after its own
    // lookup; moving a setOnClickListener below the next findRequiredView would attach it to the
    // wrong view.
    View view;
    // findRequiredView throws an exception carrying this description if the id is not found, so
    // every id here must exist in the layout. The text also names onClick because this view
    // receives a click listener.
    view = finder.findRequiredView(source, R.id.tv_back_head, "field 'tvBackHead' and method 'onClick'");
    // castView casts to the field's declared type, so a widget of an incompatible type in the
    // layout fails here at bind time rather than at first use.
    target.tvBackHead = finder.castView(view, R.id.tv_back_head, "field 'tvBackHead'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onClick serves all three listeners and receives the clicked view, so it has to
        // tell the back, ues and commit views apart, for example by p0.getId().
        target.onClick(p0);
      }
    });
    // Views from here down to the ues view get no listener; they are only stored for the activity
    // to read or update.
    view = finder.findRequiredView(source, R.id.tv_title_head, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, R.id.tv_title_head, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, R.id.tv_finish_head, "field 'tvFinishHead'");
    target.tvFinishHead = finder.castView(view, R.id.tv_finish_head, "field 'tvFinishHead'");
    view = finder.findRequiredView(source, R.id.rela_innertop_head, "field 'relaInnertopHead'");
    target.relaInnertopHead = finder.castView(view, R.id.rela_innertop_head, "field 'relaInnertopHead'");
    // Each field assigned here is cleared again in unbind in the same order, so a field added in
    // one method needs a matching line in the other.
    view = finder.findRequiredView(source, R.id.tv_star_materialmessage, "field 'tvStarMaterialmessage'");
    target.tvStarMaterialmessage = finder.castView(view, R.id.tv_star_materialmessage, "field 'tvStarMaterialmessage'");
    view = finder.findRequiredView(source, R.id.tv_strname_materialmessage, "field 'tvStrnameMaterialmessage'");
    target.tvStrnameMaterialmessage = finder.castView(view, R.id.tv_strname_materialmessage, "field 'tvStrnameMaterialmessage'");
    view = finder.findRequiredView(source, R.id.et_name_purchase, "field 'etNamePurchase'");
    target.etNamePurchase = finder.castView(view, R.id.et_name_purchase, "field 'etNamePurchase'");
    view = finder.findRequiredView(source, R.id.tv2_star_materialmessage, "field 'tv2StarMaterialmessage'");
    target.tv2StarMaterialmessage = finder.castView(view, R.id.tv2_star_materialmessage, "field 'tv2StarMaterialmessage'");
    view = finder.findRequiredView(source, R.id.tv_strtype_materialmessage, "field 'tvStrtypeMaterialmessage'");
    target.tvStrtypeMaterialmessage = finder.castView(view, R.id.tv_strtype_materialmessage, "field 'tvStrtypeMaterialmessage'");
    view = finder.findRequiredView(source, R.id.et_type_materialmessage, "field 'etTypeMaterialmessage'");
    target.etTypeMaterialmessage = finder.castView(view, R.id.et_type_materialmessage, "field 'etTypeMaterialmessage'");
    view = finder.findRequiredView(source, R.id.tvcom_star_materialmessage, "field 'tvcomStarMaterialmessage'");
    target.tvcomStarMaterialmessage = finder.castView(view, R.id.tvcom_star_materialmessage, "field 'tvcomStarMaterialmessage'");
    view = finder.findRequiredView(source, R.id.tv_strquantity_materialmessage, "field 'tvStrquantityMaterialmessage'");
    target.tvStrquantityMaterialmessage = finder.castView(view, R.id.tv_strquantity_materialmessage, "field 'tvStrquantityMaterialmessage'");
    view = finder.findRequiredView(source, R.id.tv_quantity_materialmessage, "field 'tvQuantityMaterialmessage'");
    target.tvQuantityMaterialmessage = finder.castView(view, R.id.tv_quantity_materialmessage, "field 'tvQuantityMaterialmessage'");
    view = finder.findRequiredView(source, R.id.tvunit_star_materialmessage, "field 'tvunitStarMaterialmessage'");
    target.tvunitStarMaterialmessage = finder.castView(view, R.id.tvunit_star_materialmessage, "field 'tvunitStarMaterialmessage'");
    view = finder.findRequiredView(source, R.id.tv_strunit_materialmessage, "field 'tvStrunitMaterialmessage'");
    target.tvStrunitMaterialmessage = finder.castView(view, R.id.tv_strunit_materialmessage, "field 'tvStrunitMaterialmessage'");
    view = finder.findRequiredView(source, R.id.tv_unit_materialmessage, "field 'tvUnitMaterialmessage'");
    target.tvUnitMaterialmessage = finder.castView(view, R.id.tv_unit_materialmessage, "field 'tvUnitMaterialmessage'");
    view = finder.findRequiredView(source, R.id.tv3_star_materialmessage, "field 'tv3StarMaterialmessage'");
    target.tv3StarMaterialmessage = finder.castView(view, R.id.tv3_star_materialmessage, "field 'tv3StarMaterialmessage'");
    view = finder.findRequiredView(source, R.id.tv_strlinkman_materialmessage, "field 'tvStrlinkmanMaterialmessage'");
    target.tvStrlinkmanMaterialmessage = finder.castView(view, R.id.tv_strlinkman_materialmessage, "field 'tvStrlinkmanMaterialmessage'");
    // This is the second clickable view and uses the same debounced listener shape as the back
    // view. Its description again names onClick, so a missing id reports both the field and the
    // handler.
    view = finder.findRequiredView(source, R.id.tv_ues_materialmessage, "field 'tvUesMaterialmessage' and method 'onClick'");
    target.tvUesMaterialmessage = finder.castView(view, R.id.tv_ues_materialmessage, "field 'tvUesMaterialmessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv4_star_materialmessage, "field 'tv4StarMaterialmessage'");
    target.tv4StarMaterialmessage = finder.castView(view, R.id.tv4_star_materialmessage, "field 'tv4StarMaterialmessage'");
    view = finder.findRequiredView(source, R.id.tv_strcontactphone_materialmessage, "field 'tvStrcontactphoneMaterialmessage'");
    target.tvStrcontactphoneMaterialmessage = finder.castView(view, R.id.tv_strcontactphone_materialmessage, "field 'tvStrcontactphoneMaterialmessage'");
    view = finder.findRequiredView(source, R.id.et_contactphone_materialmessage, "field 'etContactphoneMaterialmessage'");
    target.etContactphoneMaterialmessage = finder.castView(view, R.id.et_contactphone_materialmessage, "field 'etContactphoneMaterialmessage'");
    view = finder.findRequiredView(source, R.id.tv5_star_materialmessage, "field 'tv5StarMaterialmessage'");
    target.tv5StarMaterialmessage = finder.castView(view, R.id.tv5_star_materialmessage, "field 'tv5StarMaterialmessage'");
    view = finder.findRequiredView(source, R.id.tv_strmebrand_materialmessage, "field 'tvStrmebrandMaterialmessage'");
    target.tvStrmebrandMaterialmessage = finder.castView(view, R.id.tv_strmebrand_materialmessage, "field 'tvStrmebrandMaterialmessage'");
    view = finder.findRequiredView(source, R.id.et_brand_materialmessage, "field 'etBrandMaterialmessage'");
    target.etBrandMaterialmessage = finder.castView(view, R.id.et_brand_materialmessage, "field 'etBrandMaterialmessage'");
    view = finder.findRequiredView(source, R.id.tv6_star_materialmessage, "field 'tv6StarMaterialmessage'");
    target.tv6StarMaterialmessage = finder.castView(view, R.id.tv6_star_materialmessage, "field 'tv6StarMaterialmessage'");
    view = finder.findRequiredView(source, R.id.tv_strremark_materialmessage, "field 'tvStrremarkMaterialmessage'");
    target.tvStrremarkMaterialmessage = finder.castView(view, R.id.tv_strremark_materialmessage, "field 'tvStrremarkMaterialmessage'");
    view = finder.findRequiredView(source, R.id.et_remark_materialmessage, "field 'etRemarkMaterialmessage'");
    target.etRemarkMaterialmessage = finder.castView(view, R.id.et_remark_materialmessage, "field 'etRemarkMaterialmessage'");
    // This is the last binding and the third listener. Making another view clickable needs another
    // listener block like this one and a matching case in target.onClick.
    view = finder.findRequiredView(source, R.id.tv_commit_materialmessage, "field 'tvCommitMaterialmessage' and method 'onClick'");
    target.tvCommitMaterialmessage = finder.castView(view, R.id.tv_commit_materialmessage, "field 'tvCommitMaterialmessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind nulls every field bind assigned, so the activity no longer holds these views; a later
   * bind call assigns them all again.
   */
  @Override
  public void unbind(T target) {
    target.tvBackHead = null;
    target.tvTitleHead = null;
    target.tvFinishHead = null;
    target.relaInnertopHead = null;
    target.tvStarMaterialmessage = null;
    target.tvStrnameMaterialmessage = null;
    target.etNamePurchase = null;
    target.tv2StarMaterialmessage = null;
    target.tvStrtypeMaterialmessage = null;
    target.etTypeMaterialmessage = null;
    target.tvcomStarMaterialmessage = null;
    target.tvStrquantityMaterialmessage = null;
    target.tvQuantityMaterialmessage = null;
    target.tvunitStarMaterialmessage = null;
    target.tvStrunitMaterialmessage = null;
    target.tvUnitMaterialmessage = null;
    target.tv3StarMaterialmessage = null;
    target.tvStrlinkmanMaterialmessage = null;
    target.tvUesMaterialmessage = null;
    target.tv4StarMaterialmessage = null;
    target.tvStrcontactphoneMaterialmessage = null;
    target.etContactphoneMaterialmessage = null;
    target.tv5StarMaterialmessage = null;
    target.tvStrmebrandMaterialmessage = null;
    target.etBrandMaterialmessage = null;
    target.tv6StarMaterialmessage = null;
    target.tvStrremarkMaterialmessage = null;
    target.etRemarkMaterialmessage = null;
    target.tvCommitMaterialmessage = null;
  }
}
