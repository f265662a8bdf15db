package com.gw.BaiGongXun.base;

/**
 * MVP_Model
 */

public interface IModle {
}
