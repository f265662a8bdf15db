/*
 * Shows one material that a supplier offers. It reads supplierId and materialId from the launching
 * intent and sends two requests through one CompanyDetialModle with the same parameter map. The
 * material callback fills the picture, name, model and both prices from the first list entry. The
 * supplier callback fills only the supplier name, and onFailure shows a network toast. The two
 * result paths are independent, so one group of views can be filled while the other stays as laid
 * out.
 */
package com.gw.BaiGongXun;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.supplierdetail.SupplierDetailBean;
import com.gw.BaiGongXun.bean.suppliermateriallistbean.SupplierMaterialListBean;
import com.gw.BaiGongXun.bean.suppliermateriallistbean.SupplierMaterialListMapBean;
import com.gw.BaiGongXun.ui.comparydetail.CompanyDetialModle;
import com.gw.BaiGongXun.ui.comparydetail.CompanydetailContract;
import com.gw.BaiGongXun.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

/** 供应商经营材料详情 */
public class DetailsOperatingMaterialsActivity extends BaseActivity implements CompanydetailContract.OnloadingMateriallist, CompanydetailContract.OnLoadingListener {
    private ImageView ivPic;
    private TextView tvName;
    private TextView tvModel;
    private TextView tvPriceintax;
    private TextView tvPricecuttax;
    private TextView tvSupplier;
    private CompanyDetialModle companyDetialModle;
    /**
     * Request parameters shared by both calls in execute. They are built once in initData, so
     * execute needs initData to have run first.
     */
    private Map<String, String> urlmap;

    @Override
    protected void initData() {
        companyDetialModle = new CompanyDetialModle();
        urlmap = new HashMap<>();
        // getStringExtra returns null when the extra is absent, so either key can map to null.
        urlmap.put("supplierId", getIntent().getStringExtra("supplierId"));
        urlmap.put("materialId", getIntent().getStringExtra("materialId"));
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_back_operatingmaterials).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivPic = (ImageView) findViewById(R.id.iv_pic_operatingmaterials);
        tvName = (TextView) findViewById(R.id.tv_name_operatingmaterials);
        tvModel = (TextView) findViewById(R.id.tv_model_operatingmaterials);
        tvPriceintax = (TextView) findViewById(R.id.tv_priceintax_operatingmaterials);
        tvPricecuttax = (TextView) findViewById(R.id.tv_pricecuttax_operatingmaterials);
        tvSupplier = (TextView) findViewById(R.id.tv_supplier_operatingmaterials);
    }

    @Override
    protected void execute() {
        // The model is given true here, but the isFirst flag that comes back in the material
        // callback is not read.
        companyDetialModle.getMateriallist(urlmap, true, this);
        // The supplier request reuses urlmap, so it also carries materialId along with supplierId.
        companyDetialModle.getnetWorkDate(urlmap, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_operating_materials;
    }

    //材料
    @Override
    public void onSuccess(SupplierMaterialListMapBean supplierMaterialListMapBean, boolean isFirst) {
        // The checks run from outer to inner, so no getter is called on null. Any missing level or
        // an empty list shows a toast and leaves every view untouched.
        if (supplierMaterialListMapBean == null || supplierMaterialListMapBean.getData() == null
                || supplierMaterialListMapBean.getData().getSupplierMaterialList() == null
                || supplierMaterialListMapBean.getData().getSupplierMaterialList().size() == 0) {
            MyToast.shortToast(this, "没有材料信息");
            return;
        }
        // Only the first entry is shown, even when the list has more.
        SupplierMaterialListBean material = supplierMaterialListMapBean.getData().getSupplierMaterialList().get(0);
        // With no image list, or an empty one, ivPic keeps what the layout gave it. Otherwise the
        // first image loads, with the placeholder shown while it fetches.
        if (material.getImage() != null && material.getImage().size() != 0) {
            Glide.with(this).load(material.getImage().get(0)).placeholder(R.mipmap.replace96_96).into(ivPic);
        }
        // Concatenation turns a null field into the text null; for example, brand null and name
        // Cable gives 【null】Cable.
        tvName.setText("【" + material.getMaterial_brand() + "】" + material.getMaterial_name());
        tvModel.setText(material.getMaterial_model());
        // The unit is appended right after the price with no separator; for example, tax_price
        // 12.5 and unit m gives 含税:12.5m.
        tvPriceintax.setText("含税:" + material.getTax_price() + material.getMaterial_unit());
        tvPricecuttax.setText("除税:" + material.getNotax_price() + material.getMaterial_unit());
    }

    //供应商
    @Override
    public void onSuccess(SupplierDetailBean supplierDetailBean) {
        // A null bean or null data leaves the supplier text as it was, and unlike the material
        // callback no toast is shown.
        if (supplierDetailBean != null && supplierDetailBean.getData() != null) {
            tvSupplier.setText(supplierDetailBean.getData().getSupplier_name());
        }
    }

    /**
     * Only shows a toast; every view keeps its current content.
     */
    @Override
    public void onFailure(Exception e) {
        MyToast.shortToast(this, "网络连接异常");
    }
}
