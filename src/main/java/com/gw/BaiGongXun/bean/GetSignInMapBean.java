/*
 * Exposes four sign-in values as strings under data, with errorcode beside them. Nothing here
 * turns hadSigned into a boolean or the counts into numbers.
 */
package com.gw.BaiGongXun.bean;

// Answer of set/getSignInMap.do: the member's sign-in record
public class GetSignInMapBean {

    private DataBean data;
    private String errorcode;

    public DataBean getData() {
        return data;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public static class DataBean {

        private String total;
        /**
         * times and total are separate counters, both held as text.
         */
        private String times;
        private String hadSigned;
        private String integralTotal;

        public String getTotal() {
            return total;
        }

        public String getTimes() {
            return times;
        }

        public String getHadSigned() {
            return hadSigned;
        }

        public String getIntegralTotal() {
            return integralTotal;
        }
    }
}
