package com.gw.BaiGongXun.base;

/**
 MVP_Presenter:主持，连接View和Module。
 */
public interface IPresenter {
}
