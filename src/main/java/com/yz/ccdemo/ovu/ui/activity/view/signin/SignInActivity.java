/*
 * Runs the sign-in screen: it shows the current clock time, a map whose marker follows location
 * broadcasts, the day's sign count and up to two sign records, and it starts a sign in one of
 * three ways. The inner Receiver takes each location broadcast, stores latitude and longitude,
 * asks the presenter once for the park description, and starts a reverse geocode whose callback
 * moves the camera and the marker. The presenter answers through the view callbacks (setSignType,
 * isTakePhoto, setSingCount, updateSignHistory, showPopupWindow), and those callbacks set the
 * flags that onClick reads. MapView lifecycle calls are forwarded, the receiver and the EventBus
 * registration are undone in onDestroy, and the pending photo path is kept across activity
 * recreation. disposeUpdateDataAction needs geocoderSearch, aMap and regeoMarker, which initData
 * creates.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.elvivia.lib_comview.utils.LogUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.selview.CustomPopWindow;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.remote.SignHistory;
import com.yz.ccdemo.ovu.ui.activity.contract.SignInAndLocationContract;
import com.yz.ccdemo.ovu.ui.activity.module.SignInAndLocationModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.utils.AMapUtil;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.PictureUtil;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//签到界面
public class SignInActivity extends BaseActivity implements SignInAndLocationContract.View {

    // Context.RECEIVER_NOT_EXPORTED (API 33)
    private static final int RECEIVER_NOT_EXPORTED = 0x4;

    /**
     * Used only by showPopupWindow for the one-second vibration on "success".
     */
    private Vibrator vibrator;
    private Receiver receiver;
    private GeocodeSearch geocoderSearch;
    /**
     * Last received point; the geocode callback reads this field when it fires, so it uses the
     * newest point, not the one the query was built from.
     */
    private LatLonPoint latLonPoint;
    /**
     * Both stay 0 until the first location broadcast, so a sign made before that sends "0.0" for
     * both coordinates.
     */
    private double latitude, longitude;
    private AMap aMap;
    /**
     * True until the first location broadcast is handled, so getParkDescription runs at most once
     * per activity instance.
     */
    private boolean isFistLoaction = true;
    private Marker regeoMarker;
    /**
     * Both are set only through presenter callbacks and choose the branch in onClick: photo sign,
     * direct save, or the detail screen.
     */
    private boolean isTakePhoto = false, isAutosign;
    /**
     * Destination file for the camera app; it is written to the saved state and restored in
     * onCreate, so onActivityResult can still find it after the activity is recreated.
     */
    private File tempFile;
    /**
     * Absolute path of the file that createImageFile named most recently.
     */
    private String mCurrentPhotoPath;
    /**
     * Picture paths of the record shown in row 1 and in row 2, split from the comma-separated
     * PICTURE value; they stay null until a record with a picture is shown, and the thumbnail
     * click handlers check for that.
     */
    private String[] mOutSignPic1, mOutSignPic2;

    @BindView(R.id.map)
    MapView mMapView;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_qd)
    TextView tvQd;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.id_sign_pic_img)
    ImageView mImgWai;
    @BindView(R.id.tv_qdaddress)
    TextView tvQdaddress;
    @BindView(R.id.tv_qdtime)
    TextView tvQdtime;
    @BindView(R.id.tv_qdzt)
    TextView tvQdzt;
    @BindView(R.id.tv_qdcs)
    TextView tvQdcs;
    @BindView(R.id.id_sign_remind_txt)
    TextView mTxtRemind;
    @BindView(R.id.id_sign_waiqin_txt)
    TextView mTxtWai;
    @BindView(R.id.id_sign_pic_img2)
    ImageView mImgWai2;
    @BindView(R.id.id_sign_waiqin_txt2)
    TextView mTxtWai2;
    @BindView(R.id.tv_qdaddress2)
    TextView tvQdaddress2;
    @BindView(R.id.tv_qdtime2)
    TextView tvQdtime2;
    @BindView(R.id.tv_qdzt2)
    TextView tvQdzt2;
    @BindView(R.id.id_sign_waiqin_remark_txt)
    TextView mTxtWaiRemark;
    @BindView(R.id.id_sign_waiqin_remark_txt2)
    TextView mTxtWaiRemark2;
    /**
     * Anchor view for the popup that showPopWindow shows.
     */
    @BindView(R.id.id_3_lay)
    RelativeLayout mRelaPopWindow;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_qd)
    ImageView ivQd;

    @Inject
    SignInAndLocationContract.Presenter presenter;
    @Inject
    SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restore the photo path before anything else, because the camera result can arrive on a
        // recreated instance that has lost its fields.
        if (savedInstanceState != null && savedInstanceState.getString("temp_file_path") != null) {
            tempFile = new File(savedInstanceState.getString("temp_file_path"));
        }
        // MapView needs its own onCreate with the same bundle before the map can be used.
        mMapView.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        StatusBarUtil.setStatusBarColor(mActivity, R.color.bk);
        // Refresh the history and the count each time the screen returns to the front, for example
        // after coming back from SignInDetailActivity.
        getNowRecord();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Unregister only if initView created the receiver; unregistering one that was never
        // registered throws.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_sign);
        // Look up the remind text again after setContentView; showPopWindow can later point this
        // field at a text view in its popup.
        mTxtRemind = (TextView) findViewById(R.id.id_sign_remind_txt);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(Bundle bundle) {

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        receiver = new Receiver();
        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction("INTENT_ACTION_UPDATE_DATA");
        intentfilter.addAction("INTENT_ACTION_UPDATE_TIME");
        intentfilter.addAction(Intent.ACTION_TIME_TICK);
        // From API 33 a runtime receiver must state whether it is exported; RECEIVER_NOT_EXPORTED
        // keeps outside apps from sending these custom actions. Below 33 the app's signature
        // permission does the same. ACTION_TIME_TICK is a system broadcast and still arrives.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, intentfilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentfilter, getPackageName() + ".permission.LOCATION_UPDATE", null);
        }
        // Show the time at once; after that ACTION_TIME_TICK, sent by the system each minute,
        // keeps it current through the Receiver.
        getNowTime();
        presenter.getSignHistory();
    }

    @Override
    public void initData() {

        // The guard makes sure the listeners and the marker are added only once, even if initData
        // runs again.
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {

                @Override
                public void onMapLoaded() {
                }
            });
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

                @Override
                public boolean onMarkerClick(Marker marker) {
                    return false;
                }
            });

            aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {

                @Override
                public void onInfoWindowClick(Marker marker) {

                }
            });

            // A flat, draggable default marker centred on its point; it is moved to each geocoded
            // location.
            regeoMarker = aMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .setFlat(true)
                    .draggable(true)
                    .icon(BitmapDescriptorFactory
                            .defaultMarker(240.0f)));

            // Until the first geocode succeeds, the marker sits at screen pixel (400, 400).
            regeoMarker.setPositionByPixels(400, 400);
            regeoMarker.showInfoWindow();
        }
        geocoderSearch = new GeocodeSearch(mContext);
    }

    @Override
    public void setupActivityComponent() {
        // The module built on this view supplies the presenter and the SharedPreferences that
        // SignInActivity_MembersInjector writes into the @Inject fields.
        App.getAppComponent().plus(new SignInAndLocationModule(this)).inject(this);
    }

    @Override
    public void setPresenter(SignInAndLocationContract.Presenter presenter) {
        this.presenter = checkNotNull(presenter);
    }

    @OnClick({R.id.iv_qd, R.id.tv_history, R.id.id_sign_pic_img, R.id.id_sign_pic_img2, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransitionOut();
                break;
            case R.id.iv_qd:
                Log.e("onClick: qd", "" + isAutosign);
                // Photo sign: the camera opens and the sign is saved in onActivityResult once the
                // picture exists.
                if (isTakePhoto) {
                    Log.d("signtag", "需要拍照");
                    takePhotoByCamera();
                } else {
                    Log.d("signtag", "不需要拍照");
                    // Manual sign: time, address, longitude ("jd") and latitude ("wd") go to
                    // SignInDetailActivity as strings, for example longitude 0 becomes "0.0".
                    if (!isAutosign) {
                        Intent intent = new Intent(mContext, SignInDetailActivity.class);
                        intent.putExtra("time", tvTime.getText().toString());
                        intent.putExtra("address", tvAddress.getText().toString());
                        intent.putExtra("jd", String.valueOf(longitude));
                        intent.putExtra("wd", String.valueOf(latitude));
                        startActivity(intent);
                        overridePendingTransitionEnter();
                    } else {
                        // Automatic sign: saved at once with type 1, the current coordinates and
                        // address, an empty string and an empty picture list.
                        presenter.savePersonSign(1, longitude + "", latitude + "", "", tvAddress.getText().toString(), new ArrayList<String>());
                    }
                    break;
                }
                break;
            case R.id.tv_history:
                startActivity(new Intent(mContext, SignCalendarActivity.class));
                overridePendingTransitionEnter();
                break;
            case R.id.id_sign_pic_img:
                // The thumbnails open the viewer only once updateSignHistory has filled the
                // matching picture array.
                if (mOutSignPic1 != null) toDetailPreAct(mOutSignPic1);
                break;
            case R.id.id_sign_pic_img2:
                if (mOutSignPic2 != null) toDetailPreAct(mOutSignPic2);
                break;
        }
    }

    private File createImageFile() throws IOException {
        // The name is "ovu", the time as yyyyMMdd_HHmmss, then ".jpg", so two photos taken in the
        // same second get the same file name.
        String imageFileName = "ovu" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        File image = new File(PictureUtil.getAlbumDir(), imageFileName);
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * An IOException from createImageFile is only printed, and the intent is then built with
     * whatever tempFile holds.
     */
    private void takePhotoByCamera() {
        try {
            tempFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.yz.ccdemo.ovu.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // Request code 112 is the one onActivityResult handles.
        startActivityForResult(intent, 112);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not looked at; whether tempFile exists decides between saving and the
        // failure toast.
        if (requestCode == 112) {
            if (tempFile.exists()) {
                final String picturePath = tempFile.getAbsolutePath();
                if (!TextUtils.isEmpty(picturePath)) {
                    // The watermarked copy's path is what gets uploaded; an empty path means
                    // nothing is saved.
                    String path = ImageUtils.addWaterPic(SignInActivity.this, picturePath, "", 1);
                    if (!StringUtils.isEmpty(path)) {
                        List<String> strings = new ArrayList<>();
                        strings.add(path);
                        presenter.savePersonSign(1, longitude + "", latitude + "", "", tvAddress.getText().toString(), strings);
                    }
                }
            } else {
                ToastUtils.showShort("调用系统拍照失败");
            }
        }
    }

    /**
     * Copies the paths into a list and passes them to ImageDetailsActivity through the
     * StaticObjectUtils static holder, not as intent extras, with the save button hidden; request
     * code 10 has no branch in onActivityResult.
     */
    private void toDetailPreAct(String[] picUrlStr) {
        LogUtils.LogD("", "picUrl = " + picUrlStr.toString());
        ArrayList<String> picUrlStrings = new ArrayList<>();
        for (int i = 0; i < picUrlStr.length; i++) {
            picUrlStrings.add(picUrlStr[i]);
        }
        StaticObjectUtils.setImageUrls(picUrlStrings);
        Intent intent = new Intent(mContext, ImageDetailsActivity.class);
        intent.putExtra("key_type", 1);
        intent.putExtra("key_show_save", false);
        startActivityForResult(intent, 10);
        overridePendingTransitionEnter();
    }

    @Override
    public void getNowTime() {
        // 24-hour hours and minutes, for example 09:05 or 17:40.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date = new Date();
        String str = sdf.format(date);
        tvTime.setText(str);
    }

    @Override
    public String getToken() {
        // Returns null when no token has been stored.
        return sharedPreferences.getString("token", null);
    }

    @Override
    public String getUserId_2() {
        // Returns null when no user id has been stored.
        return sharedPreferences.getString("userid", null);
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    @Override
    public void finishAct() {
        finish();
        overridePendingTransitionOut();
    }

    @Override
    public void setSingCount(String number) {
        // For example "3" shows "今日签到3次"; null or empty shows a dash in place of the number.
        if (!TextUtils.isEmpty(number)) {
            tvQdcs.setText("今日签到" + number + "次");
        } else {
            tvQdcs.setText("今日签到 - 次");
        }
    }

    /**
     * Empty list: both rows are hidden. One record: it fills row 1. Two or more: element 0 fills
     * row 2 and the last element fills row 1, so with three records index 1 is not shown.
     */
    @Override
    public void updateSignHistory(List<SignHistory> signHistory) {
        if (signHistory.size() == 0) {
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
        } else if (signHistory.size() == 1) {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            SignHistory signHistory1 = signHistory.get(0);
            // Hide the thumbnail first so that a record without a picture does not keep showing an
            // earlier one.
            mImgWai.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(signHistory1.getPICTURE())) {
                mImgWai.setVisibility(View.VISIBLE);
                mOutSignPic1 = signHistory1.getPICTURE().split(",");
                // Only the first path is shown as a thumbnail, for example "a.jpg,b.jpg" shows
                // a.jpg, and both paths go to the viewer when it is clicked.
                com.elvivia.lib_comview.utils.ImageUtils.showRoundImg(mContext, ImageUtils.setImagePath(mOutSignPic1[0]), R.color.color_f5f5f5, R.color.color_f5f5f5, mImgWai);
            }
            //2-外勤
            if (signHistory1.getSIGN_TYPE() == 2) {
                mTxtWai.setVisibility(View.VISIBLE);
                mTxtWaiRemark.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(signHistory1.getDESCRIPTION())) {
                    mTxtWaiRemark.setVisibility(View.VISIBLE);
                    mTxtWaiRemark.setText("备注：" + signHistory1.getDESCRIPTION());
                }
            } else {
                // INVISIBLE keeps the label's space in the row, while the remark is GONE and
                // collapses.
                mTxtWai.setVisibility(View.INVISIBLE);
                mTxtWaiRemark.setVisibility(View.GONE);
            }
            tvQdaddress.setText("地址：" + signHistory1.getADDRESS());
            tvQdtime.setText(signHistory1.getSIGN_TIME());
            tvQdzt.setText(signHistory1.getSIGN_STATU());
        } else if (signHistory.size() >= 2) {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
            SignHistory signHistory1 = signHistory.get(0);
            tvQdaddress2.setText("地址：" + signHistory1.getADDRESS());
            tvQdtime2.setText(signHistory1.getSIGN_TIME());
            tvQdzt2.setText(signHistory1.getSIGN_STATU());
            mImgWai2.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(signHistory1.getPICTURE())) {
                mImgWai2.setVisibility(View.VISIBLE);
                mOutSignPic2 = signHistory1.getPICTURE().split(",");
                com.elvivia.lib_comview.utils.ImageUtils.showRoundImg(mContext, ImageUtils.setImagePath(mOutSignPic2[0]), R.color.color_f5f5f5, R.color.color_f5f5f5, mImgWai2);
            }
            if (signHistory1.getSIGN_TYPE() == 2) {
                mTxtWai2.setVisibility(View.VISIBLE);
                mTxtWaiRemark2.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(signHistory1.getDESCRIPTION())) {
                    mTxtWaiRemark2.setVisibility(View.VISIBLE);
                    mTxtWaiRemark2.setText("备注：" + signHistory1.getDESCRIPTION());
                }
            } else {
                mTxtWai2.setVisibility(View.INVISIBLE);
                mTxtWaiRemark2.setVisibility(View.GONE);
            }
            // Row 1 always shows the last element of the list.
            SignHistory signHistory2 = signHistory.get(signHistory.size() - 1);
            tvQdaddress.setText("地址：" + signHistory2.getADDRESS());
            tvQdtime.setText(signHistory2.getSIGN_TIME());
            tvQdzt.setText(signHistory2.getSIGN_STATU());
            mImgWai.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(signHistory2.getPICTURE())) {
                mImgWai.setVisibility(View.VISIBLE);
                mOutSignPic1 = signHistory2.getPICTURE().split(",");
                com.elvivia.lib_comview.utils.ImageUtils.showRoundImg(mContext, ImageUtils.setImagePath(mOutSignPic1[0]), R.color.color_f5f5f5, R.color.color_f5f5f5, mImgWai);
            }
            if (signHistory2.getSIGN_TYPE() == 2) {
                mTxtWai.setVisibility(View.VISIBLE);
                mTxtWaiRemark.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(signHistory2.getDESCRIPTION())) {
                    mTxtWaiRemark.setVisibility(View.VISIBLE);
                    mTxtWaiRemark.setText("备注：" + signHistory2.getDESCRIPTION());
                }
            } else {
                mTxtWai.setVisibility(View.INVISIBLE);
                mTxtWaiRemark.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setSignType(boolean isAutosign) {
        this.isAutosign = isAutosign;
        // The sign mode can change what the server reports, so the history and the count are
        // fetched again.
        getNowRecord();
    }

    @Override
    public void isTakePhoto(boolean flag) {
        // Only stored; it takes effect on the next click of the sign button.
        this.isTakePhoto = flag;
    }

    @Override
    public void getNowRecord() {
        // Both requests run on every refresh: on resume, after setSignType, and after a
        // sign-success event.
        presenter.getSignHistory();
        presenter.getSignCount();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
        // Kept so that onCreate can restore the camera target file after recreation.
        if (tempFile != null) {
            outState.putString("temp_file_path", tempFile.getAbsolutePath());
        }
    }

    @Override
    public void showPopupWindow(final String parkName) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (StringUtils.isEmpty(parkName)) {
                    mTxtRemind.setText("外勤签到");
                } else {
                    mTxtRemind.setText("进入签到范围");
                    if (TextUtils.equals("success", parkName)) {
                        vibrator.vibrate(1000);
                        // Created inside the UI-thread runnable, so the cancel also runs on the
                        // main looper after 1000 ms, matching the 1000 ms vibrate.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                vibrator.cancel();
                            }
                        }, 1000);
                    } else if (TextUtils.equals("error", parkName)) {
                        mTxtRemind.setText("获取失败");
                    }
                }
            }
        });
    }

    private void showPopWindow() {
        int[] location = new int[2];
        mRelaPopWindow.getLocationOnScreen(location);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_sign, null);
        // Full-width popup placed at x 0, y 10 on the screen, anchored to mRelaPopWindow.
        new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(mRelaPopWindow, Gravity.NO_GRAVITY, 0, 10);
        // From here on showPopupWindow writes its text into the popup rather than into the
        // layout's text view.
        mTxtRemind = (TextView) view.findViewById(R.id.id_sign_remind_txt);
    }

    /**
     * Runs on the main thread; only the event data "event_sign_success" leads to a refresh, and
     * other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent event) {
        if (TextUtils.equals(event.data, "event_sign_success")) {
            getNowRecord();
        }
    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void toLoginAct(boolean z) {

    }

    public class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context paramContext, Intent paramIntent) {
            // A null intent is ignored; "INTENT_ACTION_UPDATE_TIME" is matched but does nothing.
            if (paramIntent == null) {
                return;
            }
            if ("INTENT_ACTION_UPDATE_DATA".equals(paramIntent.getAction())) {
                disposeUpdateDataAction(paramIntent);
            } else if ("INTENT_ACTION_UPDATE_TIME".equals(paramIntent.getAction())) {
            } else if (paramIntent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                getNowTime();
            }
        }

        private void disposeUpdateDataAction(Intent intent) {
            // A missing extra gives 0 for that coordinate.
            latitude = intent.getDoubleExtra("INTENT_ACTION_UPDATE_DATA_EXTRA_LATITUDE", 0);
            longitude = intent.getDoubleExtra("INTENT_ACTION_UPDATE_DATA_EXTRA_LONGITUDE", 0);
            latLonPoint = new LatLonPoint(latitude, longitude);
            if (isFistLoaction) {
                // The presenter receives tvAddress itself along with the coordinates and the
                // broadcast's name extra.
                presenter.getParkDescription(longitude, latitude, tvAddress, intent.getStringExtra("INTENT_ACTION_UPDATE_DATA_EXTRA_NAME"));
                isFistLoaction = false;
            }

            // A new listener is set on each broadcast and replaces the one before it.
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                    // Only code 1000 is handled; results with any other code are dropped with no
                    // message.
                    if (rCode == 1000) {
                        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                                && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                            // Zooms to level 15 on the point, moves the marker there and uses the
                            // formatted address as the marker title.
                            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                                    AMapUtil.convertToLatLng(latLonPoint), 15));
                            regeoMarker.setPosition(AMapUtil.convertToLatLng(latLonPoint));
                            regeoMarker.setTitle(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                        } else {
                            ToastUtils.showShort("暂无结果");
                        }
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult result, int rCode) {

                }
            });

            // Reverse-geocode query around the point with a radius of 200, using the AMap
            // coordinate system; the result arrives in the listener above.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                    GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        }

    }

}
