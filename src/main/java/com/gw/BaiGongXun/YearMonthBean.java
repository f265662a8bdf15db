/*
 * Declares an empty class with no fields or methods.
 */
package com.gw.BaiGongXun;

public class YearMonthBean {
}
