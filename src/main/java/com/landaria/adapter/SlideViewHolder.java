/*
 * Holder for slidable rows. Each holder builds one SlideView from an item layout and a slide
 * layout and stores itself as that view's tag, which is how getInstance finds it on a recycled
 * convertView. Child lookups by id are cached in a SparseArray.
 */
package com.landaria.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.landaria.view.SlideView;

/**
 * 可左滑条目的 ViewHolder：缓存条目里的控件
 */
public class SlideViewHolder {

    /**
     * A lookup that finds nothing stores null, so the same id is searched again on the next call.
     */
    private final SparseArray<View> mViews = new SparseArray<View>();
    private final SlideView mConvertView;
    private final int mItemLayoutId;

    private SlideViewHolder(Context context, int itemLayoutId, int slideLayoutId) {
        mItemLayoutId = itemLayoutId;
        mConvertView = new SlideView(context, itemLayoutId, slideLayoutId);
        // getInstance reads this tag back, so setting another tag on the SlideView stops reuse.
        mConvertView.setTag(this);
    }

    /**
     * 复用 convertView 的 ViewHolder，没有可复用的就新建条目
     */
    public static SlideViewHolder getInstance(Context context, int itemLayoutId, int slideLayoutId, View convertView) {
        // Only the item layout id is compared, not the slide layout, so rows differing only in
        // slide layout are treated as reusable.
        if (convertView != null && convertView.getTag() instanceof SlideViewHolder
                && ((SlideViewHolder) convertView.getTag()).mItemLayoutId == itemLayoutId) {
            return (SlideViewHolder) convertView.getTag();
        }
        return new SlideViewHolder(context, itemLayoutId, slideLayoutId);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public SlideView getConvertView() {
        return mConvertView;
    }
}
