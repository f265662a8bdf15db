/*
 * Shows the materials of one supplier that the current member follows. On every resume it reads
 * the member id from the "user" preferences, posts it with the supplier id from the launching
 * intent to the server, parses the JSON reply with Gson, and puts a new adapter over the returned
 * list. Tapping a row opens the material detail screen with that row's material and supplier ids.
 * The header image opens a popup with links to the information and home screens, and the window is
 * dimmed while the popup is open.
 */
package com.gw.BaiGongXun;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.MySupplierCollectBean;
import com.gw.BaiGongXun.ui.informationactivity.InformationActivity;
import com.gw.BaiGongXun.ui.mainactivity.main.MainActivity;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 我关注的物料
 */
public class MySupplierCollectActivity extends BaseActivity implements AdapterView.OnItemClickListener ,View.OnClickListener{

    private ImageView iv_finish_headiamge;
    private TextView tv_title_head;
    private LinearLayout ll_cancel;
    /**
     * Read from the "user" preferences under "memberId", or an empty string if it is absent; sent
     * with every list request.
     */
    String mMemberId;
    private PopupWindow reportPopWindow;

    /**
     * Replaced by the parsed response on each success; onItemClick indexes this same list, so it
     * must stay the list the adapter is showing.
     */
    List<MySupplierCollectBean.DataBean> supplierMaterialList =new ArrayList<>();
    private ListView recy_businesscompanydetail;
    private MySupplierCollectAdapter mMySupplierCollectAdapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // initView also runs from onResume, so these lookups, listener setups and the network
        // request are repeated each time the screen comes back to the front.
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        mMemberId = sp.getString("memberId", "");
        if (supplierMaterialList == null) {
            supplierMaterialList = new ArrayList<>();
        }

        tv_title_head = (TextView) findViewById(R.id.tv_title_headimage);
        ll_cancel = (LinearLayout) findViewById(R.id.ll_cancel);
        iv_finish_headiamge = (ImageView) findViewById(R.id.iv_finish_headiamge);
        iv_finish_headiamge.setOnClickListener(this);
        recy_businesscompanydetail = (ListView) findViewById(R.id.recy_businesscompanydetail);
        recy_businesscompanydetail.setOnItemClickListener(this);

        Intent intent = getIntent();
        // The header title comes from the "supplier_name" extra; the "id" extra below is the
        // supplier id sent to the server.
        tv_title_head.setText(intent.getStringExtra("supplier_name"));

        Map<String, String> map = new HashMap<>();
        map.put("supplierId", intent.getStringExtra("id"));
        map.put("memberId", mMemberId);
        // Asynchronous post; onFailure does nothing, so after a network error the list keeps
        // whatever adapter it already had, or stays blank.
        OKHttpUtils.newInstance(this).postAsnycData(map, "http://api.server.example/baigongxun/f/bgx/mySupplier/getMySupplierMaterialListMap.do?", new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSucces(Call call, String json) {
                Log.e("我收藏的供应商材料onSucces: ", json);
                // The whole reply is mapped onto MySupplierCollectBean, and its data list replaces
                // the field before the adapter is built from it.
                MySupplierCollectBean supplierMaterialListMapBean = new Gson().fromJson(json, MySupplierCollectBean.class);
                supplierMaterialList = supplierMaterialListMapBean.getData();
                // An empty result only adds a toast; the new, empty adapter is still installed
                // below, so the list is cleared.
                if (supplierMaterialListMapBean.getData().size() == 0) {
                    MyToast.shortToast(MySupplierCollectActivity.this, "没有数据");
                }
                // A fresh adapter is built for every response instead of updating the old one, and
                // it shares this activity's list object.
                mMySupplierCollectAdapter = new MySupplierCollectAdapter(MySupplierCollectActivity.this, supplierMaterialList);
                recy_businesscompanydetail.setAdapter(mMySupplierCollectAdapter);
            }
        });

        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void execute() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_supplier_collect;
    }

    /**
     * Calling initView here re-requests the list whenever the user returns, for example from the
     * detail screen, so changes made there appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as an index into supplierMaterialList, which matches only
        // because the adapter shows that same list in order.
        Intent intent = new Intent(this, DetailsOperatingMaterialsActivity.class);
        intent.putExtra("materialId", supplierMaterialList.get(position).getId());
        intent.putExtra("supplierId", supplierMaterialList.get(position).getSupplier_info_id());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // A new popup view and window are created on every click of the header image.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_view, null);
        TextView infor = (TextView) view.findViewById(R.id.infor);
        infor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MySupplierCollectActivity.this , InformationActivity.class));
            }
        });
        TextView home = (TextView) view.findViewById(R.id.home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK together with CLEAR_TASK removes the existing activities, so
                // MainActivity starts as the only screen in a fresh task.
                Intent intent = new Intent(MySupplierCollectActivity.this,MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        reportPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        ColorDrawable cd = new ColorDrawable(0x0000000);
        reportPopWindow.setBackgroundDrawable(cd);//设置矩形背景可以响应返回键的关键
        // Together with the focusable setting and the background above, a touch outside the popup
        // or the back key dismisses it.
        reportPopWindow.setOutsideTouchable(true);
        reportPopWindow.setFocusable(true);
        // The popup is anchored just below the view with id line, whatever view was clicked.
        reportPopWindow.showAsDropDown(findViewById(R.id.line));//在v控件的正下方显示  v的作用仅仅给一个位置
        //设置窗口透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha 0.9 dims this activity's window while the popup is showing; the dismiss listener
        // sets it back.
        lp.alpha = 0.9f;
        getWindow().setAttributes(lp);
        //弹窗关闭时恢复窗口透明度
        reportPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Reset to full opacity; without it the screen would stay dimmed after the popup
                // closes.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

    }
}
