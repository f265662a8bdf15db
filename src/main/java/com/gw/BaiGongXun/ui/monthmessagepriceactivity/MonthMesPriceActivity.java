/*
 * Shows one month's information-price list for a place, loads it through MounthMesPriceModle, and
 * lets the user narrow it by keyword search or by a two-level category popup. Every list request
 * reads the shared urlmap, which initMap fills from the intent and each action rewrites before
 * calling getnetWorkDate with this activity as listener. Results come back through onSuccess,
 * which stores the bean and posts message 0 to mHandler; the handler appends the rows to
 * infoPriceList and sets a new list adapter. The search flag picks between one large single-page
 * result (search or category pick, page_size 1000) and ten-row paging driven by page and
 * moreProduct from the refresh layout's pull-down and load-more callbacks.
 */
package com.gw.BaiGongXun.ui.monthmessagepriceactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.google.gson.Gson;
import com.gw.BaiGongXun.CityID;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.ListViewOneBean;
import com.gw.BaiGongXun.bean.ListViewTwoBean;
import com.gw.BaiGongXun.bean.infomouthprice.InfoMouthPriceBean;
import com.gw.BaiGongXun.bean.infomouthprice.InfoPriceListBean;
import com.gw.BaiGongXun.ui.mainactivity.homefragment.DefineBAGRefreshView;
import com.gw.BaiGongXun.ui.priceactivity.ListViewoneAdapter;
import com.gw.BaiGongXun.ui.priceactivity.ListViewtwoAdapter;
import com.gw.BaiGongXun.ui.pricedetailactivity.MessagePricedetailActivity;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.gw.BaiGongXun.utils.ScreenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MonthMesPriceActivity extends BaseActivity implements MonthMesPriceContract.View, MonthMesPriceContract.OnLoadingListener, AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.tv_back_headtitle)
    TextView tvBackHeadtitle;
    @Bind(R.id.tv_title_headtitle)
    TextView tvTitleHeadtitle;
    @Bind(R.id.tv_finish_headtitle)
    TextView tvFinishHeadtitle;
    @Bind(R.id.rela_innertop_headtitle)
    RelativeLayout relaInnertopHeadtitle;
    @Bind(R.id.et_search_searchpdfload)
    EditText etSearchSearchpdfload;
    @Bind(R.id.tv_search_searchpdfload)
    TextView tvSearchSearchpdfload;
    @Bind(R.id.tv_pdfload_searchpdfload)
    TextView tvPdfloadSearchpdfload;
    @Bind(R.id.listPage_refresh)
    BGARefreshLayout mRefreshLayout;
    private int page_no = 1;
    private boolean isFirst = true;
    @Bind(R.id.tv_fenlei)
    TextView mTvFenlei;
    @Bind(R.id.line)
    View line;
    private InfoMouthPriceBean infoMouthPriceBean;
    /**
     * Rows currently shown. The handler appends to it, clearPrices empties it, and onItemClick
     * indexes it by list position, so it must match what the list displays.
     */
    private List<InfoPriceListBean> infoPriceList = new ArrayList<>();
    private String mCityId;
    private String title;
    View darkView;
    private ListViewoneAdapter classifyoneAdapter;
    private ListViewtwoAdapter classifytwoAdapter;
    private Animation animIn;
    private Animation animOut;
    private RecyclerView recyClassifyone;
    private RecyclerView recyClassifytwo;
    private String mClassName1;
    private ListViewTwoBean mListViewTwoBean;
    private ListViewOneBean mListViewOneBean;
    private String strsearch;
    private MonthMesPriRecyAdapter monthMesPriRecyAdapter;
    List<ListViewOneBean.DataBean> listFirst1 = new ArrayList<>();
    private Map<String, List<ListViewTwoBean.DataBean>> secondBeanMap = new ArrayMap<>();
    /**
     * Query parameters shared by every list request; each entry point overwrites the page and
     * filter keys before sending, and keys it does not touch keep their last value.
     */
    private Map<String, String> urlmap;
    /**
     * True only when the last paged response held exactly 10 rows; load-more requests are sent
     * only while it is true.
     */
    private boolean moreProduct;
    /**
     * Next page number to request in paged mode; starts at 1 and the handler advances it after
     * every paged response.
     */
    private int page = 1;
    private String yearMonth;
    /**
     * Set to 1 by a keyword search or category pick and to 0 by pull-to-refresh; the handler reads
     * it to choose its branch. Its default of 0 sends the first load down the paged branch.
     */
    int search;
    @Bind(R.id.recy_empt_refrecy)
    ListView recyEmptRefrecy;
    @Bind(R.id.progressbae_load)
    ProgressBar mProgressbaeLoad;
    /**
     * Looked up by id in onCreate; the handler hides it once rows arrive.
     */
    ProgressBar progressbae_load;
    private MounthMesPriceModle mounthMesPriceModle;
    /**
     * Created while the activity is constructed, so it is tied to that thread's looper; onSuccess
     * posts here so that list and view updates run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // The only message used; it reads the bean that onSuccess stored just before
                // posting.
                case 0:
                    showLoading(false);
                    if (infoMouthPriceBean.getData().getInfoPriceList().size() == 0) {
                        MyToast.shortToast(MonthMesPriceActivity.this, "没有数据");
                    }
                    showLoading(false);

                    progressbae_load.setVisibility(View.GONE);
                    // Single-shot branch: rows are appended to the list emptied by the search or
                    // category click and a new adapter is set, leaving page and moreProduct
                    // untouched.
                    if (search == 1) {
                        int lsit = infoMouthPriceBean.getData().getInfoPriceList().size();
                        for (int i = 0; i < lsit; i++) {
                            infoPriceList.add(infoMouthPriceBean.getData().getInfoPriceList().get(i));
                        }
                        monthMesPriRecyAdapter = new MonthMesPriRecyAdapter(MonthMesPriceActivity.this, infoPriceList);
                        recyEmptRefrecy.setAdapter(monthMesPriRecyAdapter);
                        monthMesPriRecyAdapter.notifyDataSetChanged();
                    } else {
                        // Paged branch: appends this page's rows after those already shown, then
                        // updates the paging state.
                        int lsit = infoMouthPriceBean.getData().getInfoPriceList().size();
                        for (int i = 0; i < lsit; i++) {
                            infoPriceList.add(infoMouthPriceBean.getData().getInfoPriceList().get(i));
                        }
                        monthMesPriRecyAdapter = new MonthMesPriRecyAdapter(MonthMesPriceActivity.this, infoPriceList);
                        try {
                            recyEmptRefrecy.setAdapter(monthMesPriRecyAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Log.e("onSuccess: ", infoPriceList.size() + "");
                        // The new adapter has just been set, so this moves the list back near the
                        // start of the new page. Example: when page 2 arrives, page is still 2 and
                        // the list jumps to row (2-1)*10-4 = 6, four rows above row 10, the first
                        // new row.
                        if (page > 1) {
                            recyEmptRefrecy.setSelection((page - 1) * 10 - 4);
                        }
                        // A full page of 10 means another page may exist. page is advanced in both
                        // cases, so the next load-more request asks for the following page.
                        if (lsit == 10) {
                            moreProduct = true;
                            page++;
                        } else {
                            page++;
                            moreProduct = false;
                        }

                        if (moreProduct == false) {
                            ;
                        }
                        monthMesPriRecyAdapter.notifyDataSetChanged();
                    }
                    // Ends both the pull-down and the load-more indicators, whichever one started
                    // the request.
                    mRefreshLayout.endRefreshing();
                    mRefreshLayout.endLoadingMore();

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void initData() {
        infoPriceList = new ArrayList<>();
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        yearMonth = intent.getStringExtra(("yearMonth"));
        mCityId = intent.getStringExtra("cityId");
        if (title == null) {
            tvTitleHeadtitle.setText("月份信息价");
        } else {
            tvTitleHeadtitle.setText(title);
        }
        mounthMesPriceModle = new MounthMesPriceModle();
        urlmap = new HashMap<>();
        initMap();

    }

    /**
     * mCityId must be non-null here, since equals is called on it. An empty id identifies the
     * place by province and city names from the CityID singleton; any other id is sent as cityId.
     * Both paths then add the month, empty sort and class filters, page 1 of 10 rows, and the
     * current search text.
     */
    private void initMap() {
        if (mCityId.equals("")) {
            urlmap.put("proName", CityID.getInstance().getProName());
            urlmap.put("cityName", CityID.getInstance().getCityName());
        } else {
            urlmap.put("cityId", mCityId);
        }
        urlmap.put("yearMonth", yearMonth);
        urlmap.put("priceOrder", "");
        urlmap.put("oneClass", "");
        urlmap.put("twoClass", "");
        urlmap.put("page_no", "1");
        urlmap.put("dateOrder", "1");
        urlmap.put("page_size", "10");
        strsearch = etSearchSearchpdfload.getText().toString().trim();
        urlmap.put("materialName", strsearch);
    }


    @Override
    protected void initView() {
    }

    /**
     * First list load, using the urlmap built by initMap; the result arrives through onSuccess.
     */
    @Override
    protected void execute() {
        showLoading(true);
        mounthMesPriceModle.getnetWorkDate(urlmap, this);
    }

    /**
     * Fetches the top-level categories for the current place and month and opens the popup with
     * them. It decides between names and id from CityID's id, not from the intent's cityId. Only
     * the name branch toasts and stops on an empty list; the id branch opens the popup for any
     * non-null list, empty included.
     */
    public void getfeilei() {
        String cityId = CityID.getInstance().getId();
        if (cityId.equals("")) {
            String cityName = CityID.getInstance().getCityName();
            String proName = CityID.getInstance().getProName();
            showLoading(true);
            OKHttpUtils.newInstance(MonthMesPriceActivity.this).getAsyncData("http://price-api.example/baigongxun/f/bgx/material/getInfoPriceCategoryListMap.do?oneClass=0" + "&cityName=" + cityName + "&proName=" + proName + "&times=" + getIntent().getStringExtra("yearMonth"), new OKHttpUtils.OnReusltListener() {
                @Override
                public void onFailure(Call call, IOException e) {
                    showLoading(false);
                }

                @Override
                public void onSucces(Call call, String response) {
                    mListViewOneBean = new Gson().fromJson(response, ListViewOneBean.class);
                    listFirst1 = mListViewOneBean.getData();
                    if (listFirst1 != null && listFirst1.size() != 0) {
                        showPopwindow();
                    } else {
                        MyToast.shortToast(MonthMesPriceActivity.this, "当前城市无分类");
                        showLoading(false);
                    }
                }
            });
        } else {
            OKHttpUtils.newInstance(MonthMesPriceActivity.this).getAsyncData("http://price-api.example/baigongxun/f/bgx/material/getInfoPriceCategoryListMap.do?oneClass=0" + "&cityId=" + cityId + "&times=" + getIntent().getStringExtra("yearMonth"), new OKHttpUtils.OnReusltListener() {
                @Override
                public void onFailure(Call call, IOException e) {
                    showLoading(false);
                }

                @Override
                public void onSucces(Call call, String response) {
                    mListViewOneBean = new Gson().fromJson(response, ListViewOneBean.class);
                    listFirst1 = mListViewOneBean.getData();
                    if (listFirst1 != null) {
                        showPopwindow();
                    } else {
                        showLoading(false);
                    }
                }
            });
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_monthmessageprice;
    }


    /**
     * Binds the views, wires row clicks, attaches the refresh layout's delegate and custom header
     * holder, and loads the fade animations used for the dimming view behind the popup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        progressbae_load = (ProgressBar) findViewById(R.id.progressbae_load);
        recyEmptRefrecy.setOnItemClickListener(this);
        mRefreshLayout = (BGARefreshLayout) findViewById(R.id.listPage_refresh);
        darkView = findViewById(R.id.main_darkview);
        animIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        animOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new DefineBAGRefreshView(this, true, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

    }

    /**
     * The back button closes the screen and the search button reloads the list. tv_fenlei is
     * listed, but this switch has no case for it; the no-argument onClick below calls getfeilei.
     */
    @OnClick({R.id.tv_back_headtitle, R.id.tv_search_searchpdfload, R.id.tv_fenlei})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back_headtitle:
                finish();
                break;
            // The request is sent before the list is cleared and search is set to 1. The reply is
            // handled through mHandler on this same thread after this click returns, so the
            // handler still sees search as 1 and an empty list. Up to 1000 rows come back as a
            // single page, and moreProduct is cleared so load-more stays off.
            case R.id.tv_search_searchpdfload:
                urlmap.put("materialName", etSearchSearchpdfload.getText().toString().trim());
                urlmap.put("page_no", "1");
                urlmap.put("page_size", "1000");
                mounthMesPriceModle.getnetWorkDate(urlmap, this);
                hintKb();
                clearPrices();
                showLoading(true);
                search = 1;
                moreProduct = false;

                break;
        }

    }


    @Override
    public void onSuccess(InfoMouthPriceBean infoMouthPriceBean) {
        Log.e("信息价搜索结果onSuccess: ", infoMouthPriceBean.getData().getInfoPriceList().size() + "");
        this.infoMouthPriceBean = infoMouthPriceBean;
        mHandler.sendEmptyMessage(0);
    }


    @Override
    public void onFailure(Exception e) {
        MyToast.shortToast(this, "网络请求超时");
        showLoading(false);
        //页面关闭时取消请求也会回调这里
        if (mRefreshLayout != null) {
            mRefreshLayout.endRefreshing();
            mRefreshLayout.endLoadingMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the model's in-flight request so no result is handled for a destroyed screen; as
        // noted in onFailure, this also triggers that callback.
        mounthMesPriceModle.call.cancel();
    }

    /**
     * Hides the soft keyboard only when the input method is active and a focused view with a
     * window token exists.
     */
    private void hintKb() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Sets the alpha of the whole activity window; 1.0f is fully opaque and smaller values dim the
     * screen.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    @OnClick(R.id.tv_fenlei)
    public void onClick() {
        getfeilei();
    }

    /**
     * Builds the category popup, with top-level classes from listFirst1 on the left and the
     * sub-classes of the chosen class on the right, loaded by LoadListView2. The first top-level
     * class is selected and loaded up front. Picking a sub-class writes both class names into
     * urlmap and reloads the list as a single page of up to 1000 rows.
     */
    private void showPopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popub_classify, null);
        recyClassifyone = (RecyclerView) view.findViewById(R.id.recyone_popubclassify);
        recyClassifytwo = (RecyclerView) view.findViewById(R.id.recytwo_pobubclassify);
        recyClassifyone.setLayoutManager(new LinearLayoutManager(this));
        recyClassifyone.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyClassifytwo.setLayoutManager(new LinearLayoutManager(this));
        recyClassifytwo.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        classifytwoAdapter = new ListViewtwoAdapter(this);
        recyClassifytwo.setAdapter(classifytwoAdapter);
        final PopupWindow classifyPopubWindow = new PopupWindow(this);
        classifyoneAdapter = new ListViewoneAdapter(this, listFirst1);
        recyClassifyone.setAdapter(classifyoneAdapter);
        if (listFirst1.size() != 0) {
            LoadListView2(0);
            mClassName1 = listFirst1.get(0).getClassName();
        }
        classifyoneAdapter.setmOnItemClickListener(new ListViewoneAdapter.OnItemClickListener() {
            @Override
            public void click(TextView tvYearPopub, int position) {
                mClassName1 = listFirst1.get(position).getClassName();
                LoadListView2(position);
            }
        });
        classifytwoAdapter.setmOnItemClickListener(new ListViewtwoAdapter.OnItemClickListener() {
            @Override
            public void click(int position) {
                // mClassName1 holds the last tapped top-level class, or the first one by default.
                // mListViewTwoBean holds the last sub-class response, so position indexes the list
                // shown on the right.
                urlmap.put("oneClass", mClassName1);
                urlmap.put("twoClass", mListViewTwoBean.getData().get(position).getClassName());
                urlmap.put("page_no", "1");
                urlmap.put("page_size", "1000");
                mounthMesPriceModle.getnetWorkDate(urlmap, MonthMesPriceActivity.this);
                classifyPopubWindow.dismiss();
                showLoading(true);
                clearPrices();
                moreProduct = false;
                search = 1;
                Log.i("zxc", "click: " + mListViewTwoBean.getData().get(position).getClassName());
            }
        });
        classifyPopubWindow.setContentView(view);
        // Gives the popup a nearly transparent background; the visible dimming comes from darkView
        // instead.
        ColorDrawable cd = new ColorDrawable(0x00010000);
        classifyPopubWindow.setBackgroundDrawable(cd);
        classifyPopubWindow.setFocusable(true);
        // The popup spans the full screen width and three fifths of its height (a 1920 px screen
        // gives 1152 px), and drops down below the line view.
        classifyPopubWindow.setHeight(ScreenUtils.getScreenH(this) * 3 / 5);
        classifyPopubWindow.setWidth(ScreenUtils.getScreenW(this));
        classifyPopubWindow.showAsDropDown(line);
        classifyPopubWindow.setAnimationStyle(-1);
        darkView.startAnimation(animIn);
        darkView.setVisibility(View.VISIBLE);
        // On dismiss, fades the dimming view out and resets the window alpha to 1, which undoes
        // any change made by backgroundAlpha.
        classifyPopubWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                darkView.startAnimation(animOut);
                darkView.setVisibility(View.GONE);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        // Hides the loading indicator that getfeilei shows before its request.
        showLoading(false);
    }

    /**
     * Requests the sub-classes of the top-level class at position and hands them to the right-hand
     * adapter. On failure nothing happens, so the right list keeps its previous content. The name
     * branch sends the city name in place of an empty province name; the id branch takes cityId
     * from the intent rather than from CityID.
     */
    private void LoadListView2(final int position) {
        if (CityID.getInstance().getId().equals("")) {
            String cityName = CityID.getInstance().getCityName();
            String proName = CityID.getInstance().getProName();
            if (proName.equals("")) {
                proName = CityID.getInstance().getCityName();
            }
            OKHttpUtils.newInstance(MonthMesPriceActivity.this).getAsyncData("http://price-api.example/baigongxun/f/bgx/material/getInfoPriceCategoryListMap.do?oneClass=" + listFirst1.get(position).getClassName() + "&cityName=" + cityName + "&proName=" + proName + "&times=" + getIntent().getStringExtra("yearMonth"), new OKHttpUtils.OnReusltListener() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onSucces(Call call, String response) {
                    mListViewTwoBean = new Gson().fromJson(response, ListViewTwoBean.class);
                    classifytwoAdapter.setListbean(mListViewTwoBean.getData());
                }
            });
        } else {
            OKHttpUtils.newInstance(MonthMesPriceActivity.this).getAsyncData("http://price-api.example/baigongxun/f/bgx/material/getInfoPriceCategoryListMap.do?oneClass=" + listFirst1.get(position).getClassName() + "&cityId=" + getIntent().getStringExtra("cityId") + "&times=" + getIntent().getStringExtra("yearMonth"), new OKHttpUtils.OnReusltListener() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onSucces(Call call, String response) {
                    mListViewTwoBean = new Gson().fromJson(response, ListViewTwoBean.class);
                    classifytwoAdapter.setListbean(mListViewTwoBean.getData());
                }
            });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Intent detailIntent = new Intent(this, MessagePricedetailActivity.class);
        detailIntent.putExtra("title", "信息价详情");
        if (infoPriceList.get(position).getMaterial_model() != null) {
            detailIntent.putExtra("materialModel", infoPriceList.get(position).getMaterial_model());
        } else {
            detailIntent.putExtra("materialModel", "");
        }
        detailIntent.putExtra("laiyuan", tvTitleHeadtitle.getText().toString());
        detailIntent.putExtra("materialId", infoPriceList.get(position).getId());
        detailIntent.putExtra("areaId", infoPriceList.get(position).getArea_id());
        detailIntent.putExtra("materialName", infoPriceList.get(position).getMaterial_name());
        detailIntent.putExtra("materialType", "3");
        startActivity(detailIntent);
    }

    //清空列表并通知已显示的列表
    private void clearPrices() {
        infoPriceList.clear();
        if (monthMesPriRecyAdapter != null) {
            monthMesPriRecyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        clearPrices();
        search = 0;
        page = 1;
        urlmap.put("materialName", etSearchSearchpdfload.getText().toString().trim());
        urlmap.put("page_no", "1");
        urlmap.put("page_size", "10");
        mounthMesPriceModle.getnetWorkDate(urlmap, this);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (moreProduct) {
            urlmap.put("page_no", String.valueOf(page));
            urlmap.put("page_size", "10");
            mounthMesPriceModle.getnetWorkDate(urlmap, this);
        }
        return moreProduct;

    }
}
