/*
 * Shows one text section of a case's details under four tabs, and each tab asks
 * CasestoredetailModle for that section again with a different "type" value. initData builds
 * urlMap from the caseId in the hosting activity's intent, with type "1". execute shows the
 * loading indicator and sends the first request. The model answers through onSuccess, which puts
 * the returned detail text into tv_desc, or through onFaile, which shows a toast. Tab clicks reuse
 * the same urlMap and overwrite only its "type" entry, while initTitle restyles the four tab
 * labels so that just the chosen one is highlighted.
 */
package com.gw.BaiGongXun.ui.casestoredetail.detailfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.caseinfomap.CaseInfoDetailBean;
import com.gw.BaiGongXun.ui.casestoredetail.CasestoreDetailContract;
import com.gw.BaiGongXun.ui.casestoredetail.CasestoredetailModle;
import com.gw.BaiGongXun.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 这是案例库概算详情里的项目概况碎片。
 */
public class CasestoreDetailFragment extends BaseFragment implements CasestoreDetailContract.OnCaseInfoDetailListener {
    @Bind(R.id.tv_detail_project)
    TextView tv_detail_project;
    @Bind(R.id.tv_case_trait)
    TextView tv_case_trait;
    @Bind(R.id.tv_detail_other)
    TextView tv_detail_other;
    @Bind(R.id.tv_detail_remark)
    TextView tv_detail_remark;
    @Bind(R.id.tv_desc)
    TextView tv_desc;

    private CasestoredetailModle casestoredetailModle;
    /**
     * The caseId entry stays fixed for the fragment's life, while "type" is overwritten on each
     * tab click, so every request carries the last selected tab's type.
     */
    private Map<String, String> urlMap; //url存放集合
    private boolean isfirst; //是不是第一次加载

    @Override
    protected void initData() {
        Intent intent = getActivity().getIntent();
        urlMap = new HashMap<>();
        urlMap.put("caseId", intent.getStringExtra("caseId"));
        urlMap.put("type","1");
        casestoredetailModle = new CasestoredetailModle();
    }

    @Override
    protected void initView() {
        // Highlights the first tab so the labels match the type "1" that initData placed in
        // urlMap.
        initTitle(0);
    }

    @Override
    protected void execute() {
        showLoading(true);
        // This fragment is passed as the listener, so the result comes back to onSuccess or
        // onFaile below.
        casestoredetailModle.getCaseInfoDetailMap(urlMap, isfirst, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields to views in the inflated root, so initTitle and onSuccess can use
        // them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_casestore_detail;
    }

    @Override
    public void onSuccess(CaseInfoDetailBean caseInfoDetailBean, boolean isfirst) {
        showLoading(false);
        // Clearing first means a response with null data leaves the area empty instead of still
        // showing the previous tab's text.
        tv_desc.setText("");
        if (caseInfoDetailBean != null) {
            if (caseInfoDetailBean.getBody().getData() != null) {
                CaseInfoDetailBean.BodyBean.DataBean mData = caseInfoDetailBean.getBody().getData();
                // Only the data's detail string is displayed; no other field of the bean is read
                // here.
                tv_desc.setText(mData.getDetail());
            }
        }
    }

    @Override
    public void onFaile(Exception e) {
        showLoading(false);
        // With no context, for example once the fragment is detached, it returns without a toast.
        if (getContext() == null) {
            return;
        }
        MyToast.shortToast(getContext(), "网络异常");
    }

    @OnClick({R.id.tv_detail_project, R.id.tv_case_trait, R.id.tv_detail_other, R.id.tv_detail_remark})
    public void onClick(View view) {
        // Each tab maps its highlight index to a type value: project 0 sends "1", trait 1 sends
        // "2", other 2 sends "3", and remark 3 sends an empty string. Unlike execute, these
        // requests do not turn on the loading indicator.
        switch (view.getId()) {
            case R.id.tv_detail_project:
                initTitle(0);
                urlMap.put("type","1");
                casestoredetailModle.getCaseInfoDetailMap(urlMap, isfirst, this);
                break;
            case R.id.tv_case_trait:
                initTitle(1);
                urlMap.put("type","2");
                casestoredetailModle.getCaseInfoDetailMap(urlMap, isfirst, this);
                break;
            case R.id.tv_detail_other:
                initTitle(2);
                urlMap.put("type","3");
                casestoredetailModle.getCaseInfoDetailMap(urlMap, isfirst, this);
                break;
            case R.id.tv_detail_remark:
                initTitle(3);
                urlMap.put("type","");
                casestoredetailModle.getCaseInfoDetailMap(urlMap, isfirst, this);
                break;
        }
    }

    /**
     * 改变标题
     */
    private void initTitle(int index) {
        // All four labels are reset to the unselected colours before changeTitle highlights one;
        // reversing the two steps would wipe out the highlight.
        tv_detail_project.setTextColor(getResources().getColor(R.color.text_title_color));
        tv_detail_project.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.gray_light_two));

        tv_case_trait.setTextColor(getResources().getColor(R.color.text_title_color));
        tv_case_trait.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.gray_light_two));

        tv_detail_other.setTextColor(getResources().getColor(R.color.text_title_color));
        tv_detail_other.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.gray_light_two));

        tv_detail_remark.setTextColor(getResources().getColor(R.color.text_title_color));
        tv_detail_remark.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.gray_light_two));
        changeTitle(index);

    }

    /**
     * 切换标题
     */
    private void changeTitle(int i) {
        // An index outside 0 to 3 matches no case, so all tabs keep the unselected style.
        switch (i) {
            case 0:
                tv_detail_project.setTextColor(getResources().getColor(R.color.text_color_blue));
                tv_detail_project.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_gray));
                break;
            case 1:
                tv_case_trait.setTextColor(getResources().getColor(R.color.text_color_blue));
                tv_case_trait.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_gray));
                break;
            case 2:
                tv_detail_other.setTextColor(getResources().getColor(R.color.text_color_blue));
                tv_detail_other.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_gray));
                break;
            case 3:
                tv_detail_remark.setTextColor(getResources().getColor(R.color.text_color_blue));
                tv_detail_remark.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.background_gray));
                break;
        }
    }

}
