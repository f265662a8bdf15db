/*
 * Binds the user's published inquiries, held in a MyReleaseListMapBean, to RecyclerView rows built
 * from the same inquiry item layout as the answer list. setList replaces the whole bean and
 * triggers a full redraw. getItemCount and onBindViewHolder both index the bean's release list.
 * Each row's category tag comes from that item's own type field, and the solved badge comes from
 * its is_solve field. A tap is forwarded with the row's adapter position to the listener given to
 * the holder when it was created.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.myInquiryFragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.myreleaselistmap.MyReleaseListMapBean;

public class MyPublishFragRecAdapter extends RecyclerView.Adapter<MyPublishFragRecAdapter.MyViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater = null;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Null until setList is called, which makes getItemCount return 0.
     */
    MyReleaseListMapBean myReleaseListBeen;

    public MyPublishFragRecAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater=LayoutInflater.from(mContext);
    }

    public void setList(MyReleaseListMapBean myReleaseListBeen){
        this.myReleaseListBeen=myReleaseListBeen;
        // Full refresh, since the whole bean is replaced and no per-item change is known.
        notifyDataSetChanged();
    }

    /**
     * Holders take the listener when they are built, so set it before the list first lays out
     * rows; holders created earlier keep whatever listener they got.
     */
    public void setmOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener=onItemClickListener;
    }

    @Override
    public MyPublishFragRecAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 创建ViewHolder对象
        View view = mInflater.inflate(R.layout.item_personalcenter_inquiry, viewGroup, false);
        MyPublishFragRecAdapter.MyViewHolder myViewHolder = new MyPublishFragRecAdapter.MyViewHolder(view, mOnItemClickListener);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        if(myReleaseListBeen!=null) {
            // Index i is valid because getItemCount reports the size of this same release list.
            MyReleaseListMapBean.DataBean.MyReleaseListBean myReleaseListBean = myReleaseListBeen.getData().getMyReleaseList().get(i);
            // The tag is chosen per item: type "1" gives 【采购】 and any other value gives 【询材价】.
            if (myReleaseListBean.getType().equals("1")) {
                myViewHolder.tv_mytype.setText("【采购】");
            } else {
                myViewHolder.tv_mytype.setText("【询材价】");
            }
            // "0" means unsolved (orange badge); every other is_solve value, including null, shows
            // as solved (blue badge).
            if ("0".equals(myReleaseListBean.getIs_solve())) {
                myViewHolder.text_type.setBackgroundResource(R.drawable.myinquiry_text_orange);
                myViewHolder.text_type.setText("未解决");
                myViewHolder.text_type.setTextColor(mContext.getResources().getColor(R.color.text_data_orange));
            } else {
                myViewHolder.text_type.setBackgroundResource(R.drawable.myinquiry_text_blue);
                myViewHolder.text_type.setText("已解决");
                myViewHolder.text_type.setTextColor(mContext.getResources().getColor(R.color.text_color_blue));
            }

            // Title and info are joined with one space; Java string concatenation turns a null
            // part into the text "null".
            myViewHolder.tv_title_itemlvnews.setText(myReleaseListBean.getTitle() + " " + myReleaseListBean.getInfo());
            myViewHolder.tv_answer_itemlvnews.setText("回答：" + myReleaseListBean.getQuoteCount());
            myViewHolder.tv_viewcount_itemlvnews.setText("浏览量：" + myReleaseListBean.getPage_view());
        }
    }

    @Override
    public int getItemCount() {

        // Zero when no bean has been set, so no row is bound before data arrives.
        return myReleaseListBeen==null?0:myReleaseListBeen.getData().getMyReleaseList().size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView text_type;
        public TextView tv_title_itemlvnews;
        public TextView tv_answer_itemlvnews;
        public TextView tv_viewcount_itemlvnews;
        public OnItemClickListener mOnItemClickListener;
        public TextView tv_mytype;
        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener){
            super(itemView);
            text_type = (TextView) itemView.findViewById(R.id.text_type);
            tv_title_itemlvnews = (TextView) itemView.findViewById(R.id.tv_title_itemlvnews);
            tv_answer_itemlvnews = (TextView) itemView.findViewById(R.id.tv_answer_itemlvnews);
            tv_viewcount_itemlvnews = (TextView) itemView.findViewById(R.id.tv_viewcount_itemlvnews);
            tv_mytype=(TextView) itemView.findViewById(R.id.tv_type_Myatype);
            mOnItemClickListener=onItemClickListener;
            itemView.setOnClickListener(this);
        }

        /**
         * The position passed on can be RecyclerView.NO_POSITION (-1) if the row is tapped while
         * an adapter change is still pending layout.
         */
        @Override
        public void onClick(View v){
            // 判空
            if(mOnItemClickListener!=null){
                // 将点击事件转给CallBack，并把ViewHolder中获取的下标传过去
                mOnItemClickListener.click(getAdapterPosition());
            }
        }
    }

    /**
     * The int is the adapter position of the tapped row, an index into the release list.
     */
    public interface OnItemClickListener{void click(int i);}
}
