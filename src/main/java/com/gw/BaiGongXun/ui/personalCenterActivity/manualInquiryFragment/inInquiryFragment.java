/*
 * Lists the member's inquiries of type 3 with pull-to-refresh, using the same adapter class and
 * reply format as the type-4 list. initData reads the stored memberId and attaches the adapter.
 * Loading is started from execute, onResume and a pull-to-refresh. Each load fetches one page,
 * parses it and passes it to the adapter. An empty reply swaps the fl_rengong container for
 * NullXunJiaFragmen. Rows here have no click handler.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.manualInquiryFragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.adapter.PersonalCenterManualInquiryRecyAdapter;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.DaiFenPeiBean;
import com.gw.BaiGongXun.http.PostUtils;
import com.gw.BaiGongXun.utils.OKHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class inInquiryFragment extends BaseFragment {



    @Bind(R.id.recy_empt_refrecys)
    RecyclerView recyEmptRefrecy;
    @Bind(R.id.swref_empt_refrecy)
    SwipeRefreshLayout swrefEmptRefrecy;
    @Bind(R.id.progressbae_load)
    ProgressBar mProgressbaeLoad;
    private String mMemberId;
    Map<String, String> url_map = new HashMap<>();
    PersonalCenterManualInquiryRecyAdapter mAdapter;
    /**
     * Keeps at most one parsed response, because each successful load clears it before adding the
     * new one.
     */
    List<DaiFenPeiBean> mDaiFenPeiBeen = new ArrayList<>();

    @Override
    protected void initData() {
        mMemberId = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("memberId", "");

        url_map.put("inquiryType", "3");
        url_map.put("memberId", mMemberId);

        // Type "3" here matches inquiryType=3 in the request URL built by LoadDatas.
        mAdapter = new PersonalCenterManualInquiryRecyAdapter(getContext(), "3");
        recyEmptRefrecy.setLayoutManager(new LinearLayoutManager(getContext()));
        recyEmptRefrecy.setAdapter(mAdapter);

    }

    @Override
    protected void initView() {
        //下拉刷新
        swrefEmptRefrecy.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadDatas();
                // Runs as soon as LoadDatas returns, not when its callback fires, so the indicator
                // is not tied to the arrival of the response.
                swrefEmptRefrecy.setRefreshing(false);
            }
        });
    }

    private void LoadDatas() {

        // Requests page 1 with up to 500 entries, with the memberId appended last. An empty
        // memberId is sent as an empty parameter. onFailure does nothing, so errors leave the list
        // unchanged.
        PostUtils.newInstance(getContext()).getAsyncData("http://api.service.example/baigongxun/f/bgx/material/getInquiryMarketListMap.do?inquiryType=3&timeOrder=1&page_no=1&page_size=500&memberId=" + mMemberId, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSucces(Call call, final String response) {

                DaiFenPeiBean daiFenPeiBean = new Gson().fromJson
                        (response, DaiFenPeiBean.class);
                // Replacing the single stored response keeps repeated loads from stacking entries
                // in the adapter.
                mDaiFenPeiBeen.clear();

                mDaiFenPeiBeen.add(daiFenPeiBean);
                mAdapter.setDatas(mDaiFenPeiBeen);

                // A null or empty inquiry list puts NullXunJiaFragmen into fl_rengong through the
                // static manager of manualInquiryFragment_mine.
                if (daiFenPeiBean.getData().getInquiryList() == null || daiFenPeiBean.getData()
                        .getInquiryList().size() <= 0){
                    Fragment f = new NullXunJiaFragmen();
                    manualInquiryFragment_mine.manager.beginTransaction().replace(R.id.fl_rengong,f).commit();

                }

            }

        });
    }

    @Override
    protected void execute() {
        // First load for this screen; onResume calls LoadDatas too, so a resume triggers another
        // request.
        LoadDatas();
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_refresh_recycleview_inquary;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定Android Studio plugin：butterknife
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        LoadDatas();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
