/*
 * Shows suppliers as RecyclerView rows with each supplier's name and first image. Tapping a row
 * opens CompanyDetailActivity for that supplier and logs a Umeng analytics event. Row views are
 * looked up once in onCreateViewHolder and kept on the holder, so binding only fills in data.
 * setList only swaps the list reference, so refreshing the view is left to the caller.
 */
package com.gw.BaiGongXun.ui.mainactivity.homefragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.supplierinfolistmap.SupplierListBean;
import com.gw.BaiGongXun.ui.comparydetail.CompanyDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class SelectProviderAdapter extends RecyclerView.Adapter<SelectProviderAdapter.ViewHolder> {

    /**
     * Backing data, held by reference from the constructor or setList, and indexed directly by
     * adapter position.
     */
    private List<SupplierListBean> list;
    private Context context;

    public void setList(List<SupplierListBean> list) {
        this.list = list;

    }

    public SelectProviderAdapter(List<SupplierListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_selectprovider, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvNameSelectprovider = (TextView) view.findViewById(R.id.tv_name_searchprovider);
        viewHolder.ivSelectProvider = (ImageView) view.findViewById(R.id.iv_select_provider);
        viewHolder.ll_rec = (LinearLayout) view.findViewById(R.id.ll_rec);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvNameSelectprovider.setText(list.get(position).getSupplier_name());
        // An image is loaded only when the supplier has at least one; the first is used, with a
        // placeholder shown while it loads.
        if (list.get(position).getImage() != null && list.get(position).getImage().size() != 0)
            Glide.with(context).load(list.get(position).getImage()
                    .get(0)).placeholder(R.drawable.finalreplace96).into(holder.ivSelectProvider);
        //监听
        holder.ll_rec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentselect = new Intent(context, CompanyDetailActivity.class);
                // The position captured at bind time picks the supplier whose id and name are
                // passed as extras.
                intentselect.putExtra("supplierId", list.get(position).getId());
                intentselect.putExtra("title", list.get(position).getSupplier_name());
                context.startActivity(intentselect);
                MobclickAgent.onEvent(context, "Selected_Supplier_Count");

            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an id follows the slot, not the supplier.
        return position;
    }


    @Override
    public int getItemCount() {
        // The list must be non-null here, since its size is read directly.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNameSelectprovider;
        ImageView ivSelectProvider;
        LinearLayout ll_rec;

        public ViewHolder(View itemView) {

            super(itemView);
        }

    }
}
