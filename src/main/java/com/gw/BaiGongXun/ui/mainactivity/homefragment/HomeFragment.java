/*
 * Home screen fragment that loads and shows inquiry rows, top news, hot suppliers, ad slots and
 * the user's city. initData reads the login flag and member id from the "user" preferences, builds
 * the three query maps and starts a one-shot location request. execute sends the model requests
 * and the ad request, and pull-to-refresh sends them again; results come back through the contract
 * callbacks, which replace the lists, refresh the adapters and rebuild the marquee rows. Ad and
 * location responses fill fields and the CityID singleton that the click handlers read later. The
 * bound views must exist before initData and execute run, since both write to them.
 */
package com.gw.BaiGongXun.ui.mainactivity.homefragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gw.BaiGongXun.CityID;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.UPMarqueeView;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.AdBean;
import com.gw.BaiGongXun.bean.citysbean.CitysBean;
import com.gw.BaiGongXun.bean.citysbean.DataBean;
import com.gw.BaiGongXun.bean.event.MainEvent;
import com.gw.BaiGongXun.bean.informationlistmap.InformationListBean;
import com.gw.BaiGongXun.bean.informationlistmap.InformationListMapBean;
import com.gw.BaiGongXun.bean.inquirylistmap.InquiryListMapBean;
import com.gw.BaiGongXun.bean.supplierinfolistmap.SupplierInfoListMapBean;
import com.gw.BaiGongXun.bean.supplierinfolistmap.SupplierListBean;
import com.gw.BaiGongXun.scrollow.ObservableScrollView;
import com.gw.BaiGongXun.scrollow.ScrollViewListener;
import com.gw.BaiGongXun.ui.casestoreactivity.CasestoreActivity;
import com.gw.BaiGongXun.ui.cityactivity.CityActivity;
import com.gw.BaiGongXun.ui.comparydetail.CompanyDetailActivity;
import com.gw.BaiGongXun.ui.detailactivity.DetailActivity;
import com.gw.BaiGongXun.ui.detailactivity.PurchaseDetailActivity;
import com.gw.BaiGongXun.ui.informationactivity.InformationActivity;
import com.gw.BaiGongXun.ui.loginactivity.LoginActivity;
import com.gw.BaiGongXun.ui.messagepriceactivity.MessagePriceActivity;
import com.gw.BaiGongXun.ui.monthmessagepriceactivity.MonthMesPriceActivity;
import com.gw.BaiGongXun.ui.newsdetailactivity.NewsdetailActivity;
import com.gw.BaiGongXun.ui.personalCenterActivity.myInviteActivity;
import com.gw.BaiGongXun.ui.priceactivity.PriceActivity;
import com.gw.BaiGongXun.ui.provideractivity.ProviderActivity;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.gw.BaiGongXun.view.BannerLayout;
import com.gw.BaiGongXun.view.MyListView;
import com.gw.BaiGongXun.view.VerticalSwipeRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements HomeFragContract.View, HomeFragContract.OnLoadingListener, HomeFragContract.OnLoadingInformation, HomeFragContract.OnloadingSupplierlist , ScrollViewListener {
    @Bind(R.id.tv_search_home)
    TextView tvSearchHome;
    @Bind(R.id.tv_provider_honme)
    TextView tvProviderHonme;
    @Bind(R.id.tv_referenceprice_honme)
    TextView tvReferencepriceHonme;
    @Bind(R.id.tv_markitprice_honme)
    TextView relaMarkitpriceHonme;
    @Bind(R.id.tv_casestore_honme)
    TextView tvCasestoreHonme;
    @Bind(R.id.rela_mesageprice_honme)
    RelativeLayout relaMesagepriceHonme;
    @Bind(R.id.rela_inquirymessary_home)
    RelativeLayout relaInquirymessaryHome;
    @Bind(R.id.iv_inquirymessage_home)
    ImageView ivInquirymessageHome;
    @Bind(R.id.observablescrollview)
    ObservableScrollView observablescrollview;
    @Bind(R.id.banner)
    Banner banner;
    /**
     * Read only in initData, so every later click check uses the value stored in preferences when
     * initData ran.
     */
    boolean Login;
    @Bind(R.id.tv_topnews_home)
    TextView tvTopnewsHome;
    @Bind(R.id.mylv_topnews_home)
    MyListView mylvTopnewsHome;
    @Bind(R.id.tv_selectprovider_home)
    TextView tvSelectproviderHome;
    @Bind(R.id.rec_horizontal_select_home)
    RecyclerView rec_horizontal_select_home;
    @Bind(R.id.iv_middleone_home)
    ImageView ivMiddleoneHome;
    @Bind(R.id.swiperef_home)
    VerticalSwipeRefreshLayout swiperefHome;
    @Bind(R.id.left)
    LinearLayout left;
    @Bind(R.id.iv_botom)
    ImageView ivBotom;
    @Bind(R.id.rela_innertop_home)
    RelativeLayout relaInnertopHome;
    @Bind(R.id.view_whlite_line)
    View viewWhliteLine;
    @Bind(R.id.tv_ad_name)
    TextView tvAdName;
    @Bind(R.id.tv_describetion)
    TextView tvDescribetion;
    @Bind(R.id.tv_ad_name1)
    TextView tvAdName1;
    @Bind(R.id.tv_describetion1)
    TextView tvDescribetion1;
    @Bind(R.id.tv_ad_name2)
    TextView tvAdName2;
    @Bind(R.id.tv_describetion2)
    TextView tvDescribetion2;
    @Bind(R.id.iv_home_right1)
    ImageView ivHomeRight1;
    @Bind(R.id.iv_home_right2)
    ImageView ivHomeRight2;
    @Bind(R.id.null_view)
    View null_view;
    @Bind(R.id.tv_area_home)
    TextView tvAreaHome;
    @Bind(R.id.iv_bell_home)
    ImageView ivBellHome;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.tv_g)
    TextView tvG;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Set from the remarks of the position "4" ad and passed as "supplierId" when the first
     * right-hand ad is tapped; it stays null until the ad response arrives.
     */
    String id;
    /**
     * Title of the position "4" ad, sent as "title" with the same tap.
     */
    String ad_name;
    /**
     * Remarks of the position "5" ad, used as "supplierId" for the second right-hand ad.
     */
    String id1;
    String ad_name1;
    /**
     * Remarks of the position "3" ad; the left panel click sends it as "yearMonth".
     */
    String remarks;
    /**
     * Replaced by the response's list in onSuccess; setView pairs it index by index with the
     * purchase list below.
     */
    private List<InquiryListMapBean.DataBean.SubInquiryMaterialListBean> subInquiryMaterialList;
    private List<InquiryListMapBean.DataBean.SubInquiryPurchaseListBean> subInquiryPurchaseList;
    /**
     * Read by the news item click listener at tap time, so it must be the same list the news
     * adapter is showing.
     */
    private List<InformationListBean> informationList;
    private List<SupplierListBean> supplierList;
    /**
     * Query parameters for the inquiry request; built once in initData, and memberId is copied in
     * at that moment.
     */
    private Map<String, String> urlMap;
    private Map<String, String> newsUrlMap;
    private Map<String, String> providerUrlMap;

    private HomeFragModle homeFragModle;
    private NewtopmylvAdapter newtopMylvAdapter;
    private SelectProviderAdapter selectProviderAdapter;
    /**
     * One Intent shared by three search and market-price entries; each click overwrites the
     * "price" extra before starting it.
     */
    private Intent intentmarket;

    private BannerLayout bannerLayout;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Row views for the marquee, cleared and rebuilt by setView on each inquiry response.
     */
    List<View> views = new ArrayList<>();
    /**
     * Stays "" when no member id is stored in preferences.
     */
    private String memberId = "";
    private HomeAutorecyAdapter homeAutorecyAdapter;
    private UPMarqueeView upview1;
    /**
     * Banner image addresses taken from ad positions "0" to "2", in the order the ad response
     * lists them.
     */
    private List<String> list = new ArrayList<>();
    private List<DataBean> data;
    /**
     * City names from getCityList, handed to the city picker; null until that request succeeds.
     */
    List<String> cityName;
    /**
     * Local drawable ids filled by setbannelayout.
     */
    private List<Integer> ad_list = new ArrayList<>();
    /**
     * Looked up by hand in onCreateView from the same ids as the bound fields; the ad response
     * writes through these references.
     */
    private TextView tv_ad_name;
    private TextView tv_describetion;
    private TextView tv_ad_name1;
    private TextView tv_describetion1;
    private TextView tv_ad_name2;
    private TextView tv_describetion2;


    @Override
    protected void initData() {
        // Login state and member id come from the private "user" preferences, with false and "" as
        // defaults.
        SharedPreferences shared = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        Login = shared.getBoolean("login", false);
        observablescrollview.setScrollViewListener(this);
        // Must be read before initUrlMap runs, because urlMap copies memberId when it is filled.
        memberId = shared.getString("memberId", "");
        intentmarket = new Intent(getActivity(), PriceActivity.class);
        homeFragModle = new HomeFragModle();
        urlMap = new HashMap<>();
        initUrlMap();
        newsUrlMap = new HashMap<>();
        initNewsUrlMap();
        providerUrlMap = new HashMap<>();
        subInquiryMaterialList = new ArrayList<>();
        subInquiryPurchaseList = new ArrayList<>();
        informationList = new ArrayList<>();
        supplierList = new ArrayList<>();
        providerUrlMap = new HashMap<>();
        initProviderUrlMap();

        // Only fetches and logs the latest headline; nothing on screen changes.
        zixuntoutiao();
        // The city label is filled later, when the location callback delivers a result.
        initMap();

    }
    //获取城市列表
    private void getCityList() {
        // Fetches the area list; on success Gson maps it to CitysBean and each entry's name is
        // appended to a fresh cityName list, keeping server order.
        String url = "http://api.example/baigongxun/f/bgx/area/getAreaListMap.do?";
        OKHttpUtils.newInstance(getActivity()).getAsyncData(url, new OKHttpUtils.OnReusltListener() {
            // Failure is ignored, so cityName keeps whatever it held before.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSucces(Call call, String response) {
                Log.e("获取到城市列表onSucces: ", response);
                // A new list is made per response, so an earlier list already passed to the city
                // picker is not changed.
                cityName = new ArrayList<>();
                CitysBean citysBean = new Gson().fromJson(response, CitysBean.class);
                data = citysBean.getData();
                for (int i = 0; i < data.size(); i++) {
                    DataBean dataBean = data.get(i);
                    cityName.add(dataBean.getName());
                }

                // A new location request starts once the city list has arrived.
                initMap();

            }


        });
    }
    //解析资讯头条
    private void zixuntoutiao() {
        // Reads the news list and logs the title of its last entry.
        String url = "http://api.example/baigongxun/f/bgx/info/getInformationListMap.do?";
        OKHttpUtils.newInstance(getActivity()).getAsyncData(url, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSucces(Call call, String response) {

                try {
                    // The "data" field is read as a string and parsed again, then its
                    // "informationList" string is parsed as an array.
                    JSONObject jsonObject = new JSONObject(response);
                    String data = jsonObject.getString("data");
                    JSONObject jsonObject1 = new JSONObject(data);
                    JSONArray jsonArray = new JSONArray(jsonObject1.getString("informationList"));
                    // For an empty array the index is -1, opt returns null and the title becomes
                    // ""; with 4 entries it reads index 3.
                    JSONObject opt = (JSONObject) jsonArray.opt(jsonArray.length()-1);
                    String information_title = opt == null ? "" : opt.getString("information_title");

                    Log.e("打印资讯onSucces: ",information_title);

                } catch (JSONException e) {
                    e.printStackTrace();
                }



            }


        });
    }


    private void tupia() {
        // Ad request; each returned item's position string picks the screen slot it fills.
        String url = "http://api.example/baigongxun/f/bgx/message/getOpeAdAdvertisementMap.do";
        OKHttpUtils.newInstance(getActivity()).getAsyncData(url, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Clears the loading indicator so a failed ad request does not leave it showing.
                showLoading(false);
            }

            @Override
            public void onSucces(Call call, String response) {

                list.clear();
                Log.e("slalalonSucces: ", response);
                showLoading(false);
                // The banner list is cleared before the response is parsed, so a refresh replaces
                // the old images instead of adding to them.
                AdBean adBean = new Gson().fromJson(response, AdBean.class);
                list.clear();
                if (adBean.getData() != null) {
                    for (int i = 0; i < adBean.getData().size(); i++) {

                        AdBean.DataBean dataBean = adBean.getData().get(i);
                        // Positions "0" to "2" feed the banner, "3" the middle ad, "4" and "5" the
                        // two right-hand ads, "6" the bottom bar; any other value is skipped.
                        switch (dataBean.getPosition()) {

                            case "0":
                                // Only the first image of an item is used, and items with a null
                                // or empty image list add nothing to the banner.
                                if (dataBean.getImage() != null && dataBean.getImage().size() != 0) {
                                    list.add(dataBean.getImage().get(0));
                                }

                                break;
                            case "1":
                                if (dataBean.getImage() != null && dataBean.getImage().size() != 0) {
                                    list.add(dataBean.getImage().get(0));
                                }

                                break;
                            case "2":
                                if (dataBean.getImage() != null && dataBean.getImage().size() != 0) {
                                    list.add(dataBean.getImage().get(0));
                                }

                                break;

                            case "3":

                                // The middle ad's remarks are kept for the left panel click, which
                                // sends them as "yearMonth".
                                remarks = dataBean.getRemarks();
                                tv_ad_name.setText(dataBean.getAd_name());
                                tv_describetion.setText(dataBean.getDescribetion());
                                if (dataBean.getImage() != null && dataBean.getImage().size() != 0) {
                                    Glide.with(getContext()).load(dataBean.getImage().get(0)).into(ivMiddleoneHome);
                                }

                                break;
                            case "4":
                                tv_ad_name1.setText(dataBean.getAd_name());
                                if (dataBean.getImage() != null && dataBean.getImage().size() != 0) {
                                    Glide.with(getContext()).load(dataBean.getImage().get(0)).into(ivHomeRight1);
                                }

                                tv_describetion1.setText(dataBean.getDescribetion());
                                // For the right-hand ads the remarks carry the supplier id used
                                // when the image is tapped.
                                id = dataBean.getRemarks();
                                ad_name = dataBean.getAd_name();
                                break;
                            case "5":
                                tv_ad_name2.setText(dataBean.getAd_name());
                                if (dataBean.getImage() != null && dataBean.getImage().size() != 0) {
                                    Glide.with(getContext()).load(dataBean.getImage().get(0)).into(ivHomeRight2);
                                }

                                tv_describetion2.setText(dataBean.getDescribetion());
                                id1 = dataBean.getRemarks();
                                ad_name1 = dataBean.getAd_name();

                                break;
                            case "6":
                                if (dataBean.getImage() != null && dataBean.getImage().size() != 0) {
                                    Glide.with(getContext()).load(dataBean.getImage().get(0)).into(ivBotom);
                                }

                                break;
                        }
                    }


                    // Banner pages follow list order, not the ad position; if the response lists
                    // "1" before "0", page 0 shows the position "1" image.
                    banner.setImages(list).setImageLoader(new GlideImageLoader()).start();

                    // Tapping a banner page only logs an analytics event for pages 0 to 2; no
                    // screen opens.
                    banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            switch (position) {
                                case 0:
                                    MobclickAgent.onEvent(getContext(), "AD_square_1_Count");
                                    break;
                                case 1:
                                    MobclickAgent.onEvent(getContext(), "AD_square_2_Count");
                                    break;
                                case 2:
                                    MobclickAgent.onEvent(getContext(), "AD_square_3_Count");
                                    break;
                            }
                        }
                    });

                }

            }


        });
    }

    /**
     * Each call builds a new location client with high accuracy, a single fix, address lookup, a
     * 20000 ms timeout and no cache, all reporting to mLocationListener.
     */
    private void initMap() {
        mLocationClient = new AMapLocationClient(this.getActivity().getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        // With a single fix requested, this asks for the most recent result rather than the first
        // one found.
        mLocationOption.setOnceLocationLatest(true);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        mLocationOption.setWifiActiveScan(false);
        //设置定位请求超时时间，单位是毫秒
        mLocationOption.setHttpTimeOut(20000);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Receives the single location fix; only a non-null result with error code 0 changes anything.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {

            if (amapLocation != null) {
                Log.i("", "onLocationChanged: " + amapLocation.getErrorInfo());
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    amapLocation.getLocationType();//获取当前定位结果来源
                    double latitude = amapLocation.getLatitude();//获取纬度
                    double longitude = amapLocation.getLongitude();//获取经度
                    amapLocation.getAccuracy();//获取精度信息
                    amapLocation.getAddress();//地址
                    amapLocation.getCountry();//国家信息
                    amapLocation.getProvince();//省信息
                    amapLocation.getCity();//城市信息
                    amapLocation.getDistrict();//城区信息
                    amapLocation.getStreet();//街道信息
                    amapLocation.getStreetNum();//街道门牌号信息
                    amapLocation.getCityCode();//城市编码
                    amapLocation.getAdCode();//地区编码
                    amapLocation.getAoiName();//获取当前定位点的AOI信息
                    amapLocation.getBuildingId();//获取当前室内定位的建筑物Id
                    amapLocation.getFloor();//获取当前室内定位的楼层
                    amapLocation.getGpsAccuracyStatus();//获取GPS的当前状态
                    //获取定位时间
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(amapLocation.getTime());
                    String time = df.format(date);

                    // The located city is shown and stored in CityID, and the id is set to "", so
                    // later screens get an empty cityId.
                    tvAreaHome.setText(amapLocation.getCity());
                    CityID.getInstance().setCityName(amapLocation.getCity());
                    CityID.getInstance().setId("");
                    // When the province text is empty the city name is stored as the province name
                    // instead.
                    if(amapLocation.getProvince().length()==0){
                        CityID.getInstance().setProName(amapLocation.getCity());
                    }else{
                        CityID.getInstance().setProName(amapLocation.getProvince());
                    }


                }
            }
        }
    };

    /**
     * Hot-supplier query with every filter empty, page 1 and up to 100 results.
     */
    private void initProviderUrlMap() {
        providerUrlMap.put("cityId", "");
        providerUrlMap.put("manageType", "");
        providerUrlMap.put("supplierName", "");
        providerUrlMap.put("supplierBrand", "");
        providerUrlMap.put("materialCategoryId", "");
        providerUrlMap.put("supplierViews", "");
        providerUrlMap.put("viewsOrder", "");
        providerUrlMap.put("isHot", "1");
        providerUrlMap.put("page_no", "1");
        providerUrlMap.put("page_size", "100");
    }


    /**
     * Top news query: hot items sorted by views, page 1, four items.
     */
    private void initNewsUrlMap() {
        newsUrlMap.put("isHot", "1");
        newsUrlMap.put("viewsOrder", "1");
        newsUrlMap.put("page_no", "1");
        newsUrlMap.put("page_size", "4");
    }

    /**
     * Inquiry query: date order, page 1, ten items, with no name or solved filter.
     */
    private void initUrlMap() {
        urlMap.put("dateOrder", "1");
        urlMap.put("page_size", "10");
        urlMap.put("page_no", "1");
        urlMap.put("name", "");
        urlMap.put("isSolve", "");
        urlMap.put("memberId", memberId);
    }


    /**
     * Shows six guide pages under the label "guide1"; setShowCounts(1) limits the guide to one
     * showing for that label.
     */
    @Override
    protected void initView() {

        //弹出引导界面
        NewbieGuide.with(this)
                .setLabel("guide1")
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.new_bie_guide1))
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.new_bie_guide2))
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.new_bie_guide3))
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.new_bie_guide4))
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.new_bie_guide5))
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.new_bie_guide6))
                .setShowCounts(1)
                .show();
        mylvTopnewsHome.setFocusable(false);
        newtopMylvAdapter = new NewtopmylvAdapter(informationList, getContext());
        // The tapped position indexes informationList at click time, which matches the adapter
        // because onSuccess gives both the same list.
        mylvTopnewsHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intentdetailnews = new Intent(getActivity(), NewsdetailActivity.class);
                intentdetailnews.putExtra("informationId", informationList.get(position).getId());
                startActivity(intentdetailnews);
            }
        });
        mylvTopnewsHome.setAdapter(newtopMylvAdapter);

        // Horizontal list of hot suppliers, sharing supplierList with its adapter until a response
        // replaces both.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rec_horizontal_select_home.setLayoutManager(linearLayoutManager);
        rec_horizontal_select_home.setFocusable(false);
        selectProviderAdapter = new SelectProviderAdapter(supplierList, getContext());
        rec_horizontal_select_home.setAdapter(selectProviderAdapter);
    }

    /**
     * Builds one marquee row per material inquiry, placing the purchase inquiry with the same
     * index in the row's second half when one exists.
     */
    private void setView() {
        views.clear();
        int size = subInquiryMaterialList.size();
        int size1 = subInquiryPurchaseList.size();
        for (int i = 0; i < subInquiryMaterialList.size(); i++) {

            // Each row keeps its own index for its click handlers; with 5 materials and 3
            // purchases, rows 3 and 4 show no purchase text.
            final int position = i;

            // Inflated without a parent because the marquee view adds the rows itself.
            final LinearLayout moreView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_view, null);
            TextView tv1 = (TextView) moreView.findViewById(R.id.tv1);
            TextView tv2 = (TextView) moreView.findViewById(R.id.tv2);

            moreView.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Login is checked when the row is tapped; without it the login screen opens
                    // instead.
                    if (Login) {
                        Intent intent = new Intent(getContext(), DetailActivity.class);
                        // The material's member id is sent as "inquiryMaterialId" and its own id
                        // as "inquiryId", with quoteType "2" for material quotes.
                        intent.putExtra("inquiryMaterialId", subInquiryMaterialList.get(position).getMember_id());
                        intent.putExtra("inquiryId", subInquiryMaterialList.get(position).getId());
                        intent.putExtra("quoteType", "2");
                        intent.putExtra("titleType", "询材价");
                        MobclickAgent.onEvent(getContext(), "Home_Dynamics_Count");
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
            });

            moreView.findViewById(R.id.rl2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Login) {
                        // Rows past the end of the purchase list have nothing to open, so the tap
                        // does nothing.
                        if (position < subInquiryPurchaseList.size()) {
                            Intent intent = new Intent(getContext(), PurchaseDetailActivity.class);
                            intent.putExtra("inquiryMaterialId", subInquiryPurchaseList.get(position).getMember_id());
                            intent.putExtra("inquiryId", subInquiryPurchaseList.get(position).getId());
                            // Purchase details are opened with quoteType "1", unlike the "2" used
                            // for material rows.
                            intent.putExtra("quoteType", "1");
                            startActivity(intent);

                        }

                    } else {
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
            });

            tv1.setText(subInquiryMaterialList.get(position).getMaterial_name());
            if (position < subInquiryPurchaseList.size()) {
                tv2.setText(subInquiryPurchaseList.get(position).getPurchase_name());

            }

            views.add(moreView);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    /**
     * Sends the three model requests and the ad request on first load, and installs the refresh
     * handler that sends the same four again.
     */
    @Override
    protected void execute() {
        showLoading(true);
        homeFragModle.getnetWorkDate(urlMap, true, this);
        homeFragModle.getInformationList(newsUrlMap, true, this);
        homeFragModle.getSupplierListMap(providerUrlMap, this);
        swiperefHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showLoading(true);
                homeFragModle.getnetWorkDate(urlMap, true, HomeFragment.this);
                homeFragModle.getInformationList(newsUrlMap, true, HomeFragment.this);
                homeFragModle.getSupplierListMap(providerUrlMap, HomeFragment.this);
                tupia();
                // The refresh spinner stops as soon as the requests are sent; the loading
                // indicator is what tracks them until the callbacks run.
                swiperefHome.setRefreshing(false);
                swiperefHome.setEnabled(true);
            }
        });
        tupia();

    }

    /**
     * Replaces ad_list with three local ad drawable ids.
     */
    private void setbannelayout() {
        ad_list.clear();
        ad_list.add(R.drawable.adth);
        ad_list.add(R.drawable.adone);
        ad_list.add(R.drawable.adtwo);
    }

    /**
     * Inquiry result: a list that comes back null keeps the previous one, then the rows are
     * rebuilt and handed to the marquee.
     */
    @Override
    public void onSuccess(InquiryListMapBean inquiryListMapBean, boolean isfirst) {
        showLoading(false);
        if (inquiryListMapBean != null) {
            if (inquiryListMapBean.getData() != null) {
                if (inquiryListMapBean.getData().getSubInquiryMaterialList() != null) {
                    subInquiryMaterialList = inquiryListMapBean.getData().getSubInquiryMaterialList();
                }
                if (inquiryListMapBean.getData().getSubInquiryPurchaseList() != null) {
                    subInquiryPurchaseList = inquiryListMapBean.getData().getSubInquiryPurchaseList();
                }

                setView();

                // upview1 is looked up in onCreateView, so it must run before any response
                // arrives.
                upview1.setViews( views);

            }
        }
    }

    /**
     * News result: a valid list replaces informationList and is passed to the adapter; a body
     * without data shows the server's error message.
     */
    @Override
    public void onSuccess(InformationListMapBean informationListMapBean, boolean isfirst) {
        showLoading(false);
        if (informationListMapBean != null) {
            if (informationListMapBean.getData() != null && informationListMapBean.getData().getInformationList() != null) {
                informationList = informationListMapBean.getData().getInformationList();
                newtopMylvAdapter.setList(informationList);
                newtopMylvAdapter.notifyDataSetChanged();
            } else {
                MyToast.shortToast(getActivity(), informationListMapBean.getErrormsg());
            }
        } else {
            MyToast.shortToast(getActivity(), "没有数据");
        }
    }


    /**
     * Supplier result: the list is taken as given, even if the data holds none; a body without
     * data shows its error code in a toast.
     */
    @Override
    public void onSuccess(SupplierInfoListMapBean supplierInfoListMapBean) {
        showLoading(false);
        if (supplierInfoListMapBean != null) {
            if (supplierInfoListMapBean.getData() != null) {
                supplierList = supplierInfoListMapBean.getData().getSupplierList();
                selectProviderAdapter.setList(supplierList);
                selectProviderAdapter.notifyDataSetChanged();
            } else {
                MyToast.shortToast(getActivity(), supplierInfoListMapBean.getErrorcode());
            }
        } else {
            MyToast.shortToast(getActivity(), "获取信息失败");
        }
    }

    /**
     * Shared failure callback for the model requests; it resets both the loading and refresh
     * states before showing the toast.
     */
    @Override
    public void onFailure(Exception e) {
        showLoading(false);
        swiperefHome.setRefreshing(false);
        swiperefHome.setEnabled(true);
        MyToast.shortToast(getActivity(), "加载异常");

    }

    /**
     * Unbinding releases the bound view references once the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * The root view comes from the base class; binding happens here so that initData, execute and
     * the callbacks can use the fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);

        // The spacer view is made visible only on API 19 and above; on older versions it keeps the
        // visibility set in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            null_view.setVisibility(View.VISIBLE);
        }
        tv_ad_name = (TextView) rootView.findViewById(R.id.tv_ad_name);
        tv_describetion = (TextView) rootView.findViewById(R.id.tv_describetion);
        tv_ad_name1 = (TextView) rootView.findViewById(R.id.tv_ad_name1);
        tv_describetion1 = (TextView) rootView.findViewById(R.id.tv_describetion1);
        tv_ad_name2 = (TextView) rootView.findViewById(R.id.tv_ad_name2);
        tv_describetion2 = (TextView) rootView.findViewById(R.id.tv_describetion2);
        upview1 = (UPMarqueeView) rootView.findViewById(R.id.upview1);

        return rootView;
    }

    @OnClick({R.id.left,R.id.iv_inquirymessage_home, R.id.rela_mesageprice_honme, R.id.tv_markitprice_honme, R.id.tv_provider_honme,
            R.id.tv_referenceprice_honme, R.id.tv_casestore_honme, R.id.iv_middleone_home, R.id.iv_home_right1, R.id.iv_home_right2,
            R.id.iv_botom, R.id.tv_selectprovider_home, R.id.tv_area_home, R.id.iv_bell_home, R.id.iv_search, R.id.tv_search_home})
    public void onClick(View view) {
        switch (view.getId()) {
            // The text search box opens the price screen with "市场价", while the icon below sends an
            // empty price.
            case R.id.tv_search_home:
                //搜索界面
                intentmarket.putExtra("price", "市场价");
                startActivity(intentmarket);
                break;
            case R.id.iv_search:
                //搜索界面
                intentmarket.putExtra("price", "");
                startActivity(intentmarket);
                MobclickAgent.onEvent(getContext(), "Home_Top_Search_Count");
                break;
            // Notifications need login; otherwise the login screen opens.
            case R.id.iv_bell_home:

                if (Login) {
                    Intent intent = new Intent(getContext(), InformationActivity.class);
                    startActivity(intent);
                    MobclickAgent.onEvent(getContext(), "Home_Information_Notification_Count");
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }

                break;
            // Opens the city picker with the shown city and the fetched name list; its reply is
            // handled in onActivityResult by result code.
            case R.id.tv_area_home:
                Intent intentArea = new Intent(getContext(), CityActivity.class);
                intentArea.putExtra("cityName", tvAreaHome.getText().toString());
                intentArea.putExtra("state", "1");
                intentArea.putStringArrayListExtra("cityNameList", (ArrayList<String>) cityName);
                startActivityForResult(intentArea, 0);
                break;
            case R.id.tv_selectprovider_home:
                Intent ir = new Intent(getActivity(), ProviderActivity.class);
                startActivity(ir);
                MobclickAgent.onEvent(getContext(), "More_Supplise_Count");
                break;
            case R.id.iv_botom:
                if (Login) {
                    Intent intent = new Intent(getActivity(), myInviteActivity.class);
                    startActivity(intent);
                    MobclickAgent.onEvent(getContext(), "AD_bar_Count");
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }

                break;

            // Both right-hand ads open company details using the supplier id and title saved from
            // the ad response.
            case R.id.iv_home_right1:
                Intent intent1 = new Intent(getContext(), CompanyDetailActivity.class);
                intent1.putExtra("supplierId", id);
                intent1.putExtra("title", ad_name);
                startActivity(intent1);
                break;

            case R.id.iv_home_right2:
                Intent intent2 = new Intent(getContext(), CompanyDetailActivity.class);
                intent2.putExtra("supplierId", id1);
                intent2.putExtra("title", ad_name1);
                startActivity(intent2);
                break;

            // Opens the monthly price screen with the middle ad's remarks as the month and the
            // current CityID id, which this fragment sets to "".
            case R.id.left:
                Intent intentMonthMes = new Intent(getContext(), MonthMesPriceActivity.class);
                intentMonthMes.putExtra("title", "最新信息价");
                intentMonthMes.putExtra("yearMonth", remarks);
                intentMonthMes.putExtra("cityId", CityID.getInstance().getId());
                startActivity(intentMonthMes);

                break;
            case R.id.iv_inquirymessage_home:
                // Posts a MainEvent "checkedissue" on the default bus for any subscriber to
                // handle.
                EventBus.getDefault().post(new MainEvent("checkedissue"));

                break;
            case R.id.rela_mesageprice_honme:
                Intent intentmarmessage = new Intent(getActivity(), MessagePriceActivity.class);
                // The displayed city name text, not an id, is sent under the "cityId" key.
                intentmarmessage.putExtra("cityId", tvAreaHome.getText());
                startActivity(intentmarmessage);
                MobclickAgent.onEvent(getContext(), "Access_Information_Price_Count");
                break;
            case R.id.tv_markitprice_honme:
                intentmarket.putExtra("price", "市场价");
                startActivity(intentmarket);
                MobclickAgent.onEvent(getContext(), "Access_Market_Price_Count");
                break;
            case R.id.tv_provider_honme:
                Intent intentreProvider = new Intent(getActivity(), ProviderActivity.class);
                startActivity(intentreProvider);
                MobclickAgent.onEvent(getContext(), "Access_Supplier_Count");
                break;
            case R.id.tv_referenceprice_honme:
                Intent intentreference = new Intent(getActivity(), PriceActivity.class);
                intentreference.putExtra("price", "参考价");
                startActivity(intentreference);
                MobclickAgent.onEvent(getContext(), "Access_Reference_Price_Count");
                break;
            case R.id.tv_casestore_honme:
                Intent intentCasestoreActivity = new Intent(getContext(), CasestoreActivity.class);
                startActivity(intentCasestoreActivity);
                MobclickAgent.onEvent(getContext(), "Access_Case_Library_Count");
                break;
        }
    }


    /**
     * Branches on the result code only; the request code is not checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String address;
        switch (resultCode) {
            // Result 6 only updates the label; any exception, such as missing data, is caught and
            // printed.
            case 6:
                try {
                    address = data.getStringExtra("address");
                    if (!address.equals("")) {
                        tvAreaHome.setText(address);

                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }

            // A city picked in the picker updates the label and CityID's province and city names,
            // and resets its id to "".
            case CityActivity.RESULT_CITY:
                address = data.getStringExtra("address");
                if (!address.equals("")) {
                    tvAreaHome.setText(address);

                }
                CityID.getInstance().setId("");
                CityID.getInstance().setProName(data.getStringExtra("pro_name"));
                CityID.getInstance().setCityName(data.getStringExtra("address"));


                break;
            // Result 9 only updates the label when the address is not empty.
            case 9:
                address = data.getStringExtra("address");
                if (!address.equals("")) {
                    tvAreaHome.setText(address);


                }
                break;
        }
    }


    /**
     * The two checks overlap: for y from 280 to 319 the dark style is set and then replaced by the
     * light one, so y=300 ends light and y=320 ends dark.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (scrollView == scrollView) {

            if (y >= 280) {
                ivBellHome.setImageResource(R.drawable.black_news);
                tvAreaHome.setTextColor(Color.parseColor("#333333"));
                ivSearch.setImageResource(R.drawable.search_black);
                viewWhliteLine.setVisibility(View.VISIBLE);
                Drawable drawable = getResources().getDrawable(R.drawable.down_black);
                // setCompoundDrawables needs explicit bounds; the arrow is drawn 14 px smaller
                // than its minimum width and height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth() - 14, drawable.getMinimumHeight() - 14);
                tvAreaHome.setCompoundDrawables(null, null, drawable, null);
                // Past the threshold the top bar turns white, with a gray spacer and a visible
                // divider line.
                relaInnertopHome.setBackgroundColor(getResources().getColor(R.color.white));
                null_view.setBackgroundColor(getResources().getColor(R.color.text_color_type_gray));
                Log.e("scrollView: ", x+"   "+y);
            }
            if (y < 320) {
                Drawable drawable = getResources().getDrawable(R.drawable.d_xiala_bai);
                drawable.setBounds(0, 0, drawable.getMinimumWidth() - 14, drawable.getMinimumHeight() - 14);
                tvAreaHome.setCompoundDrawables(null, null, drawable, null);
                tvAreaHome.setTextColor(Color.parseColor("#ffffff"));
                ivBellHome.setImageResource(R.drawable.icon_lingdang);
                ivSearch.setImageResource(R.drawable.search);
                viewWhliteLine.setVisibility(View.INVISIBLE);
                // Near the top the bar and spacer go transparent, with white text and icons.
                relaInnertopHome.setBackgroundColor(getResources().getColor(R.color.transparent));
                null_view.setBackgroundColor(getResources().getColor(R.color.transparent));

            }
        }
    }

    /**
     * Banner image loader: Glide loads each path, and for paths whose scheme is missing or does
     * not start with "http" the image URI is also set directly.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context)
                    .load(path)
                    .into(imageView);
            // Paths must be Strings, which holds because the banner is given the list of image
            // address strings.
            Uri uri = Uri.parse((String) path);
            if (uri.getScheme() == null || !uri.getScheme().startsWith("http")) {
                imageView.setImageURI(uri);
            }
        }
    }
}
