/*
 * Lists the supplier messages of the stored member and opens a detail screen for a tapped entry.
 * initData creates the adapter and attaches it to the bound RecyclerView, initView sets the item
 * click handler on that adapter, and execute fetches the list, parses it with Gson and either
 * fills the adapter or shows the empty layout. The parsed response is kept in
 * mProviderMessageBean, which the click handler indexes.
 */
package com.gw.BaiGongXun.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.google.gson.Gson;
import com.gw.BaiGongXun.ProviderMessageAdapter;
import com.gw.BaiGongXun.ProviderMessageDetailActivity;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.ProviderMessageBean;
import com.gw.BaiGongXun.utils.OKHttpUtils;

import java.io.IOException;

import okhttp3.Call;

/** 消息中心：供应商消息 */
public class ProviderMessageFragment extends BaseFragment {
    @Bind(R.id.recy_providermessage)
    RecyclerView mRecyProvidermessage;

    @Bind(R.id.fragmen_null_xiaoxi_ll_null_xiaoxi)
    LinearLayout null_ll_xiaoxi;
    ProviderMessageAdapter mAdapter;
    private ProviderMessageBean mProviderMessageBean;
    private String mMemberId;

    @Override
    protected void initData() {
        SharedPreferences user = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        mMemberId = user.getString("memberId", "");
        // initView uses mAdapter, so initData must run before it.
        mAdapter = new ProviderMessageAdapter(getContext());
        mRecyProvidermessage.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyProvidermessage.setAdapter(mAdapter);
    }

    @Override
    protected void initView() {
        mAdapter.setOnItemclicklistener(new ProviderMessageAdapter.itemClickedListener() {
            @Override
            public void OnitemClicklistener(View view, int pos) {
                // pos indexes the same supplierList handed to the adapter, since the bean is
                // stored before setDatas.
                ProviderMessageBean.DataBean.SupplierListBean supplier = mProviderMessageBean.getData().getSupplierList().get(pos);
                Intent intent = new Intent(getContext(), ProviderMessageDetailActivity.class);
                intent.putExtra("id", supplier.getId());
                intent.putExtra("title", supplier.getSupplier_name());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void execute() {
        // An empty memberId yields a query ending in memberId= with no value.
        OKHttpUtils.newInstance(getContext()).getAsyncData("http://xun.example/baigongxun/f/bgx/message/getSupplierMessageListMap.do?memberId=" + mMemberId, new OKHttpUtils.OnReusltListener() {
            // Failures are ignored: the list stays empty and nothing is shown.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onSucces(Call call, String response) {
                mProviderMessageBean = new Gson().fromJson(response, ProviderMessageBean.class);
                // A response with no data or no suppliers shows the empty layout instead of
                // filling the adapter.
                if (mProviderMessageBean.getData() == null || mProviderMessageBean.getData().getSupplierList().size() <= 0) {
                    null_ll_xiaoxi.setVisibility(View.VISIBLE);
                } else {
                    mAdapter.setDatas(mProviderMessageBean);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.providermessage_fragment;
    }
}
