/*
 * Connects an AddInquirySheetFragment to the views of its layout through ButterKnife. bind looks
 * up each view by resource id in the given source, casts it to the type of the matching field and
 * stores it on the target. It also hooks two of those views to the target's onViewClicked. unbind
 * clears every field that bind set, so bind must run once the views exist and unbind before they
 * are discarded.
 */
package com.gw.BaiGongXun.ui.mainactivity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

/**
 * The type parameter lets one binder serve AddInquirySheetFragment and any subclass, since it only
 * touches fields and a method that a subclass inherits.
 */
public class AddInquirySheetFragment$$ViewBinder<T extends AddInquirySheetFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids makes bind fail at the first
   * missing one. In that case the fields assigned before it stay set and the ones after it stay
   * null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup. Each listener below is attached to whatever view currently holds,
    // so a setOnClickListener call must stay directly after the lookup of its own id.
    View view;
    // null_view is stored as found, with no castView step, so it keeps the plain View type.
    view = finder.findRequiredView(source, R.id.null_view, "field 'null_view'");
    target.null_view = view;
    // castView converts the found view to the field's declared type. The quoted text is only used
    // to name the field in the error if the view's class does not fit.
    view = finder.findRequiredView(source, R.id.tv_back_head, "field 'tvBackHead'");
    target.tvBackHead = finder.castView(view, R.id.tv_back_head, "field 'tvBackHead'");
    view = finder.findRequiredView(source, R.id.tv_title_head, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, R.id.tv_title_head, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, R.id.tv_finish_head, "field 'tvFinishHead'");
    target.tvFinishHead = finder.castView(view, R.id.tv_finish_head, "field 'tvFinishHead'");
    view = finder.findRequiredView(source, R.id.rela_innertop_head, "field 'relaInnertopHead'");
    target.relaInnertopHead = finder.castView(view, R.id.rela_innertop_head, "field 'relaInnertopHead'");
    view = finder.findRequiredView(source, R.id.tv_star_addmaterial, "field 'tvStarAddmaterial'");
    target.tvStarAddmaterial = finder.castView(view, R.id.tv_star_addmaterial, "field 'tvStarAddmaterial'");
    view = finder.findRequiredView(source, R.id.tv_strname_addmaterial, "field 'tvStrnameAddmaterial'");
    target.tvStrnameAddmaterial = finder.castView(view, R.id.tv_strname_addmaterial, "field 'tvStrnameAddmaterial'");
    view = finder.findRequiredView(source, R.id.xunjia_name_addmaterial, "field 'xunjiaNameAddmaterial'");
    target.xunjiaNameAddmaterial = finder.castView(view, R.id.xunjia_name_addmaterial, "field 'xunjiaNameAddmaterial'");
    view = finder.findRequiredView(source, R.id.tv2_star_addmaterial, "field 'tv2StarAddmaterial'");
    target.tv2StarAddmaterial = finder.castView(view, R.id.tv2_star_addmaterial, "field 'tv2StarAddmaterial'");
    view = finder.findRequiredView(source, R.id.tv_strtype_addmaterial, "field 'tvStrtypeAddmaterial'");
    target.tvStrtypeAddmaterial = finder.castView(view, R.id.tv_strtype_addmaterial, "field 'tvStrtypeAddmaterial'");
    view = finder.findRequiredView(source, R.id.gongsi_type_addmaterial, "field 'gongsiTypeAddmaterial'");
    target.gongsiTypeAddmaterial = finder.castView(view, R.id.gongsi_type_addmaterial, "field 'gongsiTypeAddmaterial'");
    view = finder.findRequiredView(source, R.id.tvcom_star_addmaterial, "field 'tvcomStarAddmaterial'");
    target.tvcomStarAddmaterial = finder.castView(view, R.id.tvcom_star_addmaterial, "field 'tvcomStarAddmaterial'");
    view = finder.findRequiredView(source, R.id.tv_strquantity_addmaterial, "field 'tvStrquantityAddmaterial'");
    target.tvStrquantityAddmaterial = finder.castView(view, R.id.tv_strquantity_addmaterial, "field 'tvStrquantityAddmaterial'");
    view = finder.findRequiredView(source, R.id.gongcheng_quantity_addmaterial, "field 'gongchengQuantityAddmaterial'");
    target.gongchengQuantityAddmaterial = finder.castView(view, R.id.gongcheng_quantity_addmaterial, "field 'gongchengQuantityAddmaterial'");
    view = finder.findRequiredView(source, R.id.tv3_star_addmaterial, "field 'tv3StarAddmaterial'");
    target.tv3StarAddmaterial = finder.castView(view, R.id.tv3_star_addmaterial, "field 'tv3StarAddmaterial'");
    view = finder.findRequiredView(source, R.id.tv_strunit_addmaterial, "field 'tvStrunitAddmaterial'");
    target.tvStrunitAddmaterial = finder.castView(view, R.id.tv_strunit_addmaterial, "field 'tvStrunitAddmaterial'");
    // The description names both the field and the click method, so an error for this id points at
    // both bindings that depend on it.
    view = finder.findRequiredView(source, R.id.yongtu_unit_addmaterial, "field 'yongtuUnitAddmaterial' and method 'onViewClicked'");
    target.yongtuUnitAddmaterial = finder.castView(view, R.id.yongtu_unit_addmaterial, "field 'yongtuUnitAddmaterial'");
    // DebouncingOnClickListener ignores a click that arrives before its posted re-enable step has
    // run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, here yongtuUnitAddmaterial. The same handler serves the commit
        // view too, so onViewClicked has to tell the two apart by the view it is given, for
        // example by its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv5_star_addmaterial, "field 'tv5StarAddmaterial'");
    target.tv5StarAddmaterial = finder.castView(view, R.id.tv5_star_addmaterial, "field 'tv5StarAddmaterial'");
    view = finder.findRequiredView(source, R.id.tv_strbrand_addmaterial, "field 'tvStrbrandAddmaterial'");
    target.tvStrbrandAddmaterial = finder.castView(view, R.id.tv_strbrand_addmaterial, "field 'tvStrbrandAddmaterial'");
    view = finder.findRequiredView(source, R.id.address_material_addmaterial, "field 'addressMaterialAddmaterial'");
    target.addressMaterialAddmaterial = finder.castView(view, R.id.address_material_addmaterial, "field 'addressMaterialAddmaterial'");
    view = finder.findRequiredView(source, R.id.tv5_star_addmaterial1, "field 'tv5StarAddmaterial1'");
    target.tv5StarAddmaterial1 = finder.castView(view, R.id.tv5_star_addmaterial1, "field 'tv5StarAddmaterial1'");
    view = finder.findRequiredView(source, R.id.tv_strbrand_addmaterial1, "field 'tvStrbrandAddmaterial1'");
    target.tvStrbrandAddmaterial1 = finder.castView(view, R.id.tv_strbrand_addmaterial1, "field 'tvStrbrandAddmaterial1'");
    // name, phone and remark each come after their own pair of tv5Star and tvStrbrand lookups,
    // following the 1, 2 and 3 suffixes.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tv5_star_addmaterial2, "field 'tv5StarAddmaterial2'");
    target.tv5StarAddmaterial2 = finder.castView(view, R.id.tv5_star_addmaterial2, "field 'tv5StarAddmaterial2'");
    view = finder.findRequiredView(source, R.id.tv_strbrand_addmaterial2, "field 'tvStrbrandAddmaterial2'");
    target.tvStrbrandAddmaterial2 = finder.castView(view, R.id.tv_strbrand_addmaterial2, "field 'tvStrbrandAddmaterial2'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.tv5_star_addmaterial3, "field 'tv5StarAddmaterial3'");
    target.tv5StarAddmaterial3 = finder.castView(view, R.id.tv5_star_addmaterial3, "field 'tv5StarAddmaterial3'");
    view = finder.findRequiredView(source, R.id.tv_strbrand_addmaterial3, "field 'tvStrbrandAddmaterial3'");
    target.tvStrbrandAddmaterial3 = finder.castView(view, R.id.tv_strbrand_addmaterial3, "field 'tvStrbrandAddmaterial3'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    // The commit view is looked up last and, like yongtuUnitAddmaterial, is both stored in a field
    // and given a click listener.
    view = finder.findRequiredView(source, R.id.tv_commit_addmaterial, "field 'tvCommitAddmaterial' and method 'onViewClicked'");
    target.tvCommitAddmaterial = finder.castView(view, R.id.tv_commit_addmaterial, "field 'tvCommitAddmaterial'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same entry point as the earlier listener; here onViewClicked receives the commit view.
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the references in the same order bind set them, so the fragment does not keep the views
   * once they are released. It only nulls fields; the click listeners set in bind are not touched
   * here.
   */
  @Override
  public void unbind(T target) {
    // Calling unbind twice is harmless, since it only writes null into fields and reads nothing
    // from the target.
    target.null_view = null;
    target.tvBackHead = null;
    target.tvTitleHead = null;
    target.tvFinishHead = null;
    target.relaInnertopHead = null;
    target.tvStarAddmaterial = null;
    target.tvStrnameAddmaterial = null;
    target.xunjiaNameAddmaterial = null;
    target.tv2StarAddmaterial = null;
    target.tvStrtypeAddmaterial = null;
    target.gongsiTypeAddmaterial = null;
    target.tvcomStarAddmaterial = null;
    target.tvStrquantityAddmaterial = null;
    target.gongchengQuantityAddmaterial = null;
    target.tv3StarAddmaterial = null;
    target.tvStrunitAddmaterial = null;
    target.yongtuUnitAddmaterial = null;
    target.tv5StarAddmaterial = null;
    target.tvStrbrandAddmaterial = null;
    target.addressMaterialAddmaterial = null;
    target.tv5StarAddmaterial1 = null;
    target.tvStrbrandAddmaterial1 = null;
    target.name = null;
    target.tv5StarAddmaterial2 = null;
    target.tvStrbrandAddmaterial2 = null;
    target.phone = null;
    target.tv5StarAddmaterial3 = null;
    target.tvStrbrandAddmaterial3 = null;
    target.remark = null;
    // Matches the last lookup in bind. Any field added to bind needs a matching line here, or the
    // target keeps that view after unbind.
    target.tvCommitAddmaterial = null;
  }
}
