/*
 * Shows the detail page for one material price: the price record itself, the lowest, average and
 * highest prices with and without tax, and a two-line trend chart whose month range the user can
 * pick. Launch extras supply the material id, name, code, model, type and area; initData turns
 * them into request maps and URL parameters, then calls initTwo and initThree, while execute asks
 * the PriceDetailModle for the record and the min/max data. Results come back through the
 * PriceDetailContract callbacks and the OKHttpUtils listeners, and each one writes straight into
 * the bound views. The collect checkbox, the more-menu popup and the share popup use the login
 * flag and member id read from the "user" preferences.
 */
package com.gw.BaiGongXun.ui.pricedetailactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.PopupMenu;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.gw.BaiGongXun.MaterialBean;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.InforpriceMapBean;
import com.gw.BaiGongXun.bean.MaterialMaxMinBean;
import com.gw.BaiGongXun.bean.materialmarketpricelist.MarketPriceListBean;
import com.gw.BaiGongXun.http.PostUtils;
import com.gw.BaiGongXun.pickerview.Util;
import com.gw.BaiGongXun.ui.comparydetail.CompanyDetailActivity;
import com.gw.BaiGongXun.ui.informationactivity.InformationActivity;
import com.gw.BaiGongXun.ui.loginactivity.LoginActivity;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.gw.BaiGongXun.view.SharePopwindow;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements three contract roles at once: view, listener for the record request and listener for
 * the min/max request. The two onSuccess overloads are told apart by their bean type.
 */
public class MessagePricedetailActivity extends BaseActivity implements PriceDetailContract.View, PriceDetailContract.OnInfopriceListener, PriceDetailContract.OnGetMinMaxListener {
    @Bind(R.id.tv_back_headtwoiamge)
    TextView tvBackHeadtwoiamge;
    @Bind(R.id.tv_title_headtwoiamge)
    TextView tvTitleHeadtwoiamge;
    @Bind(R.id.rela_innertop_headtwoiamge)
    RelativeLayout relaInnertopHeadtwoiamge;

    @Bind(R.id.cb_collect_headtwoiamge)
    CheckBox cbCollectHeadtwoiamge;
    @Bind(R.id.iv_gengduo_headtwoiamge)
    ImageView ivGengduoHeadtwoiamge;
    @Bind(R.id.tv_name_pricedetail)
    TextView tvNamePricedetail;

    @Bind(R.id.iv_time_pricedetail)
    ImageView ivTimePricedetail;

    @Bind(R.id.tv_strcontact_pricedetail)
    TextView tvStrcontactPricedetail;

    @Bind(R.id.tv_strtype_pricedetail)
    TextView tvStrtypePricedetail;

    @Bind(R.id.tv_strpriceintax_pricedetail)
    TextView tvStrpriceintaxPricedetail;

    @Bind(R.id.tv_strpricecuttax_pricedetail)
    TextView tvStrpricecuttaxPricedetail;

    @Bind(R.id.tv_strtaxrate_pricedetail)
    TextView tvStrtaxratePricedetail;

    @Bind(R.id.tv_strsource_detailprice)
    TextView tvStrsourceDetailprice;

    @Bind(R.id.tv_strprovider_pricedetail)
    TextView tvStrproviderPricedetail;

    @Bind(R.id.tv_stradress_pricedetail)
    TextView tvStradressPricedetail;

    @Bind(R.id.tv_strlinkman_pricedetail)
    TextView tvStrlinkmanPricedetail;

    @Bind(R.id.tv_highlest_pricedetail)
    TextView tvHighlestPricedetail;
    @Bind(R.id.tv_highest_pricedetail)
    TextView tvHighestPricedetail;
    @Bind(R.id.tv_highlintax_pricedetail)
    TextView tvHighlintaxPricedetail;
    @Bind(R.id.tv_highlcuttax_pricedetail)
    TextView tvHighlcuttaxPricedetail;
    @Bind(R.id.tv_higgintax_pricedetail)
    TextView tvHiggintaxPricedetail;
    @Bind(R.id.tv_higgcuttax_pricedetail)
    TextView tvHiggcuttaxPricedetail;

    @Bind(R.id.tv_average_pricedetail)
    TextView tvAveragePricedetail;
    @Bind(R.id.tv_averageintax_pricedetail)
    TextView tvAverageintaxPricedetail;
    @Bind(R.id.tv_averagecuttax_pricedetail)
    TextView tvAveragecuttaxPricedetail;

    @Bind(R.id.tv_time_pricedetail)
    TextView tvTimePricedetail;

    @Bind(R.id.tv_type_pricedetail)
    TextView tvTypePricedetail;

    @Bind(R.id.tv_materialprice_pricedetail)
    TextView tvMaterialpricePricedetail;

    @Bind(R.id.tv_strname_pricedetail)
    TextView tvStrnamePricedetail;

    @Bind(R.id.tv_priceintax_pricedetail)
    TextView tvPriceintaxPricedetail;

    @Bind(R.id.tv_pricecuttax_pricedetail)
    TextView tvPricecuttaxPricedetail;

    @Bind(R.id.tv_taxrate_pricedetail)
    TextView tvTaxratePricedetail;

    @Bind(R.id.tv_source_detailprice)
    TextView tvSourceDetailprice;

    @Bind(R.id.tv_provider_pricedetail)
    TextView tvProviderPricedetail;

    @Bind(R.id.tv_adress_pricedetail)
    TextView tvAdressPricedetail;

    @Bind(R.id.tv_linkman_pricedetail)
    TextView tvLinkmanPricedetail;

    @Bind(R.id.tv_contact_pricedetail)
    TextView tvContactPricedetail;

    @Bind(R.id.tv_intax_pricedetail)
    TextView tvIntaxPricedetail;

    @Bind(R.id.tv_cuttax_pricedetail)
    TextView tvCuttaxPricedetail;

    @Bind(R.id.swip_pricedetail)
    SwipeRefreshLayout swipPricedetail;

    @Bind(R.id.lila_bottomone_detail)
    LinearLayout lilaBottomoneDetail;

    @Bind(R.id.lila_bottomtwo_detail)
    LinearLayout lilaBottomtwoDetail;

    @Bind(R.id.lila_bottomthree_detail)
    LinearLayout lilaBottomthreeDetail;
    @Bind(R.id.rela_combrief_pricedetail)
    RelativeLayout relaCombriefPricedetail;

    @Bind(R.id.rela_form_detailprice)
    RelativeLayout relaFormDetailprice;
    @Bind(R.id.rela_twoform_detailprice)
    RelativeLayout relaTwoformDetailprice;
    @Bind(R.id.lila_one_detail)
    LinearLayout lilaOneDetail;
    @Bind(R.id.rela_source_pricedetail)
    RelativeLayout relaSourcePricedetail;
    @Bind(R.id.lila_two_detail)
    LinearLayout lilaTwoDetail;

    /**
     * Created anew on each share tap; its dismiss listener restores full window opacity.
     */
    private SharePopwindow mSharePopwindow;
    private PriceDetailModle priceDetailModle;
    private MarketPriceListBean marketPriceListBean;
    /**
     * Keeps the data of the last min/max response that had a non-null body.
     */
    private MaterialMaxMinBean.DataBean maxandMinData;
    /**
     * Holds the URL-encoded material name; it goes into the trend, extremes and share URLs, while
     * maxMinUrlMap gets the raw name or code.
     */
    RelativeLayout rl_linechart;

    private String materialId;
    private String memberId;
    /**
     * Request parameters for the price-record call; "memberId" is added only when the user is
     * logged in.
     */
    private Map<String, String> infodetailUrl;
    private Map<String, String> maxMinUrlMap;
    /**
     * Body for both the collect and the cancel-collect POST, filled only when logged in, so both
     * calls depend on that branch of initData.
     */
    private  Map<String,String> messageurl=new HashMap<>();//收藏取消收藏和添加收藏接口参数
    /**
     * Body for the query that reads the current collect state before the page toggles it.
     */
    private  Map<String,String> map=new HashMap<>();//查询是否收藏接口所需参数
    /**
     * Read once in initData; onResume does not read it again, so a login made from this page takes
     * effect only when the activity is created again.
     */
    boolean login; //判断用户是否登录
    PostUtils postUtils;

/**
 * Months offered by both wheel pickers. It is filled only from the first trend response that has
 * rows, so narrowing the range later never shrinks the choices.
 */
ArrayList<String> listYearMonth=new ArrayList<>();//存储年月份
    /**
     * Stays true until a trend response with at least one row arrives. An empty first response
     * leaves it true, so the next non-empty one still fills the pickers.
     */
    boolean YearMonth=true;//判断第一次加载

    @Override
    protected void initView() {

    }

    @Override
    protected void execute() {
        // Uses infodetailUrl, maxMinUrlMap and priceDetailModle, all built in initData, so
        // initData must have run before execute. The two requests are independent and may finish
        // in either order.
        priceDetailModle.getInfoprice(infodetailUrl, MessagePricedetailActivity.this);
        priceDetailModle.getMaterialMaxMinDate(maxMinUrlMap, MessagePricedetailActivity.this);
        // A pull-to-refresh reissues only the record and min/max requests. The chart and the
        // extremes labels filled by initTwo are not reloaded here.
        swipPricedetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                priceDetailModle.getInfoprice(infodetailUrl, MessagePricedetailActivity.this);
                priceDetailModle.getMaterialMaxMinDate(maxMinUrlMap, MessagePricedetailActivity.this);
            }
        });

    }

    TextView tv_firstData;
    TextView tv_secondData;
    TextView tv_commit_materialprice;
    @Override
    protected void initData() {

        postUtils = PostUtils.newInstance(this);
        // The "user" preferences give the member id ("" when absent) and the login flag (false
        // when absent).
        SharedPreferences sharedPreferences=getSharedPreferences("user",Context.MODE_PRIVATE);
        memberId=sharedPreferences.getString("memberId","");

        if (sharedPreferences.getBoolean("login",false)){
            login=true;
        }else {
            login=false;
        }




        Intent intent = getIntent();
        tvTitleHeadtwoiamge.setText(intent.getStringExtra("title"));
        tvSourceDetailprice.setText(intent.getStringExtra("laiyuan"));
        Log.e("来源initData: ", intent.getStringExtra("laiyuan"));
        materialId = intent.getStringExtra("materialId");

        try {
            // The name is URL-encoded because it is concatenated into GET query strings. If
            // encoding throws, materialName stays null and the URLs carry the text "null".
            materialName = URLEncoder.encode(intent.getStringExtra("materialName"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        materialModel = intent.getStringExtra("materialModel");
        // Stored as "" by its initializer but overwritten here, so a launch without "areaId"
        // leaves it null.
        areaId = intent.getStringExtra("areaId");
        priceDetailModle = new PriceDetailModle();
        infodetailUrl = new HashMap<>();
        maxMinUrlMap = new HashMap<>();
        // The record request always carries materialId; the login branch below adds memberId.
        infodetailUrl.put("materialId", materialId);

        //用户登录时  发送id为参数
       if (login){

           // The collect APIs take the same id under the key "materialPriceId", with the fixed
           // price type "3".
           messageurl.put("materialPriceId",materialId);//收藏取消收藏和添加收藏接口参数 与materialId相同
           messageurl.put("memberId",memberId);
           messageurl.put("materialPriceType","3");//默认3

           map.put("memberId",memberId);
           map.put("materialId",materialId);//查询是否收藏接口所需参数
           infodetailUrl.put("memberId", memberId);//渠道价格信息详情所需参数
       }

        maxMinUrlMap.put("materialType", intent.getStringExtra("materialType"));
        maxMinUrlMap.put("materialModel", intent.getStringExtra("materialModel"));

        // For material type "3" the min/max request is keyed by name; any other type, including a
        // missing one, sends the material code under the same "materialName" key.
        if ("3".equals(intent.getStringExtra("materialType"))) {
            maxMinUrlMap.put("materialName", intent.getStringExtra("materialName"));
        } else
            maxMinUrlMap.put("materialName", intent.getStringExtra("materialCode"));
        //材料月份选择
        //第一个选择月份
        tv_firstData= (TextView) findViewById(R.id.tv_firstData);
        //第二个选择月份
        tv_secondData= (TextView) findViewById(R.id.tv_secondData);
        //提交点击按钮
        tv_commit_materialprice= (TextView) findViewById(R.id.tv_commit_materialprice);


        //第一个选择月份按钮点击
        tv_firstData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel shows listYearMonth; the size check in the callback keeps an empty
                // list (no trend data yet) from throwing on get.
                Util.alertBottomWheelOption(MessagePricedetailActivity.this, listYearMonth,
                        new Util.OnWheelViewClick() {
                            @Override
                            public void onClick(View view, int postion) {
                                if (listYearMonth.size()!=0){
                                    tv_firstData.setText(listYearMonth.get(postion));
                                }

                            }
                        });

            }
        });
        //第二个选择月份按钮点击
        tv_secondData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.alertBottomWheelOption(MessagePricedetailActivity.this, listYearMonth,
                        new Util.OnWheelViewClick() {
                            @Override
                            public void onClick(View view, int postion) {
                                if (listYearMonth.size()!=0){
                                tv_secondData.setText(listYearMonth.get(postion));}
                            }
                        });
            }
        });


        tv_commit_materialprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading indicator is cleared in both the success and the failure callback of
                // initThree.
                showLoading(true);
                // Sends whatever text the two labels hold, so before any month is picked the range
                // is the layout's initial text or the months set by the first response.
                initThree(tv_firstData.getText().toString(),tv_secondData.getText().toString());
                MobclickAgent.onEvent(MessagePricedetailActivity.this, "Information_Price_Trend_Count");

            }
        });
        //材料最值
        initTwo();
        // Empty start and end months leave the range to the server. The response then fills the
        // pickers and sets them to its first and last month.
        initThree("","");

    }

    //走势图
    private void initThree(String one, String two) {
        ArrayMap<String ,String> params = new ArrayMap<>();
        // materialType is fixed at 3 here, whatever type the launch intent carried. The model and
        // code are read raw from the intent without encoding, unlike materialName.
        postUtils.getAsyncData("http://price-api.example/baigongxun/f/bgx/material/getMaterialPriceListMap.do?"+"&materialType=3&materialName="
                +materialName+"&startYearMonth="+one+"&endYearMonth="+two
                +"&cityId="+areaId+"&materialModel="+getIntent().getStringExtra("materialModel")+
                "&materialCode="+getIntent().getStringExtra("materialCode"), new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                showLoading(false);
            }

            @Override
            public void onSucces(Call call, String response) {
                showLoading(false);
                try {
                    JSONObject jsonObject =  new JSONObject(response);
                    String  errorcode= jsonObject.getString("errorcode");
                    // Only errorcode "0000" is handled. Other codes, and responses without the key
                    // (JSONException), leave the chart as it was.
                    if(errorcode.equals("0000")){
                        DecimalFormat df = new DecimalFormat("#####0.00");
                        Log.e("材料年月onSucces", response);
                        //价格集合 有税和无税
                        List<Float> list = new ArrayList<>();
                        List<Float> listNo = new ArrayList<>();

                    // Rebuilt on every response; it supplies the x-axis labels, one per row in
                    // response order.
                    ChangListYearMonth=new ArrayList<>();//年月
                    MaterialBean materialBean=new Gson().fromJson(response,MaterialBean.class);
                        List<MaterialBean.DataBean.MaterialPriceListBean> materialPriceList=materialBean.getData().getMaterialPriceList();

                        if (materialPriceList.size()!=0){

                            for (int i = 0; i < materialPriceList.size(); i++) {
                                // Empty price strings are plotted as 0; a non-numeric string makes
                                // parseFloat throw, which the JSONException catch does not handle.
                                list.add(materialPriceList.get(i).getTaxPrice().equals("") ? 0f : Float.parseFloat(materialPriceList.get(i).getTaxPrice()));
                               if (materialPriceList.get(i).getNoTaxPrice().equals("")){
                                   listNo.add(Float.valueOf(0));
                               }else {
                                   listNo.add(Float.parseFloat(materialPriceList.get(i).getNoTaxPrice()));
                               }

                                ChangListYearMonth.add(materialPriceList.get(i).getYearMonth());//年月加入集合
                                // Only the first non-empty response feeds the picker list, so
                                // later narrower queries do not replace the available months.
                                if (YearMonth) {
                                    listYearMonth.add(materialPriceList.get(i).getYearMonth());
                                }
                            }
                            //月份初始化
                            if (YearMonth) {
                                // For example, rows for months A…F set the first picker to A and
                                // the second to F.
                                tv_firstData.setText(listYearMonth.get(0));
                                tv_secondData.setText(listYearMonth.get(listYearMonth.size() - 1));
                            }
                            YearMonth=false;

                            // The chart is configured and given new data only when rows came back;
                            // an empty list leaves the previous chart on screen.
                            lineChartView = (LineChart) findViewById(R.id.linechart_view);
                            lineChartView.setBackgroundColor(Color.parseColor("#F5F5F5"));
                            lineChartView.setDrawGridBackground(true);
                            lineChartView.setDescription("");
                            lineChartView.setDescriptionTextSize(15f);
                            lineChartView.setNoDataText("您暂无图表数据");
                            lineChartView.setHighlightEnabled(false);


                    //是否可以触摸
                    lineChartView.setTouchEnabled(true);

                    //是否可以拖拽
                    lineChartView.setDragEnabled(true);

                    //是否可以缩放
                    lineChartView.setScaleEnabled(true);

                    lineChartView.setPinchZoom(false);

                    //y轴右边的尺寸
                    lineChartView.getAxisRight().setEnabled(false);

                    XAxis xAxis = lineChartView.getXAxis();
                    xAxis.setTextSize(12f);
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setTextColor(Color.BLACK);

                    //是否画网格
                    xAxis.setDrawGridLines(false);
                    xAxis.setDrawAxisLine(true);

                    xAxis.setSpaceBetweenLabels(2);

                    //数据
                    ArrayList<LineDataSet> dataSets = new ArrayList<>();
                    //设置数据
                    ArrayList<Entry> yVals1=new ArrayList<Entry>();
                    ArrayList<Entry> yVals2=new ArrayList<Entry>();
                    // Both lists get one entry per row in the same loop, so they have equal length
                    // and index i of each matches month i of ChangListYearMonth.
                    for (int i = 0; i < list.size(); i++) {
                        yVals1.add(new Entry(list.get(i), i));
                        yVals2.add(new Entry(listNo.get(i), i));
                    }
                            // Series one is the tax-included price, drawn in blue with value
                            // labels; series two below is the tax-excluded price in orange. Both
                            // use the left axis because the right axis is disabled.
                            LineDataSet dataSet1=new LineDataSet(yVals1,"含税");
                    dataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
                    //设置线的颜色

                    dataSet1.setColor(Color.parseColor("#00a3eb"));
                    dataSet1.setHighLightColor(0x8080ff);

                    dataSet1.setDrawValues(true);
                    dataSet1.setValueTextColor(Color.parseColor("#000000"));


                    //设置表格数据点的颜色
                    dataSet1.setCircleColor(Color.parseColor("#00a3eb"));
                    dataSet1.setCircleColorHole(Color.parseColor("#00a3eb"));

                    dataSet1.setDrawFilled(false);


                    dataSets.add(dataSet1);

                    LineDataSet dataSet2=new LineDataSet(yVals2,"除税");
                    dataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
                    //设置线的颜色

                    dataSet2.setColor(Color.parseColor("#f86b04"));
                    dataSet2.setHighLightColor(0xffff0000);

                    dataSet2.setDrawValues(true);
                    dataSet2.setValueTextColor(Color.parseColor("#000000"));

                    //设置表格数据点的颜色
                    dataSet2.setCircleColor(Color.parseColor("#f86b04"));
                    dataSet2.setCircleColorHole(Color.parseColor("#f86b04"));

                    dataSet2.setDrawFilled(false);


                    dataSets.add(dataSet2);
                    // The cast works because ChangListYearMonth is created as an ArrayList above;
                    // the library pairs label i with x index i.
                    LineData data=new LineData((ArrayList<String>) ChangListYearMonth,dataSets);
                    lineChartView.setData(data);


                // Scales the viewport 4x horizontally and 1x vertically, so about a quarter of the
                // months show at once. With 12 months, roughly 3 are visible and the rest are
                // reached by dragging.
                Matrix m = new Matrix();
                m.postScale(4f, 1f);

                lineChartView.getViewPortHandler().refresh(m, lineChartView, false);


                    lineChartView.animateX(1000);

                    Legend l = lineChartView.getLegend();
                    l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
                            l.setForm(Legend.LegendForm.LINE);
                            l.setTextSize(12f);


                            // Redraws after the data, zoom and legend changes; animateX then plays
                            // the line over 1000 ms.
                            lineChartView.invalidate();

                }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests of both the model and the PostUtils helper when the page
        // closes.
        priceDetailModle.canclecall();
        postUtils.canclecall();
    }
    //查询材料最值
    private void initTwo() {

        ArrayMap<String ,String> params = new ArrayMap<>();
        String url="http://price-api.example/baigongxun/f/bgx/material/getMaterialMaxMinMap.do?";
        // Extremes for the same name, area and model as the chart, with no month range and
        // materialType fixed at 3.
        postUtils.getAsyncData(url+"materialType=3&materialName="+materialName+"&cityId="+areaId+"&materialModel="+getIntent().getStringExtra("materialModel"), new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSucces(Call call, String response) {

                DecimalFormat df = new DecimalFormat("#####0.00");
                try {
                    JSONObject js = new JSONObject(response);
                    String result = js.getString("errorcode");

                    // On "0000" the "data" string is parsed again as its own JSON object. A
                    // missing key makes getString throw, which skips every label after it.
                    if (result.equals("0000")) {

                        String stt = js.getString("data");
                        JSONObject jss = new JSONObject(stt);

                        // The tax-included average is shown as the server sent it; only an empty
                        // value leaves the label unchanged.
                        if(jss.getString("taxAvg")!=null&&!jss.getString("taxAvg").equals("")) {
                            tvAverageintaxPricedetail.setText(jss.getString("taxAvg"));
                        }
                        if(jss.getString("noTaxAvg")!=null&&!jss.getString("noTaxAvg").equals("")) {
                           // The tax-excluded average is rounded to two decimals, e.g. "12.3456"
                           // becomes "12.35" and "5" becomes "5.00". Text that does not parse is
                           // shown unchanged by the catch.
                           try{
                               double dnoTaxAvg=Double.parseDouble(jss.getString("noTaxAvg"));
                               String  noTaxAvg= df.format(dnoTaxAvg);
                               tvAveragecuttaxPricedetail.setText(noTaxAvg);
                           }catch (Exception e){
                               tvAveragecuttaxPricedetail.setText(jss.getString("noTaxAvg"));
                           }

                        }
                        // Min and max values are shown raw, without the two-decimal formatting
                        // used for the tax-excluded average.
                        tvHighlintaxPricedetail.setText(""+jss.getString("taxMin"));
                        tvHiggintaxPricedetail.setText(""+jss.getString("taxMax"));

                        tvHighlcuttaxPricedetail.setText(""+jss.getString("noTaxMin"));
                        tvHiggcuttaxPricedetail.setText(""+jss.getString("noTaxMax"));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_pricedetail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the @OnClick handler to the inflated layout; the views used
        // below are only set after this call.
        ButterKnife.bind(this);

        // The company summary section is always hidden on this page.
        relaCombriefPricedetail.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    PopupMenu mPopupMenu;
    private PopupWindow reportPopWindow;
    /**
     * One handler for six views. The linkman and contact ids are listed but have no case, so
     * clicks on them do nothing.
     */
    @OnClick({R.id.tv_provider_pricedetail, R.id.tv_back_headtwoiamge, R.id.iv_gengduo_headtwoiamge, R.id.cb_collect_headtwoiamge, R.id.tv_contact_pricedetail, R.id.tv_linkman_pricedetail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_provider_pricedetail:
                // Opens the company page without extras.
                Intent intent = new Intent(this, CompanyDetailActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_back_headtwoiamge:
                this.finish();
                break;
            case R.id.iv_gengduo_headtwoiamge:
                // The menu popup is inflated fresh on every tap, with two entries: information and
                // share.
                View popupView = LayoutInflater.from(this).inflate(R.layout.popup_view, null);
                TextView infor = (TextView) popupView.findViewById(R.id.infor);
                infor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {



                        startActivity(new Intent(MessagePricedetailActivity.this,InformationActivity.class));
                    }
                });

                TextView home = (TextView) popupView.findViewById(R.id.home);
                home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The share link carries member id, material id, code, the encoded name
                        // and area; memberId is "" when the user has never logged in.
                        String shareUrl="http://share-cdn.example/jeeplus-resource-data/static/inforPriceShare/index.html#/?memberId="+memberId+"&materialId="
                                +materialId+"&materialType=3&materialCode="+getIntent().getStringExtra("materialCode")+"&materialName="+materialName
                                +"&cityId="+areaId;
                        mSharePopwindow = new SharePopwindow(MessagePricedetailActivity.this,shareUrl);
                        mSharePopwindow.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        // reportPopWindow is assigned further down before the popup is shown, so
                        // by the time this tap can happen it refers to the menu that holds this
                        // button.
                        reportPopWindow.dismiss();
                        // Dims the screen while the share sheet is open; the dismiss listener
                        // below restores it to 1.
                        mSharePopwindow.backgroundAlpha(MessagePricedetailActivity.this,0.9f);  //透明度
                        mSharePopwindow. setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                mSharePopwindow.backgroundAlpha(MessagePricedetailActivity.this,1f); //透明度
                            }
                        });
                    }
                });

                reportPopWindow = new PopupWindow(popupView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,false);
                ColorDrawable cd = new ColorDrawable(0x000000);
                // Gives the popup a background drawable; together with outside-touchable and
                // focusable, a tap outside dismisses it.
                reportPopWindow.setBackgroundDrawable(cd);


                //显示PopupWindow
                reportPopWindow.setOutsideTouchable(true);
                reportPopWindow.setFocusable(true);
                reportPopWindow.showAtLocation(ivGengduoHeadtwoiamge, Gravity.TOP,0,0);

                WindowManager.LayoutParams  lp =  getWindow().getAttributes();
                // Dims the whole window to 0.9 while the menu is open; onDismiss resets it to 1.
                lp.alpha = 0.9f; //设置透明度
                getWindow().setAttributes(lp);
                reportPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                        WindowManager.LayoutParams  lp =  getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().setAttributes(lp);
                    }
                } );

                break;
            case R.id.cb_collect_headtwoiamge:
                // The click has already toggled the checkbox. The final state is set by Collect or
                // UnCollect once the server answers, so the box reflects the server action, not
                // the tap.
                if (login){
                    MobclickAgent.onEvent(this, "Information_Price_Collect_Count");

                    // First asks the server for the current state. "0" (not collected) leads to
                    // Collect, any other value to UnCollect, so repeated taps alternate on the
                    // server side.
                    OKHttpUtils.newInstance(this).postAsnycData(map, "http://price-api.example/baigongxun/f/bgx/material/getInfoPriceMap.do?"
                            , new OKHttpUtils.OnReusltListener() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onSucces(Call call, String response) {

                            InforpriceMapBean inforpriceMapBean=new Gson().fromJson(response,InforpriceMapBean.class);
                            // A response without data does nothing, and the loading indicator is
                            // not shown in that case.
                            if (inforpriceMapBean.getData()!=null){
                               if (inforpriceMapBean.getData().getHadCollect().equals("0")){
                                   //收藏
                                   showLoading(true);
                                   Collect();
                               }
                               else{
                                   //取消收藏
                                   showLoading(true);
                                   UnCollect();
                               }
                            }

                        }
                    });
                }else {
                    // Undoes the toggle caused by the tap before sending the user to log in.
                    cbCollectHeadtwoiamge.setChecked(false);
                    startActivity(new Intent(this,LoginActivity.class));
                }

                break;
        }
    }

    ////取消收藏

    private void UnCollect() {
        // Posts the same messageurl parameters used by Collect. Every success leaves the box
        // unchecked whatever its prior state, and the response body is not inspected.
        OKHttpUtils.newInstance(this).postAsnycData(messageurl,  "http://price-api.example/baigongxun/f/bgx/material/cancelCollectMaterialPrice.do?" , new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                showLoading(false);
            }

            @Override
            public void onSucces(Call call, String response) {
                showLoading(false);
                if (cbCollectHeadtwoiamge.isChecked()){
                    cbCollectHeadtwoiamge.setChecked(false);
                }else {
                    cbCollectHeadtwoiamge.setChecked(false);
                }
              MyToast.shortToast(MessagePricedetailActivity.this,"取消收藏");
            }
        });
    }

    ////添加收藏

    private void Collect() {
        // Every success leaves the box checked and shows the success toast without reading the
        // response body; a failure only hides the loading indicator.
        OKHttpUtils.newInstance(this).postAsnycData(messageurl,  "http://price-api.example/baigongxun/f/bgx/material/collectMaterialPrice.do?", new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                showLoading(false);
            }

            @Override
            public void onSucces(Call call, String response) {
                showLoading(false);
                if (cbCollectHeadtwoiamge.isChecked()){
                    cbCollectHeadtwoiamge.setChecked(true);
                }else {
                    cbCollectHeadtwoiamge.setChecked(true);
                }
                MyToast.shortToast(MessagePricedetailActivity.this,"收藏成功");
            }
        });
    }

    private void Collect_info() {
    }

    private LineChart lineChartView;
    String materialName;
    String materialModel;
    /**
     * Starts as "" but is overwritten with the intent extra in initData.
     */
    private String areaId ="";
    private LineChart mChart;
    List<String> ChangListYearMonth;

    @Override
    public void onSuccess(MaterialMaxMinBean materialMaxMinBean) {
        // Stops the refresh spinner and re-enables pulling. Either response may arrive first, so
        // the spinner stops on whichever comes first.
        if(swipPricedetail !=null){
            swipPricedetail.setRefreshing(false);
            swipPricedetail.setEnabled(true);
        }

        if(materialMaxMinBean!=null&&materialMaxMinBean.getData()!=null){
            maxandMinData = materialMaxMinBean.getData();
            // Only the section headings are set here; the numbers in this section come from
            // initTwo.
            tvHighlestPricedetail.setText("最低");
            tvAveragePricedetail.setText("平均");
            tvHighestPricedetail.setText("最高");
            tvIntaxPricedetail.setText("含税");
            tvCuttaxPricedetail.setText("除税");
        }
    }
    @Override
    public void onSuccess(InforpriceMapBean inforpriceMapBean) {

        // Unlike the other callback, there is no null check on the layout before the spinner is
        // stopped.
        swipPricedetail.setRefreshing(false);
        swipPricedetail.setEnabled(true);
        // Called before the null check; it has its own guard, so a null bean only stops the
        // spinner.
        setMarketPricedate(inforpriceMapBean);
        if (inforpriceMapBean == null || inforpriceMapBean.getData() == null) {
            return;
        }
        //未收藏状态
        if (inforpriceMapBean.getData().getHadCollect().equals("0")){
            cbCollectHeadtwoiamge.setChecked(false);
        }else {
            cbCollectHeadtwoiamge.setChecked(true);
        }

    }
    @Override
    public void onFailure(Exception e) {
        // Any exception while touching the layout is caught and dropped, so a failure never throws
        // out of this callback.
        try {
            swipPricedetail.setRefreshing(false);
            swipPricedetail.setEnabled(true);
            Log.i("MY_ERROR", e.toString());
        }catch (Exception e1){}
    }
    public void setMarketPricedate(InforpriceMapBean inforpriceMapBean) {
        if (inforpriceMapBean!=null&&inforpriceMapBean.getData()!=null){
            Log.i("", "setMarketPricedate: "+inforpriceMapBean.getData().getTax());
            tvNamePricedetail.setText(inforpriceMapBean.getData().getMaterial_name());
            tvTimePricedetail.setText(inforpriceMapBean.getData().getUpdate_date());
            tvTypePricedetail.setText(inforpriceMapBean.getData().getMaterial_model());
            tvPriceintaxPricedetail.setText(inforpriceMapBean.getData().getTax_price());
            tvPricecuttaxPricedetail.setText(inforpriceMapBean.getData().getNotax_price());
           // A non-empty tax rate gets a percent sign, e.g. "13" shows as "13%"; an empty one
           // shows the "not provided" text.
           if (!inforpriceMapBean.getData().getTax().equals("")){
            tvTaxratePricedetail.setText(inforpriceMapBean.getData().getTax()+"%");
           }else {
               tvTaxratePricedetail.setText("未提供");
           }
            tvProviderPricedetail.setText(inforpriceMapBean.getData().getSupplier_name());
            tvAdressPricedetail.setText(inforpriceMapBean.getData().getAddress());
            tvLinkmanPricedetail.setText(inforpriceMapBean.getData().getLinkman_name());
            // The linkman mobile fills both the label-side and the value-side contact text views.
            tvStrcontactPricedetail.setText(inforpriceMapBean.getData().getLinkman_mobile());
            tvContactPricedetail.setText(inforpriceMapBean.getData().getLinkman_mobile());

        }
    }
    /**
     * Clears every detail, extremes and heading label and hides the time icon, returning the page
     * to a blank state before data is shown.
     */
    public void initTextview() {
        tvNamePricedetail.setText("");
        tvStrcontactPricedetail.setText("");
        tvStrnamePricedetail.setText("");
        tvTimePricedetail.setText("");
        ivTimePricedetail.setVisibility(View.GONE);
        tvStrtypePricedetail.setText("");
        tvTypePricedetail.setText("");
        tvMaterialpricePricedetail.setText("");
        tvStrpriceintaxPricedetail.setText("");
        tvStrpricecuttaxPricedetail.setText("");
        tvStrtaxratePricedetail.setText("");
        tvPriceintaxPricedetail.setText("");
        tvPricecuttaxPricedetail.setText("");
        tvTaxratePricedetail.setText("");
        tvStrsourceDetailprice.setText("");
        tvStrproviderPricedetail.setText("");
        tvProviderPricedetail.setText("");
        tvStradressPricedetail.setText("");
        tvAdressPricedetail.setText("");
        tvStrlinkmanPricedetail.setText("");
        tvLinkmanPricedetail.setText("");
        tvContactPricedetail.setText("");
        tvHighlestPricedetail.setText("");
        tvHighestPricedetail.setText("");
        tvIntaxPricedetail.setText("");
        tvHighlintaxPricedetail.setText("");
        tvAverageintaxPricedetail.setText("");
        tvHiggintaxPricedetail.setText("");
        tvCuttaxPricedetail.setText("");
        tvHighlcuttaxPricedetail.setText("");
        tvAveragecuttaxPricedetail.setText("");
        tvHiggcuttaxPricedetail.setText("");
        tvAveragePricedetail.setText("");
    }


}
