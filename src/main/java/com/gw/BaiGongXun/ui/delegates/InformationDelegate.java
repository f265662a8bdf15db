/*
 * Renders list items that are InformationBean objects as rows of the item_notity_info layout
 * within a delegate-based RecyclerView adapter. isForViewType claims those items,
 * onCreateViewHolder inflates a row and caches its views in a holder, and onBindViewHolder copies
 * the bean's texts into that holder and picks an icon by row position.
 */
package com.gw.BaiGongXun.ui.delegates;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.InformationBean;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.leo.multidelegate.model.ListItemBean;

import java.util.List;

public class InformationDelegate implements AdapterDelegate<List<ListItemBean>> {
    /**
     * Icons are chosen by the row's position rather than by the bean's content, so position 0
     * always gets the first icon.
     */
    int []imageIds={R.mipmap.xiaoxi_fuli,R.mipmap.xiaoxi_xiaomishu, R.mipmap.xiaoxi_tongzhi};
    @Override
    public boolean isForViewType(@NonNull List<ListItemBean> items, int position) {
        return items.get(position) instanceof InformationBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        return new InformationHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notity_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ListItemBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Both casts hold only because isForViewType sends this delegate InformationBean items
        // alone.
        InformationHolder viewHouder=(InformationHolder)holder;
        InformationBean informationBean=(InformationBean)items.get(position);
        viewHouder.title.setText(informationBean.getTitle());
        viewHouder.time.setText(informationBean.getTime());
        viewHouder.contant.setText(informationBean.getContant());
        // Position must be below 3, the array's length; position 3 throws
        // ArrayIndexOutOfBoundsException.
        viewHouder.img.setBackgroundResource(imageIds[position]);
    }

    /**
     * Looks up the row's views once, so binding does not repeat findViewById.
     */
    private class InformationHolder extends RecyclerView.ViewHolder {
        public TextView title,time,contant;
        public ImageView img;
        public InformationHolder(View view) {
            super(view);
            title=view.findViewById(R.id.title);
            time=view.findViewById(R.id.time);
            contant=view.findViewById(R.id.contant);
            img=view.findViewById(R.id.img);
        }
    }
}
