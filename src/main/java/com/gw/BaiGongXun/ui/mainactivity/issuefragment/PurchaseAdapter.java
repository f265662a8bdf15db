/*
 * Shows purchase inquiries in a RecyclerView, one row per InquiryListMapBean purchase bean, and
 * reports row taps to a listener as the tapped position. The list comes from the constructor or
 * from setList, which also redraws. getItemCount treats a null list as empty. Each row holder
 * looks its views up with ButterKnife and keeps the listener that was set when the holder was
 * created, so setmOnItemClickListener has to be called before the RecyclerView creates its rows.
 */
package com.gw.BaiGongXun.ui.mainactivity.issuefragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.inquirylistmap.InquiryListMapBean;

import java.util.List;

public class PurchaseAdapter extends RecyclerView.Adapter<PurchaseAdapter.MyViewHolder> {
    private static final int VIEW_TYPE_FOOTER = 0;//footer类型
    private static final int VIEW_TYPE_ITEM = 1;//item类型

    private Context mContext;//上下文
    private LayoutInflater mInflater = null;//布局加载器
    private OnItemClickListener mOnItemClickListener = null;
    private List<InquiryListMapBean.DataBean.SubInquiryPurchaseListBean> list;


    public PurchaseAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);

    }

    public PurchaseAdapter(Context context, List<InquiryListMapBean.DataBean.SubInquiryPurchaseListBean> subInquiryPurchaseListBeanList) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        list=subInquiryPurchaseListBeanList;
    }

    /**
     * Replaces the shown list by reference and redraws every row; passing null empties the view,
     * since getItemCount then reports 0.
     */
    public void setList(List<InquiryListMapBean.DataBean.SubInquiryPurchaseListBean> mlist)
    {
        list=mlist;
        notifyDataSetChanged();
    }


    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_issue_rv, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(view, mOnItemClickListener);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        // Skips binding when there is no list or the row's bean is null, so the recycled holder
        // keeps whatever it last showed.
        if(list==null||list.get(i)==null)
            return;
        // An is_solve of exactly "0" picks the weijiejue icon; any other value, null included,
        // picks yijiejue.
        if ("0".equals(list.get(i).getIs_solve())) {
            myViewHolder.ivSolve.setImageResource(R.mipmap.weijiejue);
        } else {
            myViewHolder.ivSolve.setImageResource(R.mipmap.yijiejue);
        }
        // The title joins the purchase name and the address with three spaces; a null part shows
        // as the text "null" through string concatenation.
        myViewHolder.tvTitleIssue.setText(list.get(i).getPurchase_name()+ "   "+list.get(i).getAddress());
        Log.e("onBindViewHolder: ", list.get(i).getPurchase_name() );
        Log.e("onBindViewHolder: ", list.get(i).getLinkman_name() );
        Log.e("onBindViewHolder: ", list.get(i).getCompany_name() );
        Log.e("onBindViewHolder: ", list.get(i).getAddress() );
        // The counts get a text prefix: a quote count of 3 gives "回答：3", and a page view of 120
        // gives "浏览量：120".
        String quoteateString = "回答：" + list.get(i).getQuoteCount();
        myViewHolder.tvAnswerItem.setText(quoteateString);

        String pageViewShow = "浏览量：" + list.get(i).getPage_view();
        myViewHolder.tvBrowseItem.setText(pageViewShow);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Receives the tapped row's adapter position, which the caller uses as an index into its own
     * reference to the same list.
     */
    public interface OnItemClickListener {
        void click(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @Bind(R.id.iv_solve)
        ImageView ivSolve;
        @Bind(R.id.tv_title_issue)
        TextView tvTitleIssue;
        @Bind(R.id.tv_answer_item)
        TextView tvAnswerItem;
        @Bind(R.id.tv_browse_item)
        TextView tvBrowseItem;
        @Bind(R.id.rootview_rv_issue)
        RelativeLayout rootviewRvIssue;

        OnItemClickListener mOnItemClickListener;

        MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mOnItemClickListener = listener;
            itemView.setOnClickListener(this);
        }

        /**
         * Reports the holder's position in the adapter at tap time rather than at bind time; taps
         * are ignored when no listener was set.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.click(getAdapterPosition());
            }
        }
    }



}
