/*
 * initData reads the caller's state, initView binds the views and builds an empty list adapter,
 * and execute loads the city list through Retrofit. Two lists work together: cityList holds every
 * city from the server, and shownList holds the rows the adapter currently displays. showCities
 * rebuilds both lists from the search text, both when the text changes and when data arrives. Both
 * the nationwide entry and a row tap end in returnCity, which sets the result and closes the page.
 */
package com.gw.BaiGongXun.ui.cityactivity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.gw.BaiGongXun.CityID;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.citysbean.CitysBean;
import com.gw.BaiGongXun.bean.citysbean.DataBean;
import com.gw.BaiGongXun.config.UrlConfig;
import com.gw.BaiGongXun.http.RetrofitService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 城市选择：列出服务器的城市，可按城市名搜索；选中后把城市带回上一页
 * state "1"（首页）带回城市名和省名；state "0"（价格、案例、供应商筛选）另记入 CityID 的切换城市，可选“全国”
 */
public class CityActivity extends BaseActivity {

    /** 选中城市时的 resultCode */
    public static final int RESULT_CITY = 8;

    TextView tvBackCity;
    ClearEditText etSearchCity;
    TextView tvCurrentCity;
    TextView tvNationwideCity;
    TextView tvEmptyCity;
    ListView lvCity;

    /**
     * If the caller passes no extra, this is null; the nationwide entry then stays hidden, and
     * returnCity takes its non-"1" branch.
     */
    private String state;
    private final List<DataBean> cityList = new ArrayList<>();
    /**
     * Rows are added in the same loop as the adapter entries, so a clicked row position indexes
     * this list directly. The two must stay in step.
     */
    private final List<DataBean> shownList = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected void initData() {
        state = getIntent().getStringExtra("state");
    }

    @Override
    protected void initView() {
        tvBackCity = (TextView) findViewById(R.id.tv_back_city);
        etSearchCity = (ClearEditText) findViewById(R.id.et_search_city);
        tvCurrentCity = (TextView) findViewById(R.id.tv_current_city);
        tvNationwideCity = (TextView) findViewById(R.id.tv_nationwide_city);
        tvEmptyCity = (TextView) findViewById(R.id.tv_empty_city);
        lvCity = (ListView) findViewById(R.id.lv_city);

        String cityName = getIntent().getStringExtra("cityName");
        if (cityName != null) {
            // The current-city line is only filled when the caller passes a cityName.
            tvCurrentCity.setText(getString(R.string.city_current, cityName));
        }
        tvNationwideCity.setVisibility("0".equals(state) ? View.VISIBLE : View.GONE);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        lvCity.setAdapter(adapter);

        tvBackCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvNationwideCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nationwide choice passes no real id or province, only the localized name.
                returnCity(getString(R.string.city_nationwide), "", "");
            }
        });
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DataBean city = shownList.get(position);
                returnCity(city.getName(), city.getId(), city.getPro_name());
            }
        });
        etSearchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit filters the list again. Before the server replies, cityList is empty,
                // so typing shows no rows.
                showCities(s.toString().trim());
            }
        });
    }

    @Override
    protected void execute() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UrlConfig.BaseUrl.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        retrofit.create(RetrofitService.class).getAreaListMap().enqueue(new Callback<CitysBean>() {
            @Override
            public void onResponse(Call<CitysBean> call, Response<CitysBean> response) {
                // A null body or null data leaves the current list untouched and shows no message.
                if (response.body() != null && response.body().getData() != null) {
                    cityList.clear();
                    cityList.addAll(response.body().getData());
                    // The search text the user typed while loading is applied to the fresh data.
                    showCities(etSearchCity.getText().toString().trim());
                }
            }

            @Override
            public void onFailure(Call<CitysBean> call, Throwable t) {
                Toast.makeText(CityActivity.this, "获取不到网络数据", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** 列出名字含搜索词的城市，没有时显示提示 */
    private void showCities(String key) {
        shownList.clear();
        adapter.clear();
        for (DataBean city : cityList) {
            // The match is a plain substring test. An empty key matches every city with a name,
            // and cities with a null name are always skipped. For example, the key "州" keeps every
            // name that contains that character.
            if (city.getName() != null && city.getName().contains(key)) {
                shownList.add(city);
                adapter.add(city.getName());
            }
        }
        // The empty hint appears only when a non-empty search finds nothing, so a list that is
        // empty before loading shows no hint.
        tvEmptyCity.setVisibility(shownList.isEmpty() && !key.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** 把选中的城市带回上一页 */
    protected void returnCity(String name, String id, String proName) {
        Intent data = new Intent();
        data.putExtra("address", name);
        // With state "1", the province travels back in the intent. With any other state, including
        // null, the id, name and province go into the shared CityID instance instead.
        if ("1".equals(state)) {
            data.putExtra("pro_name", proName);
        } else {
            CityID.getInstance().setChangId(id);
            CityID.getInstance().setChangeCityName(name);
            CityID.getInstance().setChange_pro_name(proName);
        }
        // The "address" extra and resultCode RESULT_CITY (8) are set on every path.
        setResult(RESULT_CITY, data);
        finish();
    }
}
