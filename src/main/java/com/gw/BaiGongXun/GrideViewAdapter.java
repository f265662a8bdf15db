/*
 * Backs a grid with one image cell per path in the list it is given. Each ImageView is created in
 * code, and Glide loads the path into it on every bind. The list is kept by reference without
 * copying, so the adapter reports whatever that list holds when the grid next asks.
 */
package com.gw.BaiGongXun;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 已选图片的网格
 */
public class GrideViewAdapter extends BaseAdapter {

    private static final int ITEM_HEIGHT_DP = 100;

    private final Context context;
    private final List<String> pathList;

    public GrideViewAdapter(Context context, List<String> pathList) {
        this.context = context;
        this.pathList = pathList;
    }

    @Override
    public int getCount() {
        return pathList.size();
    }

    @Override
    public Object getItem(int position) {
        return pathList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows its slot, not its path, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(context);
            // Converts 100 dp to pixels and truncates to int; for example, density 2.0 gives 200
            // px and density 1.5 gives 150 px.
            int height = (int) (ITEM_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
            // AbsListView params fit a cell inside a grid: it fills its column's width and has a
            // fixed height.
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            // Recycled cells come from this method, which creates only ImageViews, so the cast
            // holds.
            imageView = (ImageView) convertView;
        }
        // Loads on every bind, new or recycled, so a reused cell shows the image for its new
        // position.
        Glide.with(context).load(pathList.get(position)).into(imageView);
        return imageView;
    }
}
