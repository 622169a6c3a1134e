/*
 * Lets the user rate a work order, describe it and attach up to three photos, then hands all of it
 * to the presenter to save. Photos come from a picker dialog or from the camera. Each change to
 * showPics is followed by setPicLayout, which rebuilds the grid of tiles from that list. The
 * camera writes into tempFile; its path and showPics are kept in onSaveInstanceState and restored
 * in initView before the grid is first drawn. finAct, part of the view contract, posts a refresh
 * event and closes the screen one second later.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elvivia.lib_comview.utils.NetUtil;
import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.ui.activity.contract.WorkEvaluationContract;
import com.yz.ccdemo.ovu.ui.activity.module.WorkEvaluationModule;
import com.yz.ccdemo.ovu.ui.activity.view.PermissionsActivity;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.SelectPhotosCallback;
import com.yz.ccdemo.ovu.utils.SelectPhotosManager;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.LoadingDialogFrament;
import com.yz.ccdemo.ovu.utils.MyEditText;
import com.elvivia.lib_comview.view.selview.RatingBar;

import counterview.yz.com.commonlib.view.galleryfinal.PhotoInfo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/***
 * 工单评价   ：订单工单共用    保存评价 直接finish
 *****/
public class WorkOrderRvaluateActivity extends BaseActivity implements WorkEvaluationContract.View {
    /**
     * Set by the members injector through setupActivityComponent; onClick uses it to send the
     * evaluation.
     */
    @Inject
    WorkEvaluationContract.Presenter presenter;
    @Inject
    SharedPreferences sharedPreferences;//token
    /**
     * Latest rating from the rating bar, written in initListener; it stays 0 until the user moves
     * the bar, so an untouched rating is sent as "0.0".
     */
    private float fs;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_pz)
    ImageView ivPz;
    @BindView(R.id.pic_layout)
    GridLayout mPicGLayout;
    @BindView(R.id.et_ms)   //描述
            MyEditText etMs;

    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    /**
     * Taken from the "key_type" intent extra, -1 when absent, and passed unchanged to
     * evaluateSave.
     */
    private int EVALUATE_TYPE;
    /**
     * Number of slot containers declared in the layout, captured in initView; setPicLayout hides
     * this many children before showing the needed ones.
     */
    private int mIntPicLayoutChildCount = 0;// 布局里面viewgourp包含的元素个数
    /**
     * Attached photo paths in order; the size decides which grid slots show and how many more
     * photos the picker may return (3 minus the size).
     */
    private ArrayList<String> showPics = new ArrayList<>();
    private LoadingDialogFrament loadingDialogFrament;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // tempFile is null until a camera shot has been prepared; saving its path lets
        // onActivityResult find the shot if the activity is recreated while the camera app is
        // open.
        if (tempFile != null)
            outState.putString("key_temp_file", tempFile.getAbsolutePath());
        outState.putStringArrayList("key_show_pics", showPics);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_work_order_rvaluate);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        EVALUATE_TYPE = getIntent().getIntExtra("key_type", -1);
        loadingDialogFrament = new LoadingDialogFrament();
        // Counted before setPicLayout runs, so only the layout's own slots are included.
        mIntPicLayoutChildCount = mPicGLayout.getChildCount();
        // After recreation, the pending camera file and the attached photos are restored so the
        // grid and a returning camera result match the state before.
        if (savedInstanceState != null) {
            String tempPath = savedInstanceState.getString("key_temp_file");
            if (tempPath != null) {
                tempFile = new File(tempPath);
                mCurrentPhotoPath = tempPath;
            }
            ArrayList<String> savedPics = savedInstanceState.getStringArrayList("key_show_pics");
            if (savedPics != null)
                showPics = savedPics;
        }
        setPicLayout();
    }


    // 图片布局创建
    public void setPicLayout() {

        // Every slot is hidden first so that only the slots chosen below end up visible.
        for (int i = 0; i < mIntPicLayoutChildCount; i++) {
            RelativeLayout relativeLayout = (RelativeLayout) mPicGLayout.getChildAt(i);
            if (relativeLayout != null)
                relativeLayout.setVisibility(View.GONE);
        }

        int picsCount = showPics.size();

        // With no photos, slot 0 holds the camera tile that opens the picker.
        if (picsCount == 0) {// 没有图片时候第一个布局用来添加图片，其他隐藏
            RelativeLayout c = (RelativeLayout) mPicGLayout.getChildAt(0);
            c.setVisibility(View.VISIBLE);
            View picLayout = getPicLayoutChildForYyzz(null, 0);

            if (picLayout != null) {
                c.addView(picLayout);
            }

        } else if (picsCount > 0) {// 有多张图片的时候正常显示
            // Photo j goes into slot j, loaded from a file Uri built from its stored path.
            for (int j = 0; j < picsCount; j++) {
                File file = new File((String) showPics.get(j));
                Uri uri = Uri.fromFile(file);
                RelativeLayout c = (RelativeLayout) mPicGLayout.getChildAt(j);
                c.setVisibility(View.VISIBLE);
                View picLayout = getPicLayoutChildForYyzz(uri, j);
                if (picLayout != null)
                    c.addView(picLayout);
            }

            // Example: with 2 photos, slots 0 and 1 show images and slot 2 gets the camera tile;
            // with 3 photos no camera tile is added, so no more can be picked from the grid.
            if (picsCount < 3) { // 当有一到两张图片的时候添加一个添加图片按钮

                int currentAddPicPosition = picsCount;
                RelativeLayout currentAddPicLayout = (RelativeLayout) mPicGLayout
                        .getChildAt(currentAddPicPosition);
                currentAddPicLayout.setVisibility(View.VISIBLE);
                // The slot is emptied before the camera tile goes in.
                currentAddPicLayout.removeAllViews();

                View picLayout = getPicLayoutChildForYyzz(null, picsCount);
                if (picLayout != null) {
                    currentAddPicLayout.addView(picLayout);
                }

            }

        }

    }

    private File tempFile;
    private String mCurrentPhotoPath;

    /**
     * Inflates one tile: given a Uri it shows that image center-cropped and keeps the delete icon
     * hidden; given null it shows the camera icon, whose click opens the photo dialog.
     */
    private View getPicLayoutChildForYyzz(final Uri path, final int index) {
        View view = View.inflate(mContext, R.layout.item_send_dynamic_img, null);
        final ImageView imgAdd = (ImageView) view.findViewById(R.id.send_img);
        final ImageView imgDelete = (ImageView) view.findViewById(R.id.del_img);
        imgDelete.setVisibility(View.GONE);
        imgAdd.setVisibility(View.GONE);
        if (path != null) {
            // 显示图片
            Glide.with(mActivity).load(path).centerCrop()
                    .placeholder(R.drawable.loding).crossFade().into(imgAdd);
            Glide.with(mActivity).load(R.drawable.ic_delete_photo).centerCrop()
                    .crossFade().into(imgDelete);
            imgAdd.setVisibility(View.VISIBLE);

            imgAdd.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });

        } else {
            imgDelete.setVisibility(View.GONE);

            imgAdd.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(R.mipmap.camera)
                    .centerCrop().error(R.drawable.loding).into(imgAdd);
            imgAdd.setOnClickListener(showPicDialogListener_yyzz);
        }
        return view;
    }


    public static final int PermissionsCode = 0;

    //图片相关
    View.OnClickListener showPicDialogListener_yyzz = new View.OnClickListener() {
        // Opens the picker with room for 3 minus the current count, e.g. 1 attached photo allows 2
        // more; the callback routes permission requests, camera shots and picked results back into
        // this activity.
        @Override

        public void onClick(View v) {

            // 相册选择图片
            SelectPhotosManager.getInstance().showPicDialog(mActivity, 3 - showPics.size(), new SelectPhotosCallback() {
                //权限及照相
                @Override
                public void startPermissionsActivity() {
                    startPermissionsActivitySelf();
                }

                @Override
                public void takePhoto() {
                    takePhotoByCamera();
                }


                @Override
                public void selectPhotosSucceed(int requestCode, List<PhotoInfo> mPhotoList) {
                    // Each picked photo is passed to addWaterPic with its time and mode 0; only
                    // when that returns a non-empty path is the photo's original path added, and
                    // the grid is redrawn once after the loop.
                    if (mPhotoList != null) {
                        for (int i = 0; i < mPhotoList.size(); i++) {
                            PhotoInfo photoInfo = mPhotoList.get(i);
                            String photoPath = ImageUtils.addWaterPic(mContext,
                                    photoInfo.getPhotoPath(), photoInfo.getPhotoTime(), 0);
                            if (!StringUtils.isEmpty(photoPath))
                                showPics.add(photoInfo.getPhotoPath());
                        }

                        setPicLayout();
                    }
                }

                @Override
                public void selectPhotosFail(int requestCode, String msg) {
                    // The picker's failure message is shown as a toast.
                    ToastUtils.showShort(msg);
                }
            });
        }
    };


    /**
     * 拍照
     */
    private void takePhotoByCamera() {
        // createImageFile sets both tempFile and mCurrentPhotoPath; the camera app writes the shot
        // to that file.
        try {
            tempFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext, "com.yz.ccdemo.ovu.fileProvider", tempFile));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }

        // 112 is the request code that onActivityResult treats as a camera result.
        startActivityForResult(intent, 112);
    }

    private File createImageFile() throws IOException {
        // 创建图片文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "ovu" + timeStamp + ".jpg";
        // Only the path is built here; no file is created on disk until the camera writes it.
        File image = new File(PictureUtil.getAlbumDir(), imageFileName);
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }


    private void startPermissionsActivitySelf() {
        // The result arrives in onActivityResult under PermissionsCode (0).
        PermissionsActivity.startActivityForResult(this, PermissionsCode, App.PERMISSIONS);
    }

    @Override
    public void initData() {
    }


    @Override
    public void initListener() {
        // Stores every rating change in fs, which is what gets sent on save.
        ratingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                fs = RatingCount;
            }
        });
    }


    @Override
    public void setupActivityComponent() {
        // Builds the evaluation module around this view and injects the presenter and shared
        // preferences.
        App.getAppComponent().plus(new WorkEvaluationModule(this)).inject(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_pz, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransitionOut();
                break;
            case R.id.tv_ok:// 保存
                // The network is checked before sending; the description may be empty, and
                // WORKUNIT_ID comes straight from the launching intent.
                if (NetUtil.isNetworkConnected(mContext))// 有网络保存
                    // 评价内容可以为空
                    presenter.evaluateSave(String.valueOf(fs), etMs.getText().toString(), getIntent().getStringExtra("WORKUNIT_ID"), showPics, EVALUATE_TYPE);
                else ToastUtils.showShort("暂无网络");
                break;
        }
    }


    // 权限回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the permission screen, result 1 means denied and shows a toast, while 0 means
        // granted and goes straight to the camera.
        if (requestCode == PermissionsCode &&
                resultCode == 1) {
            ToastUtils.showShort(getResources().getString(R.string.qxjj));// 拒绝
        } else if (requestCode == PermissionsCode &&
                resultCode == 0) {
            takePhotoByCamera();
        }
        // 照相本地路径
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 113:// 相册选
                    break;
                case 112:// 照相
                    // A shot counts only if the camera actually wrote the file; its path goes
                    // through addWaterPic in mode 1 with an empty time, and the returned path is
                    // the one attached.
                    if (tempFile.exists()) {
                        String path = tempFile.getAbsolutePath();

                        if (!TextUtils.isEmpty(path)) {
                            String fullPath = ImageUtils.addWaterPic(mContext, path, "", 1);
                            if (!StringUtils.isEmpty(fullPath))
                                showPics.add(fullPath);
                            setPicLayout();
                        }


                    } else {
                        ToastUtils.showShort("调用系统拍照失败");
                    }
                    break;
            }
        }
    }

    @Override
    public String getToken() {
        // Returns null when no token has been stored.
        return sharedPreferences.getString("token", null);
    }

    @Override
    public void finAct() {
        // After a 1000 ms delay, the event carries two refresh keys in data and data1 for
        // subscribers, then the screen closes with the exit transition.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.data = "key_refresh_all_order";
                baseEvent.data1 = "key_refresh_order_detail";
                EventBus.getDefault().post(baseEvent);
                finish();
                overridePendingTransitionOut();
            }
        }, 1000);
    }

    @Override
    public void showLoadingDialog() {
        loadingDialogFrament.show(getSupportFragmentManager(), "loadingdialog");
    }

    @Override
    public void dismissLoadingDialog() {
        // Dismiss runs only when the dialog is attached to a fragment manager, e.g. not when show
        // was never called.
        if (loadingDialogFrament != null && loadingDialogFrament.getFragmentManager() != null)
            loadingDialogFrament.dismiss();
    }


    @Override
    public void setPresenter(WorkEvaluationContract.Presenter presenter) {
        // checkNotNull rejects a null presenter before it replaces the injected one.
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void toLoginAct(boolean isAutoLogin) {
        toLoginActBase(isAutoLogin);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status bar colour is applied again on every resume.
        StatusBarUtil.setStatusBarColor(mActivity, R.color.bk);
    }
}
