/*
 * Shows inspection routes for a chosen date on an AMap map, with a collapsible calendar above it.
 * A search event or a calendar date pick stores the date, way ids and orbit type. Once all three
 * are set, loadData asks the injected presenter for routes, and the presenter answers through
 * updateViewWithTag. That handler splits the real, design and execute ways into point lists and
 * asks for a walking route between each pair of neighbouring points, drawing each returned path in
 * a style set by the way kind; it then places one marker per valid point and fits the camera to
 * them. Separately, the location layer follows the device, drops a marker at each fix and
 * reverse-geocodes it into mSaveLocation.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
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
import com.elvivia.lib_comview.calendar.CollapseCalendarView;
import com.elvivia.lib_comview.calendar.manager.CalendarManager;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.around.AroundOrbitModel;
import com.yz.ccdemo.ovu.framework.model.around.DesignWayModel;
import com.yz.ccdemo.ovu.framework.model.around.ExecuteWayModel;
import com.yz.ccdemo.ovu.framework.model.around.RealWayModel;
import com.yz.ccdemo.ovu.framework.model.around.RulePointModel;
import com.yz.ccdemo.ovu.framework.model.around.SearchRuleModel;
import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;
import com.yz.ccdemo.ovu.ui.activity.module.AroundModule;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.map.WalkRouteOverlay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the presenter's view, as the reverse-geocode listener that fills mSaveLocation, and as
 * the location-change listener that recentres the map on each fix.
 */
public class AroundOribitFrg extends BaseCommFrg implements AroundContract.View, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMyLocationChangeListener {

    /**
     * Root view returned from onCreateView; initView looks up the map and the calendar in it, so
     * it must be set before initView runs.
     */
    private View mView;
    CollapseCalendarView calendarView;
    /**
     * Calendar state shared by calendarView and the exchange listener, which toggles it and then
     * repopulates the view.
     */
    private CalendarManager mManager;
    /**
     * Builds the yyyy-MM-dd keys of the per-day JSON handed to the calendar.
     */
    private SimpleDateFormat sdf;
    /**
     * Map from a yyyy-MM-dd date to a day object with an optional "type" label and an optional
     * empty "list" array, passed to calendarView.setArrayData.
     */
    private JSONObject json;
    /**
     * Filled by setupActivityComponent, which onCreateView calls before any method that touches
     * the presenter.
     */
    @Inject
    AroundContract.Presenter aroundPresenter;

    private MapView mapView;
    /**
     * Taken from mapView once in initMap; the null check there keeps setUpMap from running twice
     * for the same fragment.
     */
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    /**
     * Created in initMap before setUpMap registers this fragment as its listener; each location
     * fix sends it one reverse-geocode query.
     */
    private GeocodeSearch geocoderSearch;

    /**
     * Latest latitude from onMyLocationChange; it stays 0 until the first fix and is read by
     * addLocatOption.
     */
    private double mLocationLat;
    private double mLocationLon;

    /**
     * Real, design and execute ways from the latest search response, cleared and refilled each
     * time so that the UI-thread drawing reads only the newest result.
     */
    private List<RealWayModel> realWay = new ArrayList<>();
    private List<DesignWayModel> designWay = new ArrayList<>();
    private List<ExecuteWayModel> executeWay = new ArrayList<>();

    /**
     * Every point with both coordinates present across all three way kinds in the latest response;
     * it feeds marker creation and the camera bounds in hasLocat.
     */
    private List<RulePointModel> mSaveAllPoints = new ArrayList<>();

    //标注本地保存数据
    private String mSaveLocation;
    /**
     * Date of the current search, set by the calendar pick or the search event; loadData does
     * nothing while it is empty.
     */
    private String mSaveTime;
    /**
     * Way ids from the last search event; a calendar pick reuses them, so a date pick before any
     * search event loads nothing.
     */
    private String mSaveWayIds;
    /**
     * Orbit type from the last search event, the third value loadData requires.
     */
    private String mSaveOrbitType;

    /**
     * Inflates the layout, then runs the setup steps in an order they depend on: injection before
     * attachView and initView before initMap.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Must come first so that aroundPresenter exists before attachView and loadData use it.
        setupActivityComponent();
        // loadView is given the inflated layout and its result is kept as the root that every
        // findViewById call in this class searches.
        mView = loadView(layoutInflater, layoutInflater.inflate(R.layout.frg_around_map, null, false));
        initView();
        attachView();

        // Forwards the saved state, because MapView.onCreate needs it to restore the map.
        initMap(bundle);

        return mView;
    }

    /**
     * Builds the module for this view through the app component and injects aroundPresenter into
     * this fragment.
     */
    @Override
    public void setupActivityComponent() {
        App.getAppComponent()
                .plus(new AroundModule(this))
                .inject(this);
    }

    /**
     * Finds the map view, subscribes to EventBus for search events and sets up the calendar,
     * including its per-day JSON.
     */
    @Override
    public void initView() {
        mapView = (MapView) mView.findViewById(R.id.id_around_map);
        //注册evenbus
        EventBus.getDefault().register(this);

        calendarView = (CollapseCalendarView) mView.findViewById(R.id.id_calendar);
        calendarView.setVisibility(View.VISIBLE);
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Starts in month view on today; the selectable range runs from today's month and day in
        // year 100 to 100 years ahead.
        mManager = new CalendarManager(LocalDate.now(), CalendarManager.State.MONTH, LocalDate.now().withYear(100), LocalDate.now().plusYears(100));
        mManager.setMonthChangeListener((calendarManager, oldLocalDate) -> {
        });
        // A picked date replaces only mSaveTime, stored as LocalDate's ISO yyyy-MM-dd text, and
        // reloads with the way ids and orbit type kept from the last search event.
        calendarView.setDateSelectListener(localDate ->
                {
                    mSaveTime = localDate.toString();
                    loadData();
                }
        );
        calendarView.setTitleClickListener(() -> {
        });
        // Switching between views needs both the manager toggle and a repopulate, or the layout
        // keeps showing the old state.
        calendarView.setExchangeListener(() -> {
            mManager.toggleView();
            calendarView.populateLayout();
        });

        // Calendar months are zero-based, so 9 is October, and day 0 rolls back to the last day of
        // the previous month, making the first key September 30 of the current year.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, 9);
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        int lenDays = 30;
        json = new JSONObject();
        // Thirty consecutive days are written: days 0 to 6 get the first label, days 7 to 10 the
        // second, days 11 to 29 no type, and every day whose index is a multiple of three (0, 3, 6
        // … 27) gets an empty list.
        for (int i = 0; i < lenDays; i++) {
            try {
                JSONObject jsonArray = new JSONObject();
                if (i <= 6)
                    jsonArray.put("type", "休");
                else if ((i > 6) && (i < 11)) {
                    jsonArray.put("type", "班");
                }
                if (i % 3 == 0) {
                    JSONArray jsonArray1 = new JSONArray();
                    jsonArray.put("list", jsonArray1);
                }
                // The key is taken before the calendar moves one day ahead, so index 0 is the
                // starting day itself.
                json.put(sdf.format(calendar.getTime()), jsonArray);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            } catch (Exception e) {
                e.printStackTrace();
                // On any JSON error the loop stops, and the calendar is still given whatever days
                // were written so far.
                break;
            }
        }
        calendarView.setArrayData(json);
        calendarView.init(mManager);
        // The toggle and repopulate after init change the view state from the MONTH state given to
        // the manager's constructor.
        mManager.toggleView();
        calendarView.populateLayout();
    }

    /**
     * Creates the map from the saved state and the search helpers; geocoderSearch must exist
     * before setUpMap registers a listener on it.
     */
    private void initMap(Bundle savedInstanceState) {

        mapView.onCreate(savedInstanceState);
        geocoderSearch = new GeocodeSearch(frg);
        // This instance is only a starting value; routePlan replaces mRouteSearch with a fresh
        // RouteSearch for each segment.
        mRouteSearch = new RouteSearch(frg);

        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }

    }

    /***********************************************地图***********************************************/

    private void setUpMap() {
        // Shows the my-location button and hides the zoom buttons.
        UiSettings settings = aMap.getUiSettings();
        settings.setMyLocationButtonEnabled(true);//显示定位按钮

        settings.setZoomControlsEnabled(false);

        // Turns on the location layer, which produces the fixes handled by onMyLocationChange.
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，默认是false

        // The style must be applied while the location layer is being enabled so that the first
        // fix uses the custom icon and settings.
        setupLocationStyle();

        aMap.setOnMyLocationChangeListener(this);

        //设置后，onRegeocodeSearched就有了返回值
        geocoderSearch.setOnGeocodeSearchListener(this);

        // On first creation the three search fields are still null, so this call returns without a
        // request.
        loadData();
    }

    /**
     * 自定义定位小蓝点
     */
    private void setupLocationStyle() {
        // LOCATION_TYPE_LOCATE with a 10000 ms interval keeps fixes coming while the marker and
        // camera are handled by onMyLocationChange.
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.interval(10000);//设置连续定位模式下的定位间隔，单位为毫秒。
        myLocationStyle.showMyLocation(true);//为true表示执行显示定位蓝点，false表示隐藏定位蓝点并不进行定位
        //设置小蓝点的图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_position_blue));
        // A zero stroke width and a transparent fill hide the accuracy circle, so only the custom
        // icon shows.
        myLocationStyle.strokeWidth(0f);//设置定位精度伞边的宽度
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));//设置定位精度伞边的填充

        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * Builds a fixed, centred marker at the last saved fix, with "我的位置" as its snippet and the
     * same blue icon as the location style.
     */
    public MarkerOptions addLocatOption() {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.snippet("我的位置");
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_fire_position_blue)));
        markerOption.draggable(false);//设置Marker不可拖动
        markerOption.anchor(0.5f, 0.5f);
        // Reads the fields saved by onMyLocationChange, so it must be called after they are
        // updated; the trailing true is passed to the LatLng constructor with the coordinates.
        markerOption.position(new LatLng(mLocationLat, mLocationLon, true));
        markerOption.setFlat(false);//设置marker不平贴地图
        return markerOption;
    }

    /**
     * 位置发生变化时调用
     *
     * @param location
     */
    @Override
    public void onMyLocationChange(Location location) {
        // A null location is ignored, leaving the saved coordinates and the camera as they were.
        if (location != null) {

            //保存数据
            mLocationLat = location.getLatitude();
            mLocationLon = location.getLongitude();
            // Each fix adds another marker; earlier ones stay on the map until aMap.clear() runs
            // in updateViewWithTag.
            aMap.addMarker(addLocatOption()).showInfoWindow();
            // 取当前经纬度如：latitude=39.904874，longitde=116.396760
            RegeocodeQuery query = new RegeocodeQuery(
                    new LatLonPoint(mLocationLat, mLocationLon), 100, GeocodeSearch.AMAP);
            // The answer comes back asynchronously in onRegeocodeSearched, because setUpMap
            // registered this fragment as the listener.
            geocoderSearch.getFromLocationAsyn(query);

            // 第一个参数表示一个Latlng(经纬度)，第二个参数表示缩放级别，第三个表示倾斜度
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(mLocationLat, mLocationLon), 16, 38.5F, 200));
            //变化视角大小
            aMap.moveCamera(cameraUpdate);
        }
    }

    /**
     * Sets mSaveLocation to the formatted address when the code is 1000 and the result, address
     * and formatted text are all present; every other case stores an empty string.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                mSaveLocation = result.getRegeocodeAddress().getFormatAddress();
            } else {
                mSaveLocation = "";
            }
        } else {
            mSaveLocation = "";
        }
    }

    /**
     * Left empty because only reverse geocoding is requested in this class.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    /**
     * Sends a search only when date, way ids and orbit type are all non-empty; for example, a date
     * pick before the first search event returns here.
     */
    private void loadData() {
        if (StringUtils.isEmpty(mSaveTime) || StringUtils.isEmpty(mSaveWayIds) || StringUtils.isEmpty(mSaveOrbitType)) {
            //没有查询过或者进来的时候
            return;
        }
        // The presenter answers with the search_around_orbit tag through updateViewWithTag.
        aroundPresenter.searchAroundOrbit(mSaveTime, mSaveWayIds, mSaveOrbitType);
    }

    /**
     * 和接口有关的网络请求
     *
     * @param presenter
     * @param isShow
     * @param type
     * @param resultCode
     * @param msg
     */
    @Override
    public void onLoadingStatus(IViewController presenter, boolean isShow, int type, int resultCode, String msg) {

        // The base class handles the status first; for any type other than 1000 the progress
        // overlay on the host is then dismissed.
        super.onLoadingStatus(presenter, isShow, type, resultCode, msg);
        if (type != 1000) {
            SVProgressHUDDismiss(frg);
        }
    }


    /***********************************************地图***********************************************/

    @Override
    public boolean hasDataInPage() {
        return true;
    }

    @Override
    public void attachView() {
        // Registers this fragment with the presenter so that its results reach updateViewWithTag
        // and onLoadingStatus.
        aroundPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean showToast) {
        // Passes the toast flag to the base class login redirect.
        toLoginActBase(showToast);
    }


    /**
     * MapView needs each lifecycle call forwarded to it so that its rendering follows the
     * fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Lets the map store its own state in the same bundle that initMap later passes to
     * mapView.onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Releases the map and ends the EventBus subscription made in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; only events whose data is search_around_orbit are handled, and
     * their model must be a SearchRuleModel or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent baseEvent) {

        if (TextUtils.equals(baseEvent.data, "search_around_orbit")) {
            //搜索查询
            SearchRuleModel searchRuleModel = (SearchRuleModel) baseEvent.model;
            // All three search values are replaced together, so a later calendar pick reuses these
            // way ids and this orbit type.
            mSaveTime = searchRuleModel.getDate();
            mSaveWayIds = searchRuleModel.getInsWayIds();
            mSaveOrbitType = searchRuleModel.getOrbitType();
            loadData();
        }
    }

    /**
     * Handles the search response: it clears the map and redraws routes and markers for the three
     * way kinds.
     */
    @Override
    public <T> void updateViewWithTag(T useCaseResponse, String tag) {

        // The progress overlay is dismissed even when the response is null or carries another tag.
        SVProgressHUDDismiss(frg);

        if (useCaseResponse != null) {
            //轨迹搜索
            if (TextUtils.equals(tag, "search_around_orbit")) {
                AroundOrbitModel aroundOrbitModel = (AroundOrbitModel) useCaseResponse;
                // All four lists are cleared before copying, so points from an older response
                // cannot mix with the new ones.
                mSaveAllPoints.clear();
                realWay.clear();
                designWay.clear();
                executeWay.clear();
                //保存数据
                realWay.addAll(aroundOrbitModel.getRealWay());
                designWay.addAll(aroundOrbitModel.getDesignWay());
                executeWay.addAll(aroundOrbitModel.getExecuteWay());
                //绘制路线
                frg.runOnUiThread(() -> {
                    if (aMap != null) {
                        // Removes every overlay, including location markers and the routes and
                        // markers of the previous response, before the new ones are drawn.
                        aMap.clear();
                    }
                    //清除完点之后进行地图画线和标注的绘制
                    if (!realWay.isEmpty()) {
                        //实际路线
                        for (int i = 0; i < realWay.size(); i++) {
                            List<RulePointModel> rulePointModels = realWay.get(i).getPointList();
                            List<RulePointModel> newRulePoints = new ArrayList<>();
                            // A way with at least one blank coordinate is not routed at all and
                            // shows a toast, but its valid points still get markers; for points A,
                            // B with blank latitude, and C, no routes are requested, and A and C
                            // go into mSaveAllPoints.
                            if (!rulePointModels.isEmpty()) {
                                boolean isEmpty = false;
                                for (int j = 0; j < rulePointModels.size(); j++) {
                                    RulePointModel rulePointModel = rulePointModels.get(j);
                                    if (StringUtils.isEmpty(rulePointModel.getLatitude())
                                            || StringUtils.isEmpty(rulePointModel.getLongitude())) {
                                        //是空点
                                        isEmpty = true;
                                    } else {
                                        newRulePoints.add(rulePointModel);
                                    }
                                }
                                if (isEmpty) {
                                    ToastUtils.showShort("实际路线存在空点");
                                } else {
                                    //绘制
                                    if (!newRulePoints.isEmpty()) {
                                        // A way with a single valid point requests no route, since
                                        // drawMapLine needs two points to form a segment.
                                        drawMapLine(newRulePoints, 2);
                                    }
                                }
                                //添加进总点集合里面
                                if (!newRulePoints.isEmpty()) {
                                    mSaveAllPoints.addAll(newRulePoints);
                                }
                            }
                        }
                    }
                    // Design ways use line type 1, the blue dashed style, with the same
                    // blank-point rule as the real ways.
                    if (!designWay.isEmpty()) {
                        //设计路线
                        for (int i = 0; i < designWay.size(); i++) {
                            List<RulePointModel> rulePointModels = designWay.get(i).getPointList();
                            List<RulePointModel> newRulePoints = new ArrayList<>();
                            if (!rulePointModels.isEmpty()) {
                                boolean isEmpty = false;
                                for (int j = 0; j < rulePointModels.size(); j++) {
                                    RulePointModel rulePointModel = rulePointModels.get(j);
                                    if (StringUtils.isEmpty(rulePointModel.getLatitude())
                                            || StringUtils.isEmpty(rulePointModel.getLongitude())) {
                                        //是空点
                                        isEmpty = true;
                                    } else {
                                        newRulePoints.add(rulePointModel);
                                    }
                                }
                                if (isEmpty) {
                                    ToastUtils.showShort("设计路线存在空点");
                                } else {
                                    //绘制
                                    if (!newRulePoints.isEmpty()) {
                                        drawMapLine(newRulePoints, 1);
                                    }
                                }
                                //添加进总点集合里面
                                if (!newRulePoints.isEmpty()) {
                                    mSaveAllPoints.addAll(newRulePoints);
                                }
                            }
                        }
                    }
                    // Execute ways use line type 3, the red solid style, with the same blank-point
                    // rule.
                    if (!executeWay.isEmpty()) {
                        //执行路线
                        for (int i = 0; i < executeWay.size(); i++) {
                            List<RulePointModel> rulePointModels = executeWay.get(i).getPointList();
                            List<RulePointModel> newRulePoints = new ArrayList<>();
                            if (!rulePointModels.isEmpty()) {
                                boolean isEmpty = false;
                                for (int j = 0; j < rulePointModels.size(); j++) {
                                    RulePointModel rulePointModel = rulePointModels.get(j);
                                    if (StringUtils.isEmpty(rulePointModel.getLatitude())
                                            || StringUtils.isEmpty(rulePointModel.getLongitude())) {
                                        //是空点
                                        isEmpty = true;
                                    } else {
                                        newRulePoints.add(rulePointModel);
                                    }
                                }
                                if (isEmpty) {
                                    ToastUtils.showShort("执行路线存在空点");
                                } else {
                                    //绘制
                                    if (!newRulePoints.isEmpty()) {
                                        drawMapLine(newRulePoints, 3);
                                    }
                                }
                                //添加进总点集合里面
                                if (!newRulePoints.isEmpty()) {
                                    mSaveAllPoints.addAll(newRulePoints);
                                }
                            }
                        }
                    }
                    //绘制完点之后标注点
                    if (!mSaveAllPoints.isEmpty()) {
                        //标注
                        addMarkersToMapPoint(mSaveAllPoints);
                        //存在合适的打点
                        hasLocat(false);
                    }
                });

            }
        }
    }

    /**
     * 标注点
     *
     * @param rulePointModels
     */
    private void addMarkersToMapPoint(List<RulePointModel> rulePointModels) {
        for (RulePointModel rulePointModel : rulePointModels) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.anchor(0.5f, 0.5f);
            // The coordinates are parsed from strings, so any non-numeric value throws
            // NumberFormatException; the callers here only skip blank values.
            markerOptions.position(new LatLng(Double.valueOf(rulePointModel.getLatitude()),
                    Double.valueOf(rulePointModel.getLongitude()), true));
            markerOptions.title(rulePointModel.getName());
            markerOptions.draggable(false);
            markerOptions.setFlat(false);
            markerOptions.period(10);
            // Icons are chosen only while the fragment is attached, since getResources needs a
            // host; otherwise the options keep the default icon.
            if (isAdded() && !isDetached()) {
                // Type 1 uses one icon pair and type 2 uses another; each pair has a version for
                // isIns == 0 and one for any other value. Types other than 1 and 2 keep the
                // default icon.
                if (rulePointModel.getType() == 1) {
                    if (rulePointModel.getIsIns() == 0) {
                        //未打卡
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_nei)));
                    } else {
                        //打卡
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_nei_on)));
                    }
                } else if (rulePointModel.getType() == 2) {
                    // For type 2, a non-empty video config id switches to the video icon pair.
                    if (StringUtils.isEmpty(rulePointModel.getVideoConfigId())) {
                        //不是视频巡检
                        if (rulePointModel.getIsIns() == 0) {
                            //未打卡
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_wai)));
                        } else {
                            //打卡
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_wai_on)));
                        }
                    } else {
                        //视频巡检
                        if (rulePointModel.getIsIns() == 0) {
                            //未打卡
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_wai_video)));
                        } else {
                            //打卡
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_around_wai_video_on)));
                        }
                    }
                }
            }
            rulePointModel.setmOptions(markerOptions);
        }
    }

    /**
     * With false, adds every stored marker option in mSaveAllPoints, keeps the returned Marker on
     * its point and moves the camera to the bounds of all markers with 150 px padding; true does
     * nothing.
     */
    public void hasLocat(boolean isLocat) {
        if (!isLocat) {
            //跳转定位
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (RulePointModel rulePointModel : mSaveAllPoints) {
                // Requires addMarkersToMapPoint to have run on these points first, so that each
                // one has options to add.
                Marker marker = aMap.addMarker(rulePointModel.getmOptions());
                marker.showInfoWindow();
                rulePointModel.setMarker(marker);
                builder.include(marker.getPosition());
            }
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150));
        }
    }

    /**
     * Requests one walking route per pair of neighbouring points; for four points A, B, C and D
     * that is three requests: A→B, B→C and C→D.
     */
    private void drawMapLine(List<RulePointModel> latLngs, int type) {
        //绘制路线
        for (int i = 1; i < latLngs.size(); i++) {
            RulePointModel lalgModel1 = latLngs.get(i - 1);
            RulePointModel lalgModel2 = latLngs.get(i);
            // Each point's coordinate strings are parsed again here; the walk mode passed on is 0.
            routePlan(new LatLonPoint(Double.valueOf(lalgModel1.getLatitude()), Double.valueOf(lalgModel1.getLongitude())),
                    new LatLonPoint(Double.valueOf(lalgModel2.getLatitude()), Double.valueOf(lalgModel2.getLongitude())),
                    ROUTE_TYPE_WALK, 0, type);
        }

    }


    //步行常量
    private final int ROUTE_TYPE_WALK = 3;
    //路线规划
    private RouteSearch mRouteSearch;

    /**
     * 路径规划接口
     *
     * @param from
     * @param to
     * @param type
     */
    private void routePlan(LatLonPoint from, LatLonPoint to, int type, int mode, int lineType) {
        // 起点终点坐标
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(from, to);
        // Only the walking type is handled; any other type builds the start and end points and
        // returns without a search.
        if (type == ROUTE_TYPE_WALK) {// 步行路径规划
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, mode);// 第一个参数表示路径规划的起点和终点，第二个参数表示步行查询模式。
            // Each call has its own RouteSearch, so the listener set below for this lineType
            // gets this search's answer even when later calls set theirs first.
            mRouteSearch = new RouteSearch(frg);
            mRouteSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
            // The line type picks the listener: 1 draws blue dashed, 2 green dashed and 3 red
            // solid; any other value sets no listener.
            if (lineType == 1) {
                mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                    @Override
                    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

                    }

                    @Override
                    public void onDriveRouteSearched(DriveRouteResult result, int i) {

                    }

                    @Override
                    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
                        // Draws the first returned path. When the code is not success, a failure
                        // toast shows; when the result or its path list is null, a no-path toast
                        // shows; an empty list draws nothing and shows no toast.
                        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                            if (result != null && result.getPaths() != null) {
                                if (result.getPaths().size() > 0) {
                                    // Stops if the fragment has left its host before the answer
                                    // arrived, since the overlay needs resources from it.
                                    if (!isAdded()) {
                                        return;
                                    }
                                    WalkPath walkPath = result.getPaths().get(0);
                                    WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                                            frg, aMap, walkPath,
                                            result.getStartPos(),
                                            result.getTargetPos());
                                    walkRouteOverlay.setWalkColor(getResources().getColor(R.color.blue));
                                    walkRouteOverlay.setNodeIconVisibility(false);//是否显示节点图标
                                    walkRouteOverlay.setDottedLine(true);
                                    walkRouteOverlay.setStartBitmapDescriptor(R.drawable.ic_one);
                                    walkRouteOverlay.setEndBitmapDescriptor(R.drawable.ic_one);

                                    // The new overlay is removed and then added, so it ends up
                                    // drawn once; zoomToSpan then moves the camera to this
                                    // segment, and that move applies to every answer that arrives.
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
                            ToastUtils.showShort("规划失败");
                        }
                    }

                    @Override
                    public void onRideRouteSearched(RideRouteResult result, int i) {

                    }
                });
            } else if (lineType == 2) {
                mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                    @Override
                    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

                    }

                    @Override
                    public void onDriveRouteSearched(DriveRouteResult result, int i) {

                    }

                    @Override
                    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
                        // Same handling as for line type 1, differing only in the green colour.
                        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                            if (result != null && result.getPaths() != null) {
                                if (result.getPaths().size() > 0) {
                                    if (!isAdded()) {
                                        return;
                                    }
                                    WalkPath walkPath = result.getPaths().get(0);
                                    WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                                            frg, aMap, walkPath,
                                            result.getStartPos(),
                                            result.getTargetPos());
                                    walkRouteOverlay.setWalkColor(getResources().getColor(R.color.green));
                                    walkRouteOverlay.setNodeIconVisibility(false);//是否显示节点图标
                                    walkRouteOverlay.setDottedLine(true);
                                    walkRouteOverlay.setStartBitmapDescriptor(R.drawable.ic_one);
                                    walkRouteOverlay.setEndBitmapDescriptor(R.drawable.ic_one);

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
                            ToastUtils.showShort("规划失败");
                        }
                    }

                    @Override
                    public void onRideRouteSearched(RideRouteResult result, int i) {

                    }
                });
            } else if (lineType == 3) {
                mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                    @Override
                    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

                    }

                    @Override
                    public void onDriveRouteSearched(DriveRouteResult result, int i) {

                    }

                    @Override
                    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
                        // Same handling again, but in red with a solid line instead of a dashed
                        // one.
                        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                            if (result != null && result.getPaths() != null) {
                                if (result.getPaths().size() > 0) {
                                    if (!isAdded()) {
                                        return;
                                    }
                                    WalkPath walkPath = result.getPaths().get(0);
                                    WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                                            frg, aMap, walkPath,
                                            result.getStartPos(),
                                            result.getTargetPos());
                                    walkRouteOverlay.setWalkColor(getResources().getColor(R.color.red));
                                    walkRouteOverlay.setNodeIconVisibility(false);//是否显示节点图标
                                    walkRouteOverlay.setDottedLine(false);
                                    walkRouteOverlay.setStartBitmapDescriptor(R.drawable.ic_one);
                                    walkRouteOverlay.setEndBitmapDescriptor(R.drawable.ic_one);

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
                            ToastUtils.showShort("规划失败");
                        }
                    }

                    @Override
                    public void onRideRouteSearched(RideRouteResult result, int i) {

                    }
                });
            }

        }
    }

    /**
     * Draws a single red polyline 15 pixels wide directly through the given points, in list order,
     * skipping any point whose latitude or longitude is blank.
     */
    private void addPolylinessoild(List<RulePointModel> latLngs, int type) {
        PolylineOptions options = new PolylineOptions();
        options.width(15);//设置宽度
        options.color(getResources().getColor(R.color.red));//设置颜色
        for (RulePointModel latLng : latLngs) {
            if (!StringUtils.isEmpty(latLng.getLatitude()) && !StringUtils.isEmpty(latLng.getLongitude())) {
                options.add(new LatLng(Double.valueOf(latLng.getLatitude()), Double.valueOf(latLng.getLongitude())));
            }
        }
        aMap.addPolyline(options);
    }

}
