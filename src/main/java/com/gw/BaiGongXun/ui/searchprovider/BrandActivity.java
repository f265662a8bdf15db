/*
 * Shows the supplier brand list and returns the picked brand to the caller as an activity result.
 * initData prepares a query map with empty filters. execute asks SearchProviderModle for the list
 * with this activity as listener, and onSuccess builds the adapter and click handler from the
 * data. A tap finishes the screen with RESULT_OK and the brand name in the "supplierBrand" extra.
 */
package com.gw.BaiGongXun.ui.searchprovider;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.supplierbrand.SupplierBrandBean;
import com.gw.BaiGongXun.bean.supplierbrand.SupplierBrandListBean;
import com.gw.BaiGongXun.utils.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 品牌列表 */
public class BrandActivity extends BaseActivity implements SearchproviderContract.Onloadingbrandlist {
    private RecyclerView recyBrand;
    private SearchProviderModle searchProviderModle;
    private Map<String, String> brandurlmap;
    /**
     * Starts as an empty list, which onSuccess keeps when the response or its data is null.
     */
    private List<SupplierBrandListBean> listBeen;

    @Override
    protected void initData() {
        searchProviderModle = new SearchProviderModle();
        listBeen = new ArrayList<>();
        brandurlmap = new HashMap<>();
        // All three filters are sent as empty strings.
        brandurlmap.put("cityId", "");
        brandurlmap.put("materialBrand", "");
        brandurlmap.put("brandOrder", "");
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_back_brand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyBrand = (RecyclerView) findViewById(R.id.recy_brand);
        recyBrand.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void execute() {
        searchProviderModle.getBrandlist(brandurlmap, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand;
    }

    @Override
    public void onSuccess(SupplierBrandBean supplierBrandBean) {
        // If the response or its data is null, the previous list is kept: the initial empty one on
        // a first load.
        if (supplierBrandBean != null && supplierBrandBean.getData() != null) {
            listBeen = supplierBrandBean.getData().getSupplierBrandList();
        }
        // A new adapter is created for each successful response, replacing any earlier one on the
        // RecyclerView.
        BrandAdapter brandAdapter = new BrandAdapter(this, listBeen);
        brandAdapter.setmOnItemClickListener(new BrandAdapter.OnItemClickListener() {
            @Override
            public void click(int position) {
                // Taps are ignored when the list is null or empty, so no index lookup is
                // attempted.
                if (listBeen == null || listBeen.size() == 0) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("supplierBrand", listBeen.get(position).getSupplier_brand());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        recyBrand.setAdapter(brandAdapter);
    }

    @Override
    public void onFailure(Exception e) {
        // Only a toast appears; if no response has succeeded yet, no adapter has been set and the
        // list stays blank.
        MyToast.shortToast(this, "数据加载失败");
    }
}
