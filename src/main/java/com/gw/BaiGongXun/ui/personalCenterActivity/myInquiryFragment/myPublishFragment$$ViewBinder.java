/*
 * Wires a fragment's views into its fields through ButterKnife: bind looks up each view by
 * resource id in the given source and assigns it to the matching field of the target, and unbind
 * sets those same fields back to null. bind must run before the fragment touches these fields, and
 * unbind must run after its views are gone.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.myInquiryFragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class myPublishFragment$$ViewBinder<T extends myPublishFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The single view variable is reused for every lookup. Each lookup is required, so a
        // layout without this id makes bind fail, and the quoted field name appears in that error.
        view = finder.findRequiredView(source, R.id.recy_empt_refrecys, "field 'recyEmptRefrecy'");
        // castView converts the found view to the field's declared type, so a layout whose view
        // under this id has another type fails here, at bind time.
        target.recyEmptRefrecy = finder.castView(view, R.id.recy_empt_refrecys, "field 'recyEmptRefrecy'");
        view = finder.findRequiredView(source, R.id.swref_empt_refrecy, "field 'swrefEmptRefrecy'");
        target.swrefEmptRefrecy = finder.castView(view, R.id.swref_empt_refrecy, "field 'swrefEmptRefrecy'");
        view = finder.findRequiredView(source, R.id.progressbae_load, "field 'mProgressbaeLoad'");
        target.mProgressbaeLoad = finder.castView(view, R.id.progressbae_load, "field 'mProgressbaeLoad'");
        // The next four lookups fill the views that make up the empty-list display.
        view = finder.findRequiredView(source, R.id.fragmen_my_releaseempty_ll_nullfabu, "field 'my_releaseempty_ll_nullfabu'");
        target.my_releaseempty_ll_nullfabu = finder.castView(view, R.id.fragmen_my_releaseempty_ll_nullfabu, "field 'my_releaseempty_ll_nullfabu'");
        view = finder.findRequiredView(source, R.id.fragmen_my_releaseempty_iv_nullfabu, "field 'my_releaseempty_iv_nullfabu'");
        target.my_releaseempty_iv_nullfabu = finder.castView(view, R.id.fragmen_my_releaseempty_iv_nullfabu, "field 'my_releaseempty_iv_nullfabu'");
        view = finder.findRequiredView(source, R.id.fragmen_my_releaseempty_tv_nullfabu, "field 'my_releaseempty_tv_nullfabu'");
        target.my_releaseempty_tv_nullfabu = finder.castView(view, R.id.fragmen_my_releaseempty_tv_nullfabu, "field 'my_releaseempty_tv_nullfabu'");
        view = finder.findRequiredView(source, R.id.fragmen_my_releaseempty_tv_nullfabu_text, "field 'my_releaseempty_tv_nullfabu_text'");
        target.my_releaseempty_tv_nullfabu_text = finder.castView(view, R.id.fragmen_my_releaseempty_tv_nullfabu_text, "field 'my_releaseempty_tv_nullfabu_text'");
    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is cleared here, so any field added to bind needs a matching line
        // here, or the fragment keeps a view it no longer shows.
        target.recyEmptRefrecy = null;
        target.swrefEmptRefrecy = null;
        target.mProgressbaeLoad = null;
        target.my_releaseempty_ll_nullfabu = null;
        target.my_releaseempty_iv_nullfabu = null;
        target.my_releaseempty_tv_nullfabu = null;
        target.my_releaseempty_tv_nullfabu_text = null;
    }
}
