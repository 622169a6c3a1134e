/*
 * Shows inspection points on an AMap map and lets the user go from a tapped point to one of its
 * inspection tasks, then opens AroundMapTask3Aty for that task. The intent extra "type" sets the
 * mode: 1 loads standalone points, and 2 loads routes and joins the first route's points with
 * walking paths. Every presenter reply comes back through updateViewWithTag, keyed by a tag
 * string. An info-window click therefore starts a chain of steps: an orbit check, then either a
 * direct task lookup for points whose type is not 1, or a three-wheel popup for floor, point and
 * task. Fields such as mFloors, mPoints, mTasks, insPointId and mSaveInsPointId carry the
 * selection between these asynchronous steps.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.elvivia.lib_comview.utils.DialogUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.adapter.TaskWheel1Adp;
import com.yz.ccdemo.ovu.adapter.TaskWheel2Adp;
import com.yz.ccdemo.ovu.adapter.TaskWheel3Adp;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.around3.FloorModel1;
import com.yz.ccdemo.ovu.framework.model.around3.MapPointModel;
import com.yz.ccdemo.ovu.framework.model.around3.NewTaskModel;
import com.yz.ccdemo.ovu.framework.model.around3.RuleModel;
import com.yz.ccdemo.ovu.framework.model.around3.RulesModel;
import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;
import com.yz.ccdemo.ovu.ui.activity.module.AroundModule;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.datepicker.OnWheelScrollListener;
import com.yz.ccdemo.ovu.widget.datepicker.WheelView;
import com.yz.ccdemo.ovu.widget.map.WalkRouteOverlay;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own listener for wheel scrolling, view clicks, location changes, map
 * loading, marker and info-window clicks, and it also supplies the info-window views.
 */
public class AroundMapDetailAty extends BaseCommAty implements
        OnWheelScrollListener,
        AroundContract.View,
        AMap.OnMyLocationChangeListener,
        View.OnClickListener,
        AMap.OnMapLoadedListener,
        AMap.OnMarkerClickListener,
        AMap.OnInfoWindowClickListener,
        AMap.InfoWindowAdapter {

    /**
     * Set by setupActivityComponent, so it is null until that call runs; attachView and every data
     * request depend on it.
     */
    @Inject
    AroundContract.Presenter aroundPresenter;

    private MapView mapView;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    /**
     * Stay 0 until the first location callback stores a fix; addLocatOption reads them.
     */
    private double mLocationLat, mLocationLon;
    /**
     * Mode from the intent extra "type", or -1 when it is absent; with -1, loadData requests
     * nothing and clickMarker matches nothing.
     */
    private int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: injection must come before attachView uses the presenter, and the
        // layout must be set before initV and initMap look up views.
        setupActivityComponent();
        setContentView(R.layout.frg_around_map);
        attachView();
        initV();
        initMap(savedInstanceState);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent()
                .plus(new AroundModule(this))
                .inject(this);
    }

    public void initV() {
        // All selection ids start from these extras; in mode 2, insTaskId is later replaced by the
        // first route's task id when a marker is clicked.
        type = getIntent().getIntExtra("type", -1);
        mPointType = getIntent().getStringExtra("mPointType");
        insItemTypeId = getIntent().getStringExtra("mSaveAroundTypeId");
        insWayId = getIntent().getStringExtra("mSaveRulesId");
        insTaskId = getIntent().getStringExtra("instaskid");

        mapView = findViewById(R.id.id_around_map);
        findViewById(R.id.id_around_title_rela).setVisibility(View.VISIBLE);
        findViewById(R.id.id_around_back_btn).setOnClickListener(v -> {
            finish();
        });
        // Needed so eventUpdate receives refresh events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    private void initMap(Bundle savedInstanceState) {
        // MapView must get each lifecycle call from the activity, starting with onCreate and the
        // saved state.
        mapView.onCreate(savedInstanceState);
        // A single RouteSearch instance serves every segment search started by routePlan.
        mRouteSearch = new RouteSearch(aty);
        // Guards against building the map and attaching listeners twice.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    private void
    setUpMap() {
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setMyLocationButtonEnabled(true);// 显示默认的定位按钮
        mUiSettings.setZoomControlsEnabled(false);// 去除地图上默认的加减号
        aMap.setMyLocationEnabled(true);// 显示定位层并且可以触发定位
        setupLocationStyle();
        //地图加载完成后回调
        aMap.setOnMapLoadedListener(this);
        //对marker标注物点击事件监听
        aMap.setOnMarkerClickListener(this);
        //设置infowindow窗口点击监听器
        aMap.setOnInfoWindowClickListener(this);
        //设置自定义infowindow窗口
        aMap.setInfoWindowAdapter(this);
    }

    /**
     * 设置定位样式
     */
    private void setupLocationStyle() {
        myLocationStyle = new MyLocationStyle();
        //只定位一次
        myLocationStyle.myLocationType(1);
        //连续多长时间定位一次
        myLocationStyle.interval(10000);
        //显示定位层并且可以触发定位
        myLocationStyle.showMyLocation(true);
        //设置定位图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.ic_fire_position_blue));
        //设置圆形的边框粗细
        myLocationStyle.strokeWidth(0);
        //设置圆形的填充颜色
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * 监听amap地图加载成功事件回调
     */
    @Override
    public void onMapLoaded() {
        //定位监听
        aMap.setOnMyLocationChangeListener(this);
        // Points are requested only after the map has loaded, so markers can be added and the
        // camera fitted to their bounds at once.
        this.loadData(true);
    }


    /**
     * 获取当前位置信息
     */
    @Override
    public void onMyLocationChange(Location location) {
        if (null != location)//如果位置信息不为空
        {
            //定位成功返回的经纬度信息
            mLocationLat = location.getLatitude();
            // A marker is added on each location callback, and mLocationMarker keeps the most
            // recent one so the click handlers can tell it apart from point markers.
            mLocationLon = location.getLongitude();
            //移动到当前位置的标记
            mLocationMarker = aMap.addMarker(addLocatOption());
        }
    }

    private Marker mLocationMarker;

    /**
     * 移动当前位置的标记
     */
    public MarkerOptions addLocatOption() {
        //大头针的具体操作
        MarkerOptions option = new MarkerOptions();
        option.snippet("我的位置");
        option.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_fire_position_blue)));
        option.draggable(false);//设置是否可拖动
        option.anchor(0.5f, 0.5f);//锚点添加
        // Uses the coordinates stored by onMyLocationChange, so it is meaningful only after a fix
        // has arrived.
        option.position(new LatLng(mLocationLat, mLocationLon, true));//设置经纬度参数
        option.setFlat(false);//设置marker是否平贴
        return option;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Any tap first clears the floor, point and task wheel data and resets the chosen task
        // index.
        clearPop(3);
        if (aMap != null && null != marker) {
            if (null != mLocationMarker) {
                // Taps on the current-location marker are ignored; every other marker goes to
                // clickMarker.
                if (!mLocationMarker.equals(marker)) {
                    // With isInfo false, clickMarker acts only in mode 2, where it refreshes
                    // insTaskId; the real selection waits for the info-window click.
                    clickMarker(marker, false);
                }
            } else {
                clickMarker(marker, false);
            }
            // Returning false leaves AMap's default marker handling in place, such as showing the
            // info window.
            return false;
        } else return false;
    }

    /**
     * 点击marker操作
     */
    private int mSavePointType;
    private String mSaveInsPointId;

    /**
     * Finds the point model whose stored Marker equals the tapped one. For an info-window tap it
     * saves that point's id and type and asks the presenter to check the orbit, and the reply
     * arrives as "check_orbit_round".
     */
    public void clickMarker(Marker marker, boolean isInfo) {
        if (type == 1) {
            for (MapPointModel mapModel : mSaveAllPoints) {
                // The match depends on hasLocat having stored each created Marker on its model;
                // otherwise getMarker has nothing to compare.
                if (mapModel.getMarker().equals(marker)) {
                    if (isInfo) {
                        // insPointId can later be overwritten by a wheel-2 choice, while
                        // mSaveInsPointId keeps the tapped point for the floor queries.
                        insPointId = mapModel.getInsPointId();
                        mSaveInsPointId = mapModel.getInsPointId();
                        mSavePointType = mapModel.getType();
                        //进行点击判断
                        aroundPresenter.checkOrbitRound();
                    }
                }
            }
        } else if (type == 2) {//有巡查路线
            // Only the first route is used, the same one that find_map_line drew.
            RulesModel rulesModel = mSaveAllRules.get(0);
            List<MapPointModel> aroundModels = rulesModel.getPoints();
            insTaskId = rulesModel.getInsway().getInsTaskId() + "";
            if (!aroundModels.isEmpty()) {
                for (MapPointModel mapModel : aroundModels) {
                    if (mapModel.getMarker().equals(marker)) {
                        if (isInfo) {
                            insPointId = mapModel.getInsPointId();
                            mSaveInsPointId = mapModel.getInsPointId();
                            // In mode 2 the point kind comes from getInsPointType rather than
                            // getType, matching the choice made in addMarkersToMapPoint.
                            mSavePointType = mapModel.getInsPointType();
                            //进行点击判断
                            aroundPresenter.checkOrbitRound();
                        }
                    }
                }
            }
        }
    }


    /**
     * 监听点击infowindow窗口事件回调
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        // Clearing with 3 resets all three wheel lists and sets mSaveTaskIndex to 0, so an outdoor
        // launch from this tap sends task position 0.
        clearPop(3);
        if (aMap != null && null != marker) {
            if (null != mLocationMarker) {
                if (!mLocationMarker.equals(marker)) {
                    clickMarker(marker, true);
                }
            } else {
                clickMarker(marker, true);
            }
        }
    }

    /**
     * 监听自定义infowindow窗口事件回调
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated for each call; its title is the marker title, which
        // addMarkersToMapPoint set to the point name.
        View infoWindow = LayoutInflater.from(aty).inflate(
                R.layout.layout_sel_info_window, null);
        render(marker, infoWindow);
        return infoWindow;
    }

    /**
     * 自定义infowinfow窗口
     */
    public void render(Marker marker, View view) {
        String title = marker.getTitle();
        TextView titleUi = view.findViewById(R.id.id_title_txt);
        titleUi.setText(title);
    }

    /**
     * 监听自定义infowindow窗口的infocontents事件回调
     */
    @Override
    public View getInfoContents(Marker marker) {
        // Uses the same layout and render step as getInfoWindow.
        View infoContent = LayoutInflater.from(aty).inflate(
                R.layout.layout_sel_info_window, null);
        render(marker, infoContent);
        return infoContent;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Keeps the map view in step with the activity lifecycle, as in onPause,
        // onSaveInstanceState and onDestroy.
        mapView.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Pairs with the register call in initV.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean isSupportSwipeback() {
        return false;
    }

    @Override
    public boolean hasDataInPage() {
        return true;
    }

    @Override
    public void attachView() {
        aroundPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean showSvp) {
        toLoginActBase(showSvp);
    }

    /**
     * Clears selection data from the chosen level downward. For example, 3 clears floors, points
     * and tasks; 2 clears points and tasks; 1 (or any other value) clears only tasks. Each case
     * resets mSaveTaskIndex to 0 and refreshes whichever wheels already have an adapter.
     */
    public void clearPop(int type) {
        if (type == 3) {
            mFloors.clear();
            mPoints.clear();
            if (mTaskAdp1 != null) {
                mTaskAdp1.notifyDataSetChanged(mFloors, mWheel1);
            }
            if (mTaskAdp2 != null) {
                mTaskAdp2.notifyDataSetChanged(mPoints, mWheel2);
            }
        } else if (type == 2) {
            mPoints.clear();
            if (mTaskAdp2 != null) {
                mTaskAdp2.notifyDataSetChanged(mPoints, mWheel2);
            }
        }
        // The task list is cleared in every case because any higher-level change makes the old
        // tasks invalid.
        mTasks.clear();
        mSaveTaskIndex = 0;
        if (mTaskAdp3 != null) {
            mTaskAdp3.notifyDataSetChanged(mTasks, mWheel3);
        }
    }

    private WheelView mWheel1;
    private WheelView mWheel2;
    private WheelView mWheel3;

    /**
     * Shows a popup with only the task wheel, bound to mTasks and titled with the given text; this
     * activity handles its buttons and scrolling.
     */
    public void chooseTeamType(String title) {
        View contentView = LayoutInflater.from(aty).inflate(
                R.layout.layout_choose_task, null);
        TextView headerTv = contentView.findViewById(R.id.id_wheel_sure_txt);
        headerTv.setText(title);
        //注册事件
        contentView.findViewById(R.id.id_dismiss_view).setOnClickListener(this);
        contentView.findViewById(R.id.id_wheel_cancel_txt).setOnClickListener(this);
        contentView.findViewById(R.id.id_wheel_sure_txt).setOnClickListener(this);
        //轮子3
        mWheel3 = contentView.findViewById(R.id.id_wheel_3);
        mWheel3.setVisibleItems(5);
        mWheel3.setCyclic(false);
        if (mTaskAdp3 != null) {
            mTaskAdp3 = null;
        }
        // The adapter wraps the live mTasks list, which is later refilled in place and pushed to
        // the wheel with notifyDataSetChanged.
        mTaskAdp3 = new TaskWheel3Adp(mTasks, 7);
        mWheel3.setAdapter(mTaskAdp3);
        mWheel3.addScrollingListener(this);
        if (mPopupW != null) {
            mPopupW = null;
        }
        mPopupW = DialogUtils.showPopByLocation(mPopupW, mRootViewLL, contentView, -1, 0);
    }

    //选择选点放式提醒
    private void choosePoint(String title) {
        // Builds the three-level popup: wheel 1 shows floors, wheel 2 the points on the chosen
        // floor, and wheel 3 that point's tasks. New adapters are created on each call, so replies
        // that arrive later update the popup currently shown.
        View contentView = LayoutInflater.from(aty).inflate(
                R.layout.layout_wheel, null);
        TextView headerTv = contentView.findViewById(R.id.id_wheel_sure_txt);
        headerTv.setText(title);
        //注册事件
        contentView.findViewById(R.id.id_dismiss_view).setOnClickListener(this);
        contentView.findViewById(R.id.id_wheel_cancel_txt).setOnClickListener(this);
        contentView.findViewById(R.id.id_wheel_sure_txt).setOnClickListener(this);
        //轮子1
        mWheel1 = contentView.findViewById(R.id.id_wheel_1);
        mWheel1.setVisibleItems(5);
        mWheel1.setCyclic(false);
        if (mTaskAdp1 != null) {
            mTaskAdp1 = null;
        }
        // Starts on the current contents of mFloors, which clearPop(3) emptied; the
        // "get_floor_info" reply fills it.
        mTaskAdp1 = new TaskWheel1Adp(mFloors, 7);
        mWheel1.setAdapter(mTaskAdp1);
        mWheel1.addScrollingListener(this);

        //轮子2
        mWheel2 = contentView.findViewById(R.id.id_wheel_2);
        mWheel2.setVisibleItems(5);
        mWheel2.setCyclic(false);
        if (mTaskAdp2 != null) {
            mTaskAdp2 = null;
        }
        mTaskAdp2 = new TaskWheel2Adp(mPoints, 7);
        mWheel2.setAdapter(mTaskAdp2);
        mWheel2.addScrollingListener(this);

        //轮子3
        mWheel3 = contentView.findViewById(R.id.id_wheel_3);
        mWheel3.setVisibleItems(5);
        mWheel3.setCyclic(false);
        if (mTaskAdp3 != null) {
            mTaskAdp3 = null;
        }
        mTaskAdp3 = new TaskWheel3Adp(mTasks, 7);
        mWheel3.setAdapter(mTaskAdp3);
        mWheel3.addScrollingListener(this);
        if (mPopupW != null) {
            mPopupW = null;
        }
        mPopupW = DialogUtils.showPopByLocation(mPopupW, mRootViewLL, contentView, -1, 0);
    }

    /**
     * Index of the task chosen on wheel 3, sent as record_task_pos; clearPop resets it to 0.
     */
    private int mSaveTaskIndex = 0;

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    /**
     * Set from the "check_orbit_round" reply and passed on as record_task_insorbitid.
     */
    private String insOrbitId;

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // All three wheels share this listener, so the wheel's view id decides which level
        // changed.
        int index = wheel.getCurrentItem();
        switch (wheel.getId()) {
            case R.id.id_wheel_1://选择楼层之后选择对应的点
                // A new floor makes the old points and tasks invalid, so both are cleared before
                // the new floor's points are requested.
                clearPop(2);
                // The query uses mSaveInsPointId, the tapped marker's point, together with the
                // chosen floor number; the reply arrives as "get_floor_info_point".
                aroundPresenter.getFloorArounds(mSaveInsPointId, mFloors.get(index).getFloorNum(), insWayId);

                break;
            case R.id.id_wheel_2://选择点之后选择对应的巡查任务
                clearPop(1);
                // Guards against an index left over after mPoints was cleared or refilled with
                // fewer entries.
                if (index >= mPoints.size()) {
                    break;
                }
                // Replaces insPointId with the chosen point on the floor; that id is used for the
                // task query and for the launch extras.
                insPointId = mPoints.get(index).getInsPointId();
                aroundPresenter.getInsItem(insPointId, insTaskId);
                break;
            case R.id.id_wheel_3://巡查任务
                mSaveTaskIndex = index;
                break;
            default:
                break;
        }
    }

    private String insPointId;

    /**
     * Cancel only dismisses the popup. Confirm opens the task screen, but only once a task list
     * has loaded; otherwise it shows a prompt and keeps the popup open.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_wheel_cancel_txt:
                mPopupW.dismiss();
                break;
            case R.id.id_wheel_sure_txt://跳转点详情界面
                if (mTasks.isEmpty()) {
                    ToastUtils.showShort("请选择巡查点");
                } else {
                    mPopupW.dismiss();
                    Intent intent = new Intent(aty, AroundMapTask3Aty.class);
                    intent.putExtra("instaskid", insTaskId);
                    intent.putExtra("inswayid", insWayId);
                    intent.putExtra("record_task_pos", mSaveTaskIndex);
                    intent.putExtra("record_task_insorbitid", insOrbitId);
                    intent.putExtra("record_task_pointid", insPointId);
                    // The same extras as the direct launch in updateViewWithTag, so the task
                    // screen gets one format from both paths.
                    intent.putExtra("record_task_second", secondButton);
                    showActivity(aty, intent);
                }
                break;
            default:
                break;
        }
    }

    //其他
    private int secondButton;

    //使用到的一些属性选择
    private String mPointType = "";
    private String insItemTypeId = "";
    private String insWayId = "";
    private String insTaskId = "";

    /**
     * Mode 1 requests loose points filtered by the point-type and item-type extras, and mode 2
     * requests routes by route id. The replies come back as "find_map_point" and "find_map_line".
     */
    public void loadData(boolean showSvp) {
        if (type == 1) {//只有点
            aroundPresenter.getMapPoints(mPointType, insItemTypeId, showSvp);
        } else if (type == 2) {//只有线
            aroundPresenter.searchRules("2", insWayId, showSvp);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent eventData) {
        // Any other event payload is ignored; the reload passes false, so no progress indicator is
        // requested.
        if (TextUtils.equals(eventData.data, "refresh_map")) {
            loadData(false);
        }
    }

    /**
     * Backing lists for wheels 1 and 2; they are refilled in place so the adapters keep seeing the
     * same objects.
     */
    private List<FloorModel1> mFloors = new ArrayList<>();
    private List<MapPointModel> mPoints = new ArrayList<>();

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // The progress indicator is dismissed before the null check, so every reply ends it.
        SVProgressHUDDismiss();
        if (data == null) return;

        if (TextUtils.equals(tag, "find_map_point")) {//点的信息
            List<MapPointModel> list = (List<MapPointModel>) data;
            mSaveAllPoints.clear();
            mSaveAllPoints.addAll(list);
            //界面显示内容
            if (mSaveAllPoints.isEmpty()) {
                ToastUtils.showShort("暂无任何点的信息");
            } else {
                // Markers are drawn only when every point has coordinates; true clears the map
                // first so earlier markers disappear.
                boolean result = addMarkersToMapPoint(mSaveAllPoints);
                if (result) {
                    hasLocat(mSaveAllPoints, true);
                }
            }
        } else if (TextUtils.equals(tag, "find_map_line")) {//线
            List<RulesModel> models = (List<RulesModel>) data;
            mSaveAllRules.clear();
            mSaveAllRules.addAll(models);

            if (mSaveAllRules.isEmpty()) {//暂无路线信息
                ToastUtils.showShort("暂无任何路线的信息");
            } else {
                if (aMap != null) {
                    // The map is cleared here, so hasLocat is told not to clear it again.
                    aMap.clear();
                }
                RulesModel rulesModel = mSaveAllRules.get(0);
                List<MapPointModel> aroundModels = rulesModel.getPoints();
                if (!aroundModels.isEmpty()) {
                    boolean result = addMarkersToMapPoint(aroundModels);
                    if (result) {
                        hasLocat(aroundModels, false);
                        // Runs after the markers are placed, and only when every point had
                        // coordinates, since drawLine parses them again.
                        drawLine(aroundModels, ImageUtils.returnColor(3));
                    }
                }
            }
        } else if (TextUtils.equals(tag, "check_orbit_round")) {//判断轨迹巡查
            RuleModel rule = (RuleModel) data;
            // Applied on the UI thread because this branch shows a popup and changes views.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    secondButton = rule.getSecondButton();
                    insOrbitId = rule.getOrbitId();
                    // Type-1 points get the floor/point/task popup, titled by getFirstButton: 0
                    // gives "开始巡查" and any other value gives "继续巡查".
                    if (mSavePointType == 1) {//如果是内场
                        if (rule.getFirstButton() == 0) {
                            choosePoint("开始巡查");
                        } else {
                            choosePoint("继续巡查");
                        }
                        // Requested after choosePoint so mTaskAdp1 exists when the
                        // "get_floor_info" reply calls notifyDataSetChanged.
                        aroundPresenter.getFloorInfo(mSaveInsPointId, insWayId);
                    } else {//如果是外场
                        rule.getFirstButton();
                        // Other points skip the wheels and ask for tasks right away; the reply
                        // then opens the task screen directly.
                        aroundPresenter.getInsItem(insPointId, insTaskId);
                    }
                }
            });
        } else if (TextUtils.equals(tag, "get_around_task")) //获取任务对象
        {
            List<NewTaskModel> models = (List<NewTaskModel>) data;
            // For type-1 points the tasks only fill wheel 3, and the user confirms with the popup
            // button.
            if (mSavePointType == 1) {
                mTasks.clear();
                if (models.isEmpty()) {
                    ToastUtils.showShort("该点暂无巡查任务");
                } else {
                    mTasks.addAll(models);
                    NewTaskModel.setmTasks(mTasks);
                    // mTaskAdp3 exists because choosePoint built it before this reply could
                    // arrive.
                    mTaskAdp3.notifyDataSetChanged(mTasks, mWheel3);
                }
            } else {
                mTasks.clear();
                if (!models.isEmpty()) {
                    mTasks.addAll(models);
                    NewTaskModel.setmTasks(mTasks);
                    // Launches straight away with the current mSaveTaskIndex, which the
                    // info-window tap reset to 0.
                    Intent intent = new Intent(aty, AroundMapTask3Aty.class);
                    intent.putExtra("instaskid", insTaskId);
                    intent.putExtra("inswayid", insWayId);
                    intent.putExtra("record_task_pos", mSaveTaskIndex);
                    intent.putExtra("record_task_insorbitid", insOrbitId);
                    intent.putExtra("record_task_pointid", insPointId);
                    intent.putExtra("record_task_second", secondButton);
                    showActivity(aty, intent);
                } else {
                    ToastUtils.showShort("该点暂无巡查任务");
                    if (mPopupW != null) {
                        mPopupW.dismiss();
                    }
                }
            }
        } else if (TextUtils.equals(tag, "get_floor_info")) //获取楼层信息
        {
            List<FloorModel1> floors = (List<FloorModel1>) data;
            mFloors.clear();
            // With no floors, the popup is closed because none of its levels can be filled.
            if (floors.isEmpty()) {
                ToastUtils.showShort("暂无楼层信息");
                if (mPopupW != null) {
                    mPopupW.dismiss();
                }
            } else {
                mFloors.addAll(floors);
                mTaskAdp1.notifyDataSetChanged(mFloors, mWheel1);
            }
        } else if (TextUtils.equals(tag, "get_floor_info_point")) //获取楼层下的点的信息
        {
            List<MapPointModel> points = (List<MapPointModel>) data;
            mPoints.clear();
            // The popup stays open here, so the user can pick another floor.
            if (points.isEmpty()) {
                ToastUtils.showShort("暂无楼层内的巡查点信息");
            } else {
                mPoints.addAll(points);
                mTaskAdp2.notifyDataSetChanged(mPoints, mWheel2);
            }
        }
    }


    /**
     * Wheel adapters are replaced on each popup, and mTasks is shared by the wheel and both launch
     * paths.
     */
    private PopupWindow mPopupW;
    private TaskWheel1Adp mTaskAdp1;
    private TaskWheel2Adp mTaskAdp2;
    private TaskWheel3Adp mTaskAdp3;
    private List<NewTaskModel> mTasks = new ArrayList<>();

    /**
     * Latest route and point replies; clickMarker searches them to match a tapped marker.
     */
    private List<RulesModel> mSaveAllRules = new ArrayList<>();
    private List<MapPointModel> mSaveAllPoints = new ArrayList<>();

    /**
     * 对定点station集合进行经纬度的还原并且标记
     */
    private boolean addMarkersToMapPoint(List<MapPointModel> list) {
        // Builds MarkerOptions for each point and stores them on the model without adding them to
        // the map; hasLocat does that later.
        for (MapPointModel point : list) {
            if (StringUtils.isEmpty(point.getLatitude()) || StringUtils.isEmpty(point.getLongitude())) {
                ToastUtils.showShort("存在空点，导致无法绘制点信息");
                // Stops at the first point with an empty latitude or longitude, and nothing is
                // drawn, although earlier points already hold their options.
                return false;
            }
            MarkerOptions options = new MarkerOptions();
            options.anchor(0.5f, 0.5f);
            // Coordinates arrive as strings, and a value that is not numeric makes Double.valueOf
            // throw NumberFormatException, which is not caught here.
            options.position(new LatLng(
                    Double.valueOf(point.getLatitude()),
                    Double.valueOf(point.getLongitude()), true
            ));
            options.title(point.getName());
            options.draggable(false);
            options.setFlat(false);
            options.period(10);
            // This local shadows the mode field, which is read explicitly as this.type.
            int type;
            if (this.type == 1) {
                type = point.getType();
            } else {
                type = point.getInsPointType();
            }
            // The icon depends on the kind and on isInspected. For example, a kind-2 point with
            // isInspected 1 gets ic_around_wai_on_yellow, and isInspected 5 falls through to the
            // green icon. A kind other than 1 or 2 gets no custom icon.
            if (type == 1) {//内场
                if (point.getIsInspected() == 0) {
                    options.icon(BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_nei_on_red)));
                } else if (point.getIsInspected() == 1) {
                    options.icon(BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_nei_on_yellow)));
                } else {
                    options.icon(BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_nei_on_green)));
                }
            } else if (type == 2) {
                if (point.getIsInspected() == 0) {
                    options.icon(BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_wai_on_red)));
                } else if (point.getIsInspected() == 1) {
                    options.icon(BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_wai_on_yellow)));
                } else {
                    options.icon(BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_wai_on_green)));
                }
            }
            point.setmOptions(options);
        }
        return true;
    }


    /**
     * 位置固定
     */
    public void hasLocat(List<MapPointModel> list, boolean isClear) {
        // Only the mode-1 caller passes true; the mode-2 path clears the map itself before adding
        // markers.
        if (isClear) {
            if (aMap != null) {
                aMap.clear();
            }
        }
        //将点信息显示在控制中：移动并缩放至合适的视图大小
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Each marker is created from the stored options and saved back on its model for
        // clickMarker. The camera is then fitted to include every marker, with 150 pixels of
        // padding. Both callers pass a non-empty list.
        for (MapPointModel point : list) {
            Marker marker = this.aMap.addMarker(point.getmOptions());
            point.setMarker(marker);
            builder.include(marker.getPosition());//位置固定
        }
        //位置固定
        this.aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150));
    }


    /**
     * 绘制点之间的线
     */
    public void drawLine(List<MapPointModel> aroundModels, int color) {
        // Walks consecutive pairs; for example, four points start three route searches, 0→1, 1→2
        // and 2→3, and a single point starts none.
        for (int x = 1; x < aroundModels.size(); x++) {
            MapPointModel pointA = aroundModels.get(x - 1);
            MapPointModel pointB = aroundModels.get(x);
            // Coordinates are parsed again from the model strings; addMarkersToMapPoint has
            // already checked that they are not empty.
            routePlan(new LatLonPoint(
                            Double.valueOf(pointA.getLatitude()),
                            Double.valueOf(pointA.getLongitude()))
                    , new LatLonPoint(
                            Double.valueOf(pointB.getLatitude()),
                            Double.valueOf(pointB.getLongitude()))
                    , ROUTE_TYPE_WALK, 0, color);
        }
    }

    /**
     * Any other search type makes routePlan do nothing.
     */
    private final int ROUTE_TYPE_WALK = 3;
    private RouteSearch mRouteSearch;

    /**
     * @param startPoint  开始点坐标
     * @param endPoint    结束点坐标
     * @param searchType  搜索类型
     * @param showMode    步行路线查询模式
     * @param pathNameRes 路线颜色
     */
    private void routePlan(final LatLonPoint startPoint, final LatLonPoint endPoint, int searchType,
                           final int showMode, final int pathNameRes) {
        // Starts an asynchronous walking-route search between the two points and draws the result
        // with the given color when it arrives.
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        if (searchType == ROUTE_TYPE_WALK) {
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, showMode);
            // The listener is set on the shared mRouteSearch, so each call replaces the previous
            // one; all of them draw the same way with the color drawLine passed.
            mRouteSearch.calculateWalkRouteAsyn(query);
            mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
                    // When the search succeeds, only the first returned path is drawn, as a dotted
                    // walking overlay with turn nodes hidden and the same icon at both ends.
                    if (errorCode == 1000) {//查询成功
                        if (result != null && result.getPaths() != null) {
                            if (result.getPaths().size() > 0) {
                                WalkPath walkPath = result.getPaths().get(0);
                                WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                                        aty,
                                        aMap,
                                        walkPath,
                                        result.getStartPos(),
                                        result.getTargetPos());
                                walkRouteOverlay.setWalkColor(pathNameRes);
                                walkRouteOverlay.setNodeIconVisibility(false);//转弯的节点
                                walkRouteOverlay.setDottedLine(true);//是否是虚线路
                                walkRouteOverlay.setStartBitmapDescriptor(R.drawable.ic_one);
                                walkRouteOverlay.setEndBitmapDescriptor(R.drawable.ic_one);
                                // Removing before adding keeps this overlay from being drawn
                                // twice.
                                walkRouteOverlay.removeFromMap();
                                walkRouteOverlay.addToMap();
                                walkRouteOverlay.zoomToSpan();
                            } else if (result != null && result.getPaths() == null) {
                                ToastUtils.showShort("暂无路径可规划");
                            }
                        } else {
                            ToastUtils.showShort("暂无路径可规划");
                        }
                    } else {
                        // Any non-success code shows only a short toast and draws nothing for that
                        // segment.
                        ToastUtils.showShort("规划失败");
                    }
                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

                }
            });

        }
    }

}
