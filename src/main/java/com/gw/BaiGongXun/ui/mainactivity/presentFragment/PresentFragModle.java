package com.gw.BaiGongXun.ui.mainactivity.presentFragment;

/**
 * 提供model层 获得数据
 */
public class PresentFragModle implements PresentFragContract.Modle {

}
