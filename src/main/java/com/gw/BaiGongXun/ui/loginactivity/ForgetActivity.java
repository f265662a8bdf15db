/*
 * Runs a password-reset screen: the user enters a phone number, requests an SMS code, then types
 * and confirms a new password and submits. onClick routes each button. A code request goes to
 * LoginModle.getVerification with this activity as listener, and a non-null data result in
 * onSuccess(SendMobileCodeBean) is kept in verificationData. Submitting checks the typed code
 * against that stored data, validates both passwords, then sends phone, MD5-hashed password and
 * code through getretrievePassword, whose reply arrives in the other onSuccess. A Handler
 * countdown on the code button shares the counter i with the click and callback handlers, which
 * write 60 back to reset it.
 */
package com.gw.BaiGongXun.ui.loginactivity;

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
import com.gw.BaiGongXun.bean.RetrievePasswordBean;
import com.gw.BaiGongXun.bean.SendMobileCodeBean;
import com.gw.BaiGongXun.ui.cityactivity.ClearEditText;
import com.gw.BaiGongXun.utils.MD5Utils;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.RejexUtils;

import java.util.HashMap;
import java.util.Map;

public class ForgetActivity extends BaseActivity implements LoginContract.OnVarificationCodeListener, LoginContract.OnRetrivePasswordListener {
    @Bind(R.id.tv_back_headtitle)
    TextView tvBackHeadtitle;
    @Bind(R.id.tv_title_headtitle)
    TextView tvTitleHeadtitle;
    @Bind(R.id.tv_finish_headtitle)
    TextView tvFinishHeadtitle;
    @Bind(R.id.rela_innertop_headtitle)
    RelativeLayout relaInnertopHeadtitle;
    @Bind(R.id.et_phone_forget)
    ClearEditText etPhoneForget;
    @Bind(R.id.tv_strverification_forget)
    TextView tvStrverificationForget;
    @Bind(R.id.et_verification_forget)
    ClearEditText etVerificationForget;
    @Bind(R.id.tv_getverification_forget)
    TextView tvGetverificationForget;
    @Bind(R.id.tv_strpassword_forget)
    TextView tvStrpasswordForget;
    @Bind(R.id.image_isshow_forget)
    ImageView imageIsshowForget;
    @Bind(R.id.et_password_forget)
    ClearEditText etPasswordForget;
    @Bind(R.id.tv_strensurepassword_forget)
    TextView tvStrensurepasswordForget;
    @Bind(R.id.et_ensurepassword_forget)
    ClearEditText etEnsurepasswordForget;
    @Bind(R.id.tv_commit_forget)
    TextView tvCommitForget;
    /**
     * Tracks the state the eye icon will switch away from on the next tap; it starts false, so the
     * first tap hides the password.
     */
    private boolean showPassword = false;
    private Map<String, String> retrievePassswordUrlMap;
    private LoginModle loginModle;
    private String strphone;
    private String newPassword;
    /**
     * Countdown counter: 60 means idle, and any lower value means a countdown is running; every
     * reset path writes 60 back.
     */
    private int i = 60;
    /**
     * Delay between countdown ticks in milliseconds, as postDelayed expects.
     */
    private int TIME = 1000;
    Handler handler = new Handler();

    /**
     * Each tick reposts itself before decrementing, so starting from 60 the button shows 59 down
     * to 1, and the sixtieth tick (i reaching 0) removes the repost it just queued and restores
     * the label.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Reposting first is why the removeCallbacks below is needed to stop the loop once
                // i reaches 0.
                handler.postDelayed(this, TIME);
                tvGetverificationForget.setText("剩余（" + Integer.toString(--i) + "）");
                if (i == 0) {
                    handler.removeCallbacks(this);
                    i = 60;
                    tvGetverificationForget.setText("获取验证码");
                }
                System.out.println("do...");
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("exception...");
            }
        }
    };
    private Map<String, String> verificationUrlMap;
    private String ensurePassword;
    private SendMobileCodeBean.DataBean verificationData;

    @Override
    protected void initData() {
        // The click handlers, commit and checkPhoneNum all use these maps and the model without
        // null checks.
        retrievePassswordUrlMap = new HashMap<>();
        verificationUrlMap = new HashMap<>();
        loginModle = new LoginModle();

    }

    @Override
    protected void initView() {
        tvTitleHeadtitle.setText("忘记密码");
    }

    @Override
    protected void execute() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @Bind field and connects the @OnClick handler; the views are used only after
        // this binding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_getverification_forget, R.id.image_isshow_forget, R.id.tv_commit_forget, R.id.tv_back_headtitle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back_headtitle:
                finish();
                break;
            case R.id.tv_getverification_forget:
                // Taps during a running countdown are ignored because i is below 60 until it
                // resets.
                if (i == 60) {
                    // The countdown is queued before the phone is checked; when the check fails it
                    // is cancelled right away, before the first one-second tick can run.
                    handler.postDelayed(runnable, TIME);
                    if (checkPhoneNum()) {

                        loginModle.getVerification(verificationUrlMap, this);
                    } else {
                        handler.removeCallbacks(runnable);
                        i = 60;
                        tvGetverificationForget.setText("获取验证码");

                    }
                }
                break;
            case R.id.image_isshow_forget:
                if (showPassword) {
                    imageIsshowForget.setImageDrawable(getResources().getDrawable(R.drawable.deye_lan));
                    // Switches the password field to visible text and the open-eye icon.
                    etPasswordForget.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    imageIsshowForget.setImageDrawable(getResources().getDrawable(R.drawable.deye_hui));
                    // Adds the password variation to the text class, so the field masks its input
                    // again.
                    etPasswordForget.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD +
                            InputType.TYPE_CLASS_TEXT
                    );
                }
                showPassword = !showPassword;
                break;
            case R.id.tv_commit_forget:

                // The loader is shown before validation; commit hides it on each branch that sends
                // nothing, and the callbacks hide it once the request returns.
                showLoading(true);
                commit();
                break;
        }
    }

    /*
    找回密码的数据
     */
    private boolean commit() {
        // Returns true once the code matches, even when the password check then fails; onClick
        // ignores the result.
        boolean result = false;
        // verificationData stays null until a code request returns data, so a submit before that
        // only asks the user to get a code.
        if (verificationData != null) {
            if (verificationData.getCode().equals(etVerificationForget.getText().toString().trim())) {
                if (checketdit()) {
                    // Uses the phone number saved by the last successful checkPhoneNum, not a
                    // fresh read of the field, so an edit made after requesting the code is not
                    // sent.
                    retrievePassswordUrlMap.put("mobile", strphone);
                    // ensurePassword equals newPassword here because checketdit has just passed.
                    retrievePassswordUrlMap.put("newPassword", MD5Utils.md5(ensurePassword));
                    retrievePassswordUrlMap.put("code", etVerificationForget.getText().toString().trim());
                    loginModle.getretrievePassword(retrievePassswordUrlMap, this);
                } else {
                    showLoading(false);
                }
                result = true;
            } else {
                showLoading(false);
                MyToast.shortToast(this, "验证码有误");
            }
        } else {
            showLoading(false);
            MyToast.shortToast(this, "请获取验证码");
        }

        return result;

    }

    /*
    检查两次密码是否一致，并保存确认密码
     */
    private boolean checketdit() {
        // Both fields must be non-empty, not the literal text "null", at least 6 characters and
        // equal; for example "abc123" twice passes, while "abc12" stops at the length toast.
        boolean result = false;
        if (!"null".equals(etPasswordForget.getText().toString().trim())
                && !"".equals(etPasswordForget.getText().toString().trim())
                && etPasswordForget.getText().toString().trim() != null) {
            newPassword = etPasswordForget.getText().toString().trim();
            if (newPassword.length() < 6) {
                MyToast.shortToast(this, "请输入大于六位的密码");
            } else if (!"null".equals(etEnsurepasswordForget.getText().toString().trim())
                    && !"".equals(etEnsurepasswordForget.getText().toString().trim())
                    && etEnsurepasswordForget.getText().toString().trim() != null) {
                ensurePassword = etEnsurepasswordForget.getText().toString().trim();
                if (ensurePassword.length() < 6) {
                    MyToast.shortToast(this, "请输入大于六位的密码");
                } else {
                    if (newPassword.equals(ensurePassword)) {
                        result = true;
                    } else {
                        MyToast.shortToast(this, "两次密码不一致");
                    }
                }

            } else {
                MyToast.shortToast(this, "确认不能为空");
            }

        } else {
            MyToast.shortToast(this, "新密码不能为空");
        }
        return result;
    }

    /*
       获取验证码的手机号
        */
    private boolean checkPhoneNum() {
        // On success also fills verificationUrlMap with the mobile number and a type value for the
        // code request.
        boolean result = false;
        if (!"null".equals(etPhoneForget.getText().toString().trim())
                && !"".equals(etPhoneForget.getText().toString().trim())
                && etPhoneForget.getText().toString().trim() != null) {
            strphone = etPhoneForget.getText().toString().trim();
            if (!RejexUtils.isMobileNO(strphone)) {
                MyToast.shortToast(this, "请输入正确的联系电话");
            } else {
                verificationUrlMap.put("mobile", strphone);
                verificationUrlMap.put("type", "2");
                result = true;
            }
        } else {
            MyToast.shortToast(this, "请输入联系电话");
        }
        return result;
    }

    @Override
    public void onSuccess(SendMobileCodeBean sendMobileCodeBean) {
        // A reply without data counts as a refusal: the countdown is reset and the server's
        // errormsg is shown. A null reply only shows a toast and leaves the countdown running.
        if (sendMobileCodeBean != null) {
            if (sendMobileCodeBean.getData() != null) {
                verificationData = sendMobileCodeBean.getData();
            } else {
                handler.removeCallbacks(runnable);
                i = 60;
                tvGetverificationForget.setText("获取验证码");
                MyToast.shortToast(this, sendMobileCodeBean.getErrormsg());
            }
        } else {
            MyToast.shortToast(this, "网络异常");
        }
    }

    @Override
    public void onSuccess(RetrievePasswordBean retrievePasswordBean) {
        // Any non-null reply shows its errormsg and closes the screen, whatever that reply
        // contains.
        showLoading(false);
        if (retrievePasswordBean != null) {
            MyToast.shortToast(this, retrievePasswordBean.getErrormsg());
            finish();
        } else {
            MyToast.shortToast(this, "网络异常");
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Shared by both listener interfaces; it hides the loader but leaves any running countdown
        // alone.
        showLoading(false);
        MyToast.shortToast(this, "网络异常");
    }
}
