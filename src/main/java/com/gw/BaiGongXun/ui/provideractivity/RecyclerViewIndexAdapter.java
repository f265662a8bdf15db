/*
 * Shows the name of each DataBean as one TextView row and keeps one Boolean flag per position in
 * isClicks to mark the highlighted row. The constructor sets the first flags, and onBindViewHolder
 * colours each row from its flag. If an OnItemClickListener is set before rows are bound, tapping
 * a row's text clears every flag, sets the tapped one, redraws all rows and then reports the tap.
 * Each holder also reports taps on its whole row to the listener it got when it was created.
 */
package com.gw.BaiGongXun.ui.provideractivity;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.materialcategorylist.DataBean;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewIndexAdapter extends RecyclerView.Adapter<RecyclerViewIndexAdapter.MyViewHolder> {
    private android.view.LayoutInflater mInflater=null;
    private Context mContext;
    private List<DataBean> data;
    /**
     * Read by position in onBindViewHolder, so it needs an entry for every position in data.
     */
    private List<Boolean> isClicks;
    private MyItemSelectListener myItemSelectListener;
    /**
     * Swaps only the list that is shown; isClicks keeps its entries, and nothing is redrawn until
     * the caller notifies the adapter.
     */
    public void setData(List<DataBean> data){
        this.data=data;
    }

    public void setMyItemSelectListener(MyItemSelectListener myItemSelectListener) {
        this.myItemSelectListener = myItemSelectListener;
    }

    //自定义监听器对象  点击事件
    private OnItemClickListener mOnItemClickListener = null;

    public RecyclerViewIndexAdapter(Context mContext, List<DataBean> data, int index) {
        mInflater = LayoutInflater.from(mContext);
        this.mContext=mContext;
        this.data= data;
        isClicks=new ArrayList<>();
        for (int i = 0; i <data.size() ; i++) {
            isClicks.add(false);
        }
        // index must be between 0 and data.size(), or this throws. The call inserts rather than
        // replaces, so for three items and index 1 the flags become false, true, false, false.
        isClicks.add(index,true);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.item_onetv, viewGroup, false);
        // The holder keeps the listener that is current now, so a listener set later reaches only
        // holders created after that.
        MyViewHolder viewHolder = new MyViewHolder(view,mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {

        myViewHolder.itemView.setTag(myViewHolder.textView);
        myViewHolder.textView.setText(data.get(position).getName());
        if(isClicks.get(position)) {
            myViewHolder.textView.setTextColor(Color.parseColor("#00a3eb"));
            myViewHolder.textView.setBackgroundColor(Color.parseColor("#ffffff"));
        }else{
            myViewHolder.textView.setTextColor(Color.parseColor("#333333"));
            myViewHolder.textView.setBackgroundColor(Color.parseColor("#E8E8E8"));
        }
        //如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {

            // Each rebind replaces the previous handler. Without a listener at bind time, tapping
            // the text changes no highlight.
            myViewHolder.textView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    for (int i = 0; i <isClicks.size() ; i++) {
                        isClicks.set(i,false);
                    }
                    // position is the one captured when the row was last bound.
                    isClicks.set(position,true);
                    // Redraws every row, so the row that was highlighted before is recoloured
                    // grey.
                    notifyDataSetChanged();

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(myViewHolder.textView, position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        OnItemClickListener onItemClickListener;

        @Bind(R.id.textView)
        TextView textView;


        MyViewHolder(View itemView, OnItemClickListener listener) {

            super(itemView);
            ButterKnife.bind(this,itemView);
            this.onItemClickListener = listener;
            // This fires for taps on the row outside the TextView, since the TextView's own
            // handler set in onBindViewHolder takes taps on the text.
            itemView.setOnClickListener(this);
        }

        /**
         * 自定义监听器点击事件
         * @param v
         */
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the adapter's
                // data is being updated.
                onItemClickListener.onItemClick(textView, getAdapterPosition());
            }
        }
    }

    //自定义接口
    public interface  MyItemSelectListener{
        void resetdata(boolean reset);
    }

    public void setmOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

//自定义接口，用于回调点击事件
    public interface OnItemClickListener {
        void onItemClick(TextView view, int position);

    }
}
