// Stands for BGARefreshLayout: holds one content view; pulling down at its top refreshes, pulling up at its end loads more.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class BGARefreshLayout extends LinearLayout {

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private final int mTouchSlop;
    private final int mPullDistance;
    private BGARefreshLayoutDelegate mDelegate;
    private BGARefreshViewHolder mRefreshViewHolder;
    private View mHeaderView;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mDownY;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mRefreshViewHolder = refreshViewHolder;
        mHeaderView = refreshViewHolder.getRefreshHeaderView();
        if (mHeaderView != null) {
            mHeaderView.setVisibility(GONE);
            addView(mHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void beginRefreshing() {
        if (mRefreshing || mLoadingMore) {
            return;
        }
        mRefreshing = true;
        if (mHeaderView != null) {
            mHeaderView.setVisibility(VISIBLE);
        }
        if (mRefreshViewHolder != null) {
            mRefreshViewHolder.changeToRefreshing();
        }
        if (mDelegate != null) {
            mDelegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    public void endRefreshing() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        if (mHeaderView != null) {
            mHeaderView.setVisibility(GONE);
        }
        if (mRefreshViewHolder != null) {
            mRefreshViewHolder.onEndRefreshing();
        }
    }

    public void beginLoadingMore() {
        if (mRefreshing || mLoadingMore || mDelegate == null
                || mRefreshViewHolder == null || !mRefreshViewHolder.mIsLoadingMoreEnabled) {
            return;
        }
        mLoadingMore = true;
        if (!mDelegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            mLoadingMore = false;
        }
    }

    public void endLoadingMore() {
        mLoadingMore = false;
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mHeaderView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                View content = getContentView();
                // The header never follows the finger here: it stays hidden while pulling and only
                // appears once a release past 60 dp starts refreshing, unlike the library, which
                // drags it open with the pull.
                if (dy > mTouchSlop && !mRefreshing && (content == null || !content.canScrollVertically(-1))) {
                    return true;
                }
                // Load more starts only on an upward drag past the slop once the content cannot
                // scroll further; the library also starts it when a list's scroll comes to rest at
                // its end, which this stub never does.
                if (dy < -mTouchSlop && content != null && !content.canScrollVertically(1)) {
                    beginLoadingMore();
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
                if (event.getY() - mDownY > mPullDistance) {
                    beginRefreshing();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
