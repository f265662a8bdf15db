/*
 * Shows a list of suppliers in a RecyclerView: each row gets a supplier name, the first ten
 * characters of its update time, its content text and an image loaded through ImageHepler. Data
 * arrives as one ProviderMessageBean through setDatas, which replaces the whole list and redraws
 * it. Row clicks are passed, with the row position, to a listener registered beforehand.
 */
package com.gw.BaiGongXun;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gw.BaiGongXun.bean.ProviderMessageBean;
import com.gw.BaiGongXun.image.ImageHepler;

public class ProviderMessageAdapter extends RecyclerView.Adapter<ProviderMessageAdapter.MyViewHoder> {

    private Context mContext;
    /**
     * Holds the whole response and stays null until setDatas is called. While it is null,
     * getItemCount reports zero rows, so onBindViewHolder is not asked for a row before data
     * exists.
     */
    private ProviderMessageBean mBean;

    public ProviderMessageAdapter(Context context) {

        this.mContext = context;
    }
    itemClickedListener mListener;
    public void setOnItemclicklistener(itemClickedListener listener)
    {
        mListener = listener;
    }
    public interface itemClickedListener
    {
        void OnitemClicklistener(View view,int pos);
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(mContext).inflate(R.layout.item_message_procider,parent,false);
        MyViewHoder holder = new MyViewHoder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHoder holder, final int position) {
        holder.tv_title.setText(mBean.getData().getSupplierList().get(position).getSupplier_name());
        // Keeps only the first ten characters of the update time; a value shorter than ten
        // characters makes substring throw StringIndexOutOfBoundsException.
        holder.tv_time.setText(mBean.getData().getSupplierList().get(position).getUpdate_time().substring(0,10));
        holder.tv_user.setText(mBean.getData().getSupplierList().get(position).getContent());
        ImageHepler.showImage (mContext,mBean.getData().getSupplierList().get(position).getImage(),holder.mImageView);
        // The click handler is attached only if a listener was set before this row was bound, and
        // it reports the position captured at bind time.
        if (mListener != null)
        {
            holder.mRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.OnitemClicklistener(holder.mRelativeLayout,position);
                }
            });
        }




    }
    public  void  setDatas(ProviderMessageBean bean)
    {
        this.mBean  = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mBean == null ?  0:  mBean.getData().getSupplierList().size();
    }

    class MyViewHoder extends RecyclerView.ViewHolder{
        ImageView  mImageView;
        TextView tv_title,tv_time,tv_user;
        RelativeLayout  mRelativeLayout;
        public MyViewHoder(View itemView) {
            super(itemView);
            mImageView  = (ImageView) itemView.findViewById(R.id.iv_provider);
            tv_time = (TextView) itemView.findViewById(R.id.tv_provider_time);
            tv_title = (TextView) itemView.findViewById(R.id.tv_provider_title);
            mRelativeLayout  = (RelativeLayout) itemView.findViewById(R.id.rl_provider);
            tv_user = (TextView) itemView.findViewById(R.id.tv_provider_uesr);
        }
    }


}
