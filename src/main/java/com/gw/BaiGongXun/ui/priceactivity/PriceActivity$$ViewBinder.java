/*
 * Connects a PriceActivity's view fields to the views in its layout and routes taps to the
 * activity's single onClick(View) method. bind looks up each id through the ButterKnife Finder,
 * casts the view to the field's type and stores it on the target. For the clickable views it also
 * attaches a debouncing listener that forwards to target.onClick. unbind sets the same 27 fields
 * back to null. So bind must run before any of these fields are read, and after unbind every field
 * reads null.
 */
package com.gw.BaiGongXun.ui.priceactivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ui.cityactivity.ClearEditText;

/**
 * T is bounded by PriceActivity so that bind can write the activity's package-visible view fields
 * directly and call its onClick.
 */
public class PriceActivity$$ViewBinder<T extends PriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, so each setOnClickListener call must come
    // right after its own lookup and before the next assignment to view.
    View view;
    // findRequiredView throws if the id is not in the layout, and the description string ends up
    // in that exception's message. The string names both the field and the onClick method so that
    // a missing view points to both bindings.
    view = finder.findRequiredView(source, R.id.tv_back_price, "field 'tvBackPrice' and method 'onClick'");
    // castView casts to the field's declared type. If the layout widget does not match the field
    // type, it fails here with the given description.
    target.tvBackPrice = finder.castView(view, R.id.tv_back_price, "field 'tvBackPrice'");
    // ButterKnife's DebouncingOnClickListener collapses rapid repeated taps before calling
    // doClick. All eleven clickable views end in the same target.onClick, so the activity must
    // tell them apart by the view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price_price, "field 'tvPricePrice' and method 'onClick'");
    target.tvPricePrice = finder.castView(view, R.id.tv_price_price, "field 'tvPricePrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container views such as this one are only looked up and stored; no listener is attached to
    // them.
    view = finder.findRequiredView(source, R.id.rela_search_price, "field 'relaSearchPrice'");
    target.relaSearchPrice = finder.castView(view, R.id.rela_search_price, "field 'relaSearchPrice'");
    // The search input is a ClearEditText, and taps on the field itself are also routed to
    // onClick.
    view = finder.findRequiredView(source, R.id.et_search_price, "field 'etSearchPrice' and method 'onClick'");
    target.etSearchPrice = finder.castView(view, R.id.et_search_price, "field 'etSearchPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_price, "field 'tvSearchPrice' and method 'onClick'");
    target.tvSearchPrice = finder.castView(view, R.id.tv_search_price, "field 'tvSearchPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rela_innertop_price, "field 'relaInnertopPrice'");
    target.relaInnertopPrice = finder.castView(view, R.id.rela_innertop_price, "field 'relaInnertopPrice'");
    view = finder.findRequiredView(source, R.id.rela_top_price, "field 'relaTopPrice'");
    target.relaTopPrice = finder.castView(view, R.id.rela_top_price, "field 'relaTopPrice'");
    // A CheckBox toggles its checked state before its click listener runs. So when onClick
    // receives one of these checkboxes, isChecked() already returns the new state.
    view = finder.findRequiredView(source, R.id.cb_aera_price, "field 'cbAeraPrice' and method 'onClick'");
    target.cbAeraPrice = finder.castView(view, R.id.cb_aera_price, "field 'cbAeraPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_area_price, "field 'rlAreaPrice'");
    target.rlAreaPrice = finder.castView(view, R.id.rl_area_price, "field 'rlAreaPrice'");
    view = finder.findRequiredView(source, R.id.cb_price_price, "field 'cbPricePrice' and method 'onClick'");
    target.cbPricePrice = finder.castView(view, R.id.cb_price_price, "field 'cbPricePrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image view next to the price checkbox is stored for the activity to change, but it gets
    // no click handler; taps on it do not reach onClick through this binding.
    view = finder.findRequiredView(source, R.id.iv_price_price, "field 'ivPricePrice'");
    target.ivPricePrice = finder.castView(view, R.id.iv_price_price, "field 'ivPricePrice'");
    view = finder.findRequiredView(source, R.id.rl_price_price, "field 'rlPricePrice'");
    target.rlPricePrice = finder.castView(view, R.id.rl_price_price, "field 'rlPricePrice'");
    view = finder.findRequiredView(source, R.id.cb_classify_price, "field 'cbClassifyPrice' and method 'onClick'");
    target.cbClassifyPrice = finder.castView(view, R.id.cb_classify_price, "field 'cbClassifyPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_select_price, "field 'cbSelectPrice' and method 'onClick'");
    target.cbSelectPrice = finder.castView(view, R.id.cb_select_price, "field 'cbSelectPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_select_casestore, "field 'rlSelectCasestore'");
    target.rlSelectCasestore = finder.castView(view, R.id.rl_select_casestore, "field 'rlSelectCasestore'");
    view = finder.findRequiredView(source, R.id.lila_top_price, "field 'lilaTopPrice'");
    target.lilaTopPrice = finder.castView(view, R.id.lila_top_price, "field 'lilaTopPrice'");
    view = finder.findRequiredView(source, R.id.rela_content_price, "field 'relaContentPrice'");
    target.relaContentPrice = finder.castView(view, R.id.rela_content_price, "field 'relaContentPrice'");
    // The market, message and reference tabs each bind the same three things: a clickable
    // container, a label and a plain view. Only the containers forward taps to onClick.
    view = finder.findRequiredView(source, R.id.act_price_ll_market, "field 'll_market' and method 'onClick'");
    target.ll_market = finder.castView(view, R.id.act_price_ll_market, "field 'll_market'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_price_tv_market, "field 'tv_market'");
    target.tv_market = finder.castView(view, R.id.act_price_tv_market, "field 'tv_market'");
    // This field is assigned the found view without castView because it is declared as a plain
    // View, so any widget type in the layout is accepted here.
    view = finder.findRequiredView(source, R.id.act_price_v_market, "field 'v_market'");
    target.v_market = view;
    view = finder.findRequiredView(source, R.id.act_price_ll_message, "field 'll_message' and method 'onClick'");
    target.ll_message = finder.castView(view, R.id.act_price_ll_message, "field 'll_message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_price_tv_message, "field 'tv_message'");
    target.tv_message = finder.castView(view, R.id.act_price_tv_message, "field 'tv_message'");
    view = finder.findRequiredView(source, R.id.act_price_v_message, "field 'v_message'");
    target.v_message = view;
    view = finder.findRequiredView(source, R.id.act_price_ll_reference, "field 'll_reference' and method 'onClick'");
    target.ll_reference = finder.castView(view, R.id.act_price_ll_reference, "field 'll_reference'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_price_tv_reference, "field 'tv_reference'");
    target.tv_reference = finder.castView(view, R.id.act_price_tv_reference, "field 'tv_reference'");
    view = finder.findRequiredView(source, R.id.act_price_v_reference, "field 'v_reference'");
    target.v_reference = view;
    // The title bar is the last lookup and is stored without a listener.
    view = finder.findRequiredView(source, R.id.act_price_ll_title_bar, "field 'll_title_bar'");
    target.ll_title_bar = finder.castView(view, R.id.act_price_ll_title_bar, "field 'll_title_bar'");
  }

  /**
   * Every field set in bind is cleared here in the same order, so the activity no longer holds its
   * views. Any code that reads these fields after this call sees null.
   */
  @Override
  public void unbind(T target) {
    target.tvBackPrice = null;
    target.tvPricePrice = null;
    target.relaSearchPrice = null;
    target.etSearchPrice = null;
    target.tvSearchPrice = null;
    target.relaInnertopPrice = null;
    target.relaTopPrice = null;
    target.cbAeraPrice = null;
    target.rlAreaPrice = null;
    target.cbPricePrice = null;
    target.ivPricePrice = null;
    target.rlPricePrice = null;
    target.cbClassifyPrice = null;
    target.cbSelectPrice = null;
    target.rlSelectCasestore = null;
    target.lilaTopPrice = null;
    target.relaContentPrice = null;
    target.ll_market = null;
    target.tv_market = null;
    target.v_market = null;
    target.ll_message = null;
    target.tv_message = null;
    target.v_message = null;
    target.ll_reference = null;
    target.tv_reference = null;
    target.v_reference = null;
    target.ll_title_bar = null;
  }
}
