/*
 * Presenter placeholder whose load method takes a URL and does nothing.
 */
package com.gw.BaiGongXun.ui.mainactivity.issuefragment;

public class IssueFragPresenter implements IssueFragContract.Presenter{

    @Override
    public void getLoadData(String string) {

    }
}
