/*
 * Shows the personal-center screen and switches it between a logged-in and a logged-out layout.
 * initData reads the "user" SharedPreferences to set the login flag and toggle the avatar block
 * against the not-logged-in block. When logged in, request reads the member id and LoadPersonInfo
 * fetches the profile through Retrofit, filling the points, inquiry, case, level and name views
 * asynchronously. The same flag gates pull-to-refresh, the reload in onResume and most click
 * targets, which send a logged-out user to LoginActivity instead. Views are bound by ButterKnife
 * in onCreateView and unbound in onDestroyView.
 */
package com.gw.BaiGongXun.ui.mainactivity.minefragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.PersonInfoBean;
import com.gw.BaiGongXun.http.RetrofitService;
import com.gw.BaiGongXun.image.ImageHepler;
import com.gw.BaiGongXun.ui.informationactivity.InformationActivity;
import com.gw.BaiGongXun.ui.loginactivity.LoginActivity;
import com.gw.BaiGongXun.ui.loginactivity.RejisterActivity;
import com.gw.BaiGongXun.ui.personalCenterActivity.MyCaseActivity;
import com.gw.BaiGongXun.ui.personalCenterActivity.manualInquiryActivity;
import com.gw.BaiGongXun.ui.personalCenterActivity.myClubClassActivity;
import com.gw.BaiGongXun.ui.personalCenterActivity.myInquiryActivity;
import com.gw.BaiGongXun.ui.personalCenterActivity.myInviteActivity;
import com.gw.BaiGongXun.ui.personalCenterActivity.myMaterialActivity;
import com.gw.BaiGongXun.ui.personalCenterActivity.myProviderActivity;
import com.gw.BaiGongXun.ui.personalCenterActivity.mySignActivity;
import com.gw.BaiGongXun.ui.personalCenterActivity.personalInfoActivity;
import com.gw.BaiGongXun.ui.personalCenterActivity.settingActivity;
import com.gw.BaiGongXun.utils.MyToast;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MineFragment extends BaseFragment implements MineFragContract.View, MineFragContract.OnLoadingListener {
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.ll_loginShow)
    LinearLayout llLoginShow;
    @Bind(R.id.ll_not_login)
    LinearLayout llNotLogin;
    @Bind(R.id.tv_zhuce)
    TextView tvZhuce;

    @Bind(R.id.tv_mymaterial_mine)
    TextView mTvMymaterialMine;
    @Bind(R.id.tv_myprovider_mine)
    TextView mTvMyproviderMine;
    @Bind(R.id.tv_myinquiry_mine)
    TextView mTvMyinquiryMine;
    @Bind(R.id.tv_manualinquiry_mine)
    TextView mTvManualinquiryMine;
    @Bind(R.id.tv_setting_mine)
    TextView mTvSettingMine;
    @Bind(R.id.iv_mymaterial_mine)
    ImageView mIvMymaterialMine;
    @Bind(R.id.iv_myprovider_mine)
    ImageView mIvMyproviderMine;
    @Bind(R.id.iv_myinquiry_mine)
    ImageView mIvMyinquiryMine;
    @Bind(R.id.iv_manualinquiry_mine)
    ImageView mIvManualinquiryMine;
    @Bind(R.id.iv_setting_mine)
    ImageView mIvSettingMine;
    @Bind(R.id.iv_bell_home)
    ImageView iv_bell_home;

    @Bind(R.id.tv_inquaried_mine)
    TextView mTvInquariedMine;
    @Bind(R.id.tv_residue_mine)
    TextView mTvResidueMine;


    @Bind(R.id.tv_strscore_mine)
    TextView mTvStrscoreMine;
    @Bind(R.id.srl)
    SwipeRefreshLayout mSrl;
    @Bind(R.id.rela_myprovider_mine)
    RelativeLayout rela_myprovider_mine;
    @Bind(R.id.rela_myinquiry_mine)
    RelativeLayout rela_myinquiry_mine;
    @Bind(R.id.rela_mymaterial_mine)
    RelativeLayout rela_mymaterial_mine;
    @Bind(R.id.rela_manualinquiry_mine)
    RelativeLayout rela_manualinquiry_mine;
    @Bind(R.id.tv_username_mine)
    TextView tv_username_mine;
    @Bind(R.id.rela_setting_mine)
    RelativeLayout rela_setting_mine;



    @Bind(R.id.tv_invite_mine)
    TextView tv_invite_mine;
    @Bind(R.id.tv_sign_mine)
    TextView tv_sign_mine;
    @Bind(R.id.tv_clubclass_mine)
    TextView tv_clubclass_mine;
    /**
     * Boxed flag that starts false and is written only in initData. It is read by the refresh
     * listener, onResume and onClick, so it reflects the preferences as they were at the last
     * initData call.
     */
    Boolean login = false;
    private Map<String, String> loginUrlMap;
    /**
     * Read from the "memberId" preference in request and null if that key is absent; it is passed
     * unchanged to getpersoninfo and to the settings screen.
     */
    private String mMemberId;
    @Bind(R.id.null_view)
    View null_view;

    private String score = "40";
    /**
     * Read from the "token" preference, defaulting to an empty string; in this class it is only
     * forwarded to settingActivity.
     */
    private String mToken;
    @Bind(R.id.ll_my_xunjia)
    LinearLayout ll_my_xunjia;

    @Bind(R.id.ll_my_anli)
    LinearLayout ll_my_anli;

    @Bind(R.id.ll_setting)
    LinearLayout ll_settind;
    @Bind(R.id.ll_erweima)
    LinearLayout llErweima;

    @Bind(R.id.ll_my_fabu)
    LinearLayout llMyFabu;
    @Bind(R.id.ll_my_shoucang)
    LinearLayout llMyShoucang;
    @Bind(R.id.ll_my_foucs)
    LinearLayout llMyFoucs;
    @Bind(R.id.ll_strscore_layout)
    LinearLayout ll_strscore_layout;
    @Bind(R.id.iv_phote_mine)
    CircleImageView iv_phote_mine;
    @Bind(R.id.tv_inquariednum_mine)
    TextView tv_inquariednum_mine;
    @Bind(R.id.tv_residuenum_mine)
    TextView tv_residuenum_mine;
    @Bind(R.id.tv_numscore_mine)
    TextView tv_numscore_mine;
    /**
     * Avatar block, shown only when the preferences say the user is logged in; llNotLogin is its
     * logged-out counterpart and the two are always toggled together.
     */
    @Bind(R.id.ll_touxiang)
    LinearLayout mllTouxiang;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen before any bound field is touched, and null_view is used on the
        // next lines.
        ButterKnife.bind(this, rootView);
        // On API 19 and above the spacer view is made visible; on older versions it keeps whatever
        // visibility the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            null_view.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    protected void initView() {
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A logged-out pull only clears the spinner. Because setRefreshing(false) runs
                // right after the asynchronous call is queued, the indicator stops before the
                // response arrives.
                if (login){
                    LoadPersonInfo();
                }
                mSrl.setRefreshing(false);
            }
        });
    }

    @Override
    protected void initData() {
        // The "login" key defaults to false, so a device with no saved preferences gets the
        // logged-out layout and no network request.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        if (sharedPreferences.getBoolean("login", false)) {
            login = true;
            mToken = sharedPreferences.getString("token", "");//读token
            mllTouxiang.setVisibility(View.VISIBLE);
            llNotLogin.setVisibility(View.GONE);
            // request reads the member id and then starts the profile load, so mMemberId is set
            // before LoadPersonInfo first runs.
            request();
        } else {
            login = false;
            mllTouxiang.setVisibility(View.GONE);
            llNotLogin.setVisibility(View.VISIBLE);
        }
    }

    public void request() {
        loginUrlMap = new HashMap<>();
        SharedPreferences shared1 = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String phone = shared1.getString("phone", "");
        getActivity().getSharedPreferences(phone, Context.MODE_PRIVATE);
        // A null default means a missing id reaches the service call as null instead of an empty
        // string.
        mMemberId = shared1.getString("memberId", null);
        LoadPersonInfo();

    }

    private void LoadPersonInfo() {
        // A new Retrofit instance is built on every load, on refresh and on each resume; the Gson
        // converter maps the JSON reply into PersonInfoBean.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://service.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Call<PersonInfoBean> call = retrofit.create(RetrofitService.class).getpersoninfo(mMemberId);
        // enqueue returns at once and the callback runs later, on the Android main thread under
        // Retrofit's default setup, so the setText calls below run on the UI thread.
        call.enqueue(new Callback<PersonInfoBean>() {
            @Override
            public void onResponse(Call<PersonInfoBean> call, Response<PersonInfoBean> response) {

                // Any exception here, for example a null body on an HTTP error reply or a null
                // data or level field, is caught and printed. Views already updated before the
                // throw keep their new values and the rest keep their old ones.
                try {
                    if (response.body().getData().getImage() != null) {

                        ImageHepler.showImage(getContext(),String.valueOf(response.body().getData().getImage()), iv_phote_mine);
                    }
                    // The three counters take the total points, the used inquiries and the case
                    // count, in that order.
                    tv_numscore_mine.setText(response.body().getData().getIntegralTotal());
                    tv_inquariednum_mine.setText(response.body().getData().getInquiryUsed());
                    tv_residuenum_mine.setText(response.body().getData().getCaseCount());
                    // A level such as "LV3" contains "LV", so substring(2) shows "3"; a level
                    // without those letters, such as "VIP", is shown unchanged.
                    if (response.body().getData().getLevel().contains("LV")) {
                        tv_clubclass_mine.setText(response.body().getData().getLevel().substring(2));
                    } else {
                        tv_clubclass_mine.setText(response.body().getData().getLevel());
                    }

                    tv_username_mine.setText(response.body().getData().getUserName());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PersonInfoBean> call, Throwable t) {
                // Retrofit calls this only for transport or conversion errors, where it shows a
                // short toast. HTTP error codes still arrive in onResponse and fall into the
                // try/catch there.
                MyToast.shortToast(getContext(), "网络连接失败");
            }
        });
    }

    /**
     * Both contract callbacks have empty bodies; profile results reach the screen through the
     * Retrofit callback in LoadPersonInfo instead.
     */
    @Override
    public void onSuccess(Object object) {
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    protected void execute() {

    }


    /**
     * A single handler serves every listed click target and dispatches on the view id.
     * Registration, login, the level row and the avatar open their screens without a login check.
     * Every other case opens its screen only when logged in and otherwise opens LoginActivity.
     */
    @OnClick({2131690328, 2131690361, 2131690373, 2131690374, 2131690375, 2131690377, 2131690376, 2131690359,
            2131690381, 2131689956, 2131690371, 2131690378, 2131690379, 2131690362, 2131690380})
    public void onClick(View view) {


        switch (view.getId()) {
            //注册
            case R.id.tv_zhuce:

                startActivity(new Intent(getContext(), RejisterActivity.class));

                break;
            case R.id.tv_login:

                startActivity(new Intent(getContext(), LoginActivity.class));
                break;
            case R.id.ll_strscore_layout:  //我的等级

                Intent mclubcalss = new Intent(getActivity(), myClubClassActivity.class);
                // Passes the points text currently on screen as a CharSequence extra. Until a load
                // succeeds, that is whatever text the layout started with.
                mclubcalss.putExtra("score", tv_numscore_mine.getText());
                startActivity(mclubcalss);
                break;
            case R.id.tv_sign_mine:
                if (login) {
                    Intent intent = new Intent(getActivity(), mySignActivity.class);
                    startActivity(intent);
                    // The analytics event is sent only on the logged-in branch, after the activity
                    // is started, so redirects to login are not counted.
                    MobclickAgent.onEvent(getContext(), "Access_Check_In_Count");

                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            //邀请好友
            case R.id.tv_invite_mine:
                // Logs with an empty tag before the login check, so every tap is logged whether or
                // not the user is logged in.
                Log.i("", "onClick: 邀请好友");

                if (login) {
                    Intent intent = new Intent(getActivity(), myInviteActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }

                break;
            //我的发布
            case R.id.ll_my_fabu:
                if (login) {
                    Intent intent = new Intent(getActivity(), myInquiryActivity.class);
                    startActivity(intent);
                    MobclickAgent.onEvent(getContext(), "Access_My_Release_Count");
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }

                break;
            //我的收藏
            case R.id.ll_my_shoucang:
                if (login) {
                    Intent intent = new Intent(getActivity(), myMaterialActivity.class);
                    startActivity(intent);
                    MobclickAgent.onEvent(getContext(), "Access_My_Collection_Count");
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }

                break;
            //我的关注
            case R.id.ll_my_foucs:
                if (login) {
                    Intent intent = new Intent(getActivity(), myProviderActivity.class);
                    startActivity(intent);
                    MobclickAgent.onEvent(getContext(), "Access_My_Focus_Count");
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }

                break;
            //我的询价
            case R.id.ll_my_xunjia:

                if (login) {
                    Intent intent = new Intent(getActivity(), manualInquiryActivity.class);
                    startActivity(intent);
                    MobclickAgent.onEvent(getContext(), "Access_My_Inquiry_Count");
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }

                break;
            //我的案例
            case R.id.ll_my_anli:
                if (login) {
                    startActivity(new Intent(getContext(), MyCaseActivity.class));
                    MobclickAgent.onEvent(getContext(), "Access_My_Case_Count");
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }

                break;

            case R.id.ll_erweima:
                if (login) {
                    Intent intent = new Intent();
                    // ACTION_VIEW with an http Uri hands the page to whichever app handles web
                    // links, usually a browser, instead of an activity in this app.
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("http://cdn.example/jeeplus-resource-data/static/qrcode/index.html#/");
                    intent.setData(content_url);
                    startActivity(intent);
                    MobclickAgent.onEvent(getContext(), "Access_QR_Page_Count");

                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }

                break;


            case R.id.ll_setting:
                if (login) {
                    Intent intent = new Intent(getActivity(), settingActivity.class);
                    // The settings screen gets both credentials. The token may be an empty string
                    // if none was saved, and the member id may be null.
                    intent.putExtra("memberId", mMemberId);
                    intent.putExtra("token", mToken);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }

                break;

            case R.id.iv_bell_home:
                if (login) {
                    Intent intent_message = new Intent(getContext(), InformationActivity.class);
                    startActivity(intent_message);
                } else {

                    Intent intent_login = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent_login);
                }

                break;
            case R.id.iv_phote_mine:
                // No login check here, unlike the other personal screens.
                Intent intent = new Intent(getActivity(), personalInfoActivity.class);
                startActivity(intent);

                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife 7 sets the bound fields back to null here. A profile response that arrives
        // after this point throws a NullPointerException inside the try block, which the catch
        // absorbs.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume while logged in, so values changed on other screens appear when
        // the user comes back. The flag itself is not re-read here, so a login made elsewhere is
        // only picked up when initData runs again.
        if (login) {
            LoadPersonInfo();
        }
    }
}
