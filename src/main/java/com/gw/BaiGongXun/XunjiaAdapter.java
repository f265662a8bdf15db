/*
 * Feeds a RecyclerView from a XunjiaMessageBean, with one row for each record in its data's record
 * list. Each row shows the push title, the first ten characters of the creation date and the push
 * content, plus an icon chosen by push type. setDatas swaps in a new bean and redraws every row,
 * and getItemCount sizes the list. An optional listener gets the tapped row's layout and position.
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

import com.gw.BaiGongXun.bean.XunjiaMessageBean;

public class XunjiaAdapter extends RecyclerView.Adapter<XunjiaAdapter.MyViewHoder>{
    private Context mContext;
    private XunjiaMessageBean mBean;
    itemClickedListener mListener;

    public XunjiaAdapter(Context context){

            mContext= context;
        }

    public void setOnItemclicklistener(itemClickedListener listener){
        mListener=listener;

    }
    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message_xunjia, parent,false);
        return new MyViewHoder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHoder holder, final int position) {
        holder.tv_title.setText(mBean.getData().getRecordList().get(position).getPush_title());
        // Keeps the first ten characters of the creation date; a shorter string makes substring
        // throw StringIndexOutOfBoundsException.
        holder.tv_time.setText(mBean.getData().getRecordList().get(position).getCreate_date().substring(0,10));
        holder.tv_user.setText(mBean.getData().getRecordList().get(position).getPush_content());
        // Push type "31" selects ico_caigou, "32" selects ico_xuncaijia, and any other value
        // selects ico_rengongxunjia. Every branch sets an icon, so a recycled row never keeps an
        // earlier row's icon.
        if (mBean.getData().getRecordList().get(position).getPush_type().equals("31")){
            holder.mImageView.setImageResource(R.mipmap.ico_caigou);
        }else if (mBean.getData().getRecordList().get(position).getPush_type().equals("32")){
            holder.mImageView.setImageResource(R.mipmap.ico_xuncaijia);
        }else{
            holder.mImageView.setImageResource(R.mipmap.ico_rengongxunjia);
        }

        if (mListener!=null){
            holder.mRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound, not one looked up at
                    // click time.
                    mListener.OnitemClicklistener(holder.mRelativeLayout,position);
                }
            });

        }
    }

    public void setDatas(XunjiaMessageBean bean){

        mBean=bean;
        notifyDataSetChanged();

    }
    @Override
    public int getItemCount() {
        // Returns zero before setDatas is called or when the record list is null.
        return mBean==null||mBean.getData().getRecordList()==null?0:mBean.getData().getRecordList().size();
    }

    class MyViewHoder extends RecyclerView.ViewHolder{

        ImageView mImageView;
        TextView tv_time;
        TextView tv_title;
        TextView tv_user;
        RelativeLayout mRelativeLayout;
        public MyViewHoder(View itemView) {
            super(itemView);

            mImageView = (ImageView) itemView.findViewById(R.id.iv_xunjia);
            tv_time = (TextView) itemView.findViewById(R.id.tv_xunjia_time);
            tv_title = (TextView) itemView.findViewById(R.id.tv_xunjia_title);
            mRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_xunjia);

            tv_user= (TextView) itemView.findViewById(R.id.tv_xunjia_uesr);
        }
    }

    public interface itemClickedListener{
        void OnitemClicklistener(View view, int postion);

    }


}
