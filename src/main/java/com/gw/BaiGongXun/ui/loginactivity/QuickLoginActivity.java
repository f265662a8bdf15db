/*
 * Logs a user in with a phone number and an SMS verification code. Tapping the code button checks
 * the number, starts a 60-second countdown on that button and asks the server to send a code.
 * Tapping the login button sends the phone, the code and the device's ANDROID_ID to the login
 * endpoint. On success it saves the session and profile to SharedPreferences, broadcasts
 * "exit_app", opens MainActivity and finishes. The counter i, handler and runnable are shared
 * between the click handler and the countdown, and imei is read in initView before login uses it.
 */
package com.gw.BaiGongXun.ui.loginactivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.CodeBean;
import com.gw.BaiGongXun.bean.QuickloginBean;
import com.gw.BaiGongXun.ui.cityactivity.ClearEditText;
import com.gw.BaiGongXun.ui.mainactivity.main.MainActivity;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.RejexUtils;
import com.gw.BaiGongXun.utils.OKHttpUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 快速登录
 */
public class QuickLoginActivity extends BaseActivity {

    @Bind(R.id.tv_back_headtitle)
    TextView tvBackHeadtitle;
    @Bind(R.id.tv_title_headtitle)
    TextView tvTitleHeadtitle;
    @Bind(R.id.tv_finish_headtitle)
    TextView tvFinishHeadtitle;
    @Bind(R.id.rela_innertop_headtitle)
    RelativeLayout relaInnertopHeadtitle;
    @Bind(R.id.tv_phone)
    TextView tvPhone;                           //手机号
    @Bind(R.id.et_phone_regist)
    ClearEditText etPhoneRegist;                //手机号输入框
    @Bind(R.id.tv_strverification_rejest)
    TextView tvStrverificationRejest;     //验证码
    @Bind(R.id.et_verification_rejest)
    ClearEditText etVerificationRejest;   //验证码输入框
    @Bind(R.id.tv_getverification_rejecst)
    TextView tvGetverificationRejecst;   //获取验证码
    @Bind(R.id.tv_strpassword_regist)
    TextView tvStrpasswordRegist;         //密码显示
    @Bind(R.id.image_isshow_regist)
    ImageView imageIsshowRegist;          //是否显示密码的小图片
    @Bind(R.id.et_password_regist)
    ClearEditText etPasswordRegist;       //密码输入框
    @Bind(R.id.lila_register)
    LinearLayout lilaRegister;            //注册相关布局
    @Bind(R.id.tv_rejistnow_rejist)
    TextView tvRejistnowRejist;           //快速登录
    @Bind(R.id.tv_ismember_rejist)
    TextView tvIsmemberRejist;            //已有帐号、登录
    /**
     * Created in initData; getCode and login both call it, so they need initData to have run
     * first.
     */
    private OKHttpUtils okHttpUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_login;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the @OnClick handler to this activity's inflated views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvPhone.setText("手机号:");
        okHttpUtils = OKHttpUtils.newInstance(this);
        tvTitleHeadtitle.setText("快速登录");
        tvRejistnowRejist.setText("快速登录");
    }

    boolean hadRejiste = true;

    @Override
    protected void initView() {


        // The device's ANDROID_ID, later sent as the IMEI query parameter; imei stays "" until
        // this line runs.
        imei = Settings.Secure.getString(QuickLoginActivity.this.getContentResolver(),
                Settings.Secure.ANDROID_ID);

    }

    @Override
    protected void execute() {

    }

    /**
     * Seconds left in the countdown; the value 60 means no countdown is running, which
     * onViewClicked checks before requesting a code.
     */
    private int i = 60;
    /**
     * Countdown tick interval in milliseconds.
     */
    private int TIME=1000;
    /**
     * Holds the last number that passed setPhoneNum.
     */
    private String strphone;

    //检查电话号码
    private boolean setPhoneNum() {
        // Returns true only when the trimmed input is non-empty, is not the literal text "null"
        // and passes RejexUtils.isMobileNO; each failing case shows its own toast and returns
        // false.
        boolean phoneNum = false;
        if ("null".equals(etPhoneRegist.getText().toString().trim()) || "".equals(etPhoneRegist.getText().toString().trim()) || etPhoneRegist.getText().toString().trim() == null) {
            MyToast.shortToast(QuickLoginActivity.this, "请输入联系电话");
        } else {
            strphone = etPhoneRegist.getText().toString().trim();
            if (!isMobileNO(strphone)) {
                MyToast.shortToast(QuickLoginActivity.this, "请输入正确的联系电话");
            } else {
                phoneNum = true;
            }
        }
        return phoneNum;
    }


    /**
     * 判断电话号码
     */
    public static boolean isMobileNO(String mobiles) {
        // Delegates all format rules to RejexUtils.
        return RejexUtils.isMobileNO(mobiles);
    }


    /**
     * Created during field initialisation on the UI thread, so posted runnables run on that thread
     * and can update views.
     */
    Handler handler = new Handler();    //倒计时
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {

                // Reschedules itself first so a tick happens every TIME ms; removeCallbacks below
                // cancels that pending post at zero. Example: after a tap at i=60, the first run
                // shows 59, and the sixtieth run reaches 0, stops, resets i to 60 and restores the
                // label.
                handler.postDelayed(this, TIME);
                tvGetverificationRejecst.setText("剩余（" + Integer.toString(--i) + "）");
                if (i == 0) {
                    handler.removeCallbacks(runnable);
                    // Resetting to 60 reopens the gate in onViewClicked for the next code request.
                    i = 60;
                    tvGetverificationRejecst.setClickable(true);
                    tvGetverificationRejecst.setText("获取验证码");
                }
                System.out.println("do...");

            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("exception...");
            }
        }
    };

    /**
     * Filled in initView and appended to the login URL.
     */
    private String imei="";

    @OnClick({R.id.tv_getverification_rejecst, R.id.tv_rejistnow_rejist, R.id.tv_back_headtitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getverification_rejecst:
                // Taps during a countdown (i below 60) are ignored, so only one runnable chain and
                // one code request run at a time.
                if (i == 60) {
                    //验证手机号格式，正确才往下走
                    if (setPhoneNum()) {
                        // The countdown starts before the server answers and continues even if the
                        // request fails.
                        handler.postDelayed(runnable, TIME);
                        Log.i("", "onViewClicked: +++++++");
                        getCode(etPhoneRegist.getText().toString());
                    }
                }

                break;
            case R.id.tv_rejistnow_rejist:              //快速登陆
                // This loading indicator is hidden in both the success and failure callbacks of
                // login.
                showLoading(true);
                // Nothing is checked locally here; the server response decides the outcome.
                login(etPhoneRegist.getText().toString().trim(), etVerificationRejest.getText().toString().trim());
                break;

            case R.id.tv_back_headtitle:
                finish();
                break;

        }

    }

    /**
     * Holds the code returned by getCode's response.
     */
    private String code="";
    public void getCode(String phone){
        okHttpUtils.getAsyncData("http://api.service.example/baigongxun/f/bgx/login/getAuthCode4LoginQuickly?mobile="
                + phone + "&type=5", new OKHttpUtils.OnReusltListener() {
            @Override
            public void onSucces(Call call, String response) {
                CodeBean codeBean = new Gson().fromJson(response, CodeBean.class);
                // When errorcode equals "0000", stores the returned code and shows the server's
                // message. Any other value shows a fixed not-registered-or-wrong-number toast.
                if(codeBean.getErrorcode().equals("0000")){
                    code=codeBean.getData().getCode();
                    MyToast.shortToast(QuickLoginActivity.this, codeBean.getErrormsg());
                }else {
                    MyToast.shortToast(QuickLoginActivity.this, "手机号未注册或输入错误");
                }
            }

            // A network failure shows nothing, and the countdown keeps running.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    public void login(String mobile, String password) {
        // The second argument is sent as the code parameter, together with the device id.
        okHttpUtils.getAsyncData("http://api.service.example/baigongxun/f/bgx/login/getLoginMapQuickly?mobile="
                + mobile + "&code=" + password + "&IMEI=" + imei, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onSucces(Call call, String response) {
                // Hidden before parsing, so the indicator goes away whatever the server returned.
                showLoading(false);
                QuickloginBean quickloginBean = new Gson().fromJson(response, QuickloginBean.class);
                if (quickloginBean.getErrorcode().equals("0000")) {
                    // The "user" file holds the session: phone, memberId, token and the boolean
                    // login flag. commit writes synchronously before the screen changes.
                    SharedPreferences shared = getSharedPreferences("user", MODE_PRIVATE);
                    SharedPreferences.Editor editor = shared.edit();
                    editor.putString("phone", quickloginBean.getData().getMobile());
                    editor.putString("memberId", quickloginBean.getData().getId());
                    editor.putString("token", quickloginBean.getData().getToken());
                    editor.putBoolean("login", true);
                    editor.commit();
                    // A second file, named after the returned mobile, holds the profile. Fields
                    // missing from the response are written as "" so values left from an earlier
                    // login with that number are overwritten.
                    SharedPreferences sharedPreferences = getSharedPreferences(quickloginBean.getData().getMobile(),
                            MODE_PRIVATE);
                    SharedPreferences.Editor myEditor = sharedPreferences.edit();
                    myEditor.putString("birthday", "");
                    myEditor.putString("trueName", "");
                    myEditor.putString("integral_total", "");
                    myEditor.putString("cityId", "");
                    myEditor.putString("inquiry_used", "");
                    // Only the first image entry is used, stored as "" when that entry is null.
                    if (quickloginBean.getData().getImage().get(0) != null) {
                        myEditor.putString("image", quickloginBean.getData().getImage().get(0));
                    } else {
                        myEditor.putString("image", "");
                    }
                    myEditor.putString("job", quickloginBean.getData().getJob());
                    myEditor.putString("point_types", "");
                    myEditor.putString("is_downloadCase", "");
                    myEditor.putString("points_total", "");
                    myEditor.putString("id", quickloginBean.getData().getId());
                    myEditor.putString("level", "");
                    myEditor.putString("token", quickloginBean.getData().getToken());
                    myEditor.putString("address", quickloginBean.getData().getAddress());
                    myEditor.putString("email", quickloginBean.getData().getEmail());
                    myEditor.putString("subMaterialPurchase_total", "");
                    myEditor.putString("is_viewCase", "");
                    myEditor.putString("userName", quickloginBean.getData().getUserName());
                    myEditor.putString("gender", "");
                    myEditor.putString("downloadInfo_total", "");
                    myEditor.putString("inquiry_total", "");
                    myEditor.putString("qq", quickloginBean.getData().getQq());
                    myEditor.putString("mobile", quickloginBean.getData().getMobile());
                    // Here the login state is stored as the string "1", unlike the boolean in the
                    // "user" file.
                    myEditor.putString("islogin", "1");
                    myEditor.commit();

                    // Sends the "exit_app" action, then opens MainActivity and finishes, so back
                    // navigation does not return to this screen.
                    Intent intent = new Intent();
                    intent.setAction("exit_app");
                    sendBroadcast(intent);
                    startActivity(new Intent(QuickLoginActivity.this, MainActivity.class));
                    finish();
                } else {
                    // On failure, shows the server's own error message.
                    MyToast.shortToast(QuickLoginActivity.this, quickloginBean.getErrormsg());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only hides the loader; no message is shown.
                showLoading(false);
            }
        });
    }

}
