/*
 * Runs the sign-in completion screen. It shows the address and time passed in the starting intent,
 * lets the user attach up to three photos, and sends them with a note to the presenter. Photos
 * come from a picker dialog or the camera; each one is watermarked by ImageUtils.addWaterPic, and
 * its path is appended to showPics before setPicLayout redraws the grid of photo slots. The camera
 * flow depends on tempFile lasting until onActivityResult, so its path is saved in
 * onSaveInstanceState and restored in onCreate. The presenter and preferences are injected in
 * setupActivityComponent; most contract callbacks from the presenter are empty here.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.framework.model.remote.SignHistory;
import com.yz.ccdemo.ovu.ui.activity.contract.SignInAndLocationContract;
import com.yz.ccdemo.ovu.ui.activity.module.SignInAndLocationModule;
import com.yz.ccdemo.ovu.ui.activity.view.PermissionsActivity;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.SelectPhotosCallback;
import com.yz.ccdemo.ovu.utils.SelectPhotosManager;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.LoadingDialogFrament;

import counterview.yz.com.commonlib.view.galleryfinal.PhotoInfo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SignInDetailActivity extends BaseActivity implements SignInAndLocationContract.View {

    TextView tvAddress;

    TextView tvTimedetail;

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    SignInAndLocationContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target path if the activity was recreated while the camera app was
        // open, so the result under code 112 can still find the file.
        if (savedInstanceState != null && savedInstanceState.getString("tempFile") != null) {
            tempFile = new File(savedInstanceState.getString("tempFile"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(mActivity, R.color.bk);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initLayout() {
        // Starts the runtime permission request before setting the layout; the request is
        // asynchronous, so setup goes on without waiting for the user's answer.
        getPersimmions();

        setContentView(R.layout.activity_signdetail);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        loadingDialogFrament = new LoadingDialogFrament();
        loadingDialogFrament.setCancelable(false);
        // Address and time come only from the intent extras "address" and "time"; this screen does
        // not look them up itself.
        tvAddress.setText(getIntent().getStringExtra("address"));
        tvTimedetail.setText(getIntent().getStringExtra("time"));
        // Caches the number of slot layouts inflated from XML. setPicLayout fills slots by index
        // up to 2, so the grid needs at least three children.
        mIntPicLayoutChildCount = mPicGLayout.getChildCount();
        // Draws the starting state: with no photos, slot 0 shows the camera button.
        setPicLayout();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void setupActivityComponent() {
        // Fills sharedPreferences and presenter through a module built around this activity as the
        // contract view.
        App.getAppComponent()
                .plus(new SignInAndLocationModule(this))
                .inject(this);
    }

    ImageView ivBack;

    @Override
    public void setPresenter(SignInAndLocationContract.Presenter presenter) {
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void toLoginAct(boolean iseExit) {
        toLoginActBase(iseExit);
    }
    /**
     * One handler covers the add-photo, back and sign-in ids; clicks on any other id do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_addphoto://选照片
                // The camera and permission callbacks go to the same helpers that the grid's add
                // slot uses.
                SelectPhotosManager.getInstance().showPicDialog(mContext, 3, new SelectPhotosCallback() {
                    @Override
                    public void selectPhotosSucceed(int requestCode, List<PhotoInfo> resultList) {
                        if (resultList != null) {
                            for (int i = 0; i < resultList.size(); i++) {
                                PhotoInfo pic = resultList.get(i);
                            }
                        }
                    }

                    @Override
                    public void takePhoto() {
                        takePhotoByCamera();
                    }

                    @Override
                    public void selectPhotosFail(int resultCode, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void startPermissionsActivity() {
                        startPermissionsActivitySelf();
                    }
                });
                break;

            case R.id.iv_back://返回按钮
                finish();
                // Applies the exit transition after finishing; finishAct does the same.
                overridePendingTransitionOut();
                break;
            case R.id.tv_qd://签到
                // Sends sign type 2, the "jd" and "wd" extras from the caller, the note text, the
                // address on screen and the list of watermarked photo paths to the presenter.
                presenter.savePersonSign(2,getIntent().getStringExtra("jd"),getIntent().getStringExtra("wd"),etBz.getText().toString(),tvAddress.getText().toString(),showPics);
                break;
        }
    }

    /////////////////获取权限//////////////////////////
    public static final int PermissionsCode = 0;
    private String permissionInfo;
    /**
     * Request code sent with the runtime permission request.
     */
    private final int SDK_PERMISSION_REQUEST = 127;

    private void getPersimmions() {
        // Runtime permissions exist from API 23; on older versions they are granted at install, so
        // nothing is requested.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<String>();
            /***
             * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
             */
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // addPermission returns true when storage is already granted or when a rationale
            // should be shown; only a false result means it was added to the request list.
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }
            // Shows the system dialog only when at least one permission is still missing.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    /**
     * Adds the permission only when it is not granted and the system gives no rationale; a true
     * result tells the caller that it was not added.
     */
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }
        } else {
            return true;
        }
    }


    /**
     * Paths of the watermarked photos in the order they were added. Its size sets both the picker
     * limit (3 minus size) and the number of slots that setPicLayout fills.
     */
    private ArrayList<String> showPics = new ArrayList<String>();
    GridLayout mPicGLayout;
    private String mCurrentPhotoPath;
    private int mIntPicLayoutChildCount = 0;
    private File tempFile;//拍照暂时保存的图片

    View.OnClickListener showPicDialogListener_yyzz = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picker limit shrinks as photos are added: with two attached, it allows one more,
            // which keeps the total at three.
            SelectPhotosManager.getInstance().showPicDialog(mActivity, 3 - showPics.size(), new SelectPhotosCallback() {
                @Override
                public void selectPhotosSucceed(int requestCode, List<PhotoInfo> resultList) {
                    if (resultList != null) {
                        for (int i = 0; i < resultList.size(); i++) {
                            PhotoInfo pic = resultList.get(i);
                            // Each picked photo is watermarked with its own time. A null or empty
                            // result drops only that photo, and the grid is redrawn once after the
                            // loop.
                            String waterPicPath = ImageUtils.addWaterPic(mContext, pic.getPhotoPath(), pic.getPhotoTime(), 0);
                            if (!StringUtils.isEmpty(waterPicPath)) {
                                showPics.add(waterPicPath);
                            }
                        }
                        setPicLayout();
                    }

                }

                @Override
                public void takePhoto() {
                    takePhotoByCamera();
                }

                @Override
                public void selectPhotosFail(int resultCode, String message) {
                    ToastUtils.showShort(message);
                }

                @Override
                public void startPermissionsActivity() {
                    startPermissionsActivitySelf();
                }
            });
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PermissionsActivity replies on PermissionsCode: result 1 shows the denial message and
        // result 0 retries the camera. Both are checked before the RESULT_OK filter below, since
        // neither value equals RESULT_OK.
        if (requestCode == PermissionsCode && resultCode == 1) {
            ToastUtils.showShort(getResources().getString(R.string.qxjj));
        } else if (requestCode == PermissionsCode && resultCode == 0) {
            takePhotoByCamera();
        }
        // A cancelled capture or pick returns here, and showPics stays unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;
        // 112 is the request code used by takePhotoByCamera. 113 needs no work here because the
        // SelectPhotosManager callback delivers those results.
        switch (requestCode) {
            case 113:
                //从相册选择，在SelectPhotosManager那边已经有回调
                break;

            //调用系统拍照
            case 112:
                // tempFile is null if createImageFile failed, and then this line throws.
                if (tempFile.exists()) {
                    // The camera writes to the EXTRA_OUTPUT file, so the photo is read from
                    // tempFile rather than from the returned intent.
                    String path = tempFile.getAbsolutePath();
                    if (!TextUtils.isEmpty(path)) {
                        // A camera shot is watermarked with an empty time string and a last
                        // argument of 1, whereas picker photos pass their own time and 0.
                        String waterPicPath = ImageUtils.addWaterPic(mContext, path, "", 1);
                        if (!StringUtils.isEmpty(waterPicPath)) {
                            showPics.add(waterPicPath);
                        }
                        setPicLayout();
                    }
                } else {
                    ToastUtils.showShort("调用系统拍照失败");
                }
                break;
        }
    }

    /**
     * Rebuilds the grid from showPics. It first hides every slot, then shows one slot per photo
     * and, if there are fewer than three, the next slot as the add button. With two photos, slots
     * 0 and 1 show images and slot 2 shows the camera icon; with three photos, no add slot
     * appears.
     */
    public void setPicLayout() {
        for (int i = 0; i < mIntPicLayoutChildCount; i++) {
            RelativeLayout rl = (RelativeLayout) mPicGLayout.getChildAt(i);
            if (null != rl) {
                rl.setVisibility(View.GONE);
            }
        }

        int picNum = showPics.size();
        // With no photos, only slot 0 is shown, and it holds the add button.
        if (picNum == 0) {//一张都没有的情况，再增加一个add_photos图片
            RelativeLayout layoutView = (RelativeLayout) mPicGLayout.getChildAt(0);
            layoutView.setVisibility(View.VISIBLE);
            View childView = this.getPicLayoutChildForYyzz(null, 0);
            if (null != childView) {
                layoutView.addView(childView);
            }
        } else if (picNum > 0) {
            for (int i = 0; i < picNum; i++) {
                Uri picUri;
                // showPics holds file paths, which are turned into file Uris for Glide.
                picUri = Uri.fromFile(new File(showPics.get(i)));
                RelativeLayout layoutView = (RelativeLayout) mPicGLayout.getChildAt(i);
                layoutView.setVisibility(View.VISIBLE);
                View childView = this.getPicLayoutChildForYyzz(picUri, i);
                if (null != childView) {
                    layoutView.addView(childView);
                }

            }
            // The add slot is cleared of its earlier content before the camera button goes in, so
            // it cannot keep a stale thumbnail.
            if (picNum < 3) {
                RelativeLayout layoutView = (RelativeLayout) mPicGLayout.getChildAt(picNum);
                layoutView.setVisibility(View.VISIBLE);
                layoutView.removeAllViews();
                View childView = this.getPicLayoutChildForYyzz(null, picNum);
                if (null != childView) {
                    layoutView.addView(childView);
                }
            }
        }
    }


    /**
     * Inflates one slot item. With a Uri it shows the photo, and with null it shows the camera
     * icon wired to the picker listener; the delete icon is loaded for photos but stays hidden.
     */
    private View getPicLayoutChildForYyzz(Uri picUri, final int index) {
        View view = View.inflate(mContext, R.layout.item_send_dynamic_img, null);
        ImageView imgPic = (ImageView) view.findViewById(R.id.send_img);
        ImageView delPic = (ImageView) view.findViewById(R.id.del_img);

        delPic.setVisibility(View.GONE);
        imgPic.setVisibility(View.GONE);
        if (null != picUri) {
            // Shows the loading drawable in place of the photo until Glide has decoded it.
            Glide.with(mActivity).load(picUri).centerCrop().placeholder(R.drawable.loding).crossFade().into(imgPic);
            Glide.with(mActivity).load(R.drawable.ic_delete_photo).centerCrop().crossFade().into(delPic);
            imgPic.setVisibility(View.VISIBLE);
            imgPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            delPic.setVisibility(View.GONE);//这个是删除按钮
            imgPic.setVisibility(View.VISIBLE);//这个是图片
            Glide.with(mActivity).load(R.mipmap.camera).centerCrop().error(R.drawable.loding).into(imgPic);
            // Only the add slot opens the picker; the click handler on photo thumbnails is empty.
            imgPic.setOnClickListener(showPicDialogListener_yyzz);
        }
        return view;
    }


    /**
     * 调用系统相机拍照
     */
    private void takePhotoByCamera() {
        // createImageFile only builds a path; the camera app writes the file at that path.
        try {
            tempFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From API 24, passing a file Uri to another app throws FileUriExposedException, so the
        // path is shared through FileProvider with a read grant. The authority string must match
        // the provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            Uri uri = FileProvider.getUriForFile(mContext, "com.yz.ccdemo.ovu.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);//set the image file name
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));//set the image file name
        }
        // The result comes back under 112 in onActivityResult.
        startActivityForResult(intent, 112);
    }

    private File createImageFile() throws IOException {
        // The name is "ovu" followed by a yyyyMMdd_HHmmss timestamp and ".jpg", so two shots taken
        // within the same second get the same name.
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "ovu" + timeStamp + ".jpg";
        File storageDir = PictureUtil.getAlbumDir();
        File image = new File(storageDir, imageFileName);
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }


    private void startPermissionsActivitySelf() {
        // The request code PermissionsCode lets onActivityResult recognise the reply.
        PermissionsActivity.startActivityForResult(SignInDetailActivity.this, PermissionsCode, App.PERMISSIONS);
    }

    TextView tvQd;
    ImageView ivAddphoto;
    EditText etBz;
    TextView tvHistory;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the camera target path so that onCreate can restore it after the activity is
        // recreated.
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getAbsolutePath());
        }
    }

    @Override
    public void getNowTime() {

    }

    @Override
    public void getNowRecord() {

    }

    @Override
    public void setSingCount(String nowCount) {

    }

    @Override
    public void showPopupWindow(String uri) {

    }

    @Override
    public void setSignType(boolean isQD) {

    }
    @Override
    public void updateSignHistory(List<SignHistory> result) {

    }


    @Override
    public String getToken() {
        // Returns null when no token is stored under "token"; getUserId_2 works the same way with
        // "userid".
        return sharedPreferences.getString("token", null);
    }

    @Override
    public String getUserId_2() {
        return sharedPreferences.getString("userid", null);
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    @Override
    public void finishAct() {
        finish();
        overridePendingTransitionOut();
    }

    @Override
    public void isTakePhoto(boolean isTakePhoto) {


    }

    @Override
    public void showLoadingDialog() {
        // Shows the dialog under the tag "loading"; it was made non-cancelable in initView.
        loadingDialogFrament.show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void dismissLoadingDialog() {
        // Skips the dismiss once the activity is finishing.
        if (!isFinishing()) {
            loadingDialogFrament.dismiss();
        }
    }

    private LoadingDialogFrament loadingDialogFrament;

}
