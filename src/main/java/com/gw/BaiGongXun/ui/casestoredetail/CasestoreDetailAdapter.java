/*
 * Shows a list of case material records in a RecyclerView, one collapsible row per record. setList
 * supplies the data, and getItemCount and onBindViewHolder read it by position. Each row is
 * collapsed by default. Tapping a row flips its detail section and checkbox together, then reports
 * the title view and position to the registered click listener. Each view holder captures the
 * click listener when it is created, so the listener must be set before rows are first laid out.
 */
package com.gw.BaiGongXun.ui.casestoredetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.caseinfomap.CaseInfoMapBean;

import java.util.List;

public class CasestoreDetailAdapter extends RecyclerView.Adapter<CasestoreDetailAdapter.MyViewHolder> {


    /**
     * Backing data, which may be null; getItemCount treats null as empty.
     */
    private List<CaseInfoMapBean.DataBean.CaseMaterialListBean> list;
    private LayoutInflater mInflater = null;

    private OnItemClickListener mOnItemClickListener = null;


    private Context mContext;


    /**
     * Replaces the reference without notifying the RecyclerView, so the caller must trigger a
     * refresh afterwards for the new rows to appear.
     */
    public void setList(List<CaseInfoMapBean.DataBean.CaseMaterialListBean> list) {
        this.list = list;
    }

    /**
     * Receives the row's title TextView and its adapter position after the row has toggled.
     */
    public interface OnItemClickListener {
        void onItemClick(TextView textView, int index);
    }

    /**
     * 对外提供点击接口
     */
    public void setmOnItemClickListener(OnItemClickListener listener) {
        // Holders created before this call keep the listener they were built with, because each
        // holder copies it once in its constructor.
        this.mOnItemClickListener = listener;
    }

    public CasestoreDetailAdapter(Context context) {
        // The inflater is taken once from the context, and the context is kept for later use.
        mInflater = LayoutInflater.from(context);
        this.mContext = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent with attachToRoot false, so its layout params
        // come from the RecyclerView and the RecyclerView attaches the view itself.
        View view = mInflater.inflate(R.layout.item_casestoredetail, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view, mOnItemClickListener);
        return viewHolder;
    }

    /**
     * Binds the row's views with ButterKnife and handles clicks on the whole item view.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.tv_strbrand_expchild)
        TextView tvStrbrandExpchild;
        @Bind(R.id.tv_brand_expchild)
        TextView tvBrandExpchild;
        @Bind(R.id.tv_strparam_item_expenchild)
        TextView tvStrparamItemExpenchild;
        @Bind(R.id.tv_rparam_item_expenchild)
        TextView tvRparamItemExpenchild;
        @Bind(R.id.tv_strpurchase_itemchild)
        TextView tvStrpurchaseItemchild;
        @Bind(R.id.tv_purchase_itemchild)
        TextView tvPurchaseItemchild;
        @Bind(R.id.tv_strprovider_item_expenchild)
        TextView tvStrproviderItemExpenchild;
        @Bind(R.id.tv_provider_item_expenchild)
        TextView tvProviderItemExpenchild;
        @Bind(R.id.tv_strlinkman_item_expenchild)
        TextView tvStrlinkmanItemExpenchild;
        @Bind(R.id.tv_linkman_item_expenchild)
        TextView tvLinkmanItemExpenchild;
        @Bind(R.id.tv_strcontact_item_expenchild)
        TextView tvStrcontactItemExpenchild;
        @Bind(R.id.tv_contact_item_expenchild)
        TextView tvContactItemExpenchild;
        @Bind(R.id.rela_flexcontent_detailcasesore)
        RelativeLayout relaFlexcontentDetailcasesore;
        @Bind(R.id.tv_price_item_detailcasestore)
        TextView tvPriceItemDetailcasestore;
        @Bind(R.id.tv_type_item_detailcasestore)
        TextView tvTypeItemDetailcasestore;
        @Bind(R.id.cb_detailcasestrore)
        CheckBox cbDetailcasestrore;
        @Bind(R.id.tv_title_item_detailcasestore)
        TextView tvTitleItemDetailcasestore;
        @Bind(R.id.tv_unit_item_detailcasestore)
        TextView tvUnitItemDetailcasestore;



        MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.onItemClickListener = onItemClickListener;

            // Starts collapsed; the click handler keys off the checkbox, so the hidden section and
            // the unchecked box must agree from the beginning.
            relaFlexcontentDetailcasesore.setVisibility(View.GONE);
            itemView.setOnClickListener(this);


        }

        private boolean isexpand = false;

        private final OnItemClickListener onItemClickListener;

        // Toggles the detail section together with the checkbox state
        @Override
        public void onClick(View v) {
            // The checkbox state, not the isexpand field, decides the direction. Checked means
            // expanded, so the first tap on a fresh row shows the details and checks the box.
            if (!cbDetailcasestrore.isChecked()) {
                relaFlexcontentDetailcasesore.setVisibility(View.VISIBLE);
                cbDetailcasestrore.setChecked(true);
            } else {
                relaFlexcontentDetailcasesore.setVisibility(View.GONE);
                cbDetailcasestrore.setChecked(false);
            }
            if (onItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a removal is
                // pending, so listeners should check for it before indexing the list.
                onItemClickListener.onItemClick(tvTitleItemDetailcasestore, getAdapterPosition());
            }
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Every bind collapses the row, because holders are recycled. A row expanded and then
        // scrolled off screen comes back collapsed, and its expanded state never carries over to
        // another item.
        holder.relaFlexcontentDetailcasesore.setVisibility(View.GONE);
        holder.cbDetailcasestrore.setChecked(false);
        if (list != null && list.get(position) != null) {
            holder.tvTitleItemDetailcasestore.setText(list.get(position).getMaterial_name());
                    holder.tvUnitItemDetailcasestore.setText(list.get(position).getMaterial_unit());
            // The unit is appended directly after the tax price with no separator, so a price of
            // 12.5 with unit m shows as 12.5m.
            holder.tvPriceItemDetailcasestore.setText(list.get(position).getTax_price()+list.get(position).getMaterial_unit());
            holder.tvTypeItemDetailcasestore.setText(list.get(position).getMaterial_model());
            //品牌
            holder.tvStrbrandExpchild.setText("品牌：");
            holder.tvBrandExpchild.setText(list.get(position).getMaterial_brand());
            //参数
            holder.tvStrparamItemExpenchild.setText("参数：");
            holder.tvRparamItemExpenchild.setText(list.get(position).getMaterial_parameter());
            holder.tvStrpurchaseItemchild.setText("采购量：");
            //采购量
            holder.tvPurchaseItemchild.setText(list.get(position).getPurchase_quantity());
            //供应商
            holder.tvStrproviderItemExpenchild.setText("供应商：");
            holder.tvProviderItemExpenchild.setText(list.get(position).getSupplier_name());
            //联系人
            holder.tvStrlinkmanItemExpenchild.setText("联系人：");
            holder.tvLinkmanItemExpenchild.setText(list.get(position).getLinkman_name());
            //联系方式
            holder.tvStrcontactItemExpenchild.setText("联系方式：");
            holder.tvContactItemExpenchild.setText(list.get(position).getLinkman_mobile());
        }


    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has been set, so an adapter attached before setList shows
        // nothing rather than failing.
        return list == null ? 0 : list.size();
    }



    /**
     * Callback for a select-all state change, given whether every item is selected.
     */
    public interface MyItemSelectListener {

        void resetdata(boolean isSelectAll);
    }

    /**
     * Replaces any previously stored select-all callback.
     */
    public void setMyItemSelectListener(MyItemSelectListener myItemSelectListener) {
        this.myItemSelectListener = myItemSelectListener;
    }

    private MyItemSelectListener myItemSelectListener;


}
