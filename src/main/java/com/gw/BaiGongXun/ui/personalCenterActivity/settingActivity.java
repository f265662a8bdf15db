/*
 * Runs the settings screen. It shows the current cache size and the app's version name, and it
 * routes taps on the bound rows through one onClick switch. Some taps open other screens, and two
 * open confirmation dialogs. The cache dialog clears the cache and resets the size label. The
 * logout dialog wipes the "user" preferences, restarts MainActivity in a fresh task, posts a
 * logout request and finishes this screen. Fields annotated @Bind are filled by ButterKnife.bind
 * in onCreate, and the version label is looked up separately.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.MyServiceConn;
import com.gw.BaiGongXun.NotificationService;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.ui.AccontAndSafeActivity;
import com.gw.BaiGongXun.ui.aboutus.AboutUsActivity;
import com.gw.BaiGongXun.ui.advice.AdviceActivity;
import com.gw.BaiGongXun.ui.mainactivity.main.MainActivity;
import com.gw.BaiGongXun.utils.DataCleanManager;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * @模块名 设置界面
 * 功能   设置
 */
public class settingActivity extends BaseActivity {


    /**
     * 回退
     */
    @Bind(R.id.left)
    LinearLayout left;
    /**
     * theTitle
     */
    @Bind(R.id.title)
    TextView title;
    /**
     * Hidden in initView, so this header slot shows nothing here.
     */
    @Bind(R.id.right)
    TextView right;
    /**
     * 设置区界面绑定的实体类变量
     * 个人信息
     */
    @Bind(R.id.personal_info_layout)
    LinearLayout personalInfo;
    /**
     * 推送消息
     */
    @Bind(R.id.message_notice_layout)
    LinearLayout messageNoticeLayout;
    /**
     * A tap on the switch reaches setSwitchButton through onClick.
     */
    @Bind(R.id.switch_button)
    Switch messageNotice;
    /**
     * 清除缓存
     */
    @Bind(R.id.clear_cache_layout)
    LinearLayout clearCache;
    /**
     * 关于我们
     */
    @Bind(R.id.about_us_layout)
    LinearLayout aboutUs;
    /**
     * 反馈
     */
    @Bind(R.id.feed_back_layout)
    LinearLayout feedBack;
    /**
     * 退出
     */
    @Bind(R.id.log_out_layout)
    LinearLayout logOut;
    @Bind(R.id.tv_left)
    ImageView tvLeft;
    @Bind(R.id.the_head)
    LinearLayout theHead;
    @Bind(R.id.tv_cache)
    TextView tvCache;
    private TextView tv_versioncode_more;
    @Bind(R.id.ll_account_safe)
    LinearLayout llAccountSafe;
    /**
     * 服务
     */

    NotificationService mNotificationService;
    final MyServiceConn myserviceconn=new MyServiceConn();
    /**
     * Request parameters for the logout call. The field lives as long as the activity, so a second
     * confirm overwrites the same three keys.
     */
    private Map<String,String> outmap=new HashMap<>();
    @Override
    protected void initData() {
        // If computing the size throws, the stack trace is printed and tvCache keeps whatever text
        // the layout gave it.
        try {
            tvCache.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        title.setText("设置");
        // INVISIBLE rather than GONE keeps the view's space, so the title's position in the header
        // does not shift.
        right.setVisibility(View.INVISIBLE);
        tv_versioncode_more = (TextView) findViewById(R.id.tv_versioncode_more);
        //获取本地版本号
        try {
            // On any failure the version label is left with its layout text.
            String version = getMyVersionName();
            tv_versioncode_more.setText(version);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads versionName from this app's own PackageInfo, using flags 0 since nothing extra is
     * needed.
     */
    private String getMyVersionName() throws Exception{
        PackageManager packageManager=getPackageManager();
        PackageInfo packInfo=packageManager.getPackageInfo(getPackageName(),0);
        String version=packInfo.versionName;
        return version;
    }

    @Override
    protected void execute() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * 设置点击个人信息时的响应事件
     * 跳转到个人信息的界面
     */
    public void setPersonalInfo() {
        Intent intent = new Intent(this, personalInfoActivity.class);
        startActivity(intent);
    }

    /**
     * 推送消息
     */
    public void setSwitchButton() {

    }

    /**
     * 清除缓存前弹出确认对话框
     */
    public void setClearCache() {
        dialog_clean(this);
    }

    /**
     * 关于我们
     */
    public void setAnoutUs() {
        Intent intent = new Intent(this, AboutUsActivity.class);
        startActivity(intent);
    }

    /**
     * 反馈
     */
    public void setFeedBack() {
        Intent intent = new Intent(this, AdviceActivity.class);
        startActivity(intent);
    }

    /**
     * 退出
     */
    public void exit() {
        dialog_Exit(this);
    }

    /**
     * Each bound row's click arrives here, and the view id picks the action.
     */
    @OnClick({R.id.left, R.id.personal_info_layout, R.id.ll_account_safe, R.id.switch_button,
            R.id.clear_cache_layout, R.id.about_us_layout, R.id.feed_back_layout,
            R.id.log_out_layout, R.id.tv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_info_layout://个人信息
                setPersonalInfo();
                break;
            case R.id.ll_account_safe:
                // Opened directly here, with no helper method like the other rows.
                Intent intent = new Intent(this, AccontAndSafeActivity.class);
                startActivity(intent);
                break;
            case R.id.switch_button://推送消息
                setSwitchButton();
                break;
            case R.id.clear_cache_layout://清除缓存
                setClearCache();
                break;
            case R.id.about_us_layout://关于我们
                setAnoutUs();
                break;
            case R.id.feed_back_layout://意见反馈
                setFeedBack();
                break;
            case R.id.log_out_layout://退出当前帐号
                // exit only shows the dialog and returns at once, so the analytics event below is
                // recorded when the dialog opens, whether the user then confirms or cancels.
                exit();
                MobclickAgent.onEvent(this, "Logout_Count");
                break;
            case R.id.tv_left:
                // finish is followed by falling into default, which only breaks, so the missing
                // break has no further effect.
                finish();
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, and until then every @Bind field is null.
        ButterKnife.bind(this);
    }

    public  void dialog_Exit(Context context){
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setMessage("确认退出当前账号?");
        builder.setTitle("提示");
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setPositiveButton("确认",new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // memberId and token come from the Intent that started this screen; if the caller
                // passed none, null is stored.
                outmap.put("memberId",getIntent().getStringExtra("memberId"));
                outmap.put("token",getIntent().getStringExtra("token"));
                outmap.put("IMEI",((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId());
                // Android applies clear() before any puts in the same editor when it commits,
                // whatever the call order. The "user" file therefore ends up holding only
                // login=false and memberId="".
                SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=sharedPreferences.edit();
                editor.putBoolean("login",false);
                editor.putString("memberId","");
                editor.clear();
                // commit writes synchronously, so the cleared login state is saved before
                // MainActivity starts.
                editor.commit();
                // NEW_TASK together with CLEAR_TASK drops the existing back stack, so MainActivity
                // becomes the only activity and Back cannot return here.
                Intent intent = new Intent(settingActivity.this,MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // The request is sent asynchronously with outmap and completes after this activity
                // has already finished. Failures are ignored, and success shows a toast using this
                // activity as the context.
                OKHttpUtils.newInstance(settingActivity.this).postAsnycData(outmap, "http://server.example/app/login/logout.do?", new OKHttpUtils.OnReusltListener() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onSucces(Call call, String result) {
                        MyToast.shortToast(settingActivity.this,"已退出");
                    }
                });
                // Runs right after the request is queued, without waiting for its result.
                settingActivity.this.finish();
            }
        });
        builder.setNegativeButton("取消",new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }
    public  void dialog_clean(Context context){
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setMessage("确定要清理缓存吗？");
        builder.setTitle("提示");
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setPositiveButton("确认",new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
                // Clears with the context given to dialog_clean, then sets the label to the fixed
                // text "0K" rather than measuring the cache again.
                DataCleanManager.clearAllCache(context);
                tvCache.setText("0K");
            }
        });
        builder.setNegativeButton("取消",new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();//将对话框取消掉
            }
        });
        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }
}
