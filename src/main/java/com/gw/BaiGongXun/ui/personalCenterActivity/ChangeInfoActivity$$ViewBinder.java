/*
 * Binds the views of the ChangeInfoActivity layout to the activity's fields through ButterKnife's
 * Finder, and releases them again. bind looks up each view by id, casts it to the field's type and
 * stores it on the target. The tv_left and right views also get a click listener that forwards to
 * the target's onViewClicked, so that one handler serves both and must tell them apart by the view
 * it receives. unbind nulls every field that bind set, so the activity keeps no view references
 * afterwards.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.view.ContainsEmojiEditText;

public class ChangeInfoActivity$$ViewBinder<T extends com.gw.BaiGongXun.ui.personalCenterActivity.ChangeInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing from the layout; the description string
        // names the field and method for that error message.
        view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
        target.mTvLeft = finder.castView(view, R.id.tv_left, "field 'mTvLeft'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.left, "field 'mLeft'");
        target.mLeft = finder.castView(view, R.id.left, "field 'mLeft'");
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.right, "field 'mRight' and method 'onViewClicked'");
        target.mRight = finder.castView(view, R.id.right, "field 'mRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_delete, "field 'mLlDelete'");
        target.mLlDelete = finder.castView(view, R.id.ll_delete, "field 'mLlDelete'");
        view = finder.findRequiredView(source, R.id.the_head, "field 'mTheHead'");
        target.mTheHead = finder.castView(view, R.id.the_head, "field 'mTheHead'");
        view = finder.findRequiredView(source, R.id.et_info, "field 'mEtInfo'");
        target.mEtInfo = finder.castView(view, R.id.et_info, "field 'mEtInfo'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the seven fields assigned in bind; a field added there needs a matching
        // line here.
        target.mTvLeft = null;
        target.mLeft = null;
        target.mTitle = null;
        target.mRight = null;
        target.mLlDelete = null;
        target.mTheHead = null;
        target.mEtInfo = null;
    }
}
