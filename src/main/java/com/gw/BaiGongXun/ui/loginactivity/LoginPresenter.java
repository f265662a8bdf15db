/*
 * Wires the login view to a LoginModle, which the constructor creates itself rather than receiving
 * it from the caller.
 */
package com.gw.BaiGongXun.ui.loginactivity;

public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View view;
    private LoginContract.Modle modle;

    public LoginPresenter(LoginContract.View view) {
        this.view = view;
        modle = new LoginModle();
    }


    @Override
    public void getLoadData(String id) {

    }
}
