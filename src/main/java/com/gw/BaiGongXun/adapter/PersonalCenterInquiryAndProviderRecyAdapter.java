/*
 * Feeds a RecyclerView of personal-center rows in one of two modes, fixed at construction by the
 * type string: "1" shows question rows from MyAnswerListBean lists, "2" shows supplier rows from
 * MySupplierListBean.DataBean entries. Callers pick the mode, then pass data through the matching
 * setter, which replaces the data and calls notifyDataSetChanged so RecyclerView re-reads
 * getItemCount and rebinds. onCreateViewHolder, onBindViewHolder and getItemCount all branch on
 * the same type string. The click listener is handed to each holder only when it is created, so it
 * should be set before rows first appear.
 */
package com.gw.BaiGongXun.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.myanswerlistmap.MyAnswerListBean;
import com.gw.BaiGongXun.bean.mysupplierlistmap.MySupplierListBean;
import com.gw.BaiGongXun.ui.personalCenterActivity.ViewHolder.ViewHolderInquiry;
import com.gw.BaiGongXun.ui.personalCenterActivity.ViewHolder.ViewHolderProvider;

import java.util.ArrayList;
import java.util.List;

public class PersonalCenterInquiryAndProviderRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater = null;
    /**
     * Mode selector compared with "1" and "2"; any other value makes onCreateViewHolder return
     * null and makes getItemCount count dataList.
     */
    private String type;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Written during each mode-1 bind and read straight after within the same call.
     */
    private MyAnswerListBean myAnswerListBean;
    /**
     * The two setters always clear this and then add one inner list, so it holds at most one
     * entry, and getItemCount reads index 0 as the row source.
     */
    private List<List<MyAnswerListBean>> list = new ArrayList<>();
    private List<MySupplierListBean.DataBean> dataList;

    public PersonalCenterInquiryAndProviderRecyAdapter(Context context, String type) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.type = type;
    }

    /**
     * Clearing first means a new list replaces the old rows instead of being added as a second
     * inner list.
     */
    public void setMyReleaseListList(List<MyAnswerListBean> myReleaseListList) {
        list.clear();
        list.add(myReleaseListList);
        Log.e("setlaaaist: ", list.toString().trim());
        notifyDataSetChanged();
    }

    public void setMyAnswerList(List<MyAnswerListBean> myAnswerList) {
        list.clear();
        list.add(myAnswerList);
        Log.e("setMyAnswerList: ", list.toString().trim());
        notifyDataSetChanged();
    }

    public void setDataList(List<MySupplierListBean.DataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * 设置回调监听
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null unless type is "1" or "2".
        RecyclerView.ViewHolder holder = null;
        View view;
        if ("1".equals(type)) {
            view = mInflater.inflate(R.layout.item_personalcenter_inquiry, parent, false);
            holder = new ViewHolderInquiry(view, mOnItemClickListener);
        }
        if ("2".equals(type)) {
            view = mInflater.inflate(R.layout.item_personalcenter_provider, parent, false);
            holder = new ViewHolderProvider(view, mOnItemClickListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if ("1".equals(type)) {
            ViewHolderInquiry holderInquiry = (ViewHolderInquiry) holder;
            if (list != null) {
                // Each inner list is indexed by position and the last one wins; because the
                // setters leave a single inner list, position maps straight to its element.
                for (List<MyAnswerListBean> myAnswerListBeen : list) {
                    myAnswerListBean = myAnswerListBeen.get(position);
                }
                /*未解决/已解决*/
                if ("0".equals(myAnswerListBean.getIs_solve())) {
                    // Only an is_solve of exactly "0" reaches this orange unsolved branch; any
                    // other value, null included, gets the blue solved style.
                    holderInquiry.text_type.setBackgroundResource(R.drawable.myinquiry_text_orange);
                    holderInquiry.text_type.setText("未解决");
                    holderInquiry.text_type.setTextColor(mContext.getResources().getColor(R.color.text_data_orange));
                } else {
                    holderInquiry.text_type.setBackgroundResource(R.drawable.myinquiry_text_blue);
                    holderInquiry.text_type.setText("已解决");
                    holderInquiry.text_type.setTextColor(mContext.getResources().getColor(R.color.text_color_blue));
                }
                holderInquiry.tv_title_itemlvnews.setText(myAnswerListBean.getTitle());
                // Values are appended to Chinese labels, e.g. a quote count of 3 shows as "回答：3".
                holderInquiry.tv_answer_itemlvnews.setText("回答：" + myAnswerListBean.getQuoteCount());
                holderInquiry.tv_viewcount_itemlvnews.setText("浏览量：" + myAnswerListBean.getPage_view());
            }
        }
        if ("2".equals(type)) {
            ViewHolderProvider holderProvider = (ViewHolderProvider) holder;

            //获取各自的内容
            if (dataList != null && dataList.get(position) != null) {
                MySupplierListBean.DataBean dataBean = dataList.get(position);
                holderProvider.provider_name.setText(dataBean.getSupplier_name());
                // Main material is shown through its toString(), whatever type the bean returns.
                holderProvider.buness_name.setText(dataBean.getMain_material().toString());
                String address = dataBean.getAddress();
                holderProvider.address.setText(address);
                holderProvider.brand_name.setText(dataBean.getSupplier_brand());
                holderProvider.mycollect.setText(dataBean.getSupplier_name());
            }

        }
    }

    @Override
    public int getItemCount() {
        if ("1".equals(type)) {
            // Mode 1 counts the first inner list, e.g. a setter given 5 answers yields 5 rows;
            // before any setter call the outer list is empty and the count is 0.
            return list.isEmpty() || list.get(0) == null ? 0 : list.get(0).size();
        }
        // Every other type, "2" included, counts dataList, which stays 0 until setDataList
        // receives a non-null list.
        return dataList == null ? 0 : dataList.size();
    }

    //点击的回调接口
    public interface OnItemClickListener {
        /**
         * Receives the position of the clicked row; each holder gets this listener when it is
         * created.
         */
        void click(int position);
    }
}
