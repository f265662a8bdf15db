/*
 * Collects a purchase inquiry from a form, checks it when the user taps commit, and posts it as
 * form parameters. Validation in getEtStringList copies the trimmed field text into the string
 * fields and puts some entries into postUrl. Only when it returns true does setPostUrl copy those
 * fields into the same map. The map is then sent asynchronously through PostUtils. The contract
 * callbacks onSuccess and onFailure handle a parsed SubInquiryPurchase result, which PurchaseModle
 * delivers to a listener.
 */
package com.gw.BaiGongXun.ui.purchaseactivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.SubInquiryPurchase;
import com.gw.BaiGongXun.http.PostUtils;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.RejexUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class PurchaseActivity extends BaseActivity implements PurchaseContract.View,
        PurchaseContract.OnLoadingListener {

    @Bind(R.id.tv_back_head)
    ImageView tvBackHead;

    @Bind(R.id.tv_title_head)
    TextView tvTitleHead;

    @Bind(R.id.tv_finish_head)
    TextView tvFinishHead;

    @Bind(R.id.rela_innertop_head)
    RelativeLayout relaInnertopHead;

    @Bind(R.id.tv_star_purchase)
    TextView tvStarPurchase;
    @Bind(R.id.tv_strname_purchase)
    TextView tvStrnamePurchase;
    @Bind(R.id.et_name_purchase)
    EditText etNamePurchase;
    @Bind(R.id.tv2_star_purchase)
    TextView tv2StarPurchase;
    @Bind(R.id.tv_strarea_purchase)
    TextView tvStrareaPurchase;
    @Bind(R.id.et_area_purchase)
    EditText etAreaPurchase;
    @Bind(R.id.tvcom_star_purchase)
    TextView tvcomStarPurchase;
    @Bind(R.id.tv_strcomname_purchase)
    TextView tvStrcomnamePurchase;
    @Bind(R.id.et_comname_purchase)
    EditText etComnamePurchase;
    @Bind(R.id.tv3_star_purchase)
    TextView tv3StarPurchase;
    @Bind(R.id.tv_strlinkman_purchase)
    TextView tvStrlinkmanPurchase;
    @Bind(R.id.et_linkman_purchase)
    EditText etLinkmanPurchase;
    @Bind(R.id.tv4_star_purchase)
    TextView tv4StarPurchase;
    @Bind(R.id.tv_strcontactphone_purchase)
    TextView tvStrcontactphonePurchase;
    @Bind(R.id.et_contactphone_purchase)
    EditText etContactphonePurchase;
    @Bind(R.id.tv5_star_purchase)
    TextView tv5StarPurchase;
    @Bind(R.id.tv_strmeterail_purchase)
    TextView tvStrmeterailPurchase;
    @Bind(R.id.et_material_purchase)
    EditText etMaterialPurchase;
    @Bind(R.id.tv6_star_purchase)
    TextView tv6StarPurchase;
    @Bind(R.id.tv_strremark_purchase)
    TextView tvStrremarkPurchase;
    @Bind(R.id.et_remark_purchase)
    EditText etRemarkPurchase;
    @Bind(R.id.tv_commit_purchase)
    TextView tvCommitPurchase;


    private PurchaseModle purchaseMode;
    /**
     * Created once in initData and reused, so keys put during one commit attempt stay in the map
     * for the next attempt. It must exist before any commit, because validation writes into it.
     */
    private Map<String, String> postUrl;
    private String memberId;
    /**
     * These start empty, so setPostUrl sends "" for optional fields that were never filled. An
     * optional field left blank keeps whatever value an earlier attempt stored.
     */
    private String materialName = "";
    private String area = "";
    private String company = "";
    private String linkman = "";
    private String contactphone = "";
    private String materialMessage = "";
    private String reMark = "";


    @Override
    protected void initData() {
        purchaseMode = new PurchaseModle();
        postUrl = new HashMap<>();
    }

    private void setPostUrl() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        // Returns null when no member id is stored, and that null is put into the map as the
        // value.
        memberId = sharedPreferences.getString("memberId", null);

        postUrl.put("memberId", memberId);
        postUrl.put("purchaseName", materialName);
        postUrl.put("companyName", company);
        postUrl.put("materialInfo", materialMessage);
        // The city parameter is always the constant "1", whatever the form holds.
        postUrl.put("city", "1");
        postUrl.put("linkmanName", linkman);
        postUrl.put("linkmanMobile",contactphone);
        // The area field is sent under the "address" key.
        postUrl.put("address", area);
        postUrl.put("remark", reMark);

    }

    @Override
    protected void initView() {
        tvTitleHead.setText("采购信息");

        // Caps the inquiry name at 30 characters. Pasting text that makes it 35 characters calls
        // setText with the first 30. That fires afterTextChanged again with length 30, which
        // passes the check, so the truncation does not loop.
        etNamePurchase.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int aftert) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int aftert) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("onTextChanged: ", String.valueOf(s));
                Log.e("onTextChanged: ", String.valueOf(s.toString().length()));

                if (s.toString().length() > 30) {
                    etNamePurchase.setText(s.toString().substring(0, 30));
                    MyToast.shortToast(PurchaseActivity.this,"询价名称最多30个字");
                }
            }
        });

    }


    @Override
    protected void execute() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    /**
     * 采购提交的时候验证数据
     *
     * @return true 为正确，数据全部通过，提交数据，false 为错误，数据不正确，不能提交数据。
     */
    public Boolean getEtStringList() {

        // Required name. An empty field, or one holding the literal text "null", counts as
        // missing. That shows a toast and falls through to the final return false.
        if ("null".equals(etNamePurchase.getText().toString().trim()) || "".equals(etNamePurchase.getText().toString().trim()) || etNamePurchase.getText().toString().trim() == null) {
            MyToast.shortToast(this, "请输入询价名称");

        } else {
            materialName = etNamePurchase.getText().toString().trim();

            // Optional area. It is only overwritten when the text is non-empty and not "null";
            // otherwise the previous value stays.
            if (!("null".equals(etAreaPurchase.getText().toString().trim())) && !("".equals(etAreaPurchase.getText().toString().trim())) && (etAreaPurchase.getText().toString().trim() != null)) {
                area = etAreaPurchase.getText().toString().trim();
            }
            if (!("null".equals(etComnamePurchase.getText().toString().trim())) && !("".equals(etComnamePurchase.getText().toString().trim())) && (etComnamePurchase.getText().toString().trim() != null)) {

                company = etComnamePurchase.getText().toString().trim();
                postUrl.put("supplierName","aaa");
            }

            // Required contact person. When it is missing the method returns false at once, so no
            // later field is read.
            if ("null".equals(etLinkmanPurchase.getText().toString().trim()) || "".equals(etLinkmanPurchase.getText().toString().trim()) || etLinkmanPurchase.getText().toString().trim() == null) {
                MyToast.shortToast(this, "请输入联系人");
                return false;
            } else {
                linkman = etLinkmanPurchase.getText().toString().trim();
                postUrl.put("linkmanName",linkman);
                // Missing phone shows a toast and falls through to the final return false, not an
                // early return.
                if ("null".equals(etContactphonePurchase.getText().toString().trim()) || "".equals(etContactphonePurchase.getText().toString().trim()) || etContactphonePurchase.getText().toString().trim() == null) {
                    MyToast.shortToast(this, "请输入联系电话");
                } else {
                    contactphone = etContactphonePurchase.getText().toString().trim();
                    /**
                     * 验证手机格式
                     */
                    if (!isMobileNO(contactphone)) {
                        MyToast.shortToast(this, "请输入正确的联系电话");
                        return false;
                    } else {
                        postUrl.put("linkmanMobile", contactphone);

                        // Material and remark both write the "remark" key here. setPostUrl then
                        // rewrites every key it sets, so after a commit "remark" holds reMark and
                        // the material text goes under "materialInfo".
                        if (!("null".equals(etMaterialPurchase.getText().toString().trim())) && !("".equals(etMaterialPurchase.getText().toString().trim())) && (etMaterialPurchase.getText().toString().trim() != null)) {
                            materialMessage = etMaterialPurchase.getText().toString().trim();
                            postUrl.put("remark", materialMessage);
                        }
                        if (!("null".equals(etRemarkPurchase.getText().toString().trim())) && !("".equals(etRemarkPurchase.getText().toString().trim())) && (etRemarkPurchase.getText().toString().trim() != null)) {
                            reMark = etRemarkPurchase.getText().toString().trim();
                            postUrl.put("remark", reMark);
                        }

                        // Reached only when the name, contact person and a well-formed phone are
                        // all present.
                        return true;
                    }
                }
            }

        }

        return false;
    }


    /**
     * 验证手机格式
     */
    public static boolean isMobileNO(String mobiles) {
        return RejexUtils.isMobileNO(mobiles);
    }

    /**
     * 验证是不是数字
     */
    public static boolean isNO(String num) {
        // Matches exactly eight ASCII digits: "12345678" gives true, while "1234567" and
        // "123456789" give false.
        String telRegex = "^[0-9]{8}$";//8位数字

        Pattern p = Pattern.compile(telRegex);
        Matcher m = p.matcher(num);
        return m.matches();
    }


    @OnClick({R.id.tv_back_head, R.id.tv_commit_purchase})
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_back_head://返回按钮
                this.finish();
                break;


            case R.id.tv_commit_purchase://提交
                // Validation must run first, because it fills the fields that setPostUrl copies
                // into the map.
                Boolean b = getEtStringList();//验证数据
                if (b) {
                    setPostUrl();
                    // Counts one analytics event for each commit that passes validation, before
                    // the request result is known.
                    MobclickAgent.onEvent(this,"Purchase_Release_Count");
                    showLoading(true);
                    PostUtils.newInstance(this).postAsnycData(postUrl, "http://purchase.example/app/f/bgx/material/subInquiryPurchase.do?", new PostUtils.OnReusltListener() {
                        // A failed request only hides the loading view. The activity stays open,
                        // so the user can tap commit again.
                        @Override
                        public void onFailure(Call call, IOException e) {
                            showLoading(false);
                        }

                        @Override
                        public void onSucces(Call call, String string) {
                            // Any successful HTTP callback closes the screen, whatever the
                            // response string contains.
                            showLoading(false);
                            MyToast.shortToast(PurchaseActivity.this, "提交成功");
                            finish();

                        }
                    });

                }
                break;
            default:
                break;

        }
    }

    /**
     * A null result shows a network error toast. A result with data shows the server's message and
     * closes the screen. Otherwise the server's error message is shown and the form stays open.
     */
    @Override
    public void onSuccess(SubInquiryPurchase subInquiryPurchase) {
        if (subInquiryPurchase != null) {
            if (subInquiryPurchase.getData() != null) {
                MyToast.shortToast(this, subInquiryPurchase.getData().getMessage());
                finish();
            } else {
                MyToast.shortToast(this, subInquiryPurchase.getErrormsg());


            }
        } else {
            MyToast.shortToast(this, "网络异常");
        }
    }

    @Override
    public void onFailure(Exception e) {
        MyToast.shortToast(this, "网络异常");
    }
}
