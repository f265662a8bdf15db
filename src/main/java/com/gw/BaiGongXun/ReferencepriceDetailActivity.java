/*
 * Shows one reference-price material: a detail block, tax-included and tax-excluded minimum,
 * maximum and average figures, and a two-line price trend chart over year-months, plus a collect
 * toggle and a share menu. initView reads the login flag and member id from the "user" preferences
 * and the material identifiers from the launching Intent. It then wires every click handler and
 * fires three independent GET requests (initOne, initTwo, initThree), whose callbacks fill the
 * views. The trend request is sent again with start and end months picked from a wheel list, and
 * that list is built from the first trend response that has rows. Collecting first re-reads the
 * detail to choose between the collect and cancel endpoints, which both post the collecturl map
 * built once in initView.
 */
package com.gw.BaiGongXun;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.marketpridetail.MarketPriceDetail;
import com.gw.BaiGongXun.http.PostUtils;
import com.gw.BaiGongXun.pickerview.Util;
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

public class ReferencepriceDetailActivity extends BaseActivity {

    LineChart mChart;

    private RelativeLayout rl_linechart;

    TextView tv_name_pricedetail;

    TextView tv_type_pricedetail;

    TextView tv_time_pricedetail;

    TextView tv_priceintax_pricedetail;

    TextView tv_pricecuttax_pricedetail;

    TextView tv_taxrate_pricedetail;

    TextView tv_higgintax_pricedetail;

    TextView tv_higgcuttax_pricedetail;

    TextView tv_highlintax_pricedetail;

    TextView tv_averageintax_pricedetail;

    TextView tv_highlcuttax_pricedetail;

    TextView tv_averagecuttax_pricedetail;

    private CheckBox cb_collect_headtwoiamge;

    TextView tv_back_headtwoiamge;

    TextView tvTitleHeadtwoiamge;

    ImageView iv_gengduo_headtwoiamge;

    /**
     * Recreated on each share tap; its dismiss listener asks it to restore the background alpha to
     * 1.
     */
    private SharePopwindow mSharePopwindow;
    /**
     * Read from preferences in initView, empty when nothing is stored, and sent in the detail,
     * collect and share requests.
     */
    private String memberId;
    private String materialId;
    /**
     * The more-menu popup, rebuilt on each tap of the more icon; the share item dismisses it after
     * opening the share window.
     */
    private PopupWindow reportPopWindow;
    private LineChart lineChartView;
    private TextView tv_firstData;
    private TextView tv_secondData;
    private TextView tv_commit_materialprice;
    /**
     * Read once in initView from preferences; the collect handler branches on this value.
     */
    boolean login;
    /**
     * Holds the URL-encoded UTF-8 form of the Intent's name, so later query strings can append it
     * as is; a space in the name, for example, becomes "+".
     */
    String materialName;
    PopupMenu mPopupMenu;
    /**
     * Replaced by the Intent extra in initView and sent as materialCode to the min/max and trend
     * requests.
     */
    String material_market_price_code = "";
    /**
     * Body for both the collect and cancel-collect posts, filled once in initView with the
     * material id, member id and type "2".
     */
    private Map<String, String> collecturl = new HashMap<>();
    /**
     * Year-month choices for both wheel pickers; filled only from the first trend response that
     * has rows, and never cleared.
     */
    ArrayList<String> listYearMonth = new ArrayList<>();

    /**
     * Replaced by the Intent extra in initView and sent as cityId to the min/max and trend
     * requests and in the share link.
     */
    private String areaId = "";

@Override
protected void initView() {
    // Preferences are read first because login and memberId decide what the requests and the
    // collect handler send.
    SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
    login = sp.getBoolean("login", false);
        iv_gengduo_headtwoiamge = (ImageView) findViewById(R.id.iv_gengduo_headtwoiamge);
        iv_gengduo_headtwoiamge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu view is inflated anew on each tap, so its listeners read the field
                // values current at that moment.
                View conentView = LayoutInflater.from(ReferencepriceDetailActivity.this).inflate(R.layout.popup_view, null);
                TextView infor = (TextView) conentView.findViewById(R.id.infor);
                infor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(ReferencepriceDetailActivity.this, InformationActivity.class));
                    }
                });
                TextView home = (TextView) conentView.findViewById(R.id.home);
                home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Built at tap time from fields set later in initView; materialName is
                        // already encoded, and the code comes from the materialCode extra rather
                        // than from material_market_price_code.
                        String mShareUrl = "http://cdn.gangwaninfo.com/jeeplus-resource-data/static/casePriceShare/index.html#/?memberId=" + memberId + "&materialId=" + materialId + "&materialType=2&materialCode=" + getIntent().getStringExtra("materialCode") + "&materialName=" + materialName + "&cityId="+ areaId;
                        mSharePopwindow = new SharePopwindow(ReferencepriceDetailActivity.this,
                                mShareUrl);
                        mSharePopwindow.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        // Dismissing runs the menu's own dismiss listener, which resets the window
                        // alpha to 1, before the next line asks the share window to dim.
                        reportPopWindow.dismiss();
                        //打开分享窗口时背景变暗
                        mSharePopwindow.backgroundAlpha(ReferencepriceDetailActivity.this, 0.9f);

                        mSharePopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                mSharePopwindow.backgroundAlpha(ReferencepriceDetailActivity.this, 1.0f);

                            }
                        });

                   }
               });

               // Created non-focusable; setFocusable below turns focus on before showing, so the
               // popup takes key events and Back dismisses it.
               reportPopWindow = new PopupWindow(conentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
               // A fully transparent background, together with setOutsideTouchable, lets a touch
               // outside the popup dismiss it.
               ColorDrawable cd = new ColorDrawable(0x00000000);
               reportPopWindow.setBackgroundDrawable(cd);
               // 设置外部可点击、
               reportPopWindow.setOutsideTouchable(true);
               reportPopWindow.setFocusable(true);
               reportPopWindow.showAtLocation(iv_gengduo_headtwoiamge, Gravity.TOP, 0, 0);
               //设置popwindow弹起的时候背景变暗
               WindowManager.LayoutParams lp = ReferencepriceDetailActivity.this.getWindow().getAttributes();
               // 0.9 dims the whole activity window slightly while the menu is open; the dismiss
               // listener below sets it back to 1.
               lp.alpha = 0.9f;
               ReferencepriceDetailActivity.this.getWindow().setAttributes(lp);
               // 当popWindow消失的时候，背景阴影去除
               reportPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                   @Override
                   public void onDismiss() {
                       WindowManager.LayoutParams lp = ReferencepriceDetailActivity.this.getWindow().getAttributes();
                       lp.alpha = 1f;
                       ReferencepriceDetailActivity.this.getWindow().setAttributes(lp);
                   }
               });
           }
       });

       lineChartView = (LineChart) findViewById(R.id.linechart_view);
       cb_collect_headtwoiamge = (CheckBox) findViewById(R.id.cb_collect_headtwoiamge);
       tv_back_headtwoiamge = (TextView) findViewById(R.id.tv_back_headtwoiamge);
       tv_back_headtwoiamge.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               finish();
           }
       });
       tvTitleHeadtwoiamge = (TextView) findViewById(R.id.tv_title_headtwoiamge);
       tv_name_pricedetail = (TextView) findViewById(R.id.tv_name_pricedetail);
       tv_type_pricedetail = (TextView) findViewById(R.id.tv_type_pricedetail);
       tv_time_pricedetail = (TextView) findViewById(R.id.tv_time_pricedetail);
       tv_priceintax_pricedetail = (TextView) findViewById(R.id.tv_priceintax_pricedetail);
       tv_pricecuttax_pricedetail = (TextView) findViewById(R.id.tv_pricecuttax_pricedetail);
       tv_taxrate_pricedetail = (TextView) findViewById(R.id.tv_taxrate_pricedetail);

       tv_higgintax_pricedetail = (TextView) findViewById(R.id.tv_higgintax_pricedetail);
       tv_higgcuttax_pricedetail = (TextView) findViewById(R.id.tv_higgcuttax_pricedetail);
       tv_highlintax_pricedetail = (TextView) findViewById(R.id.tv_highlintax_pricedetail);
       tv_averageintax_pricedetail = (TextView) findViewById(R.id.tv_averageintax_pricedetail);
       tv_highlcuttax_pricedetail = (TextView) findViewById(R.id.tv_highlcuttax_pricedetail);
       tv_averagecuttax_pricedetail = (TextView) findViewById(R.id.tv_averagecuttax_pricedetail);




       // Defaults to empty when nothing is stored, so requests then carry an empty memberId.
       memberId = sp.getString("memberId", "");

       Intent intent = getIntent();

       tvTitleHeadtwoiamge.setText(intent.getStringExtra("title"));
       materialId = intent.getStringExtra("materialId");
       areaId = intent.getStringExtra("areaId");
       try {
           // Encoded once here so every query string built later can append it unchanged.
           materialName = URLEncoder.encode(intent.getStringExtra("materialName"), "UTF-8");
       } catch (UnsupportedEncodingException e) {
           e.printStackTrace();
       }
       material_market_price_code = intent.getStringExtra("material_market_price_code");
       tv_firstData = (TextView) findViewById(R.id.tv_firstData);
       tv_secondData = (TextView) findViewById(R.id.tv_secondData);
       tv_commit_materialprice = (TextView) findViewById(R.id.tv_commit_materialprice);




       tv_firstData.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Records an analytics event each time the start-month picker opens; the end-month
               // picker records none.
               MobclickAgent.onEvent(ReferencepriceDetailActivity.this, "Reference_Price_Trend_Count");
               Util.alertBottomWheelOption(ReferencepriceDetailActivity.this, listYearMonth, new Util.OnWheelViewClick() {
                   @Override
                   public void onClick(View view, int postion) {
                       // Before any trend rows have loaded the list is empty, so the pick is
                       // ignored and the label keeps its text.
                       if (listYearMonth.size()!=0){
                           tv_firstData.setText(listYearMonth.get(postion));
                       }
                   }
               });
           }
       });
       tv_secondData.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Util.alertBottomWheelOption(ReferencepriceDetailActivity.this, listYearMonth, new Util.OnWheelViewClick() {
                   @Override
                   public void onClick(View view, int postion) {
                       if (listYearMonth.size()!=0){
                           tv_secondData.setText(listYearMonth.get(postion));
                       }

                   }
               });
           }
       });

       tv_commit_materialprice.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               showLoading(true);
               // The two label texts are sent as they are; before any pick they hold the layout's
               // initial text. The callbacks in initThree hide the loading indicator.
               initThree(tv_firstData.getText().toString(), tv_secondData.getText().toString());

           }
       });
       // Body for the collect-state lookup; declared final so the click listener below can capture
       // it.
       final Map<String, String> urlmaterialId = new HashMap<>();
       urlmaterialId.put("materialId", materialId);

       collecturl.put("materialPriceId", materialId);
       collecturl.put("memberId", memberId);
       collecturl.put("materialPriceType", "2");
       // Both branches put a memberId key in the body; a logged-out user sends an empty one.
       if (login) {
           urlmaterialId.put("memberId", memberId);

       } else {
           urlmaterialId.put("memberId", "");
       }
       cb_collect_headtwoiamge.setOnClickListener(new View.OnClickListener() {

           @Override
           public void onClick(View v) {
               // By the time this runs the CheckBox has already toggled itself, so each branch
               // below sets the final state explicitly.
               if (login) {
                   MobclickAgent.onEvent(ReferencepriceDetailActivity.this, "Reference_Price_Collect_Count");
                   // Fetches the detail again instead of trusting the box state, so the choice
                   // between collect and cancel follows the server's hadCollect.
                   OKHttpUtils.newInstance(ReferencepriceDetailActivity.this).postAsnycData(urlmaterialId,
                           "http://xun.ssruihua.com/baigongxun/f/bgx/material/getConsultPriceMap.do?",
                           new OKHttpUtils.OnReusltListener() {
                               @Override
                               public void onFailure(Call call, IOException e) {


                               }

                               @Override
                               public void onSucces(Call call, String response) {
                                   Log.e("打印收藏: ", response);
                                   Gson gson = new Gson();
                                   MarketPriceDetail data = gson.fromJson(response, MarketPriceDetail.class);
                                   if (data.getData() != null) {

                                       int hadCollect = data.getData().getHadCollect();
                                       // hadCollect 0 leads to Collect and any other value to
                                       // UnCollect; the loading indicator shown here is hidden in
                                       // their callbacks.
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
                   // Undoes the toggle the click made, then sends the user to the login screen.
                   cb_collect_headtwoiamge.setChecked(false);
                   startActivity(new Intent(ReferencepriceDetailActivity.this, LoginActivity.class));


               }
           }
       });

       // All three requests need the fields set above; they do not depend on each other and may
       // finish in any order. The first trend load passes empty start and end months.
       initOne();
       initTwo();
       initThree("", "");

   }

    /**
     * Posts collecturl to the cancel endpoint. On success the box ends unchecked whatever its
     * state; on failure only the loading indicator is cleared, leaving the box as the click
     * toggled it.
     */
    private void UnCollect() {
        OKHttpUtils.newInstance(ReferencepriceDetailActivity.this).postAsnycData(collecturl,
                "http://xun.ssruihua.com/baigongxun/f/bgx/material/cancelCollectMaterialPrice.do?",
                new OKHttpUtils.OnReusltListener() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        showLoading(false);

                    }

                    @Override
                    public void onSucces(Call call, String response) {
                        showLoading(false);

                        if (cb_collect_headtwoiamge.isChecked()) {
                            cb_collect_headtwoiamge.setChecked(false);
                        } else {

                            cb_collect_headtwoiamge.setChecked(false);
                        }
                        MyToast.shortToast(ReferencepriceDetailActivity.this, "取消收藏");
                    }
                });
    }

    /**
     * Posts collecturl to the collect endpoint. On success the box ends checked whatever its
     * state; on failure only the loading indicator is cleared.
     */
    private void Collect(){
        OKHttpUtils.newInstance(ReferencepriceDetailActivity.this).postAsnycData(collecturl,
                "http://xun.ssruihua.com/baigongxun/f/bgx/material/collectMaterialPrice.do?",
                new OKHttpUtils.OnReusltListener() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        showLoading(false);

                    }

                    @Override
                    public void onSucces(Call call, String response) {
                        showLoading(false);
                        Log.e("打印收藏: ", response);

                        if (cb_collect_headtwoiamge.isChecked()) {
                            cb_collect_headtwoiamge.setChecked(true);
                        } else {

                            cb_collect_headtwoiamge.setChecked(true);
                        }
                        MyToast.shortToast(ReferencepriceDetailActivity.this, "收藏成功");
                    }
                });
    }
    /**
     * Loads the detail for materialId and memberId, then fills the header block and the collect
     * box. A body that is not JSON, or that lacks a key, throws JSONException, which is logged;
     * views already set before the failing key keep their new text.
     */
    private void initOne() {
       String url = "http://xun.ssruihua.com/baigongxun/f/bgx/material/getConsultPriceMap.do?";
       PostUtils.newInstance(ReferencepriceDetailActivity.this).getAsyncData(url + "materialId=" + materialId + "&memberId=" + memberId, new OKHttpUtils.OnReusltListener() {
           @Override
           public void onFailure(Call call, IOException e) {


           }

           @Override
           public void onSucces(Call call, String response) {
               Log.e("参考价详情onSucces: ", response);
               try {
                   JSONObject jsonObject = new JSONObject(response);

                   // data is read as a string and parsed again, so it must itself hold a JSON
                   // object.
                   String data = jsonObject.getString("data");
                   JSONObject js1 = new JSONObject(data);
                   tv_name_pricedetail.setText(js1.getString("material_name"));
                   tv_type_pricedetail.setText(js1.getString("material_model"));
                   tv_time_pricedetail.setText(js1.getString("create_date"));
                   tv_priceintax_pricedetail.setText(js1.getString("tax_price"));
                   tv_pricecuttax_pricedetail.setText(js1.getString("notax_price"));
                   // An empty tax shows a fixed placeholder; otherwise a percent sign is appended,
                   // so "13" shows as "13%".
                   if (js1.getString("tax").equals("")) {
                       tv_taxrate_pricedetail.setText("未提供");

                   } else {
                       tv_taxrate_pricedetail.setText(js1.getString("tax") + "%");

                   }
                   // hadCollect is compared as text: "0" unchecks the box and any other value
                   // checks it.
                   if (js1.getString("hadCollect").equals("0")) {
                       if (cb_collect_headtwoiamge.isChecked()) {
                           cb_collect_headtwoiamge.setChecked(false);
                       } else {
                           cb_collect_headtwoiamge.setChecked(false);

                       }
                   } else {
                       if (cb_collect_headtwoiamge.isChecked()) {
                           cb_collect_headtwoiamge.setChecked(true);
                       } else {
                           cb_collect_headtwoiamge.setChecked(true);

                       }
                   }


               } catch (JSONException e) {
                   e.printStackTrace();
               }
           }
       });






    }

   /**
    * Loads the price list between start and end year-months and redraws the trend chart. Each row
    * adds one tax-included value, one tax-excluded value and one x label, all at the same index,
    * so the three lists stay equal in length. Nothing is drawn when errorcode is not "0000" or
    * when the list is null or empty.
    */
   private void initThree(String start, String end) {
       String url = "http://xun.ssruihua.com/baigongxun/f/bgx/material/getMaterialPriceListMap.do?";
       PostUtils.newInstance(ReferencepriceDetailActivity.this).getAsyncData(url + "materialType=2&materialCode=" + material_market_price_code + "&materialName=" + materialName + "&startYearMonth=" + start + "&endYearMonth=" + end
               + "&cityId=" + areaId + "&materialModel=" + (getIntent().getStringExtra("materialModel")), new OKHttpUtils.OnReusltListener() {
           @Override
           public void onFailure(Call call, IOException e) {
               showLoading(false);
               MyToast.shortToast(ReferencepriceDetailActivity.this, "网络错误");
           }

           @Override
           public void onSucces(Call call, String response) {
               showLoading(false);
               Log.e("材料年月onSucces: ", response);
               // Stays null if the body is not JSON or lacks errorcode; a null then fails the
               // "0000" check below and drawing is skipped.
               String errorcode = null;
               List<Float> list = new ArrayList<>();
               List<Float> listNo = new ArrayList<>();
               ArrayList<String> chartYearMonth = new ArrayList<>();

               try {
                   JSONObject jsonObject = new JSONObject(response);
                   errorcode = jsonObject.getString("errorcode");

               } catch (JSONException e) {
                   e.printStackTrace();
               }
               if ("0000".equals(errorcode)) {
                   Gson gson = new Gson();
                   MaterialBean materialBean = gson.fromJson(response, MaterialBean.class);
                   if (materialBean.getData().getMaterialPriceList() == null
                           || materialBean.getData().getMaterialPriceList().size() == 0) {


                   } else {
                       List<MaterialBean.DataBean.MaterialPriceListBean> materialPriceList = materialBean.getData().getMaterialPriceList();
                       for (int i = 0; i < materialPriceList.size(); i++) {
                           // An empty price is plotted as 0 so the point keeps its index; rows
                           // with tax prices "120" and "" give 120f and 0f.
                           if (materialPriceList.get(i).getTaxPrice().equals("")){
                               list.add(0f);
                           }else {
                               list.add(Float.parseFloat(materialPriceList.get(i).getTaxPrice()));
                           }
                           if (materialPriceList.get(i).getNoTaxPrice().equals("")){
                               listNo.add(0f);
                           }else {
                               listNo.add(Float.parseFloat(materialPriceList.get(i).getNoTaxPrice()));
                           }
                          chartYearMonth.add(materialPriceList.get(i).getYearMonth());

                       }
                       //月份选择只取首次加载的全部月份
                       if (listYearMonth.isEmpty()) {
                           listYearMonth.addAll(chartYearMonth);
                       }
                       // The chart is fetched and restyled on every response, and setData below
                       // replaces the previous data.
                       lineChartView = (LineChart) findViewById(R.id.linechart_view);
                       lineChartView.setBackgroundColor(Color.parseColor("#F5F5F5"));
                       lineChartView.setDrawGridBackground(true);
                       // no description text
                       lineChartView.setDescription("");
                       lineChartView.setDescriptionTextSize(15f);
                       lineChartView.setNoDataText("");

                       lineChartView.setTouchEnabled(true);

                       // enable scaling and dragging
                       lineChartView.setDragEnabled(true);
                       lineChartView.setScaleEnabled(true);
                       lineChartView.setPinchZoom(false);
                       XAxis xAxis = lineChartView.getXAxis();
                       xAxis.setTextSize(12f);
                       xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                       xAxis.setTextColor(Color.BLACK);
                       xAxis.setDrawGridLines(false);
                       xAxis.setDrawAxisLine(true);
                       xAxis.setSpaceBetweenLabels(2);



                       ArrayList<LineDataSet> dataSets = new ArrayList<>();
                       ArrayList<Entry> yVals1 = new ArrayList<>();
                       ArrayList<Entry> yVals2 = new ArrayList<>();
                       // Entry takes the value first and the x index second; values [120, 0] give
                       // the tax line (120, 0) and (0, 1), and the same index i keys the matching
                       // tax-excluded point.
                       for (int i = 0; i < list.size(); i++) {
                           Entry entry = new Entry(list.get(i), i);
                           yVals1.add(entry);

                           Entry entryNo = new Entry(listNo.get(i), i);
                           yVals2.add(entryNo);
                       }
                       LineDataSet lineDataSet = new LineDataSet(yVals1, "含税");
                       lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);//依附左边的y轴
                       lineDataSet.setColor(Color.parseColor("#00a3eb")); // 显示颜色

                       // The alpha byte of this colour is zero, so highlight lines for the
                       // tax-included set are fully transparent.
                       lineDataSet.setHighLightColor(0x008080ff);

                       lineDataSet.setDrawValues(true);
                       lineDataSet.setValueTextColor(Color.parseColor("#000000"));

                       lineDataSet.setCircleColor(Color.parseColor("#00a3eb")); // 折点颜色
                       lineDataSet.setCircleColorHole(Color.parseColor("#00a3eb")); // 折点内圆颜色
                       lineDataSet.setDrawFilled(false); // 是否填充颜色

                       dataSets.add(lineDataSet);


                       LineDataSet lineDataSetNo = new LineDataSet(yVals2, "除税");
                       lineDataSetNo.setAxisDependency(YAxis.AxisDependency.LEFT);//依附左边的y轴
                       lineDataSetNo.setColor(Color.parseColor("#f86b04")); // 显示颜色

                       lineDataSetNo.setHighLightColor(Color.RED);

                       lineDataSetNo.setDrawValues(true);
                       lineDataSetNo.setValueTextColor(Color.parseColor("#000000"));

                       lineDataSetNo.setCircleColor(Color.parseColor("#f86b04")); // 折点颜色
                       lineDataSetNo.setCircleColorHole(Color.parseColor("#f86b04")); // 折点内圆颜色
                       lineDataSetNo.setDrawFilled(false); // 是否填充颜色

                       dataSets.add(lineDataSetNo);

                       // LineData pairs the month labels with the x indexes, so label i sits under
                       // the entries whose index is i in both lines.
                       LineData data = new LineData(chartYearMonth, dataSets);

                       lineChartView.setData(data);




                       Legend l = lineChartView.getLegend();

                       // modify the legend ...
                       l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
                       l.setForm(Legend.LegendForm.LINE);
                       l.setTextSize(12f);
                       // invalidate makes the chart redraw with the new data and legend settings.
                       lineChartView.invalidate();

                   }


               }


           }
       });
   }


    /**
     * Loads the minimum, maximum and average of the tax-included and tax-excluded prices and fills
     * the six summary views. An errorcode other than "0000" leaves them untouched. A missing
     * minimum or maximum key throws JSONException, which is logged and skips the remaining setText
     * calls.
     */
    private void initTwo() {
        String url = "http://xun.ssruihua.com/baigongxun/f/bgx/material/getMaterialMaxMinMap.do?";
        PostUtils.newInstance(ReferencepriceDetailActivity.this).getAsyncData(url + "materialType=2&materialCode=" + material_market_price_code + "&materialName="
                + materialName + "&cityId=" + areaId + "&materialModel=" + ( getIntent().getStringExtra("materialModel")), new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSucces(Call call, String response) {
                Log.e("onSucces:223333 ", response);
                String errorcode = null;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    errorcode = jsonObject.getString("errorcode");
                    if (errorcode.equals("0000")) {
                        String data = jsonObject.getString("data");
                        JSONObject jsonObject1 = new JSONObject(data);
                        // The minimum goes to the highl views and the maximum to the higg views,
                        // for both the tax-included and the tax-excluded pairs.
                        tv_highlintax_pricedetail.setText(jsonObject1.getString("taxMin"));
                        tv_higgintax_pricedetail.setText(jsonObject1.getString("taxMax"));
                        // Always two decimals, with integer digits only as needed: 12.5 becomes
                        // "12.50" and 3 becomes "3.00".
                        DecimalFormat df = new DecimalFormat("#####.00");

                        try {
                            // Each average is parsed in its own try, so a missing or non-numeric
                            // value shows the placeholder for that field only and does not stop
                            // the other average or the tax-excluded minimum and maximum.
                            double double_value1 = Double.parseDouble(jsonObject1.getString("taxAvg"));
                            String taxAvg = df.format(double_value1);
                            tv_averageintax_pricedetail.setText(taxAvg);
                        } catch (Exception e) {
                            
                            tv_averageintax_pricedetail.setText("未提供");
                        }

                        try {
                            double notax_avg = Double.parseDouble(jsonObject1.getString("noTaxAvg"));
                            String noTaxAvg = df.format(notax_avg);

                            tv_averagecuttax_pricedetail.setText(noTaxAvg);
                        } catch (Exception e) {
                            
                            tv_averagecuttax_pricedetail.setText("未提供");
                        }

                        tv_highlcuttax_pricedetail.setText(jsonObject1.getString("noTaxMin"));
                        tv_higgcuttax_pricedetail.setText(jsonObject1.getString("noTaxMax"));



                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void execute() {


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_referenceprice_detail;
    }
}
