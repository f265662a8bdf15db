/*
 * Keeps the type, title, reply and view-count text views of one inquiry row. A tap anywhere on the
 * row goes to the adapter's listener as the row's adapter position. The constructor does all
 * lookups once and makes the holder the row's click handler.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.adapter.PersonalCenterInquiryAndProviderRecyAdapter;

public class ViewHolderInquiry extends RecyclerView.ViewHolder implements View.OnClickListener {


    public TextView text_type;
    public TextView tv_title_itemlvnews;        //标题
    public TextView tv_answer_itemlvnews;        //回复
    public TextView tv_viewcount_itemlvnews;        //浏览量


    public PersonalCenterInquiryAndProviderRecyAdapter.OnItemClickListener mOnItemClickListener;

    public ViewHolderInquiry(View itemView, PersonalCenterInquiryAndProviderRecyAdapter.OnItemClickListener onItemClickListener) {
        super(itemView);


        text_type = (TextView) itemView.findViewById(R.id.text_type);
        tv_title_itemlvnews = (TextView) itemView.findViewById(R.id.tv_title_itemlvnews);
        tv_answer_itemlvnews = (TextView) itemView.findViewById(R.id.tv_answer_itemlvnews);
        tv_viewcount_itemlvnews = (TextView) itemView.findViewById(R.id.tv_viewcount_itemlvnews);

        // The listener may be null, and onClick then does nothing.
        this.mOnItemClickListener = onItemClickListener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Reports the current adapter position rather than the one at bind time, so the index
            // still matches the adapter's data after rows are inserted above. It is -1
            // (NO_POSITION) while the row is being removed.
            mOnItemClickListener.click(getAdapterPosition());
        }
    }
}
