/*
 * Lets the user report a matter at a point on an AMap map. A pin sits in screen pixels above the
 * map centre, and the point under it is reverse-geocoded into the address text and into the
 * collapsed bottom bar. The form holds a work type delivered over Rxbus, a description, a detail
 * place and up to three watermarked photos from the gallery or the camera. It can be saved as a
 * draft through OrderHandleDao, and the first stored draft refills it on creation. Submitting
 * deletes the draft and hands the photo paths to the injected presenter, which reads the other
 * fields back through this class's contract getters.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.elvivia.lib_comview.utils.NetUtil;
import com.elvivia.lib_comview.utils.StringUtils;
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
 * Implements the map, location-source, geocoder and contract callbacks itself, so the map, the
 * location client, the geocoder and the presenter all call back into this one instance; several of
 * these methods are empty or return null.
 */
public class TheMatterFrg extends BaseCommFrg implements AMapLocationListener, LocationSource, TheMatterContract.View, AMap
        .OnMyLocationChangeListener, View.OnClickListener, AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, AMap
        .OnInfoWindowClickListener, AMap.InfoWindowAdapter, GeocodeSearch.OnGeocodeSearchListener {
    private ScrollTextView mScrollTextView;
    private ScrollLayout mScrollLayout;
    private TextureMapView mapView;
    /**
     * Target file of the pending camera capture. It is written to the saved instance state and
     * read back in onCreateView, so a result with request code 112 still finds it after the
     * fragment is recreated.
     */
    private File tempFile;
    /**
     * Pin fixed in screen pixels rather than at a coordinate, so the map moves under it; its
     * position is what gets reverse-geocoded and what getLat and getLng report. It stays null
     * until the delayed task from the first onResume has run.
     */
    private Marker locationMarker;
    EditText etMs, etBz;

    private View mView;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private AMapLocationClient mlocationClient;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged forwards fixes only while it is
     * non-null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClientOption mLocationOption;

    private String mCurrentPhotoPath;
    private double mLat, mLng;

    GridLayout mPicGLayout;//资料图片布局父容器
    /**
     * Number of photo slots in the inflated grid, read once in initView; setPicLayout clears
     * exactly this many slots before redrawing.
     */
    private int mIntPicLayoutChildCount = 0;
    /**
     * Paths of the watermarked photo copies, in display order. The same list is joined with commas
     * into the draft and passed to the presenter for upload.
     */
    private ArrayList<String> showPics = new ArrayList<>();//工单-上传图片
    /**
     * The only value this fragment assigns is "0", and stored draft fields are restored only when
     * the draft's type equals "0".
     */
    private String EVENT_TYPE = "0";
    private String IMPORTENT_LEVEL = "0";
    /**
     * Request code whose result is read in onActivityResult as a scan result with result_type and
     * result_string extras.
     */
    public static final int REQUEST_CODE = 111;
    private RelativeLayout rlTj;
    private ImageView ivSave;
    private GeocodeSearch geocoderSearch;
    /**
     * Point for the next reverse-geocode; geoAddress does nothing while it is null.
     */
    private LatLonPoint searchLatlonPoint;
    private String PARKID;
    private TextView tvWorktype;
    private LoadingDialogFrament loadingDialogFrament;
    /**
     * The single Rxbus subscription made in initListener; onDestroy disposes it.
     */
    private Disposable disposable;
    /**
     * Customer name, address and phone come only from SelectHome events, and an empty value in an
     * event keeps the previous one.
     */
    private String CUSTOMER_NAME;
    private String CUSTOMER_ADDR;
    private String CUSTOMER_PHONE;
    private String worktypeId;
    /**
     * Draft that saveLocationMatter fills in. When a stored draft exists, this is that stored
     * object, so saving reuses it together with its existing fields.
     */
    private MatterModel mSaveMatterModel;

    /**
     * Vertical camera shift applied when the bottom panel opens or closes. The hard-coded 370 px
     * pin offset used elsewhere matches it, so shifting the camera and moving the pin by the same
     * amount keeps the pin over one geographic point.
     */
    private float SCROLL_BY_PX = 370;

    /**
     * Each flag lets one panel direction apply its camera shift once, until the other direction
     * has run. Both start true, so whichever direction comes first is applied.
     */
    boolean isClosed = true;
    boolean isOpened = true;
    public static final int PermissionsCode = 0;

    RelativeLayout rlGdlx;

    TextView tvAddress;

    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static TheMatterFrg newsIntence() {
        TheMatterFrg YxGdReaDynamicAct = new TheMatterFrg();
        Bundle bundle = new Bundle();
        YxGdReaDynamicAct.setArguments(bundle);
        return YxGdReaDynamicAct;
    }

    /**
     * Filled by setupActivityComponent before any view work; setPresenter can replace it later.
     */
    @Inject
    TheMatterContract.Presenter presenter;

    /**
     * Order matters here. Injection runs first so the presenter exists, and initView must run
     * before initMap because initMap uses the mapView that initView looks up. The pending camera
     * file path is then restored from the saved state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupActivityComponent();
        mView = loadView(inflater, inflater.inflate(R.layout.frg_the_matter_one, null, false));
        initView();
        initMap(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString("tempFile") != null) {
            tempFile = new File(savedInstanceState.getString("tempFile"));
        }
        return mView;
    }


    /**
     * Injects the presenter through a subcomponent built from the app component, with a module
     * that receives this view.
     */
    @Override
    public void setupActivityComponent() {
        super.setupActivityComponent();
        App.getAppComponent().plus(new TheMatterModule(this)).inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void initView() {
        mapView = (TextureMapView) mView.findViewById(R.id.map);
        mScrollTextView = (ScrollTextView) mView.findViewById(R.id.scroll_bottom);
        mScrollLayout = (ScrollLayout) mView.findViewById(R.id.scroll_layout);
        // Only settled panel positions matter: progress events are ignored, and each index change
        // goes to scrollLayouChange, which moves the camera and the pin.
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgress(int progress) {

            }

            @Override
            public void onScrollChange(int currentIndex) {
                scrollLayouChange(currentIndex);
            }
        });

        // The collapsed address bar is visible only at panel index 2 (see scrollLayouChange), and
        // tapping it calls toggle(0) on the panel.
        mScrollTextView.setOnTextViewListener(new ScrollTextView.OnTextViewListener() {
            @Override
            public void onClick(View v) {
                mScrollLayout.toggle(0);
            }
        });


        mPicGLayout = (GridLayout) mView.findViewById(R.id.pic_layout1);
        rlGdlx = (RelativeLayout) mView.findViewById(R.id.rl_gdlx);

        loadingDialogFrament = new LoadingDialogFrament();
        tvWorktype = (TextView) mView.findViewById(R.id.tv_worktype);
        etMs = (EditText) mView.findViewById(R.id.et_ms);
        etBz = (EditText) mView.findViewById(R.id.et_bz);

        ivSave = (ImageView) mView.findViewById(R.id.id_save_baoshi_img);
        rlTj = (RelativeLayout) mView.findViewById(R.id.rl_tj);

        tvAddress = (TextView) mView.findViewById(R.id.tv_address_);

        //离线保存
        List<MatterModel> savedata = OrderHandleDao.getInstance().findMatters();
        // Draft restore: with no stored records a blank model is used, otherwise the first record
        // returned by findMatters.
        if (savedata.isEmpty()) {
            mSaveMatterModel = new MatterModel();
        } else {
            mSaveMatterModel = savedata.get(0);
        }
        // getMatter_type is dereferenced directly, so it must be non-null even for a blank
        // MatterModel. Only a type of "0" refills the work type, detail place, description and
        // photo list.
        EVENT_TYPE = mSaveMatterModel.getMatter_type();
        PARKID = Session.getProjectId();
        if (EVENT_TYPE.equals("0")) {
            worktypeId = mSaveMatterModel.getWork_type_id();
            etBz.setText(mSaveMatterModel.getDetail_place());
            etMs.setText(mSaveMatterModel.getMatter_desc());
            if (!StringUtils.isEmpty(mSaveMatterModel.getSave_pic())) {
                // Photos are stored as one comma-joined string, so splitting on commas rebuilds
                // the path list; "a.jpg,b.jpg" gives two entries.
                String[] imgPaths = mSaveMatterModel.getSave_pic().split(",");
                showPics.addAll(Arrays.asList(imgPaths));
            }
            tvWorktype.setText(mSaveMatterModel.getWork_type());
        }
        // The slot count must be read before the first setPicLayout call, which relies on it to
        // know how many slots to clear.
        mIntPicLayoutChildCount = mPicGLayout.getChildCount();
        setPicLayout();

        initListener();

    }

    /**
     * Registers the three click handlers and one Rxbus subscription that lasts for the fragment's
     * life. The subscription sees every bus object but acts only on SelectHome and WorkType.
     */
    private void initListener() {
        rlGdlx.setOnClickListener(this);
        ivSave.setOnClickListener(this);
        rlTj.setOnClickListener(this);
        disposable = Rxbus.getDefault().toObservable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof SelectHome) {
                    SelectHome selectHome = (SelectHome) o;
                    if (!TextUtils.isEmpty(selectHome.getName())) {
                        CUSTOMER_NAME = selectHome.getName();
                    }
                    if (!TextUtils.isEmpty(selectHome.getAddress())) {
                        CUSTOMER_ADDR = selectHome.getAddress();
                    }
                    if (!TextUtils.isEmpty(selectHome.getPhone())) {
                        CUSTOMER_PHONE = selectHome.getPhone();
                    }

                }
                // A WorkType event sets both the shown type name and worktypeId, which the submit
                // check requires to be non-empty.
                if (o instanceof WorkType) {
                    tvWorktype.setText(((WorkType) o).getWorkType());
                    worktypeId = ((WorkType) o).getWorkTypeId();
                }
            }
        });

        //逆地理编码
        geocoderSearch = new GeocodeSearch(frg);
        // The geocoder is built on the host activity held in frg and reports back to this fragment
        // through onRegeocodeSearched.
        geocoderSearch.setOnGeocodeSearchListener(TheMatterFrg.this);
    }

    private void initMap(Bundle savedInstanceState) {
        // The map view gets the saved state before getMap is used; the null check keeps setUpMap
        // to a single run per fragment instance.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
            Log.e("huangtao: ", "initMap");
            setUpMap();
        }
    }

    /**
     * Hides the built-in location button and zoom controls, enables the location layer with the
     * custom style, starts at zoom 18, and routes marker and info-window callbacks to this
     * fragment, whose handlers return default results.
     */
    private void setUpMap() {

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false); // 设置缩放按钮不可见  自定义
        aMap.setMyLocationEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        setupLocationStyle();
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The address is looked up again once each camera move finishes. The pin is fixed
                // to the screen, so after a pan it covers a new geographic point. A move that
                // finishes before the pin is added in onResume is skipped.
                if (locationMarker == null) {
                    return;
                }
                searchLatlonPoint = new LatLonPoint(locationMarker.getPosition().latitude, locationMarker.getPosition().longitude);
                geoAddress();
            }
        });

        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
    }

    /**
     * 响应逆地理编码
     */
    public void geoAddress() {
        // Starts an asynchronous reverse-geocode of searchLatlonPoint within a 50 metre radius.
        // The answer arrives in onRegeocodeSearched, and a null point sends no request.
        if (searchLatlonPoint != null) {
            RegeocodeQuery query = new RegeocodeQuery(searchLatlonPoint, 50, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        }
    }

    private void addMarkerInScreenCenter(LatLng locationLatLng) {
        // Relies on the map view being laid out, because the pin's pixel position comes from its
        // width and height. On a 1080x1920 view the pin sits at pixel (540, 590), which is 960
        // minus 370. The point under it seeds searchLatlonPoint for the first reverse-geocode.
        LatLng latLng = new LatLng(StaticObjectUtils.getLai(), StaticObjectUtils.getLon());
        aMap.getProjection().toScreenLocation(latLng);
        locationMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.purple_pin)));

        Log.e("huangtao: ", "y" + mapView.getHeight() / 2);
        locationMarker.setPositionByPixels(mapView.getWidth() / 2, mapView.getHeight() / 2 - 370);
        searchLatlonPoint = new LatLonPoint(locationMarker.getPosition().latitude, locationMarker.getPosition().longitude);
        locationMarker.setZIndex(1);
        geoAddress();
    }

    private void setupLocationStyle() {
        // Location layer style: type 1 with a 5000 ms interval and a custom icon. A zero stroke
        // and a transparent accuracy fill leave only the icon visible.
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.interval(5000);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_position_blue));
        myLocationStyle.strokeWidth(0f);
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
        aMap.setMyLocationStyle(myLocationStyle);
    }


    /**
     * Keeps the pin over the same geographic point while the bottom panel moves, and requires
     * locationMarker to be placed already. Index 2 shows the bar, scrolls the camera by -370 px
     * and puts the pin at the exact centre, so the point that sat 370 px above centre is now
     * centred under it. Index 0 reverses both steps. Any other index only hides the bar.
     */
    private void scrollLayouChange(int index) {
        mScrollTextView.setVisibility(index == 2 ? View.VISIBLE : View.GONE);

        if (index == 2) {
            Log.e("huangtao: ", "down");
            Log.e("huangtao: ", "down + " + SCROLL_BY_PX);

            if (isClosed) {
                CameraUpdate cu = CameraUpdateFactory.scrollBy(0, -SCROLL_BY_PX);
                changeCamera(cu, null);
                locationMarker.setPositionByPixels(mapView.getWidth() / 2, mapView.getHeight() / 2);
                locationMarker.setVisible(true);
                isClosed = false;
                isOpened = true;
            }
        } else if (index == 0) {
            Log.e("huangtao: ", "up");
            Log.e("huangtao: ", "up + " + -SCROLL_BY_PX);
            if (isOpened) {
                CameraUpdate cu = CameraUpdateFactory.scrollBy(0, SCROLL_BY_PX);
                changeCamera(cu, null);
                locationMarker.setPositionByPixels(mapView.getWidth() / 2, mapView.getHeight() / 2 - 370);
                locationMarker.setVisible(true);
                isClosed = true;
                isOpened = false;
            }

        }

    }

    /**
     * Jumps without animation to the stored location at zoom 18, then scrolls by +370 px so that
     * location lines up with the pin 370 px above centre. The three moves apply in this order.
     */
    private void defaultAnimate() {
        LatLng ll = new LatLng(StaticObjectUtils.getLai(), StaticObjectUtils.getLon());
        Log.e("huangtao: ", "defaultAnimate");
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(ll));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        aMap.moveCamera(CameraUpdateFactory.scrollBy(0, SCROLL_BY_PX));
    }

    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        Log.e("huangtao: ", "animate");
        // Animates the camera update over 500 ms.
        aMap.animateCamera(update, 500, null);
    }

    @Override
    public void setPresenter(TheMatterContract.Presenter presenter) {
        this.presenter = BaseActivity.checkNotNull(presenter);
    }

    /**
     * 设置资料图片
     */
    public void setPicLayout() {
        // Only the first mIntPicLayoutChildCount slots of the grid are cleared. That value is set
        // in initView to the grid's child count.
        for (int i = 0; i < mIntPicLayoutChildCount; i++) {//遍历删除资料图片
            RelativeLayout d = (RelativeLayout) mPicGLayout.getChildAt(i);
            if (d != null) {
                d.setVisibility(View.GONE);
                d.removeAllViews();
            }
        }
        // Rebuilds the grid from showPics after clearing every slot. Each path gets a slot in list
        // order, and while there are fewer than three photos the next slot holds the camera tile.
        // With two photos, slots 0 and 1 show them and slot 2 shows the tile; with three photos
        // there is no tile. Every call inflates fresh views, so it can be rerun after any change
        // to the list.
        int num = showPics.size();
        if (num == 0) {//未选择图片
            RelativeLayout relayout = (RelativeLayout) mPicGLayout.getChildAt(0);
            relayout.setVisibility(View.VISIBLE);
            View view = getPicLayoutChildForYyzz(null, 0);
            if (view != null) {
                relayout.addView(view);
            }
        } else if (num > 0) {
            for (int i = 0; i < num; i++) {
                Uri mUri = Uri.fromFile(new File((String) showPics.get(i)));
                RelativeLayout relayout = (RelativeLayout) mPicGLayout.getChildAt(i);
                relayout.setVisibility(View.VISIBLE);
                View view = getPicLayoutChildForYyzz(mUri, i);
                if (view != null) {
                    relayout.addView(view);
                }
            }
            if (num < 3) {//图片未满3张
                RelativeLayout relayout = (RelativeLayout) mPicGLayout.getChildAt(num);
                relayout.setVisibility(View.VISIBLE);
                View view = getPicLayoutChildForYyzz(null, num);
                if (view != null) {
                    relayout.addView(view);
                }
            }
        }
    }

    /**
     * 获取资料图片-动态添加布局
     */
    private View getPicLayoutChildForYyzz(Uri uri, final int pos) {

        // Builds the content of one slot. With a URI it shows the image and a delete badge;
        // without one it shows the camera tile that opens the photo dialog. pos is captured when
        // the slot is built, and it stays valid because every deletion rebuilds all the slots.
        View view = View.inflate(frg, R.layout.item_send_dynamic_img, null);
        ImageView send_img = (ImageView) view.findViewById(R.id.send_img);
        ImageView del_img = (ImageView) view.findViewById(R.id.del_img);
        del_img.setVisibility(View.GONE);
        send_img.setVisibility(View.GONE);
        if (uri != null) {//已经选择图片
            del_img.setVisibility(View.VISIBLE);
            send_img.setVisibility(View.VISIBLE);
            Glide.with(frg).load(uri).centerCrop().placeholder(R.drawable.loding).crossFade().into(send_img);
            Glide.with(frg).load(R.drawable.ic_delete_photo).centerCrop().crossFade().into(del_img);
            send_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer gets the whole list through StaticObjectUtils and only the tapped
                    // index through the intent.
                    StaticObjectUtils.setImageUrls(showPics);
                    toDetailPreAct(pos);
                }
            });
            // Deleting the only photo clears the list, and otherwise removes entry pos; the grid
            // is redrawn in both cases.
            del_img.setOnClickListener((v) -> {
                if (showPics.size() == 1) {
                    this.showPics.clear();
                } else {
                    this.showPics.remove(pos);
                }
                setPicLayout();
            });
        } else {//默认
            del_img.setVisibility(View.GONE);
            send_img.setVisibility(View.VISIBLE);
            Glide.with(frg).load(R.mipmap.camera).centerCrop().error(R.drawable.loding).into(send_img);
            send_img.setOnClickListener(showPicDialogListener_yyzz);
        }
        return view;
    }

    /**
     * -显示dialog
     */
    View.OnClickListener showPicDialogListener_yyzz = new View.OnClickListener() {
        // Asks the dialog for at most 3 minus the current count. Each picked photo with a non-zero
        // degree is rotated and written back to its own path, then copied with its photo time as a
        // watermark; an empty saved path drops that photo. The grid is redrawn once after the
        // loop.
        @Override
        public void onClick(View v) {
            SelectPhotosManager.getInstance().showPicDialog(frg, 3 - showPics.size(), new
                    SelectPhotosCallback() {
                        @Override
                        public void selectPhotosFail(int requestCode, String msg) {
                            ToastUtils.showShort(msg);
                        }

                        @Override
                        public void selectPhotosSucceed(int requestCode, List<PhotoInfo> resultList) {
                            if (resultList != null) {
                                for (int i = 0; i < resultList.size(); i++) {
                                    PhotoInfo info = resultList.get(i);
                                    String path = info.getPhotoPath();
                                    float degree = ImageUtils.readPictureDegree(path);
                                    if (degree != 0) {//需要旋转
                                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                                        Bitmap b = ImageUtils.setRotate(bitmap, degree);
                                        ImageUtils.saveBmpToPath(b, path);
                                    }
                                    String savePath = addWater(path, info.getPhotoTime(), 0);
                                    if (!StringUtils.isEmpty(savePath)) {
                                        showPics.add(savePath);
                                    }

                                }
                                setPicLayout();
                            }
                        }

                        @Override
                        public void startPermissionsActivity() {
                            // The dialog sends missing permissions and a camera choice back here;
                            // the permission result returns with PermissionsCode.
                            startPermissionsActivitySelf();

                        }

                        @Override
                        public void takePhoto() {
                            takePhotoByCamera();
                        }
                    });
        }
    };

    /**
     * 到详情界面
     */
    private void toDetailPreAct(int intPos) {
        // Opens the image viewer at the tapped index with request code 10 and key_type 1;
        // onActivityResult has no branch for code 10.
        Intent intent = new Intent();
        intent.setClass(frg, ImageDetailsActivity.class);
        intent.putExtra("image_position", intPos);
        intent.putExtra("key_type", 1);
        startActivityForResult(intent, 10);
        overridePendingTransitionEnter();
    }

    /**
     * 调用方法-申请权限界面
     */
    private void startPermissionsActivitySelf() {
        PermissionsActivity.startActivityForResult(getActivity(), PermissionsCode, App.PERMISSIONS);
    }


    /**
     * 拍照
     */
    private void takePhotoByCamera() {
        try {
            tempFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            cameraintent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(frg, "com.yz.ccdemo" +
                    ".ovu.fileProvider", tempFile));
        } else {
            cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(cameraintent, 112);
    }

    /**
     * Only builds the path "ovu" plus a second-resolution timestamp plus ".jpg" in the album
     * folder, and records it. Nothing is created on disk here, so two captures within the same
     * second get the same name.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "ovu" + timeStamp + ".jpg";
        File image = new File(PictureUtil.getAlbumDir(), imageFileName);
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * 添加水印
     */
    public String addWater(String path, String time, int picFlag) {
        // Decodes a scaled-down bitmap, stamps text on it and writes it as quality-90 JPEG to
        // small_ plus the original name in the album folder, so IMG_1.jpg becomes small_IMG_1.jpg.
        // It returns that path, or "" when writing throws. The stamp is the given time when that
        // is non-empty; otherwise it is the current time for picFlag 1 (camera shots) or a fixed
        // text for other flags.
        String strPath = "";
        File f = new File(path);
        //取得的是压缩后的bitmap
        Bitmap bitmap1 = DeviceUtil.getSmallBitmap(path);
        Bitmap bitmap;
        if (StringUtils.isEmpty(time)) {
            if (picFlag == 1) {
                SimpleDateFormat sd_format = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
                String time1 = sd_format.format(new Date(System.currentTimeMillis()));
                bitmap = ImageUtils.addWatermarkBitmap(bitmap1, time1, bitmap1.getWidth(), bitmap1.getHeight());

            } else {
                bitmap = ImageUtils.addWatermarkBitmap(bitmap1, "时间未知", bitmap1.getWidth(), bitmap1
                        .getHeight());
            }

        } else {
            bitmap = ImageUtils.addWatermarkBitmap(bitmap1, time, bitmap1.getWidth(), bitmap1.getHeight());

        }

        FileOutputStream os = null;
        try {
            File file = new File(PictureUtil.getAlbumDir(), "small_" + f.getName());
            os = new FileOutputStream(file);
            //添加水印
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.close();

            strPath = new File(PictureUtil.getAlbumDir(), "small_" + f.getName()).toString();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return strPath;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the work-type picker; the chosen type comes back as a WorkType event on Rxbus,
            // not as an activity result.
            case R.id.rl_gdlx:
                Intent intent = new Intent(frg, WorkOrderTypeActivity1.class);
                startActivity(intent);
                overridePendingTransitionEnter();
                break;
            case R.id.id_save_baoshi_img:
                // Saves the draft without checks, so a partly filled form can be stored.
                EVENT_TYPE = "0";
                saveLocationMatter();

                break;
            case R.id.rl_tj:
                // Submit checks run in this order: non-empty description, a chosen work type id,
                // then a network connection. The first failure shows a toast and stops. Only after
                // all three pass is the stored draft deleted, and that happens before the upload
                // is started, not after it completes.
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
                //清空离线表数据
                OrderHandleDao.getInstance().deleteMatters();
                EVENT_TYPE = "0";
                presenter.uploadPic(showPics, false);
                break;
        }
    }

    /**
     * 保存事件/投诉到本地
     */
    public void saveLocationMatter() {
        // Copies the form into the draft. Customer fields come from the last SelectHome event;
        // location, house and device fields are written as empty strings, and the device id as
        // getEquipmentId's value. Non-empty photo paths are joined with commas, and the final
        // comma is dropped, so [a.jpg, b.jpg] becomes "a.jpg,b.jpg".
        mSaveMatterModel.setMatter_type(EVENT_TYPE);
        mSaveMatterModel.setGuest_name(getCUSTOMER_NAME());
        mSaveMatterModel.setGuest_phone(getCUSTOMER_PHONE());
        mSaveMatterModel.setWork_type(tvWorktype.getText().toString().trim());
        mSaveMatterModel.setWork_type_id(getWORKTYPE_ID());
        mSaveMatterModel.setDetail_place(etBz.getText().toString().trim());
        //所在地
        mSaveMatterModel.setMatter_place("");
        mSaveMatterModel.setAddressId("");
        mSaveMatterModel.setStageId("");
        mSaveMatterModel.setFloorId("");
        mSaveMatterModel.setHouseId("");
        mSaveMatterModel.setPlace("");
        mSaveMatterModel.setDevice_code_id(getEquipmentId());
        mSaveMatterModel.setDevice_code("");
        mSaveMatterModel.setDevice_name("");
        mSaveMatterModel.setDevice_type("");
        mSaveMatterModel.setDevice_model("");
        mSaveMatterModel.setMatter_desc(getDESCRIPTION());

        if (!showPics.isEmpty()) {//保存图片
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < showPics.size(); i++) {
                String temp = (String) showPics.get(i);
                if (!StringUtils.isEmpty(temp)) {
                    builder.append(temp + ",");
                }

            }
            builder.deleteCharAt(builder.length() - 1);
            mSaveMatterModel.setSave_pic(builder.toString());
        } else {
            mSaveMatterModel.setSave_pic("");
        }
        // OrderHandleDao stores the draft that initView reads back on the next creation.
        OrderHandleDao.getInstance().insertHandleMatterId(mSaveMatterModel);
        ToastUtils.showShort("保存成功");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Permission results are handled before the RESULT_OK check: result 1 shows the denied
        // toast and result 0 retries the camera.
        if (requestCode == PermissionsCode && resultCode == 1) {
            ToastUtils.showShort(getResources().getString(R.string.qxjj));
        } else if (requestCode == PermissionsCode && resultCode == 0) {
            takePhotoByCamera();
        }
        // Every other request needs RESULT_OK, so a cancelled camera or scan ends here.
        if (resultCode != frg.RESULT_OK) {// 此处的 RESULT_OK 是系统自定义得一个常量
            return;
        }
        if (requestCode == 113) {
        } else if (requestCode == 112) {
            if (null == tempFile) {
                return;
            }
            if (tempFile.exists()) {
                String path = tempFile.getAbsolutePath();
                if (!TextUtils.isEmpty(path)) {
                    float degree = ImageUtils.readPictureDegree(path);
                    if (degree != 0) {//需要旋转
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        Bitmap b = ImageUtils.setRotate(bitmap, degree);
                        ImageUtils.saveBmpToPath(b, path);
                    }
                    //时间水印
                    String savePath = addWater(path, "", 1);
                    if (!StringUtils.isEmpty(savePath)) {
                        showPics.add(savePath);
                        setPicLayout();
                    } else {
                        ToastUtils.showShort("图片路径有问题");
                    }
                }
            } else {
                ToastUtils.showShort("调用系统拍照失败");
            }

        } else if (requestCode == REQUEST_CODE) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (result.equals("")) {
                    ToastUtils.showShort("请重新扫描");
                } else {
                    if (!result.contains("app=equipment:")) {
                        Log.e("sysm:" + "else ", result);
                        ToastUtils.showShort("非系统设备二维码");
                    }

                }
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showShort("解析二维码失败");
            }
        }
    }

    /**
     * Limits pin placement and the initial camera move to the first resume.
     */
    private boolean isFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the pin and camera work runs 800 ms later on the main thread. Pixel
        // placement reads the map view's width and height, which are zero until layout.
        mapView.onResume();
        Log.e("huangtao: ", isFirst + "");
        if (isFirst) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    addMarkerInScreenCenter(null);
                    defaultAnimate();
                }
            }, 800);
            isFirst = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the map state and the pending camera file path under the key that onCreateView
        // reads back.
        mapView.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getAbsolutePath());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposable is set during onCreateView, so it is non-null whenever the view was created.
        disposable.dispose();
        mapView.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only fixes with error code 0 move the location dot. The geocode point is refreshed from
        // the pin, not from the fix, and requires the pin to exist. Failed fixes are only logged
        // with their code and message.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                searchLatlonPoint = new LatLonPoint(locationMarker.getPosition().latitude, locationMarker.getPosition()
                        .longitude);
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(frg);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setOnceLocation(true);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onMyLocationChange(Location location) {

    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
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
    public void updateDatas(WorkunitList data) {

    }

    @Override
    public void toLoginAct(boolean errCode) {

    }

    @Override
    public void finishAct() {
        frg.finish();
    }

    @Override
    public void getParkIdList(List<String> data) {

    }

    @Override
    public void setProject(String data) {

    }

    @Override
    public void setParkId(String id) {

    }

    @Override
    public void setLoopViewDatas(List<String> data) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (i == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult
                    .getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress() + "附近";
                tvAddress.setText(addressName);
                mScrollTextView.setText(addressName + "(上滑展开更多列表)");
            }
        }

    }

    @Override
    public String getToken() {
        return Session.getUserToken();
    }

    @Override
    public String getEVENT_ADDR() {
        return null;
    }

    @Override
    public String getCUSTOMER_ADDR() {
        return CUSTOMER_ADDR;
    }

    @Override
    public String getEVENT_TYPE() {
        return EVENT_TYPE;
    }

    @Override
    public String getCUSTOMER_NAME() {
        return CUSTOMER_NAME;
    }

    @Override
    public String getCUSTOMER_PHONE() {
        return CUSTOMER_PHONE;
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
    public String getLongitude_1() {
        return null;
    }

    @Override
    public String getLatitude_2() {
        return null;
    }

    @Override
    public String getLongitude_2() {
        return null;
    }

    @Override
    public String getIMPORTENT_LEVEL() {
        return IMPORTENT_LEVEL;
    }

    @Override
    public String getPARK_ID() {
        return PARKID == null ? "" : PARKID;
    }

    @Override
    public String getREPRE_TYPE() {
        return String.valueOf(0);
    }

    @Override
    public String getWORKTYPE_ID() {
        return worktypeId == null ? "" : worktypeId;
    }

    @Override
    public String getLat() {
        return Double.valueOf(locationMarker.getPosition().latitude) != null ? locationMarker.getPosition().latitude + "" : "";
    }

    @Override
    public String getLng() {
        return Double.valueOf(locationMarker.getPosition().longitude) != null ? locationMarker.getPosition().longitude + "" : "";
    }

    @Override
    public String getRemarks() {
        return null;
    }

    @Override
    public String getEquipmentId() {
        return null;
    }

    @Override
    public void setEquipmentInfo(EquipmentDetail equipmentDetail) {

    }

    @Override
    public String getEXEC_DATE() {
        return "";
    }

    @Override
    public String getSTAGE_ID() {
        return null;
    }

    @Override
    public String getFLOOR_ID() {
        return null;
    }

    @Override
    public String getHOUSE_ID() {
        return null;
    }

    @Override
    public void showLoadingDialog() {
        rlTj.setClickable(false);
        loadingDialogFrament.show(getFragmentManager(), "loadingdialog");
    }

    @Override
    public void dismissLoadingDialog() {
        // Skipped when the activity is finishing or the dialog is detached or being removed.
        // Otherwise both view changes are posted to the UI thread, so this works when called from
        // any thread.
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
    public String getDESCRIPTION() {
        return StringUtils.isEmpty(etMs.getText().toString()) ? "" : etMs.getText().toString();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }
}
