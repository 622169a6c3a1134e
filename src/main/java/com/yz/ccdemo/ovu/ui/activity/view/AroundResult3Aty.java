/*
 * Shows the points fetched for one orbit id on an AMap map, with a horizontal picture strip, and
 * joins each pair of consecutive points with a walking route. After injection and view setup, the
 * map's load callback starts location tracking and asks the presenter for the points, which come
 * back through updateViewWithTag. That handler refills the shared point list, builds options and
 * markers, fits the camera, then sends one asynchronous walking-route query per consecutive pair
 * and draws each answer as an overlay. Marker and info-window taps look the marker up in the same
 * list and scroll the strip to its item.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.selview.ScrollRecycler;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.adapter.AroundResultAdp;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.around3.MapPointModel;
import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;
import com.yz.ccdemo.ovu.ui.activity.module.AroundModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.map.WalkRouteOverlay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class AroundResult3Aty extends BaseCommAty
        implements AroundContract.View,
        AMap.OnMyLocationChangeListener,
        AMap.OnMapLoadedListener,
        AMap.OnMarkerClickListener,
        AMap.OnInfoWindowClickListener,
        AMap.InfoWindowAdapter
{
    /**
     * Set by the Dagger injector during setupActivityComponent, so it must be filled before
     * attachView uses it.
     */
    @Inject
    AroundContract.Presenter aroundPresenter;

    private AroundResultAdp mResultPicAdp;
    ScrollRecycler mRecycler;

    private AMap aMap;
    private MapView mapView;

    private double mLocationLat;
    private double mLocationLon;
    private MyLocationStyle myLocationStyle;
    private Marker mLocationMarker;
    private RouteSearch mRouteSearch;
    /**
     * routePlan only sends a query when given this value, so walking routes are the only kind
     * drawn.
     */
    private final int ROUTE_TYPE_WALK = 3;
    /**
     * Read from the launching intent and passed unchanged to the presenter, so a missing extra
     * sends null.
     */
    private String orbitId;

    /**
     * One list instance is shared by the adapter, the click handlers and the map code. It is
     * cleared and refilled but never replaced, so the adapter sees current data after
     * notifyDataSetChanged, and index i here matches adapter position i.
     */
    private List<MapPointModel> mSaveAllPoints=new ArrayList<>();


    @Override
    protected boolean isSupportSwipeback() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent();
        setContentView(R.layout.frg_around_map);
        attachView();
        initV();
        initMap(savedInstanceState);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new AroundModule(this)).inject(this);
    }

    public void initV()
    {
        this.orbitId = getIntent().getStringExtra("record_task_insorbitid");
        mapView=findViewById(R.id.id_around_map);
        ((TextView) findViewById(R.id.id_around_title_txt)).setText("巡查结果");
        findViewById(R.id.id_around_title_rela).setVisibility(View.VISIBLE);
        findViewById(R.id.id_around_back_btn).setOnClickListener(v -> finish());
        mRecycler = findViewById(R.id.id_map_recycler);
        mRecycler.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.aty);
        mRecycler.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The adapter is built over mSaveAllPoints itself, not over a copy made here.
        mResultPicAdp = new AroundResultAdp(R.layout.item_result_pic, this.mSaveAllPoints);
        mRecycler.setAdapter(mResultPicAdp);
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        // Tapping a picture splits the point's comma-separated image paths: "a.jpg,b.jpg" gives
        // two entries and "a.jpg" gives one. The paths go to the static holder and the viewer
        // opens. A point with no paths opens nothing.
        mResultPicAdp.setOnItemClickListener((adapter, view, position) -> {
            String imagePaths = this.mSaveAllPoints.get(position).getImagePaths();
            List<String> imageList=new ArrayList<>();
            if(StringUtils.isEmpty(imagePaths))
            {
                return;
            } else if (!imagePaths.contains(","))
            {
                imageList.add(imagePaths);
            } else {
                imageList.addAll(Arrays.asList(imagePaths.split(",")));
            }
              // The cast holds because imageList was created as an ArrayList. The viewer gets the
              // tapped list position, not an image index.
              StaticObjectUtils.setImageUrls((ArrayList<String>) imageList);
              toDetailPreAct(position);
        });
    }


    private void toDetailPreAct(int position) {
        Intent intent = new Intent(aty, ImageDetailsActivity.class);
        intent.putExtra("image_o'nposition", position);
        intent.putExtra("key_type", 1);
        startActivityForResult(intent, 10);
        overridePendingTransitionEnter();
    }

    private void initMap(Bundle savedInstanceState)
    {
        // mapView must receive onCreate before getMap is used. The other lifecycle calls are
        // passed on further down.
        mapView.onCreate(savedInstanceState);
        mRouteSearch = new RouteSearch(this.aty);
        // The map is fetched and configured only once per activity instance.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    /**
     * Registers the load, marker-click, info-window-click and info-window-adapter callbacks. The
     * location-change listener is added later, in onMapLoaded.
     */
    private void setUpMap() {
        UiSettings mapSetting = aMap.getUiSettings();
        mapSetting.setMyLocationButtonEnabled(true);
        mapSetting.setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);
        setupLocationStyle();
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
    }

    /**
     * The location style uses the blue position icon, no stroke and a transparent accuracy circle.
     */
    private void setupLocationStyle() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.interval(10 * 1000);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.ic_fire_position_blue));
        myLocationStyle.strokeWidth(0);
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
        aMap.setMyLocationStyle(myLocationStyle);

    }

    @Override
    public void onMapLoaded() {
        aMap.setOnMyLocationChangeListener(this);
        loadData();
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            mLocationLat = location.getLatitude();
            mLocationLon = location.getLongitude();
            if (mLocationMarker != null) {
                mLocationMarker.remove();
            }
            mLocationMarker = aMap.addMarker(addLocatOption());
        }
    }

    /**
     * Builds options from the last stored coordinates with the icon centred on them. It sets a
     * snippet but no title.
     */
    public MarkerOptions addLocatOption() {
        MarkerOptions options = new MarkerOptions();
        options.snippet("我的位置");
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(getResources(), R.drawable.ic_fire_position_blue)));
        options.draggable(false);
        options.anchor(0.5F, 0.5F);
        options.position(new LatLng(mLocationLat, mLocationLon, true));
        options.setFlat(false);
        return options;
    }

    /**
     * A linear scan compares each point's marker with the tapped one and scrolls the strip to
     * every match. It relies on hasLocat having stored a marker on each point.
     */
    private void clickMarker(Marker marker) {
        for (int i = 0; i < mSaveAllPoints.size(); i++) {
            if (mSaveAllPoints.get(i).getMarker().equals(marker)) {
                mRecycler.scrollToPosition(i);
            }
        }
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        if (aMap != null && marker != null) {
            if (mLocationMarker != null) {
                if (!mLocationMarker.equals(marker)) {
                    clickMarker(marker);
                }
                return false;
            }
            clickMarker(marker);
        }
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        if (aMap != null && marker != null) {
            if (mLocationMarker != null) {
                if (!mLocationMarker.equals(marker)) {
                    clickMarker(marker);
                }
            } else {
                clickMarker(marker);
            }
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View view = LayoutInflater.from(aty).inflate(R.layout.layout_sel_info_window, null);
        render(marker, view);
        return view;
    }

    public void render(Marker marker, View view) {
        String pic = marker.getTitle();
        TextView id_title_txt = (TextView) view.findViewById(R.id.id_title_txt);
        id_title_txt.setText(pic);
    }

    @Override
    public View getInfoContents(Marker marker) {
        View view = LayoutInflater.from(aty).inflate(R.layout.layout_sel_info_window, null);
        render(marker, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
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
    }


    @Override
    public void attachView() {
        aroundPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean relogin) {
        toLoginActBase(relogin);
    }

    /**
     * The answer arrives asynchronously through updateViewWithTag with the tag "find_map_point".
     */
    public void loadData() {
        aroundPresenter.getAroundOrbitAndPic(orbitId);
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        SVProgressHUDDismiss();
        if (data == null) {
            return;
        }
        if (TextUtils.equals(tag, "find_map_point")) {
            final List<MapPointModel> mPointList = (List<MapPointModel>) data;
            mSaveAllPoints.clear();
            mSaveAllPoints.addAll(mPointList);
            if (mSaveAllPoints.isEmpty()) {
                ToastUtils.showShort("暂无任何路线信息");
            } else {
                if (aMap != null) {
                    // Removes markers and route overlays from a previous load so that a reload
                    // does not stack them.
                    aMap.clear();
                }
                // Markers and routes are drawn only when every point has coordinates. Otherwise
                // the strip still lists the points, but the map stays empty.
                if (addMarkersToMapPoint(mSaveAllPoints)) {
                    hasLocat(mSaveAllPoints, false);
                    drawLine(mSaveAllPoints, ImageUtils.returnColor(3));
                }
            }
            // Runs for both empty and non-empty results, so the strip always matches the list.
            mResultPicAdp.notifyDataSetChanged();
        }
    }

    /**
     * Builds marker options for each point but adds nothing to the map. Coordinates are parsed
     * from strings. It returns false at the first point missing latitude or longitude, so earlier
     * points keep their options and later ones get none.
     */
    private boolean addMarkersToMapPoint(List<MapPointModel> mapPointModels) {
        for (int i = 0; i < mapPointModels.size(); i++) {
            MapPointModel item = mapPointModels.get(i);
            if (StringUtils.isEmpty(item.getLatitude()) || StringUtils.isEmpty(item.getLongitude())) {
                ToastUtils.showShort("存在空点，导致无法绘制点信息");
                return false;
            }
            final MarkerOptions mOptions = new MarkerOptions();
            mOptions.anchor(0.5f, 0.5f);
            mOptions.position(new LatLng(Double.valueOf(item.getLatitude()),
                    Double.valueOf(item.getLongitude()), true));
            mOptions.title(item.getPointName());
            mOptions.draggable(false);
            mOptions.setFlat(false);
            mOptions.period(10);
            // Types 1 and 2 choose between two icon sets. The first point gets the start icon, the
            // last gets the end icon, and middle points show the inspected icon when isInspected
            // is 1. With three type-2 points, index 0 is start, 2 is end and 1 depends on
            // inspection. A single point gets only the start icon. Other types keep the default
            // icon.
            switch (item.getInsPointType()) {
                case 1:
                    if (i == 0) {
                        mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                                .decodeResource(getResources(), R.drawable.ic_start_nei_point)));
                    } else if (i == mapPointModels.size() - 1) {
                        mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                                .decodeResource(getResources(), R.drawable.ic_end_nei_point)));
                    } else {
                        if (item.getIsInspected() == 1) {
                            mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                                    .decodeResource(getResources(), R.drawable.ic_around_nei_on)));
                        } else {
                            mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                                    .decodeResource(getResources(), R.drawable.ic_around_nei)));
                        }
                    }
                    break;
                case 2:
                    if (i == 0) {
                        mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                                .decodeResource(getResources(), R.drawable.ic_start_wai_point)));
                    } else if (i == mapPointModels.size() - 1) {
                        mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                                .decodeResource(getResources(), R.drawable.ic_end_wai_point)));
                    } else {
                        if (item.getIsInspected() == 1) {
                            mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                                    .decodeResource(getResources(), R.drawable.ic_around_wai_on)));
                        } else {
                            mOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                                    .decodeResource(getResources(), R.drawable.ic_around_wai)));
                        }
                    }
                    break;
            }
            // The options are stored on the point so hasLocat can add the marker later.
            item.setmOptions(mOptions);
        }
        return true;
    }

    /**
     * Adds one marker per point from its stored options and stores the marker back for click
     * lookup. It then fits the camera to all positions with 150 px padding. Here it is called with
     * isClear false, because the map was already cleared, and only with a non-empty list.
     */
    public void hasLocat(List<MapPointModel> mapPointModels, boolean isClear) {
        if (isClear) {
            if (aMap != null) {
                aMap.clear();
            }
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (MapPointModel mapModel : mapPointModels) {
            Marker tempMark = aMap.addMarker(mapModel.getmOptions());
            mapModel.setMarker(tempMark);
            builder.include(tempMark.getPosition());
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150));
    }

    /**
     * Queries a walking route for each consecutive pair, so n points give n-1 queries: four points
     * give 0→1, 1→2 and 2→3.
     */
    public void drawLine(List<MapPointModel> mapPointModels, final int color) {
        for (int i = 1; i < mapPointModels.size(); i++) {
            MapPointModel startPoint = mapPointModels.get(i - 1);
            MapPointModel endPoint = mapPointModels.get(i);
            routePlan(
                    new LatLonPoint(Double.valueOf(startPoint.getLatitude()), Double.valueOf(startPoint.getLongitude())),
                    new LatLonPoint(Double.valueOf(endPoint.getLatitude()), Double.valueOf(endPoint.getLongitude())), ROUTE_TYPE_WALK, 0, color);
        }
    }


    /**
     * Only walking routes are queried, and type is passed as the walk-route mode.
     */
    private void routePlan(LatLonPoint mStartPoint, LatLonPoint mEndPoint, int routeType, int type, final int color) {
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        if (routeType == ROUTE_TYPE_WALK) {
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, type);
            mRouteSearch.calculateWalkRouteAsyn(query);
            // The shared RouteSearch holds one listener, and each call replaces it. Every call
            // passes the same color, so a result is drawn the same whichever listener handles it.
            mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
                    // Only error code 1000 is handled as a result. Any other code shows a failure
                    // toast.
                    if (errorCode == 1000) {
                        if (walkRouteResult == null || walkRouteResult.getPaths() == null) {
                            ToastUtils.showShort("暂无路径可规划");
                            return;
                        }
                        // Only the first path is drawn. An empty path list draws nothing and shows
                        // no toast.
                        if (walkRouteResult.getPaths().size() > 0) {
                            final WalkPath mPath = walkRouteResult.getPaths().get(0);
                            WalkRouteOverlay routeOverlay = new WalkRouteOverlay(
                                    aty, aMap, mPath,
                                    walkRouteResult.getStartPos(),
                                    walkRouteResult.getTargetPos());

                            routeOverlay.setWalkColor(color);
                            //隐藏规划路线上每一段的节点标记
                            routeOverlay.setNodeIconVisibility(false);
                            //虚线连接起始点和路径
                            routeOverlay.setDottedLine(true);
                            routeOverlay.setStartBitmapDescriptor(R.drawable.ic_one);
                            routeOverlay.setEndBitmapDescriptor(R.drawable.ic_one);
                            // The overlay is cleared and then added. zoomToSpan moves the camera
                            // to this segment, so once all answers arrive the view rests on
                            // whichever segment finished last, replacing the bounds set by
                            // hasLocat.
                            routeOverlay.removeFromMap();
                            routeOverlay.addToMap();
                            routeOverlay.zoomToSpan();

                        } else if (walkRouteResult != null && walkRouteResult.getPaths() == null) {
                            ToastUtils.showShort("暂无路径可规划");
                        }
                    } else {
                        ToastUtils.showShort("规划失败");
                    }
                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
                }
            });
        }
    }


}
