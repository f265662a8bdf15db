package com.gw.BaiGongXun.bean;

// Answer of login/getLoginMapQuickly: the member who signed in with an SMS code
public class QuickloginBean extends LoginMapBean {
}
