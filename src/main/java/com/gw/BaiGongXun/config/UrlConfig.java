/*
 * Groups constant strings for requests: parameter keys, base addresses, an advertisement endpoint
 * and the market-price list path. BASE_URL ends with a slash and PATH does not start with one, so
 * joining them gives a single slash between the two.
 */
package com.gw.BaiGongXun.config;

public class UrlConfig {

    public static final String ADDRESS = "Address";
    public static final String RESOURCE_FLAG = "resourceFlag";
    /**
     * A full endpoint in its own right, not built from BaseUrl.
     */
    public static final String GuangGao = "http://203.0.113.10:18085/baigongxunInterface/bgx/message/getOpeAdAdvertisementMap.do";

    public static final String PRICE_ORDER = "priceOrder";
    public static final String DATE_ORDER = "dateOrder";
    public  static  final String CLASS_ID="classId";
    public static final String PRICEMIN = "priceMin";
    public static final String PRICEMAX = "priceMax";
    public static final String SUPPLIER_NAME = "supplierName";
    public static final String MATERIAL_NAME = "materialName";
    public static final String MATERIAL_MODEL = "materialModel";
    public static final String MATERIAL_BRAND = "materialBrand";

    /**
     * The paging keys use snake_case, unlike the camelCase keys above.
     */
    public static final String PAGE_NO = "page_no";
    public static final String PAGE_SIZE = "page_size";



    public static class BaseUrl {
        public static final String BASE_URL = "http://service.example/baigongxun/f/bgx/";
        public static final String CASE_URL = "http://office.example/f/";


    }

    public static class MarketPriceUrl {
        public static final String PATH = "material/getMarketPriceListMap.do";
    }


    /**
     * The bare name, without the path prefix or suffix that MarketPriceUrl.PATH carries.
     */
    public static final String GET_MARKETPRICE_LIST_MAP="getMarketPriceListMap";
}
