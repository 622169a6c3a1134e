/*
 * Runs the screen that executes an emergency work order. It reads the order's id, name, time and
 * mode flags from the launching intent and shows a grid of photos with an add tile. On confirm it
 * either saves a local draft or uploads through the presenter. The list mSavePics is shared by the
 * grid adapter, the picker and camera callbacks and submit; the string "path" marks the add tile,
 * and isTo3 keeps that tile only while fewer than three photos are listed. Online, uploadPic leads
 * to updateViewWithTag with "around_pic_upload", then workunitExecuSave2, then "execute_order",
 * which posts a refresh event and finishes.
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

import butterknife.BindView;

import com.elvivia.lib_comview.utils.ImageUtils;
import com.elvivia.lib_comview.utils.LogUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyGridView;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.basesqlite.OrderHandleDao;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.order.ExecuteOrderModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderItemModel;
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
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements LogContract.View, so the presenter's results come back through updateViewWithTag with
 * a string key.
 */
public class EmergencyOrderExecuteAty extends BaseCommAty implements LogContract.View {

    /**
     * Assigned by EmergencyOrderExecuteAty_MembersInjector when setupActivityComponent runs, and
     * stays null until then.
     */
    @Inject
    LogContract.Presenter logPresenter;

    @BindView(R.id.id_order_execute_txt)
    TextView mTxtOrderName;
    @BindView(R.id.id_order_execute_time_txt)
    TextView mTxtOrderTime;
    @BindView(R.id.id_execute_girdv)
    MyGridView myGridView;
    @BindView(R.id.id_order_edit)
    EditText mEditOrder;
    @BindView(R.id.tv_ok)
    TextView mTxtSure;

    /**
     * Set by createImageFile and by onRestoreInstanceState; tempFile is the camera output file
     * that onActivityResult reads for request 112.
     */
    private String mCurrentPhotoPath;
    private File tempFile;

    /**
     * Comes from "key_type"; the value 1 makes a photo mandatory on submit.
     */
    private int isChoosePic;
    /**
     * Comes from "key_offline_order"; 100 selects local saving, and a missing extra gives -1.
     */
    private int mOffLine;
    private int mOrderType;
    private String mOrderId;
    private String mSaveName;
    private String mSaveTime;
    private ExecuteOrderModel mSaveOrder;
    private CommonAdapter<String> mUpPicAdp;
    /**
     * Image paths or URLs, newest first, plus at most one "path" add tile; the grid adapter is
     * backed by this list.
     */
    private List<String> mSavePics = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this.aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // Builds the LogModule subcomponent with this view and injects logPresenter.
        App.getAppComponent()
                .plus(new LogModule(this))
                .inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View statusView) {
        View view = inflater.inflate(R.layout.aty_execute_emergency_order, null, false);
        return super.loadView(inflater, view);
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        isChoosePic = getIntent().getIntExtra("key_type", -1);
        setTitleText("应急工单执行");
        mOffLine = getIntent().getIntExtra("key_offline_order", -1);
        mOrderType = getIntent().getIntExtra("key_order_type", -1);
        mOrderId = getIntent().getStringExtra("WORKUNIT_ID");
        mSaveName = getIntent().getStringExtra("key_order_name");
        mSaveTime = getIntent().getStringExtra("key_order_time");
        mTxtOrderName.setText(StringUtils.isEmpty(mSaveName) ? "" : mSaveName);
        mTxtOrderTime.setText(StringUtils.isEmpty(mSaveTime) ? "" : mSaveTime);
        // Offline mode restores a saved draft for this order id; only the first stored record is
        // used, and its content and comma-separated photos refill the form.
        if (mOffLine == 100) {
            List<ExecuteOrderModel> executeOrderModels = OrderHandleDao.getInstance().findExecuteOrders(mOrderId);
            if (!executeOrderModels.isEmpty()) {
                mSaveOrder = executeOrderModels.get(0);
            }
            if (mSaveOrder != null) {
                mEditOrder.setText(mSaveOrder.getContent());
                setData(mSaveOrder.getPhotos());
            } else {
                setData("");
            }
        } else {
            setData("");
        }
        // Holder positions 3 and above are hidden, so at most three tiles show; the "path" item
        // draws the add icon with no delete button.
        mUpPicAdp = new CommonAdapter<String>(aty, mSavePics, R.layout.item_look_pic) {
            @Override
            public void convert(ViewHolder viewHolder, final String item) {
                ImageView img = viewHolder.getViewById(R.id.id_show_pic_img);
                ImageView idDelImg = viewHolder.getViewById(R.id.id_del_img);
                if (viewHolder.getPosition() >= 3) {
                    img.setVisibility(View.GONE);
                    idDelImg.setVisibility(View.GONE);
                } else {
                    img.setVisibility(View.VISIBLE);
                    idDelImg.setVisibility(View.VISIBLE);
                }
                if (TextUtils.equals("path", item)) {
                    idDelImg.setVisibility(View.GONE);
                    ImageUtils.showDrawableRoundImg(aty, R.drawable.ic_add_default_pic, img);
                } else {
                    idDelImg.setVisibility(View.VISIBLE);
                    ImageUtils.showRoundImg(aty, item, R.color.color_f5f5f5, R.color.color_f5f5f5, img);
                    idDelImg.setOnClickListener(v -> {
                        // Removes by the holder's position and then lets isTo3 restore the add
                        // tile, e.g. [a,b,c] with b deleted becomes [a,c], then [a,c,path].
                        mSavePics.remove(viewHolder.getPosition());
                        isTo3(mSavePics);
                        mUpPicAdp.setDatas(mSavePics);
                        mUpPicAdp.notifyDataSetChanged();
                    });
                }
            }
        };
        myGridView.setAdapter(mUpPicAdp);
        // Tapping the add tile starts the permission check. Tapping a photo first drops the add
        // tile so the preview gets only real images and the index still matches; request 10's
        // result puts the tile back.
        myGridView.setOnItemClickListener((parent, view, position, id) -> {
            String s = mSavePics.get(position);
            if (TextUtils.equals("path", s)) {
                checkPicturePermiss();
            } else {
                if (mSavePics.contains("path")) {
                    mSavePics.remove("path");
                }
                StaticObjectUtils.setImageUrls((ArrayList) mSavePics);
                toDetailPreAct(position);
            }
        });
    }

    /**
     * Rebuilds mSavePics from a comma-separated string: "" gives [path], "a.jpg,b.jpg" gives
     * [a.jpg,b.jpg,path], and three entries get no tile.
     */
    private void setData(String photos) {
        mSavePics.clear();
        if (StringUtils.isEmpty(photos)) {
            mSavePics.add("path");
        } else {
            if (!photos.contains(",")) {
                mSavePics.add(photos);
            } else {
                mSavePics.addAll(Arrays.asList(photos.split(",")));
            }
            if (mSavePics.size() < 3) {
                mSavePics.add("path");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                String content = mEditOrder.getText().toString().trim();
                // With only the add tile left the list has size 1, so when photos are required
                // this blocks submit with a prompt.
                if (isChoosePic == 1 && (mSavePics.isEmpty() || mSavePics.size() == 1)) {
                    SVProgressHUD.showInfoWithStatus(aty, "请上传图片");
                    return;
                }

                // Drops the add tile and joins the non-empty paths with commas, then cuts the
                // trailing comma, e.g. [a,b] gives "a,b".
                StringBuilder stringBuilder = new StringBuilder();
                if (mSavePics.contains("path")) {
                    mSavePics.remove("path");
                }
                if (!mSavePics.isEmpty()) {
                    for (int i = 0; i < mSavePics.size(); i++) {
                        String s = mSavePics.get(i);
                        if (!StringUtils.isEmpty(s)) {
                            stringBuilder.append(s + ",");
                        }
                    }
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }

                // Offline mode stores content and photos by order id, marks the order handled with
                // "2" and type 2, posts an event so listeners can update that order, and finishes
                // after two seconds.
                if (mOffLine == 100) {
                    //离线状态保存应急工单数据
                    ExecuteOrderModel orderModel = new ExecuteOrderModel();
                    orderModel.setOrderId(mOrderId);
                    orderModel.setContent(content);
                    orderModel.setPhotos(stringBuilder.toString());
                    OrderHandleDao.getInstance().updateYJOrderById(orderModel);

                    //修改处理状态
                    OrderItemModel orderItemModel = new OrderItemModel();
                    orderItemModel.setID(mOrderId);
                    orderItemModel.setIsHandle("2");
                    orderItemModel.setWORKUNIT_TYPE(2);

                    OrderHandleDao.getInstance().updateHandleOrderById(orderItemModel);
                    //发送EventBus
                    BaseEvent baseEvent = new BaseEvent();
                    baseEvent.data = "key_order_handle";
                    baseEvent.flag = 2;
                    baseEvent.flag1 = 2;
                    baseEvent.id = mOrderId;
                    EventBus.getDefault().post(baseEvent);
                    LogUtils.LogD("huang", "应急工单=====" + orderModel.toString());

                    ToastUtils.showShort("正在离线保存...");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("保存成功");
                            finish();
                        }
                    }, 2 * 1000);

                } else {
                    // Uploads a copy of the list without the tile; isTo3 then restores the add
                    // tile, because the list shown in the grid was stripped above.
                    logPresenter.uploadPic(new ArrayList<>(mSavePics), true);
                    isTo3(mSavePics);
                    mUpPicAdp.setDatas(mSavePics);
                    mUpPicAdp.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public <T> void updateViewWithTag(T t, String key) {
        // A null result is ignored, and keys other than the two handled here do nothing.
        if (t == null) return;
        if (TextUtils.equals(key, "around_pic_upload")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The presenter hands back the uploaded photo path as a String; the text is
                    // read again at this point, so edits made during the upload are sent with
                    // status "2".
                    String picPath = (String) t;
                    String content = mEditOrder.getText().toString().trim();
                    logPresenter.workunitExecuSave2(mOrderId, "2", content, picPath);
                }
            });
        } else if (TextUtils.equals(key, "execute_order")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SVProgressHUD.showSuccessWithStatus(aty, "执行成功");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Asks the order lists and the detail screen to refresh before this
                            // screen closes.
                            BaseEvent baseEvent = new BaseEvent();
                            baseEvent.data = "key_refresh_all_order";
                            baseEvent.data1 = "key_refresh_order_detail";
                            EventBus.getDefault().post(baseEvent);
                            finish();
                        }
                    }, 2 * 1000);
                }
            });
        }
    }

    /**
     * Fewer than three entries makes sure the add tile exists; more than three removes it; exactly
     * three is left as is. For example, [a,b,c,path] becomes [a,b,c], and [a,b,path] is unchanged.
     */
    private void isTo3(List<String> pic) {
        if (pic.size() < 3) {
            if (!pic.contains("path")) {
                pic.add("path");
            }
        } else if (pic.size() > 3) {
            if (pic.contains("path")) {
                pic.remove("path");
            }
        }
    }

    /**
     * 大图预览查看
     *
     * @param position
     */
    private void toDetailPreAct(int position) {
        // The preview reads its images from StaticObjectUtils, set just before; request code 10 is
        // handled in onActivityResult.
        Intent intent = new Intent(aty, ImageDetailsActivity.class);
        intent.putExtra("image_position", position);
        intent.putExtra("key_type", 1);
        startActivityForResult(intent, 10);
        overridePendingTransitionEnter();
    }

    /**
     * 相机与存储权限都开启后选择图片
     */
    private void checkPicturePermiss() {
        // When mayRequestPermission returns false, the flow continues in requestPermissionResult,
        // which opens the picker only if permission is granted.
        if (!mayRequestPermission(new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            return;
        }
        selectPic();
    }

    @Override
    public void requestPermissionResult(boolean result) {
        if (result) {
            selectPic();
        }
    }

    public void selectPic() {
        // The add tile is counted in the size, e.g. [path] allows 3 and [a,path] allows 2.
        final int maxNum = 4 - mSavePics.size();
        //使用封装好的弹窗，选择是拍照还是去相册
        SelectPhotosManager.getInstance().showPicDialog(aty, maxNum, new SelectPhotosCallback() {
            @Override
            public void selectPhotosSucceed(int pathType, List<PhotoInfo> photoInfos) {
                // Each picked photo is watermarked with its own time in mode 0; each non-empty
                // output is inserted at index 0, so the newest comes first.
                if (photoInfos != null) {
                    for (int i = 0; i < photoInfos.size(); i++) {
                        PhotoInfo photoInfo = photoInfos.get(i);
                        String outputPath = com.yz.ccdemo.ovu.utils.ImageUtils.addWaterPic(aty,
                                photoInfo.getPhotoPath(), photoInfo.getPhotoTime(), 0);
                        if (!StringUtils.isEmpty(outputPath)) {
                            mSavePics.add(0, outputPath);
                        }
                    }
                    isTo3(mSavePics);
                    mUpPicAdp.setDatas(mSavePics);
                    mUpPicAdp.notifyDataSetChanged();
                }
            }

            @Override
            public void selectPhotosFail(int pathType, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void takePhoto() {
                // The camera choice bypasses the picker and uses takePhotoByCamera, whose result
                // arrives as request 112.
                takePhotoByCamera();
            }

            @Override
            public void startPermissionsActivity() {

            }
        });
    }

    //拍照
    private File createImageFile() throws IOException {
        // Create an image file name
        String imageFileName = "ovu" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        File image = new File(PictureUtil.getAlbumDir(), imageFileName);
        //image 为最后拍摄好的一张照片的目录路径
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void takePhotoByCamera() {
        try {
            tempFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // API 24 and up need a content URI from FileProvider, plus a read grant, for the camera
        // app; older versions pass a file URI.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri photoUri = FileProvider.getUriForFile(aty, "com.yz.ccdemo.ovu.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, 112);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 112:
                // The result code is not checked; whether the file exists decides success, and the
                // photo is watermarked in mode 1 with an empty time.
                if (tempFile.exists()) {
                    String photoPath = tempFile.getAbsolutePath();
                    if (!TextUtils.isEmpty(photoPath)) {
                        String outputPath = com.yz.ccdemo.ovu.utils.ImageUtils.addWaterPic(aty, photoPath, "", 1);
                        if (!StringUtils.isEmpty(outputPath)) {
                            mSavePics.add(0, outputPath);
                            isTo3(mSavePics);
                            mUpPicAdp.setDatas(mSavePics);
                            mUpPicAdp.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastUtils.showShort("调用系统拍照失败");
                }
                break;
            case 10:
                // Puts back the add tile that was removed before the preview was opened.
                runOnUiThread(() -> {
                    isTo3(mSavePics);
                    mUpPicAdp.setDatas(mSavePics);
                    mUpPicAdp.notifyDataSetChanged();
                });
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera file path so a recreated activity can still find tempFile when result
        // 112 arrives.
        if (tempFile != null) {
            outState.putString("key_temp_photo_path", tempFile.getAbsolutePath());
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("key_temp_photo_path");
        if (path != null) {
            tempFile = new File(path);
            mCurrentPhotoPath = path;
        }
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean show) {
        toLoginActBase(show);
    }

    @Override
    public boolean hasDataInPage() {
        // Always reports that data is present.
        return true;
    }
}
