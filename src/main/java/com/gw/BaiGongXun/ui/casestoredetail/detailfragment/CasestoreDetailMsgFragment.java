/*
 * Shows the details of one case record in a fragment. initData reads the case id from the host
 * activity's intent into a request map, and execute hands that map to CasestoredetailModle's
 * network call with this fragment as the callback. onSuccess copies the returned case fields, and
 * the first entry of each of three contact lists, into bound text views. onFaile only reports a
 * network error. Three arrow images expand or collapse the three contact sections, and each
 * section keeps its own flag. execute depends on initData having already created urlMap and the
 * model.
 */
package com.gw.BaiGongXun.ui.casestoredetail.detailfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.caseinfomap.CaseInfoMapBean;
import com.gw.BaiGongXun.ui.casestoredetail.CasestoreDetailContract;
import com.gw.BaiGongXun.ui.casestoredetail.CasestoredetailModle;
import com.gw.BaiGongXun.utils.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the model's loading listener, so the results of the request started in execute come back
 * through onSuccess or onFaile.
 */
public class CasestoreDetailMsgFragment extends BaseFragment implements CasestoreDetailContract.OnLoadingListener {


    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_case_type)
    TextView tv_case_type;
    @Bind(R.id.tv_adress)
    TextView tv_adress;
    @Bind(R.id.tv_fabricate_unit)
    TextView tv_fabricate_unit;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_case_source)
    TextView tv_case_source;
    @Bind(R.id.tv_case_affiliation)
    TextView tv_case_affiliation;
    @Bind(R.id.image_look_design)
    ImageView image_look_design;
    @Bind(R.id.image_look_construction)
    ImageView image_look_construction;
    @Bind(R.id.image_look_road_work)
    ImageView image_look_road_work;
    @Bind(R.id.ll_design_desc)
    LinearLayout ll_design_desc;
    @Bind(R.id.ll_construction_desc)
    LinearLayout ll_construction_desc;
    @Bind(R.id.ll_road_work_desc)
    LinearLayout ll_road_work_desc;
    @Bind(R.id.tv_design_unit)
    TextView tv_design_unit;
    @Bind(R.id.tv_design_name)
    TextView tv_design_name;
    @Bind(R.id.tv_design_phone)
    TextView tv_design_phone;
    @Bind(R.id.tv_design_email)
    TextView tv_design_email;
    @Bind(R.id.tv_construction_unit)
    TextView tv_construction_unit;
    @Bind(R.id.tv_construction_name)
    TextView tv_construction_name;
    @Bind(R.id.tv_construction_phone)
    TextView tv_construction_phone;
    @Bind(R.id.tv_construction_email)
    TextView tv_construction_email;
    @Bind(R.id.tv_road_work_unit)
    TextView tv_road_work_unit;
    @Bind(R.id.tv_road_work_name)
    TextView tv_road_work_name;
    @Bind(R.id.tv_road_work_phone)
    TextView tv_road_work_phone;
    @Bind(R.id.tv_road_work_email)
    TextView tv_road_work_email;
    /**
     * Each flag being true means its section is collapsed and the next tap on its arrow expands
     * it. A tap flips the flag, so tapping twice restores the state.
     */
    private boolean design = true;
    private boolean construction = true;
    private boolean road_work = true;
    /**
     * Holds the request parameters for the model call, which here is just the single caseId entry.
     */
    private Map<String, String> urlMap;
    private CasestoredetailModle casestoredetailModle;
    /**
     * Nothing in this class assigns this flag, so execute always passes its default value, false.
     */
    private boolean isfirst;
    private List<CaseInfoMapBean> caseInfolList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_casestore_msg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds every @Bind field and the @OnClick handler against the view the base class
        // returns; onDestroyView undoes this binding.
        ButterKnife.bind(this, view);

        return view;
    }
    @OnClick({R.id.image_look_design, R.id.image_look_construction, R.id.image_look_road_work})
    public void onClick(View view) {
        // The three cases are identical except for their own flag, section and arrow. Expanding a
        // section sets it VISIBLE and shows bottom_look; collapsing it uses GONE, so the section
        // takes no space, and shows top_look.
        switch(view.getId()){
            case R.id.image_look_design:
                if(design){
                    design=false;
                    ll_design_desc.setVisibility(View.VISIBLE);
                    image_look_design.setImageDrawable(getResources().getDrawable(R.drawable.bottom_look));
                }else {
                    design=true;
                    ll_design_desc.setVisibility(View.GONE);
                    image_look_design.setImageDrawable(getResources().getDrawable(R.drawable.top_look));
                }
                break;
            case R.id.image_look_construction:
                if(construction){
                    construction=false;
                    ll_construction_desc.setVisibility(View.VISIBLE);
                    image_look_construction.setImageDrawable(getResources().getDrawable(R.drawable.bottom_look));
                }else {
                    construction=true;
                    ll_construction_desc.setVisibility(View.GONE);
                    image_look_construction.setImageDrawable(getResources().getDrawable(R.drawable.top_look));
                }
                break;
            case R.id.image_look_road_work:
                if(road_work){
                    road_work=false;
                    ll_road_work_desc.setVisibility(View.VISIBLE);
                    image_look_road_work.setImageDrawable(getResources().getDrawable(R.drawable.bottom_look));
                }else {
                    road_work=true;
                    ll_road_work_desc.setVisibility(View.GONE);
                    image_look_road_work.setImageDrawable(getResources().getDrawable(R.drawable.top_look));
                }
                break;

        }

    }

    @Override
    protected void initData() {

        // getActivity() is non-null only while the fragment is attached, so this must run after
        // attachment.
        Intent intent=getActivity().getIntent();
        urlMap=new HashMap<>();
        // getStringExtra returns null when the activity was started without a caseId extra, and
        // the map then holds a null value under that key.
        urlMap.put("caseId",intent.getStringExtra("caseId"));
        casestoredetailModle=new CasestoredetailModle();
        caseInfolList=new ArrayList<>();

    }

    @Override
    protected void initView() {


    }

    @Override
    protected void execute() {
        // The fragment passes itself as the listener, so the reply arrives in onSuccess or
        // onFaile.
        casestoredetailModle.getnetWorkDate(urlMap, isfirst,this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife.unbind sets the bound view fields back to null, and the callbacks use that
        // to detect a destroyed view.
        ButterKnife.unbind(this);
    }

    @Override
    public void onSuccess(CaseInfoMapBean caseInfoMapBean, boolean isfirst) {
        // A reply that arrives after onDestroyView finds tv_title null from unbinding, and it
        // returns here instead of writing to views that no longer exist.
        if (tv_title == null) {
            return;
        }
        // A missing bean or missing data shows a short "no data" toast and leaves the views as
        // they were.
        if(caseInfoMapBean!=null&&caseInfoMapBean.getBody().getData()!=null){
            CaseInfoMapBean.BodyBean.DataBean mData=caseInfoMapBean.getBody().getData();
            tv_title.setText(mData.getCase_name());
            tv_case_type.setText(mData.getCase_type());
            tv_adress.setText(mData.getCase_address());
            tv_fabricate_unit.setText(mData.getCase_util());
            tv_date.setText(mData.getCase_date());
            tv_case_source.setText(mData.getCase_belong());
            tv_case_affiliation.setText(mData.getCase_belong());

           // Each list is checked for size before get(0), so an empty list leaves its section's
           // texts untouched. Only the first entry of a list is shown, even when it holds several.
           if(caseInfoMapBean.getBody().getData().getConstructionList().size()>0){
               List<CaseInfoMapBean.BodyBean.DataBean.ConstructionListBean> mCaseMaterialList=caseInfoMapBean.getBody().getData().getConstructionList();
               tv_construction_unit.setText(mCaseMaterialList.get(0).getUtilName());
               tv_construction_name.setText(mCaseMaterialList.get(0).getContact_name());
               tv_construction_phone.setText(mCaseMaterialList.get(0).getPhone());
               tv_construction_email.setText(mCaseMaterialList.get(0).getEmail());

           }


            if(caseInfoMapBean.getBody().getData().getOperationList().size()>0){
                List<CaseInfoMapBean.BodyBean.DataBean.OperationListBean> mOperationList=caseInfoMapBean.getBody().getData().getOperationList();

               tv_road_work_unit.setText(mOperationList.get(0).getUtilName());
                tv_road_work_name.setText(mOperationList.get(0).getContact_name());
                tv_road_work_phone.setText(mOperationList.get(0).getPhone());
                tv_road_work_email.setText(mOperationList.get(0).getEmail());
           }


            // The participate list fills the fields of the section that the design arrow expands.
            if(caseInfoMapBean.getBody().getData().getParticipateList().size()>0){
                List<CaseInfoMapBean.BodyBean.DataBean.ParticipateListBean> mParticipatelList=caseInfoMapBean.getBody().getData().getParticipateList();

                tv_design_unit.setText(mParticipatelList.get(0).getUtilName());
                tv_design_name.setText(mParticipatelList.get(0).getContact_name());
                tv_design_phone.setText(mParticipatelList.get(0).getPhone());
                tv_design_email.setText(mParticipatelList.get(0).getEmail());
            }

        }else {
            //没有数据
            MyToast.shortToast(getActivity(),"没有数据");
        }
    }

    @Override
    public void onFaile(Exception e) {
        if (tv_title == null) {
            return;
        }
        // The exception is not shown or logged, and any failure produces the same short
        // network-error toast.
        MyToast.shortToast(getContext(),"网络异常");
    }
}
