/*
 * Binds the views of the MyCaseActivity layout to the activity's fields through ButterKnife's
 * Finder, and releases them again. bind looks up each view by id, casts it to the field's type,
 * and stores it on the target. Five of the views, the back text, the three filter checkboxes and
 * the search text, share one click listener that forwards to the target's onClick, so that method
 * must branch on the view it receives. unbind nulls every field bind set, leaving the activity
 * with no view references.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.gw.BaiGongXun.R;

public class MyCaseActivity$$ViewBinder<T extends com.gw.BaiGongXun.ui.personalCenterActivity.MyCaseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // caseline is stored as a plain View with no cast, so its layout element may be of any
        // view type.
        view = finder.findRequiredView(source, R.id.caseline, "field 'caseline'");
        target.caseline = view;
        view = finder.findRequiredView(source, R.id.head_provider, "field 'head_provider'");
        target.head_provider = finder.castView(view, R.id.head_provider, "field 'head_provider'");
        // findRequiredView fails if the id is missing; the description string names the field and
        // method for that error message.
        view = finder.findRequiredView(source, R.id.tv_back_head, "field 'tvBackHead' and method 'onClick'");
        target.tvBackHead = finder.castView(view, R.id.tv_back_head, "field 'tvBackHead'");
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on
        // back reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_head, "field 'tvTitleHead'");
        target.tvTitleHead = finder.castView(view, R.id.tv_title_head, "field 'tvTitleHead'");
        // The three filter checkboxes (nationwide, date, classify) are wired the same way, each
        // forwarding to the shared onClick.
        view = finder.findRequiredView(source, R.id.cb_nationwide_casestore, "field 'cbNationwideCasestore' and method 'onClick'");
        target.cbNationwideCasestore = finder.castView(view, R.id.cb_nationwide_casestore, "field 'cbNationwideCasestore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cb_date_casestore, "field 'cbDateCasestore' and method 'onClick'");
        target.cbDateCasestore = finder.castView(view, R.id.cb_date_casestore, "field 'cbDateCasestore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cb_classify_casestore, "field 'cbClassifyCasestore' and method 'onClick'");
        target.cbClassifyCasestore = finder.castView(view, R.id.cb_classify_casestore, "field 'cbClassifyCasestore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The list and its pull-to-refresh container are bound without listeners; the activity
        // wires their behaviour itself.
        view = finder.findRequiredView(source, R.id.recy_casestore, "field 'recyCasestore'");
        target.recyCasestore = finder.castView(view, R.id.recy_casestore, "field 'recyCasestore'");
        view = finder.findRequiredView(source, R.id.swip_casestore, "field 'swipCasestore'");
        target.swipCasestore = finder.castView(view, R.id.swip_casestore, "field 'swipCasestore'");
        // The four empty-state views have ids prefixed activity_my_case_ that differ from their
        // field names, so renaming either side means updating the id, the cast and the description
        // string together.
        view = finder.findRequiredView(source, R.id.activity_my_case_ll_nullanli, "field 'my_case_ll_null'");
        target.my_case_ll_null = finder.castView(view, R.id.activity_my_case_ll_nullanli, "field 'my_case_ll_null'");
        view = finder.findRequiredView(source, R.id.activity_my_case_iv_nullanli, "field 'my_case_iv_nullanli'");
        target.my_case_iv_nullanli = finder.castView(view, R.id.activity_my_case_iv_nullanli, "field 'my_case_iv_nullanli'");
        view = finder.findRequiredView(source, R.id.activity_my_case_tv_nullanli, "field 'my_case_tv_nullanli'");
        target.my_case_tv_nullanli = finder.castView(view, R.id.activity_my_case_tv_nullanli, "field 'my_case_tv_nullanli'");
        view = finder.findRequiredView(source, R.id.activity_my_case_tv_nullanli_text, "field 'my_case_tv_nullanli_text'");
        target.my_case_tv_nullanli_text = finder.castView(view, R.id.activity_my_case_tv_nullanli_text, "field 'my_case_tv_nullanli_text'");
        // The search text is clickable and routes to onClick, while the edit field below is only
        // bound for reading its text.
        view = finder.findRequiredView(source, R.id.tv_search_searchpdfload, "field 'tvSearchSearchpdfload' and method 'onClick'");
        target.tvSearchSearchpdfload = finder.castView(view, R.id.tv_search_searchpdfload, "field 'tvSearchSearchpdfload'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_search_searchpdfload, "field 'etSearchSearchpdfload'");
        target.etSearchSearchpdfload = finder.castView(view, R.id.et_search_searchpdfload, "field 'etSearchSearchpdfload'");
    }

    @Override
    public void unbind(T target) {
        // Clears all fifteen fields assigned in bind; a field added there needs a matching line
        // here.
        target.caseline = null;
        target.head_provider = null;
        target.tvBackHead = null;
        target.tvTitleHead = null;
        target.cbNationwideCasestore = null;
        target.cbDateCasestore = null;
        target.cbClassifyCasestore = null;
        target.recyCasestore = null;
        target.swipCasestore = null;
        target.my_case_ll_null = null;
        target.my_case_iv_nullanli = null;
        target.my_case_tv_nullanli = null;
        target.my_case_tv_nullanli_text = null;
        target.tvSearchSearchpdfload = null;
        target.etSearchSearchpdfload = null;
    }
}
