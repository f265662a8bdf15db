/*
 * Shows the signed-in member's collected prices in one of two modes chosen by the "type" argument:
 * market-price entries or reference-price entries. initData reads the mode and the memberId, and
 * initView builds the matching slide adapter, starts the first load and wires the delete callback.
 * onViewCreated wires item clicks that open the matching detail screen. A load fetches the list
 * with memberId in the query, parses it with Gson, hands it to the adapter and keeps it in market
 * or cankaojia, so the delete and click callbacks can read an entry by its row position. A delete
 * posts a cancel request and reloads the list on success, and onResume reloads as well.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.InformationFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gw.BaiGongXun.CityID;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ReferencepriceDetailActivity;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.Collect_CanKaoJiaBean;
import com.gw.BaiGongXun.bean.MyCollect_marketPrice;
import com.gw.BaiGongXun.http.PostUtils;
import com.gw.BaiGongXun.ui.pricedetailactivity.PricedetailActivity;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.landaria.view.SlideListView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * description：我的收藏界面
 */

public class MarketPrice_Collect_Fragment extends BaseFragment {

    @Bind(R.id.slide_marketprice_collect)
    SlideListView mSlideMarketpriceCollect;
    @Bind(R.id.pb_marketprice_collect)
    ProgressBar mPbMarketpriceCollect;
    @Bind(R.id.fragmen_null_collect_ll_null_shoucang)
    LinearLayout ll_null_shoucang;
    /**
     * True for market-price mode and false for reference-price mode; every branch in initView,
     * onResume and onViewCreated reads it, so initData must have run first.
     */
    private boolean mEquals;
    Bundle bundle = new Bundle();

    MarketPrice_SlideAdapter mSlideAdapter;
    CankaoJia_SlideAdapter mCankaoJia_slideAdapter;
    /**
     * Request parameters shared by every delete: a delete callback fills the map and it is cleared
     * again afterwards.
     */
    Map<String,String> deletemap = new HashMap<>();
    private String memberId;
    /**
     * Last loaded responses, starting as empty beans; the click and delete callbacks index into
     * their lists by adapter position, so they must hold the same list the adapter shows.
     */
    MyCollect_marketPrice market =  new MyCollect_marketPrice();
    Collect_CanKaoJiaBean cankaojia =  new Collect_CanKaoJiaBean();

    /**
     * The argument decides the mode: "市场价" selects market prices and any other value selects
     * reference prices; initData calls equals on it, so it must not be absent.
     */
    public static MarketPrice_Collect_Fragment newInstance(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("type", str);
        MarketPrice_Collect_Fragment fragment = new MarketPrice_Collect_Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        mEquals = getArguments().getString("type").equals("市场价");


        SharedPreferences user = getActivity()
                .getSharedPreferences("user", Context.MODE_PRIVATE);
        memberId = user.getString("memberId", "");


    }

    @Override
    protected void execute() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.marketprice_collect;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here fills the @Bind fields from the inflated view; onDestroyView releases them
        // again with ButterKnife.unbind.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定注解
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // The loading indicator stays up until a load callback calls showLoading(false), on
        // failure or on success.
        showLoading(true);
        if (mEquals) {
            mSlideAdapter = new MarketPrice_SlideAdapter(getContext(), R.layout.item_collect_marketprice, R.layout.slide_content);
            mSlideMarketpriceCollect.setAdapter(mSlideAdapter);
            LoadMarketDatas();
        }else {
            mCankaoJia_slideAdapter = new CankaoJia_SlideAdapter(getContext(), R.layout.item_collect_marketprice, R.layout.slide_content);
            mSlideMarketpriceCollect.setAdapter(mCankaoJia_slideAdapter);
            LoadCanKaoJiaDatas();
        }


        if (mEquals) {
            // position comes from the adapter row, so the id is read from market's list at the
            // same index; this needs market to match what the adapter is showing.
            mSlideAdapter.setDeleteListener(new MarketPrice_SlideAdapter.DeleteListener() {
                @Override
                public void onDeleteListener(View view, int position) {
                    deletemap.put("materialPriceId",market.getData().getMyCollectionMarketList().get(position).getId());
                    deletemap.put("memberId",memberId);
                    // Type "1" marks a market-price collection and "2" a reference-price one, the
                    // same codes sent as materialType to the detail screens.
                    deletemap.put("materialPriceType","1");
                    DeleteMartet(deletemap);
                    deletemap.clear();
                }
            });
        }
            if (!mEquals) {
                mCankaoJia_slideAdapter.setDeleteListener(new CankaoJia_SlideAdapter.DeleteListener() {
                    @Override
                    public void onDeleteListener(View view, int position) {
                        deletemap.put("materialPriceId",cankaojia.getData().getMyCollectionReferenceList().get(position).getId());
                        deletemap.put("memberId",memberId);
                        deletemap.put("materialPriceType","2");
                        DeleteCankaojia(deletemap);
                    }
                });
            }
    }

    /**
     * Posts the shared parameter map to the cancel-collection endpoint. On success it reloads the
     * reference list so the removed row disappears, then clears the map for the next delete. On
     * failure nothing changes and the row stays.
     */
    private void DeleteCankaojia(final Map<String, String> deletemap) {
        PostUtils.newInstance(getContext()).postAsnycData(deletemap, "http://collect.example/baigongxun/f/bgx/material/cancelCollectMaterialPrice.do", new PostUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSucces(Call call, String response) {
                LoadCanKaoJiaDatas();
                deletemap.clear();
            }

        });
    }

    /**
     * Market-price counterpart of DeleteCankaojia: it posts the same kind of cancel request, then
     * reloads the market list and clears the map on success.
     */
    private void DeleteMartet(final Map<String, String> deletemap) {


        PostUtils.newInstance(getContext()).postAsnycData(deletemap, "http://collect.example/baigongxun/f/bgx/material/cancelCollectMaterialPrice.do", new PostUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSucces(Call call, String response) {
                LoadMarketDatas();
                deletemap.clear();
            }
        });
    }

    /**
     * Fetches the member's reference-price collection. The parsed response goes to the adapter and
     * into cankaojia, and the loading indicator is hidden in both outcomes.
     */
    private void LoadCanKaoJiaDatas() {
        PostUtils.newInstance(getContext()).getAsyncData("http://collect.example/baigongxun/f/bgx/myCollection/getMyCollectionReferenceListMap.do?memberId=" + memberId, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                showLoading(false);

            }

            @Override
            public void onSucces(Call call, String response) {
                Collect_CanKaoJiaBean collect_canKaoJiaBean = new Gson().fromJson(response, Collect_CanKaoJiaBean.class);
                mCankaoJia_slideAdapter.setCanKaojiaDatas(collect_canKaoJiaBean);
                cankaojia = collect_canKaoJiaBean;
                showLoading(false);
                // A null or empty list shows the empty placeholder instead. The null check on
                // ll_null_shoucang matters because unbind sets it to null, so a response that
                // arrives after onDestroyView would otherwise fail here.
                if (collect_canKaoJiaBean.getData().getMyCollectionReferenceList()==null || collect_canKaoJiaBean.getData().getMyCollectionReferenceList().size()==0){
                    if (ll_null_shoucang != null) {
                        ll_null_shoucang.setVisibility(View.VISIBLE);
                    }
                }else {
                    // The shared counter gets the entry count, for example 3 for three entries; it
                    // is set only when the list is non-empty, so an empty result leaves its
                    // earlier value in place.
                    CityID.myinfoenumber = collect_canKaoJiaBean.getData().getMyCollectionReferenceList().size();
                }
            }
        });
    }

    /**
     * Fetches the member's market-price collection and passes the parsed response to the adapter
     * before checking whether the list is empty.
     */
    private void LoadMarketDatas() {
        PostUtils.newInstance(getContext()).getAsyncData("http://collect.example/baigongxun/f/bgx/myCollection/getMyCollectionMarketListMap.do?memberId=" + memberId, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                showLoading(false);

            }

            @Override
            public void onSucces(Call call, String response) {
                MyCollect_marketPrice myCollect_marketPrice = new Gson().fromJson(response, MyCollect_marketPrice.class);
                showLoading(false);
                mSlideAdapter.setDatas(myCollect_marketPrice);
                mSlideAdapter.notifyDataSetChanged();
                if (myCollect_marketPrice.getData().getMyCollectionMarketList()== null || myCollect_marketPrice.getData().getMyCollectionMarketList().size()==0){
                    // The catch swallows the error raised when ll_null_shoucang has already been
                    // set to null by unbind.
                    try {
                        ll_null_shoucang.setVisibility(View.VISIBLE);

                    } catch (Exception e) {

                    }
                    }else {
                    CityID.myinfoenumber = myCollect_marketPrice.getData().getMyCollectionMarketList().size();
                    // market is replaced only in this non-empty branch, so an empty result leaves
                    // the earlier list in market while the adapter gets the empty one.
                    market = myCollect_marketPrice;
                }
            }
        });

    }

    /**
     * Reloads the list of the current mode each time the fragment resumes, so collections changed
     * on other screens show up when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mEquals) {
            LoadMarketDatas();
        } else {
            LoadCanKaoJiaDatas();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * The branch follows mEquals, so the click handler always matches the adapter initView
     * installed, and position indexes the same list.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mEquals) {
            mSlideMarketpriceCollect.setOnSlideItemClickListener(new SlideListView.OnSlideItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getContext(), PricedetailActivity.class);
                    intent.putExtra("title","市场价详情");
                    // A missing model is sent as an empty string, so the detail screen always gets
                    // this extra.
                    if (market.getData().getMyCollectionMarketList().get(position).getMaterial_model() != null){
                        intent.putExtra("materialModel",market.getData().getMyCollectionMarketList().get(position).getMaterial_model());
                    }else {
                        intent.putExtra("materialModel","");
                    }
                    // materialId and materialCode both carry the entry's id.
                    intent.putExtra("materialId",market.getData().getMyCollectionMarketList().get(position).getId());
                    intent.putExtra("materialCode",market.getData().getMyCollectionMarketList().get(position).getId());
                    intent.putExtra("materialType","1");
                    intent.putExtra("materialName",market.getData().getMyCollectionMarketList().get(position).getMaterial_name());
                    intent.putExtra("materialCodeMC",market.getData().getMyCollectionMarketList().get(position).getMaterial_category_code());
                    intent.putExtra("material_market_price_code",market.getData().getMyCollectionMarketList().get(position).getMaterial_market_price_code());

                    startActivity(intent);

                }
            });
        }
        else {
            mSlideMarketpriceCollect.setOnSlideItemClickListener(new SlideListView.OnSlideItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getContext(), ReferencepriceDetailActivity.class);
                    intent.putExtra("title","参考价详情");
                    if (cankaojia.getData().getMyCollectionReferenceList().get(position).getMaterial_model() != null){
                        intent.putExtra("materialModel",cankaojia.getData().getMyCollectionReferenceList().get(position).getMaterial_model());
                    }else {
                        intent.putExtra("materialModel","");
                    }
                    intent.putExtra("materialId",cankaojia.getData().getMyCollectionReferenceList().get(position).getId());
                    intent.putExtra("materialCode",cankaojia.getData().getMyCollectionReferenceList().get(position).getId());
                    intent.putExtra("materialType","2");
                    // The reference entry's consult price code travels under the same key the
                    // market branch uses, so the detail screens read one key whatever the mode.
                    intent.putExtra("material_market_price_code",cankaojia.getData().getMyCollectionReferenceList().get(position).getMaterial_consult_price_code());
                    intent.putExtra("materialName",cankaojia.getData().getMyCollectionReferenceList().get(position).getMaterial_name());
                    intent.putExtra("materialCodeMC",cankaojia.getData().getMyCollectionReferenceList().get(position).getMaterial_category_code());

                    startActivity(intent);
                }
            });
        }
    }
}
