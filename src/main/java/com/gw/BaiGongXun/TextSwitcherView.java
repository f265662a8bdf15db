/*
 * A TextSwitcher that cycles through two parallel lists, showing a material name at even positions
 * and a purchase name at odd positions. A java.util.Timer runs MyTask at a fixed rate. The task
 * only posts message 1 to mHandler, which advances index with next() and redraws with
 * updateText(). Callers set both lists and then call setTextStillTime to start cycling. Detaching
 * cancels and drops the timer, reattaching recreates it and reschedules when a still time is
 * stored, and a click reports the current index to the registered listener.
 */
package com.gw.BaiGongXun;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.gw.BaiGongXun.bean.inquirylistmap.SubInquiryMaterialListBean;
import com.gw.BaiGongXun.bean.inquirylistmap.SubInquiryPurchaseListBean;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TextSwitcherView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private Context mContext;
    private Timer mTimer;
    private TimerTask mTask;
    private long mStillTime;
    /**
     * Starts at -1 so the first next() yields position 0.
     */
    private int index = -1;
    List<SubInquiryMaterialListBean> resources;
    List<SubInquiryPurchaseListBean> mPurchaseListBeen;
    onItemClickListener mOnItemClickListener;
    public interface onItemClickListener{
        void itemclicklistener(int position);
    }

    /**
     * The handler is built with no Looper argument, so it runs on the thread that created the
     * view; timer threads post here instead of touching the view themselves.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    index = next();
                    updateText();
                    break;
            }
        }

    };


    public TextSwitcherView(Context context) {
        super(context);
        mContext = context;
        init();
    }
    public TextSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

 public void setOnItemClickListener(onItemClickListener listener){

     mOnItemClickListener=listener;


        }
    private void init() {

        if (mTimer == null) {

            mTimer = new Timer();
            // setFactory calls makeView for both child views, which setText then fills alternately
            // with the in and out animations.
            setFactory(this);// 设置View来源
            Animation inAnim = AnimationUtils.loadAnimation(mContext,
                    R.anim.in_anim);
            Animation outAnim = AnimationUtils.loadAnimation(mContext,
                    R.anim.out_anim);
            setInAnimation(inAnim);
            setOutAnimation(outAnim);
        }
    }
    /**
     * 设置Material文字数组
     * @param res
     */
    public void setMaterialListResources(List<SubInquiryMaterialListBean> res) {
        resources = res;
    }

    /**
     * 设置一个采购文字数组
     * @param res
     */
    public void setPurchaseListResources(List<SubInquiryPurchaseListBean> res) {

        mPurchaseListBeen = res;

    }

    /**
     * 设置文字效果并启动定时器
     * @param time
     */
    public void setTextStillTime(long time) {

        // A new task is scheduled only when a timer already exists; when mTimer is null, one is
        // created here, nothing is scheduled and mStillTime is left unchanged.
        if (mTimer == null) {
            mTimer = new Timer();
        }else{



            // The old task is cancelled before it is replaced, so only one task ticks, first after
            // 10 ms and then every time ms.
            if (mTask != null) {
                mTask.cancel();
            }
            mStillTime = time;
            mTask = new MyTask();
            mTimer.scheduleAtFixedRate(mTask, 10, time);
        }



    }

    /**
     * 设置TextSwitcher下一个展示的文字
     */
    private int next() {
        // Wraps over resources only; with 3 items and index 2, flag 3 exceeds 2 and becomes 0, and
        // with an empty list flag stays 0.
        int flag = index + 1;
        if (flag > resources.size() - 1) {// 循环
            flag = flag - resources.size();
        }
        return flag;
    }

    /**
     * 显示到TextSwitcher上
     */
    private void updateText() {

        // Nothing is shown unless both lists are non-empty.
        int minNumber = Math.min(resources.size(), mPurchaseListBeen.size());

        if (minNumber!=0){
            if (index % 2 == 0) {

                setText("询材价："+resources.get(index).getMaterial_name());
            }else{
                // Index cycles over the material list, so an odd index past the purchase list's
                // end throws; for example, 5 materials and 2 purchases at index 3. The exception
                // is caught and the previous text stays.
                try {

                    setText("采购："+mPurchaseListBeen.get(index).getPurchase_name());
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
            // The listener is replaced on every tick but reads index when the click happens, so it
            // reports whatever position is showing then.
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    mOnItemClickListener.itemclicklistener(index);

                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mStillTime stays 0 unless setTextStillTime scheduled a task, so a reattach after that
        // restarts cycling at the stored rate.
        if (mTimer == null) {
            mTimer = new Timer();
            if (mStillTime > 0) {
                mTask = new MyTask();
                mTimer.scheduleAtFixedRate(mTask, 10, mStillTime);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling discards the timer's thread and tasks, and removing queued messages keeps a
        // pending tick from updating a detached view.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mHandler.removeMessages(1);
    }

    @Override
    public View makeView() {

        TextView tv = new TextView(mContext);

        return tv;
    }


    /**
     * run executes on the Timer's background thread.
     */
    private class MyTask extends TimerTask {

        @Override
        public void run() {
            mHandler.sendEmptyMessage(1);
        }
    }

}
