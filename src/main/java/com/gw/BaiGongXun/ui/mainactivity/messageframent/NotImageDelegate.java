/*
 * Handles news items without a usable picture in a delegate-based list. isForViewType claims an
 * InformationListBean whose image list is empty or holds just one empty string. onCreateViewHolder
 * inflates the text-only row, and onBindViewHolder fills title and update date from the same item.
 * A click listener set on the delegate is passed to each holder when it is created.
 */
package com.gw.BaiGongXun.ui.mainactivity.messageframent;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.informationlistmap.InformationListBean;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.leo.multidelegate.model.ListItemBean;

import java.util.List;

/**
 * 1.首先实现 AdapterDelegate 接口
 * 2.实现三个方法
 *   1.是否是需要处理的类型
 *   2.创建ViewHolder
 *   3.数据绑定
 */
public class NotImageDelegate implements AdapterDelegate<List<ListItemBean>> {

    public interface OnItemClickListener {
        void click(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    @Override
    public boolean isForViewType(@NonNull List<ListItemBean> items, int position) {
        boolean isType = false;
        // Items that are null or not InformationListBean are never claimed here. For an image list
        // of [""] size is 1 and the first entry is empty, so the item counts as text only; for
        // ["a.jpg"] it does not.
        if (items != null && items.get(position) != null && items.get(position) instanceof InformationListBean) {
            int size = ((InformationListBean) items.get(position)).getImage().size();
            //当列表中的该信息image字段有内容时返回false
            //存在以下两种情况需要返回true
            //情况一没有图片的数组，为空
            //情况二只有一个元素且为空串
            if (size == 0) {
                isType = true;
            } else if (size == 1 && "".equals(((InformationListBean) items.get(position)).getImage().get(0))) {
                isType = true;
            }
        }
        return isType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_news, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull List<ListItemBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The casts hold because this method only runs for holders this delegate created and for
        // positions it claimed.
        MyViewHolder vh = (MyViewHolder) holder;
        InformationListBean informationListBean = (InformationListBean) items.get(position);
        vh.tvTitleItemlvnews.setText(informationListBean.getInformation_title());
        vh.tvDateItemlvnews.setText(informationListBean.getUpdate_date());

    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.tv_title_itemlvnews)
        TextView tvTitleItemlvnews;
        @Bind(R.id.tv_date_itemlvnews)
        TextView tvDateItemlvnews;
        OnItemClickListener listener;

        /**
         * ButterKnife.bind fills both text fields from the inflated row, so the layout must
         * contain both ids.
         */
        MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.click(getAdapterPosition());
            }
        }
    }
}
