/*
 * Wraps one DataBean holding a status flag and a message.
 */
package com.gw.BaiGongXun.bean.casecategorycilstmap;

public class CaseBuyBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A primitive boolean, so an unset status reads as false.
         */
        private boolean status;
        private String message;

        public boolean isStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }
    }
}
