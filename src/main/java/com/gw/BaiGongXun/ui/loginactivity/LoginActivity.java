/*
 * Signs users in by password, by SMS code, or through WeChat, QQ or Weibo. Password and SMS logins
 * fill loginUrlMap and hand it to LoginModle, which answers through onSuccess(LoginMapBean) or
 * onFailure. The code button starts a 60-second countdown on handler and requests a code at the
 * same time. Each third-party path gathers an id, a nickname and loginType into fields, then
 * thirdLogin sends them: WeChat is read in onResume from WXEntryActivity's static fields, QQ
 * arrives through the IUiListener methods, and Weibo through AuthListener. On success, saveMember
 * stores the user and backToMain reopens the main page; an unbound third-party account is sent to
 * RejisterActivity.
 */
package com.gw.BaiGongXun.ui.loginactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.ChatApplication;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.LoginMapBean;
import com.gw.BaiGongXun.bean.SendMobileCodeBean;
import com.gw.BaiGongXun.bean.ThridPartyLoginMapBean;
import com.gw.BaiGongXun.ui.cityactivity.ClearEditText;
import com.gw.BaiGongXun.ui.mainactivity.main.MainActivity;
import com.gw.BaiGongXun.utils.MD5Utils;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.gw.BaiGongXun.utils.RejexUtils;
import com.gw.BaiGongXun.weibo.UsersAPI;
import com.gw.BaiGongXun.wxapi.WXEntryActivity;
import com.gw.BaiGongXun.wxapi.WechatLogin;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.tencent.connect.UserInfo;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.Map;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录：密码登录、短信验证码登录、第三方登录（微信、QQ、微博）
 */
public class LoginActivity extends BaseActivity implements LoginContract.View, LoginContract.OnLoginListener,
        LoginContract.OnVarificationCodeListener, LoginContract.OnThirdLoginListener, IUiListener {

    ImageView tvBackHead;
    RelativeLayout rlLoginPwd;
    TextView tvLoginPwd;
    View tvPwdLine;
    RelativeLayout rlLoginPhone;
    TextView tvLoginPhone;
    View tvPhoneLine;
    LinearLayout llLeftPwd;
    LinearLayout llRightPhone;
    ClearEditText etPwdLoginName;
    ClearEditText textPwd;
    ImageView imageIsshowLogin;
    TextView tv_login_btn;
    ClearEditText etSMSLoginName;
    ClearEditText etSMSLoginCode;
    TextView etPhoneCodeBtn;
    TextView tvSMSLoginBtn;
    TextView tvForgetPasswordLogin;
    TextView tvQuickRegisterLogin;
    CircleImageView mLoginWeixin;
    CircleImageView mLoginQq;
    CircleImageView mLoginWeibo;
    TextView tv_privacy_policy;

    private LoginModle loginModle;
    private Map<String, String> loginUrlMap;
    private Map<String, String> verificationUrlMap;
    private boolean showPassword = false;
    private String loginType;   // 1是微信，2是QQ，3是weibo
    private String mUserId;     //第三方登录用到的id
    private String mUserName;
    private Tencent mTencent;
    private SsoHandler mSsoHandler;
    /**
     * Seconds left on the code countdown. The value 60 doubles as "no countdown running" and is
     * checked before a new code is requested.
     */
    private int i = 60;
    private int TIME = 1000;
    Handler handler = new Handler();
    /**
     * Each tick reschedules itself first, then counts down. The button reads 59 down to 1, and on
     * the tick where i reaches 0 the pending post is removed, i returns to 60, and the button
     * label is restored.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, TIME);
            etPhoneCodeBtn.setText("剩余（" + Integer.toString(--i) + "）");
            if (i == 0) {
                handler.removeCallbacks(this);
                i = 60;
                etPhoneCodeBtn.setText("获取验证码");
            }
        }
    };

    @Override
    protected void initData() {
        loginModle = new LoginModle();
        loginUrlMap = new HashMap<>();
        verificationUrlMap = new HashMap<>();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void execute() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Taken from the application object; both QQ login and onActivityResult use this instance.
        mTencent = ((ChatApplication) getApplication()).getmTencent();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back_head:
                finish();
                break;
            case R.id.rl_login_pwd:
                showTab(true);
                break;
            case R.id.rl_login_phone:
                showTab(false);
                break;
            case R.id.image_isshow_login:
                // The flag is read before it flips. With showPassword true the text becomes
                // visible; the first click, with the flag still false, applies the masked type.
                if (showPassword) {
                    imageIsshowLogin.setImageDrawable(getResources().getDrawable(R.drawable.deye_lan));
                    textPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    imageIsshowLogin.setImageDrawable(getResources().getDrawable(R.drawable.deye_hui));
                    textPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                showPassword = !showPassword;
                break;
            case R.id.tv_login_btn:
                String name = etPwdLoginName.getText().toString().trim();
                String password = textPwd.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    MyToast.shortToast(this, "请输入手机号");
                } else if (TextUtils.isEmpty(password)) {
                    MyToast.shortToast(this, "请输入密码");
                } else {
                    // Both login modes share one map, so clearing it keeps a leftover password or
                    // code from the other mode out of this request.
                    loginUrlMap.clear();
                    loginUrlMap.put("mobile", name);
                    // Only the digest from MD5Utils.md5 is sent, never the typed password.
                    loginUrlMap.put("password", MD5Utils.md5(password));
                    showLoading(true);
                    loginModle.getLoginMap(loginUrlMap, this);
                }
                break;
            case R.id.tv_phoneCode_btn:
                // The i == 60 check ignores taps while a countdown runs. checkPhoneNum fills
                // verificationUrlMap, so it must pass before getVerification is called. The
                // countdown starts before the server answers; onSuccess(SendMobileCodeBean) stops
                // it if no data comes back.
                if (i == 60 && checkPhoneNum()) {
                    handler.postDelayed(runnable, TIME);
                    loginModle.getVerification(verificationUrlMap, this);
                }
                break;
            case R.id.tv_sms_login_btn:
                String mobile = etSMSLoginName.getText().toString().trim();
                String code = etSMSLoginCode.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    MyToast.shortToast(this, "请输入手机号");
                } else if (TextUtils.isEmpty(code)) {
                    MyToast.shortToast(this, "请输入验证码");
                } else {
                    loginUrlMap.clear();
                    loginUrlMap.put("mobile", mobile);
                    loginUrlMap.put("code", code);
                    showLoading(true);
                    loginModle.getLoginMap(loginUrlMap, this);
                }
                break;
            case R.id.tv_forget_password_login:
                startActivity(new Intent(this, ForgetActivity.class));
                break;
            case R.id.tv_quick_register_login:
                startActivity(new Intent(this, RejisterActivity.class));
                break;
            case R.id.login_weixin:
                // loginType is not set here. The WeChat result comes back through WXEntryActivity
                // and is picked up in onResume, which sets the type to "1".
                if (WechatLogin.isWXAppInstalledAndSupported()) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    ChatApplication.api.sendReq(req);
                } else {
                    MyToast.shortToast(this, "请先安装微信");
                }
                break;
            case R.id.login_qq:
                // The type is set before login starts, because thirdLogin reads it later from the
                // callbacks.
                loginType = "2";
                mTencent.login(this, "get_simple_userinfo", this);
                break;
            case R.id.login_weibo:
                loginType = "3";
                AuthInfo authInfo = new AuthInfo(this, "WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "all");
                // The handler is kept in a field so onActivityResult can pass the authorization
                // result to it.
                mSsoHandler = new SsoHandler(this, authInfo);
                mSsoHandler.authorize(new AuthListener());
                break;
            case R.id.act_login_privacy_policy:
                OKHttpUtils.skipPreview(this, "http://cdn.example/jeeplus-resource-data/static/BaigonxunProcotal/xieyi.html#/");
                break;
        }
    }

    /** 切换密码登录（true）和短信登录（false） */
    private void showTab(boolean password) {
        llLeftPwd.setVisibility(password ? View.VISIBLE : View.GONE);
        llRightPhone.setVisibility(password ? View.GONE : View.VISIBLE);
        tvPwdLine.setVisibility(password ? View.VISIBLE : View.INVISIBLE);
        tvPhoneLine.setVisibility(password ? View.INVISIBLE : View.VISIBLE);
        int selected = getResources().getColor(R.color.login_btn_background);
        int normal = getResources().getColor(android.R.color.darker_gray);
        tvLoginPwd.setTextColor(password ? selected : normal);
        tvLoginPhone.setTextColor(password ? normal : selected);
    }

    /**
     * Returns false after a toast for an empty number or one that RejexUtils rejects. On success
     * it also writes the mobile and type "5" into verificationUrlMap as a side effect.
     */
    private boolean checkPhoneNum() {
        String phone = etSMSLoginName.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            MyToast.shortToast(this, "请输入联系电话");
            return false;
        }
        if (!RejexUtils.isMobileNO(phone)) {
            MyToast.shortToast(this, "请输入正确的联系电话");
            return false;
        }
        verificationUrlMap.put("mobile", phone);
        verificationUrlMap.put("type", "5");
        return true;
    }

    /** 保存登录的用户，其他页面从 user 中读取 */
    private void saveMember(String id, String mobile, String token) {
        // AdviceActivity reads memberId from these same preferences. commit writes synchronously,
        // so the data is stored before backToMain starts the next page.
        SharedPreferences.Editor editor = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
        editor.putString("memberId", id);
        editor.putString("phone", mobile);
        editor.putString("token", token);
        editor.putBoolean("login", true);
        editor.commit();
    }

    /** 登录成功：关闭已打开的页面，重新打开主页 */
    private void backToMain() {
        Intent intent = new Intent();
        intent.setAction("exit_app");
        sendBroadcast(intent);
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        // Finishing here keeps the login page off the back stack after a successful login.
        finish();
    }

    @Override
    public void onSuccess(LoginMapBean loginMapBean) {
        showLoading(false);
        // A null bean is treated as a network error. Success needs both "0000" and non-null data;
        // otherwise errormsg is shown and the user stays on the page.
        if (loginMapBean == null) {
            MyToast.shortToast(this, "网络异常");
        } else if ("0000".equals(loginMapBean.getErrorcode()) && loginMapBean.getData() != null) {
            LoginMapBean.DataBean data = loginMapBean.getData();
            saveMember(data.getId(), data.getMobile(), data.getToken());
            MyToast.shortToast(this, loginMapBean.getErrormsg());
            backToMain();
        } else {
            MyToast.shortToast(this, loginMapBean.getErrormsg());
        }
    }

    @Override
    public void onSuccess(SendMobileCodeBean sendMobileCodeBean) {
        if (sendMobileCodeBean == null) {
            MyToast.shortToast(this, "网络异常");
        } else {
            // No data in the reply stops the countdown at once and restores the button, so the
            // user can ask again. The server's message is shown either way.
            if (sendMobileCodeBean.getData() == null) {
                handler.removeCallbacks(runnable);
                i = 60;
                etPhoneCodeBtn.setText("获取验证码");
            }
            MyToast.shortToast(this, sendMobileCodeBean.getErrormsg());
        }
    }

    @Override
    public void onSuccess(ThridPartyLoginMapBean thridPartyLoginMapBean) {
        showLoading(false);
        if (thridPartyLoginMapBean == null) {
            MyToast.shortToast(this, "网络异常");
        } else if ("0000".equals(thridPartyLoginMapBean.getErrorcode()) && thridPartyLoginMapBean.getData() != null) {
            ThridPartyLoginMapBean.DataBean data = thridPartyLoginMapBean.getData();
            saveMember(data.getId(), data.getMobile(), data.getToken());
            backToMain();
        } else {
            //第三方账号还没有绑定手机号：去绑定
            MyToast.shortToast(this, thridPartyLoginMapBean.getErrormsg());
            Intent intent = new Intent(this, RejisterActivity.class);
            intent.putExtra("bind", "1");
            intent.putExtra("userId", mUserId);
            intent.putExtra("nickname", mUserName);
            intent.putExtra("loginType", loginType);
            startActivity(intent);
        }
    }

    @Override
    public void onFailure(Exception e) {
        showLoading(false);
        MyToast.shortToast(this, "网络异常");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The started flag is cleared whether or not an openid came back, so later resumes do not
        // send the same login again. Only a non-empty openid triggers thirdLogin.
        if (WXEntryActivity.started) {
            if (!WXEntryActivity.openid.equals("")) {
                mUserId = WXEntryActivity.openid;
                mUserName = WXEntryActivity.weiXinName;
                loginType = "1";
                thirdLogin();
            }
            WXEntryActivity.started = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Tencent routes its result to this activity's IUiListener methods. The Weibo handler
        // exists only after a Weibo login was started.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    /**
     * Loading is shown here and hidden by onSuccess(ThridPartyLoginMapBean) or onFailure.
     */
    private void thirdLogin() {
        showLoading(true);
        Map<String, String> map = new HashMap<>();
        map.put("openId", mUserId);
        map.put("nickName", mUserName);
        map.put("loginType", loginType);
        loginModle.getThirdLoginMap(map, this);
    }

    /**
     * QQ登录的回调
     */
    @Override
    public void onComplete(Object response) {
        // The openid, token and expiry are stored on mTencent before UserInfo is built, because
        // UserInfo reads them through getQQToken. thirdLogin runs only after the nickname arrives.
        // A JSON error in either step is only printed, so the login stops without a message.
        JSONObject object = (JSONObject) response;
        try {
            mUserId = object.getString("openid");
            mTencent.setOpenId(mUserId);
            mTencent.setAccessToken(object.getString("access_token"), object.getString("expires_in"));
            new UserInfo(this, mTencent.getQQToken()).getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    try {
                        mUserName = ((JSONObject) response).getString("nickname");
                        thirdLogin();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(UiError uiError) {
                }

                @Override
                public void onCancel() {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A QQ error or cancel does nothing, and the user stays on the page.
     */
    @Override
    public void onError(UiError uiError) {
    }

    @Override
    public void onCancel() {
    }

    /**
     * Handles the Weibo authorization result. Only a valid session goes on to fetch the user by
     * uid, and the returned id and name then go to thirdLogin.
     */
    public class AuthListener implements WeiboAuthListener {

        @Override
        public void onComplete(Bundle values) {
            Oauth2AccessToken accessToken = Oauth2AccessToken.parseAccessToken(values);
            if (accessToken.isSessionValid()) {
                UsersAPI usersAPI = new UsersAPI(LoginActivity.this, "WEIBO_APP_KEY", accessToken);
                usersAPI.show(Long.parseLong(accessToken.getUid()), new RequestListener() {
                    @Override
                    public void onComplete(String response) {
                        try {
                            JSONObject js = new JSONObject(response);
                            mUserId = js.getString("id");
                            mUserName = js.getString("name");
                            thirdLogin();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onWeiboException(WeiboException e) {
                        MyToast.shortToast(LoginActivity.this, "微博登录失败");
                    }
                });
            }
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onWeiboException(WeiboException e) {
            MyToast.shortToast(LoginActivity.this, "微博登录失败");
        }
    }
}
