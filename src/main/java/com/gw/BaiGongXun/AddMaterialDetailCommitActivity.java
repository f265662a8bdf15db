/*
 * Collects the header details of an inquiry, validates them and submits them. onCreate reads the
 * inquiry id from the "market_id" extra and the member id from preferences, then calls initView to
 * wire the views. The commit button runs getEtString and, only when it returns true, initData,
 * which copies every field plus useType into a map and posts it. useType starts at 1 and is
 * changed by a popup of four choices that is built on first use. A successful post closes this
 * screen and the material detail screen, then broadcasts a refresh event.
 */
package com.gw.BaiGongXun;

import android.app.Activity;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gw.BaiGongXun.Event.refrash_event;
import com.gw.BaiGongXun.http.PostUtils;
import com.gw.BaiGongXun.utils.MyToast;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class AddMaterialDetailCommitActivity extends Activity {

    private TextView tv_title_head;
    /**
     * Usage type sent as useType; the values 1 to 4 match the four popup options, and 1 is sent if
     * the user never opens the popup.
     */
    int useType = 1;
    ImageView tv_back_head;
    private EditText xunjia_name_addmaterial;

    /**
     * Created on the first tap of the usage field and reused on later taps.
     */
    PopupWindow popuWindow;

    TextView yongtu_unit_addmaterial, tv_commit_addmaterial;

    private EditText gongsi_type_addmaterial;

    private EditText gongcheng_quantity_addmaterial;

    private EditText address_material_addmaterial;

    private EditText name, phone, remark;
    private Map<String, String> postUrl;
    private String memberId;
    private String inquiryId;
    private String materialName,materialUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//        透明状态栏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_add_material_detail_commit);
        inquiryId = getIntent().getStringExtra("market_id");
        // Unlike the detail screen, the default here is null, so memberId is null in the request
        // when none is stored.
        memberId = getSharedPreferences("user", MODE_PRIVATE).getString("memberId", null);
        initView();
    }

    private void initData() {

        // A new map is built on each submit, so values from an earlier attempt never linger.
        postUrl = new HashMap<>();
        String url = "http://api.example/baigongxun/f/bgx/material/subInquiryArtificialPrice.do?";
        postUrl.put("inquiryName", xunjia_name_addmaterial.getText().toString());
        postUrl.put("memberId", memberId);
        postUrl.put("inquiryId", inquiryId);
        postUrl.put("companyName", gongsi_type_addmaterial.getText().toString());
        postUrl.put("projectName", gongcheng_quantity_addmaterial.getText().toString());
        // Sent as a decimal string, so useType 3 becomes "3".
        postUrl.put("useType", String.valueOf(useType));
        postUrl.put("linkmanName", name.getText().toString());
        postUrl.put("linkmanMobile", phone.getText().toString());
        postUrl.put("address", address_material_addmaterial.getText().toString());
        postUrl.put("remark", remark.getText().toString());
        PostUtils.newInstance(AddMaterialDetailCommitActivity.this).postAsnycData(postUrl,
                url, new PostUtils.OnReusltListener() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onSucces(Call call, String result) {
                        // On success this screen and the material detail screen are both closed,
                        // then subscribers receive a refrash_event carrying "refresh"; failures
                        // are silent and keep the form open.
                        MyToast.shortToast(AddMaterialDetailCommitActivity.this, "提交成功");
                        AddMaterialDetailCommitActivity.this.finish();
                        // Relies on AddMaterialDetailActivity.instance having been set by that
                        // screen's onCreate.
                        AddMaterialDetailActivity.instance.finish();
                        EventBus.getDefault().post(new refrash_event("refresh"));
                    }
                });
    }

    /**
     * Checks the inquiry name, then the contact name, then the phone, and stops at the first one
     * that is blank after trimming or equals the text "null", showing a prompt for that field. It
     * returns true only when all three pass, so a name of "  " fails the first test. Company,
     * project, address and remark are not required.
     */
    public boolean getEtString() {
        boolean filled = false;
        if (!"null".equals(xunjia_name_addmaterial.getText().toString().trim()) && !"".equals(xunjia_name_addmaterial.getText().toString().trim()) && xunjia_name_addmaterial.getText().toString().trim() != null) {
            if (!"null".equals(name.getText().toString().trim()) && !"".equals(name.getText().toString().trim()) && name.getText().toString().trim() != null) {
                if (!"null".equals(phone.getText().toString().trim()) && !"".equals(phone.getText().toString().trim()) && phone.getText().toString().trim() != null) {
                    filled = true;
                } else {
                    MyToast.shortToast(this, "请输入联系人电话");
                }
            } else {
                MyToast.shortToast(this, "请输入联系人");
            }
        } else {
                MyToast.shortToast(this, "请输入询价名称");
        }
        return filled;
    }

    /**
     * Must run after setContentView, since it looks up every view by id and attaches the
     * listeners; the commit button does nothing until this has run.
     */
    private void initView() {

        tv_back_head = (ImageView) findViewById(R.id.tv_back_head);
        tv_back_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        tv_commit_addmaterial = (TextView) findViewById(R.id.tv_commit_addmaterial);
        tv_commit_addmaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getEtString()) {
                    initData();
                }
            }
        });
        tv_title_head = (TextView) findViewById(R.id.tv_title_head);
        xunjia_name_addmaterial = (EditText) findViewById(R.id.xunjia_name_addmaterial);
        gongsi_type_addmaterial = (EditText) findViewById(R.id.gongsi_type_addmaterial);
        gongcheng_quantity_addmaterial = (EditText) findViewById(R.id.gongcheng_quantity_addmaterial);
        yongtu_unit_addmaterial = (TextView) findViewById(R.id.yongtu_unit_addmaterial);
        address_material_addmaterial = (EditText) findViewById(R.id.address_material_addmaterial);
        name = (EditText) findViewById(R.id.name);
        phone = (EditText) findViewById(R.id.phone);
        remark = (EditText) findViewById(R.id.remark);
        xunjia_name_addmaterial.addTextChangedListener(new TextWatcher() {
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
                // Text pasted to a length of 35 is cut to its first 30 characters. setText fires
                // this watcher again, but at length 30 the test fails, so the loop stops after one
                // pass.
                if (s.toString().length() > 30) {
                    xunjia_name_addmaterial.setText(s.toString().substring(0, 30));
                    MyToast.shortToast(AddMaterialDetailCommitActivity.this, "询价名称最多30个字");
                }
            }
        });
        yongtu_unit_addmaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup and its four option listeners are built only once; each option sets
                // the label, stores useType 1, 2, 3 or 4 and dismisses the popup.
                if (popuWindow == null) {
                    View updatePopuView = LayoutInflater.from(AddMaterialDetailCommitActivity.this).inflate(R.layout.popub_materialmessage, null);
                    popuWindow = new PopupWindow(updatePopuView, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    TextView tv_one_popub = (TextView) updatePopuView.findViewById(R.id.tv_one_popub);
                    tv_one_popub.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            yongtu_unit_addmaterial.setText("概算");
                            useType = 1;
                            popuWindow.dismiss();
                        }
                    });
                    TextView tv_two_popub = (TextView) updatePopuView.findViewById(R.id.tv_two_popub);
                    tv_two_popub.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            yongtu_unit_addmaterial.setText("预算");
                            useType = 2;
                            popuWindow.dismiss();
                        }
                    });
                    TextView tv_three_popub = (TextView) updatePopuView.findViewById(R.id.tv_three_popub);
                    tv_three_popub.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            yongtu_unit_addmaterial.setText("投标");
                            useType = 3;
                            popuWindow.dismiss();
                        }
                    });
                    TextView tv_four_popub = (TextView) updatePopuView.findViewById(R.id.tv_four_popub);
                    tv_four_popub.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            yongtu_unit_addmaterial.setText("结算");
                            useType = 4;
                            popuWindow.dismiss();
                        }
                    });

                }
                // The transparent background is set together with outside-touchable and focusable
                // before each show, so that tapping outside the popup dismisses it.
                ColorDrawable cd = new ColorDrawable(0x0000000);
                //设置弹出窗体的背景
                popuWindow.setBackgroundDrawable(cd);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Dims the whole activity window to 40 percent opacity while the popup is open;
                // the dismiss listener sets alpha back to 1.
                lp.alpha = 0.4f;
                getWindow().setAttributes(lp);
                popuWindow.setOutsideTouchable(true);

                popuWindow.setFocusable(true);
                // Centred on the parent view of the usage field, not anchored to the field itself.
                popuWindow.showAtLocation((View) yongtu_unit_addmaterial.getParent(), Gravity.CENTER, 0, 0);
                popuWindow.update();

                // Registered again on every tap, replacing the previous listener with an identical
                // one.
                popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().setAttributes(lp);
                    }
                });
            }
        });

        tv_title_head.setText("询价单信息");

    }
}
