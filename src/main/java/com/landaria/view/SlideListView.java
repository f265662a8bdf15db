/*
 * ListView that passes touches to the SlideView row under the finger. On ACTION_DOWN, onTouchEvent
 * picks that row and closes any other open row, then forwards every event of the gesture to the
 * row. Once the row reports a horizontal slide, the list receives one ACTION_CANCEL and no further
 * events of that gesture. setOnSlideItemClickListener wraps item clicks so that a tap while a row
 * is open only closes it.
 */
package com.landaria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * 条目可左滑出操作区的 ListView；有条目滑开时，点击只把它收起
 */
public class SlideListView extends ListView {

    /**
     * The row hit by the latest ACTION_DOWN, or null when that down missed every SlideView row.
     */
    private SlideView mFocusedItemView;
    /**
     * True once the cancel has been sent for this gesture, so it is sent at most once.
     */
    private boolean mSliding;

    public SlideListView(Context context) {
        super(context);
    }

    public SlideListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnSlideItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public void setOnSlideItemClickListener(final OnSlideItemClickListener listener) {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the last touched row is checked; any other open row was already closed on
                // that row's down.
                if (mFocusedItemView != null && mFocusedItemView.isOpen()) {
                    mFocusedItemView.reset();
                    return;
                }
                listener.onItemClick(parent, view, position, id);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mSliding = false;
            int position = pointToPosition((int) event.getX(), (int) event.getY());
            // pointToPosition gives an adapter position but getChildAt counts visible children, so
            // the first visible position is subtracted. Position 12 with 10 as first visible is
            // child 2.
            View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
            SlideView touched = child instanceof SlideView ? (SlideView) child : null;
            if (mFocusedItemView != null && mFocusedItemView != touched && mFocusedItemView.isOpen()) {
                mFocusedItemView.reset();
            }
            mFocusedItemView = touched;
        }
        if (mFocusedItemView != null && mFocusedItemView.onRequireTouchEvent(event)) {
            if (!mSliding) {
                mSliding = true;
                // The cancel ends the list's own press, click and scroll tracking, so a slide is
                // never also taken as a tap or a vertical scroll.
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
