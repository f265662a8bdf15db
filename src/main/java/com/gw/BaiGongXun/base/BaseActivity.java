/*
 * Base for the app's pages. onCreate registers a receiver for the "exit_app" broadcast, sets the
 * layout from getLayoutId and binds views with ButterKnife. It then calls initData, initView and
 * execute in that order, so all three can use bound views. One loading dialog per page is built on
 * first use by showLoading. onDestroy undoes the setup: it closes the dialog, unbinds the views
 * and unregisters the receiver.
 */
package com.gw.BaiGongXun.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.view.LoadingDialog;

/**
 * 页面基类：加载布局、绑定控件，再依次 initData、initView、execute
 */
public abstract class BaseActivity extends FragmentActivity implements IView {

    /**
     * Built on the first showLoading(true) and reused after that, so repeated calls never stack
     * dialogs.
     */
    private LoadingDialog loadingDialog;

    /**
     * 收到退出广播（exit_app）时关闭页面
     */
    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 33 a receiver registered at runtime must say whether it is exported;
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(exitReceiver, new IntentFilter("exit_app"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(exitReceiver, new IntentFilter("exit_app"));
        }
        setContentView(getLayoutId());
        // Must follow setContentView, because binding looks the views up in the layout that was
        // just set.
        ButterKnife.bind(this);
        initData();
        initView();
        execute();
    }

    /**
     * 页面布局
     */
    public abstract int getLayoutId();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 执行页面的业务（如请求网络）
     */
    protected abstract void execute();

    /**
     * 显示或关闭转圈 loading
     */
    public void showLoading(boolean show) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, R.style.ProgressLoadingTheme);
                loadingDialog.setCanceledOnTouchOutside(false);
            }
            loadingDialog.show();
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing before the window goes away.
        showLoading(false);
        ButterKnife.unbind(this);
        unregisterReceiver(exitReceiver);
        super.onDestroy();
    }
}
