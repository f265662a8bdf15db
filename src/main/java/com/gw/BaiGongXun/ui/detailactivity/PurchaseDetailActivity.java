/*
 * Shows one purchase inquiry with its list of quotes, and lets the viewer reply with a bid or
 * adopt a quote. initData reads the member id from the "user" preferences and the inquiry ids from
 * the launching Intent into urlMap. initView wires the header, the collapsible quote list and the
 * adapter, which takes memberId and inquiryMaterialId, so initData has to run first. Each onResume
 * asks DetailModle for the inquiry, and the answer comes back through onSuccess, which fills the
 * views in setuiContent. Tapping a quote posts an adopt request and then calls onResume to fetch
 * again; the "comefromMyanswer" extra turns the bid and adopt actions off.
 */
package com.gw.BaiGongXun.ui.detailactivity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.detailinquirypurchase.DataBean;
import com.gw.BaiGongXun.bean.detailinquirypurchase.DetailInquiryPurchaseBean;
import com.gw.BaiGongXun.bean.detailinquirypurchase.QuotePurchaseListBean;
import com.gw.BaiGongXun.ui.bidactivity.BidActivity;
import com.gw.BaiGongXun.ui.informationactivity.InformationActivity;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.gw.BaiGongXun.view.SharePopwindow;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseDetailActivity extends BaseActivity implements DetailContract.View,DetailContract.OnLoadingpurchaseListener,DetailPurchaserecyAdapter.OnItemClickListener {


    /**
     * Compared with memberId in setuiContent to hide the bid button, and handed to the adapter and
     * to BidActivity. initData overwrites this default with the Intent extra, which is null when
     * that extra is absent; the equals check in setuiContent is then false.
     */
    private String inquiryMaterialId = "";
    private String inquiryPurchaseId = "";
    @Bind(R.id.tv_strquantity_detail)
    TextView tvStrquantityDetail;
    @Bind(R.id.tv_quantity_detdail)
    TextView tvQuantityDetdail;
    @Bind(R.id.tv_strremark_detail)
    TextView tvStrremarkDetail;
    /**
     * A new share window is built on each tap of the menu's share entry, and its dismiss listener
     * uses this field to restore the background.
     */
    private SharePopwindow mSharePopwindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume means that returning from BidActivity shows the new quote
        // without a manual refresh. This activity is the listener, so the reply arrives in
        // onSuccess or onFailure.
        detailModle.getnetgetpurchaseWorkDate(urlMap, true, this);

    }

    /**
     * Read from the Intent in initData and passed unchanged to BidActivity.
     */
    String quoteType;

    @Override
    public void initData() {
        memberId = this.getSharedPreferences("user", MODE_PRIVATE)
                .getString("memberId", "");
        detailModle = new DetailModle();
        quotePurchaseList = new ArrayList<>();
        cainaUrlMap = new HashMap<>();
        urlMap = new HashMap<>();

        Intent intent = getIntent();
        // If both id extras are present, "inquiryId" wins because it is checked second. If neither
        // is present, inquiryId stays null and urlMap carries a null value.
        if (intent.getStringExtra("inquiryPurchaseId") != null) {
            inquiryId = intent.getStringExtra("inquiryPurchaseId");
        }
        if (intent.getStringExtra("inquiryId") != null) {
            inquiryId = intent.getStringExtra("inquiryId");
        }
        quoteType = intent.getStringExtra("quoteType");
        urlMap.put("inquiryPurchaseId", inquiryId);
        urlMap.put("memberId", memberId);
        // Coming from the user's own answers grays the bid button, and inquiryMaterialId keeps its
        // empty default instead of reading the extra.
        if (intent.getStringExtra("comefromMyanswer") != null) {
            mTvMybidDetail.setBackgroundResource(R.drawable.roundrect_gray);
        } else {
            inquiryMaterialId = intent.getStringExtra("inquiryMaterialId");
        }
    }

    private void LoadDatas() {

        OKHttpUtils.newInstance(this).postAsnycData(urlMap, "http://203.0.113.10:18085//baigongxunInterface/bgx/material/getInquiryPurchaseMap.do?", new OKHttpUtils.OnReusltListener() {
            @Override
            public void onSucces(Call call, String request_data) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });

    }
    @Override
    protected void initView() {

        tvTitleHeadimage.setText("详情");
        ivFinishHeadiamge.setImageResource(R.drawable.more);
        // The quote list starts hidden; the checkbox listener below shows it when checked and
        // hides it again when unchecked.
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


        // This only hides the button at startup. setuiContent later sets it VISIBLE again when
        // is_solve is "0" and neither hiding rule there applies.
        if (getIntent().getStringExtra("panduan") != null) {
            mTvMybidDetail.setVisibility(View.GONE);
        }
        recyDetial.setLayoutManager(new LinearLayoutManager(this));
        recyDetial.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));//添加分割线
        // mFlag keeps its default "1" unless the extra is present, and the adapter receives
        // whichever value results.
        if (getIntent().getStringExtra("comefromMyanswer") != null) {
            mFlag = getIntent().getStringExtra("comefromMyanswer");
        }
        // The adapter starts on the same list object as quotePurchaseList; setuiContent later
        // swaps in the server's list on both sides.
        detailPurchaserecyAdapter = new DetailPurchaserecyAdapter(this, quotePurchaseList, inquiryMaterialId, memberId, this,mFlag);
        recyDetial.setAdapter(detailPurchaserecyAdapter);

    }

    private String mFlag = "1";

    public void popupmenu1(View v) {


    }
    private PopupWindow reportPopWindow;
    /**
     * Both back controls close the screen; the "more" icon builds a fresh popup menu on each tap.
     */
    @OnClick({R.id.iv_back_headiamge, R.id.tv_back_headimage, R.id.iv_finish_headiamge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_headiamge:
                finish();
                break;
            case R.id.tv_back_headimage:
                finish();
                break;
            case R.id.iv_finish_headiamge:
                //点击事件
                Log.e("点击事件popupmenu: ", "采购详情" );

                // The menu offers two entries. One opens InformationActivity; the other opens a
                // share window whose link ends with this member's id.
                View popupView = LayoutInflater.from(this).inflate(R.layout.popup_view, null);

                TextView infor = (TextView) popupView.findViewById(R.id.infor);
                infor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(PurchaseDetailActivity.this, InformationActivity.class));
                    }
                });
                TextView home = (TextView) popupView.findViewById(R.id.home);
                home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String url = "http://cdn.share-host.example/jeeplus-resource-data/static/inviteFriend/index.html#/?shareId=" + memberId;
                        mSharePopwindow = new SharePopwindow(PurchaseDetailActivity.this, url);
                        // The share window is anchored to the first child of the content root, at
                        // the bottom and centered.
                        mSharePopwindow.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0),
                                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        // This listener reads reportPopWindow only when it is tapped, and by then
                        // the assignment below has set it to this same popup.
                        reportPopWindow.dismiss();
                        // Dims the screen behind the share window; its dismiss listener puts the
                        // alpha back to 1.
                        mSharePopwindow.backgroundAlpha(PurchaseDetailActivity.this,0.9f);
                        mSharePopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                mSharePopwindow.backgroundAlpha(PurchaseDetailActivity.this, 1f);
                            }
                        });
                    }
                });
                // Passing false leaves the window unfocusable at creation; setFocusable(true)
                // below changes that before it is shown.
                reportPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);


                // A transparent background drawable, together with outside touch, lets a tap
                // outside the popup close it.
                ColorDrawable cd = new ColorDrawable(0);
                reportPopWindow.setBackgroundDrawable(cd);
                reportPopWindow.setOutsideTouchable(true);
                reportPopWindow.setFocusable(true);
                reportPopWindow.showAsDropDown(findViewById(R.id.line));//点击按钮时的效果

                // Dims the activity window to 0.9 alpha while the menu is open; the dismiss
                // listener below resets it to 1.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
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
                break;
        }
    }

    @Override
    protected void execute() {

    }

    private List<QuotePurchaseListBean> quotePurchaseList;
    private Map<String, String> cainaUrlMap;
    private Map<String, String> urlMap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    private DetailModle detailModle;
    private DetailPurchaserecyAdapter detailPurchaserecyAdapter;
    String inquiryId;
    private String memberId = "";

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
    @Bind(R.id.iv_userphote_detail)
    ImageView ivUserphoteDetail;
    @Bind(R.id.tv_username_detail)
    TextView tvUsernameDetail;
    @Bind(R.id.tv_purchasetime_detail)
    TextView tvPurchasetimeDetail;
    @Bind(R.id.cb_userdetail_detail)
    CheckBox cbUserdetailDetail;
    @Bind(R.id.tv_title_detail)
    TextView tvTitleDetail;
    @Bind(R.id.tv_mytime_detail)
    TextView tvMytimeDetail;
    @Bind(R.id.tv_struse_detail)
    TextView tvStruseDetail;
    @Bind(R.id.tv_use_detail)
    TextView tvUseDetail;
    @Bind(R.id.rela_forlv_detail)
    RelativeLayout relaForlvDetail;
    @Bind(R.id.recy_detial)
    RecyclerView recyDetial;
    @Bind(R.id.tv_mybid_detail)
    TextView mTvMybidDetail;

    @Override
    public void onSuccess(DetailInquiryPurchaseBean detailInquiryPurchaseBean, boolean isfirst) {
        // mDataBean ends up holding the payload, or null when there is no response object.
        mDataBean = detailInquiryPurchaseBean != null ? detailInquiryPurchaseBean.getData() : null;
        // A null response brings a generic toast. A response without data shows the server's own
        // error message, and in both cases the views are left as they were.
        if (detailInquiryPurchaseBean != null) {
            if (detailInquiryPurchaseBean.getData() != null) {
                data = detailInquiryPurchaseBean.getData();

                setuiContent(data);
            } else {
                MyToast.shortToast(this, detailInquiryPurchaseBean.getErrormsg());
            }

        } else {
            MyToast.shortToast(this, "获取信息异常");
        }
    }

    private DataBean mDataBean;


    @Bind(R.id.line10)
    View line10;
    @Bind(R.id.iv_purchase_detail)
    ImageView ivPurchaseDetail;
    @Bind(R.id.tv_remark_detail)
    TextView tvRemarkDetail;
    @Bind(R.id.tv_area_detail)
    TextView tvAreaDetail;
    @Bind(R.id.tv_strarea_detail)
    TextView tvStrareaDetail;
    @Bind(R.id.textView7)
    TextView textView7;
    @Bind(R.id.textView8)
    TextView textView8;
    private DataBean data;

    private void setuiContent(DataBean data) {

        Log.e("setuiContent111: ", String.valueOf(data.getDel_flag()));
        // The is_solve check below sets the icon and line10 in both of its branches, so its result
        // is what the user finally sees.
        if ("1".equals(data.getDel_flag())) {
                ivPurchaseDetail.setImageResource(R.drawable.dyijiejue);
                line10.setVisibility(View.GONE);
        } else {
            ivPurchaseDetail.setImageResource(R.drawable.dweijiejue);
            line10.setVisibility(View.VISIBLE);
        }
        // The bid button appears only when is_solve is "0". For example, is_solve "0", hadQuoted 0
        // and a memberId that differs from inquiryMaterialId leave it visible.
        if ("0".equals(data.getIs_solve())) {
            ivPurchaseDetail.setImageResource(R.drawable.dweijiejue);
            mTvMybidDetail.setVisibility(View.VISIBLE);
            line10.setVisibility(View.VISIBLE);
        } else {
            ivPurchaseDetail.setImageResource(R.drawable.dyijiejue);
            mTvMybidDetail.setVisibility(View.GONE);
            line10.setVisibility(View.GONE);
        }

        Log.e("setuiContent23: ", memberId);

        Log.e("setuiContent23: ", String.valueOf(inquiryMaterialId));

        // The following checks can only hide the button: a member whose id matches
        // inquiryMaterialId, or one who has already quoted (hadQuoted 1), gets no bid button.
        if (memberId.equals(inquiryMaterialId)){
            mTvMybidDetail.setVisibility(View.GONE);

        }
        if (data.getHadQuoted() == 1) {
            mTvMybidDetail.setVisibility(View.GONE);
        }
        tvUsernameDetail.setText(data.getInquiryMemberName());
        tvTitleDetail.setText(data.getPurchase_name() + "   " + data.getAddress());
        tvMytimeDetail.setText("采购 " + data.getCreate_date() + "  来自: 【采购】");
        // This layout is shared, so the generic label views are given purchase-specific captions:
        // company, contact person, phone, material info and remarks.
        tvStrquantityDetail.setText("公司名称");
        tvQuantityDetdail.setText(data.getCompany_name());
        tvStruseDetail.setText("联系人");
        tvUseDetail.setText(data.getLinkman_name());
        tvStrareaDetail.setText("联系电话");
        tvAreaDetail.setText(data.getLinkman_mobile());
        textView7.setText("材料信息");
        textView8.setText(data.getMaterial_info());
        tvStrremarkDetail.setText("备注");
        tvRemarkDetail.setText(data.getRemarks());
        Log.e("setuiContent23: ", String.valueOf(data.getInquiryPhoto()));
        // Glide shows the placeholder image while the inquiry photo loads.
        Glide.with(this).load(data.getInquiryPhoto()).placeholder(R.drawable.pic_bg).into(ivUserphoteDetail);
        // A null or empty quote list shows a count of 0 and leaves the adapter untouched.
        // Otherwise the count is shown, and quotePurchaseList is replaced with the list the
        // adapter gets, so positions in click() match the rows on screen.
        if (data.getQuotePurchaseList() == null || data.getQuotePurchaseList().size() == 0) {
            tvPurchasetimeDetail.setText("全部回答（0)");
        } else {
            tvPurchasetimeDetail.setText("全部回答（" + data.getQuotePurchaseList().size() + ")");
            quotePurchaseList = data.getQuotePurchaseList();

            detailPurchaserecyAdapter.setPurchaselist(data.getQuotePurchaseList());
            detailPurchaserecyAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onFailure(Exception e) {

    }


    /**
     * Ignored when the screen was opened from the user's own answers. Otherwise it opens
     * BidActivity with the ids and quoteType, and logs a reply-count analytics event.
     */
    @OnClick(R.id.tv_mybid_detail)
    public void onClick() {
        if (getIntent().getStringExtra("comefromMyanswer") == null) {
            Intent intent = new Intent(this, BidActivity.class);
            intent.putExtra("titleType", "详情");
            intent.putExtra("inquiryMaterialId", inquiryMaterialId);
            intent.putExtra("inquiryId", inquiryId);
            intent.putExtra("quoteType", quoteType);
            startActivity(intent);
            MobclickAgent.onEvent(this, "Reply_Purchase_Count");

        }
    }

    /**
     * Called by the adapter with the tapped row's position and view. The position indexes
     * quotePurchaseList, which setuiContent keeps in step with the adapter.
     */
    @Override
    public void click(int position, final View view) {
        Log.e("妈的智障click: ", quotePurchaseList.get(position).getId());
        // The same map is reused on every tap; the three keys are overwritten each time, so only
        // the latest quote id is sent.
        cainaUrlMap.put("inquiryPurchaseId", inquiryId);
        cainaUrlMap.put("memberId", memberId);
        cainaUrlMap.put("quoteInfoId", quotePurchaseList.get(position).getId());


        if (getIntent().getStringExtra("comefromMyanswer") == null) {
            OKHttpUtils.newInstance(this).postAsnycData(cainaUrlMap, "http://api.quote-service.example/baigongxun/f/bgx/material/adoptQuoteInfo.do?", new OKHttpUtils.OnReusltListener() {
                @Override
                public void onSucces(Call call, String request_data) {
                    Log.e("采纳反悔了onSucces: ", String.valueOf(cainaUrlMap));
                    Log.e("采纳反悔了onSucces: ", request_data);
                    JSONObject js;
                    JSONObject js1;
                    String resultData = null;
                    try {
                        // The reply's "data" field is itself a JSON string. It is parsed a second
                        // time to read "message".
                        js = new JSONObject(request_data);
                        resultData = js.getString("data");
                        js1 = new JSONObject(resultData);

                        // The row is made unclickable only after both parses succeed; on a
                        // JSONException the trace is printed and the row stays clickable.
                        view.setClickable(false);
                        Toast.makeText(PurchaseDetailActivity.this, js1.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Runs whether or not parsing succeeded, so the inquiry is fetched again and
                    // the list redraws with the adopted state.
                    onResume();

                }

                @Override
                public void onFailure(Call call, IOException e) {

                }
            });
        }

    }
}
