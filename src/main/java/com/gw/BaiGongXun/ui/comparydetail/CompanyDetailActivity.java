/*
 * Shows one supplier's detail screen. The supplier id and title come from the launching Intent,
 * and the member id and login flag come from the "user" preferences; these values feed the three
 * tab fragments, the follow requests and the share link. The three tabs (profile, business,
 * contact) swap fragments in one container, starting on the profile tab. On each resume a GET of
 * the supplier info syncs the follow checkbox with the server's hadCollect flag. Tapping the
 * checkbox reads that flag again and then posts either the follow or the cancel request, and a
 * more-menu popup opens an information screen or a share sheet.
 */
package com.gw.BaiGongXun.ui.comparydetail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.supplierdetail.SupplierDetailBean;
import com.gw.BaiGongXun.ui.informationactivity.InformationActivity;
import com.gw.BaiGongXun.ui.loginactivity.LoginActivity;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.gw.BaiGongXun.view.SharePopwindow;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class CompanyDetailActivity extends BaseActivity implements CompanydetailContract.View {

    @Bind(R.id.tv_back_headtwoiamge)
    TextView tvBackHeadtwoiamge;
    @Bind(R.id.tv_title_headtwoiamge)
    TextView tvTitleHeadtwoiamge;
    @Bind(R.id.iv_gengduo_headtwoiamge)
    ImageView ivGengduoHeadtwoiamge;
    @Bind(R.id.cb_collect_headtwoiamge)
    CheckBox cbCollectHeadtwoiamge;
    @Bind(R.id.rela_innertop_headtwoiamge)
    RelativeLayout relaInnertopHeadtwoiamge;
    @Bind(R.id.tv_companyprofile_companydetail)
    TextView tvCompanyprofileCompanydetail;
    @Bind(R.id.iv_companyprofile_companydetail)
    View ivCompanyprofileCompanydetail;
    @Bind(R.id.rela_companyprofile_companydetail)
    RelativeLayout relaCompanyprofileCompanydetail;
    @Bind(R.id.tv_businesscrope_companydetail)
    TextView tvBusinesscropeCompanydetail;
    @Bind(R.id.iv_businesscrope_companydetail)
    View ivBusinesscropeCompanydetail;
    @Bind(R.id.rela_businesscrope_companydetail)
    RelativeLayout relaBusinesscropeCompanydetail;
    @Bind(R.id.tv_contactway_companydetail)
    TextView tvContactwayCompanydetail;
    @Bind(R.id.iv_contactway_companydetail)
    View ivContactwayCompanydetail;
    @Bind(R.id.rela_contact_companydetail)
    RelativeLayout relaContactCompanydetail;
    @Bind(R.id.lila_title_companydetail)
    LinearLayout lilaTitleCompanydetail;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.rela_companydetail)
    RelativeLayout relaCompanydetail;

    /**
     * The three tab fragments are built once in execute and reused; currentFragment tracks which
     * one occupies rela_companydetail so that switchContent knows what to remove.
     */
    private Fragment contactFragment;
    private Fragment currentFragment;
    private Fragment majorbusinessFragment;
    private Fragment comprofileFragment;
    private FragmentManager manager;
    /**
     * Request parameters, with memberId and supplierId both set by initData; the same map goes to
     * all three fragments and is posted by the checkbox handler to read the follow state.
     */
    private Map<String,String> infoMap;
    private String memberId="";

    private String supplierId="";
    private String title;
    private SharePopwindow mSharePopwindow;
    private PopupWindow reportPopWindow;
    /**
     * Read once in initData and not refreshed in onResume, so it keeps the value stored when the
     * screen was created.
     */
    boolean login;
    /**
     * Body for the follow and cancel posts; it is filled only when login was true in initData, and
     * otherwise stays empty.
     */
    Map<String ,String> collecturl = new HashMap<String,String>();


    @Override
    protected void initData() {
        cbCollectHeadtwoiamge.setBackgroundResource(R.drawable.cb_follow);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, which replaces the empty default;
        // string concatenation in the URLs then writes the text null.
        supplierId = intent.getStringExtra("supplierId");
        title = intent.getStringExtra("title");
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        memberId=sp.getString("memberId","");
        login = sp.getBoolean("login",false);
        infoMap = new HashMap<>();
        if(login == true) {
            infoMap.put("memberId", memberId);
            collecturl.put("memberId", memberId);
            collecturl.put("supplierId", supplierId);
        }
        // memberId is put here whatever the login flag, so infoMap holds it in both cases; a
        // missing preference gives the empty default.
        infoMap.put("memberId", memberId);
        infoMap.put("supplierId", supplierId);
    }

    @Override
    protected void initView() {
        // Uses the title read in initData, so initData must run before this.
        tvTitleHeadtwoiamge.setText(title);
    }

    @Override
    protected void execute() {
        // Each fragment receives the same infoMap reference. Only the profile fragment is added
        // now; the other two are added by switchContent on the first tap of their tab.
        contactFragment = new Fragment_contact();
        ((Fragment_contact) contactFragment).setUrlmap(infoMap);

        majorbusinessFragment = new Fragment_majorbusiness();
        ((Fragment_majorbusiness)majorbusinessFragment).setUrlmap(infoMap);

        comprofileFragment = new FragmentComprofile();
        ((FragmentComprofile)comprofileFragment).setUrlmap(infoMap);
        currentFragment = comprofileFragment;
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.rela_companydetail,comprofileFragment);
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_companydetail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so coming back from another screen reads the
        // follow state again. A failure is ignored and leaves the checkbox as it was.
        OKHttpUtils.newInstance(this).getAsyncData("http://api.supplier.example/baigongxun/f/bgx/supplier/getSupplierInfo.do?memberId="+memberId+"&supplierId="+supplierId, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSucces(Call call, String result) {
                SupplierDetailBean supplierDetailBean = new Gson().fromJson(result, SupplierDetailBean.class);
                // A response without data is skipped. A hadCollect of 0 leaves the box unchecked
                // whatever its prior state, and any other value, for example 1, leaves it checked.
                if(supplierDetailBean.getData()!=null) {
                    Log.e("HadCollect: ",supplierDetailBean.getData().getHadCollect()+"" );
                    int hadCollect = supplierDetailBean.getData().getHadCollect();
                    if (hadCollect == 0) {
                        if (cbCollectHeadtwoiamge.isChecked()) {
                            cbCollectHeadtwoiamge.setChecked(false);
                        } else {
                            cbCollectHeadtwoiamge.setChecked(false);
                        }
                    } else {
                        if (cbCollectHeadtwoiamge.isChecked()) {
                            cbCollectHeadtwoiamge.setChecked(true);
                        } else {
                            cbCollectHeadtwoiamge.setChecked(true);
                        }
                    }

                }
            }
        });

    }
    /**
     * Swaps the tab fragment, returning early when the tapped tab is already current. The old
     * fragment is removed rather than hidden, so going profile, then contact, then profile again
     * adds the profile fragment anew through the !isAdded branch; the show branch serves a target
     * that is still attached.
     */
    public void switchContent(Fragment to) {
        if (to == currentFragment) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        if (!to.isAdded())
        {
            transaction.remove(currentFragment).add(R.id.rela_companydetail, to).commit();
        } else
        {
            transaction.remove(currentFragment).show(to).commit();
        }
        // Updated after the commit so that the next call removes this fragment.
        currentFragment = to;
    }




    @OnClick({R.id.rela_companyprofile_companydetail, R.id.rela_businesscrope_companydetail, R.id.rela_contact_companydetail,R.id.tv_back_headtwoiamge,R.id.iv_gengduo_headtwoiamge,R.id.cb_collect_headtwoiamge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rela_companyprofile_companydetail:
                // initColor greys every tab and hides each indicator first, so only the tapped tab
                // ends highlighted in rgb(0,163,236).
                initColor();
                ivCompanyprofileCompanydetail.setVisibility(View.VISIBLE);
                tvCompanyprofileCompanydetail.setTextColor(Color.rgb(0, 163, 236));
                switchContent(comprofileFragment);
                break;
            case R.id.rela_businesscrope_companydetail:
                initColor();
                ivBusinesscropeCompanydetail.setVisibility(View.VISIBLE);

                tvBusinesscropeCompanydetail.setTextColor(Color.rgb(0, 163, 236));

                switchContent(majorbusinessFragment);
                break;
            case R.id.rela_contact_companydetail:
                initColor();

                tvContactwayCompanydetail.setTextColor(Color.rgb(0, 163, 236));
                ivContactwayCompanydetail.setVisibility(View.VISIBLE);

                switchContent(contactFragment);
                break;
            case R.id.tv_back_headtwoiamge:
            finish();
                break;
            case R.id.iv_gengduo_headtwoiamge:
                View contentView = LayoutInflater.from(this).inflate(R.layout.popup_view,null);
                TextView infor = (TextView)contentView.findViewById(R.id.infor);
                infor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens InformationActivity and leaves the menu popup open.
                        startActivity(new Intent(CompanyDetailActivity.this,InformationActivity.class));
                    }
                });
                TextView home = (TextView)contentView.findViewById(R.id.home);
                home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The share link carries the same memberId and supplierId as the info
                        // request.
                        String url = "http://share-cdn.example/jeeplus-resource-data/static/suppilerDetail/index.html#/?memberId="+memberId+"&supplierId="+supplierId;
                        mSharePopwindow = new SharePopwindow(CompanyDetailActivity.this,url);
                        mSharePopwindow.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0),
                                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        // reportPopWindow is assigned further down, before the popup is shown, so
                        // it is set by the time this listener can run; closing the menu leaves
                        // only the share sheet on screen.
                        reportPopWindow.dismiss();
                        // Dims the screen behind the share sheet to 0.9; the dismiss listener
                        // below restores alpha 1.
                        mSharePopwindow.backgroundAlpha(CompanyDetailActivity.this,0.9f);
                        mSharePopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                mSharePopwindow.backgroundAlpha(CompanyDetailActivity.this,1f);

                            }
                        });


                    }
                });
                // A new popup is built on each tap. It is created non-focusable and then made
                // focusable, and the transparent ColorDrawable(0) background together with
                // setOutsideTouchable lets a tap outside the popup dismiss it.
                reportPopWindow = new PopupWindow(contentView,
                        LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,false);
                ColorDrawable cd = new ColorDrawable(0);
                reportPopWindow.setBackgroundDrawable(cd);
                reportPopWindow.setOutsideTouchable(true);

                reportPopWindow.setFocusable(true);

                reportPopWindow.showAtLocation(ivGengduoHeadtwoiamge, Gravity.TOP, 0, 0);
                // Dims the whole activity window to 0.9 while the menu shows; the dismiss listener
                // sets 1.0 back, so any way of closing the menu restores full brightness.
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



                // The click has already toggled the checkbox; the server responses below decide
                // its final state.
                if (login == true) {

                    // Ask the server for the current follow state, then toggle it
                    OKHttpUtils.newInstance(this).postAsnycData(infoMap, "http://api.supplier.example/baigongxun/f/bgx/supplier/getSupplierInfo.do?", new OKHttpUtils.OnReusltListener() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onSucces(Call call, String result) {
                            SupplierDetailBean supplierDetailBean = new Gson().fromJson(result, SupplierDetailBean.class);
                            if (supplierDetailBean.getData() != null) {
                                int hadCollect = supplierDetailBean.getData().getHadCollect();
                                if (hadCollect == 0) {
                                    // showLoading(true) is paired with showLoading(false) in both
                                    // callbacks of Collect and UnCollect, so the indicator clears
                                    // on success or failure.
                                    showLoading(true);
                                    Collect();
                                    // This Umeng analytics event is counted only on the follow
                                    // path, not on cancel.
                                    MobclickAgent.onEvent(CompanyDetailActivity.this,"Supplier_focus_Count");
                                } else {
                                    showLoading(true);
                                    UnCollect();
                                }

                            }
                        }
                    });
                }else {
                    // When not logged in, the box is unchecked again to undo the toggle and the
                    // login screen opens; no request is sent.
                    cbCollectHeadtwoiamge.setChecked(false);
                    startActivity(new Intent(this,LoginActivity.class));

                }
                break;
        }


    }

    /**
     * Posts collecturl to the cancel endpoint. On success the box ends unchecked from either state
     * and a short toast is shown. On failure only the loading indicator is cleared, so the box
     * keeps the state the click gave it.
     */
    private void UnCollect() {
        OKHttpUtils.newInstance(this).postAsnycData(collecturl, "http://api.supplier.example/baigongxun/f/bgx/mySupplier/cancelMySupplier.do?", new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                showLoading(false);
            }

            @Override
            public void onSucces(Call call, String result) {
                showLoading(false);
                if(cbCollectHeadtwoiamge.isChecked()){
                    cbCollectHeadtwoiamge.setChecked(false);
                }else {
                    cbCollectHeadtwoiamge.setChecked(false);
                }
                MyToast.shortToast(CompanyDetailActivity.this,"取消关注");
            }
        });

    }

    /**
     * Posts collecturl to the follow endpoint, the counterpart of UnCollect: on success the box
     * ends checked and a short toast is shown. The response body is not parsed, so any reply that
     * reaches onSucces counts as a completed follow.
     */
    private void Collect() {
        OKHttpUtils.newInstance(this).postAsnycData(collecturl, "http://api.supplier.example/baigongxun/f/bgx/supplier/collectSupplier.do?", new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                showLoading(false);
            }

            @Override
            public void onSucces(Call call, String result) {
                showLoading(false);
                if(cbCollectHeadtwoiamge.isChecked()){
                    cbCollectHeadtwoiamge.setChecked(true);
                }else {
                    cbCollectHeadtwoiamge.setChecked(true);
                }
                MyToast.shortToast(CompanyDetailActivity.this,"关注成功");
            }
        });

    }

    /**
     * Resets all three tabs to grey text with hidden indicators; the click handler then highlights
     * only the chosen tab.
     */
    public void initColor(){

        tvContactwayCompanydetail.setTextColor(Color.GRAY);
        ivContactwayCompanydetail.setVisibility(View.INVISIBLE);
        ivBusinesscropeCompanydetail.setVisibility(View.INVISIBLE);
        ivCompanyprofileCompanydetail.setVisibility(View.INVISIBLE);

        tvBusinesscropeCompanydetail.setTextColor(Color.GRAY);

        tvBusinesscropeCompanydetail.setTextColor(Color.GRAY);
        tvCompanyprofileCompanydetail.setTextColor(Color.GRAY);
    }

}
