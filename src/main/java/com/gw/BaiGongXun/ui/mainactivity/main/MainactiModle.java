/*
 * Main-screen model implementing the contract's Modle interface, with no state or methods of its
 * own.
 */
package com.gw.BaiGongXun.ui.mainactivity.main;

/**
 * Activity:     主页面
 */
public class MainactiModle implements MainactiContract.Modle {

    public MainactiModle() {
    }

}
