/*
 * Declares the app's HTTP API for Retrofit: each method maps one server endpoint ending in ".do"
 * to a Call typed with the bean that Retrofit's converter fills from the response body. Callers
 * get a service instance from a Retrofit object, build a parameter map or pass a member id, and
 * then run the returned Call synchronously or asynchronously. Reads such as lists, details, counts
 * and year lists use GET, with the parameters sent as URL query strings. Submissions,
 * cancellations, profile updates and some list queries use form-encoded POST bodies instead. The
 * interface holds no state, and no method needs another to be called first.
 */
package com.gw.BaiGongXun.http;

import com.gw.BaiGongXun.bean.AddInquiryArtificial;
import com.gw.BaiGongXun.bean.CancelBean;
import com.gw.BaiGongXun.bean.CancelcollectionBean;
import com.gw.BaiGongXun.bean.Collect_CanKaoJiaBean;
import com.gw.BaiGongXun.bean.CountBean;
import com.gw.BaiGongXun.bean.DaiFenPeiBean;
import com.gw.BaiGongXun.bean.DeletemyCollectionBean;
import com.gw.BaiGongXun.bean.GetSignInMapBean;
import com.gw.BaiGongXun.bean.Info_collect_Bean;
import com.gw.BaiGongXun.bean.InformationClassListBean;
import com.gw.BaiGongXun.bean.InforpriceMapBean;
import com.gw.BaiGongXun.bean.LoginMapBean;
import com.gw.BaiGongXun.bean.MaterialMaxMinBean;
import com.gw.BaiGongXun.bean.Message_price_collect;
import com.gw.BaiGongXun.bean.MyCollect_marketPrice;
import com.gw.BaiGongXun.bean.NewsDetailBean;
import com.gw.BaiGongXun.bean.PersonInfoBean;
import com.gw.BaiGongXun.bean.RegisterMemberBean;
import com.gw.BaiGongXun.bean.RetrievePasswordBean;
import com.gw.BaiGongXun.bean.SendMobileCodeBean;
import com.gw.BaiGongXun.bean.SginBean;
import com.gw.BaiGongXun.bean.StartPhotoBean;
import com.gw.BaiGongXun.bean.SubInquiryPurchase;
import com.gw.BaiGongXun.bean.SubQuoteInfo;
import com.gw.BaiGongXun.bean.ThridPartyLoginMapBean;
import com.gw.BaiGongXun.bean.caseInfolistmap.CaseInfoListMapBean;
import com.gw.BaiGongXun.bean.casecategorycilstmap.CaseBuyBean;
import com.gw.BaiGongXun.bean.casecategorycilstmap.CaseCategoryListMapBean;
import com.gw.BaiGongXun.bean.caseinfomap.CaseInfoDetailBean;
import com.gw.BaiGongXun.bean.caseinfomap.CaseInfoMapBean;
import com.gw.BaiGongXun.bean.caseinfomap.CaseInfoMaterialBean;
import com.gw.BaiGongXun.bean.caseinfomap.CaseInfoNormBean;
import com.gw.BaiGongXun.bean.citysbean.CitysBean;
import com.gw.BaiGongXun.bean.detailinquirymeaterial.DetailInquiryMeaterailBean;
import com.gw.BaiGongXun.bean.detailinquirypurchase.DetailInquiryPurchaseBean;
import com.gw.BaiGongXun.bean.infomouthprice.InfoMouthPriceBean;
import com.gw.BaiGongXun.bean.informationlistmap.InformationListMapBean;
import com.gw.BaiGongXun.bean.inquirylistmap.InquiryListMapBean;
import com.gw.BaiGongXun.bean.marketpridetail.MarketPriceDetail;
import com.gw.BaiGongXun.bean.materialcategorylist.MaterialCategoryListMap;
import com.gw.BaiGongXun.bean.materialmarketpricelist.MaterialMarketPriceList;
import com.gw.BaiGongXun.bean.materialreferenceprice.MaterialReferencePriceBean;
import com.gw.BaiGongXun.bean.myreleaselistmap.MyReleaseListMapBean;
import com.gw.BaiGongXun.bean.mysupplierlistmap.MySupplierListBean;
import com.gw.BaiGongXun.bean.personalInfoBean;
import com.gw.BaiGongXun.bean.supplierbrand.SupplierBrandBean;
import com.gw.BaiGongXun.bean.supplierdetail.SupplierDetailBean;
import com.gw.BaiGongXun.bean.supplierinfolistmap.SupplierInfoListMapBean;
import com.gw.BaiGongXun.bean.supplierlistmapswithcategorybean.SupplierListMapsWithCategoryBean;
import com.gw.BaiGongXun.bean.suppliermateriallistbean.SupplierMaterialListMapBean;
import com.gw.BaiGongXun.bean.yearlistbean.YearList;
import com.gw.BaiGongXun.bean.yearmouthlist.YearMounthListMapBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit reads the annotations at runtime and makes a proxy for this interface. Each relative
 * path has no leading slash, so it is appended to the path of the base URL the Retrofit instance
 * was built with, and that base URL must end with a slash. Some endpoints are declared twice with
 * different response types: login/getLoginMap.do serves both normal and third-party login. Some
 * beans are shared between methods, for example MyReleaseListMapBean for answers and releases,
 * CaseInfoListMapBean for both case lists, and CancelBean for both cancel calls. A returned Call
 * runs only once, so a retry needs clone().
 */
public interface RetrofitService {
    //询价功能
    @FormUrlEncoded
    @POST("material/subInquiryPurchase.do")
    Call<SubInquiryPurchase> postSubInquiryPurchase(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("material/subInquiryMaterial.do")
    Call<SubInquiryPurchase> postSubInquiryMaterial(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("material/subQuoteInfo.do")
    Call<SubQuoteInfo> postsubQuoteInfo(@FieldMap Map<String, String> map);

    /**
     * Has no parameters, so the request is a plain GET of message/getStartPhotoAdMap.do with no
     * query string. It is one of only two methods here that send no parameters at all, the other
     * being the area list. Its response is parsed into StartPhotoBean. Because no member id or map
     * is sent, the server answers the same way for every caller.
     */
    @GET("message/getStartPhotoAdMap.do")
    Call<StartPhotoBean> getStartPhotoAdMap();

    //咨询
    @GET("info/getInfoClassListMap.do")
    Call<InformationClassListBean> getInfoClassListMap(@QueryMap Map<String, String> map);

    //<!--行情资讯列表-->"bgx/info/getInformationListMap.do"
    @GET("info/getInformationListMap.do")
    Call<InformationListMapBean> getInformationListMap(@QueryMap Map<String, String> map);

    //<!--咨询详情-->"bgx/info/getInformation.do"
    @GET("info/getInformation.do")
    Call<NewsDetailBean> getInformation(@QueryMap Map<String, String> map);

    //<!--材料指导价类型列表--> GET_CONSULTPRICELISTMAP = "/f/bgx/material/getConsultPriceListMap.do";
    @GET("material/getConsultPriceListMap.do")
    Call<MaterialReferencePriceBean> getReferencePriceData(@QueryMap Map<String, String> map);

    //案例中筛选条件
    //返回材料商品牌列表后方法
    @GET("supplier/getSupplierBrandList.do")
    Call<SupplierBrandBean> getSupplierBrandList(@QueryMap Map<String, String> map);

    //<!--供应商分类与计数-->/f/bgx/supplier/getSupplierMaterialListMap.do
    @GET("supplier/getSupplierMaterialListMap.do")
    Call<SupplierMaterialListMapBean> getSupplierMaterialListMap(@QueryMap Map<String, String> map);

    //<!--供应商根据材料类型列表-->供应商/f/bgx/material/getMaterialCategoryListMap.do
    @GET("material/getMaterialCategoryListMap.do")
    Call<MaterialCategoryListMap> getMaterialCategoryListMap(@QueryMap Map<String, String> map);

    //<!--供应商列表（供应商）/f/bgx/supplier/getSupplierInfoListMaps.do
    @GET("supplier/getSupplierInfoListMaps.do")
    Call<SupplierInfoListMapBean> getSupplierInfoListMaps(@QueryMap Map<String, String> map);

    //<!--供应商根据材料类型 品牌-->"/f/bgx/supplier/getSupplierListMapsWithCategory.do"
    @GET("supplier/getSupplierListMapsWithCategory.do")
    Call<SupplierListMapsWithCategoryBean> getSupplierListMapsWithCategory(@QueryMap Map<String, String> map);

    //<!--登录-->/f/bgx/login/getLoginMap.do
    @GET("login/getLoginMap.do")
    Call<LoginMapBean> getLoginMap(@QueryMap Map<String, String> map);

    // <!--第三方登录-->/f/bgx/login/getLoginMap.do
    @GET("login/getLoginMap.do")
    Call<ThridPartyLoginMapBean> getThirdPartyLoginMap(@QueryMap Map<String, String> param);

    //28免费获取验证码
    @GET("register/sendMobileCode.do")
    Call<SendMobileCodeBean> getSendMobileCode(@QueryMap Map<String, String> param);

    //30 密码找回
    @GET("register/retrievePassword.do")
    Call<RetrievePasswordBean> getRetrievePassword(@QueryMap Map<String, String> param);

    //注册 /f/bgx/register/registerMember.do
    @GET("register/registerMember.do")
    Call<RegisterMemberBean> getRegisterMember(@QueryMap Map<String, String> param);

    //<!--询价包-->bgx/material/getInquiryMaterialMap.do
    @GET("material/getInquiryMaterialMap.do")
    Call<DetailInquiryMeaterailBean> getInquiryMaterialMap(@QueryMap Map<String, String> param);

    //<!--材料询价单-->/f/bgx/material/getInquiryPurchaseMap.do
    @GET("material/getInquiryPurchaseMap.do")
    Call<DetailInquiryPurchaseBean> getInquiryPurchaseMap(@QueryMap Map<String, String> param);

    //<!--询价列表-->/f/bgx/material/getInquiryListMap.do
    @GET("material/getInquiryListMap.do")
    Call<InquiryListMapBean> getInquiryListMap(@QueryMap Map<String, String> param);

    //参考价暗色获取参考价最高最低价描述 <!--材料参考价最大最小价范围-->/f/bgx/material/getMaterialMaxMinMap.do
    @GET("material/getMaterialMaxMinMap.do")
    Call<MaterialMaxMinBean> getMaterialMaxMinMap(@QueryMap Map<String, String> param);

    //<!--参考价年列表-->/f/bgx/material/getYearsListMap.do
    @GET("material/getYearsListMap.do")
    Call<YearList> getYearsListMap(@QueryMap Map<String, String> param);

    //<!--个人信息-->bgx/login/getMemberMap.do
    @GET("login/getMemberMap.do")
    Call<PersonInfoBean> getpersoninfo(@Query("memberId") String memberId);

    //<!--材料市场价年月列表-->/f/bgx/material/getInfoPriceYearMonthListMap.do
    @GET("material/getInfoPriceYearMonthListMap.do")
    Call<YearMounthListMapBean> getInfoPriceYearMonthListMap(@QueryMap Map<String, String> param);

    //获取市场价价格信息月行情 /f/bgx/material/getInfoPriceListMap.do
    @GET("material/getInfoPriceListMap.do")
    Call<InfoMouthPriceBean> getInfoPriceListMap(@QueryMap Map<String, String> param);


    //<!--市场价价格信息年行情--> /f/bgx/material/getInfoPriceMap.do
    @GET("material/getInfoPriceMap.do")
    Call<InforpriceMapBean> getInfoPriceMap(@QueryMap Map<String, String> param);

    //<!--供应商详情-->/f/bgx/supplier/getSupplierInfo.do
    @GET("supplier/getSupplierInfo.do")
    Call<SupplierDetailBean> getSupplierInfo(@QueryMap Map<String, String> param);

    //<!--取消收藏市场价-->/f/bgx/material/cancelCollectMaterialPrice.do
    @FormUrlEncoded
    @POST("material/cancelCollectMaterialPrice.do")
    Call<CancelBean> cancle_marketprice(@FieldMap Map<String, String> param);


    //<!--是否签到-->set/getSignInMap.do
    @GET("set/getSignInMap.do")
    Call<GetSignInMapBean> getsginMap(@Query("memberId") String memberId);

    //<!--修改个人信息-->:/f/bgx/set/updateMember.do
    @FormUrlEncoded
    @POST("set/updateMember.do")
    Call<personalInfoBean> updateMenber(@FieldMap Map<String, String> param);

    //<!--签到-->:/f/bgx/set/signIn.do
    @GET("set/signIn.do")
    Call<SginBean> sgin(@Query("memberId") String memberId);


    //<!--我的供应商条目数列表-->/f/bgx/mySupplier/getMySupplierListMap.do
    @GET("mySupplier/getMySupplierListMap.do")
    Call<MySupplierListBean> getMySupplierListMap(@QueryMap Map<String, String> param);


    //<!--取消收藏供应商-->mySupplier/cancelMySupplier.do?id=9
    @FormUrlEncoded
    @POST("mySupplier/cancelMySupplier.do")
    Call<CancelcollectionBean> cancelcollection(@FieldMap Map<String, String> param);

    //<!--删除我的供应商-->mySupplier/delMySupplier.do
    @GET("mySupplier/delMySupplier.do")
    Call<DeletemyCollectionBean> deletecollection(@Query("memberId") String memberId);

    ///f/bgx/myCollection/getMyCollectionListMap.do?memberId=%s
    @GET("myCollection/getMyCollectionListMap.do")
    Call<Info_collect_Bean> mycaiku(@Query("memberId") String memberId);

    //<!--我的询价-询价条目数列表-->/f/bgx/material/getInquiryMarketListCount.do
    @GET("material/getInquiryMarketListCount.do")
    Call<CountBean> getcounts(@Query("memberId") String memberId);



    //<!--我的询价-待分配列表/f/bgx/material/getInquiryMarketListMap.do
    @FormUrlEncoded
    @POST("material/getInquiryMarketListMap.do")
    Call<DaiFenPeiBean> daifenpei(@FieldMap Map<String, String> param);

    //<!--我的回答列表/f/bgx/myInquiry/getMyAnswerListMap.do
    @GET("myInquiry/getMyAnswerListMap.do")
    Call<MyReleaseListMapBean> getMyAnswerListMap(@QueryMap Map<String, String> param);

    //<!--我的发布列表/f/bgx/myInquiry/getMyReleaseListMap.do
    @GET("myInquiry/getMyReleaseListMap.do")
    Call<MyReleaseListMapBean> getMyReleaseListMap(@QueryMap Map<String, String> param);

    //<!--我的收藏-市场价列表/f/bgx/myCollection/getMyCollectionMarketListMap.do
    @GET("myCollection/getMyCollectionMarketListMap.do")
    Call<MyCollect_marketPrice> collect_marketprice(@Query("memberId") String memberId);


    //<!--我的收藏-参考价列表/f/bgx/myCollection/getMyCollectionReferenceListMap.do
    @GET("myCollection/getMyCollectionReferenceListMap.do")
    Call<Collect_CanKaoJiaBean> collect_cankaojia(@Query("memberId") String memberId);

    //<!--我的收藏-信息价列表/f/bgx/myCollection/getMyCollectionInfoPriceListMap.do
    @GET("myCollection/getMyCollectionInfoPriceListMap.do")
    Call<Message_price_collect> message_price_collect(@Query("memberId") String memberId);

    //<!--案例页分类排列-->/f/bgx/caseinfo/caseInfo/getCaseCategory.do
    @GET("caseinfo/caseInfo/getCaseCategory.do")
    Call<CaseCategoryListMapBean> getCaseCategoryListMap(@QueryMap Map<String, String> mParams);

    //<!--购买及试用显示案例条目/f/bgx/caseinfo/caseInfo/getCaseInfoListBuyMap.do
    @GET("caseinfo/caseInfo/getCaseInfoListBuyMap.do")
    Call<CaseInfoListMapBean> getCaseInfoListBuyMap(@QueryMap Map<String, String> mParams);

    //<!--案例列表-->/f/bgx/caseinfo/caseInfo/getCaseInfoListMap.do
    @GET("caseinfo/caseInfo/getCaseInfoListMap.do")
    Call<CaseInfoListMapBean> getCaseInfoListMap(@QueryMap Map<String, String> mParams);

    //<!--案例详情基本信息-->/f/bgx/caseinfo/caseInfo/getCaseInfoMap.do
    @GET("caseinfo/caseInfo/getCaseInfoMap.do")
    Call<CaseInfoMapBean> getCaseInfoMap(@QueryMap Map<String, String> mParams);

    //<!--案例详情材料列表-->/f/bgx/caseinfo/caseInfo/getCaseInfoMaterialsMap.do
    @GET("caseinfo/caseInfo/getCaseInfoMaterialsMap.do")
    Call<CaseInfoMaterialBean> getCaseInfoMaterialsMap(@QueryMap Map<String, String> params);

    //<!--案例详情规格列表-->/f/bgx/caseinfo/caseInfo/getCaseInfoNormMap.do
    @GET("caseinfo/caseInfo/getCaseInfoNormMap.do")
    Call<CaseInfoNormBean> getCaseInfoNormMap(@QueryMap Map<String, String> params);

    //案例详情
    @GET("caseinfo/caseInfo/getCaseDetailMap.do")
    Call<CaseInfoDetailBean> getCaseInfoDetailMap(@QueryMap Map<String, String> mParams);

    // 购买案例
    @GET("case/memberBuyCase.do")
    Call<CaseBuyBean> getCaseBuySeeMap(@QueryMap Map<String, String> mParams);

    // 询底价 /f/bgx/area/getAreaListMap.do
    @GET("area/getAreaListMap.do")
    Call<CitysBean> getAreaListMap();

    // 询底价
    @FormUrlEncoded
    @POST("material/addInquiryArtificial.do")
    Call<AddInquiryArtificial> addInquiryArtificial(@FieldMap Map<String, String> map);

    //全市场-市场价列表
    //<!--全市场—获取参考价-->/f/bgx/material/getMarketPriceListMap.do
    @GET("material/getMarketPriceListMap.do")
    Call<MaterialMarketPriceList> getpriceData(@QueryMap Map<String, String> map);

    //全市场-市场价列表-价格详情
    //<!--全市场—获取参考价详情-->/f/bgx/material/getMarketPriceMap.do
    @GET("material/getMarketPriceMap.do")
    Call<MarketPriceDetail> getpriceDetailData(@QueryMap Map<String, String> map);


    //取消收藏
    // <!--我的收藏，询价列表取消收藏-->/f/bgx/info/cancelCollectInformation.do?id=17
    @FormUrlEncoded
    @POST("info/cancelCollectInformation.do")
    Call<CancelBean> cancelcollect(@FieldMap Map<String, String> map);
}
