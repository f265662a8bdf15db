package com.gw.BaiGongXun.bean;

// Answer of login/getLoginMap.do with a third-party account id: the member bound to that account
public class ThridPartyLoginMapBean extends LoginMapBean {
}
