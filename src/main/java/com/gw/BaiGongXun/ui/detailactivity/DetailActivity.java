/*
 * Shows one material inquiry with its list of answers (quotes), lets the user open the bid screen
 * or adopt an answer, and offers a more menu and a share popup. initData reads the member id from
 * the "user" preferences and the ids from the launching Intent into urlMap; each onResume posts
 * urlMap through OKHttpUtils, and the Gson-parsed DataBean goes to setuiContent, which fills the
 * views, decides whether the bottom bid button shows and hands the quote list to
 * DetailrecyAdapter. The adapter reports item clicks back through click(), which posts an adoption
 * request and then reloads by calling onResume. The extra "comefromMyanswer" greys the bid button,
 * becomes the adapter's flag, and blocks both bidding and adoption.
 */
package com.gw.BaiGongXun.ui.detailactivity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.detailinquirymeaterial.DataBean;
import com.gw.BaiGongXun.bean.detailinquirymeaterial.DetailInquiryMeaterailBean;
import com.gw.BaiGongXun.bean.detailinquirymeaterial.QuoteMaterialListBean;
import com.gw.BaiGongXun.bean.detailinquirypurchase.DetailInquiryPurchaseBean;
import com.gw.BaiGongXun.bean.event.MainEvent;
import com.gw.BaiGongXun.image.ImageHepler;
import com.gw.BaiGongXun.ui.bidactivity.BidActivity;
import com.gw.BaiGongXun.ui.informationactivity.InformationActivity;
import com.gw.BaiGongXun.ui.mainactivity.main.MainActivity;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.gw.BaiGongXun.utils.TextUtil;
import com.gw.BaiGongXun.view.SharePopwindow;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailActivity extends BaseActivity implements DetailContract.View, DetailContract.OnLoadingmaderialListener, DetailContract.OnLoadingpurchaseListener, DetailrecyAdapter.OnItemClickListener{

    @Bind(R.id.iv_userphote_detail)
    ImageView ivUserphoteDetail;
    @Bind(R.id.tv_username_detail)
    TextView tvUsernameDetail;
    @Bind(R.id.cb_userdetail_detail)
    CheckBox cbUserdetailDetail;
    @Bind(R.id.iv_purchase_detail)
    ImageView ivPurchaseDetail;
    @Bind(R.id.tv_title_detail)
    TextView tvTitleDetail;
    @Bind(R.id.tv_mytime_detail)
    TextView tvMytimeDetail;
    @Bind(R.id.tv_mybid_detail)
    TextView mTvMybidDetail;
    @Bind(R.id.textView7)
    TextView textView7;
    @Bind(R.id.tv_strquantity_detail)
    TextView tvStrquantityDetail;
    @Bind(R.id.tv_quantity_detdail)
    TextView tvQuantityDetdail;
    @Bind(R.id.tv_struse_detail)
    TextView tvStruseDetail;
    @Bind(R.id.tv_use_detail)
    TextView tvUseDetail;
    @Bind(R.id.tv_strarea_detail)
    TextView tvStrareaDetail;
    @Bind(R.id.tv_area_detail)
    TextView tvAreaDetail;
    @Bind(R.id.textView8)
    TextView textView8;
    @Bind(R.id.tv_remark_detail)
    TextView tvRemarkDetail;
    @Bind(R.id.tv_strremark_detail)
    TextView tvStrremarkDetail;
    @Bind(R.id.tv_purchasetime_detail)
    TextView tvPurchasetimeDetail;
    @Bind(R.id.iv_back_headiamge)
    ImageView ivBackHeadiamge;
    @Bind(R.id.tv_back_headimage)
    TextView tvBackHeadimage;
    @Bind(R.id.tv_title_headimage)
    TextView tvTitleHeadimage;
    @Bind(R.id.iv_finish_headiamge)
    ImageView ivFinishHeadiamge;
    @Bind(R.id.rela_innertop_headiamge)
    RelativeLayout relaInnertopHeadiamge;
    @Bind(R.id.rela_forlv_detail)
    RelativeLayout relaForlvDetail;
    @Bind(R.id.recy_detial)
    RecyclerView recyDetial;
    /**
     * Looked up by findViewById in initData rather than bound, and hidden or shown together with
     * the bid button as the separator above it.
     */
    LinearLayout lineView1;

    /**
     * Read from the "user" preferences with a null default, so it is null when no member id has
     * been saved; it is sent in both request maps and compared in setuiContent.
     */
    String memberId;
    /**
     * Starts as "" and keeps that value unless the Intent carries "inquiryMaterialId"; it is
     * passed to the adapter and to BidActivity.
     */
    private String inquiryMaterialId = "";
    String inquiryId;
    String quoteType;
    /**
     * Parameters for the detail request, filled once in initData and reused by every getdatas
     * call.
     */
    private Map<String, String> urlMap;
    /**
     * Parameters for the adopt request; click() overwrites the same three keys each time, so
     * values from an earlier click never linger.
     */
    private Map<String, String> cainaUrlMap;
    private DetailrecyAdapter detailrecyAdapter;
    /**
     * Replaced in setuiContent by the list the server returned, so click() indexes the same list
     * the adapter is showing.
     */
    private List<QuoteMaterialListBean> quoteMaterialList;
    private DataBean data;
    private DetailModle detailModle;
    private PopupMenu mPopupMenu;
    private DetailInquiryMeaterailBean detailInquiryMeaterailBean;

    @Override
    protected void initData() {
        lineView1 = (LinearLayout) findViewById(R.id.lineView1);
        // Reads the stored member id; a missing value stays null.
        memberId = getSharedPreferences("user", MODE_PRIVATE).getString("memberId", null);
        detailModle = new DetailModle();
        quoteMaterialList = new ArrayList<>();
        urlMap = new HashMap<>();
        cainaUrlMap = new HashMap<>();

        //获取详情页传过来的所需参数
        Intent intent = getIntent();
        titleType = intent.getStringExtra("titleType");
        if(intent.getStringExtra("inquiryId")!=null){
            inquiryId = intent.getStringExtra("inquiryMaterialId");
        }
        inquiryId = intent.getStringExtra("inquiryId");
        if(intent.getStringExtra("inquiryMaterialId") != null){
            inquiryMaterialId = intent.getStringExtra("inquiryMaterialId");
        }
        quoteType = intent.getStringExtra("quoteType");
        // The server key "inquiryMaterialId" carries the value of inquiryId, not the
        // inquiryMaterialId field.
        urlMap.put("inquiryMaterialId", inquiryId);
        urlMap.put("memberId", memberId);
        //如果从我的回答页面进来，把按钮背景颜色改成灰色
        if(intent.getStringExtra("comefromMyanswer")!=null){
            // Greys the bid button when opened from the my-answers screen; the onClick() handler
            // for that button also ignores taps in this case.
            mTvMybidDetail.setBackgroundResource(R.drawable.roundrect_gray);
        }
        //隐藏底部报价按钮和层级的线
        if(intent.getStringExtra("panduan")!=null){
            // Hides the bid button and its separator at start; setuiContent runs after each load
            // and shows them again when is_solve is "0".
            lineView1.setVisibility(View.GONE);
            mTvMybidDetail.setVisibility(View.GONE);
        }
    }
    /**
     * Defaults to "1" and is replaced by the "comefromMyanswer" extra in initView before being
     * handed to the adapter.
     */
    String flag = "1" ;
    /**
     * Field initializers run when the activity object is constructed, before any lifecycle method,
     * so the value from the Intent set in initData is not reset by this "".
     */
    private String titleType = "";
    @Override
    protected void initView() {
        tvTitleHeadimage.setText("详情");
        ivFinishHeadiamge.setImageResource(R.drawable.more);

        // The answer list area starts hidden and only appears while the checkbox is checked.
        relaForlvDetail.setVisibility(View.GONE);
        cbUserdetailDetail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    relaForlvDetail.setVisibility(View.VISIBLE);
                } else {
                    relaForlvDetail.setVisibility(View.GONE);
                }
            }
        });
         //初始化recyclerview
        recyDetial.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider between answer rows in the vertical list.
        recyDetial.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        if(getIntent().getStringExtra("comefromMyanswer")!=null){
            flag = getIntent().getStringExtra("comefromMyanswer") ;
        }
        // Built from the still-empty list; setuiContent later swaps in the server list and
        // notifies the adapter, and this activity receives item clicks through click().
        detailrecyAdapter = new DetailrecyAdapter(this, quoteMaterialList, inquiryMaterialId, memberId, titleType, this, flag);
        recyDetial.setAdapter(detailrecyAdapter);
        // The toggle stays hidden until setuiContent has data to show.
        cbUserdetailDetail.setVisibility(View.GONE);
        //更多按钮弹出。
        mPopupMenu = new PopupMenu(this, findViewById(R.id.iv_finish_headiamge));
        getMenuInflater().inflate(R.menu.more, mPopupMenu.getMenu());
        // Menu choices: message opens InformationActivity; myhome opens MainActivity and posts a
        // MainEvent "checkedmine" on the default EventBus.
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.message:
                        Intent intent = new Intent(DetailActivity.this, InformationActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.myhome:
                        startActivity(new Intent(DetailActivity.this, MainActivity.class));
                        EventBus.getDefault().post(new MainEvent("checkedmine"));
                        break;
                }
                // Returns false for every item, including the handled ones.
                return false;
            }
        });
    }

    private PopupWindow reportPopWindow;
    private SharePopwindow mSharePopwindow;

    /**
     * 更多窗口。
     * @param v
     */
    public void popupmenu(View v) {
        // Inflated with no parent, so the popup takes its size from WRAP_CONTENT below.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_view,
                null);
        TextView infor = (TextView) popupView.findViewById(R.id.infor);
        infor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DetailActivity.this, InformationActivity.class));
            }
        });

        TextView home = (TextView) popupView.findViewById(R.id.home);

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share link ends with the current member id; a null memberId is appended as
                // the text "null".
                String sharedUrl = "http://cdn.example/jeeplus-resource-data/static/inviteFriend/index.html#/?shareId="+memberId;
                mSharePopwindow = new SharePopwindow(DetailActivity.this,sharedUrl);
                mSharePopwindow.showAtLocation(((ViewGroup)(DetailActivity.this.findViewById(android.R.id.content))).getChildAt(0), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // Closes the more popup first; its dismiss listener restores the window alpha
                // before the share popup dims the background again to 0.9.
                reportPopWindow.dismiss();
                mSharePopwindow.backgroundAlpha(DetailActivity.this,0.9f);
                mSharePopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                        // Undoes the 0.9 dimming when the share popup closes.
                        mSharePopwindow.backgroundAlpha(DetailActivity.this,1f);
                    }
                });
            }
        });
        reportPopWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // 0x000000 has an alpha byte of 0, so this background is fully transparent.
        ColorDrawable cd = new ColorDrawable(0x000000);
        reportPopWindow.setBackgroundDrawable(cd);
        reportPopWindow.setOutsideTouchable(true);
        reportPopWindow.setFocusable(true);
        // Anchored under the same more icon in the header that the PopupMenu uses.
        reportPopWindow.showAsDropDown(findViewById(R.id.iv_finish_headiamge));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to 90% while the popup is open; the dismiss listener
        // below sets it back to 1.
        lp.alpha = 0.9f;
        getWindow().setAttributes(lp);
        reportPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }


    @Override
    protected void execute() {
        // Only turns the loading indicator on; the request itself is started from onResume.
        showLoading(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields are null until this call injects them from the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so returning from BidActivity or InformationActivity reloads the
        // details and answer count.
        showLoading(true);
        getdatas();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @OnClick({R.id.iv_back_headiamge, R.id.tv_back_headimage})
    public void onClick(View view) {
        // Both the back arrow and the back text close the screen the same way.
        switch (view.getId()) {
            case R.id.iv_back_headiamge:
                this.finish();
                break;
            case R.id.tv_back_headimage:
                this.finish();
                break;
        }
    }
    public void getdatas(){
        // The response is parsed as DetailInquiryMeaterailBean; the loading indicator is turned
        // off on both failure and success.
        OKHttpUtils.newInstance(this).postAsnycData(urlMap, "http://api.example/baigongxun/f/bgx/material/getInquiryMaterialMap.do", new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only stops the loading indicator, leaving previously shown
                // content as it was.
                showLoading(false);
            }
            @Override
            public void onSucces(Call call, String response) {
                DetailInquiryMeaterailBean detailInquiryMeaterailBean = new Gson().fromJson(response, DetailInquiryMeaterailBean.class);
                showLoading(false);
                // Three outcomes: no parsed bean shows a generic error toast, a bean without data
                // shows the server's errormsg, and data is stored in the data field and rendered.
                if(detailInquiryMeaterailBean!=null){
                    if(detailInquiryMeaterailBean.getData()!=null){
                        data = detailInquiryMeaterailBean.getData();
                        setuiContent(data);
                    }else{
                        MyToast.shortToast(DetailActivity.this, detailInquiryMeaterailBean.getErrormsg());
                    }
                }else{
                    MyToast.shortToast(DetailActivity.this, "获取信息异常");
                }
            }
        });
    }
    @Override
    public void onSuccess(DetailInquiryMeaterailBean inquiryListMapBean, boolean isfirst) {

    }
    /**
     * The parameter is the same DataBean that getdatas stores in the data field, which is why the
     * checks below read both names interchangeably.
     */
    private void setuiContent(DataBean detailInquiryMeaterailBean){
        // Reveals the answers toggle now that there is content behind it.
        cbUserdetailDetail.setVisibility(View.VISIBLE);
        ImageHepler.showImage(this, detailInquiryMeaterailBean.getInquiryPhoto() , ivUserphoteDetail);
        Log.i("xxx", "setuiContent: "+detailInquiryMeaterailBean.getInquiryPhoto()

        );
        String meberName = detailInquiryMeaterailBean.getInquiryMemberName();
        if (TextUtil.checkPhone(meberName)) {
            // When TextUtil.checkPhone accepts the name, characters 0 to 2 are kept, characters 3
            // to 6 become five asterisks and characters 7 onward are kept; an 11-character value
            // shows as 3 characters, 5 stars and the last 4.
            tvUsernameDetail.setText(meberName.substring(0, 3) + "*****" + meberName.substring(7,meberName.length()));
        } else {
            tvUsernameDetail.setText(detailInquiryMeaterailBean.getInquiryMemberName());
        }
        // The is_solve check below sets this same image again in both of its branches, so its
        // result is the icon that ends up shown.
        if("1".equals(detailInquiryMeaterailBean.getDel_flag())){
            ivPurchaseDetail.setImageResource(R.drawable.dyijiejue);
        }else{
            ivPurchaseDetail.setImageResource(R.drawable.dweijiejue);
        }

        // Each later check can only hide the button and separator, so the order matters: an
        // unsolved inquiry shows them first, then an own inquiry or an existing quote hides them.
        if ("0".equals(data.getIs_solve())){
            mTvMybidDetail.setVisibility(View.VISIBLE);
            lineView1.setVisibility(View.VISIBLE);
            ivPurchaseDetail.setImageResource(R.drawable.dweijiejue);
        }else{
            mTvMybidDetail.setVisibility(View.GONE);
            lineView1.setVisibility(View.GONE);
            ivPurchaseDetail.setImageResource(R.drawable.dyijiejue);
        }
        //我找人：如果是自己发布的询材，隐藏底部按钮
        if (memberId.equals(inquiryMaterialId)){
            mTvMybidDetail.setVisibility(View.GONE);
            lineView1.setVisibility(View.GONE);
        }
        Log.e("setuiContent: ", String.valueOf(data.getHadQuoted()));
        // A value of 1 means the current member has already quoted, so the bid button and
        // separator are hidden.
        if (data.getHadQuoted() == 1){
            mTvMybidDetail.setVisibility(View.GONE);
            lineView1.setVisibility(View.GONE);
        }


        tvTitleDetail.setText(detailInquiryMeaterailBean.getMaterial_name() + "  " + detailInquiryMeaterailBean.getRule_model());
        tvMytimeDetail.setText("发布于：" + detailInquiryMeaterailBean.getCreate_date());
        Log.i("", "setuiContent: "+detailInquiryMeaterailBean.getProject_use());
        tvQuantityDetdail.setText(detailInquiryMeaterailBean.getProject_use());

        tv_come.setText("来自：询材价");
        String stringType = "";
        String use_type=detailInquiryMeaterailBean.getUse_type();
        // Maps the use codes "1" to "4" to their labels; any other code leaves the label empty.
        switch (use_type){
            case "1":
                stringType = "概算";
                break;
            case "2":
                stringType = "预算";
                break;
            case "3":
                stringType = "投标";
                break;
            case "4":
                stringType = "结算";
                break;
        }

        tvUseDetail.setText(stringType);
        tvAreaDetail.setText(detailInquiryMeaterailBean.getAddress());
        textView8.setText(detailInquiryMeaterailBean.getMaterial_brand());
        tvRemarkDetail.setText(detailInquiryMeaterailBean.getRemarks());

        //全部回答的信息。
        int quoteNum = 0;
        // With no list from the server the count stays 0 and the adapter keeps whatever list it
        // had before; otherwise the count is the list size, e.g. 3 answers gives 全部回答（3）.
        if(detailInquiryMeaterailBean.getQuoteMaterialList()!=null){
            quoteNum = detailInquiryMeaterailBean.getQuoteMaterialList().size();
            quoteMaterialList = detailInquiryMeaterailBean.getQuoteMaterialList();
            detailrecyAdapter.setQuoteMaterialList(detailInquiryMeaterailBean.getQuoteMaterialList());
            detailrecyAdapter.notifyDataSetChanged();
        }
        tvPurchasetimeDetail.setText("全部回答（" + quoteNum + "）");
    }
    @Override
    public void onSuccess(DetailInquiryPurchaseBean detailInquiryPurchaseBean, boolean isfirst) {
        // Only stops the loading indicator; no purchase data is shown by this activity.
        showLoading(false);
    }
    @Override
    public void onFailure(Exception e) {
        showLoading(false);
        MyToast.shortToast(DetailActivity.this, "网络异常");
    }
    //我要报价点击。
    @OnClick(R.id.tv_mybid_detail)
    public void onClick() {
        // Bidding is only offered when not opened from my answers; the four ids and types received
        // in the Intent are forwarded unchanged to BidActivity.
        if(getIntent().getStringExtra("comefromMyanswer")==null){
            Intent intent = new Intent(DetailActivity.this, BidActivity.class);
            intent.putExtra("titleType", titleType);
            intent.putExtra("inquiryMaterialId", inquiryMaterialId);
            intent.putExtra("inquiryId", inquiryId);
            intent.putExtra("quoteType", quoteType);
            startActivity(intent);
            // Records a Umeng analytics event for each bid screen opened.
            MobclickAgent.onEvent(DetailActivity.this, "Reply_Inqury_Count");
        }
    }
    @Bind(R.id.tv_comefrom)
    TextView tv_come;

    /**
     * 采纳。
     */
    @Override
    public void click(int position, View view) {
        cainaUrlMap.put("inquiryMaterialId", inquiryId);
        cainaUrlMap.put("memberId", memberId);
        // Takes the answer id at the clicked position from the list set in setuiContent, so the
        // adapter positions must match that list.
        cainaUrlMap.put("quoteInfoId", quoteMaterialList.get(position).getId());
        // The map is filled either way, but the adopt request is sent only when the screen was not
        // opened from my answers.
        if(getIntent().getStringExtra("comefromMyanswer")==null) {
            String str = "http://api.example/baigongxun/f/bgx/material/adoptQuoteInfo.do?";
            OKHttpUtils.newInstance(this).postAsnycData(cainaUrlMap, str, new OKHttpUtils.OnReusltListener() {
                @Override
                public void onFailure(Call call, IOException e) {

                }
                @Override
                public void onSucces(Call call, String response) {
                    JSONObject js1;
                    try {
                        // The response's "data" value is itself a JSON string, so it is parsed a
                        // second time to read its "message".
                        String dataString = new JSONObject(response).getString("data");
                        js1 = new JSONObject(dataString);
                        // Disables the tapped view once the server has answered so the same answer
                        // is not adopted twice; a parse error skips this and the toast.
                        view.setClickable(false);
                        Toast.makeText(DetailActivity.this, js1.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Reloads by calling onResume, which shows the loading indicator and fetches
                    // the details again; this happens even when parsing failed.
                    onResume();
                }
            });
        }
    }
}
