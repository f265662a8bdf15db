/*
 * Shows supplier brand entries in a RecyclerView as one text row each, and reports taps on a row
 * by its adapter position. The constructor fixes the backing list once. onCreateViewHolder hands
 * each new holder the listener set at that moment, so setmOnItemClickListener must be called
 * before rows are created for their taps to reach it. onBindViewHolder fills each row with its
 * entry's brand text.
 */
package com.gw.BaiGongXun.ui.searchprovider;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.supplierbrand.SupplierBrandListBean;

import java.util.ArrayList;
import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.MyViewHolder>{

    List<SupplierBrandListBean> list;
    private Context mContext;
    private LayoutInflater mInflater = null;

    private OnItemClickListener mOnItemClickListener = null;

    public BrandAdapter(Context context, List<SupplierBrandListBean> list){
        this.mContext = context;
        // A null or empty list is replaced by a one-entry list holding placeholder text, so
        // getItemCount is never zero and that placeholder row still reports a click at position 0.
        if (list != null && list.size()!= 0){
            this.list = list;
        }else {
            // no data: show a single placeholder entry
            this.list = new ArrayList<>();
            SupplierBrandListBean listBean = new SupplierBrandListBean();
            listBean.setSupplier_brand("没有年份品牌信息");
            this.list.add(listBean);
        }
        mInflater = LayoutInflater.from(context);
    }

    //define interface
    public interface OnItemClickListener {
        void click(int position);
    }

    public void setmOnItemClickListener(
            OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_popubyear,parent,false);
        // The holder keeps this listener reference; a later setter call does not reach holders
        // that already exist.
        MyViewHolder myViewHolder = new MyViewHolder(view, mOnItemClickListener);
        return myViewHolder;
    }


    static class MyViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.tv_year_popub)
        TextView tvYearPopub;
        OnItemClickListener mOnItemClickListener;

        MyViewHolder(View view,
                     OnItemClickListener mOnItemClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            this.mOnItemClickListener = mOnItemClickListener;
            tvYearPopub.setText("");
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null){
                // getAdapterPosition can be NO_POSITION (-1) while an adapter update is pending,
                // and the value is passed on as is.
                mOnItemClickListener.click(getAdapterPosition());
            }
        }

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        //对item中的控件进行设置

        holder.tvYearPopub.setText(list.get(position).getSupplier_brand());


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
