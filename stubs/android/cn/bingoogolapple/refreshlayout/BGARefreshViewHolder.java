// Stands for BGARefreshLayout's BGARefreshViewHolder: the header a refresh layout shows while refreshing.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.View;

public abstract class BGARefreshViewHolder {

    protected Context mContext;
    final boolean mIsLoadingMoreEnabled;

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    public abstract View getRefreshHeaderView();

    public abstract void changeToRefreshing();

    public abstract void onEndRefreshing();
}
