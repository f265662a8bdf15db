/*
 * Shows the member's own cases in a paged list that can be filtered by city, date order, search
 * text and a three-level category picked in a popup. All list filters live in caseUrlmap.
 * initCaseUrlmap, the date checkbox, the category popup and onActivityResult rewrite that map
 * before calling casestoreModle.getnetWorkDate, and the results come back through the onSuccess
 * and onFailure callbacks. isFirst and page_no are shared between these paths: true with page 1
 * replaces the list, and false with a higher page appends to it. Paid cases first fetch the
 * member's balance, then show a confirm popup, then send a purchase request whose answer opens the
 * detail screen.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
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
import com.gw.BaiGongXun.ui.casestoreactivity.CasestoreAdapter;
import com.gw.BaiGongXun.ui.casestoreactivity.CasestoreContract;
import com.gw.BaiGongXun.ui.casestoreactivity.CasestorePresenter;
import com.gw.BaiGongXun.ui.casestoreactivity.CategoryoneAdapter;
import com.gw.BaiGongXun.ui.casestoreactivity.CategorytwoAdapter;
import com.gw.BaiGongXun.ui.casestoredetail.CasestoreDetailActivity;
import com.gw.BaiGongXun.ui.cityactivity.CityActivity;
import com.gw.BaiGongXun.utils.ConfimPopup;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.ScreenUtils;
import com.gw.BaiGongXun.utils.Solve7PopupWindow;
import com.gw.BaiGongXun.utils.SpaceItemDecoration;
import com.tencent.open.utils.Global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyCaseActivity extends BaseActivity implements CasestoreContract.View, CasestoreContract.OnmemberBuyCaseListener, CasestoreContract.OnLoadingListener, CasestoreContract.OnCategoryListener, CasestoreContract.OnSecondCategoryListener, BGARefreshLayout.BGARefreshLayoutDelegate {


    private static final int RESULTCODE = 90;
    @Bind(R.id.et_search_searchpdfload)
    EditText etSearchSearchpdfload;
    @Bind(R.id.tv_search_searchpdfload)
    TextView tvSearchSearchpdfload;
    @Bind(R.id.tv_back_head)
    ImageView tvBackHead;
    @Bind(R.id.tv_title_head)
    TextView tvTitleHead;
    @Bind(R.id.cb_nationwide_casestore)
    CheckBox cbNationwideCasestore;
    @Bind(R.id.cb_date_casestore)
    CheckBox cbDateCasestore;
    @Bind(R.id.cb_classify_casestore)
    CheckBox cbClassifyCasestore;
    @Bind(R.id.recy_casestore)
    RecyclerView recyCasestore;
    @Bind(R.id.swip_casestore)
    BGARefreshLayout swipCasestore;
    @Bind(R.id.caseline)
    View caseline;
    @Bind(R.id.head_provider)
    RelativeLayout head_provider;
    @Bind(R.id.activity_my_case_ll_nullanli)
    LinearLayout my_case_ll_null;
    @Bind(R.id.activity_my_case_iv_nullanli)
    ImageView my_case_iv_nullanli;
    @Bind(R.id.activity_my_case_tv_nullanli)
    TextView my_case_tv_nullanli;
    @Bind(R.id.activity_my_case_tv_nullanli_text)
    TextView my_case_tv_nullanli_text;

    //我的案例列表
    private List<CaseInfoListMapBean.BodyBean.DataBean> caseInfoList;
    //数据model
    private MyCasestoreModle casestoreModle;
    private RecyclerView categoryone;
    private RecyclerView categorytwo;
    private View classifyView;
    private Solve7PopupWindow classifyPopubWindow;
    private CasestoreAdapter casestoreAdapter;
    /**
     * Request parameters for the first-level category list; classId "0" is set in initCategoryMap.
     */
    private Map<String, String> categoryurl;
    /**
     * Passed to getCategorylist; nothing in this class assigns it, so it stays false.
     */
    private boolean categoryIsfirst;
    private List<DataBean> categorylist;
    private List<DataBean> categorylistSecond;
    private boolean categorySecondIsfirst;
    /**
     * Maps a first-level category id to its second-level list. Only non-empty answers are stored,
     * so get returns null for childless categories or for requests that have not returned yet.
     */
    private Map<String, List<DataBean>> ategorySecondMap;
    private Map<String, String> caseUrlmap;
    private CasestoreContract.Presenter presenter;
    /**
     * Reused for every second-level request in the loop in onSuccess and for the third-level
     * request, with classId overwritten before each call.
     */
    private Map<String, String> secondcategoryUrl;
    /**
     * True makes the next list result replace caseInfoList; false makes it append.
     */
    private boolean isFirst;
    private CategoryoneAdapter categoryoneAdapter;
    private CategorytwoAdapter categorytwoAdapter;
    private RecyclerView categorythree;
    private List<DataBean> categorythreelist;
    private CategorytwoAdapter categorythreeAdapter;
    private Map<String, String> caseBuyUrl;
    private int stateRefresh = 0;
    /**
     * One-based page number, written into caseUrlmap as a string before each list request.
     */
    private int page_no = 1;
    private String memberId = "";



    @Override
    protected void initData() {
        tvTitleHead.setText("我的案例");
        casestoreModle = new MyCasestoreModle();
        SharedPreferences sp = getSharedPreferences("user",MODE_PRIVATE);
        // Falls back to an empty string when no memberId is saved, and that empty value is still
        // sent in every request.
        memberId = sp.getString("memberId","");

        initCategoryMap();
        categorylist = new ArrayList<>();
        categorylistSecond = new ArrayList<>();
        categorythreelist = new ArrayList<>();
        ategorySecondMap = new HashMap<>();
        caseUrlmap = new HashMap<>();
        // caseUrlmap must already exist and be empty here so initCaseUrlmap writes its one-time
        // defaults.
        initCaseUrlmap();
        caseInfoList = new ArrayList<>();
    }

    //初始化案例列表请求参数
    private void initCaseUrlmap() {
        // Location, classId and dateOrder are written only while the map is empty, so later calls
        // keep the filters already chosen and only refresh paging, member and search text; for
        // example, after the date box sets dateOrder to "2", a pull-to-refresh still sends "2".
        if (caseUrlmap.isEmpty()) {
            // A non-empty city id is sent alone; otherwise the province and city names identify
            // the location.
            if (!CityID.getInstance().getId().equals("")){
                caseUrlmap.put("cityId", CityID.getInstance().getId());
            }else {
                caseUrlmap.put("proName",CityID.getInstance().getProName());
                caseUrlmap.put("cityName",CityID.getInstance().getCityName());
            }
            caseUrlmap.put("classId", "");
            caseUrlmap.put("dateOrder", "0");
        }
        caseUrlmap.put("page_size", "10");
        caseUrlmap.put("page_no", "" + page_no);
        caseUrlmap.put("memberId", memberId);
        // The search text is trimmed, and an empty box sends an empty name.
        caseUrlmap.put("name",etSearchSearchpdfload.getText().toString().trim());
    }

    //初始化类型Map 默认为0类型
    private void initCategoryMap() {
        categoryurl = new HashMap<>();
        secondcategoryUrl = new HashMap<>();
        caseBuyUrl = new HashMap<>();
        // The first-level request uses classId "0", while the second-level and purchase maps start
        // with an empty classId that is overwritten before use.
        categoryurl.put("classId", "0");
        secondcategoryUrl.put("classId", "");
        caseBuyUrl.put("classId", "");
    }


    @Override
    protected void initView() {

        //初始化多级展示的popubwindow
        classifyView = LayoutInflater.from(this).inflate(R.layout.popub_classify, null);
        // Created full-size here; showCategoryPopub later resizes it to the list height and the
        // screen width.
        classifyPopubWindow = new Solve7PopupWindow(classifyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        categoryone = (RecyclerView) classifyView.findViewById(R.id.recyone_popubclassify);
        categoryone.setLayoutManager(new LinearLayoutManager(this));
        categoryone.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));


        categorytwo = (RecyclerView) classifyView.findViewById(R.id.recytwo_pobubclassify);
        categorytwo.setLayoutManager(new LinearLayoutManager(this));
        categorytwo.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        categorythree = (RecyclerView) classifyView.findViewById(R.id.recythree_pobubclassify);
        categorythree.setLayoutManager(new LinearLayoutManager(this));
        categorythree.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));


        // Built once over categorythreelist, which is only cleared and refilled in place
        // afterwards, so this adapter always sees the current third-level items.
        categorythreeAdapter = new CategorytwoAdapter(this, categorythreelist);
        categorythree.setAdapter(categorythreeAdapter);

        recyCasestore.setLayoutManager(new LinearLayoutManager(this));
        //设置item的间隔
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.space);
        recyCasestore.addItemDecoration(new SpaceItemDecoration(spacingInPixels));

        // onSuccess can replace the caseInfoList reference, so it hands the new list back through
        // setCaseInfoList. This click handler reads the field, so it always uses the current list.
        casestoreAdapter = new CasestoreAdapter(this, caseInfoList);
        casestoreAdapter.setmOnItemClickListener(new CasestoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view,int position) {
                //判断是否免费
                if("2".equals(caseInfoList.get(position).getCase_pay())){
                    LoadPersonInfo(position);
                }else {

                    //跳转详情
                    Intent intent = new Intent(MyCaseActivity.this, CasestoreDetailActivity.class);
                    intent.putExtra("caseId",caseInfoList.get(position).getCase_id());
                    startActivity(intent);
                }
            }
        });
        recyCasestore.setAdapter(casestoreAdapter);


    }

    /**
     * 展示查看案例提示Dialog
     */
    @SuppressLint("HandlerLeak")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showSeeDialog(final int pos, String secondText) {

        // secondText is the balance string that LoadPersonInfo passes in.
        final ConfimPopup cp = new ConfimPopup(this,"该功能需要20百工豆！",secondText);

        // Shown only while the activity is alive; isDestroyed needs API 17, which is why the
        // method carries RequiresApi. The handler below is attached even when the popup is not
        // shown.
        if(!this.isFinishing()&&!this.isDestroyed())
        cp.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER,0,0);
        // The popup reports the user's choice as message 1 with an "isConfim" string; only "yes"
        // sends the purchase request, and every other value just closes the popup.
        cp.mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 1:

                        String zh = msg.getData().getString("isConfim");
                        if("yes".equals(zh)){
                            //请求是否观看

                            caseBuyUrl.put("caseId",caseInfoList.get(pos).getCase_id());
                            caseBuyUrl.put("memberId",memberId);
                            // The case id is passed along so onSuccess(CaseBuyBean, String) knows
                            // which detail screen to open.
                            casestoreModle.getCaseBuySeeMap(caseBuyUrl,MyCaseActivity.this,caseInfoList.get(pos).getCase_id());
                            cp.dismiss();
                        }else {
                            cp.dismiss();
                        }

                        break;
                }
            }
        };
    }

    /**
     * 绑定类型的展示
     */
    public void setPopubate() {
        // The first- and second-level adapters are rebuilt every time the classify box is tapped,
        // so they reflect the latest categorylist.
        categoryoneAdapter = new CategoryoneAdapter(this, categorylist);
        categoryoneAdapter.setmOnItemClickListener(new CategoryoneAdapter.OnItemClickListener() {
            @Override
            public void click(TextView tvYearPopub, int position) {
                //展示多级
                categorylistSecond = ategorySecondMap.get(categorylist.get(position).getCategory_Id());
                // categorytwoAdapter always exists by the time a click arrives, because it is
                // created later in this same method, before the popup is shown.
                categorytwoAdapter.setListbean(categorylistSecond);
                categorytwoAdapter.notifyDataSetChanged();
                //清空三级
                categorythreelist.clear();
                categorythreeAdapter.notifyDataSetChanged();
                if (categorylistSecond == null || categorylistSecond.size() <= 0) {
                    MyToast.shortToast(Global.getContext(), "无子分类");
                }
            }
        });
        categoryone.setAdapter(categoryoneAdapter);

        // With an empty categorylist, categorylistSecond keeps its previous value, which starts as
        // the empty list from initData.
        if(categorylist.size()!=0){
            categorylistSecond = ategorySecondMap.get(categorylist.get(0).getCategory_Id());
        }

        categorytwoAdapter = new CategorytwoAdapter(this, categorylistSecond);
        categorytwoAdapter.setmOnItemClickListener(new CategorytwoAdapter.OnItemClickListener() {
            @Override
            public void click(int position) {
                //展示三级
                //加载三级菜单列表
                secondcategoryUrl.clear();
                secondcategoryUrl.put("classId", categorylistSecond.get(position).getCategory_Id());
                getCategorythreeList(secondcategoryUrl);

            }
        });
        categorythreeAdapter.setmOnItemClickListener(new CategorytwoAdapter.OnItemClickListener() {
            @Override
            public void click(int position) {
                //点击三级列表刷新列表，收起popubwindow

                if (classifyPopubWindow.isShowing()) {
                    classifyPopubWindow.dismiss();
                    //重新刷新列表
                    caseUrlmap.put("classId", categorythreelist.get(position).getCategory_Id());
                    isFirst = true;
                    page_no = 1;
                    caseUrlmap.put("page_no", "" + page_no);

                    casestoreModle.getnetWorkDate(caseUrlmap, isFirst, MyCaseActivity.this);

                }
            }
        });
        categorytwo.setAdapter(categorytwoAdapter);
    }

    /**
     * 加载三级菜单列表
     */
    private void getCategorythreeList(Map<String, String> map) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://oa.service.example/f/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RetrofitService service = retrofit.create(RetrofitService.class);
        Call<CaseCategoryListMapBean> call = service.getCaseCategoryListMap(map);
        call.enqueue(new Callback<CaseCategoryListMapBean>() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onResponse(Call<CaseCategoryListMapBean> call, Response<CaseCategoryListMapBean> response) {
                // A null body, null data or empty data clears the third column and shows a toast;
                // otherwise the same list object is refilled so categorythreeAdapter keeps
                // working.
                if (response.body() == null || response.body().getBody().getData() == null || response.body().getBody().getData().size() == 0) {
                    categorythreelist.clear();
                    categorythreeAdapter.notifyDataSetChanged();
                    MyToast.shortToast(Global.getContext(), "无子分类");
                } else {
                    categorythreelist.clear();
                    categorythreelist.addAll(response.body().getBody().getData());
                    categorythreeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<CaseCategoryListMapBean> call, Throwable t) {
                // On failure the third column keeps whatever it showed before.
                MyToast.shortToast(Global.getContext(), "网络连接失败");
            }
        });
    }

    /**
     * 展示分类
     */
    private void showCategoryPopub(View parent) {
        // 0x000000 has zero alpha, so the popup background is fully transparent.
        ColorDrawable cd = new ColorDrawable(0x000000);
        classifyPopubWindow.setBackgroundDrawable(cd);
        final WindowManager.LayoutParams lp  = getWindow().getAttributes();
        // Alpha 1 means the window behind is not dimmed, and the dismiss listener restores the
        // same value.
        lp.alpha = 1f;
        getWindow().setAttributes(lp);

        classifyPopubWindow.setOutsideTouchable(true);
        classifyPopubWindow.setFocusable(true);
        // The height matches the case list, and the popup drops down from the caseline view, so it
        // covers the list area.
        classifyPopubWindow.setHeight(recyCasestore.getHeight());
        classifyPopubWindow.setWidth(ScreenUtils.getScreenW(this));
        classifyPopubWindow.showAsDropDown(parent);

        // The animation style is set after showing, and update applies the change to the open
        // popup.
        classifyPopubWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        classifyPopubWindow.update();

        classifyPopubWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }



    @Override
    protected void execute() {

        cbNationwideCasestore.setText(CityID.getInstance().getCityName());
        presenter = new CasestorePresenter(this);
        recyCasestore.setAdapter(casestoreAdapter);
        // First-level categories arrive in onSuccess(CaseCategoryListMapBean, boolean), which then
        // requests each category's second level.
        casestoreModle.getCategorylist(categoryurl, categoryIsfirst, this);
        // isFirst is still false here, so the first page is appended to the empty caseInfoList.
        casestoreModle.getnetWorkDate(caseUrlmap, isFirst, this);

        cbDateCasestore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //判断是否按时间
                if (isChecked) {
                    // Checked sends dateOrder "2" and unchecked sends "1"; the default "0" from
                    // initCaseUrlmap stays until the first toggle.
                    caseUrlmap.put("dateOrder", "2");
                } else {
                    caseUrlmap.put("dateOrder", "1");
                }
                showLoading(true);
                //请求数据
                isFirst = true;
                page_no = 1;
                caseUrlmap.put("page_no", "" + page_no);
                casestoreModle.getnetWorkDate(caseUrlmap, isFirst, MyCaseActivity.this);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_case;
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

    @OnClick({R.id.tv_search_searchpdfload, R.id.cb_nationwide_casestore, R.id.cb_date_casestore, R.id.cb_classify_casestore, R.id.tv_back_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_nationwide_casestore:
                //跳转全国
                Intent intentArea = new Intent(this, CityActivity.class);
                intentArea.putExtra("cityName", cbNationwideCasestore.getText().toString());
                intentArea.putExtra("state", "0");
                // Request code 8; onActivityResult does not check the code and acts on any
                // non-null result.
                startActivityForResult(intentArea, 8);
                break;
            case R.id.cb_classify_casestore:
                //展示分类

                setPopubate();

                showCategoryPopub(caseline);
                break;
            case R.id.tv_back_head:
                finish();
                break;
            case R.id.tv_search_searchpdfload:
                //点击查询
                isFirst = true;
                page_no = 1;
                initCaseUrlmap();
                casestoreModle.getnetWorkDate(caseUrlmap, isFirst, this);
                break;
        }
    }

    //调用查看人的百工豆接口
    private void LoadPersonInfo(final int pos) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://xun.service.example/app/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RetrofitService service = retrofit.create(RetrofitService.class);

        // The balance is looked up by memberId, and its integral total becomes the popup's second
        // line.
        Call<PersonInfoBean> call = service.getpersoninfo(memberId);
        call.enqueue(new Callback<PersonInfoBean>() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onResponse(Call<PersonInfoBean> call, Response<PersonInfoBean> response) {
                // Any exception, such as a null body, is only printed, so no confirm popup appears
                // in that case.
                try {

                    showSeeDialog(pos,response.body().getData().getIntegralTotal());
                }catch (Exception e)
                {e.printStackTrace();}

            }

            @Override
            public void onFailure(Call<PersonInfoBean> call, Throwable t) {
                MyToast.shortToast(Global.getContext(),"网络连接失败");
            }
        });
    }

    //请求购买某一条案例返回bean
    @Override
    public void onSuccess(CaseBuyBean caseBuyBean, String id) {
        // A null bean or null data is ignored without feedback.
        if(caseBuyBean==null||caseBuyBean.getData()==null){
            return;
        }
        CaseBuyBean.DataBean dataBean = caseBuyBean.getData();
        // Status true opens the detail screen for the id passed in from showSeeDialog; false shows
        // the server's message.
        if(dataBean.isStatus()){
            //跳转详情
            Intent intent = new Intent(this, CasestoreDetailActivity.class);
            intent.putExtra("caseId",id);
            startActivity(intent);
        }else {

            MyToast.shortToast(MyCaseActivity.this,dataBean.getMessage());
        }

    }

    //请求类型一级分类返回bean
    @Override
    public void onSuccess(CaseCategoryListMapBean caseCategoryListMapBean, boolean isfirst) {
        showLoading(false);
        if (caseCategoryListMapBean == null || caseCategoryListMapBean.getBody().getData() == null) {
            return;
        }
        List<DataBean> list = caseCategoryListMapBean.getBody().getData();
        // isfirst true replaces the list reference, and false appends to the current list.
        if (isfirst) {
            categorylist = list;
        } else {
            categorylist.addAll(list);
        }
        // One second-level request goes out per first-level category, all sharing
        // secondcategoryUrl. For example, three categories give three requests, and each answer is
        // stored under the id passed as a separate argument, not the map's last classId.
        for (int i = 0; i < list.size(); i++) {
            secondcategoryUrl.put("classId", list.get(i).getCategory_Id());
            casestoreModle.getSecondCategorylist(secondcategoryUrl, categorySecondIsfirst, list.get(i).getCategory_Id(), this);
        }

        // An empty answer has already replaced or extended categorylist before this toast.
        if (list.size() == 0) {
            //无分类数据
            MyToast.shortToast(this, "当前城市没有数据");
        }

    }

    //请求类型二级分类返回bean
    @Override
    public void onSuccess(CaseCategoryListMapBean caseCategoryListMapBean, boolean isfirst, String id) {
        showLoading(false);
        // Null or empty second-level answers are not stored, so ategorySecondMap has no entry for
        // that id.
        if (caseCategoryListMapBean == null || caseCategoryListMapBean.getBody().getData() == null || caseCategoryListMapBean.getBody().getData().size() == 0) {
            return;
        }
        ategorySecondMap.put(id, caseCategoryListMapBean.getBody().getData());
    }

    //请求数据列表返回bean
    @Override
    public void onSuccess(CaseInfoListMapBean caseInfoListMapBean, boolean isfirst) {
        showLoading(false);
        if(swipCasestore!=null){
            swipCasestore.endRefreshing();
            swipCasestore.endLoadingMore();
        }
        // On an empty page the current list is left as it is. errorCode "-2" only relabels the
        // city box and shows a toast, while any other code swaps the list for the empty-state
        // view.
        if (caseInfoListMapBean.getBody().getData() == null || caseInfoListMapBean.getBody().getData().size() == 0) {
            if (caseInfoListMapBean.getErrorCode().equals("-2")) {
                cbNationwideCasestore.setText("全国");
                MyToast.longToast(this, "当前城市无数据，已为您列出全国信息");
            } else {

                recyCasestore.setVisibility(View.GONE);
                my_case_ll_null.setVisibility(View.VISIBLE);
                MyToast.longToast(this, "当前城市无数据");
            }
            return;
        }
        recyCasestore.setVisibility(View.VISIBLE);
        my_case_ll_null.setVisibility(View.GONE);
        // A first page replaces the reference with the response list, and later pages append; for
        // example, page 2 with 10 items grows a 10-item list to 20.
        if (isfirst) {
            caseInfoList.clear();
            caseInfoList = caseInfoListMapBean.getBody().getData();
        } else {
            caseInfoList.addAll(caseInfoListMapBean.getBody().getData());
        }


        casestoreAdapter.setCaseInfoList(caseInfoList);
        casestoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Exception e) {
        // Failure ends both refresh states and swaps the list for the network error image and
        // texts.
        showLoading(false);
        swipCasestore.endRefreshing();
        swipCasestore.endLoadingMore();
        //请求失败
        MyToast.shortToast(this, "网络异常，请求失败");
        recyCasestore.setVisibility(View.GONE);
        my_case_ll_null.setVisibility(View.VISIBLE);
        my_case_iv_nullanli.setImageResource(R.drawable.null_wangluo);
        my_case_tv_nullanli.setText(getString(R.string.null_network));
        my_case_tv_nullanli_text.setText(getString(R.string.null_network_text));
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFaile(Exception e) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result, as when the city screen is left without a choice, changes nothing.
        if(data!=null){
            String address = data.getStringExtra("address");
            stateRefresh = 1;
            // The map is cleared even when address is empty; no request follows in that case, and
            // the next initCaseUrlmap call refills the defaults because the map is empty.
            caseUrlmap.clear();
            if (!address.equals("")) {
                // A new empty list is given to the adapter first, so the request below shows only
                // the new city's cases whatever isFirst currently holds.
                caseInfoList = new ArrayList<>();
                casestoreAdapter.setCaseInfoList(caseInfoList);
                casestoreAdapter.notifyDataSetChanged();
                cbNationwideCasestore.setText(address);
                // An empty changed-city id falls back to the province and city names; otherwise
                // the id is sent.
                if(CityID.getInstance().getChangId().equals("")){
                    caseUrlmap.put("proName", CityID.getInstance().getChange_pro_name());
                    caseUrlmap.put("cityName", CityID.getInstance().getChangeCityName());

                }else {

                    caseUrlmap.put("cityId", CityID.getInstance().getChangId());

                }
                caseUrlmap.put("classId","");
                caseUrlmap.put("dateOrder","0");
                caseUrlmap.put("page_size","10");
                page_no = 1;
                caseUrlmap.put("page_no", "" + page_no);
                caseUrlmap.put("memberId",memberId);
                caseUrlmap.put("name",etSearchSearchpdfload.getText().toString().trim());
                casestoreModle.getnetWorkDate(caseUrlmap, isFirst, this);
            }
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh returns to page 1 and replaces the list with the current filters.
        isFirst = true;
        page_no = 1;
        initCaseUrlmap();
        casestoreModle.getnetWorkDate(caseUrlmap, isFirst, this);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Loading more waits one second and then asks for the next page. Returning true keeps the
        // layout in its loading-more state until onSuccess or onFailure ends it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // page_no is raised before the map is rebuilt; for example, 1 becomes 2 and
                // "page_no" is sent as "2", with the result appended because isFirst is false.
                page_no++;
                isFirst = false;
                initCaseUrlmap();
                casestoreModle.getnetWorkDate(caseUrlmap, isFirst, MyCaseActivity.this);
            }
        }, 1000);
        return true;
    }
}
