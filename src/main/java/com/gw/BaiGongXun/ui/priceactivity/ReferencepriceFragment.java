/*
 * Shows a paged list of reference prices fetched through PriceModle, ten rows per page, with
 * pull-to-refresh and load-more from a BGARefreshLayout. A reload resets the row list and the page
 * counter, writes page_no and page_size into the shared parameter map and requests again; each
 * successful response appends its rows, rebuilds the adapter and moves the page counter forward.
 * An empty first page puts PriceActivity's static empty-result fragment on screen, and any other
 * result hides it. Tapping a row opens ReferencepriceDetailActivity with the row's fields as
 * extras.
 */
package com.gw.BaiGongXun.ui.priceactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ReferencepriceDetailActivity;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.materialreferenceprice.ConsultPriceListBean;
import com.gw.BaiGongXun.bean.materialreferenceprice.MaterialReferencePriceBean;
import com.gw.BaiGongXun.ui.mainactivity.homefragment.DefineBAGRefreshView;
import com.gw.BaiGongXun.ui.mainactivity.homefragment.NullSearchFragment;
import com.gw.BaiGongXun.utils.MyToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReferencepriceFragment extends BaseFragment implements PriceContract.OnReferenceListener, BGARefreshLayout.BGARefreshLayoutDelegate, AdapterView.OnItemClickListener {
    @Bind(R.id.recy_empt_refrecy)
    ListView recyEmptRefrecy;
    private Map<String, String> urlMap;
    private List<ConsultPriceListBean> consultPriceList=new ArrayList<>();
    private ReferencepriceRecyAdapter referencepriceRecyAdapter;
    private PriceModle priceModle;
    /**
     * True only when the last page came back with exactly ten rows, and it decides whether
     * load-more sends a request.
     */
    private boolean moreProduct;
    /**
     * Number of the next page to request; it starts at 1 and goes up by one after each successful
     * response.
     */
    private int page = 1;
    private NullSearchFragment nullSearchFragment=new NullSearchFragment();
    public void setUrlMap(Map<String, String> urlMap) {
        this.urlMap = urlMap;
    }

    @Override
    protected void initData() {
        showLoading(true);
    }

    @Override
    protected void initView() {
        // Creates the model once, so later requests reuse the same PriceModle.
        if (priceModle==null){
            priceModle = new PriceModle();
        }
    }
    public void reFereach( Map<String,String>urlMap){
        consultPriceList.clear();
        page = 1;
        this.urlMap= urlMap;
        // These puts change the caller's map itself, because the fragment keeps and sends that
        // same map object.
        urlMap.put("page_no", String.valueOf(1));
        urlMap.put("page_size", String.valueOf(10));
        showLoading(true);
        if (priceModle==null){
            priceModle=new PriceModle();
            priceModle.getReferenceNetWorkDate(this.urlMap, this);
        }
         else {
            priceModle.getReferenceNetWorkDate(this.urlMap, this);
        }
    }
    @Override
    protected void execute() {
        // Requests with whatever parameters urlMap holds at this moment, including any page_no
        // left by an earlier request.
        priceModle.getReferenceNetWorkDate(urlMap, this);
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

    @Bind(R.id.listPage_refresh)
    BGARefreshLayout mRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        recyEmptRefrecy.setOnItemClickListener(this);
        // Looks up the same view ButterKnife already bound, then sets the delegate so refresh and
        // load-more gestures reach this fragment.
        mRefreshLayout = (BGARefreshLayout) rootView.findViewById(R.id.listPage_refresh);
        mRefreshLayout.setDelegate(this);
        mRefreshLayout.setRefreshViewHolder(new DefineBAGRefreshView(getActivity(), true, true));
        return rootView;
    }

    @Override
    public void onSuccess(MaterialReferencePriceBean materialReferencePriceBean) {
        showLoading(false);
        // The list field is null once the view has been unbound, so a response that arrives after
        // that is dropped after the loading indicator is turned off.
        if (recyEmptRefrecy == null) {
            return;
        }
        int lsit = materialReferencePriceBean.getData().getConsultPriceList().size();
        // Only an empty first page counts as no data; an empty later page just ends paging.
        if (lsit==0&&page==1){
            MyToast.shortToast(getContext(),"当前城市没有数据");
            if (!PriceActivity.nullSearchFragment.isAdded()){
                PriceActivity.manager.beginTransaction().add(R.id.rela_content_price,PriceActivity.nullSearchFragment).commit();
            }else {
                PriceActivity.manager.beginTransaction().show(PriceActivity.nullSearchFragment).commit();
            }
        }else {
            if (PriceActivity.nullSearchFragment.isAdded()){
                PriceActivity.manager.beginTransaction().hide(PriceActivity.nullSearchFragment).commit();
            }
        }
        for (int i = 0; i < lsit; i++) {
            consultPriceList.add(materialReferencePriceBean.getData().getConsultPriceList().get(i));
        }

        // A new adapter over the whole accumulated list is set on each response, and this resets
        // the scroll position to the top.
        referencepriceRecyAdapter = new ReferencepriceRecyAdapter(getContext(), consultPriceList);
        recyEmptRefrecy.setAdapter(referencepriceRecyAdapter);
        //每次加载更多后，设置ListView自动滑动的位置，使用户感觉不到ListView是重新加载的数据
        if (page > 1) {
            // Moves the view back near the end of the earlier rows; after the second page loads,
            // page is 2, giving (2 - 1) * 10 - 4 = 6.
            recyEmptRefrecy.setSelection((page - 1) * 10 - 4);
        }
        // With 23 rows, pages return 10, 10 and 3 rows; after the third, page is 4 and moreProduct
        // is false, so later load-more gestures send nothing.
        if (lsit == 10) {
            moreProduct = true;
            page++;
        } else {
            page++;
            moreProduct = false;
        }
        if (!moreProduct){
        }
        referencepriceRecyAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void onFailure(final Exception e) {
        showLoading(false);
        if (mRefreshLayout != null) {
            MyToast.shortToast(getContext(), "网络请求失败");
            mRefreshLayout.endRefreshing();
            mRefreshLayout.endLoadingMore();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clears the old rows and redraws right away, so they are gone before the new first page
        // arrives.
        consultPriceList.clear();
        if (referencepriceRecyAdapter != null) {
            referencepriceRecyAdapter.notifyDataSetChanged();
        }

        page = 1;
        urlMap.put("page_no", String.valueOf(1));
        urlMap.put("page_size", String.valueOf(10));
        priceModle.getReferenceNetWorkDate(urlMap, this);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (moreProduct) {
            urlMap.put("page_no", String.valueOf(page));
            urlMap.put("page_size", String.valueOf(10));
            priceModle.getReferenceNetWorkDate(urlMap, this);
        }
        // The return value tells the refresh layout whether a load is under way; false when no
        // more pages remain.
        return moreProduct;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Intent intent=new Intent(getContext(), ReferencepriceDetailActivity.class);
        intent.putExtra("title","参考价详情");
        // The position indexes consultPriceList directly, because the adapter is built from that
        // same list.
        if (consultPriceList.get(position).getMaterial_model()!=null){
            intent.putExtra("materialModel",consultPriceList.get(position).getMaterial_model());
        }else {
            // A null model is sent as an empty string, so the extra is always present.
            intent.putExtra("materialModel","");
        }
        intent.putExtra("areaId",consultPriceList.get(position).getArea_id());
        // Both materialId and materialCode receive the row id, and the next two extras both
        // receive the material name.
        intent.putExtra("materialId", consultPriceList.get(position).getId());
        intent.putExtra("materialCode", consultPriceList.get(position).getId());
        intent.putExtra("material_market_price_code", consultPriceList.get(position).getMaterial_name());
        intent.putExtra("materialName", consultPriceList.get(position).getMaterial_name());
        intent.putExtra("materialType","2");
        startActivity(intent);
    }
}
