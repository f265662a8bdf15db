/*
 * Groups the view, presenter and model roles for the inquiry list screen with the callback through
 * which the model reports loaded lists or a failure.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.myInquiryFragment;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;
import com.gw.BaiGongXun.bean.myreleaselistmap.MyReleaseListMapBean;

import java.util.Map;

public class MyInquiryFragContract {
     public interface View extends IView {

     }

     public interface Presenter extends IPresenter {
          void getLoadData(String activity);
     }

     public interface Modle extends IModle {

          /**
           * Both loaders take request parameters as a map and a listener. Each success callback
           * carries an isfirst flag, so the caller can tell a first load from a later one.
           */
          void getMyReleaseListData(Map<String, String> map, boolean isfirst, OnLoadingListener onLoadingListener);

          void getMyAnswerListData(Map<String, String> map, boolean isfirst, OnLoadingListener onLoadingListener);
     }

     /**
      * onFailure reports an error in place of either success callback.
      */
     public interface OnLoadingListener {
          void onSuccessMyRelease(MyReleaseListMapBean myReleaseListBeen, boolean isfirst);
          void onSuccessMyAnswer(MyReleaseListMapBean myReleaseListBeen, boolean isfirst);
          void onFailure(Exception e);
     }
}
