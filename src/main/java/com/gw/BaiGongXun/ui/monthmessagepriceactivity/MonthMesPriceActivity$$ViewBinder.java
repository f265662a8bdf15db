/*
 * Attaches the views of the monthly price screen's layout to fields of a MonthMesPriceActivity and
 * wires four of them to its click handlers. bind looks up each id in source, casts it to the
 * field's type and stores it on the target. unbind nulls the same fields. bind must run after the
 * layout exists, and before any code reads these fields.
 */
package com.gw.BaiGongXun.ui.monthmessagepriceactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.gw.BaiGongXun.R;

/**
 * The type bound lets one binder serve MonthMesPriceActivity or any subclass of it; the target's
 * fields must be visible from this package for the direct assignments to compile.
 */
public class MonthMesPriceActivity$$ViewBinder<T extends MonthMesPriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView call throws, quoting its
    // description string, when the id is missing from source, so binding stops at the first absent
    // id and later fields stay unset.
    View view;
    // The field is a plain View, so no cast step is needed here.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.tv_back_headtitle, "field 'tvBackHeadtitle' and method 'onClick'");
    target.tvBackHeadtitle = finder.castView(view, R.id.tv_back_headtitle, "field 'tvBackHeadtitle'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_headtitle, "field 'tvTitleHeadtitle'");
    target.tvTitleHeadtitle = finder.castView(view, R.id.tv_title_headtitle, "field 'tvTitleHeadtitle'");
    view = finder.findRequiredView(source, R.id.tv_finish_headtitle, "field 'tvFinishHeadtitle'");
    target.tvFinishHeadtitle = finder.castView(view, R.id.tv_finish_headtitle, "field 'tvFinishHeadtitle'");
    view = finder.findRequiredView(source, R.id.rela_innertop_headtitle, "field 'relaInnertopHeadtitle'");
    target.relaInnertopHeadtitle = finder.castView(view, R.id.rela_innertop_headtitle, "field 'relaInnertopHeadtitle'");
    view = finder.findRequiredView(source, R.id.tv_pdfload_searchpdfload, "field 'tvPdfloadSearchpdfload' and method 'onClick'");
    target.tvPdfloadSearchpdfload = finder.castView(view, R.id.tv_pdfload_searchpdfload, "field 'tvPdfloadSearchpdfload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_searchpdfload, "field 'tvSearchSearchpdfload' and method 'onClick'");
    target.tvSearchSearchpdfload = finder.castView(view, R.id.tv_search_searchpdfload, "field 'tvSearchSearchpdfload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search_searchpdfload, "field 'etSearchSearchpdfload'");
    target.etSearchSearchpdfload = finder.castView(view, R.id.et_search_searchpdfload, "field 'etSearchSearchpdfload'");
    view = finder.findRequiredView(source, R.id.recy_empt_refrecy, "field 'recyEmptRefrecy'");
    target.recyEmptRefrecy = finder.castView(view, R.id.recy_empt_refrecy, "field 'recyEmptRefrecy'");
    view = finder.findRequiredView(source, R.id.listPage_refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.listPage_refresh, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_fenlei, "field 'mTvFenlei' and method 'onClick'");
    target.mTvFenlei = finder.castView(view, R.id.tv_fenlei, "field 'mTvFenlei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other three listeners, this one calls the no-argument onClick and does not
        // pass the clicked view, so the target needs both overloads.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.progressbae_load, "field 'mProgressbaeLoad'");
    target.mProgressbaeLoad = finder.castView(view, R.id.progressbae_load, "field 'mProgressbaeLoad'");
  }

  @Override
  public void unbind(T target) {
    target.line = null;
    target.tvBackHeadtitle = null;
    target.tvTitleHeadtitle = null;
    target.tvFinishHeadtitle = null;
    target.relaInnertopHeadtitle = null;
    target.tvPdfloadSearchpdfload = null;
    target.tvSearchSearchpdfload = null;
    target.etSearchSearchpdfload = null;
    target.recyEmptRefrecy = null;
    target.mRefreshLayout = null;
    target.mTvFenlei = null;
    target.mProgressbaeLoad = null;
  }
}
