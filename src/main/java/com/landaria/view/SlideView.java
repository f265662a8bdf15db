/*
 * Horizontal LinearLayout holding a row's content with an action area placed past its right edge.
 * Sliding scrolls the contents left by up to mSlideWidth pixels. SlideListView feeds it touches
 * through onRequireTouchEvent, which decides whether the gesture is a horizontal slide and makes
 * the row follow the finger. Releases and reset animate through a Scroller that computeScroll
 * advances on each redraw, while quickReset jumps back at once.
 */
package com.landaria.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.landaria.demo.R;

/**
 * 可左滑的条目：左边是条目内容，右边藏着滑出的操作区（如删除按钮）
 */
public class SlideView extends LinearLayout {

    /**
     * A move starts a slide only if its horizontal part is at least twice its vertical part, that
     * is within about 26.6 degrees of horizontal.
     */
    private static final int TAN = 2;
    /**
     * Milliseconds for the settle and reset animations.
     */
    private static final int DURATION = 200;

    private final Scroller mScroller;
    private final int mSlideWidth;
    private final int mTouchSlop;
    /**
     * When false, no new slide starts, but a slide already under way carries on.
     */
    private boolean mCanLeftSlide = true;
    private boolean mSliding;
    private int mLastX;
    private int mLastY;

    public SlideView(Context context, int itemLayoutId, int slideLayoutId) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // scrollX is capped at this size, so no more than this much of the slide area is ever
        // revealed.
        mSlideWidth = getResources().getDimensionPixelSize(R.dimen.slide_content_width);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The merge layout must provide containers with ids itemContentView and slideContentView;
        // both are cast to LinearLayout.
        inflater.inflate(R.layout.merge_slide_view, this);
        LinearLayout itemContent = (LinearLayout) findViewById(R.id.itemContentView);
        LinearLayout slideContent = (LinearLayout) findViewById(R.id.slideContentView);
        inflater.inflate(itemLayoutId, itemContent, true);
        inflater.inflate(slideLayoutId, slideContent, true);
    }

    /**
     * 是否允许左滑
     */
    public void setCanLeftSlide(boolean canLeftSlide) {
        mCanLeftSlide = canLeftSlide;
        if (!canLeftSlide) {
            quickReset();
        }
    }

    /**
     * 操作区是否已滑出
     */
    public boolean isOpen() {
        // Any nonzero scroll counts, including positions in the middle of an animation.
        return getScrollX() != 0;
    }

    /**
     * 立即收起
     */
    public void quickReset() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        scrollTo(0, 0);
    }

    /**
     * 滑动收起
     */
    public void reset() {
        smoothScrollTo(0);
    }

    /**
     * 由 SlideListView 转来的触摸事件；返回是否正在横向滑动
     */
    boolean onRequireTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running settle where it is, so the finger can catch a moving
                // row.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mSliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are taken from the last accepted point. Until a slide starts, moves do
                // not update that point, so small moves add up until they pass the slop.
                int deltaX = x - mLastX;
                int deltaY = y - mLastY;
                if (!mSliding && mCanLeftSlide && Math.abs(deltaX) > mTouchSlop
                        && Math.abs(deltaX) >= Math.abs(deltaY) * TAN) {
                    mSliding = true;
                }
                if (mSliding) {
                    // Moving the finger right (positive delta) lowers scrollX, and the result is
                    // clamped to 0 to mSlideWidth. With width 200, scrollX 150 and deltaX -80, the
                    // result is 200.
                    int newScrollX = Math.max(0, Math.min(mSlideWidth, getScrollX() - deltaX));
                    scrollTo(newScrollX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSliding) {
                    // The row settles at the nearer end: with width 200, a release at 101 opens it
                    // and a release at 100 closes it.
                    smoothScrollTo(getScrollX() > mSlideWidth / 2 ? mSlideWidth : 0);
                }
                break;
        }
        // The stored point stays at the down position while no slide has begun, so the slop is
        // measured from the start of the touch.
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE || mSliding) {
            mLastX = x;
            mLastY = y;
        }
        return mSliding;
    }

    private void smoothScrollTo(int destX) {
        int scrollX = getScrollX();
        // Scroller only computes positions; invalidate triggers the draws whose computeScroll
        // applies them.
        mScroller.startScroll(scrollX, 0, destX - scrollX, 0, DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            // Redrawing continues until the scroller reports the animation finished.
            postInvalidate();
        }
    }
}
