/*
 * Shows one inquiry's details: it reads an inquiry id from the launching Intent, asks the server
 * for that inquiry, and fills a header block of text fields and a list of items from the JSON
 * reply. Tapping an item that has a quote opens the quotation screen for it. onCreate must call
 * initView before initData, because the network callback writes into the header views and list
 * view that initView looks up. The fetched item list is kept in a field so the click handler can
 * map list positions back to items.
 */
package com.gw.BaiGongXun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gw.BaiGongXun.bean.InquiryDetails;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 询价：询价单详情
 */
public class InquiryDetailsActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener{

    /**
     * Taken from the "inquiryId" extra and appended unencoded to the request query; if the extra
     * is absent, Java string concatenation puts the text "null" there.
     */
    String id;
    private TextView tv_left,title,inquiryName,companyName,projectName,useType,address,linkmanName,linkmanMobile,remark;
    private ListView listView;
    MaterialQuotationAdapter adapter;
    InquiryDetails inquiryDetails;

    /**
     * Header layout holding the inquiry text fields, so those fields are found through this view
     * rather than the activity's own content.
     */
    View view;
    /**
     * Backs the adapter; onItemClick indexes it with position minus one because the header
     * occupies list position 0.
     */
    List<InquiryDetails.DataBean.InquiryArtificialMapListBean> inquiryArtificialMapList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw under a translucent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_inquiry_details);
        id=getIntent().getStringExtra("inquiryId");
        initView();
        initData();
    }

    private void initData() {

        String url="http://inquiry-api.example/baigongxun/f/bgx/material/getInquiryMarketMap.do?inquiryId="+id;
        Log.e("打印urlinitData: ",url);
        OKHttpUtils.newInstance(this).getAsyncData(url, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onSucces(Call call, String response) {
                Log.e("xuncaijaixiangqing: ",response);
                // Parses the whole reply into InquiryDetails with Gson before any field is read.
                inquiryDetails = new Gson().fromJson(response,InquiryDetails.class);
                // Only errorcode "0000" fills the screen; any other code leaves every field as the
                // layout defined it.
                if (inquiryDetails.getErrorcode().equals("0000")){
                    inquiryName.setText(inquiryDetails.getData().getInquiry_name());
                    companyName.setText(inquiryDetails.getData().getCompany_name());
                    projectName.setText(inquiryDetails.getData().getProject_name());
                    // Use-type codes "1" to "4" each map to a label; any other value leaves the
                    // text view unchanged.
                    switch (inquiryDetails.getData().getUse_type()){
                        case "1":
                            useType.setText("概算");
                            break;
                        case "2":
                            useType.setText("预算");
                            break;
                        case "3":
                            useType.setText("投标");
                            break;
                        case "4":
                            useType.setText("结算");
                            break;
                    }
                    address.setText(inquiryDetails.getData().getAddress());
                    linkmanName.setText(inquiryDetails.getData().getLinkman_name());
                    linkmanMobile.setText(inquiryDetails.getData().getLinkman_mobile());
                    remark.setText(inquiryDetails.getData().getRemarks());
                    Log.e("xuncaijaixiangqing: ",inquiryDetails.getData().getInquiryArtificialMapList().toString());
                    inquiryArtificialMapList = inquiryDetails.getData().getInquiryArtificialMapList();
                    // A new adapter is built from this response's item list each time a reply
                    // succeeds.
                    adapter = new MaterialQuotationAdapter(InquiryDetailsActivity.this,inquiryArtificialMapList);
                    listView.setAdapter(adapter);

                }

            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    private void initView() {
        // Inflated with no parent, so the list lays it out as a header row.
        view = getLayoutInflater().inflate(R.layout.activity_inquiry_details_top,null);
        listView = (ListView) findViewById(R.id.listView);
        // The header is added here, before the adapter is set in the network callback, which older
        // ListView versions require.
        listView.addHeaderView(view);
        listView.setOnItemClickListener(this);
        tv_left = (TextView) findViewById(R.id.tv_left);
        title = (TextView) findViewById(R.id.title);
        inquiryName = (TextView)view.findViewById(R.id.tv_inquiry_name);
        companyName = (TextView)view.findViewById(R.id.tv_company_name);
        projectName = (TextView)view.findViewById(R.id.tv_project_name);
        useType = (TextView)view.findViewById(R.id.tv_use_type);
        address = (TextView)view.findViewById(R.id.tv_address);
        linkmanName = (TextView)view.findViewById(R.id.tv_linkman_name);
        linkmanMobile = (TextView)view.findViewById(R.id.tv_linkman_mobile);
        remark = (TextView)view.findViewById(R.id.tv_remarks);
        title.setText("询价单详情");
        tv_left.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back text view registers this listener, so its id is the only case.
        switch (v.getId()){
            case R.id.tv_left:
                this.finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position 0 is the header view
        if (position < 1){
            return;
        }
        // Only items whose hadQuoted is "1" open the quotation screen; for example, tapping
        // position 3 checks index 2. The inquiry name passed along is read from the header text
        // view, so it is whatever text is currently shown.
        if (inquiryArtificialMapList.get(position-1).getHadQuoted().equals("1")){
            Intent intent = new Intent(InquiryDetailsActivity.this,MaterialQuotationActivity.class);
            intent.putExtra("artificialId",inquiryArtificialMapList.get(position-1).getId());
            intent.putExtra("inquiryName",inquiryName.getText().toString());
            startActivity(intent);
        }else {
            MyToast.shortToast(InquiryDetailsActivity.this,"您的报价未报价");
        }
    }
}
