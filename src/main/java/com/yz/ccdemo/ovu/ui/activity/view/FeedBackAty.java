/*
 * Collects a feedback subject, a description and up to three photos, then submits them through the
 * injected LogContract.Presenter. Photos live in mSavePics, which setPics pads with a trailing
 * "path" placeholder that the grid draws as the add button. Gallery picks and camera shots are
 * watermarked and inserted at the front of that list. Submitting with photos first calls
 * uploadPic, and the later "around_pic_upload" update carries the uploaded paths into
 * getFeedBacks; without photos getFeedBacks runs at once, and a "submit_success" update opens the
 * user's feedback list after a delay. With no project in the session, the screen sends the user to
 * pick one and closes on return if none was chosen.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.ImageUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyGridView;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.SelectPhotosCallback;
import com.yz.ccdemo.ovu.utils.SelectPhotosManager;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import counterview.yz.com.commonlib.view.galleryfinal.PhotoInfo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class FeedBackAty extends BaseCommAty implements LogContract.View {
    /**
     * Filled through the app component plus LogModule in setupActivityComponent; attachView
     * dereferences it, so injection has to happen before initPresenter.
     */
    @Inject
    LogContract.Presenter logPresenter;
    /**
     * These four views are assigned directly by FeedBackAty_ViewBinding in the same package, which
     * is why they are not private.
     */
    TextView mTxtProject;
    EditText mEditTitle;
    EditText mEditDesc;
    MyGridView mMyGridV;
    private CommonAdapter<String> mUpPicAdp;
    /**
     * Real photo paths plus the "path" placeholder at the end; as long as setPics runs after every
     * change, the placeholder is present exactly when fewer than three real photos are held. The
     * adapter reads this same list.
     */
    private List<String> mSavePics = new ArrayList<>();
    /**
     * Set only when the no-project redirect fires; onResume then closes the screen if the user
     * came back still without a project.
     */
    private boolean isJump;
    /**
     * Kept from the submit click so the later "around_pic_upload" update can send the same subject
     * and description.
     */
    private String mSaveTitle;
    private String mSaveDesc;
    /**
     * The "pos" intent extra, -1 when absent; 1 selects the feedback title and any other value the
     * letter title, and it is forwarded to MyFeedBacksAty and getFeedBacks.
     */
    private int pos;

    @Override
    protected void onResume() {
        super.onResume();
        // statusbar需要染色状态
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
        SVProgressHUDDismiss();
        if (isJump) {
            if (StringUtils.isEmpty(Session.getProjectId())) {
                finish();
            }
        }
        // Refreshed on every resume so a project picked in ChooseProjectAty shows up; an empty
        // project name shows the select prompt instead.
        if (mTxtProject != null) {
            mTxtProject.setText(StringUtils.isEmpty(Session.getProjectName()) ? "请选择" : Session.getProjectName());
        }
        if (!isFinishing()) {
            SVProgressHUDDismiss();
        }
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new LogModule(this))
                .inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View superView) {
        View v = inflater.inflate(R.layout.aty_feedback, null, false);
        return super.loadView(inflater, v);
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        pos = getIntent().getIntExtra("pos", -1);
        if (pos == 1) {
            setTitleText("意见反馈");
        } else {
            setTitleText("信件");
        }
        setTitleRight("我的反馈", view -> {
            Intent intent = new Intent(aty, MyFeedBacksAty.class);
            intent.putExtra("pos", pos);
            showActivity(aty, intent);
        });

        if (StringUtils.isEmpty(Session.getProjectId())) {
            SVProgressHUD.showInfoWithStatus(aty, "您还没有选择项目，请去选择项目后再来操作");
            // The redirect to ChooseDepAty runs 500 ms after the info message is shown, and marks
            // isJump so onResume can check the outcome.
            new Handler().postDelayed(() -> {
                isJump = true;
                Intent intent = new Intent(aty, ChooseDepAty.class);
                intent.putExtra("key_title", "反馈");
                showActivity(aty, intent);
            }, 500);
        }

    }

    @Override
    public void initData() {
        // Seeds the list with the placeholder before the adapter is built, so an empty form shows
        // one add cell: [] becomes ["path"].
        setPics(mSavePics);
        mUpPicAdp = new CommonAdapter<String>(aty, mSavePics, R.layout.item_look_pic) {
            @Override
            public void convert(ViewHolder holder, String path) {
                ImageView photoImg = (ImageView) holder.getViewById(R.id.id_show_pic_img);
                ImageView delImg = (ImageView) holder.getViewById(R.id.id_del_img);
                // Cells from position three on are hidden, so the grid never shows more than three
                // entries even if the list briefly holds four.
                if (holder.getPosition() >= 3) {
                    photoImg.setVisibility(View.GONE);
                    delImg.setVisibility(View.GONE);
                } else {
                    photoImg.setVisibility(View.VISIBLE);
                    delImg.setVisibility(View.VISIBLE);
                }
                // The placeholder draws the add-picture drawable without a delete button; every
                // other entry is a file path shown as a rounded image with a delete handler.
                if (TextUtils.equals("path", path)) {
                    delImg.setVisibility(View.GONE);
                    ImageUtils.showDrawableRoundImg(aty, R.drawable.ic_add_default_pic, photoImg);
                } else {
                    delImg.setVisibility(View.VISIBLE);
                    ImageUtils.showRoundImg(aty, path, R.color.color_f5f5f5, R.color.color_f5f5f5, photoImg);
                    delImg.setOnClickListener(view -> {
                        // Removes by index, then setPics re-adds the placeholder if the count fell
                        // below three; e.g. [c,a,b] minus a gives [c,b,path].
                        mSavePics.remove(holder.getPosition());
                        setPics(mSavePics);
                        mUpPicAdp.notifyDataSetChanged();
                    });
                }
            }
        };
        mMyGridV.setAdapter(mUpPicAdp);
        mMyGridV.setOnItemClickListener((parent, v, position, id) -> {
            // Tapping the placeholder starts the permission check and picker; tapping a photo
            // opens the preview.
            if (TextUtils.equals("path", mSavePics.get(position))) {
                checkPicturePermiss();
            } else {
                // The placeholder is dropped before the list goes to StaticObjectUtils so the
                // preview sees only real photos; because new photos are inserted at the front and
                // the placeholder is appended at the end, the tapped index still matches. setPics
                // then puts the placeholder back for the grid.
                if (mSavePics.contains("path")) {
                    mSavePics.remove("path");
                }
                StaticObjectUtils.setImageUrls((ArrayList<String>) mSavePics);
                toDetailPreAct(position);

                setPics(mSavePics);
                mUpPicAdp.notifyDataSetChanged();
            }
        });

    }

    /**
     * 跳转至图片详情页
     */
    private void toDetailPreAct(int start_item) {
        // Opens the preview at the tapped index with request code 10, which onActivityResult has
        // no case for.
        Intent intent = new Intent(aty, ImageDetailsActivity.class);
        intent.putExtra("image_position", start_item);
        intent.putExtra("key_type", 1);
        startActivityForResult(intent, 10);
        overridePendingTransitionEnter();
    }

    /**
     * 设置图片item
     */
    private List<String> setPics(List<String> pic) {
        // Below three entries the placeholder is added once, above three it is dropped, and at
        // exactly three the list is left alone; e.g. [a,b] becomes [a,b,path] and [c,a,b,path]
        // becomes [c,a,b].
        if (pic.size() < 3) {
            if (!pic.contains("path")) {
                pic.add("path");
            }
        } else if (pic.size() > 3) {
            if (pic.contains("path")) {
                pic.remove("path");
            }
        }
        return pic;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_choose_project_rela:
                showActivity(aty, ChooseProjectAty.class);
                break;
            case R.id.id_feedback_cancel_txt:
                finish();
                break;
            case R.id.id_feedback_sure_txt:
                // Subject and description are trimmed and stored in fields for reuse after the
                // upload step; either being empty stops the submit with a prompt.
                mSaveTitle = mEditTitle.getText().toString().trim();
                mSaveDesc = mEditDesc.getText().toString().trim();
                if (StringUtils.isEmpty(mSaveTitle)) {
                    SVProgressHUD.showInfoWithStatus(aty, "请填写反馈主题");
                    return;
                }
                if (StringUtils.isEmpty(mSaveDesc)) {
                    SVProgressHUD.showInfoWithStatus(aty, "请填写反馈内容");
                    return;
                }
                // More than one entry means at least one real photo, since with none the list is
                // just ["path"]; e.g. [a,path] uploads [a].
                if (mSavePics.size() > 1) {
                    // add图片除外
                    List<String> filterImgs = new ArrayList<>();
                    for (String img : mSavePics) {
                        if (!TextUtils.equals("path", img)) {
                            filterImgs.add(img);
                        }
                    }
                    logPresenter.uploadPic(filterImgs, true);
                } else {
                    // With no photos the feedback is sent directly with an empty image string.
                    logPresenter.getFeedBacks(mSaveTitle, mSaveDesc, "", pos);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Second half of the photo submit: the upload result, a String of image paths, is sent
        // together with the stored subject and description.
        if (TextUtils.equals(tag, "around_pic_upload")) {
            String img_paths = (String) data;
            logPresenter.getFeedBacks(mSaveTitle, mSaveDesc, img_paths, pos);
        } else if (TextUtils.equals(tag, "submit_success")) {
            SVProgressHUD.showSuccessWithStatus(aty, "反馈成功");
            // 此阶段需要延迟
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(aty, MyFeedBacksAty.class);
                    intent.putExtra("pos", pos);
                    showActivity(aty, intent);
                }
            }, 2000);
        }
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean loginOut) {
        toLoginActBase(loginOut);
    }

    @Override
    public boolean hasDataInPage() {
        return true;
    }


    //------------------------------------------拍照---------------------------


    /**
     * 查看是否有权限
     */
    private void checkPicturePermiss() {
        // Camera and storage access are requested together because the picker can either take a
        // photo or read the gallery.
        String[] perssions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When mayRequestPermission returns false the picker is not opened here;
        // requestPermissionResult opens it if the grant succeeds.
        if (!mayRequestPermission(perssions)) {
            return;
        }
        selectPic();
    }

    @Override
    public void requestPermissionResult(boolean isSucceed) {
        if (isSucceed)
            selectPic();
    }


    /**
     * 调用自定义的选择图片
     */
    public void selectPic() {
        // The placeholder takes one of four slots, so this equals three minus the real photos
        // while it is present: [a,path] gives 4 - 2 = 2.
        int remainPicCount = (4 - mSavePics.size());
        SelectPhotosManager.getInstance().showPicDialog(aty, remainPicCount, new SelectPhotosCallback() {
            @Override
            public void selectPhotosSucceed(int reqN, List<PhotoInfo> resultList) {
                if (resultList != null) {
                    for (int i = 0; i < resultList.size(); i++) {
                        // Each pick is watermarked using its photo time with mode 0; only a
                        // non-empty result path is inserted at the front, which keeps the
                        // placeholder last.
                        PhotoInfo info = resultList.get(i);
                        // 取出时间
                        String addWaterPic = com.yz.ccdemo.ovu.utils.ImageUtils.addWaterPic(aty,
                                info.getPhotoPath(), info.getPhotoTime(), 0);
                        if (!StringUtils.isEmpty(addWaterPic)) {
                            mSavePics.add(0, addWaterPic);
                        }
                    }
                    // One setPics and refresh after the loop covers the whole batch; e.g. [path]
                    // plus picks x then y gives [y,x,path].
                    setPics(mSavePics);
                    mUpPicAdp.notifyDataSetChanged();
                }
            }

            @Override
            public void selectPhotosFail(int reqN, String errMsg) {
                ToastUtils.showShort(errMsg);
            }

            @Override
            public void takePhoto() {
                takePhotoByCamera();
            }

            @Override
            public void startPermissionsActivity() {
            }
        });
    }

    /**
     * 拍照
     */
    private File tempFile;
    /**
     * Path of the file handed to the camera; saved in instance state so tempFile can be rebuilt if
     * the activity is recreated while the camera is open.
     */
    private String mCurrentPhotoPath;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("key_photo_path", mCurrentPhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A null saved path leaves both fields as they are.
        String path = savedInstanceState.getString("key_photo_path");
        if (path != null) {
            mCurrentPhotoPath = path;
            tempFile = new File(path);
        }
    }

    /**
     * create a image for camera
     */
    private File createImageFile() throws IOException {
        // The file name is "ovu", the current time to the second and ".jpg", inside PictureUtil's
        // album directory; only the File object is built, and its path is recorded in
        // mCurrentPhotoPath.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "ovu" + timeStamp + ".jpg";
        File storageDir = PictureUtil.getAlbumDir();
        File image = new File(storageDir, imageFileName);
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * 拍照
     */
    private void takePhotoByCamera() {
        try {
            tempFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0的改变
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(aty, "com.yz.ccdemo.ovu.fileProvider", tempFile));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // Request code 112 is what onActivityResult matches to pick up the shot.
        startActivityForResult(intent, 112);
    }

    /**
     * 处理拍照返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 112 is acted on; whether the camera produced a photo is judged by tempFile
        // existing, not by resultCode.
        switch (requestCode) {
            case 112:
                if (tempFile.exists()) {
                    String sourcePath = tempFile.getAbsolutePath();
                    if (!TextUtils.isEmpty(sourcePath)) {
                        // Camera shots are watermarked with an empty time and mode 1, then
                        // inserted at the front like gallery picks.
                        String addWaterPic = com.yz.ccdemo.ovu.utils.ImageUtils.addWaterPic(aty, sourcePath, "", 1);
                        if (!StringUtils.isEmpty(addWaterPic)) {
                            mSavePics.add(0, addWaterPic);
                            setPics(mSavePics);
                            mUpPicAdp.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastUtils.showShort("调用系统拍照失败");
                }
                break;

        }
    }
}
