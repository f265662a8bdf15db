/*
 * Shows a supplier's profile (image, name, main material, brand and address) in a fragment whose
 * views ButterKnife binds. The caller may supply request parameters through setUrlmap. initData
 * creates the model and substitutes an empty map when none was set. execute then asks the model
 * for the supplier detail with this fragment as listener, so initData must run before execute.
 * onSuccess stores the response and posts message 0 to mHandler, which reads the stored bean and
 * fills the views, checking each view for null because the reply can arrive after the views are
 * unbound.
 */
package com.gw.BaiGongXun.ui.comparydetail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.supplierdetail.DataBean;
import com.gw.BaiGongXun.bean.supplierdetail.SupplierDetailBean;
import com.gw.BaiGongXun.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

public class FragmentComprofile extends BaseFragment implements CompanydetailContract.OnLoadingListener {


    @Bind(R.id.iv_comprofile)
    ImageView ivComprofile;
    @Bind(R.id.tv_strname_comprofile)
    TextView tvStrnameComprofile;
    @Bind(R.id.tv_sname_comprofile)
    TextView tvSnameComprofile;
    @Bind(R.id.rela_name_comprofile)
    LinearLayout relaNameComprofile;
    @Bind(R.id.tv_strmajor_comprofile)
    TextView tvStrmajorComprofile;
    @Bind(R.id.tv_major_comprofile)
    TextView tvMajorComprofile;
    @Bind(R.id.tv_strbrand_comprofile)
    TextView tvStrbrandComprofile;
    @Bind(R.id.tv_brand_comprofile)
    TextView tvBrandComprofile;
    @Bind(R.id.tv_strarea_comprofile)
    TextView tvStrareaComprofile;
    @Bind(R.id.tv_area_comprofile)
    TextView tvAreaComprofile;

    /**
     * The DataBean most recently shown, copied out of supplierDetailBean by the handler.
     */
    private DataBean data;
    private Map<String, String> urlmap;
    /**
     * Last response that had data; written in onSuccess and read in mHandler, so it must be set
     * before message 0 is sent.
     */
    SupplierDetailBean supplierDetailBean;


    private CompanyDetialModle companyDetialModle;


    /**
     * Keeps the caller's map by reference; it is only read when execute sends the request.
     */
    public void setUrlmap(Map<String, String> urlmap) {
        this.urlmap = urlmap;
    }

    @Override
    protected void initData() {
        companyDetialModle = new CompanyDetialModle();
        // Ensures getnetWorkDate always receives a non-null map.
        if(urlmap==null){
            urlmap=new HashMap<>();
        }
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void execute() {
        // Returns immediately; the outcome arrives later through onSuccess or onFailure.
        companyDetialModle.getnetWorkDate(urlmap, this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comprofile;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow the base class's inflation, since the bound fields stay null until
        // this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null again, which is the state the null checks in
        // onFailure and mHandler test for.
        ButterKnife.unbind(this);
    }


    //监听
    @Override
    public void onSuccess(SupplierDetailBean supplierDetailBean) {
        // A response with no data is dropped without a toast, and the views keep their current
        // contents.
        if (supplierDetailBean != null && supplierDetailBean.getData() != null) {
            this.supplierDetailBean = supplierDetailBean;
            // The view work is moved to the handler; because it reads the field, a second reply
            // that lands before the message is handled overwrites the first, and both messages
            // show the newer bean.
            mHandler.sendEmptyMessage(0);
        }
    }


    @Override
    public void onFailure(Exception e) {
        // A null image view means the views are not bound, so no toast is shown.
        if (ivComprofile == null) {
            return;
        }
        MyToast.shortToast(getContext(), "没有供应商信息");
    }


    /**
     * The no-argument Handler uses the Looper of the thread that creates the fragment, so the
     * views are updated on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Non-null here because message 0 is only sent after onSuccess has stored a
                    // bean with non-null data.
                    data = supplierDetailBean.getData();
                    // Only the first image in the list is shown.
                    if (data.getImage() != null && data.getImage().size() != 0) {
                        String url = data.getImage().get(0);
                        Log.i("公司图片", "handleMessage: " + url);
                        // the server may wrap the image URL in square brackets
                        if (url.startsWith("[")) {
                            // Stripping the first and last characters turns "[abc]" into "abc";
                            // any exception from the load is swallowed so the text fields below
                            // are still filled.
                            try {
                                Glide.with(FragmentComprofile.this.getActivity())
                                        .load(url.substring(1, url.length() - 1))
                                        .error(R.drawable.finalreplace96)
                                        .into(ivComprofile);
                            } catch (Exception e) {

                            }
                        } else if (ivComprofile != null && FragmentComprofile.this.getActivity() != null) {
                            // The fallback drawable replaces the image if the load fails.
                            Glide.with(FragmentComprofile.this.getActivity())
                                    .load(url)
                                    .error(R.drawable.finalreplace96)
                                    .into(ivComprofile);
                        }
                    }

                    // Each text view is checked separately so a message handled after
                    // onDestroyView does not touch unbound views.
                    if(tvSnameComprofile!=null){
                    tvSnameComprofile.setText(data.getSupplier_name());}

                    if(tvMajorComprofile!=null){
                    tvMajorComprofile.setText(data.getMain_material());}

                    if(tvBrandComprofile!=null){
                    tvBrandComprofile.setText(data.getSupplier_brand());}

                    if( tvSnameComprofile!=null){
                    tvAreaComprofile.setText(data.getAddress());
                    }
                    break;
            }
        }
    };


}
