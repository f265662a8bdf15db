/*
 * Holds the text views of one manual-inquiry list row and turns a tap on that row into a position
 * callback. The constructor looks up the views once, so binding code can set text without
 * searching again. It also registers the holder as the row's click listener.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.adapter.PersonalCenterManualInquiryRecyAdapter;

public class ViewHolderInInquiry extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView material_text;
    public TextView material_number;
    public TextView date_text;
    public TextView compelete_date_text;
    public TextView inquiry_personal_text;


    public PersonalCenterManualInquiryRecyAdapter.OnItemClickListener mOnItemClickListener;


    public ViewHolderInInquiry(View itemView, PersonalCenterManualInquiryRecyAdapter.OnItemClickListener onItemClickListener) {
        super(itemView);

        // findViewById returns null for an id the row layout lacks, which leaves that field null.
        material_text = (TextView) itemView.findViewById(R.id.material_text);
        // The field name drops the _text suffix of its id.
        material_number = (TextView) itemView.findViewById(R.id.material_number_text);
        date_text = (TextView) itemView.findViewById(R.id.date_text);
        compelete_date_text = (TextView) itemView.findViewById(R.id.compelete_date_text);
        inquiry_personal_text = (TextView) itemView.findViewById(R.id.inquiry_personal_text);
        this.mOnItemClickListener = onItemClickListener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener, taps are ignored. getAdapterPosition can be NO_POSITION (-1) when the
        // row was just removed or is waiting for layout, so the receiver should check it.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.click(getAdapterPosition());
        }
    }
}
