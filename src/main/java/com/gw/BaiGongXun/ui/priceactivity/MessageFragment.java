/*
 * Shows a paged list of information prices in a pull-to-refresh ListView. Each page is fetched
 * here through OKHttpUtils and the JSON is parsed with Gson into InfoMouthPriceBean. The query map
 * from setUrlMap or reFereach is appended to the request URL, with paging keys written into it
 * before a new query, refresh or load-more. Each success appends rows to infoPriceList, rebinds
 * the adapter and advances page, and moreProduct then decides whether a pull-up requests the next
 * page. Tapping a row opens MessagePricedetailActivity.
 */
package com.gw.BaiGongXun.ui.priceactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.gson.Gson;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.infomouthprice.InfoMouthPriceBean;
import com.gw.BaiGongXun.bean.infomouthprice.InfoPriceListBean;
import com.gw.BaiGongXun.ui.mainactivity.homefragment.DefineBAGRefreshView;
import com.gw.BaiGongXun.ui.mainactivity.homefragment.NullSearchFragment;
import com.gw.BaiGongXun.ui.monthmessagepriceactivity.MonthMesPriRecyAdapter;
import com.gw.BaiGongXun.ui.pricedetailactivity.MessagePricedetailActivity;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.gw.BaiGongXun.utils.TextUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 信息价
 */

public class MessageFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate,
        AdapterView.OnItemClickListener{

    /**
     * True only when the last response held exactly 10 rows, and it gates load-more requests.
     */
    private boolean moreProduct;
    @Bind(R.id.recy_empt_refrecy)
    ListView recyEmptRefrecy;

    /**
     * Next page number to request: back to 1 for a new query or a pull-down refresh.
     */
    private int page = 1;
    private InfoMouthPriceBean infoMouthPriceBean;
    private MonthMesPriRecyAdapter monthMesPriRecyAdapter;
    /**
     * Rows from all loaded pages in list order, so a ListView position indexes it directly in
     * onItemClick.
     */
    private List<InfoPriceListBean> infoPriceList = new ArrayList<>();
    @Bind(R.id.listPage_refresh)
    BGARefreshLayout mRefreshLayout;
    private NullSearchFragment nullSearchFragment = new NullSearchFragment();
    /**
     * Held by reference and changed in place with paging keys, so it must be set before any fetch.
     */
    private Map<String ,String> urlMap;
    private boolean isFirst;

    @Override
    protected void initData() {
        showLoading(true);
    }

    @Override
    protected void initView() {
    }
    public void setUrlMap(Map<String,String> urlMap){
        this.urlMap = urlMap;
    }
    /**
     * 重新对数据进行查询
     * @param urlMap
     */
    public void reFereach(Map<String , String> urlMap){
        // Old rows are cleared so the new query's first page is not appended to previous results.
        infoPriceList.clear();
        this.urlMap = urlMap;
        page = 1;
        urlMap.put("page_no","1");
        urlMap.put("page_size","10");
        showLoading(true);
        getMessagePriceDate();

    }



    @Override
    protected void execute() {
        // Sends urlMap as already set, without adding paging keys.
        getMessagePriceDate();
    }


    /**
     * 获取信息价数据
     */
    private void getMessagePriceDate() {

        OKHttpUtils.newInstance(getContext()).
                getAsyncData("http://price.example/baigongxun/f/bgx/material/getInfoPriceListMapInfo.do?"+
                                TextUtil.paramstoString(urlMap),
                        new OKHttpUtils.OnReusltListener() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // The loading indicator is cleared before the guard so it never stays
                        // visible once the view is unbound.
                        showLoading(false);
                        if (mRefreshLayout == null) {
                            return;
                        }
                        MyToast.shortToast(mActivity,"网络请求失败");
                        mRefreshLayout.endRefreshing();
                        mRefreshLayout.endLoadingMore();

                    }
                    @Override
                    public void onSucces(Call call, String response) {
                        showLoading(false);
                        // The ViewBinder's unbind nulls both fields, so a response arriving after
                        // onDestroyView is dropped here.
                        if (recyEmptRefrecy == null || mRefreshLayout == null) {
                            return;
                        }
                        Log.i("yu", "信息价数据................" + response);

                        infoMouthPriceBean = new Gson().fromJson(response, InfoMouthPriceBean.class);

                        int lsit = infoMouthPriceBean.getData().getInfoPriceList().size();
                        // An empty first page means no results: a toast is shown, then the shared
                        // empty-state fragment from PriceActivity is added to rela_content_price
                        // the first time and only shown after that. A non-empty page hides it, and
                        // an empty later page just ends paging.
                        if (lsit ==0 && page ==1){
                            MyToast.shortToast(mActivity,"暂无数据");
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
                            infoPriceList.add(infoMouthPriceBean.getData().getInfoPriceList().get(i));
                        }
                        // The adapter is rebuilt over the whole list each time, and setAdapter
                        // returns the list to the top. For later pages the selection is moved back
                        // near the new rows, e.g. after page 3 loads it becomes (3-1)*10-4 = 16.
                        monthMesPriRecyAdapter = new MonthMesPriRecyAdapter(getContext(),infoPriceList);
                        recyEmptRefrecy.setAdapter(monthMesPriRecyAdapter);

                        if (page > 1){
                            recyEmptRefrecy.setSelection((page - 1)*10 - 4);
                        }
                        // Page moves on either way, and only a full page of 10 keeps load-more on.
                        // E.g. 10 rows on page 1 gives page 2 with moreProduct true, and 4 rows on
                        // page 2 gives page 3 with moreProduct false.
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
                        monthMesPriRecyAdapter.notifyDataSetChanged();
                        mRefreshLayout.endRefreshing();
                        mRefreshLayout.endLoadingMore();

                    }
                });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        recyEmptRefrecy.setOnItemClickListener(this);
        mRefreshLayout.setDelegate(this);

        mRefreshLayout.setRefreshViewHolder(new DefineBAGRefreshView(getActivity(), true, true));
        return rootView;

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
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Notifying the existing adapter empties the list at once, before the page-1 response
        // arrives.
        infoPriceList.clear();
        if (monthMesPriRecyAdapter != null) {
            monthMesPriRecyAdapter.notifyDataSetChanged();
        }
        page = 1;
        urlMap.put("page_no","1");
        urlMap.put("page_size","10");
        getMessagePriceDate();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Uses the page number left by the last success. The return value tells the refresh layout
        // whether loading actually started.
        if (moreProduct) {
            urlMap.put("page_no",String.valueOf(page));
            urlMap.put("page_size","10");
            getMessagePriceDate();
        }

        return moreProduct;

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent detailIntent = new Intent(getActivity(), MessagePricedetailActivity.class);
        detailIntent.putExtra("title","信息价详情");
        // A null model becomes an empty string so the extra is always present.
        if (infoPriceList.get(position).getMaterial_model() != null){
            detailIntent.putExtra("materialModel",infoPriceList.get(position).getMaterial_model());
        }else {
            detailIntent.putExtra("materialModel","");
        }

        detailIntent.putExtra("laiyuan","信息价");
        detailIntent.putExtra("materialId",infoPriceList.get(position).getId());
        detailIntent.putExtra("areaId",infoPriceList.get(position).getArea_id());
        detailIntent.putExtra("materialName",infoPriceList.get(position).getMaterial_name());
        // The type is a fixed value here rather than read from the row.
        detailIntent.putExtra("materialType","3");
        startActivity(detailIntent);
    }
}
