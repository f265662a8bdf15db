/*
 * Holds two child screens, a myCollectFragment and a myDownloadFragment, in ll_mymaterial and
 * switches between them when rg_mymaterial changes. initData creates both once, shows the first
 * through the host FragmentManager, and wires the group listener to switchContent. switchContent
 * hides the current screen and then either adds or shows the chosen one. Views are bound in
 * onCreateView and released in onDestroyView.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.myMaterialFragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.view.MyRadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的资料
 * <p/>
 * 碎片
 */
public class myMaterialFragment extends BaseFragment {

    @Bind(R.id.rb_my_collect)
    MyRadioButton mRbMyCollect;
    @Bind(R.id.rb_my_down)
    MyRadioButton mRbMyDown;
    @Bind(R.id.rg_mymaterial)
    RadioGroup mRgMymaterial;

    /**
     * Index 0 is the collect screen and index 1 is the download screen, matching the two radio
     * cases.
     */
    private List<Fragment> fragments = new ArrayList<>();
    Fragment currentFragment;
    /**
     * Set in initData; switchContent depends on it, so it must not be called before initData.
     */
    FragmentManager manager;

    @Override
    protected void initData() {
        fragments.add(new myCollectFragment());
        fragments.add(new myDownloadFragment());
        
        // The collect screen is shown first without a check event.
        currentFragment = fragments.get(0);

        manager = getFragmentManager();
        FragmentTransaction mTransaction = manager.beginTransaction();
        mTransaction.add(R.id.ll_mymaterial, currentFragment);
        mTransaction.commit();

        mRgMymaterial.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_my_collect:
                        switchContent(fragments.get(0));
                        break;
                    case R.id.rb_my_down:
                        switchContent(fragments.get(1));
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * The chosen fragment is added on its first visit and only shown on later visits. For example,
     * going from collect to download the first time hides collect and adds download, and going
     * back hides download and shows collect, so each screen keeps its state.
     */
    public void switchContent(Fragment to) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (!to.isAdded()) {
            transaction.hide(currentFragment).add(R.id.ll_mymaterial, to).commit();
        } else {
            transaction.hide(currentFragment).show(to).commit();
        }
        // Recorded before the commit runs, so the following switch hides this fragment.
        currentFragment = to;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void execute() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mymaterial;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields are filled from the root view returned by BaseFragment, which initData
        // needs for mRgMymaterial.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is destroyed, while the fragment list and manager
        // are kept.
        ButterKnife.unbind(this);

    }
}
