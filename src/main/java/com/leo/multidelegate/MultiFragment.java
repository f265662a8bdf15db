/*
 * Fragment that builds its list in code: a SwipeRefreshLayout around a vertical RecyclerView. The
 * RecyclerView's adapter passes view types, holder creation and binding to an
 * AdapterDelegatesManager that the subclass fills. A pull-down calls onRefresh, and a downward
 * scroll that reaches the last item calls onLoadMore once, behind a flag that setItem clears. The
 * subclass loads data in onInit and the callbacks and hands the full list back through setItem.
 */
package com.leo.multidelegate;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;
import com.leo.multidelegate.model.ListItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 多种条目的列表碎片：下拉刷新，滑到底部加载更多，条目交给子类添加的 AdapterDelegate
 */
public abstract class MultiFragment extends Fragment {

    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    /**
     * The same manager outlives view recreation, and addAdapterDelegate is called on it each time
     * onCreateView runs.
     */
    private final AdapterDelegatesManager<List<ListItemBean>> mDelegatesManager = new AdapterDelegatesManager<>();
    private final MultiAdapter mAdapter = new MultiAdapter();
    /**
     * True from the load-more trigger until the next setItem, which blocks further triggers while
     * a page loads.
     */
    private boolean mLoadingMore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRefreshLayout = new SwipeRefreshLayout(getContext(), null);
        mRecyclerView = new RecyclerView(getContext());
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Delegates are registered before the adapter is attached, so the first layout can already
        // resolve view types.
        addAdapterDelegate(mDelegatesManager);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MultiFragment.this.onRefresh();
            }
        });
        mRecyclerView.addOnScrollListener(new com.android.internal.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(com.android.internal.widget.RecyclerView recyclerView, int dx, int dy) {
                // Fires only on a downward scroll of a non-empty list when the last position is
                // visible. With 20 items, a last visible position of 19 triggers and 18 does not.
                // A list too short to scroll never triggers.
                if (dy > 0 && !mLoadingMore && mAdapter.getItemCount() > 0
                        && mLayoutManager.findLastVisibleItemPosition() == mAdapter.getItemCount() - 1) {
                    mLoadingMore = true;
                    onLoadingViewVisiable(true);
                    onLoadMore();
                }
            }
        });
        return mRefreshLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onInit runs after onCreateView has returned, so setItem and the refresh setters work
        // inside it.
        onInit(savedInstanceState);
    }

    /**
     * 列表建好后初始化（读参数、加载数据）
     */
    public abstract void onInit(Bundle savedInstanceState);

    /**
     * 下拉刷新
     */
    public abstract void onRefresh();

    /**
     * 滑到底部，加载更多
     */
    public abstract void onLoadMore();

    /**
     * 点击加载更多失败的条目
     */
    public abstract void onLoadMoreErrorClick();

    /**
     * 加载更多失败
     */
    public abstract void onErrorLoadMore();

    /**
     * 添加各种条目的 AdapterDelegate
     */
    public abstract void addAdapterDelegate(AdapterDelegatesManager<List<ListItemBean>> delegatesManager);

    /**
     * 加载更多的提示显示或隐藏
     */
    public void onLoadingViewVisiable(boolean isVisiable) {
    }

    /**
     * 设置列表数据
     */
    public void setItem(List<ListItemBean> items) {
        // The adapter keeps this exact list object and rebinds everything, so callers pass every
        // item, not just the new page.
        mAdapter.items = items;
        mAdapter.notifyDataSetChanged();
        // Loading more ends on any setItem, even with an unchanged list, which re-enables the
        // trigger.
        if (mLoadingMore) {
            mLoadingMore = false;
            onLoadingViewVisiable(false);
        }
    }

    /**
     * Needs onCreateView to have run; before that mRefreshLayout is null.
     */
    public void setRefreshEnable(boolean enable) {
        mRefreshLayout.setEnabled(enable);
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * An inner class, so it can reach mDelegatesManager. items starts empty, so getItemCount works
     * before any setItem.
     */
    private class MultiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<ListItemBean> items = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            // The manager picks the type from the item at this position; onBindViewHolder passes
            // it the same list and position.
            return mDelegatesManager.getItemViewType(items, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return mDelegatesManager.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            mDelegatesManager.onBindViewHolder(items, position, holder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
