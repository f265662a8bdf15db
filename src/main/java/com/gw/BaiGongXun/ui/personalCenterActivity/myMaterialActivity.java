/*
 * Shows the user's saved-items screen. onCreate loads the layout, binds the views, puts a
 * myMaterialFragment into the container, reads memberId from the "user" preferences and styles the
 * header. The back button finishes the activity. The delete row and the hidden right button each
 * ask for confirmation and then call DeleteAll. DeleteAll picks an endpoint from
 * CityID.myMaterialCurrent and sends an asynchronous request to clear every saved entry of that
 * kind for memberId. A successful reply shows the server's message as a toast.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.CityID;
import com.gw.BaiGongXun.Event.MyEventBus;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ui.personalCenterActivity.myMaterialFragment.myMaterialFragment;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class myMaterialActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mymaterial);
        // Binding has to happen before initView, which dereferences title and right; if it ran
        // later, those fields would still be null.
        ButterKnife.bind(this);

        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // has been saved, at the cost of the change possibly being lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new myMaterialFragment()).commitAllowingStateLoss();
        SharedPreferences user = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to an empty string when no memberId is stored; the value is read once here
        // and reused by every DeleteAll request.
        memberId = user.getString("memberId", "");
        initView();
    }

    /**
     * Set in onCreate and read by DeleteAll when it builds request parameters.
     */
    String memberId;

    public void initView() {
        title.setText("我的收藏");
        //为TextView设置左侧图片
        Drawable nav_up = getBaseContext().getResources()
                .getDrawable(R.mipmap.icon_shanchu_bai);
        // setCompoundDrawables draws the icon within its own bounds, so the bounds are set to the
        // drawable's minimum size first; with empty bounds the icon would not appear.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        right.setCompoundDrawables(nav_up, null, null, null);

        // The right button is hidden, unfocusable and unclickable here, so the listener below only
        // runs if the view is made visible and clickable again.
        right.setVisibility(View.GONE);
        right.setFocusable(false);
        right.setClickable(false);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A nonzero CityID.myinfoenumber leads to the confirmation dialog; zero shows the
                // "no data" toast instead.
                if (CityID.myinfoenumber != 0){
                    AlertDialog.Builder builder = new AlertDialog.Builder(myMaterialActivity.this);
                    builder.setMessage("确认清空所有收藏吗？");
                    builder.setTitle("提示");
                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            DeleteAll();
                            // A fresh myMaterialFragment replaces the current one right after
                            // DeleteAll starts; because the request is asynchronous, this
                            // replacement does not wait for the server reply.
                            getSupportFragmentManager().beginTransaction().replace(R.id.container, new myMaterialFragment()).commitAllowingStateLoss();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }else {
                    MyToast.shortToast(myMaterialActivity.this,"没有数据");
                }

            }
        });
    }

    @OnClick({R.id.left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
        }
    }

    @OnClick(R.id.ll_delete)
    public void onClick() {
        //            弹出确定对话框
        android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(this);
        dialog.setMessage("确定清空吗");
        dialog.setTitle("提示");

        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                //删除
                EventBus.getDefault().post(new MyEventBus("删除"));

                dialogInterface.dismiss();
                DeleteAll();
            }
        });
        dialog.create().show();
    }

    /**
     * These fields are filled by ButterKnife.bind in onCreate and cleared by the binder's unbind;
     * they cannot be private, or the binder could not assign them.
     */
    @Bind(R.id.left)
    LinearLayout left;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right)
    TextView right;
    @Bind(R.id.ll_delete)
    LinearLayout mLlDelete;

    /**
     * Chooses the request from CityID.myMaterialCurrent. Cases 1, 2 and 3 POST to the
     * price-collection endpoint with materialPriceType equal to the case number. Case 0 sends a
     * GET to the information-collection endpoint with memberId in the query string. Any other
     * value sends nothing. For example, myMaterialCurrent 2 posts memberId and materialPriceType
     * "2".
     */
    private void DeleteAll() {
        String url;
        switch (CityID.myMaterialCurrent) {
            case 1:
                Log.e("DeleteAll: ", "1");
                HashMap<String, String> ZhangDanhashMap = new HashMap<>();
                url = "http://backend.example/baigongxun/f/bgx/myCollection/deleteAllcollectionPrice.do?";
                ZhangDanhashMap.put("memberId", memberId);
                // "" + "1" is just the string "1", so the server receives the category as text.
                ZhangDanhashMap.put("materialPriceType", "" + "1");
                OKHttpUtils.newInstance(myMaterialActivity.this).postAsnycData(ZhangDanhashMap, url, new OKHttpUtils.OnReusltListener() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failed request is dropped with no message to the user.
                        return;
                    }

                    @Override
                    public void onSucces(Call call, String response) {
                        Log.e("dayinonSucces: ", response);
                        try {
                            JSONObject js = new JSONObject(response);
                            // The reply must hold "data" and "errorcode" as top-level keys; a
                            // missing key throws JSONException, which is caught below, and nothing
                            // is shown.
                            String data = js.getString("data");
                            String errorcode = js.getString("errorcode");// 返回错误码
                            // Only errorcode "0000" counts as success; data is itself a JSON
                            // string, so it is parsed a second time to read the message for the
                            // toast.
                            if (errorcode.equals("0000")) { // 提交成功
                                JSONObject messageJs = new JSONObject(data);
                                String message = messageJs.getString("message");
                                MyToast.shortToast(myMaterialActivity.this, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case 2:
                Log.e("DeleteAll: ", "2");
                HashMap<String, String> FanAndUphashMap = new HashMap<>();
                url = "http://backend.example/baigongxun/f/bgx/myCollection/deleteAllcollectionPrice.do?";
                FanAndUphashMap.put("memberId", memberId);
                FanAndUphashMap.put("materialPriceType", "" + "2");
                OKHttpUtils.newInstance(myMaterialActivity.this).postAsnycData(FanAndUphashMap, url, new OKHttpUtils.OnReusltListener() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        return;
                    }

                    @Override
                    public void onSucces(Call call, String response) {
                        Log.e("dayinonSucces: ", response);
                        try {
                            JSONObject js = new JSONObject(response);
                            String data = js.getString("data");
                            String errorcode = js.getString("errorcode");// 返回错误码
                            if (errorcode.equals("0000")) { // 提交成功
                                JSONObject messageJs = new JSONObject(data);
                                String message = messageJs.getString("message");
                                MyToast.shortToast(myMaterialActivity.this, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case 3:
                Log.e("DeleteAll: ", "3");
                HashMap<String, String> ZhouDanHuiZongHashMap = new HashMap<>();
                url = "http://backend.example/baigongxun/f/bgx/myCollection/deleteAllcollectionPrice.do?";
                ZhouDanHuiZongHashMap.put("memberId", memberId);
                ZhouDanHuiZongHashMap.put("materialPriceType", "" + "3");
                OKHttpUtils.newInstance(myMaterialActivity.this).postAsnycData(ZhouDanHuiZongHashMap, url, new OKHttpUtils.OnReusltListener() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        return;
                    }

                    @Override
                    public void onSucces(Call call, String response) {
                        Log.e("dayinonSucces: ", response);
                        try {
                            JSONObject js = new JSONObject(response);
                            String data = js.getString("data");
                            String errorcode = js.getString("errorcode");// 返回错误码
                            if (errorcode.equals("0000")) { // 提交成功
                                JSONObject messageJs = new JSONObject(data);
                                String message = messageJs.getString("message");
                                MyToast.shortToast(myMaterialActivity.this, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case 0:
                Log.e("DeleteAll: ", "0");
                // Unlike the other cases, memberId travels in the URL query of a GET rather than
                // in a form body.
                url = "http://backend.example/baigongxun/f/bgx/myCollection/deleteAllcollectionInformation.do?memberId=" + memberId;
                OKHttpUtils okHttpUtils = OKHttpUtils.newInstance(myMaterialActivity.this);
                okHttpUtils.getAsyncData(url, new OKHttpUtils.OnReusltListener() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        return;
                    }

                    @Override
                    public void onSucces(Call call, String response) {
                        Log.e("dayinonSucces: ", response);
                        try {
                            JSONObject js = new JSONObject(response);
                            String data = js.getString("data");
                            String errorcode = js.getString("errorcode");// 返回错误码
                            // The reply is handled as in the POST cases: the nested message is
                            // shown only when errorcode is "0000".
                            if (errorcode.equals("0000")) { // 提交成功
                                JSONObject messageJs = new JSONObject(data);
                                String message = messageJs.getString("message");
                                MyToast.shortToast(myMaterialActivity.this, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;

        }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
