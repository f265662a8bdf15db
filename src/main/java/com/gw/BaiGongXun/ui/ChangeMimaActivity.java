/*
 * Changes the password of the member whose memberId is stored in the user preferences. initData
 * reads that id, initView wires the back and commit views, onClick validates the three fields, and
 * change posts the hashed old and new passwords and closes the screen only when the server answers
 * errorcode 0000.
 */
package com.gw.BaiGongXun.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.http.PostUtils;
import com.gw.BaiGongXun.utils.MD5Utils;
import com.gw.BaiGongXun.utils.MyToast;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码：原密码、新密码、确认新密码
 */
public class ChangeMimaActivity extends BaseActivity implements View.OnClickListener {

    TextView tv_title_head;
    ImageView tv_back_head;
    EditText et_old_password, et_new_password, et_ensure_password;
    TextView tv_commit;
    String memberId;

    @Override
    protected void initData() {
        // Empty string when no memberId is stored; it is still sent as is.
        memberId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("memberId", "");
    }

    @Override
    protected void initView() {
        tv_title_head = (TextView) findViewById(R.id.tv_title_head);
        tv_back_head = (ImageView) findViewById(R.id.tv_back_head);
        et_old_password = (EditText) findViewById(R.id.et_old_password);
        et_new_password = (EditText) findViewById(R.id.et_new_password);
        et_ensure_password = (EditText) findViewById(R.id.et_ensure_password);
        tv_commit = (TextView) findViewById(R.id.tv_commit_change);
        tv_back_head.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        tv_title_head.setText("修改密码");
    }

    @Override
    protected void execute() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_mima;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back_head:
                finish();
                break;
            case R.id.tv_commit_change:
                // Fields are trimmed, so surrounding spaces never count toward the length or the
                // match.
                String oldPassword = et_old_password.getText().toString().trim();
                String newPassword = et_new_password.getText().toString().trim();
                // Checks run in order and only the first failure is shown.
                if (oldPassword.equals("")) {
                    MyToast.shortToast(this, "请输入原密码");
                } else if (newPassword.length() < 6) {
                    MyToast.shortToast(this, "请输入大于六位的密码");
                } else if (!newPassword.equals(et_ensure_password.getText().toString().trim())) {
                    MyToast.shortToast(this, "两次密码不一致");
                } else {
                    change(oldPassword, newPassword);
                }
                break;
        }
    }

    private void change(String oldPassword, String newPassword) {
        showLoading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        // Both passwords go out as MD5Utils.md5 values, never as the typed text.
        map.put("oldPassword", MD5Utils.md5(oldPassword));
        map.put("newPassword", MD5Utils.md5(newPassword));
        PostUtils.newInstance(this).postAsnycData(map, "http://api.example/baigongxun/f/bgx/set/updatePassword.do?", new PostUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Hides the loading view before the toast so a network failure never leaves it
                // showing.
                showLoading(false);
                MyToast.shortToast(ChangeMimaActivity.this, "网络异常");
            }

            @Override
            public void onSucces(Call call, String result) {
                // Hidden first so it also goes away when parsing fails below.
                showLoading(false);
                try {
                    JSONObject js = new JSONObject(result);
                    // The server message is shown whatever the outcome; if errormsg is missing,
                    // getString throws, errorcode is never read and the screen stays open.
                    MyToast.shortToast(ChangeMimaActivity.this, js.getString("errormsg"));
                    // Only 0000 closes the screen; any other code leaves the fields for another
                    // try.
                    if (js.getString("errorcode").equals("0000")) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
