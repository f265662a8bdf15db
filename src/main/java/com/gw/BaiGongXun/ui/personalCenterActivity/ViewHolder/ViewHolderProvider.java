/*
 * Caches the name, business, address, brand and collect text views of one provider row and reports
 * taps on the row to the adapter listener. The constructor finds the views once, stores the
 * listener and sets the holder as the row's click handler.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.adapter.PersonalCenterInquiryAndProviderRecyAdapter;

public class ViewHolderProvider extends RecyclerView.ViewHolder implements View.OnClickListener {


    public TextView provider_name;
    public TextView buness_name;
    public TextView address;
    public TextView brand_name;
    public TextView mycollect;


    public PersonalCenterInquiryAndProviderRecyAdapter.OnItemClickListener mOnItemClickListener;

    public ViewHolderProvider(View itemView, PersonalCenterInquiryAndProviderRecyAdapter.OnItemClickListener onItemClickListener) {
        super(itemView);


        // Each lookup searches only this row's view tree, and an id the row layout lacks leaves
        // its field null.
        provider_name = (TextView) itemView.findViewById(R.id.provider_name);
        buness_name = (TextView) itemView.findViewById(R.id.buness_name);
        address = (TextView) itemView.findViewById(R.id.address);
        brand_name = (TextView) itemView.findViewById(R.id.brand_name);
        mycollect = (TextView) itemView.findViewById(R.id.mycollect);

        this.mOnItemClickListener = onItemClickListener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Skips the callback when no listener was given. getAdapterPosition may be -1
        // (NO_POSITION) if the row was removed before the tap was handled.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.click(getAdapterPosition());
        }
    }
}
