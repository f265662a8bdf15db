/*
 * Feeds a RecyclerView with an endless carousel that alternates entries from a material-inquiry
 * list and a purchase list. getItemCount reports Integer.MAX_VALUE while both lists are non-empty,
 * and onBindViewHolder folds any position back onto an interleaved cycle twice the length of the
 * shorter list. Holders are bound through ButterKnife and forward row clicks to whatever listener
 * the adapter held when that holder was created. The listener therefore has to be set before the
 * RecyclerView creates its holders.
 */
package com.gw.BaiGongXun.ui.mainactivity.homefragment;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.inquirylistmap.SubInquiryMaterialListBean;
import com.gw.BaiGongXun.bean.inquirylistmap.SubInquiryPurchaseListBean;

import java.util.List;

public class HomeAutorecyAdapter extends RecyclerView.Adapter<HomeAutorecyAdapter.MyViewHolder> {
    private LayoutInflater mInflater = null;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Both lists must be non-null, because binding and counting call size() on them without
     * checks.
     */
    private List<SubInquiryMaterialListBean> subInquiryMaterialList;
    private List<SubInquiryPurchaseListBean> subInquiryPurchaseList;

    public HomeAutorecyAdapter(Context context, List<SubInquiryMaterialListBean> subInquiryMaterialList, List<SubInquiryPurchaseListBean> subInquiryPurchaseList) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.subInquiryMaterialList = subInquiryMaterialList;
        this.subInquiryPurchaseList = subInquiryPurchaseList;

    }

    /**
     * Only the reference is replaced and no notify call is made, so the caller has to refresh the
     * adapter for the new data to appear.
     */
    public void setSubInquiryMaterialList(List<SubInquiryMaterialListBean> subInquiryMaterialList) {
        this.subInquiryMaterialList = subInquiryMaterialList;
    }

    public void setSubInquiryPurchaseList(List<SubInquiryPurchaseListBean> subInquiryPurchaseList) {
        this.subInquiryPurchaseList = subInquiryPurchaseList;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_autopullrecy, parent, false);
        MyViewHolder holder = new MyViewHolder(view, mOnItemClickListener);
        return holder;
    }

    /**
     * 设置值
     */
    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int i) {
        // 如果为空，则不填入数据
        if (subInquiryMaterialList.size() == 0 || subInquiryPurchaseList.size() == 0) {
            return;
        }

        int j = i;
        // With 3 materials and 5 purchases, o is 3 and the cycle is 6, so purchases at index 3 and
        // 4 are never shown.
        int o = Math.min(subInquiryMaterialList.size(), subInquiryPurchaseList.size());
        if (o == 0) {
            //最小值为0 直接返回不加载
            return;
        }
        int size = o * 2;
        // Continuing that example, position 7 gives j 1, an odd slot showing purchase 0, and
        // position 10 gives j 4, an even slot showing material 2.
        j = j % (size);
        //偶数为 询材价 奇数为 采购

        if (j % 2 == 0) {
            myViewHolder.ivStrinquirypriceHome.setText("询材价");
            myViewHolder.ivStrinquirypriceHome.setBackgroundResource(R.drawable.view_borderorange);
            myViewHolder.ivStrinquirypriceHome.setTextColor(Color.parseColor("#fe7405"));
            myViewHolder.tvInquirypriceHome.setText(subInquiryMaterialList.get(j / 2).getMaterial_name());
        } else {//采购
            myViewHolder.ivStrinquirypriceHome.setText("采 购");
            myViewHolder.ivStrinquirypriceHome.setBackgroundResource(R.drawable.view_borderlightgreen);
            myViewHolder.ivStrinquirypriceHome.setTextColor(Color.parseColor("#66ff33"));
            myViewHolder.tvInquirypriceHome.setText(subInquiryPurchaseList.get(j / 2).getPurchase_name());
        }
    }

    @Override
    public int getItemCount() {
        // 如果为空，则不填入数据
        if (subInquiryMaterialList.size() == 0 || subInquiryPurchaseList.size() == 0) {
            // Zero items hides the carousel until both lists have data.
            return 0;
        }
        // 无限轮播：返回一个很大的值，绑定时对位置取模得到实际数据
        return Integer.MAX_VALUE;
    }

    /**
     * 创建ViewHolder
     */
    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.iv_strinquiryprice_home)
        TextView ivStrinquirypriceHome;
        @Bind(R.id.tv_inquiryprice_home)
        TextView tvInquirypriceHome;
        @Bind(R.id.rl_lunbo)
        RelativeLayout mRelativeLayout;

        /**
         * This field is captured once in the constructor, so a later call to
         * setmOnItemClickListener does not reach holders that already exist.
         */
        OnItemClickListener mOnItemClickListener;

        MyViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            mOnItemClickListener = onItemClickListener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The position passed on is the unfolded adapter position and can be far beyond
                // the list sizes. A listener has to apply the same modulo and parity rule to find
                // the entry.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * RecyclerView的item点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Call this before the holders are created. Older holders keep the previous listener, possibly
     * null, and their clicks are then ignored.
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
