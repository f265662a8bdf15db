/*
 * Lets a signed-in user remove a third-party login binding after proving their identity with
 * phone, SMS code and password. initView reads the binding type from the launching intent and
 * memberId from the "user" shared preferences, then routes the taps to onClick. The code button
 * checks the phone format and calls yanzhengma. That method posts a code request with type "5"
 * and, on errorcode "0000", disables the button and starts the shared 60-second timer. The unbind
 * button needs all three fields filled before unband posts them with an MD5 of the password; a
 * "0000" reply closes the screen.
 */
package com.gw.BaiGongXun;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.toolclass.RegexTool;
import com.gw.BaiGongXun.utils.MD5Utils;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RelieveThirdloginActivity extends BaseActivity implements View.OnClickListener {

    private ImageView image_isshow_forget;
    TextView tv_title_head;
    ImageView tv_back_head;
    /**
     * These input fields are held as TextView, which is enough because only getText, setText,
     * setEnabled and setInputType are called on them.
     */
    TextView   unbound,et_phone_unbond,et_verification_forget,tv_getverification_forget,et_password_forget;
    /**
     * Flipped after every eye tap, so it tells what the next tap does: when true the tap shows the
     * text with the blue eye, when false it hides it with the grey eye; starting false means the
     * first tap hides.
     */
    private boolean showPassword = false;//密码显示隐藏标志位
    String type;
    String memberId;
    //计时器
    CountDownTimer timer = new CountDownTimer(60000,1000) {

        // Fires every 1000 ms of the 60000 ms run; integer division drops the remainder, so 59400
        // ms left shows as 59秒.
        @Override
        public void onTick(long millisUntilFinished) {
            //每秒执行一次代码,millisUntilFinished为剩余的毫秒数
            tv_getverification_forget.setText(millisUntilFinished/1000+"秒");

        }
        @Override
        public void onFinish() {
            //计时器结束回调
            tv_getverification_forget.setEnabled(true);
            // Restores the label and re-enables the button that yanzhengma disabled when it
            // started this timer.
            tv_getverification_forget.setText("发送验证码");
        }
    };


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // type is forwarded unchanged to the unbind request; memberId falls back to the default
        // when no value was stored under "user".
        type=getIntent().getStringExtra("type");
        memberId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("memberId","");
        tv_title_head = (TextView)findViewById(R.id.tv_title_head);
        tv_back_head = (ImageView)findViewById(R.id.tv_back_head);
        unbound=(TextView)findViewById(R.id.tv_unbound);
        unbound.setOnClickListener(this);
        et_phone_unbond=(TextView)findViewById(R.id.et_phone_unbond);
        et_verification_forget=(TextView)findViewById(R.id.et_verification_forget);
        et_password_forget=(TextView)findViewById(R.id.et_password_forget);
        tv_getverification_forget=(TextView)findViewById(R.id.tv_getverification_forget);
        image_isshow_forget=(ImageView)findViewById(R.id.image_isshow_forget);
        image_isshow_forget.setOnClickListener(this);
        tv_getverification_forget.setOnClickListener(this);
        tv_back_head.setOnClickListener(this);
        tv_title_head.setText("验证身份");

    }

    @Override
    protected void execute() {

    }

    //返回页面的布局
    @Override
    public int getLayoutId() {
        return R.layout.activity_relieve_thirdlogin;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //图标显示密码
            case   R.id.image_isshow_forget:
                if (showPassword) {
                    image_isshow_forget.setImageDrawable(getResources().getDrawable(R.drawable.deye_lan));
                    //设置EditText文本为可见的
                    et_password_forget.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    image_isshow_forget.setImageDrawable(getResources().getDrawable(R.drawable.deye_hui));
                    //设置EditText文本为隐藏的
                    et_password_forget.setInputType(InputType.TYPE_CLASS_TEXT |InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                showPassword = !showPassword;
                break;
            //获取验证码
            case  R.id.tv_getverification_forget:
                    //验证手机号
                    if (RegexTool.regexPhoneNumber(et_phone_unbond.getText().toString())) {
                        // A code is requested only for a number RegexTool accepts; the tapped view
                        // is passed on so the reply can disable that button.
                        yanzhengma(view);
                    }else {
                        MyToast.shortToast(this, "请输入正确的手机号");
                    }
                break;

            case R.id.tv_back_head:
                finish();
                break;

            //解绑
            case R.id.tv_unbound:

                // Each field is trimmed before the blank check, so whitespace-only input counts as
                // missing; the toasts name only the first missing field, in phone, code, password
                // order.
                if (!et_phone_unbond.getText().toString().trim().equals("")&&
                        !et_verification_forget.getText().toString().trim().equals("")
                        &&!et_password_forget.getText().toString().trim().equals("")){
                System.out.println("RelieveThirdloginActivity.onClick解除绑定");
                unband();
                }else {
                    if (et_phone_unbond.getText().toString().trim().equals("")){
                        MyToast.shortToast(this,"请输入手机号");
                    }else if (et_verification_forget.getText().toString().trim().equals("")){
                        MyToast.shortToast(this,"请输入验证码");
                    } else if (et_password_forget.getText().toString().trim().equals("")){
                        MyToast.shortToast(this,"请输入密码");
                    }
                }
                break;
        }
    }
    //解除绑定，申请接口
    private void unband() {
        // The trimmed password is hashed with MD5Utils, so the request carries the digest rather
        // than the typed text.
        String md5password  = MD5Utils.md5(et_password_forget.getText().toString().trim());
        String url = "http://api.example/baigongxun/f/bgx/login/removeTheBinding.do?";
        HashMap<String,String> hashMap =new HashMap<>();
        hashMap.put("memberId",memberId);
        hashMap.put("type",type);
        hashMap.put("password",md5password);
        hashMap.put("mobile",et_phone_unbond.getText().toString().trim());
        hashMap.put("code",et_verification_forget.getText().toString().trim());
        // The request runs asynchronously; the screen stays open until the reply arrives and
        // onSucces decides whether to finish.
        OKHttpUtils.newInstance(this).postAsnycData(hashMap, url, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onSucces(Call call, String result) {
                Log.e("打印解除绑定信息onSucces: ",result );
                JSONObject js;
                try {
                    js = new JSONObject(result);
                    // The server's errormsg is shown for every parsed reply, and only errorcode
                    // "0000" closes the screen; a body that is not JSON or lacks either key throws
                    // JSONException, which is only printed.
                    MyToast.shortToast(RelieveThirdloginActivity.this,js.getString("errormsg"));
                    if (js.getString("errorcode").equals("0000")){
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
    //验证身份的验证码
    private void yanzhengma(final View v) {

          String url = "http://api.example/baigongxun/f/bgx/register/sendMobileCode.do?";
                HashMap<String,String> hashMap =new HashMap<>();

                // Unlike unband, the phone is sent here without trimming, exactly as RegexTool
                // checked it.
                hashMap.put("mobile",et_phone_unbond.getText().toString());
                hashMap.put("memberId",memberId);
                hashMap.put("type","5");


                Log.e(":验证身份获取的验证码 ", String.valueOf(hashMap));
                OKHttpUtils.newInstance(RelieveThirdloginActivity.this).postAsnycData(hashMap, url, new OKHttpUtils.OnReusltListener() {
                    @Override
                    public void onSucces(Call call, String result) {
                         Log.e(":验证身份获取的验证码 ", result);
                        JSONObject js;
                        try {
                            js = new JSONObject(result);
                            // On "0000" the tapped button is disabled and the timer started, and
                            // its onFinish re-enables it after 60 s; any other code shows errormsg
                            // and leaves the button usable for a retry.
                            if (js.getString("errorcode").equals("0000")){
                                v.setEnabled(false);
                                timer.start();
                            }else {
                                MyToast.shortToast(RelieveThirdloginActivity.this,js.getString("errormsg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
            }

}
