/*
 * Shows the member's own inquiries and answers as two fragments in one container and switches
 * between them with a radio group. initData reuses fragments the fragment manager kept under the
 * tags "publish" and "answer", so a recreated page does not stack duplicates. switchContent hides
 * the current fragment and shows, or adds on first use, the chosen one, keeping both alive with
 * their state.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.ui.personalCenterActivity.myInquiryFragment.myAnswerFragment;
import com.gw.BaiGongXun.ui.personalCenterActivity.myInquiryFragment.myPublishFragment;

/** 我的发布：我的询价和我的回答 */
public class myInquiryActivity extends BaseActivity {

    private Fragment publish;
    private Fragment answer;
    private Fragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myinquiry;
    }

    @Override
    protected void initData() {
        // After recreation the fragment manager has already restored the added fragments, so they
        // are looked up by tag instead of being built again.
        Fragment restoredPublish = getSupportFragmentManager().findFragmentByTag("publish");
        Fragment restoredAnswer = getSupportFragmentManager().findFragmentByTag("answer");
        publish = restoredPublish != null ? restoredPublish : new myPublishFragment();
        answer = restoredAnswer != null ? restoredAnswer : new myAnswerFragment();
        // Starts on the answer tab only if a restored answer fragment is visible; otherwise the
        // publish tab is current.
        currentFragment = restoredAnswer != null && !restoredAnswer.isHidden() ? answer : publish;
        if (restoredPublish == null) {
            // Runs only when no publish fragment was restored, such as on first launch.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_myinquiry, currentFragment, "publish").commit();
        }
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title)).setText("我的发布");
        findViewById(R.id.right).setVisibility(View.INVISIBLE);
        findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((RadioGroup) findViewById(R.id.rg_myinquiry)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the answer button shows the publish fragment.
                switchContent(checkedId == R.id.rb_my_answer ? answer : publish);
            }
        });
    }

    @Override
    protected void execute() {
    }

    private void switchContent(Fragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!to.isAdded()) {
            // On first use the fragment is added under its tag, so a later recreation can find it
            // in initData.
            transaction.hide(currentFragment).add(R.id.fl_myinquiry, to, to == answer ? "answer" : "publish").commit();
        } else {
            // Hiding and showing, rather than replacing, keeps each fragment's views and state
            // between switches.
            transaction.hide(currentFragment).show(to).commit();
        }
        // Recorded after the commit, so the next switch hides the fragment now on screen.
        currentFragment = to;
    }
}
