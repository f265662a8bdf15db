/*
 * Attaches the add-material fragment's layout views to its fields and wires four of them (back,
 * add picture, reset, commit) to the fragment's click handler. bind looks up each view by resource
 * ID in the given source, casts it to the field's declared widget type and stores it on the
 * target. Each of those four views also gets a debouncing click listener that forwards to
 * target.onClick. unbind later clears every field that bind set, so the target holds no view
 * references after unbinding.
 */
package com.gw.BaiGongXun.ui.mainactivity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

public class AddMaterialFragment$$ViewBinder<T extends AddMaterialFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per layout instance: the finder decides where views are looked up (activity, view
     * or dialog) and source is the root handed to it. A missing ID or a view of the wrong type
     * makes the lookup or cast fail, and the error names the field from the description string, so
     * the layout and the fragment's field types must stay in step.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each assignment replaces the previous view once
        // that view's field and listener are set.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_back_head, "field 'tvBackHead' and method 'onClick'");
        target.tvBackHead = (ImageView) finder.castView(view, R.id.tv_back_head, "field 'tvBackHead'");
        // The debouncing listener drops further clicks until the main thread re-enables it, so a
        // quick double tap on back reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // Every clickable view here calls the same onClick with the tapped view, so the
                // fragment must tell them apart, for example p0.getId() equal to R.id.tv_back_head
                // versus R.id.tv_commit_addmaterial.
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_title_head, "field 'tvTitleHead'");
        target.tvTitleHead = (TextView) finder.castView(view, R.id.tv_title_head, "field 'tvTitleHead'");
        view = (View) finder.findRequiredView(source, R.id.tv_finish_head, "field 'tvFinishHead'");
        target.tvFinishHead = (TextView) finder.castView(view, R.id.tv_finish_head, "field 'tvFinishHead'");
        view = (View) finder.findRequiredView(source, R.id.rela_innertop_head, "field 'relaInnertopHead'");
        target.relaInnertopHead = (RelativeLayout) finder.castView(view, R.id.rela_innertop_head, "field 'relaInnertopHead'");
        view = (View) finder.findRequiredView(source, R.id.tv_star_addmaterial, "field 'tvStarAddmaterial'");
        target.tvStarAddmaterial = (TextView) finder.castView(view, R.id.tv_star_addmaterial, "field 'tvStarAddmaterial'");
        view = (View) finder.findRequiredView(source, R.id.tv_strname_addmaterial, "field 'tvStrnameAddmaterial'");
        target.tvStrnameAddmaterial = (TextView) finder.castView(view, R.id.tv_strname_addmaterial, "field 'tvStrnameAddmaterial'");
        // The name, type, unit and material inputs are EditTexts, each bound just after the two
        // TextViews that precede it.
        view = (View) finder.findRequiredView(source, R.id.et_name_addmaterial, "field 'etNameAddmaterial'");
        target.etNameAddmaterial = (EditText) finder.castView(view, R.id.et_name_addmaterial, "field 'etNameAddmaterial'");
        view = (View) finder.findRequiredView(source, R.id.tv2_star_addmaterial, "field 'tv2StarAddmaterial'");
        target.tv2StarAddmaterial = (TextView) finder.castView(view, R.id.tv2_star_addmaterial, "field 'tv2StarAddmaterial'");
        view = (View) finder.findRequiredView(source, R.id.tv_strtype_addmaterial, "field 'tvStrtypeAddmaterial'");
        target.tvStrtypeAddmaterial = (TextView) finder.castView(view, R.id.tv_strtype_addmaterial, "field 'tvStrtypeAddmaterial'");
        view = (View) finder.findRequiredView(source, R.id.et_type_addmaterial, "field 'etTypeAddmaterial'");
        target.etTypeAddmaterial = (EditText) finder.castView(view, R.id.et_type_addmaterial, "field 'etTypeAddmaterial'");
        view = (View) finder.findRequiredView(source, R.id.tvcom_star_addmaterial, "field 'tvcomStarAddmaterial'");
        target.tvcomStarAddmaterial = (TextView) finder.castView(view, R.id.tvcom_star_addmaterial, "field 'tvcomStarAddmaterial'");
        view = (View) finder.findRequiredView(source, R.id.tv_strquantity_addmaterial, "field 'tvStrquantityAddmaterial'");
        target.tvStrquantityAddmaterial = (TextView) finder.castView(view, R.id.tv_strquantity_addmaterial, "field 'tvStrquantityAddmaterial'");
        // This field is cast to EditText even though its tv prefix matches the TextView fields, so
        // the view at tv_quantity_addmaterial must be an EditText or a subclass, or binding fails.
        view = (View) finder.findRequiredView(source, R.id.tv_quantity_addmaterial, "field 'tvQuantityAddmaterial'");
        target.tvQuantityAddmaterial = (EditText) finder.castView(view, R.id.tv_quantity_addmaterial, "field 'tvQuantityAddmaterial'");
        view = (View) finder.findRequiredView(source, R.id.tv3_star_addmaterial, "field 'tv3StarAddmaterial'");
        target.tv3StarAddmaterial = (TextView) finder.castView(view, R.id.tv3_star_addmaterial, "field 'tv3StarAddmaterial'");
        view = (View) finder.findRequiredView(source, R.id.tv_strunit_addmaterial, "field 'tvStrunitAddmaterial'");
        target.tvStrunitAddmaterial = (TextView) finder.castView(view, R.id.tv_strunit_addmaterial, "field 'tvStrunitAddmaterial'");
        view = (View) finder.findRequiredView(source, R.id.et_unit_addmaterial, "field 'etUnitAddmaterial'");
        target.etUnitAddmaterial = (EditText) finder.castView(view, R.id.et_unit_addmaterial, "field 'etUnitAddmaterial'");
        view = (View) finder.findRequiredView(source, R.id.tv5_star_addmaterial, "field 'tv5StarAddmaterial'");
        target.tv5StarAddmaterial = (TextView) finder.castView(view, R.id.tv5_star_addmaterial, "field 'tv5StarAddmaterial'");
        view = (View) finder.findRequiredView(source, R.id.tv_strbrand_addmaterial, "field 'tvStrbrandAddmaterial'");
        target.tvStrbrandAddmaterial = (TextView) finder.castView(view, R.id.tv_strbrand_addmaterial, "field 'tvStrbrandAddmaterial'");
        view = (View) finder.findRequiredView(source, R.id.et_material_addmaterial, "field 'etMaterialAddmaterial'");
        target.etMaterialAddmaterial = (EditText) finder.castView(view, R.id.et_material_addmaterial, "field 'etMaterialAddmaterial'");
        view = (View) finder.findRequiredView(source, R.id.tv6_star_addmaterial, "field 'tv6StarAddmaterial'");
        target.tv6StarAddmaterial = (TextView) finder.castView(view, R.id.tv6_star_addmaterial, "field 'tv6StarAddmaterial'");
        view = (View) finder.findRequiredView(source, R.id.tv_strremark_addmaterial, "field 'tvStrremarkAddmaterial'");
        target.tvStrremarkAddmaterial = (TextView) finder.castView(view, R.id.tv_strremark_addmaterial, "field 'tvStrremarkAddmaterial'");
        // Bound as an ImageView and routed to the same onClick as back, reset and commit.
        view = (View) finder.findRequiredView(source, R.id.iv_addpicture_addmaterial, "field 'ivAddpictureAddmaterial' and method 'onClick'");
        target.ivAddpictureAddmaterial = (ImageView) finder.castView(view, R.id.iv_addpicture_addmaterial, "field 'ivAddpictureAddmaterial'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_reset_addmaterial, "field 'tvResetAddmaterial' and method 'onClick'");
        target.tvResetAddmaterial = (TextView) finder.castView(view, R.id.tv_reset_addmaterial, "field 'tvResetAddmaterial'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Commit also goes through the shared onClick, and the debounce keeps a fast double tap
        // from triggering it twice.
        view = (View) finder.findRequiredView(source, R.id.tv_commit_addmaterial, "field 'tvCommitAddmaterial' and method 'onClick'");
        target.tvCommitAddmaterial = (TextView) finder.castView(view, R.id.tv_commit_addmaterial, "field 'tvCommitAddmaterial'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The description says 'gridview' to match the field name, not the ID
        // gridview_addmaterial; it only feeds the error text when the view is missing or of the
        // wrong type.
        view = (View) finder.findRequiredView(source, R.id.gridview_addmaterial, "field 'gridview'");
        target.gridview = (GridView) finder.castView(view, R.id.gridview_addmaterial, "field 'gridview'");
    }

    /**
     * Nulls the same twenty-five fields that bind set; the click listeners stay attached to the
     * views, and only the fragment's references are dropped.
     */
    @Override
    public void unbind(T target) {
        target.tvBackHead = null;
        target.tvTitleHead = null;
        target.tvFinishHead = null;
        target.relaInnertopHead = null;
        target.tvStarAddmaterial = null;
        target.tvStrnameAddmaterial = null;
        target.etNameAddmaterial = null;
        target.tv2StarAddmaterial = null;
        target.tvStrtypeAddmaterial = null;
        target.etTypeAddmaterial = null;
        target.tvcomStarAddmaterial = null;
        target.tvStrquantityAddmaterial = null;
        target.tvQuantityAddmaterial = null;
        target.tv3StarAddmaterial = null;
        target.tvStrunitAddmaterial = null;
        target.etUnitAddmaterial = null;
        target.tv5StarAddmaterial = null;
        target.tvStrbrandAddmaterial = null;
        target.etMaterialAddmaterial = null;
        target.tv6StarAddmaterial = null;
        target.tvStrremarkAddmaterial = null;
        target.ivAddpictureAddmaterial = null;
        target.tvResetAddmaterial = null;
        target.tvCommitAddmaterial = null;
        target.gridview = null;
    }
}
