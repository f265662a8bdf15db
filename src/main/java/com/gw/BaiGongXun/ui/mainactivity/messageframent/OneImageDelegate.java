/*
 * Handles news items with exactly one non-empty picture. isForViewType claims an
 * InformationListBean whose image list has size 1 and a non-empty first entry. onCreateViewHolder
 * inflates the one-picture row, and onBindViewHolder sets title and date and loads the picture
 * with Glide. Items with two or more pictures are claimed by neither this delegate nor the
 * text-only one.
 */
package com.gw.BaiGongXun.ui.mainactivity.messageframent;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.informationlistmap.InformationListBean;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.leo.multidelegate.model.ListItemBean;

import java.util.List;

/**
 * 1.首先实现 AdapterDelegate 接口
 * 2.实现三个方法
 * 1.是否是需要处理的类型
 * 2.创建ViewHolder
 * 3.数据绑定
 */
public class OneImageDelegate implements AdapterDelegate<List<ListItemBean>> {


    public interface OnItemClickListener {
        void click(int position);
    }

    private OnItemClickListener mOnItemClickListener;
    /**
     * Used only to start Glide loads in onBindViewHolder; the constructor is the one place it is
     * set.
     */
    private Context context;

    public OneImageDelegate(Context context) {
        this.context = context;
    }

    @Override
    public boolean isForViewType(@NonNull List<ListItemBean> items, int position) {
        boolean isType = false;
        // There is no null test on items or the entry, but a null entry is not an
        // InformationListBean, so it gives false.
        if (items.get(position) instanceof InformationListBean) {
            int size = ((InformationListBean) items.get(position)).getImage().size();
            //当列表中的该信息image字段只有一个非空串元素时返回true
            //以下情况返回false
            //情况一没有图片的数组，为空
            //情况二只有一个元素且为空串
            //情况三有多张图片
            if (size == 1) {
                if (!"".equals(((InformationListBean) items.get(position)).getImage().get(0))) {
                    isType = true;
                } else {
                    isType = false;
                }
            } else {
                isType = false;
            }
        }
        return isType;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onepicture_news, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull List<ListItemBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        MyViewHolder vh = (MyViewHolder) holder;
        InformationListBean informationListBean = (InformationListBean) items.get(position);
        vh.tvTitleNewsonepicture.setText(informationListBean.getInformation_title());
        // The placeholder shows while the picture loads. get(0) always finds an entry here because
        // this delegate only claims items whose image list has size 1.
        Glide.with(context)
                .load(informationListBean.getImage().get(0))
                .placeholder(R.drawable.finalreplace96)
                .into(vh.ivItemnewsonepicture);
        vh.tvDateNewsonepicture.setText(informationListBean.getUpdate_date());
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.tv_title_newsonepicture)
        TextView tvTitleNewsonepicture;
        @Bind(R.id.iv_itemnewsonepicture)
        ImageView ivItemnewsonepicture;
        @Bind(R.id.tv_date_newsonepicture)
        TextView tvDateNewsonepicture;
        OnItemClickListener onItemClickListener;

        MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.onItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // Reports the row's current adapter position, which is -1 (NO_POSITION) once the
                // row is no longer part of the adapter data.
                onItemClickListener.click(getAdapterPosition());
            }
        }
    }
}
