/*
 * Shows one of four collected-item lists inside ll_mycollect and swaps them when a tab in
 * rg_mycollect is checked. initData builds the four fragments once, adds the first one through the
 * host FragmentManager, and installs a listener that maps each tab id to a list index.
 * switchContent performs the swap and records the new current fragment, and each selected index is
 * also written to CityID.myMaterialCurrent. Views are bound in onCreateView and unbound in
 * onDestroyView, and initData needs mRgMycollect to be bound already.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.myMaterialFragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gw.BaiGongXun.CityID;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.ui.personalCenterActivity.InformationFragment.InformationFragment_collect;
import com.gw.BaiGongXun.ui.personalCenterActivity.InformationFragment.MarketPrice_Collect_Fragment;
import com.gw.BaiGongXun.ui.personalCenterActivity.InformationFragment.Message_price_Fragment;
import com.gw.BaiGongXun.view.MyRadioButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class myCollectFragment extends BaseFragment {

  @Bind(R.id.mrb_info)
  MyRadioButton mMrbInfo;
  @Bind(R.id.mrb_shichang)
  MyRadioButton mMrbShichang;
  @Bind(R.id.mrb_cankao)
  MyRadioButton mMrbCankao;
  @Bind(R.id.mrb_xinxi)
  MyRadioButton mMrbXinxi;
  @Bind(R.id.rg_mycollect)
  RadioGroup mRgMycollect;

  /**
   * Index order matters: 0 for information, 1 and 2 for the two price lists, and 3 for messages,
   * matching the tab cases below.
   */
  private List<Fragment> fragments = new ArrayList<>();
  /**
   * currentFragment tracks which fragment switchContent must take out before it shows the next
   * one.
   */
  Fragment currentFragment;
  /**
   * manager is static, so all instances share it and it holds the manager from whichever instance
   * ran initData last.
   */
  public static FragmentManager manager;

  @Override
  public void initData() {
      fragments.add(new InformationFragment_collect( ));
      // The same class serves two tabs and is told apart only by the string given to newInstance.
      fragments.add(MarketPrice_Collect_Fragment.newInstance("市场价"));
      fragments.add(MarketPrice_Collect_Fragment.newInstance("参考价"));
      fragments.add(new Message_price_Fragment());
      // The first list is shown at start without any check change, so no tab listener runs for it.
      currentFragment = fragments.get(0);

      manager = getFragmentManager();
      FragmentTransaction mTransaction = manager.beginTransaction();
      mTransaction.add(R.id.ll_mycollect, currentFragment);
      mTransaction.commit();

      // Only the four known ids switch content; any other id is ignored and leaves both the
      // current fragment and CityID.myMaterialCurrent unchanged.
      mRgMycollect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
              switch (checkedId) {
                  case R.id.mrb_info:
                      switchContent(fragments.get(0));
                      CityID.myMaterialCurrent=0;
                      break;
                  case R.id.mrb_shichang:
                      switchContent(fragments.get(1));
                      CityID.myMaterialCurrent=1;
                      break;
                  case R.id.mrb_cankao:
                      switchContent(fragments.get(2));
                      CityID.myMaterialCurrent=2;

                      break;
                  case R.id.mrb_xinxi:
                      switchContent(fragments.get(3));
                      CityID.myMaterialCurrent=3;
                      break;
                  default:
                      break;
              }
          }
      });
  }
  @Override
  public void initView() {
      
  }

  @Override
  public void execute() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_mycollect;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = super.onCreateView(inflater, container, savedInstanceState);
      ButterKnife.bind(this, rootView);
      return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
    EventBus.getDefault().unregister(getContext());

  }
  public void switchContent(Fragment to) {
      FragmentTransaction transaction = manager.beginTransaction();
      // When the target is not yet added, the current fragment is removed rather than hidden. For
      // example, going from tab 0 to tab 1 the first time removes list 0 and adds list 1, so list
      // 0 is added anew when chosen again.
      if (!to.isAdded()) {
          transaction.remove(currentFragment).add(R.id.ll_mycollect, to).commit();
      } else {
          // For an already-added target, the current fragment is only hidden and keeps its state.
          transaction.hide(currentFragment).show(to).commit();
      }
      // This is updated right away, although the commit runs later, so the next switch works on
      // the fragment just chosen.
      currentFragment = to;
  }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    }
