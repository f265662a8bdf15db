/*
 * Connects the views of a HomeFragment's layout to the fragment's fields and click handling
 * through ButterKnife. bind looks up each view by resource id in the given source, casts it to the
 * field's type and stores it in the target. For the clickable views it also attaches a debouncing
 * listener that forwards to the fragment's single onClick(View). unbind sets each of those fields
 * back to null. bind needs the layout already inflated so the ids can be found, and between bind
 * and unbind the fields hold the current views.
 */
package com.gw.BaiGongXun.ui.mainactivity.homefragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

/**
 * Writes the target's fields directly, so those fields cannot be private; sharing HomeFragment's
 * package lets package-private fields work, and the T bound lets subclasses reuse the binder for
 * the fields they inherit.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * finder and target are final because the anonymous listeners below capture target; source is
   * passed unchanged to every lookup and decides where the finder searches.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is attached to the view just found,
    // which is the same object stored in the field.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the quoted
    // description is used in that message, so a layout lacking any of these ids fails bind at once
    // instead of leaving a null field. null_view is stored without castView, so no type check is
    // made for it.
    view = finder.findRequiredView(source, R.id.null_view, "field 'null_view'");
    target.null_view = view;
    view = finder.findRequiredView(source, R.id.tv_area_home, "field 'tvAreaHome' and method 'onClick'");
    // castView casts to the field's declared type, inferred from the assignment, and throws
    // IllegalStateException naming the field if the view has another type.
    target.tvAreaHome = finder.castView(view, R.id.tv_area_home, "field 'tvAreaHome'");
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread post, so two taps in the same frame, even on two different views
    // here, reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every clickable view passes itself as p0 to the same onClick, so that method has to tell
        // the views apart, for example by id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bell_home, "field 'ivBellHome' and method 'onClick'");
    target.ivBellHome = finder.castView(view, R.id.iv_bell_home, "field 'ivBellHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_home, "field 'tvSearchHome' and method 'onClick'");
    target.tvSearchHome = finder.castView(view, R.id.tv_search_home, "field 'tvSearchHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without a listener are only stored; anything they do is set up by the fragment
    // itself.
    view = finder.findRequiredView(source, R.id.rela_innertop_home, "field 'relaInnertopHome'");
    target.relaInnertopHome = finder.castView(view, R.id.rela_innertop_home, "field 'relaInnertopHome'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.iv_inquirymessage_home, "field 'ivInquirymessageHome' and method 'onClick'");
    target.ivInquirymessageHome = finder.castView(view, R.id.iv_inquirymessage_home, "field 'ivInquirymessageHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rela_inquirymessary_home, "field 'relaInquirymessaryHome'");
    target.relaInquirymessaryHome = finder.castView(view, R.id.rela_inquirymessary_home, "field 'relaInquirymessaryHome'");
    view = finder.findRequiredView(source, R.id.rela_mesageprice_honme, "field 'relaMesagepriceHonme' and method 'onClick'");
    target.relaMesagepriceHonme = finder.castView(view, R.id.rela_mesageprice_honme, "field 'relaMesagepriceHonme'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view is looked up by tv_markitprice_honme but stored in relaMarkitpriceHonme; the
    // description uses the field name, so an error message points at the field.
    view = finder.findRequiredView(source, R.id.tv_markitprice_honme, "field 'relaMarkitpriceHonme' and method 'onClick'");
    target.relaMarkitpriceHonme = finder.castView(view, R.id.tv_markitprice_honme, "field 'relaMarkitpriceHonme'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_referenceprice_honme, "field 'tvReferencepriceHonme' and method 'onClick'");
    target.tvReferencepriceHonme = finder.castView(view, R.id.tv_referenceprice_honme, "field 'tvReferencepriceHonme'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_provider_honme, "field 'tvProviderHonme' and method 'onClick'");
    target.tvProviderHonme = finder.castView(view, R.id.tv_provider_honme, "field 'tvProviderHonme'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_casestore_honme, "field 'tvCasestoreHonme' and method 'onClick'");
    target.tvCasestoreHonme = finder.castView(view, R.id.tv_casestore_honme, "field 'tvCasestoreHonme'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ad_name, "field 'tvAdName'");
    target.tvAdName = finder.castView(view, R.id.tv_ad_name, "field 'tvAdName'");
    view = finder.findRequiredView(source, R.id.tv_describetion, "field 'tvDescribetion'");
    target.tvDescribetion = finder.castView(view, R.id.tv_describetion, "field 'tvDescribetion'");
    view = finder.findRequiredView(source, R.id.iv_middleone_home, "field 'ivMiddleoneHome'");
    target.ivMiddleoneHome = finder.castView(view, R.id.iv_middleone_home, "field 'ivMiddleoneHome'");
    view = finder.findRequiredView(source, R.id.left, "field 'left' and method 'onClick'");
    target.left = finder.castView(view, R.id.left, "field 'left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ad_name1, "field 'tvAdName1'");
    target.tvAdName1 = finder.castView(view, R.id.tv_ad_name1, "field 'tvAdName1'");
    view = finder.findRequiredView(source, R.id.iv_home_right1, "field 'ivHomeRight1' and method 'onClick'");
    target.ivHomeRight1 = finder.castView(view, R.id.iv_home_right1, "field 'ivHomeRight1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_describetion1, "field 'tvDescribetion1'");
    target.tvDescribetion1 = finder.castView(view, R.id.tv_describetion1, "field 'tvDescribetion1'");
    view = finder.findRequiredView(source, R.id.tv_ad_name2, "field 'tvAdName2'");
    target.tvAdName2 = finder.castView(view, R.id.tv_ad_name2, "field 'tvAdName2'");
    view = finder.findRequiredView(source, R.id.iv_home_right2, "field 'ivHomeRight2' and method 'onClick'");
    target.ivHomeRight2 = finder.castView(view, R.id.iv_home_right2, "field 'ivHomeRight2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_describetion2, "field 'tvDescribetion2'");
    target.tvDescribetion2 = finder.castView(view, R.id.tv_describetion2, "field 'tvDescribetion2'");
    view = finder.findRequiredView(source, R.id.iv_botom, "field 'ivBotom' and method 'onClick'");
    target.ivBotom = finder.castView(view, R.id.iv_botom, "field 'ivBotom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.tv_topnews_home, "field 'tvTopnewsHome' and method 'onClick'");
    target.tvTopnewsHome = finder.castView(view, R.id.tv_topnews_home, "field 'tvTopnewsHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mylv_topnews_home, "field 'mylvTopnewsHome'");
    target.mylvTopnewsHome = finder.castView(view, R.id.mylv_topnews_home, "field 'mylvTopnewsHome'");
    view = finder.findRequiredView(source, R.id.tv_g, "field 'tvG'");
    target.tvG = finder.castView(view, R.id.tv_g, "field 'tvG'");
    view = finder.findRequiredView(source, R.id.tv_selectprovider_home, "field 'tvSelectproviderHome' and method 'onClick'");
    target.tvSelectproviderHome = finder.castView(view, R.id.tv_selectprovider_home, "field 'tvSelectproviderHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rec_horizontal_select_home, "field 'rec_horizontal_select_home'");
    target.rec_horizontal_select_home = finder.castView(view, R.id.rec_horizontal_select_home, "field 'rec_horizontal_select_home'");
    // The cast runs before the listener is attached, so a type mismatch here stops bind before
    // swiperefHome gets any listener.
    view = finder.findRequiredView(source, R.id.swiperef_home, "field 'swiperefHome' and method 'onClick'");
    target.swiperefHome = finder.castView(view, R.id.swiperef_home, "field 'swiperefHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.observablescrollview, "field 'observablescrollview'");
    target.observablescrollview = finder.castView(view, R.id.observablescrollview, "field 'observablescrollview'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like null_view, viewWhliteLine gets the raw View with no cast check.
    view = finder.findRequiredView(source, R.id.view_whlite_line, "field 'viewWhliteLine'");
    target.viewWhliteLine = view;
  }

  /**
   * Clears every field set by bind so the fragment keeps no references to a discarded view
   * hierarchy. The click listeners stay on the views themselves, and after this call the fields
   * read as null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.null_view = null;
    target.tvAreaHome = null;
    target.ivBellHome = null;
    target.tvSearchHome = null;
    target.relaInnertopHome = null;
    target.banner = null;
    target.ivInquirymessageHome = null;
    target.relaInquirymessaryHome = null;
    target.relaMesagepriceHonme = null;
    target.relaMarkitpriceHonme = null;
    target.tvReferencepriceHonme = null;
    target.tvProviderHonme = null;
    target.tvCasestoreHonme = null;
    target.tvAdName = null;
    target.tvDescribetion = null;
    target.ivMiddleoneHome = null;
    target.left = null;
    target.tvAdName1 = null;
    target.ivHomeRight1 = null;
    target.tvDescribetion1 = null;
    target.tvAdName2 = null;
    target.ivHomeRight2 = null;
    target.tvDescribetion2 = null;
    target.ivBotom = null;
    target.tv = null;
    target.tvTopnewsHome = null;
    target.mylvTopnewsHome = null;
    target.tvG = null;
    target.tvSelectproviderHome = null;
    target.rec_horizontal_select_home = null;
    target.swiperefHome = null;
    target.observablescrollview = null;
    target.ivSearch = null;
    target.viewWhliteLine = null;
  }
}
