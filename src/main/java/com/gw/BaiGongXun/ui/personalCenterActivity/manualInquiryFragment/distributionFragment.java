/*
 * Shows the current member's inquiries in a pull-to-refresh RecyclerView. initData reads memberId
 * from the "user" preferences and attaches the adapter, and initView wires the refresh gesture.
 * execute, onResume and each refresh call LoadDatas, which requests the list and, on success,
 * hands the adapter a one-element list holding the parsed bean. When the parsed inquiry list is
 * null or empty, the fragment replaces itself in R.id.fl_rengong with NullXunJiaFragmen, using the
 * manager kept statically on manualInquiryFragment_mine. Views are bound in onCreateView and
 * unbound in onDestroyView.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.manualInquiryFragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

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

public class distributionFragment extends BaseFragment {


    @Bind(R.id.recy_empt_refrecys)
    RecyclerView recyEmptRefrecy;
    @Bind(R.id.swref_empt_refrecy)
    SwipeRefreshLayout swrefEmptRefrecy;
    @Bind(R.id.progressbae_load)
    ProgressBar mProgressbaeLoad;

    /**
     * Defaults to an empty string when no member is stored, and is appended to the request URL as
     * is.
     */
    private String mMemberId;

    Map<String, String> url_map = new HashMap<>();
    /**
     * 待分配询价---请求成功之后填充recycleview的adapter
     */
    PersonalCenterManualInquiryRecyAdapter mAdapter;
    /**
     * 接收解析json的数据
     */
    List<DaiFenPeiBean> mDaiFenPeiBeen = new ArrayList<>();


    @Override
    protected void initData() {
        //从SharedPreferences里面拿出memberId
        mMemberId = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("memberId", "");
        url_map.put("inquiryType", "2");
        url_map.put("memberId",mMemberId);
        url_map.put("timeOrder", "1");
        url_map.put("page_no", "1");
        url_map.put("page_size", "100");
        //设置RecycleView 的布局管理
        recyEmptRefrecy.setLayoutManager(new LinearLayoutManager(getContext()));
        //实例化带分配Adapter
        mAdapter = new PersonalCenterManualInquiryRecyAdapter(getContext(), "2");
        //设置Adapter
        recyEmptRefrecy.setAdapter(mAdapter);

    }


    @Override
    protected void initView() {
        //下拉刷新
        swrefEmptRefrecy.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.i("", "onRefresh: 刷新");
                // The spinner is cleared as soon as LoadDatas returns, without waiting for either
                // listener callback.
                LoadDatas();
                //完成停止刷新
                swrefEmptRefrecy.setRefreshing(false);
            }
        });
    }

    @Override
    protected void execute() {
        // This is the first load; onResume calls LoadDatas too, so the list is fetched again every
        // time the fragment resumes.
        LoadDatas();

    }
    /**
     * 设置返回的数据
     */
    public void LoadDatas() {
        // The URL fixes inquiryType=2, timeOrder=1 and the first page of up to 500 items, followed
        // by the member id; the result comes back through onFailure or onSucces.
        PostUtils.newInstance(getContext()).getAsyncData("http://api.service.example/baigongxun/f/bgx/material/getInquiryMarketListMap.do?inquiryType=2&timeOrder=1&page_no=1&page_size=500&memberId=" + mMemberId, new OKHttpUtils.OnReusltListener() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                try {
                    //设置加载框不可见并提示
                    mProgressbaeLoad.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "网络请求失败", Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onSucces(Call call, final String response) {
                // The whole response becomes a single bean, so the adapter always gets a list of
                // exactly one element that replaces the previous one.
                final DaiFenPeiBean daiFenPeiBean = new Gson().fromJson(response, DaiFenPeiBean.class);
                //先清空现有集合，再添加
                mDaiFenPeiBeen.clear();
                mDaiFenPeiBeen.add(daiFenPeiBean);
                //设置请求成功后，填充Adapter
                mAdapter.setDatas(mDaiFenPeiBeen);

                // Example: a response whose inquiryList is [] has size 0, so the placeholder is
                // shown, although the adapter has already received the bean.
                if (daiFenPeiBean.getData().getInquiryList() == null || daiFenPeiBean.getData()
                        .getInquiryList().size() <= 0) {
                    Fragment f = new NullXunJiaFragmen();
                    // commit only schedules the replace; the transaction runs later on the main
                    // thread.
                    manualInquiryFragment_mine.manager.beginTransaction().replace(R.id.fl_rengong, f).commit();

                }
                try {
                    //设置加载框不可见
                    mProgressbaeLoad.setVisibility(View.GONE);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_refresh_recycleview_inquary;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The @Bind fields are null until this bind runs, so nothing may touch them before it.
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
        // Unbinding sets the bound fields back to null, which is why the callbacks wrap their view
        // access in try.
        ButterKnife.unbind(this);
    }
}
