/*
 * Binds the user's answered inquiries, held in a MyAnswerListMapBean, to RecyclerView rows built
 * from the shared inquiry item layout. setList replaces the whole bean and redraws. getItemCount
 * and onBindViewHolder read the same nested answer list, so a row index always names one entry of
 * it. Each row shows a category tag, a solved badge, the title with its info, the answer count and
 * the view count. A tap on a row is passed to an optional OnItemClickListener with the row's
 * adapter position.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.myInquiryFragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.myanswerlistmap.MyAnswerListMapBean;

public class MyAnswerFragRecAdapter extends RecyclerView.Adapter<MyAnswerFragRecAdapter.MyViewHolder> {


    private android.content.Context mContext;
    private LayoutInflater mInflater = null;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Null until setList is called; while it is null the adapter reports zero rows.
     */
    private MyAnswerListMapBean myAnsList;
    /**
     * Chooses the category tag for every row: only the exact string "1" gives 【采购】, and any other
     * value, including the initial empty string, gives 【询材价】.
     */
    String type="";

    public MyAnswerFragRecAdapter(android.content.Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setList(MyAnswerListMapBean myReleaseListBeen) {
        this.myAnsList = myReleaseListBeen;
        notifyDataSetChanged();
    }

    /**
     * Each holder keeps the listener it was given when created, so call this before rows are first
     * laid out; holders made earlier keep the old listener, which may be null.
     */
    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 创建ViewHolder对象
        View view = mInflater.inflate(R.layout.item_personalcenter_inquiry, viewGroup, false);
        MyViewHolder myViewHolder = new MyAnswerFragRecAdapter.MyViewHolder(view, mOnItemClickListener);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        Log.e("onBindViewHolder: ",myAnsList.toString() );
        if(myAnsList !=null) {

            // Position i is in range because getItemCount returns the size of this same list.
            MyAnswerListMapBean.DataBean.MyAnswerListBean myReleaseListBean = myAnsList.getData().getMyAnswerList().get(i);
            if ("1".equals(type)) {
                myViewHolder.tv_type.setText("【采购】");
            } else {
                myViewHolder.tv_type.setText("【询材价】");
            }
            // Is_solve "0" gives the orange 未解决 badge; any other value, null included, gives the
            // blue 已解决 badge, because the constant is on the left of equals.
            if ("0".equals(myReleaseListBean.getIs_solve())) {
                myViewHolder.text_type.setBackgroundResource(R.drawable.myinquiry_text_orange);
                myViewHolder.text_type.setText("未解决");
                myViewHolder.text_type.setTextColor(mContext.getResources().getColor(R.color.text_data_orange));
            } else {
                myViewHolder.text_type.setBackgroundResource(R.drawable.myinquiry_text_blue);
                myViewHolder.text_type.setText("已解决");
                myViewHolder.text_type.setTextColor(mContext.getResources().getColor(R.color.text_color_blue));
            }

            myViewHolder.tv_title_itemlvnews.setText(myReleaseListBean.getTitle() + " " + myReleaseListBean.getInfo());
            myViewHolder.tv_answer_itemlvnews.setText("回答：" + myReleaseListBean.getQuoteCount());
            myViewHolder.tv_viewcount_itemlvnews.setText("浏览量：" + myReleaseListBean.getPage_view());
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until setList supplies data, so no row is bound before then.
        return myAnsList == null ? 0 : myAnsList.getData().getMyAnswerList().size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView text_type;
        public TextView tv_title_itemlvnews;
        public TextView tv_answer_itemlvnews;
        public TextView tv_viewcount_itemlvnews;
        public OnItemClickListener mOnItemClickListener;
        public TextView tv_type;

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            text_type = (TextView) itemView.findViewById(R.id.text_type);
            tv_title_itemlvnews = (TextView) itemView.findViewById(R.id.tv_title_itemlvnews);
            tv_answer_itemlvnews = (TextView) itemView.findViewById(R.id.tv_answer_itemlvnews);
            tv_viewcount_itemlvnews = (TextView) itemView.findViewById(R.id.tv_viewcount_itemlvnews);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type_Myatype);
            this.mOnItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
        }

        /**
         * getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being removed
         * or the data changed before the next layout, so the listener can receive -1.
         */
        @Override
        public void onClick(View v) {
            // 判空
            if (mOnItemClickListener != null) {
                // 将点击事件转给CallBack，并把ViewHolder中获取的下标传过去
                mOnItemClickListener.click(getAdapterPosition());
            }
        }
    }

    /**
     * Receives the tapped row's adapter position, which is the index into the answer list.
     */
    public interface OnItemClickListener {
        void click(int i);
    }

}
