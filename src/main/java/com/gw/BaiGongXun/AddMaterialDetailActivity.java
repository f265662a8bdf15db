/*
 * Shows the material lines already attached to one inquiry, loaded from the server as JSON into a
 * swipe list, and lets the user delete one line, clear them all, reopen the add screen or submit
 * the inquiry. onCreate reads inquiryId from the intent and memberId from the "user" preferences
 * and builds the request parameters from them. LoadData replaces mRenGongLieBiaoBean with each
 * response, and the delete and item-click handlers index into that bean by list position, so they
 * rely on a load having finished. Each successful delete or clear calls LoadData again so the list
 * matches the server.
 */
package com.gw.BaiGongXun;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gw.BaiGongXun.bean.AddInquiryArtificial;
import com.gw.BaiGongXun.bean.RenGongLieBiaoBean;
import com.gw.BaiGongXun.bean.SubInquiryBean;
import com.gw.BaiGongXun.http.PostUtils;
import com.gw.BaiGongXun.ui.addmaterial.AddMaterialActivity;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.landaria.view.SlideListView;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AddMaterialDetailActivity extends Activity {

    @Bind(R.id.tv_back_headtitle)
    TextView mTvBackHeadtitle;
    @Bind(R.id.tv_title_headtitle)
    TextView mTvTitleHeadtitle;
    @Bind(R.id.tv_finish_headtitle)
    TextView mTvFinishHeadtitle;
    @Bind(R.id.rela_innertop_headtitle)
    RelativeLayout mRelaInnertopHeadtitle;
    @Bind(R.id.slide_query)
    SlideListView mSlideQuery;
    @Bind(R.id.tv_reset_addmaterial)
    TextView mTvResetAddmaterial;
    @Bind(R.id.tv_commit_addmaterial)
    TextView mTvCommitAddmaterial;

    private AddInquiryArtificial mInquiryArtificialId;
    /**
     * Latest parsed list response, null until the first load succeeds and replaced whole on every
     * reload; adapter positions index into its getData() list.
     */
    private RenGongLieBiaoBean mRenGongLieBiaoBean;
    private AddMaterialDetailAdapter adapter;
    private String mMemberId;
    private String market_id;
    private String inquiryId;
    /**
     * Form parameters for the submit POST in commitInfo, holding inquiryId and memberId.
     */
    private Map<String, String> postUrl;

    //查询询价人工材料列表  inquiryId
    String liebiao="http://api.example/baigongxun/f/bgx/material/getInquiryArtificialListMap.do?";
    /**
     * Base URL ending in "?", so the delete listener can append its query pairs directly.
     */
    String delete="http://api.example/baigongxun/f/bgx/material/deleteInquiryArtificial.do?";
    /**
     * Form parameters for the clear-all POST, holding the same two keys as postUrl.
     */
    Map<String,String> deleteallurl=new HashMap<>();
    RenGongSlideAdapter mSlideAdapter;

    /**
     * Static handle to the most recently created instance, assigned in onCreate.
     */
    public  static AddMaterialDetailActivity instance=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_material_detail);
        ButterKnife.bind(this);
        instance=this;
        mTvFinishHeadtitle.setBackgroundResource(R.drawable.icon_shanchu_bai);
        mMemberId = getSharedPreferences("user", MODE_PRIVATE).getString("memberId", "");
        postUrl = new HashMap<>();
        mTvTitleHeadtitle.setText("询价单材料");
        Intent intent = getIntent();
        mInquiryArtificialId= (AddInquiryArtificial) intent.getSerializableExtra("inquiryArtificialId");
        inquiryId = intent.getStringExtra("inquiryId");
        // These puts must follow the intent read above, because inquiryId is still null before it.
        deleteallurl.put("memberId",mMemberId);
        deleteallurl.put("inquiryId",inquiryId);
        //询价物资提交ID
        postUrl.put("inquiryId", inquiryId);
        postUrl.put("memberId", mMemberId);
        mSlideAdapter = new RenGongSlideAdapter(this,R.layout.item_rengong,R.layout.slide_content);
        mSlideQuery.setAdapter(mSlideAdapter);
        // The request is asynchronous, so the listeners below are attached before any data arrives
        // and must not fire until the list has content.
        LoadData(liebiao);
        mSlideAdapter.setDeleteListener(new RenGongSlideAdapter.DeleteListener() {
            @Override
            public void onDeleteListener(View v, int position) {

                 // With id 7, member 3 and inquiry 12 this builds
                 // "...deleteInquiryArtificial.do?inquiryArtificialId=7&memberId=3&inquiryId=12",
                 // taking the id from the loaded bean at the swiped position.
                 Delete(delete+"inquiryArtificialId="+
                         mRenGongLieBiaoBean.getData().get(position).getId()+"&memberId="
                         +mMemberId+"&inquiryId="+inquiryId);

            }
        });
        mSlideQuery.setOnSlideItemClickListener(new SlideListView.OnSlideItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the add screen prefilled with the tapped line's fields without finishing
                // this screen; the image is cast to Serializable, so its runtime type must
                // implement it or the cast throws.
                Intent intent = new Intent(AddMaterialDetailActivity.this, AddMaterialActivity.class);
                intent.putExtra("materialName",mRenGongLieBiaoBean.getData().get(position).getMaterial_name());
                intent.putExtra("xinghao",mRenGongLieBiaoBean.getData().get(position).getRule_model());
                intent.putExtra("use",mRenGongLieBiaoBean.getData().get(position).getProject_use());
                intent.putExtra("danwei",mRenGongLieBiaoBean.getData().get(position).getMaterial_unit());
                intent.putExtra("brand",mRenGongLieBiaoBean.getData().get(position).getMaterial_brand());
                intent.putExtra("image",(Serializable) mRenGongLieBiaoBean.getData().get(position).getImage());
                startActivity(intent);
            }
        });
    }
    /**
     * Sends a GET to the fully built delete URL; on success it shows a toast and reloads the list.
     */
    private void Delete(String deleteurl) {

        OKHttpUtils.newInstance(this).getAsyncData(
                deleteurl
                , new OKHttpUtils.OnReusltListener() {
                    @Override
                    public void onFailure(Call call, IOException e) {


                    }

                    @Override
                    public void onSucces(Call call, String result) {
                        Toast.makeText(AddMaterialDetailActivity.this, "已删除", Toast.LENGTH_SHORT).show();
                        LoadData(liebiao);

                    }
                });
    }

    /**
     * Only calls super, so the list is not reloaded on return from the add screen and refreshes
     * only after a delete or clear.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Appends "inquiryId=<id>" to url, so url must already end with "?" or "&"; every call passes
     * liebiao. On success the whole response is parsed into a new bean and handed to the adapter,
     * which replaces what is shown.
     */
    private void LoadData(final String url) {

        Log.i("zzz", "LoadData: "+inquiryId);
        OKHttpUtils.newInstance(this).getAsyncData(
               url+"inquiryId="+inquiryId

                , new OKHttpUtils.OnReusltListener() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onSucces(Call call, String result) {

                        Log.i("", "onSucces: "+result);
                        mRenGongLieBiaoBean=new Gson().fromJson(result,RenGongLieBiaoBean.class);
                        mSlideAdapter.setDatas(mRenGongLieBiaoBean);

                    }
                });
    }

    @OnClick({R.id.tv_back_headtitle, R.id.tv_finish_headtitle, R.id.tv_reset_addmaterial, R.id.tv_commit_addmaterial})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back_headtitle:
                finish();
                break;
            case R.id.tv_finish_headtitle:
                // Clear-all asks for confirmation first; only the positive button sends a request.
                AlertDialog.Builder builder = new  AlertDialog.Builder(this) ;
                builder.setMessage("确定要清空吗?") ;
                builder.setTitle("提示") ;
                builder.setIcon(android.R.drawable.ic_dialog_alert) ;
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss() ;
                        // Posts deleteallurl to remove every line of this inquiry, then reloads so
                        // the list shows what the server now holds.
                        OKHttpUtils.newInstance(AddMaterialDetailActivity.this).postAsnycData(deleteallurl,
                                "http://api.example/baigongxun/f/bgx/material/deleteAllInquiryArtificial.do?",
                                new OKHttpUtils.OnReusltListener() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {


                                    }

                                    @Override
                                    public void onSucces(Call call, String result) {
                                        Toast.makeText(AddMaterialDetailActivity.this, "已清空", Toast.LENGTH_SHORT).show();
                                        LoadData(liebiao);

                                    }
                                });
                    }
                }) ;
                builder.setNegativeButton("取消",  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss() ;
                    }
                }) ;
                builder.create().show();
                break;

            case R.id.tv_reset_addmaterial:

                // Opens the add screen carrying only inquiryId and finishes this screen, so it is
                // not left on the back stack.
                Intent intent = new Intent(AddMaterialDetailActivity.this, AddMaterialActivity.class);
                intent.putExtra("inquiryId",inquiryId);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_commit_addmaterial:
                commitInfo();
                // The analytics event is logged right after the async submit starts, before any
                // response, so it counts taps rather than successful submissions.
                MobclickAgent.onEvent(this, "Release_Artificial_Inquiry_List");
                break;
        }
    }

    /**
     * Posts postUrl through PostUtils; on success it parses the reply as SubInquiryBean, shows the
     * message from its data and closes this screen.
     */
    public void commitInfo() {
        //询价物资提交接口
        PostUtils.newInstance(this).postAsnycData(postUrl,
                "http://api.example/baigongxun/f/bgx/material/subInquiryMatketPrice.do?", new PostUtils.OnReusltListener() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onSucces(Call call, String result) {
                        SubInquiryBean s = new Gson().fromJson(result, SubInquiryBean.class);
                        MyToast.shortToast(AddMaterialDetailActivity.this, s.getData().getMessage());
                        AddMaterialDetailActivity.this.finish();
                    }
                });
    }
}
