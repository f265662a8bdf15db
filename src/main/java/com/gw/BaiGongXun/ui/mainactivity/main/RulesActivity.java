/*
 * Shows the rules screen. Its layout is activity_rules, initData sets the header title to the
 * detailed-rules text, and tapping the left image finishes the activity.
 */
package com.gw.BaiGongXun.ui.mainactivity.main;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;

public class RulesActivity extends BaseActivity {
    @Bind(R.id.tv_left)
    ImageView tvLeft;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right)
    TextView right;
    @Bind(R.id.ll_delete)
    LinearLayout llDelete;
    @Bind(R.id.the_head)
    LinearLayout theHead;

    @Override
    protected void initData() {
        title.setText("详细规则");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void execute() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rules;
    }

    /**
     * ButterKnife.bind finds views in the activity's content, so the layout must already be set
     * when it runs; super.onCreate is the only step before it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }
}
