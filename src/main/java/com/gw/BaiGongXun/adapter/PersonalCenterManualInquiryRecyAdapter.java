/*
 * Feeds a RecyclerView from a list of DaiFenPeiBean. Its rows come from the inquiry list inside
 * the first bean of that list. The type string fixed at construction picks which of four item
 * layouts and view holders every row uses. setDatas replaces the list and redraws, and
 * getItemCount and onBindViewHolder both read that same first element. The click listener should
 * be set before rows are created, since each new holder receives it, and for type "4" it is also
 * wired to each row's delete area at bind time.
 */
package com.gw.BaiGongXun.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.DaiFenPeiBean;
import com.gw.BaiGongXun.ui.personalCenterActivity.ViewHolder.ViewHolderDistribution;
import com.gw.BaiGongXun.ui.personalCenterActivity.ViewHolder.ViewHolderDone;
import com.gw.BaiGongXun.ui.personalCenterActivity.ViewHolder.ViewHolderInInquiry;
import com.gw.BaiGongXun.ui.personalCenterActivity.ViewHolder.ViewHolderNotPublish;

import java.util.List;

public class PersonalCenterManualInquiryRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater = null;
    /**
     * Set once in the constructor; only "1" to "4" match a layout and holder in onCreateViewHolder
     * and onBindViewHolder.
     */
    private String type;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Only element 0 is ever read, and its inquiry list supplies every row; it stays null until
     * setDatas, so the count is 0 before then.
     */
    List<DaiFenPeiBean> Daifeipei;

    public PersonalCenterManualInquiryRecyAdapter(Context context, String type) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.type = type;
    }

    /**
     * 设置回调监听
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        // Holders already created keep the listener they were given; a new one reaches only
        // holders created later and delete areas bound later.
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setDatas(List<DaiFenPeiBean> datas) {
        Daifeipei = datas;
        // Redraws every row, because no per-item change is worked out.
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The four checks are separate ifs, and one type value matches at most one of them, so at
        // most one holder is built.
        RecyclerView.ViewHolder holder = null;
        View view;
        if ("1".equals(type)) {
            view = mInflater.inflate(R.layout.item_personalcenter_notpublish, parent, false);
            holder = new ViewHolderNotPublish(view, mOnItemClickListener);
        }
        if ("2".equals(type)) {
            view = mInflater.inflate(R.layout.item_personalcenter_distribution, parent, false);
            holder = new ViewHolderDistribution(view, mOnItemClickListener);

        }
        if ("3".equals(type)) {
            view = mInflater.inflate(R.layout.item_personalcenter_ininquiry, parent, false);
            holder = new ViewHolderInInquiry(view, mOnItemClickListener);
        }
        if ("4".equals(type)) {
            view = mInflater.inflate(R.layout.item_personalcenter_done, parent, false);
            holder = new ViewHolderDone(view, mOnItemClickListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every row reads the same first bean, and position indexes its inquiry list, matching the
        // size getItemCount reports; with three inquiries, positions 0, 1 and 2 map to entries 0,
        // 1 and 2.
        DaiFenPeiBean mBean = Daifeipei.get(0);

        if ("1".equals(type)) {
            // For type "1" the holder is cast but no fields are filled here.
            ViewHolderNotPublish holderNotPublish = (ViewHolderNotPublish) holder;

        }
        if ("2".equals(type)) {
            ViewHolderDistribution holderDistribution = (ViewHolderDistribution) holder;
            // Distribution rows show the update date, while in-inquiry and done rows show the
            // publish date.
            holderDistribution.date_text.setText(mBean.getData().getInquiryList().get(position).getUpdate_date());
            holderDistribution.material_number.setText(mBean.getData().getInquiryList().get(position).getArtificialNum());
            holderDistribution.material_text.setText(mBean.getData().getInquiryList().get(position).getInquiry_name());

        }
        if ("3".equals(type)) {
            ViewHolderInInquiry holderInInquiry = (ViewHolderInInquiry) holder;
            holderInInquiry.material_text.setText(mBean.getData().getInquiryList().get(position).getInquiry_name());
            holderInInquiry.material_number.setText(mBean.getData().getInquiryList().get(position).getArtificialNum());
            holderInInquiry.date_text.setText(mBean.getData().getInquiryList().get(position).getPub_date());
            holderInInquiry.compelete_date_text.setText(mBean.getData().getInquiryList().get(position).getFinish_date());
            holderInInquiry.inquiry_personal_text.setText(mBean.getData().getInquiryList().get(position).getInquiry_member());
        }
        if ("4".equals(type)) {
            ViewHolderDone holderDone = (ViewHolderDone) holder;
            holderDone.material_text.setText(mBean.getData().getInquiryList().get(position).getInquiry_name());
            holderDone.material_number.setText(mBean.getData().getInquiryList().get(position).getArtificialNum());
            holderDone.date_text.setText(mBean.getData().getInquiryList().get(position).getPub_date());
            holderDone.compelete_date_text.setText(mBean.getData().getInquiryList().get(position).getFinish_date());
            holderDone.inquiry_personal_text.setText(mBean.getData().getInquiryList().get(position).getInquiry_member());

            // Checked at bind time, so rows bound while no listener is set get no delete handler
            // until they are bound again.
            if (mOnItemClickListener != null) {
                holderDone.deleteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Reports the position captured when this row was bound, through the final
                        // parameter.
                        mOnItemClickListener.click(position);

                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {

        // Returns 0 for a null or empty list; otherwise it returns the size of the first bean's
        // inquiry list and ignores any further beans, which means getData() and getInquiryList()
        // must not return null.
        return Daifeipei != null && !Daifeipei.isEmpty() ? Daifeipei.get(0).getData().getInquiryList().size() : 0;
    }

    //点击的回调接口
    public interface OnItemClickListener {
        /**
         * Receives the bound position of a done row whose delete area was tapped; each holder is
         * also given this listener when it is created.
         */
        void click(int position);
    }
}
