/*
 * Shows a filter form whose text fields collect a price range, material name, model, brand,
 * supplier and area, and passes them back to the activity that launched it. On creation
 * ButterKnife binds the fields, they are cleared, and the manufacturer and brand rows are hidden
 * unless the launch intent's "type" extra is "1". The reset button clears every field again. The
 * finish button packs each trimmed field into a result intent under result code 100 and closes,
 * while the header back button closes with no result. A helper can also copy the current fields
 * into a query-parameter map with fixed paging and sort values.
 */
package com.gw.BaiGongXun.ui.pricefilteractivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;

import java.util.Map;

public class PriceFilterActivity extends BaseActivity implements PriceFilterContract.View {

    /**
     * Result code sent with the filter data; the caller must check for 100, since this is not the
     * platform's RESULT_OK.
     */
    private static final int MYRESULT = 100;


    @Bind(R.id.tv_back_headtitle)
    TextView tvBackHeadtitle;
    @Bind(R.id.tv_title_headtitle)
    TextView tvTitleHeadtitle;
    @Bind(R.id.tv_finish_headtitle)
    TextView tvFinishHeadtitle;
    @Bind(R.id.rela_innertop_headtitle)
    RelativeLayout relaInnertopHeadtitle;
    @Bind(R.id.et_name_filter)
    EditText etNameFilter;
    @Bind(R.id.tv_type_filter)
    TextView tvTypeFilter;
    @Bind(R.id.et_type_filter)
    EditText etTypeFilter;
    @Bind(R.id.tv_brand_filter)
    TextView tvBrandFilter;
    @Bind(R.id.et_brand_filter)
    EditText etBrandFilter;
    @Bind(R.id.tv_company_filter)
    TextView tvCompanyFilter;
    @Bind(R.id.et_company_filter)
    EditText etCompanyFilter;
    @Bind(R.id.et_area_filter)
    EditText etAreaFilter;
    @Bind(R.id.tv_price_filter)
    TextView tvPriceFilter;
    @Bind(R.id.et_lowprice_filter)
    EditText etLowpriceFilter;
    @Bind(R.id.view_line_filter)
    View viewLineFilter;
    @Bind(R.id.et_highprice_filter)
    EditText etHighpriceFilter;
    @Bind(R.id.tv_reset_filter)
    TextView tvResetFilter;
    @Bind(R.id.tv_finish_filter)
    TextView tvFinishFilter;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tvTitleHeadtitle.setText("筛选");
    }

    @Override
    protected void execute() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before resetContent, which writes to the bound EditText fields; until
        // bind runs those fields are still null.
        ButterKnife.bind(this);
        resetContent();
        LinearLayout layoutManufacturer = (LinearLayout) findViewById(R.id.manufacturerLayout);
        View lineManufaturer = findViewById(R.id.manufacturerLine);
        LinearLayout layoutBrand = (LinearLayout) findViewById(R.id.brandLayout);
        View lineBrand = findViewById(R.id.brandLine);
        // The caller must put a "type" string extra in the launch intent, because the value is
        // compared with equals directly.
        String type = getIntent().getStringExtra("type");
        // Manufacturer and brand filters are only shown for type "1"
        if (!type.equals("1")){
            layoutManufacturer.setVisibility(View.GONE);
            lineManufaturer.setVisibility(View.GONE);
            layoutBrand.setVisibility(View.GONE);
            lineBrand.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_reset_filter, R.id.tv_finish_filter, R.id.tv_back_headtitle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset_filter:
                resetContent();
                break;
            case R.id.tv_finish_filter:
                // Every field goes into the result even when blank, so an empty field arrives as
                // an empty string rather than as a missing extra.
                Intent intent = new Intent();
                intent.putExtra("priceMin", etLowpriceFilter.getText().toString().trim());
                intent.putExtra("priceMax", etHighpriceFilter.getText().toString().trim());
                intent.putExtra("materialModel", etTypeFilter.getText().toString().trim());
                intent.putExtra("materialBrand", etBrandFilter.getText().toString().trim());
                intent.putExtra("supplierName", etCompanyFilter.getText().toString().trim());
                intent.putExtra("materialName", etNameFilter.getText().toString().trim());
                intent.putExtra("address", etAreaFilter.getText().toString().trim());
                // The result is set before finish so that the caller receives this intent in
                // onActivityResult.
                setResult(MYRESULT, intent);
                finish();
                break;
            case R.id.tv_back_headtitle:
                // Closing here sets no result, so the caller gets the platform default
                // RESULT_CANCELED with no data intent.
                finish();
                break;
        }
    }

    /**
     * Empties all seven EditText fields. It runs both on creation and from the reset button, so
     * the form always starts blank.
     */
    private void resetContent() {

        etNameFilter.setText("");
        etAreaFilter.setText("");
        etTypeFilter.setText("");
        etBrandFilter.setText("");
        etCompanyFilter.setText("");
        etLowpriceFilter.setText("");
        etHighpriceFilter.setText("");
    }


    /**
     * Writes into the map passed in and returns that same map, overwriting any existing values for
     * these keys. Besides the trimmed price, model, brand and supplier fields, it sets fixed
     * values: resource flag "1", empty class and city ids, both sort orders "0", and the first
     * page of 10 rows. Unlike the finish result, it does not add the name or area fields.
     */
    private Map<String, String> getReturnMap(Map<String, String> marketUrlMap) {
        marketUrlMap.put("resourceFlag", "1");
        marketUrlMap.put("classId", "");
        marketUrlMap.put("cityId", "");
        marketUrlMap.put("priceMin", etLowpriceFilter.getText().toString().trim());
        marketUrlMap.put("priceMax", etHighpriceFilter.getText().toString().trim());
        marketUrlMap.put("priceOrder", "0");
        marketUrlMap.put("dateOrder", "0");
        marketUrlMap.put("materialModel", etTypeFilter.getText().toString().trim());
        marketUrlMap.put("materialBrand", etBrandFilter.getText().toString().trim());
        marketUrlMap.put("supplierName", etCompanyFilter.getText().toString().trim());
        marketUrlMap.put("page_no", "1");
        marketUrlMap.put("page_size", "10");
        return marketUrlMap;
    }
}
