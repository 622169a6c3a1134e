package com.yz.ccdemo.ovu.utils;

import counterview.yz.com.commonlib.view.galleryfinal.PhotoInfo;

import java.util.List;

/**
 * 选择图片回调
 */

public interface SelectPhotosCallback {
    /**
     * 启动权限
     */
    void startPermissionsActivity();

    /**
     * 拍照
     */
    void takePhoto();

    /**
     * 图片选择成功回调
     * @param reqeustCode 请求码
     * @param photoList 选择的图片列表
     */
    void selectPhotosSucceed(int reqeustCode, List<PhotoInfo> photoList);

    /**
     * 图片选择失败或取消回调
     * @param reqeustCode 请求码
     * @param errorMsg 错误信息
     */
    void selectPhotosFail(int reqeustCode, String errorMsg);
}
