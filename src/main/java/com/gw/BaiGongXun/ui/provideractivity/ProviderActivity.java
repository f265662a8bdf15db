/*
 * Supplier browsing screen: a list of material categories, plus the suppliers of the chosen
 * category grouped under headings. initData prepares the request maps and empty lists, initView
 * attaches a BrandAdapter, and execute asks ProviderModle for the categories. When categories
 * arrive, the category adapter is built and the first category's suppliers are requested; each
 * later category tap repeats that request with a new materialCategoryId. A supplier tap arrives as
 * a ProviderEvent over EventBus and opens CompanyDetailActivity with the supplier's id and name.
 */
package com.gw.BaiGongXun.ui.provideractivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.materialcategorylist.DataBean;
import com.gw.BaiGongXun.bean.materialcategorylist.MaterialCategoryListMap;
import com.gw.BaiGongXun.bean.supplierlistmapswithcategorybean.SupplierListCategoryBean;
import com.gw.BaiGongXun.bean.supplierlistmapswithcategorybean.SupplierListMapsWithCategoryBean;
import com.gw.BaiGongXun.ui.cityactivity.ClearEditText;
import com.gw.BaiGongXun.ui.comparydetail.CompanyDetailActivity;
import com.gw.BaiGongXun.ui.searchprovider.SearchProviderActivity;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProviderActivity extends BaseActivity implements ProviderContract.View,
        ProviderContract.OnloadingCategroylist,
        ProviderContract.OnLoadingListener {
    /**
     * Parallel to supplierListCategory: the name at index i titles the group of suppliers at index
     * i.
     */
    private List<String> supplierListCategoryName;
    private List<List<SupplierListCategoryBean>> supplierListCategory;
    private ProviderModle providerModle;
    /**
     * Parameters for the category request; classId is always "0" here.
     */
    private Map<String, String> categoryMap;
    /**
     * One map is reused for every supplier request. Only materialCategoryId is changed after
     * setup, so paging stays at page_no 1 with page_size 30.
     */
    private Map<String, String> brandsMap;
    private List<DataBean> data;

    @Bind(R.id.tv_back_head)
    ImageView tvBackHead;
    @Bind(R.id.tv_title_head)
    TextView tvTitleHead;
    @Bind(R.id.tv_finish_head)
    TextView tvFinishHead;
    @Bind(R.id.rela_innertop_head)
    RelativeLayout relaInnertopHead;
    @Bind(R.id.tv_search_itemsearch)
    TextView tvSearchItemsearch;
    @Bind(R.id.et_search_itemsearch)
    ClearEditText etSearchItemsearch;
    @Bind(R.id.recy_index_provider)
    RecyclerView recyIndexProvider;
    @Bind(R.id.recy_brands_provider)
    RecyclerView recyBrandsProvider;
    private RecyclerViewIndexAdapter recyclerViewIndexAdapter;
    private BrandAdapter brandAdapter;
    /**
     * Passed to RecyclerViewIndexAdapter at creation and never changed in this class.
     */
    private int index = 0;
    /**
     * Both flags start true and are never reassigned here. Each response is therefore handled as a
     * first load: category results build the adapter, and supplier results replace the lists
     * rather than append to them.
     */
    private boolean categoryIsfirst = true;
    private boolean brandsIsfirst = true;

    @Override
    protected void initData() {
        tvTitleHead.setText("供应商");
        etSearchItemsearch.setVisibility(View.VISIBLE);
        providerModle = new ProviderModle();
        data = new ArrayList<>();
        categoryMap = new HashMap<>();
        categoryMap.put("classId", "0");
        brandsMap = new HashMap<>();
        initBrandMap();
        supplierListCategory = new ArrayList<>();
        supplierListCategoryName = new ArrayList<>();
    }

    /**
     * Every key starts filled: the empty filters and sort keys are sent as they are, and page 1
     * with a size of 30 is requested.
     */
    private void initBrandMap() {
        brandsMap.put("cityId", "");
        brandsMap.put("supplierName", "");
        brandsMap.put("materialCategoryId", "");
        brandsMap.put("dateOrder", "");
        brandsMap.put("viewsOrder", "");
        brandsMap.put("page_no", "1");
        brandsMap.put("page_size", "30");
    }

    @Override
    protected void initView() {
        recyIndexProvider.setLayoutManager(new LinearLayoutManager(ProviderActivity.this));
        recyIndexProvider.addItemDecoration(new DividerItemDecoration(ProviderActivity.this, DividerItemDecoration.VERTICAL));

        recyBrandsProvider.setLayoutManager(new LinearLayoutManager(ProviderActivity.this));
        // The adapter starts with the empty lists from initData. onSuccess later passes in the
        // response's lists through the setters.
        brandAdapter = new BrandAdapter(ProviderActivity.this, supplierListCategory, supplierListCategoryName);
        // BrandAdapter's holders never invoke this listener. Supplier taps arrive through
        // ProviderEvent instead.
        brandAdapter.setmOnItemClickListener(new BrandAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TextView recyclerViewName, int position) {

            }
        });
        recyBrandsProvider.setAdapter(brandAdapter);
    }

    @Override
    protected void execute() {
        // The flag is handed to the model together with this activity as callback, and the
        // matching onSuccess receives an isfirst flag.
        providerModle.getCategorylist(categoryMap, categoryIsfirst, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_provider;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration lets startSupplierDetailActiviyy receive ProviderEvent. It is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.tv_back_head, R.id.tv_search_itemsearch, R.id.et_search_itemsearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back_head:
                finish();
                break;
            case R.id.tv_search_itemsearch:
                Intent intent=new Intent();
                // The keyword is trimmed, so surrounding spaces are not passed to
                // SearchProviderActivity.
                intent.putExtra("keyword",etSearchItemsearch.getText().toString().trim());
                intent.setClass(ProviderActivity.this, SearchProviderActivity.class);
                startActivity(intent);

                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it, so
     * startActivity runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startSupplierDetailActiviyy(ProviderEvent providerEvent) {
        Intent intentProviderDetail = new Intent(ProviderActivity.this, CompanyDetailActivity.class);
        // getString holds the supplier id and getTitle the supplier name, as set when BrandAdapter
        // builds the event.
        intentProviderDetail.putExtra("supplierId", providerEvent.getString());
        intentProviderDetail.putExtra("title", providerEvent.getTitle());
        startActivity(intentProviderDetail);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
       EventBus.getDefault().unregister(this);
        providerModle.cancleCall();
    }

    //获取分类列表成功
    @Override
    public void onSuccess(MaterialCategoryListMap materialCategoryListMap, boolean isfirst) {
        if (materialCategoryListMap != null && materialCategoryListMap.getData() != null) {
            // The click listener below reads the data field at click time, so it indexes the
            // latest category list.
            data = materialCategoryListMap.getData();
            if (isfirst) {
                recyclerViewIndexAdapter = new RecyclerViewIndexAdapter(ProviderActivity.this, data, index);
                recyclerViewIndexAdapter.setmOnItemClickListener(new RecyclerViewIndexAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(TextView recyclerViewName, int position) {
                        // The loading indicator shown here is hidden again by the supplier
                        // onSuccess or by onFailure.
                        showLoading(true);
                        brandsMap.put("materialCategoryId", data.get(position).getId());
                        providerModle.getnetWorkDate(brandsMap, brandsIsfirst, ProviderActivity.this);
                        OKHttpUtils.sendUmengCount(ProviderActivity.this, "Material_Classification_select_(" + data.get(position).getId() + ")", data.get(position).getId());
                    }
                });
                // The first category's suppliers load without a tap. If categories come back as
                // [A, B], materialCategoryId is set to A's id before the request.
                if (data != null && data.size() != 0) {
                    brandsMap.put("materialCategoryId", data.get(0).getId());
                    providerModle.getnetWorkDate(brandsMap, brandsIsfirst, ProviderActivity.this);
                }
                recyIndexProvider.setAdapter(recyclerViewIndexAdapter);
            }
        } else {
            MyToast.shortToast(ProviderActivity.this, "没有检索到数据");
        }
    }

    //获取网络中的数据成功
    @Override
    public void onSuccess(SupplierListMapsWithCategoryBean supplierListMapsWithCategoryBean, boolean isfirst) {
        showLoading(false);
        if (supplierListMapsWithCategoryBean != null && supplierListMapsWithCategoryBean.getData() != null) {
            // The append branch runs only when the model reports isfirst as false; with
            // brandsIsfirst always true, the lists are replaced.
            if (isfirst) {
                supplierListCategory = supplierListMapsWithCategoryBean.getData().getSupplierListCategory();
                supplierListCategoryName = supplierListMapsWithCategoryBean.getData().getSupplierListCategoryName();
            } else {
                supplierListCategory.addAll(supplierListMapsWithCategoryBean.getData().getSupplierListCategory());
                supplierListCategoryName.addAll(supplierListMapsWithCategoryBean.getData().getSupplierListCategoryName());
            }

            // The setters may receive new list references from the response, so the adapter is
            // updated before notifyDataSetChanged redraws every row.
            brandAdapter.setSupplierListCategory(supplierListCategory);
            brandAdapter.setSupplierListCategoryName(supplierListCategoryName);
            brandAdapter.notifyDataSetChanged();
        } else {
            MyToast.shortToast(ProviderActivity.this, "没有检索到数据");
        }
    }

    //获取数据失败
    @Override
    public void onFailure(Exception e) {
        // Both callback interfaces declare onFailure(Exception), so category and supplier failures
        // both land here and hide the loading indicator.
        showLoading(false);
        MyToast.shortToast(ProviderActivity.this, "网络连接异常");
    }


}
