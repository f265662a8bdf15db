/*
 * Shows the details of one material quotation. initData reads artificialId and inquiryName from
 * the launching Intent and posts artificialId, with an empty isAdopt, to the quotation endpoint.
 * The JSON reply is parsed with Gson into a MaterialQuotationBean, and its data object fills the
 * text views and the image banner. initView has to run before initData, because initData writes
 * into the view fields it looks up. The back arrow in the title bar closes the screen.
 */
package com.gw.BaiGongXun;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gw.BaiGongXun.bean.MaterialQuotationBean;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.gw.BaiGongXun.view.BannerLayout;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

//打印材料报价

public class MaterialQuotationActivity extends Activity implements View.OnClickListener {
    private TextView tv_left;
    private TextView title;

    TextView tv_inquiry_name;
    TextView tv_company_name;
    TextView tv_project_name;
    TextView tv_address;
    TextView tv_material_unit;
    TextView tv_quote_price;
    TextView tv_project_discount;
    TextView tv_supplier_name;
    TextView tv_linkman_name;
    TextView tv_linkman_mobile;
    TextView tv_remarks;
    TextView tv_adopt_flag;
    String mInquiry_name;//询价名称
    BannerLayout banner;
    /**
     * Form parameters for the quotation request; filled in initData and handed whole to
     * postAsnycData.
     */
    private HashMap<String, String> urls = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //透明状态栏
        super.onCreate(savedInstanceState);
        // Lets the layout extend under a see-through status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_material_quotation);
        // Order matters: initData sets text on tv_inquiry_name at once and the callback writes
        // every view field, which are still null until initView has run.
        initView();
        initData();

    }

    private void initData() {
        // Both extras come from the launching Intent; if one is missing getStringExtra gives null,
        // and a null artificialId still goes into the request map.
        String artificialId = getIntent().getStringExtra("artificialId");
        mInquiry_name = getIntent().getStringExtra("inquiryName");
        tv_inquiry_name.setText(mInquiry_name);

        urls.put("artificialId",artificialId);
        // isAdopt is sent as an empty value rather than left out of the request.
        urls.put("isAdopt","");

        String img_url = "http://api.server.example/baigongxun/f/bgx/material/getQuoteInforArtificial.do?";
        // The request runs asynchronously; the views below are only filled once onSucces delivers
        // the response body.
        OKHttpUtils.newInstance(this).postAsnycData(urls, img_url, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSucces(Call call, String json) {
                Log.e("打印材料报价: ", json);

                // The JSON must carry a data object, since every line below reads through
                // getData().
                MaterialQuotationBean bean = new Gson().fromJson(json, MaterialQuotationBean.class);
                tv_address.setText(bean.getData().getMaterial_brand());
                tv_project_name.setText(bean.getData().getProject_use());
                tv_company_name.setText(bean.getData().getRule_model());
                tv_material_unit.setText(bean.getData().getMaterial_unit());
                tv_quote_price.setText(bean.getData().getQuote_price());
                tv_project_discount.setText(bean.getData().getProject_discount());
                tv_supplier_name.setText(bean.getData().getSupplier_name());
                tv_linkman_name.setText(bean.getData().getLinkman_name());
                tv_linkman_mobile.setText(bean.getData().getLinkman_mobile());
                tv_adopt_flag.setText(bean.getData().getAdopt_flag());
                tv_remarks.setText(bean.getData().getRemarks());

                // Only a non-empty image list is handed to setViewUrls; with an empty list the
                // banner keeps whatever it already shows.
                if (bean.getData().getImage().size() > 0) {
                    banner.setViewUrls(bean.getData().getImage());
                }

            }
        });


    }

    private void initView() {
        //标题栏
        tv_left = (TextView) findViewById(R.id.tv_left);
        title = (TextView) findViewById(R.id.title);
        title.setText("材料报价");
        tv_left.setOnClickListener(this);

        banner = (BannerLayout) findViewById(R.id.banner);

        tv_inquiry_name = (TextView) findViewById(R.id.tv_inquiry_name);
        tv_company_name = (TextView) findViewById(R.id.tv_company_name);
        tv_project_name = (TextView) findViewById(R.id.tv_project_name);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_material_unit = (TextView) findViewById(R.id.tv_material_unit);
        tv_quote_price = (TextView) findViewById(R.id.tv_quote_price);
        tv_project_discount = (TextView) findViewById(R.id.tv_project_discount);
        tv_supplier_name = (TextView) findViewById(R.id.tv_supplier_name);
        tv_linkman_name = (TextView) findViewById(R.id.tv_linkman_name);
        tv_linkman_mobile = (TextView) findViewById(R.id.tv_linkman_mobile);
        tv_remarks = (TextView) findViewById(R.id.tv_remarks);
        tv_adopt_flag = (TextView) findViewById(R.id.tv_adopt_flag);

    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener in initView; any other id falls to
        // default and is ignored.
        switch (v.getId()) {
            case R.id.tv_left:
                this.finish();
                break;
            default:
                break;
        }
    }
}
