/*
 * Shows the logged-in member's answer list. The member id is read from the "user" shared
 * preferences and posted with a date order to the answer-list endpoint. The JSON reply is parsed
 * with Gson into a bean, which goes to the adapter, and the empty panel is shown or hidden. The
 * load runs on every onResume and on each swipe refresh; both share urlMap and the bean field. Row
 * clicks open one of two detail screens, using the last parsed bean.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.myInquiryFragment;

import android.content.Context;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.adapter.PersonalCenterInquiryAndProviderRecyAdapter;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.myanswerlistmap.MyAnswerListMapBean;
import com.gw.BaiGongXun.bean.myreleaselistmap.MyReleaseListBean;
import com.gw.BaiGongXun.ui.detailactivity.DetailActivity;
import com.gw.BaiGongXun.ui.detailactivity.PurchaseDetailActivity;
import com.gw.BaiGongXun.utils.OKHttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class myAnswerFragment extends BaseFragment {
    @Bind(R.id.recy_empt_refrecys)
    RecyclerView recyEmptRefrecy;
    @Bind(R.id.swref_empt_refrecy)
    SwipeRefreshLayout swrefEmptRefrecy;
    /**
     * Assigned nowhere in this class; the list uses myAnswerFragRecAdapter.
     */
    private PersonalCenterInquiryAndProviderRecyAdapter inquiryAndProviderRecyAdapter;
    private String TitleType;
    /**
     * Replaced on each successful response; the click handler indexes into it, so positions refer
     * to the latest reply.
     */
    MyAnswerListMapBean myAnswerListMapBean ;
    private MyAnswerFragRecAdapter myAnswerFragRecAdapter;
    @Bind(R.id.progressbae_load)
    ProgressBar mProgressbaeLoad;
    private String  mMemberId;
    /**
     * Filled by initData and reused as-is by the swipe-refresh request.
     */
    private HashMap<String,String> urlMap = new HashMap<>() ;
    @Bind(R.id.fragmen_my_releaseempty_ll_nullfabu)
    LinearLayout my_releaseempty_ll_nullfabu;
    @Bind(R.id.fragmen_my_releaseempty_iv_nullfabu)
    ImageView my_releaseempty_iv_nullfabu;
    @Bind(R.id.fragmen_my_releaseempty_tv_nullfabu)
    TextView my_releaseempty_tv_nullfabu;
    @Bind(R.id.fragmen_my_releaseempty_tv_nullfabu_text)
    TextView my_releaseempty_tv_nullfabu_text;
    @Override
    protected void initData() {
        // When no memberId is stored, the empty default is sent unchanged.
        mMemberId = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("memberId", "");
        // 传入请求参数  登陆之后  memberId

        urlMap.put("memberId",mMemberId);
        // put replaces existing keys, so calling initData on every resume keeps the map at exactly
        // two entries.
        urlMap.put("dateOrder", "1");

        // Relies on initView having created myAnswerFragRecAdapter before a success reply calls
        // setList on it.
        OKHttpUtils.newInstance(getContext()).postAsnycData(urlMap, "http://api.example/baigongxun/f/bgx/myInquiry/getMyAnswerListMap.do?", new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request clears the loading state and switches the empty panel to its
                // network-error image and texts.
                showLoading(false);
                showNoNetWork();
            }
            @Override
            public void onSucces(Call call, String response) {
                // The response can arrive after onDestroyView has unbound the views, so a null
                // view means the screen is gone and the reply is dropped.
                if (swrefEmptRefrecy == null) {
                    return;
                }
                myAnswerListMapBean = new Gson().fromJson(response, MyAnswerListMapBean.class);
                // 向Adapter中 传值  list数据
                myAnswerFragRecAdapter.setList(myAnswerListMapBean);
                swrefEmptRefrecy.setRefreshing(false);

                // An empty list, for example size 0, shows the empty panel; any list with one or
                // more rows hides it.
                if (myAnswerListMapBean.getData().getMyAnswerList().size() > 0) {
                    my_releaseempty_ll_nullfabu.setVisibility(View.GONE);

                } else {
                    //动态代码设置视图可见
                    my_releaseempty_ll_nullfabu.setVisibility(View.VISIBLE);
                }
                showLoading(false);


            }
        });

    }

    /**
     * Guards the same unbound case as the success path before touching the panel's four views.
     */
    private void showNoNetWork() {
        if (my_releaseempty_ll_nullfabu == null) {
            return;
        }
        my_releaseempty_ll_nullfabu.setVisibility(View.VISIBLE);
        my_releaseempty_iv_nullfabu.setImageResource(R.drawable.null_wangluo);
        my_releaseempty_tv_nullfabu.setText(R.string.null_network);
        my_releaseempty_tv_nullfabu_text.setText(R.string.null_network_text);

    }



    @Override
    protected void initView() {
        // A vertical linear list with a divider between rows; the adapter is created here and is
        // the one initData fills.
        recyEmptRefrecy.setLayoutManager(new LinearLayoutManager(getContext()));
        recyEmptRefrecy.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        myAnswerFragRecAdapter = new MyAnswerFragRecAdapter(getContext());
        recyEmptRefrecy.setAdapter(myAnswerFragRecAdapter);
        myAnswerFragRecAdapter.setmOnItemClickListener(new MyAnswerFragRecAdapter.OnItemClickListener() {
            @Override
            public void click(int position) {
                Log.i("qwas", "click: " + TitleType);
                // Type "2" opens DetailActivity with the row id as inquiryId; any other type opens
                // PurchaseDetailActivity with the row id as inquiryPurchaseId.
                if (myAnswerListMapBean.getData().getMyAnswerList().get(position).getType().equals("2")) {

                    Intent intent = new Intent(getContext(), DetailActivity.class);
                    intent.putExtra("titleType",myAnswerListMapBean.getData().getMyAnswerList().get(position).getIs_solve() );
                    // The inquiryMaterialId extra carries the member id here, while the purchase
                    // branch puts a fixed text in it.
                    intent.putExtra("inquiryMaterialId", mMemberId);
                    intent.putExtra("comefromMyanswer","0");
                    intent.putExtra("quoteType",TitleType);
                    intent.putExtra("inquiryId", myAnswerListMapBean.getData().getMyAnswerList().get(position).getId());
                    startActivity(intent);
                }else{

                    // The purchase branch always sends quoteType "1" instead of TitleType.
                    Intent intent = new Intent(getContext(), PurchaseDetailActivity.class);
                    intent.putExtra("inquiryMaterialId", "采购");
                    intent.putExtra("inquiryPurchaseId", myAnswerListMapBean.getData().getMyAnswerList().get(position).getId());
                    intent.putExtra("comefromMyanswer","0");
                    intent.putExtra("quoteType","1");

                    startActivity(intent);
                }

            }
        });

        // Pull-to-refresh repeats the initData request with the same urlMap and handles the reply
        // the same way, which is what ends the spinner on success.
        swrefEmptRefrecy.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                OKHttpUtils.newInstance(getContext()).postAsnycData(urlMap, "http://api.example/baigongxun/f/bgx/myInquiry/getMyAnswerListMap.do?", new OKHttpUtils.OnReusltListener() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        showLoading(false);
                        showNoNetWork();

                    }

                    @Override
                    public void onSucces(Call call, String response) {
                        if (swrefEmptRefrecy == null) {
                            return;
                        }
                        myAnswerListMapBean = new Gson().fromJson(response, MyAnswerListMapBean.class);
                        // 向Adapter中 传值  list数据
                        myAnswerFragRecAdapter.setList(myAnswerListMapBean);
                        swrefEmptRefrecy.setRefreshing(false);

                        if (myAnswerListMapBean.getData().getMyAnswerList().size() > 0) {
                            my_releaseempty_ll_nullfabu.setVisibility(View.GONE);

                        } else {
                            //动态代码设置视图可见
                            my_releaseempty_ll_nullfabu.setVisibility(View.VISIBLE);
                        }
                        showLoading(false);

                    }
                });


            }
        });

    }


    /**
     * Loading is driven by onResume and the refresh listener, so nothing runs here.
     */
    @Override
    protected void execute() {


    }


    @Override
    public int getLayoutId() {
        // This layout must contain all seven ids that the generated view binder looks up.
        return R.layout.empty_refresh_recycleview_inquary;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout first; binding afterwards fills the annotated fields
        // from that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-requests the list on every resume, so returning from a detail screen shows the
        // current answers.
        initData();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the seven bound fields, which is why the callbacks check for null before touching
        // views.
        ButterKnife.unbind(this);
    }

    /**
     * Stops the refresh spinner and redraws from the adapter's current data; it needs the views
     * bound and the adapter created.
     */
    public void setAnswerList(List<MyReleaseListBean> answerList) {
        swrefEmptRefrecy.setRefreshing(false);
        myAnswerFragRecAdapter.notifyDataSetChanged();

    }
}
