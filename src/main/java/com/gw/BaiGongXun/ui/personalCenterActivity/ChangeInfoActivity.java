/*
 * Lets a member edit one profile field and send it to the server. initData takes the screen title
 * and the field key from the launching intent, and the memberId from the "user" preferences.
 * Tapping the right-hand save label builds a map of that key to the typed text plus memberId. When
 * the title is the contact-phone label, the text is checked first. commitChange then posts the
 * map, shows the server's msg and closes the screen; the left icon only closes it.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.http.PostUtils;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.view.ContainsEmojiEditText;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeInfoActivity extends BaseActivity {

    @Bind(R.id.tv_left)
    ImageView mTvLeft;
    @Bind(R.id.left)
    LinearLayout mLeft;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.right)
    TextView mRight;
    @Bind(R.id.ll_delete)
    LinearLayout mLlDelete;
    @Bind(R.id.the_head)
    LinearLayout mTheHead;
    @Bind(R.id.et_info)
    ContainsEmojiEditText mEtInfo;
    /**
     * Key under which the edited value is sent; initData replaces it with the intent's param
     * extra, which is null if the extra is absent.
     */
    private String param="";
    /**
     * Empty string when no memberId has been saved in the "user" preferences.
     */
    private String memberId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_info;
    }
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mRight.setText("保存");
        mTitle.setText(getIntent().getStringExtra("type"));
        param = getIntent().getStringExtra("param");
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        memberId = preferences.getString("memberId","");
    }

    @Override
    protected void execute() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private Map<String,String> params ;
    @OnClick({R.id.right, R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right://保存
                // A fresh map on every save, so no value from an earlier tap is sent again.
                params = new HashMap<>();
                if (mTitle.getText().equals("联系电话")){
                Log.i("", "onViewClicked: 是手机号"+isMobile(mEtInfo.getText().toString()));
                Log.i("", "onViewClicked:电话 "+isPhone(mEtInfo.getText().toString()));
                    // The text passes if it matches either the mobile or the landline format;
                    // empty input fails both, so the toast shows and nothing is sent.
                    if (!isMobile(mEtInfo.getText().toString()) && !isPhone(mEtInfo.getText().toString())){
                        MyToast.shortToast(this,"请输入正确的联系号码");
                        return;
                    }else {
                        params.put(param, mEtInfo.getText().toString());
                    }
                }else {
                    params.put(param,mEtInfo.getText().toString());
                }
                params.put("memberId",memberId);
                // Both callbacks in commitChange hide this indicator again.
                showLoading(true);
                commitChange(params);
                break;
            case R.id.tv_left:
                finish();
                break;
        }
    }
    //验证手机号码输入是否正确
    public static boolean isMobile(String str){
        Pattern p = null;
        Matcher m = null;
        boolean b = false;
        // Optional leading 0, then a three-digit prefix from the listed ranges, then exactly eight
        // digits; e.g. 13812345678 matches as 138 plus 12345678, while 12012345678 fails because
        // 120 is not a listed prefix.
        p = Pattern.compile("^0?(13[0-9]|15[012356789]|166|17[0-9]|18[0-9]|14[57]|19[0-9])[0-9]{8}$"); // 验证手机号
        m = p.matcher(str);
        b = m.matches();
        return b;
    }
    //判断固话输入是否正确
    public static boolean isPhone(String str) {
        Pattern p = null;
        Matcher m = null;
        boolean b = false;
        // Optional area code of 0 plus two or three digits with an optional hyphen, then a seven-
        // or eight-digit number; e.g. 010-12345678 and 1234567 match, 010-123456 does not.
        p = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}$");
        m = p.matcher(str);
        b = m.matches();
        return b;
    }

    public void commitChange(Map<String,String> map){
        PostUtils.newInstance(this).postAsnycData(map, "http://api.backend.example/baigongxun/f/bgx/set/updateMember.do?", new PostUtils.OnReusltListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only the indicator is hidden and the screen stays open.
                showLoading(false);
            }
            @Override
            public void onSucces(Call call, String result) {
                try {
                    showLoading(false);
                    JSONObject jsonObject =new JSONObject(result);
                    String msg = jsonObject.getString("msg");
                    Toast.makeText(ChangeInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even when the reply is not JSON or lacks msg, so any server response closes
                // the screen.
                finish();
            }
        });
    }


}
