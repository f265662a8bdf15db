/*
 * Base adapter for rows built as SlideView items. getView takes a new or recycled SlideViewHolder,
 * snaps the row shut with quickReset, then lets the subclass fill it through convert. Subclasses
 * must still supply getCount.
 */
package com.landaria.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 可左滑条目的 Adapter：子类在 convert 里填条目，数据和条数由子类自己保存
 */
public abstract class SlideBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    private final int mItemLayoutId;
    private final int mSlideLayoutId;

    public SlideBaseAdapter(Context context, int itemLayoutId, int slideLayoutId) {
        mContext = context;
        mItemLayoutId = itemLayoutId;
        mSlideLayoutId = slideLayoutId;
    }

    @Override
    public Object getItem(int position) {
        // Always null, so AdapterView.getItemAtPosition returns null too. Subclasses reach their
        // data through the position given to convert.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SlideViewHolder holder = SlideViewHolder.getInstance(mContext, mItemLayoutId, mSlideLayoutId, convertView);
        // A recycled row may still be slid open from its old position; resetting before convert
        // makes every bound row start closed.
        holder.getConvertView().quickReset();
        convert(holder, position);
        return holder.getConvertView();
    }

    public abstract void convert(SlideViewHolder holder, int position);
}
