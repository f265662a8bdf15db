/*
 * Feeds a RecyclerView with message entries from a MessageDetailBean supplied through setDatas.
 * Each row shows the entry's name, update date and content, plus its first image loaded with
 * Glide, or a default avatar when it has none. Until setDatas is called the count is zero, so no
 * row is bound. Each setDatas call replaces the whole bean and redraws every row.
 */
package com.gw.BaiGongXun;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gw.BaiGongXun.bean.MessageDetailBean;

import java.util.List;

public class MessageDetailAdapter extends RecyclerView.Adapter<MessageDetailAdapter.MyViewHoder> {


    private Context mContext;
    private MessageDetailBean mBean;
     /**
      * Overwritten on every bind with the current row's image list.
      */
     List<String> imagepath;

    public MessageDetailAdapter(Context context) {
        mContext = context;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so RecyclerView attaches the view
        // itself and the item layout's params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message_detail, parent, false);

        return new MyViewHoder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, int position) {

        // Binding only happens for positions below getItemCount, so mBean has been set by the time
        // this runs.
        holder.tv_title.setText(mBean.getData().get(position).getInfo_name());
        holder.tv_time.setText(mBean.getData().get(position).getUpdate_date());
        holder.tv_user.setText(mBean.getData().get(position).getContent());

        // The image list must not be null, since its size is read next.
        imagepath = mBean.getData().get(position).getImage();

            //图片
            if (imagepath.size()>0){
                // Only the first image path is shown; Glide loads it asynchronously into the view.
                Glide.with(mContext).load(imagepath.get(0)).into(holder.mImageView);
            }else {
                // The else branch matters because holders are recycled: without it a row with no
                // images would keep the previous row's picture.
                holder.mImageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_avatar));
            }


    }


    public void setDatas(MessageDetailBean bean) {
        mBean = bean;
        // Refreshes every row, since no finer change information is given.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero before setDatas, so the list stays empty until data arrives.
        return mBean == null ? 0 : mBean.getData().size();
    }


    class MyViewHoder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView tv_time;
        TextView tv_title;
        TextView tv_user;

        public MyViewHoder(View itemView) {
            super(itemView);

            mImageView = (ImageView) itemView.findViewById(R.id.iv_message_icon);
            tv_time = (TextView) itemView.findViewById(R.id.tv_detail_time);
            tv_title = (TextView) itemView.findViewById(R.id.tv_detail_name);
            tv_user = (TextView) itemView.findViewById(R.id.tv_detail_message);


        }
    }
}
