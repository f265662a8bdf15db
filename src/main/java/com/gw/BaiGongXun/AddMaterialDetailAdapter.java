package com.gw.BaiGongXun;

/** 询价单材料列表适配器 */
public class AddMaterialDetailAdapter {
}
