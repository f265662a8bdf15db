/*
 * Shows the signed-in member's collected information-price entries in a swipeable list, where the
 * user can remove an entry by swiping or tap it to open a detail screen. initData reads the member
 * id from preferences. initView attaches the adapter and starts a load, and onResume loads again.
 * Each load response replaces mPrice_collect. Both the delete listener and the item click look up
 * entries there by list position, so that list must match what the adapter shows. A successful
 * delete triggers a reload and then empties the shared request map.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.InformationFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gw.BaiGongXun.CityID;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.Message_price_collect;
import com.gw.BaiGongXun.http.PostUtils;
import com.gw.BaiGongXun.ui.pricedetailactivity.MessagePricedetailActivity;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.landaria.view.SlideListView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class Message_price_Fragment extends BaseFragment {
    @Bind(R.id.slide_marketprice_collect)
    SlideListView mSlideMarketpriceCollect;
    @Bind(R.id.pb_marketprice_collect)
    ProgressBar mPbMarketpriceCollect;
    @Bind(R.id.fragmen_null_collect_ll_null_shoucang)
    LinearLayout ll_null_shoucang;
    Message_PriceSlideAdapter mSlideAdapter;
    String memberId;
    /**
     * One parameter map is reused for every delete request; each delete overwrites its three keys,
     * and it is cleared only in the success callback.
     */
    Map<String, String> deleteurl = new HashMap<>();
    /**
     * Begins as an empty bean so the field is non-null before the first response arrives.
     */
    Message_price_collect mPrice_collect = new Message_price_collect();


    @Override
    protected void initData() {
        // Falls back to an empty string when no member id has been saved.
        memberId = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("memberId", "");
    }

    @Override
    protected void initView() {

        mSlideAdapter = new Message_PriceSlideAdapter(getContext(), R.layout.item_message_price_collect, R.layout.slide_content);
        mSlideMarketpriceCollect.setAdapter(mSlideAdapter);
        LoadDatas();

        mSlideAdapter.setDeleteListener(new Message_PriceSlideAdapter.DeleteListener() {
            @Override
            public void onDeleteListener(View view, int position) {
                // The swiped position indexes the list from the most recent load, which is the
                // source of the id sent to the server.
                deleteurl.put("materialPriceId", mPrice_collect.getData().getMyCollectionInfoPriceList().get(position).getId());
                deleteurl.put("memberId", memberId);
                deleteurl.put("materialPriceType", "3");
                DeleteDatas(deleteurl);

            }
        });

    }

    private void DeleteDatas(final Map<String, String> deleteurl) {
        // The failure callback does nothing, so a failed cancel leaves the list unchanged and
        // shows no message.
        PostUtils.newInstance(getContext()).postAsnycData(deleteurl, "http://backend.example/baigongxun/f/bgx/material/cancelCollectMaterialPrice.do", new PostUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSucces(Call call, String response) {
                // The list is fetched again rather than having the row removed locally, so the
                // display follows the server's current collection.
                LoadDatas();
                deleteurl.clear();
            }
        });
    }

    private void LoadDatas() {
        // The member id is appended as the only query parameter.
        final String infopirUrl = "http://backend.example/baigongxun/f/bgx/myCollection/getMyCollectionInfoPriceListMap.do?memberId=" + memberId;
        PostUtils.newInstance(getContext()).getAsyncData(infopirUrl, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSucces(Call call, String response) {
                Gson mGson = new Gson();
                Message_price_collect message_price_collect = mGson.fromJson(response, Message_price_collect.class);
                // The adapter gets the whole parsed bean before any null checks run.
                mSlideAdapter.setDatas(message_price_collect);
                mPrice_collect = message_price_collect;
                if (message_price_collect.getData() != null) {
                    if (message_price_collect.getData().getMyCollectionInfoPriceList() != null && message_price_collect.getData().getMyCollectionInfoPriceList().size() > 0) {
                        // The shared count is set to the entry count, for example 4 for four
                        // entries, and is updated only when the list is non-empty.
                        CityID.myinfoenumber=message_price_collect.getData().getMyCollectionInfoPriceList().size();
                    } else if (ll_null_shoucang != null) {
                        ll_null_shoucang.setVisibility(View.VISIBLE);
                    }
                } else if (getContext() != null) {
                    MyToast.shortToast(getContext(), "暂无信息价相关信息");
                }


            }
        });
    }


    @Override
    protected void execute() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.marketprice_collect;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, because the annotated views are looked up in the
        // root view that call returns.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from another screen.
        LoadDatas();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSlideMarketpriceCollect.setOnSlideItemClickListener(new SlideListView.OnSlideItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), MessagePricedetailActivity.class);
                intent.putExtra("title", "信息价详情");
                // A null model is replaced with an empty string, so the detail screen always
                // receives this extra.
                if (mPrice_collect.getData().getMyCollectionInfoPriceList().get(position).getMaterial_model() != null) {
                    intent.putExtra("materialModel", mPrice_collect.getData().getMyCollectionInfoPriceList().get(position).getMaterial_model());

                } else {
                    intent.putExtra("materialModel", "");
                }
                // Every extra is read from the entry at the tapped position in the latest loaded
                // list.
                intent.putExtra("materialId", mPrice_collect.getData().getMyCollectionInfoPriceList().get(position).getId());
                intent.putExtra("materialType", mPrice_collect.getData().getMyCollectionInfoPriceList().get(position).getMaterial_category_id());
                intent.putExtra("materialName", mPrice_collect.getData().getMyCollectionInfoPriceList().get(position).getMaterial_name());
                intent.putExtra("laiyuan", "信息价详情");
                intent.putExtra("material_market_price_code", mPrice_collect.getData().getMyCollectionInfoPriceList().get(position).getMaterial_info_price_code());
                startActivity(intent);

            }
        });
    }
}
