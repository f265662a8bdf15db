/*
 * Displays collected information articles in a swipeable list and picks one of three row layouts
 * by how many images an article has. setDatas stores the Info_collect_Bean and refreshes the list,
 * and getItemViewType classifies each row. getView inflates or reuses the matching SlideViewHolder
 * layout, binds title, date and images (loaded with Glide), and records the row's SlideView by
 * position. Each row's delete button passes that SlideView and the position to the DeleteListener
 * set through setDeleteListener.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.InformationFragment;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.Info_collect_Bean;
import com.landaria.adapter.SlideViewHolder;
import com.landaria.view.SlideView;

public class Infocollect_SlideAdapter extends BaseAdapter {
    private Info_collect_Bean mCollectBeen;
    private Context mContext = null;
    /**
     * Maps a position to a row view; getView fills it and getItem reads it. Entries are only added
     * or overwritten, so a recycled view can also stay listed under an earlier position.
     */
    private SparseArray<SlideView> mSlideViewArray = null;
    private int mItemLayoutId = 0;
    private int mSlideLayoutId = 0;

    /**
     * Row type codes returned by getItemViewType; the list's view recycling needs them to stay
     * within 0 to getViewTypeCount() minus one.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    final int TYPE_3 = 2;
    DeleteListener listener;

    public Infocollect_SlideAdapter(Context context) {
        this.mContext = context;
        mSlideViewArray = new SparseArray<SlideView>();
    }

    //这里重写的方法很重要！！！返回了三种布局类型，实现三个布局效果
    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct values getItemViewType returns, which is three.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Zero images gives TYPE_1, exactly one gives TYPE_2, and two or more give TYPE_3; for
        // example, an article with 4 images gets TYPE_3.
        return mCollectBeen.getData().getMyCollectionInformationList().get(position).getImage().size() == 0 ?
                TYPE_1 : (mCollectBeen.getData().getMyCollectionInformationList().get(position).getImage().size() == 1 ?
                TYPE_2 : TYPE_3);
    }

    @Override
    public int getCount() {
        // Stays 0 until setDatas is called with a non-null bean.
        return mCollectBeen == null ? 0 : mCollectBeen.getData().getMyCollectionInformationList().size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the SlideView last bound at that position, or null if that position has not been
        // shown yet.
        return mSlideViewArray.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setDatas(Info_collect_Bean info_collect_been) {
        this.mCollectBeen = info_collect_been;
        notifyDataSetChanged();

    }


    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        //辅助给三种布局加，图片加载到控件上
        View vv = null;

        // The type decides which layout id goes to SlideViewHolder.getInstance. The list only
        // hands back a convert view of the same type, so each case can cast it to SlideView.
        int type = getItemViewType(i);

        switch (type) {
            case TYPE_1://根据返回的布局情况，
                SlideViewHolder holder_1 = SlideViewHolder.getInstance(mContext, R.layout.item_collect_info_1, R.layout.slide_content, view);
                vv = holder_1.getConvertView();
                final SlideView slideView = (SlideView) vv;
                slideView.quickReset();
                // Registering the view here is what lets getItem(i) return it.
                mSlideViewArray.put(i, slideView);
                //三种item的布局控件绑定
                final Button deleteButton = holder_1.getView(R.id.deleteButton);
                final TextView tv_title = holder_1.getView(R.id.tv_info_title_1);
                TextView tv_time = holder_1.getView(R.id.tv_create_time_1);

                tv_time.setText(mCollectBeen.getData().getMyCollectionInformationList().get(i).getUpdate_date());
                tv_title.setText(mCollectBeen.getData().getMyCollectionInformationList().get(i).getInformation_title());

                // The handler captures this bind's position i, so a click reports the article the
                // row currently shows; it is attached only if a listener exists when the row is
                // bound.
                if (listener != null) {
                    deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onDeleteListener(slideView, i);
                        }
                    });

                }

                break;
            case TYPE_2:
                SlideViewHolder holder_2 = SlideViewHolder.getInstance(mContext, R.layout.item_collect_info_2, R.layout.slide_content, view);
                vv = holder_2.getConvertView();
                final SlideView slideView_2 = (SlideView) vv;
                slideView_2.quickReset();
                mSlideViewArray.put(i, slideView_2);
                //三种item的布局控件绑定
                final Button deleteButton_2 = holder_2.getView(R.id.deleteButton);
                final TextView tv_title_2 = holder_2.getView(R.id.tv_info_title_2);
                TextView tv_time_2 = holder_2.getView(R.id.tv_create_time_2);
                ImageView iv_collect_2 = holder_2.getView(R.id.iv_info_2);//1张图

                tv_time_2.setText(mCollectBeen.getData().getMyCollectionInformationList().get(i).getUpdate_date());
                tv_title_2.setText(mCollectBeen.getData().getMyCollectionInformationList().get(i).getInformation_title());

                // 去掉图片地址首尾各一个字符
                String img_url = mCollectBeen.getData().getMyCollectionInformationList().get(i).getImage().get(0).toString().substring(1, mCollectBeen.getData().getMyCollectionInformationList().get(i).getImage().get(0).toString().length() - 1);
                // Needs an image value of at least 2 characters, or the substring above throws.
                Glide.with(mContext).load(img_url).into(iv_collect_2);
                if (listener != null) {
                    deleteButton_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onDeleteListener(slideView_2, i);
                        }
                    });

                }
                vv=slideView_2;
                break;
            case TYPE_3:
                SlideViewHolder holder_3 = SlideViewHolder.getInstance(mContext, R.layout.item_collect_info_3, R.layout.slide_content, view);
                vv = holder_3.getConvertView();
                final SlideView slideView_3 = (SlideView) vv;
                slideView_3.quickReset();
                mSlideViewArray.put(i, slideView_3);
                //三种item的布局控件绑定
                final Button deleteButton_3 = holder_3.getView(R.id.deleteButton);
                final TextView tv_title_3 = holder_3.getView(R.id.tv_info_title_3);
                final TextView tv_time_3 = holder_3.getView(R.id.tv_create_time_3);
                ImageView iv_1 = holder_3.getView(R.id.iv_collect_info_1);//3张图
                ImageView iv_2 = holder_3.getView(R.id.iv_collect_info_2);
                ImageView iv_3 = holder_3.getView(R.id.iv_collect_info_3);

                tv_time_3.setText(mCollectBeen.getData().getMyCollectionInformationList().get(i).getUpdate_date());
                tv_title_3.setText(mCollectBeen.getData().getMyCollectionInformationList().get(i).getInformation_title());

                // TYPE_3 means at least two images, so indexes 0 and 1 exist; unlike TYPE_2, these
                // values are loaded without trimming.
                Glide.with(mContext).load(mCollectBeen.getData().getMyCollectionInformationList().get(i).getImage().get(0)).into(iv_1);
                Glide.with(mContext).load(mCollectBeen.getData().getMyCollectionInformationList().get(i).getImage().get(1)).into(iv_2);
                // With exactly two images the third slot loads null, so a reused row does not keep
                // a picture from its previous article.
                if (mCollectBeen.getData().getMyCollectionInformationList().get(i).getImage().size() > 2) {
                    Glide.with(mContext).load(mCollectBeen.getData().getMyCollectionInformationList().get(i).getImage().get(2)).into(iv_3);
                } else {
                    Glide.with(mContext).load((String) null).into(iv_3);
                }

                if (listener != null) {
                    deleteButton_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onDeleteListener(slideView_3, i);
                        }
                    });

                }

                vv=slideView_3;

                break;
            default:
                vv = view;
                break;
        }

        return vv;
    }

    /**
     * Must be set before rows are bound, because getView attaches click handlers only while a
     * listener is present.
     */
    public void setDeleteListener(DeleteListener lis) {
        listener = lis;
    }

    public interface DeleteListener {
        void onDeleteListener(View view, int index);
    }
}
