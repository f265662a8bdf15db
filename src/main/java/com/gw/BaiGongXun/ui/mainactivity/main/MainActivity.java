/*
 * Hosts the app's main screen: a bottom RadioGroup swaps fragments in rela_body_main, and a centre
 * CheckBox opens an overlay panel with three shortcut images. At start-up initData reads login
 * state and memberId from the "user" preferences, then asks the server for the person's info and
 * for the latest version. A background thread can download and install a new APK. Tabs and
 * shortcuts that need an account send logged-out users to LoginActivity instead. The Login flag,
 * baiGongDou, appUrl and the fragment fields are shared between the lifecycle callbacks, the
 * network callbacks and the click handlers.
 */
package com.gw.BaiGongXun.ui.mainactivity.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gw.BaiGongXun.NotificationService;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.PersonInfoBean;
import com.gw.BaiGongXun.bean.event.MainEvent;
import com.gw.BaiGongXun.config.DownLoadService;
import com.gw.BaiGongXun.http.RetrofitService;
import com.gw.BaiGongXun.manifest.CheckPermission;
import com.gw.BaiGongXun.ui.UpdataInfo;
import com.gw.BaiGongXun.ui.addmaterial.AddMaterialActivity;
import com.gw.BaiGongXun.ui.loginactivity.LoginActivity;
import com.gw.BaiGongXun.ui.mainactivity.homefragment.HomeFragment;
import com.gw.BaiGongXun.ui.mainactivity.issuefragment.IssueFragment;
import com.gw.BaiGongXun.ui.mainactivity.messageframent.MessageFragment;
import com.gw.BaiGongXun.ui.mainactivity.minefragment.MineFragment;
import com.gw.BaiGongXun.ui.materialmessageactivity.MaterialMessageActivity;
import com.gw.BaiGongXun.ui.purchaseactivity.PurchaseActivity;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.gw.BaiGongXun.utils.StatusBarUtil;
import com.gw.BaiGongXun.utils.TextUtil;
import com.gw.BaiGongXun.utils.ToastUtils;
import com.gw.BaiGongXun.view.MyRadioButton;
import com.tencent.open.utils.Global;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends BaseActivity implements MainactiContract.View,
        MainactiContract.OnLoadingListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Assigned nowhere in this class; showPopubwindow takes a parameter of the same name and that
     * parameter shadows this field.
     */
    private String isFouse;
    private TextView tv_title, tv_verisonname, tv_contenttitle, tv_content, tv_ignore, tv_now;
    /**
     * Views of the version popup. showPopubwindow builds them only on its first call and reuses
     * them on every later call.
     */
    private View popubView;
    private PopupWindow popupWindow;
    private LinearLayout lila;
    /**
     * Centre toggle in the tab bar; its checked state shows or hides the overlay zhezhao and the
     * relaInssueselectMain shortcut panel together.
     */
    @Bind(R.id.iv_centre_main)
    CheckBox ivCentreMain;
    @Bind(R.id.rela_inssueselect_main)
    RelativeLayout relaInssueselectMain;

    @Bind(R.id.zhezhao)
    View zhezhao;

    @Bind(R.id.rg_main)
    RadioGroup rgMain;
    @Bind(R.id.myrb_home_main)
    MyRadioButton myrbHomeMain;
    @Bind(R.id.myrb_news_main)
    MyRadioButton myrbNewsMain;
    @Bind(R.id.myrb_issue_main)
    MyRadioButton myrbIssueMain;
    @Bind(R.id.myrb_present_main)
    MyRadioButton myrbPresentMain;
    @Bind(R.id.myrb_mine_main)
    MyRadioButton myrbMineMain;

    /**
     * The fragment now visible in rela_body_main; switchContent hides it before showing the next
     * one, so it must always point at a fragment already added to the container.
     */
    private Fragment currentFragment;
    private Fragment homeFragment;//首页
    private Fragment rengongXunJiaFragment;//人工询价
    private Fragment issueFragment; //产品供应
    private Fragment presentFragment;
    /**
     * Created lazily on the first tap of the present tab, unlike the other tab fragments built in
     * initView.
     */
    private Fragment newsFragment = null;//信息
    private Fragment mineFragment;//我的
    /**
     * Static, and assigned in initView before any tab switch, so switchContent depends on initView
     * having run first.
     */
    public static FragmentManager manager;

    private CheckPermission checkPermission;
    /**
     * Permissions checked on every onResume; if CheckPermission reports any of them as missing,
     * PermissionActivity is launched with this whole list.
     */
    static final String[] PERMISSION = new String[]{//权限参数
            Manifest.permission.INTERNET
            , Manifest.permission.ACCESS_NETWORK_STATE
            , Manifest.permission.ACCESS_WIFI_STATE
            , Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WAKE_LOCK
            , Manifest.permission.CHANGE_WIFI_STATE
            , Manifest.permission.GET_ACCOUNTS
            , Manifest.permission.ACCESS_FINE_LOCATION
            , Manifest.permission.ACCESS_COARSE_LOCATION
            , Manifest.permission.WRITE_EXTERNAL_STORAGE

    };
    /**
     * Matched in onActivityResult to recognise the result coming back from PermissionActivity.
     */
    private static final int REQUEST_CODE = 0; // 请求码
    @Bind(R.id.iv_purchase_main)
    ImageView ivPurchaseMain;
    @Bind(R.id.iv_manualinquiry_main)
    ImageView ivManualinquiryMain;
    @Bind(R.id.iv_materialinquiry_main)
    ImageView ivMaterialinquiryMain;
    @Bind(R.id.rela_body_main)
    RelativeLayout relaBodyMain;
    /**
     * Cached login state read once in initData from the "login" preference; the tab and shortcut
     * handlers read only this field, so it does not follow a login that happens later.
     */
    Boolean Login = false;
    private String versionname;
    /**
     * Download address of the newer APK, set by checkOoutVersion only when the server version is
     * higher; downLoadApk does nothing while it is null.
     */
    private String appUrl;
    /**
     * Last version response whose data was non-null; showPopubwindow fills the popup text from it.
     */
    private UpdataInfo info;
    private String memberId;//用户id
    private ImageView ivPopub;
    /**
     * Count kept as the raw string from the person-info response; it stays null until
     * LoadPersonInfo gets a readable body, so the tab check treats it as not enough.
     */
    private String baiGongDou;

    /**
     * Moves update results onto the main thread: what 1 opens the update popup anchored on
     * ivPopub, 2 shows a toast that fetching update info failed, 3 shows a toast that the download
     * failed. checkOoutVersion sends 1 and the download thread sends 3.
     */
    @SuppressLint("HandlerLeak")
    private Handler updateHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    showPopubwindow(ivPopub, "");
                    break;
                case 2:
                    Toast.makeText(MainActivity.this, "获取服务器更新信息失败", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(MainActivity.this, "下载新版本失败", Toast.LENGTH_SHORT).show();
                    break;
            }

        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void execute() {
        // false is passed so the base class's loading display is not turned on for this screen.
        showLoading(false);
    }

    @Override
    protected void initData() {
        // Registered first so onEventMainThread can receive MainEvent posts; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        // Read before LoadPersonInfo below, which sends this id in its request; an empty string is
        // used when no member is stored.
        memberId = getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("memberId", "");
        //android6.0及以上需要动态申请拨打电话权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // CALL_PHONE is a runtime permission from API 23 on. It is requested with code 2, and
            // this class does not handle the answer.
            int checkcode = this.checkSelfPermission(Manifest.permission.CALL_PHONE);
            if (checkcode != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {Manifest.permission.CALL_PHONE};
                requestPermissions(permissions, 2);
            }
        }

        // The notification service is started only for a stored login; the same flag fills Login
        // for the rest of the activity.
        if (getSharedPreferences("user", Context.MODE_PRIVATE).getBoolean("login", false)) {
            Login = true;
            Intent intent = new Intent(this, NotificationService.class);
            startService(intent);//启动定向通知
        } else {
            Login = false;
        }
        // Clears the stored city id in the "initdata" preferences on each launch, so city
        // selection starts empty.
        SharedPreferences preferences = getSharedPreferences("initdata", MODE_APPEND);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("cityid", "");
        editor.commit();
        checkOoutVersion();//检测更新
        // The person-info request runs asynchronously, so baiGongDou is not known yet when the
        // extra below is checked.
        LoadPersonInfo();
        // An Intent extra of 202 asks the activity to open the manual-inquiry tab on arrival. For
        // a logged-in user the switch is made in LoadPersonInfo's onResponse once the count is
        // known; a logged-out user goes straight to login.
        if (getIntent().getIntExtra("toRenGongXunJia", 0) == 202) {
            if (Login) {
                // 百工豆数量在 LoadPersonInfo 回调中获取后再处理
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }

        }

    }

    @Override
    protected void initView() {
        ivPopub = (ImageView) findViewById(R.id.iv_forpopub);
        // The centre toggle and its panel start hidden; only the issue tab makes the toggle
        // visible.
        ivCentreMain.setVisibility(View.INVISIBLE);
        relaInssueselectMain.setVisibility(View.INVISIBLE);
        zhezhao.setVisibility(View.GONE);
        // Checking the toggle shows the overlay and the shortcut panel together; unchecking hides
        // both. initcentreimage unchecks it whenever another tab is chosen.
        ivCentreMain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    zhezhao.setVisibility(View.VISIBLE);
                    relaInssueselectMain.setVisibility(View.VISIBLE);
                } else {
                    zhezhao.setVisibility(View.INVISIBLE);
                    relaInssueselectMain.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The boolean this returns is not stored here; Login is what the rest of the class reads.
        checkUser(); //检测登陆
        /*创建一个主页*/
        homeFragment = new HomeFragment();
        /*创建一个人工询价*/
        rengongXunJiaFragment = new AddInquirySheetFragment();
        // The tab fragments are created once here and then only hidden or shown, so each keeps its
        // state across tab switches.
        issueFragment = new IssueFragment();//产品供应
        mineFragment = new MineFragment();//个人中心
        currentFragment = homeFragment;
        manager = getSupportFragmentManager();
        // Only the home fragment is added at start, which keeps currentFragment valid for the
        // first hide in switchContent.
        FragmentTransaction transaction = manager.beginTransaction();
        //添加主页
        transaction.add(R.id.rela_body_main, currentFragment);
        transaction.commit();
        //切换到指定页
        rgMain.setOnCheckedChangeListener(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so permissions revoked while the app was in the background are
        // asked for again.
        checkPermission = new CheckPermission(this);
        if (checkPermission.permissionSet(PERMISSION)) {
            startPermissionActivity();
        }
    }

    private void startPermissionActivity() {
        PermissionActivity.startActivityForResult(this, REQUEST_CODE, PERMISSION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 1: 权限被拒绝
        if (requestCode == REQUEST_CODE && resultCode == PermissionActivity.PERMISSIONS_DENIED) {
            finish();
        }
    }

    /**
     * 切换主页，替换碎片的方法
     *
     * @param to
     */
    public void switchContent(Fragment to) {
        // A fragment is added to the container only the first time; after that it is just shown,
        // and the old one is hidden rather than removed. Example: home, then mine, then home again
        // does add(mine) once and then show(home).
        FragmentTransaction transaction = manager.beginTransaction();
        if (!to.isAdded()) {
            transaction.hide(currentFragment).add(R.id.rela_body_main, to).commit();
        } else {
            transaction.hide(currentFragment).show(to).commit();
        }
        // Updated after commit so the next switch hides the fragment just shown.
        currentFragment = to;
    }


    /**
     * 切换主页的点击的方法
     *
     * @param radioGroup
     * @param i
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            //切换到 首页
            case R.id.myrb_home_main:
                // Leaving the issue tab clears the centre toggle, which also hides the overlay
                // through its listener.
                initcentreimage();
                switchContent(homeFragment);
                break;
            // 人工询价
            case R.id.myrb_news_main:
                if (Login) {
                    // The tab opens only when the parsed count is strictly above 20. Example: "25"
                    // switches to the inquiry fragment, while "20", an empty string or a null
                    // value shows the not-enough toast. The analytics event is recorded either way
                    // for a logged-in user.
                    if (!TextUtil.isEmpty(baiGongDou) && Integer.parseInt(baiGongDou) > 20) {
                        initcentreimage();
                        // The count is passed through a static setter before the switch, so the
                        // fragment can read it when shown.
                        AddInquirySheetFragment.setBaiGongDou(baiGongDou);
                        switchContent(rengongXunJiaFragment);
                    } else {
                        ToastUtils.showShortToast(MainActivity.this, "您的百工豆不足，暂时无法使用。");
                    }
                    MobclickAgent.onEvent(MainActivity.this, "Access_Artificial_Inquiry_Count");
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            //产品供应
            case R.id.myrb_issue_main:
                // The issue tab is the only one that reveals the centre toggle; its own focus is
                // turned off here and turned back on by initcentreimage.
                myrbIssueMain.setFocusable(false);
                ivCentreMain.setFocusable(true);
                ivCentreMain.setVisibility(View.VISIBLE);
                switchContent(issueFragment);
                break;
            //信息
            case R.id.myrb_present_main:
                // Created on first use and then reused by later switches, so it is added to the
                // container only once.
                if (newsFragment == null) {
                    newsFragment = new MessageFragment();
                }
                initcentreimage();
                switchContent(newsFragment);
                MobclickAgent.onEvent(MainActivity.this, "Headline_News_Count");
                break;
            //我的
            case R.id.myrb_mine_main:
                initcentreimage();
                switchContent(mineFragment);
                MobclickAgent.onEvent(MainActivity.this, "Access_Personal_information_Count");
                break;
        }
    }

    /**
     * Resets the issue-tab state: restores the issue button's focus, unchecks the centre toggle,
     * which hides the overlay and panel through its listener, and hides the toggle.
     */
    public void initcentreimage() {
        myrbIssueMain.setFocusable(true);
        ivCentreMain.setChecked(false);
        ivCentreMain.setVisibility(View.INVISIBLE);
    }

    /**
     * 获取个人信息
     */
    private void LoadPersonInfo() {
        // Builds a Retrofit client for each call and enqueues the request, so the result arrives
        // later on a callback.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://server.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<PersonInfoBean> call = retrofitService.getpersoninfo(memberId);
        call.enqueue(new Callback<PersonInfoBean>() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onResponse(Call<PersonInfoBean> call,
                                   Response<PersonInfoBean> response) {
                try {
                    // A null body or missing data throws here and is caught, leaving baiGongDou
                    // unchanged and usually null.
                    baiGongDou = response.body().getData().getIntegralTotal();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Completes the deferred 202 request from initData with the same above-20 rule as
                // the tab handler, now that the count is known.
                if (Login && getIntent().getIntExtra("toRenGongXunJia", 0) == 202) {
                    if (!TextUtil.isEmpty(baiGongDou) && Integer.parseInt(baiGongDou) > 20) {
                        initcentreimage();
                        AddInquirySheetFragment.setBaiGongDou(baiGongDou);
                        switchContent(rengongXunJiaFragment);
                    } else {
                        ToastUtils.showShortToast(MainActivity.this, "您的百工豆不足，暂时无法使用。");
                    }
                    MobclickAgent.onEvent(MainActivity.this, "Access_Artificial_Inquiry_Count");
                }

            }

            @Override
            public void onFailure(Call<PersonInfoBean> call,
                                  Throwable t) {
                // The toast uses a global context instead of the activity.
                MyToast.shortToast(Global.getContext(), "网络连接失败");
            }
        });
    }

    /**
     * 判断是否登陆
     */
    public boolean checkUser() {
        // Reports whether a user name is stored under "name" in the "user" preferences; an empty
        // or missing name counts as logged out.
        String userName = getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("name", "");
        if (userName.equals("")) {
            return false;       //没有登录
        } else {
            return true;   //登录了
        }

    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onFailure(Exception e) {

    }

    /**
     * EventBus 获取消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainEvent event) {
        // Maps the event text to a tab: "checkedissue", "checkedhome" and "checkedmine" check the
        // matching button, and other text is ignored. The switch then runs through rgMain's
        // listener like a user tap.
        String index = event.getString();
        if ("checkedissue".equals(index)) {
            myrbIssueMain.setChecked(true);
        } else if ("checkedhome".equals(index)) {
            myrbHomeMain.setChecked(true);
        } else if ("checkedmine".equals(index)) {
            myrbMineMain.setChecked(true);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the bus does not keep this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    //友盟统计
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @Bind fields and @OnClick handler to this activity's views; the fields are
        // null until this has run.
        ButterKnife.bind(this);
        // Records the home-page visit once per creation of this activity.
        StatusBarUtil.setStatusBarTranslucent(MainActivity.this);
        /*首页友盟统计*/
        MobclickAgent.onEvent(MainActivity.this, "Access_HomePage_Count");
    }

    /**
     * Does not call super, so nothing is written into outState for this activity.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.iv_purchase_main, R.id.iv_manualinquiry_main, R.id.iv_materialinquiry_main})
    public void onClick(View view) {
        // Each of the three shortcuts requires Login; without it they open LoginActivity.
        switch (view.getId()) {
            case R.id.iv_purchase_main:
                if (Login) {
                    Intent intentPurchase = new Intent(MainActivity.this, PurchaseActivity.class);
                    startActivity(intentPurchase);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.iv_manualinquiry_main:
                if (Login) {

                    // Reads the member id again from preferences, with null as the default rather
                    // than the empty string used in initData.
                    String memberId = getSharedPreferences("user", Context.MODE_PRIVATE)
                            .getString("memberId", null);
                    Retrofit ret = new Retrofit.Builder()
                            .baseUrl("http://server.example/baigongxun/f/bgx/")
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();

                    RetrofitService ret2 = ret.create(RetrofitService.class);
                    Call<PersonInfoBean> call = ret2.getpersoninfo(memberId);
                    call.enqueue(new Callback<PersonInfoBean>() {
                        @Override
                        public void onResponse(Call<PersonInfoBean> call, Response<PersonInfoBean> response) {
                            // Only an HTTP 200 reply is handled. An inquiry total of exactly "0"
                            // shows a toast that inquiries are used up; any other value opens
                            // AddMaterialActivity. Failures are ignored silently.
                            if (response.code() == 200) {

                                Log.e("获取登录信息onSucces: ", String.valueOf(response.body().getData().getInquiryTotal()));
                                if (response.body().getData().getInquiryTotal().equals("0")) {
                                    Toast.makeText(MainActivity.this, "你的询价数已用完", Toast.LENGTH_SHORT).show();
                                } else {
                                    Intent intentAddmaterial = new Intent(MainActivity.this, AddMaterialActivity.class);
                                    startActivity(intentAddmaterial);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PersonInfoBean> call, Throwable t) {

                        }
                    });

                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.iv_materialinquiry_main:
                if (Login) {
                    Intent intentMaterialmessage = new Intent(MainActivity.this,
                            MaterialMessageActivity.class);
                    startActivity(intentMaterialmessage);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of back or home opens the exit dialog; a repeat count above zero
        // from holding the key is ignored. Returning false leaves the event unconsumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) &&
                event.getRepeatCount() == 0) {
            dialog_Exit(this);
        }
        return false;
    }

    /**
     * Builds a confirm dialog; confirming sends a broadcast with the action "exit_app" instead of
     * finishing this activity here, and cancelling only closes the dialog.
     */
    public void dialog_Exit(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确定要退出吗?");
        builder.setTitle("提示");
        builder.setIcon(android.R.drawable.ic_dialog_alert);

        builder.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction("exit_app");
                        sendBroadcast(intent);
                    }
                });

        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    /**
     * 请求服务器，获取最新版本号
     */
    public void checkOoutVersion() {
        // Asks the server for version info and parses the JSON reply with Gson. An update is
        // offered only when data is present, its type is "1", and the server version is
        // numerically higher than the installed one.
        String url = "http://server.example/baigongxun/f/bgx/message/getSysVersionControllor.do?type=1";
        OKHttpUtils.newInstance(this).getAsyncData(url, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onSucces(okhttp3.Call call, String result) {
                Gson gson = new Gson();
                UpdataInfo updataInfo = gson.fromJson(result, UpdataInfo.class);
                Log.e("打印版本检测接口返回的数据: ", updataInfo.getErrorcode());
                Log.e("打印版本检测接口返回的数据: ", String.valueOf(updataInfo.getData()));
                Log.e("打印版本检测接口返回的数据: ", updataInfo.getErrormsg());
                if (updataInfo.getData() != null) {
                    info = updataInfo;

                    try {
                        // If the local version name cannot be read, the error is only logged and
                        // versionname keeps its earlier value.
                        versionname = getVersionName();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    if (updataInfo.getData().getType().equals("1")) {

                        StringBuffer builder_internt = new StringBuffer();
                        // Both version strings are compared by removing the dots and parsing the
                        // digits as one integer. Example: server "1.2.1" becomes 121 and local
                        // "1.2.0" becomes 120; 121 > 120, so the popup is requested.
                        String builder[] = updataInfo.getData().getVersion_num().split("[.]");
                        for (int i = 0; i < builder.length; i++) {
                            builder_internt.append(builder[i]);
                        }
                        StringBuffer builder_version = new StringBuffer();
                        String builder3[] = versionname.split("[.]");
                        for (int i = 0; i < builder3.length; i++) {
                            builder_version.append(builder3[i]);
                        }
                        // 服务器版本号大于本地版本号时提示更新
                        if (Integer.parseInt(builder_internt.toString()) > Integer.parseInt(builder_version.toString())) {
                            // The popup is opened on the main thread through updateHandler,
                            // because this callback comes from the HTTP client.
                            Message checkMsg = updateHandler.obtainMessage();
                            checkMsg.what = 1;
                            updateHandler.sendMessage(checkMsg);
                            appUrl = updataInfo.getData().getUrl();
                            Log.e("输出地址URLonSucces: ", appUrl);
                        }
                    }
                }

            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {

            }
        });
    }

    public void downLoad() {
        // On API 23 and later, storage permission is requested if missing, but the service is
        // started straight away without waiting for the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkCode = this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkCode != PackageManager.PERMISSION_GRANTED) {
                String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                requestPermissions(permission, 0);
            }
        }
        // Passes the current appUrl to DownLoadService as "downloadurl"; it is null unless
        // checkOoutVersion found a newer version.
        Intent intent = new Intent(this, DownLoadService.class);
        intent.putExtra("downloadurl", appUrl);
        Toast.makeText(this, "正在下载中", Toast.LENGTH_SHORT).show();
        startService(intent);
    }

    /**
     * 获取当前软件的版本号
     *
     * @return
     * @throws Exception
     */
    private String getVersionName() throws Exception {
        //获取packageManager的实例
        PackageManager packageManager = getPackageManager();
        //getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        // Returns the versionName of this app's own package, which checkOoutVersion splits on
        // dots.
        return packInfo.versionName;
    }


    public void showPopubwindow(View parent, String isFouse) {
        // The popup and its views are built only once. Texts and listeners set here come from info
        // as it was on that first call, and later calls only show the same window again.
        if (popupWindow == null) {

            popubView = LayoutInflater.from(this).inflate(R.layout.popub_verson, null);
            popupWindow = new PopupWindow(popubView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            tv_title = (TextView) popubView.findViewById(R.id.tv_version);
            tv_title.setText("版本更新");
            //版本更新的版本号
            tv_verisonname = (TextView) popubView.findViewById(R.id.tv_versioncode);
            tv_contenttitle = (TextView) popubView.findViewById(R.id.tv_titleversion);
            tv_content = (TextView) popubView.findViewById(R.id.tv_content);
            lila = (LinearLayout) popubView.findViewById(R.id.lila_popub);
            tv_ignore = (TextView) popubView.findViewById(R.id.tv_ignore);
            tv_now = (TextView) popubView.findViewById(R.id.tv_now);
            tv_content.setText("");
            tv_contenttitle.setText("");
            if (info != null) {
                if (info.getData() != null) {
                    tv_content.setText(info.getData().getRemarks());

                    // An is_update value of "0" hides the ignore button, so the user can only take
                    // the update.
                    if ("0".equals(info.getData().getIs_update())) {
                        tv_ignore.setVisibility(View.GONE);
                    }
                    tv_verisonname.setText("V" + info.getData().getVersion_num());
                    // Empty or null remarks hide both the content text and its heading; otherwise
                    // the heading reads "更新内容".
                    if (info.getData().getRemarks() == null || "".equals(info.getData().getRemarks())) {
                        tv_content.setVisibility(View.GONE);
                    } else {
                        tv_content.setText(info.getData().getRemarks());
                    }

                    if (info.getData().getRemarks() == null || "".equals(info.getData().getRemarks())) {
                        tv_contenttitle.setVisibility(View.GONE);
                    } else {
                        tv_contenttitle.setText("更新内容");
                    }
                }
            }
            tv_ignore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            //执行更新操作
            tv_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    downLoadApk();
                }
            });
        }

        // 让popupwindow显示类似AlertDialog的背景
        ColorDrawable cd = new ColorDrawable(0x000000);
        // A background drawable is set before showing the popup; the window is then dimmed to 40%
        // alpha, and the dismiss listener below sets it back to full.
        popupWindow.setBackgroundDrawable(cd);
        // 设置背景变暗
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);

        // 点击外面区域不让对话框消失
        popupWindow.setOutsideTouchable(false);
        // The popup is neither outside-touchable nor focusable, so it closes only through its own
        // two buttons.
        popupWindow.setFocusable(false);
        // 显示
        popupWindow.showAtLocation((View)parent.getParent(), Gravity.CENTER, 0, 0);
        // Shown centred on the parent of the anchor view passed in.
        popupWindow.update();

        // 关闭时恢复背景亮度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Shows a horizontal progress dialog that cannot be cancelled, then downloads and installs on
     * a new thread so the network work stays off the main thread.
     */
    protected void downLoadApk() {
        //进度条
        final ProgressDialog pd;
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新" +
                ",请耐心等待");
        pd.setCancelable(false);
        pd.show();

        new Thread() {
            @Override
            public void run() {
                try {
                    // With appUrl null nothing is downloaded and the dialog just closes. After a
                    // download there is a one-second pause before the install screen is opened.
                    if (appUrl != null) {
                        File file = getFileFromServer(appUrl, pd);

                        sleep(1000);
                        installApk(file);
                    }
                } catch (Exception e) {
                    // Any error in download or install is reported by sending what 3 to
                    // updateHandler, which shows the failure toast on the main thread.
                    Message msg = new Message();
                    msg.what = 3;
                    updateHandler.sendMessage(msg);
                    e.printStackTrace();
                    Log.i("yu", "APK下载.........." + appUrl + e.toString());
                } finally {
                    // The finally block closes the progress dialog whether the download succeeds
                    // or fails.
                    pd.dismiss(); //结束掉进度条对话框
                }
            }
        }.start();
    }

    /**
     * Saves the APK as wmsp.apk in a wmsp folder on external storage and returns that file, or
     * returns null when storage is not mounted.
     */
    private File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String sdpath = "";
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                sdpath = Environment.getExternalStorageDirectory().getPath() + "/wmsp/";
            } else sdpath = "/wmsp/";
            File fileDir = new File(sdpath);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            //设置链接
            URL url = new URL(path);
            // Connect and read time limits are 5 and 15 seconds.
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5 * 1000);
            conn.setReadTimeout(15 * 1000);
            //获取到文件的大小
            pd.setMax(conn.getContentLength() / 1024);
            InputStream is = conn.getInputStream();
            File file = new File(sdpath, "wmsp.apk");
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            // Copies the stream in 1 KB chunks; read returns -1 at end of stream, which ends the
            // loop.
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                //获取当前下载量
                pd.setProgress(total / 1024);
            }
            fos.close();
            bis.close();
            is.close();
            return file;
        } else {
            Toast.makeText(this, "SD卡不可用", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * Opens the system installer for the APK with the package-archive MIME type.
     */
    protected void installApk(File file) {
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        //执行的数据类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //provider 名字跟清单文件中添加的一样
            Uri apkUri = FileProvider.getUriForFile(this, "com.mydomain.fileprovider", file);
            //对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }


}
