/*
 * Shows first-level categories as rows of text and keeps at most one row marked as selected. A
 * parallel list of flags, one per category, records the selection, and binding paints the flagged
 * row white and the others light gray. Clicking a row's text clears all flags, sets the clicked
 * one, redraws every row and then reports the text view and its position to the listener given to
 * setmOnItemClickListener. That listener must be set before rows bind, because binding and holder
 * creation only pick it up if it is already set.
 */
package com.gw.BaiGongXun.ui.casestoreactivity;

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
import com.gw.BaiGongXun.bean.casecategorycilstmap.DataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 一级联动
 */

public class CategoryoneAdapter extends RecyclerView.Adapter<CategoryoneAdapter.MyViewHolder> {
     private Context mContext = null;
     private LayoutInflater mInflater = null;
     //单击事件
     private OnItemClickListener mOnItemClickListener = null;
    private List<DataBean> listFirst;

     /**
      * One flag per category, at the same indices as listFirst. It is sized once in the
      * constructor, so it matches the data only while the list keeps the size it had then.
      */
     private List<Boolean> isChick;//判断一个按钮是否被点击

     public CategoryoneAdapter(Context context, List<DataBean> categorylist) {
         mContext = context;
         mInflater = LayoutInflater.from(mContext);
         listFirst = categorylist;
         isChick = new ArrayList<>();
         // Example: three categories give [true, false, false], so the first row starts selected;
         // an empty list gives no flags and no selected row.
         for (int i = 0; i < listFirst.size(); i++) {
             //默认第一个按钮选中
             if (i == 0) {
                 isChick.add(true);
             } else {
                 isChick.add(false);
             }
         }
     }

    /**
    * 自定义接口，用于回调点击事件
    */
    public interface OnItemClickListener {
    void click(TextView textView, int position);
     }

   /**
     * 设置监听
     *
     * @param listener
     */
    public void setmOnItemClickListener(OnItemClickListener listener) {
        // Rows bound before this is set get no text click handler until they are bound again, and
        // holders created earlier keep a null listener.
        this.mOnItemClickListener = listener;
        }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_popubyear, viewGroup, false);
        return new MyViewHolder(view, mOnItemClickListener);
        }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        myViewHolder.tvYearPopub.setText(listFirst.get(position).getCategory_Name());
        if(isChick.get(position)){
            myViewHolder.tvYearPopub.setBackgroundColor(Color.parseColor("#ffffff"));
        }else{
            myViewHolder.tvYearPopub.setBackgroundColor(Color.parseColor("#efefef"));
        }
        // The handler is attached only while a listener is set, so without one, clicking a row
        // cannot change the selection.
        if (mOnItemClickListener != null) {
            //为TextView设置监听器
            myViewHolder.tvYearPopub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag before setting the clicked one leaves a single
                    // selection; e.g. flags [true, false, false] and a click at position 2 give
                    // [false, false, true].
                    for (int i = 0; i < isChick.size(); i++) {
                        isChick.set(i,false);
                    }
                    isChick.set(position,true);
                    // Redraws all rows so the previously selected row turns gray again, not just
                    // the clicked row.
                    notifyDataSetChanged();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.click(myViewHolder.tvYearPopub, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listFirst.size();
    }

    /**
     * Holds one row's text view; a click on the whole item view also reports to the listener, but
     * unlike a text click it leaves the selection flags as they are.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        @Bind(R.id.tv_year_popub)
        TextView tvYearPopub;
        //声明自定义的接口
         CategoryoneAdapter.OnItemClickListener mOnItemClickListener;
        MyViewHolder(View view, CategoryoneAdapter.OnItemClickListener mOnItemClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            this.mOnItemClickListener = mOnItemClickListener;
            //为ItemView设置监听器
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition gives the row's position at click time, which is NO_POSITION
                // (-1) while the adapter is being updated.
                mOnItemClickListener.click(tvYearPopub, getAdapterPosition());
            }
        }
    }

}
