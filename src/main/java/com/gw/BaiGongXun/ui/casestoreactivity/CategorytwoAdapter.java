/*
 * Shows a list of category names in a RecyclerView, one row per DataBean, and reports row taps to
 * a listener by adapter position. The listener is handed to each view holder when that holder is
 * created. It therefore has to be set with setmOnItemClickListener before the RecyclerView first
 * creates rows; holders built earlier keep a null listener and ignore taps. setListbean swaps the
 * backing list without notifying the RecyclerView, so a refresh has to be requested separately for
 * the new data to show.
 */
package com.gw.BaiGongXun.ui.casestoreactivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.casecategorycilstmap.DataBean;

import java.util.List;

/**
 * 二级联动
 */

public class CategorytwoAdapter extends RecyclerView.Adapter<CategorytwoAdapter.MyViewHolder> {
    private Context mContext = null;
    private LayoutInflater mInflater = null;
    //单击事件
    private CategorytwoAdapter.OnItemClickListener mOnItemClickListener = null;

    /**
     * Backing list, which may be null. In that case getItemCount reports zero rows, so
     * onBindViewHolder is never asked to read it.
     */
    private List<DataBean> listbean;

    public void setListbean(List<DataBean> listbean) {
        this.listbean = listbean;
    }

    public CategorytwoAdapter(Context context, List<DataBean> listbean) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.listbean = listbean;
    }

    /**
     * 自定义接口，用于回调点击事件
     */
    public interface OnItemClickListener {
        void click(int position);
    }

    /**
     * 设置监听
     *
     * @param listener
     */
    public void setmOnItemClickListener(CategorytwoAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_popubyear, viewGroup, false);
        // The listener is captured here, at creation time, so a later call to
        // setmOnItemClickListener does not reach holders that already exist.
        return new MyViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(CategorytwoAdapter.MyViewHolder myViewHolder, int position) {
        // Only the category name is shown. The position comes from the RecyclerView and must lie
        // within listbean, which holds as long as getItemCount matches the list.
        myViewHolder.tvYearPopub.setText(listbean.get(position).getCategory_Name());
    }

    @Override
    public int getItemCount() {
        // The null guard lets the adapter be attached before any data arrives.
        return (listbean!= null) ? listbean.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        @Bind(R.id.tv_year_popub)
        TextView tvYearPopub;

        //声明自定义的接口
        CategorytwoAdapter.OnItemClickListener mOnItemClickListener;

        MyViewHolder(View view, OnItemClickListener mOnItemClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            this.mOnItemClickListener = mOnItemClickListener;
            //为ItemView设置监听器
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a row is being
                // removed or before a data change is laid out, and that value is passed on
                // unchanged.
                mOnItemClickListener.click(getAdapterPosition());
            }
        }
    }
}
