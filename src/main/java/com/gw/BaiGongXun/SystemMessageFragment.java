/*
 * Shows a list of system messages fetched over HTTP. execute requests the data asynchronously,
 * parses the JSON response with Gson into a SystemBean, keeps it in mSystemBean and hands the same
 * object to the SystemAdapter. Tapping a row opens ProviderMessageDetailActivity with that row's
 * id and name. ButterKnife binds the views in onCreateView and releases them in onDestroyView.
 */
package com.gw.BaiGongXun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.SystemBean;
import com.gw.BaiGongXun.utils.OKHttpUtils;

import java.io.IOException;

import okhttp3.Call;

public class SystemMessageFragment extends BaseFragment {
    @Bind(R.id.recy_system)
    RecyclerView mRecySystem;

    @Bind(R.id.fragmen_null_xiaoxi_ll_null_xiaoxi)
    LinearLayout null_ll_xiaoxi;

    SystemAdapter mAdapter;
    /**
     * Holds the last parsed response; the click handler indexes into it with the adapter's
     * position, which lines up because the adapter was given this same object.
     */
    private SystemBean mSystemBean;
    @Override
    protected void initData() {
        mAdapter = new SystemAdapter(getContext());
        mRecySystem.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecySystem.setAdapter(mAdapter);

    }

    @Override
    protected void initView() {
        // Uses mAdapter, so initData must already have run when this is called.
        mAdapter.setOnItemclicklistener(new SystemAdapter.itemClickedListener() {
            @Override
            public void OnitemClicklistener(View view, int postion) {

                Intent intent = new Intent(getContext(), ProviderMessageDetailActivity.class);
                String id = mSystemBean.getData().get(postion).getId();

                intent.putExtra("id",id);

                intent.putExtra("title",mSystemBean.getData().get(postion).getName());

                startActivity(intent);

            }
        });

    }

    @Override
    protected void execute() {
        OKHttpUtils.newInstance(getContext()).getAsyncData("http://xun.example/baigongxun/f/bgx/info/getPushInfoClass.do", new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onSucces(Call call, String response) {

                if (response!=null){
                    mSystemBean = new Gson().fromJson(response, SystemBean.class);
                    mAdapter.setDatas(mSystemBean);

                    // A null data list leaves the adapter at zero rows; the empty-state layout is
                    // then made visible and a short toast is shown.
                    if (mSystemBean.getData()==null){
                        Toast.makeText(getContext(), "暂无消息", Toast.LENGTH_SHORT).show();
                        null_ll_xiaoxi.setVisibility(View.VISIBLE);
                    }

                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.systemmessage_fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView =  super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to views inside the root view returned by the superclass.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they no longer point at the destroyed view hierarchy.
        ButterKnife.unbind(this);
    }
}
