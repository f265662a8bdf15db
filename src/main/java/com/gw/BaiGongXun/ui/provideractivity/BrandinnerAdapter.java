/*
 * Fills one category's grid of supplier cells from a list of SupplierListCategoryBean, each cell
 * showing an image and the supplier name. A tap on the image or anywhere in the cell reaches the
 * holder, which passes the cell's adapter position to the OnItemClickListener. Each holder copies
 * the listener reference when it is created, so the listener has to be set before the first
 * holders are made. A null list yields zero items.
 */
package com.gw.BaiGongXun.ui.provideractivity;

import android.content.Context;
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
import com.gw.BaiGongXun.bean.supplierlistmapswithcategorybean.SupplierListCategoryBean;

import java.util.List;

public class BrandinnerAdapter extends RecyclerView.Adapter<BrandinnerAdapter.MyViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater = null;
    private OnItemClickListener mOnItemClickListener = null;
    private List<SupplierListCategoryBean> beanList;

    public BrandinnerAdapter(Context context, List<SupplierListCategoryBean> beanList) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.beanList = beanList;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.iv_itemprovider)
        ImageView ivItemprovider;
        @Bind(R.id.tv_brand_itemprover)
        TextView tvBrandItemprover;
        OnItemClickListener mOnItemClickListener;

        /**
         * The listener argument is the adapter's listener at creation time; clicks use this copy,
         * not the adapter field.
         */
        MyViewHolder(View view, OnItemClickListener mOnItemClickListener) {
            super(view);
            //注解
            ButterKnife.bind(this, view);
            // The image and the whole item view both route to this holder's onClick, so a tap on
            // either reports the same position.
            ivItemprovider.setOnClickListener(this);
            this.mOnItemClickListener = mOnItemClickListener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition gives the item's current index in the adapter rather than the
                // index it had when it was bound.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * Must be called before RecyclerView creates holders, because onCreateViewHolder hands the
     * current value to each new holder.
     */
    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 定义接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_brands_provider, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view, mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        if(beanList!=null){
            // A null bean leaves the holder's views untouched, so a recycled cell keeps what it
            // showed before.
            if(beanList.get(position)!=null) {
                if (beanList.get(position).getImage()!=null&&beanList.get(position).getImage().size()!=0) {
                    // Only the first image is used. A bean with three image URLs shows the first.
                    Glide.with(mContext).load(beanList.get(position).getImage().get(0))
                            .placeholder(R.mipmap.replace96_96)
                            .into(myViewHolder.ivItemprovider);
                } else {
                    // A null or empty image list still issues a Glide request into the same view
                    // with the placeholder set, rather than skipping the view.
                    Glide.with(mContext).load("")
                            .placeholder(R.mipmap.replace96_96)
                            .into(myViewHolder.ivItemprovider);
                }
                myViewHolder.tvBrandItemprover.setText(beanList.get(position).getSupplier_name());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, which matches the null guard in onBindViewHolder.
        return beanList == null ? 0 : beanList.size();
    }

}
