/*
 * Shows the entries of one message class. The class id and title arrive as intent extras: the
 * title goes into the header, and the id goes into a request whose JSON reply is parsed by Gson
 * and handed to a MessageDetailAdapter in a vertical list. The back text closes the screen.
 */
package com.gw.BaiGongXun;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gw.BaiGongXun.bean.MessageDetailBean;
import com.gw.BaiGongXun.utils.OKHttpUtils;

import java.io.IOException;

import okhttp3.Call;

public class ProviderMessageDetailActivity extends Activity {


    @Bind(R.id.tv_back_headtitle)
    TextView mTvBackHeadtitle;
    @Bind(R.id.tv_title_headtitle)
    TextView mTvTitleHeadtitle;
    @Bind(R.id.tv_finish_headtitle)
    TextView mTvFinishHeadtitle;
    @Bind(R.id.rela_innertop_headtitle)
    RelativeLayout mRelaInnertopHeadtitle;
    @Bind(R.id.recy_pro_detail)
    RecyclerView mRecyProDetail;
    private MessageDetailBean mMessageDetailBean;
    private String mId, mTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_providermessage);
        // Binding has to follow setContentView, because the views are looked up in the layout just
        // set. It must also come before any bound field such as mTvTitleHeadtitle is used.
        ButterKnife.bind(this);
        mAdapter = new MessageDetailAdapter(this);
        mId = getIntent().getStringExtra("id");

        mTitle = getIntent().getStringExtra("title");
        mTvTitleHeadtitle.setText(mTitle);
        mRecyProDetail.setLayoutManager(new LinearLayoutManager(this));
        mRecyProDetail.setAdapter(mAdapter);

        LoadDatas();
    }

    MessageDetailAdapter mAdapter ;
    private void LoadDatas() {
        // Asks for the first page with up to 100 items, so only one request is made; a missing id
        // extra is concatenated as the text null.
        String url = "http://api.example/baigongxun/f/bgx/info/getPushInfoListMap.do?"
                + "classId=" + mId + "&page_no=1&page_size=100";
        OKHttpUtils.newInstance(this).getAsyncData(url, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onSucces(Call call, String result) {
                mMessageDetailBean = new Gson().fromJson(result, MessageDetailBean.class);
                // A reply without data leaves the adapter showing what it had and only shows a
                // short toast saying there is no more data.
                if (mMessageDetailBean.getData() != null) {
                    mAdapter.setDatas(mMessageDetailBean);

                } else {
                    Toast.makeText(ProviderMessageDetailActivity.this, "没有更多数据", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });

    }


    @OnClick(R.id.tv_back_headtitle)
    public void onClick() {
        finish();
    }


}
