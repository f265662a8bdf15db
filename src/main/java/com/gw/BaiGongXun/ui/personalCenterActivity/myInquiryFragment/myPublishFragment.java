/*
 * Shows the signed-in member's published inquiries in a pull-to-refresh list, with one panel that
 * serves as both the "nothing published" and the "no network" notice. onCreateView binds the
 * views, initView attaches the adapter plus the click and refresh listeners, and onResume calls
 * initData, which posts the member id to the release-list endpoint. The JSON reply is parsed with
 * Gson into mMyReleaseListMapBean, passed to the adapter, and used to toggle the panel. Item
 * clicks index into that same stored bean, so they rely on an earlier successful load.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.myInquiryFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.myreleaselistmap.MyReleaseListBean;
import com.gw.BaiGongXun.bean.myreleaselistmap.MyReleaseListMapBean;
import com.gw.BaiGongXun.ui.detailactivity.DetailActivity;
import com.gw.BaiGongXun.ui.detailactivity.PurchaseDetailActivity;
import com.gw.BaiGongXun.utils.OKHttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class myPublishFragment extends BaseFragment {
    @Bind(R.id.recy_empt_refrecys)
    RecyclerView recyEmptRefrecy;
    @Bind(R.id.swref_empt_refrecy)
    SwipeRefreshLayout swrefEmptRefrecy;
    @Bind(R.id.progressbae_load)
    ProgressBar mProgressbaeLoad;
    /**
     * Read from the "user" preferences on every initData call; it is sent in the request and also
     * passed to detail screens as the inquiryMaterialId extra.
     */
    private String mMemberId;
    private MyPublishFragRecAdapter myPublishFragRecAdapter;
    /**
     * Latest parsed response, replaced whole on each success; null until the first reply arrives,
     * and the click handler reads item type and id from it by adapter position.
     */
    private MyReleaseListMapBean mMyReleaseListMapBean;
    //暂无发布
    @Bind(R.id.fragmen_my_releaseempty_ll_nullfabu)
    LinearLayout my_releaseempty_ll_nullfabu;
    @Bind(R.id.fragmen_my_releaseempty_iv_nullfabu)
    ImageView my_releaseempty_iv_nullfabu;
    @Bind(R.id.fragmen_my_releaseempty_tv_nullfabu)
    TextView my_releaseempty_tv_nullfabu;
    @Bind(R.id.fragmen_my_releaseempty_tv_nullfabu_text)
    TextView my_releaseempty_tv_nullfabu_text;

    Map<String, String> urlmap;
    //请求参数
    Map<String, String> urlMap = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.empty_refresh_recycleview_inquary;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills the @Bind fields before initView or any callback uses them;
        // onDestroyView undoes it.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the list after returning from a detail screen.
        initData();
    }

    @Override
    protected void execute() {

    }

    @Override
    protected void initData() {
        //个人信息
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to an empty string when no member id is saved; the request is still sent with
        // it.
        mMemberId = sp.getString("memberId", "");
        //请求我的发布列表
        urlMap.put("memberId", mMemberId);
        // Sent as the fixed value "1" on every request.
        urlMap.put("dateOrder", "1");
        OKHttpUtils.newInstance(getContext()).postAsnycData(urlMap, "http://backend.example/baigongxun/f/bgx//myInquiry/getMyReleaseListMap.do?", new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the shared panel is switched to the no-network image and texts.
                showLoading(false);
                showNoNetWork();
            }

            @Override
            public void onSucces(Call call, String json) {
                Log.e("大声道onSucces: ", json);
                // The reply can arrive after the view is gone, when the bound field is null;
                // returning here avoids touching released views.
                if (swrefEmptRefrecy == null) {
                    return;
                }
                mMyReleaseListMapBean = new Gson().fromJson(json, MyReleaseListMapBean.class);
                myPublishFragRecAdapter.setList(mMyReleaseListMapBean);
                //隐藏刷新
                swrefEmptRefrecy.setRefreshing(false);
                // An empty list, size 0, shows the panel; any item hides it.
                if (mMyReleaseListMapBean.getData().getMyReleaseList().size() <= 0) {
                    my_releaseempty_ll_nullfabu.setVisibility(View.VISIBLE);
                } else {
                    my_releaseempty_ll_nullfabu.setVisibility(View.GONE);
                }
                showLoading(false);
            }
        });
    }


    @Override
    protected void initView() {
        recyEmptRefrecy.setLayoutManager(new LinearLayoutManager(getContext()));
        myPublishFragRecAdapter = new MyPublishFragRecAdapter(getContext());
        recyEmptRefrecy.setAdapter(myPublishFragRecAdapter);

        // Type "1" opens PurchaseDetailActivity and type "2" opens DetailActivity with a title;
        // any other type does nothing.
        myPublishFragRecAdapter.setmOnItemClickListener(new MyPublishFragRecAdapter.OnItemClickListener() {
            @Override
            public void click(int position) {
                //按类型跳转详情界面
                if (mMyReleaseListMapBean.getData().getMyReleaseList().get(position).getType().equals("1")) {
                    Intent intent = new Intent(getContext(), PurchaseDetailActivity.class);
                    intent.putExtra("quoteType", "1");
                    intent.putExtra("inquiryMaterialId", mMemberId);
                    intent.putExtra("inquiryId", mMyReleaseListMapBean.getData().getMyReleaseList().get(position).getId());
                    intent.putExtra("panduan", "123");
                    startActivity(intent);
                } else if (mMyReleaseListMapBean.getData().getMyReleaseList().get(position).getType().equals("2")) {
                    Intent intent = new Intent(getContext(), DetailActivity.class);
                    intent.putExtra("inquiryMaterialId", mMemberId);
                    intent.putExtra("inquiryId", mMyReleaseListMapBean.getData().getMyReleaseList().get(position).getId());
                    intent.putExtra("quoteType", "2");
                    intent.putExtra("titleType", "询材价");
                    intent.putExtra("panduan", "123");
                    startActivity(intent);
                }
            }
        });
        //Swipe下拉刷新
        swrefEmptRefrecy.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Repeats initData's request with the same urlMap, but hides the loading state
                // before the null check instead of after the UI update.
                OKHttpUtils.newInstance(getContext()).postAsnycData(urlMap, "http://backend.example/baigongxun/f/bgx//myInquiry/getMyReleaseListMap.do?", new OKHttpUtils.OnReusltListener() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        showLoading(false);
                        showNoNetWork();
                    }

                    @Override
                    public void onSucces(Call call, String json) {
                        showLoading(false);
                        if (swrefEmptRefrecy == null) {
                            return;
                        }
                        mMyReleaseListMapBean = new Gson().fromJson(json, MyReleaseListMapBean.class);
                        myPublishFragRecAdapter.setList(mMyReleaseListMapBean);
                        //隐藏刷新
                        swrefEmptRefrecy.setRefreshing(false);
                        if (mMyReleaseListMapBean.getData().getMyReleaseList().size() <= 0) {
                            my_releaseempty_ll_nullfabu.setVisibility(View.VISIBLE);
                        } else {
                            my_releaseempty_ll_nullfabu.setVisibility(View.GONE);
                        }
                    }
                });
            }

        });

    }

    /**
     * Has no body; the list reaches the adapter only through the network callbacks.
     */
    public void setMyReleaseList(List<MyReleaseListBean> myReleaseList) {


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which is why the callbacks and showNoNetWork check them for
        // null.
        ButterKnife.unbind(this);
    }

    //显示无网络提示
    private void showNoNetWork() {
        // Guards against a failure reported after the view was destroyed.
        if (my_releaseempty_ll_nullfabu == null) {
            return;
        }
        // Reuses the empty-publication panel, swapping its image and both texts for the no-network
        // versions.
        my_releaseempty_ll_nullfabu.setVisibility(View.VISIBLE);
        my_releaseempty_iv_nullfabu.setImageResource(R.drawable.null_wangluo);
        my_releaseempty_tv_nullfabu.setText(R.string.null_network);
        my_releaseempty_tv_nullfabu_text.setText(R.string.null_network_text);
    }
}
