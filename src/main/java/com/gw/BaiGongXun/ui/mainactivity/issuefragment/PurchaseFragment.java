/*
 * Hosts a RecyclerView of purchase inquiries backed by PurchaseAdapter and opens a detail screen
 * when a row is tapped. Rows arrive from outside through setSubInquiryPurchaseList. That call may
 * run before or after the view exists, because both it and initView create the adapter only if
 * none exists yet. One list field feeds both the adapter and the click handler, so a tapped
 * position indexes the bean that row shows. initData reads login state from the "user" preferences
 * and fills mMap; taps from a user who is not logged in go to LoginActivity instead.
 */
package com.gw.BaiGongXun.ui.mainactivity.issuefragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.bean.inquirylistmap.InquiryListMapBean;
import com.gw.BaiGongXun.ui.detailactivity.PurchaseDetailActivity;
import com.gw.BaiGongXun.ui.loginactivity.LoginActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseFragment extends Fragment {
    /**
     * Query parameters filled by initData: memberId only when logged in, plus name, dateOrder,
     * isSolve and a page_size of 100.
     */
    Map<String, String> mMap=new HashMap<>();
    String memberId;
    /**
     * Set only by initData and null until then, so the click handler relies on initData having run
     * in onCreateView before any tap.
     */
    Boolean login;

    @Bind(R.id.recy_empt_refrecys)
    RecyclerView recyEmptRefrecy;
    @Bind(R.id.swref_empt_refrecy)
    SwipeRefreshLayout swrefEmptRefrecy;
    @Bind(R.id.progressbae_load)
    ProgressBar mProgressbaeLoad;

    private List<InquiryListMapBean.DataBean.SubInquiryPurchaseListBean> subInquiryPurchaseList;

    private PurchaseAdapter purchaseAdapter;

    public void setSubInquiryPurchaseList(Context con,List<InquiryListMapBean.DataBean.SubInquiryPurchaseListBean> mSubInquiryPurchaseList) {
        Log.i("", "setSubInquiryPurchaseList: 1");
        // A null list becomes an empty one, so the size log and the adapter's count both see zero
        // rows.
        if(mSubInquiryPurchaseList!=null){
            Log.i("", "setSubInquiryPurchaseList: 2");
            subInquiryPurchaseList = mSubInquiryPurchaseList;
        }else {
          subInquiryPurchaseList=new ArrayList<>();
        }
        // Uses the given Context rather than getContext(), which returns null while the fragment
        // is not attached, so this can run before onCreateView.
        if(purchaseAdapter==null){
            Log.i("", "setSubInquiryPurchaseList: 3");
            purchaseAdapter=new PurchaseAdapter(con,subInquiryPurchaseList);
        }
        Log.i("", "setSubInquiryPurchaseList: SIZE"+subInquiryPurchaseList.size());
        purchaseAdapter.setList(subInquiryPurchaseList);
        purchaseAdapter.notifyDataSetChanged();
    }

    protected void initData() {
        // The memberId field keeps null when the key is absent, while the map entry below falls
        // back to an empty string.
        SharedPreferences sp = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        memberId = sp.getString("memberId", null);
        if (sp.getBoolean("login", false)) {//已登陆
                login = true;
                mMap.put("memberId", sp.getString("memberId",""));
            }else
            {
                login=false;
            }
            mMap.put("name", "");//搜索名称
            mMap.put("dateOrder","1");
            mMap.put("page_size","100");//展示条目
            mMap.put("isSolve","");
        // Pull-to-refresh is turned off, so swipes do not reach the refresh listener set in
        // initView.
        swrefEmptRefrecy.setEnabled(false);
    }

    protected void initView() {

        recyEmptRefrecy.setLayoutManager(new LinearLayoutManager(getContext()));
        recyEmptRefrecy.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        if(purchaseAdapter==null){
            Log.i("", "initView: purchaseAdapters空的");
            purchaseAdapter=new PurchaseAdapter(getContext(),subInquiryPurchaseList);
        }
        Log.i("", "initView: "+(subInquiryPurchaseList == null ? 0 : subInquiryPurchaseList.size()));
        purchaseAdapter.setmOnItemClickListener(new PurchaseAdapter.OnItemClickListener() {
            @Override
            public void click(int position) {
                // Logged-in users open the detail screen; everyone else is sent to LoginActivity
                // with no extras.
                if (login) {
                    Log.i("", "click: "+position);
                    Log.i("", "click: "+(subInquiryPurchaseList == null ? 0 : subInquiryPurchaseList.size()));
                    // Checks for a missing list, an empty list or a null bean at the tapped
                    // position before reading its fields.
                    if (subInquiryPurchaseList == null || subInquiryPurchaseList.size()== 0||subInquiryPurchaseList.get(position)==null)
                        return;
                    Intent i = new Intent(getContext(), PurchaseDetailActivity.class);
                    // The row's member_id is sent under the key inquiryMaterialId and its id as
                    // inquiryId, with quoteType fixed to "1".
                    i.putExtra("inquiryMaterialId", subInquiryPurchaseList.get(position).getMember_id());
                    i.putExtra("inquiryId", subInquiryPurchaseList.get(position).getId());
                    i.putExtra("quoteType", "1");
                    startActivity(i);
                    // The analytics event is recorded only after the detail screen has been
                    // started.
                    MobclickAgent.onEvent(getContext(), "Access_Purchase_Count");
                }else {
                     startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });
        recyEmptRefrecy.setAdapter(purchaseAdapter);


            swrefEmptRefrecy.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                }
            });

    }
    /**
     * Creates the fragment with an empty arguments Bundle; its data arrives later through
     * setSubInquiryPurchaseList.
     */
    public static PurchaseFragment newInstance(){
        Bundle args=new Bundle();
        PurchaseFragment fragment=new PurchaseFragment();
        fragment.setArguments(args);
    return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("", "onCreate: 执行sssss");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With a null parent, the root's layout_ attributes are not resolved against the
        // container.
        View rootView=inflater.inflate(R.layout.empty_refresh_recycleview_inquary,null);

        ButterKnife.bind(this, rootView);
        Log.i("", "onCreateView: 执行sssss");
        // initView must follow ButterKnife.bind because it uses the bound views; initData runs
        // after it and still before any tap can reach the click handler.
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears ButterKnife's view references so the fragment holds no destroyed views;
        // onCreateView binds them again.
        ButterKnife.unbind(this);
    }
}
