/*
 * Gives subclasses a fixed setup path. onCreateView inflates getLayoutId and binds ButterKnife
 * fields, then onViewCreated runs initData, initView and execute in that order, so execute can
 * rely on both earlier steps. The class also owns one lazily built loading dialog tied to the
 * activity captured in onAttach, and closes it when the view is destroyed.
 */
package com.gw.BaiGongXun.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.view.LoadingDialog;

/**
 * 碎片基类：加载布局、绑定控件；布局建好后依次 initData、initView、execute
 */
public abstract class BaseFragment extends Fragment implements IView {

    protected Activity mActivity;
    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity. mActivity is null until this runs, and
        // showLoading checks for that.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before onViewCreated, so initView can already use the bound fields.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
        execute();
    }

    /**
     * 碎片布局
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
     * 执行碎片的业务（如请求网络）
     */
    protected abstract void execute();

    /**
     * 显示或关闭转圈 loading
     */
    public void showLoading(boolean show) {
        // If show is true but no activity is attached yet, control falls to the dismiss branch, so
        // the call closes the dialog instead of opening it.
        if (show && mActivity != null) {
            // The dialog is built once and reused by later calls.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(mActivity, R.style.ProgressLoadingTheme);
                loadingDialog.setCanceledOnTouchOutside(false);
            }
            loadingDialog.show();
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Closes the dialog before the view goes away, so the dialog does not outlive the layout.
        showLoading(false);
        super.onDestroyView();
    }
}
