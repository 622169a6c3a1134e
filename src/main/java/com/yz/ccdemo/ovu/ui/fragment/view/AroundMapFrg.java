/*
 * Shows map points and searched rules on an AMap view, draws walking routes between a rule's
 * consecutive points, and turns a tap on a point into a chain of picker dialogs that ends by
 * opening CommentAroundAty. Data is requested through the injected presenter and comes back
 * through updateViewWithTag, which dispatches on a tag string; each result either redraws markers
 * or opens the next picker step. The field type selects the mode: 1 loads every point of the
 * session project, 2 loads the rules matching a SearchRuleModel, and EventBus events switch
 * between them. Marker taps are matched against the Marker stored on each RulePointModel when it
 * was drawn. The mRecord fields carry the chosen floor, point, route and action from one dialog
 * step to the next.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.LogUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.around.AroundProjectModel;
import com.yz.ccdemo.ovu.framework.model.around.AroundRuleModel;
import com.yz.ccdemo.ovu.framework.model.around.CheckPointModel;
import com.yz.ccdemo.ovu.framework.model.around.FloorModel1;
import com.yz.ccdemo.ovu.framework.model.around.PointStatusModel;
import com.yz.ccdemo.ovu.framework.model.around.RulePointModel;
import com.yz.ccdemo.ovu.framework.model.around.SearchRuleModel;
import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;
import com.yz.ccdemo.ovu.ui.activity.module.AroundModule;
import com.yz.ccdemo.ovu.ui.activity.view.CommentAroundAty;
import com.yz.ccdemo.ovu.ui.activity.view.PlayVideoAty1;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.dialog.AddressPickerDialogBuilder;
import com.yz.ccdemo.ovu.widget.map.WalkRouteOverlay;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view of AroundContract and as its own listener for geocoding, location, marker,
 * info-window and map-load callbacks, so every callback shares the fields below.
 */
public class AroundMapFrg extends BaseCommFrg implements AroundContract.View,
        GeocodeSearch.OnGeocodeSearchListener,
        AMap.OnMyLocationChangeListener,
        View.OnClickListener,
        AMap.OnMapLoadedListener,
        AMap.OnMarkerClickListener,
        AMap.OnInfoWindowClickListener,
        AMap.InfoWindowAdapter {


    /**
     * Injected by setupActivityComponent, which must run before attachView and initMap; setUpMap
     * calls loadData, which uses this presenter at once.
     */
    @Inject
    AroundContract.Presenter aroundPresenter;
    private AMap aMap;
    private MapView mapView;
    private View mView;
    private String mSaveLocation;
    private MyLocationStyle myLocationStyle;
    /**
     * Latitude and longitude of the latest location fix; addLocatOption reads them to place the
     * "my position" marker.
     */
    private double mLocationLat;
    private double mLocationLon;
    /**
     * Created in initMap; its result listener is set in setUpMap, which only runs while aMap is
     * still null.
     */
    private GeocodeSearch geocoderSearch;
    private RouteSearch mRouteSearch;
    /**
     * Points with non-empty coordinates. Mode 1 holds the whole filtered project list; mode 2
     * holds the union of every drawn rule's points. hasLocat redraws markers from this list and
     * stores each Marker back on its model.
     */
    private List<RulePointModel> mSaveAllPoints = new ArrayList<>();
    /**
     * Rules actually drawn in mode 2, each holding only its filtered points; the mode-2 branch of
     * the click handlers searches these.
     */
    private List<AroundRuleModel> mSaveAllRules = new ArrayList<>();
    /**
     * The only route type routePlan handles; drawLine always passes it.
     */
    private final int ROUTE_TYPE_WALK = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: injection first so aroundPresenter exists, loadView before initView so
        // mView can be searched, and attachView before initMap because initMap ends in a presenter
        // call.
        setupActivityComponent();
        View roots = inflater.inflate(R.layout.frg_around_map, null, false);
        mView = loadView(inflater, roots);
        initView();
        attachView();
        // The saved state goes to MapView.onCreate, which has to run before getMap is used.
        initMap(savedInstanceState);
        return mView;
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent()
                .plus(new AroundModule(this))
                .inject(this);
    }


    @Override
    public void initView() {
        mapView = mView.findViewById(R.id.id_around_map);
        EventBus.getDefault().register(this);
    }


    private void initMap(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);// 此方法须覆写，虚拟机需要在很多情况下保存地图绘制的当前状态。
        geocoderSearch = new GeocodeSearch(frg);
        mRouteSearch = new RouteSearch(frg);
        // The map controller and all listeners are wired once; a second initMap call on the same
        // instance only recreates the search objects.
        if (aMap == null) {
            //初始化地图控制器对象
            aMap = mapView.getMap();
            setUpMap();
        }
    }


    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true); // 显示默认的定位按钮
        uiSettings.setZoomControlsEnabled(false);//去掉放大缩小Button
        // Enabling the location layer is what makes onMyLocationChange fire.
        aMap.setMyLocationEnabled(true);// 可触发定位并显示定位层

        setupLocationStyle();
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setOnMyLocationChangeListener(this);
        //    设置响应地理编码及反编码的监听
        geocoderSearch.setOnGeocodeSearchListener(this);
        aMap.setInfoWindowAdapter(this);
        // type starts at 1, so the first load always requests every map point of the current
        // project.
        loadData(null);
    }

    /**
     * 监听amap地图加载成功事件回调
     */
    @Override
    public void onMapLoaded() {

    }

    /**
     * Display mode: 1 for all project points, 2 for rule-search results. eventUpdate sets it;
     * loadData and both click handlers branch on it. initD's parameter of the same name shadows
     * it.
     */
    private int type = 1;

    /**
     * 对marker标注点点击响应事件
     */
    @
    Override
    public boolean onMarkerClick(final Marker marker) {
        LogUtils.LogD("huang", "-=-=-=-=-===" + marker);
        if (aMap == null) {
            return false;
        }
        if (marker == null) {
            return false;
        }

        // Matching works because hasLocat stored the Marker it created on each model. The loop
        // does not stop at a match, so every model holding the same Marker triggers its request.
        if (type == 1) {
            for (final RulePointModel m : mSaveAllPoints) {
                if (m.getMarker().equals(marker)) {
                    mSaveMapPointId = m.getInsPointId();
                    mRecordType = m.getType();
                    // Points of type 1 go to the floor step: getIndoors answers with the
                    // "get_indoor" tag. Other types record the point and video ids now and go
                    // straight to checkBegin, answered with "check_point".
                    if (mRecordType == 1) {
                        aroundPresenter.getIndoors(mSaveMapPointId);
                    } else {
                        mRecordLookId = m.getInsPointId();
                        mRecordVideoId = m.getVideoConfigId();
                        aroundPresenter.checkBegin();
                    }
                }
            }
        } else if (type == 2) {
            // Each stored rule holds at least one point, because updateViewWithTag only stores
            // rules whose filtered list is non-empty.
            for (final AroundRuleModel ar : mSaveAllRules) {
                List<RulePointModel> pointList = ar.getPointList();
                if (!pointList.isEmpty()) {
                    for (RulePointModel m : pointList) {
                        if (m.getMarker().equals(marker)) {
                            mSaveMapPointId = m.getInsPointId();
                            mRecordType = m.getType();
                            if (mRecordType == 1) {
                                aroundPresenter.getIndoors(mSaveMapPointId);
                            } else {
                                mRecordVideoId = m.getVideoConfigId();
                                mRecordLookId = m.getInsPointId();
                                aroundPresenter.checkBegin();
                            }
                        }
                    }
                }
            }
        }
        // Returning false leaves the tap to the map's default marker handling as well.
        return false;
    }

    /**
     * 监听点击infowindow窗口事件回调
     *
     * @param marker
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        if (aMap == null) {
            return;
        }
        if (marker == null) {
            return;
        }

        if (type == 1) {
            for (final RulePointModel m : mSaveAllPoints) {
                if (m.getMarker().equals(marker)) {
                    mSaveMapPointId = m.getInsPointId();
                    mRecordType = m.getType();
                    if (mRecordType == 1) {
                        aroundPresenter.getIndoors(mSaveMapPointId);
                    } else {
                        mRecordLookId = m.getInsPointId();
                        mRecordVideoId = m.getVideoConfigId();
                        aroundPresenter.checkBegin();
                    }
                }
            }
        } else if (type == 2) {
            for (final AroundRuleModel ar : mSaveAllRules) {
                List<RulePointModel> pointList = ar.getPointList();
                if (!pointList.isEmpty()) {
                    for (RulePointModel m : pointList) {
                        if (m.getMarker().equals(marker)) {
                            mSaveMapPointId = m.getInsPointId();
                            mRecordType = m.getType();
                            if (mRecordType == 1) {
                                aroundPresenter.getIndoors(mSaveMapPointId);
                            } else {
                                mRecordVideoId = m.getVideoConfigId();
                                mRecordLookId = m.getInsPointId();
                                aroundPresenter.checkBegin();
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * 监听自定义infowindow窗口的infowindow事件回调
     */
    @Override
    public View getInfoWindow(Marker marker) {

        // A non-null view here is used as the whole info window, so getInfoContents is not
        // consulted. Each call inflates a fresh layout.
        View infoWindow = LayoutInflater.from(frg).inflate(R.layout.layout_sel_info_window, null);
        render(marker, infoWindow);
        return infoWindow;
    }

    /**
     * 自定义infowinfow窗口
     */
    public void render(Marker marker, View view) {
        // Point markers carry the point name as title and no snippet; the location marker carries
        // only a snippet. Either way one of the two rows is hidden.
        String title = marker.getTitle();
        TextView titleUi = (TextView) view.findViewById(R.id.id_title_txt);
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

    /**
     * 监听自定义infowindow窗口的infocontents事件回调
     */
    @Override
    public View getInfoContents(Marker marker) {

        // Builds the same view as getInfoWindow, so both callbacks render alike.
        View infoContent = LayoutInflater.from(frg).inflate(R.layout.layout_sel_info_window, null);
        render(marker, infoContent);
        return infoContent;
    }


    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        myLocationStyle = new MyLocationStyle();
        // 定位一次，且将视角移动到地图中心点。
        myLocationStyle.
                myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        // Interval in milliseconds: 10 * 1000 = 10 seconds.
        myLocationStyle.interval(10 * 1000);
        myLocationStyle.showMyLocation(true);
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_position_blue));
        // Zero stroke width and a transparent fill leave only the custom icon visible, with no
        // accuracy circle.
        myLocationStyle.strokeWidth(0);
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * Mode 1 requests all points of Session.getProjectId(). Mode 2 runs a rule search with the
     * model's type, item ids and way ids, and requests nothing when model is null. Results arrive
     * in updateViewWithTag.
     */
    public void loadData(SearchRuleModel model) {
        if (type == 1) {
            aroundPresenter.getAllMapPoint(Session.getProjectId());
        } else if (type == 2) {
            if (model != null) {
                aroundPresenter.searchRuleByIf(Session.getProjectId(), model.getType(), model.getInsItemIds(), model.getInsWayIds());
            }
        }

        // The progress HUD is dismissed after 4000 ms whether or not a result has arrived; the
        // Handler posts to the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SVProgressHUDDismiss(frg);
            }
        }, 4000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs each lifecycle call forwarded to it to keep its rendering state in step
        // with the fragment.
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
        // Pairs with the register call in initView; without it the bus keeps a reference to the
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. "get_all_around_rule_by" switches to mode 2 and remembers the
     * search model, "get_all_map_point" switches back to mode 1, and "refresh_map" reloads in the
     * current mode with the last model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent baseEvent) {
        if (TextUtils.equals(baseEvent.data, "get_all_around_rule_by")) {
            type = 2;
            mSearchRuleModel = (SearchRuleModel) baseEvent.model;
            loadData(mSearchRuleModel);
        } else if (TextUtils.equals(baseEvent.data, "get_all_map_point")) {
            type = 1;
            loadData(null);
        } else if (TextUtils.equals(baseEvent.data, "refresh_map")) {
            loadData(mSearchRuleModel);
        }
    }

    /**
     * 更新 带参数的接口数据，用这个方法刷新，好处是可以有个指定的标识
     */
    @Override
    public <T> void updateViewWithTag(T t, String tag) {
        if (t == null) {
            return;
        }
        if (TextUtils.equals(tag, "get_all_map_point")) {
            // Points missing latitude or longitude are dropped and flagged; the rest are still
            // drawn, with a warning toast. An all-empty list gets the "no points" toast instead.
            boolean isView = false;
            List<RulePointModel> list = (List<RulePointModel>) t;
            // Cleared before the empty check so marker taps only match points from this result.
            mSaveAllPoints.clear();
            if (list.isEmpty()) {
                ToastUtils.showShort("暂无任何点的信息");
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                RulePointModel m = list.get(i);
                if (StringUtils.isEmpty(m.getLatitude()) || StringUtils.isEmpty(m.getLongitude())) {
                    isView = true;
                } else {
                    mSaveAllPoints.add(m);
                }
            }
            if (isView) {
                ToastUtils.showShort("点位置信息错误");
            } else if (mSaveAllPoints.isEmpty()) {
                ToastUtils.showShort("暂无任何点的信息");
            }
            if (!mSaveAllPoints.isEmpty()) {
                // addMarkersToMapPoint only prepares options; hasLocat(false) then clears the map,
                // adds the markers and fits the camera to them.
                addMarkersToMapPoint(mSaveAllPoints);
                hasLocat(false);
            }
        } else if (TextUtils.equals(tag, "get_all_around_rule_by")) {
            // Rule results dismiss the HUD at once rather than waiting for loadData's 4000 ms
            // timer.
            SVProgressHUDDismiss(frg);
            List<AroundRuleModel> list = (List<AroundRuleModel>) t;
            mSaveAllRules.clear();
            if (list.isEmpty()) {
                ToastUtils.showShort("暂无任何路线的信息");
                return;
            }

            // The map and the points are cleared once, so every route's markers stay shown and
            // can be tapped together.
            if (aMap != null) {
                aMap.clear();
            }
            mSaveAllPoints.clear();
            // A rule with any point lacking coordinates is skipped entirely, unlike mode 1, which
            // drops only the bad points. Example: a rule with A(valid) and B(empty latitude) sets
            // isView, so neither marker nor route is drawn and the rule is not stored.
            for (int i = 0; i < list.size(); i++) {
                AroundRuleModel ar = list.get(i);
                final List<RulePointModel> pList = new ArrayList<>();
                boolean isView = false;
                List<RulePointModel> pointList = ar.getPointList();
                if (pointList.isEmpty()) {
                    continue;
                }
                for (int j = 0; j < pointList.size(); j++) {
                    RulePointModel m = pointList.get(j);
                    if (StringUtils.isEmpty(m.getLatitude()) || StringUtils.isEmpty(m.getLongitude())) {
                        isView = true;
                    } else {
                        pList.add(m);
                    }
                }
                if (isView) {
                    ToastUtils.showShort("点位置信息错误,无法绘制路线");
                } else {
                    if (!pList.isEmpty()) {
                        // Options are built first, then the points join mSaveAllPoints before
                        // hasLocat so the redraw shows every rule handled so far. The rule keeps
                        // only its filtered list, and drawLine asks for walking routes between
                        // consecutive points.
                        addMarkersToMapPoint(pList);
                        mSaveAllPoints.addAll(pList);
                        hasLocat(false);
                        ar.setPointList(pList);
                        mSaveAllRules.add(ar);
                        drawLine(pList);
                    }
                }

            }
        } else if (TextUtils.equals(tag, "get_indoor")) {
            // zf becomes the positive floor labels and df the negative ones; each is made
            // non-negative first. Example: df = -2, zf = 3 gives [underground header, "-2", "-1",
            // above-ground header, "1", "2", "3"]. With both zero only a toast appears.
            FloorModel1 model = (FloorModel1) t;
            int zf = model.getoGroundNum();
            int df = model.getuGroundNum();
            if (zf == 0 && df == 0) {
                frg.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("暂无楼层信息");
                    }
                });
                return;
            }
            List<String> numList = new ArrayList<>();
            if (df < 0) {
                df = df * -1;
            }
            if (df > 0) {
                numList.add("地下");

                for (int i = df; i > 0; i--) {
                    numList.add(-i + "");
                }
            }
            if (zf < 0) {
                zf = zf * -1;
            }
            if (zf > 0) {
                numList.add("地上");

                // i is incremented inside the body, so ++i yields 1 through zf.
                for (int i = 0; i < zf; ) {
                    numList.add(++i + "");
                }
            }
            // One non-zero count adds a header plus at least one floor, so the list always has at
            // least two entries, which initD's list.get(1) needs.
            initD("取消", "请选择楼层", "下一步", numList, 0);
        } else if (TextUtils.equals(tag, "get_indoor_point")) {
            // Points on the chosen floor; they are kept in mSaveDoorPoints because the step-1
            // picker reads ids from it by index.
            List<RulePointModel> list = (List<RulePointModel>) t;
            mSaveDoorPoints.clear();
            mSaveDoorPoints.addAll(list);
            if (mSaveDoorPoints.isEmpty()) {
                frg.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("暂无巡查点信息");
                    }
                });
                return;
            }
            List<String> numList = new ArrayList<>();
            for (RulePointModel doorM : mSaveDoorPoints) {
                numList.add(doorM.getName());
            }
            initD("上一步", "请选择巡查点", "下一步", numList, 1);
        } else if (TextUtils.equals(tag, "get_all_around_rule")) {
            // Routes offered for the chosen point. Type-1 points reached this step through the
            // floor and point pickers, so the left button reads as a back step; other types get a
            // cancel label. Other point types open no dialog.
            List<AroundProjectModel> list = (List<AroundProjectModel>) t;
            mSaveRuleNames.clear();
            mSaveRuleNames.addAll(list);
            if (mSaveRuleNames.isEmpty()) {
                frg.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("暂无巡查路线信息");
                    }
                });

                return;
            }

            List<String> numList = new ArrayList<>();
            for (AroundProjectModel lookM : mSaveRuleNames) {
                numList.add(lookM.getWayName());
            }
            if (mRecordType == 1) {
                initD("上一步", "请选择巡查路线", "下一步", numList, 2);
            } else if (mRecordType == 2) {
                initD("取消", "请选择巡查路线", "下一步", numList, 2);
            }
        } else if (TextUtils.equals(tag, "check_point")) {
            // The statuses are stored for the step-3 action picker. Without an existing orbit the
            // orbit id is reset and all routes are requested, keyed by the indoor point for type 1
            // and by the map point for type 2; with one, only that route is offered and its orbit
            // id is kept for the final Intent.
            CheckPointModel baseModel = (CheckPointModel) t;
            mSavePointStatus.clear();
            mSavePointStatus.addAll(baseModel.getStatus());
            mSaveHadRules = baseModel.getInsOrbit();
            if (mSaveHadRules == null) {
                //获取所有路线
                mRecordOrbitId = "";
                if (mRecordType == 1) {
                    aroundPresenter.getAllAroundRule("", mRecordLookId, "");
                } else if (mRecordType == 2) {
                    aroundPresenter.getAllAroundRule("", mSaveMapPointId, "");
                }
            } else {
                mRecordOrbitId = mSaveHadRules.getOrbitId();
                //显示巡查路线列表
                mSaveRuleNames.clear();
                mSaveRuleNames.add(mSaveHadRules);
                List<String> numList = new ArrayList<>();
                for (AroundProjectModel lookM : mSaveRuleNames) {
                    numList.add(lookM.getWayName());
                }
                if (mRecordType == 1) {
                    initD("上一步", "请选择巡查路线", "下一步", numList, 2);
                } else if (mRecordType == 2) {
                    initD("取消", "请选择巡查路线", "下一步", numList, 2);
                }
            }
        }
    }

    /**
     * Clears the map and redraws every stored rule: markers are added and the rules' points are
     * joined into one dotted polyline, with a segment texture for each point but the last (n
     * points, n - 1 indexes 0..n-2). The camera fits all markers with 150 px padding; passing true
     * skips the polyline.
     */
    private void drawDashedLine(boolean isBzText) {
        if (aMap != null) {
            aMap.clear();
        }
        PolylineOptions polylineOptions = new PolylineOptions();
        PolylineOptions polyline = polylineOptions.width(30);
        polyline.setDottedLine(true);
        LatLngBounds.Builder bc = new LatLngBounds.Builder();

        for (int i = 0; i < mSaveAllRules.size(); i++) {
            AroundRuleModel ar = mSaveAllRules.get(i);
            List<RulePointModel> pointList = ar.getPointList();
            if (pointList.isEmpty()) {
                continue;
            }
            List<BitmapDescriptor> textureList = new ArrayList<BitmapDescriptor>();
            List<Integer> texureIndexs = new ArrayList<>();//对应上面的索引
            addMarkersToMapPoint(pointList);
            for (int j = 0; j < pointList.size(); j++) {
                if (j != pointList.size() - 1) {
                    textureList.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_line_red_3));
                    texureIndexs.add(j);
                }
                RulePointModel m = pointList.get(j);
                Marker marker = aMap.addMarker(m.getmOptions());
                marker.showInfoWindow();
                m.setMarker(marker);
                bc.include(marker.getPosition());
                LatLng latlng = new LatLng(Double.valueOf(m.getLatitude()), Double.valueOf(m.getLongitude()));
                polylineOptions.add(latlng);//加点
            }
            polylineOptions.setCustomTextureList(textureList);
            polylineOptions.setCustomTextureIndex(texureIndexs);
        }
        LatLngBounds bounds = bc.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
        if (isBzText) {
            return;
        }
        aMap.addPolyline(polylineOptions);
    }

    /**
     * Builds MarkerOptions without adding them to the map and stores them on each model for
     * hasLocat or drawDashedLine. Coordinates must be numeric strings, because Double.valueOf
     * throws NumberFormatException otherwise.
     */
    private void addMarkersToMapPoint(List<RulePointModel> listPoint) {
        for (RulePointModel m : listPoint) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.anchor(0.5f, 0.5f);
            LatLng latLng = new LatLng(Double.valueOf(m.getLatitude()), Double.valueOf(m.getLongitude()), true);
            markerOption.position(latLng);
            markerOption.title(m.getName());
            //不可拖拽
            markerOption.draggable(false);
            //使用默认flat属性
            markerOption.setFlat(false);
            markerOption.period(10);
            // getResources needs an attached fragment, so icons are only chosen while attached;
            // otherwise the marker keeps the default icon. Type 1 picks the indoor pair, type 2
            // the plain or video pair depending on getVideoConfigId, and getIsIns == 0 selects the
            // first icon of each pair.
            if (isAdded() && !isDetached()) {
                //指定marker覆盖物，若图标不存在，使用默认icon
                if (m.getType() == 1) {
                    if (m.getIsIns() == 0) {
                        markerOption.icon(BitmapDescriptorFactory.
                                fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_nei)));
                    } else {
                        markerOption.icon(BitmapDescriptorFactory.
                                fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_nei_on)));

                    }
                } else if (m.getType() == 2) {
                    if (StringUtils.isEmpty(m.getVideoConfigId())) {
                        if (m.getIsIns() == 0) {
                            markerOption.icon(BitmapDescriptorFactory.
                                    fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_wai)));
                        } else {
                            markerOption.icon(BitmapDescriptorFactory.
                                    fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_wai_on)));

                        }
                    } else {
                        if (m.getIsIns() == 0) {
                            markerOption.icon(BitmapDescriptorFactory.
                                    fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_wai_video)));
                        } else {
                            markerOption.icon(BitmapDescriptorFactory.
                                    fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_wai_video_on)));

                        }
                    }

                }
            }
            m.setmOptions(markerOption);
        }
    }

    /**
     * With true nothing happens. With false the map is cleared, which also removes the location
     * marker and any route overlays, before every stored point marker is re-added and saved on its
     * model for tap matching.
     */
    public void hasLocat(boolean isDraw) {
        if (isDraw) {
            return;
        }
        if (aMap != null) {
            aMap.clear();
        }
        LatLngBounds.Builder bc = new LatLngBounds.Builder();
        for (RulePointModel m : mSaveAllPoints) {
            Marker marker = aMap.addMarker(m.getmOptions());
            marker.showInfoWindow();
            m.setMarker(marker);
            bc.include(marker.getPosition());
        }
        LatLngBounds bounds = bc.build();
        // The camera is fitted to the bounds of all re-added markers with 150 px padding.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
    }


    @Override
    public void attachView() {
        aroundPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean logOut) {
        toLoginActBase(logOut);
    }


    @Override
    public void onMyLocationChange(Location location) {
        // Each fix adds a new location marker and starts a reverse geocode within 100 m; the
        // address arrives in onRegeocodeSearched.
        if (location != null) {
            mLocationLat = location.getLatitude();
            mLocationLon = location.getLongitude();
            aMap.addMarker(addLocatOption()).showInfoWindow();
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(mLocationLat, mLocationLon), 100, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // The code treats 1000 as success; any other code, or a result without a formatted
        // address, stores an empty string.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = result.getRegeocodeAddress().getFormatAddress();
                mSaveLocation = addressName;
            } else {
                mSaveLocation = "";
            }
        } else {
            mSaveLocation = "";
        }

    }

    /**
     * Only a snippet is set, so render shows the content row and hides the title row for this
     * marker.
     */
    public MarkerOptions addLocatOption() {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.snippet("我的位置");
        markerOption.icon(BitmapDescriptorFactory.
                fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_fire_position_blue)));
        //设置Marker不可拖动
        markerOption.draggable(false);
        markerOption.anchor(0.5f, 0.5f);//可以自行设置 各种锚点模式
        LatLng latlng = new LatLng(mLocationLat, mLocationLon, true);
        markerOption.position(latlng);
        //Marker不平贴地图
        markerOption.setFlat(false);
        return markerOption;
    }

    @Override
    public boolean hasDataInPage() {
        return true;
    }

    @Override
    public void onLoadingStatus(IViewController iViewController, boolean isShowLoading, int tag, int notice, String message) {
        super.onLoadingStatus(iViewController, isShowLoading, tag, notice, message);
        // Every loading status except tag 1000 dismisses the progress HUD.
        if (tag != 1000) {
            SVProgressHUDDismiss(frg);
        }
    }

    /**
     * n points give n - 1 walking queries between neighbours; for A, B, C the queries are A→B and
     * B→C.
     */
    public void drawLine(List<RulePointModel> pList) {
        for (int i = 1; i < pList.size(); i++) {
            RulePointModel strPoint = pList.get(i - 1);
            RulePointModel endPoint = pList.get(i);
            routePlan(new LatLonPoint(Double.valueOf(strPoint.getLatitude()), Double.valueOf(strPoint.getLongitude())),
                    new LatLonPoint(Double.valueOf(endPoint.getLatitude()), Double.valueOf(endPoint.getLongitude())),
                    ROUTE_TYPE_WALK, 0);
        }
    }

    /**
     * Each call starts an async query on the shared mRouteSearch and then sets a new listener on
     * it. All these listeners behave alike, so a result draws the same way whichever listener
     * receives it.
     */
    private void routePlan(LatLonPoint fromPoint, LatLonPoint toPoint, int mRouteType, int busModel) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(fromPoint, toPoint);

        if (mRouteType == ROUTE_TYPE_WALK) {// 步行路径规划
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, busModel);
            mRouteSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
            mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {

                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
                    // The first path is drawn as a red dotted overlay with the same icon at both
                    // ends. removeFromMap runs before addToMap, and zoomToSpan moves the camera to
                    // that route after hasLocat's bounds fit.
                    if (errorCode == 1000) {
                        if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                            if (walkRouteResult.getPaths().size() > 0) {
                                final WalkPath walkPath = walkRouteResult.getPaths()
                                        .get(0);
                                WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                                        frg, aMap, walkPath,
                                        walkRouteResult.getStartPos(),
                                        walkRouteResult.getTargetPos());
                                walkRouteOverlay.setWalkColor(getResources().getColor(R.color.red));
                                walkRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                                walkRouteOverlay.setDottedLine(true);
                                walkRouteOverlay.setStartBitmapDescriptor(R.drawable.ic_one);
                                walkRouteOverlay.setEndBitmapDescriptor(R.drawable.ic_one);
                                walkRouteOverlay.removeFromMap();
                                walkRouteOverlay.addToMap();
                                walkRouteOverlay.zoomToSpan();
                            } else if (walkRouteResult != null
                                    && walkRouteResult.getPaths() == null) {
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
            });// 设置数据回调监听器
        }

    }

    /**
     * Maps point type, inspection flag and video id to a drawable id with the same rules as
     * addMarkersToMapPoint; any type other than 1 or 2 returns 0.
     */
    public int showPic(int type, int isPic, String videoId) {
        int id = 0;
        if (type == 1) {
            if (isPic == 0) {
                id = R.drawable.ic_around_nei;
            } else {
                id = R.drawable.ic_around_nei_on;
            }
        } else if (type == 2) {
            if (StringUtils.isEmpty(videoId)) {
                if (isPic == 0) {
                    id = R.drawable.ic_around_wai;
                } else {
                    id = R.drawable.ic_around_wai_on;
                }
            } else {
                if (isPic == 0) {
                    id = R.drawable.ic_around_wai_video;
                } else {
                    id = R.drawable.ic_around_wai_video_on;
                }
            }
        }
        return id;
    }


    //查询成员变量
    private String mRecordDoorNum;
    /**
     * Orbit id from the "check_point" result, or empty when no orbit exists; passed to
     * CommentAroundAty.
     */
    private String mRecordOrbitId;
    /**
     * Id of the point being handled: the tapped map point for non-indoor points, or the indoor
     * point chosen in step 1.
     */
    private String mRecordLookId;
    /**
     * Way id of the route chosen in step 2.
     */
    private String mRecordLookRuleId;
    /**
     * Id of the status chosen in step 3.
     */
    private String mRecordPointId;
    /**
     * Type of the tapped point; it decides the floor path (1) versus the direct check path, and
     * the left-button labels.
     */
    private int mRecordType;
    /**
     * Id of the tapped map point; getIndoors and getIndoorPoint are keyed by it.
     */
    private String mSaveMapPointId;
    private List<RulePointModel> mSaveDoorPoints = new ArrayList<>();
    /**
     * Video id sent to CommentAroundAty and to the play button; an empty value disables playback.
     */
    private String mRecordVideoId;
    /**
     * Last search model from the event bus, reused by "refresh_map".
     */
    private SearchRuleModel mSearchRuleModel;
    private AroundProjectModel mSaveHadRules;
    private List<AroundProjectModel> mSaveRuleNames = new ArrayList<>();
    private List<PointStatusModel> mSavePointStatus = new ArrayList<>();

    /**
     * Shows one picker step: 0 floors, 1 indoor points, 2 routes, 3 actions. The recorded value is
     * seeded from the first real item so OK works without scrolling; floors use list.get(1)
     * because item 0 is a header. Inside the lambdas type means this step, not the mode field.
     */
    public void initD(String leftTxt, String titleTxt, String rightTxt, List<String> list, final int type) {
        if (type == 0) {
            mRecordDoorNum = list.get(1);
        } else if (type == 1) {
            mRecordLookId = mSaveDoorPoints.get(0).getInsPointId();
            mRecordVideoId = mSaveDoorPoints.get(0).getVideoConfigId();
        } else if (type == 2) {
            mRecordLookRuleId = mSaveRuleNames.get(0).getInsWayId();
        } else if (type == 3) {
            mRecordPointId = mSavePointStatus.get(0).getId();
        }
        final AddressPickerDialogBuilder pickerDialog = AddressPickerDialogBuilder.getInstance(frg);
        pickerDialog.isCancelable(true)
                .setLeftTxt(leftTxt)
                .setTitleTxt(titleTxt)
                .setRightTxt(rightTxt)
                .setCancel(v -> {
                    pickerDialog.dismiss();
                    if (type == 1) {
                        aroundPresenter.getIndoors(mSaveMapPointId);
                    } else if (type == 2) {
                        if (mRecordType == 1) {
                            aroundPresenter.getIndoorPoint(mSaveMapPointId, mRecordDoorNum);
                        }
                    } else if (type == 3) {
                        aroundPresenter.checkBegin();
                    }
                })
                .setLoopViewDatas(list)
                .setOnItemSelectedListener(index -> {
                    // A negative index is clamped to 0. Choosing a header row clears the floor, so
                    // OK refuses it; the size checks ignore indexes beyond the stored lists.
                    if (index < 0) {
                        index = 0;
                    }
                    if (type == 0) {
                        mRecordDoorNum = list.get(index);
                        if (TextUtils.equals("地上", mRecordDoorNum) || TextUtils.equals("地下", mRecordDoorNum)) {
                            mRecordDoorNum = "";
                        }
                    } else if (type == 1) {
                        if (mSaveDoorPoints.size() > index) {
                            mRecordLookId = mSaveDoorPoints.get(index).getInsPointId();
                            mRecordVideoId = mSaveDoorPoints.get(index).getVideoConfigId();
                        }
                    } else if (type == 2) {
                        if (mSaveRuleNames.size() > index) {
                            mRecordLookRuleId = mSaveRuleNames.get(index).getInsWayId();
                        }
                    } else if (type == 3) {
                        if (mSavePointStatus.size() > index) {
                            mRecordPointId = mSavePointStatus.get(index).getId();
                        }
                    }
                })
                .setOk(v -> {
                    if (type == 0) {
                        if (StringUtils.isEmpty(mRecordDoorNum)) {
                            SVProgressHUD.showInfoWithStatus(frg, "请选择一个楼层");
                            return;
                        } else {
                            pickerDialog.dismiss();
                        }
                    } else {
                        pickerDialog.dismiss();
                    }
                    if (type == 0) {
                        aroundPresenter.getIndoorPoint(mSaveMapPointId, mRecordDoorNum);
                    } else if (type == 1) {
                        aroundPresenter.checkBegin();
                    } else if (type == 2) {
                        if (mSavePointStatus.isEmpty()) {
                            frg.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShort("该条路线暂无可继续操作");
                                }
                            });

                            return;
                        }

                        List<String> numList = new ArrayList<>();
                        for (PointStatusModel statusM : mSavePointStatus) {
                            numList.add(statusM.getTitle());
                        }
                        initD("上一步", "请选择操作", "确定", numList, 3);
                    } else if (type == 3) {
                        Intent intent = new Intent(frg, CommentAroundAty.class);
                        intent.putExtra("key_around_video_id", mRecordVideoId);
                        intent.putExtra("key_around_look_id", mRecordLookId);
                        intent.putExtra("key_around_orbit_id", mRecordOrbitId);
                        intent.putExtra("key_around_insway_id", mRecordLookRuleId);
                        intent.putExtra("key_around_pointtype_id", mRecordPointId);
                        showActivity(frg, intent);
                    }


                });
        // The play button is enabled from mRecordVideoId as it is when the dialog is built, but
        // the click reads the field at tap time, so scrolling in step 1 changes which video plays
        // without changing whether the button is enabled.
        if (type != 0) {
            pickerDialog.setShowVideo(true);
            if (StringUtils.isEmpty(mRecordVideoId)) {
                pickerDialog.setPlayVideo(false, v -> {
                    ToastUtils.showShort("暂无视频");
                });
            } else {
                pickerDialog.setPlayVideo(true, v -> {
                    PlayVideoAty1.startPlayVideo(frg, mRecordVideoId);
                });
            }
        } else {
            pickerDialog.setShowVideo(false);

        }

        pickerDialog.setCurrentPosition(0);
        // A dialog is only shown while the fragment is attached, visible and not being removed;
        // the values recorded above are kept either way.
        if (!isDetached() && !isHidden() && !isRemoving()) {
            pickerDialog.show();
        }
    }

}
