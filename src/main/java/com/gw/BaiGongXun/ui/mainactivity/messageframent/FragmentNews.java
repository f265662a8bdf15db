/*
 * Shows a vertical divided list backed by a MessageRecyAdapter in the same empty-refresh layout as
 * FragmentEducation, but sets no item click listener, so rows get no tap handling from this class.
 * Views are bound in onCreateView, used in execute and released in onDestroyView.
 */
package com.gw.BaiGongXun.ui.mainactivity.messageframent;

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

/**
 * 消息
 */

public class FragmentNews extends BaseFragment {
    @Bind(R.id.recy_empt_refrecy)
    RecyclerView recyEmptRefrecy;
    @Bind(R.id.swref_empt_refrecy)
    SwipeRefreshLayout swrefEmptRefrecy;

    @Override
    protected void initView() {

    }

    @Override
    protected void execute() {

        recyEmptRefrecy.setLayoutManager(new LinearLayoutManager(getContext()));
        recyEmptRefrecy.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The adapter is not kept in a field, so nothing in this class can reach it later to
        // change its data or add a listener.
        recyEmptRefrecy.setAdapter(new MessageRecyAdapter(getContext()));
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
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs at error level each time the fragment resumes.
        Log.e("onResume: ","FragmentEducation资讯页中行业资讯");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the fields stay null until the next onCreateView binds them again.
        ButterKnife.unbind(this);
    }
}
