/*
 * Holds the detail of one inquiry: thirteen String fields, one int and a list of
 * QuoteMaterialListBean rows, all read by getters with no logic. DetailInquiryMeaterailBean
 * carries one of these as its data.
 */
package com.gw.BaiGongXun.bean.detailinquirymeaterial;

import java.util.List;

public class DataBean {

    private String inquiryPhoto;
    private String inquiryMemberName;
    /**
     * del_flag and is_solve are Strings, not booleans, so tests on them compare text, and an unset
     * flag is null.
     */
    private String del_flag;
    private String is_solve;
    /**
     * hadQuoted is a primitive int, so with no value set it reads 0, which cannot be told apart
     * from an explicit 0.
     */
    private int hadQuoted;
    private String material_name;
    private String rule_model;
    private String create_date;
    private String project_use;
    private String use_type;
    private String address;
    private String material_brand;
    private String remarks;
    private List<QuoteMaterialListBean> quoteMaterialList;

    public String getInquiryPhoto() {
        return inquiryPhoto;
    }

    public String getInquiryMemberName() {
        return inquiryMemberName;
    }

    public String getDel_flag() {
        return del_flag;
    }

    public String getIs_solve() {
        return is_solve;
    }

    public int getHadQuoted() {
        return hadQuoted;
    }

    public String getMaterial_name() {
        return material_name;
    }

    public String getRule_model() {
        return rule_model;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getProject_use() {
        return project_use;
    }

    public String getUse_type() {
        return use_type;
    }

    public String getAddress() {
        return address;
    }

    public String getMaterial_brand() {
        return material_brand;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<QuoteMaterialListBean> getQuoteMaterialList() {
        return quoteMaterialList;
    }
}
