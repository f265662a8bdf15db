/*
 * Keeps one process-wide CityID object holding the located city, a separately stored switched city
 * and a search string. It also has two static counters for the collection page. Every string
 * starts empty and every counter starts at 0; they change only through setters or through direct
 * writes to the static fields.
 */
package com.gw.BaiGongXun;

/**
 * 城市：定位到的城市（id、城市名、省名）和用户切换的城市，以及“我的收藏”页的状态
 */
public class CityID {

    /**
     * Built eagerly when the class loads, and the constructor is private, so getInstance always
     * returns this same object.
     */
    private static final CityID instance = new CityID();

    /**
     * 我的收藏当前显示的页：0 资讯，1 市场价，2 参考价，3 信息价
     */
    public static int myMaterialCurrent = 0;
    /**
     * 我的收藏当前页的条数
     */
    public static int myinfoenumber = 0;

    /**
     * Fields start as empty strings rather than null, so a getter returns null only after a setter
     * was given null.
     */
    private String id = "";
    private String cityName = "";
    private String proName = "";
    /**
     * The change fields are kept apart from id, cityName and proName, and no method here copies
     * one set into the other.
     */
    private String changId = "";
    private String changeCityName = "";
    private String change_pro_name = "";
    private String searchinfor = "";

    private CityID() {
    }

    public static CityID getInstance() {
        return instance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getChangId() {
        return changId;
    }

    public void setChangId(String changId) {
        this.changId = changId;
    }

    public String getChangeCityName() {
        return changeCityName;
    }

    public void setChangeCityName(String changeCityName) {
        this.changeCityName = changeCityName;
    }

    public String getChange_pro_name() {
        return change_pro_name;
    }

    public void setChange_pro_name(String change_pro_name) {
        this.change_pro_name = change_pro_name;
    }

    public String getSearchinfor() {
        return searchinfor;
    }

    public void setSearchinfor(String searchinfor) {
        this.searchinfor = searchinfor;
    }
}
