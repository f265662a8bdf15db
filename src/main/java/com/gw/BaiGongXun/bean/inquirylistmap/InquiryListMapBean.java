/*
 * Holds two parallel lists under one DataBean, material rows and purchase rows. Each list is typed
 * by a nested class that extends the package-level class of the same name.
 */
package com.gw.BaiGongXun.bean.inquirylistmap;

import java.util.List;

public class InquiryListMapBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SubInquiryMaterialListBean> subInquiryMaterialList;
        private List<SubInquiryPurchaseListBean> subInquiryPurchaseList;

        public List<SubInquiryMaterialListBean> getSubInquiryMaterialList() {
            return subInquiryMaterialList;
        }

        public List<SubInquiryPurchaseListBean> getSubInquiryPurchaseList() {
            return subInquiryPurchaseList;
        }

        /**
         * The full package name is required, because written plainly the name here would mean this
         * nested class, which cannot extend itself.
         */
        public static class SubInquiryMaterialListBean extends com.gw.BaiGongXun.bean.inquirylistmap.SubInquiryMaterialListBean {
        }

        public static class SubInquiryPurchaseListBean extends com.gw.BaiGongXun.bean.inquirylistmap.SubInquiryPurchaseListBean {
        }
    }
}
