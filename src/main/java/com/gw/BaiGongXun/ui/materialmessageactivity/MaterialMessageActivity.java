/*
 * Collects one material inquiry from a form and posts it to the server, closing the screen when
 * the reply reports success. ButterKnife fills the view fields in onCreate, initView caps the
 * inquiry name at 30 characters, and a popup sets the usage type code. Pressing commit runs three
 * steps in order: getEditString checks the fields and copies their text into instance strings,
 * setPostUrlMap copies those strings and the stored member id into posturlMap, and PostUtils sends
 * the map. The JSON reply is parsed into SubInquiryPurchase; the screen either shows the server
 * message and finishes or shows the error text and stays open.
 */
package com.gw.BaiGongXun.ui.materialmessageactivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.SubInquiryPurchase;
import com.gw.BaiGongXun.http.PostUtils;
import com.gw.BaiGongXun.utils.MyToast;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements the contract's view and loading listener, whose onSuccess and onFailure repeat the
 * reply handling, while the commit button posts through PostUtils and handles the reply in its own
 * callback.
 */
public class MaterialMessageActivity extends BaseActivity implements MaterialMessageContract.View, MaterialMessageContract.OnLoadingListener {

    @Bind(R.id.tv_back_head)
    ImageView tvBackHead;//返回
    @Bind(R.id.tv_title_head)
    TextView tvTitleHead;//标题
    @Bind(R.id.tv_finish_head)
    TextView tvFinishHead;
    @Bind(R.id.rela_innertop_head)
    RelativeLayout relaInnertopHead;
    @Bind(R.id.tv_star_materialmessage)
    TextView tvStarMaterialmessage;
    @Bind(R.id.tv_strname_materialmessage)
    TextView tvStrnameMaterialmessage;
    @Bind(R.id.et_name_purchase)
    EditText etNamePurchase;
    @Bind(R.id.tv2_star_materialmessage)
    TextView tv2StarMaterialmessage;
    @Bind(R.id.tv_strtype_materialmessage)
    TextView tvStrtypeMaterialmessage;
    @Bind(R.id.et_type_materialmessage)
    EditText etTypeMaterialmessage;
    @Bind(R.id.tv3_star_materialmessage)
    TextView tv3StarMaterialmessage;
    @Bind(R.id.tv_strquantity_materialmessage)
    TextView tvStrquantityMaterialmessage;
    /**
     * Although its name starts with tv, this is an EditText; getEditString stores its text in
     * projectUse.
     */
    @Bind(R.id.tv_quantity_materialmessage)
    EditText tvQuantityMaterialmessage;
    @Bind(R.id.tvcom_star_materialmessage)
    TextView tvcomStarMaterialmessage;
    @Bind(R.id.tv_strunit_materialmessage)
    TextView tvStrunitMaterialmessage;
    /**
     * An EditText; getEditString stores its text in materialUnit.
     */
    @Bind(R.id.tv_unit_materialmessage)
    EditText tvUnitMaterialmessage;
    @Bind(R.id.tv4_star_materialmessage)
    TextView tv4StarMaterialmessage;
    @Bind(R.id.tv_strmebrand_materialmessage)
    TextView tvStrmebrandMaterialmessage;
    @Bind(R.id.et_brand_materialmessage)
    EditText etBrandMaterialmessage;
    @Bind(R.id.tv5_star_materialmessage)
    TextView tv5StarMaterialmessage;
    @Bind(R.id.tv_strlinkman_materialmessage)
    TextView tvStrlinkmanMaterialmessage;
    @Bind(R.id.tv6_star_materialmessage)
    TextView tv6StarMaterialmessage;
    @Bind(R.id.tv_strcontactphone_materialmessage)
    TextView tvStrcontactphoneMaterialmessage;
    /**
     * Its text is stored in the address field and sent under the address key.
     */
    @Bind(R.id.et_contactphone_materialmessage)
    EditText etContactphoneMaterialmessage;
    @Bind(R.id.tvunit_star_materialmessage)
    TextView tvunitStarMaterialmessage;
    @Bind(R.id.tv_ues_materialmessage)
    TextView tvUesMaterialmessage;
    @Bind(R.id.tv_strremark_materialmessage)
    TextView tvStrremarkMaterialmessage;
    @Bind(R.id.et_remark_materialmessage)
    EditText etRemarkMaterialmessage;
    @Bind(R.id.tv_commit_materialmessage)
    TextView tvCommitMaterialmessage;
    private MaterialMessageModle materialMessageMode;
    /**
     * Reused on every submit; setPostUrlMap puts the same ten keys each time, so each put replaces
     * the value from the previous submit.
     */
    private Map<String, String> posturlMap;
    /**
     * Built on the first call to initpopub and kept, so later shows reuse the same view and option
     * listeners.
     */
    private PopupWindow popuWindow;
    private View contentView;
    private RadioGroup radioGroup;
    private String memberId = "";
    /**
     * These strings start empty and getEditString overwrites an optional one only when its field
     * has content, so a blank optional field sends whatever value its string already holds.
     */
    private String materialName = "";
    private String ruleModel = "";
    private String projectUse = "";
    private String materialUnit = "";
    private String materialBrand = "";
    private String city = "";
    private String address = "";
    /**
     * Sent as "0" unless a popup option has set it to "1" through "4".
     */
    private String useType = "0";
    private String remark = "";

    @Override
    protected void initData() {
        posturlMap = new HashMap<>();
        materialMessageMode = new MaterialMessageModle();
    }

    @Override
    protected void initView() {
        tvTitleHead.setText("材料信息");
        // Keeps the inquiry name at no more than 30 characters as the user types or pastes.
        etNamePurchase.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("onTextChanged: ", String.valueOf(s));
                Log.e("onTextChanged: ", String.valueOf(s.toString().length()));
                // For example, pasting 35 characters keeps the first 30; that setText fires this
                // callback again with length 30, which fails the check, so it runs only one extra
                // time.
                if (s.toString().length() > 30) {
                    etNamePurchase.setText(s.toString().substring(0, 30));
                    MyToast.shortToast(MaterialMessageActivity.this, "询价名称最多30个字");
                }

            }


        });


    }

    @Override
    protected void execute() {
    }

    private void setPostUrlMap() {
        // The member id is read from the private "user" preferences on each submit; if none is
        // stored, null is put under memberId.
        SharedPreferences readPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        String memberId1 = readPreferences.getString("memberId", null);
        posturlMap.put("memberId", memberId1);
        posturlMap.put("materialName", materialName);
        posturlMap.put("ruleModel", ruleModel);
        posturlMap.put("projectUse", projectUse);
        posturlMap.put("materialUnit", materialUnit);
        posturlMap.put("materialBrand", materialBrand);
        // city is set to "1" on every submit, whatever the field held before.
        city = "1";
        posturlMap.put("city", city);
        posturlMap.put("address", address);
        posturlMap.put("useType", useType);
        posturlMap.put("remark", remark);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_materilmessage;
    }


    @OnClick({R.id.tv_back_head, R.id.tv_ues_materialmessage, R.id.tv_commit_materialmessage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back_head:
                // Hides the keyboard before finishing so it does not stay on screen after the
                // activity closes.
                hintKb();
                finish();
                break;
            case R.id.tv_ues_materialmessage:
                // Passes the usage label so the popup is shown centered in that label's parent.
                initpopub(tvUesMaterialmessage);
                break;
            case R.id.tv_commit_materialmessage:
                // Nothing is sent unless the name and spec fields pass; getEditString shows its
                // own toast when one is missing.
                if (getEditString()) {
                    // Must follow getEditString, because it reads the strings that getEditString
                    // has just filled.
                    setPostUrlMap();
                    // The analytics event is logged before the request, so it counts every
                    // attempt, including ones that fail.
                    MobclickAgent.onEvent(MaterialMessageActivity.this, "Ingury_Release_Count");
                    // The loading indicator is shown here and each of the two callbacks below
                    // hides it.
                    showLoading(true);
                    PostUtils.newInstance(MaterialMessageActivity.this).postAsnycData(posturlMap, "http://inquiry.example/baigongxun/f/bgx/material/subInquiryMaterial.do?", new PostUtils.OnReusltListener() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // A network failure only hides the loading indicator; no message is
                            // shown and the form stays as filled.
                            showLoading(false);
                        }

                        @Override
                        public void onSucces(Call call, String response) {
                            showLoading(false);
                            SubInquiryPurchase subInquiryPurchase = new Gson().fromJson(response, SubInquiryPurchase.class);
                            if (subInquiryPurchase != null) {
                                // A non-null data object counts as success: its message is shown
                                // and the activity finishes. Otherwise the reply's errormsg is
                                // shown and the user can edit and submit again.
                                if (subInquiryPurchase.getData() != null) {
                                    MyToast.shortToast(MaterialMessageActivity.this, subInquiryPurchase.getData().getMessage());
                                    finish();
                                } else {
                                    MyToast.shortToast(MaterialMessageActivity.this, subInquiryPurchase.getErrormsg());
                                }
                            } else {
                                // Reached when Gson yields no object for the reply.
                                MyToast.shortToast(MaterialMessageActivity.this, "网络异常");
                            }


                        }
                    });
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 动态隐藏软键盘
     */
    private void hintKb() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active and a focused view with a
        // window token exists, because hiding needs that token.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void initpopub(View v) {
        // The popup and its four option listeners are created only once; later calls skip straight
        // to showing it.
        if (popuWindow == null) {
            contentView = LayoutInflater.from(this).inflate(
                    R.layout.popub_materialmessage, null);
            //二三个参数分别是宽和高
            popuWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView oneTextView = (TextView) contentView.findViewById(R.id.tv_one_popub);
            oneTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each option writes its label into the usage view, stores its code in useType
                    // ("1" to "4" in order) and dismisses, which also triggers the alpha reset
                    // below.
                    tvUesMaterialmessage.setText("概算");
                    useType = "1";
                    popuWindow.dismiss();
                }
            });
            TextView twoTextView = (TextView) contentView.findViewById(R.id.tv_two_popub);
            twoTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvUesMaterialmessage.setText("预算");
                    useType = "2";
                    popuWindow.dismiss();
                }
            });
            TextView threeTextView = (TextView) contentView.findViewById(R.id.tv_three_popub);
            threeTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvUesMaterialmessage.setText("投标");
                    useType = "3";
                    popuWindow.dismiss();
                }
            });
            TextView fourTextView = (TextView) contentView.findViewById(R.id.tv_four_popub);
            fourTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvUesMaterialmessage.setText("结算");
                    useType = "4";
                    popuWindow.dismiss();
                }
            });
        }

        // The popup gets a transparent background, and together with setOutsideTouchable(true)
        // below, a tap outside it closes it.
        ColorDrawable cd = new ColorDrawable(0);
        popuWindow.setBackgroundDrawable(cd);

        // Sets the activity window to 40% alpha while the popup is open.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popuWindow.setOutsideTouchable(true);
        popuWindow.setFocusable(true);
        popuWindow.showAtLocation(((View) (v.getParent())), Gravity.CENTER, 0, 0);
        popuWindow.update();
        // Set again on every show; it brings the window back to full alpha however the popup is
        // closed, by an option or by a tap outside.
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind view fields and links the @OnClick handler; those fields are null until
        // this runs.
        ButterKnife.bind(this);

    }

    /**
     * Returns true only when both the inquiry name and the spec fields have text. Along the way it
     * stores each field's trimmed, URL-decoded text in its instance string. The other fields are
     * optional and never block the result.
     */
    public boolean getEditString() {
        boolean getString = false;
        // The literal text "null" is treated the same as an empty field.
        if (("null".equals(etNamePurchase.getText().toString().trim()))
                || ("".equals(etNamePurchase.getText().toString().trim())) || (etNamePurchase.getText().toString().trim() == null)) {
            MyToast.shortToast(this, "请输入询价名称");
        } else {
            try {
                // The trimmed text is decoded as UTF-8 URL-encoded text before it is stored; if
                // the charset is not supported, the stack trace is printed and the old value is
                // kept.
                materialName = URLDecoder.decode(etNamePurchase.getText().toString().trim(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (("null".equals(etTypeMaterialmessage.getText().toString().trim()))
                    || ("".equals(etTypeMaterialmessage.getText().toString().trim())) || (etTypeMaterialmessage.getText().toString().trim() == null)) {
                // The name has already been stored in materialName even though this check fails,
                // and the method returns false.
                MyToast.shortToast(this, "请输入规格型号");
            } else {
                try {
                    ruleModel = URLDecoder.decode(etTypeMaterialmessage.getText().toString().trim(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // From here on each field is optional: a blank field is skipped, and its string
                // keeps its current value.
                if (("null".equals(tvQuantityMaterialmessage.getText().toString().trim()))
                        || ("".equals(tvQuantityMaterialmessage.getText().toString().trim())) || (tvQuantityMaterialmessage.getText().toString().trim() == null)) {

                } else {
                    try {
                        projectUse = URLDecoder.decode(tvQuantityMaterialmessage.getText().toString().trim(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }


                if (("null".equals(tvUnitMaterialmessage.getText().toString().trim()))
                        || ("".equals(tvUnitMaterialmessage.getText().toString().trim())) || (tvUnitMaterialmessage.getText().toString().trim() == null)) {

                } else {
                    try {
                        materialUnit = URLDecoder.decode(tvUnitMaterialmessage.getText().toString().trim(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }


                if (("null".equals(etContactphoneMaterialmessage.getText().toString().trim()))
                        || ("".equals(etContactphoneMaterialmessage.getText().toString().trim())) || (etContactphoneMaterialmessage.getText().toString().trim() == null)) {

                } else {
                    try {
                        address = URLDecoder.decode(etContactphoneMaterialmessage.getText().toString().trim(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                if (("null".equals(etBrandMaterialmessage.getText().toString().trim()))
                        || ("".equals(etBrandMaterialmessage.getText().toString().trim())) || (etBrandMaterialmessage.getText().toString().trim() == null)) {

                } else {
                    try {
                        materialBrand = URLDecoder.decode(etBrandMaterialmessage.getText().toString().trim(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                if (("null".equals(etRemarkMaterialmessage.getText().toString().trim()))
                        || ("".equals(etRemarkMaterialmessage.getText().toString().trim())) || (etRemarkMaterialmessage.getText().toString().trim() == null)) {

                } else {
                    try {
                        remark = URLDecoder.decode(etRemarkMaterialmessage.getText().toString().trim(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // Set only on the path where both required fields passed, whatever the optional
                // fields held.
                getString = true;
            }
        }

        return getString;
    }

    @Override
    public void onSuccess(SubInquiryPurchase subInquiryPurchase) {
        // Uses the same branching as the commit callback: data present means finish with its
        // message, data absent shows errormsg, and a null object shows the network error text.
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
        // Any failure passed to this listener shows the same network error text; the exception
        // itself is not shown.
        MyToast.shortToast(this, "网络异常");
    }

}
