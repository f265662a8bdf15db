/*
 * Screen where a user fills in a quote (price, supplier, contact person, phone, remark) for an
 * inquiry item and submits it. onCreate reads the member id from the "user" preferences, and the
 * inquiry ids and quote type from the launching intent. On commit, getEtStringList checks the
 * fields, setPostUrl copies them into postmap, and postInfo posts the map asynchronously. postInfo
 * then records analytics events chosen by quote type and closes the screen when the server answers
 * with errorcode "0000".
 */
package com.gw.BaiGongXun.ui.bidactivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.http.PostUtils;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.RejexUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class BidActivity extends BaseActivity {

    @Bind(R.id.tv_back_head)
    ImageView tvBackHead;
    @Bind(R.id.tv_title_head)
    TextView tvTitleHead;
    @Bind(R.id.tv_finish_head)
    TextView tvFinishHead;
    @Bind(R.id.rela_innertop_head)
    RelativeLayout relaInnertopHead;
    @Bind(R.id.tv_star_bid)
    TextView tvStarBid;
    @Bind(R.id.tv_strbidprice_bid)
    TextView tvStrbidpriceBid;
    @Bind(R.id.et_bidprice_bid)
    EditText etBidpriceBid;
    @Bind(R.id.tv2_star_bid)
    TextView tv2StarBid;
    @Bind(R.id.tv_strprovider_bid)
    TextView tvStrproviderBid;
    @Bind(R.id.et_provider_bid)
    EditText etProviderBid;
    @Bind(R.id.tv3_star_bid)
    TextView tv3StarBid;
    @Bind(R.id.tv_strlinkman_bid)
    TextView tvStrlinkmanBid;
    @Bind(R.id.et_linkman_bid)
    EditText etLinkmanBid;
    @Bind(R.id.tv4_star_bid)
    TextView tv4StarBid;
    @Bind(R.id.tv_strcontactphone_bid)
    TextView tvStrcontactphoneBid;
    @Bind(R.id.et_contactphone_bid)
    EditText etContactphoneBid;
    @Bind(R.id.tv5_star_bid)
    TextView tv5StarBid;
    @Bind(R.id.tv_strremark_bid)
    TextView tvStrremarkBid;
    @Bind(R.id.et_remark_bid)
    EditText etRemarkBid;
    @Bind(R.id.tv_commit_bid)
    TextView tvCommitBid;


    /**
     * Null when no member id is stored in the "user" preferences; that null is still put into the
     * request map.
     */
    String memberId;
    private String mTitleType;
    private String inquiryMaterialId;
    private String inquiryId;
    private String  quoteType;
    private String bid;
    private String provider;
    private String linkman;
    private String contactphone;
    /**
     * The same map is reused for every submit, and each key is overwritten on each call to
     * setPostUrl.
     */
    private Map<String,String> postmap=new HashMap<>();//post请求参数

    private String supplierName;//供应商
    private String quotePrice;//报价
    private String remark;//备注

    @Override
    public int getLayoutId() {
        return R.layout.activity_bid;
    }

    @Override
    protected void initView() {
        tvTitleHead.setText("报价信息");
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void execute() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        memberId = sp.getString("memberId", null);
        mTitleType = getIntent().getStringExtra("titleType");
        inquiryMaterialId = getIntent().getStringExtra("inquiryMaterialId");//记录点击的哪一条询价材料数据的ID
        inquiryId = getIntent().getStringExtra("inquiryId");
        // postInfo calls quoteType.equals, so the launching intent must carry "quoteType" or
        // submitting throws.
        quoteType=getIntent().getStringExtra("quoteType");//报价类型
    }

    /**
     * 报价Post请求网址(拼装post请求参数的Map集合，方便请求网址时传输)
     */
    private void setPostUrl() {
        // The map is read from the fields at the moment of the call, so this runs only after
        // getEtStringList has passed; the server key inquiryMemberId takes the inquiryMaterialId
        // extra.
        postmap.put("inquiryId",inquiryId);//询价ID
        postmap.put("inquiryMemberId",inquiryMaterialId);//询价成员ID
        postmap.put("linkmanMobile",etContactphoneBid.getText().toString());//联系电话
        postmap.put("linkmanName",etLinkmanBid.getText().toString());//联系人
        postmap.put("memberId",memberId);//个人ID
        postmap.put("quotePrice",etBidpriceBid.getText().toString());//报价
        postmap.put("quoteType",quoteType);//报价类型
        postmap.put("remark",etRemarkBid.getText().toString());//备注
        postmap.put("supplierName",etProviderBid.getText().toString());//供应商名字
    }

    /**
     * 判断点击报价时输入框的数据合理性 若合理返回true 不合理则返回false
     */
    public Boolean getEtStringList() {
        // Fields are checked in a fixed order (price, supplier, contact, phone, phone format), and
        // the checks stop at the first failure with one toast for it; the literal text "null"
        // counts as empty. Example: price "12" with an empty supplier shows "供应商不能为空" and returns
        // false without looking at the later fields.
        Boolean sure=true;
        if ("null".equals(etBidpriceBid.getText().toString().trim())||"".equals(etBidpriceBid.getText().toString())) {
            MyToast.shortToast(BidActivity.this, "报价");
            sure= false;
        } else {
            bid = etBidpriceBid.getText().toString().trim();
            if ("null".equals(etProviderBid.getText().toString().trim())||"".equals(etProviderBid.getText().toString())) {
                MyToast.shortToast(BidActivity.this, "供应商不能为空");
                sure=false;
            } else {
                provider = etProviderBid.getText().toString().trim();
                if ("null".equals(etLinkmanBid.getText().toString().trim())||"".equals(etLinkmanBid.getText().toString().trim())) {
                    MyToast.shortToast(BidActivity.this, "请输入联系人");
                    sure=false;
                } else {
                    linkman = etLinkmanBid.getText().toString().trim();
                    if ("null".equals(etContactphoneBid.getText().toString().trim())||"".equals(etContactphoneBid.getText().toString())) {
                        MyToast.shortToast(BidActivity.this, "请输入联系联系电话");
                        sure=false;
                    } else {
                        contactphone = etContactphoneBid.getText().toString().trim();
                        // The phone format rule itself lives in RejexUtils; only a non-empty,
                        // trimmed value gets this far.
                        if (!isMobileNO(contactphone)){
                            MyToast.shortToast(BidActivity.this,"联系号码有误，请重填");
                            sure=false;
                        }else {
                            postmap.put("linkmanMobile",contactphone);
                            sure=true;
                        }
                    }
                }
            }
        }
        return sure;
    }

    /**
     * 判断手机是否合理
     */
    public static boolean isMobileNO(String mobiles){
        return RejexUtils.isMobileNO(mobiles);
    }

    @OnClick({ R.id.tv_commit_bid, R.id.tv_back_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit_bid:
                // 报价
                if (getEtStringList()) {
                    // The loading indicator is shown before the request, and each of the two
                    // callbacks hides it again.
                    showLoading(true);
                    setPostUrl();
                    postInfo(postmap);
                }else {
                    MyToast.shortToast(this,"请输入完整信息");
                }
                break;
            case R.id.tv_back_head:
                finish();
                break;
        }
    }

    /**
     * 上传报价信息
     */
    public void postInfo(Map<String,String> map) {
        // Both branches log the same reply event; quoteType "1" only makes a difference after a
        // successful reply.
        if (quoteType.equals("1")) {
            MobclickAgent.onEvent(this, "Reply_Inqury_Count");
        } else {
            MobclickAgent.onEvent(this, "Reply_Inqury_Count");
        }
        String url="http://api.example/baigongxun/f/bgx/material/subQuoteInfo.do?";
        PostUtils postUtils=PostUtils.newInstance(this);
        postUtils.postAsnycData(map, url, new PostUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only the indicator is hidden and the screen stays open, so
                // the user can submit again.
                showLoading(false);
            }

            @Override
            public void onSucces(Call call, String response) {
                showLoading(false);
                Log.i("yu","我要报价上传..........."+response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // "0000" is the success code: a confirm event chosen by quote type is logged,
                    // then the screen is closed.
                    if (jsonObject.getString("errorcode").equals("0000")) {
                        if (quoteType.equals("1")) {
                            MobclickAgent.onEvent(BidActivity.this, "Ingury_Reply_Confirm_Count");
                        } else {
                            MobclickAgent.onEvent(BidActivity.this, "Purchase_Reply_Confirm_Count");
                        }
                        finish();
                    }
                    // The server's errormsg is shown for success and error codes alike; finish()
                    // does not stop this method, so the message still appears after a successful
                    // submit.
                    Toast.makeText(BidActivity.this,jsonObject.getString("errormsg"),Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    // A reply that is not JSON, or that lacks errorcode or errormsg, ends here;
                    // the user sees no message, and the indicator is already hidden.
                    e.printStackTrace();
                }

            }
        });
    }
}
