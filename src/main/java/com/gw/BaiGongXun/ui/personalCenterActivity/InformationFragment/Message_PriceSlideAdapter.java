/*
 * Binds a collected-price list to swipeable list rows. setDatas stores the whole response object
 * and refreshes the list. getCount reads the nested list's size. convert fills each row with the
 * entry at that position: name, tax-inclusive and tax-exclusive prices, units and collection time.
 * A delete button in the slide view reports clicks to a registered DeleteListener, which must be
 * set before rows are bound, because convert attaches click handlers only when a listener exists.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.InformationFragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.Message_price_collect;
import com.landaria.adapter.SlideBaseAdapter;
import com.landaria.adapter.SlideViewHolder;

public class Message_PriceSlideAdapter extends SlideBaseAdapter<Message_price_collect> {
    DeleteListener listener;
    private Message_price_collect mPrice_collect;
    public Message_PriceSlideAdapter(Context context, int itemLayoutId, int slideLayoutId) {
        super(context, itemLayoutId, slideLayoutId);
    }



    /**
     * Replaces the held object rather than appending to it, then makes the list re-query getCount
     * and rebind the visible rows.
     */
    public void setDatas(Message_price_collect datas) {
        mPrice_collect = datas;
        notifyDataSetChanged();
    }

    @Override
    public void convert( SlideViewHolder holder, final int position) {
        final Button deleteButton = (Button) holder.getView(R.id.deleteButton);
        TextView tv_market_name = (TextView) holder.getView(R.id.tv_message_name);        //名称
        TextView tv_hanshui = (TextView) holder.getView(R.id.tv_message_hanshui);        //含税价
        TextView danWei = (TextView) holder.getView(R.id.DanWei);            //单位
        TextView tv_chuishui = (TextView) holder.getView(R.id.tv_message_chushui);    //除税价
        TextView chuDanWei = (TextView) holder.getView(R.id.chuDanWei);        //除税价单位
        TextView tv_time = (TextView) holder.getView(R.id.tv_message_time);      //收藏时间
        tv_market_name.setText(mPrice_collect.getData().getMyCollectionInfoPriceList().get(position).getMaterial_name());
        tv_hanshui.setText(mPrice_collect.getData().getMyCollectionInfoPriceList().get(position).getTax_price());
        danWei.setText("元/"+mPrice_collect.getData().getMyCollectionInfoPriceList().get(position).getMaterial_unit());
        tv_chuishui.setText(mPrice_collect.getData().getMyCollectionInfoPriceList().get(position).getNotax_price());
        chuDanWei.setText("元/"+mPrice_collect.getData().getMyCollectionInfoPriceList().get(position).getMaterial_unit());
        // Keeps only the first 11 characters of the create date, so the string must be at least
        // that long.
        tv_time.setText(mPrice_collect.getData().getMyCollectionInfoPriceList().get(position).getCreate_date().substring(0,11));
        // Allows left swipe so the slide layout holding the delete button can be revealed.
        holder.getConvertView().setCanLeftSlide(true);
        if (listener != null) {
            // The captured final position is the row index at bind time, and it is passed to the
            // listener with the button.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeleteListener(deleteButton, position);
                }
            });
        }
    }
    public void setDeleteListener(DeleteListener lis) {
        listener = lis;
    }

    @Override
    public int getCount() {

        // Returns 0 when the object, its data or its list is null, so convert never runs before
        // usable data is set.
        return mPrice_collect == null || mPrice_collect.getData() == null || mPrice_collect.getData().getMyCollectionInfoPriceList() == null ? 0 : mPrice_collect.getData().getMyCollectionInfoPriceList().size() ;
    }
    /**
     * Implemented by the host to handle a delete request for the given row position.
     */
    public interface DeleteListener{
        void onDeleteListener(View view, int position);
    }
}
