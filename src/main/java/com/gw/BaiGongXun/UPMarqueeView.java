/*
 * Cycles through child views every 3 seconds; each new child slides up from below while the old
 * one slides out above. Both constructors run init, so the interval and animations are set however
 * the view is created. setViews then replaces the children and starts the automatic flipping.
 */
package com.gw.BaiGongXun;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 向上滚动的跑马灯：每隔几秒换到下一条
 */
public class UPMarqueeView extends ViewFlipper {

    /**
     * Milliseconds between flips; the 500 ms slide runs inside each interval.
     */
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    public UPMarqueeView(Context context) {
        super(context);
        init();
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setFlipInterval(INTERVAL);
        // The child enters from one own height below (y 1) and moves to its place (y 0).
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        // The child leaves from its place to one own height above (y 0 to -1), so the in and out
        // moves together read as one upward scroll.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * 设置要滚动的条目
     */
    public void setViews(List<View> views) {
        // Null or empty input returns early, keeping the current children and flipping state.
        if (views == null || views.size() == 0) {
            return;
        }
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        // Flipping starts only after all new children are added.
        startFlipping();
    }
}
