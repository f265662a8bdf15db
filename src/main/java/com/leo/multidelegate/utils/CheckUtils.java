/*
 * Null and emptiness checks for arbitrary values, all static and stateless. isEmpty picks a rule
 * by runtime type: empty strings, collections, maps and key-less JSON objects count as empty, and
 * so do an epoch-zero Date and the MIN_VALUE of Long or Integer. The negated and default-returning
 * variants are built on isNull and isEmpty.
 */
package com.leo.multidelegate.utils;

import java.util.Collection;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

/**
* 工具类
* 提供了很多常用的验证方法
*/
public class CheckUtils
{
    public static boolean isNull(Object value) {
        if (value == null)
            return true;
        else
            return false;
    }

    public static boolean isNotNull(Object value) {
        return !CheckUtils.isNull(value);
    }

    public static String ifNull(Object value) {
        return CheckUtils.ifNull(value, "");
    }

    /**
     * Returns returnString only for null; otherwise it returns toString, e.g. ifNull(null, "-")
     * gives "-" and ifNull(5, "-") gives "5".
     */
    public static String ifNull(Object value, String returnString) {
        String newString = CheckUtils.isNull(value) ? returnString : value.toString();
        return newString;
    }

    public static boolean isEmpty(Object value) {
        boolean bEmpty = false;

        // Null is tested first, so the casts below never see null; after that, the first matching
        // type decides.
        if (CheckUtils.isNull(value)) {
            bEmpty = true;
        }
        else if (value instanceof String) {
            // Only the exact empty string matches; " " is not empty.
            if (((String)value).equals("")) {
                bEmpty = true;
            }
            else
                bEmpty = false;
        }
        else if (value instanceof java.util.Date) {
            if (((Date)value).getTime() == 0) {
                bEmpty = true;
            }
            else
                bEmpty = false;
        }
        else if (value instanceof Long) {
            // Zero is not empty here; only the MIN_VALUE marker is.
            if (((Long)value).longValue() == Long.MIN_VALUE) {
                bEmpty = true;
            }
            else
                bEmpty = false;
        }
        else if (value instanceof Integer) {
            if (((Integer)value).intValue() == Integer.MIN_VALUE) {
                bEmpty = true;
            }
            else
                bEmpty = false;
        }
        else if (value instanceof Collection<?> ) {
            if (((Collection<?>)value).size() == 0)
                bEmpty = true;
            else
                bEmpty = false;
        }
        else if(value instanceof Map){
            if(((Map<?, ?>)value).size() ==0){
                bEmpty = true;
            }
            else
                bEmpty = false;

        }else if(value instanceof JSONObject){
            if(((JSONObject)value).keys().hasNext() == false){
                bEmpty = true;
            }else
                bEmpty = false;
        }
        else {
            // Any other type is empty only when its toString returns "".
            bEmpty = value.toString().equals("");
        }

        return bEmpty;
    }

    public static boolean isNotEmpty(Object value) {
        return !CheckUtils.isEmpty(value);
    }
}
