/*
 * Holds the JPush message permission name as a constant under Manifest.permission.
 */
package com.gw.BaiGongXun;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.gw.BaiGongXun.permission.JPUSH_MESSAGE";
    }
}
