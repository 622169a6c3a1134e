/*
 * Shows fire points from the presenter on an AMap map, together with a marker for the user's own
 * position, and lets the user open a fire point's status popup and go on to execute or feedback
 * screens. Map data arrives through updateViewWithTag under the tag "get_fire_map", is turned into
 * entries of markerlist by addMarkersToMap, and is drawn by hasLocat. Each location fix also calls
 * hasLocat and starts a reverse geocode whose address is kept in mSaveLocation. A marker tap
 * stores the selected point in mSaveFireId, mSaveDetails and mSaveMark, and requests its status.
 * The "get_fire_status" reply fills mFireStataus and isExeCute and builds the popup, whose buttons
 * read those saved fields. onCreateView must inject firePresenter before attachView and initMap
 * run, because setUpMap already calls the presenter.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.DialogUtils;
import com.elvivia.lib_comview.utils.ImageUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.NotificationModel;
import com.yz.ccdemo.ovu.framework.model.fire.FireMapList;
import com.yz.ccdemo.ovu.framework.model.fire.FireMapMark;
import com.yz.ccdemo.ovu.framework.model.fire.FireRecordMap;
import com.yz.ccdemo.ovu.framework.model.fire.FireStatusList;
import com.yz.ccdemo.ovu.framework.model.fire.FireStatusModel;
import com.yz.ccdemo.ovu.ui.activity.contract.FireContract;
import com.yz.ccdemo.ovu.ui.activity.module.FireModule;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseProjectAty;
import com.yz.ccdemo.ovu.ui.activity.view.FireEexcuteAty;
import com.yz.ccdemo.ovu.ui.activity.view.FireFeedBackAty;
import com.yz.ccdemo.ovu.ui.activity.view.FireMapAty;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 防火地图
 */
public class FireMapFrg extends BaseCommFrg implements View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMapLoadedListener,
        AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, AMap.OnMyLocationChangeListener, FireContract.View {
    private View mView;
    private FireMapAty mFireMapAty;
    private PopupWindow mPopupW;
    private TextView mTxtChooseProject, mTxtLookMap, mTxtContent;
    private ImageView mImgHead;
    private LinearLayout mLinearNotification;
    private NotificationModel mNotific;
    private MapView mapView;
    private MyLocationStyle myLocationStyle;
    private AMap aMap;
    private GeocodeSearch geocoderSearch;
    /**
     * isLoadData is true only while the last tapped marker is a fire point, and it gates
     * onInfoWindowClick. isExeCute comes from the last status reply and chooses both the popup
     * button's label and its action.
     */
    private boolean isLoadData, isExeCute;
    /**
     * mSaveFireId and mSaveDetails come from the tapped marker. mSaveLocation holds the latest
     * reverse-geocoded address, or "" when that lookup fails.
     */
    private String mSaveFireId, mSaveLocation, mSaveDetails;
    /**
     * Holds the tapped fire point's id and live Marker; the execute screen's record is built from
     * its title, snippet and position.
     */
    private FireMapMark mSaveMark;
    /**
     * Holds the fire-point entries plus a location entry with id "-100". hasLocat adds that
     * location entry only when none is present, and each map response clears the whole list.
     */
    private List<FireMapMark> markerlist = new ArrayList<>();
    /**
     * Backs the popup's list adapter, and each status reply replaces its contents.
     */
    private List<FireStatusList> mFireStataus = new ArrayList<>();
    private Timer timer = null;

    @Inject
    FireContract.Presenter firePresenter;
    /**
     * Both stay 0.0 until the first location fix, and addLocatOption reads whatever values are
     * current when it is called.
     */
    private double mLocationLat, mLocationLon;


    public FireMapFrg() {
    }

    /**
     * Sets the activity whose drawer the head image opens; it must be set before that image is
     * tapped.
     */
    public void setFindOilAty(FireMapAty mFireMapAty) {
        this.mFireMapAty = mFireMapAty;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection comes first because attachView and initMap (through setUpMap) both use
        // firePresenter.
        setupActivityComponent();
        mView = inflater.inflate(R.layout.frg_fire_map, null, false);
        mView = loadView(inflater, mView);
        initView();
        attachView();
        // Runs after initView, because mapView is looked up there.
        initMap(savedInstanceState);
        return mView;
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new FireModule(this)).inject(this);
    }

    @Override
    public void initView() {
        mTxtChooseProject = (TextView) mView.findViewById(R.id.id_choose_project_txt);
        mView.findViewById(R.id.id_refresh_map_txt).setOnClickListener(this);
        // Falls back to the "选择项目" label when the session has no project name, and
        // onActivityResult repeats the same rule.
        mTxtChooseProject.setText(StringUtils.isEmpty(Session.getProjectName()) ? "选择项目" : Session.getProjectName());
        mTxtChooseProject.setOnClickListener(this);
        //有消息提示
        mLinearNotification = (LinearLayout) mView.findViewById(R.id.id_map_notification_linear);
        mTxtContent = (TextView) mView.findViewById(R.id.id_map_content_txt);
        mTxtLookMap = (TextView) mView.findViewById(R.id.id_look_map_txt);
        mTxtLookMap.setOnClickListener(this);
        //用户头像
        mImgHead = (ImageView) mView.findViewById(R.id.id_open_draw_img);
        mImgHead.setOnClickListener(this);
        if (mImgHead != null) {
            ImageUtils.showCircleImg(frg, Session.getUserHead(), R.drawable.ic_fire_admin, R.drawable.ic_fire_admin, mImgHead);
        }
        mapView = (MapView) mView.findViewById(R.id.id_fire_map);
        // Paired with the unregister in onDestroy, so eventUpdate receives events only while the
        // fragment is alive.
        EventBus.getDefault().register(this);
    }

    /**
     * 地图初始化
     *
     * @param savedInstanceState
     */
    private void initMap(Bundle savedInstanceState) {
        // The other MapView lifecycle calls are forwarded in onResume, onPause,
        // onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState);//此方法必须调用
        geocoderSearch = new GeocodeSearch(frg);
        // The null check stops listeners from being set and the map from being requested a second
        // time when aMap already exists.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
// 自定义系统定位小蓝点
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        uiSettings.setZoomControlsEnabled(false);// 设置默认缩放按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        setupLocationStyle();
        aMap.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
        aMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
        aMap.setOnInfoWindowClickListener(this);// 设置点击infoWindow事件监听器
        aMap.setOnMyLocationChangeListener(this);
        aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
        geocoderSearch.setOnGeocodeSearchListener(this);
        //获取数据
        firePresenter.getFireMap();
    }

    /**
     * 定位样式
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.interval(10000);// 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.showMyLocation(true);// 设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_position_blue));// 设置自定义定位蓝点图标
        myLocationStyle.strokeWidth(0);// 设置定位蓝点精度圈的边框宽度的方法。
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));// 设置定位蓝点精度圆圈的填充颜色的方法。
        aMap.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // 选中某点时，弹出InfoWindow告诉用户该点的相关信息
        isLoadData = false;
        if (aMap != null && marker != null) {
            for (FireMapMark item : markerlist) {
                if (item.getMarker().equals(marker)) {
                    //定位图标
                    if (TextUtils.equals("-100", item.getId())) {
                        isLoadData = false;
                    } else {
                        isLoadData = true;
                        mSaveFireId = item.getId();
                        mSaveDetails = item.getDetails();
                        //需要保存数据
                        mSaveMark = new FireMapMark();
                        mSaveMark.setMarker(marker);
                        mSaveMark.setId(mSaveFireId);
                    }
                    break;
                }
            }
            if (isLoadData) {
                firePresenter.getFireStatus(mSaveFireId);
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Builds the status popup from mFireStataus, showing the list when it has items and the "no
     * execute" text otherwise. It labels the button from isExeCute and shows the layout through
     * DialogUtils, anchored to mRootView. It is only called from the UI-thread runnable in the
     * status branch of updateViewWithTag.
     */
    private void initD() {

        View layout = LayoutInflater.from(frg).inflate(R.layout.layout_popup, null);
        layout.findViewById(R.id.id_dismiss_view).setOnClickListener(this);
        layout.findViewById(R.id.id_execute_feedback_txt).setOnClickListener(this);
        ListView listView = (ListView) layout.findViewById(R.id.id_fire_listv);
        TextView txtNo = (TextView) layout.findViewById(R.id.id_no_execute_txt);
        Button mBtnFireStatus = (Button) layout.findViewById(R.id.id_fire_status_btn);
        mBtnFireStatus.setOnClickListener(this);
        mBtnFireStatus.setVisibility(View.VISIBLE);
        if (!mFireStataus.isEmpty()) {
            listView.setVisibility(View.VISIBLE);
            txtNo.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            txtNo.setVisibility(View.VISIBLE);
        }
        CommonAdapter<FireStatusList> adapter = new CommonAdapter<FireStatusList>(frg, mFireStataus, R.layout.item_fire_execute) {
            @Override
            public void convert(ViewHolder helper, FireStatusList item) {
                if (item != null) {
                    helper.setText(R.id.id_execute_txt, item.getContent());
                }
            }
        };
        listView.setAdapter(adapter);
        mBtnFireStatus.setText(isExeCute ? "您已参与执行，查看执行" : "前往执行");
        // Clears the old reference so that showPopByLocation is handed null.
        if (mPopupW != null) {
            mPopupW = null;
        }
        mPopupW = DialogUtils.showPopByLocation(mPopupW, mRootView, layout, -1, 0);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // 点击信息窗口时，重新获取该火点的执行状态
        if (aMap != null && marker != null && isLoadData) {
            firePresenter.getFireStatus(mSaveFireId);
        }
    }

    /**
     * Does nothing when no popup has been created yet or when it is already hidden.
     */
    public void disDialog() {
        if (mPopupW != null && mPopupW.isShowing()) {
            mPopupW.dismiss();
        }
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            mLocationLat = location.getLatitude();
            mLocationLon = location.getLongitude();
            hasLocat(true);
            // 逆地理编码获取当前位置的地址
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(mLocationLat, mLocationLon), 100, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        }
    }

    /**
     * 是否定位
     */
    public void hasLocat(boolean isLocat) {
        /********清理************/
        if (aMap != null) {
            // Clearing removes every marker, so the Marker references stored in markerlist are
            // stale until the loop below re-adds them.
            aMap.clear();
        }
        if (markerlist.isEmpty()) {
            if (isLocat) {
                //第一次 仅需要定位
                FireMapMark mark = new FireMapMark();
                Marker marker = aMap.addMarker(addLocatOption());
                marker.showInfoWindow();
                mark.setId("-100");
                mark.setMarker(marker);
                // Stores a fresh options object rather than the one passed to addMarker; later
                // redraws use this stored one.
                mark.setmOptions(addLocatOption());
                markerlist.add(mark);
            }
        } else {
            if (isLocat) {
                //没有定位则添加
                boolean hasLocat = false;
                // hasLocat ends true only when no entry has the id "-100". For [fire A, fire B] it
                // is true and a location entry is appended. For [fire A, location] the loop finds
                // the entry, sets the flag false and refreshes that entry's options with the new
                // coordinates.
                for (FireMapMark item : markerlist) {
                    if (TextUtils.equals("-100", item.getId())) {
                        hasLocat = false;
                        //重新定位
                        item.setmOptions(addLocatOption());
                        break;
                    } else {
                        hasLocat = true;
                    }
                }
                if (hasLocat) {
                    FireMapMark mark = new FireMapMark();
                    mark.setId("-100");
                    mark.setmOptions(addLocatOption());
                    markerlist.add(mark);
                }
            }
            // The list is non-empty in this branch, so the bounds always include at least one
            // point.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();// 存放所有点的经纬度
            for (FireMapMark item : markerlist) {
                Marker marker = aMap.addMarker(item.getmOptions());
                item.setMarker(marker);
                builder.include(marker.getPosition());// 把所有点都include进去（LatLng类型）
            }
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150));// 第二个参数为四周留空宽度
        }
    }

    /**
     * 添加定位
     */
    public MarkerOptions addLocatOption() {
        MarkerOptions mOptions = new MarkerOptions();
        mOptions.snippet("我的位置");
        mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_fire_position_blue)));
        mOptions.draggable(false);
        mOptions.anchor(0.5f, 0.5f);
        mOptions.position(new LatLng(mLocationLat, mLocationLon, true));
        mOptions.setFlat(false);
        return mOptions;
    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Any code other than 1000, or a missing address, sets mSaveLocation to "". This keeps a
        // stale address out of the feedback and execute calls.
        if (i == 1000) {
            // 保存逆地理编码得到的地址
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                mSaveLocation = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            } else {
                mSaveLocation = "";
            }
        } else {
            mSaveLocation = "";
        }
    }

    @Override
    public <T> void updateViewWithTag(T t, String tag) {
        if (t != null) {
            if (TextUtils.equals(tag, "get_fire_map")) {
                List<FireMapList> mFireMapLists = (List<FireMapList>) t;
                // Clearing drops old fire points and the location entry together. addMarkersToMap
                // calls hasLocat(false), which does not add a location entry, so the position
                // marker returns at the next fix.
                markerlist.clear();
                if (!mFireMapLists.isEmpty()) {
                    addMarkersToMap(mFireMapLists);
                } else {
                    // With no points the map is emptied, and the next fix redraws only the
                    // position marker through the empty-list branch of hasLocat.
                    if (aMap != null) aMap.clear();
                }
            } else if (TextUtils.equals(tag, "get_fire_status")) {
                FireStatusModel dataList = (FireStatusModel) t;
                List<FireStatusList> fireLists = dataList.getStateList();
                isExeCute = dataList.isExec();
                mFireStataus.clear();
                mFireStataus.addAll(fireLists);
                // The popup is built inside a runnable posted through the activity's
                // runOnUiThread.
                frg.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initD();
                    }
                });
            } else if (TextUtils.equals(tag, "get_fire_execute")) {//执行
                // A reply of "1" refreshes the map. Any other string, when a marker is saved,
                // closes the popup and opens the execute screen for that marker under request code
                // 101.
                if (TextUtils.equals("1", (String) t)) {
                    //刷新数据
                    if (firePresenter != null) {
                        firePresenter.getFireMap();
                    }
                } else {
                    if (mSaveMark == null) return;
                    FireRecordMap record = new FireRecordMap();
                    record.setId(mSaveMark.getId());
                    record.setDesc(mSaveMark.getMarker().getTitle());
                    record.setTitle(mSaveMark.getMarker().getSnippet());
                    record.setLatitude(mSaveMark.getMarker().getPosition().latitude);
                    record.setLongitude(mSaveMark.getMarker().getPosition().longitude);
                    mPopupW.dismiss();
                    Intent intent = new Intent(frg, FireEexcuteAty.class);
                    intent.putExtra("key_data", record);
                    startActivityForResult(intent, 101);
                }
            }
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onMapLoaded() {

    }

    /**
     * Turns only the items whose status equals 1 into entries; for example, 5 items with 2 of
     * status 1 give 2 markers. Each entry gets a 15-frame icon list cycled with period 10, then
     * hasLocat(false) draws them and fits the camera without touching the location entry.
     */
    private void addMarkersToMap(List<FireMapList> mFireMapLists) {
        MarkerOptions mOptions;
        for (FireMapList item : mFireMapLists) {
            if (item.getStatus() == 1) {
                FireMapMark mark = new FireMapMark();
                mOptions = new MarkerOptions();
                // 设置Marker的锚点
                mOptions.anchor(0.5f, 0.5f);
                mOptions.position(new LatLng(item.getLatitude(), item.getLongitude(), true));
                mOptions.title(item.getName());
                mOptions.snippet(item.getLocation());
                mOptions.draggable(false);
                mOptions.setFlat(false);
                ArrayList<BitmapDescriptor> giflist = new ArrayList<>();
                giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_1));
                giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_2));
                giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_3));
                giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_4));
                giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_5));
                giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_6));
                giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_7));
                giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_8));
                giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_9));
                giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_10));
                giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_11));
                giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_12));
                giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_13));
                giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_14));
                giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_15));
                mOptions.icons(giflist);
                mOptions.period(10);
                mark.setId(item.getFirePointId());
                mark.setmOptions(mOptions);
                mark.setDetails(item.getDetail());
                markerlist.add(mark);
            }
        }
        hasLocat(false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_choose_project_txt: {
                Intent intent = new Intent(frg, ChooseProjectAty.class);
                startActivityForResult(intent, 1000);
                overridePendingTransitionEnter();
                break;
            }
            case R.id.id_refresh_map_txt: {
                if (firePresenter != null) {
                    firePresenter.getFireMap();
                }
                break;
            }
            case R.id.id_dismiss_view:
                mPopupW.dismiss();
                break;
            case R.id.id_execute_feedback_txt: {
                Intent intent = new Intent(frg, FireFeedBackAty.class);
                intent.putExtra("key_id", mSaveFireId);
                intent.putExtra("pos", mSaveLocation);
                intent.putExtra("key_data", mSaveDetails);
                startActivityForResult(intent, 1000);

                break;
            }
            case R.id.id_fire_status_btn:
                // isExeCute comes from the last status reply: true opens the existing execution,
                // false asks the presenter to start one.
                if (isExeCute) {
                    if (mSaveMark == null) return;
                    FireRecordMap record = new FireRecordMap();
                    record.setId(mSaveMark.getId());
                    record.setDesc(mSaveMark.getMarker().getTitle());
                    record.setTitle(mSaveMark.getMarker().getSnippet());
                    record.setLatitude(mSaveMark.getMarker().getPosition().latitude);
                    record.setLongitude(mSaveMark.getMarker().getPosition().longitude);
                    Intent intent = new Intent(frg, FireEexcuteAty.class);
                    intent.putExtra("key_data", record);
                    startActivityForResult(intent, 101);
                } else {
                    //执行防火
                    firePresenter.goFireExecute(mSaveFireId, "1", mSaveLocation);
                }
                break;
            case R.id.id_open_draw_img:
                mFireMapAty.showDrawer();
                break;
            case R.id.id_look_map_txt:
                // The banner is hidden even when mNotific is null. Double.parseDouble throws
                // NumberFormatException if the latitude or longitude text is not numeric.
                mLinearNotification.setVisibility(View.GONE);
                if (mNotific == null) return;
                FireRecordMap fire = new FireRecordMap();
                fire.setId(mNotific.getId());
                fire.setDesc(mNotific.getContent());
                fire.setTitle(mNotific.getTitle());
                fire.setLatitude(Double.parseDouble(mNotific.getLatitude()));
                fire.setLongitude(Double.parseDouble(mNotific.getLongitude()));
                Intent intent = new Intent(frg, FireEexcuteAty.class);
                intent.putExtra("key_data", fire);
                startActivityForResult(intent, 101);
                break;
        }
    }


    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        // Each resume dismisses any popup and refetches the map, so coming back from the execute
        // or feedback screens shows fresh points.
        super.onResume();
        mapView.onResume();
        disDialog();
        if (firePresenter != null) {
            firePresenter.getFireMap();
        }
        if (mImgHead != null) {
            ImageUtils.showCircleImg(frg, Session.getUserHead(), R.drawable.ic_fire_admin, R.drawable.ic_fire_admin, mImgHead);
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void attachView() {
        firePresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean tip) {
        toLoginActBase(tip);
    }

    @Override
    public void onLoadingStatus(IViewController view, boolean isPause, int type, int code, String msg) {
        // Types 1001 and 1002 close the popup and refetch. Every type except 1000 and 1003 sets
        // the location and geocode listeners again before the base handling runs.
        if (type == 1002 || type == 1001) {
            disDialog();
            if (firePresenter != null) {
                firePresenter.getFireMap();
            }
        }
        if ((type != 1000) && (type != 1003)) {
            aMap.setOnMyLocationChangeListener(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        }
        super.onLoadingStatus(view, isPause, type, code, msg);
    }

    @Override
    public boolean hasDataInPage() {
        // Returns true for every call.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 101) { //需要更新数据
            if (resultCode == Activity.RESULT_OK) {
                frg.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        } else if (requestCode == 1000) {
            frg.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mTxtChooseProject != null)
                        mTxtChooseProject.setText(StringUtils.isEmpty(Session.getProjectName()) ? "选择项目" : Session.getProjectName());
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent event) {
        if (TextUtils.equals(event.data, "key_refresh_fire")) {
            firePresenter.getFireMap();
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View view = LayoutInflater.from(frg).inflate(R.layout.layout_sel_info_window, null);
        render(marker, view);
        return view;
    }

    /**
     * Hides the title or content row whenever that text is empty. For example, the position marker
     * has the snippet "我的位置" and no title, so only the content row shows.
     */
    public void render(Marker marker, View view) {
        String title = marker.getTitle();
        TextView titleUi = ((TextView) view.findViewById(R.id.id_title_txt));
        if (StringUtils.isEmpty(title)) {
            titleUi.setVisibility(View.GONE);
        } else {
            titleUi.setVisibility(View.VISIBLE);
            titleUi.setText(title);
        }
        String snippet = marker.getSnippet();
        TextView snippetUi = ((TextView) view.findViewById(R.id.id_content_txt));
        if (StringUtils.isEmpty(snippet)) {
            snippetUi.setVisibility(View.GONE);
        } else {
            snippetUi.setVisibility(View.VISIBLE);
            snippetUi.setText(snippet);
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        View view = LayoutInflater.from(frg).inflate(R.layout.layout_sel_info_window, null);
        render(marker, view);
        return view;
    }
}
