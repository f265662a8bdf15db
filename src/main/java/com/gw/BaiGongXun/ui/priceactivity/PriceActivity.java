/*
 * Shows material price lists under three tabs: market, info and reference price. Each tab has its
 * own fragment and its own map of request parameters. pricestring names the active tab and decides
 * which map and fragment each toolbar action touches. Search, price sort, category pick, filter
 * and area pick each rewrite that map and then call reFereach on the matching fragment. Market and
 * reference categories come from PriceModle in two rounds, one first-level call and then one call
 * per first-level id. Info categories are fetched over HTTP on demand. Area and filter choices
 * come back through onActivityResult.
 */
package com.gw.BaiGongXun.ui.priceactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gw.BaiGongXun.CityID;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.ListViewOneBean;
import com.gw.BaiGongXun.bean.ListViewTwoBean;
import com.gw.BaiGongXun.bean.materialcategorylist.DataBean;
import com.gw.BaiGongXun.bean.materialcategorylist.MaterialCategoryListMap;
import com.gw.BaiGongXun.bean.materialmarketpricelist.MaterialMarketPriceList;
import com.gw.BaiGongXun.ui.cityactivity.CityActivity;
import com.gw.BaiGongXun.ui.cityactivity.ClearEditText;
import com.gw.BaiGongXun.ui.mainactivity.homefragment.NullSearchFragment;
import com.gw.BaiGongXun.ui.mainactivity.homefragment.PriceEvent;
import com.gw.BaiGongXun.ui.pricefilteractivity.PriceFilterActivity;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.gw.BaiGongXun.utils.ScreenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own view, and as the listener for the loading, first-level category and second-level
 * category callbacks that PriceModle delivers to the onSuccess overloads.
 */
public class PriceActivity extends BaseActivity implements PriceContract.View, PriceContract.OnLoadingListener, PriceContract.OnClassifyListener, PriceContract.OnSecondClassifyListener {

    private PriceContract.Presenter presenter;
    /**
     * Loads category lists. Its results come back through onSuccess(MaterialCategoryListMap) for
     * the first level and onSuccess(MaterialCategoryListMap, String) for the second level.
     */
    private PriceModle priceModle;
    @Bind(R.id.tv_back_price)
    TextView tvBackPrice;
    @Bind(R.id.et_search_price)
    ClearEditText etSearchPrice;
    @Bind(R.id.tv_search_price)
    TextView tvSearchPrice;
    @Bind(R.id.rela_search_price)
    RelativeLayout relaSearchPrice;
    @Bind(R.id.tv_price_price)
    TextView tvPricePrice;
    @Bind(R.id.iv_price_price)
    ImageView ivPricePrice;
    @Bind(R.id.cb_price_price)
    CheckBox cbPricePrice;
    @Bind(R.id.rl_price_price)
    RelativeLayout rlPricePrice;
    @Bind(R.id.cb_aera_price)
    CheckBox cbAeraPrice;
    @Bind(R.id.rl_area_price)
    RelativeLayout rlAreaPrice;
    @Bind(R.id.cb_select_price)
    CheckBox cbSelectPrice;
    @Bind(R.id.cb_classify_price)
    CheckBox cbClassifyPrice;
    @Bind(R.id.rl_select_casestore)
    RelativeLayout rlSelectCasestore;
    @Bind(R.id.lila_top_price)
    LinearLayout lilaTopPrice;
    @Bind(R.id.rela_top_price)
    RelativeLayout relaTopPrice;
    @Bind(R.id.rela_innertop_price)
    RelativeLayout relaInnertopPrice;
    @Bind(R.id.rela_content_price)
    RelativeLayout relaContentPrice;
    /**
     * First级列表
     */
    private List<DataBean> listFirst;
    /**
     * Second级列表
     */
    private Map<String, List<DataBean>> secondBeanMap;
    /**
     * 市场价
     */
    @Bind(R.id.act_price_tv_market)
    TextView tv_market;
    @Bind(R.id.act_price_v_market)
    View v_market;
    @Bind(R.id.act_price_ll_market)
    LinearLayout ll_market;
    /**
     * 信息价
     */
    @Bind(R.id.act_price_tv_message)
    TextView tv_message;
    @Bind(R.id.act_price_v_message)
    View v_message;
    @Bind(R.id.act_price_ll_message)
    LinearLayout ll_message;
    /**
     * 参考价
     */
    @Bind(R.id.act_price_tv_reference)
    TextView tv_reference;
    @Bind(R.id.act_price_v_reference)
    View v_reference;
    @Bind(R.id.act_price_ll_reference)
    LinearLayout ll_reference;
    private Fragment marketFragment;
    private Fragment messageFragment;
    private Fragment referenceFragmnent;
    /**
     * The fragment now on screen. switchContent hides it before showing another, so it must be set
     * before the first tab switch.
     */
    private Fragment currentFragment;
    private Animation animIn;
    private Animation animOut;
    /**
     * Static, assigned in execute. switchContent uses it, so no tab switch can happen before
     * execute has run.
     */
    public static FragmentManager manager;
    /**
     * Holds the active tab label. Every refresh branch compares it with the three label strings,
     * so a value outside them makes those branches do nothing.
     */
    private String pricestring;
    @Bind(R.id.act_price_ll_title_bar)
    LinearLayout ll_title_bar;
    private View priceView;
    /**
     * 价格条件弹出框
     */
    private PopupWindow pricePopupWindow;
    /**
     * 分类条件弹出框
     */
    private PopupWindow classifyPopubWindow;
    /**
     * 弹出框背后的遮罩层
     */
    View darkView;
    private View classifyView;
    /**
     * 分类条件框一级列表
     */
    private RecyclerView recyClassifyone;
    /**
     * 分类条件框二级列表
     */
    private RecyclerView recyClassifytwo;
    /**
     * 一级列表适配器
     */
    private ClassifyoneAdapter classifyoneAdapter;
    /**
     * 二级列表适配器
     */
    private ClassifytwoAdapter classifytwoAdapter;
    /**
     * 分类的一级列表实体类
     */
    private ListViewOneBean mListViewOneBean;
    /**
     * 分类条件二级列表的实体类
     */
    private ListViewTwoBean mListViewTwoBean;
    /**
     * Info-price first-level categories. getfeilei replaces this list, and it is indexed by
     * position in showPopwindow and LoadListView2.
     */
    List<ListViewOneBean.DataBean> listFirst1 = new ArrayList<>();
    /**
     * 信息价分类一级级列表
     */
    private RecyclerView message_recyClassifyone;
    /**
     * 信息价分类二级级列表
     */
    private RecyclerView message_recyClassifytwo;
    /**
     * 信息价分类一级列表适配器
     */
    private ListViewoneAdapter message_classifyoneAdapter;
    /**
     * 信息价分类二级列表适配器
     */

    private ListViewtwoAdapter message_classifytwoAdapter;
    /**
     * Class name of the chosen info first-level category, sent as oneClass. It starts as the first
     * item's name, so a second-level pick works even if no first-level row was tapped.
     */
    private String mClassName1;
    private Map<String, List<ListViewTwoBean.DataBean>> message_secondBeanMap = new ArrayMap<>();
    /**
     * 数据请求url
     */
    private Map<String, String> marketUrlMap;
    private Map<String, String> referencePriceUrlMap;
    private Map<String, String> messagePriceUrlMap;
    /**
     * Parameters for the first-level market category request. classId "0" asks for the top level.
     */
    private Map<String, String> classifyMap;
    private MaterialMarketPriceList marketPriceListMarket;
    private MaterialMarketPriceList marketPriceListReference;
    private MaterialMarketPriceList marketPriceListMessage;

    private int priceClassify = 0;
    /**
     * 记录是否点击价格标识
     */
    private boolean ispciceHigh = false;
    private RadioGroup radioGroup;
    private int AREARESULT_CODE = 100;
    /**
     * Request code for the filter screen, matched against requestCode in onActivityResult.
     */
    private static int PRICEFILTER_RESULT = 100;



    public static NullSearchFragment nullSearchFragment = new NullSearchFragment();
    private String priceTitle;
    /**
     * Becomes 1 once a filter result has arrived. After that, an area change copies the saved
     * filter values back into the market and reference maps.
     */
    int select_price = 0;
    /**
     * The most recent filter result, kept so that a later area change can reapply its extras.
     */
    private Intent filterData;

    /**
     * Registers for EventBus title events (onDestroy unregisters), reads the requested tab label
     * and builds the parameter maps. initMarketUrlMap and initMessagepriUrlMap read etSearchPrice,
     * so the views must already be bound. The reference map stays empty until execute fills it.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        pricestring = getIntent().getStringExtra("price");

        marketUrlMap = new HashMap<>();
        initMarketUrlMap();
        referencePriceUrlMap = new HashMap<>();
        listFirst = new ArrayList<>();
        messagePriceUrlMap = new HashMap<>();
        initMessagepriUrlMap();

        classifyMap = new HashMap<>();
        classifyMap.put("classId", "0");
        secondBeanMap = new ArrayMap<>();
        // Keeps the title text as it stood before initView replaces it with the requested label.
        priceTitle = tvPricePrice.getText().toString().trim();

    }

    @Override
    protected void initView() {
        // Shows the raw "price" extra. When that extra is missing or unknown, execute later falls
        // back to the market tab but leaves this text as it is.
        tvPricePrice.setText(pricestring);
    }

    @Override
    protected void execute() {
        // The area checkbox starts with the current city name. The area click compares against
        // this name to pick which city id to pass on.
        cbAeraPrice.setText(CityID.getInstance().getCityName());
        presenter = new PricePresenter(this);
        priceModle = new PriceModle();

        // Each fragment receives its parameter map here. The reference map is filled just before
        // it is handed over, because initData created it empty.
        marketFragment = new MarketprieFragment();
        ((MarketprieFragment) marketFragment).setUrlMap(marketUrlMap);
        messageFragment = new MessageFragment();
        ((MessageFragment) messageFragment).setUrlMap(messagePriceUrlMap);
        referenceFragmnent = new ReferencepriceFragment();
        initReferenceUrlMap();
        ((ReferencepriceFragment) referenceFragmnent).setUrlMap(referencePriceUrlMap);
        // A known label opens that tab with the tab bar hidden. For example, "参考价" shows the
        // reference fragment with no bar. Any other value, including null, shows the bar and
        // forces the market tab.
        if (("信息价").equals(pricestring)) {
            ll_title_bar.setVisibility(View.GONE);
            currentFragment = messageFragment;
        } else if (("参考价").equals(pricestring)) {
            ll_title_bar.setVisibility(View.GONE);
            currentFragment = referenceFragmnent;
        } else if (("市场价").equals(pricestring)) {
            ll_title_bar.setVisibility(View.GONE);
            currentFragment = marketFragment;
        } else {
            ll_title_bar.setVisibility(View.VISIBLE);
            pricestring = "市场价";
            currentFragment = marketFragment;
        }
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Only the starting fragment is added now. switchContent adds the others the first time
        // they are shown.
        transaction.add(R.id.rela_content_price, currentFragment);
        transaction.commit();
        // Starts the first-level category load. Its result feeds setSecondList, which in turn
        // fills secondBeanMap for the category popup.
        priceModle.getClassify(classifyMap, this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_price;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess(MaterialMarketPriceList materialMarketPriceList) {
    }

    @Override
    public void onSuccess(MaterialCategoryListMap materialCategoryListMap) {
        // A null or empty result leaves listFirst empty, and initClassifypopub then returns
        // without opening anything.
        if (materialCategoryListMap == null || materialCategoryListMap.getData().size() == 0) {
            return;
        }
        listFirst = materialCategoryListMap.getData();
        // Fires one second-level request per first-level category.
        setSecondList(listFirst);
    }

    @Override
    public void onSuccess(MaterialCategoryListMap materialCategoryListMap, String id) {
        // Empty or missing results are not stored, so secondBeanMap.get for that id returns null.
        if (materialCategoryListMap == null || materialCategoryListMap.getData() == null || materialCategoryListMap.getData().size() == 0) {
            return;
        }
        // Keyed by the parent id passed into the request, which is how the popup finds the
        // children of a first-level item.
        secondBeanMap.put(id, materialCategoryListMap.getData());
    }



    @Override
    public void onFailure(Exception e) {
        // A failure is only logged. The lists keep whatever they already held.
        Log.i("mylog", "marketPriceList loading fail");
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and @OnClick handlers, then loads the dim overlay and the fade
        // animations that both category popups use.
        ButterKnife.bind(this);
        darkView = findViewById(R.id.main_darkview);
        animIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        animOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
    }


    @Override
    protected void onResume() {

        super.onResume();
    }

    /**
     * Resets the market and reference maps and refreshes the fragment named by the title text, not
     * by pricestring. It then shows the changed city name in the area box.
     */
    private void initResume() {
        initMarketUrlMap();
        initReferenceUrlMap();
        if (("市场价").equals(tvPricePrice.getText().toString().trim())) {
            ((MarketprieFragment) marketFragment).reFereach(marketUrlMap);
        } else if (("参考价").equals(tvPricePrice.getText().toString().trim())) {
            ((ReferencepriceFragment) referenceFragmnent).reFereach(referencePriceUrlMap);
        } else if (("信息价").equals(tvPricePrice.getText().toString().trim())) {
            ((MessageFragment) messageFragment).reFereach(messagePriceUrlMap);
        }
        cbAeraPrice.setText(CityID.getInstance().getChangeCityName());
    }

    @OnClick({2131690035, 2131690038, 2131690039, 2131690036, 2131690052, 2131690054, 2131690056, 2131690058,
            2131690041, 2131690044, 2131690047
    })
    public void onClick(View view) {
        // view.getId() is compared with R.id constants, so a click reaches a case only if its view
        // is listed in the annotation above and also matched here.
        switch (view.getId()) {
            // 返回
            case R.id.tv_back_price:
                finish();
                break;
            // 搜索
            case R.id.tv_search_price:

                // Search changes only materialName in the active tab's map. Sort, category and
                // filter keys already in that map stay as they are.
                if (("市场价").equals(pricestring)) {
                    marketUrlMap.put("materialName", etSearchPrice.getText().toString().trim());
                    ((MarketprieFragment) marketFragment).reFereach(marketUrlMap);
                } else if (("参考价").equals(pricestring)) {
                    referencePriceUrlMap.put("materialName", etSearchPrice.getText().toString().trim());
                    ((ReferencepriceFragment) referenceFragmnent).reFereach(referencePriceUrlMap);
                } else if (("信息价").equals(pricestring)) {
                    messagePriceUrlMap.put("materialName", etSearchPrice.getText().toString().trim());

                    ((MessageFragment) messageFragment).reFereach(messagePriceUrlMap);
                }
                break;

            // 市场价
            case R.id.act_price_ll_market:
                // initUnderline sets pricestring first, so later actions target the new tab. The
                // reset map keeps only the location and the search text, which drops any sort,
                // category or filter.
                initUnderline(R.id.act_price_ll_market);
                rlSelectCasestore.setVisibility(View.VISIBLE);
                initMarketUrlMap();
                ((MarketprieFragment) marketFragment).reFereach(marketUrlMap);
                switchContent(marketFragment);
                break;
            // 信息价
            case R.id.act_price_ll_message:
                initUnderline(R.id.act_price_ll_message);
                rlSelectCasestore.setVisibility(View.VISIBLE);
                initMessagepriUrlMap();
                // A fragment not yet added gets no refresh here. switchContent then adds it, and
                // it already holds this map from execute.
                if (messageFragment.isAdded()) {
                    ((MessageFragment) messageFragment).reFereach(messagePriceUrlMap);
                }
                switchContent(messageFragment);
                break;
            // 参考价
            case R.id.act_price_ll_reference:
                initUnderline(R.id.act_price_ll_reference);
                rlSelectCasestore.setVisibility(View.VISIBLE);
                initReferenceUrlMap();
                if (referenceFragmnent.isAdded()) {
                    ((ReferencepriceFragment) referenceFragmnent).reFereach(referencePriceUrlMap);
                }
                switchContent(referenceFragmnent);
                break;
            // 区域
            case R.id.cb_aera_price:
                // Passes the displayed city to the picker. If the box still shows the original
                // city, its id goes along; otherwise the changed city's id does. The result
                // returns under request code 8.
                Intent intentArea = new Intent(this, CityActivity.class);
                intentArea.putExtra("cityName", cbAeraPrice.getText().toString());
                if (cbAeraPrice.getText().toString().equals(CityID.getInstance().getCityName())) {
                    intentArea.putExtra("cityId", CityID.getInstance().getId());
                } else {
                    intentArea.putExtra("cityId", CityID.getInstance().getChangId());
                }
                intentArea.putExtra("state", "0");

                startActivityForResult(intentArea, 8);
                break;
            // 价格排序
            case R.id.cb_price_price:

                // Toggles the sort in all three maps. The first click (flag false) sets priceOrder
                // "2" with the up icon, and the next sets "1" with the down icon. Any map reset
                // puts it back to "0".
                if (ispciceHigh) {
                    ivPricePrice.setImageDrawable(getResources().getDrawable(R.mipmap.f_xia_hui));
                    marketUrlMap.put("priceOrder", "1");
                    referencePriceUrlMap.put("priceOrder", "1");
                    messagePriceUrlMap.put("priceOrder", "1");
                } else {
                    ivPricePrice.setImageDrawable(getResources().getDrawable(R.mipmap.f_shang_hui));
                    marketUrlMap.put("priceOrder", "2");
                    referencePriceUrlMap.put("priceOrder", "2");
                    messagePriceUrlMap.put("priceOrder", "2");
                }
                if (("市场价").equals(pricestring)) {
                    ((MarketprieFragment) marketFragment).reFereach(marketUrlMap);
                } else if (("参考价").equals(pricestring)) {
                    ((ReferencepriceFragment) referenceFragmnent).reFereach(referencePriceUrlMap);
                } else if (("信息价").equals(pricestring)) {
                    ((MessageFragment) messageFragment).reFereach(messagePriceUrlMap);
                }
                ispciceHigh = !ispciceHigh;
                priceClassify = ++priceClassify / 3;
                break;
            // 分类
            case R.id.cb_classify_price:
                // The info tab loads its categories over HTTP and opens its own popup. The other
                // two tabs reuse the popup built from PriceModle data.
                if (("信息价").equals(pricestring)) {
                    getfeilei();
                } else {
                    initClassifypopub(relaContentPrice);
                }

                break;

            // 筛选
            case R.id.cb_select_price:
                // The filter screen receives a type of "1", "2" or "3" for market, reference or
                // info. Its reply is handled under PRICEFILTER_RESULT.
                if (("市场价").equals(pricestring)) {
                    Intent intent =new Intent(this,PriceFilterActivity.class);
                    intent.putExtra("type","1");
                    startActivityForResult(intent,PRICEFILTER_RESULT);
                } else if (("参考价").equals(pricestring)) {
                    Intent intent =new Intent(this,PriceFilterActivity.class);
                    intent.putExtra("type","2");
                    startActivityForResult(intent,PRICEFILTER_RESULT);
                } else if (("信息价").equals(pricestring)) {
                    Intent intent =new Intent(this,PriceFilterActivity.class);
                    intent.putExtra("type","3");
                    startActivityForResult(intent,PRICEFILTER_RESULT);
                }

                break;
        }
    }

    /**
     * 下划线及标签颜色的更改
     *
     * @param viewId
     */
    private void initUnderline(int viewId) {
        // Records the chosen tab in pricestring, then shows only that tab's underline and colors
        // its text blue while the others turn grey. An id outside the three cases changes nothing.
        switch (viewId) {
            // 点击的是市场价之后
            case R.id.act_price_ll_market:
                pricestring = "市场价";
                v_market.setVisibility(View.VISIBLE);
                v_message.setVisibility(View.GONE);
                v_reference.setVisibility(View.GONE);
                tv_market.setTextColor(Color.parseColor("#00a3eb"));
                tv_message.setTextColor(Color.parseColor("#333333"));
                tv_reference.setTextColor(Color.parseColor("#333333"));
                break;
            // 点击的是信息价之后
            case R.id.act_price_ll_message:
                pricestring = "信息价";
                v_market.setVisibility(View.GONE);
                v_message.setVisibility(View.VISIBLE);
                v_reference.setVisibility(View.GONE);
                tv_market.setTextColor(Color.parseColor("#333333"));
                tv_message.setTextColor(Color.parseColor("#00a3eb"));
                tv_reference.setTextColor(Color.parseColor("#333333"));
                break;
            // 点击的是参考价之后
            case R.id.act_price_ll_reference:
                pricestring = "参考价";
                v_market.setVisibility(View.GONE);
                v_message.setVisibility(View.GONE);
                v_reference.setVisibility(View.VISIBLE);
                tv_market.setTextColor(Color.parseColor("#333333"));
                tv_message.setTextColor(Color.parseColor("#333333"));
                tv_reference.setTextColor(Color.parseColor("#00a3eb"));

                break;
        }
    }

    /** 收到消息回调事件 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PriceEvent event) {
        String pricestr = event.getTitle();
        tvPricePrice.setText(pricestr);
    }

    /**
     * 全部分类的点击我的弹出框
     *
     * @param parent
     */
    private void initClassifypopub(View parent) {
        if (listFirst.isEmpty()) {
            return;
        }
        if (classifyPopubWindow == null) {
            classifyView = LayoutInflater.from(this).inflate(R.layout.popub_classify, null);
            classifyPopubWindow = new PopupWindow(this);
            recyClassifyone = (RecyclerView) classifyView.findViewById(R.id.recyone_popubclassify);
            recyClassifyone.setLayoutManager(new LinearLayoutManager(this));
            recyClassifyone.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            classifyoneAdapter = new ClassifyoneAdapter(this, listFirst);
            classifyoneAdapter.setmOnItemClickListener(new ClassifyoneAdapter.OnItemClickListener() {
                @Override
                public void click(TextView tvYearPopub, int position) {
                    // Each first-level tap creates a new second-level adapter for that item's id.
                    // dataBeen is the same child list the adapter reads, so a child position
                    // indexes straight into it.
                    classifytwoAdapter = new ClassifytwoAdapter(PriceActivity.this, secondBeanMap, listFirst.get(position).getId());
                    classifytwoAdapter.notifyDataSetChanged();
                    final List<DataBean> dataBeen = secondBeanMap.get(listFirst.get(position).getId());
                    recyClassifytwo.setAdapter(classifytwoAdapter);
                    classifytwoAdapter.setmOnItemClickListener(new ClassifytwoAdapter.OnItemClickListener() {
                        @Override
                        public void click(int position) {
                            // A category pick resets all three maps, keeping location and search
                            // text, then sets the chosen classId in each. This way a later tab
                            // switch or refresh stays within that category.
                            initMarketUrlMap();
                            marketUrlMap.put("classId", dataBeen.get(position).getId());
                            initReferenceUrlMap();
                            referencePriceUrlMap.put("classId", dataBeen.get(position).getId());
                            initMessagepriUrlMap();
                            messagePriceUrlMap.put("classId", dataBeen.get(position).getId());

                            if (("市场价").equals(pricestring)) {

                                ((MarketprieFragment) marketFragment).reFereach(marketUrlMap);
                            } else if (("参考价").equals(pricestring)) {
                                ((ReferencepriceFragment) referenceFragmnent).reFereach(referencePriceUrlMap);
                            } else if (("信息价").equals(pricestring)) {
                                ((MessageFragment) messageFragment).reFereach(messagePriceUrlMap);
                            }
                            // Dismissing runs the listener set below, which fades out the dim
                            // overlay.
                            classifyPopubWindow.dismiss();

                        }
                    });

                }
            });
            recyClassifyone.setAdapter(classifyoneAdapter);
            recyClassifytwo = (RecyclerView) classifyView.findViewById(R.id.recytwo_pobubclassify);
            recyClassifytwo.setLayoutManager(new LinearLayoutManager(this));
            recyClassifytwo.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            // Before any first-level tap, the second list shows the first category's children.
            // Tapping one of those only closes the window and loads nothing.
            classifytwoAdapter = new ClassifytwoAdapter(this, secondBeanMap, listFirst.get(0).getId());
            classifytwoAdapter.setmOnItemClickListener(new ClassifytwoAdapter.OnItemClickListener() {
                @Override
                public void click(int position) {
                    List<DataBean> list = secondBeanMap.get(listFirst.get(0).getId());
                    classifyPopubWindow.dismiss();
                }
            });
            recyClassifytwo.setAdapter(classifytwoAdapter);
        }
        // Content, background, focus and full-screen size are set on every show. The window drops
        // down under R.id.line, and focus lets it take key input while open.
        classifyPopubWindow.setContentView(classifyView);
        ColorDrawable cd = new ColorDrawable(0x10000);
        classifyPopubWindow.setBackgroundDrawable(cd);
        classifyPopubWindow.setFocusable(true);
        classifyPopubWindow.setHeight(ScreenUtils.getScreenH(this));
        classifyPopubWindow.setWidth(ScreenUtils.getScreenW(this));
        classifyPopubWindow.showAsDropDown(findViewById(R.id.line));
        classifyPopubWindow.setAnimationStyle(-1);
        // The dim overlay fades in behind the window. The dismiss listener fades it out and sets
        // window alpha back to 1.
        darkView.startAnimation(animIn);
        darkView.setVisibility(View.VISIBLE);

        classifyPopubWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkView.startAnimation(animOut);
                darkView.setVisibility(View.GONE);
                //窗口关闭恢复透明
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * Switches tabs by hiding the current fragment and then either adding the target to the
     * content area on first use or showing it. Hidden fragments stay attached, so their loaded
     * lists survive a tab switch.
     */
    public void switchContent(Fragment to) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (!to.isAdded()) { // 先判断是否被add过
            //隐藏当前的fragment，add下一个到Activity中
            transaction.hide(currentFragment).add(R.id.rela_content_price, to).commit();
        } else {
            // 隐藏当前的fragment，显示下一个
            transaction.hide(currentFragment).show(to).commit();
        }
        currentFragment = to;
    }

    /**
     * Fetches the info-price first-level categories with oneClass=0. It queries by city and
     * province name when CityID has no id, and by city id otherwise. The loading indicator is
     * turned on only in the name branch. An empty result shows a toast saying the city has no
     * categories; otherwise showPopwindow opens the popup and hides the loader.
     */
    public void getfeilei() {

        String cityId=CityID.getInstance().getId();
        if (cityId.equals("")) {
            String cityName=CityID.getInstance().getCityName();
            String proName=CityID.getInstance().getProName();
            showLoading(true);
            OKHttpUtils.newInstance(this).getAsyncData("http://api.example/baigongxun/f/bgx/material/getInfoPriceCategoryListMap.do?oneClass=0&cityName="+cityName+"&proName="+proName,
                    new OKHttpUtils.OnReusltListener() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            showLoading(false);
                        }

                        @Override
                        public void onSucces(Call call, String response) {
                            // The parsed list replaces listFirst1, which showPopwindow and
                            // LoadListView2 then index.
                            mListViewOneBean = new Gson().fromJson(response, ListViewOneBean.class);
                            listFirst1 = mListViewOneBean.getData();
                            if (listFirst1 == null || listFirst1.size() == 0) {
                                MyToast.shortToast(PriceActivity.this, "当前城市无分类");
                                showLoading(false);
                            } else {
                                showPopwindow();

                            }

                        }
                    });
        } else {
            OKHttpUtils.newInstance(this).getAsyncData("http://api.example/baigongxun/f/bgx/material/getInfoPriceCategoryListMap.do?oneClass=0&cityId="+ cityId,
                    new OKHttpUtils.OnReusltListener() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            showLoading(false);
                        }

                        @Override
                        public void onSucces(Call call, String response) {
                            // Here the loader is hidden before parsing, whatever the outcome.
                            showLoading(false);
                            mListViewOneBean = new Gson().fromJson(response, ListViewOneBean.class);
                            listFirst1 = mListViewOneBean.getData();
                            if (listFirst1 == null || listFirst1.size() == 0) {
                                MyToast.shortToast(PriceActivity.this, "当前城市无分类");
                            } else {
                                showPopwindow();
                            }
                        }
                    });
        }
    }





    /**
     * Builds a new popup and new adapters on every call, unlike the market popup. It preloads the
     * first category's children so the second list is filled when the window opens.
     */
    private void showPopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popub_classify, null);
        message_recyClassifyone = (RecyclerView) view.findViewById(R.id.recyone_popubclassify);
        message_recyClassifytwo = (RecyclerView) view.findViewById(R.id.recytwo_pobubclassify);
        message_recyClassifyone.setLayoutManager(new LinearLayoutManager(this));
        message_recyClassifyone.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        message_recyClassifytwo.setLayoutManager(new LinearLayoutManager(this));
        message_recyClassifytwo.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        message_classifytwoAdapter = new ListViewtwoAdapter(this);
        message_recyClassifytwo.setAdapter(message_classifytwoAdapter);
        // A local window, separate from the classifyPopubWindow field, so the market-category
        // popup is never touched from here.
        final PopupWindow classifyPopubWindow = new PopupWindow(this);

        message_classifyoneAdapter = new ListViewoneAdapter(this, listFirst1);
        message_recyClassifyone.setAdapter(message_classifyoneAdapter);
        if (listFirst1.size() != 0) {
            LoadListView2(0);
            mClassName1 = listFirst1.get(0).getClassName();
        }
        message_classifyoneAdapter.setmOnItemClickListener(new ListViewoneAdapter.OnItemClickListener() {
            @Override
            public void click(TextView tvYearPopub, int position) {
                mClassName1 = listFirst1.get(position).getClassName();
                LoadListView2(position);
            }

        });
        message_classifytwoAdapter.setmOnItemClickListener(new ListViewtwoAdapter.OnItemClickListener() {
            @Override
            public void click(int position) {
                // Resets the info map, then sets oneClass from the chosen first-level name and
                // twoClass from the child at this position. It also asks for page 1 with 1000 rows
                // before refreshing and closing.
                initMessagepriUrlMap();
                messagePriceUrlMap.put("oneClass", mClassName1);
                // mListViewTwoBean holds whichever second-level response arrived last, and that is
                // the list the adapter shows.
                messagePriceUrlMap.put("twoClass", mListViewTwoBean.getData().get(position).getClassName());
                messagePriceUrlMap.put("page_no", "1");
                messagePriceUrlMap.put("page_size", "1000");
                ((MessageFragment) messageFragment).reFereach(messagePriceUrlMap);
                classifyPopubWindow.dismiss();

            }
        });
        classifyPopubWindow.setContentView(view);
        ColorDrawable cd = new ColorDrawable(0x10000);
        classifyPopubWindow.setBackgroundDrawable(cd);
        classifyPopubWindow.setFocusable(true);
        classifyPopubWindow.setHeight(ScreenUtils.getScreenH(this));
        classifyPopubWindow.setWidth(ScreenUtils.getScreenW(this));
        classifyPopubWindow.showAsDropDown(findViewById(R.id.line));
        classifyPopubWindow.setAnimationStyle(-1);
        darkView.startAnimation(animIn);
        darkView.setVisibility(View.VISIBLE);

        classifyPopubWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkView.startAnimation(animOut);
                darkView.setVisibility(View.GONE);
                //窗口关闭恢复透明
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // Clears the loading state that getfeilei set before this window was built.
        showLoading(false);
    }

    /**
     * Fetches the info second-level categories for the first-level class at position and hands
     * them to the second-list adapter. With no CityID id it sends city and province names, and an
     * empty province falls back to the city name. Otherwise it sends the cityId extra of the
     * intent that started this activity. Failures are ignored, so the previous list stays on
     * screen.
     */
    private void LoadListView2(int position) {
        if (CityID.getInstance().getId().equals("")) {
            String cityName=CityID.getInstance().getCityName();
            String proName=CityID.getInstance().getProName();
            if(proName.equals("")){
                proName =CityID.getInstance().getCityName();
            }

            OKHttpUtils.newInstance(this).getAsyncData("http://api.example/baigongxun/f/bgx/material/getInfoPriceCategoryListMap.do?oneClass=" + listFirst1.get(position).getClassName()+"&cityName="+cityName+"&proName="+proName,
                    new OKHttpUtils.OnReusltListener() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                        }

                        @Override
                        public void onSucces(Call call, String response) {
                            mListViewTwoBean = new Gson().fromJson(response, ListViewTwoBean.class);
                            message_classifytwoAdapter.setListbean(mListViewTwoBean.getData());
                        }
                    });
        } else {
            OKHttpUtils.newInstance(this).getAsyncData("http://api.example/baigongxun/f/bgx/material/getInfoPriceCategoryListMap.do?oneClass=" + listFirst1.get(position).getClassName()+"&cityId="+getIntent().getStringExtra("cityId"),
                    new OKHttpUtils.OnReusltListener() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                        }

                        @Override
                        public void onSucces(Call call, String response) {
                            // Updates both the adapter and mListViewTwoBean, which the
                            // second-level click handler reads.
                            mListViewTwoBean = new Gson().fromJson(response, ListViewTwoBean.class);
                            message_classifytwoAdapter.setListbean(mListViewTwoBean.getData());
                        }
                    });
        }


    }


    /**
     * Rebuilds the market map from scratch. Location is sent as cityId when CityID has an id, and
     * as province and city names otherwise, with null turned into "". priceOrder is "0", dateOrder
     * "1" and materialName comes from the search box. Every other key is empty, so any earlier
     * sort, category or filter is dropped.
     */
    public void initMarketUrlMap() {

        marketUrlMap.clear();

        if (CityID.getInstance().getId().equals("")) {
            marketUrlMap.put("proName",CityID.getInstance().getProName()==null?"":CityID.getInstance().getProName());
            marketUrlMap.put("cityName",CityID.getInstance().getCityName()==null?"":CityID.getInstance().getCityName());
        } else {
            marketUrlMap.put("cityId", CityID.getInstance().getId());
        }
        marketUrlMap.put("resourceFlag", "");
        marketUrlMap.put("classId", "");
        marketUrlMap.put("priceMin", "");
        marketUrlMap.put("priceMax", "");
        marketUrlMap.put("priceOrder", "0");
        marketUrlMap.put("dateOrder", "1");
        marketUrlMap.put("materialName", etSearchPrice.getText().toString().trim());
        marketUrlMap.put("materialModel", "");
        marketUrlMap.put("materialBrand", "");
        marketUrlMap.put("supplierName", "");
        marketUrlMap.put("address", "");
        marketUrlMap.put("page_no", "");
        marketUrlMap.put("page_size", "");
    }


    /**
     * Same reset for the info map, but with a smaller key set. It has no resourceFlag, price
     * range, model, brand, supplier or address keys, and it adds oneClass and twoClass.
     */
    private void initMessagepriUrlMap() {

        messagePriceUrlMap.clear();

        if (CityID.getInstance().getId().equals("")) {
            messagePriceUrlMap.put("proName",CityID.getInstance().getProName()==null?"":CityID.getInstance().getProName());
            messagePriceUrlMap.put("cityName",CityID.getInstance().getCityName()==null?"":CityID.getInstance().getCityName());
        } else {
            messagePriceUrlMap.put("cityId", CityID.getInstance().getId());
        }
        messagePriceUrlMap.put("classId", "");
        messagePriceUrlMap.put("oneClass", "");
        messagePriceUrlMap.put("twoClass", "");
        messagePriceUrlMap.put("priceOrder", "0");
        messagePriceUrlMap.put("dateOrder", "1");
        messagePriceUrlMap.put("page_no", "");
        messagePriceUrlMap.put("page_size", "");
        messagePriceUrlMap.put("materialName", etSearchPrice.getText().toString().trim());

    }

    /**
     * Same reset and same key set as the market map, applied to the reference tab.
     */
    public void initReferenceUrlMap() {

        referencePriceUrlMap.clear();

        if (CityID.getInstance().getId().equals("")) {
            referencePriceUrlMap.put("proName", CityID.getInstance().getProName()==null?"":CityID.getInstance().getProName());
            referencePriceUrlMap.put("cityName", CityID.getInstance().getCityName()==null?"":CityID.getInstance().getCityName());
        } else {
            referencePriceUrlMap.put("cityId",  CityID.getInstance().getId());
        }
        referencePriceUrlMap.put("resourceFlag", "");
        referencePriceUrlMap.put("classId", "");
        referencePriceUrlMap.put("priceMin", "");
        referencePriceUrlMap.put("priceMax", "");
        referencePriceUrlMap.put("priceOrder", "0");
        referencePriceUrlMap.put("dateOrder", "1");
        referencePriceUrlMap.put("materialName", etSearchPrice.getText().toString().trim());
        referencePriceUrlMap.put("materialModel", "");
        referencePriceUrlMap.put("materialBrand", "");
        referencePriceUrlMap.put("supplierName", "");
        referencePriceUrlMap.put("address", "");
        referencePriceUrlMap.put("page_no", "");
        referencePriceUrlMap.put("page_size", "");

    }
    /**
     * Sends one second-level request per first-level item. A single map is reused and its classId
     * overwritten on each pass, while the id is also passed separately so each reply is stored
     * under its parent. For example, ids a, b and c give three requests and up to three
     * secondBeanMap entries.
     */
    public void setSecondList(List<DataBean> listFirst) {
        Map<String, String> secondMap = new HashMap<>();
        for (int i = 0; i < listFirst.size(); i++) {
            secondMap.put("classId", listFirst.get(i).getId());

            System.out.println("输出市场价"+listFirst.get(i));
            priceModle.getSecondClassify(secondMap, listFirst.get(i).getId(), this);
        }
    }



    @SuppressLint("LongLogTag")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 8) {
            // If the picker returns no data, the first read throws. The catch below prints the
            // error, and neither the text nor the maps change.
            try {
                String address = data.getStringExtra("address");
                cbAeraPrice.setText(address);
                marketUrlMap.clear();
                referencePriceUrlMap.clear();
                messagePriceUrlMap.clear();

                // With no changed city id, the maps get province and city names. The label 全国
                // gives empty names in all three maps. Otherwise the id is sent under cityId.
                if(CityID.getInstance().getChangId().equals("") ){
                       if(CityID.getInstance().getChangeCityName().equals("全国")){
                        marketUrlMap.put("proName", "");
                        marketUrlMap.put("cityName", "");
                        referencePriceUrlMap.put("proName","");
                        referencePriceUrlMap.put("cityName","");
                        messagePriceUrlMap.put("proName","");
                        messagePriceUrlMap.put("cityName","");
                       }else{
                           marketUrlMap.put("proName", CityID.getInstance().getChange_pro_name());
                           marketUrlMap.put("cityName", CityID.getInstance().getChangeCityName());
                           referencePriceUrlMap.put("proName",CityID.getInstance().getChange_pro_name());
                           referencePriceUrlMap.put("cityName",CityID.getInstance().getChangeCityName());
                           messagePriceUrlMap.put("proName",CityID.getInstance().getChange_pro_name());
                           messagePriceUrlMap.put("cityName",CityID.getInstance().getChangeCityName());
                       }
                }else{
                    marketUrlMap.put("cityId", CityID.getInstance().getChangId());
                    referencePriceUrlMap.put("cityId", CityID.getInstance().getChangId());
                    messagePriceUrlMap.put("cityId", CityID.getInstance().getChangId());
                }

                // Defaults are written directly here instead of through the init methods, so
                // materialName is set to "" and the search box text is not carried over.
                referencePriceUrlMap.put("resourceFlag", "");
                referencePriceUrlMap.put("classId", "");
                referencePriceUrlMap.put("priceMin", "");
                referencePriceUrlMap.put("priceMax", "");
                referencePriceUrlMap.put("priceOrder", "0");
                referencePriceUrlMap.put("dateOrder", "1");
                referencePriceUrlMap.put("materialName","");
                referencePriceUrlMap.put("materialModel", "");
                referencePriceUrlMap.put("materialBrand", "");
                referencePriceUrlMap.put("supplierName", "");
                referencePriceUrlMap.put("address", "");
                referencePriceUrlMap.put("page_no", "");
                referencePriceUrlMap.put("page_size", "");
                marketUrlMap.put("resourceFlag", "");
                marketUrlMap.put("classId", "");
                marketUrlMap.put("priceMin", "");
                marketUrlMap.put("priceMax", "");
                marketUrlMap.put("priceOrder", "0");
                marketUrlMap.put("dateOrder", "1");
                marketUrlMap.put("materialName","" );
                marketUrlMap.put("materialModel", "");
                marketUrlMap.put("materialBrand", "");
                marketUrlMap.put("supplierName", "");
                marketUrlMap.put("address", "");
                marketUrlMap.put("page_no", "");
                marketUrlMap.put("page_size", "");
                messagePriceUrlMap.put("oneClass", "");
                messagePriceUrlMap.put("twoClass", "");
                messagePriceUrlMap.put("priceOrder", "0");
                messagePriceUrlMap.put("dateOrder", "1");
                messagePriceUrlMap.put("page_no","");
                messagePriceUrlMap.put("page_size", "");



                // After a filter has been applied, its saved price range, model, brand, supplier
                // and address are copied back into the market and reference maps. The info map
                // does not get them.
                if(select_price == 1){
                    data = filterData;
                    referencePriceUrlMap.put("priceMin", data.getExtras().getString("priceMin"));
                    referencePriceUrlMap.put("priceMax", data.getExtras().getString("priceMax"));
                    referencePriceUrlMap.put("materialModel", data.getExtras().getString("materialModel"));
                    referencePriceUrlMap.put("materialBrand", data.getExtras().getString("materialBrand"));
                    referencePriceUrlMap.put("supplierName", data.getExtras().getString("supplierName"));
                    referencePriceUrlMap.put("address", data.getExtras().getString("address"));
                    marketUrlMap.put("priceMin", data.getExtras().getString("priceMin"));
                    marketUrlMap.put("priceMax", data.getExtras().getString("priceMax"));
                    marketUrlMap.put("materialModel", data.getExtras().getString("materialModel"));
                    marketUrlMap.put("materialBrand", data.getExtras().getString("materialBrand"));
                    marketUrlMap.put("supplierName", data.getExtras().getString("supplierName"));
                    marketUrlMap.put("address", data.getExtras().getString("address"));
                }
                // Refreshes only the active tab. The market and reference tabs also send a count
                // event named after the chosen address.
                if (("市场价").equals(pricestring)) {
                    ((MarketprieFragment) marketFragment).reFereach(marketUrlMap);
                    OKHttpUtils.sendUmengCount(this, "Market_Price_region_select_(" + address + ")", address);
                } else if (("参考价").equals(pricestring)) {
                    ((ReferencepriceFragment) referenceFragmnent).reFereach(referencePriceUrlMap);
                    OKHttpUtils.sendUmengCount(this, "Market_Price_region_select_(" + address + ")", address);
                } else if (("信息价").equals(pricestring)) {
                    ((MessageFragment) messageFragment).reFereach(messagePriceUrlMap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultCode == 0 && data != null) {
            String address = data.getStringExtra("address");
            cbAeraPrice.setText(address);
        }else if (requestCode == PRICEFILTER_RESULT && data != null){
               // Saves the filter result so that a later area change can reapply it.
               select_price = 1;
               filterData = data;
               //筛选的材料名称放进搜索框
               if (!TextUtils.isEmpty(data.getStringExtra("materialName"))) {
                   etSearchPrice.setText(data.getStringExtra("materialName"));
               }
            // The init call reads the search box, so a material name returned by the filter
            // becomes materialName. For example, a name "cable" with priceMin "10" gives a market
            // map holding both. The filter extras are laid over the reset map, and only the active
            // tab is refreshed.
            if (("市场价").equals(pricestring)) {
                System.out.println("市场价");
                initMarketUrlMap();
                marketUrlMap.put("priceMin", data.getExtras().getString("priceMin"));
                marketUrlMap.put("priceMax", data.getExtras().getString("priceMax"));
                marketUrlMap.put("materialModel", data.getExtras().getString("materialModel"));
                marketUrlMap.put("materialBrand", data.getExtras().getString("materialBrand"));
                marketUrlMap.put("supplierName", data.getExtras().getString("supplierName"));
                marketUrlMap.put("address", data.getExtras().getString("address"));
                ((MarketprieFragment) marketFragment).reFereach(marketUrlMap);
                Log.e("打印urlmaponActivityResult: ",marketUrlMap+"");
            } else if (("参考价").equals(pricestring)) {
                System.out.println("参考价");
                initReferenceUrlMap();
                referencePriceUrlMap.put("priceMin", data.getExtras().getString("priceMin"));
                referencePriceUrlMap.put("priceMax", data.getExtras().getString("priceMax"));
                referencePriceUrlMap.put("materialModel", data.getExtras().getString("materialModel"));
                referencePriceUrlMap.put("materialBrand", data.getExtras().getString("materialBrand"));
                referencePriceUrlMap.put("supplierName", data.getExtras().getString("supplierName"));
                referencePriceUrlMap.put("address", data.getExtras().getString("address"));
                ((ReferencepriceFragment) referenceFragmnent).reFereach(referencePriceUrlMap);
            } else if (("信息价").equals(pricestring)) {
                System.out.println("信息价");
                initMessagepriUrlMap();
                // The info map takes only the price range and model from the filter.
                messagePriceUrlMap.put("priceMin", data.getExtras().getString("priceMin"));
                messagePriceUrlMap.put("priceMax", data.getExtras().getString("priceMax"));
                messagePriceUrlMap.put("materialModel", data.getExtras().getString("materialModel"));
                ((MessageFragment) messageFragment).reFereach(messagePriceUrlMap);
            }
        }
    }

}
