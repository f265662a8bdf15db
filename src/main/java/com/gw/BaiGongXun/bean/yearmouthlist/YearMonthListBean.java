/*
 * Holds a year-month string, a city id of no fixed type and a creation-time string, with no checks
 * on any value.
 */
package com.gw.BaiGongXun.bean.yearmouthlist;

public class YearMonthListBean {

    private String times;
    private Object cityId;
    private String createTimeStr;

    /**
     * The year-month accessors read and write the times field.
     */
    public String getYearMonth() {
        return times;
    }
    public void setYearMonth(String yearMonth) {
        this.times = yearMonth;
    }

    /**
     * Typed as Object, so callers must cast whatever value was set.
     */
    public Object getCityId() {
        return cityId;
    }

    public void setCityId(Object cityId) {
        this.cityId = cityId;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }
}
