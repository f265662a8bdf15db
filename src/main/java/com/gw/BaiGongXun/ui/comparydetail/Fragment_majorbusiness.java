/*
 * Shows a supplier's materials in a pull-to-refresh list and opens a material detail screen when a
 * row is tapped. Data is loaded through CompanyDetialModle.getMateriallist, using the query
 * parameters held in urlmap. initData creates the model and an empty list, plus an empty map if
 * setUrlmap left none; execute then wires the RecyclerView, starts the first load and sets up
 * refresh. Results come back through onSuccess, which replaces or appends to the list depending on
 * the isFirst flag the request carried, or through onFailure, which stops the spinner and shows a
 * toast.
 */
package com.gw.BaiGongXun.ui.comparydetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.DetailsOperatingMaterialsActivity;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.supplierdetail.DataBean;
import com.gw.BaiGongXun.bean.suppliermateriallistbean.SupplierMaterialListBean;
import com.gw.BaiGongXun.bean.suppliermateriallistbean.SupplierMaterialListMapBean;
import com.gw.BaiGongXun.ui.cityactivity.ClearEditText;
import com.gw.BaiGongXun.utils.MyToast;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fragment_majorbusiness extends BaseFragment implements CompanydetailContract.OnloadingMateriallist{

    @Bind(R.id.recy_businesscompanydetail)
    RecyclerView recyBusinesscompanydetail;
    @Bind(R.id.swip_businesscompanydetail)
    SwipeRefreshLayout swipBusinesscompanydetail;
    @Bind(R.id.tv_search_news)
    TextView search;
    @Bind(R.id.et_search_news)
    ClearEditText etSearch;

    private CompanyDetialModle companyDetialModle;
    private MajormaterialRecyAdapter majormaterialRecyAdapter;
    private List<SupplierMaterialListBean> supplierMaterialList;
    /**
     * Query parameters shared by every load and by the search button; if still null when initData
     * runs, an empty map is used instead.
     */
    private Map<String ,String> urlmap;
    private DataBean data;
    /**
     * True means the next response replaces the list instead of appending to it.
     */
    private boolean isfirst = true;
    public void setUrlmap(Map<String, String> urlmap) {
        this.urlmap = urlmap;
    }

    @Override
    protected void initData() {
        companyDetialModle = new CompanyDetialModle();
        // A map passed in through setUrlmap is kept; one is created only when none was set, so the
        // put calls in onClick always have a map.
        if (urlmap == null)
            urlmap = new HashMap<>();
        supplierMaterialList = new ArrayList<>();
    }
    @Override
    protected void initView() {
    }
    @Override
    protected void execute(){
        //recy布局和分割线
        recyBusinesscompanydetail.setLayoutManager(new LinearLayoutManager(getContext()));
        recyBusinesscompanydetail.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        // The adapter starts out holding the same empty list object as this fragment.
        majormaterialRecyAdapter = new MajormaterialRecyAdapter(getContext(),supplierMaterialList);
        recyBusinesscompanydetail.setAdapter(majormaterialRecyAdapter);
        majormaterialRecyAdapter.setmOnItemClickListener(new MajormaterialRecyAdapter.OnItemClickListener() {
            @Override
            public void click(int position) {
                Intent intent = new Intent(getActivity(),DetailsOperatingMaterialsActivity.class);
                intent.putExtra("materialId",supplierMaterialList.get(position).getId());
                intent.putExtra("supplierId",supplierMaterialList.get(position).getSupplier_info_id());
                startActivity(intent);
            }
        });

        //swip
        Log.e("打印URLexecute: ", String.valueOf(urlmap));
        // The first load runs with isfirst true and so replaces the list; flipping it to false
        // afterwards makes later calls that pass isfirst append instead.
        companyDetialModle.getMateriallist(urlmap,isfirst,this);
        isfirst = !isfirst;
        swipBusinesscompanydetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always forces replace mode, and isfirst stays true afterwards, so a
                // later search also replaces.
                isfirst = true;
                companyDetialModle.getMateriallist(urlmap,isfirst,Fragment_majorbusiness.this);

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_business_companydetail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Sends the typed text as materialName with the current isfirst, clears the shown rows at
     * once, then blanks materialName so later loads go unfiltered; typing "pipe" filters this one
     * request only.
     */
    @OnClick(R.id.tv_search_news)
    public void onClick(){
        //解码（结果未使用）
        String str = etSearch.getText().toString();
        try {
            URLDecoder.decode(str,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        urlmap.put("materialName",str);
        companyDetialModle.getMateriallist(urlmap,isfirst,this);
        supplierMaterialList.clear();
        majormaterialRecyAdapter.notifyDataSetChanged();
        urlmap.put("materialName","");
    }

    @Override
    public void onSuccess(SupplierMaterialListMapBean supplierMaterialListMapBean,boolean isFirst) {
        // Any exception from the refresh layout is swallowed so that the list update below still
        // runs.
        try {
            swipBusinesscompanydetail.setRefreshing(false);
            swipBusinesscompanydetail.setEnabled(true);
        } catch (Exception e) {
        }
        if(supplierMaterialListMapBean != null && supplierMaterialListMapBean.getData() != null &&
                 supplierMaterialListMapBean.getData().getSupplierMaterialList() != null){
            // In replace mode the response's list object becomes the field and the old list is
            // dropped; otherwise its items are added to the current list, which a search has just
            // emptied.
            if(isFirst) {
                supplierMaterialList = supplierMaterialListMapBean.getData().getSupplierMaterialList();
            }else {
                supplierMaterialList.addAll(supplierMaterialListMapBean.getData().getSupplierMaterialList());
            }
            // The adapter needs the new reference because replace mode swaps the list object
            // instead of filling it.
            majormaterialRecyAdapter.setSupplierMaterialList(supplierMaterialList);
            majormaterialRecyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Returns early once onDestroyView has unbound the views and the field is null.
        if (swipBusinesscompanydetail == null) {
            return;
        }
        swipBusinesscompanydetail.setRefreshing(false);
        swipBusinesscompanydetail.setEnabled(true);
        MyToast.shortToast(getActivity(),"加载供应商列表详情失败");
    }
}
