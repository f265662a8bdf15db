/*
 * Shows quote entries in a RecyclerView, inflating each row from one layout and filling it from
 * the QuotePurchaseListBean at the same position. The constructor stores the list, two id strings,
 * a click listener and a flag string. onBindViewHolder combines the flag, the equality of the two
 * ids and each entry's adopt flag to decide whether the accept label shows, what it says and
 * whether it reacts. A click on that label is handed to OnItemClickListener.click with the row
 * position. setPurchaselist only swaps the list reference and does not notify the RecyclerView.
 */
package com.gw.BaiGongXun.ui.detailactivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.detailinquirypurchase.QuotePurchaseListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DetailPurchaserecyAdapter extends RecyclerView.Adapter<DetailPurchaserecyAdapter.MyViewHolder> {

    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_FOOTER = 0;
    private Context mContext;
    private List<QuotePurchaseListBean> quotePurchaseList;
    private LayoutInflater mInflater = null;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Compared for equality with memberId; only when the two strings match can the accept label
     * stay visible.
     */
    private String minquiryMaterialId;
    private String memberId;
    /**
     * A value of "0" hides the accept label; any other value shows it before the id check runs.
     */
    String flag;

    /**
     * The inflater is created once here from the context and reused for every row.
     */
    public DetailPurchaserecyAdapter(Context context, List<QuotePurchaseListBean> quotePurchaseList, String inquiryMaterialId, String MemberId, OnItemClickListener onItemclick,String come) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.quotePurchaseList = quotePurchaseList;
        minquiryMaterialId=inquiryMaterialId;
        memberId=MemberId;
        mOnItemClickListener = onItemclick;
        flag=come;
    }
    public void setPurchaselist(List<QuotePurchaseListBean> quotePurchaseList){
        this.quotePurchaseList=quotePurchaseList;
    }
    /**
     * The accept-label click reads the adapter field at click time, so a listener set here reaches
     * rows already bound.
     */
    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView.
        View view = mInflater.inflate(R.layout.item_answer_detail, viewGroup, false);

        return new MyViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {


// With a null list nothing is bound. With a null entry the recycled holder keeps whatever an
// earlier row wrote into it.
if(quotePurchaseList!=null&&quotePurchaseList.get(position)!=null) {
    // If the photo fails to load, the pic_bg drawable is shown instead.
    Glide.with(mContext).load(quotePurchaseList.get(position).getQuotePhoto()).error(R.drawable.pic_bg).into(myViewHolder.ivAnswerphoteItemdetail);
    myViewHolder.tvAnswernameItemdetail.setText(quotePurchaseList.get(position).getQuoteMemberName());
    myViewHolder.tvTimeItemdetail.setText(quotePurchaseList.get(position).getUpdate_date());
    String adopt_flag = quotePurchaseList.get(position).getAdopt_flag();
    Log.e("采纳onBindViewHolder: ", adopt_flag);
    Log.e("采纳onBindViewHolder: ", quotePurchaseList.get(position).getId());
    Log.e("采纳onBindViewHolder: ", memberId);
    Log.e("采纳onBindViewHolder: ", minquiryMaterialId);
    // This visibility is provisional; the id and adopt-flag checks below can still hide the label.
    if(flag.equals("0")){
        myViewHolder.tvAcceptItemdetail.setVisibility(View.GONE);
    } else {
        myViewHolder.tvAcceptItemdetail.setVisibility(View.VISIBLE);
    }
   // Example: flag "1", equal ids and adopt_flag "1" leave the label visible, showing the adopted
   // text, not clickable. With different ids it is hidden whatever the flag says.
   if(memberId.equals(minquiryMaterialId)){
        if (adopt_flag.equals("0")) {
            myViewHolder.tvAcceptItemdetail.setText("采纳");
            myViewHolder.tvAcceptItemdetail.setClickable(true);
        } else if (adopt_flag.equals("1")) {
            myViewHolder.tvAcceptItemdetail.setText("已采纳");
            myViewHolder.tvAcceptItemdetail.setClickable(false);
        } else {
            // An adopt flag other than "0" or "1" hides the label even for the matching member.
            myViewHolder.tvAcceptItemdetail.setVisibility(View.GONE);
        }
   } else {
       myViewHolder.tvAcceptItemdetail.setVisibility(View.GONE);
   }
    // A listener is attached only for unadopted entries, and it captures the position as it was at
    // bind time.
    if (adopt_flag.equals("0")) {
        myViewHolder.tvAcceptItemdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.click(position, myViewHolder.tvAcceptItemdetail);//position 就是点击的Item的position
                }
            }
        });
    }
    // The remaining fields are copied straight from the bean: textView13 gets the mobile number
    // and textView15 the remarks.
    myViewHolder.tvProviderItemdetail.setText(quotePurchaseList.get(position).getSupplier_name());
    myViewHolder.tvAnswerpriceItemdetail.setText(quotePurchaseList.get(position).getQuote_price());
    myViewHolder.tvContactItemdetail.setText(quotePurchaseList.get(position).getLinkman_name());
    myViewHolder.textView13.setText(quotePurchaseList.get(position).getLinkman_mobile());
    myViewHolder.textView15.setText(quotePurchaseList.get(position).getRemarks());
}


        }

        @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView shows nothing instead of failing.
        return quotePurchaseList == null ? 0 : quotePurchaseList.size();
    }

    public interface OnItemClickListener {
        void click(int position, View view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.iv_answerphote_itemdetail)
        CircleImageView ivAnswerphoteItemdetail;
        @Bind(R.id.tv_answername_itemdetail)
        TextView tvAnswernameItemdetail;
        @Bind(R.id.tv_time_itemdetail)
        TextView tvTimeItemdetail;
        @Bind(R.id.tv_accept_itemdetail)
        TextView tvAcceptItemdetail;
        @Bind(R.id.tv_strprovider_itemdetail)
        TextView tvStrproviderItemdetail;
        @Bind(R.id.tv_provider_itemdetail)
        TextView tvProviderItemdetail;
        @Bind(R.id.tv_stranswerprice_itemdetail)
        TextView tvStranswerpriceItemdetail;
        @Bind(R.id.tv_answerprice_itemdetail)
        TextView tvAnswerpriceItemdetail;
        @Bind(R.id.tv_strcontact_itemdetail)
        TextView tvStrcontactItemdetail;
        @Bind(R.id.tv_contact_itemdetail)
        TextView tvContactItemdetail;
        @Bind(R.id.tv_strphone_itemdetail)
        TextView tvStrphoneItemdetail;
        @Bind(R.id.textView13)
        TextView textView13;
        @Bind(R.id.tv_strremark_itemdetail)
        TextView tvStrremarkItemdetail;
        @Bind(R.id.textView15)
        TextView textView15;
        OnItemClickListener onItemClickListener;

        /**
         * Binds the annotated fields through ButterKnife first, then registers the holder as the
         * click handler for the whole row view.
         */
        MyViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            this.onItemClickListener = onItemClickListener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
