/*
 * Adapter over a list of SubInquiryPurchaseListBean that inflates the same item_issue_rv row
 * layout as PurchaseAdapter and forwards row taps to a listener as the tapped adapter position.
 * Unlike PurchaseAdapter, it finds its row views with findViewById instead of ButterKnife. Each
 * holder captures the listener when onCreateViewHolder builds it, so the listener has to be set
 * before rows are created.
 */
package com.gw.BaiGongXun.ui.mainactivity.issuefragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.inquirylistmap.SubInquiryPurchaseListBean;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> {

    private static final int VIEW_TYPE_FOOTER = 0;//footer类型
    private static final int VIEW_TYPE_ITEM = 1;//item类型

    private Context mContext;//上下文
    private LayoutInflater mInflater = null;//布局加载器
    private OnItemClickListener mOnItemClickListener = null;
    private List<SubInquiryPurchaseListBean>  subInquiryPurchaseList;

    /**
     * Stores the list reference as given, without copying it.
     */
    public RecyclerViewAdapter(Context context, List<SubInquiryPurchaseListBean> mList) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        subInquiryPurchaseList=mList;
    }

    public interface OnItemClickListener {
        void click(int position);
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
    }

    @Override
    public int getItemCount() {
        return 15;
    }

    /**
     * Holds the views of one row, each looked up once at creation. The casts assume the views with
     * those ids have these types; otherwise a ClassCastException is thrown when the holder is
     * built.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView ivSolve;
        TextView tvAnswerItem;
        TextView tvBrowseItem;
        RelativeLayout rootviewRvIssue;

        OnItemClickListener onItemClickListener;
        MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            ivSolve=(ImageView)itemView.findViewById(R.id.iv_solve);
            tvAnswerItem=(TextView)itemView.findViewById(R.id.tv_answer_item);
            tvBrowseItem=(TextView)itemView.findViewById(R.id.tv_browse_item);
            rootviewRvIssue=(RelativeLayout)itemView.findViewById(R.id.rootview_rv_issue);
            onItemClickListener = listener;
            itemView.setOnClickListener(this);
        }

        /**
         * Taps report the holder's adapter position at tap time; they are ignored when no listener
         * was set.
         */
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.click(getAdapterPosition());
            }
        }
    }

}
