/*
 * Binds the price filter screen's layout views onto the activity's fields and sends clicks on
 * three of them to a single handler. bind looks up each id in source, casts the view to the
 * field's type and stores it on target, in layout order from header to footer. The back, reset and
 * finish views get debounced listeners that all call target.onClick, so that method must tell them
 * apart by the clicked view's id. unbind sets the same eighteen fields back to null.
 */
package com.gw.BaiGongXun.ui.pricefilteractivity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

/**
 * The bound T extends PriceFilterActivity so this binder can assign the activity's view fields
 * directly; those fields must not be private.
 */
public class PriceFilterActivity$$ViewBinder<T extends PriceFilterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from source, and the description string
        // names the field and method in that error. The same found view is then used for both the
        // cast and the listener.
        view = finder.findRequiredView(source, R.id.tv_back_headtitle, "field 'tvBackHeadtitle' and method 'onClick'");
        target.tvBackHeadtitle = finder.castView(view, R.id.tv_back_headtitle, "field 'tvBackHeadtitle'");
        // The debouncing listener drops rapid repeat clicks, so a double tap on back does not
        // reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_headtitle, "field 'tvTitleHeadtitle'");
        target.tvTitleHeadtitle = finder.castView(view, R.id.tv_title_headtitle, "field 'tvTitleHeadtitle'");
        view = finder.findRequiredView(source, R.id.tv_finish_headtitle, "field 'tvFinishHeadtitle'");
        target.tvFinishHeadtitle = finder.castView(view, R.id.tv_finish_headtitle, "field 'tvFinishHeadtitle'");
        view = finder.findRequiredView(source, R.id.rela_innertop_headtitle, "field 'relaInnertopHeadtitle'");
        target.relaInnertopHeadtitle = finder.castView(view, R.id.rela_innertop_headtitle, "field 'relaInnertopHeadtitle'");
        view = finder.findRequiredView(source, R.id.et_name_filter, "field 'etNameFilter'");
        target.etNameFilter = finder.castView(view, R.id.et_name_filter, "field 'etNameFilter'");
        view = finder.findRequiredView(source, R.id.tv_type_filter, "field 'tvTypeFilter'");
        target.tvTypeFilter = finder.castView(view, R.id.tv_type_filter, "field 'tvTypeFilter'");
        view = finder.findRequiredView(source, R.id.et_type_filter, "field 'etTypeFilter'");
        target.etTypeFilter = finder.castView(view, R.id.et_type_filter, "field 'etTypeFilter'");
        view = finder.findRequiredView(source, R.id.tv_brand_filter, "field 'tvBrandFilter'");
        target.tvBrandFilter = finder.castView(view, R.id.tv_brand_filter, "field 'tvBrandFilter'");
        view = finder.findRequiredView(source, R.id.et_brand_filter, "field 'etBrandFilter'");
        target.etBrandFilter = finder.castView(view, R.id.et_brand_filter, "field 'etBrandFilter'");
        view = finder.findRequiredView(source, R.id.tv_company_filter, "field 'tvCompanyFilter'");
        target.tvCompanyFilter = finder.castView(view, R.id.tv_company_filter, "field 'tvCompanyFilter'");
        view = finder.findRequiredView(source, R.id.et_company_filter, "field 'etCompanyFilter'");
        target.etCompanyFilter = finder.castView(view, R.id.et_company_filter, "field 'etCompanyFilter'");
        view = finder.findRequiredView(source, R.id.et_area_filter, "field 'etAreaFilter'");
        target.etAreaFilter = finder.castView(view, R.id.et_area_filter, "field 'etAreaFilter'");
        view = finder.findRequiredView(source, R.id.tv_price_filter, "field 'tvPriceFilter'");
        target.tvPriceFilter = finder.castView(view, R.id.tv_price_filter, "field 'tvPriceFilter'");
        view = finder.findRequiredView(source, R.id.et_lowprice_filter, "field 'etLowpriceFilter'");
        target.etLowpriceFilter = finder.castView(view, R.id.et_lowprice_filter, "field 'etLowpriceFilter'");
        // viewLineFilter is stored without castView because the field is typed as a plain View.
        view = finder.findRequiredView(source, R.id.view_line_filter, "field 'viewLineFilter'");
        target.viewLineFilter = view;
        view = finder.findRequiredView(source, R.id.et_highprice_filter, "field 'etHighpriceFilter'");
        target.etHighpriceFilter = finder.castView(view, R.id.et_highprice_filter, "field 'etHighpriceFilter'");
        // Reset shares onClick with the back and finish views; assigning the field before the
        // listener keeps tvResetFilter set when onClick runs.
        view = finder.findRequiredView(source, R.id.tv_reset_filter, "field 'tvResetFilter' and method 'onClick'");
        target.tvResetFilter = finder.castView(view, R.id.tv_reset_filter, "field 'tvResetFilter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Finish is the last lookup. Any required id that is missing stops bind at that line,
        // leaving the fields after it unset.
        view = finder.findRequiredView(source, R.id.tv_finish_filter, "field 'tvFinishFilter' and method 'onClick'");
        target.tvFinishFilter = finder.castView(view, R.id.tv_finish_filter, "field 'tvFinishFilter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears only the field references set in bind so the activity stops holding views. After this
     * call those fields are null, and code that touches them must check first.
     */
    @Override
    public void unbind(T target) {
        target.tvBackHeadtitle = null;
        target.tvTitleHeadtitle = null;
        target.tvFinishHeadtitle = null;
        target.relaInnertopHeadtitle = null;
        target.etNameFilter = null;
        target.tvTypeFilter = null;
        target.etTypeFilter = null;
        target.tvBrandFilter = null;
        target.etBrandFilter = null;
        target.tvCompanyFilter = null;
        target.etCompanyFilter = null;
        target.etAreaFilter = null;
        target.tvPriceFilter = null;
        target.etLowpriceFilter = null;
        target.viewLineFilter = null;
        target.etHighpriceFilter = null;
        target.tvResetFilter = null;
        target.tvFinishFilter = null;
    }
}
