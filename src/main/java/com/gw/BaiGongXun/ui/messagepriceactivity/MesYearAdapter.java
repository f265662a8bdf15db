/*
 * Shows a list of year strings in a RecyclerView, one TextView row per entry, and reports the
 * tapped row's position to a listener. The constructor fixes the backing list once. Each holder
 * binds its TextView through ButterKnife and keeps the listener it was handed at creation. Because
 * of this, setmOnItemClickListener has to be called before the RecyclerView creates its rows, or
 * those rows never report taps.
 */
package com.gw.BaiGongXun.ui.messagepriceactivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

import java.util.ArrayList;
import java.util.List;

public class MesYearAdapter extends RecyclerView.Adapter<MesYearAdapter.MyViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater = null;
    private List<String> list;

    public MesYearAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        // Without any years, show a single placeholder entry instead
        if (list == null||list.size()==0){
            this.list = new ArrayList<>();
            this.list.add("没有年份信息");
        }else{
            // Keeps the caller's own list, not a copy, so later edits to it are picked up on the
            // next bind or count.
            this.list = list;
        }
        mInflater = LayoutInflater.from(mContext);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {
        @Bind(R.id.tv_year_popub)
        TextView tvYearPopub;
        /**
         * Fixed at construction from the adapter's listener at that moment; a later
         * setmOnItemClickListener call does not reach holders that already exist.
         */
        OnItemClickListener mOnItemClickListener;
        MyViewHolder(View view, OnItemClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            mOnItemClickListener = listener;
            // Starts blank; onBindViewHolder writes the real text for each position.
            tvYearPopub.setText("");
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a row is being
                // removed. With the placeholder list, a tap on the single row reports 0.
                mOnItemClickListener.click(getAdapterPosition());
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
        v = mInflater.inflate(R.layout.item_popubyear, viewGroup, false);
        // Passes the listener held right now, which is why the listener must be set first.
        MyViewHolder viewHolder = new MyViewHolder(v, mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        myViewHolder.tvYearPopub.setText(list.get(i));
    }

    @Override
    public int getItemCount() {
        // Is 1 for a null or empty input list, because the constructor substitutes the one-entry
        // placeholder list.
        return list.size();
    }

    public interface OnItemClickListener {
        void click(int position);
    }
}
