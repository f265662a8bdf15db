/*
 * Feeds a RecyclerView from a SystemBean, with one row for each entry of its data list. Each row
 * shows an image loaded with Glide, a name and the first ten characters of an update date.
 * setDatas swaps in a new bean and triggers a full redraw, getItemCount sizes the list from that
 * bean, and onBindViewHolder fills recycled row views by position. A listener registered through
 * setOnItemclicklistener receives the tapped row's layout and position.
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

import com.bumptech.glide.Glide;
import com.gw.BaiGongXun.bean.SystemBean;

public class SystemAdapter  extends RecyclerView.Adapter<SystemAdapter.MyViewHoder> {

    private Context mContext;
    private SystemBean mBean;
    /**
     * Stays null until setOnItemclicklistener is called, so rows bound before then get no click
     * handler until they are rebound.
     */
    itemClickedListener mListener;

    public SystemAdapter(Context context){

        mContext=context;
    }

    public void setOnItemclicklistener(itemClickedListener listener){
        mListener=listener;

    }
    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message, parent,false);
        return new MyViewHoder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHoder holder, final int position) {

        // Loads only the first image of the entry, so each entry needs a non-empty image list.
        Glide.with(mContext).load(mBean.getData().get(position).getImage().get(0).toString()).into(holder.mImageView);
        holder.tv_title.setText(mBean.getData().get(position).getName());
        // substring(0,10) keeps the first ten characters and throws
        // StringIndexOutOfBoundsException for a shorter date string.
        holder.tv_time.setText(mBean.getData().get(position).getUpdate_date().substring(0,10));

        if (mListener!=null){
            holder.mRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.OnitemClicklistener(holder.mRelativeLayout,position);
                }
            });

        }
    }

    public void setDatas(SystemBean bean){

        mBean=bean;
        notifyDataSetChanged();

    }
    @Override
    public int getItemCount() {
        // Reports zero before setDatas is called or when the data list is null, so
        // onBindViewHolder is never asked to read a missing bean.
        return mBean==null||mBean.getData()==null?0:mBean.getData().size();
    }

    class MyViewHoder extends RecyclerView.ViewHolder{

        ImageView mImageView;
        TextView tv_time;
        TextView tv_title;
        RelativeLayout mRelativeLayout;
        public MyViewHoder(View itemView) {
            super(itemView);

            mImageView = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_time = (TextView) itemView.findViewById(R.id.tv_sys_time);
            tv_title = (TextView) itemView.findViewById(R.id.tv_sys_title);
            mRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_sys);

        }
    }

    public interface itemClickedListener{
        void OnitemClicklistener(View view, int postion);

    }
}
