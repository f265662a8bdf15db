/*
 * Holds the views of one unpublished manual-inquiry row: three text views plus the delete and
 * publish layouts. The constructor finds them once. Taps on the whole row go to the adapter
 * listener as the row's adapter position.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.adapter.PersonalCenterManualInquiryRecyAdapter;

public class ViewHolderNotPublish extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView material_text;
    public TextView material_number;
    public TextView date_text;

    public LinearLayout deleteLayout;
    public LinearLayout publishLayout;

    public PersonalCenterManualInquiryRecyAdapter.OnItemClickListener mOnItemClickListener;


    public ViewHolderNotPublish(View itemView, PersonalCenterManualInquiryRecyAdapter.OnItemClickListener onItemClickListener) {
        super(itemView);

        material_text = (TextView) itemView.findViewById(R.id.material_text);
        material_number = (TextView) itemView.findViewById(R.id.material_number_text);
        date_text = (TextView) itemView.findViewById(R.id.date_text);
        // No listener is attached to the delete and publish layouts here, so any handling of them
        // is up to the code that binds the row.
        deleteLayout = (LinearLayout) itemView.findViewById(R.id.delete_layout);
        publishLayout = (LinearLayout) itemView.findViewById(R.id.publish_layout);

        this.mOnItemClickListener = onItemClickListener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A null listener makes the tap do nothing. Otherwise the position passed may be -1
        // (NO_POSITION) while the row is being removed.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.click(getAdapterPosition());
        }
    }
}
