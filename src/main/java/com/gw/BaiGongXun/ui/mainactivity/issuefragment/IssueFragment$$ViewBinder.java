/*
 * Binds the views of an IssueFragment's layout to that fragment's fields and releases them again.
 * bind looks up each view by resource id in the given source and stores it, casting it to the
 * field's type. unbind nulls the same nine fields so the fragment no longer holds the view
 * hierarchy. bind must run once the layout exists in source, and unbind pairs with it when those
 * views go away.
 */
package com.gw.BaiGongXun.ui.mainactivity.issuefragment;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

/**
 * T is bounded by IssueFragment so the binder can write its fields directly, which therefore
 * cannot be private.
 */
public class IssueFragment$$ViewBinder<T extends IssueFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // null_view is stored without castView because its field takes a plain View;
        // findRequiredView fails with the quoted field description if the id is absent.
        view = finder.findRequiredView(source, R.id.null_view, "field 'null_view'");
        target.null_view = view;

        view = finder.findRequiredView(source, R.id.iv_fortouch_issue, "field 'ivFortouchIssue'");
        // castView turns a mismatch between the found view's class and the field's type into an
        // error naming the field.
        target.ivFortouchIssue = finder.castView(view, R.id.iv_fortouch_issue, "field 'ivFortouchIssue'");

        view = finder.findRequiredView(source, R.id.rela_search_issue, "field 'relaSearchIssue'");
        target.relaSearchIssue = finder.castView(view, R.id.rela_search_issue, "field 'relaSearchIssue'");

        view = finder.findRequiredView(source, R.id.et_search_issue, "field 'etSearchIssue'");
        target.etSearchIssue = finder.castView(view, R.id.et_search_issue, "field 'etSearchIssue'");

        view = finder.findRequiredView(source, R.id.rela_top_issue, "field 'relaTopIssue'");
        target.relaTopIssue = finder.castView(view, R.id.rela_top_issue, "field 'relaTopIssue'");
        view = finder.findRequiredView(source, R.id.tab_issue, "field 'tabIssue'");
        target.tabIssue = finder.castView(view, R.id.tab_issue, "field 'tabIssue'");

        view = finder.findRequiredView(source, R.id.swip_issure, "field 'swipIssure'");
        target.swipIssure = finder.castView(view, R.id.swip_issure, "field 'swipIssure'");
        view = finder.findRequiredView(source, R.id.rg_issue, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.rg_issue, "field 'radioGroup'");

        view = finder.findRequiredView(source, R.id.ll_head_right, "field 'll_head_right'");
        target.ll_head_right = finder.castView(view, R.id.ll_head_right, "field 'll_head_right'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind; a field added there must be cleared here too, or
        // the fragment keeps a reference to a discarded view.
        target.null_view = null;
        target.ivFortouchIssue = null;
        target.relaSearchIssue = null;
        target.etSearchIssue = null;



        target.relaTopIssue = null;
        target.tabIssue = null;
        target.swipIssure = null;
        target.radioGroup = null;

        target.ll_head_right=null;
    }
}
