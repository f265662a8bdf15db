/*
 * Shows a supplier's contact person, phone number and address, and opens the dialer when the
 * number is tapped. It follows the same flow as the profile fragment. setUrlmap optionally
 * supplies parameters, and initData creates the model and an empty map if none was set. execute
 * requests the supplier detail with this fragment as listener. onSuccess stores the response and
 * posts message 0 to mHandler, which writes the three fields. The request is the same one the
 * profile fragment sends, but each fragment sends its own.
 */
package com.gw.BaiGongXun.ui.comparydetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.supplierdetail.DataBean;
import com.gw.BaiGongXun.bean.supplierdetail.SupplierDetailBean;
import com.gw.BaiGongXun.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

public class Fragment_contact extends BaseFragment implements CompanydetailContract.OnLoadingListener {

    @Bind(R.id.tv_strlinkman_contact)
    TextView tvStrlinkmanContact;
    @Bind(R.id.tv_linkman_contact)
    TextView tvLinkmanContact;
    @Bind(R.id.tv_strcontact_contact)
    TextView tvStrcontactContact;
    @Bind(R.id.tv_contact_contact)
    TextView tvContactContact;
    @Bind(R.id.tv_stradress_contact)
    TextView tvStradressContact;
    @Bind(R.id.tv_adress_contact)
    TextView tvAdressContact;
    /**
     * The DataBean most recently shown, copied from supplierDetailBean in the handler.
     */
    private DataBean data;
    private Map<String, String> urlmap;
    SupplierDetailBean supplierDetailBean;

    private CompanyDetialModle companyDetialModle;

    public void setUrlmap(Map<String, String> urlmap) {
        this.urlmap = urlmap;
    }

    @Override
    protected void initData() {
        companyDetialModle = new CompanyDetialModle();
        if(urlmap==null){
            urlmap=new HashMap<>();
        }
    }

    @Override
    protected void initView() {
        // The number is read when the view is tapped, so it dials whatever the handler last wrote,
        // or the layout's default text before any data arrives.
        tvContactContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, text "123" yields the URI "tel:123"; ACTION_DIAL only fills in the
                // dialer and places no call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+tvContactContact.getText().toString()));
                // The dialer is started in its own task.
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialIntent);
            }
        });
    }

    @Override
    protected void execute() {
        // initData must already have created the model; the reply comes back through onSuccess or
        // onFailure.
        companyDetialModle.getnetWorkDate(urlmap,this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    public void onSuccess(SupplierDetailBean supplierDetailBean) {
        // Replies without data are ignored, and the fields keep their current text.
        if(supplierDetailBean!=null&&supplierDetailBean.getData()!=null){
            this.supplierDetailBean=supplierDetailBean;
            mHandler.sendEmptyMessage(0);
        }
    }


    @Override
    public void onFailure(Exception e) {
        // Skips the toast once the views are unbound.
        if (tvContactContact == null) {
            return;
        }
        MyToast.shortToast(getActivity(),"没有联系信息");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    // Safe to read because message 0 is only posted after a bean with non-null
                    // data has been stored.
                    data = supplierDetailBean.getData();
                    // If the views were unbound before the message is handled, setText throws and
                    // the exception is swallowed; fields are set in order, so a failure skips the
                    // ones after it.
                    try{
                        tvLinkmanContact.setText(data.getLinkman_name());
                        tvContactContact.setText(data.getLinkman_mobile());
                        tvAdressContact.setText(data.getAddress());
                    }catch (Exception e){

                    }
                    break;
            }
        }
    };
}
