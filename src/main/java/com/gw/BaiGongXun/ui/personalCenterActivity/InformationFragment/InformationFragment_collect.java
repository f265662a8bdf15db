/*
 * Shows the member's collected information articles in a SlideListView, with an empty-state layout
 * when there are none. The member id comes from the "user" SharedPreferences. LoadDatas fetches
 * the list through Retrofit, keeps the response in bean and hands it to Infocollect_SlideAdapter.
 * Pressing a row's delete button posts a cancel request and reloads the list on success, and
 * tapping a row opens NewsdetailActivity for that article; loading runs in initView and again in
 * every onResume.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.InformationFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.CityID;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.Info_collect_Bean;
import com.gw.BaiGongXun.http.PostUtils;
import com.gw.BaiGongXun.http.RetrofitService;
import com.gw.BaiGongXun.ui.newsdetailactivity.NewsdetailActivity;
import com.landaria.view.SlideListView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class InformationFragment_collect extends BaseFragment {

    @Bind(R.id.pb_info_collect)
    ProgressBar mPbInfoCollect;
    @Bind(R.id.slide_info_collect)
    SlideListView mSlideInfoCollect;

    /**
     * Replaced by each successful load; delete and item click both index into this list, so their
     * positions match what the adapter shows.
     */
    Info_collect_Bean bean = new Info_collect_Bean();
    @Bind(R.id.fragmen_null_collect_ll_null_shoucang)
    LinearLayout ll_null_shoucang;

    private String memberId;
    Infocollect_SlideAdapter mSlideAdapter;


    @Override
    protected void initData() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Empty string when no member id was stored; LoadDatas and the delete request both send
        // this value, so initData must run before them.
        memberId = sharedPreferences.getString("memberId", "");

    }

    @Override
    protected void initView() {
        mSlideAdapter = new Infocollect_SlideAdapter(getContext());
        mSlideInfoCollect.setAdapter(mSlideAdapter);
        LoadDatas();

        mSlideAdapter.setDeleteListener(new Infocollect_SlideAdapter.DeleteListener() {
            @Override
            public void onDeleteListener(View view, int position) {
                // Reuses the shared map; both keys are overwritten on each delete, so no earlier
                // entry carries into this request.
                deletemap.put("informationId", bean.getData().getMyCollectionInformationList().get(position).getId());
                deletemap.put("memberId", memberId);
                DeleteInfo(deletemap);
            }
        });

    }

    Map<String, String> deletemap = new HashMap<>();

    private void DeleteInfo(Map<String, String> deletemap) {


        // Failures are ignored. On success the whole list is fetched again instead of removing the
        // row locally, which keeps bean and the adapter on the same response.
        PostUtils.newInstance(getContext()).postAsnycData(deletemap, "http://app.example/baigongxun/f/bgx/info/cancelCollectInformation.do", new PostUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSucces(Call call, String josn) {
                LoadDatas();
            }
        });

    }

    @Override
    protected void execute() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("执行了onStart: ", "InformationFragment_collect");
    }

    @Override

    public void onPause() {
        super.onPause();
        Log.e("onPause: ", "InformationFragment_collect");
    }

    private void LoadDatas() {
        // A new Retrofit client is built on each call; the Gson converter turns the JSON body into
        // Info_collect_Bean.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://app.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        retrofit2.Call<Info_collect_Bean> call = retrofit.create(RetrofitService.class).mycaiku(memberId);
        call.enqueue(new Callback<Info_collect_Bean>() {
            @Override
            public void onResponse(retrofit2.Call<Info_collect_Bean> call, Response<Info_collect_Bean> response) {
                // ButterKnife.unbind in onDestroyView sets bound views to null, so a response that
                // arrives after the view is gone is dropped here.
                if (response.body() == null || ll_null_shoucang == null) {
                    return;
                }
                bean = response.body();
                if (response.body().getData() != null) {
                    if (response.body().getData().getMyCollectionInformationList().size() != 0) {
                        Log.i("GifHeaderParser", "onResponse: " + response.body().getData().getMyCollectionInformationList().size());
                        Log.e("获取信息: ", String.valueOf(response.body().getData().getMyCollectionInformationList().size()));
                        // Only non-empty lists update this count, so it keeps its previous value
                        // when the list becomes empty.
                        CityID.myinfoenumber = response.body().getData().getMyCollectionInformationList().size();

                        mSlideAdapter.setDatas(response.body());
                    } else {
                        // An empty list is still passed on so that rows from an earlier load
                        // disappear; then the empty-state layout is shown.
                        mSlideAdapter.setDatas(response.body());
                        ll_null_shoucang.setVisibility(View.VISIBLE);
                    }

                } else {
                    ll_null_shoucang.setVisibility(View.VISIBLE);


                }


            }

            @Override
            public void onFailure(retrofit2.Call<Info_collect_Bean> call, Throwable t) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.informationfragment_collect;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields to the inflated root; they are unbound again in onDestroyView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so returning from the detail screen picks up any
        // change.
        LoadDatas();
        Log.e("执行了onResume: ", "InformationFragment_collect");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSlideInfoCollect.setOnSlideItemClickListener(new SlideListView.OnSlideItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intentdetailnews = new Intent(getContext(), NewsdetailActivity.class);
                // The position indexes bean, which holds the same response the adapter displays.
                intentdetailnews.putExtra("informationId", bean.getData().getMyCollectionInformationList().get(position).getId());
                startActivity(intentdetailnews);
            }
        });
    }
}
