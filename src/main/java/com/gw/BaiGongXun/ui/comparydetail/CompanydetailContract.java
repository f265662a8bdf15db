/*
 * Declares the contract for a supplier detail screen. The presenter takes a host string and a
 * parameter map, and the model offers two loaders. The loaders report back through separate
 * listener interfaces: one carries a SupplierDetailBean, the other a SupplierMaterialListMapBean
 * or an Exception.
 */
package com.gw.BaiGongXun.ui.comparydetail;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;
import com.gw.BaiGongXun.bean.supplierdetail.SupplierDetailBean;
import com.gw.BaiGongXun.bean.suppliermateriallistbean.SupplierMaterialListMapBean;

import java.util.Map;

public class CompanydetailContract {
    public interface View extends IView {
    }

    public interface Presenter extends IPresenter {
        void getLoadData(String urlhost, Map<String,String> stringMap);
    }

    public interface Modle extends IModle {

        void getnetWorkDate(Map<String,String> stringMap,OnLoadingListener onLoadingListener);

        /**
         * OnloadingMateriallist.onSuccess carries a matching isFirst flag, so a listener can tell
         * which kind of request a result belongs to.
         */
        void getMateriallist(Map<String,String> stringMap,boolean isfirst,OnloadingMateriallist onloadingMateriallist);
    }

  public interface OnLoadingListener{

        void onSuccess(SupplierDetailBean supplierDetailBean);

        void onFailure(Exception e);
    }

    public interface OnloadingMateriallist{

        void onSuccess(SupplierMaterialListMapBean supplierMaterialListMapBean,boolean isFirst);

        void onFailure(Exception e);
    }


}
