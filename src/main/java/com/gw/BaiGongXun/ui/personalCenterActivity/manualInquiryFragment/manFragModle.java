/*
 * Model for the contract, adding no members to Modle.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.manualInquiryFragment;

public class manFragModle implements manFragContract.Modle {

}
