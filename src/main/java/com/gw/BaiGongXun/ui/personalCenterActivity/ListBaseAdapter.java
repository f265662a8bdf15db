/*
 * Shows a list of supplier entries in rows that can slide left to reveal a delete button. The
 * caller passes in the list through setDatas, which refreshes the view. getCount reads that list,
 * and convert fills each row's text views from the entry at its position. Delete and collect taps
 * go, with the row position, to the listeners set through setDeleteListener and
 * setMyCollectListener. These setters must be called before rows are drawn, because convert
 * attaches click handlers only when a listener is present.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.mysupplierlistmap.MySupplierListBean;
import com.landaria.adapter.SlideBaseAdapter;
import com.landaria.adapter.SlideViewHolder;

import java.util.List;

public class ListBaseAdapter extends SlideBaseAdapter<MySupplierListBean.DataBean> {
    private Context mContext;
    /**
     * Holds the caller's list as given; the adapter only redraws when setDatas calls
     * notifyDataSetChanged.
     */
    List<MySupplierListBean.DataBean> data;
    DeleteListener listener;
    MyCollectListener myCollectListener;

    public ListBaseAdapter(Context context, int itemLayoutId, int slideLayoutId) {
        super(context, itemLayoutId, slideLayoutId);

    }

    public void setDatas(List<MySupplierListBean.DataBean> bean) {
        this.data = bean;
        notifyDataSetChanged();
    }

    @Override
    public void convert(SlideViewHolder holder, final int position) {    //这里处理布局文件的控件显示。
        final Button deleteButton = holder.getView(R.id.deleteButton);
        TextView tv_pro_name = holder.getView(R.id.my_provider_name);
        TextView tv_buness_names = holder.getView(R.id.tv_pro_buness_name);
        TextView tv_address  = holder.getView(R.id.tv_pro_address);
        TextView pro_brandname  = holder.getView(R.id.tv_pro_brand_name);
        final TextView tv_mycollect  = holder.getView(R.id.tv_mycollect);

        tv_pro_name.setText(data.get(position).getSupplier_name());
        tv_buness_names.setText(data.get(position).getMain_material());
        tv_address.setText(data.get(position).getAddress());
        pro_brandname.setText(data.get(position).getSupplier_brand());

        // Every row is allowed to slide left, which is what exposes the delete button.
        holder.getConvertView().setCanLeftSlide(true);
        if (listener != null) {
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                      listener.onDeleteListener(deleteButton,position);
                }
            });
        }
        if (myCollectListener != null){
            tv_mycollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myCollectListener.onMyCollectListener(tv_mycollect,position);
                }
            });
        }

    }

    public void setDeleteListener(DeleteListener lis){
           listener =lis;
    }
    public void  setMyCollectListener(MyCollectListener  lis){
           myCollectListener = lis;
    }


    @Override
    public int getCount() {
        // A null list counts as zero rows, so convert is never asked to index data before setDatas
        // has run.
        return data == null ? 0 : data.size();
    }


    /**
     * Receives the tapped delete button and the position of its row in data.
     */
    public interface DeleteListener {
        void onDeleteListener(View view,int pisi);
    }

    public interface MyCollectListener{
        void onMyCollectListener(View view,int position);
    }
}
