/*
 * Binds a list of material price records to expandable rows. Each row sets its main fields on
 * every bind: name, model, unit, tax price, date, rate, addition price and source. It also fills a
 * secondary block (material, address, brand, performance) that the row's toggle label shows or
 * hides. Expansion state lives in the adapter, keyed by adapter position, and every bind restores
 * a recycled holder from it rather than leaving the visibility from that holder's last row.
 */
package com.gw.BaiGongXun.ui.casestoredetail.detailfragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.caseinfomap.CaseInfoMaterialBean;

import java.util.List;

public class MaterialPriceFragmentAdapter extends RecyclerView.Adapter<MaterialPriceFragmentAdapter.MyViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater = null;
    private List<CaseInfoMaterialBean.BodyBean.DataBean> mList;
    /**
     * Expanded flags per position. get returns false for a missing key, so every row starts
     * collapsed. The keys are positions, not items, so the flags survive setList and apply to
     * whatever item lands at the same position.
     */
    private SparseBooleanArray mExpanded = new SparseBooleanArray();


    public MaterialPriceFragmentAdapter(Context context, List<CaseInfoMaterialBean.BodyBean.DataBean> mList) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter before the rows change.
     */
    public void setList(List<CaseInfoMaterialBean.BodyBean.DataBean> mList) {
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_case_material, parent, false);
        MyViewHolder holder_cost = new MyViewHolder(view);
        return holder_cost;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.tv_material_name.setText(mList.get(position).getMata_name());
        holder.tv_material_version.setText(mList.get(position).getMata_model());
        holder.tv_material_unit.setText(mList.get(position).getUtil());
        holder.tv_material_allprice.setText(mList.get(position).getTaxprice());
        holder.tv_material_date.setText(mList.get(position).getPrice_date());
        holder.tv_material_rate.setText(mList.get(position).getRate());
        holder.tv_material_taxprice.setText(mList.get(position).getAddition_price());
        holder.tv_material_source.setText(mList.get(position).getMata_from());

        holder.tv_material_material.setText(mList.get(position).getMaterial());
        holder.tv_material_address.setText(mList.get(position).getAddress());
        holder.tv_material_brand.setText(mList.get(position).getBrand());
        holder.tv_material_performance.setText(mList.get(position).getPerformance());

        // Visibility and label come from the stored flag because a recycled holder may still show
        // another row's expanded block.
        boolean expanded = mExpanded.get(position);
        holder.ll_case_zoom.setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.tv_pay_case.setText(expanded ? "向上收缩" : "全部参数");

        holder.tv_pay_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at click time instead of the captured bind position,
                // which can be stale if items move without a rebind.
                int pos = holder.getAdapterPosition();
                // Flips the stored flag and updates this holder's views directly, so no rebind is
                // needed for the change to show.
                if (!mExpanded.get(pos)) {
                    mExpanded.put(pos, true);
                    holder.ll_case_zoom.setVisibility(View.VISIBLE);
                    holder.tv_pay_case.setText("向上收缩");
                } else {
                    mExpanded.put(pos, false);
                    holder.ll_case_zoom.setVisibility(View.GONE);
                    holder.tv_pay_case.setText("全部参数");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // mList must be non-null here; the constructor and setList store whatever reference they
        // receive.
        return mList.size();
    }


    /**
     * ButterKnife fills these fields in the constructor; ll_case_zoom is the block that the
     * tv_pay_case toggle shows or hides.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_material_name)
        TextView tv_material_name;
        @Bind(R.id.tv_material_version)
        TextView tv_material_version;
        @Bind(R.id.tv_material_unit)
        TextView tv_material_unit;
        @Bind(R.id.tv_material_allprice)
        TextView tv_material_allprice;
        @Bind(R.id.tv_material_date)
        TextView tv_material_date;
        @Bind(R.id.tv_material_rate)
        TextView tv_material_rate;
        @Bind(R.id.tv_material_taxprice)
        TextView tv_material_taxprice;
        @Bind(R.id.tv_material_source)
        TextView tv_material_source;

        @Bind(R.id.tv_material_material)
        TextView tv_material_material;
        @Bind(R.id.tv_material_address)
        TextView tv_material_address;
        @Bind(R.id.tv_material_brand)
        TextView tv_material_brand;
        @Bind(R.id.tv_material_performance)
        TextView tv_material_performance;
        @Bind(R.id.ll_case_zoom)
        LinearLayout ll_case_zoom;

        @Bind(R.id.tv_pay_case)
        TextView tv_pay_case;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
