/*
 * Connects a Fragment_majorbusiness to its layout. bind finds four views by resource id in the
 * source, casts each into the matching field on the target and gives the search view a click
 * handler. unbind clears the fields again, so bind must run before the fields are used.
 */
package com.gw.BaiGongXun.ui.comparydetail;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ui.cityactivity.ClearEditText;

public class Fragment_majorbusiness$$ViewBinder<T extends com.gw.BaiGongXun.ui.comparydetail.Fragment_majorbusiness> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, naming the field from the
    // description string, so a layout without this id fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.recy_businesscompanydetail, "field 'recyBusinesscompanydetail'");
    target.recyBusinesscompanydetail = finder.castView(view, R.id.recy_businesscompanydetail, "field 'recyBusinesscompanydetail'");
    view = finder.findRequiredView(source, R.id.swip_businesscompanydetail, "field 'swipBusinesscompanydetail'");
    target.swipBusinesscompanydetail = finder.castView(view, R.id.swip_businesscompanydetail, "field 'swipBusinesscompanydetail'");
    // This one view is both stored in search and given the click handler, which is why its
    // description names the field and the method.
    view = finder.findRequiredView(source, R.id.tv_search_news, "field 'search' and method 'onClick'");
    target.search = finder.castView(view, R.id.tv_search_news, "field 'search'");
    // DebouncingOnClickListener ignores repeat clicks until the current one is handled, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.et_search_news, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search_news, "field 'etSearch'");
  }

  /**
   * Only the four fields are cleared; the click listener stays set on the view.
   */
  @Override public void unbind(T target) {
    target.recyBusinesscompanydetail = null;
    target.swipBusinesscompanydetail = null;
    target.search = null;
    target.etSearch = null;
  }
}
