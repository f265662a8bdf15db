/*
 * Shows the user's score on a screen titled 我的豆, with a back button and a sign-board entry that
 * opens mySignActivity. Among the BaseActivity overrides, getLayoutId supplies the layout and
 * initView sets the title, hides the right-hand text and copies the score extra; initData and
 * execute do nothing. onCreate binds the annotated fields with ButterKnife after the superclass
 * has run. onClick routes both clickable views by id.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;

public class myClubClassActivity extends BaseActivity {

    @Bind(R.id.left)
    LinearLayout left;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right)
    TextView right;
    @Bind(R.id.tv_left)
    ImageView tvLeft;
    @Bind(R.id.ll_delete)
    LinearLayout llDelete;
    @Bind(R.id.the_head)
    LinearLayout theHead;
    @Bind(R.id.tv_soure)
    TextView tvSoure;
    @Bind(R.id.tv_zhuce)
    TextView tvZhuce;
    @Bind(R.id.tv_yao)
    TextView tvYao;
    @Bind(R.id.tv_huifu)
    TextView tvHuifu;
    @Bind(R.id.tv_caina)
    TextView tvCaina;
    @Bind(R.id.tv_dengji)
    TextView tvDengji;
    @Bind(R.id.act_myclubclass_ll_sign_board)
    LinearLayout act_myclubclass_ll;
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        title.setText("我的豆");
        right.setVisibility(View.INVISIBLE);
        // getStringExtra returns null when the launching intent carries no score, and setText then
        // shows an empty field.
        String score = getIntent().getStringExtra("score");
        tvSoure.setText(score);
    }


    @Override
    protected void execute() {
        
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myclubclass;
    }

    @OnClick({R.id.left,R.id.act_myclubclass_ll_sign_board})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
            case R.id.act_myclubclass_ll_sign_board:
                startActivity(new Intent(this,mySignActivity.class));
                // Finishing right after starting mySignActivity takes this screen off the back
                // stack, so pressing back on the sign screen does not return here.
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
