/*
 * Connects the title, image and date views of a one-picture row to the holder's fields by resource
 * id, casting each to the field's type, and unbind clears all three so the holder no longer refers
 * to the views. Every lookup is required, so a missing id makes bind fail instead of leaving a
 * field null.
 */
package com.gw.BaiGongXun.ui.mainactivity.messageframent;

import android.view.View;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class OneImageDelegate$MyViewHolder$$ViewBinder<T extends OneImageDelegate.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_newsonepicture, "field 'tvTitleNewsonepicture'");
    target.tvTitleNewsonepicture = finder.castView(view, R.id.tv_title_newsonepicture, "field 'tvTitleNewsonepicture'");
    view = finder.findRequiredView(source, R.id.iv_itemnewsonepicture, "field 'ivItemnewsonepicture'");
    target.ivItemnewsonepicture = finder.castView(view, R.id.iv_itemnewsonepicture, "field 'ivItemnewsonepicture'");
    view = finder.findRequiredView(source, R.id.tv_date_newsonepicture, "field 'tvDateNewsonepicture'");
    target.tvDateNewsonepicture = finder.castView(view, R.id.tv_date_newsonepicture, "field 'tvDateNewsonepicture'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleNewsonepicture = null;
    target.ivItemnewsonepicture = null;
    target.tvDateNewsonepicture = null;
  }
}
