/*
 * Shows a fixed list of fifteen news rows in a RecyclerView, cycling through four row layouts:
 * text only, one picture, two pictures and three pictures. getItemViewType picks the layout from
 * the position, and onCreateViewHolder inflates that layout and wraps it in the matching holder.
 * Each holder binds its views by annotation and reports clicks. The click listener set on the
 * adapter is handed to each holder when it is created, so it must be set before rows are first
 * created to reach them.
 */
package com.gw.BaiGongXun.ui.mainactivity.messageframent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class MessageRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater = null;
    /**
     * Stays null until setmOnItemClickListener is called; holders check for null before calling
     * it, so clicks then do nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public MessageRecyAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Only affects holders created afterwards, since each holder keeps its own copy of the
     * reference taken at construction.
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is position modulo 4, giving the sequence 0, 1, 2, 3, 0 and so on, so position
        // 6 gives 2 (two pictures) and position 13 gives 1 (one picture).
        int result = 0;
        if (position % 4 == 0) {
            //如果是第一种
            result = 0;
        } else if (position % 4 == 1) {
            result = 1;
        } else if (position % 4 == 2) {
            result = 2;
        } else {
            result = 3;
        }
        return result;
    }

    //创建ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        // The type numbers here must match those returned by getItemViewType; any other value
        // leaves holder null.
        switch (viewType) {
            case 0:
                // Inflating with attachToRoot false lets RecyclerView attach the row itself while
                // the parent still supplies layout parameters.
                view = LayoutInflater.from(mContext).inflate(R.layout.item_lv_news, parent, false);
                holder = new ViewHoldernull(view, mOnItemClickListener);
                break;
            case 1:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_onepicture_news, parent, false);
                holder = new ViewHolderOne(view, mOnItemClickListener);
                break;
            case 2:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_twopicture_news, parent, false);
                holder = new ViewHolderTwo(view, mOnItemClickListener);
                break;
            case 3:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_threepicture_news, parent, false);
                holder = new ViewHolderThree(view, mOnItemClickListener);
                break;
        }
        return holder;
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position rather than read from the holder, so each cast
        // below relies on RecyclerView having created this holder for the same type.
        int viewtype = getItemViewType(position);
        switch (viewtype) {
            case 0:
                ViewHoldernull holdernull = (ViewHoldernull) holder;
                break;
            case 1:
                ViewHolderOne holderOne = (ViewHolderOne) holder;
                break;
            case 2:
                ViewHolderTwo holderTwo = (ViewHolderTwo) holder;
                break;
            case 3:
                ViewHolderThree holderThree = (ViewHolderThree) holder;
                break;
        }
    }

    //得到item条数
    @Override
    public int getItemCount() {
        // Row count is fixed at 15, so positions run 0 to 14: types 0, 1 and 2 each appear four
        // times and type 3 appears three times (positions 3, 7, 11).
        return 15;
    }

    /**
     * Holder for the text-only row; the whole row view is the click target.
     */
    static class ViewHoldernull extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.tv_title_itemlvnews)
        TextView tvTitleItemlvnews;
        @Bind(R.id.tv_date_itemlvnews)
        TextView tvDateItemlvnews;
        OnItemClickListener mOnItemClickListener;

        ViewHoldernull(View view, OnItemClickListener onItemClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            mOnItemClickListener = onItemClickListener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition gives the row's current position in the adapter, which can be
                // NO_POSITION (-1) if the row is being removed or the data changed before the next
                // layout.
                mOnItemClickListener.click(getAdapterPosition());
            }
        }
    }


    /**
     * Holder for the one-picture row: title, image and date.
     */
    static class ViewHolderOne extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.tv_title_newsonepicture)
        TextView tvTitleNewsonepicture;
        @Bind(R.id.iv_itemnewsonepicture)
        ImageView ivItemnewsonepicture;
        @Bind(R.id.tv_date_newsonepicture)
        TextView tvDateNewsonepicture;
        OnItemClickListener mOnItemClickListener;

        ViewHolderOne(View view, OnItemClickListener onItemClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            mOnItemClickListener = onItemClickListener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.click(getAdapterPosition());
            }
        }
    }


    /**
     * Holder for the two-picture row; its fields are filled through the matching binder class.
     */
    static class ViewHolderTwo extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.tv_title_newstwopicture)
        TextView tvTitleNewstwopicture;
        @Bind(R.id.ivone_itemnewstwopicture)
        ImageView ivoneItemnewstwopicture;
        @Bind(R.id.ivtwo_itemnewstwopicture)
        ImageView ivtwoItemnewstwopicture;
        @Bind(R.id.tv_date_newtwopicture)
        TextView tvDateNewtwopicture;
        OnItemClickListener mOnItemClickListener;

        ViewHolderTwo(View view, OnItemClickListener onItemClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            mOnItemClickListener = onItemClickListener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.click(getAdapterPosition());
            }
        }
    }

    /**
     * Holder for the three-picture row, with three image views between title and date.
     */
    static class ViewHolderThree extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.tv_title_newsthreepicture)
        TextView tvTitleNewsthreepicture;
        @Bind(R.id.ivone_itemnewsthreepicture)
        ImageView ivoneItemnewsthreepicture;
        @Bind(R.id.ivtwo_itemnewshreepicture)
        ImageView ivtwoItemnewshreepicture;
        @Bind(R.id.ivthree_itemnewsthreepicture)
        ImageView ivthreeItemnewsthreepicture;
        @Bind(R.id.tv_date_newthreepicture)
        TextView tvDateNewthreepicture;
        OnItemClickListener mOnItemClickListener;

        ViewHolderThree(View view, OnItemClickListener onItemClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            mOnItemClickListener = onItemClickListener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.click(getAdapterPosition());
            }
        }
    }

    /**
     * Receives the adapter position of a tapped row.
     */
    public interface OnItemClickListener {
        void click(int position);
    }
}
