/*
 * Adds nothing to MyReleaseListBean; an answer entry has exactly the same fields as a release
 * entry.
 */
package com.gw.BaiGongXun.bean.myanswerlistmap;

import com.gw.BaiGongXun.bean.myreleaselistmap.MyReleaseListBean;

public class MyAnswerListBean extends MyReleaseListBean {
}
