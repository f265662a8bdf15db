/*
 * Shows a form for creating a price inquiry, opens a cost confirmation popup when the view is set
 * up, and submits the form in two network steps. Tapping the commit view runs the local checks in
 * getEtString, turns on the loading indicator and calls checkNums. checkNums fetches the member
 * record and calls commitdata only while its inquiry count is above zero. commitdata posts the
 * field values with memberId and useType; on a success code it clears the form and opens
 * AddMaterialActivity with the returned inquiryId. useType is shared state: the usage-type popup
 * writes it and commitdata sends it as a string.
 */
package com.gw.BaiGongXun.ui.mainactivity.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.AddInquirymarketpriceBean;
import com.gw.BaiGongXun.bean.PersonInfoBean;
import com.gw.BaiGongXun.http.PostUtils;
import com.gw.BaiGongXun.ui.addmaterial.AddMaterialActivity;
import com.gw.BaiGongXun.utils.ConfimPopup;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AddInquirySheetFragment extends BaseFragment {

    @Bind(R.id.tv_title_head)
    TextView tvTitleHead;
    @Bind(R.id.tv_finish_head)
    TextView tvFinishHead;
    @Bind(R.id.rela_innertop_head)
    RelativeLayout relaInnertopHead;
    @Bind(R.id.null_view)
    View null_view;
    @Bind(R.id.tv_back_head)
    ImageView tvBackHead;
    @Bind(R.id.tv_star_addmaterial)
    TextView tvStarAddmaterial;
    @Bind(R.id.xunjia_name_addmaterial)
    EditText xunjiaNameAddmaterial;
    @Bind(R.id.tv_strtype_addmaterial)
    TextView tvStrtypeAddmaterial;
    @Bind(R.id.gongsi_type_addmaterial)
    EditText gongsiTypeAddmaterial;
    @Bind(R.id.tv_strname_addmaterial)
    TextView tvStrnameAddmaterial;
    @Bind(R.id.gongcheng_quantity_addmaterial)
    EditText gongchengQuantityAddmaterial;
    @Bind(R.id.tv_strbrand_addmaterial)
    TextView tvStrbrandAddmaterial;
    @Bind(R.id.tv2_star_addmaterial)
    TextView tv2StarAddmaterial;
    @Bind(R.id.yongtu_unit_addmaterial)
    TextView yongtuUnitAddmaterial;
    @Bind(R.id.address_material_addmaterial)
    EditText addressMaterialAddmaterial;
    @Bind(R.id.tvcom_star_addmaterial)
    TextView tvcomStarAddmaterial;
    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.tv_strquantity_addmaterial)
    TextView tvStrquantityAddmaterial;
    @Bind(R.id.tv_strbrand_addmaterial1)
    TextView tvStrbrandAddmaterial1;
    @Bind(R.id.tv5_star_addmaterial1)
    TextView tv5StarAddmaterial1;
    @Bind(R.id.tv_strunit_addmaterial)
    TextView tvStrunitAddmaterial;
    @Bind(R.id.tv5_star_addmaterial)
    TextView tv5StarAddmaterial;
    @Bind(R.id.tv_commit_addmaterial)
    TextView tvCommitAddmaterial;
    @Bind(R.id.name)
    EditText name;
    @Bind(R.id.tv_strbrand_addmaterial2)
    TextView tvStrbrandAddmaterial2;
    @Bind(R.id.tv5_star_addmaterial2)
    TextView tv5StarAddmaterial2;
    @Bind(R.id.tv3_star_addmaterial)
    TextView tv3StarAddmaterial;
    @Bind(R.id.tv_strbrand_addmaterial3)
    TextView tvStrbrandAddmaterial3;
    @Bind(R.id.tv5_star_addmaterial3)
    TextView tv5StarAddmaterial3;
    @Bind(R.id.remark)
    EditText remark;

    /**
     * Built lazily on the first tap of the usage-type view and reused on later taps, so its four
     * choice listeners are attached only once.
     */
    private PopupWindow popuWindow;
    /**
     * Replaced with a fresh map on every commitdata call, so no values carry over from an earlier
     * submission.
     */
    private Map<String, String> postUrl;
    /**
     * Read once in initData, and an empty string when the "user" preferences hold no memberId. It
     * goes into the query of checkNums and the body of commitdata.
     */
    private String memberId;
    /**
     * Usage type sent with the inquiry: 1 to 4, one per popup choice. It starts at 1, and
     * getEtString blocks submission while the usage label is empty, "null" or the placeholder 请选择.
     */
    int useType=1;

    @Override
    protected void initData() {
        memberId = getContext().getSharedPreferences("user", Context.MODE_PRIVATE).getString("memberId", "");
    }

    /**
     * The title and hidden back icon are set before showWarning, so the cost popup appears every
     * time this view is initialised.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void initView() {
        tvTitleHead.setText("询价单");
        tvBackHead.setVisibility(View.GONE);
        showWarning();
    }

    /**
     * Static, so a value set through setBaiGongDou before this fragment exists is still read by
     * showWarning. If it was never set, null is passed to the popup.
     */
    private static String BaiGongDou;

    public static void setBaiGongDou(String baiGongDou) {
        BaiGongDou = baiGongDou;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showWarning() {
        // The cost in the message is the fixed text "20", and the balance shown is whatever
        // BaiGongDou currently holds.
        showSeeDialog("该功能需要" + "20" + "百工豆！", BaiGongDou);
    }

    @SuppressLint("HandlerLeak")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showSeeDialog(String itemBeans, String baiGoungDou) {
        final ConfimPopup cp = new ConfimPopup(getActivity(), itemBeans, baiGoungDou);
        // The popup is only shown while the host activity is neither finishing nor destroyed. The
        // handler below is assigned either way.
        if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
            cp.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
        // Assigned after the popup is shown. Only messages with what equal to 1 are handled, and
        // the choice is read from the "isConfim" string in the message bundle.
        cp.mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        Bundle bundle = msg.getData();
                        String isConfim = bundle.getString("isConfim");
                        // "yes" only closes the popup and leaves the form in place. Any other
                        // value, including a missing one, closes it, finishes the host activity
                        // and starts MainActivity.
                        if ("yes".equals(isConfim)) {
                            cp.dismiss();
                        } else {
                            cp.dismiss();
                            getActivity().finish();
                            startActivity(new Intent(getActivity(), MainActivity.class));
                        }
                        break;
                }
            }
        };
    }

    @Override
    protected void execute() {

    }


    /**
     * Only called from checkNums after the quota check passes. Field values are sent exactly as
     * typed, without the trimming that getEtString applies when it checks them.
     */
    public void commitdata() {
        postUrl = new HashMap<String, String>();
        String url = "http://api.example/baigongxun/f/bgx/material/addInquiryMarketPrice.do?";
        postUrl.put("memberId", memberId);
        // An empty inquiryId in the request body, so each call sends no existing inquiry id.
        postUrl.put("inquiryId", "");
        postUrl.put("inquiryName", xunjiaNameAddmaterial.getText().toString());
        postUrl.put("companyName", gongsiTypeAddmaterial.getText().toString());
        postUrl.put("projectName", gongchengQuantityAddmaterial.getText().toString());
        postUrl.put("useType", useType+"");
        postUrl.put("linkmanName", name.getText().toString());
        postUrl.put("linkmanMobile", phone.getText().toString());
        postUrl.put("address", addressMaterialAddmaterial.getText().toString());
        postUrl.put("remark", remark.getText().toString());

        PostUtils.newInstance(getContext()).postAsnycData(postUrl, url, new PostUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                showLoading(false);
            }

            @Override
            public void onSucces(Call call, String response) {
                showLoading(false);
                // The reply is parsed with Gson. Success is the string "0" in data.success; any
                // other value leaves the form filled and no activity is started.
                AddInquirymarketpriceBean addInquirymarketpriceBean = new Gson().fromJson(response, AddInquirymarketpriceBean.class);
                if (addInquirymarketpriceBean.getData().getSuccess().equals("0")) {
                    resetViews();
                    // The server-assigned inquiryId is passed as the "inquiryId" extra, and the
                    // material-adding screen reads it from there.
                    Intent intent=new Intent(getContext(), AddMaterialActivity.class);
                    intent.putExtra("inquiryId",addInquirymarketpriceBean.getData().getInquiryId());
                    startActivity(intent);
                }

                // Runs for both outcomes, so the server's errormsg is shown as a toast even after
                // a successful submission.
                MyToast.shortToast(getContext(), addInquirymarketpriceBean.getErrormsg());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_material_detail_commit;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutId; the views must be bound here before
        // initView uses the bound fields.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // null_view is made visible only on API 19 (KitKat) and later; on older versions its
        // layout visibility stays unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            null_view.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView releases the bound view references once the view is
        // torn down.
        ButterKnife.unbind(this);
    }


    /**
     * Checks in this order: inquiry name, contact name, phone, then the usage label. A field
     * counts as missing when its trimmed text is empty or the literal "null". Only the first
     * missing field gets a toast, and the method returns false. Example: name filled but contact
     * empty shows 请输入联系人 and returns false without checking the phone.
     */
    public boolean getEtString() {
        boolean isgo = false;
        if (!"null".equals(xunjiaNameAddmaterial.getText().toString().trim()) && !"".equals(xunjiaNameAddmaterial.getText().toString().trim())) {
            if (!"null".equals(name.getText().toString().trim()) && !"".equals(name.getText().toString().trim())) {
                if (!"null".equals(phone.getText().toString().trim()) && !"".equals(phone.getText().toString().trim())) {
                    // The usage label must also differ from the placeholder 请选择, so a usage type
                    // has to be picked from the popup before submitting.
                    if (!"null".equals(yongtuUnitAddmaterial.getText().toString().trim()) && !"".equals(yongtuUnitAddmaterial.getText().toString().trim()) && !"请选择".equals(yongtuUnitAddmaterial.getText().toString().trim())) {
                        isgo = true;
                    } else {
                        MyToast.shortToast(getContext(), "请输入联系人电话");
                    }
                } else {
                    MyToast.shortToast(getContext(), "请输入联系人电话");
                }
            } else {
                MyToast.shortToast(getContext(), "请输入联系人");
            }
        } else {
            MyToast.shortToast(getContext(), "请输入询价名称");
        }
        return isgo;
    }

    /**
     * Clears only the seven EditText fields. The usage label and useType keep their values, so the
     * next inquiry starts with the previous usage type.
     */
    public void resetViews(){
        xunjiaNameAddmaterial.setText("");
        gongsiTypeAddmaterial.setText("");
        gongchengQuantityAddmaterial.setText("");
        addressMaterialAddmaterial.setText("");
        name.setText("");
        phone.setText("");
        remark.setText("");
    }

    @OnClick({R.id.tv_commit_addmaterial, R.id.yongtu_unit_addmaterial})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit_addmaterial:
                // The loading indicator and the analytics event only follow a passing validation.
                // The event is logged as soon as the quota request starts, whatever its result.
                if (getEtString()) {
                    showLoading(true);
                    checkNums();
                    MobclickAgent.onEvent(getContext(), "Access_Material_Form");
                }
                break;
            case R.id.yongtu_unit_addmaterial:
                // Each of the four choices writes a matching label and useType pair, from 1 for 概算
                // to 4 for 结算, then closes the popup.
                if (popuWindow == null) {
                    final View contentView = LayoutInflater.from(getContext()).inflate(
                            R.layout.popub_materialmessage, null);
                    popuWindow = new PopupWindow(contentView,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    TextView tv_zishun1 = (TextView) contentView
                            .findViewById(R.id.tv_one_popub);
                    tv_zishun1.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            yongtuUnitAddmaterial.setText("概算");
                            useType=1;
                            popuWindow.dismiss();
                        }
                    });
                    TextView tv_jiangshun1 = (TextView) contentView
                            .findViewById(R.id.tv_two_popub);
                    tv_jiangshun1.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            yongtuUnitAddmaterial.setText("预算");
                            useType=2;
                            popuWindow.dismiss();
                        }
                    });
                    TextView tv_zishun2 = (TextView) contentView
                            .findViewById(R.id.tv_three_popub);
                    tv_zishun2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            yongtuUnitAddmaterial.setText("投标");
                            useType=3;
                            popuWindow.dismiss();
                        }
                    });
                    TextView tv_jiangshun2 = (TextView) contentView
                            .findViewById(R.id.tv_four_popub);
                    tv_jiangshun2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            yongtuUnitAddmaterial.setText("结算");
                            useType=4;
                            popuWindow.dismiss();
                        }
                    });
                }

                // Runs on every open. It sets a transparent background, dims the host window to
                // 0.4 alpha, and makes the popup focusable and closable by touching outside it.
                ColorDrawable cd = new ColorDrawable(0x000000);
                popuWindow.setBackgroundDrawable(cd);
                WindowManager.LayoutParams lp = getActivity().getWindow()
                        .getAttributes();
                lp.alpha = 0.4f;
                getActivity().getWindow().setAttributes(lp);
                popuWindow.setOutsideTouchable(true);
                popuWindow.setFocusable(true);
                popuWindow.showAtLocation((View) yongtuUnitAddmaterial.getParent(), Gravity.CENTER, 0, 0);
                popuWindow.update();
                // Set again on every open, replacing the previous listener. Its only job is to
                // restore full window alpha, so any way of closing the popup undoes the dimming.
                popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getActivity().getWindow()
                                .getAttributes();
                        lp.alpha = 1f;
                        getActivity().getWindow().setAttributes(lp);
                    }
                });
                break;
        }
    }

    /**
     * A GET request with memberId in the query string; the reply decides whether commitdata runs.
     */
    public void checkNums() {
        String url = "http://api.example/baigongxun/f/bgx/login/getMemberMap.do?memberId=" + memberId;
        PostUtils.newInstance(getContext()).getAsyncData(url, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onSucces(Call call, String response) {
                // only submit while the member still has inquiries left
                PersonInfoBean bean = new Gson().fromJson(response, PersonInfoBean.class);
                // inquiryTotal is parsed as an integer. For example, "3" goes on to commitdata,
                // which later hides the loading indicator. "0" hides it here and shows the used-up
                // toast.
                if (Integer.parseInt(bean.getData().getInquiryTotal()) > 0) {
                    commitdata();
                } else {
                    showLoading(false);
                    MyToast.shortToast(getContext(), "您的询价次数已用完");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A failed quota request only hides the loading indicator: no toast is shown and
                // nothing is submitted.
                showLoading(false);
            }
        });
    }

}
