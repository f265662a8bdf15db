/*
 * Collects feedback text and an optional contact from the user and posts them to a feedback
 * endpoint, together with the member id saved at login. initData loads the member id, initView
 * wires the back and submit buttons, and commit checks the input and sends the request. The
 * request callback hides the loading state, then either shows the server's message and closes the
 * page or shows the error message and keeps the page open.
 */
package com.gw.BaiGongXun.ui.advice;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.AdviceResultBean;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/** 意见反馈 */
public class AdviceActivity extends BaseActivity {

    private EditText etContent;
    private EditText etContact;
    private String memberId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_advice;
    }

    @Override
    protected void initData() {
        // The id comes from the "user" preferences that LoginActivity.saveMember writes. If no one
        // has logged in, the default given here is used and is sent unchanged.
        memberId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("memberId", "");
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title)).setText("意见反馈");
        findViewById(R.id.right).setVisibility(View.INVISIBLE);
        etContent = (EditText) findViewById(R.id.et_content_advice);
        etContact = (EditText) findViewById(R.id.et_contact_advice);
        findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_commit_advice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    @Override
    protected void execute() {
    }

    private void commit() {
        // The text is trimmed, so input made only of spaces counts as empty and nothing is sent.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            MyToast.shortToast(this, "请输入反馈内容");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("content", content);
        // The contact field is optional; whatever it holds, even nothing, is still sent as a key.
        map.put("contact", etContact.getText().toString().trim());
        // Loading is shown before the asynchronous post, and both callbacks below hide it again.
        showLoading(true);
        OKHttpUtils.newInstance(this).postAsnycData(map, "http://service.example/baigongxun/f/bgx/set/feedBack.do?", new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                showLoading(false);
                MyToast.shortToast(AdviceActivity.this, "网络连接失败");
            }

            @Override
            public void onSucces(Call call, String response) {
                showLoading(false);
                AdviceResultBean result = new Gson().fromJson(response, AdviceResultBean.class);
                // Only errorcode "0000" counts as success: the message inside data is shown and
                // the page closes. Any other code shows errormsg and leaves the typed text in
                // place for a retry.
                if ("0000".equals(result.getErrorcode())) {
                    MyToast.shortToast(AdviceActivity.this, result.getData().getMessage());
                    finish();
                } else {
                    MyToast.shortToast(AdviceActivity.this, result.getErrormsg());
                }
            }
        });
    }
}
