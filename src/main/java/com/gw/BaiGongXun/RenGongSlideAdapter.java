/*
 * Fills the rows of a sliding list of materials from a RenGongLieBiaoBean. Each row shows a
 * material name, a unit and a project quantity, and a delete button on the slide-out part reports
 * its row position to a DeleteListener.
 */
package com.gw.BaiGongXun;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gw.BaiGongXun.bean.RenGongLieBiaoBean;
import com.landaria.adapter.SlideBaseAdapter;
import com.landaria.adapter.SlideViewHolder;

public class RenGongSlideAdapter extends SlideBaseAdapter<RenGongLieBiaoBean> {

    private RenGongLieBiaoBean mBean;
    public RenGongSlideAdapter(Context context, int itemLayoutId, int slideLayoutId) {
        super(context, itemLayoutId, slideLayoutId);
    }

    @Override
    public void convert(SlideViewHolder holder, final int position) {
        TextView tv_name = (TextView) holder.getView(R.id.tv_mataril_name);
        TextView tv_danwei = (TextView) holder.getView(R.id.tv_danwei);
        TextView  tv_use  = (TextView) holder.getView(R.id.tv_use);

        final Button deleteButton = (Button) holder.getView(R.id.deleteButton);

        tv_name.setText(mBean.getData().get(position).getMaterial_name());
        // Unit and quantity lines are written only when the value is neither null nor empty, each
        // with a label prefix; for example, a unit of kg is shown as 计量单位：kg.
        if (!"".equals(mBean.getData().get(position).getMaterial_unit()) && mBean.getData().get(position).getMaterial_unit() != null) {
            tv_danwei.setText("计量单位：" + mBean.getData().get(position).getMaterial_unit());
        }

        if (!"".equals(mBean.getData().get(position).getProject_use()) && mBean.getData().get(position).getProject_use() != null) {
            tv_use.setText("工程用量：" + mBean.getData().get(position).getProject_use());
        }
        // The delete handler is attached only when a listener was set before this row was
        // converted, and it passes the position captured at that moment.
        if (listener != null)
        {
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeleteListener(deleteButton,position);
                }
            });
        }

    }
    public  void setDatas(RenGongLieBiaoBean bean)
    {
        this.mBean = bean;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // Reports zero rows while no bean or no data list has been set, so convert is not called
        // before setDatas.
        return (mBean != null && mBean.getData() != null) ? mBean.getData().size(): 0;

    }
    private  DeleteListener listener;
    public  void setDeleteListener(DeleteListener lis)
    {
        this.listener = lis;
    }
    public interface DeleteListener
    {
        void onDeleteListener (View view,int pos);
    }

}
