package com.gw.BaiGongXun.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SignInRulesTest {

    @Test
    public void passwordIsSentAsLowercaseMd5() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Utils.md5("123456"));
    }

    @Test
    public void onlyElevenDigitMobileNumbersOfKnownPrefixesPass() {
        assertTrue(RejexUtils.isMobileNO("13812345678"));
        assertFalse(RejexUtils.isMobileNO("12812345678"));
        assertFalse(RejexUtils.isMobileNO("1381234567"));
    }
}
