/*
 * Feeds a RecyclerView with rows built from a list of IndicatorsListBean items, one row per
 * element. onCreateViewHolder inflates item_case_target, and MyViewHolder binds its six text
 * fields. onBindViewHolder then copies the name, type, unit content, unit, all price and
 * proportion of the element at the row's position into those fields.
 */
package com.gw.BaiGongXun.ui.casestoredetail.detailfragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.caseinfomap.CaseInfoNormBean;

import java.util.List;

public class asestoreDetailTargetFragmentAdapter extends RecyclerView.Adapter<asestoreDetailTargetFragmentAdapter.MyViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater = null;
    private List<CaseInfoNormBean.BodyBean.DataBean.IndicatorsListBean> mList;

    public asestoreDetailTargetFragmentAdapter(Context context, List<CaseInfoNormBean.BodyBean.DataBean.IndicatorsListBean> mList) {
        mContext = context;
        // The inflater is created once from the given context and reused for every row.
        mInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    /**
     * Only the reference is replaced. The RecyclerView shows the new list only after the caller
     * notifies the adapter of the change.
     */
    public void setList(List<CaseInfoNormBean.BodyBean.DataBean.IndicatorsListBean> mList) {
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. parent is still
        // passed so the row's layout params are resolved against it.
        View view = mInflater.inflate(R.layout.item_case_target, parent, false);
        MyViewHolder holder_cost = new MyViewHolder(view);
        return holder_cost;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv_cost_name.setText(mList.get(position).getName());
        holder.tv_cost_version.setText(mList.get(position).getType());
        holder.tv_cost_consume.setText(mList.get(position).getUnitContent());
        holder.tv_cost_unit.setText(mList.get(position).getUnit());
        holder.tv_cost_total_price.setText(mList.get(position).getAllPrice());
        holder.tv_cost_proportion.setText(mList.get(position).getProportion());
    }

    @Override
    public int getItemCount() {
        // mList must be non-null, since its size is read directly. An empty list gives no rows.
        return mList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_cost_name)
        TextView tv_cost_name;
        @Bind(R.id.tv_cost_version)
        TextView tv_cost_version;
        @Bind(R.id.tv_cost_consume)
        TextView tv_cost_consume;
        @Bind(R.id.tv_cost_unit)
        TextView tv_cost_unit;
        @Bind(R.id.tv_cost_total_price)
        TextView tv_cost_total_price;
        @Bind(R.id.tv_cost_proportion)
        TextView tv_cost_proportion;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
