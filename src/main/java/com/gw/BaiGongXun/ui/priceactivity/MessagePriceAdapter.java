/*
 * Shows a list of InfoPriceListBean entries in a RecyclerView, one item_monthmessageprice row per
 * entry. onCreateViewHolder inflates a row and wraps it in MyViewHolder, which binds the row's
 * nine TextViews with ButterKnife and reports row taps as an adapter position. onBindViewHolder
 * then fills those views from the list entry at that position. The list reference and the click
 * listener are shared adapter state. Each holder copies the listener when it is created, so the
 * listener must be set before rows are created if taps are to reach it.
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
import com.gw.BaiGongXun.bean.infomouthprice.InfoPriceListBean;

import java.util.List;

public class MessagePriceAdapter extends RecyclerView.Adapter<MessagePriceAdapter.MyViewHolder> {

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.tv_name_monthmesprice)
        TextView tvNameMonthmesprice;
        @Bind(R.id.tv_type_monthmesprice)
        TextView tvTypeMonthmesprice;
        @Bind(R.id.tv_intax_monthmesprice)
        TextView tvIntaxMonthmesprice;
        @Bind(R.id.tv_data_monthmessageprice)
        TextView tvDataMonthmessageprice;
        @Bind(R.id.tv_intaxunit_monthmesprice)
        TextView tvIntaxunitMonthmesprice;
        @Bind(R.id.tv_cuttax_monthmessageprice)
        TextView tvCuttaxMonthmessageprice;
        @Bind(R.id.tv_cuttaxdata_monthmessageprice)
        TextView tvCuttaxdataMonthmessageprice;
        @Bind(R.id.tv_cuttaxunit_monthmessageprice)
        TextView tvCuttaxunitMonthmessageprice;
        @Bind(R.id.tv_time_monthmesprice)
        TextView tvTimeMonthmesprice;

        OnItemClickListener mOnItemClickListener;

        /**
         * ButterKnife.bind must run first because the TextView fields stay null until it fills
         * them. Clearing every text makes a new row show nothing until onBindViewHolder fills it.
         */
        MyViewHolder(View view, OnItemClickListener mOnItemClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            this.mOnItemClickListener = mOnItemClickListener;
            view.setOnClickListener(this);
            tvNameMonthmesprice.setText("");
            tvTypeMonthmesprice.setText("");
            tvIntaxMonthmesprice.setText("");
            tvDataMonthmessageprice.setText("");
            tvIntaxunitMonthmesprice.setText("");
            tvCuttaxMonthmessageprice.setText("");
            tvCuttaxdataMonthmessageprice.setText("");
            tvCuttaxunitMonthmessageprice.setText("");
            tvTimeMonthmesprice.setText("");
        }

        @Override
        public void onClick(View v) {
            // With no listener, taps are ignored. getAdapterPosition can return
            // RecyclerView.NO_POSITION (-1) for a row whose item was just removed, and that value
            // is passed on as is.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.click(getAdapterPosition());
            }
        }
    }

    private LayoutInflater mInflater = null;
    private Context mContext;
    private List<InfoPriceListBean> infoPriceList;

    public MessagePriceAdapter(Context mContext, List<InfoPriceListBean> infoPriceList) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.infoPriceList = infoPriceList;
    }

    /**
     * This only swaps the reference and does not notify the adapter, so the caller must call a
     * notify method for the RecyclerView to redraw with the new list.
     */
    public void setInfoPriceList(List<InfoPriceListBean> infoPriceList) {
        this.infoPriceList = infoPriceList;
    }

    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Only holders created after this call get the new listener, because each holder keeps the
     * value it was given in its constructor.
     */
    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void click(int postion);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The parent is passed so the row gets its layout params, and attachToRoot is false
        // because the RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.item_monthmessageprice, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(view, mOnItemClickListener);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        // Each field reads entry i. The same material unit is shown after both the tax-included
        // price and the tax-excluded price, each behind a fixed label.
        myViewHolder.tvNameMonthmesprice.setText(infoPriceList.get(i).getMaterial_name());
        myViewHolder.tvTypeMonthmesprice.setText(infoPriceList.get(i).getMaterial_model());
        myViewHolder.tvIntaxMonthmesprice.setText("含税：");
        myViewHolder.tvDataMonthmessageprice.setText(infoPriceList.get(i).getTax_price());
        myViewHolder.tvIntaxunitMonthmesprice.setText(infoPriceList.get(i).getMaterial_unit());
        myViewHolder.tvCuttaxMonthmessageprice.setText("除税：");
        myViewHolder.tvCuttaxdataMonthmessageprice.setText(infoPriceList.get(i).getNotax_price());
        myViewHolder.tvCuttaxunitMonthmessageprice.setText(infoPriceList.get(i).getMaterial_unit());
        myViewHolder.tvTimeMonthmesprice.setText(infoPriceList.get(i).getUpdate_date());
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because size() is called on it directly.
        return infoPriceList.size();
    }
}
