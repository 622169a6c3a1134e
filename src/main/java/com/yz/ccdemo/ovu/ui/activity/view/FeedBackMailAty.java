/*
 * Shows a feedback form with a photo grid that works like FeedBackAty's: mPics holds picked paths
 * with a trailing "path" placeholder drawn as the add cell, at most three cells are visible, and
 * photos come from the gallery picker or the camera. Here paths are added without watermarking and
 * nothing is injected. onClick handles only the cancel view, and the title bar action opens
 * LookMailBoxAty with key_type 1.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.ImageUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyGridView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.SelectPhotosCallback;
import com.yz.ccdemo.ovu.utils.SelectPhotosManager;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import counterview.yz.com.commonlib.view.galleryfinal.PhotoInfo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FeedBackMailAty extends BaseCommAty {
    TextView mTxtProject;
    EditText mEditTitle, mEditContent;
    MyGridView mGridV;
    private CommonAdapter<String> mPicAdp;
    /**
     * Real photo paths with the "path" placeholder appended while fewer than three are held; the
     * adapter reads this same list.
     */
    private List<String> mPics = new ArrayList<>();

    @Override
    public View loadView(LayoutInflater inflater, View superView) {
        View v = inflater.inflate(R.layout.aty_feed_back_mail, null, false);
        return super.loadView(inflater, v);
    }

    @Override
    public void initView() {
        setTitleText("反馈");
        setTitleText("我的反馈", view -> {
            Intent intent = new Intent(aty, LookMailBoxAty.class);
            intent.putExtra("key_type", 1);
            showActivity(aty, intent);
        });
        // The placeholder is added before the adapter is built, so the grid starts with one add
        // cell.
        setPics(mPics);
        mPicAdp = new CommonAdapter<String>(aty, mPics, R.layout.item_look_pic) {
            @Override
            public void convert(ViewHolder holder, String path) {
                ImageView photoImg = (ImageView) holder.getViewById(R.id.id_show_pic_img);
                ImageView delImg = (ImageView) holder.getViewById(R.id.id_del_img);
                // Positions three and up are hidden, capping the grid at three visible cells.
                if (holder.getPosition() >= 3) {
                    photoImg.setVisibility(View.GONE);
                    delImg.setVisibility(View.GONE);
                } else {
                    photoImg.setVisibility(View.VISIBLE);
                    delImg.setVisibility(View.VISIBLE);
                }
                // The placeholder shows the add drawable with no delete button; a real path gets a
                // rounded image and a delete handler.
                if (TextUtils.equals("path", path)) {
                    delImg.setVisibility(View.GONE);
                    ImageUtils.showDrawableRoundImg(aty, R.drawable.ic_add_default_pic, photoImg);
                } else {
                    delImg.setVisibility(View.VISIBLE);
                    ImageUtils.showRoundImg(aty, path, R.color.color_f5f5f5, R.color.color_f5f5f5, photoImg);
                    delImg.setOnClickListener(view -> {
                        // Deletes by adapter position; e.g. [c,a,b] minus a becomes [c,b,path]
                        // once setPics restores the placeholder.
                        mPics.remove(holder.getPosition());
                        setPics(mPics);
                        mPicAdp.notifyDataSetChanged();
                    });
                }
            }
        };
        mGridV.setAdapter(mPicAdp);
        mGridV.setOnItemClickListener((parent, v, position, id) -> {
            if (TextUtils.equals("path", mPics.get(position))) {
                checkPicturePermiss();
            } else {
                // The placeholder is removed before the list goes to StaticObjectUtils for the
                // preview and restored by setPics afterwards; since it sits last, the tapped index
                // still points to the same photo.
                if (mPics.contains("path")) {
                    mPics.remove("path");
                }
                StaticObjectUtils.setImageUrls((ArrayList<String>) mPics);
                toDetailPreAct(position);

                setPics(mPics);
                mPicAdp.notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置图片item
     */
    private List<String> setPics(List<String> pic) {
        // Below three entries the placeholder is added once, above three it is dropped, and
        // exactly three is left as is; e.g. [a] becomes [a,path].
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

    /**
     * 跳转至图片详情页
     */
    private void toDetailPreAct(int start_item) {
        Intent intent = new Intent(aty, ImageDetailsActivity.class);
        intent.putExtra("image_position", start_item);
        intent.putExtra("key_type", 1);
        // Request code 10 has no case in onActivityResult.
        startActivityForResult(intent, 10);
        overridePendingTransitionEnter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the cancel view is handled, and it closes the screen.
            case R.id.id_feed_cancel_txt:
                finish();
                break;
            default:
                break;
        }
    }
    //------------------------------------------拍照---------------------------


    /**
     * 查看是否有权限
     */
    private void checkPicturePermiss() {
        String[] perssions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // A false result leaves the picker to requestPermissionResult, which opens it only on
        // success.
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
        // Four minus the list size: while the placeholder is present this is three minus the real
        // photos, e.g. [a,path] gives 2.
        int remainPicCount = (4 - mPics.size());
        SelectPhotosManager.getInstance().showPicDialog(aty, remainPicCount, new SelectPhotosCallback() {
            @Override
            public void selectPhotosSucceed(int reqN, List<PhotoInfo> resultList) {
                if (resultList != null) {
                    for (int i = 0; i < resultList.size(); i++) {
                        PhotoInfo info = resultList.get(i);
                        // Paths go in unchanged at the front, keeping the placeholder last; [path]
                        // plus picks x then y gives [y,x,path] after setPics.
                        mPics.add(0, info.getPhotoPath());
                    }
                    setPics(mPics);
                    mPicAdp.notifyDataSetChanged();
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
     * Saved in onSaveInstanceState so tempFile can be rebuilt if the activity is recreated while
     * the camera is open.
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
        // album directory; only the File object is built and its path recorded.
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
        startActivityForResult(intent, 112);
    }

    /**
     * 处理拍照返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 112 is acted on; success is judged by tempFile existing, not by resultCode.
        switch (requestCode) {
            case 112:
                String sourcePath;
                if (tempFile.exists()) {
                    sourcePath = tempFile.getAbsolutePath();
                    if (!TextUtils.isEmpty(sourcePath)) {
                        // The raw camera file path is inserted at the front, setPics drops the
                        // placeholder if the list now exceeds three, and the grid is refreshed.
                        mPics.add(0, sourcePath);
                        setPics(mPics);
                        mPicAdp.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort("调用系统拍照失败");
                }
                break;

        }
    }
}
