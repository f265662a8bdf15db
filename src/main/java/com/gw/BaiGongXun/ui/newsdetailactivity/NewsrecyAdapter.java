/*
 * RecyclerView adapter that shows exactly one row holding a news item's pictures, given as a list
 * of image urls. The size of the list picks the layout: one url uses the single-picture layout and
 * view type 0, and any other size uses the three-picture layout and type 1. onBindViewHolder loads
 * the urls into that layout's ImageViews with Glide and shows placeholders until they load. A
 * click on the row is passed to the optional OnItemClickListener with the row's adapter position.
 */
package com.gw.BaiGongXun.ui.newsdetailactivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gw.BaiGongXun.R;

import java.util.List;

public class NewsrecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context mContext;
  private List<String>imageList;
  private LayoutInflater mInflater = null;
  //自定义点击监听器
  private OnItemClickListener mOnItemClickListener = null;


  //数据源
  public NewsrecyAdapter(Context mContext,List<String> imageList) {
    this.mContext = mContext;
    mInflater = LayoutInflater.from(mContext);
    this.imageList=imageList;
  }
  /**
   * Replaces the list without notifying the RecyclerView, so the shown row changes only after the
   * caller triggers a rebind.
   */
  public void setImageList(List<String> list){
    this.imageList=list;

  }
  //item的点击事件
  public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
    this.mOnItemClickListener = mOnItemClickListener;
  }

  public interface OnItemClickListener {
    void  click(int postion);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View view;
    RecyclerView.ViewHolder holder;
    // Uses the same size test as getItemViewType, so the holder class matches the cast in
    // onBindViewHolder as long as the list is not replaced between creating and binding the
    // holder.
    if (imageList.size()==1){
      view= mInflater.inflate(R.layout.item_picturenewsdetail, viewGroup,false);
      holder=new MyViewHolder(view,mOnItemClickListener);
    }else {
      view= LayoutInflater.from(mContext).inflate(R.layout.item_threepicture_news, viewGroup, false);
      holder = new ViewHolderThree(view,mOnItemClickListener);
    }
    return holder;
  }
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    // Example: a list of one url gives type 0 and the single-picture holder, while a list of three
    // gives type 1 and the three-picture holder.
    switch (getItemViewType(position)){
      case 0:
          MyViewHolder myViewHolder= (MyViewHolder) holder;
          // Position is 0 because there is only one row, so this loads the first and only url.
          Glide.with(mContext).load(imageList.get(position)).placeholder(R.drawable.finalreplace320).into(myViewHolder.ivPictureNewsdetail);
        break;
      case 1:
        ViewHolderThree viewHolderThree= (ViewHolderThree) holder;
        if (imageList!=null){
                // Sizes 2 and 3 fill that many ImageViews in order. With 2 urls the third view is
                // left untouched, and with 0 urls or more than 3 no image is loaded at all.
                if (imageList.size()==2){
                  Glide.with(mContext).load(imageList.get(0)).placeholder(R.drawable.finalreplace96).into(viewHolderThree.ivoneItemnewsthreepicture);
                  Glide.with(mContext).load(imageList.get(1)).placeholder(R.drawable.finalreplace96).into(viewHolderThree.ivtwoItemnewshreepicture);
            }else if (imageList.size()==3){
                  Glide.with(mContext).load(imageList.get(0)).placeholder(R.drawable.finalreplace96).into(viewHolderThree.ivoneItemnewsthreepicture);
                  Glide.with(mContext).load(imageList.get(1)).placeholder(R.drawable.finalreplace96).into(viewHolderThree.ivtwoItemnewshreepicture);
                  Glide.with(mContext).load(imageList.get(2)).placeholder(R.drawable.finalreplace96).into(viewHolderThree.ivthreeItemnewsthreepicture);
            }
                  
         }
        break;

    }
      
 
  }

  @Override
  public int getItemCount() {
    // Always a single row, whatever the list size, because that row holds all the pictures.
    return 1;
  }

  @Override
  public int getItemViewType(int position) {
    // Example: size 1 gives 0, while sizes 0, 2 and 3 give 1.
    return imageList.size()==1?0:1;
  }

  static class MyViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{
    @Bind(R.id.iv_picture_newsdetail)
    ImageView ivPictureNewsdetail;
    OnItemClickListener mOnItemClickListener;

    MyViewHolder(View view,OnItemClickListener mOnItemClickListener) {
      super(view);
      ButterKnife.bind(this, view);
      // The whole item view is clickable, not only the image.
      view.setOnClickListener(this);
      this.mOnItemClickListener=mOnItemClickListener;
    }
    @Override
    public void onClick(View view) {

      if (mOnItemClickListener != null) {
        // getAdapterPosition is 0 for the single row, or RecyclerView.NO_POSITION if the holder is
        // no longer bound to a position.
        mOnItemClickListener.click(getAdapterPosition());
      }
    }
  }

  /**
   * Holder for the three-picture layout, used for every list size other than one.
   */
  static class ViewHolderThree extends RecyclerView.ViewHolder  implements View.OnClickListener{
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

    ViewHolderThree(View view,OnItemClickListener mOnItemClickListener) {
      super(view);
      ButterKnife.bind(this, view);
      this.mOnItemClickListener=mOnItemClickListener;
      view.setOnClickListener(this);
      // The title and date views of the shared three-picture layout are hidden, so the row shows
      // only images.
      tvTitleNewsthreepicture.setVisibility(View.GONE);
      tvDateNewthreepicture.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
      if (mOnItemClickListener != null) {
        mOnItemClickListener.click(getAdapterPosition());
      }
    }
  }


}
