/*
 * Shows one case's indicator list in a RecyclerView, split across four tabs that the user picks by
 * tapping TextViews. initData builds a request map from the host activity's "caseId" extra plus a
 * "type" code. execute sends that map through CasestoredetailModle, which calls back onSuccess or
 * onFaile on this fragment as its listener. Each tab click highlights its tab, rewrites "type" in
 * the shared urlMap and repeats the request, so urlMap always holds the query for the selected
 * tab. A result replaces the adapter's rows and refreshes them.
 */
package com.gw.BaiGongXun.ui.casestoredetail.detailfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.caseinfomap.CaseInfoNormBean;
import com.gw.BaiGongXun.ui.casestoredetail.CasestoreDetailContract;
import com.gw.BaiGongXun.ui.casestoredetail.CasestoredetailModle;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CasestoreDetailTargetFragment extends BaseFragment implements CasestoreDetailContract.OnCaseInfoNormListener {

    @Bind(R.id.recy_right)
    RecyclerView recy_right;
    /**
     * Request parameters reused by every call; only "type" changes after initData, and "caseId" is
     * null when the intent carries no such extra.
     */
    private Map<String, String> urlMap;
    /**
     * Rows shown by the adapter. It starts as the empty list from initData and is swapped for the
     * response's list, so after a non-empty result the field and the adapter share one list.
     */
    private List<CaseInfoNormBean.BodyBean.DataBean.IndicatorsListBean> IndicatorsListBean;
    private asestoreDetailTargetFragmentAdapter adapter;
    private CasestoredetailModle casestoredetailModle;
    @Bind(R.id.tv_cost_unit)
    TextView tv_cost_unit;
    @Bind(R.id.tv_target_materials)
    TextView tv_target_materials;
    @Bind(R.id.tv_target_jixie)
    TextView tv_target_jixie;
    @Bind(R.id.tv_target_labour)
    TextView tv_target_labour;
    @Bind(R.id.tv_target_other)
    TextView tv_target_other;
    /**
     * Passed to getCaseInfoNormMap and handed back to onSuccess; nothing in this class assigns it,
     * so it stays false.
     */
    private boolean isfirst;

    @Override
    protected void initData() {
        // The default type "1" set below matches tab 0, which initView highlights first.
        Intent intent = getActivity().getIntent();
        urlMap = new HashMap<>();
        urlMap.put("caseId", intent.getStringExtra("caseId"));
        urlMap.put("type", "1");

        casestoredetailModle = new CasestoredetailModle();
        IndicatorsListBean=new ArrayList<>();

    }

    @Override
    protected void initView() {
        // Relies on the bound views and on the list created in initData, so both must exist before
        // this runs.
        recy_right.setLayoutManager(new LinearLayoutManager(getActivity()));
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.space);
        recy_right.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        // Highlights tab 0 so the visible selection agrees with the "type" value "1" already in
        // urlMap.
        initTitle(0);
        adapter = new asestoreDetailTargetFragmentAdapter(getActivity(), IndicatorsListBean);
        recy_right.setAdapter(adapter);
    }

    @Override
    protected void execute() {
        // Shows the loading indicator; onSuccess and onFaile both hide it again.
        showLoading(true);
        casestoredetailModle.getCaseInfoNormMap(urlMap, isfirst,this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_casestore_target;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @Bind fields to the inflated layout; onDestroyView undoes this.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSuccess(CaseInfoNormBean caseInfoNormMapBean,boolean isfirst) {
        showLoading(false);
        // After onDestroyView, ButterKnife.unbind leaves the bound views null, so a response that
        // arrives once the view is gone returns here before touching any view.
        if (tv_cost_unit == null) {
            return;
        }
        if (caseInfoNormMapBean!=null&&caseInfoNormMapBean.getBody().getData() != null) {
            CaseInfoNormBean.BodyBean.DataBean mData=caseInfoNormMapBean.getBody().getData();
            tv_cost_unit.setText(mData.getCase_util());
            // Clearing first matters. After an earlier non-empty result, this empties the list the
            // adapter still holds, so an empty indicators list shows no rows instead of the
            // previous tab's. Example: tab 1 returned 3 rows and tab 2 returns 0; clear() drops
            // those 3, the size check skips the swap, and notifyDataSetChanged shows nothing.
            IndicatorsListBean.clear();
            if (mData.getIndicators_list().size()>0){
                IndicatorsListBean=mData.getIndicators_list();
                adapter.setList(IndicatorsListBean);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFaile(Exception e) {
        showLoading(false);
        if (tv_cost_unit == null) {
            return;
        }
        // Only a short toast is shown on failure; the rows keep whatever they showed before.
        MyToast.shortToast(getContext(), "网络异常");
    }




    /**
     * Tabs map index to type as 0→"1", 1→"2", 2→"3", 3→"". Because urlMap keeps the last type
     * written, every later request reuses that choice.
     */
    @OnClick({R.id.tv_target_materials, R.id.tv_target_jixie, R.id.tv_target_labour, R.id.tv_target_other})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_target_materials:
                initTitle(0);
                urlMap.put("type","1");
                casestoredetailModle.getCaseInfoNormMap(urlMap, isfirst,this);
                break;
            case R.id.tv_target_jixie:
                initTitle(1);
                urlMap.put("type","2");
                casestoredetailModle.getCaseInfoNormMap(urlMap, isfirst,this);
                break;
            case R.id.tv_target_labour:
                initTitle(2);
                urlMap.put("type","3");
                casestoredetailModle.getCaseInfoNormMap(urlMap, isfirst,this);
                break;
            case R.id.tv_target_other:
                initTitle(3);
                urlMap.put("type", "");
                casestoredetailModle.getCaseInfoNormMap(urlMap, isfirst,this);
                break;
        }
    }

    /**
     * Resets all four tabs to the unselected text and background colours, then lets changeTitle
     * highlight only the chosen one. An index outside 0..3 leaves every tab unselected.
     */
    private void initTitle(int i) {
        tv_target_materials.setTextColor(getResources().getColor(R.color.text_title_color));
        tv_target_materials.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.gray_light_two));
        tv_target_jixie.setTextColor(getResources().getColor(R.color.text_title_color));
        tv_target_jixie.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.gray_light_two));
        tv_target_labour.setTextColor(getResources().getColor(R.color.text_title_color));
        tv_target_labour.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.gray_light_two));
        tv_target_other.setTextColor(getResources().getColor(R.color.text_title_color));
        tv_target_other.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.gray_light_two));
        changeTitle(i);
    }

    private void changeTitle(int i) {
        switch (i) {
            case 0:
                tv_target_materials.setTextColor(getResources().getColor(R.color.text_color_blue));
                tv_target_materials.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_gray));
                break;
            case 1:
                tv_target_jixie.setTextColor(getResources().getColor(R.color.text_color_blue));
                tv_target_jixie.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_gray));
                break;
            case 2:
                tv_target_labour.setTextColor(getResources().getColor(R.color.text_color_blue));
                tv_target_labour.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_gray));
                break;
            case 3:
                tv_target_other.setTextColor(getResources().getColor(R.color.text_color_blue));
                tv_target_other.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_gray));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, and this is the state the null checks in onSuccess and
        // onFaile test for.
        ButterKnife.unbind(this);
    }


}
