/*
 * Data holder for a material price reply. The top level carries a text error code and message, and
 * its data part carries a list of price entries. Each entry pairs a tax and a noTax price, given
 * as strings with int minimum and maximum values, plus a year-month label. It only stores values;
 * every member is a plain getter or setter.
 */
package com.gw.BaiGongXun;

import java.util.List;

public class MaterialBean {

    private DataBean data;
    private String errormsg;
    /**
     * Stored as text, so callers compare it with string equality rather than as a number.
     */
    private String errorcode;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public static class DataBean {
        /**
         * Entries stay in the order they were set; nothing here sorts or filters them.
         */
        private List<MaterialPriceListBean> materialPriceList;

        public List<MaterialPriceListBean> getMaterialPriceList() {
            return materialPriceList;
        }

        public void setMaterialPriceList(List<MaterialPriceListBean> materialPriceList) {
            this.materialPriceList = materialPriceList;
        }

        public static class MaterialPriceListBean {

            /**
             * The bounds are ints and cannot hold fractions, unlike the string price fields beside
             * them.
             */
            private int noTaxMax;
            private int noTaxMin;
            private String noTaxPrice;
            private int taxMax;
            private int taxMin;
            private String taxPrice;
            /**
             * Kept as raw text; nothing here parses it into a date.
             */
            private String yearMonth;

            public int getTaxMin() {
                return taxMin;
            }

            public void setTaxMin(int taxMin) {
                this.taxMin = taxMin;
            }

            public int getTaxMax() {
                return taxMax;
            }

            public void setTaxMax(int taxMax) {
                this.taxMax = taxMax;
            }

            public int getNoTaxMin() {
                return noTaxMin;
            }

            public void setNoTaxMin(int noTaxMin) {
                this.noTaxMin = noTaxMin;
            }

            public int getNoTaxMax() {
                return noTaxMax;
            }

            public void setNoTaxMax(int noTaxMax) {
                this.noTaxMax = noTaxMax;
            }

            public String getYearMonth() {
                return yearMonth;
            }

            public void setYearMonth(String yearMonth) {
                this.yearMonth = yearMonth;
            }

            public String getTaxPrice() {
                return taxPrice;
            }

            public void setTaxPrice(String taxPrice) {
                this.taxPrice = taxPrice;
            }

            public String getNoTaxPrice() {
                return noTaxPrice;
            }

            public void setNoTaxPrice(String noTaxPrice) {
                this.noTaxPrice = noTaxPrice;
            }
        }
    }
}
