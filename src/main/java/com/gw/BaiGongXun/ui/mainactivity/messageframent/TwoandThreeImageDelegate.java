/*
 * Displays list entries that are InformationListBean items with exactly two or three images as one
 * delegate within a RecyclerView adapter. isForViewType claims such items, onCreateViewHolder
 * inflates the three-picture layout, and onBindViewHolder fills the title, date and pictures
 * through Glide. Each holder copies the click listener when it is constructed, so
 * setmOnItemClickListener must be called before holders are created; setting it later does not
 * reach holders that already exist.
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
 * A delegate for news items with two or three pictures
 */
public class TwoandThreeImageDelegate implements AdapterDelegate<List<ListItemBean>> {

    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public TwoandThreeImageDelegate(Context context)
    {
        this.context = context;
    }

    // Determine whether the delegate is responsible for the item at the specified position
    @Override
    public boolean isForViewType(@NonNull List<ListItemBean> items, int position) {
        boolean isResult = false;
        if (items.get(position) instanceof InformationListBean)
        {
            int sizeimage = ((InformationListBean) items.get(position)).getImage().size();
            // Any other count, such as one image or four, returns false so another delegate
            // handles the item.
            if (sizeimage == 2 || sizeimage == 3)
            {
                isResult = true;
            }
        }
        return isResult;
    }
    //接口监听
    public interface OnItemClickListener{
        void click(int i);
    }
    public void setmOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        this.mOnItemClickListener = onItemClickListener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_threepicture_news, parent, false);
        // The holder keeps whatever listener is current at this moment, which may be null.
        return new MyViewHolder(v, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(
            @NonNull List<ListItemBean> items,
            int position,
            @NonNull RecyclerView.ViewHolder holder) {
        MyViewHolder vh = (MyViewHolder) holder;
        InformationListBean listBean = (InformationListBean) items.get(position);
        vh.tvTitleNewsthreepicture.setText(listBean.getInformation_title());
        // Indexes 0 and 1 are present because this delegate only claims items with two or three
        // images.
        Glide.with(context).load(listBean.getImage().get(0)).placeholder(R.drawable.finalreplace96).into(vh.ivoneItemnewsthreepicture);
        Glide.with(context).load(listBean.getImage().get(1)).placeholder(R.drawable.finalreplace96).into(vh.ivtwoItemnewshreepicture);
        if(listBean.getImage().size() == 3)
        {
            Glide.with(context).load(listBean.getImage().get(2)).placeholder(R.drawable.finalreplace96).into(vh.ivthreeItemnewsthreepicture);
        }
        else
        {
            // A recycled holder may still show, or be loading, a third picture from an earlier
            // item; clearing the request and the drawable stops a two-image item from showing a
            // stale one.
            Glide.clear(vh.ivthreeItemnewsthreepicture);
            vh.ivthreeItemnewsthreepicture.setImageDrawable(null);
        }
        vh.tvDateNewthreepicture.setText(listBean.getUpdate_date());
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        @Bind(R.id.tv_title_newsthreepicture)
        TextView tvTitleNewsthreepicture;
        @Bind(R.id.ivone_itemnewsthreepicture)
        ImageView ivoneItemnewsthreepicture;
        @Bind(R.id.ivtwo_itemnewshreepicture)
        ImageView ivtwoItemnewshreepicture;
        @Bind(R.id.ivthree_itemnewsthreepicture)
        ImageView ivthreeItemnewsthreepicture;
        @Bind(R.id.tv_date_newthreepicture)
        TextView tvDateNewthreepicture;
        OnItemClickListener mOnItemClickListener;

        MyViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            this.mOnItemClickListener = onItemClickListener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored when no listener was captured, and getAdapterPosition can give
            // RecyclerView.NO_POSITION (-1) for an item being removed.
            if(mOnItemClickListener != null)
            {
                mOnItemClickListener.click(getAdapterPosition());
            }
        }
    }
}
