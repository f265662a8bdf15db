/*
 * Finds each view of AddMaterialActivity by id, stores it in the activity's matching field and,
 * for the back, add-picture, commit and reset views, routes clicks to the activity's single
 * onClick. bind needs the layout already present in source so the ids can be found, and unbind
 * clears every field bind sets. Field names and ids here must stay in step with the activity and
 * its layout.
 */
package com.gw.BaiGongXun.ui.addmaterial;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

/** AddMaterialActivity 的控件绑定 */
public class AddMaterialActivity$$ViewBinder<T extends AddMaterialActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is searched for every id in turn; the first missing one throws and leaves the fields
     * before it already set.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup; only the matching field keeps the view.
        View view;
        // The quoted text names the field and the method and appears only in the error raised when
        // the id is absent.
        view = finder.findRequiredView(source, R.id.tv_back_head, "field 'tvBackHead' and method 'onClick'");
        // castView casts to the field's declared type, so a layout widget of another type makes
        // bind throw.
        target.tvBackHead = finder.castView(view, R.id.tv_back_head, "field 'tvBackHead'");
        // DebouncingOnClickListener drops clicks until the next main-loop pass after a click, so a
        // fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same onClick, which must tell the views apart by id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_head, "field 'tvTitleHead'");
        target.tvTitleHead = finder.castView(view, R.id.tv_title_head, "field 'tvTitleHead'");
        // The finish view is only stored; no listener is attached here.
        view = finder.findRequiredView(source, R.id.tv_finish_head, "field 'tvFinishHead'");
        target.tvFinishHead = finder.castView(view, R.id.tv_finish_head, "field 'tvFinishHead'");
        // Clicks on the picture view reach onClick too, so the activity must handle this id or the
        // tap does nothing.
        view = finder.findRequiredView(source, R.id.iv_addpicture_addmaterial, "field 'ivAddpictureAddmaterial' and method 'onClick'");
        target.ivAddpictureAddmaterial = finder.castView(view, R.id.iv_addpicture_addmaterial, "field 'ivAddpictureAddmaterial'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Commit clicks go through the same debounced route as back.
        view = finder.findRequiredView(source, R.id.tv_commit_addmaterial, "field 'tvCommitAddmaterial' and method 'onClick'");
        target.tvCommitAddmaterial = finder.castView(view, R.id.tv_commit_addmaterial, "field 'tvCommitAddmaterial'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here to the reset view, each view is only stored in its field, with no listener.
        view = finder.findRequiredView(source, R.id.tv_star_addmaterial, "field 'tvStarAddmaterial'");
        target.tvStarAddmaterial = finder.castView(view, R.id.tv_star_addmaterial, "field 'tvStarAddmaterial'");
        view = finder.findRequiredView(source, R.id.tv_strname_addmaterial, "field 'tvStrnameAddmaterial'");
        target.tvStrnameAddmaterial = finder.castView(view, R.id.tv_strname_addmaterial, "field 'tvStrnameAddmaterial'");
        view = finder.findRequiredView(source, R.id.et_name_addmaterial, "field 'etNameAddmaterial'");
        target.etNameAddmaterial = finder.castView(view, R.id.et_name_addmaterial, "field 'etNameAddmaterial'");
        view = finder.findRequiredView(source, R.id.tv_strtype_addmaterial, "field 'tvStrtypeAddmaterial'");
        target.tvStrtypeAddmaterial = finder.castView(view, R.id.tv_strtype_addmaterial, "field 'tvStrtypeAddmaterial'");
        view = finder.findRequiredView(source, R.id.et_type_addmaterial, "field 'etTypeAddmaterial'");
        target.etTypeAddmaterial = finder.castView(view, R.id.et_type_addmaterial, "field 'etTypeAddmaterial'");
        view = finder.findRequiredView(source, R.id.tv_strquantity_addmaterial, "field 'tvStrquantityAddmaterial'");
        target.tvStrquantityAddmaterial = finder.castView(view, R.id.tv_strquantity_addmaterial, "field 'tvStrquantityAddmaterial'");
        view = finder.findRequiredView(source, R.id.tv_quantity_addmaterial, "field 'tvQuantityAddmaterial'");
        target.tvQuantityAddmaterial = finder.castView(view, R.id.tv_quantity_addmaterial, "field 'tvQuantityAddmaterial'");
        view = finder.findRequiredView(source, R.id.tv_strunit_addmaterial, "field 'tvStrunitAddmaterial'");
        target.tvStrunitAddmaterial = finder.castView(view, R.id.tv_strunit_addmaterial, "field 'tvStrunitAddmaterial'");
        view = finder.findRequiredView(source, R.id.et_unit_addmaterial, "field 'etUnitAddmaterial'");
        target.etUnitAddmaterial = finder.castView(view, R.id.et_unit_addmaterial, "field 'etUnitAddmaterial'");
        view = finder.findRequiredView(source, R.id.tv_strbrand_addmaterial, "field 'tvStrbrandAddmaterial'");
        target.tvStrbrandAddmaterial = finder.castView(view, R.id.tv_strbrand_addmaterial, "field 'tvStrbrandAddmaterial'");
        view = finder.findRequiredView(source, R.id.et_material_addmaterial, "field 'etMaterialAddmaterial'");
        target.etMaterialAddmaterial = finder.castView(view, R.id.et_material_addmaterial, "field 'etMaterialAddmaterial'");
        view = finder.findRequiredView(source, R.id.tv_strremark_addmaterial, "field 'tvStrremarkAddmaterial'");
        target.tvStrremarkAddmaterial = finder.castView(view, R.id.tv_strremark_addmaterial, "field 'tvStrremarkAddmaterial'");
        // The star views are bound in the order 2, 5, 6, 3; order does not matter because each
        // lookup is independent.
        view = finder.findRequiredView(source, R.id.tv2_star_addmaterial, "field 'tv2StarAddmaterial'");
        target.tv2StarAddmaterial = finder.castView(view, R.id.tv2_star_addmaterial, "field 'tv2StarAddmaterial'");
        view = finder.findRequiredView(source, R.id.tv5_star_addmaterial, "field 'tv5StarAddmaterial'");
        target.tv5StarAddmaterial = finder.castView(view, R.id.tv5_star_addmaterial, "field 'tv5StarAddmaterial'");
        view = finder.findRequiredView(source, R.id.tv6_star_addmaterial, "field 'tv6StarAddmaterial'");
        target.tv6StarAddmaterial = finder.castView(view, R.id.tv6_star_addmaterial, "field 'tv6StarAddmaterial'");
        view = finder.findRequiredView(source, R.id.tv3_star_addmaterial, "field 'tv3StarAddmaterial'");
        target.tv3StarAddmaterial = finder.castView(view, R.id.tv3_star_addmaterial, "field 'tv3StarAddmaterial'");
        // Reset is the fourth and last view routed to onClick.
        view = finder.findRequiredView(source, R.id.tv_reset_addmaterial, "field 'tvResetAddmaterial' and method 'onClick'");
        target.tvResetAddmaterial = finder.castView(view, R.id.tv_reset_addmaterial, "field 'tvResetAddmaterial'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The header container and the last star view are stored after the reset view, still
        // without listeners.
        view = finder.findRequiredView(source, R.id.rela_innertop_head, "field 'relaInnertopHead'");
        target.relaInnertopHead = finder.castView(view, R.id.rela_innertop_head, "field 'relaInnertopHead'");
        view = finder.findRequiredView(source, R.id.tvcom_star_addmaterial, "field 'tvcomStarAddmaterial'");
        target.tvcomStarAddmaterial = finder.castView(view, R.id.tvcom_star_addmaterial, "field 'tvcomStarAddmaterial'");
    }

    /**
     * Sets all 24 bound fields back to null so the activity keeps no views after unbinding; a
     * field added to bind needs its line here too.
     */
    @Override
    public void unbind(T target) {
        target.tvBackHead = null;
        target.tvTitleHead = null;
        target.tvFinishHead = null;
        target.ivAddpictureAddmaterial = null;
        target.tvCommitAddmaterial = null;
        target.tvStarAddmaterial = null;
        target.tvStrnameAddmaterial = null;
        target.etNameAddmaterial = null;
        target.tvStrtypeAddmaterial = null;
        target.etTypeAddmaterial = null;
        target.tvStrquantityAddmaterial = null;
        target.tvQuantityAddmaterial = null;
        target.tvStrunitAddmaterial = null;
        target.etUnitAddmaterial = null;
        target.tvStrbrandAddmaterial = null;
        target.etMaterialAddmaterial = null;
        target.tvStrremarkAddmaterial = null;
        target.tv2StarAddmaterial = null;
        target.tv5StarAddmaterial = null;
        target.tv6StarAddmaterial = null;
        target.tv3StarAddmaterial = null;
        target.tvResetAddmaterial = null;
        target.relaInnertopHead = null;
        target.tvcomStarAddmaterial = null;
    }
}
