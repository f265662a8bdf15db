/*
 * Shows a manual-inquiry screen with a header and an add button, three counters for the member's
 * inquiry quota, and a radio group that swaps three child fragments inside one container. The
 * member id and login flag come from the "user" shared preferences and are kept in fields.
 * LoadDatas uses that id to fetch the member map over HTTP and fill the counters; it runs from
 * execute and again on every refrash_event posted to EventBus. The add button re-reads the login
 * state: a logged-in member's person info is checked before AddMaterialActivity opens, and anyone
 * else is sent to LoginActivity.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The contract callbacks onSuccess and onFailure are empty, so results for this view arrive only
 * through the HTTP callbacks in LoadDatas and the add-button handler.
 */
public class manualInquiryFragment extends BaseFragment implements manFragContract.View, manFragContract.OnLoadingListener, RadioGroup.OnCheckedChangeListener {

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


    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private String mCount;
    private String mHadInquiryCount;
    private String mMemberId;
    /**
     * Remaining quota, computed as total minus used in LoadDatas; it can go negative, and the
     * display clamps it to zero.
     */
    private int lastcount;
    /**
     * Boxed flag set from the "login" preference, which defaults to false when the key is absent;
     * the click handler refreshes it.
     */
    Boolean Login;


    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void initData() {

        // Registration is what lets refresh receive events; onDestroy unregisters it again.
        EventBus.getDefault().register(this);


        radioGroup.setOnCheckedChangeListener(this);
        daifenpei = new distributionFragment();
        xunjiazhong = new inInquiryFragment();
        done = new doneInquiryFragment();
        // switchContent always hides currentFragment, so it must already point at the added child
        // before the first radio change.
        currentFragment = daifenpei;
        // A child manager scopes these three fragments to this fragment's own lifecycle.
        manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fl_rengong, currentFragment);
        transaction.commit();




    }
    /**
     * MAIN delivers the event on the main thread; unlike execute, this reload does not show the
     * loading indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(refrash_event event){
        LoadDatas();
    }
    @Override
    protected void initView() {

        SharedPreferences share = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);//获取memberId
        mMemberId = share.getString("memberId", "");
        if (share.getBoolean("login", false)) {
            Login = true;
        } else {
            Login = false;
        }


        left.setVisibility(View.INVISIBLE);
        title.setText("人工询价");
        right.setBackgroundResource(R.drawable.nav_tianjia);

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preferences are read again at click time, so a login that happened after
                // initView is picked up here.
                SharedPreferences loginShare = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
                mMemberId = loginShare.getString("memberId", "");
                Login = loginShare.getBoolean("login", false);
                if(Login){
                    // The id sent with the request comes from this second lookup, which falls back
                    // to null rather than an empty string.
                    final SharedPreferences share = Global.getSharedPreferences("user", Context.MODE_PRIVATE);//获取memberId
                    String memberId = share.getString("memberId", null);
                    ArrayMap<String,String>arrayMap=new ArrayMap<>();

                    Retrofit ret = new Retrofit.Builder()
                            .baseUrl("http://api.example/baigongxun/f/bgx/")
                            .addConverterFactory(GsonConverterFactory.create()).build();

                    // enqueue runs the request asynchronously, and the result arrives in the
                    // callback below.
                    Call<PersonInfoBean> call = ret.create(RetrofitService.class).getpersoninfo(memberId);
                        //默认就是异步请求
                    call.enqueue(new Callback<PersonInfoBean>() {
                        @Override
                        public void onResponse(Call<PersonInfoBean> call, Response<PersonInfoBean> response) {
                            //回调
                            if (response.code() == 200) {
                                Log.e("获取登录信息onSucces: ", String.valueOf(response.body().getData().getInquiryTotal()));
                                // Only the total string is compared against "0"; any other value,
                                // whatever the used count is, opens AddMaterialActivity.
                                if (response.body().getData().getInquiryTotal().equals("0")){
                                    Toast.makeText(getContext(), "你的询价数已用完", Toast.LENGTH_SHORT).show();

                                }else {
                                    Intent intentAddmaterial = new Intent(getContext(), AddMaterialActivity.class);
                                    startActivity(intentAddmaterial);
                                }
                            }

                        }

                        // A failed request and any status other than 200 both leave the screen
                        // unchanged, with no message.
                        @Override
                        public void onFailure(Call<PersonInfoBean> call, Throwable t) {
                        }
                    });



                }
                else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }

            }
        });

    }

    @Override
    protected void execute() {
        // The indicator is turned off in both the success and the failure callback of LoadDatas.
        showLoading(true);
        LoadDatas();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Builds a GET URL with the member id as a query parameter, e.g. memberId "42" gives
     * ".../login/getMemberMap.do?memberId=42".
     */
    private void LoadDatas() {
        OKHttpUtils.newInstance(getContext()).getAsyncData("http://api.example/baigongxun/f/bgx/" + "login/getMemberMap.do?" + "memberId=" + mMemberId, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                showLoading(false);

            }

            @Override
            public void onSucces(okhttp3.Call call, String response) {
                showLoading(false);
                PersonInfoBean personInfoBean = new Gson().fromJson(response, PersonInfoBean.class);

                mCount = personInfoBean.getData().getInquiryTotal();
                mHadInquiryCount = personInfoBean.getData().getInquiryUsed();
                // Both counts arrive as strings and are parsed here, e.g. total "10" and used "3"
                // give 7, while used "12" gives -2.
                lastcount = Integer.parseInt(mCount) - Integer.parseInt(mHadInquiryCount);
                // The bound views are null after onDestroyView unbinds them, so a late response
                // updates only the fields and then stops.
                if (totalText == null) {
                    return;
                }
                totalText.setText(personInfoBean.getData().getInquiryTotal());
                alreadyText.setText(mHadInquiryCount);
                // A negative remainder is shown as "0" so the screen never shows a negative quota.
                if (lastcount < 0) {
                    lastText.setText("0");
                } else {
                    lastText.setText("" + lastcount);
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manualinquiry;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills every @Bind field from the view built by the base class; onDestroyView releases
        // them again.
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Bind(R.id.rg_gonggong)
    RadioGroup radioGroup;
    @Bind(R.id.rb_daifenpei)
    RadioButton radioButton_dai;
    @Bind(R.id.rb_xunjiazhong)
    RadioButton radioButton_xunjia;
    @Bind(R.id.rb_done)
    RadioButton radioButton_done;
    private FragmentManager manager;
    private Fragment currentFragment;
    private Fragment daifenpei, xunjiazhong, done;

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

        // Each radio id maps to one child fragment, and any other id is ignored.
        switch (checkedId) {
            case R.id.rb_daifenpei:
                switchContent(daifenpei);
                break;
            case R.id.rb_xunjiazhong:
                switchContent(xunjiazhong);
                break;
            case R.id.rb_done:
                switchContent(done);
                break;
        }

    }


    public void switchContent(Fragment to) {
        FragmentTransaction transaction = manager.beginTransaction();
        // A child is added the first time it is chosen and only hidden or shown after that, so
        // each keeps its state across switches; choosing the current one again hides and re-shows
        // it in the same transaction.
        if (!to.isAdded()) {
            transaction.hide(currentFragment).add(R.id.fl_rengong, to).commit();
        } else {
            transaction.hide(currentFragment).show(to).commit();
        }
        // Updated after the commit so that the next switch hides the fragment shown now.
        currentFragment = to;
    }

}
