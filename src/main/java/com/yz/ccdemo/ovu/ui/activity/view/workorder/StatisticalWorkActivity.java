/*
 * Shows the signed-in user's profile (avatar, name, job code, age, sex, years field and phone) and
 * lets the user replace the avatar or change the phone number. initView shows the cached username,
 * initData asks the presenter for the profile, and the answer comes back through the contract's
 * view methods: update fills the fields, updatePic re-requests the profile after an upload, and
 * finAct closes the screen. A new avatar comes either from the picker callback or from the system
 * camera. Both paths add a watermark through ImageUtils.addWaterPic and then call
 * presenter.uploadImgs. The camera path shares tempFile between takePhotoByCamera and
 * onActivityResult, and that file's path is kept in the saved instance state.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.remote.PersonInfo;
import com.yz.ccdemo.ovu.ui.activity.contract.StaticByMonthContract;
import com.yz.ccdemo.ovu.ui.activity.module.StaticByMonthModule;
import com.yz.ccdemo.ovu.ui.activity.view.PermissionsActivity;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.SelectPhotosCallback;
import com.yz.ccdemo.ovu.utils.SelectPhotosManager;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.dialog.UpdateVersionDialogBuilder;

import counterview.yz.com.commonlib.view.galleryfinal.PhotoInfo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class StatisticalWorkActivity extends BaseActivity implements StaticByMonthContract.View {

    /**
     * Filled by setupActivityComponent through injection, and it can also be replaced through
     * setPresenter.
     */
    @Inject
    StaticByMonthContract.Presenter presenter;

    /**
     * Request code for PermissionsActivity; onActivityResult treats result code 1 as refused and 0
     * as granted for this code.
     */
    public static final int PermissionsCode = 0;
    /**
     * Source of the cached "username" shown before the profile loads and of the "token" returned
     * by getToken.
     */
    @Inject
    SharedPreferences sharedPreferences;
    ImageView ivBack;
    ImageView ivTx;
    TextView tvName;
    TextView tvGh;
    TextView tvAge;
    TextView tvSex;
    TextView tvRznx;
    EditText etPhone;

    /**
     * Camera output file: takePhotoByCamera sets it before starting the camera, and
     * onActivityResult reads it for request 112. It is saved under "tempFile" so the path survives
     * if the activity is recreated while the camera is in front.
     */
    private File tempFile;

    private RequestManager requestManager;

    @Override
    public void setupActivityComponent() {
        // Builds the subcomponent with a module bound to this view, then injects presenter and
        // sharedPreferences.
        App.getAppComponent().plus(new StaticByMonthModule(this)).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file path only when a previous instance stored one.
        if (savedInstanceState != null && savedInstanceState.getString("tempFile") != null) {
            tempFile = new File(savedInstanceState.getString("tempFile"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getAbsolutePath());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so returning from the camera or picker restores this screen's
        // status bar colour.
        StatusBarUtil.setStatusBarColor(mActivity, R.color.bk);
    }

    public void initLayout() {
        setContentView(R.layout.activity_usercenter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Shows the stored username straight away, or "" when none is stored, until update
        // replaces it with the profile name.
        tvName.setText(sharedPreferences.getString("username", ""));
        // Glide request manager tied to this activity's lifecycle.
        requestManager = Glide.with(mActivity);
    }

    @Override
    public void initData() {
        // Starts the profile fetch; the fields are filled later by update.
        presenter.getPersonInfo();
    }

    public void onClick(View view) {
        // Dispatches clicks on the back icon, the avatar and the ok button, which are the only
        // three ids the view binding routes here.
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                // Exit transition is applied after finish so it plays as this screen closes.
                overridePendingTransitionOut();
                break;
            //头像
            case R.id.iv_tx:
                // Opens the picture dialog with 1 as its second argument; the callback below
                // handles picked photos, errors, the permission request and the camera choice.
                SelectPhotosManager.getInstance().showPicDialog(mContext, 1, new SelectPhotosCallback() {
                    @Override
                    public void selectPhotosSucceed(int requestCode, List<PhotoInfo> resultList) {
                        // 选择图片成功
                        if (resultList != null) {
                            // Each picked photo gets its own one-item list and its own upload
                            // call, so three photos mean three uploads.
                            for (int i = 0; i < resultList.size(); i++) {
                                List<String> pics = new ArrayList<String>();
                                // Watermarks using the photo's own time and mode 0, while the
                                // camera path passes an empty time and mode 1.
                                String resPath = ImageUtils.addWaterPic(mContext, resultList.get(i).getPhotoPath(), resultList.get(i).getPhotoTime(), 0);
                                // An empty result skips that photo without any message.
                                if (!StringUtils.isEmpty(resPath)) {
                                    pics.add(resPath);
                                    // 上传图片
                                    presenter.uploadImgs(ivTx, mContext, pics);
                                }
                            }
                        }
                    }

                    @Override
                    public void selectPhotosFail(int errorCode, String errorMsg) {
                        // 选择图片失败
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void startPermissionsActivity() {
                        // The permission screen's answer arrives in onActivityResult under
                        // PermissionsCode.
                        startPermissionsActivitySelf();
                    }

                    @Override
                    public void takePhoto() {
                        takePhotoByCamera();
                    }
                });
                break;
            case R.id.tv_ok:
                // The phone text must pass isPhone before the confirmation dialog opens.
                if (isPhone()) {
                    UpdateVersionDialogBuilder updateVersionDialogBuilder = UpdateVersionDialogBuilder.getInstance(this);
                    // Hides the dialog's title row so only the message and buttons show.
                    LinearLayout ll = (LinearLayout) updateVersionDialogBuilder.findViewById(R.id.ll_title);
                    ll.setVisibility(View.GONE);
                    // Not cancelable, so the dialog closes only through one of its two buttons.
                    updateVersionDialogBuilder.setContent("确定修改手机号").isCancelable(false)
                            .setConfirm(s -> {
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                updateVersionDialogBuilder.dismiss();
                                // The presenter shows the outcome and, once saved, closes the screen.
                                presenter.savePhone(etPhone.getText().toString());

                            })
                            .setPointW(s -> {
                                // The second button only closes the dialog and leaves the phone
                                // unsaved.
                                updateVersionDialogBuilder.dismiss();
                            })
                            .show();
                }else {
                    ToastUtils.showShort("请输入正确的手机号");
                }

                break;
            default:
                break;
        }
    }

    /**
     * True only when the text has at least 11 characters and starts with "1". For example
     * "13800000000" passes, "1380000" fails on length and "23800000000" fails on the first digit.
     * Longer text and non-digit characters after the first are not checked.
     */
    private boolean isPhone() {
        if (etPhone.getText().toString() == null
                || etPhone.getText().toString().length() < 11
                || !etPhone.getText().toString().startsWith("1")) {
            return false;
        }
        return true;
    }

    private void startPermissionsActivitySelf() {
        // Asks for the permissions listed in App.PERMISSIONS, with the reply tagged
        // PermissionsCode.
        PermissionsActivity.startActivityForResult(this, PermissionsCode, App.PERMISSIONS);
    }

    public String getToken() {
        // Returns null when no token is stored.
        return sharedPreferences.getString("token", null);
    }

    @Override
    public void update(PersonInfo str) {
        // Stores the resolved icon path in Session, then reads it back and resolves it again to
        // load the round avatar, with the default head used as both placeholder and error image.
        Session.setUserHead(ImageUtils.setImagePath(str.getUSER_ICON()));
        com.elvivia.lib_comview.utils.ImageUtils.showCircleImg(mContext,
                ImageUtils.setImagePath(Session.getUserHead()),
                R.drawable.ic_default_head, R.drawable.ic_default_head, ivTx);
        // TextUtils.isEmpty also covers null, so a missing value shows as an empty field.
        tvName.setText(TextUtils.isEmpty(str.getName()) ? "" : str.getName());
        tvSex.setText(TextUtils.isEmpty(str.getSex()) ? "" : str.getSex());
        tvGh.setText(TextUtils.isEmpty(str.getJob_code()) ? "" : str.getJob_code());
        tvAge.setText(TextUtils.isEmpty(str.getAge()) ? "" : str.getAge());
        tvRznx.setText(TextUtils.isEmpty(str.getYear()) ? "" : str.getYear());
        // The phone field is overwritten only when the profile has a phone; otherwise whatever is
        // in the field stays.
        if (!TextUtils.isEmpty(str.getPhone())) {
            etPhone.setText(str.getPhone());
        }
    }

    @Override
    public void setData(String str, String permissionsId, String name, String pageName, String priceType) {

    }

    @Override
    public void updatePic() {
        // 重新请求
        presenter.getPersonInfo();
    }

    @Override
    public void finAct() {
        finish();
    }

    @Override
    public void setPresenter(StaticByMonthContract.Presenter presenter) {
        // checkNotNull rejects a null presenter.
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void toLoginAct(boolean isLogout) {
        toLoginActBase(isLogout);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 权限页返回：1 为拒绝，0 为授权
        if (requestCode == PermissionsCode && resultCode == 1) {
            ToastUtils.showShort(getResources().getString(R.string.qxjj));
        } else if (requestCode == PermissionsCode && resultCode == 0) {
            takePhotoByCamera();
        }
        // RESULT_OK is -1, so the permission codes 0 and 1 above never reach this branch.
        switch (resultCode) {
            case RESULT_OK:
                // 112 is the request code used by takePhotoByCamera.
                if (requestCode == 112) {// 系统相机返回
                    // Checks that the camera actually wrote the file before watermarking it;
                    // otherwise a failure message is shown.
                    if (tempFile.exists()) {
                        String path = tempFile.getAbsolutePath();
                        if (!TextUtils.isEmpty(path)) {
                            List<String> pics = new ArrayList<String>();
                            // Watermarks with an empty time and mode 1, unlike the picker path.
                            String resPath = ImageUtils.addWaterPic(mContext, path, "", 1);
                            if (!StringUtils.isEmpty(resPath)) {
                                pics.add(resPath);
                                // 上传图片
                                presenter.uploadImgs(ivTx, mContext, pics);
                            }
                        }
                    } else {
                        ToastUtils.showShort("调用系统拍照失败");
                    }
                }
                break;
        }
    }

    /**
     * 调用系统拍照
     */
    private void takePhotoByCamera() {
        try {
            // Each capture gets a new timestamped file, replacing the one from any earlier
            // attempt.
            tempFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(mContext,
                    "com.yz.ccdemo.ovu.fileProvider",
                    tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            // Before API 24 a plain file Uri is accepted.
            Uri uri = Uri.fromFile(tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        // The result comes back to onActivityResult with request code 112.
        startActivityForResult(intent, 112);
    }

    private File createImageFile() throws IOException {
        // Names take the form "ovu", the 8-digit date, "_", the 6-digit time and ".jpg", so two
        // captures in the same second share a name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String fileName = "ovu" + sdf.format(new Date()) + ".jpg";
        File dir = PictureUtil.getAlbumDir();
        // Only builds the path inside the album directory; the file itself is created when the
        // camera writes to it.
        File image = new File(dir, fileName);
        return image;
    }

}
