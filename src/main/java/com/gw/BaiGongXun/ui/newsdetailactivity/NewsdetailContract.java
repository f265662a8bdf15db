/*
 * Groups the news-detail view, presenter and model interfaces: the presenter receives a url and
 * parameters, and the model fetches data with parameters and reports the outcome to an
 * OnLoadingListener.
 */
package com.gw.BaiGongXun.ui.newsdetailactivity;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;
import com.gw.BaiGongXun.bean.NewsDetailBean;

import java.util.Map;

public class NewsdetailContract {
    public interface View extends IView{}
    public interface Presenter extends IPresenter{
      void  getLoadData(String url, Map<String, String> data);
    }
  /**
   * Exactly one of the two callbacks is expected per request: either the parsed NewsDetailBean or
   * the exception that ended it.
   */
  public interface OnLoadingListener {//2个请求结果接口
        void onSuccess(NewsDetailBean newsDetailBean);

        void onFailure(Exception e);
  }

   public interface  Modle extends IModle{
       void getnetWorkDate(Map<String, String> stringMap,OnLoadingListener onLoadingListener);
  }
}
