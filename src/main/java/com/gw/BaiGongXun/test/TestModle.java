/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.gw.BaiGongXun.test;

public class TestModle {
}
