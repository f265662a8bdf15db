/*
 * Lists the suppliers the current member follows and opens one in MySupplierCollectActivity on
 * tap. initData reads memberId from the "user" preferences. initView sets up the title bar, the
 * empty-state view and the RecyclerView with its click handler. onResume fetches the list from the
 * service each time the screen becomes visible. The fetched list is kept in suppliers so the click
 * handler can look up the tapped row's id and name, and the same result toggles the empty-state
 * view.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gw.BaiGongXun.MySupplierCollectActivity;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.adapter.PersonalCenterInquiryAndProviderRecyAdapter;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.mysupplierlistmap.MySupplierListBean;
import com.gw.BaiGongXun.http.RetrofitService;
import com.gw.BaiGongXun.utils.MyToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** 我的关注：收藏的供应商 */
public class myProviderActivity extends BaseActivity {

    private String memberId;
    private PersonalCenterInquiryAndProviderRecyAdapter mAdapter;
    /**
     * Holds the last successful list. It is null until the first response arrives and is shared by
     * the adapter and the click handler, which index it by the same position.
     */
    private List<MySupplierListBean.DataBean> suppliers;
    private View nullView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myprovider;
    }

    @Override
    protected void initData() {
        memberId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("memberId", "");
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title)).setText("我的关注");
        findViewById(R.id.right).setVisibility(View.INVISIBLE);
        nullView = findViewById(R.id.ll_null_myprovider);
        findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recy_myprovider);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PersonalCenterInquiryAndProviderRecyAdapter(this, "2");
        mAdapter.setmOnItemClickListener(new PersonalCenterInquiryAndProviderRecyAdapter.OnItemClickListener() {
            @Override
            public void click(int position) {
                Intent intent = new Intent(myProviderActivity.this, MySupplierCollectActivity.class);
                // Both extras come from the row at the clicked position, so the adapter's rows
                // must stay in the same order as suppliers.
                intent.putExtra("id", suppliers.get(position).getId());
                intent.putExtra("supplier_name", suppliers.get(position).getSupplier_name());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void execute() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here, rather than once in execute, refetches on every return to the screen, for
        // example after coming back from the supplier page.
        loadSuppliers();
    }

    private void loadSuppliers() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://service.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<MySupplierListBean> call = retrofit.create(RetrofitService.class).getMySupplierListMap(map);
        call.enqueue(new Callback<MySupplierListBean>() {
            @Override
            public void onResponse(Call<MySupplierListBean> call, Response<MySupplierListBean> response) {
                // A null body, as on a non-2xx response, leaves the previous list and empty-state
                // view as they were.
                if (response.body() == null) {
                    return;
                }
                suppliers = response.body().getData();
                mAdapter.setDataList(suppliers);
                // The empty-state view appears when the data is null or has no rows and is hidden
                // otherwise.
                nullView.setVisibility(suppliers == null || suppliers.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<MySupplierListBean> call, Throwable t) {
                // Only a toast is shown on failure; the list and empty-state view keep their
                // previous state.
                MyToast.shortToast(myProviderActivity.this, "网络连接失败");
            }
        });
    }
}
