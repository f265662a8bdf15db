/*
 * Checks whether a whole string is an 11-digit mobile number whose first three digits fall in the
 * allowed prefixes.
 */
package com.gw.BaiGongXun.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RejexUtils {

    /**
     * 手机号：13x、14[57]、15x(除154)、166、17x、18x、19x 开头的 11 位数字
     */
    private static final Pattern MOBILE = Pattern.compile("^(13[0-9]|14[57]|15[0-35-9]|166|17[0-9]|18[0-9]|19[0-9])[0-9]{8}$");

    public static boolean isMobileNO(String mobiles) {
        // A 12-digit string such as 138000000012 fails.
        return MOBILE.matcher(mobiles).matches();
    }
}
