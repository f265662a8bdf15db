/*
 * Wraps a DataBean with a message and a point count, alongside errorcode and errormsg strings, all
 * exposed by getters.
 */
package com.gw.BaiGongXun.bean;

// Answer of set/signIn.do: the points a sign-in earned
public class SginBean {

    private DataBean data;
    private String errorcode;
    private String errormsg;

    public DataBean getData() {
        return data;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public static class DataBean {

        private String message;
        /**
         * A primitive int, so an unset count reads as 0, never null.
         */
        private int integralCount;

        public String getMessage() {
            return message;
        }

        public int getIntegralCount() {
            return integralCount;
        }
    }
}
