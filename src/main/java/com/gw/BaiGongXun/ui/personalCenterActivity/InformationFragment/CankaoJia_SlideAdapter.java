/*
 * Fills each row of a swipeable list of collected reference prices from one Collect_CanKaoJiaBean.
 * setCanKaojiaDatas stores the bean and refreshes, getCount sizes the list from its nested
 * reference list, and convert writes the entry at a position into the row's text views. Each row
 * can slide left to reveal a delete button, and a click on it is passed to the DeleteListener set
 * through setDeleteListener, together with the row position.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.InformationFragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.Collect_CanKaoJiaBean;
import com.landaria.adapter.SlideBaseAdapter;
import com.landaria.adapter.SlideViewHolder;

public class CankaoJia_SlideAdapter extends SlideBaseAdapter<Collect_CanKaoJiaBean> {
    /**
     * Single source for both getCount and convert; replacing it through setCanKaojiaDatas is the
     * only way the rows change.
     */
    private Collect_CanKaoJiaBean mCollect_canKaoJiaBean;
    DeleteListener listener;

    public void setCanKaojiaDatas(Collect_CanKaoJiaBean canKaoJiaBean) {
        this.mCollect_canKaoJiaBean = canKaoJiaBean;
        notifyDataSetChanged();

    }

    public CankaoJia_SlideAdapter(Context context, int itemLayoutId, int slideLayoutId) {
        super(context, itemLayoutId, slideLayoutId);
    }

    /**
     * Every field is read from the reference list at the same position, so position must be below
     * getCount.
     */
    @Override
    public void convert(SlideViewHolder holder, final int position) {
        final Button deleteButton = holder.getView(R.id.deleteButton);
        TextView tv_market_name = holder.getView(R.id.tv_market_name);//名字
        TextView tv_desc = holder.getView(R.id.tv_desc);//简介
        TextView tv_hanshui = holder.getView(R.id.tv_hanshui);//含税价
        TextView danWei = holder.getView(R.id.DanWei);//单位
        TextView tv_chuishui = holder.getView(R.id.tv_chushui);//除税价
        TextView chuDanWei = holder.getView(R.id.chuDanWei); //除税价单位
        TextView tv_zengzhishui = holder.getView(R.id.tv_zengzhishui);//增值税
        TextView tv_time = holder.getView(R.id.tv_collect_time);//收藏时间

        tv_market_name.setText(mCollect_canKaoJiaBean.getData().getMyCollectionReferenceList().get(position).getMaterial_name());
        tv_desc.setText(mCollect_canKaoJiaBean.getData().getMyCollectionReferenceList().get(position).getMaterial_model());
        tv_hanshui.setText(mCollect_canKaoJiaBean.getData().getMyCollectionReferenceList().get(position).getTax_price());
        // Both unit labels put the yuan sign before the same material unit, e.g. unit kg gives
        // 元/kg.
        danWei.setText("元/" + mCollect_canKaoJiaBean.getData().getMyCollectionReferenceList().get(position).getMaterial_unit());
        tv_chuishui.setText(mCollect_canKaoJiaBean.getData().getMyCollectionReferenceList().get(position).getNotax_price());
        chuDanWei.setText("元/" + mCollect_canKaoJiaBean.getData().getMyCollectionReferenceList().get(position).getMaterial_unit());
        // The tax value is shown as a percentage, e.g. 13 becomes 13%.
        tv_zengzhishui.setText(mCollect_canKaoJiaBean.getData().getMyCollectionReferenceList().get(position).getTax() + "%");
        // Keeps the first 11 characters of the creation date; a value shorter than 11 characters
        // throws StringIndexOutOfBoundsException.
        tv_time.setText(mCollect_canKaoJiaBean.getData().getMyCollectionReferenceList().get(position).getCreate_date().substring(0, 11));
       holder.getConvertView().setCanLeftSlide(true);
        // The click handler is attached only if a listener was set before this row was bound; it
        // reports the button and the row position.
        if (listener != null) {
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

    public interface DeleteListener {
        void onDeleteListener(View view, int index);
    }

    /**
     * Returns 0 while the bean, its data or its list is absent, so the list can be attached before
     * the first setCanKaojiaDatas call.
     */
    @Override
    public int getCount() {
        return mCollect_canKaoJiaBean == null || mCollect_canKaoJiaBean.getData() == null
                || mCollect_canKaoJiaBean.getData().getMyCollectionReferenceList() == null
                ? 0 : mCollect_canKaoJiaBean.getData().getMyCollectionReferenceList().size();
    }
}
