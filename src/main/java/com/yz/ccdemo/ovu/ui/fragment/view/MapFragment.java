/*
 * Shows a map with markers for person positions and a pin that follows broadcast location updates.
 * initData asks the injected presenter for today's positions, and DateInfo events posted on the
 * Rxbus ask for another day's positions through the same presenter call. addMarkers, from the view
 * contract, swaps the position markers for a new list. initView registers Receiver, which
 * reverse-geocodes each data update asynchronously and then moves the camera and regeoMarker
 * there. The mapView receives each lifecycle step: onCreate in initView, then resume, pause, save
 * and destroy. onDestroy also releases the bus subscription and the receiver.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseFragment;
import com.yz.ccdemo.ovu.framework.model.local.DateInfo;
import com.yz.ccdemo.ovu.framework.model.remote.PersonPos;
import com.yz.ccdemo.ovu.framework.model.remote.SignHistory;
import com.yz.ccdemo.ovu.ui.activity.contract.SignInHistoryContract;
import com.yz.ccdemo.ovu.ui.activity.module.SignHistoryModule;
import com.yz.ccdemo.ovu.utils.AMapUtil;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class MapFragment extends BaseFragment implements SignInHistoryContract.View {
    /**
     * Subscription made in initListener and disposed in onDestroy.
     */
    Disposable rxbusDisposable;
    /**
     * Set by MapFragment_ViewBinding from R.id.mapview and set back to null on unbind.
     */
    TextureMapView mapView;

    private AMap aMap;
    /**
     * Last coordinates read from an update broadcast; latLonPoint is read again by the geocode
     * listener when its reply arrives, not when the query is sent.
     */
    private double latitude;
    private double longitude;
    private GeocodeSearch geocoderSearch;
    private LatLonPoint latLonPoint;
    /**
     * Single pin that moves to each reverse-geocoded location; created once in initData and left
     * in place when position markers are replaced.
     */
    private Marker regeoMarker;
    /**
     * Markers from the latest addMarkers call, kept so the next call can remove exactly these and
     * nothing else.
     */
    private List<Marker> posMarkers = new ArrayList<>();
    private Receiver receiver;
    /**
     * Formats the current day as year-month-day, the date string passed to presenter.getPersonPos.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Both injected fields stay null until setupFraComponent has run the injection.
     */
    @Inject
    SignInHistoryContract.Presenter presenter;
    @Inject
    SharedPreferences sharedPreferences;

    public MapFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view needs the host's resume and pause forwarded so it can start and stop
        // drawing with the fragment.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the map and the Rxbus subscription, then unregisters the receiver so no further
        // broadcasts reach this fragment.
        mapView.onDestroy();
        rxbusDisposable.dispose();
        mActivity.unregisterReceiver(receiver);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public View initLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_location, container, false);

    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Runs before any other call on the map view, handing it the saved state so the map can
        // restore itself.
        mapView.onCreate(savedInstanceState);

        receiver = new Receiver();
        IntentFilter filter = new IntentFilter();
        // Receiver acts only on the data action; the time action is registered but handled with an
        // empty branch.
        filter.addAction("INTENT_ACTION_UPDATE_DATA");
        filter.addAction("INTENT_ACTION_UPDATE_TIME");
        // Receives the "INTENT_ACTION_UPDATE_DATA" and "INTENT_ACTION_UPDATE_TIME" actions until
        // onDestroy unregisters it. Only senders holding the app's signature permission reach it.
        mContext.registerReceiver(receiver, filter, mContext.getPackageName() + ".permission.LOCATION_UPDATE", null);
    }

    @Override
    public void initData() {
        // Loads the positions for the current day as soon as data is first requested.
        presenter.getPersonPos(df.format(new Date(System.currentTimeMillis())));
        // aMap is only fetched once, so the listeners and regeoMarker are not duplicated if
        // initData runs again; geocoderSearch below is still replaced each time.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {   //地图加载完成回调
                @Override
                public void onMapLoaded() {
                }
            });
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() { // 点击标记的回调
                @Override
                public boolean onMarkerClick(Marker marker) {
                    return false;
                }
            });
            aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() { // 地图窗口点击事件
                @Override
                public void onInfoWindowClick(Marker marker) {

                }
            });
            // Pin anchored at its center, lying flat on the map and draggable, using the library's
            // default marker tinted with hue 240.
            regeoMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                    .setFlat(true).draggable(true)
                    .icon(BitmapDescriptorFactory
                            .defaultMarker(240.0f)));
            regeoMarker.setPositionByPixels(400, 400); // 设置图钉显示位置
            regeoMarker.showInfoWindow();
        }
        // Receiver's disposeUpdateDataAction uses this instance along with aMap and regeoMarker,
        // all of which are set here.
        geocoderSearch = new GeocodeSearch(mContext);

    }

    @Override
    public void initListener() {
        // Listens to every object posted on the shared Rxbus; only DateInfo values trigger a
        // reload, all others are ignored.
        rxbusDisposable = Rxbus.getDefault()
                .toObservable()
                .subscribe(new Consumer<Object>() { //处理 业务
                    /**
                     * Consume the given value.
                     *
                     * @param o the value
                     * @throws Exception on error
                     */
                    @Override
                    public void accept(Object o) throws Exception {
                        if (o instanceof DateInfo) {
                            // Reloads markers for the date string carried by the event, through
                            // the same presenter call as initData.
                            presenter.getPersonPos(((DateInfo) o).getDateNamedetail());
                        }
                    }
                });
    }

    @Override
    public void setupFraComponent() {
        // Builds a subcomponent with this fragment as its view and fills presenter and
        // sharedPreferences.
        App.getAppComponent().plus(new SignHistoryModule(this)).inject(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // ——————————————————————————SignInHistoryContract-——————————————————————————————————————————————————


    @Override
    public void setDatas(List<SignHistory> datas) {

    }

    @Override
    public void setPresenter(SignInHistoryContract.Presenter presenter) {
        this.presenter = checkNotNull(presenter);
    }


    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void toLoginAct(boolean hasLogin) {
        toLoginActivity(hasLogin);
    }

    @Override
    public String getToken() {
        // Returns null when no token has been stored.
        return sharedPreferences.getString("token", null);
    }

    @Override
    public void addMarkers(List<PersonPos> list_data) {
        // Removes only the previous position markers, so regeoMarker stays on the map.
        if (aMap != null) {
            for (Marker m : posMarkers) {
                m.remove();
            }
            posMarkers.clear();
        }
        // An empty list only clears the previous markers; each entry adds one marker whose title
        // is its reserver, or an empty title when that is null.
        for (PersonPos pos : list_data) {
            LatLng latLng = new LatLng(new Double(pos.getMAP_LAT()), new Double(pos.getMAP_LNG()));
            // Breaks with a NullPointerException if aMap has not been set yet, because the null
            // check above only guards the removal.
            posMarkers.add(aMap.addMarker(new MarkerOptions().position(latLng)
                    .title(pos.getRESERVER() == null ? "" : pos.getRESERVER())));
        }
    }


    /**
     * Receives location updates and reverse-geocodes the new position onto the map.
     */
    public class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            // Compared constant-first so an intent without an action falls through both branches.
            if ("INTENT_ACTION_UPDATE_DATA".equals(intent.getAction())) {
                disposeUpdateDataAction(intent);

            } else if ("INTENT_ACTION_UPDATE_TIME".equals(intent.getAction())) {

            }
        }

        private void disposeUpdateDataAction(Intent intent) {

            // A missing extra defaults to 0, so an update without coordinates geocodes the point
            // (0, 0).
            latitude = intent.getDoubleExtra("INTENT_ACTION_UPDATE_DATA_EXTRA_LATITUDE", 0);
            longitude = intent.getDoubleExtra("INTENT_ACTION_UPDATE_DATA_EXTRA_LONGITUDE", 0);
            latLonPoint = new LatLonPoint(latitude, longitude);
            // A new listener is set for each update; since it reads the latLonPoint field when the
            // reply comes in, the map follows the most recent point received.
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    // Only code 1000 leads to a map update or the toast; any other code is dropped
                    // silently.
                    if (rCode == 1000) {
                        if (result != null && result.getRegeocodeAddress() != null
                                && result.getRegeocodeAddress().getFormatAddress() != null) {
                            // Centers the camera on the point at zoom level 15, then moves the pin
                            // there and titles it with the formatted address.
                            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(latLonPoint), 15));
                            regeoMarker.setPosition(AMapUtil.convertToLatLng(latLonPoint));
                            regeoMarker.setTitle(result.getRegeocodeAddress().getFormatAddress());
                        } else {
                            ToastUtils.showShort("暂无结果");
                        }
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult result, int rCode) {

                }
            });
            // Query around the point with a radius of 200, in the AMAP coordinate type; the reply
            // comes later through the listener set above.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
            //进行异步逆地理编码
            geocoderSearch.getFromLocationAsyn(query);

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view store its state in the same bundle that initView later passes to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }
}
