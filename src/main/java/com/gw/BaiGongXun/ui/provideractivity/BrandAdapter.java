/*
 * Shows suppliers grouped by category. Each outer row holds a category title and a nested
 * three-column grid of that category's suppliers. Two parallel lists feed it: the names, indexed
 * by row, and one list of supplier beans per row. The row count comes from the names list. A tap
 * in an inner grid is posted on the default EventBus as a ProviderEvent carrying the supplier's id
 * and name. It does not go through this adapter's own OnItemClickListener.
 */
package com.gw.BaiGongXun.ui.provideractivity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.supplierlistmapswithcategorybean.SupplierListCategoryBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.MyViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater = null;
    private OnItemClickListener mOnItemClickListener = null;
    private BrandinnerAdapter brandinnerAdapter;
    /**
     * The outer index is the category row, and the inner list holds that row's suppliers. It must
     * have at least as many entries as supplierListCategoryName, or onBindViewHolder's get throws
     * IndexOutOfBoundsException.
     */
    private List<List<SupplierListCategoryBean>> supplierListCategory;
    private List<String> supplierListCategoryName;

    public BrandAdapter(Context context, List<List<SupplierListCategoryBean>> supplierListCategory, List<String> supplierListCategoryName) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.supplierListCategory = supplierListCategory;
        this.supplierListCategoryName = supplierListCategoryName;
    }

    /**
     * Only the reference is swapped. The caller must call notifyDataSetChanged afterwards, as
     * ProviderActivity does.
     */
    public void setSupplierListCategory(List<List<SupplierListCategoryBean>> supplierListCategory) {
        this.supplierListCategory = supplierListCategory;
    }

    public void setSupplierListCategoryName(List<String> supplierListCategoryName) {
        this.supplierListCategoryName = supplierListCategoryName;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.tv_title_itemprovider)
        TextView tvTitleItemprovider;
        @Bind(R.id.recy_brands_itemprovider)
        RecyclerView recyBrandsItemprovider;
        OnItemClickListener mItemClickListener;

        /**
         * The listener is copied when the holder is built, so a later setmOnItemClickListener call
         * does not reach holders that already exist.
         */
        MyViewHolder(View view, OnItemClickListener mOnItemClickListener) {
            super(view);
            //注解
            ButterKnife.bind(this, view);
            //定义点击接口
            this.mItemClickListener = mOnItemClickListener;
        }

        @Override
        public void onClick(View view) {
        }
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 定义接口
     */
    public interface OnItemClickListener {
        void onItemClick(TextView recyclerViewName, int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_provider, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view, mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        myViewHolder.tvTitleItemprovider.setText(supplierListCategoryName.get(position));
        // A fresh three-span GridLayoutManager is attached on every bind, so a recycled row never
        // keeps the previous row's layout manager.
        myViewHolder.recyBrandsItemprovider.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The row index is copied into a final local so the anonymous listener can capture it. The
        // callback's own position is the index inside the inner grid. For example, tapping the
        // second supplier of the third category posts the id and name of
        // supplierListCategory.get(2).get(1).
        final int groupPosition = position;
        // A new inner adapter is built per bind and stored in the field, so the field only refers
        // to the one from the most recent bind.
        brandinnerAdapter = new BrandinnerAdapter(mContext, supplierListCategory.get(groupPosition));
        brandinnerAdapter.setmOnItemClickListener(new BrandinnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The lookup runs at click time against whatever list the field holds then, not
                // the list that was current at bind time.
                EventBus.getDefault().post(new ProviderEvent(supplierListCategory.get(groupPosition).get(position).getId(),supplierListCategory.get(groupPosition).get(position).getSupplier_name()));
            }
        });
        myViewHolder.recyBrandsItemprovider.setAdapter(brandinnerAdapter);
    }

    @Override
    public int getItemCount() {
        return supplierListCategoryName.size();
    }

}
