/*
 * Shows one fire record's execution status and a walking route to it, and lets the user start or
 * abandon executing it or open the feedback screen. onCreate injects the presenter, reads the
 * record from the intent, asks the presenter for the status, and then sets up the map. Each
 * location fix redraws the markers and starts an async walking-route search and an async reverse
 * geocode. The geocoded address is later sent with execute requests and feedback. Presenter
 * replies arrive through updateViewWithTag, keyed by tag, and drive the list, the button label and
 * isExeCute, which picks the status code the button sends.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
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
import com.elvivia.lib_comview.utils.LogUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.fire.FireRecordMap;
import com.yz.ccdemo.ovu.framework.model.fire.FireStatusList;
import com.yz.ccdemo.ovu.framework.model.fire.FireStatusModel;
import com.yz.ccdemo.ovu.ui.activity.contract.FireContract;
import com.yz.ccdemo.ovu.ui.activity.module.FireModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.utils.AMapUtil;
import com.yz.ccdemo.ovu.widget.map.WalkRouteOverlay;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 防火
 * 火情执行
 */
public class FireEexcuteAty extends BaseCommAty implements FireContract.View, View.OnClickListener, AMap.OnMapLoadedListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMyLocationChangeListener, RouteSearch.OnRouteSearchListener {

    /**
     * The record passed in as the key_data extra. Its id keys every presenter call and the
     * feedback screen, and its coordinates, title and description mark the target. It must be
     * non-null before initD runs.
     */
    private FireRecordMap mSaveMark;
    private MapView mapView;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private GeocodeSearch geocoderSearch;

    //地址
    private String mSaveLocation;
    private RouteSearch mRouteSearch;

    /**
     * Only walking routes are planned; routePlan requests nothing for any other type.
     */
    private final int ROUTE_TYPE_WALK = 3;
    private ListView mListView;
    /**
     * Backing list shared with mFireAdp; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<FireStatusList> mFireStataus = new ArrayList<>();
    private CommonAdapter<FireStatusList> mFireAdp;
    private TextView mTxtNoExecute,mTxtDistance,mTxtTime;
    private LinearLayout mLinearMap;
    private Button mBtnStatus;
    /**
     * Mirrors the server's exec flag. While it is true the button sends code 2 (abandon); while it
     * is false it sends 1 (go).
     */
    private boolean isExeCute;
    //P层
    @Inject
    FireContract.Presenter firePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because attachView and initD use firePresenter. initV must
        // precede initD because initD reads mSaveMark and uses mListView.
        setupActivityComponent();
        setContentView(R.layout.aty_fire_execute);
        attachView();
        initV();
        initD();
        initMap(savedInstanceState);

    }

    @Override
    protected boolean isSupportSwipeback() {
        return false;
    }

    @Override
    public void setupActivityComponent() {
        // The Dagger component, extended with a FireModule built on this activity, fills
        // firePresenter.
        App.getAppComponent()
                .plus(new FireModule(this))
                .inject(this);
    }

    public void initV() {
        // A missing key_data extra leaves mSaveMark null, and initD then fails on getId.
        mSaveMark = (FireRecordMap) getIntent().getSerializableExtra("key_data");
        mapView = (MapView) findViewById(R.id.id_fire_execute_map);
        mListView = (ListView) findViewById(R.id.id_execute_listv);
        mTxtNoExecute = (TextView) findViewById(R.id.id_fire_no_execute_txt);
        mTxtDistance = (TextView) findViewById(R.id.id_distance_map_txt);
        mTxtTime = (TextView) findViewById(R.id.id_time_map_txt);
        mLinearMap = (LinearLayout) findViewById(R.id.id_map_linear);
        mBtnStatus = (Button) findViewById(R.id.id_fire_execute_btn);
        mBtnStatus.setOnClickListener(this);
        findViewById(R.id.id_fire_execute_feedback_txt).setOnClickListener(this);
        findViewById(R.id.id_back_img).setOnClickListener(this);
    }

    private void initD() {
        // Each row shows the status entry's content; a null entry leaves the row's text as it was.
        mFireAdp = new CommonAdapter<FireStatusList>(aty, mFireStataus, R.layout.item_fire_execute) {
            @Override
            public void convert(ViewHolder item, FireStatusList item_demo) {
                if (item_demo != null) {
                    item.setText(R.id.id_execute_txt, item_demo.getContent());
                }
            }
        };
        // The adapter is attached before the status request so that the reply, delivered to
        // updateViewWithTag under the get_fire_status tag, can refresh it.
        mListView.setAdapter(mFireAdp);

        //得到火情的执行状态
        firePresenter.getFireStatus(mSaveMark.getId());
    }

    /**
     * 初始化AMap对象
     */
    private void initMap(Bundle savedInstanceState) {
        // The MapView receives the saved state before getMap is called. Both search objects are
        // created here, before setUpMap registers this activity as their listener.
        mapView.onCreate(savedInstanceState);
        geocoderSearch = new GeocodeSearch(aty);
        mRouteSearch = new RouteSearch(aty);
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    private void setUpMap() {
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        setupLocationStyle();
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMyLocationChangeListener(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        mRouteSearch.setRouteSearchListener(this);
    }

    /**
     * 自定义定位小蓝点
     */
    private void setupLocationStyle() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.ic_fire_position_blue));
        myLocationStyle.strokeWidth(0f);
        // A transparent fill and a zero stroke hide the accuracy circle, so only the blue icon is
        // drawn.
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * 定位层和可视范围发生改变时，触发此方法
     *
     * @param location
     */
    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            if (aMap != null) {
                // Clearing first keeps markers from piling up across repeated location fixes.
                aMap.clear();
            }
            MarkerOptions otMarkerOptions = addLocatOption(new LatLng(latitude, longitude, true), R.drawable.ic_fire_position_blue, true);
            aMap.addMarker(otMarkerOptions);
            MarkerOptions redOption = addLocatOption(new LatLng(mSaveMark.getLatitude(), mSaveMark.getLongitude(), true), R.drawable.ic_fire_position_red, false);
            aMap.addMarker(redOption);


            // The camera fits both the user and the fire, with 200 pixels of padding around the
            // bounds.
            LatLngBounds bounds = new LatLngBounds.Builder().include(new LatLng(latitude, longitude)).include(new LatLng(mSaveMark.getLatitude(), mSaveMark.getLongitude())).build();
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));

            //规划路线
            routePlan(new LatLonPoint(latitude, longitude),new LatLonPoint(mSaveMark.getLatitude(), mSaveMark.getLongitude()),3, 0);

            // After the walking-route request (type 3 equals ROUTE_TYPE_WALK, mode 0), the user's
            // position is reverse geocoded within a 200 metre radius; the answer lands in
            // onRegeocodeSearched.
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 200f,
                    GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);

        } else {
            // A null fix leaves the map, the route and mSaveLocation unchanged.
            ToastUtils.showShort("定位失败");
        }
    }



    /**
     * 路径规划
     * @param startPoint
     * @param endPoint
     * @param routeType
     * @param mode
     */

    private void routePlan(LatLonPoint startPoint, LatLonPoint endPoint, int routeType, int mode) {
        // Pairs start and end, and only for the walk type starts an async search answered by
        // onWalkRouteSearched.
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, endPoint);
        if (routeType == ROUTE_TYPE_WALK) {// 步行路径规划
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, mode);
            mRouteSearch.calculateWalkRouteAsyn(query);
        }
    }


    @Override
    public void onMapLoaded() {

    }

    /**
     * Builds a non-draggable marker centred on latLng by the 0.5/0.5 anchor. isMine picks the
     * my-location snippet; otherwise the record's title and description fill the info window.
     */
    public MarkerOptions addLocatOption(LatLng latLng, int resDrawble, boolean isMine) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), resDrawble)));
        markerOption.draggable(false);
        markerOption.anchor(0.5f, 0.5f);
        markerOption.position(latLng);
        markerOption.setFlat(false);
        if (isMine)
            markerOption.snippet("我的位置");
        else {
            markerOption.title(mSaveMark.getTitle());
            markerOption.snippet(mSaveMark.getDesc());
        }
        return markerOption;
    }


    /**
     * 逆地理编码回调
     *
     * @param result
     * @param rCode
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 1000 is the AMap success code. A failure or missing address stores an empty string.
        // Before the first callback mSaveLocation is still null, and that null is what execute
        // requests and feedback receive.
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

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Null data is ignored for both tags.
        if (data != null) {
            if (TextUtils.equals(tag, "get_fire_status")) {

                //采集信息
                mListView.setVisibility(View.GONE);
                // Starts from the empty state (list hidden, placeholder shown) and switches to the
                // list only when the reply carries entries.
                mTxtNoExecute.setVisibility(View.VISIBLE);
                mLinearMap.setVisibility(View.VISIBLE);

                //返回结果
                FireStatusModel model = (FireStatusModel) data;
                List<FireStatusList> mList = model.getStateList();
                // The list is cleared before the check, so a reply with no entries empties the
                // backing list.
                mFireStataus.clear();
                //此处是火情执行信息
                if (mList != null && !mList.isEmpty()) {
                    mListView.setVisibility(View.VISIBLE);
                    mTxtNoExecute.setVisibility(View.GONE);
                    mFireStataus.addAll(mList);
                    mFireAdp.notifyDataSetChanged();
                }

                // The button label follows the server flag: the abandon label while executing, the
                // go label otherwise.
                isExeCute = model.isExec();
                if (isExeCute) {
                    mBtnStatus.setText("放弃执行");
                } else {
                    mBtnStatus.setText("前往执行");
                }
            } else if(TextUtils.equals(tag, "get_fire_execute")) {
                // A success reply flips the local flag. If it was executing, the abandon went
                // through and the screen closes; otherwise it now counts as executing. The status
                // is re-queried in both cases.
                if (isExeCute) {
                    isExeCute = false;
                    mBtnStatus.setText("前往执行");
                    //执行后 此处进行退出流程
                    finish();
                } else {
                    isExeCute = true;
                    mBtnStatus.setText("放弃执行");
                }

                //重新查询数据
                firePresenter.getFireStatus(mSaveMark.getId());
            }
        }
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_fire_execute_feedback_txt:
                // Feedback opens for a result with request code 1000; onActivityResult closes this
                // screen when it answers 1001.
                Intent intent = new Intent(aty, FireFeedBackAty.class);
                intent.putExtra("key_id",mSaveMark.getId());
                intent.putExtra("pos",mSaveLocation);
                startActivityForResult(intent,1000);
                break;
            case R.id.id_fire_execute_btn:
                // The flag picks the code: 2 abandons, 1 goes. The current address, which may be
                // null or empty, goes along.
                if (isExeCute) {
                    //表示放弃执行
                    firePresenter.goFireExecute(mSaveMark.getId(), "2",mSaveLocation);
                } else {
                    //1 前往
                    firePresenter.goFireExecute(mSaveMark.getId(), "1",mSaveLocation);
                }

                break;
            case R.id.id_back_img:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the feedback screen's 1001 reply closes this activity; any other result is ignored.
        if (requestCode == 1000 && resultCode == 1001) {
            LogUtils.LogD("dev","-=-=-=-=");
            finish();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // The map view has to follow the activity lifecycle, so each callback is forwarded to it.
        mapView.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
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
        // The map is torn down before the activity's own teardown.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Every exit, including back and the close after an abandon, reports RESULT_OK to the
        // caller.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void attachView() {
        firePresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean result) {
        toLoginActBase(result);
    }

    @Override
    public boolean hasDataInPage() {
        return true;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
        // Clearing here also removes the two markers placed in onMyLocationChange, so only the
        // route overlay remains.
        if (aMap != null) {
            aMap.clear();// 清理地图上的所有覆盖物
        }
        if (rCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    // Only the first path is drawn. The overlay removes any previous drawing, adds
                    // itself and zooms the camera to the route's span.
                    WalkPath walkPath = result.getPaths()
                            .get(0);
                    WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                            this, aMap, walkPath,
                            result.getStartPos(),
                            result.getTargetPos());
                    walkRouteOverlay.removeFromMap();
                    walkRouteOverlay.addToMap();
                    walkRouteOverlay.zoomToSpan();
                    // Distance and duration are truncated to int before formatting; for example,
                    // 1234.9 becomes 1234.
                    int dis = (int) walkPath.getDistance();
                    int du = (int) walkPath.getDuration();
                    mTxtDistance.setText(AMapUtil.getFriendlyLength(dis));
                    mTxtTime.setText(AMapUtil.getFriendlyTime(du));
                } else if (result != null && result.getPaths() == null) {
                    ToastUtils.showShort("暂无路径可规划");
                }

            } else {
                // A null result or a null path list shows the no-route toast; any code other than
                // 1000 shows the planning-failed toast.
                ToastUtils.showShort("暂无路径可规划");
            }
        } else {
            ToastUtils.showShort("规划失败");
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

}
