/*
 * Wires three views of a layout into fields of an InformationFragment_collect. bind looks each one
 * up by id in source and casts it to its field, and unbind clears the same three fields.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.InformationFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.landaria.view.SlideListView;

public class InformationFragment_collect$$ViewBinder<T extends InformationFragment_collect> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails with this quoted field description in its message when source has
        // no view with the id, so binding stops at the first missing id.
        view = finder.findRequiredView(source, R.id.pb_info_collect, "field 'mPbInfoCollect'");
        target.mPbInfoCollect = finder.castView(view, R.id.pb_info_collect, "field 'mPbInfoCollect'");
        view = finder.findRequiredView(source, R.id.slide_info_collect, "field 'mSlideInfoCollect'");
        target.mSlideInfoCollect = finder.castView(view, R.id.slide_info_collect, "field 'mSlideInfoCollect'");
        view = finder.findRequiredView(source, R.id.fragmen_null_collect_ll_null_shoucang, "field 'll_null_shoucang'");
        target.ll_null_shoucang = finder.castView(view, R.id.fragmen_null_collect_ll_null_shoucang, "field 'll_null_shoucang'");

    }

    @Override
    public void unbind(T target) {

        // Nulling the fields releases the fragment's references to the bound views once it is
        // unbound.
        target.mPbInfoCollect = null;
        target.mSlideInfoCollect = null;
        target.ll_null_shoucang = null;

    }

}
