/*
 * Connects BidActivity's layout to its fields using ButterKnife. bind looks up each view by
 * resource id, casts it to the field's declared type and stores it on the target. It also attaches
 * click handlers to the back and commit views, and both handlers forward to the target's single
 * onClick(View). unbind clears every field set in bind. bind can only succeed after the activity's
 * content layout is in place, because findRequiredView fails with the given description when an id
 * is absent.
 */
package com.gw.BaiGongXun.ui.bidactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

/**
 * The fields are assigned directly on the target, so they cannot be private, and BidActivity must
 * stay in this package.
 */
public class BidActivity$$ViewBinder<T extends BidActivity> implements ButterKnife.ViewBinder<T> {
        @Override
        public void bind(final ButterKnife.Finder finder, final T target, Object source) {
                        // One local is reused for every lookup. Each castView and
                        // setOnClickListener reads it straight after its own findRequiredView, so
                        // each lookup must stay next to the lines that use it.
                        View view;
                                 // The description names both the field and the method, so a
                                 // failure message tells which binding needs this id.
                                 view = finder.findRequiredView(source, R.id.tv_back_head, "field 'tvBackHead' and method 'onClick'");
            target.tvBackHead = finder.castView(view, R.id.tv_back_head, "field 'tvBackHead'");
            // The debouncing listener ignores repeat clicks that arrive before the previous click
            // has been handled. A fast double tap therefore reaches onClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                                @Override
                                public void doClick(View p0) {
                                        // Back and commit both land in the same onClick, so
                                        // BidActivity has to branch on p0's id to tell them apart.
                                        target.onClick(p0);
                                    }
                            });
                                 // These views are bound as fields only and get no listener.
                                 view = finder.findRequiredView(source, R.id.tv_title_head, "field 'tvTitleHead'");
            target.tvTitleHead = finder.castView(view, R.id.tv_title_head, "field 'tvTitleHead'");
                                 view = finder.findRequiredView(source, R.id.tv_finish_head, "field 'tvFinishHead'");
            target.tvFinishHead = finder.castView(view, R.id.tv_finish_head, "field 'tvFinishHead'");
                                 view = finder.findRequiredView(source, R.id.rela_innertop_head, "field 'relaInnertopHead'");
            target.relaInnertopHead = finder.castView(view, R.id.rela_innertop_head, "field 'relaInnertopHead'");
                                 view = finder.findRequiredView(source, R.id.tv_star_bid, "field 'tvStarBid'");
            target.tvStarBid = finder.castView(view, R.id.tv_star_bid, "field 'tvStarBid'");
                                 view = finder.findRequiredView(source, R.id.tv_strbidprice_bid, "field 'tvStrbidpriceBid'");
            target.tvStrbidpriceBid = finder.castView(view, R.id.tv_strbidprice_bid, "field 'tvStrbidpriceBid'");
                                 // castView infers its target type from the field, so an EditText
                                 // field needs a view of a compatible type under this id.
                                 // Otherwise the cast fails here rather than later in BidActivity.
                                 view = finder.findRequiredView(source, R.id.et_bidprice_bid, "field 'etBidpriceBid'");
            target.etBidpriceBid = finder.castView(view, R.id.et_bidprice_bid, "field 'etBidpriceBid'");
                                 view = finder.findRequiredView(source, R.id.tv2_star_bid, "field 'tv2StarBid'");
            target.tv2StarBid = finder.castView(view, R.id.tv2_star_bid, "field 'tv2StarBid'");
                                 view = finder.findRequiredView(source, R.id.tv_strprovider_bid, "field 'tvStrproviderBid'");
            target.tvStrproviderBid = finder.castView(view, R.id.tv_strprovider_bid, "field 'tvStrproviderBid'");
                                 view = finder.findRequiredView(source, R.id.et_provider_bid, "field 'etProviderBid'");
            target.etProviderBid = finder.castView(view, R.id.et_provider_bid, "field 'etProviderBid'");
                                 view = finder.findRequiredView(source, R.id.tv3_star_bid, "field 'tv3StarBid'");
            target.tv3StarBid = finder.castView(view, R.id.tv3_star_bid, "field 'tv3StarBid'");
                                 view = finder.findRequiredView(source, R.id.tv_strlinkman_bid, "field 'tvStrlinkmanBid'");
            target.tvStrlinkmanBid = finder.castView(view, R.id.tv_strlinkman_bid, "field 'tvStrlinkmanBid'");
                                 view = finder.findRequiredView(source, R.id.et_linkman_bid, "field 'etLinkmanBid'");
            target.etLinkmanBid = finder.castView(view, R.id.et_linkman_bid, "field 'etLinkmanBid'");
                                 view = finder.findRequiredView(source, R.id.tv4_star_bid, "field 'tv4StarBid'");
            target.tv4StarBid = finder.castView(view, R.id.tv4_star_bid, "field 'tv4StarBid'");
                                 view = finder.findRequiredView(source, R.id.tv_strcontactphone_bid, "field 'tvStrcontactphoneBid'");
            target.tvStrcontactphoneBid = finder.castView(view, R.id.tv_strcontactphone_bid, "field 'tvStrcontactphoneBid'");
                                 view = finder.findRequiredView(source, R.id.et_contactphone_bid, "field 'etContactphoneBid'");
            target.etContactphoneBid = finder.castView(view, R.id.et_contactphone_bid, "field 'etContactphoneBid'");
                                 view = finder.findRequiredView(source, R.id.tv5_star_bid, "field 'tv5StarBid'");
            target.tv5StarBid = finder.castView(view, R.id.tv5_star_bid, "field 'tv5StarBid'");
                                 view = finder.findRequiredView(source, R.id.tv_strremark_bid, "field 'tvStrremarkBid'");
            target.tvStrremarkBid = finder.castView(view, R.id.tv_strremark_bid, "field 'tvStrremarkBid'");
                                 view = finder.findRequiredView(source, R.id.et_remark_bid, "field 'etRemarkBid'");
            target.etRemarkBid = finder.castView(view, R.id.et_remark_bid, "field 'etRemarkBid'");
                                 // The commit view repeats the back view's pattern: a required
                                 // lookup, the field assignment, then a debounced forward to
                                 // onClick.
                                 view = finder.findRequiredView(source, R.id.tv_commit_bid, "field 'tvCommitBid' and method 'onClick'");
            target.tvCommitBid = finder.castView(view, R.id.tv_commit_bid, "field 'tvCommitBid'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                                @Override
                                public void doClick(View p0) {
                                        target.onClick(p0);
                                    }
                            });
                         }

        /**
         * Clearing the fields drops the activity's references to its views. The click listeners
         * stay attached to the views themselves.
         */
        @Override
        public void unbind(T target) {
                                // The fields are cleared in the same order bind sets them, so a
                                // newly added binding must also get a matching line here.
                                target.tvBackHead = null;
                target.tvTitleHead = null;
                target.tvFinishHead = null;
                target.relaInnertopHead = null;
                target.tvStarBid = null;
                target.tvStrbidpriceBid = null;
                target.etBidpriceBid = null;
                target.tv2StarBid = null;
                target.tvStrproviderBid = null;
                target.etProviderBid = null;
                target.tv3StarBid = null;
                target.tvStrlinkmanBid = null;
                target.etLinkmanBid = null;
                target.tv4StarBid = null;
                target.tvStrcontactphoneBid = null;
                target.etContactphoneBid = null;
                target.tv5StarBid = null;
                target.tvStrremarkBid = null;
                target.etRemarkBid = null;
                target.tvCommitBid = null;
                    }
      }
