/*
 * Shows the signed-in member's phone number and linked WeChat, QQ and Weibo accounts, and lets the
 * user link or unlink the last three. On start it reads memberId from the "user" preferences and
 * fetches the profile with Retrofit, filling the four text rows. Tapping a row that has text opens
 * RelieveThirdloginActivity with that service's type code. Tapping an empty row starts that
 * service's authorization, whose callbacks fill mUserId and mUserName and then call ThirdLogin.
 * ThirdLogin posts these with loginType, memberId and the device id, and on success reloads the
 * profile so the row shows the new link.
 */
package com.gw.BaiGongXun.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.ChatApplication;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.RelieveThirdloginActivity;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.PersonInfoBean;
import com.gw.BaiGongXun.http.PostUtils;
import com.gw.BaiGongXun.http.RetrofitService;
import com.gw.BaiGongXun.utils.MyToast;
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

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AccontAndSafeActivity extends BaseActivity implements IUiListener {

    @Bind(R.id.tv_left)
    ImageView tvLeft;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right)
    TextView right;
    @Bind(R.id.the_head)
    LinearLayout theHead;
    @Bind(R.id.phone_layout)
    LinearLayout phoneLayout;
    @Bind(R.id.weixin_text)
    TextView weixinText;
    @Bind(R.id.weixin_layout)
    LinearLayout weixinLayout;
    @Bind(R.id.qq_text)
    TextView qqText;
    @Bind(R.id.qq_layout)
    LinearLayout qqLayout;
    @Bind(R.id.weibo_text)
    TextView weiboText;
    @Bind(R.id.weibo_layout)
    LinearLayout weiboLayout;
    @Bind(R.id.change_layout)
    LinearLayout changeLayout;
    @Bind(R.id.phone_text)
    TextView phoneText;
    /**
     * Read in initData; it is an empty string when nothing is stored, and it is sent as-is to both
     * the profile request and ThirdLogin.
     */
    String memberId;

    private String loginType;   // 1是微信，2是QQ，3是weibo
    private String mUserId;//第三方登录用到的id
    /**
     * Nickname of the third-party account, filled by whichever authorization callback finishes and
     * read by ThirdLogin.
     */
    private String mUserName;
    private Tencent mTencent;//这个是QQ登录对象
    private AuthInfo mAuthInfo;
    /**
     * Created only when the Weibo row is tapped; while it is still null, onActivityResult knows no
     * Weibo authorization is pending.
     */
    private SsoHandler mSsoHandler;
    /**
     * Token from the last Weibo authorization, parsed in AuthListener.onComplete.
     */
    private Oauth2AccessToken mAccessToken;

    @Override
    protected void initData() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        memberId = sp.getString("memberId", "");
    }

    @Override
    protected void initView() {
        title.setText("账号与安全");
    }

    @Override
    protected void execute() {
        // Both callbacks of LoadPersonInfo hide the loading indicator shown here.
        showLoading(true);
        LoadPersonInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_accont_and_safe;
    }

    /**
     * Builds a new Retrofit client on each call and fetches the profile for memberId
     * asynchronously; ThirdLogin calls it again after a successful link to refresh the rows.
     */
    private void LoadPersonInfo() {
        Log.i("", "LoadPersonInfo: " + memberId);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://app-server.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create()).build();

        RetrofitService service = retrofit.create(RetrofitService.class);

        Call<PersonInfoBean> call = service.getpersoninfo(memberId);
        call.enqueue(new Callback<PersonInfoBean>() {
            @Override
            public void onResponse(Call<PersonInfoBean> call, Response<PersonInfoBean> response) {
                showLoading(false);
                Log.i("", "onResponse: " + response.code());
                // Only HTTP 200 fills the rows; any other status just hides the indicator and
                // leaves the rows unchanged. The row texts matter beyond display, because
                // onViewClicked treats a non-blank row as an already linked account.
                if (response.code() == 200) {

                    Log.i("", "onResponse: " + response.body().getData().getUserName());
                    phoneText.setText(response.body().getData().getMobile());
                    weiboText.setText(response.body().getData().getWeibo());
                    qqText.setText(response.body().getData().getQq());
                    weixinText.setText(response.body().getData().getWeixin());

                }
            }

            @Override
            public void onFailure(Call<PersonInfoBean> call, Throwable t) {
                showLoading(false);
                MyToast.shortToast(AccontAndSafeActivity.this, "加载失败");
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields are assigned here through the generated ViewBinder and hold views only
        // after this call.
        ButterKnife.bind(this);
        //获取qq的Tencent对象
        mTencent = ((ChatApplication) getApplication()).getmTencent();
    }

    @OnClick({R.id.weixin_layout, R.id.qq_layout, R.id.weibo_layout, R.id.change_layout, R.id.phone_layout, R.id.tv_left})
    public void onViewClicked(View view) {
        // Each service row first checks its text. If the text is non-blank, the unlink screen
        // opens with that row's type code and the method returns early. If it is blank,
        // authorization starts instead; for example, a blank qqText leads to mTencent.login with
        // this activity as the listener.
        switch (view.getId()) {
            case R.id.weixin_layout://微信

                if (!weixinText.getText().toString().trim().equals("")) {
                    Intent intent = new Intent(this, RelieveThirdloginActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                    return;
                }
                //下面是微信第三方登录的授权请求
                if (WechatLogin.isWXAppInstalledAndSupported()) {
                    // The WeChat result does not come back through this activity; onResume picks
                    // it up from WXEntryActivity's static fields. Nothing happens when the check
                    // above fails.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    ChatApplication.api.sendReq(req);

                }
                break;
            case R.id.qq_layout://qq
                if (!qqText.getText().toString().trim().equals("")) {
                    Intent intent = new Intent(this, RelieveThirdloginActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                    return;
                }
                mTencent.login(this, "get_simple_userinfo", this);
                // loginType is read only in ThirdLogin, which the QQ path reaches through its
                // callbacks after this line has run.
                loginType = "2";
                break;
            case R.id.weibo_layout://weibo
                if (!weiboText.getText().toString().trim().equals("")) {
                    Intent intent = new Intent(this, RelieveThirdloginActivity.class);
                    intent.putExtra("type", "3");
                    startActivity(intent);
                    return;
                }
                loginType = "3";
                // A new AuthInfo and SsoHandler are built on every tap, replacing the handler that
                // onActivityResult forwards to.
                mAuthInfo = new AuthInfo(AccontAndSafeActivity.this, "WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "all");
                mSsoHandler = new SsoHandler(AccontAndSafeActivity.this, mAuthInfo);
                mSsoHandler.authorize(new AuthListener());
                break;
            case R.id.change_layout://修改密码
                startActivity(new Intent(this, ChangeMimaActivity.class));
                break;
            case R.id.tv_left:
                finish();
                break;
        }
    }

    /**
     * QQ登录的回调
     */
    @Override
    public void onComplete(Object response) {
        // Reads openid, access_token and expires_in from the login result and stores them on
        // mTencent, whose token the UserInfo request uses. A missing key throws JSONException,
        // which is logged and stops the flow before any user info is requested.
        JSONObject object = (JSONObject) response;
        try {
            String openID = object.getString("openid");
            String accessToken = object.getString("access_token");
            String expires = object.getString("expires_in");
            mTencent.setOpenId(openID);
            mTencent.setAccessToken(accessToken, expires);
            UserInfo qqInfo = new UserInfo(AccontAndSafeActivity.this, mTencent.getQQToken());
            //获取用户信息
            qqInfo.getUserInfo(getQQinfoListener);
            mUserId = openID;
            Log.i("", "onComplete: QQ登录完成");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //QQ取用户信息的方法
    private IUiListener getQQinfoListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            try {
                JSONObject jsonObject = (JSONObject) response;
                Log.e("qq用户信息", jsonObject.toString());
                // The QQ nickname becomes mUserName; together with the openid already stored in
                // mUserId, it completes what ThirdLogin sends.
                mUserName = jsonObject.getString("nickname");
                ThirdLogin();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Errors and cancellations from QQ login end the flow silently and leave mUserId and loginType
     * as they were.
     */
    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//这里是返回回调QQ登录和新浪微博登录的
        //QQ登录的回调
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
        // QQ results are always forwarded, while Weibo results are forwarded only after a Weibo
        // tap has created mSsoHandler.
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
            Log.e("QQ登录回调onActivityResult: ", String.valueOf(data));
        }
    }

    public class AuthListener implements WeiboAuthListener {

        @Override
        public void onComplete(Bundle values) {
            // 从 Bundle 中解析 Token
            mAccessToken = Oauth2AccessToken.parseAccessToken(values);
            // An invalid session ends the flow with no feedback. With a valid session, the uid
            // string is parsed as a long for UsersAPI.show, whose reply goes to mListener.
            if (mAccessToken.isSessionValid()) {
                //回调获取值
                Log.e("新浪微博onComplete: ", mAccessToken.getUid());//UID
                UsersAPI mUsersAPI = new UsersAPI(AccontAndSafeActivity.this, "WEIBO_APP_KEY", mAccessToken);
                long uid = Long.parseLong(mAccessToken.getUid());
                mUsersAPI.show(uid, mListener);

            }
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onWeiboException(WeiboException e) {
            Toast.makeText(AccontAndSafeActivity.this,
                    "Auth exception : " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    private RequestListener mListener = new RequestListener() {
        @Override
        public void onComplete(String response) {
            // An empty reply is ignored; otherwise the account id and name are read into mUserId
            // and mUserName before ThirdLogin runs.
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject js = new JSONObject(response);
                    mUserId = js.getString("id");
                    mUserName = js.getString("name");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ThirdLogin();
            }
        }

        @Override
        public void onWeiboException(WeiboException e) {
            Toast.makeText(AccontAndSafeActivity.this,
                    "Auth exception : " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // WXEntryActivity sets started and openid after WeChat authorization, and this activity
        // consumes them when it returns to the front. Clearing started afterwards means one result
        // triggers ThirdLogin only once. An empty openid clears the flag without linking anything.
        if (WXEntryActivity.started) {
            if (!WXEntryActivity.openid.equals("")) {
                mUserId = WXEntryActivity.openid;
                mUserName = WXEntryActivity.weiXinName;
                loginType = "1";
                ThirdLogin();
            }
            WXEntryActivity.started = false;
        }
    }

    private void ThirdLogin() {//第三方登录

        showLoading(true);
        // ANDROID_ID serves as the device identifier sent under the IMEI key.
        String deviceid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        HashMap<String, String> map = new HashMap<>();
        // mUserId and mUserName come from whichever service's callback ran last, and loginType
        // tells the server which service they belong to.
        map.put("openId", mUserId);
        map.put("nickName", mUserName);//昵称
        map.put("loginType", loginType);//1微信2QQ3新浪微博
        map.put("memberId", memberId);
        map.put("IMEI", deviceid);//手机识别码
        String url = "http://app-server.example/baigongxun/f/bgx/login/thirdPartyLogin.do?";
        Log.e("打印微信", url);
        PostUtils.newInstance(this).postAsnycData(map, url, new PostUtils.OnReusltListener() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                //请求失败
                showLoading(false);
            }

            @Override
            public void onSucces(okhttp3.Call call, String result) {
                Log.e("打印QQ登录信息", result);
                // The indicator is hidden before parsing, so a reply that fails to parse still
                // clears it.
                showLoading(false);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String errorcode = jsonObject.getString("errorcode");
                    // "0000" is the success case: the server message is shown and the profile is
                    // reloaded, so the linked row gains text and its next tap opens the unlink
                    // screen. Any other code only shows the server message.
                    if (errorcode.equals("0000")) {
                        String errormsg = jsonObject.getString("errormsg");
                        MyToast.shortToast(AccontAndSafeActivity.this, errormsg);
                        LoadPersonInfo();
                    } else {
                        showLoading(false);
                        String errormsg = jsonObject.getString("errormsg");
                        MyToast.shortToast(AccontAndSafeActivity.this, errormsg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }
}
