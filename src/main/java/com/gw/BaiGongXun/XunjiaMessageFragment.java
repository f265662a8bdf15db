/*
 * Lists a member's push records in a RecyclerView and opens a detail screen when a record is
 * tapped. The member id read from the "user" preferences is sent in an async GET. The JSON reply
 * is parsed with Gson, handed to the adapter and kept in mXunjiaMessageBean so clicks can look up
 * the record at the tapped position. An empty-state layout is shown when the reply has no data or
 * no records. initView registers its listener on mAdapter, which initData creates, so initData has
 * to run first.
 */
package com.gw.BaiGongXun;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.XunjiaMessageBean;
import com.gw.BaiGongXun.ui.detailactivity.DetailActivity;
import com.gw.BaiGongXun.ui.detailactivity.PurchaseDetailActivity;
import com.gw.BaiGongXun.utils.OKHttpUtils;

import java.io.IOException;

import okhttp3.Call;

public class XunjiaMessageFragment extends BaseFragment {
    @Bind(R.id.recy_xunjiamessage)
    RecyclerView mRecyXunjiamessage;

    @Bind(R.id.fragmen_null_xiaoxi_ll_null_xiaoxi)
    LinearLayout null_ll_xiaoxi;
    XunjiaAdapter mAdapter;
    private XunjiaMessageBean mXunjiaMessageBean;
    private String  mMemberId;

    @Override
    protected void initData() {

        SharedPreferences user = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Defaults to an empty string when no id is stored, and that value is still sent in the
        // request.
        mMemberId= user.getString("memberId", "");
        mAdapter = new XunjiaAdapter(getContext());
       mRecyXunjiamessage.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyXunjiamessage.setAdapter(mAdapter);
    }

    @Override
    protected void initView() {
        mAdapter.setOnItemclicklistener(new XunjiaAdapter.itemClickedListener() {
            @Override
            public void OnitemClicklistener(View view, int postion) {

                // "31" opens PurchaseDetailActivity with quoteType "1", "32" opens DetailActivity
                // with quoteType "2" and a title, and any other type does nothing. Both pass
                // member_id as inquiryMaterialId and quto_id as inquiryId.
                if (mXunjiaMessageBean.getData().getRecordList().get(postion).getPush_type().equals("31")){//采购价详情页

                    Intent intent = new Intent(getContext(), PurchaseDetailActivity.class);
                    intent.putExtra("quoteType","1");
                    intent.putExtra("inquiryMaterialId",mXunjiaMessageBean.getData().getRecordList().get(postion).getMember_id());
                    intent.putExtra("inquiryId",mXunjiaMessageBean.getData().getRecordList().get(postion).getQuto_id());

                    startActivity(intent);

                }else if (mXunjiaMessageBean.getData().getRecordList().get(postion).getPush_type().equals("32")){

                    Intent intent = new Intent(getContext(), DetailActivity.class);
                    intent.putExtra("inquiryMaterialId",mXunjiaMessageBean.getData().getRecordList().get(postion).getMember_id());
                    intent.putExtra("inquiryId",mXunjiaMessageBean.getData().getRecordList().get(postion).getQuto_id());
                    intent.putExtra("quoteType","2");
                    intent.putExtra("titleType","询材价");

                    startActivity(intent);

                }

            }
        });

    }

    @Override
    protected void execute() {

        // Failures are ignored, so the list and empty-state view stay as they were.
        OKHttpUtils.newInstance(getContext()).getAsyncData("http://203.0.113.10:18085//baigongxunInterface/bgx/material/getPushRecord.do?memberId="+mMemberId, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSucces(Call call, String response) {

                XunjiaMessageBean bean = new Gson().fromJson(response, XunjiaMessageBean.class);
                // Gson returns null for an empty body; in that case, or when data is missing, the
                // empty-state view is shown and the earlier bean is kept.
                if (bean == null || bean.getData() == null) {
                    null_ll_xiaoxi.setVisibility(View.VISIBLE);
                    return;
                }
                mXunjiaMessageBean = bean;

                mAdapter.setDatas(mXunjiaMessageBean);

                // A null or empty record list also shows the empty-state view, and no path here
                // hides it again.
                if (mXunjiaMessageBean.getData().getRecordList()==null||mXunjiaMessageBean.getData().getRecordList().size()<=0){

                    null_ll_xiaoxi.setVisibility(View.VISIBLE);

                }


            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.xunjiamessage_fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView =  super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the inflated root through the generated ViewBinder.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the two view fields after the view is destroyed.
        ButterKnife.unbind(this);
    }
}
