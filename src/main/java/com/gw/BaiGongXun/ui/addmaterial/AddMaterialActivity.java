/*
 * Lets the user enter a material (name, spec, project use, unit and brand) with up to three photos
 * and submit it to a server. initData fills the fields from intent extras and sets up the image
 * loader and uploader. A commit click runs getEtString, then setPostUrl, then an async post. On
 * success, each photo in pathList is compressed and uploaded one at a time: onUploadDone moves num
 * forward and mHandler either uploads the next photo or, after the last one, opens
 * AddMaterialDetailActivity and finishes. pathList holds the chosen photos and is shared by the
 * picker result, long-press deletion and the upload chain, while path mirrors it so the picker
 * reopens with the current selection.
 */
package com.gw.BaiGongXun.ui.addmaterial;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gw.BaiGongXun.AddMaterialDetailActivity;
import com.gw.BaiGongXun.GlideLoader;
import com.gw.BaiGongXun.GrideViewAdapter;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;
import com.gw.BaiGongXun.bean.AddInquiryArtificial;
import com.gw.BaiGongXun.http.PostUtils;
import com.gw.BaiGongXun.http.UploadUtil;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.PictureUtil;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.umeng.analytics.MobclickAgent;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AddMaterialActivity extends BaseActivity implements UploadUtil.OnUploadProcessListener, AddMaterialContract.View, AddMaterialContract.OnLoadingListener {
    //动态获取读取文件夹权限
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final int REQUEST_PICK = 0;
    /**
     * Both storage permissions are asked for together whenever write permission is missing.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Static handle to the running screen, assigned each time setPostUrl runs, so that other code
     * can reach it.
     */
    public static AddMaterialActivity instance = null;
    /**
     * Folder for compressed copies made before upload, so the picked original files are not
     * overwritten.
     */
    private static String imageDir = "/sdcard/myImage/";
    @Bind(R.id.tv_back_head)
    ImageView tvBackHead;
    @Bind(R.id.tv_title_head)
    TextView tvTitleHead;
    @Bind(R.id.tv_finish_head)
    TextView tvFinishHead;
    @Bind(R.id.iv_addpicture_addmaterial)
    ImageView ivAddpictureAddmaterial;
    @Bind(R.id.tv_commit_addmaterial)
    TextView tvCommitAddmaterial;
    @Bind(R.id.tv_star_addmaterial)
    TextView tvStarAddmaterial;
    @Bind(R.id.tv_strname_addmaterial)
    TextView tvStrnameAddmaterial;
    @Bind(R.id.et_name_addmaterial)
    EditText etNameAddmaterial;
    @Bind(R.id.tv_strtype_addmaterial)
    TextView tvStrtypeAddmaterial;
    @Bind(R.id.et_type_addmaterial)
    EditText etTypeAddmaterial;
    @Bind(R.id.tv_strquantity_addmaterial)
    TextView tvStrquantityAddmaterial;
    @Bind(R.id.tv_quantity_addmaterial)
    EditText tvQuantityAddmaterial;
    @Bind(R.id.tv_strunit_addmaterial)
    TextView tvStrunitAddmaterial;
    @Bind(R.id.et_unit_addmaterial)
    EditText etUnitAddmaterial;
    @Bind(R.id.tv_strbrand_addmaterial)
    TextView tvStrbrandAddmaterial;
    @Bind(R.id.et_material_addmaterial)
    EditText etMaterialAddmaterial;
    @Bind(R.id.tv_strremark_addmaterial)
    TextView tvStrremarkAddmaterial;
    @Bind(R.id.tv2_star_addmaterial)
    TextView tv2StarAddmaterial;
    @Bind(R.id.tv5_star_addmaterial)
    TextView tv5StarAddmaterial;
    @Bind(R.id.tv6_star_addmaterial)
    TextView tv6StarAddmaterial;
    @Bind(R.id.tv3_star_addmaterial)
    TextView tv3StarAddmaterial;
    @Bind(R.id.tv_reset_addmaterial)
    TextView tvResetAddmaterial;
    @Bind(R.id.rela_innertop_head)
    RelativeLayout relaInnertopHead;
    @Bind(R.id.tvcom_star_addmaterial)
    TextView tvcomStarAddmaterial;
    private AddMaterialModle addMaterialModle;
    /**
     * These fields are filled by getEtString and cleared by resetData; setPostUrl reads the
     * EditTexts directly rather than these values.
     */
    private String memberId = "";
    private String inquiryId = "";
    private String materialName = "";
    private String ruleModel = "";
    private String projectUse = "";
    private String materialUnit = "";
    private String materialBrand = "";
    private ArrayList<String> selectedPicture = new ArrayList<>();
    private ImageConfig imageConfig;
    /**
     * Form fields sent with each image upload; filled once in the submit callback and reused by
     * mHandler for later images.
     */
    Map<String, String> postimg = new HashMap<>();
    /**
     * Created in initData; setPostUrl overwrites every key on each submit, so stale values never
     * carry over.
     */
    private Map<String, String> postUrl;
    String addPriceUrl = "http://server.example/baigongxun/f/bgx/material/addInquiryArtificialPrice.do?";
    private String mUserid;
    private GridView gridview;
    GrideViewAdapter adapter;
    /**
     * Mirror of pathList passed to the picker as its preselected list; it is rebuilt after every
     * pick and every deletion.
     */
    private ArrayList<String> path = new ArrayList<>();
    private String mFileName;
    /**
     * Current photo paths; replaced wholesale by the picker result, and indexed by num during the
     * upload chain.
     */
    List<String> pathList = new ArrayList<>();
    private UploadUtil mUploadUtil;
    private String mName, mXinghao, mUse, mDanwei, mBrand;
    /**
     * Multipart field name under which each image file is sent.
     */
    String fileKey = "MultipartFile";
    /**
     * Deserialized from the "image" extra when prefilling; the cast to List is unchecked.
     */
    private List<?> mImage;
    /**
     * Inquiry id from the intent; when null, mHandler case 1 uses the id returned by the server
     * instead.
     */
    private String id;
    /**
     * Parsed response of the add request; supplies the relationId for image uploads and, for a new
     * inquiry, the inquiryId.
     */
    private AddInquiryArtificial mAddInquiryArtificial;

    /**
     * Builds the add-request form from the raw field text (untrimmed) plus the stored member id;
     * postUrl must already exist, so this only works after initData.
     */
    private void setPostUrl() {
        instance = AddMaterialActivity.this;
        // Member id is read from the "user" preferences, defaulting to an empty string when none
        // is stored.
        mUserid = getSharedPreferences("user", Context.MODE_PRIVATE).getString("memberId", "");

        if (getIntent().getStringExtra("inquiryId") != null) {
            Log.i("asd", "setPostUrl: " + getIntent().getStringExtra("inquiryId"));
            postUrl.put("inquiryId", getIntent().getStringExtra("inquiryId"));
        } else {
            // A missing inquiryId extra is sent as an empty string so the key is always present.
            postUrl.put("inquiryId", "");
        }
        postUrl.put("memberId", mUserid);
        postUrl.put("materialName", etNameAddmaterial.getText().toString());
        postUrl.put("ruleModel", etTypeAddmaterial.getText().toString());
        postUrl.put("projectUse", tvQuantityAddmaterial.getText().toString());
        postUrl.put("materialUnit", etUnitAddmaterial.getText().toString());
        postUrl.put("materialBrand", etMaterialAddmaterial.getText().toString());
    }

    @Override
    protected void initData() {
        // The uploader is a shared instance; registering this screen as listener routes
        // onUploadDone here.
        mUploadUtil = UploadUtil.getInstance();
        mUploadUtil.setOnUploadProcessListener(this);

        // LIFO order loads the most recently requested image first; the disk cache is capped at
        // 100 MB and 300 files.
        ImageLoaderConfiguration Inconfiguration = new ImageLoaderConfiguration.Builder(this)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(100 * 1024 * 1024) // 100 Mb
                .diskCacheFileCount(300)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(Inconfiguration);

        tvTitleHead.setText("添加材料");
        // postUrl is created here, so a submit cannot run before initData.
        postUrl = new HashMap<>();
        // A materialName extra means the form arrives prefilled; the other fields are then taken
        // from their extras as well.
        if ((getIntent().getStringExtra("materialName") != null)) {
            mName = getIntent().getStringExtra("materialName");
            mXinghao = getIntent().getStringExtra("xinghao");
            mUse = getIntent().getStringExtra("use");
            mDanwei = getIntent().getStringExtra("danwei");
            mBrand = getIntent().getStringExtra("brand");
            mImage = (List<?>) getIntent().getSerializableExtra("image");
            etNameAddmaterial.setText(mName);
            etTypeAddmaterial.setText(mXinghao);
            etUnitAddmaterial.setText(mDanwei);
            etMaterialAddmaterial.setText(mBrand);
            tvQuantityAddmaterial.setText(mUse);
        }
        // id stays null when no inquiryId is passed, which marks a first submission in mHandler.
        if (getIntent().getStringExtra("inquiryId") != null) {
            id = getIntent().getStringExtra("inquiryId");
        }
    }

    /**
     * Only prompts when write permission is missing; the request is asynchronous and this method
     * does not wait for the answer.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have read or write permission
        int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    @Override
    protected void initView() {
        // The name field is capped at 30 characters.
        etNameAddmaterial.addTextChangedListener(new TextWatcher() {//监听材料名称输入内容，最多30个字
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("onTextChanged: ", String.valueOf(editable));
                Log.e("onTextChanged: ", String.valueOf(editable.toString().length()));
                // For example, pasting 35 characters keeps the first 30; the setText call fires
                // this watcher again, but 30 no longer exceeds the limit, so it does not loop.
                if (editable.toString().length() > 30) {
                    etNameAddmaterial.setText(editable.toString().substring(0, 30));
                    MyToast.shortToast(AddMaterialActivity.this, "材料名称最多30个字");
                }
            }
        });
        gridview = (GridView) this.findViewById(R.id.gridview_addmaterial);

        // The grid starts with one column; later the column count is set to match the number of
        // photos.
        gridview.setNumColumns(1);
        //长按删除图片
        gridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AddMaterialActivity.this);
                builder.setMessage("确定要删除该图片吗?");
                builder.setTitle("提示");
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // position is captured from the long press, so the photo under the finger
                        // is the one removed once the user confirms.
                        pathList.remove(position);
                        adapter.notifyDataSetChanged();
                        // Columns follow the remaining count: at 3 the add button hides because
                        // the limit is reached, at 2 or 1 it shows, and at 0 the grid itself is
                        // hidden.
                        if (pathList.size() == 3) {
                            gridview.setNumColumns(3);
                            ivAddpictureAddmaterial.setVisibility(View.GONE);
                        } else if (pathList.size() == 2) {
                            gridview.setNumColumns(2);
                            ivAddpictureAddmaterial.setVisibility(View.VISIBLE);
                        } else if (pathList.size() == 1) {
                            gridview.setNumColumns(1);
                            ivAddpictureAddmaterial.setVisibility(View.VISIBLE);
                        } else {
                            gridview.setVisibility(View.GONE);
                        }
                        // Re-syncing path makes the picker preselect only the photos that remain.
                        path.clear();
                        path.addAll(pathList);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });
                builder.create().show();
                // Returning true consumes the long press so no item click follows it.
                return true;
            }
        });
    }

    @Override
    protected void execute() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addmaterial;
    }

    /**
     * Views are bound right after super.onCreate, then write permission is checked, once through
     * the helper and again below on API 23 and above.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        verifyStoragePermissions(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int REQUEST_CODE_CONTACT = 101;
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // On the first permission not yet granted, the request is made and onCreate returns
            // early.
            for (String str : permissions) {
                if (this.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    //申请权限
                    this.requestPermissions(permissions, REQUEST_CODE_CONTACT);
                    return;
                }
            }
            //说明已经获取到读写权限
        }
    }

    /**
     * Opens the multi-select picker, limited to three images and with a camera entry; path
     * preselects the current photos, and the result arrives in onActivityResult.
     */
    public void selectPicture() {
        imageConfig = new ImageConfig.Builder(new GlideLoader())
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelect()
                .mutiSelectMaxSize(3)
                .pathList(path)
                .filePath("/temp")
                .showCamera()
                .build();
        ImageSelector.open(AddMaterialActivity.this, imageConfig);
    }

    @SuppressLint("LongLogTag")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful picker result with data is handled; cancelling keeps the previous
        // selection.
        if (requestCode == ImageSelector.IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // The picker's list replaces pathList, so a fresh adapter is built over it below.
            pathList = data.getStringArrayListExtra("select_result");
            //展示选中的照片列表
            Log.e("打印返回图片地址onActivityResult: ", String.valueOf(data.getStringArrayListExtra("select_result")));
            Log.e("打印返回图片地址onActivityResult: ", String.valueOf(pathList));
            adapter = new GrideViewAdapter(this, pathList);
            gridview.setAdapter(adapter);
            if (pathList.size() > 0) {
                gridview.setVisibility(View.VISIBLE);
            }
            // For example, picking two photos gives two columns and leaves the add button visible
            // for a third.
            if (pathList.size() == 3) {
                gridview.setNumColumns(3);
                ivAddpictureAddmaterial.setVisibility(View.GONE);
            }
            if (pathList.size() == 2) {
                gridview.setNumColumns(2);
                ivAddpictureAddmaterial.setVisibility(View.VISIBLE);
            }
            if (pathList.size() == 1) {
                gridview.setNumColumns(1);
                ivAddpictureAddmaterial.setVisibility(View.VISIBLE);
            }
            // An empty result hides the grid and shows the add button again.
            if (pathList.size() == 0) {
                gridview.setVisibility(View.GONE);
                ivAddpictureAddmaterial.setVisibility(View.VISIBLE);
            }
            path.clear();
            path.addAll(pathList);
        }
    }

    @OnClick({R.id.tv_back_head, R.id.tv_reset_addmaterial, R.id.tv_commit_addmaterial, R.id.iv_addpicture_addmaterial})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back_head://返回
                finish();
                break;
            case R.id.tv_reset_addmaterial://重置
                resetData();
                break;
            case R.id.tv_commit_addmaterial://提交
                // Nothing is posted unless validation passes; the analytics event below is sent
                // either way.
                if (getEtString()) {
                    showLoading(true);
                    // setPostUrl must run after validation so the form holds the current field
                    // text.
                    setPostUrl();
                    PostUtils.newInstance(this).postAsnycData(postUrl, addPriceUrl, new PostUtils.OnReusltListener() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            showLoading(false);
                            MyToast.shortToast(AddMaterialActivity.this, "网络异常");
                        }

                        @Override
                        public void onSucces(Call call, String json) {
                            Log.e("打印图片onSucces: ", json);
                            mAddInquiryArtificial = new Gson().fromJson(json, AddInquiryArtificial.class);

                            if (mAddInquiryArtificial != null) {
                                // With photos, only the first (index num) is uploaded here; the
                                // rest are chained through onUploadDone and mHandler. Without
                                // photos, the server message is shown and message 1 goes straight
                                // to the next screen.
                                if (pathList != null && pathList.size() != 0) {
                                    Bitmap bitmap = PictureUtil.getCompressImage(pathList.get(num));
                                    String filePath = savepic(bitmap, pathList.get(num));
                                    // Each image is tied to the created record through the id
                                    // returned in the response.
                                    postimg.put("relationId", mAddInquiryArtificial.getData().getInquiryArtificialId());
                                    postimg.put("type", "5");
                                    postimg.put("memberId", mUserid);
                                    mUploadUtil.uploadFile(new File(filePath), fileKey, "http://server.example/baigongxun/f/bgx/image/uploadImage.do?", postimg);
                                } else {
                                    MyToast.shortToast(AddMaterialActivity.this, mAddInquiryArtificial.getErrormsg());
                                    mHandler.sendEmptyMessage(1);
                                }
                            } else {
                                MyToast.shortToast(AddMaterialActivity.this, "提交失败");
                            }

                        }
                    });
                }
                MobclickAgent.onEvent(AddMaterialActivity.this, "Access_Material_List");
                break;
            case R.id.iv_addpicture_addmaterial://选择照片
                selectPicture();
                break;
        }
    }


    /**
     * Clears the text fields, the stored values and pathList, and shows the add button again; the
     * adapter is refreshed only if a selection ever created one.
     */
    private void resetData() {
        ivAddpictureAddmaterial.setVisibility(View.VISIBLE);
        selectedPicture = new ArrayList<>();
        pathList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        etNameAddmaterial.setText("");
        etTypeAddmaterial.setText("");
        tvQuantityAddmaterial.setText("");
        etUnitAddmaterial.setText("");
        etMaterialAddmaterial.setText("");
        memberId = "";
        inquiryId = "";
        materialName = "";
        ruleModel = "";
        projectUse = "";
        materialUnit = "";
        materialBrand = "";
    }


    /**
     * Name and unit are required, while spec, use and brand are optional. Emptiness is checked on
     * untrimmed text but the literal "null" on trimmed text, so a name of only spaces passes and
     * is stored as an empty string.
     */
    public boolean getEtString() {
        boolean isLegitimate = false;
        if (!"null".equals(etNameAddmaterial.getText().toString().trim()) && !"".equals(etNameAddmaterial.getText().toString())) {
            materialName = etNameAddmaterial.getText().toString().trim();
        } else {
            MyToast.shortToast(AddMaterialActivity.this, "请输入材料名称");
            // Returns false at the first missing required field, so only one toast is shown.
            return isLegitimate;
        }
        if (!"null".equals(etTypeAddmaterial.getText().toString().trim()) && !"".equals(etTypeAddmaterial.getText().toString())) {
            ruleModel = etTypeAddmaterial.getText().toString().trim();
        }
        if (!"null".equals(tvQuantityAddmaterial.getText().toString().trim()) && !"".equals(tvQuantityAddmaterial.getText().toString())) {
            projectUse = tvQuantityAddmaterial.getText().toString().trim();
        }
        if (!"null".equals(etUnitAddmaterial.getText().toString().trim()) && !"".equals(etUnitAddmaterial.getText().toString())) {
            materialUnit = etUnitAddmaterial.getText().toString().trim();
        } else {
            MyToast.shortToast(AddMaterialActivity.this, "请输入计量单位");
            return isLegitimate;
        }
        if (!"null".equals(etMaterialAddmaterial.getText().toString().trim()) && !"".equals(etMaterialAddmaterial.getText().toString())) {
            materialBrand = etMaterialAddmaterial.getText().toString().trim();
        }
        // Reached only after both required fields pass.
        isLegitimate = true;
        return isLegitimate;
    }

    @Override
    public void onSuccess(AddInquiryArtificial addInquiryBean) {

    }

    /**
     * Contract failure callback; only shows a network-error toast.
     */
    @Override
    public void onFailure(Exception failure) {
        MyToast.shortToast(AddMaterialActivity.this, "网络异常");
    }

    /**
     * Decodes the image behind a content Uri; returns null if the stream cannot be opened.
     */
    private Bitmap getBitmapFromUri(Uri uri, Context mContext) {
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /*
	 * 保存bitmap
	 */
    private String savepic(Bitmap mBitmap, String uri) {
        // Writes the bitmap as PNG into imageDir under the source file's name and returns that
        // path, or null if storage is not mounted or closing the stream fails. For example, a
        // source ending in IMG_1.jpg becomes /sdcard/myImage/IMG_1.jpg containing PNG data.
        String fileName = null;
        //  Environment.getExternalStorageState() 判断当前设备的外部存储设备（比如 SD 卡）是否可用
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File pictureFileDir = new File(imageDir);
            pictureFileDir.mkdirs();
            //压缩图存到 imageDir，不覆盖原图
            fileName = imageDir + new File(uri).getName();
            mFileName = fileName;
            FileOutputStream out = null;
            //bitmap转为文件流
            try {
                // PNG is lossless, so the quality value 100 does not change the output.
                out = new FileOutputStream(mFileName);
                //位图压缩
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                //把文件流存储到手机里
                try {
                    if (out != null) {
                        out.flush();
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed flush or close makes the method report failure even though the file
                    // may already exist.
                    fileName = null;
                }
            }
        } else {

            MyToast.shortToast(AddMaterialActivity.this, "SD卡不可用");
            fileName = null;
        }
        return fileName;
    }
    /**
     * Index of the photo currently being uploaded; starts at 0 and is advanced only by
     * onUploadDone.
     */
    private int num = 0;

    @Override
    public void onUploadDone(int responseCode, String message) {
        Message msg = new Message();
        if (num == pathList.size() - 1) {
            msg.what = 1;
        } else {
            num++;
            msg.what = 0;
        }
        Log.i("", "onUploadDone: " + message);
        // Work is posted through mHandler so the follow-up runs on the thread that created the
        // handler, which is the activity's thread.
        mHandler.sendMessage(msg);

    }

    @Override
    public void onUploadProcess(int uploadSize) {

    }

    @Override
    public void initUpload(int fileSize) {

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Log.i("cellll", "handleMessage: " + num);
                    showLoading(false);
                    // Guards against num running past the list before indexing it.
                    if (num < pathList.size()) {
                        Bitmap bitmap = PictureUtil.getCompressImage(pathList.get(num));
                        String filePath = savepic(bitmap, pathList.get(num));
                        // The loading indicator is hidden and then shown again around each further
                        // upload.
                        showLoading(true);
                        UploadUtil.getInstance().uploadFile(new File(filePath), fileKey, "http://server.example/baigongxun/f/bgx/image/uploadImage.do?", postimg);
                    }
                    break;
                case 1:
                    showLoading(false);
                    Intent intent = new Intent(AddMaterialActivity.this, AddMaterialDetailActivity.class);
                    // The name and unit are passed as the EditTexts' current text, together with
                    // the whole response object.
                    intent.putExtra("materialName", etNameAddmaterial.getText());
                    intent.putExtra("materialUnit", etUnitAddmaterial.getText());
                    intent.putExtra("inquiryArtificialId", mAddInquiryArtificial);
                    // For a first submission the server's new inquiryId is passed on; otherwise
                    // the id received in the intent is reused.
                    if (id == null) {
                        inquiryId = mAddInquiryArtificial.getData().getInquiryId();
                        intent.putExtra("inquiryId", inquiryId);
                        Log.i("zzz", "onSucces: 是第一次");
                    } else {
                        intent.putExtra("inquiryId", id);
                        Log.i("zzz", "onSucces: 不是第一次");
                    }
                    startActivity(intent);
                    // Finishing means back navigation does not return to the already submitted
                    // form.
                    finish();
                    break;
            }
        }
    };
}
