/*
 * Lists class names in plain rows with no selection state. The data arrives later through
 * setListbean, which replaces the list and redraws; until then the adapter reports zero items.
 * Each holder passes only the clicked row's position to the listener.
 */
package com.gw.BaiGongXun.ui.priceactivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.ListViewTwoBean;

import java.util.List;

public class ListViewtwoAdapter extends RecyclerView.Adapter<ListViewtwoAdapter.MyViewHolder> {
    private Context mContext;
    private List<ListViewTwoBean.DataBean> listbean;
    private LayoutInflater mInflater = null;
    private OnItemClickListener mOnItemClickListener = null;
    public ListViewtwoAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);

    }

    /**
     * Keeps the caller's list by reference. Passing null makes getItemCount return 0, which
     * empties the list.
     */
    public void setListbean(List<ListViewTwoBean.DataBean> listbean) {
        this.listbean = listbean;
        notifyDataSetChanged();
    }

    /**
     * Holders capture the listener at creation, so it must be set before rows are created to reach
     * them.
     */
    public void setmOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_popubyear, parent, false);
        return new MyViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tvYearPopub.setText(listbean.get(position).getClassName());

    }

    @Override
    public int getItemCount() {
        return listbean==null?0:listbean.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.tv_year_popub)
        TextView tvYearPopub;
       OnItemClickListener mOnItemClickListener;
        MyViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mOnItemClickListener=itemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The position is read at click time, so it follows moved rows. It is
                // RecyclerView.NO_POSITION (-1) while an adapter update is pending.
                mOnItemClickListener.click(getAdapterPosition());
            }
        }
    }

    //点击事件接口监听
    public interface OnItemClickListener {

        void click(int i);
    }
}
