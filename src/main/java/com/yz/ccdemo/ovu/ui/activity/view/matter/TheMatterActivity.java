/*
 * Builds and submits one report form: event type, urgency, customer details with an appointment
 * time, a place or a scanned device, remarks, a description and up to three time-stamped photos.
 * initView loads the first stored draft MatterModel, or builds defaults, and copies it into fields
 * and views; initListener reads that model, so initView must run first. Choices made on other
 * screens arrive as Rxbus events, while scanner, camera and permission results arrive in
 * onActivityResult. Taps update both the fields and mSaveMatterModel, and saveLocationMatter
 * stores the draft through OrderHandleDao. When rl_tj passes its checks, presenter.uploadPic
 * starts the upload, and the presenter reads the form through the TheMatterContract.View getters.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kyleduo.switchbutton.SwitchButton;
import com.elvivia.lib_comview.utils.NetUtil;
import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.base.basesqlite.OrderHandleDao;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.matter.MatterModel;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.framework.model.remote.WorkunitList;
import com.yz.ccdemo.ovu.framework.model.rxbus.EquipmentId;
import com.yz.ccdemo.ovu.framework.model.rxbus.SelectHome;
import com.yz.ccdemo.ovu.framework.model.rxbus.WorkType;
import com.yz.ccdemo.ovu.ui.activity.contract.TheMatterContract;
import com.yz.ccdemo.ovu.ui.activity.module.TheMatterModule;
import com.yz.ccdemo.ovu.ui.activity.view.OrderWorkAty;
import com.yz.ccdemo.ovu.ui.activity.view.PermissionsActivity;
import com.yz.ccdemo.ovu.ui.activity.view.TheMatterPlaceAty;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderTypeActivity1;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.SelectPhotosCallback;
import com.yz.ccdemo.ovu.utils.SelectPhotosManager;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.LoadingDialogFrament;
import com.yz.ccdemo.ovu.widget.datepicker.DatePicker;
import com.yz.ccdemo.ovu.widget.datepicker.TimePicker;
import com.yz.ccdemo.ovu.widget.dialog.AddressPickerDialogBuilder;
import com.yz.ccdemo.ovu.widget.dialog.DatePickerDialogBuilder;
import com.yz.ccdemo.ovu.widget.loopview.OnItemSelectedListener;

import counterview.yz.com.commonlib.view.galleryfinal.PhotoInfo;
import counterview.yz.com.commonlib.zxing.activity.CaptureActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Implements TheMatterContract.View, so most getters below exist for the presenter to pull form
 * values at upload time rather than for use inside the activity.
 */
public class TheMatterActivity extends BaseActivity implements TheMatterContract.View {

    TextView history;
    ImageView ivBack;
    TextView tvDi;
    TextView tvZ;
    TextView tvG;
    EditText etYzxm;
    EditText etYzdh;
    EditText etYzdz;
    RelativeLayout rlBottom;
    TextView tvDk;
    TextView tvZj;
    TextView tvZf;
    LinearLayout llDk;
    TextView tvName;
    TextView tvBm;
    TextView tvFl;
    TextView tvXh;
    TextView tvAddress;
    ImageView ivCx;
    EditText etBz;
    EditText etMs;
    GridLayout mPicGLayout;
    RelativeLayout rlTj;
    TextView tvYysj;
    TextView tvJt;
    TextView tvGg;
    RelativeLayout rlYysj;
    RelativeLayout rlGdlx;
    TextView tvWorktype;
    ImageView ivCx2;
    TextView tvBshome;
    CoordinatorLayout clMain;
    ImageView ivPz;
    TextView textviewBswz;
    TextView tvProject;
    LinearLayout llSbwz;
    ImageView ivArrow;
    TextView tvRx;
    TextView tvWb;
    TextView tvQt;
    SwitchButton switchbtnIssb;


    // 扫码请求码
    public final static int REQUEST_CODE = 111;
    /**
     * Number of picture slots in mPicGLayout, read in initView before the first setPicLayout;
     * every redraw hides and empties exactly this many slots. Thumbnails are added inside the
     * slots, not to the grid itself, so the count does not grow.
     */
    private int mIntPicLayoutChildCount = 0;
    @Inject
    TheMatterContract.Presenter presenter;
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Project names from the presenter, kept index-aligned with parkids: the project picker uses
     * one position to read a name here and an id there, so both lists need the same length and
     * order.
     */
    private List<String> addressDatas;
    /**
     * Starts from Session.getProjectId() in initView and is replaced by setParkId or by the
     * project picker, which both also write it back to Session; it is sent as PARK_ID to the
     * equipment location screen and returned by getPARK_ID.
     */
    private String PARKID = null;
    private List<String> parkids = new ArrayList<>();
    /**
     * selectDate is the display form built by the date wheel (month-day plus weekday text),
     * selectDate2 is the zero-padded year-month-day used by getEXEC_DATE, and selectTime is
     * hour:minute with only the minute padded; all three are restored from and saved to the draft.
     */
    private String addressId, selectDate, selectDate2;
    private String selectTime;
    /**
     * Formatters for the default draft values in initView: simpleDateMonth and simpletime give the
     * shown appointment text, simpleyear and simpletime give the two parts of the execution date.
     */
    private SimpleDateFormat simpleyear = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat simpletime = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat simpleDateMonth = new SimpleDateFormat("MM-dd");
    /**
     * Paths of the stamped copies, in display order; setPicLayout draws one slot per entry, and
     * the photo dialog is asked for 3 minus the current size, so the grid holds at most three
     * pictures plus an add slot.
     */
    private ArrayList<String> showPics = new ArrayList<>();


    /**
     * Work-order type id, set from the draft or a WorkType event; getWORKTYPE_ID turns null into
     * an empty string so the submit check rejects it.
     */
    private String worktypeId = null;
    /**
     * Urgency code: "0" highlights tvDi, "1" tvZ and "2" tvG, both in showUrgent and in the click
     * handlers; it stays "0" when the draft has none.
     */
    private String IMPORTENT_LEVEL = "0";
    /**
     * Event type code: "0" is tvZj, "1" is tvDk (which also shows llDk), "9" is tvZf or tvQt, "2"
     * is tvRx and "3" is tvWb; only "1" makes a house selection mandatory on submit.
     */
    private String EVENT_TYPE = "0";

    /**
     * Location ids filled from the draft or from a SelectHome event; houseId is the one the submit
     * check needs for event type "1" outside device mode, and place is the readable text built
     * from the same event.
     */
    private String stageId = "", floorId, houseId, place;
    private SelectHome select;
    /**
     * Mirrors switchbtnIssb: true sends the location button to SelectEquipmentLocationActivity and
     * makes equipmentID mandatory on submit.
     */
    private boolean isSbRw = false;
    private EquipmentId equipmentId;
    /**
     * Equipment id as a string; it comes from the draft, an EquipmentId event or setEquipmentInfo
     * after a scan. An empty value means no device is chosen.
     */
    private String equipmentID = "";
    /**
     * Both are cleared when the appointment dialog opens and set by the date and time wheel
     * listeners, so the OK button knows whether the date, only the time, or nothing changed.
     */
    private boolean isMonthLoop, isTimeLoop;
    private LoadingDialogFrament loadingDialogFrament;
    /**
     * Rxbus subscription created in initListener and ended in onDestroy, so events stop reaching
     * this activity once it is destroyed.
     */
    private Disposable disposable;

    /**
     * latitude_/longitude_ are the coordinates reported for the matter. The switch listener copies
     * the device pair (_1) or the place pair (_2) into them at the moment the switch changes, so a
     * later event updates only its own pair until the switch flips again.
     */
    private String latitude_ = "", longitude_ = "";
    private String latitude_1 = "", longitude_1 = "";
    private String latitude_2 = "", longitude_2 = "";
    /**
     * The draft model: created or loaded in initView, changed directly by the type, urgency,
     * guest-type and switch handlers, and completed from the form fields by saveLocationMatter
     * before it is stored.
     */
    private MatterModel mSaveMatterModel;

    /**
     * Device coordinates, set by an EquipmentId event or setEquipmentInfo; they stay empty strings
     * until one of those runs.
     */
    @Override
    public String getLatitude_1() {
        return latitude_1;
    }

    @Override
    public String getLongitude_1() {
        return longitude_1;
    }

    /**
     * Place coordinates taken from the last SelectHome event; they stay empty strings until one
     * arrives.
     */
    @Override
    public String getLatitude_2() {
        return latitude_2;
    }

    @Override
    public String getLongitude_2() {
        return longitude_2;
    }

    public void setLongitude_2(String longitude_2) {
        this.longitude_2 = longitude_2;
    }

    public DatePicker.OnChangeListener getDp_onchanghelistener() {
        return dp_onchanghelistener;
    }

    public void setDp_onchanghelistener(DatePicker.OnChangeListener dp_onchanghelistener) {
        this.dp_onchanghelistener = dp_onchanghelistener;
    }


    /**
     * 拍照功能用到的字段
     */
    public final static int PermissionsCode = 0;
    /**
     * Camera output file. onSaveInstanceState writes its path and onCreate reads it back, so the
     * result for request 112 can still find the file if the activity was recreated while the
     * camera was open.
     */
    private File tempFile;
    /**
     * 图片路径
     */
    private String mCurrentPhotoPath;
    /**
     * Opens the shared photo dialog, asking for at most 3 minus the current picture count: with
     * one picture shown, the picker may return two more. The callback also sends permission
     * requests and the camera choice back into this activity.
     */
    View.OnClickListener showPicDialogListener_yyzz = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SelectPhotosManager.getInstance().showPicDialog(mActivity, (3 - showPics.size()), new SelectPhotosCallback() {
                @Override
                public void selectPhotosSucceed(int requestCode, List<PhotoInfo> resultList) {
                    // 选择图片成功回调
                    if (resultList != null) {


                        // Each picked file is straightened in place first: when the EXIF rotation
                        // is nonzero, the bitmap is decoded, rotated and saved over the original
                        // path, so the stamped copy below is made from the upright image.
                        for (int i = 0; i < resultList.size(); i++) {
                            PhotoInfo photoInfo = resultList.get(i);
                            String imagePath = photoInfo.getPhotoPath();
                            float f = ImageUtils.readPictureDegree(imagePath);
                            if (f != 0) {
                                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                                Bitmap rotateBitmap = ImageUtils.setRotate(bitmap, f);
                                ImageUtils.saveBmpToPath(rotateBitmap, imagePath);
                            }
                            // flag 0 stamps the picker's photo time, or the fixed unknown-time
                            // text when that is empty; an empty return means the copy could not be
                            // written, and that picture is skipped.
                            String path = addWater(imagePath, photoInfo.getPhotoTime(), 0);
                            if (!StringUtils.isEmpty(path)) {
                                showPics.add(path);
                            }

                        }
                        // One redraw after the whole batch instead of one per picture.
                        setPicLayout();
                    }
                }

                @Override
                public void selectPhotosFail(int requestCode, String errorMsg) {
                    // 选择图片失败回调
                    ToastUtils.showShort(errorMsg);
                }

                @Override
                public void startPermissionsActivity() {
                    startPermissionsActivitySelf();
                }

                @Override
                public void takePhoto() {
                    takePhotoByCamera();
                }
            });
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file path saved by onSaveInstanceState; without it, a recreated
        // activity would have a null tempFile and request 112 would return without adding the
        // photo.
        if (savedInstanceState != null && savedInstanceState.getString("tempFile") != null) {
            tempFile = new File(savedInstanceState.getString("tempFile"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getAbsolutePath());
        }
    }

    /**
     * Styles the tvDk / tvZj / tvZf group to match EVENT_TYPE; only "1" shows llDk and refreshes
     * it through showDk. Values other than "0", "1" and "9" leave these buttons as they are.
     */
    public void showMatterType() {
        if (TextUtils.equals("1", EVENT_TYPE)) {
            llDk.setVisibility(View.VISIBLE);
            showDk();
            tvDk.setBackgroundResource(R.drawable.tv_bg);
            tvDk.setTextColor(getResources().getColor(R.color.status_bar));

            tvZf.setBackgroundResource(R.color.color_F);
            tvZf.setTextColor(getResources().getColor(R.color.color_cccccc));

            tvZj.setBackgroundResource(R.color.color_F);
            tvZj.setTextColor(getResources().getColor(R.color.color_cccccc));

        } else if (TextUtils.equals("0", EVENT_TYPE)) {
            llDk.setVisibility(View.GONE);
            tvZj.setBackgroundResource(R.drawable.tv_bg);
            tvDk.setBackgroundResource(R.color.color_F);
            tvZf.setBackgroundResource(R.color.color_F);
            tvZj.setTextColor(getResources().getColor(R.color.status_bar));
            tvDk.setTextColor(getResources().getColor(R.color.color_cccccc));
            tvZf.setTextColor(getResources().getColor(R.color.color_cccccc));

        } else if (TextUtils.equals("9", EVENT_TYPE)) {
            llDk.setVisibility(View.GONE);
            tvDk.setBackgroundResource(R.color.color_F);
            tvDk.setTextColor(getResources().getColor(R.color.color_cccccc));

            tvZj.setBackgroundResource(R.color.color_F);
            tvZj.setTextColor(getResources().getColor(R.color.color_cccccc));

            tvZf.setBackgroundResource(R.drawable.tv_bg);
            tvZf.setTextColor(getResources().getColor(R.color.status_bar));

        }
    }

    /**
     * Fills the llDk section from the draft: guest_type "1" highlights tvJt and shows the
     * appointment row, while any other value, null included, highlights tvGg and hides the row. An
     * empty name or phone leaves its field with a hint; otherwise the stored value is written in.
     */
    public void showDk() {
        if (TextUtils.equals("1", mSaveMatterModel.getGuest_type())) {

            rlYysj.setVisibility(View.VISIBLE);
            tvJt.setBackgroundResource(R.drawable.tv_bg);
            tvJt.setTextColor(getResources().getColor(R.color.status_bar));

            tvGg.setBackgroundResource(R.color.color_F);
            tvGg.setTextColor(getResources().getColor(R.color.color_cccccc));

        } else {

            tvGg.setBackgroundResource(R.drawable.tv_bg);
            tvGg.setTextColor(getResources().getColor(R.color.status_bar));

            tvJt.setBackgroundResource(R.color.color_F);
            tvJt.setTextColor(getResources().getColor(R.color.color_cccccc));

            rlYysj.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(mSaveMatterModel.getGuest_name())) {
            etYzxm.setHint("请填写业主姓名");
        } else {
            etYzxm.setText(mSaveMatterModel.getGuest_name());
        }
        if (StringUtils.isEmpty(mSaveMatterModel.getGuest_phone())) {
            etYzdh.setHint("请填写业主电话");
        } else {
            etYzdh.setText(mSaveMatterModel.getGuest_phone());
        }

        // Shows the stored appointment text; the dialog's time-only update later rewrites this
        // text by its last five characters.
        tvYysj.setText(mSaveMatterModel.getGuest_time());
    }

    /**
     * Same pattern as showMatterType for urgency: exactly one of tvDi, tvZ and tvG is highlighted
     * for "0", "1" or "2", and any other value changes nothing.
     */
    public void showUrgent() {
        if (TextUtils.equals("0", mSaveMatterModel.getUrgent_type())) {
            tvDi.setBackgroundResource(R.drawable.tv_bg);
            tvDi.setTextColor(getResources().getColor(R.color.status_bar));

            tvZ.setBackgroundResource(R.color.color_F);
            tvZ.setTextColor(getResources().getColor(R.color.color_cccccc));

            tvG.setBackgroundResource(R.color.color_F);
            tvG.setTextColor(getResources().getColor(R.color.color_cccccc));
        } else if (TextUtils.equals("1", mSaveMatterModel.getUrgent_type())) {
            tvZ.setBackgroundResource(R.drawable.tv_bg);
            tvZ.setTextColor(getResources().getColor(R.color.status_bar));

            tvG.setBackgroundResource(R.color.color_F);
            tvG.setTextColor(getResources().getColor(R.color.color_cccccc));

            tvDi.setBackgroundResource(R.color.color_F);
            tvDi.setTextColor(getResources().getColor(R.color.color_cccccc));
        } else if (TextUtils.equals("2", mSaveMatterModel.getUrgent_type())) {
            tvG.setBackgroundResource(R.drawable.tv_bg);
            tvG.setTextColor(getResources().getColor(R.color.status_bar));

            tvZ.setBackgroundResource(R.color.color_F);
            tvZ.setTextColor(getResources().getColor(R.color.color_cccccc));

            tvDi.setBackgroundResource(R.color.color_F);
            tvDi.setTextColor(getResources().getColor(R.color.color_cccccc));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(mActivity, R.color.bk);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the Rxbus subscription made in initListener.
        disposable.dispose();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_the_matter);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Read once; it supplies the default draft values below and the starting day, hour and
        // minute each time the appointment dialog opens, so those start values reflect when the
        // screen was created, not when it is tapped.
        calendar = Calendar.getInstance();

        // Only the first stored matter is used as the draft; an empty result means there is no
        // draft, and fresh defaults are built.
        final List<MatterModel> matterModels = OrderHandleDao.getInstance().findMatters();
        if (matterModels.isEmpty()) {
            mSaveMatterModel = new MatterModel();
            // Default appointment text: MM-dd, a space, the weekday text from
            // DatePicker.getDayOfWeekCN, then HH:mm. The time is the last five characters here,
            // and the dialog's time-only update relies on that.
            mSaveMatterModel.setGuest_time(simpleDateMonth.format(new Date(System.currentTimeMillis())) + " " + DatePicker.getDayOfWeekCN(calendar.get(Calendar.DAY_OF_WEEK)) + simpletime.format(new Date(System.currentTimeMillis())));
            // Calendar.MONTH is zero-based, hence the +1. Month and day are not padded, so month
            // index 2 with day 5 becomes 3-5, followed by the weekday text.
            mSaveMatterModel.setSelect_data(calendar.get(Calendar.MONTH) + 1 + "-" + calendar.get(Calendar.DATE) + " " + DatePicker.getDayOfWeekCN(calendar.get(Calendar.DAY_OF_WEEK)));
            // Default execution date and time, the two parts getEXEC_DATE joins.
            mSaveMatterModel.setSelect_data2(simpleyear.format(new Date(System.currentTimeMillis())));
            mSaveMatterModel.setSelect_time(simpletime.format(new Date(System.currentTimeMillis())));
        } else {
            mSaveMatterModel = matterModels.get(0);
        }
        // The place label is overwritten only when the draft has a value, so the layout's own text
        // remains otherwise.
        if (!StringUtils.isEmpty(mSaveMatterModel.getMatter_place())) {
            tvBshome.setText(mSaveMatterModel.getMatter_place());
        }

        etYzxm.setText(mSaveMatterModel.getGuest_name());
        etYzdh.setText(mSaveMatterModel.getGuest_phone());
        // The draft's matter type; bsType "2" replaces it with "9" below.
        EVENT_TYPE = mSaveMatterModel.getMatter_type();
        worktypeId = mSaveMatterModel.getWork_type_id();
        equipmentID = mSaveMatterModel.getDevice_code_id();
        PARKID = Session.getProjectId();
        stageId = mSaveMatterModel.getStageId();
        floorId = mSaveMatterModel.getFloorId();
        houseId = mSaveMatterModel.getHouseId();

        etBz.setText(mSaveMatterModel.getDetail_place());
        etMs.setText(mSaveMatterModel.getMatter_desc());
        if (!StringUtils.isEmpty(mSaveMatterModel.getSave_pic())) {
            // The draft keeps picture paths as one comma-joined string (see saveLocationMatter);
            // splitting it rebuilds the list.
            showPics.addAll(Arrays.asList(mSaveMatterModel.getSave_pic().split(",")));
        }
        selectDate = mSaveMatterModel.getSelect_data();
        selectDate2 = mSaveMatterModel.getSelect_data2();
        selectTime = mSaveMatterModel.getSelect_time();
        loadingDialogFrament = new LoadingDialogFrament();
        // Report mode read from the "BsModule" preferences file, defaulting to "1". Mode "2" shows
        // the tvRx / tvWb / tvQt group and hides the tvDk / tvZj / tvZf group; mode "1" does the
        // reverse and styles the choice through showMatterType. Any other value leaves both groups
        // as the layout defines them.
        bsType = App.getgAppContext().getSharedPreferences("BsModule", MODE_PRIVATE).getString("BsModule", "1");

        Log.e(TAG, "onCreate: bsType" + bsType);
        if (bsType == null) {
            Log.e(TAG, "initView: bstype3" + bsType);
            bsType = "1";
        }
        EVENT_TYPE = mSaveMatterModel.getMatter_type();
        if (bsType.equals("2")) {
            Log.e(TAG, "initView: bstype1" + bsType);
            tvDk.setVisibility(View.GONE);
            tvZj.setVisibility(View.GONE);
            tvZf.setVisibility(View.GONE);
            llDk.setVisibility(View.GONE);
            tvRx.setVisibility(View.VISIBLE);
            tvWb.setVisibility(View.VISIBLE);
            tvQt.setVisibility(View.VISIBLE);
            // Mode "2" always starts at type "9", whatever the draft held; no button style is
            // changed here.
            EVENT_TYPE = "9";
        } else if (bsType.equals("1") | (bsType == null)) {
            Log.e(TAG, "initView: bstype2" + bsType);
            tvRx.setVisibility(View.GONE);
            tvWb.setVisibility(View.GONE);
            tvQt.setVisibility(View.GONE);
            tvDk.setVisibility(View.VISIBLE);
            tvZj.setVisibility(View.VISIBLE);
            llDk.setVisibility(View.GONE);
            tvZf.setVisibility(View.VISIBLE);
            showMatterType();
        }
        tvWorktype.setText(mSaveMatterModel.getWork_type());
        // An empty stored urgency keeps the default "0".
        if (!StringUtils.isEmpty(mSaveMatterModel.getUrgent_type())) {
            IMPORTENT_LEVEL = mSaveMatterModel.getUrgent_type();
        }
        showUrgent();
        tvProject.setText(StringUtils.isEmpty(Session.getProjectName()) ? "选择项目" : Session.getProjectName());
        // Must be read before setPicLayout, which uses it to reset the slots.
        mIntPicLayoutChildCount = mPicGLayout.getChildCount();
        setPicLayout();

    }

    /**
     * Rebuilds the picture grid from showPics. Every slot is hidden and emptied first; then slots
     * 0 to size-1 get a thumbnail and, while fewer than three pictures exist, slot size gets the
     * add view. For example, two pictures fill slots 0 and 1 with the add view in slot 2, three
     * fill every slot with no add view, and none shows only the add view in slot 0.
     */
    public void setPicLayout() {
        for (int i = 0; i < mIntPicLayoutChildCount; i++) {
            RelativeLayout child = (RelativeLayout) mPicGLayout.getChildAt(i);
            if (child != null) {
                child.setVisibility(View.GONE);
                child.removeAllViews();
            }
        }

        int size = showPics.size();
        if (size == 0) {
            RelativeLayout child = (RelativeLayout) mPicGLayout.getChildAt(0);
            child.setVisibility(View.VISIBLE);
            View dynamicChild = getPicLayoutChildForYyzz(null, 0);
            if (dynamicChild != null) {
                child.addView(dynamicChild);
            }
        } else if (size > 0) {
            for (int i = 0; i < size; i++) {
                // Thumbnails load file URIs built from the stored local paths.
                Uri uri = Uri.fromFile(new File(showPics.get(i)));
                RelativeLayout child = (RelativeLayout) mPicGLayout.getChildAt(i);
                child.setVisibility(View.VISIBLE);
                final View dynamicChild = getPicLayoutChildForYyzz(uri, i);
                if (dynamicChild != null) {
                    child.addView(dynamicChild);
                }
            }
            if (size < 3) {
                RelativeLayout child = (RelativeLayout) mPicGLayout.getChildAt(size);
                child.setVisibility(View.VISIBLE);
                final View dynamicChild = getPicLayoutChildForYyzz(null, size);
                if (dynamicChild != null) {
                    child.addView(dynamicChild);
                }
            }
        }
    }

    /**
     * Opens ImageDetailsActivity at the tapped index under request code 10; the path list itself
     * goes through StaticObjectUtils before this call, not in the intent.
     */
    private void toDetailPreAct(int position) {
        Intent intent = new Intent(mContext, ImageDetailsActivity.class);
        intent.putExtra("image_position", position);
        intent.putExtra("key_type", 1);
        startActivityForResult(intent, 10);//进入图片详情页
        overridePendingTransitionEnter();
    }

    /**
     * Builds the content of one slot. A non-null uri gives a thumbnail that opens the detail view,
     * plus a delete button; a null uri gives the camera icon wired to showPicDialogListener_yyzz.
     * The listeners capture pos, which stays correct because every change to showPics is followed
     * by a full setPicLayout that rebuilds all slots with fresh positions.
     */
    private View getPicLayoutChildForYyzz(Uri uri, final int pos) {
        View convertView = View.inflate(mContext, R.layout.item_send_dynamic_img, null);
        ImageView ivImg = (ImageView) convertView.findViewById(R.id.send_img);
        ImageView ivDel = (ImageView) convertView.findViewById(R.id.del_img);
        ivDel.setVisibility(View.GONE);
        ivImg.setVisibility(View.GONE);
        if (uri != null) {
            ivDel.setVisibility(View.VISIBLE);
            ivImg.setVisibility(View.VISIBLE);
            Glide.with(mActivity)
                    .load(uri)// 加载图片
                    .centerCrop() // 进行中心切图
                    .placeholder(R.drawable.loding)
                    .crossFade().into(ivImg);
            Glide.with(mActivity)
                    .load(R.drawable.ic_delete_photo)
                    .centerCrop()
                    .crossFade().into(ivDel);
            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //进入图片详情页
                    StaticObjectUtils.setImageUrls(showPics);
                    toDetailPreAct(pos);
                }
            });

            // Deleting removes the entry at the captured position and redraws; with a single
            // picture the list is cleared, which has the same result as removing index 0.
            ivDel.setOnClickListener(v -> {
                if (showPics.size() == 1) {
                    showPics.clear();
                } else {
                    showPics.remove(pos);
                }
                setPicLayout();
            });
        } else {
            ivDel.setVisibility(View.GONE);
            ivImg.setVisibility(View.VISIBLE);
            Glide.with(mActivity)
                    .load(R.mipmap.camera)// 加载图片
                    .centerCrop() // 进行中心切图
                    .error(R.drawable.loding)
                    .into(ivImg);
            ivImg.setOnClickListener(showPicDialogListener_yyzz);
        }
        return convertView;
    }

    /**
     * Makes a stamped copy of an image: it decodes a reduced bitmap with
     * DeviceUtil.getSmallBitmap, draws the time text on it, and writes it as JPEG at quality 90 to
     * the album directory under "small_" plus the source name, so a source named ovu1.jpg becomes
     * small_ovu1.jpg there. It returns that path, or an empty string if writing fails.
     */
    public String addWater(String imgPath, String time, int flag) {

        File file = new File(imgPath);
        Bitmap originBitmap = DeviceUtil.getSmallBitmap(imgPath);

        // With no time given, flag 1 (camera) stamps the current time as yyyyMMdd HH:mm:ss, and
        // any other flag stamps the fixed unknown-time text.
        if (StringUtils.isEmpty(time)) {
            if (flag == 1) {
                SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
                time = simpleFormat.format(new Date(System.currentTimeMillis()));
            } else {
                time = "时间未知";
            }

        }
        Bitmap desBitmap = ImageUtils.addWatermarkBitmap(originBitmap, time, originBitmap.getWidth(), originBitmap.getHeight());
        try {
            FileOutputStream out = new FileOutputStream(new File(PictureUtil.getAlbumDir(), "small_" + file.getName()));
            desBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        // The output path depends only on the source file name, so stamping the same name twice
        // overwrites the earlier copy.
        return new File(PictureUtil.getAlbumDir(), "small_" + file.getName()).toString();
    }

    @Override
    public void initData() {

        // Starts the project list request; the results come back through setLoopViewDatas,
        // getParkIdList, setProject and setParkId.
        presenter.getParkList(getToken());
    }

    @Override
    public void showLoadingDialog() {

        // Making rlTj unclickable while the dialog shows blocks a second submit tap;
        // dismissLoadingDialog makes it clickable again.
        rlTj.setClickable(false);
        loadingDialogFrament.show(getSupportFragmentManager(), "loadingdialog");
    }

    @Override
    public void dismissLoadingDialog() {
        // Skips the dismiss when the activity is finishing or the dialog fragment is detached or
        // being removed; the work is posted with runOnUiThread so the view changes run on the main
        // thread whatever thread calls this.
        if (!isFinishing() && !loadingDialogFrament.isDetached() && !loadingDialogFrament.isRemoving()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rlTj.setClickable(true);
                    loadingDialogFrament.dismiss();
                }
            });

        }

    }

    @Override
    public String getRemarks() {
        // The empty check only maps an empty value to ""; any other text is returned unchanged,
        // spaces included.
        return StringUtils.isEmpty(etBz.getText().toString()) ? "" : etBz.getText().toString();
    }

    @Override
    public String getDESCRIPTION() {
        return StringUtils.isEmpty(etMs.getText().toString()) ? "" : etMs.getText().toString();

    }


    @Override
    public String getEquipmentId() {
        return equipmentID;
    }

    /**
     * Applies the equipment details requested after a QR scan: it stores the device id and
     * coordinates and fills the device labels, using "" for any missing part. The location joins
     * stage, floor and house names with no separator, and null data changes nothing.
     */
    @Override
    public void setEquipmentInfo(EquipmentDetail data) {
        if (data != null) {
            latitude_1 = data.getLatitude_();
            longitude_1 = data.getLongitude_();
            equipmentID = String.valueOf(data.getId());
            String bm = TextUtils.isEmpty(data.getEquip_code()) ? "" : data.getEquip_code();
            String name = TextUtils.isEmpty(data.getName()) ? "" : data.getName();
            String fl = TextUtils.isEmpty(data.getType_name()) ? "" : data.getType_name();
            String xh = TextUtils.isEmpty(data.getModel_name()) ? "" : data.getModel_name();
            String address = TextUtils.isEmpty(data.getStage_name()) ? "" : data.getStage_name();
            address += TextUtils.isEmpty(data.getFloor_name()) ? "" : data.getFloor_name();
            address += TextUtils.isEmpty(data.getHouse_name()) ? "" : data.getHouse_name();

            tvBm.setText("设备编码:" + bm);
            tvName.setText("设备名称:" + name);
            tvFl.setText("分类:" + fl);
            tvXh.setText("型号:" + xh);
            tvAddress.setText("位置:" + address);
        }
    }

    @Override
    public void initListener() {
        // One subscription handles three event types from Rxbus: WorkType sets the work-order
        // type, SelectHome sets the place and its coordinates, and EquipmentId sets the device and
        // its coordinates. Other event types are ignored.
        disposable = Rxbus.getDefault().toObservable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof WorkType) {
                    tvWorktype.setText(((WorkType) o).getWorkType());
                    worktypeId = ((WorkType) o).getWorkTypeId();

                } else if (o instanceof SelectHome) {
                    addressId = ((SelectHome) o).getId();
                    stageId = ((SelectHome) o).getStageId();
                    floorId = ((SelectHome) o).getFloorId();
                    houseId = ((SelectHome) o).getHouseId();
                    select = ((SelectHome) o);
                    latitude_2 = select.getLatitude_();
                    longitude_2 = select.getLongitude_();
                    // Readable place text built from the SelectHome parts with unit, floor and
                    // number suffixes; for example, unit 2, floor 5 and house 501 end in
                    // 2单元5层501号. It is shown in tvBshome, from where saveLocationMatter copies it
                    // into the draft.
                    place = select.getStageName() + select.getBuildName() + select.getUnitNo() + "单元"
                            + select.getGroundNo() + "层" + select.getHouseCode() + "号";
                    tvBshome.setText(place);
                } else if (o instanceof EquipmentId) {
                    equipmentID = ((EquipmentId) o).getId();
                    tvBm.setText("设备编码:" + ((EquipmentId) o).getBm());
                    tvName.setText("设备名称:" + ((EquipmentId) o).getName());
                    tvFl.setText("分类:" + ((EquipmentId) o).getFl());
                    tvXh.setText("型号:" + ((EquipmentId) o).getXh());
                    tvAddress.setText("位置:" + ((EquipmentId) o).getAddress());
                    equipmentId = ((EquipmentId) o);
                    latitude_1 = equipmentId.getLatitude_();
                    longitude_1 = equipmentId.getLongitude_();
                }
            }
        });
        // Turning device mode on shows the scan button and device panel, hides the place label and
        // takes the device coordinates; turning it off does the reverse and takes the place
        // coordinates. The choice is also written to the draft as "1" or "0".
        switchbtnIssb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isSbRw = true;
                    textviewBswz.setText("选择设备位置");
                    ivCx.setVisibility(View.VISIBLE);
                    llSbwz.setVisibility(View.VISIBLE);
                    tvBshome.setVisibility(View.GONE);
                    latitude_ = latitude_1;
                    longitude_ = longitude_1;
                    mSaveMatterModel.setIs_device_task("1");
                } else {
                    isSbRw = false;
                    textviewBswz.setText("报事位置");
                    llSbwz.setVisibility(View.GONE);
                    tvBshome.setVisibility(View.VISIBLE);
                    ivCx.setVisibility(View.GONE);
                    latitude_ = latitude_2;
                    longitude_ = longitude_2;
                    mSaveMatterModel.setIs_device_task("0");
                }
            }
        });
        // The listener is registered before setChecked, so a draft saved in device mode goes
        // through the same view and coordinate setup as a tap.
        isSbRw = TextUtils.equals("1", mSaveMatterModel.getIs_device_task());
        switchbtnIssb.setChecked(isSbRw);
    }

    @Override
    public void setupActivityComponent() {

        // Injects presenter and sharedPreferences through TheMatterModule; both are null until
        // this runs, and initData and getToken depend on them.
        App.getAppComponent()
                .plus(new TheMatterModule(this))
                .inject(this);
    }

    /**
     * Copies the current form into the draft and stores it through OrderHandleDao. Type, urgency,
     * guest type and device mode are not read here because the click and switch handlers already
     * wrote them into mSaveMatterModel. Device labels are saved as displayed, label prefix
     * included.
     */
    public void saveLocationMatter() {
        mSaveMatterModel.setGuest_name(getCUSTOMER_NAME());
        mSaveMatterModel.setGuest_phone(getCUSTOMER_PHONE());
        mSaveMatterModel.setGuest_time(tvYysj.getText().toString().trim());
        mSaveMatterModel.setSelect_data(selectDate);
        mSaveMatterModel.setSelect_data2(selectDate2);
        mSaveMatterModel.setSelect_time(selectTime);
        mSaveMatterModel.setWork_type(tvWorktype.getText().toString().trim());
        mSaveMatterModel.setWork_type_id(getWORKTYPE_ID());
        mSaveMatterModel.setMatter_place(tvBshome.getText().toString().trim());
        mSaveMatterModel.setAddressId(addressId);
        mSaveMatterModel.setStageId(stageId);
        mSaveMatterModel.setFloorId(floorId);
        mSaveMatterModel.setHouseId(houseId);
        mSaveMatterModel.setPlace(place);
        mSaveMatterModel.setDevice_code_id(getEquipmentId());
        mSaveMatterModel.setDevice_code(tvBm.getText().toString().trim());
        mSaveMatterModel.setDevice_name(tvName.getText().toString().trim());
        mSaveMatterModel.setDevice_type(tvFl.getText().toString().trim());
        mSaveMatterModel.setDevice_model(tvXh.getText().toString().trim());
        mSaveMatterModel.setDetail_place(getRemarks());
        mSaveMatterModel.setMatter_desc(getDESCRIPTION());
        // Non-empty paths are joined with commas and the trailing comma is dropped, so [a, b]
        // gives "a,b", which initView splits back into the list.
        if (!showPics.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < showPics.size(); i++) {
                String element = showPics.get(i);

                if (!StringUtils.isEmpty(element)) {
                    stringBuilder.append(element + ",");
                }
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            mSaveMatterModel.setSave_pic(stringBuilder.toString());
        }
        OrderHandleDao.getInstance().insertHandleMatterId(mSaveMatterModel);
        ToastUtils.showShort("保存成功");
    }


    /**
     * Single click dispatcher for the screen's views, switching on the view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransitionOut();
                break;
            case R.id.id_save_baoshi_img:
                saveLocationMatter();
                break;
            case R.id.iv_cx:
                // Starts the QR scanner with REQUEST_CODE; onActivityResult parses its result once
                // the result code is RESULT_OK.
                Intent intent3 = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent3, REQUEST_CODE);
                overridePendingTransitionEnter();
                break;

            case R.id.iv_cx2:
                Intent intent4 = null;
                // The location chooser follows the switch: device mode opens the equipment
                // location screen for the current project, otherwise the place screen opens. Both
                // start without a request code, so nothing comes back through onActivityResult.
                if (isSbRw) {
                    intent4 = new Intent(mContext, SelectEquipmentLocationActivity.class);
                    intent4.putExtra("PARK_ID", PARKID);
                } else {
                    intent4 = new Intent(mContext, TheMatterPlaceAty.class);
                }
                startActivity(intent4);
                overridePendingTransitionEnter();
                break;
            //工单类型
            case R.id.rl_gdlx:
                Intent intent1 = new Intent(mContext, WorkOrderTypeActivity1.class);
                startActivity(intent1);
                overridePendingTransitionEnter();
                break;
            // Opens the appointment picker. Both change flags are cleared, and the start values
            // come from the calendar read in initView. On OK, a date change rewrites the whole
            // text as selectDate + selectTime; a time-only change keeps all but the last five
            // characters and appends the new time, so ...14:30 becomes ...16:45; with no change
            // the text stays.
            case R.id.et_yysj:
                isMonthLoop = false;
                isTimeLoop = false;
                currentDay = calendar.get(Calendar.DATE);
                currentMinute = calendar.get(Calendar.MINUTE);
                currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                selectDay = currentDay;
                selectMinute = currentMinute;
                selectHour = currentHour;
                DatePickerDialogBuilder datePickerDialogBuilder1 = DatePickerDialogBuilder.getInstance(mContext);
                datePickerDialogBuilder1.isCancelable(false);
                datePickerDialogBuilder1.setDateOnChangeListener(dp_onchanghelistener);
                datePickerDialogBuilder1.setTimeOnChangeListener(tp_onchanghelistener);
                datePickerDialogBuilder1.setCancel(v3 -> datePickerDialogBuilder1.dismiss()).
                        setOk(v3 -> {
                            if (isMonthLoop) {
                                tvYysj.setText(selectDate + selectTime);
                            }
                            if (!isMonthLoop && isTimeLoop) {
                                tvYysj.setText(tvYysj.getText().toString().substring(0, tvYysj.getText().toString().length() - 5) + selectTime);
                            }

                            datePickerDialogBuilder1.dismiss();
                        }).show();
                break;
            // Guest type "1" shows the appointment row; showDk then repaints the same state and
            // reloads name and phone from the draft.
            case R.id.tv_jt:
                mSaveMatterModel.setGuest_type("1");
                rlYysj.setVisibility(View.VISIBLE);
                tvJt.setBackgroundResource(R.drawable.tv_bg);
                tvJt.setTextColor(getResources().getColor(R.color.status_bar));
                tvGg.setBackgroundResource(R.color.color_F);
                tvGg.setTextColor(getResources().getColor(R.color.color_cccccc));
                showDk();
                break;
            // Guest type "2" hides the appointment row, and showDk repaints the same state.
            case R.id.tv_gg:
                mSaveMatterModel.setGuest_type("2");
                tvGg.setBackgroundResource(R.drawable.tv_bg);
                tvGg.setTextColor(getResources().getColor(R.color.status_bar));
                tvJt.setBackgroundResource(R.color.color_F);
                tvJt.setTextColor(getResources().getColor(R.color.color_cccccc));
                rlYysj.setVisibility(View.GONE);
                showDk();

                break;
            // Type "1" opens the llDk section with the draft's guest details.
            case R.id.tv_dk:
                EVENT_TYPE = "1";
                mSaveMatterModel.setMatter_type(EVENT_TYPE);
                showDk();
                llDk.setVisibility(View.VISIBLE);
                tvDk.setBackgroundResource(R.drawable.tv_bg);
                tvDk.setTextColor(getResources().getColor(R.color.status_bar));

                tvZf.setBackgroundResource(R.color.color_F);
                tvZf.setTextColor(getResources().getColor(R.color.color_cccccc));

                tvZj.setBackgroundResource(R.color.color_F);
                tvZj.setTextColor(getResources().getColor(R.color.color_cccccc));
                break;
            // The tvRx / tvWb / tvQt group is the mode "2" set; each button stores its code in
            // EVENT_TYPE and in the draft, then highlights itself.
            case R.id.tv_rx:
                //入室
                EVENT_TYPE = "2";
                mSaveMatterModel.setMatter_type(EVENT_TYPE);
                tvRx.setTextColor(getResources().getColor(R.color.status_bar));
                tvRx.setBackgroundResource(R.drawable.tv_bg);
                tvWb.setBackgroundResource(R.color.color_F);
                tvWb.setTextColor(getResources().getColor(R.color.color_cccccc));

                tvQt.setBackgroundResource(R.color.color_F);
                tvQt.setTextColor(getResources().getColor(R.color.color_cccccc));
                break;
            case R.id.tv_wb:
                //外部
                EVENT_TYPE = "3";
                mSaveMatterModel.setMatter_type(EVENT_TYPE);
                tvWb.setTextColor(getResources().getColor(R.color.status_bar));
                tvWb.setBackgroundResource(R.drawable.tv_bg);

                tvRx.setBackgroundResource(R.color.color_F);
                tvRx.setTextColor(getResources().getColor(R.color.color_cccccc));

                tvQt.setBackgroundResource(R.color.color_F);
                tvQt.setTextColor(getResources().getColor(R.color.color_cccccc));
                break;
            case R.id.tv_qt:
                EVENT_TYPE = "9";
                llDk.setVisibility(View.GONE);
                //其他
                mSaveMatterModel.setMatter_type(EVENT_TYPE);
                tvQt.setTextColor(getResources().getColor(R.color.status_bar));
                tvQt.setBackgroundResource(R.drawable.tv_bg);

                tvRx.setBackgroundResource(R.color.color_F);
                tvRx.setTextColor(getResources().getColor(R.color.color_cccccc));

                tvWb.setBackgroundResource(R.color.color_F);
                tvWb.setTextColor(getResources().getColor(R.color.color_cccccc));
                break;
            case R.id.tv_zj:
                EVENT_TYPE = "0";
                mSaveMatterModel.setMatter_type(EVENT_TYPE);
                llDk.setVisibility(View.GONE);
                tvZj.setBackgroundResource(R.drawable.tv_bg);
                tvDk.setBackgroundResource(R.color.color_F);
                tvZf.setBackgroundResource(R.color.color_F);
                tvZj.setTextColor(getResources().getColor(R.color.status_bar));
                tvDk.setTextColor(getResources().getColor(R.color.color_cccccc));
                tvZf.setTextColor(getResources().getColor(R.color.color_cccccc));

                break;
            case R.id.tv_zf:
                EVENT_TYPE = "9";
                mSaveMatterModel.setMatter_type(EVENT_TYPE);
                llDk.setVisibility(View.GONE);
                tvDk.setBackgroundResource(R.color.color_F);
                tvDk.setTextColor(getResources().getColor(R.color.color_cccccc));

                tvZj.setBackgroundResource(R.color.color_F);
                tvZj.setTextColor(getResources().getColor(R.color.color_cccccc));

                tvZf.setBackgroundResource(R.drawable.tv_bg);
                tvZf.setTextColor(getResources().getColor(R.color.status_bar));
                break;
            //紧急程度
            case R.id.tv_di:
                IMPORTENT_LEVEL = "0";
                mSaveMatterModel.setUrgent_type(IMPORTENT_LEVEL);
                tvDi.setBackgroundResource(R.drawable.tv_bg);
                tvDi.setTextColor(getResources().getColor(R.color.status_bar));
                tvZ.setBackgroundResource(R.color.color_F);
                tvZ.setTextColor(getResources().getColor(R.color.color_cccccc));
                tvG.setBackgroundResource(R.color.color_F);
                tvG.setTextColor(getResources().getColor(R.color.color_cccccc));
                break;
            //紧急程度
            case R.id.tv_z:
                IMPORTENT_LEVEL = "1";
                mSaveMatterModel.setUrgent_type(IMPORTENT_LEVEL);
                tvZ.setBackgroundResource(R.drawable.tv_bg);
                tvZ.setTextColor(getResources().getColor(R.color.status_bar));
                tvG.setBackgroundResource(R.color.color_F);
                tvG.setTextColor(getResources().getColor(R.color.color_cccccc));
                tvDi.setBackgroundResource(R.color.color_F);
                tvDi.setTextColor(getResources().getColor(R.color.color_cccccc));
                break;
            //紧急程度
            case R.id.tv_g:
                IMPORTENT_LEVEL = "2";
                mSaveMatterModel.setUrgent_type(IMPORTENT_LEVEL);
                tvG.setBackgroundResource(R.drawable.tv_bg);
                tvG.setTextColor(getResources().getColor(R.color.status_bar));
                tvZ.setBackgroundResource(R.color.color_F);
                tvZ.setTextColor(getResources().getColor(R.color.color_cccccc));
                tvDi.setBackgroundResource(R.color.color_F);
                tvDi.setTextColor(getResources().getColor(R.color.color_cccccc));
                break;
            case R.id.tv_history:
                Intent intent2 = new Intent(mContext, OrderWorkAty.class);
                intent2.putExtra("pos", 1);
                startActivity(intent2);
                Session.setFromFlag("0");
                break;

            case R.id.rl_tj:
                // Submit checks run in order: a device chosen in device mode, a description, a
                // work type, a network connection, a house for type "1" outside device mode, and
                // some location text. The first check that fails shows a toast and stops.
                if (isSbRw && TextUtils.isEmpty(equipmentID)) {//该报事为设备任务
                    ToastUtils.showShort("该报事为设备任务,请先选择设备位置");
                    return;
                }

                if (TextUtils.isEmpty(etMs.getText().toString())) {//请输入描述
                    ToastUtils.showShort("请输入描述内容");
                    return;
                }
                if (TextUtils.isEmpty(getWORKTYPE_ID())) {
                    ToastUtils.showShort("请选择一个工单类型");
                    return;
                }
                if (!NetUtil.isNetworkConnected(mContext)) {
                    ToastUtils.showShort("暂无网络");
                    return;
                }
                if (!isSbRw && TextUtils.equals(EVENT_TYPE, "1") && StringUtils.isEmpty(houseId)) {
                    ToastUtils.showShort("请选择报事位置");
                    return;
                }
                // Passes when any one of the remarks, the place label or the device location label
                // has text.
                if (StringUtils.isEmpty(getRemarks()) && StringUtils.isEmpty(tvBshome.getText().toString().trim()) && StringUtils.isEmpty(tvAddress.getText().toString().trim())) {
                    ToastUtils.showShort("请输入位置信息");
                    return;
                }
                // The stored draft is cleared once every check passes, before the pictures are
                // handed to the presenter.
                OrderHandleDao.getInstance().deleteMatters();

                // Starts the upload of showPics; the presenter reads the other form values through
                // this class's getters.
                presenter.uploadPic(showPics, isSbRw);

                break;

            //选择项目
            case R.id.tv_project:
            case R.id.iv_arrow:
                // Opens the project picker over addressDatas. Each selected position updates the
                // label, PARKID and Session from the same index in addressDatas and parkids, and
                // OK only closes the dialog.
                if (addressDatas == null || addressDatas.size() == 0) {
                    ToastUtils.showShort("没有获取到项目信息");
                    return;
                }
                AddressPickerDialogBuilder addressPickerDialogBuilder = AddressPickerDialogBuilder.getInstance(mContext);
                addressPickerDialogBuilder.isCancelable(false);
                addressPickerDialogBuilder.setCancel(v1 -> addressPickerDialogBuilder.dismiss())
                        .setLoopViewDatas(addressDatas)
                        .setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int position) {
                                tvProject.setText(addressDatas.get(position));
                                PARKID = parkids.get(position);
                                Session.setProjectName(addressDatas.get(position));
                                Session.setProjectId(PARKID);
                            }
                        })
                        .setOk(v1 -> addressPickerDialogBuilder.dismiss());
                addressPickerDialogBuilder.show();
                break;
        }
    }


    /**
     * Launches the camera into tempFile under request code 112. From Android N, a content URI from
     * FileProvider is passed with read permission, because file URIs can no longer be shared with
     * other apps there; older versions get a file URI.
     */
    private void takePhotoByCamera() {
        try {
            tempFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(mContext, "com.yz.ccdemo.ovu.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, 112);
    }

    private File createImageFile() throws IOException {

        // The name is ovu plus a yyyyMMdd_HHmmss timestamp in the album directory, so two shots in
        // the same second share a name. Only the path is built here; nothing is written to disk.
        String imageFileName = "ovu" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        File image = new File(PictureUtil.getAlbumDir(), imageFileName);

        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * 启动权限设置页面
     */
    private void startPermissionsActivitySelf() {
        // Opens PermissionsActivity for App.PERMISSIONS under PermissionsCode (0);
        // onActivityResult treats result code 1 as a refusal and 0 as consent, and in the consent
        // case calls takePhotoByCamera again.
        PermissionsActivity.startActivityForResult(this, PermissionsCode, App.PERMISSIONS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Permission results are handled before the RESULT_OK check because they use their own
        // result codes, 0 and 1. Neither equals RESULT_OK, so the method then returns at that
        // check.
        if (requestCode == PermissionsCode && resultCode == 1) {
            ToastUtils.showShort(getResources().getString(R.string.qxjj));
        } else if (requestCode == PermissionsCode && resultCode == 0) {
            takePhotoByCamera();
        }
        // Every branch below needs a successful result.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 113:
                break;
            // Camera result: the photo in tempFile is straightened in place if rotated, stamped
            // with the current time (flag 1) and added to the grid; a missing file shows a
            // camera-failure toast.
            case 112:
                if (tempFile == null) {
                    return;
                }
                if (tempFile.exists()) {
                    String s = tempFile.getAbsolutePath();
                    if (!TextUtils.isEmpty(s)) {

                        float f = ImageUtils.readPictureDegree(s);
                        if (f != 0) {
                            Bitmap bitmap = BitmapFactory.decodeFile(s);
                            Bitmap rotateBitmap = ImageUtils.setRotate(bitmap, f);
                            ImageUtils.saveBmpToPath(rotateBitmap, s);
                        }
                        String path = addWater(s, "", 1);

                        if (!StringUtils.isEmpty(path)) {
                            showPics.add(path);
                            setPicLayout();
                        } else {
                            ToastUtils.showShort("图片路径有问题");
                        }
                    }
                } else {
                    ToastUtils.showShort("调用系统拍照失败");
                }
                break;

        }
        // Scanner result: result_type 1 carries decoded text, and 2 reports a decoding failure.
        // Only text containing the app=equipment: marker is accepted, and the part after the first
        // marker must parse as a Long, so "...app=equipment:123" requests the details of 123 from
        // the presenter; anything else shows the not-a-system-device toast.
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (result.equals("")) {
                    ToastUtils.showShort("请重新扫描");
                } else {
                    if (result.contains("app=equipment:")) {
                        try {
                            // split()[1] is the text after the first marker, up to a second one if
                            // present; trailing non-digit text makes Long.valueOf throw and lands
                            // in the catch.
                            sbId = Long.valueOf(result.split("app=equipment:")[1]);
                        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                            ToastUtils.showShort("非系统设备二维码");
                            return;
                        }
                        Log.e("sysm: 1", result + "=============" + sbId);
                        if (isInteger(sbId + "")) {
                            Log.e("sysm: 3", "==-=-==-=-=");
                            presenter.getEquipmentDetail(sbId);
                        } else {
                            Log.e("sysm: 2", result);
                            ToastUtils.showShort("非系统设备二维码");
                        }
                    } else {
                        Log.e("sysm:else ", result);
                        ToastUtils.showShort("非系统设备二维码");
                    }
                }
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showShort("解析二维码失败");
            }
        }
        // Request 999 reloads the project list; parkids is emptied first so old ids are not paired
        // with new names.
        if (requestCode == 999) {
            parkids.clear();
            presenter.getParkList(getToken());
            // 更新项目列表
        }
    }

    private String bsType;
    private Calendar calendar;
    private Long sbId;

    @Override
    public void setPresenter(TheMatterContract.Presenter presenter) {
        this.presenter = checkNotNull(presenter);

    }

    /**
     * 判断是否为整数
     *
     * @param str 传入的字符串
     * @return 是整数返回true, 否则返回false
     */
    public static boolean isInteger(String str) {
        // Accepts an optional + or - followed by any number of digits, including none: "42" and
        // "-7" match, and so do "" and "+", while "4a" does not.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    @Override
    public void toLoginAct(boolean flag) {
        toLoginActBase(flag);
    }

    private int currentHour;
    private int currentMinute;
    private int currentDay;
    private int selectMonth, selectDay, selectHour, selectMinute;


    /**
     * Date wheel callback: it marks the date as changed and builds both date strings. Month and
     * day are zero-padded only in selectDate2, so month 3 and day 5 give 3-5 plus the weekday text
     * for display, and year-03-05 for the execution date.
     */
    DatePicker.OnChangeListener dp_onchanghelistener = new DatePicker.OnChangeListener() {


        @Override
        public void onChange(int year, int month, int day, int index, String day_cn) {

            isMonthLoop = true;
            selectDay = day;
            selectDate = month + "-" + day + " 星期" + day_cn;
            selectDate2 = year + "-" + (month <= 9 ? "0" + month : month) + "-" + (day <= 9 ? "0" + day : day);
        }


    };

    TimePicker.OnChangeListener tp_onchanghelistener = new TimePicker.OnChangeListener() {
        @Override
        public void onChange(int hourOfDay, int minute) {
            isTimeLoop = true;
            // Only the minute is padded: hour 9 with minute 5 gives 9:05, and hour 14 with minute
            // 30 gives 14:30.
            selectTime = hourOfDay + ":" + (minute < 10 ? "0" + minute : minute);
            selectHour = hourOfDay;
            selectMinute = minute;
        }
    };


    @Override
    public String getToken() {
        // Reads the value stored under "token"; null when none is stored.
        return sharedPreferences.getString("token", null);
    }

    @Override
    public void setLoopViewDatas(List<String> parkNames) {
        // Keeps the presenter's list itself, which must stay index-aligned with the list passed to
        // getParkIdList.
        addressDatas = parkNames;
    }

    @Override
    public void setProject(String project) {
        // Also writes the name to Session, as the project picker does.
        tvProject.setText(project);
        Session.setProjectName(project);
    }

    @Override
    public void getParkIdList(List<String> parkid) {
        parkids = parkid;
    }

    @Override
    public void setParkId(String parkId) {
        // Keeps Session's project id in step with PARKID.
        PARKID = parkId;
        Session.setProjectId(PARKID);
    }


    @Override
    public String getCUSTOMER_ADDR() {
        // Returns the address field text unchanged.
        return etYzdz.getText().toString() == null ? "" : etYzdz.getText().toString();
    }

    @Override
    public String getEVENT_TYPE() {
        return EVENT_TYPE;
    }

    @Override
    public String getCUSTOMER_NAME() {
        return StringUtils.isEmpty(etYzxm.getText().toString()) ? "" : etYzxm.getText().toString();
    }

    @Override
    public String getLatitude_() {
        return latitude_;
    }

    @Override
    public String getLongitude_() {
        return longitude_;
    }

    @Override
    public String getCUSTOMER_PHONE() {
        return StringUtils.isEmpty(etYzdh.getText().toString()) ? "" : etYzdh.getText().toString();
    }

    @Override
    public String getEVENT_ADDR() {
        return addressId;
    }

    @Override
    public String getEXEC_DATE() {
        // Joins the two picker values with a space, so year-03-05 and 9:05 give "year-03-05 9:05".
        return selectDate2 + " " + selectTime;
    }

    @Override
    public String getIMPORTENT_LEVEL() {
        return IMPORTENT_LEVEL;
    }

    @Override
    public String getPARK_ID() {
        return PARKID;
    }

    @Override
    public String getREPRE_TYPE() {
        // Always "0".
        return String.valueOf(0);
    }

    @Override
    public void updateDatas(WorkunitList workunitList) {

    }

    @Override
    public String getWORKTYPE_ID() {
        // Null becomes "", so callers can rely on TextUtils.isEmpty alone.
        return worktypeId == null ? "" : worktypeId;
    }


    @Override
    public String getFLOOR_ID() {
        return floorId;
    }

    @Override
    public String getSTAGE_ID() {
        return stageId;
    }

    @Override
    public String getHOUSE_ID() {
        return houseId;
    }

    @Override
    public void finishAct() {
        finish();
        overridePendingTransitionOut();
    }

    @Override
    public String getLat() {
        // Returns null; the coordinates kept by this class are exposed through getLatitude_ and
        // getLongitude_ and their _1 and _2 variants.
        return null;
    }

    @Override
    public String getLng() {
        return null;
    }


}
