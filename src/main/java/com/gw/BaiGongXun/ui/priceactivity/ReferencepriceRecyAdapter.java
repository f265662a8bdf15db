/*
 * Binds a list of ConsultPriceListBean reference prices to list rows through a BaseAdapter, one
 * item_recy_price layout per entry. getView inflates a row only once, keeps its TextViews in a
 * ViewHolder stored as the row's tag, and gets that holder back when the row is reused. It then
 * fills in the material name and model, settlement price, tax-inclusive and tax-exclusive prices
 * with their unit, the VAT rate and the update time. The list is held by reference as the caller
 * passed it.
 */
package com.gw.BaiGongXun.ui.priceactivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.materialreferenceprice.ConsultPriceListBean;

import java.util.List;

public class ReferencepriceRecyAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept as passed in; may be null, which getCount and getItem treat as an empty list.
     */
    private List<ConsultPriceListBean> arrayList;

    public ReferencepriceRecyAdapter(Context context, List<ConsultPriceListBean> list) {
        mContext = context;
        arrayList = list;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero rows.
        if (arrayList != null && arrayList.size() > 0) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when the list is null or empty; otherwise the position must be in range or
        // List.get throws.
        if (arrayList != null && arrayList.size() > 0) {
            return arrayList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay with an item when the data changes.
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Views are inflated and looked up only for a fresh row; a recycled row reuses the holder
        // saved in its tag, so findViewById is not called again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recy_price, null);
            holder = new ViewHolder();
            holder.tvTitleItemlvprice = (TextView) convertView.findViewById(R.id.tv_title_itemlvprice);
            holder.tvStrpriceItemlvprice = (TextView) convertView.findViewById(R.id.tv_strprice_itemlvprice);
            holder.tv_settlement_price=(TextView)convertView.findViewById(R.id.tv_settlement_price);
            holder.tvPriceintaxItemlvprice = (TextView) convertView.findViewById(R.id.tv_priceintax_itemlvprice);
            holder.tvPayItemlvprice = (TextView) convertView.findViewById(R.id.tv_pay_itemlvprice);
            holder.tvNumpriceintaxItemlvprice = (TextView) convertView.findViewById(R.id.tv_numpriceintax_itemlvprice);
            holder.tvUnitpriceintaxItemlvprice = (TextView) convertView.findViewById(R.id.tv_unitpriceintax_itemlvprice);
            holder.tvPricecuttaxItemlvprice = (TextView) convertView.findViewById(R.id.tv_pricecuttax_itemlvprice);
            holder.tvNumpricecuttaxItemlvprice = (TextView) convertView.findViewById(R.id.tv_numpricecuttax_itemlvprice);
            holder.tvUnitpricecuttaxItemlvprice = (TextView) convertView.findViewById(R.id.tv_unitpricecuttax_itemlvprice);
            holder.tvPriceaddvaluetaxItemlvprice = (TextView) convertView.findViewById(R.id.tv_priceaddvaluetax_itemlvprice);
            holder.tvNumpriceaddvaluetaxItemlvprice = (TextView) convertView.findViewById(R.id.tv_numpriceaddvaluetax_itemlvprice);
            holder.tvTimeItemlvprice = (TextView) convertView.findViewById(R.id.tv_time_itemlvprice);
            holder.tvNumprice=(TextView)convertView.findViewById(R.id.tv_numprice);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // This is reset on every bind because a recycled row keeps whatever state it had before.
        holder.tvPayItemlvprice.setVisibility(View.INVISIBLE);
        // Fields are filled only when the list's first element is non-null; otherwise the row
        // keeps the text it already had.
        if (arrayList.size() != 0 && arrayList.get(0) != null) {
            // The settlement price shows the same no-tax price that the tax-exclusive field below
            // shows.
            holder.tv_settlement_price.setText("结算价："+arrayList.get(i).getNotax_price());
            holder.tvTitleItemlvprice.setText(arrayList.get(i).getMaterial_name());
            holder.tvStrpriceItemlvprice.setText(arrayList.get(i).getMaterial_model());
            holder.tvPriceintaxItemlvprice.setText("含税:");
            // Concatenating an empty string turns the price into text, whatever its type.
            String str1 = arrayList.get(i).getTax_price()+"";
            holder.tvNumpriceintaxItemlvprice.setText(str1);
            holder.tvUnitpriceintaxItemlvprice.setText("元/" + arrayList.get(i).getMaterial_unit());
            holder.tvPricecuttaxItemlvprice.setText("除税：");
            String str2 = arrayList.get(i).getNotax_price()+"";
            holder.tvNumpricecuttaxItemlvprice.setText(str2);
            holder.tvUnitpricecuttaxItemlvprice.setText("元/" + arrayList.get(i).getMaterial_unit());
            holder.tvPriceaddvaluetaxItemlvprice.setText("增值税");
            // A rate of at most three characters gets a percent sign, so "13" becomes "13%"; a
            // longer one such as "0.13" is shown as received.
            if (arrayList.get(i).getTax().length()>3){
                holder.tvNumpriceaddvaluetaxItemlvprice.setText(arrayList.get(i).getTax());
            }else {
                holder.tvNumpriceaddvaluetaxItemlvprice.setText(arrayList.get(i).getTax() + "%");
            }
            String str=arrayList.get(i).getUpdate_date();
            // Keeps the first eleven characters of the update date; a shorter string makes
            // substring throw.
            holder.tvTimeItemlvprice.setText(str.substring(0,11));
        }
        return convertView;
    }

    /**
     * Caches one row's TextViews so that rebinding the row skips the view lookups.
     */
    private class ViewHolder {
        TextView tvTitleItemlvprice, tvStrpriceItemlvprice,tv_settlement_price, tvPriceintaxItemlvprice, tvPayItemlvprice, tvNumpriceintaxItemlvprice, tvUnitpriceintaxItemlvprice,
                tvPricecuttaxItemlvprice, tvNumpricecuttaxItemlvprice, tvUnitpricecuttaxItemlvprice,
                tvPriceaddvaluetaxItemlvprice, tvNumpriceaddvaluetaxItemlvprice, tvTimeItemlvprice,
                 tvNumprice;

    }
}
