/*
 * Connects the views of a material price detail layout to fields of a PricedetailActivity, and
 * sends clicks from six of those views to the activity's single onClick method. bind looks up each
 * view by resource id in source through the ButterKnife Finder, casts it to the type of the field
 * it is stored in, and assigns it to target. unbind sets the same fields to null, so the activity
 * may use them only between a bind call and the matching unbind call.
 */
package com.gw.BaiGongXun.ui.pricedetailactivity;

import android.support.v4.widget.SwipeRefreshLayout;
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
 * @description : 材料价格详情
 */
public class PricedetailActivity$$ViewBinder<T extends PricedetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds every view with the same two steps. findRequiredView searches source for the id and
   * raises an IllegalStateException if the view is absent; the quoted description is used in that
   * message. castView then casts the view to the field's type, and a type mismatch also fails with
   * the description. Because the lookups are independent, a missing id stops binding at that
   * point. Fields assigned before it keep their views, and the remaining fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each listener must therefore be attached straight
    // after its own lookup, before the next findRequiredView call overwrites view.
    View view;
    // The description names both the field and the onClick method because this one view serves two
    // bindings: it fills a field and it receives a click listener.
    view = finder.findRequiredView(source, R.id.tv_back_headtwoiamge, "field 'tvBackHeadtwoiamge' and method 'onClick'");
    // castView is generic in its return type, so the cast is fixed by the declared type of the
    // field on the left, not by anything written in this class.
    target.tvBackHeadtwoiamge = finder.castView(view, R.id.tv_back_headtwoiamge, "field 'tvBackHeadtwoiamge'");
    // DebouncingOnClickListener ignores a click that comes before the re-enable step it posted for
    // the previous click has run. That enabled flag is shared by all its instances, so one tap on
    // this view also blocks a tap on any of the other five listened views in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is captured as a final parameter. All six listeners call the same target.onClick,
        // so the activity has to tell the source apart from p0, for example by comparing
        // p0.getId() with the R.id values used here.
        target.onClick(p0);
      }
    });
    // Bound only as a field. No listener is attached, so taps on this view never reach onClick.
    view = finder.findRequiredView(source, R.id.tv_title_headtwoiamge, "field 'tvTitleHeadtwoiamge'");
    target.tvTitleHeadtwoiamge = finder.castView(view, R.id.tv_title_headtwoiamge, "field 'tvTitleHeadtwoiamge'");
    view = finder.findRequiredView(source, R.id.iv_gengduo_headtwoiamge, "field 'ivGengduoHeadtwoiamge' and method 'onClick'");
    target.ivGengduoHeadtwoiamge = finder.castView(view, R.id.iv_gengduo_headtwoiamge, "field 'ivGengduoHeadtwoiamge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks on this view also go to the shared onClick. If the field is a CheckBox, as the
    // imports suggest, CompoundButton toggles its checked state before it dispatches the click, so
    // onClick already sees the new state.
    view = finder.findRequiredView(source, R.id.cb_collect_headtwoiamge, "field 'cbCollectHeadtwoiamge' and method 'onClick'");
    target.cbCollectHeadtwoiamge = finder.castView(view, R.id.cb_collect_headtwoiamge, "field 'cbCollectHeadtwoiamge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup searches the whole source hierarchy, not the parent bound just before it. That
    // is why containers and their children can be bound in any order, here a container after the
    // header views.
    view = finder.findRequiredView(source, R.id.rela_innertop_headtwoiamge, "field 'relaInnertopHeadtwoiamge'");
    target.relaInnertopHeadtwoiamge = finder.castView(view, R.id.rela_innertop_headtwoiamge, "field 'relaInnertopHeadtwoiamge'");
    // Several fields come in pairs, one with Str after its prefix and one without, for example
    // tvStrnamePricedetail and tvNamePricedetail. Each member of a pair is a separate view with
    // its own id, and both must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_strname_pricedetail, "field 'tvStrnamePricedetail'");
    target.tvStrnamePricedetail = finder.castView(view, R.id.tv_strname_pricedetail, "field 'tvStrnamePricedetail'");
    view = finder.findRequiredView(source, R.id.tv_name_pricedetail, "field 'tvNamePricedetail'");
    target.tvNamePricedetail = finder.castView(view, R.id.tv_name_pricedetail, "field 'tvNamePricedetail'");
    view = finder.findRequiredView(source, R.id.tv_time_pricedetail, "field 'tvTimePricedetail'");
    target.tvTimePricedetail = finder.castView(view, R.id.tv_time_pricedetail, "field 'tvTimePricedetail'");
    view = finder.findRequiredView(source, R.id.iv_time_pricedetail, "field 'ivTimePricedetail'");
    target.ivTimePricedetail = finder.castView(view, R.id.iv_time_pricedetail, "field 'ivTimePricedetail'");
    view = finder.findRequiredView(source, R.id.tv_strtype_pricedetail, "field 'tvStrtypePricedetail'");
    target.tvStrtypePricedetail = finder.castView(view, R.id.tv_strtype_pricedetail, "field 'tvStrtypePricedetail'");
    view = finder.findRequiredView(source, R.id.tv_type_pricedetail, "field 'tvTypePricedetail'");
    target.tvTypePricedetail = finder.castView(view, R.id.tv_type_pricedetail, "field 'tvTypePricedetail'");
    view = finder.findRequiredView(source, R.id.tv_materialprice_pricedetail, "field 'tvMaterialpricePricedetail'");
    target.tvMaterialpricePricedetail = finder.castView(view, R.id.tv_materialprice_pricedetail, "field 'tvMaterialpricePricedetail'");
    view = finder.findRequiredView(source, R.id.tv_strpriceintax_pricedetail, "field 'tvStrpriceintaxPricedetail'");
    target.tvStrpriceintaxPricedetail = finder.castView(view, R.id.tv_strpriceintax_pricedetail, "field 'tvStrpriceintaxPricedetail'");
    view = finder.findRequiredView(source, R.id.tv_strpricecuttax_pricedetail, "field 'tvStrpricecuttaxPricedetail'");
    target.tvStrpricecuttaxPricedetail = finder.castView(view, R.id.tv_strpricecuttax_pricedetail, "field 'tvStrpricecuttaxPricedetail'");
    view = finder.findRequiredView(source, R.id.tv_strtaxrate_pricedetail, "field 'tvStrtaxratePricedetail'");
    target.tvStrtaxratePricedetail = finder.castView(view, R.id.tv_strtaxrate_pricedetail, "field 'tvStrtaxratePricedetail'");
    view = finder.findRequiredView(source, R.id.lila_one_detail, "field 'lilaOneDetail'");
    target.lilaOneDetail = finder.castView(view, R.id.lila_one_detail, "field 'lilaOneDetail'");
    view = finder.findRequiredView(source, R.id.tv_priceintax_pricedetail, "field 'tvPriceintaxPricedetail'");
    target.tvPriceintaxPricedetail = finder.castView(view, R.id.tv_priceintax_pricedetail, "field 'tvPriceintaxPricedetail'");
    view = finder.findRequiredView(source, R.id.tv_pricecuttax_pricedetail, "field 'tvPricecuttaxPricedetail'");
    target.tvPricecuttaxPricedetail = finder.castView(view, R.id.tv_pricecuttax_pricedetail, "field 'tvPricecuttaxPricedetail'");
    view = finder.findRequiredView(source, R.id.tv_taxrate_pricedetail, "field 'tvTaxratePricedetail'");
    target.tvTaxratePricedetail = finder.castView(view, R.id.tv_taxrate_pricedetail, "field 'tvTaxratePricedetail'");
    view = finder.findRequiredView(source, R.id.lila_two_detail, "field 'lilaTwoDetail'");
    target.lilaTwoDetail = finder.castView(view, R.id.lila_two_detail, "field 'lilaTwoDetail'");
    // Only the container is bound here, by its id. Lookup is by id alone, so the nesting of views
    // inside it does not affect binding.
    view = finder.findRequiredView(source, R.id.rela_form_detailprice, "field 'relaFormDetailprice'");
    target.relaFormDetailprice = finder.castView(view, R.id.rela_form_detailprice, "field 'relaFormDetailprice'");
    view = finder.findRequiredView(source, R.id.tv_strsource_detailprice, "field 'tvStrsourceDetailprice'");
    target.tvStrsourceDetailprice = finder.castView(view, R.id.tv_strsource_detailprice, "field 'tvStrsourceDetailprice'");
    // This is the second view in a label and value pair, and it is the only one of the pair that
    // gets a listener. A tap on tvStrsourceDetailprice does nothing.
    view = finder.findRequiredView(source, R.id.tv_source_detailprice, "field 'tvSourceDetailprice' and method 'onClick'");
    target.tvSourceDetailprice = finder.castView(view, R.id.tv_source_detailprice, "field 'tvSourceDetailprice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rela_source_pricedetail, "field 'relaSourcePricedetail'");
    target.relaSourcePricedetail = finder.castView(view, R.id.rela_source_pricedetail, "field 'relaSourcePricedetail'");
    view = finder.findRequiredView(source, R.id.tv_strprovider_pricedetail, "field 'tvStrproviderPricedetail'");
    target.tvStrproviderPricedetail = finder.castView(view, R.id.tv_strprovider_pricedetail, "field 'tvStrproviderPricedetail'");
    view = finder.findRequiredView(source, R.id.tv_provider_pricedetail, "field 'tvProviderPricedetail' and method 'onClick'");
    target.tvProviderPricedetail = finder.castView(view, R.id.tv_provider_pricedetail, "field 'tvProviderPricedetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_stradress_pricedetail, "field 'tvStradressPricedetail'");
    target.tvStradressPricedetail = finder.castView(view, R.id.tv_stradress_pricedetail, "field 'tvStradressPricedetail'");
    view = finder.findRequiredView(source, R.id.tv_adress_pricedetail, "field 'tvAdressPricedetail'");
    target.tvAdressPricedetail = finder.castView(view, R.id.tv_adress_pricedetail, "field 'tvAdressPricedetail'");
    view = finder.findRequiredView(source, R.id.tv_strlinkman_pricedetail, "field 'tvStrlinkmanPricedetail'");
    target.tvStrlinkmanPricedetail = finder.castView(view, R.id.tv_strlinkman_pricedetail, "field 'tvStrlinkmanPricedetail'");
    view = finder.findRequiredView(source, R.id.tv_linkman_pricedetail, "field 'tvLinkmanPricedetail'");
    target.tvLinkmanPricedetail = finder.castView(view, R.id.tv_linkman_pricedetail, "field 'tvLinkmanPricedetail'");
    view = finder.findRequiredView(source, R.id.tv_strcontact_pricedetail, "field 'tvStrcontactPricedetail'");
    target.tvStrcontactPricedetail = finder.castView(view, R.id.tv_strcontact_pricedetail, "field 'tvStrcontactPricedetail'");
    view = finder.findRequiredView(source, R.id.tv_contact_pricedetail, "field 'tvContactPricedetail' and method 'onClick'");
    target.tvContactPricedetail = finder.castView(view, R.id.tv_contact_pricedetail, "field 'tvContactPricedetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rela_combrief_pricedetail, "field 'relaCombriefPricedetail'");
    target.relaCombriefPricedetail = finder.castView(view, R.id.rela_combrief_pricedetail, "field 'relaCombriefPricedetail'");
    // The following three fields and the container after them form one group. The same pattern
    // repeats twice more below, each group ending in its own container.
    view = finder.findRequiredView(source, R.id.tv_highlest_pricedetail, "field 'tvHighlestPricedetail'");
    target.tvHighlestPricedetail = finder.castView(view, R.id.tv_highlest_pricedetail, "field 'tvHighlestPricedetail'");
    view = finder.findRequiredView(source, R.id.tv_average_pricedetail, "field 'tvAveragePricedetail'");
    target.tvAveragePricedetail = finder.castView(view, R.id.tv_average_pricedetail, "field 'tvAveragePricedetail'");
    view = finder.findRequiredView(source, R.id.tv_highest_pricedetail, "field 'tvHighestPricedetail'");
    target.tvHighestPricedetail = finder.castView(view, R.id.tv_highest_pricedetail, "field 'tvHighestPricedetail'");
    view = finder.findRequiredView(source, R.id.lila_bottomone_detail, "field 'lilaBottomoneDetail'");
    target.lilaBottomoneDetail = finder.castView(view, R.id.lila_bottomone_detail, "field 'lilaBottomoneDetail'");
    // This is the second group of four value views, closed by lilaBottomtwoDetail.
    view = finder.findRequiredView(source, R.id.tv_intax_pricedetail, "field 'tvIntaxPricedetail'");
    target.tvIntaxPricedetail = finder.castView(view, R.id.tv_intax_pricedetail, "field 'tvIntaxPricedetail'");
    view = finder.findRequiredView(source, R.id.tv_highlintax_pricedetail, "field 'tvHighlintaxPricedetail'");
    target.tvHighlintaxPricedetail = finder.castView(view, R.id.tv_highlintax_pricedetail, "field 'tvHighlintaxPricedetail'");
    view = finder.findRequiredView(source, R.id.tv_averageintax_pricedetail, "field 'tvAverageintaxPricedetail'");
    target.tvAverageintaxPricedetail = finder.castView(view, R.id.tv_averageintax_pricedetail, "field 'tvAverageintaxPricedetail'");
    view = finder.findRequiredView(source, R.id.tv_higgintax_pricedetail, "field 'tvHiggintaxPricedetail'");
    target.tvHiggintaxPricedetail = finder.castView(view, R.id.tv_higgintax_pricedetail, "field 'tvHiggintaxPricedetail'");
    view = finder.findRequiredView(source, R.id.lila_bottomtwo_detail, "field 'lilaBottomtwoDetail'");
    target.lilaBottomtwoDetail = finder.castView(view, R.id.lila_bottomtwo_detail, "field 'lilaBottomtwoDetail'");
    // This is the third group of four value views, closed by lilaBottomthreeDetail.
    view = finder.findRequiredView(source, R.id.tv_cuttax_pricedetail, "field 'tvCuttaxPricedetail'");
    target.tvCuttaxPricedetail = finder.castView(view, R.id.tv_cuttax_pricedetail, "field 'tvCuttaxPricedetail'");
    view = finder.findRequiredView(source, R.id.tv_highlcuttax_pricedetail, "field 'tvHighlcuttaxPricedetail'");
    target.tvHighlcuttaxPricedetail = finder.castView(view, R.id.tv_highlcuttax_pricedetail, "field 'tvHighlcuttaxPricedetail'");
    view = finder.findRequiredView(source, R.id.tv_averagecuttax_pricedetail, "field 'tvAveragecuttaxPricedetail'");
    target.tvAveragecuttaxPricedetail = finder.castView(view, R.id.tv_averagecuttax_pricedetail, "field 'tvAveragecuttaxPricedetail'");
    view = finder.findRequiredView(source, R.id.tv_higgcuttax_pricedetail, "field 'tvHiggcuttaxPricedetail'");
    target.tvHiggcuttaxPricedetail = finder.castView(view, R.id.tv_higgcuttax_pricedetail, "field 'tvHiggcuttaxPricedetail'");
    view = finder.findRequiredView(source, R.id.lila_bottomthree_detail, "field 'lilaBottomthreeDetail'");
    target.lilaBottomthreeDetail = finder.castView(view, R.id.lila_bottomthree_detail, "field 'lilaBottomthreeDetail'");
    view = finder.findRequiredView(source, R.id.rela_twoform_detailprice, "field 'relaTwoformDetailprice'");
    target.relaTwoformDetailprice = finder.castView(view, R.id.rela_twoform_detailprice, "field 'relaTwoformDetailprice'");
    // Bound last. If the field is a SwipeRefreshLayout, as the imports suggest, it is usable only
    // after bind returns, and it is null once unbind has run.
    view = finder.findRequiredView(source, R.id.swip_pricedetail, "field 'swipPricedetail'");
    target.swipPricedetail = finder.castView(view, R.id.swip_pricedetail, "field 'swipPricedetail'");
  }

  /**
   * Clears exactly the fields that bind assigned. Afterwards any code in the activity that reads
   * one of them gets null. The click listeners that bind attached are not removed by this method,
   * so they stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvBackHeadtwoiamge = null;
    target.tvTitleHeadtwoiamge = null;
    target.ivGengduoHeadtwoiamge = null;
    target.cbCollectHeadtwoiamge = null;
    target.relaInnertopHeadtwoiamge = null;
    target.tvStrnamePricedetail = null;
    target.tvNamePricedetail = null;
    target.tvTimePricedetail = null;
    target.ivTimePricedetail = null;
    target.tvStrtypePricedetail = null;
    target.tvTypePricedetail = null;
    target.tvMaterialpricePricedetail = null;
    target.tvStrpriceintaxPricedetail = null;
    target.tvStrpricecuttaxPricedetail = null;
    target.tvStrtaxratePricedetail = null;
    target.lilaOneDetail = null;
    target.tvPriceintaxPricedetail = null;
    target.tvPricecuttaxPricedetail = null;
    target.tvTaxratePricedetail = null;
    target.lilaTwoDetail = null;
    target.relaFormDetailprice = null;
    target.tvStrsourceDetailprice = null;
    target.tvSourceDetailprice = null;
    target.relaSourcePricedetail = null;
    target.tvStrproviderPricedetail = null;
    target.tvProviderPricedetail = null;
    target.tvStradressPricedetail = null;
    target.tvAdressPricedetail = null;
    target.tvStrlinkmanPricedetail = null;
    target.tvLinkmanPricedetail = null;
    target.tvStrcontactPricedetail = null;
    target.tvContactPricedetail = null;
    target.relaCombriefPricedetail = null;
    target.tvHighlestPricedetail = null;
    target.tvAveragePricedetail = null;
    target.tvHighestPricedetail = null;
    target.lilaBottomoneDetail = null;
    target.tvIntaxPricedetail = null;
    target.tvHighlintaxPricedetail = null;
    target.tvAverageintaxPricedetail = null;
    target.tvHiggintaxPricedetail = null;
    target.lilaBottomtwoDetail = null;
    target.tvCuttaxPricedetail = null;
    target.tvHighlcuttaxPricedetail = null;
    target.tvAveragecuttaxPricedetail = null;
    target.tvHiggcuttaxPricedetail = null;
    target.lilaBottomthreeDetail = null;
    target.relaTwoformDetailprice = null;
    target.swipPricedetail = null;
  }
}
