/*
 * Runs a phone-number sign-up screen that also binds a third-party login to a phone number. The
 * user first asks for an SMS code: the phone is checked, a one-second countdown starts on a
 * Handler, and LoginModle is asked for the code, whose reply reaches onSuccess(SendMobileCodeBean)
 * and is kept in data. On submit, regist compares the typed code with data's code and checks the
 * password length. In bind mode it calls a third-party register URL directly and stores the
 * session in the "user" preferences before opening MainActivity. Otherwise it passes
 * registerUrlMap to LoginModle, and onSuccess(RegisterMemberBean) stores the profile and returns
 * to LoginActivity.
 */
package com.gw.BaiGongXun.ui.loginactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.RegisterMemberBean;
import com.gw.BaiGongXun.bean.SendMobileCodeBean;
import com.gw.BaiGongXun.ui.cityactivity.ClearEditText;
import com.gw.BaiGongXun.ui.mainactivity.main.MainActivity;
import com.gw.BaiGongXun.utils.MD5Utils;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.RejexUtils;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RejisterActivity extends BaseActivity implements LoginContract.OnVarificationCodeListener, LoginContract.OnRegesterMemberListener {
    @Bind(R.id.tv_back_headtitle)
    TextView tvBackHeadtitle;
    @Bind(R.id.tv_title_headtitle)
    TextView tvTitleHeadtitle;
    @Bind(R.id.tv_finish_headtitle)
    TextView tvFinishHeadtitle;
    @Bind(R.id.rela_innertop_headtitle)
    RelativeLayout relaInnertopHeadtitle;
    @Bind(R.id.tv_strverification_rejest)
    TextView tvStrverificationRejest;
    @Bind(R.id.et_verification_rejest)
    ClearEditText etVerificationRejest;
    @Bind(R.id.tv_getverification_rejecst)
    TextView tvGetverificationRejecst;
    @Bind(R.id.tv_strpassword_regist)
    TextView tvStrpasswordRegist;
    @Bind(R.id.image_isshow_regist)
    ImageView imageIsshowRegist;
    @Bind(R.id.et_password_regist)
    ClearEditText etPasswordRegist;
    @Bind(R.id.tv_rejistnow_rejist)
    TextView tvRejistnowRejist;
    @Bind(R.id.et_phone_regist)
    ClearEditText etPhoneRegist;
    @Bind(R.id.tv_ismember_rejist)
    TextView tvIsmemberRejist;
    /**
     * Makes the code and register requests and answers through this activity's listener callbacks.
     */
    private LoginModle loginModle;
    /**
     * Query values for the code request: "type" is fixed in initData, and "mobile" is added only
     * after setPhoneNum accepts the number.
     */
    private Map<String, String> verificationurlMap;
    private String strphone;
    /**
     * Seconds left in the countdown; 60 means no countdown is running, which the code button
     * checks before sending a request.
     */
    private int i = 60;
    /**
     * Countdown tick delay in milliseconds.
     */
    private int TIME = 1000;
    /**
     * Toggled on each eye tap; on the first tap it is false, so that tap hides the password.
     */
    private boolean showPassword = false;
    /**
     * Parameters for the non-bind register call, filled in by regist.
     */
    private Map<String, String> registerUrlMap;
    private SharedPreferences mSharedPreferences;
    @Bind(R.id.tv_phone)
    TextView mTextView_phone;
    /**
     * Last successful code reply; the submit button needs it to be non-null, and regist reads its
     * code and mobile.
     */
    private SendMobileCodeBean.DataBean data;
    private RegisterMemberBean.DataBean registData;
    private SendMobileCodeBean sendMobileCodeBean;
    @Bind(R.id.act_register_privacy_policy)
    TextView tv_privacy_policy;
    String id;
    /**
     * Assigned only in the bind branch of regist.
     */
    private String url;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        id = intent.getStringExtra("memberId");
        mSharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        loginModle = new LoginModle();
        verificationurlMap = new HashMap<>();
        verificationurlMap.put("type", "1");
        registerUrlMap = new HashMap<>();
    }

    @Override
    protected void initView() {
        // Only whether the "bind" extra is present matters here, not its value; it switches the
        // title and button labels between bind and register.
        if (getIntent().getStringExtra("bind") != null) {
            tvRejistnowRejist.setText("立即绑定");
            tvTitleHeadtitle.setText("账号绑定");
            mTextView_phone.setText("手机号");

        } else {
            tvTitleHeadtitle.setText("账号注册");
            mTextView_phone.setText("手机号");
            tvRejistnowRejist.setText("立即注册");
        }


    }

    @Override
    protected void execute() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and wires onClick; until this runs the view fields are null.
        ButterKnife.bind(this);
    }

    // Encodes a query value; null stays the literal "null" as plain concatenation would give.
    private static String encodeParam(String value) {
        if (value == null) {
            return "null";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    private void regist() {
        // The stored code must equal the trimmed input, so " 123456 " matches a code of "123456".
        if (data.getCode() != null && data.getCode().equals(etVerificationRejest.getText().toString().trim())) {
            // The length is taken from the untrimmed text, so at least six characters are
            // required.
            if (etPasswordRegist.getText().toString().length() > 5) {
                String md5password = MD5Utils.md5(etPasswordRegist.getText().toString().trim());
                // The mobile comes from the code reply rather than the text field, tying the
                // account to the number the code was sent to.
                registerUrlMap.put("mobile", data.getMobile());
                registerUrlMap.put("password", md5password);
                registerUrlMap.put("code", etVerificationRejest.getText().toString().trim());
                if (getIntent().getStringExtra("bind")!= null) {
                    // userName and the hashed password are appended as they are; the other
                    // user-supplied values go through encodeParam.
                    url = "http://api.example/baigongxun/f/bgx/register/thirdPartyRegister.do?userName="+data.getMobile()+"&nickName="+encodeParam(getIntent().getStringExtra("nickname"))+"&mobile="
                            + encodeParam(etPhoneRegist.getText().toString().trim())+"&openId="+encodeParam(getIntent().getStringExtra("userId"))+"&loginType="+encodeParam(getIntent().getStringExtra("loginType"))+"&password="+md5password+"&code="+encodeParam(etVerificationRejest.getText().toString().trim());
                OKHttpUtils.newInstance(RejisterActivity.this).getAsyncData(url, new OKHttpUtils.OnReusltListener() {

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onSucces(Call call, final String response) {
                        JSONObject js;
                        try {
                            js = new JSONObject(response);
                            // The "data" member is read as a string and parsed again into its own
                            // object.
                            JSONObject jso = new JSONObject(js.getString("data"));

                            SharedPreferences shared = RejisterActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = shared.edit();
                            // The member id is read from the "userIdwo" key of the reply.
                            editor.putString("memberId", jso.getString("userIdwo"));
                            editor.putString("phone", jso.getString("mobile"));
                            editor.putString("token",jso.getString("token"));
                            editor.putBoolean("login", true);
                            editor.commit();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after the catch, so the app opens MainActivity even when parsing
                        // failed and nothing was stored.
                        startActivity(new Intent(RejisterActivity.this, MainActivity.class));
                        finish();
                    }
                });
                }
                else{
                // The result comes back through onSuccess(RegisterMemberBean) or onFailure.
                loginModle.getRegestMember(registerUrlMap, this);
                }
            } else {
                MyToast.shortToast(this, "请输入大于六位的密码");
            }
        } else {
            MyToast.shortToast(this, "验证码有误");
        }
    }

    /**
     * Returns true only for a field that is non-empty, not the literal "null", and accepted by
     * RejexUtils; on success it also stores the number for the code request.
     */
    private boolean setPhoneNum() {
        boolean is = false;
        if ("null".equals(etPhoneRegist.getText().toString().trim()) || "".equals(etPhoneRegist.getText().toString().trim()) || etPhoneRegist.getText().toString().trim() == null) {
            MyToast.shortToast(this, "请输入联系电话");
        } else {
            strphone = etPhoneRegist.getText().toString().trim();
            if (!isMobileNO(strphone)) {
                MyToast.shortToast(this, "请输入正确的联系电话");
            } else {
                is = true;
                verificationurlMap.put("mobile", strphone);
            }
        }

        return is;
    }

    /**
     * Gates the code button: it starts true, is set back to true when a code or register reply has
     * no data, and becomes false after a successful registration.
     */
    boolean hadRejiste = true;

    @Override
    public void onSuccess(SendMobileCodeBean sendMobileCodeBean) {
        if (sendMobileCodeBean != null) {
            if (sendMobileCodeBean.getData() != null) {
                tvGetverificationRejecst.setClickable(false);
                data = sendMobileCodeBean.getData();
            } else {
                MyToast.shortToast(this, sendMobileCodeBean.getErrormsg());
                // Removes the pending tick; resetting i to 60 lets the button's i == 60 check pass
                // again.
                handler.removeCallbacks(runnable);
                i = 60;
                tvGetverificationRejecst.setText("获取验证码");
                hadRejiste = true;
            }
        } else {
            MyToast.shortToast(this, "获取不到网络数据");
        }
    }

    @Override
    public void onSuccess(RegisterMemberBean registerMemberBean) {
        if (registerMemberBean != null) {
            if (registerMemberBean.getData() != null) {
                registData = registerMemberBean.getData();
                SharedPreferences shared = getSharedPreferences("user", MODE_PRIVATE);
                SharedPreferences.Editor editor = shared.edit();
                editor.putString("num", registData.getMobile());
                editor.commit();
                SharedPreferences sharedPreferences_member = getSharedPreferences(registData.getMobile(), MODE_PRIVATE);
                SharedPreferences.Editor myEditor = sharedPreferences_member.edit();
                myEditor.putString("integral_total", registData.getIntegral_total() + "");
                myEditor.putString("inquiry_used", registData.getInquiry_used() + "");
                myEditor.putString("point_types", registData.getPoint_types());
                myEditor.putString("is_downloadCase", registData.getIs_downloadCase());
                myEditor.putString("level", registData.getLevel());
                myEditor.putString("email", registData.getEmail());
                myEditor.putString("is_viewCase", registData.getIs_viewCase());
                myEditor.putString("address", registData.getAddress());
                myEditor.putString("subMaterialPurchase_total", registData.getSubMaterialPurchase_total() + "");
                myEditor.putString("userId", registData.getUserId());
                myEditor.putString("userName", registData.getUserName());
                myEditor.putString("downloadInfo_total", registData.getDownloadInfo_total() + "");
                myEditor.putString("inquiry_total", registData.getInquiry_total() + "");
                myEditor.putString("qq", registData.getQq());
                myEditor.putString("mobile", registData.getMobile());
                myEditor.commit();
                // After registering, the user goes to LoginActivity, not MainActivity, and still
                // has to log in.
                Intent intentMain = new Intent(RejisterActivity.this, LoginActivity.class);
                startActivity(intentMain);
                finish();
                hadRejiste = false;
            } else {
                hadRejiste = true;
                MyToast.shortToast(this, registerMemberBean.getErrormsg());
            }
        } else {
            MyToast.shortToast(this, "网络异常");
        }
    }

    @Override
    public void onFailure(Exception e) {

        MyToast.shortToast(this, "网络异常");
    }

    public static boolean isMobileNO(String mobiles) {
        return RejexUtils.isMobileNO(mobiles);
    }

    /**
     * Accepts 8 to 16 letters or digits with at least one letter and one digit: "abc12345" passes,
     * while "12345678" and "abcdefgh" fail.
     */
    public static final boolean isRightPwd(String pwd) {
        Pattern p = Pattern.compile("^(?![^a-zA-Z]+$)(?!\\D+$)[0-9a-zA-Z]{8,16}$");
        Matcher m = p.matcher(pwd);
        return m.matches();
    }

    @OnClick({R.id.image_isshow_regist, R.id.tv_rejistnow_rejist, R.id.tv_ismember_rejist, R.id.act_register_privacy_policy,R.id.tv_back_headtitle,R.id.tv_getverification_rejecst})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back_headtitle:
                RejisterActivity.this.finish();
                break;
            case R.id.image_isshow_regist:
                // Trace: showPassword starts false, so the first tap shows the grey icon, masks
                // the text and sets the flag; the second tap shows the text and clears it.
                if (showPassword) {
                    imageIsshowRegist.setImageDrawable(getResources().getDrawable(R.drawable.deye_lan));
                    etPasswordRegist.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    imageIsshowRegist.setImageDrawable(getResources().getDrawable(R.drawable.deye_hui));
                    etPasswordRegist.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                showPassword = !showPassword;
                break;
            case R.id.tv_rejistnow_rejist:
                // data is non-null only after a code reply that carried data.
                if (data != null) {
                    if (!("null".equals(etPhoneRegist.getText().toString().trim()) || "".equals(etPhoneRegist.getText().toString().trim()) || etPhoneRegist.getText().toString().trim() == null)) {
                        regist();
                        // The analytics event is logged whether or not regist accepts the input.
                        MobclickAgent.onEvent(this, "Verification_Code_Register_Count");
                    } else {
                        MyToast.shortToast(this, "请输入电话号码");
                    }
                } else {
                    MyToast.shortToast(this, "请先获取验证码");
                }
                break;
            case R.id.tv_ismember_rejist:
                finish();
                break;
            case R.id.act_register_privacy_policy:
                // Opens the agreement page through OKHttpUtils.skipPreview.
                OKHttpUtils.skipPreview(this,"http://cdn.example/jeeplus-resource-data/static/BaigonxunProcotal/xieyi.html#/");
                break;
            case R.id.tv_getverification_rejecst:
                android.util.Log.e("获取trueonClick: ", hadRejiste + "");
                // Three gates must pass: the flag allows it, no countdown is running (i == 60),
                // and the phone number is valid.
                if (hadRejiste) {
                    if (i == 60) {
                        if (setPhoneNum()) {
                            if (!etPhoneRegist.getText().equals(null)) {
                                // The first tick is scheduled one second ahead, then the code
                                // request goes out.
                                handler.postDelayed(runnable, TIME);
                                loginModle.getVerification(verificationurlMap, this);

                            }
                        }
                    }

                }
        }
    }

    /**
     * Built with no Looper argument, so it uses the Looper of the thread that creates the
     * activity, and the runnable runs there and updates views.
     */
    Handler handler = new Handler();
    // Counts down once per second until a new code may be requested.
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Posts the next tick first, so the countdown keeps going even if the view updates
                // throw.
                handler.postDelayed(this, TIME);
                // Decrements before display: starting from 60, the first tick shows 59, and the
                // sixtieth shows 0.
                tvGetverificationRejecst.setText("剩余（" + Integer.toString(--i) + "）");
                if (i == 0) {
                    // When i reaches 0, this removes the tick posted at the start of this run,
                    // ends the countdown and restores the button for a new request.
                    handler.removeCallbacks(runnable);
                    i = 60;
                    tvGetverificationRejecst.setClickable(true);
                    tvGetverificationRejecst.setTextColor(getResources().getColor(R.color.login_btn_background));
                    tvGetverificationRejecst.setText("获取验证码");
                }
                System.out.println("do...");
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("exception...");
            }
        }
    };
}
