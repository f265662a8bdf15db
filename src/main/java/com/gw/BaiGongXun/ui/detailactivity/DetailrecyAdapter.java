/*
 * Shows the quotes answering a material inquiry as RecyclerView rows, one row per
 * QuoteMaterialListBean. onCreateViewHolder inflates item_answer_detail and wraps it in
 * MyViewHolder, whose constructor binds the row views. onBindViewHolder then loads the quoter's
 * photo as a circle and fills in name, time, supplier, price, contact, phone and remarks. An
 * accept label is shown or hidden from the constructor's flag, memberId, inquiry id and is_sovle
 * together with each quote's adopt flag, and tapping it reports the row position to the
 * OnItemClickListener.
 */
package com.gw.BaiGongXun.ui.detailactivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.detailinquirymeaterial.QuoteMaterialListBean;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class DetailrecyAdapter extends RecyclerView.Adapter<DetailrecyAdapter.MyViewHolder> {
    private static final int VIEW_TYPE_ITEM = 1;
    private List<QuoteMaterialListBean> quoteMaterialList;
    private static final int VIEW_TYPE_FOOTER = 0;
    private LayoutInflater mInflater = null;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Compared with minquiryMaterialId in onBindViewHolder; the accept label can appear only when
     * the two strings are equal.
     */
    private String memberId;
    private String is_sovle;
    /**
     * Holds the constructor's come argument; the value "0" hides the accept label before any other
     * check.
     */
    private String flag;
    private String minquiryMaterialId;

    public DetailrecyAdapter(Context context, List<QuoteMaterialListBean> quoteMaterialList, String inquiryMaterialId,String memberId,String is_sovle, OnItemClickListener OnItemClickListener, String come) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.quoteMaterialList = quoteMaterialList;
        this.minquiryMaterialId = inquiryMaterialId;
        this.memberId = memberId;
        this.mOnItemClickListener = OnItemClickListener;
        this.is_sovle = is_sovle;
        this.flag=come;
    }

    /**
     * Replaces the list reference and redraws every row; null is accepted and makes getItemCount
     * return 0.
     */
    public void setQuoteMaterialList(List<QuoteMaterialListBean> quoteMaterialList) {
        this.quoteMaterialList = quoteMaterialList;
        notifyDataSetChanged();
    }


    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Receives the row position and the accept label view; the adapter calls it only from the
     * accept label's click handler.
     */
    public static interface OnItemClickListener {
        void click(int pos, View view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.iv_answerphote_itemdetail)
        ImageView ivAnswerphoteItemdetail;//图像
        @Bind(R.id.tv_answername_itemdetail)
        TextView tvAnswernameItemdetail;//回答者名字
        @Bind(R.id.tv_time_itemdetail)
        TextView tvTimeItemdetail;//回答时间
        @Bind(R.id.tv_accept_itemdetail)
        TextView tvAcceptItemdetail;//是否采纳
        @Bind(R.id.tv_strprovider_itemdetail)
        TextView tvStrproviderItemdetail;//供应商
        @Bind(R.id.tv_provider_itemdetail)
        TextView tvProviderItemdetail;//供应商名字
        @Bind(R.id.tv_stranswerprice_itemdetail)
        TextView tvStranswerpriceItemdetail;//答复价格
        @Bind(R.id.tv_answerprice_itemdetail)
        TextView tvAnswerpriceItemdetail;//答复价格
        @Bind(R.id.tv_strcontact_itemdetail)
        TextView tvStrcontactItemdetail;//联系人
        @Bind(R.id.tv_contact_itemdetail)
        TextView tvContactItemdetail;//联系人名字
        @Bind(R.id.tv_strphone_itemdetail)
        TextView tvStrphoneItemdetail;//手机
        @Bind(R.id.textView13)
        TextView textView13;//手机号码
        @Bind(R.id.tv_strremark_itemdetail)
        TextView tvStrremarkItemdetail;//备注
        @Bind(R.id.textView15)
        TextView textView15;//备注内容
        OnItemClickListener onItemClickListener;

        /**
         * ButterKnife.bind fills the annotated fields before the item click listener is set, so
         * the fields are usable as soon as the holder exists.
         */
        MyViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            this.onItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
        }

        public void onClick(View v) {


        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the layout's size parameters apply.
        View view = mInflater.inflate(R.layout.item_answer_detail, viewGroup, false);
        MyViewHolder vh = new MyViewHolder(view, mOnItemClickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(final DetailrecyAdapter.MyViewHolder myViewHolder, final int position) {
        // A null list or a null entry returns early, leaving the row showing whatever a recycled
        // holder last displayed.
        if (quoteMaterialList == null || quoteMaterialList.get(position) == null) {
            return;
        }
        //加载头像图片库设定
        Glide.with(mContext)
                .load(quoteMaterialList.get(position).getQuotePhoto())
                .error(R.drawable.pic_bg)
                .bitmapTransform(new CropCircleTransformation(mContext))
                .into(myViewHolder.ivAnswerphoteItemdetail);
        myViewHolder.tvAnswernameItemdetail.setText(quoteMaterialList.get(position).getQuoteMemberName());
        myViewHolder.tvTimeItemdetail.setText(quoteMaterialList.get(position).getQuote_time());

        // flag, memberId, is_sovle and this adopt_flag are all dereferenced with equals, so each
        // must be non-null here.
        String adopt_flag=quoteMaterialList.get(position).getAdopt_flag();
        // Later branches only ever hide the label. It ends visible only when flag is not "0",
        // memberId equals minquiryMaterialId, and adopt_flag is either "1" or "0" with is_sovle
        // not "1". Example: flag "1", equal ids, adopt_flag "0" and is_sovle "0" show a clickable
        // 采纳; the same with is_sovle "1" hides it.
        if (flag.equals("0")){
            myViewHolder.tvAcceptItemdetail.setVisibility(View.GONE);
        }else {
            myViewHolder.tvAcceptItemdetail.setVisibility(View.VISIBLE);
        }
        if(memberId.equals(minquiryMaterialId)){
            if(adopt_flag.equals("0")){
                myViewHolder.tvAcceptItemdetail.setText("采纳");
                myViewHolder.tvAcceptItemdetail.setClickable(true);
                if(is_sovle.equals("1")){
                    myViewHolder.tvAcceptItemdetail.setVisibility(View.GONE);
                }
            }else if(adopt_flag.equals("1")){
                myViewHolder.tvAcceptItemdetail.setText("已采纳");
                myViewHolder.tvAcceptItemdetail.setClickable(false);
            }else{
                myViewHolder.tvAcceptItemdetail.setVisibility(View.GONE);
            }
        }else{
            myViewHolder.tvAcceptItemdetail.setVisibility(View.GONE);
        }

        // The listener is attached only to quotes not yet adopted. It reports the bound position
        // and the label, and checks mOnItemClickListener for null at click time because
        // setmOnItemClickListener can replace it.
        if(adopt_flag.equals("0")){
            myViewHolder.tvAcceptItemdetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.click(position, myViewHolder.tvAcceptItemdetail);
                }
            });
        }

        myViewHolder.tvProviderItemdetail.setText(quoteMaterialList.get(position).getSupplier_name());
        myViewHolder.tvAnswerpriceItemdetail.setText(quoteMaterialList.get(position).getQuote_price()+"元");
        myViewHolder.tvContactItemdetail.setText(quoteMaterialList.get(position).getLinkman_name());
        myViewHolder.textView13.setText(quoteMaterialList.get(position).getLinkman_mobile());
        myViewHolder.textView15.setText(quoteMaterialList.get(position).getRemarks());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, matching the null guard in onBindViewHolder.
        return quoteMaterialList == null ? 0 : quoteMaterialList.size();
    }
}
