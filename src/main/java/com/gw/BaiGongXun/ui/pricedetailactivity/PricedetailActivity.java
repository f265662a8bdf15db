/*
 * Shows the market-price detail of one material. It reads identifiers from the launching intent
 * and the "user" preferences, builds request parameter maps and fires several asynchronous HTTP
 * requests whose callbacks fill labels, price statistics and a two-line trend chart. initData
 * starts the statistics, trend and year-month requests; execute asks PriceDetailModle for the
 * detail and max/min data, repeated on swipe-to-refresh, with results returned through the
 * onSuccess overloads and onFailure. The first trend response fills listYearMonth once, and the
 * two date pickers plus the commit button reuse it to query a chosen range.
 */
package com.gw.BaiGongXun.ui.pricedetailactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.gw.BaiGongXun.bean.MaterialMaxMinBean;
import com.gw.BaiGongXun.bean.marketpridetail.MarketPriceDetail;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the contract view and as both model listeners: execute passes this activity to both
 * PriceDetailModle calls, so detail data arrives in onSuccess(MarketPriceDetail), max/min data in
 * onSuccess(MaterialMaxMinBean), and errors in onFailure.
 */
public class PricedetailActivity extends BaseActivity implements PriceDetailContract.View,PriceDetailContract.OnLoadingListener
        ,PriceDetailContract.OnGetMinMaxListener{
    @Bind(R.id.tv_title_headtwoiamge)
    TextView tvTitleHeadtwoiamge;
    @Bind(R.id.cb_collect_headtwoiamge)
    CheckBox cbCollectHeadtwoiamge;
    @Bind(R.id.tv_time_pricedetail)
    TextView tvTimePricedetail;
    @Bind(R.id.iv_time_pricedetail)
    ImageView ivTimePricedetail;
    @Bind(R.id.tv_cuttax_pricedetail)
    TextView tvCuttaxPricedetail;
    @Bind(R.id.tv_intax_pricedetail)
    TextView tvIntaxPricedetail;
    @Bind(R.id.tv_strname_pricedetail)
    TextView tvStrnamePricedetail;
    @Bind(R.id.tv_name_pricedetail)
    TextView tvNamePricedetail;
    @Bind(R.id.rela_form_detailprice)
    RelativeLayout relaFormDetailprice;
    @Bind(R.id.lila_one_detail)
    LinearLayout lilaOneDetail;
    @Bind(R.id.tv_strtype_pricedetail)
    TextView tvStrtypePricedetail;
    @Bind(R.id.tv_type_pricedetail)
    TextView tvTypePricedetail;
    @Bind(R.id.lila_two_detail)
    LinearLayout lilaTwoDetail;
    @Bind(R.id.lila_bottomone_detail)
    LinearLayout lilaBottomoneDetail;
    @Bind(R.id.tv_strpriceintax_pricedetail)
    TextView tvStrpriceintaxPricedetail;
    @Bind(R.id.tv_priceintax_pricedetail)
    TextView tvPriceintaxPricedetail;
    @Bind(R.id.lila_bottomtwo_detail)
    LinearLayout lilaBottomtwoDetail;
    @Bind(R.id.tv_strpricecuttax_pricedetail)
    TextView tvStrpricecuttaxPricedetail;
    @Bind(R.id.tv_pricecuttax_pricedetail)
    TextView tvPricecuttaxPricedetail;
    @Bind(R.id.lila_bottomthree_detail)
    LinearLayout lilaBottomthreeDetail;
    @Bind(R.id.tv_strtaxrate_pricedetail)
    TextView tvStrtaxratePricedetail;
    @Bind(R.id.tv_taxrate_pricedetail)
    TextView tvTaxratePricedetail;
    @Bind(R.id.rela_twoform_detailprice)
    RelativeLayout relaTwoformDetailprice;
    @Bind(R.id.tv_strsource_detailprice)
    TextView tvStrsourceDetailprice;
    @Bind(R.id.tv_source_detailprice)
    TextView tvSourceDetailprice;
    @Bind(R.id.rela_source_pricedetail)
    RelativeLayout relaSourcePricedetail;
    @Bind(R.id.tv_strprovider_pricedetail)
    TextView tvStrproviderPricedetail;
    @Bind(R.id.tv_provider_pricedetail)
    TextView tvProviderPricedetail;
    @Bind(R.id.tv_adress_pricedetail)
    TextView tvAdressPricedetail;
    @Bind(R.id.tv_stradress_pricedetail)
    TextView tvStradressPricedetail;
    @Bind(R.id.tv_linkman_pricedetail)
    TextView tvLinkmanPricedetail;
    @Bind(R.id.tv_strlinkman_pricedetail)
    TextView tvStrlinkmanPricedetail;
    @Bind(R.id.tv_contact_pricedetail)
    TextView tvContactPricedetail;
    @Bind(R.id.tv_strcontact_pricedetail)
    TextView tvStrcontactPricedetail;
    @Bind(R.id.rela_combrief_pricedetail)
    RelativeLayout relaCombriefPricedetail;
    @Bind(R.id.iv_gengduo_headtwoiamge)
    ImageView ivGengduoHeadtwoiamge;
    @Bind(R.id.tv_back_headtwoiamge)
    TextView tvBackHeadtwoiamge;
    @Bind(R.id.rela_innertop_headtwoiamge)
    RelativeLayout relaInnertopHeadtwoiamge;
    /**
     * The six statistic views below are filled by initTwo: each of average, max and min has a
     * with-tax and a without-tax view; the Higg views receive the Max values and the Highl views
     * receive the Min values.
     */
    @Bind(R.id.tv_averageintax_pricedetail)
    TextView tvAverageintaxPricedetail;
    @Bind(R.id.tv_higgintax_pricedetail)
    TextView tvHiggintaxPricedetail;
    @Bind(R.id.tv_highlintax_pricedetail)
    TextView tvHighlintaxPricedetail;
    @Bind(R.id.tv_averagecuttax_pricedetail)
    TextView tvAveragecuttaxPricedetail;
    @Bind(R.id.tv_higgcuttax_pricedetail)
    TextView tvHiggcuttaxPricedetail;
    @Bind(R.id.tv_highlcuttax_pricedetail)
    TextView tvHighlcuttaxPricedetail;
    /**
     * Its refresh listener, set in execute, re-runs both model requests; the spinner is stopped in
     * onSuccess(MaterialMaxMinBean) and in onFailure, not in the detail callback.
     */
    @Bind(R.id.swip_pricedetail)
    SwipeRefreshLayout swipPricedetail;
    @Bind(R.id.tv_average_pricedetail)
    TextView tvAveragePricedetail;
    @Bind(R.id.tv_highest_pricedetail)
    TextView tvHighestPricedetail;
    @Bind(R.id.tv_highlest_pricedetail)
    TextView tvHighlestPricedetail;
    @Bind(R.id.tv_materialprice_pricedetail)
    TextView tvMaterialpricePricedetail;
    private SharePopwindow mSharePopwindow;
    private MarketPriceListBean marketPriceListBean ;
    /**
     * Created in initData and dereferenced in execute and in the refresh listener, so those calls
     * depend on initData having run first.
     */
    private PriceDetailModle priceDetailModle;
    private LineChart chart;
    RelativeLayout rl_linechart;
    /**
     * Holds materialId and memberId for the detail request; memberId is empty when logged out. The
     * collect click also posts this map to read the current hadCollect flag.
     */
    private Map<String, String> marketdetailUrl = new HashMap<>();
    /**
     * Filled in initData with materialCode and materialType taken straight from the intent, then
     * passed to getMaterialMaxMinDate on start and on every refresh.
     */
    private Map<String, String> maxMinUrlMap ;
    private String memberId,materialId;
    String materialCode,materialName,materialModel;
    /**
     * Read once in initData from the "user" preferences; the collect click branches on this stored
     * value.
     */
    boolean login;
    String material_market_price_code;
    String resource_flag;
    /**
     * Starts empty so the provider click does nothing until setMarketPricedate stores the supplier
     * id from the detail response.
     */
    String supplier_info_id = "";
    /**
     * Body for both Collect and UnCollect: materialPriceId, memberId and a fixed materialPriceType
     * of "1".
     */
    private Map<String, String> collecturl = new HashMap<>();
    private Map<String, String> twoMap = new HashMap<>();
    private Map<String, String> threeMap = new HashMap<>();
    /**
     * Parameters posted by initfour.
     */
    private Map<String, String> fourMap = new HashMap<>();


    TextView tv_firstData,tv_secondData,tv_commit_materialprice;
    String materialCodeMC;
    /**
     * Recreated on each "more" click; the share entry inside it dismisses this popup before
     * showing the share panel.
     */
    private PopupWindow reportPopWindow;
    @Override
    protected void initData() {
        // Supplies the login flag and memberId; memberId falls back to an empty string when
        // absent.
        SharedPreferences sp = getSharedPreferences("user",MODE_PRIVATE);
        login = sp.getBoolean("login", false);
        Intent intent = getIntent();
        tvTitleHeadtwoiamge.setText(intent.getStringExtra("title"));
        materialId = intent.getStringExtra("materialId");
        resource_flag = intent.getStringExtra("materialType");
        try {
            // materialName and materialModel are percent-encoded because they are concatenated
            // into query strings in initTwo, initThree and the share link; for example "a b"
            // becomes "a+b".
            materialName = URLEncoder.encode(intent.getStringExtra("materialName"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        materialCodeMC = intent.getStringExtra("materialCodeMC");
        areaId = intent.getStringExtra("areaId");
        materialCode = intent.getStringExtra("materialCode");
        material_market_price_code = intent.getStringExtra("material_market_price_code");
        try {
            materialModel = URLEncoder.encode(intent.getStringExtra("materialModel"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        priceDetailModle = new PriceDetailModle();
        maxMinUrlMap= new HashMap<>();
        marketdetailUrl.put("materialId",materialId);
        memberId = sp.getString("memberId", "");
        // collecturl always carries the stored memberId, while the detail map below gets an empty
        // memberId when the user is not logged in.
        collecturl.put("materialPriceId",materialId);
        collecturl.put("memberId",memberId);
        collecturl.put("materialPriceType","1");

        if(login){
            marketdetailUrl.put("memberId",memberId);
        }else{
            marketdetailUrl.put("memberId","");
        }
        Log.e("市场价详情initData: ",materialId+"一sdas"+memberId);
        // These two values come from the same intent extras as the materialCode and resource_flag
        // fields.
        maxMinUrlMap.put("materialCode",intent.getStringExtra("materialCode"));
        maxMinUrlMap.put("materialType",intent.getStringExtra("materialType"));
        // The three requests run asynchronously, so their callbacks may arrive in any order.
        // initThree starts with blank start and end months, and that first response is the one
        // that fills listYearMonth.
        initTwo();
        initThree("","");
        initfour();
    }

    private void initfour() {
        // The fields go as a parameter map instead of a query string; materialName here is the
        // value already encoded in initData.
        fourMap.put("materialType","1");
        fourMap.put("materialCode",materialCode);
        fourMap.put("materialName",materialName);
        String  url="http://api.example/baigongxun/f/bgx/material/getPriceYearMonthListMap.do?";
        PostUtils.newInstance(this).postAsnycData(fourMap, url, new PostUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSucces(Call call, String response) {


            }
        });

    }

    private void initThree(String yearMonthStart, String yearMonthEnd) {
        // Values are inserted exactly as given. materialName and materialModel were encoded in
        // initData, while materialCode, areaId and the two month strings are added without
        // encoding.
        String  url="http://api.example/baigongxun/f/bgx/material/getMaterialPriceListMap.do?materialType=1&materialCode="+materialCode+"&materialName="+materialName+"&startYearMonth="+yearMonthStart+"&endYearMonth="+yearMonthEnd+"&cityId="+areaId+"&materialModel="+materialModel;
        OKHttpUtils.newInstance(this).getAsyncData(url, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Clears the loading indicator that the commit button turned on, then shows a
                // short "network error" toast.
                showLoading(false);
                MyToast.shortToast(PricedetailActivity.this, "网络错误");
            }

            @Override
            public void onSucces(Call call, String response) {
                showLoading(false);
                Log.e("材料年月onSucces: ",response );
                // errorcode stays null when the body is not JSON or lacks the key, so the "0000"
                // check fails and nothing is drawn.
                String errorcode = null;
                try {
                    JSONObject js = new JSONObject(response);
                    errorcode = js.getString("errorcode");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if("0000".equals(errorcode)){
                    //把返回的值赋到一条折线图点集合
                    List<Float> list = new ArrayList<>();
                    List<Float> listNo = new ArrayList<>();
                    // Rebuilt on every response so the x labels match the range just queried,
                    // while listYearMonth keeps the options from the first response.
                    ChangListYearMonth = new ArrayList<String>();
                    MaterialBean materialBean = new Gson().fromJson(response, MaterialBean.class);
                    //1. 获取 接口中所有数据的 集合
                    List<MaterialBean.DataBean.MaterialPriceListBean> materialPriceList = materialBean.getData().getMaterialPriceList();
                    for (int i = 0; i < materialPriceList.size(); i++) {

                        // An empty price becomes a 0 point so both value lists keep one entry per
                        // month, index-aligned with ChangListYearMonth; for example a taxPrice of
                        // "" with a noTaxPrice of "12.5" gives 0.0 and 12.5 at the same index.
                        if(materialPriceList.get(i).getTaxPrice().equals("")){
                            list.add(0.0f);
                        }else {
                            list.add(Float.parseFloat(materialPriceList.get(i).getTaxPrice()));
                        }
                        if(materialPriceList.get(i).getNoTaxPrice().equals("")){
                            listNo.add(0.0f);
                        }else {
                            listNo.add(Float.parseFloat(materialPriceList.get(i).getNoTaxPrice()));
                        }

                        ChangListYearMonth.add(materialPriceList.get(i).getYearMonth());
                        // Only the first response adds to the picker options; without this guard
                        // each range query would append duplicate months.
                        if (YearMonth) {
                            listYearMonth.add(materialPriceList.get(i).getYearMonth());
                        }
                    }
                    if (YearMonth) {
                        // The first and last returned months become the default range; with months
                        // A, B, C the start text shows A and the end text shows C.
                        if (listYearMonth.size() > 0) {
                            tv_firstData.setText(listYearMonth.get(0));
                            tv_secondData.setText(listYearMonth.get(listYearMonth.size() - 1));
                        }
                    }

                    // Cleared after the first successful response whatever its size, so later
                    // range queries never change the picker options or the default texts.
                    YearMonth = false;//第一次进来，显示点击，不需要再 赋值第一条和第二条 时间了

                    // The chart styling below is applied again on every successful response, along
                    // with the new data.
                    lineChartView.setBackgroundColor(Color.parseColor("#F5F5F5"));

                    lineChartView.setDrawGridBackground(true);
                    // no description text
                    lineChartView.setDescription("");
                    lineChartView.setDescriptionTextSize(15f);
                    lineChartView.setNoDataText("");// 没有数据的时候显示，也不用
                    lineChartView.setHighlightEnabled(false);
                    // enable touch gestures,如果禁止，所有触摸事件都不会执行
                    lineChartView.setTouchEnabled(true);
                    // enable scaling and dragging，启用拖动和缩放
                    lineChartView.setDragEnabled(true);
                    lineChartView.setScaleEnabled(true);
                    // if disabled, scaling can be done on x- and y-axis separately
                    lineChartView.setPinchZoom(false);

                    XAxis xAxis = lineChartView.getXAxis();
                    xAxis.setTextSize(12f);
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setTextColor(Color.BLACK);
                    xAxis.setDrawGridLines(false);
                    xAxis.setDrawAxisLine(true);

                    xAxis.setSpaceBetweenLabels(5);// 标签平分(间隔) 如果是0，所有数据，完全平分

                    ArrayList<LineDataSet> dataSets = new ArrayList<>();
                    ArrayList<Entry> yVals1 = new ArrayList<>();
                    ArrayList<Entry> yVals2 = new ArrayList<>();
                    // Each Entry takes the value and the x index i, which ties the point to label
                    // ChangListYearMonth.get(i); both sets use the same index because the two
                    // lists were filled in the same loop.
                    for (int i = 0; i < list.size(); i++) {
                        yVals1.add(new Entry(list.get(i), i));
                        yVals2.add(new Entry(listNo.get(i), i));

                    }

                    // The label is the legend text for the with-tax line; set2 below is the
                    // without-tax line, and both are plotted against the left axis.
                    LineDataSet set1 = new LineDataSet(yVals1, "含税");
                    set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                    set1.setColor(Color.parseColor("#00a3eb")); //设置线条颜色
                    set1.setHighLightColor(0x0080ff);//点击高亮显示颜色
                    set1.setDrawValues(true); // 是否在点上绘制Value
                    set1.setValueTextColor(Color.parseColor("#000000"));
                    //折线里面的点
                    set1.setCircleColor(Color.parseColor("#00a3eb"));//小圆点颜色
                    set1.setCircleColorHole(Color.parseColor("#00a3eb"));
                    set1.setDrawFilled(false);//填充
                    dataSets.add(set1);

                    LineDataSet set2 = new LineDataSet(yVals2, "除税");
                    set2.setAxisDependency(YAxis.AxisDependency.LEFT);
                    set2.setColor(Color.parseColor("#f86b04")); //设置线条颜色
                    set2.setHighLightColor(0xffff0000);//点击高亮显示颜色
                    set2.setDrawValues(true); // 是否在点上绘制Value
                    set2.setValueTextColor(Color.parseColor("#000000"));
                    set2.setCircleColor(Color.parseColor("#f86b04"));//小圆点颜色
                    set2.setCircleColorHole(Color.parseColor("#f86b04"));
                    set2.setDrawFilled(false);//填充
                    dataSets.add(set2);
                    // The cast holds because ChangListYearMonth was created as an ArrayList above;
                    // the labels list supplies the x-axis text.
                    LineData data = new LineData((ArrayList<String>) ChangListYearMonth, dataSets);
                    // set data
                    lineChartView.setData(data);

                    //显示图例
                    Legend legend = lineChartView.getLegend();
                    legend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);//将图例放在图表的底部中间
                    legend.setForm(Legend.LegendForm.LINE);
                    legend.setTextSize(12f);

                    // Forces a redraw so the new data and legend settings appear immediately.
                    lineChartView.invalidate();

                }
            }
        });
    }

    private void initTwo() {
        // Only materialName and materialModel in this query string were encoded in initData.
        OKHttpUtils.newInstance(this).getAsyncData("http://api.example/baigongxun/f/bgx/material/getMaterialMaxMinMap.do?materialType=1&materialCode="+materialCode+"&materialName="+materialName+"&cityId="+areaId+"&materialModel="+materialModel, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSucces(Call call, String response) {
                Log.e("onSucces:23333 ", response);
                try {
                    JSONObject js = new JSONObject(response);
                    // getString throws JSONException for a missing key; the catch below then skips
                    // every setText after that point.
                    String errorcode = js.getString("errorcode");
                    if(errorcode.equals("0000")){
                        String stt = js.getString("data");
                        JSONObject jss = new JSONObject(stt);
                        // The averages overwrite the current text only when they are non-empty,
                        // whereas the min and max values below are always written, so an empty min
                        // or max blanks its view. Numeric JSON values are turned into text, for
                        // example 12.5 becomes "12.5".
                        if(jss.getString("taxAvg")!=null&&!jss.getString("taxAvg").equals("")){
                            tvAverageintaxPricedetail.setText(jss.getString("taxAvg"));
                        }
                        if(jss.getString("noTaxAvg")!=null&&!jss.getString("noTaxAvg").equals("")){
                            tvAveragecuttaxPricedetail.setText(jss.getString("noTaxAvg"));
                        }
                        tvHighlintaxPricedetail.setText(jss.getString("taxMin"));
                        tvHiggintaxPricedetail.setText(jss.getString("taxMax"));
                        tvHighlcuttaxPricedetail.setText(jss.getString("noTaxMin"));
                        tvHiggcuttaxPricedetail.setText(jss.getString("noTaxMax"));



                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void execute() {
        // Both requests reuse the maps built in initData, so a refresh repeats identical queries;
        // the chart and the initTwo statistics are not refreshed by a swipe.
        priceDetailModle.getnetWorkDate(marketdetailUrl, this);
        priceDetailModle.getMaterialMaxMinDate(maxMinUrlMap, this);
        swipPricedetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                priceDetailModle.getnetWorkDate(marketdetailUrl, PricedetailActivity.this);
                priceDetailModle.getMaterialMaxMinDate(maxMinUrlMap, PricedetailActivity.this);
            }
        }
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pricedetail;
    }

    private LineChart lineChartView;
    /**
     * Keeps the picker options and default range texts to a single assignment from the first trend
     * response.
     */
    boolean YearMonth = true;// 最低最高日期赋值一次。开关控制
    List<String> ChangListYearMonth;
    /**
     * Starts as an empty string, but initData replaces it with the intent extra before any request
     * is built.
     */
    private String areaId="";
    /**
     * Options for both date pickers; the commit button sends whichever options are shown.
     */
    ArrayList<String> listYearMonth = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the current content view; the chart, the date texts and the
        // commit button are looked up directly below.
        ButterKnife.bind(this);
        // 实例化图表
        lineChartView = (LineChart) findViewById(R.id.linechart_view);
        tv_firstData = (TextView) findViewById(R.id.tv_firstData);
        tv_secondData = (TextView) findViewById(R.id.tv_secondData);
        tv_commit_materialprice = (TextView) findViewById(R.id.tv_commit_materialprice);
        tv_firstData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens a bottom wheel over listYearMonth; the size check stops get(postion) from
                // running on an empty list.
                Util.alertBottomWheelOption(PricedetailActivity.this, listYearMonth, new Util.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        if (listYearMonth.size() == 0) {
                            return;
                        }
                        // Choosing a month only changes the text; no request is made until the
                        // commit button is tapped.
                        tv_firstData.setText(listYearMonth.get(postion));
                    }
                });

            }
        });

        tv_secondData.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Util.alertBottomWheelOption(PricedetailActivity.this, listYearMonth, new Util.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        if (listYearMonth.size() == 0) {
                            return;
                        }
                        tv_secondData.setText(listYearMonth.get(postion));
                    }
                });
            }
        });

        tv_commit_materialprice.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Paired with showLoading(false) in both initThree callbacks, so the indicator
                // clears on success or failure.
                showLoading(true);//开启加载
                // The displayed texts become startYearMonth and endYearMonth; if they were never
                // set, both bounds go out blank, as on the first load. An analytics event is then
                // recorded for the trend query.
                initThree(tv_firstData.getText().toString(),tv_secondData.getText().toString());
                MobclickAgent.onEvent(PricedetailActivity.this, "Information_Price_Trend_Count");

            }
        });

    }
    @OnClick({2131690447, 2131690449, 2131690450, 2131690080, 2131690083, 2131690089})
    public void onClick(View view) {
        // Each case keys on the clicked view's id: provider, back, more menu and collect checkbox.
        switch (view.getId()) {
            case R.id.tv_provider_pricedetail:
                // Opens the company page only after setMarketPricedate has stored a non-empty
                // supplier id; the displayed supplier name becomes the title.
                if (!supplier_info_id.equals("")) {
                    Intent intent = new Intent(this, CompanyDetailActivity.class);
                    intent.putExtra("supplierId", supplier_info_id);
                    intent.putExtra("title", tvProviderPricedetail.getText());
                    startActivity(intent);
                }
                break;
            case R.id.tv_back_headtwoiamge:
               finish();
                break;
            case R.id.iv_gengduo_headtwoiamge:
                // The popup has two entries: infor opens InformationActivity, and home opens the
                // share panel.
                final View popupView = LayoutInflater.from(this).inflate(R.layout.popup_view, null);
                TextView infor= (TextView) popupView.findViewById(R.id.infor);
                infor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(PricedetailActivity.this,InformationActivity.class));
                    }
                });
                TextView home= (TextView) popupView.findViewById(R.id.home);
                home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The share link reuses the same ids and the encoded materialName as the
                        // requests, with areaId sent as cityId.
                        String shareUrl="http://cdn.example/jeeplus-resource-data/static/marketPriceShare/index.html#/?memberId=" + memberId + "&materialId="
                                + materialId +"&materialType=1&materialCode="+materialCode+"&materialName="+materialName+"&cityId="+areaId;
                        mSharePopwindow = new SharePopwindow(PricedetailActivity.this,shareUrl);
                        mSharePopwindow.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0),
                                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        // reportPopWindow is assigned further down before the popup is shown, so
                        // at tap time it refers to this popup.
                        reportPopWindow.dismiss();
                        //改变屏幕背景色相关设置
                        mSharePopwindow.backgroundAlpha(PricedetailActivity.this, 0.9f);
                        mSharePopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                //popupwindow消失后改变背景色恢复原样
                                mSharePopwindow.backgroundAlpha(PricedetailActivity.this, 1f);
                            }
                        });
                    }
                });

                reportPopWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT, false);
                // Setting a background drawable together with setOutsideTouchable lets a tap
                // outside the popup close it.
                ColorDrawable cd = new ColorDrawable(0x000000);
                reportPopWindow.setBackgroundDrawable(cd);
                reportPopWindow.setOutsideTouchable(true);
                reportPopWindow.setFocusable(true);

                reportPopWindow.showAtLocation(ivGengduoHeadtwoiamge,
                        Gravity.TOP, 0, 0);
                //设置背景半透明
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Dims the activity window while the menu is open; the dismiss listener restores
                // alpha 1 so the screen does not stay dimmed.
                lp.alpha = 0.9f;// 0.0-1.0
                getWindow().setAttributes(lp);
                //添加pop窗口关闭事件
                reportPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;// 0.0-1.0
                        getWindow().setAttributes(lp);
                    }
                });

                break;
            case R.id.cb_collect_headtwoiamge:
                // By the time this runs, the checkbox has already toggled itself. When logged in,
                // the current state is fetched first, and Collect or UnCollect then sets the final
                // checked state.
                if (login) {
                    MobclickAgent.onEvent(this, "Market_Price_Collect_Count");
                    OKHttpUtils.newInstance(this).postAsnycData(marketdetailUrl, "http://api.example/baigongxun/f/bgx/material/getMarketPriceMap.do?", new OKHttpUtils.OnReusltListener() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onSucces(Call call, String response) {
                            // When data is null, nothing else happens: loading is not shown and
                            // the checkbox keeps its toggled state.
                            MarketPriceDetail marketPriceDetail = new Gson().fromJson(response, MarketPriceDetail.class);
                            if (marketPriceDetail.getData() != null) {
                                int hadCollect = marketPriceDetail.getData().getHadCollect();
                                // A hadCollect of 0 means the item is not yet collected, so a
                                // collect request is sent; any other value sends a cancel.
                                if (hadCollect == 0) {
                                    showLoading(true);
                                    Collect();
                                } else {
                                    showLoading(true);
                                    UnCollect();
                                }
                            }
                        }
                    });
                } else {
                    // Undoes the self-toggle before sending the user to log in.
                    cbCollectHeadtwoiamge.setChecked(false);
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Posts collecturl to the cancel endpoint. On success the checkbox is forced unchecked and a
     * "cancelled" toast is shown; on failure only the loading indicator is cleared, so the
     * checkbox keeps whatever state the tap left.
     */
    private void UnCollect() {


            OKHttpUtils.newInstance(this).postAsnycData(
                    collecturl,
                    "http://api.example/baigongxun/f/bgx/material/cancelCollectMaterialPrice.do?",
                    new OKHttpUtils.OnReusltListener() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            showLoading(false);
                        }

                        @Override
                        public void onSucces(Call call, String response) {
                            showLoading(false);
                            if (cbCollectHeadtwoiamge.isChecked()) {
                                cbCollectHeadtwoiamge.setChecked(false);
                            } else {
                                cbCollectHeadtwoiamge.setChecked(false);
                            }

                            MyToast.shortToast(PricedetailActivity.this, "取消收藏");
                        }
                    });



    }

    /**
     * Posts collecturl to the collect endpoint. On success the checkbox is forced checked and a
     * "collected" toast is shown; on failure only the loading indicator is cleared.
     */
    private void Collect() {
        OKHttpUtils.newInstance(this).postAsnycData(
                collecturl,
                "http://api.example/baigongxun/f/bgx/material/collectMaterialPrice.do?",
                new OKHttpUtils.OnReusltListener() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        showLoading(false);
                    }

                    @Override
                    public void onSucces(Call call, String response) {
                        showLoading(false);
                        if (cbCollectHeadtwoiamge.isChecked()) {
                            cbCollectHeadtwoiamge.setChecked(true);
                        } else {
                            cbCollectHeadtwoiamge.setChecked(true);
                        }
                        MyToast.shortToast(PricedetailActivity.this, "收藏成功");
                    }
                });

    }

    @Override
    public void onSuccess(MarketPriceDetail marketPriceDetail) {
        // Does not stop the refresh spinner; that happens in the max/min callback or in onFailure.
        setMarketPricedate(marketPriceDetail);
    }

    @Override
    public void onSuccess(MaterialMaxMinBean materialMaxMinBean) {
        if (swipPricedetail !=null){
            swipPricedetail.setRefreshing(false);
            swipPricedetail.setEnabled(true);
        }
        // Only the column headers are filled here; the statistic values themselves come from
        // initTwo.
        if (materialMaxMinBean!=null && materialMaxMinBean.getData() !=null){
            Log.i("MAX",materialMaxMinBean.toString());
            tvHighlestPricedetail.setText("最低");
            tvAveragePricedetail.setText("平均");
            tvHighestPricedetail.setText("最高");
            tvIntaxPricedetail.setText("含税");
            tvCuttaxPricedetail.setText("除税");
        }


    }

    @Override
    public void onFailure(Exception e) {
        // Both model requests report here, so either failure ends the refresh animation and
        // re-enables swiping.
        if (swipPricedetail !=null){
            swipPricedetail.setRefreshing(false);
            swipPricedetail.setEnabled(true);
        }
        if (!isNetworkAvailable(this) ){
        }
        Log.i("TAG",e.toString());
    }

    /**
     * Returns false when the connectivity service or an active network is missing; otherwise it
     * reports whether the active network is available.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connMan = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMan != null) {
            NetworkInfo resultInfo = connMan.getActiveNetworkInfo();
            if (resultInfo != null) {
                return resultInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Applies detail data only when both the bean and its data are non-null; otherwise all views
     * keep their current text.
     */
    public void setMarketPricedate(MarketPriceDetail marketPricedate) {
        if (marketPricedate != null && marketPricedate.getData() != null) {
            // The checkbox mirrors the server flag: 0 leaves it unchecked, and any other value
            // checks it.
            if (marketPricedate.getData().getHadCollect() == 0) {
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
            // The static captions are set here, so they appear only once detail data has arrived.
            tvStrtypePricedetail.setText("规格型号");
            tvMaterialpricePricedetail.setText("材料");
            tvStrpriceintaxPricedetail.setText("含税价");
            tvStrpricecuttaxPricedetail.setText("除税价");
            tvStrtaxratePricedetail.setText("税率");
            tvStrsourceDetailprice.setText("来源");
            tvStrproviderPricedetail.setText("供应商");
            tvStradressPricedetail.setText("地址");
            tvStrlinkmanPricedetail.setText("联系人");
            tvStrnamePricedetail.setText("材料名称");
            tvStrcontactPricedetail.setText("联系电话");

            tvNamePricedetail.setText(marketPricedate.getData().getMaterial_name());
            tvTimePricedetail.setText(marketPricedate.getData().getUpdate_date());
            // The time icon is shown by default and hidden again when the update date is null or
            // empty.
            ivTimePricedetail.setVisibility(View.VISIBLE);
            if (marketPricedate.getData().getUpdate_date() == null || "".equals(marketPricedate.getData().getUpdate_date())) {
                ivTimePricedetail.setVisibility(View.GONE);
            }
            tvTypePricedetail.setText(marketPricedate.getData().getMaterial_model());
            tvPriceintaxPricedetail.setText(marketPricedate.getData().getTax_price());
            tvPricecuttaxPricedetail.setText(marketPricedate.getData().getNotax_price());
            try {
                // The tax rate is derived from the two prices as (tax - noTax) * 100 / noTax,
                // truncated by the int cast; for example 113 and 100 give 13%, and 110.9 and 100
                // give 10.9, shown as 10%. A zero noTax skips the division, and a non-numeric
                // price is caught, leaving the rate text unchanged.
                double noTax = Double.parseDouble(marketPricedate.getData().getNotax_price());
                if (noTax != 0) {
                    int rate = (int) ((Double.parseDouble(marketPricedate.getData().getTax_price()) - noTax) * 100 / noTax);
                    tvTaxratePricedetail.setText(rate + "%");
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The source row is always hidden, whatever the data holds.
            relaSourcePricedetail.setVisibility(View.GONE);
            tvProviderPricedetail.setText(marketPricedate.getData().getSupplier_name());
            // Stored for the provider click handler, which opens the company page only when this
            // value is non-empty.
            supplier_info_id = marketPricedate.getData().getSupplier_info_id();
            tvAdressPricedetail.setText(marketPricedate.getData().getSupplier_address());
            tvLinkmanPricedetail.setText(marketPricedate.getData().getLinkman_name());
            tvContactPricedetail.setText(marketPricedate.getData().getLinkman_mobile());
        }
    }

}
