/*
 * Defines the supplier-search screen's MVP contract. View and Presenter extend the project's base
 * interfaces, and Modle declares four asynchronous fetches. Each fetch reports through its own
 * callback interface, which pairs a typed onSuccess with onFailure(Exception).
 */
package com.gw.BaiGongXun.ui.searchprovider;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;
import com.gw.BaiGongXun.bean.materialcategorylist.MaterialCategoryListMap;
import com.gw.BaiGongXun.bean.supplierbrand.SupplierBrandBean;
import com.gw.BaiGongXun.bean.supplierinfolistmap.SupplierInfoListMapBean;

import java.util.Map;

public class SearchproviderContract {
    public interface View extends IView{


    }

    public interface Presenter extends IPresenter{
        void getLoadData(String flags,Map<String,String> stringMap);


    }

    public interface Modle extends IModle{
        //查询供应商
        void getnetWorkDate(Map<String,String>stringMap,boolean isfirst,OnLoadingListener onLoadingListener);
        //获取分类
        void getCategorylist(Map<String,String>urlMap,OnloadingCategroylist onloadingCategroylist);
        //获取二级分类
        void getSecondCategorylist(Map<String,String>urlMap,String id,OnloadingSecondCategroylist onloadingSecondCategroylist);
        //获取品牌集合
        void getBrandlist(Map<String,String>urlMap,Onloadingbrandlist onloadingbrandlist);


    }
    /**
     * Callback for getnetWorkDate; isfirst comes back as the flag the caller passed.
     */
    public interface OnLoadingListener {
        void onSuccess(SupplierInfoListMapBean supplierInfoListMapBean, boolean isfirst);
        void onFailure(Exception e);
    }

    /**
     * Callback for getCategorylist; onSuccess may receive null when the HTTP reply carries no
     * body.
     */
    public interface OnloadingCategroylist {
        void onSuccess(MaterialCategoryListMap materialCategoryListMap);
        void onFailure(Exception e);
    }
    /**
     * Callback for getSecondCategorylist; id comes back as the value passed in, to tie the result
     * to its request.
     */
    public interface OnloadingSecondCategroylist {
        void onSuccess(MaterialCategoryListMap materialCategoryListMap,String id);
        void onFailure(Exception e);
    }

    /**
     * Callback for getBrandlist, delivering the parsed brand list or the failure.
     */
    public interface Onloadingbrandlist {
        void onSuccess(SupplierBrandBean supplierBrandBean);
        void onFailure(Exception e);
    }
}
