/*
 * Fills a RecyclerView with one row per supplier in the list. Each row is inflated from
 * item_searchprovider, and its text views are bound via ButterKnife in MyViewHolder;
 * onBindViewHolder then writes name, address, brand, page views and main material for the supplier
 * at that position. Each holder copies the click listener reference when it is created, so
 * setmOnItemClickListener only reaches holders created after the call. The list is held by
 * reference, and replacing it does not notify the RecyclerView.
 */
package com.gw.BaiGongXun.ui.searchprovider;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.supplierinfolistmap.SupplierListBean;

import java.util.List;

public class SearchProviderAdapter extends RecyclerView.Adapter<SearchProviderAdapter.MyViewHolder> {


    private Context mContext;
    private List<SupplierListBean> supplierlist;


    private LayoutInflater mInflater = null;
    private OnItemClickListener mOnItemClickListener = null;

    public SearchProviderAdapter(Context context, List<SupplierListBean> supplierlist) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.supplierlist = supplierlist;
    }


    /**
     * Swaps only the reference; rows show the new list once the adapter is notified of the change.
     */
    public void setSupplierlist(List<SupplierListBean> supplierlist) {
        this.supplierlist = supplierlist;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public SearchProviderAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching to the RecyclerView, which adds the row view itself.
        View view = mInflater.inflate(R.layout.item_searchprovider, parent, false);
        MyViewHolder holder = new MyViewHolder(view, mOnItemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(SearchProviderAdapter.MyViewHolder holder, int position) {
            // The city view is never set here, so it keeps the empty text set in the holder
            // constructor.
            holder.tvNameSearchprovider.setText(supplierlist.get(position).getSupplier_name());
            holder.tvProvinceSearchprovider.setText(supplierlist.get(position).getAddress());
            holder.tvStrmajorSearchprovider.setText("主营：");
            holder.tvBrandSearchprovider.setText(supplierlist.get(position).getSupplier_brand());
            holder.tvStrbrandSearchprovider.setText("品牌：");
            // A page view count of 12 shows as "浏览量：12".
            holder.tvNumSearchprovider.setText("浏览量：" + supplierlist.get(position).getPage_view());
        // Without the empty-text branch, a recycled row would keep the previous supplier's main
        // material.
        if(supplierlist.get(position).getMain_material()!=null){
            holder.tvMojorSearchprovider.setText(supplierlist.get(position).getMain_material().toString());
        } else {
            holder.tvMojorSearchprovider.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows.
        return supplierlist.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.tv_name_searchprovider)
        TextView tvNameSearchprovider;
        @Bind(R.id.tv_province_searchprovider)
        TextView tvProvinceSearchprovider;
        @Bind(R.id.tv_strmajor_searchprovider)
        TextView tvStrmajorSearchprovider;
        @Bind(R.id.tv_brand_searchprovider)
        TextView tvBrandSearchprovider;
        @Bind(R.id.tv_strbrand_searchprovider)
        TextView tvStrbrandSearchprovider;
        @Bind(R.id.tv_num_searchprovider)
        TextView tvNumSearchprovider;
        @Bind(R.id.tv_mojor_searchprovider)
        TextView tvMojorSearchprovider;
        @Bind(R.id.tv_city_searchprovider)
        TextView tvCitySearchprovider;
        OnItemClickListener mOnItemClickListener;

        MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mOnItemClickListener = onItemClickListener;
            // Clears every bound view so no text shows before the first bind.
            tvNameSearchprovider.setText("");
            tvProvinceSearchprovider.setText("");
            tvStrmajorSearchprovider.setText("");
            tvBrandSearchprovider.setText("");
            tvStrbrandSearchprovider.setText("");
            tvNumSearchprovider.setText("");
            tvMojorSearchprovider.setText("");
            tvCitySearchprovider.setText("");

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is removed
            // or not yet laid out, and that value is passed on unchanged.
            mOnItemClickListener.click(getAdapterPosition());
        }
    }


    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void click(int position);
    }
}
