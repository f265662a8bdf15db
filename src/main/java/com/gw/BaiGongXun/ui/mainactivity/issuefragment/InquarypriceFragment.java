/*
 * Shows the inquiry material list in a RecyclerView inside a swipe layout and opens the detail
 * screen for a tapped row. initData reads the stored login flag and member id from the "user"
 * preferences and builds the request parameters. initView creates the adapter over the fragment's
 * current list and installs the click handler. The refresh handler posts mMap to the inquiry list
 * endpoint and hands the parsed list to the adapter. setSubInquiryMatrialList lets outside code
 * replace the list and redraw it.
 */
package com.gw.BaiGongXun.ui.mainactivity.issuefragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.inquirylistmap.InquiryListMapBean;
import com.gw.BaiGongXun.ui.detailactivity.DetailActivity;
import com.gw.BaiGongXun.ui.loginactivity.LoginActivity;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class InquarypriceFragment extends BaseFragment{
    @Bind(R.id.recy_empt_refrecys)
    RecyclerView recyEmptRefrecy;
    @Bind(R.id.swref_empt_refrecy)
    SwipeRefreshLayout swrefEmptRefrecy;
    @Bind(R.id.progressbae_load)
    ProgressBar mProgressbaeLoad;
    private List<InquiryListMapBean.DataBean.SubInquiryMaterialListBean> subInquiryMaterialListBeen;
    private InquarypriceAdapter inquarypriceAdapter;
    /**
     * Request parameters are an empty name and isSolve, dateOrder "1" and page_size "100", plus
     * memberId only when logged in.
     */
    Map<String, String> mMap = new HashMap<>();
    /**
     * Set in initData and unboxed by the click handler, so it must be assigned before any row is
     * tapped.
     */
    Boolean login;
    String str;

    /**
     * A null argument becomes an empty list, so null never reaches the field or the adapter from
     * here; if the adapter does not exist yet, only the field is stored.
     */
    public void setSubInquiryMatrialList(List<InquiryListMapBean.DataBean.SubInquiryMaterialListBean> subInquiryMaterialListBeen) {
        if (subInquiryMaterialListBeen != null) {
            this.subInquiryMaterialListBeen = subInquiryMaterialListBeen;
        } else
            this.subInquiryMaterialListBeen = new ArrayList<>();
        if (inquarypriceAdapter != null) {
            inquarypriceAdapter.setSubInquiryMaterialList(subInquiryMaterialListBeen);
            inquarypriceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        SharedPreferences preferences = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        str = preferences.getString("memberId", "");
        mMap.put("name", "");
        mMap.put("dateOrder", "1");
        mMap.put("page_size", "100");
        mMap.put("isSolve", "");

        // Login state comes from the stored flag, not from memberId, which is read into str either
        // way.
        boolean isLogin = preferences.getBoolean("login", false);
        if (isLogin) {
            login = true;
            mMap.put("memberId", preferences.getString("memberId", ""));
        } else
            login = false;
        // With the layout disabled, the swipe gesture cannot start the refresh listener set below.
        swrefEmptRefrecy.setEnabled(false);

        // This replaces any list stored earlier with an empty one.
        subInquiryMaterialListBeen = new ArrayList<>();

        swrefEmptRefrecy.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                final String inquiryListMap = "http://app-backend.example/baigongxun/f/bgx/material/getInquiryListMap.do?";
                OKHttpUtils.newInstance(getContext()).postAsnycData(mMap, inquiryListMap, new OKHttpUtils.OnReusltListener() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onSucces(Call call, String reult) {
                        Log.e("询材价onSucces: ", reult);
                        // The reply is parsed with Gson into the bean, and its material list
                        // replaces the adapter's list before the spinner stops.
                        InquiryListMapBean inquiryListMapBean = new Gson().fromJson(reult, InquiryListMapBean.class);
                        inquarypriceAdapter.setSubInquiryMaterialList(inquiryListMapBean.getData().getSubInquiryMaterialList());
                        swrefEmptRefrecy.setRefreshing(false);
                    }
                });
            }
        });
    }

    @Override
    protected void initView() {
        recyEmptRefrecy.setLayoutManager(new LinearLayoutManager(getContext()));
        recyEmptRefrecy.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The adapter gets the same list object that the click handler indexes, so positions in
        // both match until either list is replaced.
        inquarypriceAdapter = new InquarypriceAdapter(getContext(), subInquiryMaterialListBeen);
        inquarypriceAdapter.setmOnItemClickListener(new InquarypriceAdapter.OnItemClickListener() {
            @Override
            public void click(int position) {
                // Users who are not logged in go to the login screen instead of the detail screen.
                if (!login) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    if (subInquiryMaterialListBeen != null && subInquiryMaterialListBeen.get(position) != null) {
                        Intent intent = new Intent(getContext(), DetailActivity.class);
                        // The detail screen gets the row's member id and id, a fixed quote type of
                        // "2" and the title for this list.
                        intent.putExtra("inquiryMaterialId", subInquiryMaterialListBeen.get(position).getMember_id());
                        intent.putExtra("inquiryId",subInquiryMaterialListBeen.get(position).getId());
                        intent.putExtra("quoteType","2");
                        intent.putExtra("titleType", "询材价");
                        startActivity(intent);
                        // Each opened inquiry is counted as one analytics event.
                        MobclickAgent.onEvent(getContext(), "Access_Inquiry_Count");
                    }
                }
            }
        });
        recyEmptRefrecy.setAdapter(inquarypriceAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_refresh_recycleview_inquary;
    }

    @Override
    protected void execute() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound here, after the base class has inflated the layout, and unbound in
        // onDestroyView so the fragment lets go of them along with its view.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
