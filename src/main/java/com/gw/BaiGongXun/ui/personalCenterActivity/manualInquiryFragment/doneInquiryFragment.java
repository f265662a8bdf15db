/*
 * Shows the member's inquiries of type 4 in a list with pull-to-refresh, and opens the details
 * screen for a tapped row. initData reads the stored memberId, sets up the adapter and its click
 * handler, then loads. LoadDatas builds a GET URL from the memberId, parses the reply and hands it
 * to the adapter. The same load also runs from onResume and from a pull-to-refresh. When the
 * reply's inquiry list is empty, the fl_rengong container is swapped for NullXunJiaFragmen.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.manualInquiryFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gw.BaiGongXun.InquiryDetailsActivity;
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

public class doneInquiryFragment extends BaseFragment {


    @Bind(R.id.recy_empt_refrecy)
    RecyclerView recyEmptRefrecy;
    @Bind(R.id.swref_empt_refrecy)
    SwipeRefreshLayout swrefEmptRefrecy;

    /**
     * 记录memberId;
     */
    private String mMemberId;

    Map<String, String> url_map = new HashMap<>();

    PersonalCenterManualInquiryRecyAdapter mAdapter;
    /**
     * Holds at most one parsed response: LoadDatas clears it before adding, and the click handler
     * only reads element 0.
     */
    List<DaiFenPeiBean> mDaiFenPeiBeen = new ArrayList<>();

    @Override
    protected void initData() {

        //寻找SharedPeferences中保存的数据memberId
        mMemberId = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("memberId", "");

        url_map.put("inquiryType", "4");
        url_map.put("memberId", mMemberId);
        url_map.put("timeOrder", "1");


        recyEmptRefrecy.setLayoutManager(new LinearLayoutManager(getContext()));
        // The "4" passed to the adapter matches the inquiryType sent in the request URL.
        mAdapter = new PersonalCenterManualInquiryRecyAdapter(getContext(), "4");
        mAdapter.setmOnItemClickListener(new PersonalCenterManualInquiryRecyAdapter.OnItemClickListener() {
            @Override
            public void click(int position) {
                // Skips clicks made before any response has been stored. The row position is then
                // used directly as an index into that response's inquiry list, so a tap on row 2
                // opens the inquiry at getInquiryList().get(2).
                if (mDaiFenPeiBeen != null && mDaiFenPeiBeen.size() != 0) {
                    String id = mDaiFenPeiBeen.get(0).getData().getInquiryList().get(position).getId();
                    Intent intent = new Intent(getActivity(), InquiryDetailsActivity.class);
                    // InquiryDetailsActivity receives the inquiry id under the key "inquiryId".
                    intent.putExtra("inquiryId", id);
                    startActivity(intent);
                    Log.e("chusIdclick: ", mDaiFenPeiBeen.get(0).getData().getInquiryList().get(position)
                            .getId());
                }
            }
        });
        recyEmptRefrecy.setAdapter(mAdapter);

        // onResume and pull-to-refresh also call LoadDatas, so each of them issues its own
        // request.
        LoadDatas();
    }

    @Override
    protected void initView() {
        //下拉刷新
        swrefEmptRefrecy.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadDatas();
                // The refresh indicator is turned off here rather than in the response callbacks,
                // so it does not track when the data actually arrives.
                swrefEmptRefrecy.setRefreshing(false);
            }
        });

    }

    /**
     * Left empty; loading is started from initData, onResume and refresh instead.
     */
    @Override
    protected void execute() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.empty_refresh_recycleview_inquary_another;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the view inflated by the base class; until this runs they
        // are null.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        LoadDatas();
    }


    //加载数据
    private void LoadDatas() {

        // Asks for page 1 with up to 500 type-4 inquiries, using timeOrder 1. onFailure is empty,
        // so a failed request leaves the current list and adapter as they were.
        PostUtils.newInstance(getContext()).getAsyncData("http://api.service.example/baigongxun/f/bgx/material/getInquiryMarketListMap.do?inquiryType=4&timeOrder=1&page_no=1&page_size=500&memberId=" + mMemberId, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSucces(Call call, final String response) {

                DaiFenPeiBean daiFenPeiBean = new Gson().fromJson
                        (response, DaiFenPeiBean.class);

                // Clearing before adding keeps exactly one response in the list, so repeated loads
                // replace the data instead of appending to it.
                mDaiFenPeiBeen.clear();

                mDaiFenPeiBeen.add(daiFenPeiBean);
                mAdapter.setDatas(mDaiFenPeiBeen);

                // A null or empty inquiry list counts as "no results". In that case fl_rengong is
                // replaced with NullXunJiaFragmen, using the static manager held by
                // manualInquiryFragment_mine.
                if (daiFenPeiBean.getData().getInquiryList() == null || daiFenPeiBean.getData()
                        .getInquiryList().size() <= 0){
                    Fragment f = new NullXunJiaFragmen();
                    manualInquiryFragment_mine.manager.beginTransaction().replace(R.id.fl_rengong,f).commit();

                }


            }

        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        ButterKnife.unbind(this);
    }
}
