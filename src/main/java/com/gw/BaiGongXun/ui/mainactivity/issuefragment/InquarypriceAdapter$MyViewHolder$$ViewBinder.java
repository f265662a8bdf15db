/*
 * Wires the list row's views to the holder's fields: bind looks up each child of source by id and
 * casts it into the matching target field, and unbind sets the same five fields back to null.
 */
package com.gw.BaiGongXun.ui.mainactivity.issuefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class InquarypriceAdapter$MyViewHolder$$ViewBinder<T extends InquarypriceAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted field description when the id is missing from the
		// row, so every one of these ids must exist in the row layout.
		view = finder.findRequiredView(source, R.id.iv_solve, "field 'ivSolve'");
		target.ivSolve = finder.castView(view, R.id.iv_solve, "field 'ivSolve'");
		view = finder.findRequiredView(source, R.id.tv_title_issue, "field 'tvTitleIssue'");
		target.tvTitleIssue = finder.castView(view, R.id.tv_title_issue, "field 'tvTitleIssue'");
		view = finder.findRequiredView(source, R.id.tv_answer_item, "field 'tvAnswerItem'");
		target.tvAnswerItem = finder.castView(view, R.id.tv_answer_item, "field 'tvAnswerItem'");
		view = finder.findRequiredView(source, R.id.tv_browse_item, "field 'tvBrowseItem'");
		target.tvBrowseItem = finder.castView(view, R.id.tv_browse_item, "field 'tvBrowseItem'");
		view = finder.findRequiredView(source, R.id.rootview_rv_issue, "field 'rootviewRvIssue'");
		target.rootviewRvIssue = finder.castView(view, R.id.rootview_rv_issue, "field 'rootviewRvIssue'");
	}

	@Override
	public void unbind(T target) {
		// Clearing the fields means the holder no longer refers to the row's views after
		// unbinding.
		target.ivSolve = null;
		target.tvTitleIssue = null;
		target.tvAnswerItem = null;
		target.tvBrowseItem = null;
		target.rootviewRvIssue = null;
	}
}
