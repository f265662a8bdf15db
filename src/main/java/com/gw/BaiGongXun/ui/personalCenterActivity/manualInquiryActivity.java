/*
 * Shows the manual inquiry screen: it inflates the layout, binds the header and count views, and
 * puts a manualInquiryFragment_mine into the container. It reads the member id from the "user"
 * preferences, sets the title, and then asks the server for the inquiry counts. When the response
 * arrives, the total, used and remaining counts are written into the three text views. Tapping the
 * left header area closes the screen.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.CountBean;
import com.gw.BaiGongXun.ui.personalCenterActivity.manualInquiryFragment.manualInquiryFragment_mine;
import com.gw.BaiGongXun.utils.OKHttpUtils;

import java.io.IOException;

import okhttp3.Call;

public class manualInquiryActivity extends FragmentActivity{

    @Bind(R.id.left)
    LinearLayout left;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right)
    TextView right;
    @Bind(R.id.tv_left)
    ImageView mTvLeft;
    @Bind(R.id.ll_delete)
    LinearLayout mLlDelete;
    @Bind(R.id.the_head)
    LinearLayout mTheHead;
    @Bind(R.id.total_text)
    TextView mTotalText;
    @Bind(R.id.already_text)
    TextView mAlreadyText;
    @Bind(R.id.last_text)
    TextView mLastText;
    @Bind(R.id.container)
    FrameLayout mContainer;
    private String mMemberId;
    private int lastcount;
    private String mCount;
    private String mHadInquiryCount;


    /**
     * 人工询价
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manualinquiry);
        // Binding must come after setContentView so the annotated fields resolve to views;
        // initView and the response handler both write to these fields.
        ButterKnife.bind(this);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // commitAllowingStateLoss commits even after the activity state has been saved, instead of
        // throwing, but the change may not survive a restore.
        transaction.replace(R.id.container,new manualInquiryFragment_mine()).commitAllowingStateLoss();
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // The member id is read before LoadDatas because the request URL is built from it.
        mMemberId = preferences.getString("memberId", "");
        initView();
        LoadDatas();
    }

    protected void initView() {
        title.setText("人工询价");
    }
    private void LoadDatas() {
        OKHttpUtils.newInstance(this).getAsyncData("http://api.example/material/getInquiryMarketListCount.do?memberId="
                + mMemberId, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(  Call call,  IOException e) {
            }
            @Override
            public void onSucces( Call call, String response) {
                CountBean countBean = new Gson().fromJson(response, CountBean.class);
                mCount = countBean.getData().getCount();
                mHadInquiryCount = countBean.getData().getHadInquiryCount();
                // The remaining count is the total minus the used count, for example 10 and 3 give
                // 7; a value that is not an integer makes parseInt throw NumberFormatException.
                lastcount = Integer.parseInt(mCount) - Integer
                        .parseInt(mHadInquiryCount);
                mTotalText.setText(mCount);
                mAlreadyText.setText(mHadInquiryCount);
                mLastText.setText(lastcount+"");
            }
        });
    }

    /**
     * Only the left view is wired to this handler, and it ends the activity.
     */
    @OnClick(R.id.left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
        }
    }
}
