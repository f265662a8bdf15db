/*
 * Shows a searchable, paged list of cases filtered by city, date order and a three-level category
 * picker, and opens a detail screen when a case is tapped. One shared query map, caseUrlmap, is
 * edited by search, the date toggle, category choice, city choice, refresh and load-more, and each
 * of these hands it to CasestoreModle, whose replies come back through the onSuccess overloads
 * here. At start the first-level categories load, then the second level for each one, and the
 * third level loads only when a second-level item is tapped. Tapping a case with case_pay "2"
 * checks the member's balance, asks for confirmation, sends a buy request, and opens the detail
 * only if that request reports success.
 */
package com.gw.BaiGongXun.ui.casestoreactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.gw.BaiGongXun.CityID;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.PersonInfoBean;
import com.gw.BaiGongXun.bean.caseInfolistmap.CaseInfoListMapBean;
import com.gw.BaiGongXun.bean.casecategorycilstmap.CaseBuyBean;
import com.gw.BaiGongXun.bean.casecategorycilstmap.CaseCategoryListMapBean;
import com.gw.BaiGongXun.bean.casecategorycilstmap.DataBean;
import com.gw.BaiGongXun.http.RetrofitService;
import com.gw.BaiGongXun.ui.casestoredetail.CasestoreDetailActivity;
import com.gw.BaiGongXun.ui.cityactivity.CityActivity;
import com.gw.BaiGongXun.ui.mainactivity.homefragment.DefineBAGRefreshView;
import com.gw.BaiGongXun.utils.ConfimPopup;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.gw.BaiGongXun.utils.ScreenUtils;
import com.gw.BaiGongXun.utils.Solve7PopupWindow;
import com.gw.BaiGongXun.utils.SpaceItemDecoration;
import com.gw.BaiGongXun.utils.TextUtil;
import com.gw.BaiGongXun.utils.ToastUtils;
import com.tencent.open.utils.Global;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CasestoreActivity extends BaseActivity implements CasestoreContract.View, CasestoreContract.OnmemberBuyCaseListener, CasestoreContract.OnLoadingListener, CasestoreContract.OnCategoryListener, CasestoreContract.OnSecondCategoryListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.tv_back_head)
    ImageView tvBackHead;
    @Bind(R.id.tv_title_head)
    TextView tvTitleHead;
    @Bind(R.id.head_provider)
    RelativeLayout head_provider;
    @Bind(R.id.et_search_searchpdfload)
    EditText etSearchSearchpdfload;
    @Bind(R.id.tv_search_searchpdfload)
    TextView tvSearchSearchpdfload;
    @Bind(R.id.cb_nationwide_casestore)
    CheckBox cbNationwideCasestore;
    @Bind(R.id.cb_date_casestore)
    CheckBox cbDateCasestore;
    @Bind(R.id.cb_classify_casestore)
    CheckBox cbClassifyCasestore;
    @Bind(R.id.caseline)
    View caseline;
    @Bind(R.id.recy_casestore)
    RecyclerView recyCasestore;
    @Bind(R.id.swip_casestore)
    BGARefreshLayout swipCasestore;
    private CasestoreContract.Presenter presenter;
    /**
     * isFirst is passed with each case-list request, and true makes onSuccess replace the list
     * instead of appending to it. The two category flags are passed unchanged to the category
     * requests.
     */
    private boolean categoryIsfirst, categorySecondIsfirst, isFirst;
    /**
     * Query parameters for the first-level category request, which is fixed at classId "0".
     */
    private Map<String, String> categoryurl;
    /**
     * Reused for every second-level and third-level category request, and its classId is
     * overwritten before each call.
     */
    private Map<String, String> secondcategoryUrl;
    /**
     * Parameters for the paged case-list request that all list reloads share: location, classId,
     * dateOrder, page_size, page_no, memberId and name.
     */
    private Map<String, String> caseUrlmap;
    /**
     * Parameters for buying a paid case, filled with caseId and memberId when the user confirms.
     */
    private Map<String, String> caseBuyUrl;
    private List<CaseInfoListMapBean.BodyBean.DataBean> caseInfoList;
    private List<DataBean> categorylist;
    private List<DataBean> categorylistSecond;
    private List<DataBean> categorythreelist;
    private CasestoreAdapter casestoreAdapter;
    private Solve7PopupWindow classifyPopubWindow;
    private View classifyView;
    private RecyclerView categoryone, categorytwo, categorythree;
    private CategoryoneAdapter categoryoneAdapter;
    private CategorytwoAdapter categorytwoAdapter, categorythreeAdapter;
    private CasestoreModle casestoreModle;
    private int stateRefresh = 0;//标识 是通过刷新数据 还是通过地址选择数据展示recycleview
    /**
     * Second-level categories keyed by first-level category id, filled as each reply arrives. Only
     * non-empty replies are stored, so a missing key means no subcategories.
     */
    private Map<String, List<DataBean>> ategorySecondMap;
    private static final int RESULTCODE = 90;
    /**
     * Current page of the case list, reset to 1 by search, refresh and city change, and advanced
     * by load-more.
     */
    private int page_no = 1;
    private String memberId = "";

    @Override
    protected void initData() {
        tvTitleHead.setText("案例库");
        casestoreModle = new CasestoreModle();
        // The member id saved under "user" is sent with case-list and buy requests, and is "" when
        // none is stored.
        SharedPreferences sp = this.getSharedPreferences("user", Activity.MODE_PRIVATE);
        memberId = sp.getString("memberId", "");
        // The category maps must exist before execute() issues the first category request.
        initCategoryMap();
        categorylist = new ArrayList<>();
        categorylistSecond = new ArrayList<>();
        categorythreelist = new ArrayList<>();
        ategorySecondMap = new HashMap<>();
        caseUrlmap = new HashMap<>();
        // Built after the maps above are created, so the first list request in execute() has a
        // complete parameter set.
        initCaseUrlmap();
        caseInfoList = new ArrayList<>();

        swipCasestore.setDelegate(this);
        // The refresh layout reports pull-to-refresh and load-more back to this activity through
        // the two delegate methods at the end of the class.
        DefineBAGRefreshView refreshViewHolder = new DefineBAGRefreshView(this, true, true);
        swipCasestore.setRefreshViewHolder(refreshViewHolder);
    }

    /**
     * 初始化分页网络请求参数
     */
    private void initCaseUrlmap() {
        // A known city id takes precedence. Without one the request falls back to province and
        // city names, with a null name sent as "".
        if (!CityID.getInstance().getId().equals("")) {
            caseUrlmap.put("cityId", CityID.getInstance().getId());
        } else {
            caseUrlmap.put("proName", CityID.getInstance().getProName() == null ? "" : CityID.getInstance().getProName());
            caseUrlmap.put("cityName", CityID.getInstance().getCityName() == null ? "" : CityID.getInstance().getCityName());

        }
        caseUrlmap.put("classId", "");
        // "0" is the initial date order. The date checkbox later switches it between "2" when
        // checked and "1" when unchecked.
        caseUrlmap.put("dateOrder", "0");
        caseUrlmap.put("page_size", "10");
        // page_size 10 with page_no 1 asks for the first ten cases, and load-more raises page_no
        // to 2, 3 and so on.
        caseUrlmap.put("page_no", "" + page_no);
        caseUrlmap.put("memberId", memberId);
        caseUrlmap.put("name", etSearchSearchpdfload.getText().toString().trim());
    }

    /**
     * 初始化一级分类、二级分类、购买案例请求的classId参数
     */
    private void initCategoryMap() {
        categoryurl = new HashMap<>();
        secondcategoryUrl = new HashMap<>();
        caseBuyUrl = new HashMap<>();
        // "0" asks the server for the top-level categories.
        categoryurl.put("classId", "0");
        secondcategoryUrl.put("classId", "");
        caseBuyUrl.put("classId", "");
    }

    @Override
    protected void initView() {

//      显示分类的popubwindow
        classifyView = LayoutInflater.from(this).inflate(R.layout.popub_classify, null);
        // The popup is built once here and reused, and setPopubate() rebinds its first two lists
        // every time it opens.
        classifyPopubWindow = new Solve7PopupWindow(classifyView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

//      分类一级
        categoryone = (RecyclerView) classifyView.findViewById(R.id.recyone_popubclassify);
        categoryone.setLayoutManager(new LinearLayoutManager(this));
        categoryone.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
//      分类二级
        categorytwo = (RecyclerView) classifyView.findViewById(R.id.recytwo_pobubclassify);
        categorytwo.setLayoutManager(new LinearLayoutManager(this));
        categorytwo.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
//      分类三级
        categorythree = (RecyclerView) classifyView.findViewById(R.id.recythree_pobubclassify);
        categorythree.setLayoutManager(new LinearLayoutManager(this));
        categorythree.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The third-level adapter wraps categorythreelist, which later code only clears and
        // refills, so notifyDataSetChanged alone is enough to refresh it.
        categorythreeAdapter = new CategorytwoAdapter(this, categorythreelist);
        categorythree.setAdapter(categorythreeAdapter);

//      案例列表
        recyCasestore.setLayoutManager(new LinearLayoutManager(this));
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.space);
        recyCasestore.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        casestoreAdapter = new CasestoreAdapter(this, caseInfoList);
        casestoreAdapter.setmOnItemClickListener(new CasestoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Case_pay "2" marks a paid case, which goes through the balance check in
                // LoadPersonInfo. Any other value opens the detail directly.
                if ("2".equals(caseInfoList.get(position).getCase_pay())) {
                    LoadPersonInfo(position);//需要付费
                } else {
                    Intent intent = new Intent(CasestoreActivity.this, CasestoreDetailActivity.class);
                    intent.putExtra("caseId", caseInfoList.get(position).getCase_id());
                    startActivity(intent);
                }
            }
        });
        recyCasestore.setAdapter(casestoreAdapter);
    }

    /**
     * 弹出查看付费案例的确认框
     *
     * @param pos        案例在列表中的位置
     * @param secondText 弹窗的第二行文字
     */
    @SuppressLint("HandlerLeak")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showSeeDialog(int pos, String secondText) {
        ConfimPopup cp = new ConfimPopup(CasestoreActivity.this, "该功能需要20百工豆！", secondText);
        // The popup is shown only while the activity is alive, because isDestroyed needs API 17,
        // which is why the method carries RequiresApi.
        if (!CasestoreActivity.this.isFinishing() && !CasestoreActivity.this.isDestroyed()) {
            cp.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        }
        // ConfimPopup sends message 1 with an "isConfim" extra. "yes" starts the purchase and
        // anything else just closes the popup.
        cp.mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        String zh = msg.getData().getString("isConfim");
                        if ("yes".equals(zh)) {
                            caseBuyUrl.put("caseId", caseInfoList.get(pos).getCase_id());
                            caseBuyUrl.put("memberId", memberId);
                            // The case id is passed separately so onSuccess(CaseBuyBean, String)
                            // knows which detail to open once the purchase succeeds.
                            casestoreModle.getCaseBuySeeMap(caseBuyUrl, CasestoreActivity.this, caseInfoList.get(pos).getCase_id());
                            cp.dismiss();
                            MobclickAgent.onEvent(CasestoreActivity.this,"Charge_Case_Paid_Select");
                        } else {
                            cp.dismiss();
                            return;
                        }
                        break;
                }
            }
        };
    }

    /**
     * 设置分类popubwindow的数据源及点击事件
     */
    public void setPopubate() {

        // A fresh first-level adapter is created on each open from the current categorylist, which
        // reflects the latest first-level reply.
        categoryoneAdapter = new CategoryoneAdapter(CasestoreActivity.this, categorylist);
        categoryoneAdapter.setmOnItemClickListener(new CategoryoneAdapter.OnItemClickListener() {
            @Override
            public void click(TextView tvYearPopub, int position) {
                // This looks up the tapped first-level id in ategorySecondMap and resets the third
                // column, so stale third-level items never remain beside a new second level. A
                // null lookup shows the no-subcategory toast.
                categorylistSecond = ategorySecondMap.get(categorylist.get(position).getCategory_Id());
                categorytwoAdapter.setListbean(categorylistSecond);
                categorytwoAdapter.notifyDataSetChanged();
                categorythreelist.clear();
                categorythreeAdapter.notifyDataSetChanged();
                if (categorylistSecond == null || categorylistSecond.size() <= 0)
                    MyToast.shortToast(Global.getContext(), "无子分类");

            }
        });
        categoryone.setAdapter(categoryoneAdapter);

        if (categorylist.size() != 0) {
            // The second column starts by showing the children of the first first-level category,
            // or null if the map has no entry for it.
            categorylistSecond = ategorySecondMap.get(categorylist.get(0).getCategory_Id());
        }

        categorytwoAdapter = new CategorytwoAdapter(CasestoreActivity.this, categorylistSecond);
        categorytwoAdapter.setmOnItemClickListener(new CategorytwoAdapter.OnItemClickListener() {
            @Override
            public void click(int position) {
                // The shared map is cleared first so the third-level request carries only the
                // tapped second-level id.
                secondcategoryUrl.clear();
                secondcategoryUrl.put("classId",
                        categorylistSecond.get(position).getCategory_Id());
                getCategorythreeList(secondcategoryUrl);
            }
        });
        categorythreeAdapter.setmOnItemClickListener(new CategorytwoAdapter.OnItemClickListener() {
            @Override
            public void click(int position) {
                // Choosing a third-level category closes the popup and reloads the case list
                // filtered by that classId. isFirst true makes the result replace the current
                // list.
                if (classifyPopubWindow.isShowing()) {
                    classifyPopubWindow.dismiss();
                    caseUrlmap.put("classId", categorythreelist.get(position).getCategory_Id());
                    isFirst = true;
                    casestoreModle.getnetWorkDate(caseUrlmap, isFirst, CasestoreActivity.this);
                    OKHttpUtils.sendUmengCount(CasestoreActivity.this, "Case_Classification_select_(" + categorythreelist.get(position).getCategory_Name() + ")", categorythreelist.get(position).getCategory_Name());
                }
            }
        });
        categorytwo.setAdapter(categorytwoAdapter);
    }

    /**
     * 根据二级分类加载三级分类数据
     */
    private void getCategorythreeList(Map<String, String> map) {
        // Third-level categories are fetched here directly with Retrofit rather than through
        // CasestoreModle, and the reply lands in onResponse below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://oa.api.example/f/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<CaseCategoryListMapBean> call = retrofit.create(RetrofitService.class).getCaseCategoryListMap(map);
        call.enqueue(new retrofit2.Callback<CaseCategoryListMapBean>() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onResponse(Call<CaseCategoryListMapBean> call, Response<CaseCategoryListMapBean> response) {
                // A missing body or an empty data list clears the third column and shows the
                // no-subcategory toast, so an earlier selection's items do not linger.
                if (response.body() == null || response.body().getBody().getData() == null || response.body().getBody().getData().size() == 0) {
                    categorythreelist.clear();
                    categorythreeAdapter.notifyDataSetChanged();
                    MyToast.shortToast(Global.getContext(), "无子分类");
                    return;
                }
                if (response.body().getBody().getData() != null && response.body().getBody().getData().size() != 0) {
                    categorythreelist.clear();
                    categorythreelist.addAll(response.body().getBody().getData());
                    categorythreeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<CaseCategoryListMapBean> call, Throwable t) {
                MyToast.shortToast(Global.getContext(), "网络连接失败");
            }
        });
    }

    /**
     * 显示分类pubwindow
     */
    private void showCategoryPopub(View parent) {

        // The background is a fully transparent ColorDrawable. Setting a background drawable,
        // together with outside-touchable and focusable, lets taps outside the popup dismiss it.
        ColorDrawable cd = new ColorDrawable(0x000000);
        classifyPopubWindow.setBackgroundDrawable(cd);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha stays at 1, so the screen is not dimmed, and the dismiss listener also restores 1.
        lp.alpha = 1f;
        getWindow().setAttributes(lp);

        // 设置好参数之后再show
        classifyPopubWindow.setOutsideTouchable(true);
        classifyPopubWindow.setFocusable(true);
        // The popup takes the height of the case list and the full screen width, and drops below
        // caseline, so it covers exactly the list area.
        classifyPopubWindow.setHeight(recyCasestore.getHeight());
        classifyPopubWindow.setWidth(ScreenUtils.getScreenW(this));
        classifyPopubWindow.showAsDropDown(parent);
        classifyPopubWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        classifyPopubWindow.update();
        classifyPopubWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    protected void execute() {
        // The city button starts with the global city name, and the list reply may later change it
        // to "全国".
        cbNationwideCasestore.setText(CityID.getInstance().getCityName());
        presenter = new CasestorePresenter(this);
        recyCasestore.setAdapter(casestoreAdapter);

        // 网络请求分类id为0的一级分类数据
        casestoreModle.getCategorylist(categoryurl, categoryIsfirst, this);
//      获取案例库列表
        casestoreModle.getnetWorkDate(caseUrlmap, isFirst, this);
        cbDateCasestore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    caseUrlmap.put("dateOrder", "2");
                } else {
                    caseUrlmap.put("dateOrder", "1");
                }
                // Any change of sort order reloads from the server with the current page_no and
                // replaces the list.
                showLoading(true);
                isFirst = true;
                casestoreModle.getnetWorkDate(caseUrlmap, isFirst, CasestoreActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_casestore;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.cb_nationwide_casestore, R.id.cb_date_casestore, R.id.cb_classify_casestore, R.id.tv_back_head, R.id.tv_search_searchpdfload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_nationwide_casestore:
                Intent intentArea = new Intent(this, CityActivity.class);
                intentArea.putExtra("cityName", cbNationwideCasestore.getText().toString());
                intentArea.putExtra("state", "0");
                // The city picker returns through onActivityResult with an "address" extra.
                startActivityForResult(intentArea, 8);
                break;
            case R.id.cb_classify_casestore:

                // The popup's adapters must be rebound before it is shown, so the picker reflects
                // the category data loaded so far.
                setPopubate();
                showCategoryPopub(caseline);
                break;
            case R.id.tv_back_head:
                finish();
                break;
            case R.id.tv_search_searchpdfload:
                isFirst = true;
                page_no = 1;
                // After a city pick with an empty address, the map is left cleared, and this
                // rebuilds it from the global city before searching.
                if (caseUrlmap.isEmpty()) {
                    initCaseUrlmap();
                }
                caseUrlmap.put("page_no", "" + page_no);
                // The trimmed search text replaces the name filter, and the search starts again at
                // page 1.
                caseUrlmap.put("name", etSearchSearchpdfload.getText().toString().trim());
                casestoreModle.getnetWorkDate(caseUrlmap, isFirst, CasestoreActivity.this);
                break;
            default:
                break;
        }
    }

    private void LoadPersonInfo(int pos) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://xun.api.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<PersonInfoBean> call = retrofit.create(RetrofitService.class).getpersoninfo(memberId);
        call.enqueue(new retrofit2.Callback<PersonInfoBean>() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onResponse(Call<PersonInfoBean> call, Response<PersonInfoBean> response) {
                try {
                    // A non-empty balance below 20 only shows a toast. Otherwise the confirmation
                    // popup opens with the balance as its second line, for example "15" gives the
                    // toast and "35" gives the popup. A parse error or a null body is caught and
                    // logged, so nothing is shown.
                    if (!TextUtil.isEmpty(response.body().getData().getIntegralTotal())
                            && Integer.parseInt(response.body().getData().getIntegralTotal()) < 20) {
                        ToastUtils.showShortToast(CasestoreActivity.this, "您的百工豆不足，暂时无法使用。");
                    } else
                        showSeeDialog(pos, response.body().getData().getIntegralTotal());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PersonInfoBean> call, Throwable t) {
                MyToast.shortToast(Global.getContext(), "网络连接失败");
            }
        });

    }

    @Override
    public void onSuccess(CaseBuyBean caseBuyBean, String id) {
        // A null reply or null data is ignored silently. Otherwise the server's status chooses
        // between opening the detail and showing its message.
        if (caseBuyBean == null || caseBuyBean.getData() == null) {
            return;
        }
        CaseBuyBean.DataBean dataBean = caseBuyBean.getData();
        if (dataBean.isStatus()) {
            Intent intent = new Intent(this, CasestoreDetailActivity.class);
            intent.putExtra("caseId", id);
            startActivity(intent);
        } else {
            MyToast.shortToast(this, dataBean.getMessage());
        }


    }

    @Override
    public void onSuccess(CaseCategoryListMapBean caseCategoryListMapBean, boolean isfirst) {
        showLoading(false);
        if (caseCategoryListMapBean != null && caseCategoryListMapBean.getBody().getData() != null) {
            List<DataBean> list = caseCategoryListMapBean.getBody().getData();
            // isfirst true replaces the first-level list, and false appends to it.
            if (isfirst) {
                categorylist = list;
            } else {
                categorylist.addAll(list);
            }
            // One second-level request goes out per first-level category. Each category id is
            // passed alongside, so the three-argument onSuccess can file each reply under its
            // parent whatever order the replies arrive in.
            for (int i = 0; i < list.size(); i++) {
                secondcategoryUrl.put("classId", list.get(i).getCategory_Id());
                casestoreModle.getSecondCategorylist(secondcategoryUrl, categorySecondIsfirst, list.get(i).getCategory_Id(), this);
            }
            if (list.size() == 0) {
                MyToast.shortToast(this, "当前城市没有数据");
            }
        }
    }


    @Override
    public void onSuccess(CaseCategoryListMapBean caseCategoryListMapBean, boolean isfirst, String id) {
        showLoading(false);
        /**
         * 二级分类数据有值时按一级分类id存入
         */
        if(caseCategoryListMapBean==null||caseCategoryListMapBean.getBody().getData() == null||caseCategoryListMapBean.getBody().getData().size() == 0){
            return;
        }
        ategorySecondMap.put(id, caseCategoryListMapBean.getBody().getData());

    }

    @Override
    public void onSuccess(CaseInfoListMapBean caseInfoListMapBean, boolean isfirst) {
        showLoading(false);
        // Both refresh indicators end as soon as a reply arrives, whether the request came from
        // pull-to-refresh, load-more or a filter change.
        if (swipCasestore != null) {
            swipCasestore.endRefreshing();
            swipCasestore.endLoadingMore();
        }
        // 案例库分页获取
        if (caseInfoListMapBean.getBody().getData() != null && caseInfoListMapBean.getBody().getData().size() != 0) {
            // With isfirst the list is replaced by the reply's list and handed back to the
            // adapter. Otherwise the page is appended, so three pages of 10 give 30 rows.
            if (isfirst) {
                caseInfoList.clear();
                caseInfoList = caseInfoListMapBean.getBody().getData();
            } else {
                caseInfoList.addAll(caseInfoListMapBean.getBody().getData());
            }
            casestoreAdapter.setCaseInfoList(caseInfoList);
            casestoreAdapter.notifyDataSetChanged();
        } else {
            // An empty page after a load-more request shows no toast, and only an empty first page
            // reports that the city has no data.
            if (isfirst) {
                MyToast.longToast(this, "当前城市无数据");
            }
        }
        // Error code "-2" means the server returned nationwide results, so the city button is
        // relabelled to match.
        if (caseInfoListMapBean.getErrorCode().equals("-2")) {
            cbNationwideCasestore.setText("全国");
            MyToast.longToast(this, "当前城市无数据，已为您列出全国信息");
        }
        swipCasestore.endRefreshing();
        swipCasestore.endLoadingMore();
    }

    @Override
    public void onFailure(Exception e) {
        // Every failed list request ends both refresh indicators, so the layout does not stay in a
        // loading state.
        showLoading(false);
        swipCasestore.endRefreshing();
        swipCasestore.endLoadingMore();
        MyToast.shortToast(this, "网络异常，请求失败");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Any returned intent that has data is handled as a city choice, and the request and
        // result codes are not checked.
        if (data != null) {
            String address = data.getStringExtra("address");
            OKHttpUtils.sendUmengCount(this, "Case_region_select_(" + address + ")", address);
            stateRefresh = 1;
            // The query is rebuilt from scratch, so the category filter, date order and page
            // number reset with the new city.
            caseUrlmap.clear();
            if (!address.equals("")) {
                caseInfoList = new ArrayList<>();
                casestoreAdapter.setCaseInfoList(caseInfoList);
                casestoreAdapter.notifyDataSetChanged();
                cbNationwideCasestore.setText(address);

                // The chosen city's id is used when present, and otherwise its province and city
                // names, the same rule initCaseUrlmap applies to the startup city.
                if (CityID.getInstance().getChangId().equals("")) {
                    caseUrlmap.put("proName", CityID.getInstance().getChange_pro_name());
                    caseUrlmap.put("cityName", CityID.getInstance().getChangeCityName());

                } else {
                    caseUrlmap.put("cityId", CityID.getInstance().getChangId());
                }
                caseUrlmap.put("classId", "");
                caseUrlmap.put("dateOrder", "0");
                caseUrlmap.put("page_size", "10");
                page_no = 1;
                caseUrlmap.put("page_no", "" + page_no);
                caseUrlmap.put("memberId", memberId);
                caseUrlmap.put("name", etSearchSearchpdfload.getText().toString().trim());
                // The list is cleared before the request, and true makes the reply replace it.
                casestoreModle.getnetWorkDate(caseUrlmap, true, CasestoreActivity.this);
            }
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFaile(Exception e) {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 with the current filters and replaces the list.
        isFirst = true;
        page_no = 1;
        caseUrlmap.put("page_no", "" + page_no);
        casestoreModle.getnetWorkDate(caseUrlmap, isFirst, this);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The next page is requested after a one-second delay, and its reply is appended because
        // isFirst is false.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page_no++;
                isFirst = false;
                caseUrlmap.put("page_no", "" + page_no);
                casestoreModle.getnetWorkDate(caseUrlmap, isFirst, CasestoreActivity.this);
            }
        }, 1000);
        // Returning true tells the refresh layout a load is in progress, and the onSuccess and
        // onFailure handlers end it with endLoadingMore.
        return true;
    }
}
