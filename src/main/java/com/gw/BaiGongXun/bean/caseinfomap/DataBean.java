/*
 * Holds one record as a plain mutable bean, with every scalar attribute in a String field and two
 * List fields for attached collections. Nothing is computed or checked. Each setter stores its
 * argument as given, and each getter returns whatever was last stored, or null if no setter ran.
 * The accessors keep the fields' underscore spelling, so JavaBeans-style tools that map by
 * property name see names such as id_code and case_category_code. No method depends on another, so
 * calls may come in any order.
 */
package com.gw.BaiGongXun.bean.caseinfomap;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance has every field null until the
 * setters fill it.
 */
public class DataBean {
    /**
     * Identifying values are kept as text, so records match only by String equality, and a null id
     * is never rejected here.
     */
    private String id;
    private String id_code;
    private String case_category_code;
    private String case_category_id;
    private String case_name;
    private String project_name;
    private String case_type;
    /**
     * Dates stay as unparsed text here and in create_date and update_date, so any formatting or
     * ordering is left to callers. Sorting these strings orders them by characters, which follows
     * time only if the text has a fixed-width, year-first layout.
     */
    private String case_date;
    private String project_id;
    private String case_distribution;
    /**
     * This price is held as a String, as is economic_index. Arithmetic needs a parse by the
     * caller, which throws NumberFormatException for non-numeric text, and nothing here ensures
     * the text is numeric.
     */
    private String case_disPrice;
    private String economic_index;
    private String construction_name;
    private String construction_scale;
    private String construction_address;
    private String construction_time;
    /**
     * This flag, is_top, audit_flag and del_flag are Strings rather than booleans. Callers must
     * test them with equals against the values the data uses, and must handle null before
     * comparing.
     */
    private String review_flag;
    private String case_remark;
    private String design_name;
    private String design_man;
    private String design_phone;
    private String design_email;
    private String supervision_name;
    private String supervision_man;
    private String supervision_phone;
    private String supervision_email;
    private String cooperate_name;
    private String cooperate_man;
    private String cooperate_phone;
    private String cooperate_email;
    private String is_top;
    private String audit_flag;
    private String area_id;
    private String create_by;
    private String create_date;
    private String update_by;
    private String update_date;
    private String remarks;
    private String del_flag;
    /**
     * The wildcard element type means callers can read elements only as Object and must cast them,
     * while the setter accepts a list of any element type.
     */
    private List<?> image;
    /**
     * Each element is a CaseMaterialListBean. The field stays null until setCaseMaterialList is
     * called.
     */
    private List<CaseMaterialListBean> caseMaterialList;

    public String getId() {
        return id;
    }

    /**
     * Like every setter here, this accepts null or any text without checks and overwrites the
     * previous value.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * The underscore stays in the accessor name, so the bean property is id_code, separate from id
     * above.
     */
    public String getId_code() {
        return id_code;
    }

    public void setId_code(String id_code) {
        this.id_code = id_code;
    }

    public String getCase_category_code() {
        return case_category_code;
    }

    public void setCase_category_code(String case_category_code) {
        this.case_category_code = case_category_code;
    }

    public String getCase_category_id() {
        return case_category_id;
    }

    public void setCase_category_id(String case_category_id) {
        this.case_category_id = case_category_id;
    }

    public String getCase_name() {
        return case_name;
    }

    public void setCase_name(String case_name) {
        this.case_name = case_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getCase_type() {
        return case_type;
    }

    public void setCase_type(String case_type) {
        this.case_type = case_type;
    }

    public String getCase_date() {
        return case_date;
    }

    public void setCase_date(String case_date) {
        this.case_date = case_date;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getCase_distribution() {
        return case_distribution;
    }

    public void setCase_distribution(String case_distribution) {
        this.case_distribution = case_distribution;
    }

    public String getCase_disPrice() {
        return case_disPrice;
    }

    public void setCase_disPrice(String case_disPrice) {
        this.case_disPrice = case_disPrice;
    }

    public String getEconomic_index() {
        return economic_index;
    }

    public void setEconomic_index(String economic_index) {
        this.economic_index = economic_index;
    }

    public String getConstruction_name() {
        return construction_name;
    }

    public void setConstruction_name(String construction_name) {
        this.construction_name = construction_name;
    }

    public String getConstruction_scale() {
        return construction_scale;
    }

    public void setConstruction_scale(String construction_scale) {
        this.construction_scale = construction_scale;
    }

    public String getConstruction_address() {
        return construction_address;
    }

    public void setConstruction_address(String construction_address) {
        this.construction_address = construction_address;
    }

    public String getConstruction_time() {
        return construction_time;
    }

    public void setConstruction_time(String construction_time) {
        this.construction_time = construction_time;
    }

    public String getReview_flag() {
        return review_flag;
    }

    public void setReview_flag(String review_flag) {
        this.review_flag = review_flag;
    }

    public String getCase_remark() {
        return case_remark;
    }

    public void setCase_remark(String case_remark) {
        this.case_remark = case_remark;
    }

    public String getDesign_name() {
        return design_name;
    }

    public void setDesign_name(String design_name) {
        this.design_name = design_name;
    }

    public String getDesign_man() {
        return design_man;
    }

    public void setDesign_man(String design_man) {
        this.design_man = design_man;
    }

    public String getDesign_phone() {
        return design_phone;
    }

    public void setDesign_phone(String design_phone) {
        this.design_phone = design_phone;
    }

    public String getDesign_email() {
        return design_email;
    }

    public void setDesign_email(String design_email) {
        this.design_email = design_email;
    }

    public String getSupervision_name() {
        return supervision_name;
    }

    public void setSupervision_name(String supervision_name) {
        this.supervision_name = supervision_name;
    }

    public String getSupervision_man() {
        return supervision_man;
    }

    public void setSupervision_man(String supervision_man) {
        this.supervision_man = supervision_man;
    }

    public String getSupervision_phone() {
        return supervision_phone;
    }

    public void setSupervision_phone(String supervision_phone) {
        this.supervision_phone = supervision_phone;
    }

    public String getSupervision_email() {
        return supervision_email;
    }

    public void setSupervision_email(String supervision_email) {
        this.supervision_email = supervision_email;
    }

    public String getCooperate_name() {
        return cooperate_name;
    }

    public void setCooperate_name(String cooperate_name) {
        this.cooperate_name = cooperate_name;
    }

    public String getCooperate_man() {
        return cooperate_man;
    }

    public void setCooperate_man(String cooperate_man) {
        this.cooperate_man = cooperate_man;
    }

    public String getCooperate_phone() {
        return cooperate_phone;
    }

    public void setCooperate_phone(String cooperate_phone) {
        this.cooperate_phone = cooperate_phone;
    }

    public String getCooperate_email() {
        return cooperate_email;
    }

    public void setCooperate_email(String cooperate_email) {
        this.cooperate_email = cooperate_email;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getAudit_flag() {
        return audit_flag;
    }

    public void setAudit_flag(String audit_flag) {
        this.audit_flag = audit_flag;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getCreate_by() {
        return create_by;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getUpdate_by() {
        return update_by;
    }

    public void setUpdate_by(String update_by) {
        this.update_by = update_by;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDel_flag() {
        return del_flag;
    }

    public void setDel_flag(String del_flag) {
        this.del_flag = del_flag;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through the returned list
     * are seen by this bean and by anyone else holding it.
     */
    public List<?> getImage() {
        return image;
    }

    public void setImage(List<?> image) {
        this.image = image;
    }

    public List<CaseMaterialListBean> getCaseMaterialList() {
        return caseMaterialList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * getCaseMaterialList. Passing null clears the field.
     */
    public void setCaseMaterialList(List<CaseMaterialListBean> caseMaterialList) {
        this.caseMaterialList = caseMaterialList;
    }


}
