/*
 * Shows a member's manual-inquiry quota and switches among three child fragments: the
 * pending-distribution list, the in-inquiry list and the completed list. Views are bound in
 * onCreateView and released in onDestroyView. initData registers for refresh events and adds the
 * first child fragment. initView reads the login state and memberId from the "user" preferences
 * and wires the add button. execute and each refrash_event call LoadDatas, which fetches member
 * data and fills in the three count labels. Radio-button changes go through switchContent, which
 * shares the static manager and currentFragment with initData.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.manualInquiryFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gw.BaiGongXun.Event.refrash_event;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.PersonInfoBean;
import com.gw.BaiGongXun.http.RetrofitService;
import com.gw.BaiGongXun.ui.addmaterial.AddMaterialActivity;
import com.gw.BaiGongXun.ui.loginactivity.LoginActivity;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.tencent.open.utils.Global;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class manualInquiryFragment_mine extends BaseFragment implements manFragContract.View, manFragContract.OnLoadingListener,RadioGroup.OnCheckedChangeListener{


    @Bind(R.id.tab_news)
    TabLayout tabs;
    @Bind(R.id.tv_left)
    ImageView tvLeft;
    @Bind(R.id.left)
    LinearLayout left;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right)
    TextView right;
    @Bind(R.id.the_head)
    LinearLayout theHead;
    @Bind(R.id.total_text)
    TextView totalText;
    @Bind(R.id.already_text)
    TextView alreadyText;
    @Bind(R.id.last_text)
    TextView lastText;
    /**
     * Read once in initView from the "login" preference and not refreshed afterwards. The
     * add-button click branches on this value.
     */
    Boolean Login;



    private List<Fragment> fragments = new ArrayList<>();
    private List<String> mTitle = new ArrayList<>();
    private String mCount;  //剩余询价次数
    private String mHadInquiryCount;//已用询价次数
    /**
     * Computed only in LoadDatas. If mCount comes back empty it keeps its previous value, which is
     * 0 before the first successful load.
     */
    private int lastcount;//询价总数 = mCount + mHadInquiryCount;
    private Fragment daifenpei;
    private Fragment xunjiazhong;
    private Fragment done;
    /**
     * Tracks the child fragment that is currently visible, so switchContent knows which one to
     * hide.
     */
    private Fragment currentFragment;
    /**
     * Static, so it is overwritten every time an instance runs initData, and switchContent depends
     * on initData having set it.
     */
    public  static FragmentManager manager;
    private String mMemberId;

    @Bind(R.id.rb_daifenpei)
    RadioButton radioButton_dai;
    @Bind(R.id.rb_xunjiazhong)
    RadioButton radioButton_xunjia;
    @Bind(R.id.rb_done)
    RadioButton radioButton_done;
    @Bind(R.id.rg_gonggong)
    RadioGroup radioGroup;

    /**
     * Must run after the views are bound, because radioGroup is dereferenced here. It adds only
     * the pending-distribution fragment. The other two are added on first selection.
     */
    @Override
    public void initData() {
        // The matching unregister happens in onDestroy, not onDestroyView, so events can arrive
        // while the views are unbound.
        EventBus.getDefault().register(this);
        radioGroup.setOnCheckedChangeListener(this);
         daifenpei = new distributionFragment();
         xunjiazhong = new inInquiryFragment();
         done = new doneInquiryFragment();
         currentFragment = daifenpei;
         manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fl_rengong, currentFragment);
        transaction.commit();
    }//询价刷新
    /**
     * Runs on the main thread for every posted refrash_event and reloads the counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(refrash_event event){
        LoadDatas();
    }


    @Override
    protected void initView() {
        // An empty memberId default means LoadDatas sends an empty memberId parameter when nobody
        // has logged in.
        SharedPreferences share= getContext().getSharedPreferences("user",Context.MODE_PRIVATE);
        mMemberId = share.getString("memberId", "");
        //判断是否登录
        if(share.getBoolean("login",false)){
            Login = true;
        }else{
            Login = false;
        }
        //透明布局
        left.setVisibility(View.INVISIBLE);
        title.setText("人工询价");
        right.setBackgroundResource(R.drawable.nav_tianjia);
        //点击右上角 添加材料
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否登录和询价是否用完
                if(Login){
                    // Reads the memberId again at click time from Global's preferences, defaulting
                    // to null rather than using the cached mMemberId.
                    String memberId = Global.getSharedPreferences("user", Context.MODE_PRIVATE).getString("memberId", null);
                    Map<String, String> map = new ArrayMap<>();
                    // A new Retrofit client is built on every click, and its Gson converter maps
                    // the response into PersonInfoBean.
                    Retrofit ret = new Retrofit.Builder()
                            .baseUrl("http://inquiry-api.example/baigongxun/f/bgx/")
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();

                    RetrofitService retrofitService = ret.create(RetrofitService.class);
                    Call<PersonInfoBean> call = retrofitService.getpersoninfo(memberId);
                    call.enqueue(new Callback<PersonInfoBean>() {
                        @Override
                        public void onResponse(Call<PersonInfoBean> call, Response<PersonInfoBean> response) {
                            // Only an HTTP 200 response is acted on. Other status codes and
                            // onFailure leave the screen unchanged without any message.
                            if (response.code() == 200) {
                                Log.e("获取登录信息onSucces: ", String.valueOf(response.body().getData().getInquiryTotal()));
                                // Remaining inquiries of exactly "0" show a toast. Any other value
                                // opens AddMaterialActivity.
                                if (response.body().getData().getInquiryTotal().equals("0")) {
                                    Toast.makeText(getContext(), "你的询价数已用完", Toast.LENGTH_SHORT).show();
                                } else {
                                    Intent intentAddmaterial = new Intent(getContext(), AddMaterialActivity.class);
                                    startActivity(intentAddmaterial);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PersonInfoBean> call, Throwable t) {
                        }
                    });
                }else{
                    // Users who are not logged in are sent to the login screen instead of making
                    // the request.
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });
    }

    public manualInquiryFragment_mine() {
        // Required empty public constructor
    }

    /**
     * Shows the loading indicator before the request. Both callbacks of LoadDatas hide it again.
     */
    @Override
    protected void execute() {
        showLoading(true);
        LoadDatas();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData. Without it the bus would keep a reference to
        // the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches member data by mMemberId through OKHttpUtils and parses the body with Gson as
     * PersonInfoBean.
     */
    private void LoadDatas(){
        OKHttpUtils.newInstance(getContext()).getAsyncData("http://inquiry-api.example/baigongxun/f/bgx/login/getMemberMap.do?memberId="+mMemberId, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                showLoading(false);

            }
            @Override
            public void onSucces(okhttp3.Call call, String response) {
                showLoading(false);
                PersonInfoBean personInfoBean = new Gson().fromJson(response, PersonInfoBean.class);
                mCount = personInfoBean.getData().getInquiryTotal();//剩余询价次数
                mHadInquiryCount = personInfoBean.getData().getInquiryUsed();//已用询价次数
                //询价总数 = mCount + mHadInquiryCount
                if(!TextUtils.isEmpty(mCount)) {
                    // Both strings must parse as integers. For example, 3 remaining and 2 used
                    // give a total of 5.
                    lastcount = Integer.parseInt(mCount) + Integer.parseInt(mHadInquiryCount);

                }
                // totalText is null after ButterKnife.unbind, so a response that arrives after the
                // view is destroyed stops here without touching the labels.
                if (totalText == null) {
                    return;
                }
                // Concatenating with an empty string turns the int into text, so setText is not
                // given an int that it would read as a resource id.
                totalText.setText(lastcount+"");
                alreadyText.setText(mHadInquiryCount);
                lastText.setText(mCount);
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_manualinquiry_mine;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //绑定butterknife
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super.onCreateView fills the @Bind fields from the inflated root. It must
        // be done before any of those views is used.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Nulls every bound field, which is what the totalText check in LoadDatas relies on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onFailure(Exception e) {

    }

    /**
     * Maps each radio button id to its child fragment. Any other id is ignored.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
        switch (checkedId){
            case R.id.rb_daifenpei: //待分配
                switchContent(daifenpei);
                break;
            case R.id.rb_xunjiazhong: //询价
                switchContent(xunjiazhong);
                break;
            case R.id.rb_done: //完成
                switchContent(done);
                break;
            default:
                break;
        }
    }
    /**
     * For example, selecting in-inquiry for the first time hides pending-distribution and adds
     * in-inquiry. Going back to pending-distribution then hides in-inquiry and shows the existing
     * pending-distribution fragment.
     */
    public void switchContent(Fragment to){
        //切换使用
        FragmentTransaction transaction = manager.beginTransaction();

        // isAdded decides between adding and showing, so each child is added to fl_rengong at most
        // once and keeps its state while hidden.
        if (!to.isAdded()){
            //to判断是否被添加过
            transaction.hide(currentFragment).add(R.id.fl_rengong,to).commit();
        }else{
            //已经被添加过 隐藏当前Fragment显示下一个Fragment
            transaction.hide(currentFragment).show(to).commit();
        }
        // Updated after the commit call so that the next switch hides the fragment just shown.
        currentFragment = to;
    }
}
