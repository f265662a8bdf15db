/*
 * Shows the signed-in member's check-in record and lets them sign in for the day. On load it reads
 * the member id from the "user" preferences and requests the sign-in summary. The response fills
 * the points total and the total and consecutive day counts, greys out the button if the member
 * has already signed today, and lights one to five streak icons. Tapping sign-now posts a sign-in;
 * on success it shows the server message, requests the summary again to refresh the screen, and
 * opens a dialog with the points earned.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.GetSignInMapBean;
import com.gw.BaiGongXun.bean.SginBean;
import com.gw.BaiGongXun.http.RetrofitService;
import com.gw.BaiGongXun.utils.MyToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class mySignActivity extends BaseActivity {
    @Bind(R.id.left)
    LinearLayout left;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right)
    TextView right;
    @Bind(R.id.text_sign_total)
    TextView signTotal;
    @Bind(R.id.total_signin_days)
    TextView total_signin_days;
    @Bind(R.id.continuous_signin_days)
    TextView continuous_signin_days;
    @Bind(R.id.signNow)
    Button signNow;
    @Bind(R.id.sign_in_jia_2)
    ImageView sign_in_jia_2;
    @Bind(R.id.sign_in_jia_3)
    ImageView sign_in_jia_3;
    @Bind(R.id.sign_in_jia_4)
    ImageView sign_in_jia_4;
    @Bind(R.id.sign_in_jia_5)
    ImageView sign_in_jia_5;
    @Bind(R.id.sign_in_5_jia)
    ImageView sign_in_5_jia;
    /**
     * Set from the "user" preferences in initData; id is read only when this is true.
     */
    boolean login;
    private String id;
    /**
     * Both counters start at 1 and show nothing until a successful summary response overwrites
     * them.
     */
    private int totalCountInt = 1;
    private int conDaysInt = 1;
    /**
     * A nonzero value from the server means the member has already signed today.
     */
    private int isSign = 0;

    @Override
    protected void initData() {
        SharedPreferences shared1 = getSharedPreferences("user", MODE_PRIVATE);
        login = shared1.getBoolean("login", false);
        if (login) {
            // If the member is not logged in, id stays null and request still sends it.
            id = shared1.getString("memberId", "");
        }
        request(id);
    }

    @Override
    protected void initView() {
        title.setText("我要签到");
        right.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void execute() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mysign;
    }

    /**
     * Builds a Retrofit client and enqueues the summary call asynchronously; the UI is updated
     * only in the callback. The loading indicator shows until a callback runs.
     */
    public void request(String id) {
        showLoading(true);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://service.example/app/f/bgx/")
                .addConverterFactory
                        (GsonConverterFactory.create())
                .build();
        Call<GetSignInMapBean> call = retrofit.create(RetrofitService.class).getsginMap(id);
        call.enqueue(new Callback<GetSignInMapBean>() {
            @Override
            public void onResponse(Call<GetSignInMapBean> call, Response<GetSignInMapBean> response) {
                showLoading(false);
                // Only an HTTP 200 with error code "0000" updates the screen; any other response
                // just hides the loader.
                if (response.code() == 200) {
                    if (response.body().getErrorcode().equals("0000")) {
                        // The counts arrive as strings and are parsed to int, so a non-numeric
                        // value throws here.
                        totalCountInt = Integer.parseInt(response.body().getData().getTotal());
                        conDaysInt = Integer.parseInt(response.body().getData().getTimes());
                        isSign = Integer.parseInt(response.body().getData().getHadSigned());
                        signTotal.setText(response.body().getData().getIntegralTotal());
                        total_signin_days.setText(totalCountInt + " 天");
                        continuous_signin_days.setText(conDaysInt + " 天");
                        // Once signed, the button stops taking clicks and gets the signed
                        // background. The unsigned branch only restores clickability and keeps the
                        // current background.
                        if (isSign != 0) {
                            signNow.setClickable(false);
                            signNow.setText("已签到");
                            signNow.setBackground(getResources().getDrawable(R.drawable.sign_in_button_bg2));
                        } else {
                            signNow.setClickable(true);
                        }
                        // Draws the streak icons from the consecutive-day count just parsed.
                        showDays(conDaysInt);
                    }

                }
            }

            @Override
            public void onFailure(Call<GetSignInMapBean> call, Throwable t) {
                showLoading(false);
                // Unlike the sign-in call, a failed summary request tells the user the network
                // failed.
                MyToast.shortToast(mySignActivity.this, "网络异常");
            }
        });

    }

    /**
     * Each case from 0 to 5 lights that many icons from the left using the "_1" drawables and
     * leaves the rest on "_2". For example, 3 lights sign_in_jia_2, _3 and _4 and leaves
     * sign_in_jia_5 and sign_in_5_jia unlit.
     */
    private void showDays(int conDaysInt) {
        switch (conDaysInt) {
            case 0:
                sign_in_jia_2.setImageResource(R.drawable.sign_in_jia2_2);
                sign_in_jia_3.setImageResource(R.drawable.sign_in_jia3_2);
                sign_in_jia_4.setImageResource(R.drawable.sign_in_jia4_2);
                sign_in_jia_5.setImageResource(R.drawable.sign_in_jia5_2);
                // sign_in_5_jia reuses the fifth icon's drawables instead of having its own.
                sign_in_5_jia.setImageResource(R.drawable.sign_in_jia5_2);
                break;
            case 1:
                sign_in_jia_2.setImageResource(R.drawable.sign_in_jia2_1);
                sign_in_jia_3.setImageResource(R.drawable.sign_in_jia3_2);
                sign_in_jia_4.setImageResource(R.drawable.sign_in_jia4_2);
                sign_in_jia_5.setImageResource(R.drawable.sign_in_jia5_2);
                sign_in_5_jia.setImageResource(R.drawable.sign_in_jia5_2);
                break;
            case 2:
                sign_in_jia_2.setImageResource(R.drawable.sign_in_jia2_1);
                sign_in_jia_3.setImageResource(R.drawable.sign_in_jia3_1);
                sign_in_jia_4.setImageResource(R.drawable.sign_in_jia4_2);
                sign_in_jia_5.setImageResource(R.drawable.sign_in_jia5_2);
                sign_in_5_jia.setImageResource(R.drawable.sign_in_jia5_2);
                break;
            case 3:
                sign_in_jia_2.setImageResource(R.drawable.sign_in_jia2_1);
                sign_in_jia_3.setImageResource(R.drawable.sign_in_jia3_1);
                sign_in_jia_4.setImageResource(R.drawable.sign_in_jia4_1);
                sign_in_jia_5.setImageResource(R.drawable.sign_in_jia5_2);
                sign_in_5_jia.setImageResource(R.drawable.sign_in_jia5_2);
                break;
            case 4:
                sign_in_jia_2.setImageResource(R.drawable.sign_in_jia2_1);
                sign_in_jia_3.setImageResource(R.drawable.sign_in_jia3_1);
                sign_in_jia_4.setImageResource(R.drawable.sign_in_jia4_1);
                sign_in_jia_5.setImageResource(R.drawable.sign_in_jia5_1);
                sign_in_5_jia.setImageResource(R.drawable.sign_in_jia5_2);
                break;
            case 5:
                sign_in_jia_2.setImageResource(R.drawable.sign_in_jia2_1);
                sign_in_jia_3.setImageResource(R.drawable.sign_in_jia3_1);
                sign_in_jia_4.setImageResource(R.drawable.sign_in_jia4_1);
                sign_in_jia_5.setImageResource(R.drawable.sign_in_jia5_1);
                sign_in_5_jia.setImageResource(R.drawable.sign_in_jia5_1);
                break;
            // Any other count, such as 6 or more, lights all five, the same as case 5.
            default:
                sign_in_jia_2.setImageResource(R.drawable.sign_in_jia2_1);
                sign_in_jia_3.setImageResource(R.drawable.sign_in_jia3_1);
                sign_in_jia_4.setImageResource(R.drawable.sign_in_jia4_1);
                sign_in_jia_5.setImageResource(R.drawable.sign_in_jia5_1);
                sign_in_5_jia.setImageResource(R.drawable.sign_in_jia5_1);
                break;
        }
    }

    /**
     * Both bound views share this handler: back closes the screen, and sign-now starts the sign-in
     * request.
     */
    @OnClick({R.id.left, R.id.signNow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
            case R.id.signNow:
                signNowClick();
                break;
        }
    }

    /**
     * Posts the day's sign-in for the current id. On success it also refreshes the whole screen
     * through request, so the counts and button state follow the server, not local arithmetic.
     */
    public void signNowClick() {
        showLoading(true);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://service.example/app/f/bgx/")
                .addConverterFactory
                        (GsonConverterFactory.create())
                .build();
        Call<SginBean> call = retrofit.create(RetrofitService.class).sgin(id);
        call.enqueue(new Callback<SginBean>() {
            @Override
            public void onResponse(Call<SginBean> call, Response<SginBean> response) {
                showLoading(false);
                // HTTP error responses carry no body
                if (response.body() == null) {
                    return;
                }
                if (response.body().getErrorcode().equals("0000")) {
                    MyToast.shortToast(mySignActivity.this, response.body().getData().getMessage());
                    // Requests the summary again so the button changes to signed and the day
                    // counts and icons update.
                    request(id);
                    showSigninDialog(response.body().getData().getIntegralCount());
                } else {
                    // A non-"0000" code shows the server's error message, and nothing on screen
                    // changes.
                    MyToast.shortToast(mySignActivity.this, response.body().getErrormsg());
                }
            }

            @Override
            public void onFailure(Call<SginBean> call, Throwable t) {
                // A network failure only hides the loader and gives the user no message.
                showLoading(false);
            }
        });
    }


    /**
     * count is the points figure from the sign-in response. The second line shows count + 1,
     * capped at 5: count 3 shows 4, and count 5 or 7 shows 5.
     */
    public void showSigninDialog(int count) {
        final Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.sign_in_dialog, null);
        // A transparent window background lets only the inflated layout's own drawing show,
        // without the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Outside taps do nothing, so the close icon is the only way to dismiss.
        dialog.setCanceledOnTouchOutside(false);
        TextView already_text_dou = (TextView) view.findViewById(R.id.already_text_dou);
        TextView tuture_text_dou = (TextView) view.findViewById(R.id.tuture_text_dou);
        ImageView closeDialog = (ImageView) view.findViewById(R.id.sign_in_close);
        already_text_dou.setText("" + count);
        if(count<5){
            tuture_text_dou.setText((count+1)+"");
        }else {
            tuture_text_dou.setText("5");
        }
        dialog.setContentView(view);
        dialog.show();
        //调整dialog背景大小
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Both sizes are truncated to int: on a 1920 × 1080 screen the height is 729 (from 729.6)
        // and the width is 864.
        p.height = (int) (d.getHeight() * 0.38); //高度设置为屏幕的0.38

        p.width = (int) (d.getWidth() * 0.8); //宽度设置为屏幕的0.8
        // The size is applied after show(), once the dialog window is set up.
        dialog.getWindow().setAttributes(p);     //设置生效
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and attaches the @OnClick handler through the binder class; the
        // fields are null until this runs.
        ButterKnife.bind(this);
    }
}
