/*
 * Shows the current member's invite link and opens a share popup for it. initData builds the link
 * from the memberId stored in the "user" preferences. initView prints the link and wires the back
 * and share buttons, and the popup dims the window while it is open.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.view.SharePopwindow;

/** 邀请好友 */
public class myInviteActivity extends BaseActivity {

    private String inviteUrl;
    private SharePopwindow mSharePopwindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myinvite;
    }

    @Override
    protected void initData() {
        String memberId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("memberId", "");
        // With no stored memberId, the default empty string leaves the link ending in "shareId=".
        inviteUrl = "http://cdn.example/jeeplus-resource-data/static/inviteFriend/index.html#/?shareId=" + memberId;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title)).setText("邀请好友");
        findViewById(R.id.right).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.tv_link_invite)).setText(inviteUrl);
        findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_share_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap with the current inviteUrl and anchored at the
                // bottom centre of the share button.
                mSharePopwindow = new SharePopwindow(myInviteActivity.this, inviteUrl);
                mSharePopwindow.showAtLocation((View) findViewById(R.id.btn_share_invite), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // The window alpha is passed 0.9 while the popup shows and 1 in onDismiss, so any
                // way of closing the popup restores the background.
                mSharePopwindow.backgroundAlpha(myInviteActivity.this, 0.9f);
                mSharePopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mSharePopwindow.backgroundAlpha(myInviteActivity.this, 1f);
                    }
                });
            }
        });
    }

    @Override
    protected void execute() {
    }
}
