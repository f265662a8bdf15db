/*
 * Lists YearMonthListBean entries in a RecyclerView, each row showing the bean's getCreateTimeStr
 * text, and forwards taps with the clicked view and its position. The list can be swapped through
 * setYearMonthList and may be null, which shows no rows. MyViewHolder is an inner class, so its
 * click handler reads the adapter's current listener when the tap happens rather than one fixed at
 * creation.
 */
package com.gw.BaiGongXun.ui.messagepriceactivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.yearmouthlist.YearMonthListBean;

import java.util.List;

public class MespriRecyAdapter extends RecyclerView.Adapter<MespriRecyAdapter.MyViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater = null;
    private List<YearMonthListBean> yearMonthList;

    public MespriRecyAdapter(Context mContext, List<YearMonthListBean> yearMonthList) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.yearMonthList = yearMonthList;
    }

    /**
     * Only replaces the reference. Nothing here calls a notify method, so the caller has to
     * trigger the refresh for the RecyclerView to redraw.
     */
    public void setYearMonthList(List<YearMonthListBean> yearMonthList) {
        this.yearMonthList = yearMonthList;
    }

    /**
     * Non-static so onClick can reach the adapter's mOnItemClickListener field.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener onItemClickListener;

        @Bind(R.id.tv_recy_messageprice)
        TextView tvRecyMessageprice;

        MyViewHolder(View view, OnItemClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            onItemClickListener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reads the adapter's field rather than this holder's onItemClickListener, so a
            // listener set after rows exist still receives taps.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    private OnItemClickListener mOnItemClickListener = null;


    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = null;
        v = mInflater.inflate(R.layout.item_recy_messageprice, viewGroup, false);
        MyViewHolder viewHolder = new MyViewHolder(v, mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        // yearMonthList is non-null whenever this runs, because getItemCount reports 0 rows for
        // null and no bind happens then.
        myViewHolder.tvRecyMessageprice.setText(yearMonthList.get(i).getCreateTimeStr());
        // Logs the bound text at error level on every bind.
        Log.e("心思撒大声地onBindViewHolder: ", yearMonthList.get(i).getCreateTimeStr());
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows instead of a NullPointerException from size().
        return yearMonthList != null ? yearMonthList.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
