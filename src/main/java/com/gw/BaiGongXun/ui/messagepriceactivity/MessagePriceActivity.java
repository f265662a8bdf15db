/*
 * Shows a city's monthly information-price entries for a chosen year, with a city picker and a
 * popup year selector. Request parameters come from the CityID singleton or from the city returned
 * by CityActivity2, and they are kept in two maps. The year-list request runs first. Its result
 * goes through mHandler, which picks the first year, sets it in the month-list parameters and
 * starts the month-list request. That second result replaces the adapter's data. Swipe-to-refresh
 * and the year popup re-run the month-list request with the current map, and tapping a row opens
 * MonthMesPriceActivity for that month.
 */
package com.gw.BaiGongXun.ui.messagepriceactivity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

import com.gw.BaiGongXun.CityID;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.yearlistbean.YearList;
import com.gw.BaiGongXun.bean.yearmouthlist.YearMonthListBean;
import com.gw.BaiGongXun.bean.yearmouthlist.YearMounthListMapBean;
import com.gw.BaiGongXun.ui.cityactivity.CityActivity2;
import com.gw.BaiGongXun.ui.monthmessagepriceactivity.MonthMesPriceActivity;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagePriceActivity extends BaseActivity implements MessagepriceContract.View, MessagepriceContract.OnLoadingListener, MessagepriceContract.OnListYearListener {
    @Bind(R.id.tv_back_head)
    ImageView tvBackHead;
    @Bind(R.id.tv_title_head)
    TextView tvTitleHead;
    @Bind(R.id.tv_finish_head)
    TextView tvFinishHead;
    @Bind(R.id.rela_innertop_head)
    RelativeLayout relaInnertopHead;
    @Bind(R.id.cb_aera_messageprice)
    CheckBox cbAeraMessageprice;
    @Bind(R.id.rl_area_messageprice)
    RelativeLayout rlAreaMessageprice;
    @Bind(R.id.cb_year_messageprice)
    CheckBox cbYearMessageprice;
    @Bind(R.id.rl_slassify_messageprice)
    RelativeLayout rlSlassifyMessageprice;
    @Bind(R.id.lila_top_messageprice)
    LinearLayout lilaTopMessageprice;
    @Bind(R.id.view)
    View theView;
    @Bind(R.id.recy_messageprice)
    RecyclerView recyMessageprice;
    @Bind(R.id.swip_messageprice)
    SwipeRefreshLayout swipMessageprice;
    /**
     * Performs both network requests; it is replaced whenever a new city is picked, and its call
     * is cancelled in onDestroy.
     */
    private MessagepriceModle messagepriceModle;

    private List<YearMonthListBean> yearMonthList;
    private MespriRecyAdapter messageRecyAdapter;
    /**
     * Query parameters for the month-list request: a city key (cityId, or proName plus cityName),
     * year, dateOrder and paging. The year handler and the popup keep rewriting its "year" entry.
     */
    private Map<String, String> yearmouthlisturl;
    private String mAddress;
    /**
     * Stays null until CityActivity2 returns a city; while null, parameters and item clicks fall
     * back to the CityID singleton.
     */
    private String mCityId;
    private View contentView;
    private PopupWindow mPopupWindow;

    private RecyclerView popubRecyclerView;
    /**
     * Years shown in the popup; the popup click listener indexes into this list, so it must match
     * what the popup adapter displays.
     */
    private List<String> popubYearsList = new ArrayList<>();
    private MesYearAdapter mesYearAdapter;
    /**
     * Query parameters for the year-list request; they carry only the city key.
     */
    private Map<String, String> yearlistUrl = new HashMap<>();

    /**
     * Never reassigned in this class, so every month-list request passes true.
     */
    private boolean isFirst = true;


    @Override
    protected void initData() {
        messagepriceModle = new MessagepriceModle();
        contentView = LayoutInflater.from(this).inflate(R.layout.popub_recyleview, null);
        popubRecyclerView = (RecyclerView) contentView.findViewById(R.id.recycleview_popub);
        popubRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        popubRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        yearMonthList = new ArrayList<>();
        yearmouthlisturl = new HashMap<>();
        // mCityId is still null at this point, so the city key always comes from the singleton. A
        // non-empty id is sent as cityId; otherwise the province and city names are sent instead.
        if (mCityId == null) {
            if (CityID.getInstance().getId() != null && !CityID.getInstance().getId().equals("")) {
                yearlistUrl.put("cityId", CityID.getInstance().getId());
                yearmouthlisturl.put("cityId", CityID.getInstance().getId());
            } else {
                yearlistUrl.put("proName", CityID.getInstance().getProName());
                yearlistUrl.put("cityName", CityID.getInstance().getCityName());
                yearmouthlisturl.put("proName", CityID.getInstance().getProName());
                yearmouthlisturl.put("cityName", CityID.getInstance().getCityName());
            }
        }
        yearmouthlisturl.put("dateOrder", "1");
        yearmouthlisturl.put("page_no", "1");
        // The first page holds 12 entries. For example, page_no "1" with page_size "12" asks for
        // months 1–12 of the listed order.
        yearmouthlisturl.put("page_size", "12");
    }

    @Override
    protected void initView() {
        tvTitleHead.setText("信息价");
        cbAeraMessageprice.setText(CityID.getInstance().getCityName());
        recyMessageprice.setLayoutManager(new LinearLayoutManager(this));
        messageRecyAdapter = new MespriRecyAdapter(this, yearMonthList);
        messageRecyAdapter.setmOnItemClickListener(new MespriRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MessagePriceActivity.this, MonthMesPriceActivity.class);
                // The row's display text becomes the next screen's title, and yearMonth selects
                // which month's prices it loads.
                intent.putExtra("title", yearMonthList.get(position).getCreateTimeStr());
                intent.putExtra("yearMonth", yearMonthList.get(position).getYearMonth());
                // A city picked on this screen takes precedence over the singleton's id.
                if (mCityId != null) {
                    intent.putExtra("cityId", mCityId);
                } else {
                    intent.putExtra("cityId", CityID.getInstance().getId());
                }
                startActivity(intent);
            }
        });
        recyMessageprice.setAdapter(messageRecyAdapter);
    }

    @Override
    protected void execute() {
        showLoading(true);
        // Only the year list is requested here; the month list follows from mHandler once a year
        // is known.
        messagepriceModle.getnetyearlistDate(yearlistUrl, this);

        swipMessageprice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reuses the current parameter map, so it reloads the same city and year
                // that are already selected.
                messagepriceModle.getnetWorkDate(yearmouthlisturl, isFirst, MessagePriceActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_messageprice;
    }


    @Override
    public void onSuccess(YearList yearList) {
        showLoading(false);
        // The year result is posted to mHandler instead of being applied directly. The Handler was
        // created with the activity, so the view updates run on that thread.
        Message message = new Message();
        message.obj = yearList;
        message.what = 0;
        mHandler.sendMessage(message);
    }

    @Override
    public void onSuccess(YearMounthListMapBean yearMounthListMapBean, boolean isFirst) {
        showLoading(false);
        // The views may already be unbound when a late response arrives, so the swipe layout is
        // null-checked before the spinner is stopped.
        if (swipMessageprice != null) {
            swipMessageprice.setRefreshing(false);
            swipMessageprice.setEnabled(true);
        }
        if (yearMounthListMapBean != null) {
            if (yearMounthListMapBean.getData() != null) {
                if (isFirst) {
                    yearMonthList.clear();
                    // The adapter gets the response's own list instance. yearMonthList is then
                    // switched to that list, so later item clicks index into the new data.
                    yearMonthList = yearMounthListMapBean.getData().getYearMonthList();
                } else {
                    yearMonthList.clear();
                    yearMonthList = yearMounthListMapBean.getData().getYearMonthList();
                }
                messageRecyAdapter.setYearMonthList(yearMonthList);
                messageRecyAdapter.notifyDataSetChanged();
                // An empty or missing list still clears the screen and shows a "no data for this
                // city" toast.
                if (yearMonthList == null || yearMonthList.size() == 0) {
                    MyToast.shortToast(this, "当前城市无数据");
                }
            } else {
                // A response with no data block shows the server's error message.
                MyToast.shortToast(this, yearMounthListMapBean.getErrormsg());
            }
        } else {
            MyToast.shortToast(this, "获取数据失败");
        }

    }

    @Override
    public void onFailure(Exception e) {
        // Only the loading and refresh indicators are reset, so the previously shown list stays on
        // screen.
        try {
            showLoading(false);
            swipMessageprice.setRefreshing(false);
            swipMessageprice.setEnabled(true);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes the picked city's id the city key for month-list requests, including refreshes.
        if (mCityId != null) {
            yearmouthlisturl.put("cityId", mCityId);
        }
    }

    @OnClick({R.id.tv_back_head, R.id.cb_aera_messageprice, R.id.cb_year_messageprice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back_head:
                finish();
                break;
            case R.id.cb_aera_messageprice:
                Intent intentArea = new Intent(MessagePriceActivity.this, CityActivity2.class);
                // Request code 8 is sent, but onActivityResult checks only the result code.
                startActivityForResult(intentArea, 8);
                break;
            case R.id.cb_year_messageprice:
                // The popup is anchored through theView's parent.
                initPopuWindow(theView);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result code of CityActivity2.RESULT_CITY2 triggers a reload; any other result
        // leaves the current city and data as they are.
        if (resultCode == CityActivity2.RESULT_CITY2) {
            showLoading(true);
            try {
                if (data.getStringExtra("address") != null) {
                    mAddress = data.getStringExtra("address");
                    mCityId = data.getStringExtra("cityId");
                    cbAeraMessageprice.setText(mAddress);
                } else {
                    cbAeraMessageprice.setText(CityID.getInstance().getCityName());
                    mAddress = CityID.getInstance().getCityName();
                    mCityId = CityID.getInstance().getId();
                }
                Log.i("ccc", "onActivityResult: " + mAddress + " " + mCityId);
                // Records an analytics event whose name includes the selected address.
                OKHttpUtils.sendUmengCount(this, "Information_Price_region_select_" + "(" + mAddress + ")", mAddress);
                messagepriceModle = new MessagepriceModle();

                // The old city's rows are cleared right away, so they are not shown while the new
                // request is in flight.
                yearMonthList = new ArrayList<>();
                messageRecyAdapter.setYearMonthList(yearMonthList);
                messageRecyAdapter.notifyDataSetChanged();
                yearmouthlisturl = new HashMap<>();
                yearlistUrl.clear();
                // An empty id switches both maps to province and city names. For example, mCityId
                // "" sends proName and cityName, while "123" sends cityId=123.
                if (mCityId.equals("")) {
                    yearlistUrl.put("proName", CityID.getInstance().getProName());
                    yearlistUrl.put("cityName", CityID.getInstance().getCityName());
                    yearmouthlisturl.put("proName", CityID.getInstance().getProName());
                    yearmouthlisturl.put("cityName", CityID.getInstance().getCityName());
                } else {
                    yearmouthlisturl.put("cityId", mCityId);
                    yearlistUrl.put("cityId", mCityId);
                }
                // Unlike the initial setup's "1", dateOrder is sent empty after a city change.
                // "year" is blank until the year-list response fills it in.
                yearmouthlisturl.put("dateOrder", "");
                yearmouthlisturl.put("year", "");
                yearmouthlisturl.put("page_no", "1");
                yearmouthlisturl.put("page_size", "12");
                // Starts the same year-then-month chain as execute for the newly selected city.
                messagepriceModle.getnetyearlistDate(yearlistUrl, this);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void initPopuWindow(View parent) {
        // 一个自定义的布局，作为显示的内容
        if (mPopupWindow == null) {
            // The popup is created once and reuses contentView, the view inflated in initData that
            // holds the year RecyclerView.
            mPopupWindow = new PopupWindow(contentView,
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // Sets a fully transparent background on the popup.
        ColorDrawable cd = new ColorDrawable(0x0000000);
        mPopupWindow.setBackgroundDrawable(cd);


        // 设置好参数之后再show

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to 40% while the popup is shown; the dismiss listener
        // restores full opacity.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        mPopupWindow.setOutsideTouchable(true);
        // Focusable plus outside-touchable lets a tap outside the popup close it, which also runs
        // the dismiss listener.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation((View) parent.getParent(), Gravity.CENTER, 0, 0);

        mPopupWindow.update();
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Handles only what == 0, the year-list result posted by onSuccess(YearList).
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    YearList yearList = (YearList) msg.obj;
                    if (yearList != null && yearList.getData() != null
                            && yearList.getData().getYearsList().size() != 0) {
                        try {
                            // Shows the first year as the default selection; an exception from
                            // setting the text is swallowed, so the request below still runs.
                            cbYearMessageprice.setText(yearList.getData().getYearsList().get(0));
                        } catch (Exception e) {
                        }
                        // The first year in the response becomes the "year" parameter for the
                        // initial month-list load.
                        yearmouthlisturl.put("year", yearList.getData().getYearsList().get(0));
                        showLoading(true);
                        messagepriceModle.getnetWorkDate(yearmouthlisturl, isFirst, MessagePriceActivity.this);

                        popubYearsList = yearList.getData().getYearsList();
                        if (popubYearsList != null && popubYearsList.size() != 0) {
                            // A new adapter and click listener are built on each year-list
                            // response, so a city change replaces the old city's years in the
                            // popup.
                            mesYearAdapter = new MesYearAdapter(MessagePriceActivity.this, popubYearsList);
                            mesYearAdapter.setmOnItemClickListener(new MesYearAdapter.OnItemClickListener() {
                                @Override
                                public void click(int position) {
                                    showLoading(true);
                                    // The tapped year replaces "year" in the shared map, so later
                                    // swipe refreshes also use it.
                                    yearmouthlisturl.put("year", popubYearsList.get(position));
                                    messagepriceModle.getnetWorkDate(yearmouthlisturl, isFirst, MessagePriceActivity.this);
                                    cbYearMessageprice.setText(popubYearsList.get(position));
                                    mPopupWindow.dismiss();
                                }
                            });
                            popubRecyclerView.setAdapter(mesYearAdapter);
                        }
                        Log.i("cwl", "onSuccessyear: " + yearList.getData().getYearsList().size());
                    } else {
                        // Shown when the response is null, has no data block, or has an empty year
                        // list.
                        MyToast.shortToast(MessagePriceActivity.this, "当前城市无数据");
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the model's request call when the activity is destroyed.
        messagepriceModle.cancleCall();
    }
}
