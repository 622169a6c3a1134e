/*
 * Drives a customer report form: the user picks a location and a work order type on other screens,
 * types a description and attaches up to three photos, then either submits through the injected
 * presenter or saves a local draft. Choices from the picker screens arrive over the Rxbus
 * subscription opened in initListener. That subscription writes into the shared location, customer
 * and work-type fields, which the contract getters expose to the presenter. Photos from the
 * gallery dialog or the camera are rotated upright, watermarked with a time and appended to
 * showPics, and every change rebuilds the thumbnail grid through setPicLayout. saveLocationMatter
 * writes a draft to OrderHandleDao, and initView reads it back when its matter type is "1".
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.elvivia.lib_comview.utils.NetUtil;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.utils.TimeUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.base.basesqlite.OrderHandleDao;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.matter.MatterModel;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.framework.model.remote.WorkunitList;
import com.yz.ccdemo.ovu.framework.model.rxbus.SelectHome;
import com.yz.ccdemo.ovu.framework.model.rxbus.WorkType;
import com.yz.ccdemo.ovu.ui.activity.contract.TheMatterContract;
import com.yz.ccdemo.ovu.ui.activity.module.TheMatterModule;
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
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.elvivia.lib_comview.utils.ToastUtil;
import com.yz.ccdemo.ovu.widget.LoadingDialogFrament;

import counterview.yz.com.commonlib.view.galleryfinal.PhotoInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The contract getters that return null or fixed values supply nothing from this form; the map
 * callbacks with empty bodies take no action.
 */
public class TheMatterCustomerFrg extends BaseCommFrg implements TheMatterContract.View, AMap.OnMyLocationChangeListener, View.OnClickListener, AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter {

    /**
     * Set by setupActivityComponent through TheMatterModule, which must run before any click
     * reaches the presenter.
     */
    @Inject
    TheMatterContract.Presenter presenter;
    GridLayout mPicGLayout;
    /**
     * Number of slot children the grid held when the view was built. It is read once in initView
     * so that setPicLayout knows how many slots to reset.
     */
    private int mIntPicLayoutChildCount = 0;
    /**
     * Paths of attached photos in display order, at most three, and each index matches a grid
     * slot. Entries are watermarked copies returned by addWater or paths restored from a saved
     * draft.
     */
    private ArrayList<String> showPics = new ArrayList<>();
    /**
     * Starts as an empty string rather than null. It is overwritten from a restored draft or from
     * a SelectHome event.
     */
    private String stageId = "";


    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static TheMatterCustomerFrg newsIntence() {
        TheMatterCustomerFrg fragment = new TheMatterCustomerFrg();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before the views and listeners are built, so the presenter field is set
        // before any click can use it.
        setupActivityComponent();
        mView = loadView(inflater, inflater.inflate(R.layout.frg_the_matter_two, (ViewGroup) null, false));
        initView();
        // Restores the camera target file after the fragment is recreated. Without this, a photo
        // taken while the app was in the background would not be found by the request 112 branch.
        if (savedInstanceState != null && savedInstanceState.getString("tempFile") != null) {
            tempFile = new File(savedInstanceState.getString("tempFile"));
        }
        return mView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may run long enough for this fragment to be destroyed. onCreateView reads
        // the same "tempFile" key back.
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getAbsolutePath());
        }
    }

    @Override
    public void setupActivityComponent() {
        super.setupActivityComponent();
        // Builds a subcomponent with TheMatterModule bound to this view and injects the presenter
        // field.
        App.getAppComponent()
                .plus(new TheMatterModule(this))
                .inject(this);
    }

    /**
     * Customer details sent with the report, filled from a restored draft or from SelectHome
     * fields. A blank field in a new selection keeps the earlier value. CUSTOMER_ADDR is not
     * written into the draft by saveLocationMatter.
     */
    private String CUSTOMER_NAME;
    private String CUSTOMER_ADDR;
    private String CUSTOMER_PHONE;

    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private ScrollLayout mScrollLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    RelativeLayout rlGdlx;
    private TextView tvWorktype;
    EditText etMs;
    TextView tvAddress;
    private ImageView ivSave;
    private TextView tvBshome;

    private MapView mapView;

    private Disposable disposable;


    /**
     * Binds the views, then loads the first stored draft from OrderHandleDao, or a fresh
     * MatterModel when none exists. The draft's fields are copied into the form only when its
     * matter type is "1".
     */
    @Override
    public void initView() {
        loadingDialogFrament = new LoadingDialogFrament();
        mPicGLayout = mView.findViewById(R.id.pic_layout1);
        rlGdlx = mView.findViewById(R.id.rl_gdlx);
        tvWorktype = mView.findViewById(R.id.tv_worktype);
        etMs = mView.findViewById(R.id.et_ms);
        ivSave = mView.findViewById(R.id.id_save_baoshi_img);
        rlTj = mView.findViewById(R.id.rl_tj);
        tvBshome = mView.findViewById(R.id.tv_bsfw);
        rl_chose_address = mView.findViewById(R.id.rl_chose_address);
        ivCx2 = mView.findViewById(R.id.iv_cx2);
        List<MatterModel> handleMatterList = OrderHandleDao.getInstance().findMatters();
        if (handleMatterList.isEmpty()) {
            mSaveMatterModel = new MatterModel();
        } else {
            // Only the first stored draft is used.
            mSaveMatterModel = handleMatterList.get(0);
        }
        EVENT_TYPE = mSaveMatterModel.getMatter_type();

        // May be null; getPARK_ID turns null into "".
        PARKID = Session.getProjectId();
        if (EVENT_TYPE.equals("1")) { //恢复本地保存的报事
            worktypeId = mSaveMatterModel.getWork_type_id();
            etMs.setText(mSaveMatterModel.getMatter_desc());
            tvBshome.setText(mSaveMatterModel.getMatter_place());
            if (!StringUtils.isEmpty(mSaveMatterModel.getSave_pic())) {
                // saveLocationMatter stores draft photos as one comma-joined string, so splitting
                // restores the list. For example, "a.jpg,b.jpg" becomes two entries.
                showPics.addAll(Arrays.asList(mSaveMatterModel.getSave_pic().split(",")));
            }
            tvWorktype.setText(mSaveMatterModel.getWork_type());
            addressId = mSaveMatterModel.getAddressId();
            stageId = mSaveMatterModel.getStageId();
            floorId = mSaveMatterModel.getFloorId();
            houseId = mSaveMatterModel.getHouseId();
            place = mSaveMatterModel.getPlace();
            CUSTOMER_NAME = mSaveMatterModel.getGuest_name();
            CUSTOMER_PHONE = mSaveMatterModel.getGuest_phone();
        }
        // Must run before setPicLayout, which loops over this count.
        mIntPicLayoutChildCount = mPicGLayout.getChildCount();
        setPicLayout();
        initListener();
    }

    private void initListener() {
        rlGdlx.setOnClickListener(this);
        ivSave.setOnClickListener(this);
        rlTj.setOnClickListener(this);
        ivCx2.setOnClickListener(this);
        rl_chose_address.setOnClickListener(this);
        // A single subscription receives every bus object but reacts only to SelectHome and
        // WorkType, ignoring anything else. It stays open until onDestroy disposes it.
        disposable = Rxbus.getDefault().toObservable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof SelectHome) {
                    SelectHome selectHome = (SelectHome) o;
                    addressId = selectHome.getId();
                    stageId = selectHome.getStageId();
                    floorId = selectHome.getFloorId();
                    houseId = selectHome.getHouseId();
                    select = selectHome;
                    latitude_2 = select.getLatitude_();
                    longitude_2 = select.getLongitude_();
                    // Builds a readable address from the parts. For example, stage "A", building
                    // "1", unit "2", floor "3" and house "301" give "A12单元3层301号". This string
                    // becomes getEVENT_ADDR and the draft's place.
                    place = select.getStageName() + select.getBuildName() + select.getUnitNo() + "单元" + select.getGroundNo() + "层" + select.getHouseCode() + "号";
                    tvBshome.setText(place);
                    // Each customer field is replaced only when the selection carries a non-empty
                    // value.
                    if (!TextUtils.isEmpty(selectHome.getName())) {
                        CUSTOMER_NAME = selectHome.getName();
                    }

                    if (!TextUtils.isEmpty(selectHome.getAddress())) {
                        CUSTOMER_ADDR = selectHome.getAddress();
                    }
                    if (!TextUtils.isEmpty(selectHome.getPhone())) {
                        CUSTOMER_PHONE = selectHome.getPhone();
                    }
                } else if (o instanceof WorkType) {
                    WorkType workType = (WorkType) o;
                    tvWorktype.setText(workType.getWorkType());
                    // Submit is refused in onClick while this stays empty.
                    worktypeId = workType.getWorkTypeId();
                }
            }
        });
    }

    /**
     * 设置自己的位置的显示风格
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.interval(5000);
        // 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒
        myLocationStyle.showMyLocation(true);
        // Replaces the default dot with a drawable. A zero stroke width and a transparent fill
        // make the accuracy circle invisible.
        myLocationStyle.myLocationIcon((BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_position_blue)));
        myLocationStyle.strokeWidth(0.0f);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));// 设置圆形的填充颜色
        // The style takes effect only once it is applied to the map.
        aMap.setMyLocationStyle(myLocationStyle);
    }


    private void scrollLayouChange(int updateType) {
        // The scroll text shows only for update type 2. Any other value hides it and frees its
        // space.
        mScrollTextView.setVisibility(updateType == 2 ? View.VISIBLE : View.GONE);
    }


    @Override
    public void setPresenter(TheMatterContract.Presenter presenter) {
        this.presenter = BaseActivity.checkNotNull(presenter);
    }


    @Override
    public void onMapLoaded() {
    }

    /**
     * 更新动态图片的布局
     */
    public void setPicLayout() {
        //初始化，隐藏所有布局，清楚所有子View

        for (int index = 0; index < mIntPicLayoutChildCount; index++) {
            // Each grid child is a RelativeLayout slot. Hiding and emptying all of them lets the
            // rebuild start from a blank grid, with no stale thumbnail or click handler left over.
            RelativeLayout layout = (RelativeLayout) mPicGLayout.getChildAt(index);
            if (layout != null) {
                layout.setVisibility(View.GONE);
                layout.removeAllViews();
            }
        }

        int picCount = showPics.size();
        // With no photos, only slot 0 shows, and it holds the add button.
        if (picCount == 0) {
            RelativeLayout addLayout = (RelativeLayout) mPicGLayout.getChildAt(0);
            addLayout.setVisibility(View.VISIBLE);
            View addView = this.getPicLayoutChildForYyzz(null, 0);
            if (addView != null) {
                addLayout.addView(addView);
            }
        } else if (picCount > 0) {
            // Photo i goes in slot i, so slot order matches the showPics indexes used by the
            // delete and preview handlers.
            for (int index = 0; index < picCount; index++) {
                Uri uri = Uri.fromFile(new File(showPics.get(index)));
                RelativeLayout layout = (RelativeLayout) mPicGLayout.getChildAt(index);
                layout.setVisibility(View.VISIBLE);
                View addView = this.getPicLayoutChildForYyzz(uri, index);
                if (addView != null) {
                    layout.addView(addView);
                }
            }
            // For example, two photos fill slots 0 and 1 and the add button goes in slot 2. With
            // three photos no add button appears, which caps the list at three. The grid must
            // provide at least three slots for these getChildAt calls.
            if (picCount < 3) {//未满3张时显示添加按钮
                RelativeLayout layout = (RelativeLayout) mPicGLayout.getChildAt(picCount);
                layout.setVisibility(View.VISIBLE);
                View addView = this.getPicLayoutChildForYyzz(null, picCount);
                if (addView != null) {
                    layout.addView(addView);
                }
            }
        }
    }

    private ScrollTextView mScrollTextView;
    private RelativeLayout rlTj;

    private LoadingDialogFrament loadingDialogFrament;


    private View mView;




    private void startPermissionsActivitySelf() {
        // Starts the permissions screen from the host activity with PermissionsCode. In
        // onActivityResult, that code's branch shows a toast for result 1 and opens the camera for
        // result 0.
        PermissionsActivity.startActivityForResult(getActivity(), PermissionsCode, App.PERMISSIONS);
    }

    /**
     * Request code for the scan screen. The camera uses 112 and the image preview uses 10.
     */
    public static final int REQUEST_CODE = 111;
    public static final int PermissionsCode = 0;


    @Override
    public String getToken() {
        return Session.getUserToken();
    }

    @Override
    public String getCUSTOMER_ADDR() {
        return CUSTOMER_ADDR;
    }

    private String EVENT_TYPE = "0";
    private String IMPORTENT_LEVEL = "0";
    private String latitude_2 = "", longitude_2 = "";

    @Override
    public String getEVENT_TYPE() {
        return EVENT_TYPE;
    }

    @Override
    public String getCUSTOMER_NAME() {
        return CUSTOMER_NAME;
    }


    @Override
    public String getLat() {
        return null;
    }

    @Override
    public String getLng() {
        return null;
    }


    @Override
    public String getCUSTOMER_PHONE() {
        return CUSTOMER_PHONE;
    }

    @Override
    public String getEVENT_ADDR() {
        return place;
    }

    @Override
    public String getEXEC_DATE() {
        // Stamped when the getter is called, so the value reflects the time of the read, not the
        // time the form opened.
        return TimeUtils.getDateTime();//执行时间
    }

    @Override
    public String getIMPORTENT_LEVEL() {
        return IMPORTENT_LEVEL;//重要程度
    }


    private String PARKID;

    @Override
    public String getPARK_ID() {
        // Returns "" rather than null when the session holds no project id.
        return PARKID == null ? "" : PARKID;
    }

    @Override
    public String getREPRE_TYPE() {
        return String.valueOf(0);//代表人类型
    }

    private String worktypeId;

    @Override
    public String getWORKTYPE_ID() {
        // An empty result here blocks submission in onClick.
        return worktypeId == null ? "" : worktypeId;//工单类型
    }


    @Override
    public void onMyLocationChange(Location location) {

    }

    @Override
    public void getParkIdList(List<String> parkIdList) {

    }

    @Override
    public void setLoopViewDatas(List<String> workTypeName) {

    }

    @Override
    public void updateDatas(WorkunitList dataBean) {

    }

    @Override
    public void setProject(String project) {
    }

    private SelectHome select;

    private String place;

    private String floorId;
    private String houseId;
    private String addressId;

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
    public void setEquipmentInfo(EquipmentDetail equipmentDetail) {

    }

    @Override
    public void setParkId(String parkId) {
    }

    @Override
    public String getEquipmentId() {
        return null;
    }


    @Override
    public void finishAct() {
        frg.finish();
    }

    @Override
    public void showLoadingDialog() {
        // Disabling the submit row while the dialog shows keeps a second tap from starting another
        // upload. dismissLoadingDialog re-enables it.
        rlTj.setClickable(false);
        loadingDialogFrament.show(getFragmentManager(), "loadingdialog");
    }

    @Override
    public void dismissLoadingDialog() {
        // Skips dismissal when the host is finishing or the dialog is detached or being removed.
        // The work is posted to the UI thread, so this method can be called from another thread.
        if (!frg.isFinishing() && !loadingDialogFrament.isDetached() && !loadingDialogFrament.isRemoving()) {
            frg.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rlTj.setClickable(true);
                    loadingDialogFrament.dismiss();
                }
            });
        }
    }

    @Override
    public void toLoginAct(boolean isCancel) {
    }


    @Override
    public String getDESCRIPTION() {
        // Returns the typed text, or "" when it is empty.
        return StringUtils.isEmpty(etMs.getText().toString()) ? "" : etMs.getText().toString();
    }

    @Override
    public String getRemarks() {
        return null;
    }

    @Override
    public String getLatitude_() {
        return null;
    }

    @Override
    public String getLongitude_() {
        return null;
    }

    @Override
    public String getLatitude_1() {
        return null;
    }

    @Override

    public String getLatitude_2() {
        return null;
    }

    @Override
    public String getLongitude_1() {
        return null;
    }

    @Override
    public String getLongitude_2() {
        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    private ImageView ivCx2;
    private RelativeLayout rl_chose_address;

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Both the icon and the row open the location picker. This screen updates its location
            // only from SelectHome bus events, not from an activity result.
            case R.id.iv_cx2:
            case R.id.rl_chose_address:
                intent = new Intent(frg, TheMatterPlaceAty.class);
                startActivity(intent);
                overridePendingTransitionEnter();
                break;
            case R.id.rl_gdlx:
                // Likewise, the work type changes only through WorkType bus events.
                intent = new Intent(frg, WorkOrderTypeActivity1.class);
                startActivity(intent);
                overridePendingTransitionEnter();
                break;
            case R.id.rl_tj:
                // Submit checks, in order, the location text, the description, the work type id
                // and network connectivity. It stops at the first failure with a toast.
                if (TextUtils.isEmpty(tvBshome.getText().toString().trim())) {
                    ToastUtil.showToast(getActivity(), "请选择报事位置");
                    return;
                }

                if (TextUtils.isEmpty(etMs.getText().toString())) {
                    ToastUtils.showShort("请输入描述内容");
                    return;
                }
                if (TextUtils.isEmpty(getWORKTYPE_ID())) {
                    ToastUtils.showShort("请选择一个工单类型");
                    return;
                }
                if (!NetUtil.isNetworkConnected(frg)) {
                    ToastUtils.showShort("暂无网络");
                    return;
                }
                // The stored draft is removed before the upload starts, so a submitted report is
                // not restored as a draft later.
                OrderHandleDao.getInstance().deleteMatters();
                EVENT_TYPE = "1";
                // Hands the current photo paths to the presenter to upload.
                presenter.uploadPic(showPics, false);
                break;
            case R.id.id_save_baoshi_img:
                // Type "1" is set before saving because initView restores a draft only when its
                // stored type is "1". Saving needs only a location, so the description, type and
                // photos may be empty.
                EVENT_TYPE = "1";
                if (TextUtils.isEmpty(tvBshome.getText().toString().trim())) {
                    ToastUtils.showShort("请选择报事位置");
                    return;
                }
                saveLocationMatter();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the permissions screen, whose result code 1 means denied and 0 means proceed.
        // This is separate from the RESULT_OK switch below.
        switch (requestCode) {
            case PermissionsCode:
                if (resultCode == 1) {
                    //拒绝了权限
                    ToastUtils.showShort(getResources().getString(R.string.qxjj));
                } else {
                    if (resultCode == 0) {
                        takePhotoByCamera();
                    }
                }
                break;
        }

        // Runs only for RESULT_OK and dispatches on request code. 113 does nothing, REQUEST_CODE
        // handles a scan result and 112 handles the camera photo.
        switch (resultCode) {
            case Activity.RESULT_OK:

                switch (requestCode) {
                    case 113:
                        break;
                    case REQUEST_CODE: //扫码页面返回
                        if (data == null) {
                            return;
                        }
                        Bundle bundle = data.getExtras();
                        if (bundle == null) {
                            return;
                        }
                        // result_type 1 carries the scanned text and 2 means decoding failed. Text
                        // without "app=equipment:" is rejected with a toast, and matching text
                        // leads to no further action here.
                        if (bundle.getInt("result_type") == 1) {
                            String name = bundle.getString("result_string");
                            if (name.equals("")) {
                                ToastUtils.showShort("请重新扫描");
                            } else {
                                if (!name.contains("app=equipment:")) {
                                    Log.e("sysm:else ", name);

                                    ToastUtils.showShort("非系统设备二维码");

                                }

                            }

                        } else if (bundle.getInt("result_type") == 2) {
                            ToastUtils.showShort("解析二维码失败");
                        }
                        break;
                    case 112:
                        // tempFile is null if createImageFile threw or the camera was never
                        // started.
                        if (tempFile == null) return;
                        if (tempFile.exists()) {
                            String path = tempFile.getAbsolutePath();
                            if (!TextUtils.isEmpty(path)) {
                                float degree = ImageUtils.readPictureDegree(path);
                                // When readPictureDegree reports a non-zero angle, the decoded
                                // bitmap is rotated by it and written back over the same path
                                // before watermarking.
                                if (degree != 0) {
                                    Bitmap bm2 = ImageUtils.setRotate(BitmapFactory.decodeFile(path), degree);
                                    ImageUtils.saveBmpToPath(bm2, path);
                                }
                                // Type 1 with an empty time makes addWater stamp the current time
                                // on the camera shot.
                                String json = addWater(path, "", 1);

                                if (!StringUtils.isEmpty(json)) {
                                    showPics.add(json);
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
                break;
            default:
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the bus subscription so that events no longer write into this fragment's fields
        // after destruction.
        disposable.dispose();
    }


    View.OnClickListener showPicDialogListener_yyzz = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Limits the selection to the free slots. For example, with one photo attached at most
            // 3 - 1 = 2 more can be picked. The callback also routes camera and permission
            // requests back to this fragment.
            SelectPhotosManager.getInstance().showPicDialog(frg, 3 - showPics.size(), new SelectPhotosCallback() {
                @Override
                public void selectPhotosSucceed(int resultCode, List<PhotoInfo> resultList) {
                    if (resultList != null) {
                        for (int index = 0; index < resultList.size(); index++) {
                            PhotoInfo photoInfo = resultList.get(index);

                            String json = photoInfo.getPhotoPath();
                            // Each picked photo is first rotated in place if needed, then
                            // watermarked with its recorded time, or "时间未知" when none is given. A
                            // failed watermark returns "" and that photo is skipped.
                            float degree = ImageUtils.readPictureDegree(json);
                            if (degree != 0) {
                                Bitmap bm2 = ImageUtils.setRotate(BitmapFactory.decodeFile(json), degree);
                                ImageUtils.saveBmpToPath(bm2, json);
                            }
                            json = addWater(json, photoInfo.getPhotoTime(), 0); //添加水印并且得到新地址
                            if (!StringUtils.isEmpty(json)) {
                                showPics.add(json);
                            }
                        }
                        // The grid is rebuilt once after the whole batch, not once per photo.
                        setPicLayout();
                    }
                }

                @Override
                public void selectPhotosFail(int errorCode, String resultMsg) {
                    ToastUtils.showShort(resultMsg);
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

    /**
     * @Description: 增加动态图
     */
    private View getPicLayoutChildForYyzz(Uri url, final int pos) {
        // Inflates one grid cell. A non-null url makes a thumbnail with a delete badge for photo
        // pos, and null makes the add button that opens the photo dialog.
        View view = View.inflate(frg, R.layout.item_send_dynamic_img, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.send_img);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.del_img);
        imageView2.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        if (url != null) {
            imageView2.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(frg)
                    .load(url)
                    .centerCrop()
                    .placeholder(R.drawable.loding)
                    .crossFade()
                    .into(imageView);
            Glide.with(frg)
                    .load(R.drawable.ic_delete_photo)
                    .centerCrop()
                    .crossFade()
                    .into(imageView2);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview screen gets the whole list through StaticObjectUtils and the
                    // tapped index through the intent.
                    StaticObjectUtils.setImageUrls(showPics);
                    toDetailPreAct(pos);
                }
            });

            imageView2.setOnClickListener(view1 -> {
                // pos is fixed when the cell is built. It stays valid because every removal
                // rebuilds all cells through setPicLayout.
                if (showPics.size() == 1) {
                    showPics.clear();
                } else {
                    showPics.remove(pos);
                }
                setPicLayout();
            });
        } else {
            imageView2.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(frg)
                    .load(R.mipmap.camera)
                    .centerCrop()
                    .error(R.drawable.loding)
                    .into(imageView);
            imageView.setOnClickListener(showPicDialogListener_yyzz);
        }
        return view;
    }

    /**
     * 跳转预览界面
     *
     * @param position
     */
    private void toDetailPreAct(int position) {
        Intent intent = new Intent(frg, ImageDetailsActivity.class);
        intent.putExtra("image_position", position);
        intent.putExtra("key_type", 1);
        startActivityForResult(intent, 10);
        overridePendingTransitionEnter();
    }

    private File tempFile;
    private String mCurrentPhotoPath;

    /**
     * Creates a timestamped target file and asks the camera app to write the full-size photo into
     * it. The result returns as request 112.
     */
    private void takePhotoByCamera() {

        try {
            tempFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //调用相机拍照
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= 24) {
            camera.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(
                    frg,
                    "com.yz.ccdemo.ovu.fileProvider",
                    tempFile);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            camera.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(tempFile));
        }

        startActivityForResult(camera, 112);

    }

    /**
     * @Description: 创建文件
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The yyyyMMdd_HHmmss pattern gives a 15-character stamp, so two shots within the same
        // second map to the same file name.
        String imageFileName = "ovu" + timeStamp + ".jpg";
        File image = new File(PictureUtil.getAlbumDir(), imageFileName);
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * @param path 原图路径
     * @return 加水印后的图片路径，失败时为空字符串
     * @Description: 给符合条件的图片加上水印
     */
    public String addWater(String path, String time, int type) {
        // Loads a reduced bitmap, draws the time on it and writes it as a quality-90 JPEG into the
        // album directory as "small_" plus the original name. For example, a.jpg becomes
        // small_a.jpg there. The original file stays where it was.
        File f = new File(path);
        Bitmap bm = DeviceUtil.getSmallBitmap(path); //读取图片信息
        if (StringUtils.isEmpty(time)) {
            if (type == 1) {
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
                time = df.format(new Date(System.currentTimeMillis()));
            } else {
                time = "时间未知";
            }
        }
        Bitmap tempBitmap = ImageUtils.addWatermarkBitmap(bm, time, bm.getWidth(), bm.getHeight());
        try {
            // A later watermark of a file with the same name overwrites the earlier small_ copy.
            FileOutputStream out = new FileOutputStream(new File(PictureUtil.getAlbumDir(), "small_" + f.getName()));
            tempBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            // A new File with the same name gives the path of the file just written.
            File small = new File(PictureUtil.getAlbumDir(), "small_" + f.getName());//通过这个路径来拿到新的图片
            return small.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";


    }

    private MatterModel mSaveMatterModel;

    /**
     * Copies the current form into the single MatterModel loaded in initView and stores it. The
     * device fields are set to empty strings, and getEquipmentId and getRemarks supply null here.
     */
    public void saveLocationMatter() {

        mSaveMatterModel.setMatter_type(EVENT_TYPE);
        mSaveMatterModel.setGuest_name(getCUSTOMER_NAME());
        mSaveMatterModel.setGuest_phone(getCUSTOMER_PHONE());
        mSaveMatterModel.setWork_type(tvWorktype.getText().toString().trim());
        mSaveMatterModel.setWork_type_id(getWORKTYPE_ID());
        mSaveMatterModel.setDetail_place(getRemarks());
        mSaveMatterModel.setMatter_place(tvBshome.getText().toString().trim());
        mSaveMatterModel.setAddressId(addressId);
        mSaveMatterModel.setStageId(stageId);
        mSaveMatterModel.setFloorId(floorId);
        mSaveMatterModel.setHouseId(houseId);
        mSaveMatterModel.setPlace(place);
        mSaveMatterModel.setDevice_code_id(getEquipmentId());
        mSaveMatterModel.setDevice_code("");
        mSaveMatterModel.setDevice_name("");
        mSaveMatterModel.setDevice_type("");
        mSaveMatterModel.setDevice_model("");
        mSaveMatterModel.setMatter_desc(getDESCRIPTION());
        if (!showPics.isEmpty()) {
            // Joins non-empty paths with commas and then drops the final comma. For example, [a,
            // b] builds "a,b," and becomes "a,b". initView splits on the same comma.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < showPics.size(); i++) {
                String pic = showPics.get(i);
                if (!StringUtils.isEmpty(pic)) {
                    stringBuilder.append(pic + ",");
                }
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            mSaveMatterModel.setSave_pic(stringBuilder.toString());
        } else {
            mSaveMatterModel.setSave_pic("");
        }
        // Persists the draft. The submit branch of onClick deletes it with deleteMatters.
        OrderHandleDao.getInstance().insertHandleMatterId(mSaveMatterModel);
        ToastUtils.showShort("保存成功");
    }


}
