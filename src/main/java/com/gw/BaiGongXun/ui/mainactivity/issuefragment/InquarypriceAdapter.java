/*
 * Feeds a RecyclerView with inquiry material rows from a list of beans. Each row is inflated from
 * one layout and its views are attached to a holder through ButterKnife. Binding fills them with a
 * solved-state icon, the material name and model, a reply count and a view count. A tap goes from
 * the row's click listener to the holder, which reports the adapter position to the listener given
 * to the adapter. The list can be swapped through the setter, but the adapter does not notify the
 * view itself, so the caller has to.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.inquirylistmap.InquiryListMapBean;

import java.util.List;

public class InquarypriceAdapter extends RecyclerView.Adapter<InquarypriceAdapter.MyViewHolder>{
    private Context mContext;
    private LayoutInflater mInflater = null;
    private InquarypriceAdapter.OnItemClickListener mOnItemClickListener = null;
    private List<InquiryListMapBean.DataBean.SubInquiryMaterialListBean> subInquiryMaterialList;
    private final static int VIEW_TYPE_ITEM = 1;
    private final static int VIEW_TYPE_FOOTER = 0;

    public InquarypriceAdapter(Context context){
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public InquarypriceAdapter(Context context, List<InquiryListMapBean.DataBean.SubInquiryMaterialListBean> subInquiryMaterialListBeen) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.subInquiryMaterialList = subInquiryMaterialListBeen;
    }

    public void setSubInquiryMaterialList(List<InquiryListMapBean.DataBean.SubInquiryMaterialListBean> subInquiryMaterialList) {
        this.subInquiryMaterialList = subInquiryMaterialList;
    }

    /**
     * Set this before rows are created: each holder copies the listener when it is built, so
     * holders made earlier keep the old one, possibly null.
     */
    public void setmOnItemClickListener(InquarypriceAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public InquarypriceAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; viewType is ignored,
        // so every row uses this one layout.
        View view = mInflater.inflate(R.layout.item_issue_rv, parent, false);
        final InquarypriceAdapter.MyViewHolder myViewHolder = new InquarypriceAdapter.MyViewHolder(view, mOnItemClickListener);
        return myViewHolder;
    }


    @Override
    public void onBindViewHolder(InquarypriceAdapter.MyViewHolder holder, int position) {
        if (subInquiryMaterialList != null && subInquiryMaterialList.get(position) != null) {
            // Only an is_solve of exactly "0" shows the unsolved icon; any other value, null
            // included, shows the solved one.
            if ("0".equals(subInquiryMaterialList.get(position).getIs_solve())) {
                holder.ivSolve.setImageResource(R.mipmap.weijiejue);
            } else {
                holder.ivSolve.setImageResource(R.mipmap.yijiejue);
            }
            // The title is the name and the rule model joined by three spaces, so "Steel" and
            // "HRB400" give "Steel   HRB400".
            holder.tvTitleIssue.setText(subInquiryMaterialList.get(position).getMaterial_name() +
                    "   " + subInquiryMaterialList.get(position).getRule_model());
            String answer = "回答：" + subInquiryMaterialList.get(position).getQuoteCount();
            holder.tvAnswerItem.setText(answer);
            String browse = "浏览量：" + subInquiryMaterialList.get(position).getPage_view();
            holder.tvBrowseItem.setText(browse);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound until a list is set.
        return subInquiryMaterialList == null ? 0 : subInquiryMaterialList.size();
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

        InquarypriceAdapter.OnItemClickListener mOnItemClickListener;

        MyViewHolder(View view, InquarypriceAdapter.OnItemClickListener onItemClickListener) {
            super(view);
            ButterKnife.bind(this, view);

            this.mOnItemClickListener = onItemClickListener;
            // The whole row view is the click target, so a tap anywhere on it reaches onClick.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The position passed on is the row's current adapter position, which the listener
                // uses as an index into the same list.
                mOnItemClickListener.click(getAdapterPosition());
            }
        }
    }


    public interface OnItemClickListener {
        void click(int position);
    }


}
