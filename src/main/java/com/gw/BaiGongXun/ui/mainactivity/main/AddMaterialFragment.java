/*
 * Runs a form for requesting a price inquiry on a material: the user enters name, model, quantity,
 * unit and brand, attaches up to three pictures, and submits. Submitting first fetches the
 * member's data and stops if the remaining inquiry count is "0", then validates the fields, posts
 * the form, and uploads the attached pictures one after another through UploadUtil. Each finished
 * upload calls back onUploadDone, which advances the shared index num and posts a message to
 * mHandler; that handler either uploads the next picture or, after the last one, opens
 * AddMaterialDetailActivity and clears the form. pathList is shared by the picture picker
 * callback, the long-press delete dialog and the upload loop.
 */
package com.gw.BaiGongXun.ui.mainactivity.main;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gw.BaiGongXun.AddMaterialDetailActivity;
import com.gw.BaiGongXun.GlideLoader;
import com.gw.BaiGongXun.GrideViewAdapter;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseFragment;
import com.gw.BaiGongXun.bean.AddInquiryArtificial;
import com.gw.BaiGongXun.bean.PersonInfoBean;
import com.gw.BaiGongXun.http.PostUtils;
import com.gw.BaiGongXun.http.UploadUtil;
import com.gw.BaiGongXun.ui.addmaterial.AddMaterialModle;
import com.gw.BaiGongXun.utils.MyToast;
import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.gw.BaiGongXun.utils.PictureUtil;
import com.luck.picture.lib.model.FunctionConfig;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;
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

/**
 * Implements the upload listener so the UploadUtil instance registered in initData reports each
 * finished file to onUploadDone, which drives the picture-by-picture upload loop.
 */
public class AddMaterialFragment extends BaseFragment implements UploadUtil.OnUploadProcessListener {
    private static String path1 = "/sdcard/myImage/";
    /**
     * Directory savepic creates and writes into; each picture is compressed to the same file name
     * here, so the next picture is written only after the previous upload has reported done.
     */
    private static String img_path = "/sdcard/upload/";
    @Bind(R.id.tv_back_head)
    ImageView tvBackHead;
    @Bind(R.id.tv_title_head)
    TextView tvTitleHead;
    @Bind(R.id.tv_finish_head)
    TextView tvFinishHead;
    @Bind(R.id.rela_innertop_head)
    RelativeLayout relaInnertopHead;
    @Bind(R.id.et_name_addmaterial)
    EditText etNameAddmaterial;
    @Bind(R.id.et_type_addmaterial)
    EditText etTypeAddmaterial;
    @Bind(R.id.tv_quantity_addmaterial)
    EditText tvQuantityAddmaterial;
    @Bind(R.id.et_unit_addmaterial)
    EditText etUnitAddmaterial;
    @Bind(R.id.et_material_addmaterial)
    EditText etMaterialAddmaterial;
    @Bind(R.id.iv_addpicture_addmaterial)
    ImageView ivAddpictureAddmaterial;
    @Bind(R.id.tv_commit_addmaterial)
    TextView tvCommitAddmaterial;
    @Bind(R.id.tv_reset_addmaterial)
    TextView tvResetAddmaterial;
    @Bind(R.id.gridview_addmaterial)
    GridView gridview;
    @Bind(R.id.tv_strname_addmaterial)
    TextView tvStrnameAddmaterial;
    @Bind(R.id.tv_strtype_addmaterial)
    TextView tvStrtypeAddmaterial;
    @Bind(R.id.tv_strquantity_addmaterial)
    TextView tvStrquantityAddmaterial;
    @Bind(R.id.tv_strunit_addmaterial)
    TextView tvStrunitAddmaterial;
    @Bind(R.id.tv_strbrand_addmaterial)
    TextView tvStrbrandAddmaterial;
    @Bind(R.id.tv_strremark_addmaterial)
    TextView tvStrremarkAddmaterial;
    @Bind(R.id.tvcom_star_addmaterial)
    TextView tvcomStarAddmaterial;
    @Bind(R.id.tv_star_addmaterial)
    TextView tvStarAddmaterial;
    @Bind(R.id.tv2_star_addmaterial)
    TextView tv2StarAddmaterial;
    @Bind(R.id.tv3_star_addmaterial)
    TextView tv3StarAddmaterial;
    @Bind(R.id.tv5_star_addmaterial)
    TextView tv5StarAddmaterial;
    @Bind(R.id.tv6_star_addmaterial)
    TextView tv6StarAddmaterial;
    /**
     * Trimmed copies of the form values, filled by getEtString and blanked by resetData;
     * setPostUrl reads the EditTexts directly instead of these.
     */
    private String memberId = "";
    private String inquiryId = "";
    private String materialName = "";
    private String ruleModel = "";
    private String projectUse = "";
    private String materialUnit = "";
    private String materialBrand = "";
    /**
     * Last result from the picture library, handed back to the picker settings in initConfig when
     * the add button is tapped again.
     */
    private List<LocalMedia> selectMedia=new ArrayList<>();
    private ArrayList<String> selectedPicture = new ArrayList<>();
    private AddInquiryArtificial mAddInquiryArtificial;
    private String mUserid;
    /**
     * Extra form fields sent with every picture upload; relationId and type are put in once after
     * the inquiry is created and reused for each later picture.
     */
    Map<String ,String> postimg = new HashMap<>();
    /**
     * Request parameters for the inquiry post, rebuilt from the form by setPostUrl on each
     * submission.
     */
    private Map<String,String> postUrl;
    private static final int REQUEST_PICK = 0;
    String addInquiryUrl = "http://app.example/baigongxun/f/bgx/material/addInquiryArtificial.do?";
    private AddMaterialModle addMaterialModle;

    /**
     * Copy of pathList kept in step after each selection or deletion, and passed to the
     * ImageConfig in selectPicture as its path list.
     */
    private ArrayList<String> path = new ArrayList<>();
    private ImageConfig imageConfig;
    List<String> pathList = new ArrayList<>();
    /**
     * Path of the file last written by savepic; it is empty until the first save and is the file
     * handed to uploadFile.
     */
    private String mFileName="";
    GrideViewAdapter adapter;
    private UploadUtil mUploadUtil;
    /**
     * Multipart field name under which each picture file is sent.
     */
    String fileKey = "MultipartFile";
    /**
     * Index in pathList of the picture currently uploading; onUploadDone advances it and the
     * handler's case 1 sets it back to 0 once the last picture is done.
     */
    private int num=0;
    /**
     * Receives the picture library's selection, replaces pathList with the chosen paths and
     * rebuilds the grid adapter around them.
     */
    private PictureConfig.OnSelectResultCallback resultCallback=new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            selectMedia=resultList;
            pathList.clear();
            for (int i=0;i<selectMedia.size();i++){
                pathList.add(selectMedia.get(i).getPath());
            }
            adapter = new GrideViewAdapter(getContext(), pathList);
            gridview.setAdapter(adapter);
            // The grid is only made visible here when at least one picture exists; an empty result
            // leaves its visibility as it was.
            if(pathList.size()>0){
                gridview.setVisibility(View.VISIBLE);
            }
            // Column count follows the picture count: 3 pictures fill 3 columns and the add button
            // hides because three is the limit; otherwise 2 columns with the button shown.
            if (pathList.size() == 3) {
                gridview.setNumColumns(3);
                ivAddpictureAddmaterial.setVisibility(View.GONE);
            }else{
                gridview.setNumColumns(2);
                ivAddpictureAddmaterial.setVisibility(View.VISIBLE);
            }
            // Runs after the if/else above, so for one picture the 2 columns set there become 1;
            // for example size 1 goes 2 columns then 1, size 2 stays at 2.
            if(pathList.size()==1){
                gridview.setNumColumns(1);
                ivAddpictureAddmaterial.setVisibility(View.VISIBLE);
            }
            path.clear();
            path.addAll(pathList);
        }
    };
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Uploads the picture at index num, already advanced by onUploadDone; the bounds
                // check skips the upload if the list got shorter than num meanwhile.
                case 0:
                    Log.i("cellll", "handleMessage: "+num);
                    showLoading(false);
                    if(num<pathList.size()) {
                        Bitmap smallBitmap = PictureUtil.getSmallBitmap(pathList.get(num));
                        savepic(smallBitmap);
                        showLoading(true);
                        // Reuses postimg, so this picture is attached to the same relationId and
                        // type as the first one.
                        mUploadUtil.uploadFile(new File(mFileName), fileKey, "http://app.example/baigongxun/f/bgx/image/uploadImage.do?", postimg);
                    }
                    break;
                // Sent after the last picture finishes, or directly from the submit path when
                // there is nothing to upload but the server returned data or id is set.
                case 1:
                    showLoading(false);
                    Intent intent = new Intent(getContext(), AddMaterialDetailActivity.class);
                    intent.putExtra("materialName", etNameAddmaterial.getText());
                    intent.putExtra("materialUnit", etUnitAddmaterial.getText());
                    intent.putExtra("inquiryArtificialId", mAddInquiryArtificial);
                    // With id null the inquiry id comes from the server's answer to the post;
                    // otherwise the existing id is forwarded to the detail screen.
                    if (null == id) {
                        inquiryId = mAddInquiryArtificial.getData().getInquiryId();
                        intent.putExtra("inquiryId", inquiryId);
                        Log.i("zzz", "onSucces: 是第一次");
                    } else {
                        intent.putExtra("inquiryId", id);
                        Log.i("zzz", "onSucces: 不是第一次");
                    }
                    // The form is cleared before starting the detail screen and num goes back to
                    // 0, so the next submission starts uploading at the first picture.
                    resetData();
                    startActivity(intent);
                    num=0;
                    break;
            }
        }
    };
    private String id;

    @Override
    protected void initData() {
        tvTitleHead.setText("添加材料");
        // Registers this fragment as the listener of the instance returned by getInstance, so its
        // upload callbacks arrive in onUploadDone.
        mUploadUtil = UploadUtil.getInstance();
        mUploadUtil.setOnUploadProcessListener(this);
    }

    /**
     * Opens a multi-select image picker capped at three pictures, with camera, preloaded with
     * path; its result arrives in onActivityResult under ImageSelector.IMAGE_REQUEST_CODE.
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
        ImageSelector.open(getActivity(), imageConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ImageSelector.IMAGE_REQUEST_CODE) {
            if (data != null) {

                pathList  = data.getStringArrayListExtra("select_result");
            }
        }

    }

    @Override
    protected void initView() {
        etNameAddmaterial.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("onTextChanged: ", s + "");
                Log.e("onTextChanged: ", s.toString().length() + "");
                // Input over 30 characters is cut to the first 30 with a toast; setText fires this
                // watcher again with exactly 30 characters, which passes the check, so it does not
                // loop. Pasting 35 characters keeps the first 30.
                if (s.toString().length() > 30) {
                    etNameAddmaterial.setText(s.toString().substring(0, 30));
                    MyToast.shortToast(getContext(), "材料名称最多30个字");
                }
            }
        });
        gridview.setNumColumns(2);
        // Long-pressing a picture asks for confirmation and then removes it from pathList.
        gridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage("确定要删除该图片吗?");
                builder.setTitle("提示");
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // position is the index of the pressed cell, captured as final when the
                        // dialog was built, and is removed from pathList before the adapter is
                        // told to redraw.
                        pathList.remove(position);
                        adapter.notifyDataSetChanged();
                        // Hides the grid once the last picture is deleted; the column rule below
                        // then resets it to 2 columns with the add button visible.
                        if(pathList.size()==0){
                            gridview.setVisibility(View.GONE);
                        }
                        if (pathList.size() == 3) {
                            gridview.setNumColumns(3);
                            ivAddpictureAddmaterial.setVisibility(View.GONE);
                        }else{
                            gridview.setNumColumns(2);
                            ivAddpictureAddmaterial.setVisibility(View.VISIBLE);
                        }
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
                // Returning true consumes the long press so no ordinary item click follows it.
                return true;
            }
        });
    }

    private void setPostUrl() {
        // Member id comes from the "user" preferences, defaulting to an empty string; inquiryId is
        // always sent empty when creating the inquiry.
        mUserid = getContext().getSharedPreferences("user", Context.MODE_PRIVATE).getString("memberId","");
        memberId=mUserid;
        postUrl =new HashMap<>();
        postUrl.put( "inquiryId", "" );
        postUrl.put( "memberId", mUserid);
        postUrl.put( "materialName", etNameAddmaterial.getText().toString() );
        postUrl.put( "ruleModel", etTypeAddmaterial.getText().toString());
        postUrl.put( "projectUse",tvQuantityAddmaterial.getText().toString() );
        postUrl.put( "materialUnit",etUnitAddmaterial.getText().toString() );
        postUrl.put( "materialBrand",etMaterialAddmaterial.getText().toString() );
    }

    /**
     * PictureConfig设置参数
     */
    private void initConfig() {

        // Builds the picture library settings each time the add button is tapped, including the
        // current selectMedia, and installs them with PictureConfig.init before openPhoto runs.
        FunctionConfig config = new FunctionConfig();
        config.setType(1);
        config.setCompress(false);
        config.setEnablePixelCompress(true);
        config.setEnableQualityCompress(true);
        config.setMaxSelectNum(1);
        config.setSelectMode(1);
        config.setShowCamera(true);
        config.setEnablePreview(false);
        config.setEnableCrop(false);
        config.setPreviewVideo(false);
        config.setCheckNumMode(false);
        config.setCompressQuality(100);
        config.setImageSpanCount(4);
        config.setSelectMedia(selectMedia);
        config.setMaxSelectNum(3);
        config.setCompressFlag(1);
        // init function configures
        PictureConfig.init(config);
    }

    @Override
    protected void execute() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addmaterial;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds every @Bind field to the view the base class returns; the view fields are only
        // usable after this call.
        View v=super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ButterKnife unbind sets the bound view fields back to null, so no view should be touched
        // after destruction.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_commit_addmaterial,R.id.tv_reset_addmaterial, R.id.iv_addpicture_addmaterial})
    public void onClick(View view) {
        switch (view.getId()) {
            //重置
            case R.id.tv_reset_addmaterial:
                resetData();
                break;
            //提交
            case R.id.tv_commit_addmaterial:
                //判断询价次数是否已用完
                showLoading(true);
                mUserid = getContext().getSharedPreferences("user", Context.MODE_PRIVATE).getString("memberId","");
                // Asks for the member's data with the stored member id appended to the query; an
                // empty id still sends the request.
                OKHttpUtils.newInstance(getContext()).getAsyncData("http://app.example/baigongxun/f/bgx/login/getMemberMap.do?memberId="+mUserid,new OKHttpUtils.OnReusltListener(){

                    @Override
                    public void onFailure(Call call, IOException e) {
                        showLoading(false);
                    }

                    @Override
                    public void onSucces(Call call, String result) {
                        showLoading(false);
                        PersonInfoBean mPersonInfoBean = new Gson().fromJson(result, PersonInfoBean.class);
                        String inquiryTotal = mPersonInfoBean.getData().getInquiryTotal();
                        // Remaining inquiries are compared as text: exactly "0" stops with a
                        // toast, any other value lets the submission continue.
                        if(inquiryTotal.equals("0")){
                            Toast.makeText(getContext(),"你的询价数已用完",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        else if(getEtString()) {

                            showLoading(true);
                        setPostUrl();
                        PostUtils.newInstance(getContext()).postAsnycData(postUrl, addInquiryUrl,new PostUtils.OnReusltListener(){
                                @Override
                                public void onFailure(Call call, IOException e) {
                                    showLoading(false);
                                }
                                @Override
                                public void onSucces(Call call, String result) {
                                    Log.e("打印图片onSucces: ", result);
                                    // A null parse result is treated as a failed submission in the
                                    // outer else.
                                    mAddInquiryArtificial = new Gson().fromJson(result, AddInquiryArtificial.class);
                                    if (null != mAddInquiryArtificial) {
                                        // With pictures and returned data, the first picture is
                                        // compressed and uploaded; index 0 matches num's starting
                                        // value, so onUploadDone continues from there.
                                        if(pathList!=null&&pathList.size()!=0&&null != mAddInquiryArtificial.getData()) {
                                            Bitmap smallBitmap = PictureUtil.getSmallBitmap(pathList.get(0));
                                            savepic(smallBitmap);
                                            // Ties every uploaded picture to the newly created
                                            // inquiry record through its returned id, with type
                                            // "5".
                                            postimg.put("relationId", mAddInquiryArtificial.getData().getInquiryArtificialId());
                                            postimg.put("type", "5");
                                            Log.i("图片路径", "onSucces: " + pathList.get(0));
                                            mUploadUtil.uploadFile(new File(mFileName), fileKey, "http://app.example/baigongxun/f/bgx/image/uploadImage.do?", postimg);
                                        }else{
                                            // Without pictures or without data the server's error
                                            // message is shown; the detail screen still opens when
                                            // data or id exists, otherwise loading just ends.
                                            MyToast.shortToast(getContext(),mAddInquiryArtificial.getErrormsg());
                                            if (null != id || null != mAddInquiryArtificial.getData()) {
                                                mHandler.sendEmptyMessage(1);
                                            } else {
                                                showLoading(false);
                                            }
                                        }
                                    } else {
                                        MyToast.shortToast(getContext(), "提交失败");
                                        showLoading(false);
                                    }
                                }
                            });
                        }
                    }
                });
                break;
            //选择图片
            case R.id.iv_addpicture_addmaterial:
                //设置图片选择器
                initConfig();
                // Opens the library's photo picker; the chosen pictures come back through
                // resultCallback.
                PictureConfig.getPictureConfig().openPhoto(getContext(), resultCallback);//开启图片选择器
                break;


            default:
                break;
        }
    }
    private void savepic(Bitmap mBitmap) {
        FileOutputStream fos = null;
        //判断SD卡是否可用
        String storage = Environment.getExternalStorageState();
        // When external storage is not mounted a toast is shown; the directory creation and write
        // that follow run either way.
        if (!storage.equals(Environment.MEDIA_MOUNTED)) {
            MyToast.shortToast(getContext(),"SD卡不可用");
        }
        File dirFile = new File(img_path);
        // mkdirs returns false without harm when the directory already exists.
        dirFile.mkdirs();
        try {
            // The name is fixed, so each call overwrites the previous image, and mFileName is set
            // before the stream opens.
            mFileName = img_path + "image.png";
            fos = new FileOutputStream(mFileName);
            // PNG is lossless, so the quality value 100 is ignored by Bitmap.compress for this
            // format.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (FileNotFoundException e) {

            e.printStackTrace();
        } finally {
            // Flushes and closes the stream in finally so the file is complete before uploadFile
            // reads it.
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * 重置输入框
     */
    private void resetData() {
        // Clears the picture list, hides the grid, blanks all five inputs and the cached field
        // values; the adapter is refreshed only if a selection ever created one.
        pathList.clear();
        ivAddpictureAddmaterial.setVisibility(View.VISIBLE);
        gridview.setVisibility(View.GONE);
        selectedPicture = new ArrayList<>();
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
     * 提交判断数据是否合法
     *
     * @return true合法
     */
    public boolean getEtString() {
        boolean isTrue = true;
            if (!"null".equals(etNameAddmaterial.getText().toString().trim()) && !"".equals(etNameAddmaterial.getText().toString())) {
                materialName = etNameAddmaterial.getText().toString().trim();
                if (!"null".equals(etTypeAddmaterial.getText().toString().trim()) && !"".equals(etTypeAddmaterial.getText().toString())) {
                    ruleModel = etTypeAddmaterial.getText().toString().trim();
                }
                if (!"null".equals(tvQuantityAddmaterial.getText().toString().trim()) && !"".equals(tvQuantityAddmaterial.getText().toString())) {
                    projectUse = tvQuantityAddmaterial.getText().toString().trim();
                }
                if (!"null".equals(etUnitAddmaterial.getText().toString().trim()) && !"".equals(etUnitAddmaterial.getText().toString())) {
                    materialUnit = etUnitAddmaterial.getText().toString().trim();
                    if (!"null".equals(etMaterialAddmaterial.getText().toString().trim()) && !"".equals(etMaterialAddmaterial.getText().toString())) {
                        materialBrand = etMaterialAddmaterial.getText().toString().trim();
                    }
                } else {
                    isTrue = false;
                    MyToast.shortToast(getContext(), "请输入计量单位");
                }
            } else {
                isTrue = false;
                MyToast.shortToast(getContext(), "请输入材料名称");
            }
        return isTrue;
    }


    @Override
    public void onUploadDone(int responseCode, String message) {
        Message msg = new Message();
        if(num==pathList.size()-1){
            msg.what=1;
        }else{
            num++;
            msg.what=0;
        }
        Log.i("", "onUploadDone: "+message);
        // The message goes through mHandler so that uploads and screen changes happen on the
        // handler's thread, not the upload callback's.
        mHandler.sendMessage(msg);
    }

    @Override
    public void onUploadProcess(int uploadSize) {

    }

    @Override
    public void initUpload(int fileSize) {

    }
}
