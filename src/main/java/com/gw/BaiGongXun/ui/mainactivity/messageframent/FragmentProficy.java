/*
 * Shows a paged list of information articles in a multi-type list and opens a detail screen when
 * an item is tapped. onInit, onRefresh and setsearchMap request page 1, and onLoadMore requests
 * the next page. All of them go through MessageFragModle with the shared query map, and the model
 * answers through onSuccess or onFailure. Those callbacks update informationList and page, then
 * post a message to mHandler, which stops the refresh indicator and hands a fresh copy of the list
 * to the view. setStringMap must run before onInit, since every request path writes into
 * stringMap.
 */
package com.gw.BaiGongXun.ui.mainactivity.messageframent;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;

import com.gw.BaiGongXun.bean.informationlistmap.InformationListBean;
import com.gw.BaiGongXun.bean.informationlistmap.InformationListMapBean;
import com.gw.BaiGongXun.ui.newsdetailactivity.NewsdetailActivity;
import com.gw.BaiGongXun.utils.MyToast;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;
import com.leo.multidelegate.MultiFragment;
import com.leo.multidelegate.model.ListItemBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息
 */

public class FragmentProficy extends MultiFragment implements MessageFragContract.OnLoadingInformation {
    /**
     * Argument key under which newInstance stores the tab type; getParams, the click handlers and
     * sendUmengDate read it back.
     */
    private static final String KEY_TYPE = "TYPE";
    private NotImageDelegate notImageDelegate;
    private OneImageDelegate oneImageDelegate;
    private TwoandThreeImageDelegate twoandThreeImageDelegate;
    /**
     * Last page number requested: starts at 1, is raised by onLoadMore, is reset to 1 by refresh
     * and search, and is stepped back by onFailure.
     */
    private int page = 1;
    private MessageFragModle messageFrageMode;
    private List<ListItemBean> datas;
    /**
     * Loaded articles in display order; click positions index into this list, and data() copies it
     * for the view.
     */
    private List<InformationListBean> informationList = new ArrayList<>();
    /**
     * Query parameters shared by every request and changed in place, so a key set by one path
     * stays until another path overwrites it.
     */
    private Map<String, String> stringMap;
    private int mType;

    /**
     * Builds a new map, so search and paging keys set earlier are dropped; only classId and
     * viewsOrder "1" remain.
     */
    public void setStringMap(String classId) {
        stringMap = new HashMap<>();
        stringMap.put("classId", classId);
        stringMap.put("viewsOrder", "1");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("生命周期", "onCreate: ");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("生命周期", "onStart: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("生命周期", "onResume: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("生命周期", "onPause: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("生命周期", "onStop: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("生命周期", "onDestroy: ");
    }

    /**
     * Starts a title search from page 1 with isHot "0" and page size 10; because isfirst is true,
     * the result replaces the list.
     */
    public void setsearchMap(String infoTitle) {
        stringMap.put("infoRemark", "");
        stringMap.put("infoTitle", infoTitle);
        stringMap.put("viewsOrder", "1");
        stringMap.put("isHot", "0");
        stringMap.put("page_no", "1");
        stringMap.put("page_size", "10");
        stringMap.put("page_no", "1");
        page = 1;
        if (messageFrageMode == null) {
            messageFrageMode = new MessageFragModle();
        }
        messageFrageMode.getInformationList(stringMap, true, this);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        setRefreshEnable(true);
        getParams();
        loadData();
        if (messageFrageMode == null) {
            messageFrageMode = new MessageFragModle();
        }

        messageFrageMode.getInformationList(stringMap, true, FragmentProficy.this);
    }

    @SuppressWarnings("ConstantConditions")
    private void getParams() {
        if (getArguments() != null) {
            mType = getArguments().getInt(KEY_TYPE);
        }
    }

    private void loadData() {
        setItem(data());
    }

    public static FragmentProficy newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        FragmentProficy fragment = new FragmentProficy();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns a new list that holds the current articles, so the view gets its own list rather
     * than informationList itself.
     */
    private List<ListItemBean> data() {
        List<ListItemBean> datas = new ArrayList<>();
        datas.addAll(informationList);
        return datas;
    }

    @Override
    public void onLoadMore() {
        // The increment happens before the request; if it fails, onFailure steps page back. For
        // example, a failed page 2 returns page to 1, so the next pull asks for page 2 again.
        page++;
        stringMap.put("page_no", String.valueOf(page));
        messageFrageMode.getInformationList(stringMap, false, FragmentProficy.this);
    }


    @Override
    public void onRefresh() {
        // initUrlMap clears infoTitle and isHot, so a refresh after setsearchMap drops the search
        // filter and keeps classId.
        initUrlMap();
        stringMap.put("page_no", "1");
        page = 1;
        if (messageFrageMode == null) {
            messageFrageMode = new MessageFragModle();
        }
        messageFrageMode.getInformationList(stringMap, true, FragmentProficy.this);

    }

    @Override
    public void onErrorLoadMore() {

    }

    @Override
    public void addAdapterDelegate(AdapterDelegatesManager<List<ListItemBean>> delegatesManager) {
        notImageDelegate = new NotImageDelegate();
        oneImageDelegate = new OneImageDelegate(getActivity());
        twoandThreeImageDelegate = new TwoandThreeImageDelegate(getActivity());
        notImageDelegate.setmOnItemClickListener(new NotImageDelegate.OnItemClickListener() {
            @Override
            public void click(int position) {
                // Acts only when the position exists in informationList; the detail screen
                // receives the item's id and this fragment's type.
                if (informationList.size()>position){
                    Intent intentdetailnews = new Intent(getActivity(), NewsdetailActivity.class);
                    intentdetailnews.putExtra("informationId", informationList.get(position).getId());
                    intentdetailnews.putExtra("fragmentType", getArguments().getInt("TYPE"));
                    startActivity(intentdetailnews);
                    sendUmengDate();
                }
            }
        });
        oneImageDelegate.setmOnItemClickListener(new OneImageDelegate.OnItemClickListener() {
            @Override
            public void click(int position) {
                if (informationList.size()>position){
                    Intent intentdetailnews = new Intent(getActivity(), NewsdetailActivity.class);
                    intentdetailnews.putExtra("informationId", informationList.get(position).getId());
                    intentdetailnews.putExtra("fragmentType", getArguments().getInt("TYPE"));
                    startActivity(intentdetailnews);
                    sendUmengDate();
                }
            }
        });
        twoandThreeImageDelegate.setmOnItemClickListener(new TwoandThreeImageDelegate.OnItemClickListener() {
            @Override
            public void click(int position) {
                if (informationList.size()>position){
                    Intent intentdetailnews = new Intent(getActivity(), NewsdetailActivity.class);
                    intentdetailnews.putExtra("informationId", informationList.get(position).getId());
                    intentdetailnews.putExtra("fragmentType", getArguments().getInt("TYPE"));
                    startActivity(intentdetailnews);
                    sendUmengDate();
                }
            }
        });
        delegatesManager.addDelegate(notImageDelegate);
        delegatesManager.addDelegate(oneImageDelegate);
        delegatesManager.addDelegate(twoandThreeImageDelegate);

    }

    /**
     * Records an analytics event chosen by tab type: types 0, 1 and 2 each have their own event
     * name, and any other type records nothing.
     */
    private void sendUmengDate() {
        switch (getArguments().getInt(KEY_TYPE)) {
            case 0:
                MobclickAgent.onEvent(getContext(), "Access_Policies_And_Regulations_Count");
                break;
            case 1:
                MobclickAgent.onEvent(getContext(), "Access_Industry_information_Count");
                break;
            case 2:
                MobclickAgent.onEvent(getContext(), "Access_Examination_education_Count");
                break;
        }
    }

    @Override
    public void onLoadMoreErrorClick() {

    }


    @Override
    public void onSuccess(InformationListMapBean informationListMapBean, boolean isfirst) {
        // The message is queued before the list changes. mHandler reads informationList only when
        // it handles the message, which happens after this callback returns when both run on the
        // main thread, as Retrofit's Android callbacks do.
        mHandler.sendEmptyMessage(0);

        // A first-page load replaces the list with the response's list; otherwise the new page is
        // appended after the existing items.
        if (isfirst) {
            informationList.clear();
        }
        // An empty page shows a toast, both for a first load and for load-more.
        if (informationListMapBean.getData().getInformationList().size() == 0) {
            MyToast.shortToast(getActivity(), "没有搜索到数据");
        }
        if (isfirst) {
            informationList = informationListMapBean.getData().getInformationList();
        } else {
            informationList.addAll(informationListMapBean.getData().getInformationList());

        }
    }


    @Override
    public void onFailure(Exception e) {
        Log.e("FragmentProficy", "onFailure: ", e);
        // Undoes onLoadMore's increment so the failed page is requested again; at page 1 there is
        // nothing to undo.
        if (page > 1) {
            page--;
        }
        // Failures for every request path end here, so the spinner stops and the error toast shows
        // on refresh, search and load-more alike.
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Resets filters for a refresh: empty title and isHot, viewsOrder "1", page 1 and size 10,
     * while classId from setStringMap is kept.
     */
    private void initUrlMap() {
        stringMap.put("infoTitle", "");
        stringMap.put("viewsOrder", "1");

        stringMap.put("isHot", "");
        stringMap.put("page_no", "1");
        stringMap.put("page_size", "10");

    }

    /**
     * Created with the fragment, so it handles messages on that thread's looper; what 0 means a
     * successful load and 1 a failure.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //关闭刷新和加载
                    setRefreshing(false);
                    setRefreshEnable(true);
                    setItem(data());
                    loadData();
                    break;
                case 1:
                    setRefreshing(false);
                    setRefreshEnable(true);
                    //结束加载更多，可再次上拉
                    setItem(data());
                    //页面已关闭时不提示
                    if (getActivity() != null) {
                        MyToast.shortToast(getActivity(), "加载失败");
                    }
                    break;
            }
        }
    };
}
