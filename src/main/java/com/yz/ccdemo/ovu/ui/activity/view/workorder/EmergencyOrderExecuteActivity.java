/*
 * Screen for running an emergency work order: it reads the order name, time, photo requirement and
 * an optional equipment id from the launching Intent. The user can attach up to three photos and a
 * remark, and the injected presenter uploads them. When an equipment id is known, from the Intent
 * or from a scanned QR code, the presenter fetches the device details. Those come back through
 * setEquipmentInfo, which starts a fault-type lookup whose outcome shows or hides the fault-type
 * row through isShowType. Gallery and camera photos are watermarked and collected in showPics, and
 * setPicLayout redraws the photo grid from that list after every change.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kyleduo.switchbutton.SwitchButton;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.framework.model.remote.TaskList;
import com.yz.ccdemo.ovu.framework.model.remote.WorkStepById;
import com.yz.ccdemo.ovu.framework.model.rxbus.UnitStatus;
import com.yz.ccdemo.ovu.ui.activity.contract.OrderExecuteContract;
import com.yz.ccdemo.ovu.ui.activity.module.WorkExecuteModule;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseDepAty;
import com.yz.ccdemo.ovu.ui.activity.view.PermissionsActivity;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.SelectPhotosCallback;
import com.yz.ccdemo.ovu.utils.SelectPhotosManager;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.LoadingDialogFrament;

import butterknife.BindView;
import counterview.yz.com.commonlib.view.galleryfinal.PhotoInfo;
import counterview.yz.com.commonlib.zxing.activity.CaptureActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class EmergencyOrderExecuteActivity extends BaseActivity implements OrderExecuteContract.View {
    /**
     * Request code for the QR scanner; its result is parsed in onActivityResult to set
     * equipment_id.
     */
    public static final int REQUEST_CODE = 111;
    /**
     * Request code for the ChooseDepAty fault-type picker; its result supplies both the faultType
     * id and the text shown in mTxtType.
     */
    public static final int CHOOSE_SB_TYPE = 121;
    private LoadingDialogFrament loadingDialogFrament;

    @Inject
    OrderExecuteContract.Presenter presenter;
    @Inject
    SharedPreferences sharedPreferences;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.txt_name)
    TextView mTxtName;
    @BindView(R.id.txt_nick)
    TextView mTxtNick;
    @BindView(R.id.txt_type)
    TextView mTxtType;
    @BindView(R.id.liear_type)
    RelativeLayout mLiearType;
    @BindView(R.id.gridLayout)
    GridLayout mPicGLayout;
    @BindView(R.id.switch_button)
    SwitchButton mSwitchBtn;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.tv_workname)
    TextView tvWorkname;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.liear_show)
    LinearLayout mLiearShow;
    @BindView(R.id.showPicRr)
    RelativeLayout showPicRr;

    /**
     * Stays -1 when the Intent has no "eqid"; every check treats only positive values as a real
     * device, and a successful scan overwrites it.
     */
    private long equipment_id; //设备id
    /**
     * Fault type id from the picker's "key_id" extra; null until a type is chosen, and passed
     * unchanged to uploadImgs.
     */
    private String faultType;
    /**
     * Read from "key_type" with default -1; only the value 1 blocks submission while no photo is
     * attached.
     */
    private int isChoosePic;//是否强制拍照 0不上传照片 1上传照片
    /**
     * Target file of the pending camera capture; it is saved and restored across activity
     * recreation so that the result for request 112 can still find the photo.
     */
    private File tempFile;
    private String mCurrentPhotoPath;
    /**
     * Number of slot containers declared in the grid layout, captured once in initView before any
     * photo view is added; setPicLayout clears only slots below this count.
     */
    private int mIntPicLayoutChildCount = 0;
    /**
     * Paths of watermarked photos in display order; index i is drawn in grid slot i, and the whole
     * list is sent to the presenter on submit.
     */
    private ArrayList<String> showPics = new ArrayList<>();
    public static final int PermissionsCode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(mActivity, R.color.bk);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_order_executemeet);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        isChoosePic = getIntent().getIntExtra("key_type", -1);
        loadingDialogFrament = new LoadingDialogFrament();
        tvWorkname.setText(getIntent().getStringExtra("name"));
        tvTime.setText(getIntent().getStringExtra("time"));
        equipment_id = getIntent().getLongExtra("eqid", -1);

        // Must be read before setPicLayout runs, because setPicLayout uses this count to clear the
        // slots.
        mIntPicLayoutChildCount = mPicGLayout.getChildCount();
        setPicLayout();
        // The fault-type row starts hidden and is shown only when the presenter reports, via
        // isShowType, that the device has fault types.
        mLiearType.setVisibility(View.GONE);
        mTxtType.setVisibility(View.GONE);

        mSwitchBtn.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b){
                mLiearShow.setVisibility(View.VISIBLE);
            }else {
                mLiearShow.setVisibility(View.GONE);
            }
        });
        // A positive id from the Intent ties the order to a device, so the switch is turned on and
        // details are requested at once; otherwise the user can still scan a device later.
        if (equipment_id>0){
            mSwitchBtn.setChecked(true);
            presenter.getEquipmentDetail(equipment_id);
        }else {
            mSwitchBtn.setChecked(false);
        }
    }

    @Override
    public void showLoadingDialog() {
        // OK is made unclickable while loading so that a second tap cannot start another upload;
        // dismissLoadingDialog and onKeyDown make it clickable again.
        tvOk.setClickable(false);
        loadingDialogFrament.show(getSupportFragmentManager(), "loadingdialog");
    }

    @Override
    public void dismissLoadingDialog(boolean isgotoOutdate) {
        // The isgotoOutdate flag is ignored; the button is re-enabled and the dialog dismissed in
        // every case.
        tvOk.setClickable(true);
        loadingDialogFrament.dismiss();
    }

    @Override
    public void isSaveSuccess(boolean isSuccess) {

    }

    @Override
    public void finishAct() {
        // Posts UnitStatus(7) on the app's Rxbus before closing, so screens subscribed to it can
        // react to the finished order.
        Rxbus.getDefault().send(new UnitStatus(7));
        finish();
        overridePendingTransitionOut();
    }

    @Override
    public void setEquipmentInfo(EquipmentDetail equipmentDetail) {
        // The update is posted with runOnUiThread, so it works whichever thread the presenter
        // calls from. The fault-type request is chained only after details arrive, using the
        // current equipment_id.
        if (equipmentDetail != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTxtName.setText("设备名称：" + equipmentDetail.getApp_name());
                    mTxtNick.setText("设备惯用名：" + equipmentDetail.getEquip_simple_name());
                    presenter.getFaultTypeTree("" + equipment_id);//获取故障类型
                }
            });
        } else {
            ToastUtils.showShort("获取设备详情失败");
        }
    }

    @Override
    public void isShowType(boolean show) {
        if (show) { //显示或隐藏故障类型
            mLiearType.setVisibility(View.VISIBLE);
            mTxtType.setVisibility(View.VISIBLE);
        } else {
            mLiearType.setVisibility(View.GONE);
            mTxtType.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadChildData(List<WorkStepById> workStepById) {

    }

    @Override
    public void LoadListDate(TaskList Data) {


    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void dialogdisMiss() {
    }

    @Override
    public void setupActivityComponent() {
        // Builds the WorkExecuteModule subcomponent for this view and fills the @Inject fields;
        // presenter and sharedPreferences stay null until this runs.
        App.getAppComponent().plus(new WorkExecuteModule(this)).inject(this);
    }

    public void onClick(View v) {
        // Dispatches by view id; ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransitionOut();
                break;
            case R.id.id_scan_code_img:
                Intent intent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                overridePendingTransitionEnter();
                break;
            case R.id.id_choose_shebei_rela://选择故障类型
                // The picker needs a device, so without a positive equipment_id only a hint is
                // shown; page 110 and the device id are passed as the picker's extras.
                if (equipment_id > 0) {
                    Intent intent_fault_type = new Intent(mContext, ChooseDepAty.class);
                    intent_fault_type.putExtra("key_page", 110);
                    intent_fault_type.putExtra("key_data", equipment_id);
                    startActivityForResult(intent_fault_type, CHOOSE_SB_TYPE);
                } else {
                    SVProgressHUD.showInfoWithStatus(mContext, "请选择故障设备");
                }
                break;
            case R.id.tv_ok:
                // Checks run in order: with the switch on, a scanned device is required; then, if
                // isChoosePic is 1, at least one photo is required. Only after both does the
                // presenter receive the remark, the photos, the work unit id, the device id as
                // text ("-1" when none) and the fault type.
                if (mSwitchBtn.isChecked() && equipment_id <= 0) {
                    ToastUtils.showShort("请扫描设备工单");
                    return;
                } else {
                    if (isChoosePic == 1 && showPics.size() <= 0) {
                        ToastUtils.showShort("请先上传工单执行照片");
                        return;
                    }
                    presenter.uploadImgs(TextUtils.isEmpty(etBz.getText().toString()) ? "" : etBz.getText().toString(),
                            showPics, getworkunitid(), "" + equipment_id,faultType);
                }

                break;
        }
    }

    @Override
    public String getworkunitid() {
        // Taken straight from the launching Intent's "WORKUNIT_ID" extra; null if the extra is
        // missing.
        return getIntent().getStringExtra("WORKUNIT_ID");
    }

    @Override
    public String getToken() {
        // Returns null when no token has been stored.
        return sharedPreferences.getString("token", null);
    }

    @Override
    public void setPresenter(OrderExecuteContract.Presenter presenter) {
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void toLoginAct(boolean isLine) {
        toLoginActBase(isLine);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below needs RESULT_OK, so cancelled camera, scanner and picker results are
        // dropped here.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request 113 is accepted but does nothing; 112 is the capture started by
        // takePhotoByCamera.
        if (requestCode == 113) {

        } else if (requestCode == 112) {//系统相机拍照
            // The camera writes into tempFile, so the file's existence is the success check. The
            // photo is watermarked with arguments "" and 1, where the gallery path passes the
            // photo time and 0. The grid is redrawn even if watermarking returned no path.
            if (tempFile != null && tempFile.exists()) {
                String picPath = tempFile.getAbsolutePath();
                if (!TextUtils.isEmpty(picPath)) {
                    String newPicPath = ImageUtils.addWaterPic(mContext, picPath, "", 1);
                    if (!StringUtils.isEmpty(newPicPath)) {
                        showPics.add(newPicPath);
                    }
                    setPicLayout();
                }
            } else {
                ToastUtils.showShort("调用系统拍照失败");
            }
        } else if (requestCode == REQUEST_CODE) {
            /**
             * 处理二维码扫描结果
             */
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // The scanner reports result_type 1 for decoded text and 2 for a failed decode; any
            // other value is ignored.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (result.equals("")) {
                    ToastUtils.showShort("请重新扫描");
                } else {
                    // Expected form is text containing the marker followed by digits. For example,
                    // "...app=equipment:1024" splits into ["...", "1024"], which sets equipment_id
                    // to 1024 and triggers the detail fetch.
                    if (result.contains("app=equipment:")) {
                        String[] parts = result.split("app=equipment:");
                        // isInteger also matches an empty string and a lone sign. That means
                        // Long.valueOf below can still reject input such as "app=equipment:"
                        // followed by "-", which is then treated as a non-system code. Text after
                        // a second marker is dropped by the split.
                        if (parts.length < 2 || !isInteger(parts[1])) {//非系统二维码
                            Log.e("sysm: 2", result);
                            ToastUtils.showShort("非系统设备二维码");
                            return;
                        }
                        // Second guard: isInteger accepts digit strings of any length, so a value
                        // beyond Long's range, such as 20 digits, is rejected only here.
                        try {
                            equipment_id = Long.valueOf(parts[1]);
                        } catch (NumberFormatException e) {
                            Log.e("sysm: 2", result);
                            ToastUtils.showShort("非系统设备二维码");
                            return;
                        }
                        // A successful scan replaces any earlier device id, and details and then
                        // fault types are fetched for the new one.
                        presenter.getEquipmentDetail(equipment_id);
                    } else {
                        ToastUtils.showShort("非系统设备二维码");
                        Log.e("sysm:else ", result);
                    }
                }
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showShort("解析二维码失败");
            }
        } else if (requestCode == CHOOSE_SB_TYPE) {
            //选择的故障类型
            faultType= data.getStringExtra("key_id");
            final String text = data.getStringExtra("key_data");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (StringUtils.isEmpty(text)) {
                        mTxtType.setText("未知");
                    } else {
                        mTxtType.setText(text);
                    }
                }
            });
        }
    }

    /**
     * Matches an optional leading + or - followed by zero or more digits, anchored at both ends;
     * "123" and "-5" match, "12a" does not.
     */
    public static boolean isInteger(String str) {
        Pattern r = Pattern.compile("^[-\\+]?[\\d]*$");
        return r.matcher(str).matches();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending camera path; if the activity is recreated while the camera is open,
        // onRestoreInstanceState restores tempFile so request 112 still finds the photo.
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

    private void startPermissionsActivitySelf() {
        PermissionsActivity.startActivityForResult(this, PermissionsCode, App.PERMISSIONS);
    }

    /**
     * If createImageFile throws, the exception is only printed and tempFile keeps its previous
     * value.
     */
    private void takePhotoByCamera() {
        // 跳转到调用系统相机
        try {
            tempFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            cameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(mContext, "com.yz.ccdemo.ovu.fileProvider", tempFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(cameraIntent, 112);
    }

    private File createImageFile() throws IOException {
        // The name has the form "ovu" + yyyyMMdd_HHmmss + ".jpg" and resolves to the second, so
        // two captures within the same second get the same file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "ovu" + timeStamp + ".jpg";
        File picFile = new File(PictureUtil.getAlbumDir(), imageFileName);
        mCurrentPhotoPath = picFile.getAbsolutePath();
        return picFile;
    }

    /**
     * Rebuilds the grid from showPics: each original slot is hidden and emptied, slot i then shows
     * photo i, and if fewer than three photos exist the next slot gets the add button. For
     * example, two photos fill slots 0 and 1 and put the add button in slot 2, while three photos
     * leave no add button.
     */
    public void setPicLayout() {
        RelativeLayout iv_layout;
        for (int k = 0; k < mIntPicLayoutChildCount; k++) {
            iv_layout = (RelativeLayout) mPicGLayout.getChildAt(k);
            if (iv_layout != null) {
                iv_layout.setVisibility(View.GONE);
                iv_layout.removeAllViews();
            }
        }
        int picSize = showPics.size();
        // With no photos, only slot 0 is shown, and it holds the add button.
        if (picSize == 0) {
            iv_layout = (RelativeLayout) mPicGLayout.getChildAt(0);
            iv_layout.setVisibility(View.VISIBLE);
            View view = getPicLayoutChildForYyzz(null, 0);
            if (view != null) {
                iv_layout.addView(view);
            }
        } else if (picSize > 0) {
            // 如果本地显示图片数量大于0，需要加载本地图片
            for (int i = 0; i < picSize; i++) {
                final int pos = i;
                Uri imageUri = Uri.fromFile(new File(showPics.get(i)));
                iv_layout = (RelativeLayout) mPicGLayout.getChildAt(i);
                iv_layout.setVisibility(View.VISIBLE);
                View view = getPicLayoutChildForYyzz(imageUri, pos);
                if (view != null) {
                    iv_layout.addView(view);
                }
            }
            if (picSize < 3) {
                iv_layout = (RelativeLayout) mPicGLayout.getChildAt(picSize);
                iv_layout.setVisibility(View.VISIBLE);
                iv_layout.removeAllViews();
                View view = getPicLayoutChildForYyzz(null, picSize);
                if (view != null) {
                    iv_layout.addView(view);
                }
            }
        }
    }

    /**
     * Inflates one grid cell. With a URI it shows the photo and a delete badge; tapping the photo
     * opens the preview at pos, and tapping delete removes that entry. With null it shows the
     * camera icon, whose tap opens the photo dialog.
     */
    private View getPicLayoutChildForYyzz(Uri imageUri, final int pos) {
        View view;
        view = View.inflate(mContext, R.layout.item_send_dynamic_img, null);
        ImageView img = view.findViewById(R.id.send_img);
        ImageView delImg = view.findViewById(R.id.del_img);
        delImg.setVisibility(View.GONE);
        img.setVisibility(View.GONE);
        if (imageUri != null) {
            delImg.setVisibility(View.VISIBLE);
            img.setVisibility(View.VISIBLE);
            Glide.with(mActivity)
                    .load(imageUri)
                    .centerCrop()
                    .placeholder(R.mipmap.iclogo)
                    .crossFade()
                    .into(img);

            Glide.with(mActivity)
                    .load(R.drawable.ic_delete_photo)
                    .centerCrop()
                    .crossFade()
                    .into(delImg);

            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview screen gets the list through this static holder; only the
                    // position travels in the Intent.
                    StaticObjectUtils.setImageUrls(showPics);
                    toDetailPreAct(pos);
                }
            });
            delImg.setOnClickListener(v -> {
                // pos was captured when the cell was built. It stays valid because every removal
                // calls setPicLayout, which rebuilds all cells with fresh positions.
                if (showPics.size() == 1) {
                    showPics.clear();
                } else {
                    showPics.remove(pos);
                }
                setPicLayout();
            });
        } else {
            delImg.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
            Glide.with(mActivity)
                    .load(R.mipmap.camera)
                    .centerCrop()
                    .error(R.drawable.loding)
                    .into(img);
            img.setOnClickListener(showPicDialogListener_yyzz);
        }
        return view;
    }

    private void toDetailPreAct(int pos) {
        Intent intent = new Intent(mContext, ImageDetailsActivity.class);
        intent.putExtra("image_position", pos);
        intent.putExtra("key_type", 1);
        // Request code 10 has no branch in onActivityResult, so the preview's result is not used
        // here.
        startActivityForResult(intent, 10);
        overridePendingTransitionEnter();
    }

    View.OnClickListener showPicDialogListener_yyzz = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Allows at most 3 minus the current count; for example, with 1 photo added, 2 more
            // may be picked, which keeps the total within the three grid slots. The callback also
            // lets the dialog start the camera capture or the permission screen.
            SelectPhotosManager.getInstance().showPicDialog(mActivity, 3 - showPics.size(), new SelectPhotosCallback() {
                @Override
                public void selectPhotosSucceed(int reqCode, List<PhotoInfo> mLstPic) {
                    if (mLstPic != null) {
                        for (int i = 0; i < mLstPic.size(); i++) {
                            PhotoInfo picInfo = mLstPic.get(i);
                            // Gallery photos are watermarked with their own capture time and 0;
                            // photos whose watermarking returns an empty path are skipped.
                            String newPicPath = ImageUtils.addWaterPic(mContext, picInfo.getPhotoPath(), picInfo.getPhotoTime(), 0);
                            if (!StringUtils.isEmpty(newPicPath)) {
                                showPics.add(newPicPath);
                            }
                        }
                        setPicLayout();
                    }
                }

                @Override
                public void selectPhotosFail(int reqCode, String msg) {
                    ToastUtils.showShort(msg);
                }

                @Override
                public void takePhoto() {
                    takePhotoByCamera();
                }

                @Override
                public void startPermissionsActivity() {
                    startPermissionsActivitySelf();
                }
            });
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press re-enables OK, as dismissLoadingDialog does; the superclass still handles
        // the key, but false is returned regardless.
        tvOk.setClickable(true);
        super.onKeyDown(keyCode, event);
        return false;
    }
}
