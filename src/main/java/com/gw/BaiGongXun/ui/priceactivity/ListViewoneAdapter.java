/*
 * Shows each class name as a row and keeps one highlighted choice. isChick holds one flag per
 * item. Tapping a row's text clears every flag, sets the tapped one, redraws all rows through
 * notifyDataSetChanged, and then passes the text view and position to the registered listener. The
 * holder also forwards clicks on its item view to the listener, without changing the highlight.
 */
package com.gw.BaiGongXun.ui.priceactivity;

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
import com.gw.BaiGongXun.bean.ListViewOneBean;

import java.util.ArrayList;
import java.util.List;

public class ListViewoneAdapter extends RecyclerView.Adapter<ListViewoneAdapter.MyViewHolder> {
    private Context mContext;
    private List<ListViewOneBean.DataBean> listFirst;
    private LayoutInflater mInflater = null;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Selection flags, matched to listFirst by index. They are filled with false only in the
     * constructor, so both lists must keep the same length or get(position) in onBindViewHolder
     * throws.
     */
    private List<Boolean> isChick;
    /**
     * listFirst must be non-null here because its size is read to build the flags, even though
     * getItemCount accepts null.
     */
    public ListViewoneAdapter(Context context, List<ListViewOneBean.DataBean> listFirst) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.listFirst=listFirst;
        isChick=new ArrayList<>();
        for (int i=0;i<listFirst.size();i++){
                isChick.add(false);
        }

    }

    /**
     * Holders capture the listener when they are created, and binds check it at bind time. Set it
     * before the list lays out rows; a later change reaches only new holders and later binds.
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
        holder.tvYearPopub.setText(listFirst.get(position).getClassName());

        // The selected row gets a white background and accent-coloured text; the others get grey
        // and black. Both branches set both colours on every bind, so a recycled view never keeps
        // the look of its previous row.
        if (isChick.get(position)) {
            holder.tvYearPopub.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.tvYearPopub.setTextColor(Color.parseColor("#00a3eb"));
        }else{
            holder.tvYearPopub.setBackgroundColor(Color.parseColor("#efefef"));
            holder.tvYearPopub.setTextColor(Color.parseColor("#000000"));
        }
        // With no listener set, no text-click handler is attached, so the highlight never moves.
        if (mOnItemClickListener!=null){
            holder.tvYearPopub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i=0;i<isChick.size();i++){
                        isChick.set(i,false);
                    }
                    // Example: with three items, tapping position 1 leaves the flags as [false,
                    // true, false]. The position used is the one captured when this row was bound.
                    isChick.set(position,true);
                    notifyDataSetChanged();
                    if (mOnItemClickListener!=null){
                        mOnItemClickListener.click(holder.tvYearPopub,position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listFirst==null?0:listFirst.size();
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
                // getAdapterPosition reads the row's position at click time and returns
                // RecyclerView.NO_POSITION (-1) while an adapter update is still pending.
                mOnItemClickListener.click(tvYearPopub, getAdapterPosition());
            }
        }
    }

    //点击事件接口监听
    public interface OnItemClickListener {

        void click(TextView textView, int i);
    }
}
