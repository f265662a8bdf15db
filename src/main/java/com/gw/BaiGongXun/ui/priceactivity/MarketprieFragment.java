/*
 * Shows a paged list of market prices in a pull-to-refresh ListView, fetching pages through
 * PriceModle and getting results back through onSuccess or onFailure. The query map from setUrlMap
 * or reFereach drives each request, and page_no and page_size are written into it before a new
 * query, refresh or load-more. Each success appends rows to marketPriceList, rebinds the adapter
 * and advances page, and moreProduct then decides whether a pull-up sends another request. Tapping
 * a row opens PricedetailActivity with that row's fields.
 */
package com.gw.BaiGongXun.ui.priceactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.materialmarketpricelist.MarketPriceListBean;
import com.gw.BaiGongXun.bean.materialmarketpricelist.MaterialMarketPriceList;
import com.gw.BaiGongXun.ui.mainactivity.homefragment.DefineBAGRefreshView;
import com.gw.BaiGongXun.ui.mainactivity.homefragment.NullSearchFragment;
import com.gw.BaiGongXun.ui.pricedetailactivity.PricedetailActivity;
import com.gw.BaiGongXun.utils.MyToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 市场价
 */

public class MarketprieFragment extends BaseFragment implements PriceContract.OnLoadingListener,
        AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate{


    /**
     * Performs the fetch and reports back to this fragment, which is passed as the listener on
     * every call.
     */
    private PriceModle priceModle;

    /**
     * Next page number to request: reset to 1 for a new query and incremented after every
     * successful response.
     */
    private int page = 1;
    /**
     * True only when the last page held exactly 10 rows, which is read as a sign that another page
     * may exist.
     */
    private boolean moreProduct;

    private MarketpriceRecyAdapter marketpriceRecyAdapter;

    /**
     * Rows from all loaded pages in list order, so a ListView position indexes it directly in
     * onItemClick.
     */
    private List<MarketPriceListBean> marketPriceList = new ArrayList<>();

    @Bind(R.id.recy_empt_refrecy)
    ListView recyEmptRefrecy;

    @Bind(R.id.listPage_refresh)
    BGARefreshLayout mRefreshLayout;

    private NullSearchFragment nullSearchFragment = new NullSearchFragment();

    private ProgressBar progressbae_load;

    /**
     * Held by reference and changed in place with paging keys, so it must be set before any fetch
     * or refresh starts.
     */
    private Map<String, String> urlMap;

    @SuppressLint("LongLogTag")
    public void setUrlMap(Map<String, String> urlMap){
        this.urlMap = urlMap;
        Log.e("dayinshichangjiareFereach: ", String.valueOf(urlMap));
    }

    /**
     * 重新获取查询数据
     */
    @SuppressLint("LongLogTag")
    public void reFereach(Map<String, String> urlMap){
        // Old rows are dropped first so the new query's first page is not appended to earlier
        // results.
        marketPriceList.clear();
        page = 1;
        Log.e("dayinshichangjiareFereach: ", String.valueOf(urlMap));
        this.urlMap = urlMap;
        urlMap.put("page_no","1");
        urlMap.put("page_size","10");
        showLoading(true);
        if (priceModle == null){
            priceModle = new PriceModle();
            priceModle.getnetWorkDate(urlMap,this);
        }else {
            priceModle.getnetWorkDate(urlMap,this);
        }
    }
    @Override
    protected void initData() {
        showLoading(true);
    }
    @Override
    protected void initView() {
        if (priceModle == null) {
            priceModle = new PriceModle();
        }
    }

    @Override
    protected void execute() {
        // Sends urlMap as already set, without adding paging keys, and needs priceModle already
        // created by initView.
        priceModle.getnetWorkDate(urlMap,this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_refresh_recycleview;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        progressbae_load = (ProgressBar) rootView.findViewById(R.id.progressbae_load);
        progressbae_load.setVisibility(View.GONE);
        recyEmptRefrecy.setOnItemClickListener(this);
        mRefreshLayout.setDelegate(this);

        mRefreshLayout.setRefreshViewHolder(new DefineBAGRefreshView(getActivity(), true, true));
        return rootView;
    }

    @Override
    public void onSuccess( MaterialMarketPriceList materialMarketPriceList) {
        showLoading(false);
        // ButterKnife.unbind nulls the view fields in onDestroyView, so a response that arrives
        // after the view is gone is dropped here.
        if (recyEmptRefrecy == null) {
            return;
        }
        int lsit = materialMarketPriceList.getData().getMarketPriceList().size();
        // An empty first page means no results, so the shared empty-state fragment from
        // PriceActivity is added to rela_content_price the first time and only shown after that. A
        // non-empty page hides it, and an empty later page just ends paging.
        if (lsit ==0 && page ==1){
            MyToast.shortToast(mActivity,"当前城市没有数据");
            if (!PriceActivity.nullSearchFragment.isAdded()){
                PriceActivity.manager.beginTransaction().add(R.id.rela_content_price,PriceActivity.nullSearchFragment).commit();
            }else {
                PriceActivity.manager.beginTransaction().show(PriceActivity.nullSearchFragment).commit();
            }
        }else {
            if (PriceActivity.nullSearchFragment.isAdded())
                PriceActivity.manager.beginTransaction().hide(PriceActivity.nullSearchFragment).commit();

        }
        for (int i = 0; i < lsit; i ++){
            marketPriceList.add(materialMarketPriceList.getData().getMarketPriceList().get(i));
        }

        // Every success builds a new adapter over the whole list, and setAdapter returns the list
        // to the top. For later pages the selection is moved back near the new rows, e.g. after
        // page 2 loads it becomes (2-1)*10-4 = 6.
        marketpriceRecyAdapter = new MarketpriceRecyAdapter(getContext(),marketPriceList);
        recyEmptRefrecy.setAdapter(marketpriceRecyAdapter);
        Log.e("onSuccess: ", String.valueOf(marketPriceList.size()));
        if (page > 1){
            recyEmptRefrecy.setSelection((page - 1)*10 - 4);
        }
        // Example: page 1 returns 10 rows, so page becomes 2 and moreProduct is true. Page 2 then
        // returns 7 rows, so page becomes 3 and moreProduct is false, and later pull-ups send
        // nothing.
        if (lsit == 10) {
            moreProduct = true;
            page++;
        } else {
            page++;
            moreProduct = false;
        }
        if (!moreProduct) {
            mRefreshLayout.endLoadingMore();
        }
        marketpriceRecyAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
    }


    @Override
    public void onFailure(Exception e) {
        showLoading(false);
        // Uses the same unbound-view guard as onSuccess, then stops both spinners so the user can
        // try again.
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        MyToast.shortToast(mActivity,"加载失败");
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

        Intent intent = new Intent(getContext(), PricedetailActivity.class);
        intent.putExtra("title","市场价详情");
        // A null model is sent as an empty string so the extra is always present.
        if (marketPriceList.get(position).getMaterial_model() != null){
            intent.putExtra("materialModel",marketPriceList.get(position).getMaterial_model());
        }else {
            intent.putExtra("materialModel","");
        }
        intent.putExtra("areaId",marketPriceList.get(position).getArea_id());
        intent.putExtra("materialId",marketPriceList.get(position).getId());
        intent.putExtra("materialCode",marketPriceList.get(position).getMaterial_code());
        intent.putExtra("materialType",marketPriceList.get(position).getResource_flag());
        intent.putExtra("materialName", marketPriceList.get(position).getMaterial_name());
        intent.putExtra("material_market_price_code", marketPriceList.get(position).getMaterial_market_price_code());
        Log.i("", "onItemClick: " + marketPriceList.get(position).getMaterial_market_price_code());
        startActivity(intent);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        Log.e("dayinshichangjiareFereach: ", String.valueOf(urlMap));
        // Notifying the existing adapter empties the list at once, before the page-1 response
        // arrives.
        marketPriceList.clear();
        if (marketpriceRecyAdapter != null) {
            marketpriceRecyAdapter.notifyDataSetChanged();
        }
        page = 1;
        urlMap.put("page_no","1");
        urlMap.put("page_size","10");

        priceModle.getnetWorkDate(urlMap,this);

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Uses the page number left by the last success. The return value tells the refresh layout
        // whether a load-more request was actually started.
        if (moreProduct) {
            urlMap.put("page_no",String.valueOf(page));
            urlMap.put("page_size","10");
            priceModle.getnetWorkDate(urlMap,this);
        }

        return moreProduct;

    }
}
