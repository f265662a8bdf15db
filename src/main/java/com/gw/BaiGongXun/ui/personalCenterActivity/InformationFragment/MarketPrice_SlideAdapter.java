/*
 * Adapter for the market-price collection list, whose rows can slide to reveal a delete button.
 * setDatas stores the whole response and refreshes the list, and getCount reports the size of its
 * entry list. convert fills one row's text views from the entry at position and routes delete
 * clicks to the listener given by setDeleteListener, passing along that position.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.InformationFragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.MyCollect_marketPrice;
import com.landaria.adapter.SlideBaseAdapter;
import com.landaria.adapter.SlideViewHolder;

public class MarketPrice_SlideAdapter extends SlideBaseAdapter<MyCollect_marketPrice> {
    /**
     * Holds the response whose entry list drives the rows; it is null until setDatas is called,
     * and getCount then reports 0.
     */
    private MyCollect_marketPrice mMarketPrice;
    DeleteListener listener;
    public MarketPrice_SlideAdapter(Context context, int itemLayoutId, int slideLayoutId) {
        super(context, itemLayoutId, slideLayoutId);
    }



    @Override
    public void convert(SlideViewHolder holder, final int position) {
        final Button deleteButton = (Button) holder.getView(R.id.deleteButton);

        TextView tv_market_name = (TextView) holder.getView(R.id.tv_market_name);        //名称
        TextView tv_desc = (TextView) holder.getView(R.id.tv_desc);          //描述
        TextView tv_hanshui = (TextView) holder.getView(R.id.tv_hanshui);        //含税价
        TextView danWei = (TextView) holder.getView(R.id.DanWei);            //单位
        TextView tv_chuishui = (TextView) holder.getView(R.id.tv_chushui);    //除税价
        TextView chuDanWei = (TextView) holder.getView(R.id.chuDanWei);        //除税价单位
        TextView tv_zengzhishui = (TextView) holder.getView(R.id.tv_zengzhishui);  //增值税
        TextView tv_time = (TextView) holder.getView(R.id.tv_collect_time);      //收藏时间
        tv_market_name.setText(mMarketPrice.getData().getMyCollectionMarketList().get(position).getMaterial_name());
        tv_desc.setText(mMarketPrice.getData().getMyCollectionMarketList().get(position).getMaterial_model());
        tv_hanshui.setText(mMarketPrice.getData().getMyCollectionMarketList().get(position).getTax_price());
        danWei.setText(mMarketPrice.getData().getMyCollectionMarketList().get(position).getMaterial_unit());
        tv_chuishui.setText(mMarketPrice.getData().getMyCollectionMarketList().get(position).getNotax_price());
        chuDanWei.setText(mMarketPrice.getData().getMyCollectionMarketList().get(position).getMaterial_unit());
        // A percent sign is appended to the tax value, so a tax of 13 shows as "13%".
        tv_zengzhishui.setText(mMarketPrice.getData().getMyCollectionMarketList().get(position).getTax() + "%");
        // Keeps the first eleven characters of the creation date; a shorter string throws
        // StringIndexOutOfBoundsException.
        tv_time.setText(mMarketPrice.getData().getMyCollectionMarketList().get(position).getCreate_date().substring(0,11));


        holder.getConvertView().setCanLeftSlide(true);
        // The click handler is attached only if a listener was set before this row was bound; the
        // fragment sets it right after setAdapter.
        if (listener != null) {
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position was captured when the row was bound, so the callback gets the index
                    // of the entry shown at that moment.
                    listener.onDeleteListener(deleteButton, position);
                }
            });
        }
    }
    public void setDeleteListener(DeleteListener lis) {
        listener = lis;
    }

    public interface DeleteListener{
        void onDeleteListener(View view, int position);
    }


    public void setDatas(MyCollect_marketPrice marketPrice) {
        mMarketPrice =marketPrice;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 when the response, its data or its list is null, so the list view draws no
        // rows before the first load or after an incomplete response.
        return mMarketPrice == null || mMarketPrice.getData() == null
                || mMarketPrice.getData().getMyCollectionMarketList() == null
                ? 0 : mMarketPrice.getData().getMyCollectionMarketList().size();
    }
}
