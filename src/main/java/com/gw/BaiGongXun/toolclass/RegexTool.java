/*
 * Checks a phone number by delegating to RejexUtils.isMobileNO unchanged.
 */
package com.gw.BaiGongXun.toolclass;

import com.gw.BaiGongXun.utils.RejexUtils;

/**
 * 正则校验
 */
public class RegexTool {

    public static boolean regexPhoneNumber(String phone) {
        return RejexUtils.isMobileNO(phone);
    }
}
