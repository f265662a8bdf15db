/*
 * Connects the message-price activity's view fields to its inflated layout. bind looks up each id
 * through the finder, casts the view to the field's type and stores it on target. The back header
 * text and the area and year checkboxes also get debounced click listeners, and all three forward
 * to the same target.onClick. unbind sets the same twelve fields back to null, undoing what bind
 * stored.
 */
package com.gw.BaiGongXun.ui.messagepriceactivity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

/**
 * T is bounded by MessagePriceActivity so the binder can assign that activity's view fields and
 * call its onClick directly.
 */
public class MessagePriceActivity$$ViewBinder<T extends MessagePriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each step overwrites it before the cast result is
    // stored on target.
    View view;
    // findRequiredView fails instead of returning null when the id is absent; the description
    // string names the field and method for that failure message.
    view = finder.findRequiredView(source, R.id.tv_back_head, "field 'tvBackHead' and method 'onClick'");
    target.tvBackHead = finder.castView(view, R.id.tv_back_head, "field 'tvBackHead'");
    // All three click listeners call the same target.onClick, so that method must tell the back
    // text and the two checkboxes apart by the view it receives; the debouncing base class drops
    // repeat clicks arriving in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_head, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, R.id.tv_title_head, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, R.id.tv_finish_head, "field 'tvFinishHead'");
    target.tvFinishHead = finder.castView(view, R.id.tv_finish_head, "field 'tvFinishHead'");
    view = finder.findRequiredView(source, R.id.rela_innertop_head, "field 'relaInnertopHead'");
    target.relaInnertopHead = finder.castView(view, R.id.rela_innertop_head, "field 'relaInnertopHead'");
    // The area checkbox is both stored as a field and routed to the shared onClick, like the back
    // text.
    view = finder.findRequiredView(source, R.id.cb_aera_messageprice, "field 'cbAeraMessageprice' and method 'onClick'");
    target.cbAeraMessageprice = finder.castView(view, R.id.cb_aera_messageprice, "field 'cbAeraMessageprice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_area_messageprice, "field 'rlAreaMessageprice'");
    target.rlAreaMessageprice = finder.castView(view, R.id.rl_area_messageprice, "field 'rlAreaMessageprice'");
    view = finder.findRequiredView(source, R.id.cb_year_messageprice, "field 'cbYearMessageprice' and method 'onClick'");
    target.cbYearMessageprice = finder.castView(view, R.id.cb_year_messageprice, "field 'cbYearMessageprice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_slassify_messageprice, "field 'rlSlassifyMessageprice'");
    target.rlSlassifyMessageprice = finder.castView(view, R.id.rl_slassify_messageprice, "field 'rlSlassifyMessageprice'");
    view = finder.findRequiredView(source, R.id.lila_top_messageprice, "field 'lilaTopMessageprice'");
    target.lilaTopMessageprice = finder.castView(view, R.id.lila_top_messageprice, "field 'lilaTopMessageprice'");
    // This field is a plain View, so the found view is stored without a castView step.
    view = finder.findRequiredView(source, R.id.view, "field 'theView'");
    target.theView = view;
    view = finder.findRequiredView(source, R.id.recy_messageprice, "field 'recyMessageprice'");
    target.recyMessageprice = finder.castView(view, R.id.recy_messageprice, "field 'recyMessageprice'");
    view = finder.findRequiredView(source, R.id.swip_messageprice, "field 'swipMessageprice'");
    target.swipMessageprice = finder.castView(view, R.id.swip_messageprice, "field 'swipMessageprice'");
  }

  /**
   * Clears each field bound above so the activity stops holding its views; the click listeners
   * attached in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvBackHead = null;
    target.tvTitleHead = null;
    target.tvFinishHead = null;
    target.relaInnertopHead = null;
    target.cbAeraMessageprice = null;
    target.rlAreaMessageprice = null;
    target.cbYearMessageprice = null;
    target.rlSlassifyMessageprice = null;
    target.lilaTopMessageprice = null;
    target.theView = null;
    target.recyMessageprice = null;
    target.swipMessageprice = null;
  }
}
