/*
 * Shows patrol points and routes on an AMap map and tracks the device position. onCreateView
 * injects the presenter and sets up the map. Once the map has loaded, the location listener is
 * attached and loadData asks the presenter for routes (type 2) or single points (type 1). Results
 * come back through updateViewWithTag, keyed by tag, which turns points into marker options, adds
 * the markers, fits the camera and draws a dashed line for each route. Marker taps and info
 * windows find the owning point by comparing markers across mSaveAllRules, and duplicate points
 * ask the server for every route sharing them. The reply fills mRules, the list shown by the most
 * recently built info window.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyListView;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.around3.MapPointModel;
import com.yz.ccdemo.ovu.framework.model.around3.RuleModel;
import com.yz.ccdemo.ovu.framework.model.around3.RulesModel;
import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;
import com.yz.ccdemo.ovu.ui.activity.module.AroundModule;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMapDetailAty;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.map.WalkRouteOverlay;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 周边巡查--地图版
 */


public class AroundMap3Frg extends BaseCommFrg
        implements AroundContract.View,
        AMap.OnMyLocationChangeListener,
        View.OnClickListener,
        AMap.OnMapLoadedListener,
        AMap.OnMarkerClickListener,
        AMap.OnInfoWindowClickListener,
        AMap.InfoWindowAdapter {


    /**
     * Filled by setupActivityComponent through AroundModule and null until then, so every
     * presenter call must come after injection.
     */
    @Inject
    AroundContract.Presenter aroundPresenter;

    /**
     * Root view returned from onCreateView; initView looks up the map view inside it.
     */
    private View mView;
    /**
     * Taken once from mapView in initMap; the null check there keeps setUpMap from running twice.
     */
    private AMap aMap;
    private MapView mapView;
    private MyLocationStyle myLocationStyle;
    /**
     * One search object shared by every routePlan call, and each call replaces its listener.
     */
    private RouteSearch mRouteSearch;
    /**
     * Rebound by every render call, so these always point at the most recently built info window,
     * and server replies update that window.
     */
    private MyListView mInfoListv;
    private CommonAdapter<RuleModel> mRuleAdp;

    /**
     * Last fix from onMyLocationChange, read by addLocatOption; both stay 0 until the first fix
     * arrives.
     */
    private double mLocationLat;
    private double mLocationLon;
    private Marker mLocationMarker;
    /**
     * Mode code compared in routePlan; drawLine, its only caller, always passes it.
     */
    private final int ROUTE_TYPE_WALK = 3;
    // 当前类型规则
    private List<RulesModel> mSaveAllRules = new ArrayList<>();
    // 当前类型点位
    private List<MapPointModel> mSaveAllPoints = new ArrayList<>();
    // 数据类型 1 2
    private int type = 2;
    // 巡查点位类型
    private String mPointType = "";
    /**
     * Filter sent with the type 1 point request, alongside mPointType.
     */
    private String insItemTypeId = "";
    // 线路ID
    private String insWayId = "";
    // 点位ID
    private String insPointId;
    // 弹出列表
    private List<RuleModel> mRules = new ArrayList<>();

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public AroundMap3Frg() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // Injection comes first because attachView, called below, uses the presenter.
        setupActivityComponent();
        mView = loadView(inflater, inflater.inflate(R.layout.frg_around_map, null, false));
        // initView must run before initMap because it finds mapView, and it registers for EventBus
        // events that onDestroy unregisters.
        initView();
        attachView();
        initMap(state);
        return mView;
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new AroundModule(this)).inject(this);
    }

    @Override
    public void initView() {
        mapView = mView.findViewById(R.id.id_around_map);
        EventBus.getDefault().register(this);
    }

    private void initMap(Bundle savedInstanceState) {
        // The MapView must get onCreate with the saved state before getMap is used, and the
        // lifecycle methods below keep forwarding to it.
        mapView.onCreate(savedInstanceState);
        mRouteSearch = new RouteSearch(frg);
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    private void setUpMap() {
        UiSettings uiSettings = aMap.getUiSettings();
        // Shows the built-in locate button and hides the zoom buttons.
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);
        setupLocationStyle();
        // Data loading waits for onMapLoaded, so markers and camera bounds go onto a ready map.
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
    }

    private void setupLocationStyle() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        // 定位(返回位置)时间间隔 ms
        myLocationStyle.interval(10000);
        // 显示定位层并可触发定位，默认是true
        myLocationStyle.showMyLocation(true);
        // Same icon as the marker built in addLocatOption.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_position_blue));
        // 把地图背后的圆删除
        myLocationStyle.strokeWidth(0f);
        // A zero stroke width and a transparent fill together hide the accuracy circle around the
        // position.
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    public void onMapLoaded() {
        // Location updates are listened for only from here on, so every fix arrives on a loaded
        // map.
        aMap.setOnMyLocationChangeListener(this);
        loadData(true);
    }

    /**
     * Each non-null fix replaces the previous location marker with a fresh one kept in
     * mLocationMarker.
     */
    @Override
    public void onMyLocationChange(Location location) {
        // 实时获取当前经纬度
        if (location != null) {
            // The coordinates are stored first because addLocatOption reads these fields instead
            // of taking the Location.
            mLocationLat = location.getLatitude();
            mLocationLon = location.getLongitude();
            if (mLocationMarker != null) {
                mLocationMarker.remove();
            }
            mLocationMarker = aMap.addMarker(addLocatOption());
        }
    }

    public MarkerOptions addLocatOption() {
        MarkerOptions options = new MarkerOptions();
        options.snippet("我的位置");
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_fire_position_blue)));
        // 设置marker可拖动 默认为false
        options.draggable(false);
        // Anchor 0.5, 0.5 centres the icon on the coordinate.
        options.anchor(0.5f, 0.5f);
        options.position(new LatLng(mLocationLat, mLocationLon, true));
        options.setFlat(false);
        return options;
    }

    /**
     * Finds the point whose marker matches the one tapped. In type 2 a tapped info window opens
     * the detail screen for a point that is not a duplicate or while mRules is empty, and a tapped
     * icon asks the server for every route sharing the point only when the point is flagged as a
     * duplicate.
     */
    public void clickMarker(Marker marker, boolean isClickInfoWindow) {
        if (type == 1) {
            for (final MapPointModel pointModel : mSaveAllPoints) {
                pointModel.getMarker().equals(marker);
            }
        } else if (type == 2) {
            // Every route is scanned and every point is compared by marker, so a marker matched in
            // several routes acts once per match, and each empty route shows its own toast.
            for (final RulesModel model : mSaveAllRules) {
                final List<MapPointModel> mapPointModels = model.getPoints();
                if (mapPointModels.isEmpty()) {
                    ToastUtils.showShort("点为空");
                } else {
                    for (final MapPointModel pointModel : mapPointModels) {
                        if (pointModel.getMarker().equals(marker)) {
                            if (isClickInfoWindow) { // 点击详情
                                // 点位ID
                                insPointId = pointModel.getInsPointId();
                                if (mRules.isEmpty() || pointModel.getIsDuplicate() != 1) {
                                    Intent intent = new Intent(frg, AroundMapDetailAty.class);
                                    intent.putExtra("type", 2);
                                    // 任务ID
                                    intent.putExtra("instaskid", model.getInsway().getInsTaskId() + "");
                                    intent.putExtra("mSaveRulesId", model.getInsway().getInsWayId());
                                    showActivity(frg, intent);
                                }
                            } else { // 点击图标
                                // 点位ID
                                insPointId = pointModel.getInsPointId();
                                if (pointModel.getIsDuplicate() == 1) {
                                    aroundPresenter.getRuleByPoint(pointModel.getInsPointId());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 标记点
     *
     * @param marker
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Clearing first stops the previous marker's routes from showing in the info window about
        // to be built for this marker.
        mRules.clear();
        if (aMap == null || marker == null) {
            ToastUtils.showShort("mark点击事件，amap为null");
        } else {
            // 当前位置点 不让弹
            if (mLocationMarker != null) {
                if (!mLocationMarker.equals(marker)) {
                    clickMarker(marker, false);
                }
            } else {
                clickMarker(marker, false);
            }
        }
        // Returning false leaves the click unconsumed, so the map goes on with its default
        // handling, such as opening the info window.
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Same guard as onMarkerClick, but mRules is not cleared here, so clickMarker sees the
        // routes that the open window was showing.
        if (aMap == null || marker == null) {
            ToastUtils.showShort("infow点击事件，amap为null");
        } else {
            if (mLocationMarker != null) {
                if (!mLocationMarker.equals(marker)) {
                    clickMarker(marker, true);
                }
            } else {
                clickMarker(marker, true);
            }
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Each call inflates a fresh view, and render rebinds mInfoListv and mRuleAdp to it.
        View view = LayoutInflater.from(frg).inflate(R.layout.layout_sel_info_window, null);
        render(marker, view);
        return view;
    }

    public void render(Marker marker, View view) {
        String title = marker.getTitle();
        ((TextView) view.findViewById(R.id.id_title_txt)).setText(title);
        mInfoListv = view.findViewById(R.id.id_info_listv);
        // The adapter is bound to mRules itself, so later changes to that list appear after
        // notifyDataSetChanged.
        mRuleAdp = new CommonAdapter<RuleModel>(frg, mRules, R.layout.item_info_rule) {
            @Override
            public void convert(ViewHolder viewHolder, RuleModel ruleModel) {
                TextView ruleTxt = (TextView) viewHolder.getViewById(R.id.id_info_rule_txt);
                // Each row is px400 wide and px100 tall, and its text colour comes from
                // ImageUtils.returnColor by row position.
                ViewGroup.LayoutParams param = new LinearLayout.LayoutParams((int) frg.getResources().getDimension(R.dimen.px400),
                        (int) frg.getResources().getDimension(R.dimen.px100));
                ruleTxt.setLayoutParams(param);
                ruleTxt.setText(ruleModel.getWayName());
                ruleTxt.setTextColor(ImageUtils.returnColor(viewHolder.getPosition()));
            }
        };
        mInfoListv.setAdapter(mRuleAdp);
        // Tapping a row opens the detail screen for that row's route, with the task id and route
        // id taken from its RuleModel.
        mInfoListv.setOnItemClickListener((adapterView, view1, position, id) -> {
            RuleModel ruleModel = mRules.get(position);
            Intent intent = new Intent(frg, AroundMapDetailAty.class);
            intent.putExtra("type", 2);
            intent.putExtra("instaskid", ruleModel.getInsTaskId() + "");
            intent.putExtra("mSaveRulesId", ruleModel.getInsWayId());
            showActivity(frg, intent);
        });
        // 查找当前marker对应的点位，重复点向服务器请求所属线路
        for (final RulesModel model : mSaveAllRules) {
            final List<MapPointModel> mapPointModels = model.getPoints();
            if (mapPointModels.isEmpty()) {
                ToastUtils.showShort("点为空");
            } else {
                for (final MapPointModel pointModel : mapPointModels) {
                    if (pointModel.getMarker().equals(marker)) {
                        // 点位ID
                        insPointId = pointModel.getInsPointId();
                        // A duplicate point only sends a request here; the list is filled later,
                        // when the reply arrives under the tag find_coincident_point.
                        if (pointModel.getIsDuplicate() == 1) {
                            aroundPresenter.getRuleByPoint(pointModel.getInsPointId());
                        } else {
                            // 单条记录，不用请求服务器
                            if (mInfoListv != null) {
                                mInfoListv.setVisibility(View.VISIBLE);
                            }
                            // A non-duplicate point belongs to this route alone, so the list
                            // becomes that route's insway.
                            mRules.clear();
                            List<RuleModel> ruleModels = new ArrayList<>();
                            ruleModels.add(model.getInsway());
                            mRules.addAll(ruleModels);
                            if (mInfoListv != null) {
                                mInfoListv.setVisibility(View.VISIBLE);
                                // The list height is px100 times the row count, so a single route
                                // gives a list one px100 row tall.
                                ViewGroup.LayoutParams params = new LinearLayout.LayoutParams((int) frg.getResources().getDimension(R.dimen.px400),
                                        (int) frg.getResources().getDimension(R.dimen.px100) * mRules.size());
                                mInfoListv.setLayoutParams(params);
                            }
                            mRuleAdp.notifyDataSetChanged();
                            // The map is reloaded after the adapter is notified, in the same order
                            // used when a server reply arrives.
                            aMap.reloadMap();
                        }
                    }
                }
            }
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Builds the same view as getInfoWindow, so both paths render the same content.
        View view = LayoutInflater.from(frg).inflate(R.layout.layout_sel_info_window, null);
        render(marker, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView needs the fragment's resume, pause, save and destroy calls forwarded to it.
        mapView.onResume();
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
        // Pairs with the registration in initView, so a destroyed fragment stops receiving refresh
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void attachView() {
        aroundPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isDbTokenTimeOut) {
        toLoginActBase(isDbTokenTimeOut);
    }

    @Override
    public boolean hasDataInPage() {
        // Always true, whatever has been loaded.
        return true;
    }

    /**
     * isFirstLoad goes straight to the presenter: onMapLoaded passes true and refresh events pass
     * false. In type 2 the request asks for kind "2", filtered by insWayId, which starts empty.
     */
    public void loadData(boolean isFirstLoad) {
        if (type == 1) { // 请求记录点位点
            aroundPresenter.getMapPoints(mPointType, insItemTypeId, isFirstLoad);
        } else if (type == 2) {
            // 请求线路记录
            aroundPresenter.searchRules("2", insWayId, isFirstLoad);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(final BaseEvent event) {
        // Only the refresh_map event triggers a reload; every other event is ignored.
        if (TextUtils.equals(event.data, "refresh_map")) {
            loadData(false);
        }
    }

    @Override
    public <T> void updateViewWithTag(final T data, String tag) {
        // The progress indicator is dismissed before any check, so a null result still closes it
        // but changes nothing else.
        SVProgressHUDDismiss(frg);
        if (data != null) {
            if (TextUtils.equals(tag, "find_map_point")) {
                // Unchecked cast: the tag decides which element type the presenter has to deliver.
                final List<MapPointModel> list = (List<MapPointModel>) data;
                mSaveAllPoints.clear();
                mSaveAllPoints.addAll(list);
                if (mSaveAllPoints.isEmpty()) {
                    ToastUtils.showShort("暂无任何点的信息");
                } else {
                    // Markers are placed only when every point has coordinates; hasLocat then
                    // clears the map first, because this path shows the points alone.
                    if (addMarkersToMapPoint(mSaveAllPoints)) {
                        hasLocat(mSaveAllPoints, true);
                    }
                }
            } else if (TextUtils.equals(tag, "find_map_line")) {
                final List<RulesModel> list = (List<RulesModel>) data;
                mSaveAllRules.clear();
                mSaveAllRules.addAll(list);
                if (mSaveAllRules.isEmpty()) {
                    ToastUtils.showShort("暂无任何路线的信息");
                } else {
                    if (aMap != null) {
                        // The map is cleared once before the loop, and hasLocat is told not to
                        // clear, so markers from earlier routes stay while later ones are added.
                        aMap.clear();
                    }
                    // Route index i picks the line colour, and each hasLocat call moves the
                    // camera, so the final view fits the last route drawn.
                    for (int i = 0; i < mSaveAllRules.size(); i++) {
                        final List<MapPointModel> points = mSaveAllRules.get(i).getPoints();
                        if (points.isEmpty()) {
                            continue;
                        }
                        if (addMarkersToMapPoint(points)) {
                            hasLocat(points, false);
                            drawDashedLine(points, ImageUtils.returnColor(i));
                        }
                    }
                }
            } else if (TextUtils.equals(tag, "find_coincident_point")) {
                // The list update is posted to the UI thread because it changes views.
                frg.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final List<RuleModel> ruleModelList = (List<RuleModel>) data;
                        if (mInfoListv != null) {
                            mInfoListv.setVisibility(View.VISIBLE);
                        }
                        mRules.clear();
                        mRules.addAll(ruleModelList);
                        if (mInfoListv != null) {
                            mInfoListv.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams((int) frg.getResources().getDimension(R.dimen.px400),
                                    (int) frg.getResources().getDimension(R.dimen.px100) * mRules.size());
                            mInfoListv.setLayoutParams(params);
                        }
                        mRuleAdp.notifyDataSetChanged();
                        aMap.reloadMap();
                    }
                });
            }
        }
    }

    /**
     * Builds MarkerOptions for each point and stores them on the model without adding them to the
     * map; hasLocat adds them later. It returns false at the first point with an empty latitude or
     * longitude, by which time earlier points already hold options and later ones are untouched.
     * Coordinates are parsed with Double.valueOf, so non-numeric text throws
     * NumberFormatException.
     */
    private boolean addMarkersToMapPoint(List<MapPointModel> mapPointModels) {
        for (final MapPointModel model : mapPointModels) {
            if (StringUtils.isEmpty(model.getLatitude()) || StringUtils.isEmpty(model.getLongitude())) {
                ToastUtils.showShort("存在空点，导致无法绘制点信息");
                return false;
            } else {
                MarkerOptions options = new MarkerOptions();
                options.anchor(0.5f, 0.5f);
                options.position(new LatLng(Double.valueOf(model.getLatitude()), Double.valueOf(model.getLongitude()), true));
                options.title(model.getName());
                options.draggable(false);
                options.setFlat(false);
                options.period(10);
                // An icon is picked only while the fragment is attached, since getResources needs
                // that; when detached, or for a point type other than 1 or 2, no icon is set.
                if (isAdded() && !isDetached()) {
                    // Point type 1 or 2 picks the icon family, and isInspected 0, 1 or any other
                    // value picks the red, yellow or green icon.
                    if (model.getInsPointType() == 1) { // 室内
                        if (model.getIsInspected() == 0) {
                            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_nei_on_red)));
                        } else if (model.getIsInspected() == 1) {
                            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_nei_on_yellow)));
                        } else {
                            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_nei_on_green)));
                        }
                    } else if (model.getInsPointType() == 2) { // 室外
                        if (model.getIsInspected() == 0) {
                            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_wai_on_red)));
                        } else if (model.getIsInspected() == 1) {
                            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_wai_on_yellow)));
                        } else {
                            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_wai_on_green)));
                        }
                    }
                }
                model.setmOptions(options);
            }
        }
        return true;
    }

    /**
     * Adds each point's stored options as a marker and keeps the marker on the model, where the
     * click handlers match it later. It then fits the camera to all of them with 150 px padding.
     * Callers here pass only non-empty lists.
     */
    public void hasLocat(List<MapPointModel> mapPointModels, boolean isClear) {
        if (isClear && aMap != null) {
            aMap.clear();
        }
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (final MapPointModel model : mapPointModels) {
            final Marker marker = aMap.addMarker(model.getmOptions());
            model.setMarker(marker);
            builder.include(marker.getPosition());
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150));
    }

    /**
     * For n points this sends n−1 walking-route requests, one for each consecutive pair, all drawn
     * in the given colour.
     */
    public void drawLine(List<MapPointModel> mapPointModels, int color) {
        for (int i = 1; i < mapPointModels.size(); i++) {
            final MapPointModel start = mapPointModels.get(i - 1);
            final MapPointModel end = mapPointModels.get(i);
            // 步行
            routePlan(new LatLonPoint(Double.valueOf(start.getLatitude()), Double.valueOf(start.getLongitude()))
                    , new LatLonPoint(Double.valueOf(end.getLatitude()), Double.valueOf(end.getLongitude())), ROUTE_TYPE_WALK, 0, color);
        }
    }

    /**
     * Only the walking mode is handled, and any other mode does nothing. The query is started
     * before the listener is set, and each call replaces the listener on the shared mRouteSearch.
     */
    private void routePlan(LatLonPoint startPoint, LatLonPoint endPoint, int drivingMode, int mode, final int color) {
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        if (drivingMode == ROUTE_TYPE_WALK) {
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, mode);
            mRouteSearch.calculateWalkRouteAsyn(query);
            mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
                    // 1000 is the route search success code; any other code shows the failure
                    // toast.
                    if (errorCode == 1000) {
                        if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                            if (walkRouteResult.getPaths().size() > 0) {
                                // Only the first returned path is drawn, dotted in the given
                                // colour, with no node icons and ic_one at both ends.
                                final WalkPath walkPath = walkRouteResult.getPaths().get(0);
                                WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(frg, aMap,
                                        walkPath, walkRouteResult.getStartPos(), walkRouteResult.getTargetPos());
                                // 步行路线颜色、是否显示节点、并不是实线
                                walkRouteOverlay.setWalkColor(color);
                                walkRouteOverlay.setNodeIconVisibility(false);
                                walkRouteOverlay.setDottedLine(true);
                                walkRouteOverlay.setStartBitmapDescriptor(R.drawable.ic_one);
                                walkRouteOverlay.setEndBitmapDescriptor(R.drawable.ic_one);
                                // The overlay is removed and then added, and afterwards the camera
                                // zooms to the span of the path.
                                walkRouteOverlay.removeFromMap();
                                walkRouteOverlay.addToMap();
                                walkRouteOverlay.zoomToSpan();
                            } else if (walkRouteResult != null && walkRouteResult.getPaths() == null) {
                                ToastUtils.showShort("暂无路径可规划");
                            }
                        } else {
                            ToastUtils.showShort("暂无路径可规划");
                        }
                    } else {
                        ToastUtils.showShort("规划失败");
                    }
                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
                }
            });
        }
    }

    /**
     * Joins the points in list order with a 10 px dotted polyline; the caller has already checked
     * that every point has coordinates.
     */
    private void drawDashedLine(List<MapPointModel> mapPointModels, int color) {
        PolylineOptions polylineOptions = new PolylineOptions();
        // 设置线宽
        polylineOptions.width(10);
        // 设置颜色
        polylineOptions.color(color);
        // 设置虚线
        polylineOptions.setDottedLine(true);
        for (final MapPointModel model : mapPointModels) {
            polylineOptions.add(new LatLng(Double.valueOf(model.getLatitude()), Double.valueOf(model.getLongitude())));
        }
        aMap.addPolyline(polylineOptions);
    }
}
