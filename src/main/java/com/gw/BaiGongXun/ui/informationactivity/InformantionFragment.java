/*
 * Shows a list of message items chosen by an integer type passed in the fragment's arguments.
 * newInstance stores the type, getParams reads it into mType, and loadData hands the matching list
 * to the base list through setItem. InformationDelegate, registered in addAdapterDelegate, draws
 * the items. Within onInit, getParams must run before loadData, or the switch would see the
 * default type 0. The refresh, load-more and loading callbacks do nothing.
 */
package com.gw.BaiGongXun.ui.informationactivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.InformationBean;
import com.gw.BaiGongXun.ui.delegates.InformationDelegate;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;
import com.leo.multidelegate.MultiFragment;
import com.leo.multidelegate.model.ListItemBean;

import java.util.ArrayList;
import java.util.List;

public class InformantionFragment extends MultiFragment {


    private List<ListItemBean> datas;
    /**
     * Stays 0 when there are no arguments or no TYPE key, because getInt falls back to 0, and 0
     * matches no case in loadData.
     */
    private int mType;
    private static final String KEY_TYPE = "TYPE";
    private static final int sTYPE_1 = 1;
    private static final int sTYPE_2 = 2;
    private static final int sTYPE_3 = 3;

    @Override
    public void onInit(Bundle savedInstanceState) {

        // Pull-to-refresh is switched off before any data is set.
        setRefreshEnable(false);
        getParams();
        loadData();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getParams();

    }

    /**
     * Leaves mType unchanged when the fragment was built without arguments.
     */
    private void getParams() {
        if (getArguments() != null) {
            mType = getArguments().getInt(KEY_TYPE);

        }
    }

    public static InformantionFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        InformantionFragment fragment = new InformantionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    private void loadData() {

        // For example, type 1 sets three items, types 2 and 3 set an empty list, and any other
        // value skips setItem, so the list is left as it was.
        switch (mType) {
            case sTYPE_1:
                setItem(data1());
                break;
            case sTYPE_2:
                setItem(data2());
                break;
            case sTYPE_3:
                setItem(data3());
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadingViewVisiable(boolean isVisiable) {

    }

    @Override
    public void onLoadMoreErrorClick() {

    }

    @Override
    public void onErrorLoadMore() {

    }

    @Override
    public void addAdapterDelegate(AdapterDelegatesManager<List<ListItemBean>> delegatesManager) {
        delegatesManager.addDelegate(new InformationDelegate());
    }


    private List<ListItemBean> data1() {
        List<ListItemBean> datas = new ArrayList<>();

        // Each item holds a title, a time or date string, a summary line and an icon resource id.
        datas.add(new InformationBean("优惠福利", "2016/09/11", "案例包上线了，可以积分兑换下载案例", R.mipmap.xiaoxi_fuli));
        datas.add(new InformationBean("小秘书", "14:30", "最新活动上线啦", R.mipmap.xiaoxi_xiaomishu));
        datas.add(new InformationBean("通知消息", "2016/09/20", "最新版本更新", R.mipmap.xiaoxi_tongzhi));
        return datas;
    }

    /**
     * Returns a new empty list, so type 2, like type 3, shows no rows.
     */
    private List<ListItemBean> data2() {
        List<ListItemBean> datas = new ArrayList<>();

        return datas;
    }

    private List<ListItemBean> data3() {
        List<ListItemBean> datas = new ArrayList<>();

        return datas;
    }
}
