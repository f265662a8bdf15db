/*
 * City picker for information prices: it overrides returnCity to hand back the city name and id
 * and then close.
 */
package com.gw.BaiGongXun.ui.cityactivity;

import android.content.Intent;

/**
 * 信息价的城市选择：带回城市名和城市 id（resultCode 10）
 */
public class CityActivity2 extends CityActivity {

    /** 选中城市时的 resultCode */
    public static final int RESULT_CITY2 = 10;

    @Override
    protected void returnCity(String name, String id, String proName) {
        Intent data = new Intent();
        data.putExtra("address", name);
        data.putExtra("cityId", id);
        // The result code tells the caller this answer came from this picker; proName is not
        // passed on.
        setResult(RESULT_CITY2, data);
        finish();
    }
}
