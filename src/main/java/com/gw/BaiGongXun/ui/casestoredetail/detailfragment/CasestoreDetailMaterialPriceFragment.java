/*
 * Lists the material and price rows of a case in a RecyclerView with pull-to-refresh. initData
 * puts the caseId from the hosting activity's intent into urlMap. initView attaches a linear
 * layout, row spacing and a MaterialPriceFragmentAdapter over materialBean. execute asks
 * CasestoredetailModle for the rows and registers a refresh listener that repeats the same
 * request. The model answers through onSuccess, which stops the refresh spinner and hands the
 * returned list to the adapter, or through onFaile, which stops the spinner and shows a toast.
 */
package com.gw.BaiGongXun.ui.casestoredetail.detailfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.caseinfomap.CaseInfoMaterialBean;
import com.gw.BaiGongXun.ui.casestoredetail.CasestoreDetailContract;
import com.gw.BaiGongXun.ui.casestoredetail.CasestoredetailModle;
import com.gw.BaiGongXun.ui.cityactivity.ClearEditText;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 这是案例库概算详情里的工料机价碎片。
 */
public class CasestoreDetailMaterialPriceFragment extends BaseFragment implements CasestoreDetailContract.OnCaseInfogetMaterialsListener {
    @Bind(R.id.recy_case_material)
    RecyclerView recy_case_material;
    @Bind(R.id.swip_case_material)
    SwipeRefreshLayout swip_case_material;
    @Bind(R.id.et_case_select_desc)
    ClearEditText et_case_select_desc;
    @Bind(R.id.tv_case_select)
    TextView tv_case_select;

    private CasestoredetailModle casestoredetailModle;
    private MaterialPriceFragmentAdapter adapter;//工料机价适配器

    /**
     * Holds only caseId, and the same map is reused for the first load and for every
     * pull-to-refresh.
     */
    private Map<String, String> urlMap; //url存放集合
    /**
     * Starts as the empty list given to the adapter; onSuccess points it at the response's list
     * when that list has entries.
     */
    private List<CaseInfoMaterialBean.BodyBean.DataBean> materialBean;

    private boolean isfirst; //是不是第一次加载

    @Override
    protected void initData() {
        Intent intent = getActivity().getIntent();
        urlMap = new HashMap<>();
        urlMap.put("caseId", intent.getStringExtra("caseId"));
        casestoredetailModle = new CasestoredetailModle();
        materialBean = new ArrayList<>();//工料机价实体
    }

    @Override
    protected void initView() {
        recy_case_material.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The R.dimen.space size in pixels is used as the gap between rows.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.space);
        recy_case_material.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        adapter = new MaterialPriceFragmentAdapter(getActivity(), materialBean);
        recy_case_material.setAdapter(adapter);
    }

    @Override
    protected void execute() {
        casestoredetailModle.getCaseInfoMaterialsMap(urlMap, this);
        // The listener is registered after the first request, and each pull sends the identical
        // request with the same urlMap.
        swip_case_material.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                casestoredetailModle.getCaseInfoMaterialsMap(urlMap, CasestoreDetailMaterialPriceFragment.this);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_casestore_material_price;
    }

    @OnClick({R.id.tv_case_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_case_select:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound fields are then null, which is what onFaile
        // checks for.
        ButterKnife.unbind(this);
    }

    /**
     * 网络请求：成功操作
     */
    @Override
    public void onSuccess(CaseInfoMaterialBean caseInfoMMaterialBean) {

        // Any exception from touching the refresh layout is swallowed here, so the list update
        // below still runs.
        try {
            swip_case_material.setRefreshing(false);
            swip_case_material.setEnabled(true);
        } catch (Exception e) {

        }
        if (caseInfoMMaterialBean != null) {
            // clear empties whatever list materialBean currently refers to before the response is
            // checked. Rows are swapped in through setList only when the data is non-null and has
            // at least one entry, and notifyDataSetChanged redraws in either case.
            materialBean.clear();
            if (caseInfoMMaterialBean.getBody().getData() != null) {
                if(caseInfoMMaterialBean.getBody().getData().size()>0) {
                    //更新item
                    materialBean = caseInfoMMaterialBean.getBody().getData();
                    adapter.setList(materialBean);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 网络请求：失败操作
     */
    @Override
    public void onFaile(Exception e) {
        // A response can arrive after onDestroyView has unbound the views; returning here skips
        // the UI updates and the toast.
        if (swip_case_material == null) {
            return;
        }
        swip_case_material.setRefreshing(false);
        swip_case_material.setEnabled(true);
        MyToast.shortToast(getActivity(), "加载案例库材价失败");
    }
}
