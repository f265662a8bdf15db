package com.gw.BaiGongXun.base;

/**
 * MVP_View:界面
 *
 */

public interface IView {
}
