/*
 * Adapts a list of InformationListBean items to rows built from item_mylv_topnews1, filling each
 * row's title, update date and images. Items with five or more images show their first three in
 * the image_layout row and hide the single image; the rest hide that row and show the first image
 * alone. Glide loads every image asynchronously with finalreplace96 as placeholder. setList only
 * swaps the backing list, so the caller must notify the adapter before the widget redraws.
 */
package com.gw.BaiGongXun.ui.mainactivity.homefragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.informationlistmap.InformationListBean;

import java.util.List;

public class NewtopmylvAdapter extends BaseAdapter {


    /**
     * Must be non-null whenever the widget queries the adapter, since getCount and getItem call it
     * directly.
     */
    List<InformationListBean> list;

    /**
     * Does not call notifyDataSetChanged; rows keep showing old data until the caller does.
     */
    public void setList(List<InformationListBean> list) {
        this.list = list;
    }

    private Context context;

    public NewtopmylvAdapter(List<InformationListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when the list is replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder viewHolder = null;
        if (viewHolder == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mylv_topnews1, null);
            viewHolder = new MyViewHolder();
            viewHolder.ivMylvTopnews = (ImageView) convertView.findViewById(R.id.iv_mylv_topnews);
            viewHolder.tvTitleMylvtopnews = (TextView) convertView.findViewById(R.id.tv_title_mylvtopnews);
            viewHolder.tvTimeMylvtopnews = (TextView) convertView.findViewById(R.id.tv_time_mylvtopnews);
            viewHolder.image_layout = (LinearLayout) convertView.findViewById(R.id.image_layout);
            viewHolder.image1 = (ImageView) convertView.findViewById(R.id.image1);
            viewHolder.image2 = (ImageView) convertView.findViewById(R.id.image2);
            viewHolder.image3 = (ImageView) convertView.findViewById(R.id.image3);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }

        if (list.get(position) != null) {
            // Five or more images: show the three-image row instead of the single image
            if(list.get(position).getImage() == null || list.get(position).getImage().size()<5) {
                viewHolder.image_layout.setVisibility(View.GONE);

            }else {
                viewHolder.ivMylvTopnews.setVisibility(View.GONE);
                Glide.with(context).load(list.get(position).getImage().get(0)).placeholder(R.drawable.finalreplace96).into(viewHolder.image1);
                Glide.with(context).load(list.get(position).getImage().get(1)).placeholder(R.drawable.finalreplace96).into(viewHolder.image2);
                Glide.with(context).load(list.get(position).getImage().get(2)).placeholder(R.drawable.finalreplace96).into(viewHolder.image3);
            }

            // Runs in both cases, so with five or more images the first image still loads into the
            // single view already set GONE; an empty or null list leaves the placeholder-free
            // default.
            if (list.get(position).getImage() != null && list.get(position).getImage().size() != 0)
                Glide.with(context).load(list.get(position).getImage()
                        .get(0)).placeholder(R.drawable.finalreplace96).into(viewHolder.ivMylvTopnews);
            viewHolder.tvTitleMylvtopnews.setText(list.get(position).getInformation_title());
            viewHolder.tvTimeMylvtopnews.setText(list.get(position).getUpdate_date());

        }

        return convertView;
    }

    /**
     * Holds the row's child views found once at inflation and kept on the row as its tag.
     */
    static class MyViewHolder {
        ImageView ivMylvTopnews;
        TextView tvTitleMylvtopnews, tvTimeMylvtopnews, tvCompanyMylvtopnews;
        ImageView image1, image2, image3;
        LinearLayout image_layout;

    }
}
