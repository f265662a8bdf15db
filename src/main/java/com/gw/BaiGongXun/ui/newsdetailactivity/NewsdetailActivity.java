/*
 * Shows one news item's detail and lets the user collect it or share it. initData builds urlMap
 * from the informationId extra and the stored login state, and execute passes that map to
 * NewsdetailModle, with this activity as the listener. onSuccess then fills the title, date,
 * source, collect checkbox and WebView HTML from the response, and onFailure shows a toast. The
 * collect checkbox fetches the detail again to read the server's collect status, then posts urlMap
 * to the collect or cancel endpoint. The overflow icon opens a menu popup whose entries open
 * InformationActivity or a share window built around a share URL.
 */
package com.gw.BaiGongXun.ui.newsdetailactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.NewsDetailBean;
import com.gw.BaiGongXun.ui.informationactivity.InformationActivity;
import com.gw.BaiGongXun.ui.loginactivity.LoginActivity;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.gw.BaiGongXun.view.SharePopwindow;
import com.umeng.analytics.MobclickAgent;

import im.delight.android.webview.AdvancedWebView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/** 咨询详情界面
 */
public class NewsdetailActivity extends BaseActivity implements NewsdetailContract.View ,NewsdetailContract.OnLoadingListener {
    @Bind(R.id.tv_back_headtwoiamge)
    TextView tvBackHeadtwoiamge;
    @Bind(R.id.tv_title_headtwoiamge)
    TextView tvTitleHeadtwoiamge;
    @Bind(R.id.iv_gengduo_headtwoiamge)
    ImageView ivGengduoHeadtwoiamge;
    @Bind(R.id.tv_newstitle_newsdetail)
    TextView tvNewstitleNewsdetail;
    @Bind(R.id.tv_strissuedate_newsdetail)
    TextView tvStrissuedateNewsdetail;
    @Bind(R.id.tv_date_newsdetail)
    TextView tvDateNewsdetail;
    @Bind(R.id.tv_content_newsdetail)
    TextView tvContentNewsdetail;
    @Bind(R.id.recy_newsdetail)
    RecyclerView recyNewsdetail;
    @Bind(R.id.view_devivision_newsdetail)
    View viewDevivisionNewsdetail;
    @Bind(R.id.et_aftercomment_newsdetail)
    EditText etAftercommentNewsdetail;
    @Bind(R.id.rela_send_newsdetail)
    RelativeLayout relaSendNewsdetail;
    @Bind(R.id.tv_comment_newsdetail)
    TextView tvCommentNewsdetail;
    @Bind(R.id.tv_aftersend_newsdetail)
    TextView tvAftersendNewsdetail;
    @Bind(R.id.tv_cencle_newsdetail)
    TextView tvCencleNewsdetail;
    @Bind(R.id.tv_send_newsdetail)
    TextView tvSendNewsdetail;
    @Bind(R.id.rela_aftersend_newsdetail)
    RelativeLayout relaAftersendNewsdetail;
    @Bind(R.id.iv_picture_newsdetail)
    ImageView ivPictureNewsdetail;
    //三个图片
    @Bind(R.id.ivone_newsdetail)
    ImageView ivoneNewsdetail;
    @Bind(R.id.ivtwo_newsdetail)
    ImageView ivtwoNewsdetail;
    @Bind(R.id.ivthree_newsdetail)
    ImageView ivthreeNewsdetail;
    @Bind(R.id.lila_threepicturenewsdetail)
    LinearLayout lilaThreepicturenewsdetail;
    @Bind(R.id.rela_picture_newsdetail)
    RelativeLayout relaPictureNewsdetail;
    @Bind(R.id.tv_source_newsdetail)
    TextView tvSourceNewsdetail;
    @Bind(R.id.rela_innertop_headtwoiamge)
    RelativeLayout relaInnertopHeadtwoiamge;
    @Bind(R.id.cb_collect_headtwoiamge)
    CheckBox cbCollectHeadtwoiamge;
    @Bind(R.id.swip_newsdetail)
    SwipeRefreshLayout swipNewsdetail;
    @Bind(R.id.web)
    AdvancedWebView mWeb;
    private List<String> imageList;
    private NewsdetailModle newsdetailModle;
    /**
     * Payload of the latest successful detail response, stored by onSuccess.
     */
    private NewsDetailBean.DataBean data;
    /**
     * Request parameters shared by the detail fetch, collect and cancel calls; it is built once in
     * initData, so memberId matches the login state read at that moment.
     */
    private Map<String,String> urlMap;
    /**
     * Category passed by the caller, 0 when the extra is absent; the collect click maps 0, 1 and 2
     * to analytics events and sends none for other values.
     */
    private int fragmentType;
    boolean check = false;



    /**
     * Reads the intent extras and preferences and configures the WebView; runs before execute,
     * which depends on urlMap and newsdetailModle.
     */
    @Override
    protected void initData() {
        tvTitleHeadtwoiamge.setText("资讯详情");
        Intent intent = getIntent();
        String informationId = intent.getStringExtra("informationId");
        fragmentType = intent.getIntExtra("fragmentType",0);
        urlMap = new HashMap<>();
        //因为webview加载网页时默认不加载图片是为了节省流量，因此需要手动开启
        mWeb.getSettings().setBlockNetworkImage(false);
        //支持js
        mWeb.getSettings().setJavaScriptEnabled(true);
        mWeb.getSettings().setSupportZoom(true);
        mWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A logged-out user gets memberId "" rather than no key, so urlMap always holds both
        // informationId and memberId.
        SharedPreferences share = getSharedPreferences("user", MODE_PRIVATE);
        login = share.getBoolean("login", false);
        if (login) {
            urlMap.clear();
            urlMap.put("informationId",informationId);
            urlMap.put("memberId",share.getString("memberId",""));
        }else {
            urlMap.clear();
            urlMap.put("informationId",informationId);
            urlMap.put("memberId","");
        }
        newsdetailModle = new NewsdetailModle();
        imageList = new ArrayList<>();
    }

    @Override
    protected void initView() {
            // Only the plain send bar is shown at first; hintKb is what restores this same pair of
            // visibilities.
            relaAftersendNewsdetail.setVisibility(View.GONE);
    }

    @Override
    protected void execute() {
        // First detail request; pull-to-refresh repeats it with the same urlMap, but onSuccess and
        // onFailure disable the swipe layout after the first response.
        newsdetailModle.getnetWorkDate(urlMap, this);
        swipNewsdetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                newsdetailModle.getnetWorkDate(urlMap, NewsdetailActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newsdetail;
    }

    /**
     * Set only in initData, so the collect click sees the login state from when the activity was
     * created.
     */
    boolean login ;

    /**
     * The comment and send ids are bound here but have no case in the switch, so clicking them
     * does nothing.
     */
    @OnClick({R.id.tv_back_headtwoiamge, R.id.iv_gengduo_headtwoiamge,R.id.cb_collect_headtwoiamge,R.id.tv_comment_newsdetail,R.id.tv_aftersend_newsdetail,R.id.tv_cencle_newsdetail,R.id.tv_send_newsdetail})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_back_headtwoiamge:
                finish();
                break;
            case R.id.iv_gengduo_headtwoiamge:
                // A fresh menu popup is inflated and assigned to reportPopWindow on every overflow
                // click; the share handler below dismisses whichever instance is current.
                View popupView= LayoutInflater.from(this).inflate(R.layout.popup_view,null);

                TextView infor = (TextView) popupView.findViewById(R.id.infor);
                infor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(NewsdetailActivity.this, InformationActivity.class));

                    }
                });
                final TextView home = (TextView) popupView.findViewById(R.id.home);
                home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
                        String memberId = user.getString("memberId", "");

                        // The share link combines the stored memberId, which is empty when absent,
                        // with the informationId extra of this activity's intent.
                        String share_url="http://cdn.newsshare.example/jeeplus-resource-data/static/informationShare/index.html#/?memberId="+memberId+"&informationId="+getIntent().getStringExtra("informationId");
                        mSharePopwindow = new SharePopwindow(NewsdetailActivity.this,share_url);

                        //显示窗口
                        mSharePopwindow.showAtLocation(((ViewGroup)findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
                        // Closing the menu fires its dismiss listener, which sets the window alpha
                        // back to 1. The share window then applies its own 0.9 alpha through
                        // backgroundAlpha.
                        reportPopWindow.dismiss();
                        mSharePopwindow.backgroundAlpha(NewsdetailActivity.this, 0.9f);  //透明度
                        //popupWindow消失屏幕变为不透明
                        mSharePopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                mSharePopwindow.backgroundAlpha(NewsdetailActivity.this, 1f);
                            }
                        });

                    }
                });
                // Created non-focusable but made focusable below, so the menu entries can take
                // touches while outside touches close it.
                reportPopWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,false);
                // 透明背景
                ColorDrawable cd = new ColorDrawable(0x000000);
                reportPopWindow.setBackgroundDrawable(cd);
                // 设置点击窗口外边窗口消失
                reportPopWindow.setOutsideTouchable(true);
                // 设置此参数获得焦点，否则无法点击
                reportPopWindow.setFocusable(true);
                reportPopWindow.showAtLocation(ivGengduoHeadtwoiamge, Gravity.TOP, 0, 0);
                // Dims the activity window to 0.9 while the menu is open; the dismiss listener
                // restores 1.0.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.9f;
                getWindow().setAttributes(lp);
                reportPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().setAttributes(lp);
                    }
                });

                break;
            case R.id.cb_collect_headtwoiamge:
                if (login) {
                    // Collecting checks the server's current status instead of the checkbox.
                    // Status "0" posts a collect and checks the box; any other value posts a
                    // cancel and unchecks it. The inner if/else branches set the same value either
                    // way. A failed fetch does nothing.
                    newsdetailModle.getnetWorkDate(urlMap, new NewsdetailContract.OnLoadingListener() {
                        @Override
                        public void onSuccess(NewsDetailBean newsDetailBean) {
                            if (newsDetailBean.getData().getCollectStatus().equals("0")){
                                CollectMessage();
                                if (cbCollectHeadtwoiamge.isChecked()){
                                    cbCollectHeadtwoiamge.setChecked(true);
                                }else cbCollectHeadtwoiamge.setChecked(true);
                            }else {
                                CancelCollect();
                                if (cbCollectHeadtwoiamge.isChecked()){
                                    cbCollectHeadtwoiamge.setChecked(false);
                                }else cbCollectHeadtwoiamge.setChecked(false);
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {

                        }
                    });
                    // The analytics event is sent at click time, before the asynchronous fetch
                    // returns, whether or not the collect or cancel request later succeeds.
                    switch (fragmentType){
                        case 0:
                            MobclickAgent.onEvent(this,"Policies_And_Regulations_Collect_Count");
                            break;
                        case 1:
                            MobclickAgent.onEvent(this,"Industry_Information_Collect_Count");
                            break;
                        case 2:
                            MobclickAgent.onEvent(this,"Examination_education_Collect_Count");
                            break;
                    }
                }else {
                    // Undoes the click's own toggle before sending a logged-out user to
                    // LoginActivity.
                    cbCollectHeadtwoiamge.setChecked(false);
                    startActivity(new Intent(this, LoginActivity.class));
                }

                break;
        }
    }

    private void CancelCollect() {
        // Sends the same urlMap (informationId plus memberId) to the cancel endpoint. The toast is
        // shown on any successful HTTP callback, and network failures are silent.
        OKHttpUtils.newInstance(this).postAsnycData(urlMap, "http://api.collect.example/baigongxun/f/bgx/info/cancelCollectInformation.do?", new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSucces(Call call, String response) {
                MyToast.shortToast(NewsdetailActivity.this,"取消收藏");
            }
        });
    }

    private void CollectMessage() {
        // Mirror of CancelCollect against the collect endpoint, with the same parameters and the
        // same silent failure.
        OKHttpUtils.newInstance(this).postAsnycData(urlMap, "http://api.collect.example/baigongxun/f/bgx/info/collectInformation.do?", new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSucces(Call call, String response) {
                MyToast.shortToast(NewsdetailActivity.this,"收藏成功");
            }
        });
    }

    /**
     * 隐藏键盘
     */
    private void hintKb() {
        // Swaps back to the plain send bar, then hides the soft keyboard only when the input
        // method is active and a focused view has a window token.
        relaSendNewsdetail.setVisibility(View.VISIBLE);
        relaAftersendNewsdetail.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null){
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
    }


    /**
     * Listener for the detail request made in execute; the collect click uses its own listener
     * instead, so it does not refresh these views.
     */
    @Override
    public void onSuccess(NewsDetailBean newsDetailBean) {
        Log.i("news", newsDetailBean.toString());
        if (swipNewsdetail != null){
            swipNewsdetail.setRefreshing(false);
            // Ends the spinner and also turns off pull-to-refresh, so a successful load cannot be
            // refreshed by swiping.
            swipNewsdetail.setEnabled(false);
        }

        if (newsDetailBean != null){
            if (newsDetailBean.getData() != null) {
                data = newsDetailBean.getData();

                // "1" checks the box and anything else unchecks it. The second block repeats this
                // for "0" and "1" and leaves other values as the first block set them.
                if (data.getCollectStatus().equals("1")){

                    cbCollectHeadtwoiamge.setChecked(true);
                }else cbCollectHeadtwoiamge.setChecked(false);
                if (data.getCollectStatus().equals("0")) {
                    cbCollectHeadtwoiamge.setChecked(false);
                }else if (data.getCollectStatus().equals("1")){
                    cbCollectHeadtwoiamge.setChecked(true);
                }
                if (tvNewstitleNewsdetail != null)
                    tvNewstitleNewsdetail.setText(data.getInformation_title());
                if (tvStrissuedateNewsdetail != null)
                    tvStrissuedateNewsdetail.setText("发布时间");
                if (tvDateNewsdetail != null)
                    tvDateNewsdetail.setText(data.getCreate_date());
                // The HTML body goes into mWeb with a null base URL, but the guard checks
                // tvContentNewsdetail, which itself is never given text.
                if (tvContentNewsdetail != null && data.getContent() != null)
                    mWeb.loadDataWithBaseURL(null, data.getContent(),"text/html","utf-8" ,null);
                Log.i("news","webview加载内容"+data.getContent());
                // Shows the creator name inside parentheses after the source label, for example
                // "来源：(name)".
                if (tvSourceNewsdetail != null)
                    tvSourceNewsdetail.setText("来源：("+data.getCreate_name()+")");
            }else MyToast.shortToast(this,"没有数据");
        }else MyToast.shortToast(this,"没有数据");
    }

    /**
     * Network or parse failure from the detail request: stops the spinner, disables further pulls
     * and shows a toast.
     */
    @Override
    public void onFailure(Exception e) {
        swipNewsdetail.setRefreshing(false);
        swipNewsdetail.setEnabled(false);
        MyToast.shortToast(this,"网络异常");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unbinds the views, then destroys the WebView if it was bound, releasing its resources
        // when the activity goes away.
        super.onDestroy();
        ButterKnife.unbind(this);
        if (mWeb != null){
            mWeb.destroy();
        }
    }

    /**
     * Menu popup from the latest overflow click; the share entry's handler dismisses it, and it
     * stays null until the first click.
     */
    private PopupWindow reportPopWindow;
    /**
     * Share window created by the menu's share entry; its dismiss listener restores full opacity.
     */
    private SharePopwindow mSharePopwindow;
}
