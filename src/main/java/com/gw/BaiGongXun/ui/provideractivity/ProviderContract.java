/*
 * Groups the interfaces of the supplier screen. Modle declares the two network requests, Presenter
 * and View extend the base types, and two callback interfaces receive the results. Each request
 * takes an isfirst flag, and its onSuccess callback also receives one, so the receiver can tell a
 * first load from a later one. ProviderActivity implements both callbacks with one shared
 * onFailure.
 */
package com.gw.BaiGongXun.ui.provideractivity;

import com.gw.BaiGongXun.base.IModle;
import com.gw.BaiGongXun.base.IPresenter;
import com.gw.BaiGongXun.base.IView;
import com.gw.BaiGongXun.bean.materialcategorylist.MaterialCategoryListMap;
import com.gw.BaiGongXun.bean.supplierlistmapswithcategorybean.SupplierListMapsWithCategoryBean;

import java.util.Map;

//供应商Presenter
public class ProviderContract {
    public interface Modle extends IModle{

        //获取网络中的数据
        void getnetWorkDate (Map<String, String> map,boolean isfirst,OnLoadingListener onLoadingListener);

        //获取分类列表
         void getCategorylist(Map<String, String> classId,boolean isfrist,OnloadingCategroylist onloadingCategroylist);}

    public interface Presenter extends IPresenter{
        void getLoadData(String url, Map<String, String> map);}

    public  interface View extends IView{}

    /**
     * The callback for supplier results, requested through getnetWorkDate.
     */
    public interface OnLoadingListener{
        void onSuccess(SupplierListMapsWithCategoryBean supplierListMapsWithCategoryBean,boolean isfirst);
        void onFailure(Exception e);
    }

    /**
     * The callback for category results, requested through getCategorylist.
     */
    public interface OnloadingCategroylist{
        void onSuccess(MaterialCategoryListMap materialCategoryListMap,boolean isfirst);
        void onFailure(Exception e);
    }

}
