/*
 * Shows a RecyclerView list whose rows use the item_monthmessageprice layout. onCreateViewHolder
 * inflates a row and wraps it in a MyViewHolder, which binds its TextViews through ButterKnife.
 * The holder receives whatever listener setmOnItemClickListener stored at that moment and reports
 * each row click to it with the adapter position. onBindViewHolder writes nothing into the views,
 * and getItemCount returns 15, so the list shows 15 rows exactly as the layout inflates them.
 */
package com.gw.BaiGongXun.ui.pricedetailactivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.MyViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater = null;
    //定义接口，采用联动监听机制
    public interface OnItemClickListener{
        void click(int position);
    }
    private OnItemClickListener mOnItemClickListener = null;
    public PriceAdapter(Context context){
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int Viewtype) {
        // The parent is passed so the row gets the right layout params. attachToRoot is false
        // because RecyclerView adds the row itself.
        View view = mInflater.inflate(R.layout.item_monthmessageprice,viewGroup,false);
        // The listener is copied into the holder here. A holder created before
        // setmOnItemClickListener is called keeps the old value, possibly null.
        MyViewHolder myViewHolder = new MyViewHolder(view,mOnItemClickListener);
        return myViewHolder;
    }
    public void setmOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // The row count is a constant and does not depend on any data.
        return 15;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @Bind(R.id.tv_name_monthmesprice)
        TextView tvNameMonthmesprice;
        @Bind(R.id.tv_type_monthmesprice)
        TextView tvTypeMonthmesprice;
        @Bind(R.id.tv_intax_monthmesprice)
        TextView tvIntaxMonthmesprice;
        @Bind(R.id.tv_data_monthmessageprice)
        TextView tvDataMonthmessageprice;
        @Bind(R.id.tv_intaxunit_monthmesprice)
        TextView tvIntaxunitMonthmesprice;
        @Bind(R.id.tv_cuttax_monthmessageprice)
        TextView tvCuttaxMonthmessageprice;
        @Bind(R.id.tv_cuttaxdata_monthmessageprice)
        TextView tvCuttaxdataMonthmessageprice;
        @Bind(R.id.tv_cuttaxunit_monthmessageprice)
        TextView tvCuttaxunitMonthmessageprice;
        @Bind(R.id.tv_time_monthmesprice)
        TextView tvTimeMonthmesprice;

        /**
         * The holder's click method dereferences this field without a null check. A listener must
         * therefore be set before holders are created.
         */
        OnItemClickListener mOnItemClickListener ;

        MyViewHolder(View view,OnItemClickListener onItemClickListener) {
            super(view);
            ButterKnife.bind(this,view);
            mOnItemClickListener = onItemClickListener;
            // The whole row is the click target, so a tap anywhere on it triggers the listener.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the item is being
            // removed, so the listener may receive -1.
            mOnItemClickListener.click(getAdapterPosition());
        }
    }
}
