/*
 * Checks that RejexUtils.isMobileNO accepts an eleven-digit number starting 138 and rejects one
 * starting 128 and a ten-digit one.
 */
package com.gw.BaiGongXun.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SignInRulesTest {

    @Test
    public void onlyElevenDigitMobileNumbersOfKnownPrefixesPass() {
        assertTrue(RejexUtils.isMobileNO("13812345678"));
        assertFalse(RejexUtils.isMobileNO("12812345678"));
        assertFalse(RejexUtils.isMobileNO("1381234567"));
    }
}
