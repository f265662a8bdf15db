/*
 * Shows a paged list of suppliers that match a search keyword, and lets the user narrow the list
 * by city, brand and material category. Every supplier query goes through suppliermap, a parameter
 * map that each filter action edits before calling searchProviderModle.getnetWorkDate. The result
 * comes back through the onSuccess overload that takes the isfirst flag. Brand and city are picked
 * in separate activities and return through onActivityResult with request codes 5 and 8, while
 * categories are chosen in a popup built from lists filled by earlier network callbacks. The
 * stateRefresh flag makes later searches and refreshes keep the city chosen in CityActivity
 * instead of the default city.
 */
package com.gw.BaiGongXun.ui.searchprovider;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.gw.BaiGongXun.bean.materialcategorylist.DataBean;
import com.gw.BaiGongXun.bean.materialcategorylist.MaterialCategoryListMap;
import com.gw.BaiGongXun.bean.supplierbrand.SupplierBrandBean;
import com.gw.BaiGongXun.bean.supplierbrand.SupplierBrandListBean;
import com.gw.BaiGongXun.bean.supplierinfolistmap.SupplierInfoListMapBean;
import com.gw.BaiGongXun.bean.supplierinfolistmap.SupplierListBean;
import com.gw.BaiGongXun.ui.cityactivity.CityActivity;
import com.gw.BaiGongXun.ui.comparydetail.CompanyDetailActivity;
import com.gw.BaiGongXun.ui.priceactivity.ClassifyoneAdapter;
import com.gw.BaiGongXun.ui.priceactivity.ClassifytwoAdapter;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchProviderActivity extends BaseActivity implements SearchproviderContract.View, SearchproviderContract.Onloadingbrandlist, SearchproviderContract.OnLoadingListener, SearchproviderContract.OnloadingCategroylist, SearchproviderContract.OnloadingSecondCategroylist {

    @Bind(R.id.recy_searchprovider)
    RecyclerView recySearchprovider;
    @Bind(R.id.lila_top_searchprovider)
    LinearLayout lilaTopSearchprovider;
    @Bind(R.id.tv_title_headtitle)
    TextView tvTitleHeadtitle;
    @Bind(R.id.tv_finish_headtitle)
    TextView tvFinishHeadtitle;
    @Bind(R.id.tv_back_headtitle)
    TextView tvBackHeadtitle;
    @Bind(R.id.rela_innertop_headtitle)
    RelativeLayout relaInnertopHeadtitle;
    @Bind(R.id.et_search_itemsearch)
    EditText etSearchItemsearch;
    @Bind(R.id.tv_search_itemsearch)
    TextView tvSearchItemsearch;
    @Bind(R.id.rl_nationwide_searchprovider)
    RelativeLayout rlNationwideSearchprovider;
    @Bind(R.id.rl_date_searchprovider)
    RelativeLayout rlDateSearchprovider;
    @Bind(R.id.rl_classify_searchprovider)
    RelativeLayout rlClassifySearchprovider;
    @Bind(R.id.cb_nationwide_searchprovider)
    CheckBox cbNationwideSearchprovider;
    @Bind(R.id.cb_date_searchprovider)
    CheckBox cbDateSearchprovider;
    @Bind(R.id.cb_classify_searchprovider)
    CheckBox cbClassifySearchprovider;
    @Bind(R.id.recy_classifyone_searchprovider)
    RecyclerView recyClassifyoneSearchprovider;
    @Bind(R.id.recy_classifytwo_searchprovider)
    RecyclerView recyClassifytwoSearchprovider;
    @Bind(R.id.lila_classify_searchprovider)
    LinearLayout lilaClassifySearchprovider;
    @Bind(R.id.swip_searchprovider)
    SwipeRefreshLayout swipSearchprovider;
    /**
     * Sends every network request; the results come back through the callback interfaces this
     * activity implements.
     */
    private SearchProviderModle searchProviderModle;
    private List<SupplierBrandListBean> listBeen;
    private SearchProviderAdapter searchProviderAdapter;
    private View brandView;
    private PopupWindow brandPopubWindow;
    private RecyclerView brandRecyclew;
    private BrandAdapter brandAdapter;
    /**
     * Rows shown by searchProviderAdapter; the list is replaced on a first-page result and
     * appended to otherwise.
     */
    private List<SupplierListBean> supplierlist;
    private View classifyView;
    private PopupWindow classifyPopubWindow;
    private RecyclerView recyClassifyone;
    private RecyclerView recyClassifytwo;
    private ClassifyoneAdapter classifyoneAdapter;
    private ClassifytwoAdapter classifytwoAdapter;
    /**
     * First-level categories from the category callback; the popup will not open while this list
     * is empty.
     */
    private List<DataBean> categorylistFirst;
    private Map<String, String> categorymap;
    private String supplierSearchString;
    /**
     * Query parameters for supplier searches. Filter actions change single keys and keep the rest,
     * so a brand or category choice stays in force until initSuppliermap resets it.
     */
    private Map<String, String> suppliermap;
    /**
     * Second-level list currently shown in the popup. The second-level click handler reads the
     * tapped item from this list, so it must match what classifytwoAdapter displays.
     */
    private List<DataBean> currentCategoryListSecond;
    private String cityId = "";
    private String materialBrand = "";
    private String brandOrder = "";
    private Map<String, String> brandurlmap;
    /**
     * Second-level categories keyed by the id of their first-level parent, with one entry added
     * per non-empty response.
     */
    private Map<String, List<DataBean>> categoryMapSecond;
    /**
     * The same map is reused for every second-level request; only classId changes between calls.
     */
    private Map<String, String> categorySecondUrlMap;
    private Animation animIn;
    private Animation animOut;
    /**
     * Dimming overlay that fades in while the category popup is open.
     */
    View darkView;
    /**
     * Stays 0 until CityActivity returns, then becomes 1, so searches and refreshes use
     * CityID.getChangId instead of the default CityID.getId.
     */
    int stateRefresh=0;
    @Override
    protected void initData() {
        cbNationwideSearchprovider.setText("全国");
        tvTitleHeadtitle.setText("供应商");
        // The keyword from the launching intent fills both the search box and the supplierName
        // key. The key is set after initSuppliermap because that method resets it to an empty
        // string.
        supplierSearchString = getIntent().getStringExtra("keyword");
        etSearchItemsearch.setText(supplierSearchString);
        searchProviderModle = new SearchProviderModle();
        listBeen = new ArrayList<>();
        brandurlmap = new HashMap<>();
        initBrandUrlMap();//初始化品牌搜索的url
        categorymap = new HashMap<>();
        initCategoryMap();//初始化一级分类搜索的url
        suppliermap = new HashMap<>();
        initSuppliermap();//初始化供应商搜索
        suppliermap.put("supplierName", supplierSearchString);
        supplierlist = new ArrayList<>();
        categorylistFirst = new ArrayList<>();
        currentCategoryListSecond = new ArrayList<>();
        categoryMapSecond = new HashMap<>();
        categorySecondUrlMap = new HashMap<>();
        initsecondcategory();//初始化二级分类
    }

    private void initsecondcategory() {
        // Gives the shared second-level map a starting classId; each real request overwrites it.
        categorySecondUrlMap.put("classId", "0");
    }

    /**
     * Resets every supplier query key to its default: the default city, no filters, and the first
     * page with 30 rows. Callers put their own keys in afterwards.
     */
    private void initSuppliermap() {
        suppliermap.put("cityId", CityID.getInstance().getId());
        suppliermap.put("manageType", "");
        suppliermap.put("supplierName", "");
        suppliermap.put("supplierBrand", "");
        suppliermap.put("materialCategoryId", "");
        suppliermap.put("supplierViews", "");
        suppliermap.put("viewsOrder", "");
        suppliermap.put("isHot", "");
        suppliermap.put("page_no", "1");
        suppliermap.put("page_size", "30");
    }

    private void initCategoryMap() {
        // classId 0 asks for the top level of the category tree.
        categorymap.put("classId", "0");
    }

    private void initBrandUrlMap() {
        // Empty city, brand and order values request the brand list with no filtering.
        brandurlmap.put("cityId", "");
        brandurlmap.put("materialBrand", "");
        brandurlmap.put("brandOrder", "");
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void execute() {
        // Starts three separate requests: the first supplier page, the brand list and the
        // first-level categories. They can return in any order.
        searchProviderModle.getnetWorkDate(suppliermap,true,this);
        searchProviderModle.getBrandlist(brandurlmap, this);
        searchProviderModle.getCategorylist(categorymap, this);
        swipSearchprovider.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh drops the keyword, brand and category filters and restores
                // their labels, then reloads the first page. The chosen city is kept when
                // stateRefresh is 1.
                initSuppliermap();
                cbDateSearchprovider.setText("品牌");
                cbClassifySearchprovider.setText("经营材料");
                if (stateRefresh==1){
                    suppliermap.put("cityId", CityID.getInstance().getChangId());
                }
                searchProviderModle.getnetWorkDate(suppliermap, true,SearchProviderActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_searchprovider;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        darkView = findViewById(R.id.main_darkview);
        animIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        animOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page with the current filters whenever the activity returns to the
        // front. Returning from BrandActivity or CityActivity therefore sends this request as well
        // as the one in onActivityResult.
        searchProviderModle.getnetWorkDate(suppliermap,true,this);
    }

    @Override
    public void onSuccess(SupplierBrandBean supplierBrandBean) {
        // Keeps the previous listBeen when the response or its data is null.
        if (supplierBrandBean != null && supplierBrandBean.getData() != null) {
            listBeen = supplierBrandBean.getData().getSupplierBrandList();
        }
    }

    @Override
    public void onSuccess(SupplierInfoListMapBean supplierInfoListMapBean, boolean isfirst) {
        // isfirst marks a new query, so the refresh spinner is stopped and the adapter is rebuilt
        // only on this path.
        if (isfirst){
            swipSearchprovider.setRefreshing(false);
            swipSearchprovider.setEnabled(true);
            if (supplierInfoListMapBean != null && supplierInfoListMapBean.getData() != null && supplierInfoListMapBean.getData().getSupplierList() != null) {
                supplierlist = supplierInfoListMapBean.getData().getSupplierList();
                recySearchprovider.setLayoutManager(new LinearLayoutManager(this));
                searchProviderAdapter = new SearchProviderAdapter(this, supplierlist);
                //项目跳转
                searchProviderAdapter.setmOnItemClickListener(new SearchProviderAdapter.OnItemClickListener() {
                    @Override
                    public void click(int position) {
                        Intent intentProviderDetail = new Intent(SearchProviderActivity.this, CompanyDetailActivity.class);
                        // position indexes supplierlist, the same list given to the adapter, so
                        // the detail screen gets the tapped row's id and name.
                        intentProviderDetail.putExtra("supplierId", supplierlist.get(position).getId());
                        intentProviderDetail.putExtra("title", supplierlist.get(position).getSupplier_name());
                        startActivity(intentProviderDetail);
                    }
                });
                recySearchprovider.setAdapter(searchProviderAdapter);
            } else {
                MyToast.shortToast(this,"没有查到到供应商信息");
            }
        }else {
            // A later page that has no list still redraws the rows already held. This branch needs
            // searchProviderAdapter to exist from an earlier first-page result.
            if (supplierInfoListMapBean != null && supplierInfoListMapBean.getData() != null && supplierInfoListMapBean.getData().getSupplierList() != null) {
                supplierlist.addAll(supplierInfoListMapBean.getData().getSupplierList());
            }
            searchProviderAdapter.setSupplierlist(supplierlist);
            searchProviderAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onSuccess(MaterialCategoryListMap materialCategoryListMap) {
        if (materialCategoryListMap != null && materialCategoryListMap.getData() != null) {
            categorylistFirst = materialCategoryListMap.getData();
            // For each first-level category, classId is overwritten with that category's id and a
            // second-level request is sent with the id attached, so the reply can be stored under
            // it. For example, three categories give three requests and, once all three answer
            // with data, three keys in categoryMapSecond.
            for (int i = 0; i < materialCategoryListMap.getData().size(); i++) {
                categorySecondUrlMap.put("classId", materialCategoryListMap.getData().get(i).getId());
                searchProviderModle.getSecondCategorylist(categorySecondUrlMap, materialCategoryListMap.getData().get(i).getId(), this);
            }
        }
    }

    @Override
    public void onSuccess(MaterialCategoryListMap materialCategoryListMap, String id) {
        // A missing or empty reply stores nothing for that id, so the popup finds no children for
        // that parent. A toast is shown for each such reply.
        if (materialCategoryListMap != null && materialCategoryListMap.getData() != null && materialCategoryListMap.getData().size()!= 0) {
            categoryMapSecond.put(id, materialCategoryListMap.getData());
        } else {
            MyToast.shortToast(this, "没有查到到材料信息");
        }
    }

    @Override
    public void onFailure(Exception e) {
        MyToast.shortToast(this, "数据加载失败");
    }

    private void initClassifypopub(View parent) {
        // The popup view and its two lists are built once and reused. The adapters below are
        // rebuilt on every opening so they pick up the latest category data.
        if (classifyPopubWindow == null) {
            classifyView = LayoutInflater.from(this).inflate(R.layout.popub_classify, null);
            classifyPopubWindow = new PopupWindow(this);
            recyClassifyone = (RecyclerView) classifyView.findViewById(R.id.recyone_popubclassify);
            recyClassifyone.setLayoutManager(new LinearLayoutManager(this));
            recyClassifyone.addItemDecoration(new DividerItemDecoration(this, 1));
            recyClassifytwo = (RecyclerView) classifyView.findViewById(R.id.recytwo_pobubclassify);
            recyClassifytwo.setLayoutManager(new LinearLayoutManager(this));
            recyClassifytwo.addItemDecoration(new DividerItemDecoration(this, 1));
        }
        //一级分类的adapter
        if (categorylistFirst != null && categorylistFirst.size()!= 0) {
            classifyoneAdapter = new ClassifyoneAdapter(this, categorylistFirst);
            classifyoneAdapter.setmOnItemClickListener(new ClassifyoneAdapter.OnItemClickListener() {
                @Override
                public void click(TextView tvYearPopub, int position) {
                    // Looks up the tapped parent's children in categoryMapSecond. If that reply
                    // has not arrived or was empty, the lookup returns null.
                    currentCategoryListSecond = categoryMapSecond.get(categorylistFirst.get(position).getId());
                    classifytwoAdapter.setListbean(currentCategoryListSecond);
                    classifytwoAdapter.notifyDataSetChanged();
                }
            });
            recyClassifyone.setAdapter(classifyoneAdapter);
        } else {
            MyToast.shortToast(this, "没有材料信息");
            return;
        }
        // Each opening starts by showing the first parent's children.
        currentCategoryListSecond = categoryMapSecond.get(categorylistFirst.get(0).getId());
        //二级分类的Adapter
        classifytwoAdapter = new ClassifytwoAdapter(this, categoryMapSecond, categorylistFirst.get(0).getId());
        classifytwoAdapter.setmOnItemClickListener(new ClassifytwoAdapter.OnItemClickListener() {
            @Override
            public void click(int position) {
                // Keeps only cityId from the previous query, sets materialCategoryId to the tapped
                // child, and resets paging to page 1 with 30 rows. It then reloads the list and
                // closes the popup.
                cbClassifySearchprovider.setText(currentCategoryListSecond.get(position).getName());
                suppliermap.put("manageType", "");
                suppliermap.put("supplierName", "");
                suppliermap.put("supplierBrand", "");
                suppliermap.put("materialCategoryId", currentCategoryListSecond.get(position).getId());
                suppliermap.put("supplierViews", "");
                suppliermap.put("viewsOrder", "");
                suppliermap.put("isHot", "");
                suppliermap.put("page_no", "1");
                suppliermap.put("page_size", "30");
                searchProviderModle.getnetWorkDate(suppliermap, true,SearchProviderActivity.this);
                classifyPopubWindow.dismiss();
            }
        });
        recyClassifytwo.setAdapter(classifytwoAdapter);
        classifyPopubWindow.setContentView(classifyView);
        ColorDrawable cd = new ColorDrawable(0x10000);
        classifyPopubWindow.setBackgroundDrawable(cd);
        classifyPopubWindow.setFocusable(true);
        // Height is three fifths of the screen height in integer arithmetic; for example, 1920 px
        // gives 1920*3/5 = 1152. The width spans the whole screen.
        classifyPopubWindow.setHeight(ScreenUtils.getScreenH(this) * 3 / 5);
        classifyPopubWindow.setWidth(ScreenUtils.getScreenW(this));
        // The popup is anchored below the view with id line, not below the tapped checkbox.
        classifyPopubWindow.showAsDropDown(findViewById(R.id.line));
        classifyPopubWindow.setAnimationStyle(-1);
        darkView.startAnimation(animIn);
        darkView.setVisibility(View.VISIBLE);
        // However the popup is dismissed, the overlay fades out and the window alpha is set back
        // to 1.
        classifyPopubWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkView.startAnimation(animOut);
                darkView.setVisibility(View.GONE);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @OnClick({R.id.tv_search_itemsearch,R.id.tv_back_headtitle, R.id.cb_nationwide_searchprovider, R.id.cb_date_searchprovider, R.id.cb_classify_searchprovider})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search_itemsearch:
                // Rebuilds the query from defaults, resets the brand label and filter, and uses
                // the trimmed search-box text as supplierName. The city chosen in CityActivity is
                // restored when stateRefresh is 1.
                initSuppliermap();
                cbDateSearchprovider.setText("品牌");
                supplierSearchString = etSearchItemsearch.getText().toString().trim();
                suppliermap.put("supplierName",supplierSearchString);
                if (stateRefresh==1){
                    suppliermap.put("cityId", CityID.getInstance().getChangId());
                }
                Log.e("打印urlmaponClick: ", String.valueOf(suppliermap));
                searchProviderModle.getnetWorkDate(suppliermap,true,this);
                break;
            case R.id.cb_nationwide_searchprovider:
                Intent intentArea = new Intent(this,CityActivity.class);
                // Passes the current city label and state "0" to CityActivity; its result returns
                // with request code 8.
                intentArea.putExtra("cityName",cbNationwideSearchprovider.getText().toString());
                intentArea.putExtra("state","0");
                startActivityForResult(intentArea,8);
                break;
            case R.id.cb_date_searchprovider:
                // The brand is picked in BrandActivity, and its choice returns with request code
                // 5.
                Intent intent = new Intent(this, BrandActivity.class);
                startActivityForResult(intent,5);
                break;
            case R.id.cb_classify_searchprovider:
                initClassifypopub(cbClassifySearchprovider);
                break;
            case R.id.tv_back_headtitle:
                this.finish();
                break;
        }
    }
    /**
     * 获取回调的数据
     */
    @Override
    protected void  onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 makes the returned supplierBrand both the label and the filter. If the
        // picker closes without data, data is null and getStringExtra throws; the catch logs the
        // exception and no request is sent here.
        if (requestCode == 5) {
            try {
                cbDateSearchprovider.setText(data.getStringExtra("supplierBrand"));
                suppliermap.put("supplierBrand", data.getStringExtra("supplierBrand"));
                searchProviderModle.getnetWorkDate(suppliermap, true,this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (requestCode==8) {
            // stateRefresh is set before the try, so even a failed return switches later searches
            // to CityID.getChangId.
            stateRefresh=1;
            try {
                String address=data.getStringExtra("address");
                // The brand label doubles as the brand filter's state: any text other than the
                // placeholder is applied again as supplierBrand.
                if (!cbDateSearchprovider.getText().toString().equals("品牌")) {
                    suppliermap.put("supplierBrand", cbDateSearchprovider.getText().toString());
                }
                // The city id comes from CityID.getChangId, not from the intent; only the address
                // label is read from data.
                suppliermap.put("cityId", CityID.getInstance().getChangId());
                cbNationwideSearchprovider.setText(address);
                searchProviderModle.getnetWorkDate(suppliermap, true,this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
