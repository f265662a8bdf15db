/*
 * Fills a plain list view with market price rows, one per MarketPriceListBean. getView inflates
 * the row layout only when no recycled view is offered. It caches the row's text views in a
 * ViewHolder stored as the view's tag, and reads them back from the tag on reuse. Each row then
 * shows the material name, model, supplier, prices with and without tax together with the unit,
 * the VAT rate and a trimmed update time.
 */
package com.gw.BaiGongXun.ui.priceactivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.materialmarketpricelist.MarketPriceListBean;

import java.util.List;

//市场价格
public class MarketpriceRecyAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list, held by reference. It may be null; getCount and getItem treat null as
     * empty.
     */
    private List<MarketPriceListBean> arrayList;
    public MarketpriceRecyAdapter(Context context, List<MarketPriceListBean> paginationbeans) {
        this.context = context;
        this.arrayList=paginationbeans;

    }

    @Override
    public int getCount() {
        // Null and empty both give 0, so the list never asks getView for a row when there is no
        // data.
        return arrayList==null||arrayList.size()<=0?0:arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList==null||arrayList.size()<=0?null:arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the item when the
        // data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle. The findViewById lookups happen
        // only here, once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recy_price, null);
            viewHolder = new ViewHolder();
            viewHolder.tvTitleItemlvprice = (TextView) convertView
                    .findViewById(R.id.tv_title_itemlvprice);
            viewHolder.tvStrpriceItemlvprice = (TextView) convertView
                    .findViewById(R.id.tv_strprice_itemlvprice);
            viewHolder.tv_settlement_price= (TextView) convertView
                    .findViewById(R.id.tv_settlement_price);
            viewHolder.tvPriceintaxItemlvprice = (TextView) convertView
                    .findViewById(R.id.tv_priceintax_itemlvprice);
            viewHolder.tvPayItemlvprice = (TextView) convertView
                    .findViewById(R.id.tv_pay_itemlvprice);
            viewHolder.tvNumpriceintaxItemlvprice = (TextView) convertView
                    .findViewById(R.id.tv_numpriceintax_itemlvprice);
            viewHolder.tvUnitpriceintaxItemlvprice = (TextView) convertView
                    .findViewById(R.id.tv_unitpriceintax_itemlvprice);
            viewHolder.tvPricecuttaxItemlvprice = (TextView) convertView
                    .findViewById(R.id.tv_pricecuttax_itemlvprice);

            viewHolder.tvNumpricecuttaxItemlvprice = (TextView) convertView
                    .findViewById(R.id.tv_numpricecuttax_itemlvprice);
            viewHolder.tvUnitpricecuttaxItemlvprice = (TextView) convertView
                    .findViewById(R.id.tv_unitpricecuttax_itemlvprice);
            viewHolder.tvPriceaddvaluetaxItemlvprice = (TextView) convertView
                    .findViewById(R.id.tv_priceaddvaluetax_itemlvprice);
            viewHolder.tvNumpriceaddvaluetaxItemlvprice = (TextView) convertView
                    .findViewById(R.id.tv_numpriceaddvaluetax_itemlvprice);
            viewHolder.tvTimeItemlvprice = (TextView) convertView
                    .findViewById(R.id.tv_time_itemlvprice);
            viewHolder.tvNumprice = (TextView) convertView
                    .findViewById(R.id.tv_numprice);
            convertView.setTag(viewHolder);
        } else {
            // Recycled rows already carry the ViewHolder set as their tag when they were created.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (arrayList.size() != 0) {
            // A null entry skips every setText call, so the recycled row keeps whatever it showed
            // before.
            if (arrayList.get(position) != null) {

                viewHolder.tv_settlement_price.setText("供应商："+arrayList.get(position).getCompany_name());
                viewHolder.tvTitleItemlvprice.setText(arrayList.get(position).getMaterial_name());
                viewHolder.tvStrpriceItemlvprice.setText("型号："+arrayList.get(position).getMaterial_model());
                viewHolder.tvPayItemlvprice.setText(arrayList.get(position).getCompany_name());

                viewHolder.tvPriceintaxItemlvprice.setText("含税:");
                String numpriceintax="";
                // Appending to an empty string turns whatever the getter returns into text; a null
                // becomes the word "null".
                numpriceintax+=arrayList.get(position).getTax_price();
                viewHolder.tvNumpriceintaxItemlvprice.setText(numpriceintax);
                viewHolder.tvUnitpriceintaxItemlvprice.setText(arrayList.get(position).getMaterial_unit());
                viewHolder.tvPricecuttaxItemlvprice.setText("除税:");
                String numpricecuttax="";
                numpricecuttax+=arrayList.get(position).getNotax_price();
                viewHolder.tvNumpricecuttaxItemlvprice.setText(numpricecuttax);
                viewHolder.tvUnitpricecuttaxItemlvprice.setText(arrayList.get(position).getMaterial_unit());
                viewHolder.tvPriceaddvaluetaxItemlvprice.setText("增值税:");
                // A tax value of three characters or fewer is treated as a bare number and gets a
                // percent sign, so "13" becomes "13%". Longer values such as "9.00" or "13.5%" are
                // shown unchanged. A null tax throws here.
                if(arrayList.get(position).getTax().length()>3) {
                    viewHolder.tvNumpriceaddvaluetaxItemlvprice.setText(arrayList.get(position).getTax());
                }else {
                    viewHolder.tvNumpriceaddvaluetaxItemlvprice.setText(arrayList.get(position).getTax()+"%");
                }
                String date=arrayList.get(position).getUpdate_date();
                // Keeps the first 11 characters of the update time. If the first ten are a date
                // followed by a space, the date and that space remain and the time is dropped. A
                // string shorter than 11 characters throws StringIndexOutOfBoundsException.
                viewHolder.tvTimeItemlvprice.setText(date.substring(0,11));

            }
        }

        return convertView;

    }

    /**
     * Holds a row's text views so recycled rows skip findViewById. One is created per inflated row
     * and kept as that row's tag.
     */
    private class ViewHolder {
        TextView tvTitleItemlvprice;//标题
        TextView tvStrpriceItemlvprice;//型号
        TextView tv_settlement_price;//供应商
        TextView tvPayItemlvprice;
        TextView tvNumpriceintaxItemlvprice;//价格
        TextView tvUnitpriceintaxItemlvprice;//单位
        TextView tvNumpricecuttaxItemlvprice;//价格
        TextView tvUnitpricecuttaxItemlvprice;//单位
        TextView tvNumpriceaddvaluetaxItemlvprice;//价格
        TextView tvTimeItemlvprice;//时间
        TextView tvPriceintaxItemlvprice;//含税
        TextView tvPricecuttaxItemlvprice;//除税
        TextView tvPriceaddvaluetaxItemlvprice;//增值税
        TextView tvNumprice;
    }
}
