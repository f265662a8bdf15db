/*
 * String helpers: a null-or-empty check, a phone check that rules out null before handing off to
 * RejexUtils, and a builder that joins a map into a URL-encoded key=value string. Pairs come out
 * in the map's own iteration order.
 */
package com.gw.BaiGongXun.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 字符串工具
 */
public class TextUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * 是否为手机号
     */
    public static boolean checkPhone(String phone) {
        // The null test short-circuits, so RejexUtils.isMobileNO never receives null from here.
        return phone != null && RejexUtils.isMobileNO(phone);
    }

    /**
     * 把参数拼成 key1=value1&key2=value2
     */
    public static String paramstoString(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            // Only values are encoded and keys are appended as given. For a map iterating a then
            // b, {a: "x y", b: null} gives a=x+y&b=.
            String value = entry.getValue() == null ? "" : entry.getValue();
            try {
                value = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this branch is not expected to run.
                // If it did, the raw value would be appended.
                e.printStackTrace();
            }
            builder.append(entry.getKey()).append('=').append(value);
        }
        return builder.toString();
    }
}
