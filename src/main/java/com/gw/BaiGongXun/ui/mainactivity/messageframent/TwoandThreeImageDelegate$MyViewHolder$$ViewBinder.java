/*
 * Binds the views of a list row (a title, three images and a date) to the matching fields of a
 * TwoandThreeImageDelegate.MyViewHolder, and clears them again. bind looks up each view by
 * resource id in the given source and casts it to the field's declared type. unbind nulls the same
 * five fields, so the holder no longer holds those views.
 */
package com.gw.BaiGongXun.ui.mainactivity.messageframent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class TwoandThreeImageDelegate$MyViewHolder$$ViewBinder<T extends TwoandThreeImageDelegate.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is not found in the
        // source. Each of the five ids must therefore exist in the row layout the holder is built
        // from.
        view = finder.findRequiredView(source, R.id.tv_title_newsthreepicture, "field 'tvTitleNewsthreepicture'");
        // castView uses the same id and description in its error if the view cannot be cast to the
        // field's type, such as a TextView field getting an ImageView.
        target.tvTitleNewsthreepicture = finder.castView(view, R.id.tv_title_newsthreepicture, "field 'tvTitleNewsthreepicture'");
        view = finder.findRequiredView(source, R.id.ivone_itemnewsthreepicture, "field 'ivoneItemnewsthreepicture'");
        target.ivoneItemnewsthreepicture = finder.castView(view, R.id.ivone_itemnewsthreepicture, "field 'ivoneItemnewsthreepicture'");
        view = finder.findRequiredView(source, R.id.ivtwo_itemnewshreepicture, "field 'ivtwoItemnewshreepicture'");
        target.ivtwoItemnewshreepicture = finder.castView(view, R.id.ivtwo_itemnewshreepicture, "field 'ivtwoItemnewshreepicture'");
        view = finder.findRequiredView(source, R.id.ivthree_itemnewsthreepicture, "field 'ivthreeItemnewsthreepicture'");
        target.ivthreeItemnewsthreepicture = finder.castView(view, R.id.ivthree_itemnewsthreepicture, "field 'ivthreeItemnewsthreepicture'");
        view = finder.findRequiredView(source, R.id.tv_date_newthreepicture, "field 'tvDateNewthreepicture'");
        target.tvDateNewthreepicture = finder.castView(view, R.id.tv_date_newthreepicture, "field 'tvDateNewthreepicture'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the five fields that bind sets, so adding a view to bind also needs a
        // matching line here.
        target.tvTitleNewsthreepicture = null;
        target.ivoneItemnewsthreepicture = null;
        target.ivtwoItemnewshreepicture = null;
        target.ivthreeItemnewsthreepicture = null;
        target.tvDateNewthreepicture = null;
    }
}
