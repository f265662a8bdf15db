/*
 * Implements the contract's model side, taking a context, request parameters and a result
 * listener.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.content.Context;

import java.util.Map;

public class MyProviderModle implements MyProviderContract.Modle{

    @Override
    public void getnetWorkDate(Context context ,Map<String, String> stringMap, final MyProviderContract.OnLoadingListener onLoadingListener) {

    }
}
