/*
 * Connects the views of a myClubClassActivity to its thirteen annotated fields and releases them,
 * through ButterKnife's ViewBinder interface. bind finds each view by resource id in the source,
 * casts it to the field's declared type and assigns it. Two of these views, left and the
 * sign-board layout, also pass clicks to the target's onClick, which tells them apart by view id.
 * unbind clears every field that bind assigned, so the activity no longer references its views.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

public class myClubClassActivity$$ViewBinder<T extends myClubClassActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is a required lookup: if the layout lacks this id, binding stops with an error quoting
    // the description string. Renaming a field or an id therefore means changing both the layout
    // and this text.
    view = finder.findRequiredView(source, R.id.left, "field 'left' and method 'onClick'");
    target.left = finder.castView(view, R.id.left, "field 'left'");
    // Further clicks are ignored until the current one has been handled on the main thread, which
    // keeps a double tap on the back area from calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right, "field 'right'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'llDelete'");
    target.llDelete = finder.castView(view, R.id.ll_delete, "field 'llDelete'");
    view = finder.findRequiredView(source, R.id.the_head, "field 'theHead'");
    target.theHead = finder.castView(view, R.id.the_head, "field 'theHead'");
    view = finder.findRequiredView(source, R.id.tv_soure, "field 'tvSoure'");
    target.tvSoure = finder.castView(view, R.id.tv_soure, "field 'tvSoure'");
    view = finder.findRequiredView(source, R.id.tv_zhuce, "field 'tvZhuce'");
    target.tvZhuce = finder.castView(view, R.id.tv_zhuce, "field 'tvZhuce'");
    view = finder.findRequiredView(source, R.id.tv_yao, "field 'tvYao'");
    target.tvYao = finder.castView(view, R.id.tv_yao, "field 'tvYao'");
    view = finder.findRequiredView(source, R.id.tv_huifu, "field 'tvHuifu'");
    target.tvHuifu = finder.castView(view, R.id.tv_huifu, "field 'tvHuifu'");
    view = finder.findRequiredView(source, R.id.tv_caina, "field 'tvCaina'");
    target.tvCaina = finder.castView(view, R.id.tv_caina, "field 'tvCaina'");
    view = finder.findRequiredView(source, R.id.tv_dengji, "field 'tvDengji'");
    target.tvDengji = finder.castView(view, R.id.tv_dengji, "field 'tvDengji'");
    // The field name act_myclubclass_ll differs from the id act_myclubclass_ll_sign_board. The
    // lookup here and the switch in onClick both rely on the id, not on the field name.
    view = finder.findRequiredView(source, R.id.act_myclubclass_ll_sign_board, "field 'act_myclubclass_ll' and method 'onClick'");
    target.act_myclubclass_ll = finder.castView(view, R.id.act_myclubclass_ll_sign_board, "field 'act_myclubclass_ll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Fields are cleared in the order they were bound, and the two click listeners stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.left = null;
    target.title = null;
    target.right = null;
    target.tvLeft = null;
    target.llDelete = null;
    target.theHead = null;
    target.tvSoure = null;
    target.tvZhuce = null;
    target.tvYao = null;
    target.tvHuifu = null;
    target.tvCaina = null;
    target.tvDengji = null;
    target.act_myclubclass_ll = null;
  }
}
