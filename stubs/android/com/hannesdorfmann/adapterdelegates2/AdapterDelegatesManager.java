// Stands for AdapterDelegates 2's AdapterDelegatesManager: hands each row to the first delegate whose isForViewType accepts it.
package com.hannesdorfmann.adapterdelegates2;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class AdapterDelegatesManager<T> {

    private final List<AdapterDelegate<T>> mDelegates = new ArrayList<>();

    public AdapterDelegatesManager<T> addDelegate(AdapterDelegate<T> delegate) {
        mDelegates.add(delegate);
        return this;
    }

    /** The view type of a row: the index of the delegate that takes it. */
    public int getItemViewType(T items, int position) {
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.get(i).isForViewType(items, position)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No AdapterDelegate added that matches position=" + position + " in data source");
    }

    /**
     * An unknown viewType throws IndexOutOfBoundsException here; the library throws
     * NullPointerException.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mDelegates.get(viewType).onCreateViewHolder(parent);
    }

    public void onBindViewHolder(T items, int position, RecyclerView.ViewHolder holder) {
        mDelegates.get(holder.getItemViewType()).onBindViewHolder(items, position, holder);
    }
}
