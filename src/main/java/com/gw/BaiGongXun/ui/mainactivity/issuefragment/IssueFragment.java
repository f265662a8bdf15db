/*
 * Shows the inquiry list screen, with two child list fragments (material inquiry and purchase)
 * that the radio group swaps in one container. Every data load POSTs the shared urlMap to the
 * getInquiryListMap endpoint, parses the JSON with Gson into InquiryListMapBean, and hands only
 * the checked tab's list to its child. initView must run before any switch, because it creates the
 * children, the fragment manager and currentFragment. initData fills urlMap with the member id and
 * paging defaults. execute starts the first load and wires the keyboard search and
 * pull-to-refresh, both of which reuse urlMap with a different "name" value.
 */
package com.gw.BaiGongXun.ui.mainactivity.issuefragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gw.BaiGongXun.CityID;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.PersonInfoBean;
import com.gw.BaiGongXun.bean.inquirylistmap.InquiryListMapBean;
import com.gw.BaiGongXun.http.PostUtils;
import com.gw.BaiGongXun.http.RetrofitService;
import com.gw.BaiGongXun.ui.informationactivity.InformationActivity;
import com.gw.BaiGongXun.ui.loginactivity.LoginActivity;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The contract's onSuccess and onFailure are empty here; results reach the children through the
 * HTTP helper callbacks in this class.
 */
public class IssueFragment extends BaseFragment implements IssueFragContract.View, IssueFragContract.OnLoadingListener,
        RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.iv_fortouch_issue)
    ImageView ivFortouchIssue;
    @Bind(R.id.et_search_issue)
    EditText etSearchIssue;
    @Bind(R.id.tab_issue)
    TabLayout tabIssue;
    @Bind(R.id.swip_issure)
    SwipeRefreshLayout swipIssure;
    @Bind(R.id.null_view)
    View null_view;
    @Bind(R.id.rela_search_issue)
    RelativeLayout relaSearchIssue;
    @Bind(R.id.rela_top_issue)
    RelativeLayout relaTopIssue;
    @Bind(R.id.rg_issue)
    RadioGroup radioGroup;

    @Bind(R.id.ll_head_right)
    LinearLayout ll_head_right;


    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private List<InquiryListMapBean.DataBean.SubInquiryMaterialListBean> subInquiryMaterialList;
    private List<InquiryListMapBean.DataBean.SubInquiryPurchaseListBean> subInquiryPurchaseList;
    boolean Login ;
    private String mMemberId;
    /**
     * Request parameters shared by every request this class sends, so a "name" set by a search
     * stays in effect until getdatas or a refresh puts "" back.
     */
    private Map<String, String> urlMap = new HashMap<>();
    /**
     * 0 means the material tab and 1 the purchase tab; both tab changes and responses update it.
     */
    private int currentFragmentNum = 0;
    private PurchaseFragment purchaseFragment = null;
    private InquarypriceFragment inquarypriceFragment;
    private FragmentManager manager;
    /**
     * The child that is visible now; switchContent hides it before showing the next one.
     */
    private Fragment currentFragment;
    int searchState = 0;
    /**
     * Holds only the response from getdatas and stays null until that call succeeds;
     * onCheckedChanged reads it to fill a tab that has just been shown.
     */
    private InquiryListMapBean inquiryListMapBean;
    private String searchinfor;
    int i = 0;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_issue;
    }


    @Override
    public void onSuccess(InquiryListMapBean inquiryListMapBean, boolean isfirst) {

    }

    @Override
    public void onFailure(Exception e) {

    }

    /**
     * Both children are created here, but only the material one is added to rl_issule; the
     * purchase fragment is added the first time switchContent targets it.
     */
    @Override
    protected void initView() {
        mTitle.add("询材价");
        mTitle.add("采购");
        inquarypriceFragment = new InquarypriceFragment();
        purchaseFragment = PurchaseFragment.newInstance();
        currentFragment = inquarypriceFragment;
        manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.rl_issule, currentFragment);
        transaction.commit();

    }

    /**
     * Hide, then add or show, all in one transaction, so only the target stays visible. Adding a
     * fragment that is already added would throw, hence the isAdded check. For example, the first
     * switch to purchase hides inquiry and adds purchase; switching back hides purchase and shows
     * the existing inquiry.
     */
    public void switchContent(Fragment to) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (!to.isAdded()) {
            transaction.hide(currentFragment).add(R.id.rl_issule, to).commit();
        } else {
            transaction.hide(currentFragment).show(to).commit();
        }
        currentFragment = to;
    }

    @Override
    protected void execute() {

        // The loading indicator stays up until getdatas' callback turns it off on success or
        // failure.
        showLoading(true);
        getdatas();

//监听键盘搜索键
        etSearchIssue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the soft keyboard's send or done action, or a hardware Enter key-down.
                // event is checked for null because IME actions can arrive without a KeyEvent.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    showLoading(true);
                    searchState = 1;
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 得到InputMethodManager的实例
                    if (imm.isActive() && getActivity().getCurrentFocus() != null) {

                        if (getActivity().getCurrentFocus().getWindowToken() != null) {
                            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }

                    initSearch();
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        swipIssure.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing "name" here and in the global search text makes a pull-to-refresh show
                // the unfiltered list.
                urlMap.put("name", "");
                CityID.getInstance().setSearchinfor("");
                Log.e("打印搜索字段onResume:11 ", CityID.getInstance().getSearchinfor());


                OKHttpUtils.newInstance(getContext()).postAsnycData(urlMap, "http://server.example/baigongxun/f/bgx/material/getInquiryListMap.do?", new OKHttpUtils.OnReusltListener() {


                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {
                        swipIssure.setRefreshing(false);

                    }

                    @Override
                    public void onSucces(okhttp3.Call call, String response) {
                        // The parsed bean stays local, so later tab switches still use the list
                        // stored by getdatas, not this refreshed one.
                        InquiryListMapBean inquiryListMapBean = new Gson().fromJson(response, InquiryListMapBean.class);

                        // Only the child for the checked tab receives new data; the other keeps
                        // whatever it last got.
                        switch (radioGroup.getCheckedRadioButtonId()) {
                            case R.id.rb_xuncaijia:
                                currentFragmentNum = 0;
                                inquarypriceFragment.setSubInquiryMatrialList(inquiryListMapBean.getData().getSubInquiryMaterialList());

                                break;
                            case R.id.rb_caigou:
                                currentFragmentNum = 1;
                                purchaseFragment.setSubInquiryPurchaseList(getContext(), inquiryListMapBean.getData().getSubInquiryPurchaseList());
                                break;
                        }
                        // The refresh spinner is stopped on both the failure and the success path;
                        // otherwise it would keep spinning.
                        swipIssure.setRefreshing(false);
                    }
                });
            }
        });
    }

    private void getdatas () {
        Log.i("", "getdatas: jiazai");
        String url = "http://server.example/baigongxun/f/bgx/material/getInquiryListMap.do?";
        // Resets any earlier search term so the first load is unfiltered.
        urlMap.put("name", "");

        PostUtils.newInstance(getActivity()).postAsnycData(urlMap, url, new PostUtils.OnReusltListener() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                showLoading(false);
            }

            @Override
            public void onSucces(okhttp3.Call call, String response) {
                showLoading(false);
                // Kept in a field, unlike the search and refresh results, so onCheckedChanged can
                // fill the other tab without another request.
                inquiryListMapBean = new Gson().fromJson(response, InquiryListMapBean.class);

                List<InquiryListMapBean.DataBean.SubInquiryMaterialListBean> subInquiryMaterialList = inquiryListMapBean.getData().getSubInquiryMaterialList();
                List<InquiryListMapBean.DataBean.SubInquiryPurchaseListBean> subInquiryPurchaseList = inquiryListMapBean.getData().getSubInquiryPurchaseList();

                // Both lists are parsed, but only the visible tab's child is given its list; the
                // other is filled when its tab is chosen.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_xuncaijia:
                        currentFragmentNum = 0;
                        inquarypriceFragment.setSubInquiryMatrialList(subInquiryMaterialList);

                        break;
                    case R.id.rb_caigou:
                        currentFragmentNum = 1;
                        purchaseFragment.setSubInquiryPurchaseList(getContext(), subInquiryPurchaseList);
                        break;
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound only after the base class inflates the layout, and that must happen
        // before null_view is used. null_view is made visible only on API 19 (KITKAT) and above.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            null_view.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Reads the trimmed query (e.g. "  steel " becomes "steel"), stores it both in the CityID
     * singleton and in urlMap's "name", then empties the box. i counts calls only for the log.
     */
    private void initSearch() {

        i++;
        Log.i("", "initSearch: " + i);
        searchinfor = etSearchIssue.getText().toString().trim();
        CityID.getInstance().setSearchinfor(searchinfor);
        urlMap.put("name", searchinfor);
        etSearchIssue.setText("");

        Log.e("接戏onSucces: ", String.valueOf(currentFragmentNum));
        Log.e("接戏onSucces: ", String.valueOf(urlMap));
        String url = "material/getInquiryListMap.do?";

        PostUtils.newInstance(getActivity()).postAsnycData(urlMap, "http://server.example/baigongxun/f/bgx/" + url, new PostUtils.OnReusltListener() {
                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {
                        showLoading(false);
                    }

                    @Override
                    public void onSucces(okhttp3.Call call, String response) {
                        showLoading(false);
                        InquiryListMapBean inquiryListMapBean = new Gson().fromJson(response, InquiryListMapBean.class);
                        List<InquiryListMapBean.DataBean.SubInquiryMaterialListBean> subInquiryMaterialList = inquiryListMapBean.getData().getSubInquiryMaterialList();
                        List<InquiryListMapBean.DataBean.SubInquiryPurchaseListBean> subInquiryPurchaseList = inquiryListMapBean.getData().getSubInquiryPurchaseList();

                        switch (radioGroup.getCheckedRadioButtonId()) {
                            case R.id.rb_xuncaijia:
                                // An empty or null result shows the "no results" toast, but the
                                // list is still passed on, so the child shows the empty outcome
                                // instead of the old rows.
                                if (subInquiryMaterialList == null || subInquiryMaterialList.size() == 0) {
                                    MyToast.shortToast(getContext(), "暂搜索无结果");
                                }
                                currentFragmentNum = 0;
                                inquarypriceFragment.setSubInquiryMatrialList(subInquiryMaterialList);

                                break;
                            case R.id.rb_caigou:
                                if (subInquiryPurchaseList == null || subInquiryPurchaseList.size() == 0) {
                                    MyToast.shortToast(getContext(), "暂搜索无结果");
                                }
                                currentFragmentNum = 1;
                                purchaseFragment.setSubInquiryPurchaseList(getContext(), subInquiryPurchaseList);
                                break;
                        }
                    }
                }
        );
    }

    /**
     * Switches the visible child first and then refills it from the stored response, if one
     * exists. Before the first load returns, the tab just switches with whatever data it already
     * holds.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.rb_xuncaijia:
                currentFragmentNum = 0;
                switchContent(inquarypriceFragment);
                // 数据尚未加载
                if (inquiryListMapBean == null) {
                    break;
                }
                List<InquiryListMapBean.DataBean.SubInquiryMaterialListBean> subInquiryMaterialList = inquiryListMapBean.getData().getSubInquiryMaterialList();
                inquarypriceFragment.setSubInquiryMatrialList(subInquiryMaterialList);
                break;
            case R.id.rb_caigou:
                Log.i("", "onCheckedChanged: 训在");
                currentFragmentNum = 1;
                // purchaseFragment is already created in initView; this check only matters if that
                // field was left null.
                if (purchaseFragment == null) {
                    Log.i("", "purchaseFragment: onCreate");
                    purchaseFragment = PurchaseFragment.newInstance();
                }
                Log.i("", "purchaseFragment: onCreate" + purchaseFragment.getActivity());

                switchContent(purchaseFragment);
                // 数据尚未加载
                if (inquiryListMapBean == null) {
                    break;
                }
                purchaseFragment.setSubInquiryPurchaseList(getContext(), inquiryListMapBean.getData().getSubInquiryPurchaseList());
                Log.i("", "onCheckedChanged: " + inquiryListMapBean.getData().getSubInquiryPurchaseList().size());
                break;
        }
    }

    @Override
    public void initData() {

        // The listener is registered here, so tab changes are only handled once initData has run.
        radioGroup.setOnCheckedChangeListener(this);
        // Login state comes from the "user" preferences. With no saved login, memberId is sent as
        // an empty string, so the key is always present in urlMap.
        SharedPreferences preferences = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        if (preferences.getBoolean("login", false)) {
            login = true;
            mMemberId = preferences.getString("memberId", "");
            urlMap.put("memberId", mMemberId);
        } else {
            login = false;
            urlMap.put("memberId", "");

        }
        // initUrlMap leaves "memberId" alone, so the value set above survives while the paging and
        // filter defaults are added.
        initUrlMap();
        // The header's right area opens the information screen for a logged-in user and the login
        // screen otherwise. It uses the login flag read in initData, which is not read again on
        // resume.
        ll_head_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (login) {
                    Intent intent = new Intent(getContext(), InformationActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

    }
    /**
     * Boxed flag, assigned in initData before the click listener that reads it is registered, so
     * that listener never sees null.
     */
    Boolean login ;
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a Retrofit client with a Gson converter on the same base path and queues a
     * person-info request for mMemberId; both callbacks discard the result.
     */
    private void LoadPhoto() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://server.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RetrofitService service = retrofit.create(RetrofitService.class);
        Call<PersonInfoBean> call = service.getpersoninfo(mMemberId);
        call.enqueue(new Callback<PersonInfoBean>() {
            @Override
            public void onResponse(Call<PersonInfoBean> call, Response<PersonInfoBean> response) {
            }

            @Override
            public void onFailure(Call<PersonInfoBean> call, Throwable t) {

            }
        });
    }

    /**
     * Defaults sent with every list request: first page, 100 items per page, dateOrder "1", and
     * empty "name" and "isSolve" filters.
     */
    private void initUrlMap() {
        urlMap.put("name", "");
        urlMap.put("isSolve", "");
        urlMap.put("page_no", "1");
        urlMap.put("page_size", "100");
        urlMap.put("dateOrder", "1");
    }


}
