/*
 * Turns a list of InfoPriceListBean records into rows of a list widget. Each row shows a
 * material's name, model, tax-included and tax-excluded prices with a "元/unit" suffix, and a time.
 * getView inflates the row layout only when no recycled view is passed in. It caches the row's
 * TextViews in a ViewHolder stored as the view's tag, then fills them from the record at that
 * position.
 */
package com.gw.BaiGongXun.ui.monthmessagepriceactivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.infomouthprice.InfoPriceListBean;

import java.util.List;

public class MonthMesPriRecyAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept as the reference passed to the constructor; a null list is allowed and is counted as
     * zero rows.
     */
    private List<InfoPriceListBean> infoPriceList;


    public MonthMesPriRecyAdapter(Context context, List<InfoPriceListBean> list) {
        mContext=context;
        infoPriceList= list;
    }

    @Override
    public int getCount() {
        // Returns 0 for a null or empty list, so the widget never asks getView for a row in those
        // cases.
        return infoPriceList != null && infoPriceList.size() > 0 ? infoPriceList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Null only when the list is null or empty; otherwise an out-of-range position still
        // throws from List.get.
        return infoPriceList != null && infoPriceList.size() > 0 ?
                infoPriceList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever records are inserted or removed.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Reusing a recycled view skips inflation and all nine findViewById lookups; the tag set
        // below must be a ViewHolder for the cast in the else branch.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_monthmessageprice, null);
            holder = new ViewHolder();
            holder.tvNameMonthmesprice = (TextView) view.findViewById(R.id.tv_name_monthmesprice);
            holder.tvTypeMonthmesprice = (TextView) view.findViewById(R.id.tv_type_monthmesprice);
            holder.tvIntaxMonthmesprice = (TextView) view.findViewById(R.id.tv_intax_monthmesprice);
            holder.tvDataMonthmessageprice = (TextView) view.findViewById(R.id.tv_data_monthmessageprice);
            holder.tvIntaxunitMonthmesprice = (TextView) view.findViewById(R.id.tv_intaxunit_monthmesprice);
            holder.tvCuttaxMonthmessageprice = (TextView) view.findViewById(R.id.tv_cuttax_monthmessageprice);
            holder.tvCuttaxdataMonthmessageprice = (TextView) view.findViewById(R.id.tv_cuttaxdata_monthmessageprice);
            holder.tvCuttaxunitMonthmessageprice = (TextView) view.findViewById(R.id.tv_cuttaxunit_monthmessageprice);
            holder.tvTimeMonthmesprice=view.findViewById(R.id.tv_time_monthmesprice);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A null record leaves the row's views untouched, so a recycled row keeps the text of
        // whatever record it showed before.
        if(infoPriceList.size()!=0&&infoPriceList.get(i)!=null) {

            holder.tvNameMonthmesprice.setText(infoPriceList.get(i).getMaterial_name());
            holder.tvTypeMonthmesprice.setText(infoPriceList.get(i).getMaterial_model());
            holder.tvIntaxMonthmesprice.setText("含税：");
            holder.tvDataMonthmessageprice.setText(infoPriceList.get(i).getTax_price());
            // The same unit is appended to both price lines, e.g. unit "kg" gives "元/kg" on each.
            holder.tvIntaxunitMonthmesprice.setText("元/" + infoPriceList.get(i).getMaterial_unit());
            holder.tvCuttaxMonthmessageprice.setText("除税：");
            holder.tvCuttaxdataMonthmessageprice.setText(infoPriceList.get(i).getNotax_price());
            holder.tvCuttaxunitMonthmessageprice.setText("元/" + infoPriceList.get(i).getMaterial_unit());
            holder.tvTimeMonthmesprice.setText(infoPriceList.get(i).getTimes());
        }

        return view;
    }

    private class ViewHolder {

        private TextView tvNameMonthmesprice; //名称
        private TextView tvTypeMonthmesprice; //商品规格
        private TextView tvIntaxMonthmesprice;//含税
        private TextView tvDataMonthmessageprice;//含税价格
        private TextView tvIntaxunitMonthmesprice;//含税单位
        private TextView tvCuttaxMonthmessageprice;//除税
        private TextView tvCuttaxdataMonthmessageprice;//除税价格
        private TextView tvCuttaxunitMonthmessageprice;//除税单位
        private TextView tvTimeMonthmesprice;//日期

    }
}
