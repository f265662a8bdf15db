/*
 * Shows the signed-in member's profile and lets each field be changed. loadInfo runs on every
 * onResume and fills the views from the server's member data. Free-text fields open
 * ChangeInfoActivity, which reloads on return through onResume. Listed fields pick from a dialog
 * and are sent at once through update. A new avatar goes through ImageSelector, then UploadUtil,
 * and its returned url is saved with update. Each path reloads the profile after a successful
 * save, and memberId from shared preferences keys every request.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gw.BaiGongXun.GlideLoader;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.personalInfoBean;
import com.gw.BaiGongXun.http.RetrofitService;
import com.gw.BaiGongXun.http.UploadUtil;
import com.gw.BaiGongXun.image.ImageHepler;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;

import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** 个人信息 */
public class personalInfoActivity extends BaseActivity implements UploadUtil.OnUploadProcessListener {

    /**
     * Order matters: the gender code is the index plus one, so index 0 goes with "1" and index 1
     * with "2", both when sending and when reading back.
     */
    private static final String[] SEXES = {"男", "女"};
    /**
     * Sent as the chosen text itself, not as a number, and shown again as the server returns it.
     */
    private static final String[] NATURES = {"建设单位", "施工单位", "设计单位", "咨询单位", "材料供应商"};

    @Bind(R.id.left)
    LinearLayout left;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right)
    TextView right;
    @Bind(R.id.nick_name_text)
    TextView nickName;
    @Bind(R.id.name_text)
    TextView name;
    @Bind(R.id.sex_text)
    TextView sex;
    @Bind(R.id.company_name_text)
    TextView companyName;
    @Bind(R.id.company_nature_layout)
    LinearLayout companyNatureLayout;
    @Bind(R.id.address_text)
    TextView address;
    @Bind(R.id.contect_name_text)
    TextView contectName;
    @Bind(R.id.contect_phone_text)
    TextView contectPhone;
    @Bind(R.id.phone_text)
    TextView phone;
    @Bind(R.id.weixin_text)
    TextView weixin;
    @Bind(R.id.qq_text)
    TextView qq;
    @Bind(R.id.weibo_text)
    TextView weibo;
    @Bind(R.id.phone_layout)
    LinearLayout phoneLayout;
    @Bind(R.id.weixin_layout)
    LinearLayout weixinLayout;
    @Bind(R.id.qq_layout)
    LinearLayout qqLayout;
    @Bind(R.id.weibo_layout)
    LinearLayout weiboLayout;
    @Bind(R.id.change_layout)
    LinearLayout changeLayout;
    @Bind(R.id.the_head)
    LinearLayout theHead;
    @Bind(R.id.head_image)
    ImageView headImage;
    @Bind(R.id.nick_name_layout)
    LinearLayout nickNameLayout;
    @Bind(R.id.name_layout)
    LinearLayout nameLayout;
    @Bind(R.id.sex_layout)
    LinearLayout sexLayout;
    @Bind(R.id.tv_left)
    ImageView tvLeft;
    @Bind(R.id.ed_nick_name_text)
    EditText edNickNameText;
    @Bind(R.id.et_name_text)
    EditText etNameText;
    @Bind(R.id.et_company_name_text)
    EditText etCompanyNameText;
    @Bind(R.id.et_address_text)
    EditText etAddressText;
    @Bind(R.id.et_contect_name_text)
    EditText etContectNameText;
    @Bind(R.id.et_contect_phone_text)
    EditText etContectPhoneText;
    @Bind(R.id.tv_company_nature)
    TextView tvCompanyNature;
    @Bind(R.id.tv_company_type)
    TextView mTvCompanyType;
    @Bind(R.id.matchLayout)
    LinearLayout matchLayout;
    @Bind(R.id.tl_title)
    Toolbar mTlTitle;
    @Bind(R.id.ctl_title)
    CollapsingToolbarLayout mCtlTitle;
    @Bind(R.id.ll_delete)
    LinearLayout mLlDelete;
    @Bind(R.id.ll_company_name)
    LinearLayout mLlCompanyName;
    @Bind(R.id.ll_company_address)
    LinearLayout mLlCompanyAddress;
    @Bind(R.id.ll_lianxiren_name)
    LinearLayout mLlLianxirenName;
    @Bind(R.id.ll_lianxiren_phone)
    LinearLayout mLlLianxirenPhone;
    @Bind(R.id.cdl_content)
    CoordinatorLayout mCdlContent;
    @Bind(R.id.circleImageView)
    CircleImageView mCircleImageView;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.app_bar)
    AppBarLayout mAppBar;

    /**
     * Read once in initData, then used for the profile query, every update and the avatar upload.
     */
    private String memberId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initData() {
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        memberId = preferences.getString("memberId", "");
    }

    @Override
    protected void initView() {
        title.setText("个人信息");
        right.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void execute() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after the first onCreate and after ChangeInfoActivity closes, so the
        // page is filled on entry and refreshed after each edit.
        loadInfo();
    }

    /** The member as the server has it now: shown again after each change. */
    private void loadInfo() {
        OKHttpUtils.newInstance(this).getAsyncData("http://service.example/baigongxun/f/bgx/login/getMemberMap.do?memberId="
                + memberId, new OKHttpUtils.OnReusltListener() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                MyToast.shortToast(personalInfoActivity.this, "网络连接失败");
            }

            @Override
            public void onSucces(okhttp3.Call call, String response) {
                try {
                    // Without a data object the method returns early, and the views keep whatever
                    // they showed before.
                    JSONObject data = new JSONObject(response).optJSONObject("data");
                    if (data == null) {
                        return;
                    }
                    nickName.setText(text(data, "userName"));
                    name.setText(text(data, "trueName"));
                    // Maps gender "1" to 男 and "2" to 女; any other value, or a missing field,
                    // leaves the text empty.
                    sex.setText("2".equals(text(data, "gender")) ? SEXES[1] : "1".equals(text(data, "gender")) ? SEXES[0] : "");
                    phone.setText(text(data, "mobile"));
                    weixin.setText(text(data, "weixin"));
                    qq.setText(text(data, "qq"));
                    weibo.setText(text(data, "weibo"));
                    companyName.setText(text(data, "companyName"));
                    tvCompanyNature.setText(text(data, "companyNature"));
                    address.setText(text(data, "address"));
                    contectName.setText(text(data, "linkmanName"));
                    contectPhone.setText(text(data, "linkmanMobile"));
                    // The avatar is loaded only when an image path is present, so an empty value
                    // leaves the current picture in place.
                    if (!TextUtils.isEmpty(text(data, "image"))) {
                        ImageHepler.showImage(personalInfoActivity.this, text(data, "image"), mCircleImageView);
                    }
                } catch (JSONException e) {
                    // A response that is not JSON stops filling here; views already set keep their
                    // new text.
                    e.printStackTrace();
                }
            }
        });
    }

    private static String text(JSONObject data, String field) {
        // isNull is true both for a missing key and for a JSON null, so either one shows as an
        // empty string.
        return data.isNull(field) ? "" : data.optString(field);
    }

    /** Opens the one-field editor: its title names the field, param is the field updateMember.do takes. */
    private void change(String type, String param) {
        // The editor gets the title text under "type" and the field name under "param"; the page
        // reloads in onResume when it comes back.
        Intent intent = new Intent(this, ChangeInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("param", param);
        startActivity(intent);
    }

    /** A field chosen from a list is saved at once. */
    private void choose(String dialogTitle, final String[] items, final String param, final boolean byNumber) {
        // There is no confirm step: tapping an item closes the dialog and sends the change right
        // away.
        new AlertDialog.Builder(this).setTitle(dialogTitle).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Map<String, String> map = new HashMap<>();
                map.put("memberId", memberId);
                // With byNumber the code is the index plus one, so picking 女 at index 1 sends
                // gender "2"; otherwise the item text itself, such as "施工单位", is sent.
                map.put(param, byNumber ? String.valueOf(which + 1) : items[which]);
                update(map);
            }
        }).create().show();
    }

    private void update(Map<String, String> map) {
        // Shows the loading dialog; both Retrofit callbacks close it again.
        showLoading(true);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://service.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Only the fields in map, plus memberId, are sent; other profile fields are not part of
        // this request.
        Call<personalInfoBean> call = retrofit.create(RetrofitService.class).updateMenber(map);
        call.enqueue(new Callback<personalInfoBean>() {
            @Override
            public void onResponse(Call<personalInfoBean> call, Response<personalInfoBean> response) {
                showLoading(false);
                // A null body, as on an error status, gives no toast, but the profile is still
                // reloaded.
                if (response.body() != null) {
                    MyToast.shortToast(personalInfoActivity.this, response.body().getMsg());
                }
                // Reloads so the views show what the server now holds rather than what was chosen.
                loadInfo();
            }

            @Override
            public void onFailure(Call<personalInfoBean> call, Throwable t) {
                showLoading(false);
                // On a transport failure nothing is reloaded, and the views keep their old values.
                MyToast.shortToast(personalInfoActivity.this, "网络连接失败");
            }
        });
    }

    @OnClick({R.id.title, R.id.right, R.id.company_nature_layout, R.id.weixin_layout, R.id.qq_layout,
            R.id.weibo_layout, R.id.change_layout, R.id.nick_name_layout, R.id.name_layout, R.id.sex_layout,
            R.id.ll_company_name, R.id.ll_company_address, R.id.ll_lianxiren_name, R.id.ll_lianxiren_phone,
            R.id.circleImageView, R.id.iv_back})
    public void onClick(View view) {
        // Listed ids with no case here, such as title, right and change_layout, fall to default
        // and do nothing.
        switch (view.getId()) {
            case R.id.nick_name_layout:
                change("昵称", "userName");
                break;
            case R.id.name_layout:
                change("真实姓名", "trueName");
                break;
            case R.id.sex_layout:
                choose("性别", SEXES, "gender", true);
                break;
            case R.id.weixin_layout:
                change("微信", "weixin");
                break;
            case R.id.qq_layout:
                change("QQ", "qq");
                break;
            case R.id.weibo_layout:
                change("微博", "weibo");
                break;
            case R.id.ll_company_name:
                change("公司名称", "companyName");
                break;
            case R.id.company_nature_layout:
                choose("公司性质", NATURES, "companyNature", false);
                break;
            case R.id.ll_company_address:
                change("公司地址", "address");
                break;
            case R.id.ll_lianxiren_name:
                change("联系人", "linkmanName");
                break;
            case R.id.ll_lianxiren_phone:
                change("联系电话", "linkmanMobile");
                break;
            case R.id.circleImageView://选择头像
                // The picked paths come back through onActivityResult under
                // ImageSelector.IMAGE_REQUEST_CODE.
                ImageSelector.open(this, new ImageConfig.Builder(new GlideLoader()).build());
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled pick and a missing result intent.
        if (requestCode == ImageSelector.IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            // Only the first picked path is uploaded, even if several come back.
            if (pathList != null && pathList.size() > 0) {
                Map<String, String> postimg = new HashMap<>();
                // The member id goes in as both relationId and memberId.
                postimg.put("relationId", memberId);
                postimg.put("memberId", memberId);
                // Closed again in onUploadDone, whatever the outcome.
                showLoading(true);
                // The uploader is a shared singleton, so this page registers itself before each
                // upload to receive the result.
                UploadUtil.getInstance().setOnUploadProcessListener(this);
                UploadUtil.getInstance().uploadFile(new File(pathList.get(0)), "MultipartFile",
                        "http://server.example/baigongxun/f/bgx/image/uploadImage.do?", postimg);
            }
        }
    }

    /** 头像上传完成：保存返回的图片地址 */
    @Override
    public void onUploadDone(final int responseCode, final String message) {
        // UploadUtil reports from its worker thread, or from this thread when the file is missing,
        // so the work is moved to the UI thread before it touches views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading(false);
                JSONObject data = null;
                try {
                    // Failure messages are plain text, so parsing them throws, and data stays
                    // null.
                    data = new JSONObject(message).optJSONObject("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Both conditions are needed: a success code with a body that has no data object
                // still counts as a failure.
                if (responseCode == UploadUtil.UPLOAD_SUCCESS_CODE && data != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("memberId", memberId);
                    // The url the upload returned becomes the member's image, saved through the
                    // same update path as the other fields.
                    map.put("image", data.optString("url"));
                    update(map);
                } else {
                    MyToast.shortToast(personalInfoActivity.this, "上传失败");
                }
            }
        });
    }

    /**
     * Upload progress is not shown; only the loading dialog marks the wait.
     */
    @Override
    public void onUploadProcess(int uploadSize) {
    }

    @Override
    public void initUpload(int fileSize) {
    }
}
