/*
 * Binds the row holder's textView field to the view with the id textView inside the given source
 * and sets that field back to null on unbind.
 */
package com.gw.BaiGongXun.ui.provideractivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class RecyclerViewIndexAdapter$MyViewHolder$$ViewBinder<T extends RecyclerViewIndexAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the source has no view with this id, and the quoted field
        // name goes into its error message.
        View view = (View) finder.findRequiredView(source, R.id.textView, "field 'textView'");
        target.textView = (TextView) finder.castView(view, R.id.textView, "field 'textView'");
    }

    @Override
    public void unbind(T target) {
        target.textView = null;
    }
}
