/*
 * Edits one visitor record through the presenter. initView reads the id and name and puts a save
 * action in the title bar, and initData asks for the visitor. Every answer (loaded visitor,
 * uploaded picture, save, delete) returns through updateViewWithTag, which routes by tag or data
 * type. mPics holds the server path of each of the four picture slots and is the only picture
 * state save reads. A photo picked from the dialog or the camera is uploaded, and the PicModel
 * that comes back is written into the slot remembered in mUpSlot.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.kyleduo.switchbutton.SwitchButton;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.around.PicModel;
import com.yz.ccdemo.ovu.framework.model.face.VisitorListModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.SelectPhotosCallback;
import com.yz.ccdemo.ovu.utils.SelectPhotosManager;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.timepicker.TimePickerDialog;
import com.yz.ccdemo.ovu.widget.timepicker.data.Type;
import com.yz.ccdemo.ovu.widget.timepicker.listener.OnDateSetListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import counterview.yz.com.commonlib.view.galleryfinal.PhotoInfo;

/**
 * 访客详情: the visitor form (three face photos, head picture, visit period, purpose, welcome text,
 * phone, company, remark, access switch). Opened with "key_id" = visitor id and "key_data" = name,
 * it loads the visitor and offers save, delete and the visit records. AddVisitorNextAty reuses the
 * form for a new visitor.
 */
public class VisitorDetailAty extends BaseCommAty implements LogContract.View {

    /**
     * Photo slots: 0..2 are the face photos, HEAD is the head picture.
     */
    static final int HEAD = 3;
    /**
     * Request code that marks the camera result in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 112;
    /**
     * Choices of the purpose dialog; the chosen text goes into mTxtChoose and is sent as purpose.
     */
    private static final String[] PURPOSES = {"拜访", "面试", "送货", "维修", "其他"};

    @Inject
    LogContract.Presenter logPresenter;

    ImageView mImg1;
    ImageView mImg2;
    ImageView mImg3;
    SwitchButton mSwitchBtn;
    TextView mTxtStart;
    TextView mTxtEnd;
    TextView mTxtChoose;
    ImageView mImgHead;
    EditText mEditWel;
    EditText mEditPhone;
    EditText mEditDanwei;
    EditText mEditRemark;

    /**
     * Visitor id; empty for a new visitor.
     */
    String mVisitorId = "";
    /**
     * Shown as the title and sent as name; a loaded name replaces it only when it is non-empty.
     */
    String mVisitorName = "";
    /**
     * Uploaded picture paths by slot, as the server returned them; null where the slot is empty.
     */
    final String[] mPics = new String[4];
    /**
     * Slot (0..2 or HEAD) the next uploaded picture belongs to. choosePic sets it; upload and the
     * PicModel branch read it, so a result lands in the slot chosen last.
     */
    private int mUpSlot;
    /**
     * Target file of the latest camera capture; onActivityResult uploads it if the file exists.
     */
    private File mTempFile;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_visitor_detail, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return true;
    }

    @Override
    public void initView() {
        // Either extra may be missing, which replaces the empty defaults with null; save then
        // sends a null id or name as "".
        mVisitorId = getIntent().getStringExtra("key_id");
        mVisitorName = getIntent().getStringExtra("key_data");
        setTitleText(mVisitorName);
        setTitleRight("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    public void initData() {
        logPresenter.getVisitorDetail(mVisitorId);
    }

    @Override
    public void onClick(View view) {
        // Click handler for the form; ids not listed here go to the base class.
        switch (view.getId()) {
            case R.id.id_start_time_txt:
                chooseTime(mTxtStart);
                break;
            case R.id.id_end_time_txt:
                chooseTime(mTxtEnd);
                break;
            case R.id.id_choose_mudi_txt:
                new AlertDialog.Builder(aty).setItems(PURPOSES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mTxtChoose.setText(PURPOSES[which]);
                    }
                }).show();
                break;
            // The delete icons clear a slot locally only; the server sees the change when save
            // sends the remaining paths.
            case R.id.id_1_del_img:
                setPic(0, null);
                break;
            case R.id.id_2_del_img:
                setPic(1, null);
                break;
            case R.id.id_3_del_img:
                setPic(2, null);
                break;
            case R.id.id_4_del_img:
                setPic(HEAD, null);
                break;
            case R.id.id_look_pic_txt:
                lookPics();
                break;
            case R.id.id_up_pic_1_linear:
                choosePic(0);
                break;
            case R.id.id_up_pic_2_linear:
                choosePic(1);
                break;
            case R.id.id_up_pic_3_linear:
                choosePic(2);
                break;
            case R.id.id_up_head_rela:
                choosePic(HEAD);
                break;
            // Opens the visit records with this visitor's id and name, and pos 2.
            case R.id.id_look_record_rela:
                Intent intent = new Intent(aty, VisitorRecordAty.class);
                intent.putExtra("pos", 2);
                intent.putExtra("key_id", mVisitorId);
                intent.putExtra("key_data", mVisitorName);
                showActivity(aty, intent);
                break;
            case R.id.id_del_btn:
                // The delete result comes back through updateViewWithTag.
                logPresenter.delVisitor(mVisitorId);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    private void chooseTime(final TextView target) {
        // Day picker limited to one day before now (86,400,000 ms) through 365 days after
        // (31,536,000,000 ms). The 24L and 365L keep these products in long, since 31,536,000,000
        // would overflow an int. The picked millis are written as yyyy-MM-dd in the device's
        // default time zone.
        new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 24L * 60 * 60 * 1000)
                .setMaxMillseconds(System.currentTimeMillis() + 365L * 24 * 60 * 60 * 1000)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        target.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(millseconds)));
                    }
                })
                .build()
                .show(getSupportFragmentManager(), "visitor_time");
    }

    /**
     * Maps a slot to its image view; any value other than 0, 1 or 2 falls through to the head
     * picture.
     */
    private ImageView slotView(int slot) {
        switch (slot) {
            case 0:
                return mImg1;
            case 1:
                return mImg2;
            case 2:
                return mImg3;
            default:
                return mImgHead;
        }
    }

    /**
     * Puts a server path into a slot and shows it; null empties the slot.
     */
    void setPic(int slot, String path) {
        // A path that StringUtils.isEmpty rejects is stored as null, so lookPics and save only
        // ever see empty slots as null.
        mPics[slot] = StringUtils.isEmpty(path) ? null : path;
        ImageView img = slotView(slot);
        if (mPics[slot] == null) {
            img.setImageDrawable(null);
        } else {
            // The view shows the full address built by ImageUtils.setImagePath, while mPics keeps
            // the path as the server sent it.
            com.elvivia.lib_comview.utils.ImageUtils.showRoundImg(aty, ImageUtils.setImagePath(path),
                    R.color.color_f5f5f5, R.color.color_f5f5f5, img);
        }
    }

    /**
     * Collects the filled slots in the order 0, 1, 2, HEAD. The list is handed to
     * ImageDetailsActivity through StaticObjectUtils, not the intent.
     */
    private void lookPics() {
        ArrayList<String> urls = new ArrayList<>();
        for (String pic : mPics) {
            if (pic != null) {
                urls.add(ImageUtils.setImagePath(pic));
            }
        }
        if (urls.isEmpty()) {
            ToastUtils.showShort("暂无照片");
            return;
        }
        StaticObjectUtils.setImageUrls(urls);
        Intent intent = new Intent(aty, ImageDetailsActivity.class);
        intent.putExtra("image_position", 0);
        intent.putExtra("key_type", 2);
        startActivityForResult(intent, 10);
    }

    private void choosePic(int slot) {
        mUpSlot = slot;
        // Asks for one photo. Only the first entry of the returned list is uploaded, and an empty
        // or null list does nothing.
        SelectPhotosManager.getInstance().showPicDialog(aty, 1, new SelectPhotosCallback() {
            @Override
            public void selectPhotosSucceed(int requestCode, List<PhotoInfo> photoList) {
                if (photoList != null && !photoList.isEmpty()) {
                    upload(photoList.get(0).getPhotoPath());
                }
            }

            @Override
            public void selectPhotosFail(int errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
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

    private void takePhotoByCamera() {
        String imageFileName = "ovu" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        mTempFile = new File(PictureUtil.getAlbumDir(), imageFileName);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(aty, "com.yz.ccdemo.ovu.fileProvider", mTempFile));
        } else {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTempFile));
        }
        startActivityForResult(takePictureIntent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The upload runs when the capture file exists; other request codes reach only the base
        // class.
        if (requestCode == REQUEST_CAMERA && mTempFile != null && mTempFile.exists()) {
            upload(mTempFile.getAbsolutePath());
        }
    }

    private void upload(String path) {
        // The head slot and the face slots use different upload calls; the PicModel that
        // updateViewWithTag then receives is stored in mUpSlot.
        if (mUpSlot == HEAD) {
            logPresenter.uploadHeadPic(path);
        } else {
            logPresenter.uploadVisitorPic(path);
        }
    }

    /**
     * Shows a visitor loaded from the server.
     */
    void showVisitor(VisitorListModel model) {
        // The loaded id replaces the one from the intent, so save updates this record.
        mVisitorId = model.getId();
        if (!StringUtils.isEmpty(model.getName())) {
            mVisitorName = model.getName();
            setTitleText(mVisitorName);
        }
        mTxtStart.setText(model.getStartTime());
        mTxtEnd.setText(model.getEndTime());
        mTxtChoose.setText(model.getPurpose());
        mEditWel.setText(model.getWelcome());
        mEditPhone.setText(model.getPhone());
        mEditDanwei.setText(model.getCompany());
        mEditRemark.setText(model.getRemark());
        // The switch is off only when enabled is exactly "0"; "1", any other value or null turns
        // it on.
        mSwitchBtn.setChecked(!TextUtils.equals(model.getEnabled(), "0"));
        // Face photos come as one comma-separated string. "a,b" fills slots 0 and 1 and clears
        // slot 2; parts past the third are ignored, and an empty value clears all three.
        String[] photos = StringUtils.isEmpty(model.getPhoto()) ? new String[0] : model.getPhoto().split(",");
        for (int i = 0; i < HEAD; i++) {
            setPic(i, i < photos.length ? photos[i] : null);
        }
        setPic(HEAD, model.getAvatar());
    }

    /**
     * Sends the form to modifyVisitor; the keys are those of VisitorListModel.
     */
    void save() {
        // Validation order: the phone must pass StringUtils.isMobile, then at least one face photo
        // must be set. The first failure shows a hint and stops the save.
        String phone = mEditPhone.getText().toString().trim();
        if (!StringUtils.isMobile(phone)) {
            SVProgressHUD.showInfoWithStatus(aty, "请输入访客电话");
            return;
        }
        StringBuilder photos = new StringBuilder();
        // Joins the non-null face slots with commas, skipping gaps, so slots {a, null, c} give
        // "a,c".
        for (int i = 0; i < HEAD; i++) {
            if (mPics[i] != null) {
                if (photos.length() > 0) {
                    photos.append(",");
                }
                photos.append(mPics[i]);
            }
        }
        if (photos.length() == 0) {
            SVProgressHUD.showInfoWithStatus(aty, "请上传访客照片");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Every value is sent as a string. A null id or name becomes "", and an empty head slot
        // sends avatar as "".
        params.put("id", mVisitorId == null ? "" : mVisitorId);
        params.put("name", mVisitorName == null ? "" : mVisitorName);
        params.put("phone", phone);
        params.put("photo", photos.toString());
        params.put("avatar", mPics[HEAD] == null ? "" : mPics[HEAD]);
        params.put("startTime", mTxtStart.getText().toString());
        params.put("endTime", mTxtEnd.getText().toString());
        params.put("purpose", mTxtChoose.getText().toString());
        params.put("welcome", mEditWel.getText().toString().trim());
        params.put("company", mEditDanwei.getText().toString().trim());
        params.put("remark", mEditRemark.getText().toString().trim());
        // The switch maps back to "1" or "0", the values showVisitor reads.
        params.put("enabled", mSwitchBtn.isChecked() ? "1" : "0");
        // The project chosen on the way in (ChooseProjectAty), whose visitors FaceRecognitionAty lists.
        params.put("parkId", Session.getProjectId());
        logPresenter.modifyVisitor(params);
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Routing order matters: tag "1" wins over any data type, then PicModel, then
        // VisitorListModel, then the data value "0". Both toast branches close the screen.
        if (TextUtils.equals(tag, "1")) {
            // Saved.
            ToastUtils.showShort("保存成功");
            finish();
        } else if (data instanceof PicModel) {
            // Stores the returned url in the slot that was chosen when the upload started.
            setPic(mUpSlot, ((PicModel) data).getUrl());
        } else if (data instanceof VisitorListModel) {
            showVisitor((VisitorListModel) data);
        } else if ("0".equals(data)) {
            // Deleted.
            ToastUtils.showShort("删除成功");
            finish();
        }
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isToLogin) {
        toLoginActBase(isToLogin);
    }
}
