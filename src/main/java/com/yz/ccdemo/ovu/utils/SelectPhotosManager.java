/*
 * Opens a chooser dialog whose two buttons either launch a multi-select gallery through
 * GalleryFinal or hand photo capture back to the caller, and passes the gallery's result on to a
 * caller-supplied SelectPhotosCallback. showPicDialog stores that callback in a shared field that
 * both the gallery result handler and the capture button read, so it has to run before a gallery
 * result arrives. Calling takegalleryfinall on its own relies on a callback stored by an earlier
 * showPicDialog call. One instance is shared app-wide, so each showPicDialog call replaces the
 * callback left by the previous one.
 */
package com.yz.ccdemo.ovu.utils;

import android.content.Context;
import android.view.View;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.widget.dialog.AddPhotoDialogBuilder;

import counterview.yz.com.commonlib.view.galleryfinal.CoreConfig;
import counterview.yz.com.commonlib.view.galleryfinal.FunctionConfig;
import counterview.yz.com.commonlib.view.galleryfinal.GalleryFinal;
import counterview.yz.com.commonlib.view.galleryfinal.GlideImageLoader;
import counterview.yz.com.commonlib.view.galleryfinal.GlidePauseOnScrollListener;
import counterview.yz.com.commonlib.view.galleryfinal.PhotoInfo;
import counterview.yz.com.commonlib.view.galleryfinal.ThemeConfig;

import java.util.List;

/**
 * 选择图片统一管理器
 */

public class SelectPhotosManager {
    /**
     * 打开相册的请求码
     */
    private final int REQUEST_CODE_GALLERY = 1001;

    /**
     * Set only by showPicDialog and read by both the capture button handler and
     * mOnHanlderResultCallback; each later call overwrites it.
     */
    private SelectPhotosCallback mSelectPhotosCallback;

    /**
     * Holder idiom: INSTANCE is created the first time getInstance touches this class, and the
     * JVM's class initialization makes that creation happen once, even across threads.
     */
    private static class SelectPhotosManagerHolder {
        private static final SelectPhotosManager INSTANCE =
                new SelectPhotosManager();
    }

    private SelectPhotosManager() {
    }

    public static final SelectPhotosManager getInstance() {
        return SelectPhotosManagerHolder.INSTANCE;
    }

    /**
     * Rebuilds and re-registers the GalleryFinal core config on every call, then opens
     * multi-select with photosize as the selection limit. Camera and preview are turned off here,
     * so photo capture goes through the dialog's other button instead.
     */
    public void takegalleryfinall(Context context, int photosize) {

        ThemeConfig theme = ThemeConfig.DARK;

        FunctionConfig.Builder builder = new FunctionConfig.Builder();

        GlideImageLoader imageloader = new GlideImageLoader();

        GlidePauseOnScrollListener pauseOnScrollListener = new GlidePauseOnScrollListener(context, false, true);

        builder.setMutiSelectMaxSize(photosize);  // 选择图片张数
        builder.setEnableEdit(false);   //编辑功能
        builder.setEnableRotate(false);  //旋转功能
        builder.setRotateReplaceSource(true);  //原图
        builder.setEnableCrop(true);   //裁剪功能
        builder.setEnableCamera(false);   //支持相机
        builder.setEnablePreview(false);  //支持预览照片
        FunctionConfig functionConfig = builder.build();

        final CoreConfig coreConfig = new CoreConfig.Builder(context, imageloader, theme)
                .setFunctionConfig(functionConfig)
                .setPauseOnScrollListener(pauseOnScrollListener)//glide加载图片优化
                .setNoAnimcation(true)//取消显示浏览网络图片的动画效果
                .build();
        // init runs before openGalleryMuti so the gallery opens with this theme, loader and scroll
        // listener.
        GalleryFinal.init(coreConfig);
        GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
    }


    /**
     * 显示对话框，可以拍照或从相册选择图片
     */
    public void showPicDialog(final Context mContext, final int photosize, SelectPhotosCallback mSelectPhotosCallback) {
        this.mSelectPhotosCallback = mSelectPhotosCallback;
        final AddPhotoDialogBuilder dialogBuilder = AddPhotoDialogBuilder.getInstance(mContext);
        dialogBuilder.setCanceledOnTouchOutside(false);
        dialogBuilder.setXc(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                takegalleryfinall(mContext, photosize);

                dialogBuilder.dismiss();
            }
        }).setPZ(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //拍照
                if (App.get(mContext).getmPermissionsChecker().lacksPermissions(App.PERMISSIONS)) {
                    //去获取权限
                    SelectPhotosManager.this.mSelectPhotosCallback.startPermissionsActivity();

                } else {
                    //已有权限
                    SelectPhotosManager.this.mSelectPhotosCallback.takePhoto();
                }

                dialogBuilder.dismiss();
            }
        }).show();
    }


    /**
     * 选择之后的回调
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            mSelectPhotosCallback.selectPhotosSucceed(reqeustCode, resultList);

        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            mSelectPhotosCallback.selectPhotosFail(requestCode, errorMsg);
        }
    };


}
