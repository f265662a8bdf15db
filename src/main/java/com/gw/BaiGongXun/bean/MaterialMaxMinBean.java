/*
 * Holds the parsed reply of a price-statistics request: an error code and message, plus minimum,
 * maximum and average prices both with and without tax. Field names repeat the JSON keys in the
 * sample comment, so a mapper matching keys by name can fill them. No method checks or converts
 * any value.
 */
package com.gw.BaiGongXun.bean;

public class MaterialMaxMinBean {

    /**
     * data : {"noTaxAvg":"0.5","noTaxMax":0,"noTaxMin":0,"taxAvg":"0.1","taxMax":0,"taxMin":0}
     * errorcode : 1000
     * errormsg :
     */

    private DataBean data;
    /**
     * Kept as text, for example "1000", so callers compare it as a string.
     */
    private String errorcode;
    private String errormsg;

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
         * noTaxAvg : 0.5
         * noTaxMax : 0
         * noTaxMin : 0
         * taxAvg : 0.1
         * taxMax : 0
         * taxMin : 0
         */

        private String noTaxAvg;
        /**
         * Maxima and minima are ints while averages are strings such as "0.5", so the two need
         * different handling when compared or shown.
         */
        private int noTaxMax;
        private int noTaxMin;
        /**
         * Text like "0.1" has to be parsed, for example with Double.parseDouble, before any
         * arithmetic.
         */
        private String taxAvg;
        private int taxMax;
        private int taxMin;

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

        public String getTaxAvg() {
            return taxAvg;
        }

        public void setTaxAvg(String taxAvg) {
            this.taxAvg = taxAvg;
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

        public String getNoTaxAvg() {
            return noTaxAvg;
        }

        public void setNoTaxAvg(String noTaxAvg) {
            this.noTaxAvg = noTaxAvg;
        }
    }
}
