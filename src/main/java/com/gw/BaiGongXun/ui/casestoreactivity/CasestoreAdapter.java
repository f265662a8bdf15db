/*
 * Renders a list of case records in a RecyclerView. Each row is inflated from one layout, its text
 * views are bound through ButterKnife in the holder, and they are filled from the list item at
 * that position. Row taps go to an optional listener along with the adapter position. Each holder
 * keeps the listener that was set when it was created.
 */
package com.gw.BaiGongXun.ui.casestoreactivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.caseInfolistmap.CaseInfoListMapBean;

import java.util.List;

public class CasestoreAdapter extends RecyclerView.Adapter<CasestoreAdapter.MyViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater = null;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Backing list read by position in onBindViewHolder and sized in getItemCount; it is held by
     * reference, not copied.
     */
    private List<CaseInfoListMapBean.BodyBean.DataBean> caseInfoList;

    public CasestoreAdapter(Context context, List<CaseInfoListMapBean.BodyBean.DataBean> caseInfoList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.caseInfoList=caseInfoList;

    }

    /**
     * Only swaps the reference; the adapter is not notified here, so the caller must trigger a
     * refresh for the new list to show.
     */
    public void setCaseInfoList(List<CaseInfoListMapBean.BodyBean.DataBean> caseInfoList){
        this.caseInfoList=caseInfoList;
    }
    /**
     * Holders copy the listener in their constructor, so only holders created after this call see
     * the new listener.
     */
    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public CasestoreAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = mInflater.inflate(R.layout.item_casestore, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView, mOnItemClickListener);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(CasestoreAdapter.MyViewHolder myViewHolder, int i) {
        myViewHolder.tvTitleItemlvcasestore.setText(caseInfoList.get(i).getCase_name());

        // A case_pay of "2" shows only the pay label, "3" shows both labels, and any other value
        // removes the pay label from layout (GONE) while the success label keeps its space
        // (INVISIBLE).
        if ("2".equals(caseInfoList.get(i).getCase_pay())){
            myViewHolder.tvPayCase.setVisibility(View.VISIBLE);
            myViewHolder.tvPaySuccessCase.setVisibility(View.INVISIBLE);
        }else if ("3".equals(caseInfoList.get(i).getCase_pay())){
            myViewHolder.tvPayCase.setVisibility(View.VISIBLE);
            myViewHolder.tvPaySuccessCase.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.tvPayCase.setVisibility(View.GONE);
            myViewHolder.tvPaySuccessCase.setVisibility(View.INVISIBLE);
        }
        myViewHolder.tvCaseType.setText(caseInfoList.get(i).getCase_type());
        myViewHolder.tvAdress.setText(caseInfoList.get(i).getCase_address());
        myViewHolder.tvFabricateUnit.setText(caseInfoList.get(i).getCase_util());
        // A non-empty date keeps only its first ten characters, e.g. a 19-character timestamp
        // keeps characters 0 to 9; an empty string is set unchanged.
        String date = caseInfoList.get(i).getCase_date();
        if (date.length()>0){
            date = date.substring(0, 10);
            myViewHolder.tvDateItemlvcasestore.setText(date);
        }else {
            myViewHolder.tvDateItemlvcasestore.setText(date);
        }

    }

    @Override
    public int getItemCount() {
        return caseInfoList.size();
    }


    /**
     * Binds the row's views once at creation and forwards clicks on the whole row view.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        @Bind(R.id.tv_title_itemlvcasestore)
        TextView tvTitleItemlvcasestore;
        @Bind(R.id.tv_pay_case)
        TextView tvPayCase;
        @Bind(R.id.tv_pay_success_case)
        TextView tvPaySuccessCase;
        @Bind(R.id.tv_case_type)
        TextView tvCaseType;
        @Bind(R.id.tv_adress)
        TextView tvAdress;
        @Bind(R.id.tv_fabricate_unit)
        TextView tvFabricateUnit;
        @Bind(R.id.tv_date_itemlvcasestore)
        TextView tvDateItemlvcasestore;

        MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mOnItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is optional; with none set, taps do nothing. getAdapterPosition is read
            // at click time, so the index reflects the adapter's current position for this row.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
