/*
 * SwipeRefreshLayout that stops intercepting a gesture once it moves sideways past the touch slop,
 * so children such as carousels keep horizontal swipes. Other gestures still go to the parent's
 * pull-to-refresh handling.
 */
package com.gw.BaiGongXun.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 只响应竖直下拉的刷新布局：横向滑动（如轮播图）交给子控件
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private float mPrevX;
    /**
     * Set on the first sideways move past the slop and kept until the next ACTION_DOWN, so the
     * gesture is not reclaimed later.
     */
    private boolean mDeclined;

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPrevX = event.getX();
                mDeclined = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only X is measured, always from the down point because mPrevX is not updated on
                // moves. With a slop of 16px, a move 20px sideways declines even if it also went
                // 40px down.
                if (mDeclined || Math.abs(event.getX() - mPrevX) > mTouchSlop) {
                    mDeclined = true;
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
