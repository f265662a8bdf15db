/*
 * Builds a tabbed news screen. The model fetches the list of information classes, and the success
 * callback turns each class into a tab title and a FragmentProficy page holding that class's id,
 * then binds them to the ViewPager and TabLayout. Search text, sent by the keyboard action or the
 * search button, is trimmed and passed to the page currently shown. Selecting a tab clears the box
 * and sends that page an empty search. execute needs initData to have run first, since it uses the
 * model and request map created there.
 */
package com.gw.BaiGongXun.ui.mainactivity.messageframent;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.InformationClassListBean;
import com.gw.BaiGongXun.ui.cityactivity.ClearEditText;
import com.gw.BaiGongXun.utils.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageFragment extends BaseFragment implements MessageFragContract.View,MessageFragContract.OnLoadingListener,MessageFragContract.OnLoadingInformationClass {


    @Bind(R.id.null_view)
    View null_view;
    @Bind(R.id.tv_title_news)
    TextView tvTitleNews;
    @Bind(R.id.rela_innertop_news)
    RelativeLayout relaInnertopNews;
    @Bind(R.id.rela_top_news)
    RelativeLayout relaTopNews;
    @Bind(R.id.iv_search_news)
    ImageView ivSearchNews;
    @Bind(R.id.et_search_news)
    ClearEditText etSearchNews;
    @Bind(R.id.tv_search_news)
    TextView tvSearchNews;
    @Bind(R.id.view_line_news)
    View viewLineNews;
    @Bind(R.id.rela_search_news)
    RelativeLayout relaSearchNews;
    @Bind(R.id.tab_news)
    TabLayout tabs;
    @Bind(R.id.vp_message)
    ViewPager viewPager;
    private MessageFragModle messageFragModle;
    private Map<String,String> urlMap;
    /**
     * mTitle and fragments grow together in onSuccess, so index i in each refers to the same class
     * and the same ViewPager position.
     */
    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private List<InformationClassListBean.DataBean> listData;
    /**
     * Holds one request map per class, in the same order as fragments.
     */
    private List<Map<String,String>> mapList;

    public MessageFragment() {

    }

    @Override
    protected void initData() {
        urlMap = new HashMap<>();
        initUrlMap();
        messageFragModle = new MessageFragModle();
          mapList = new ArrayList<>();
    }
    /**
     * Request for the class list: every filter blank, first page, at most 50 classes, so no more
     * than 50 tabs can be built from one response.
     */
    private  void  initUrlMap(){
        urlMap.put("classId","");
        urlMap.put("infoTitle","");
        urlMap.put("infoRemark","");
        urlMap.put("auditFlag","");
        urlMap.put("viewsOrder","");
        urlMap.put("isHot","");
        urlMap.put("page_no","1");
        urlMap.put("page_size","50");
    }

    @Override
    protected void execute() {
        messageFragModle.getInformationClassList(urlMap,this);
        etSearchNews.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //修改回车键功能
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Until the class list arrives fragments is empty, and the get below would
                    // throw IndexOutOfBoundsException.
                    if (fragments.isEmpty()) {
                        return true;
                    }
                    String str =  etSearchNews.getText().toString().trim();
                    // The cast holds because onSuccess adds only FragmentProficy pages, and the
                    // adapter is built from this same list, so the current item index matches.
                    FragmentProficy proficy = (FragmentProficy) fragments.get(viewPager.getCurrentItem());
                    proficy.setsearchMap(str);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initView() {
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() { //设置选择监听
            /**
             * 当tab被选中是回调
             *
             * @param tab
             */
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("onTabSelected: ", String.valueOf(tab));
                // Clearing the box first means the read-back is an empty string, so the newly
                // selected page is sent an empty search. No empty check is needed, because tabs
                // exist only after fragments has been filled.
                etSearchNews.setText("");
                String str =  etSearchNews.getText().toString().trim();
                FragmentProficy proficy = (FragmentProficy) fragments.get(viewPager.getCurrentItem());
                proficy.setsearchMap(str);
            }

            /**
             * 当tab从选中状态变为未被选中时回调
             *
             * @param tab
             */
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.e("onTabUnselected: ", String.valueOf(tab));
            }

            /**
             * 当前tab被再次选中时回调
             *
             * @param tab
             */
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                Log.e("onTabReselected: ", String.valueOf(tab));
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onSuccess(InformationClassListBean informationClassListBean) {
        // The reply can arrive after onDestroyView, where unbind has cleared the bound views; a
        // null viewPager means there is no view to fill.
        if (viewPager == null) {
            return;
        }
        if (informationClassListBean!= null){
            if (informationClassListBean.getData()!= null){
                listData = informationClassListBean.getData();
                // For three classes, pages 0 to 2 are created with their index, and each is handed
                // its own class id.
                for (int i = 0;i<listData.size();i++){
                    mTitle.add(listData.get(i).getName());//获取对应Tab的标题
                    fragments.add(FragmentProficy.newInstance(i));//传递每个Tab对应的标识
                   final HashMap<String, String> urlMap = new HashMap<>();
                    initStringUrlMap(urlMap);
                    // The map is added before classId is set, but the list holds the same object,
                    // so the stored entry still gets the id.
                    mapList.add(urlMap);
                    urlMap.put("classId",listData.get(i).getId());
                    ((FragmentProficy) fragments.get(i)).setStringMap(listData.get(i).getId());

                }
                // The adapter gets the same title and page lists, so tab i is labelled with class
                // i's name.
                VpfagmentAdapter adapter = new VpfagmentAdapter(getFragmentManager(),mTitle,fragments);
                viewPager.setAdapter(adapter);
                tabs.setupWithViewPager(viewPager);
            }else {
                // A response without data shows the server's error message instead of building
                // tabs.
                MyToast.shortToast(getActivity(),informationClassListBean.getErrormsg());
            }
        }else{
            MyToast.shortToast(getActivity(),"没有数据");
        }
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // The view is made visible only on API 19 and above. On older versions it keeps whatever
        // visibility the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            null_view.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views, which is what the null check in onSuccess relies on.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.tv_search_news)
    public void onClick() {
        // Same guard as the keyboard action: the button does nothing until pages exist.
        if (fragments.isEmpty()) {
            return;
        }
        String str =  etSearchNews.getText().toString().trim();
        FragmentProficy proficy = (FragmentProficy) fragments.get(viewPager.getCurrentItem());
        proficy.setsearchMap(str);
    }
    /**
     * Same keys as initUrlMap, but with paging left blank. onSuccess fills in classId afterwards.
     */
    private  void  initStringUrlMap( HashMap<String, String> stringMap){
        stringMap.put("classId","");
        stringMap.put("infoTitle","");
        stringMap.put("infoRemark","");
        stringMap.put("auditFlag","");
        stringMap.put("viewsOrder","");
        stringMap.put("isHot","");
        stringMap.put("page_no","");
        stringMap.put("page_size","");
    }
}
