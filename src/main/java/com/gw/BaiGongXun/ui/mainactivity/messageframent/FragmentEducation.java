/*
 * Shows a vertical list with dividers backed by a MessageRecyAdapter, where tapping a row opens
 * NewsdetailActivity. onCreateView takes the view from the base class and binds the annotated
 * fields, execute then configures the list, and onDestroyView unbinds. execute dereferences the
 * bound fields, so it is only valid between bind and unbind.
 */
package com.gw.BaiGongXun.ui.mainactivity.messageframent;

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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.ui.newsdetailactivity.NewsdetailActivity;

/**
 * 消息
 */

public class FragmentEducation extends BaseFragment {
    @Bind(R.id.recy_empt_refrecy)
    RecyclerView recyEmptRefrecy;
    @Bind(R.id.swref_empt_refrecy)
    SwipeRefreshLayout swrefEmptRefrecy;
    private MessageRecyAdapter messageRecyAdapter;

    @Override
    protected void initView() {

    }

    @Override
    protected void execute() {
        // A RecyclerView with no layout manager lays out no items, so one is set before the
        // adapter is attached.
        recyEmptRefrecy.setLayoutManager(new LinearLayoutManager(getContext()));
        recyEmptRefrecy.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        messageRecyAdapter = new MessageRecyAdapter(getContext());
        messageRecyAdapter.setmOnItemClickListener(new MessageRecyAdapter.OnItemClickListener() {
            @Override
            public void click(int position) {
                Intent intent = new Intent(getContext(), NewsdetailActivity.class);
                startActivity(intent);
            }
        });
        recyEmptRefrecy.setAdapter(messageRecyAdapter);
    }

    @Override
    protected void initData() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.empty_refresh_recycleview;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the base class, so both ids must exist in that view
        // or binding fails.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume: ","FragmentEducation资讯页中考试教育");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment object can outlive its view, so clearing the bindings here keeps it from
        // holding views of a destroyed layout.
        ButterKnife.unbind(this);
    }
}
