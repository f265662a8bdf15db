/*
 * Feeds a ListView from a list of MySupplierCollectBean.DataBean, one row per material. getView
 * reuses row views by storing a ViewHolder with the six looked-up views in the row's tag. It fills
 * the rows with a bracketed brand and name, the model, and the prices with and without tax
 * followed by the unit. It loads the first image through Glide with a placeholder. The list is the
 * same object the activity indexes on item clicks.
 */
package com.gw.BaiGongXun;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.gw.BaiGongXun.bean.MySupplierCollectBean;

import java.util.List;

public class MySupplierCollectAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The list passed to the constructor is stored as is, so it is the same object the activity
     * holds.
     */
    private List<MySupplierCollectBean.DataBean> supplierMaterialList;

    public MySupplierCollectAdapter(Context context, List<MySupplierCollectBean.DataBean> list) {
        this.mContext = context;
        this.supplierMaterialList = list;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows.
        if (supplierMaterialList != null && supplierMaterialList.size() > 0) {
            return supplierMaterialList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // For a null or empty list this returns null, which getView then skips; otherwise List.get
        // fails for a position outside the list.
        Object object = null;
        if (supplierMaterialList != null && supplierMaterialList.size() > 0) {
            object = supplierMaterialList.get(position);
        }
        return object;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewHolder viewHolder = null;
        // Inflation and the six findViewById lookups happen only for new rows; recycled rows get
        // their holder back from the tag.
        if (convertView == null) {
            // Inflating with a null parent means the layout parameters of the item's root element
            // are ignored.
            convertView = inflater.inflate(R.layout.item_meaterial_2, null);
            viewHolder = new ViewHolder();
            viewHolder.ivPicItemmaterial = (ImageView) convertView.findViewById(R.id.iv_pic_itemmaterial);
            viewHolder.tvComnameItemmaterial = (TextView) convertView.findViewById(R.id.tv_comname_itemmaterial);
            viewHolder.tvNameItemmaterial = (TextView) convertView.findViewById(R.id.tv_name_itemmaterial);
            viewHolder.tvTypeItemmaterial = (TextView) convertView.findViewById(R.id.tv_type_itemmaterial);
            viewHolder.tvPriceintaxItemmaterial = (TextView) convertView.findViewById(R.id.tv_priceintax_itemmaterial);
            viewHolder.tvPricecuttaxItemmaterial = (TextView) convertView.findViewById(R.id.tv_pricecuttax_itemmaterial);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MySupplierCollectBean.DataBean datas = (MySupplierCollectBean.DataBean) getItem(position);

        if (datas != null) {
            // Only the first image is used; Glide shows replace96_96 until it loads.
            if (datas.getImage().size() != 0 && viewHolder.ivPicItemmaterial != null) {
                Glide.with(mContext).load(datas.getImage().get(0)).placeholder(R.mipmap.replace96_96).into(viewHolder.ivPicItemmaterial);
            }
            // For brand "A" and name "B" this builds "【A】B"; a null brand or name is appended as
            // the text "null".
            StringBuffer brandSpec = new StringBuffer();
            brandSpec.append("【");
            brandSpec.append(datas.getMaterial_brand());
            brandSpec.append("】");
            brandSpec.append(datas.getMaterial_name());
            String brandSpecStr = brandSpec.toString();
            if (viewHolder.tvComnameItemmaterial != null) {
                viewHolder.tvComnameItemmaterial.setText(brandSpecStr);
            }
            if (viewHolder.tvTypeItemmaterial != null) {
                viewHolder.tvTypeItemmaterial.setText(datas.getMaterial_model());
            }

            // For a tax price of 12.5 and a unit of "吨", the row shows "含税:12.5吨"; the tax-free
            // line below is built the same way with "除税:".
            StringBuffer priceintax = new StringBuffer();
            priceintax.append("含税:");
            priceintax.append(datas.getTax_price());
            String priceintaxStr = priceintax.toString();
            if (viewHolder.tvPriceintaxItemmaterial != null) {
                viewHolder.tvPriceintaxItemmaterial.setText(priceintaxStr + datas.getMaterial_unit());
            }

            StringBuffer pricecuttax = new StringBuffer();
            pricecuttax.append("除税:");
            pricecuttax.append(datas.getNotax_price());
            String pricecuttaxStr = pricecuttax.toString();
            if (viewHolder.tvPricecuttaxItemmaterial != null) {
                viewHolder.tvPricecuttaxItemmaterial.setText(pricecuttaxStr + datas.getMaterial_unit());
            }
        }
        return convertView;
    }

    class ViewHolder {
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
    }
}
