/*
 * Renders supplier material rows from a list it holds by reference: an image, brand plus name,
 * model, and prices with and without tax, each followed by the unit. The list stays shared with
 * the caller until setSupplierMaterialList replaces it, and the caller must call
 * notifyDataSetChanged after any change. Each MyViewHolder keeps the listener that was set when it
 * was created and reports taps by adapter position.
 */
package com.gw.BaiGongXun.ui.comparydetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.suppliermateriallistbean.SupplierMaterialListBean;

import java.util.List;

public class MajormaterialRecyAdapter extends RecyclerView.Adapter<MajormaterialRecyAdapter.MyViewHolder>{

    private Context mContext;
    private LayoutInflater mInflater = null;
    /**
     * getItemCount and onBindViewHolder read this list directly, so it must not be null.
     */
    private List<SupplierMaterialListBean> supplierMaterialList;
    private OnItemClickListener mOnItemClickListener = null;

    public MajormaterialRecyAdapter(Context context,List<SupplierMaterialListBean> supplierMaterialList){
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.supplierMaterialList = supplierMaterialList;
    }

    public void setSupplierMaterialList(List<SupplierMaterialListBean> supplierMaterialList) {
        this.supplierMaterialList = supplierMaterialList;
    }

    /**
     * Set this before rows are created: each holder captures the listener in its constructor, so
     * holders made earlier keep the old one.
     */
    public void setmOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_meaterial, parent,false);
        return new MyViewHolder(v,mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {

        // Null entries are skipped, so a recycled holder keeps whatever text it last showed.
        if (supplierMaterialList.get(position) != null ){
            //判断
            if (supplierMaterialList.get(position).getImage().size() != 0 && myViewHolder.ivPicItemmaterial != null) {
                Glide.with(mContext).load(supplierMaterialList.get(position).getImage().get(0)).placeholder(R.mipmap.replace96_96).into(myViewHolder.ivPicItemmaterial);
            }
            // Brand and name are joined with no separator, and a null field shows as "null"
            // through string concatenation; brand "A" and name "B" give "AB".
            String name = supplierMaterialList.get(position).getMaterial_brand() + supplierMaterialList.get(position).getMaterial_name();
            Log.e("o打印namenBindViewHolder: ", String.valueOf(supplierMaterialList.get(position).getMaterial_name()));
            if(myViewHolder.tvComnameItemmaterial != null) {
                myViewHolder.tvComnameItemmaterial.setText(name);
            }
            if(myViewHolder.tvTypeItemmaterial != null) {
                myViewHolder.tvTypeItemmaterial.setText(supplierMaterialList.get(position).getMaterial_model());
            }
            // With a tax price of 12.5 and unit "m", this row reads "含税:12.5m"; the tax-free line
            // below is built the same way.
            String priceintax = "含税:" + supplierMaterialList.get(position).getTax_price();
            if(myViewHolder.tvPriceintaxItemmaterial != null) {
                myViewHolder.tvPriceintaxItemmaterial.setText(priceintax + supplierMaterialList.get(position).getMaterial_unit());
            }
            String pricecuttax = "除税:" + supplierMaterialList.get(position).getNotax_price();
            if (myViewHolder.tvPricecuttaxItemmaterial != null) {
                myViewHolder.tvPricecuttaxItemmaterial.setText(pricecuttax + supplierMaterialList.get(position).getMaterial_unit());
            }
        }
    }

    @Override
    public int getItemCount() {
        Log.e("数据getItemCount: ", String.valueOf(supplierMaterialList.size()));
        return supplierMaterialList.size();
    }

    public interface OnItemClickListener{
        void click(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Bind(R.id.iv_pic_itemmaterial)
        ImageView ivPicItemmaterial;
        @Bind(R.id.tv_comname_itemmaterial)
        TextView tvComnameItemmaterial;
        @Bind(R.id.tv_name_itemmaterial)
        TextView tvNameItemmaterial;
        @Bind(R.id.tv_type_itemmaterial)
        TextView tvTypeItemmaterial;
        @Bind(R.id.tv_priceintax_itemmaterial)
        TextView tvPriceintaxItemmaterial;
        @Bind(R.id.tv_pricecuttax_itemmaterial)
        TextView tvPricecuttaxItemmaterial;
        OnItemClickListener mOnItemClickListener;

        /**
         * Blanks the text views once at creation, so the layout's default text never shows before
         * binding.
         */
        MyViewHolder(View itemview, OnItemClickListener listener){
            super(itemview);
            ButterKnife.bind(this,itemview);
            if(tvComnameItemmaterial != null) {
                tvComnameItemmaterial.setText("");
            }
            if(tvNameItemmaterial != null) {
                tvNameItemmaterial.setText("");
            }
            if(tvTypeItemmaterial != null) {
                tvTypeItemmaterial.setText("");
            }
            if(tvPriceintaxItemmaterial != null) {
                tvPriceintaxItemmaterial.setText("");
            }

            mOnItemClickListener = listener;
            itemview.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null){
                mOnItemClickListener.click(getAdapterPosition());
            }
        }
    }
}
