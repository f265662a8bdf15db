/*
 * Shows the details of one inquiry the user published, either a purchase inquiry or a material
 * price inquiry, chosen by the "type" intent extra. initData reads the extras into urlMap and, for
 * material inquiries, attaches a DetailrecyAdapter to the recycler. initView posts urlMap to the
 * matching endpoint, parses the JSON reply with Gson and fills the header, status icon, captions
 * and answer count. initView relies on the type_from and urlMap values that initData sets. When an
 * answer item is clicked, click posts an adoption request for that quote and relabels the clicked
 * view.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.myInquiryFragment.mypublishdetailactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.detailinquirymeaterial.DetailInquiryMeaterailBean;
import com.gw.BaiGongXun.bean.detailinquirymeaterial.QuoteMaterialListBean;
import com.gw.BaiGongXun.bean.detailinquirypurchase.DetailInquiryPurchaseBean;
import com.gw.BaiGongXun.bean.detailinquirypurchase.QuotePurchaseListBean;
import com.gw.BaiGongXun.bean.event.MainEvent;
import com.gw.BaiGongXun.ui.detailactivity.DetailContract;
import com.gw.BaiGongXun.ui.detailactivity.DetailModle;
import com.gw.BaiGongXun.ui.detailactivity.DetailrecyAdapter;
import com.gw.BaiGongXun.ui.informationactivity.InformationActivity;
import com.gw.BaiGongXun.ui.mainactivity.main.MainActivity;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the adapter's item click listener; click turns an item position into a quote id and
 * posts it for adoption.
 */
public class MyPublishDetailActivity extends BaseActivity implements DetailContract.View, DetailContract.OnLoadingpurchaseListener, DetailrecyAdapter.OnItemClickListener {

    @Bind(R.id.iv_back_headiamge)
    ImageView ivBackHeadiamge;
    @Bind(R.id.tv_back_headimage)
    TextView tvBackHeadimage;
    @Bind(R.id.rela_innertop_headiamge)
    RelativeLayout relaInnertopHeadiamge;
    @Bind(R.id.iv_userphote_detail)
    CircleImageView mIvUserphoteDetail;
    @Bind(R.id.tv_username_detail)
    TextView tvUsernameDetail;
    @Bind(R.id.tv_title_detail)
    TextView tvTitleDetail;
    @Bind(R.id.tv_mytime_detail)
    TextView tvMytimeDetail;
    @Bind(R.id.tv_purchasetime_detail)
    TextView tvPurchasetimeDetail;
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
    @Bind(R.id.tv_strremark_detail)
    TextView tvStrremarkDetail;
    @Bind(R.id.tv_remark_detail)
    TextView tvRemarkDetail;
    @Bind(R.id.tv_mybid_detail)
    TextView tvMybidDetail;
    @Bind(R.id.rela_forlv_detail)
    RelativeLayout relaForlvDetail;
    @Bind(R.id.recy_detial)
    RecyclerView recyDetial;
    @Bind(R.id.iv_purchase_detail)
    ImageView ivPurchaseDetail;
    @Bind(R.id.cb_userdetail_detail)
    CheckBox cbUserdetailDetail;
    @Bind(R.id.iv_finish_headiamge)
    ImageView ivFinishHeadiamge;
    private PopupMenu mPopupMenu;
    /**
     * Holds the inquiry id for both kinds; the material branch reads it from the same extra but
     * sends it under a different parameter key.
     */
    String inquiryPurchaseId;
    private List<QuotePurchaseListBean> quotepurialList = new ArrayList<>();
    private List<QuoteMaterialListBean> quotemarialList = new ArrayList<>();
    /**
     * Request parameters, built once in initData and shared by both detail requests in initView
     * and the detailModle call.
     */
    private Map<String, String> urlMap;
    private DetailModle detailModle;
    private DetailInquiryPurchaseBean mDetailInquiryPurchaseBean;
    private DetailInquiryMeaterailBean mDetailInquiryMeaterailBean;
    private DetailrecyAdapter adapter;
    String inquiryMaterialId;
    String memberId;
    @Bind(R.id.textView7)
    TextView textView7;
    @Bind(R.id.tv_title_headimage)
    TextView tvTitleHeadimage;
    @Bind(R.id.ll_cancel)
    LinearLayout mLlCancel;
    /**
     * Starts as the raw "type" extra ("1" or not). The material branch and the purchase success
     * callback both overwrite it with a display label, and click reads it to choose which bean's
     * quote list to index.
     */
    String type_from = "";
    @Bind(R.id.textView8)
    TextView textView8;
    /**
     * Display label derived from the material reply's use_type code.
     */
    String type;

    @Override
    protected void initData() {
        detailModle = new DetailModle();
        urlMap = new HashMap<>();
        Intent intent = getIntent();
        // The extra has to be present; a missing one leaves type_from null, and the equals check
        // below then throws.
        type_from = intent.getStringExtra("type");
        recyDetial.setLayoutManager(new LinearLayoutManager(this));
        recyDetial.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        memberId = intent.getStringExtra("memberId");
        urlMap.put("memberId", memberId);
        // "1" is a purchase inquiry, anything else a material price inquiry
        if (type_from.equals("1")) {
            inquiryPurchaseId = intent.getStringExtra("inquiryPurchaseId");
            urlMap.put("inquiryPurchaseId", inquiryPurchaseId);
        } else {
            inquiryPurchaseId = intent.getStringExtra("inquiryPurchaseId");
            // The material id travels under the "inquiryPurchaseId" extra name but is sent as the
            // inquiryMaterialId parameter.
            urlMap.put("inquiryMaterialId", inquiryPurchaseId);
            type_from = "询材价";
            // An adapter is created only on this branch. It starts over the empty quotemarialList
            // and receives the real quotes later through setQuoteMaterialList in the material
            // success callback.
            adapter = new DetailrecyAdapter(this, quotemarialList, inquiryMaterialId, memberId, "1", this,"1");
            recyDetial.setAdapter(adapter);
        }
    }

    @Override
    protected void initView() {
        tvTitleHeadimage.setText("详情");
        // The answer area stays hidden until the checkbox below is checked.
        relaForlvDetail.setVisibility(View.GONE);
        // The popup is anchored to the finish icon in the header. popupmenu(View) only shows it,
        // so all item handling lives in the listener set here.
        mPopupMenu = new PopupMenu(this, findViewById(R.id.iv_finish_headiamge));
        getMenuInflater().inflate(R.menu.more, mPopupMenu.getMenu());
        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.message:
                        startActivity(new Intent(MyPublishDetailActivity.this, InformationActivity.class));
                        break;
                    case R.id.myhome:
                        startActivity(new Intent(MyPublishDetailActivity.this, MainActivity.class));
                        // After opening MainActivity, it posts a MainEvent tagged "checkedmine" on
                        // the default EventBus for any subscriber that handles that tag.
                        EventBus.getDefault().post(new MainEvent("checkedmine"));
                        break;
                }
                // Returning false reports the menu click as not consumed, even after an activity
                // was started.
                return false;
            }
        });
        // Checking the box reveals the answer area, and unchecking hides it again; nothing else
        // reacts to the box.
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
        tvMybidDetail.setVisibility(View.GONE);
        if (type_from.equals("1")) {
            // The request is asynchronous and the failure callback is empty, so on a network error
            // the views keep whatever the layout defines.
            OKHttpUtils.newInstance(this).postAsnycData(urlMap, "http://api.example/baigongxun/f/bgx/material/getInquiryPurchaseMap.do?", new OKHttpUtils.OnReusltListener() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onSucces(Call call, String response) {
                    mDetailInquiryPurchaseBean = new Gson().fromJson(response, DetailInquiryPurchaseBean.class);
                    cbUserdetailDetail.setVisibility(View.VISIBLE);
                    // quoteType "1" yields the purchase label and any other value the material
                    // label. This replaces the "1" that type_from held, so later reads of
                    // type_from see a label.
                    if (mDetailInquiryPurchaseBean.getData().getQuoteType().equals("1")) {
                        type_from = "采购";
                    } else {
                        type_from = "询材价";
                    }
                    // is_solve "0" selects one status drawable; every other value, including
                    // unexpected codes, selects the other.
                    if (mDetailInquiryPurchaseBean.getData().getIs_solve().equals("0")) {
                        ivPurchaseDetail.setImageResource(R.drawable.dweijiejue);
                    } else {
                        ivPurchaseDetail.setImageResource(R.drawable.dyijiejue);
                    }
                    // The shared layout's captions are relabelled for purchase content (company,
                    // contact, phone, material info) before the values are set.
                    tvStrquantityDetail.setText("公司名称：");
                    tvStruseDetail.setText("联系人：");
                    tvStrareaDetail.setText("联系人电话：");
                    textView7.setText("材料信息：");
                    tvUsernameDetail.setText(mDetailInquiryPurchaseBean.getData().getInquiryMemberName());
                    Glide.with(MyPublishDetailActivity.this).load(mDetailInquiryPurchaseBean.getData().getInquiryPhoto()).into(mIvUserphoteDetail);
                    tvTitleDetail.setText(mDetailInquiryPurchaseBean.getData().getPurchase_name());
                    tvMytimeDetail.setText(mDetailInquiryPurchaseBean.getData().getCreate_date() + "  来自：" + type_from);
                    tvQuantityDetdail.setText(mDetailInquiryPurchaseBean.getData().getCompany_name());
                    tvUseDetail.setText(mDetailInquiryPurchaseBean.getData().getLinkman_name());
                    tvAreaDetail.setText(mDetailInquiryPurchaseBean.getData().getLinkman_mobile());
                    tvQuantityDetdail.setText(mDetailInquiryPurchaseBean.getData().getMaterial_info());
                    tvRemarkDetail.setText(mDetailInquiryPurchaseBean.getData().getRemarks());
                    // The answer count is the size of the quote list; for example, 3 quotes give
                    // the header "全部回答(3)".
                    tvPurchasetimeDetail.setText("全部回答(" + mDetailInquiryPurchaseBean.getData().getQuotePurchaseList().size() + ")");
                }
            });
        } else {
            OKHttpUtils.newInstance(this).postAsnycData(urlMap, "http://api.example/baigongxun/f/bgx/material/getInquiryMaterialMap.do?", new OKHttpUtils.OnReusltListener() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onSucces(Call call, String response) {
                    mDetailInquiryMeaterailBean = new Gson().fromJson(response, DetailInquiryMeaterailBean.class);
                    // The adapter receives the quote list before any header text is set, so the
                    // answers are bound even while the checkbox still hides them.
                    adapter.setQuoteMaterialList(mDetailInquiryMeaterailBean.getData().getQuoteMaterialList());
                    cbUserdetailDetail.setVisibility(View.VISIBLE);
                    // use_type "1", "2" and "3" map to three labels. Any other code, including an
                    // unknown one, falls through to the fourth label.
                    if (mDetailInquiryMeaterailBean.getData().getUse_type().equals("1")) {
                        type = "概算";
                    } else if (mDetailInquiryMeaterailBean.getData().getUse_type().equals("2")) {
                        type = "预算";
                    } else if (mDetailInquiryMeaterailBean.getData().getUse_type().equals("3")) {
                        type = "投标";
                    } else {
                        type = "结算";
                    }
                    if (mDetailInquiryMeaterailBean.getData().getIs_solve().equals("0")) {
                        ivPurchaseDetail.setImageResource(R.drawable.dweijiejue);
                    } else {
                        ivPurchaseDetail.setImageResource(R.drawable.dyijiejue);
                    }
                    tvUsernameDetail.setText(mDetailInquiryMeaterailBean.getData().getInquiryMemberName());
                    Glide.with(MyPublishDetailActivity.this).load(mDetailInquiryMeaterailBean.getData().getInquiryPhoto()).into(mIvUserphoteDetail);
                    tvTitleDetail.setText(mDetailInquiryMeaterailBean.getData().getMaterial_name());
                    tvMytimeDetail.setText(mDetailInquiryMeaterailBean.getData().getCreate_date() + "  来自：" + type_from);
                    tvQuantityDetdail.setText(mDetailInquiryMeaterailBean.getData().getProject_use());
                    tvUseDetail.setText(type);
                    tvAreaDetail.setText(mDetailInquiryMeaterailBean.getData().getAddress());
                    tvQuantityDetdail.setText(mDetailInquiryMeaterailBean.getData().getMaterial_brand());
                    tvRemarkDetail.setText(mDetailInquiryMeaterailBean.getData().getRemarks());
                    tvPurchasetimeDetail.setText("全部回答(" + mDetailInquiryMeaterailBean.getData().getQuoteMaterialList().size() + ")");
                }
            });
        }
        // A further load through detailModle with isfirst set to false. Its success result is
        // discarded, and only a failure produces a visible short toast.
        detailModle.getnetgetpurchaseWorkDate(urlMap, false, new DetailContract.OnLoadingpurchaseListener() {
            @Override
            public void onSuccess(DetailInquiryPurchaseBean detailInquiryPurchaseBean, boolean isfirst) {

            }

            @Override
            public void onFailure(Exception e) {
                MyToast.shortToast(MyPublishDetailActivity.this, "加载失败");
            }
        });
    }

    public void popupmenu(View v) {
        mPopupMenu.show();
    }

    @Override
    protected void execute() {

    }

    @Override
    public int getLayoutId() {
        // Reuses the general detail layout, which is why initView rewrites several captions and
        // hides tvMybidDetail.
        return R.layout.activity_detail;
    }

    @Override
    public void onSuccess(DetailInquiryPurchaseBean detailInquiryPurchaseBean, boolean isfirst) {

    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound to the @Bind fields once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ll_cancel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_cancel:
                finish();
                break;
        }
    }

    /**
     * One parameter map is reused for every click. It is cleared first, so the memberId and
     * quoteInfoId of a previous click never linger.
     */
    Map<String, String> map = new HashMap<>();

    @Override
    public void click(int position, View view) {
        map.clear();
        map.put("memberId", memberId);
        // The position comes from the adapter and indexes the bean's quote list directly, so it
        // only picks the right quote while both lists have the same order and length.
        if (type_from.equals("1")) {
            map.put("quoteInfoId", mDetailInquiryPurchaseBean.getData().getQuotePurchaseList().get(position).getId());
        } else {
            map.put("quoteInfoId", mDetailInquiryMeaterailBean.getData().getQuoteMaterialList().get(position).getId());
        }

        // On success the clicked view is cast to TextView and marked as adopted, so the adapter
        // must pass a TextView here. The failure callback is empty, so the label stays unchanged
        // when the request fails.
        OKHttpUtils.newInstance(this).postAsnycData(map, "http://203.0.113.10:18085//baigongxunInterface/bgx/material/adoptQuoteInfo.do?", new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSucces(Call call, String response) {
                ((TextView) view).setText("已采纳");
            }
        });
    }
}
