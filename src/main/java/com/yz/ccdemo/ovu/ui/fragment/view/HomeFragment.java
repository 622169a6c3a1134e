/*
 * Drives a home screen fragment that shows the project name, a weather line, a notification list,
 * four top shortcut tiles and a grid of bottom shortcut cells, each of which opens another screen.
 * On resume it checks location permission and takes one location fix; the city from that fix feeds
 * a live weather query whose result is written into tvMark. Tapping tvMark retries location or
 * weather, or loads a forecast into a dialog. The shortcut menus come from a cached platform list,
 * split by IS_TOP, sorted, and wired to activities by matching module names. The injected
 * presenter receives notification, work-unit, person-info and step-upload requests, and the View
 * callbacks below store what comes back.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.elvivia.lib_comview.utils.DensityUtils;
import com.elvivia.lib_comview.utils.DialogUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.utils.TimeUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseFragment;
import com.yz.ccdemo.ovu.base.basesqlite.NewsDao;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.Modules;
import com.yz.ccdemo.ovu.framework.model.plat.PlatModel;
import com.yz.ccdemo.ovu.framework.model.remote.PersonInfo;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationList;
import com.yz.ccdemo.ovu.framework.model.step.StepModel;
import com.yz.ccdemo.ovu.house.HouseListActivity;
import com.yz.ccdemo.ovu.ui.activity.view.AllTypeAty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMapAty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundResultAty;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseProjectAty;
import com.yz.ccdemo.ovu.ui.activity.view.EquipmentRoomAty;
import com.yz.ccdemo.ovu.ui.activity.view.HouseListAty;
import com.yz.ccdemo.ovu.ui.activity.view.ManagerboxAty;
import com.yz.ccdemo.ovu.ui.activity.view.MyLogAty;
import com.yz.ccdemo.ovu.ui.activity.view.OrderWorkAty;
import com.yz.ccdemo.ovu.ui.activity.view.PedometerAty;
import com.yz.ccdemo.ovu.ui.activity.view.ScanDetailsActivity;
import com.yz.ccdemo.ovu.ui.activity.view.StopDoorAty;
import com.yz.ccdemo.ovu.ui.activity.view.WeekLyAty;
import com.yz.ccdemo.ovu.ui.activity.view.matter.TheMatterNewActivity;
import com.yz.ccdemo.ovu.ui.activity.view.oversee.MyOverseeActivity;
import com.yz.ccdemo.ovu.ui.activity.view.signin.LocationHistoryActivity;
import com.yz.ccdemo.ovu.ui.activity.view.signin.SignArrangeActivity;
import com.yz.ccdemo.ovu.ui.activity.view.signin.SignInActivity;
import com.yz.ccdemo.ovu.ui.adapter.HomeNotificationAdapter;
import com.yz.ccdemo.ovu.ui.fragment.contracts.HomeFraContract;
import com.yz.ccdemo.ovu.ui.fragment.modules.HomeFraModule;
import com.yz.ccdemo.ovu.utils.ComparatorUtils;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.utils.comdata.EntityCache;
import com.yz.ccdemo.ovu.widget.GridItemDividerDecoration;
import com.yz.ccdemo.ovu.widget.WrapContentLinearLayoutManager;
import com.yz.ccdemo.ovu.widget.dialog.ToDoDialogBuilder;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;
import counterview.yz.com.commonlib.view.SwipeRefreshLayoutFinal;
import counterview.yz.com.commonlib.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @category 首页碎片
 */

@Deprecated
public class HomeFragment extends BaseFragment implements HomeFraContract.View,
        WeatherSearch.OnWeatherSearchListener {
    /**
     * Request code for the scanner started by toScanActivity; onActivityResult only reads results
     * that carry this code.
     */
    public final static int REQUEST_CODE = 222;
    public static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Adapter over datas for rvHomeinfo, created in initView, so updateList depends on initView
     * having run first.
     */
    private HomeNotificationAdapter<SystemNotificationList.DataBean> adapter;
    /**
     * Modules whose IS_TOP is 0, sorted by ComparatorUtils; setModules maps the first four onto
     * the tiles in linearLayouts, and clickJump indexes into this list by tile position. Null
     * until setModules runs.
     */
    private List<Modules> topModules;
    /**
     * Modules whose IS_TOP is 1, sorted; setModules lays them into the mPicGLayout grid. Null
     * until setModules runs, and the to-do dialog counts a null list as size 0.
     */
    private List<Modules> bottomModules;
    /**
     * City from the last successful location fix, read by both weather queries.
     */
    private String cityName;
    /**
     * Forecast dialog built by initWeatherData around layout_weather; onWeatherForecastSearched
     * shows it after refilling forecastlist.
     */
    private Dialog mDialog;
    private int flag;
    /**
     * The latest weather query; each call to getWeather or searchliveweather replaces both this
     * and mweathersearch, with this fragment as the listener.
     */
    private WeatherSearchQuery mquery;
    private WeatherSearch mweathersearch;
    private LocalWeatherLive weatherlive;
    /**
     * Injected editor used only by saveUserInfo; setUnReadMsg declares a local editor of the same
     * name for the "count" preferences file.
     */
    @Inject
    SharedPreferences.Editor editor;
    private LocalWeatherForecast weatherforecast;
    /**
     * Backing list of mAdapter. onWeatherForecastSearched clears and refills this same object
     * rather than assigning a new list, so the adapter keeps seeing the current forecast.
     */
    private List<LocalDayWeatherForecast> forecastlist = new ArrayList<LocalDayWeatherForecast>();
    /**
     * ddmsg and gdmsg are the counts handed to setUnReadMsg and kept for the to-do dialog, which
     * chooses the screen to open by checking which of the two is zero.
     */
    private int ddmsg = 0;
    private int gdmsg;
    /**
     * Notification items behind adapter; onResume swaps in an empty list before requesting
     * notifications, and updateList appends to whatever list is current.
     */
    private List<SystemNotificationList.DataBean> datas = new ArrayList<>();
    /**
     * msg1 to msg3 are stored by getMsg and passed to the to-do dialog's setMsgNum; they stay null
     * until the presenter calls getMsg.
     */
    private String msg1;
    private String msg2;
    private String msg3;
    /**
     * Injected presenter that receives the work-unit, notification, person-info and step-upload
     * requests made in this class.
     */
    @Inject
    HomeFraContract.Presenter presenter;
    /**
     * Injected preferences read by getToken and getDomainId.
     */
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Pull-to-refresh container; initListener makes a pull only end the refresh, with no reload.
     */
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayoutFinal refreshLayout;
    /**
     * Unread count text, hidden when setUnReadMsg receives "0".
     */
    @BindView(R.id.tv_msgnum)
    TextView tvMsgnum;
    /**
     * Opens the to-do dialog through onClick.
     */
    @BindView(R.id.rl_msg)
    RelativeLayout rlMsg;
    /**
     * Back-to-platform image; initView sizes it to a square, and setSystemData shows it only when
     * several platforms are cached and one matches the current platform id.
     */
    @BindView(R.id.iv_plat)
    ImageView mBackPlatImg;
    /**
     * Weather line whose text also serves as state: onClick picks the retry step by reading it.
     */
    @BindView(R.id.tv_mark)
    TextView tvMark;
    /**
     * Shows the session's project name, or 选择项目 when none is set.
     */
    @BindView(R.id.tv_right_project)
    TextView tvRightProject;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    /**
     * The four top tiles; initView collects them into linearLayouts in this order, which is the
     * index order used by clickJump and setModules.
     */
    @BindView(R.id.ll_bs)
    LinearLayout llBs;
    @BindView(R.id.ll_gd)
    LinearLayout llGd;
    @BindView(R.id.ll_db)
    LinearLayout llDb;
    @BindView(R.id.ll_sm)
    LinearLayout llSm;

    @BindView(R.id.ll_qd)
    LinearLayout llQd;
    @BindView(R.id.ll_znkm)
    LinearLayout llZnkm;
    @BindView(R.id.ll_dw)
    LinearLayout llDw;
    @BindView(R.id.ll_alltype)
    LinearLayout llAlltype;
    /**
     * Tiles in top-menu order (llBs, llGd, llDb, llSm); setModules fills index i from topModules
     * index i.
     */
    private List<LinearLayout> linearLayouts = new ArrayList<>();
    private List<LinearLayout> linearLayouts2 = new ArrayList<>();

    @BindView(R.id.ll_group1)
    LinearLayout llGroup1;
    LinearLayout llGroup2;
    RelativeLayout flEmptyView;

    /**
     * Notification list; nested scrolling is turned off in initView and load-more in initListener.
     */
    @BindView(R.id.input_list)
    RecyclerViewFinal rvHomeinfo;
    /**
     * Forecast list adapter, rebuilt together with the dialog on each initWeatherData call.
     */
    private CommonAdapter<LocalDayWeatherForecast> mAdapter;

    /**
     * Shared holder for whichever preferences file was opened last, "count" or "BsModule"; each
     * user reopens it before reading or writing.
     */
    SharedPreferences sp;
    /**
     * Grid of RelativeLayout cells for the bottom modules; setModules empties and hides every cell
     * before filling it again.
     */
    @BindView(R.id.p_gl)
    GridLayout mPicGLayout;
    /**
     * Cell count of mPicGLayout, read once in initView; setModules uses it to choose between the
     * fixed four-cell row and the row-filling layout.
     */
    private int mIntPicLayoutChildCount = 0;
    private int xclx;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    /**
     * Runs on every return to the screen: location and weather, status bar colour, work units, the
     * notification list and the cached menus are all refreshed here rather than built once.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkLocationPermission();
        StatusBarUtil.setStatusBarColor(mActivity, R.color.status_bar);
        presenter.getStaticWorkunitDB();
        // A fresh empty list is assigned before the notification request so that updateList, which
        // appends, does not add the new items after the previous batch.
        datas = new ArrayList<>();
        presenter.getSystemNotificationList();
        // Rebuilds the menus from the cache on each resume, so changes to the cached platforms or
        // to the current platform id since the last visit appear here.
        setSystemData();
        // The project name can change while the screen is away, so it is set again here; the null
        // check skips the update when the view is not bound.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tvRightProject != null) {
                    tvRightProject.setText(StringUtils.isEmpty(Session.getProjectName()) ? "选择项目" : Session.getProjectName());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Undoes the EventBus registration made in initView and releases the location client;
     * startLocation builds a new client the next time it runs.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);

        if (null != locationClient) {
            locationClient.onDestroy();
            // Both references are cleared so that a later startLocation does not call onDestroy a
            // second time on the released client.
            locationClient = null;
            locationOption = null;
        }
    }


    @Override
    public View initLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        return view;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sizes the platform image to a square of 120/720 of the screen width. For a 1080 px
        // screen that is 1080 * 120 / 720 = 180 px on each side; multiplying first keeps the
        // integer division from truncating early.
        int mW = DensityUtils.getScreenW(mActivity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mW * 120 / 720, mW * 120 / 720);
        mBackPlatImg.setLayoutParams(layoutParams);
        // Subscribes to BaseEvent posts handled by eventUpdate; onDetach unregisters.
        EventBus.getDefault().register(this);
        presenter.getPersonInfo();
        // Cached once here for setModules; removing views inside the cells does not change the
        // grid's own child count.
        mIntPicLayoutChildCount = mPicGLayout.getChildCount();
        //RecyclerView初始化设置
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        // A fixed size tells the list that adapter changes do not alter its own size, and nested
        // scrolling is off so the list moves with its scrolling parent.
        rvHomeinfo.setHasFixedSize(true);
        rvHomeinfo.setNestedScrollingEnabled(false);
        rvHomeinfo.addItemDecoration(new GridItemDividerDecoration(getContext(), R.dimen.divider_height, R.color.line));
        rvHomeinfo.setItemAnimator(new DefaultItemAnimator());
        rvHomeinfo.setLayoutManager(linearLayoutManager);
        // The adapter receives datas; onResume later replaces the field with a new list, and
        // updateList passes the current one to the adapter through setmDatas.
        adapter = new HomeNotificationAdapter<SystemNotificationList.DataBean>(mContext, mActivity, R.layout.item_homenotification, datas);
        rvHomeinfo.setAdapter(adapter);
        // Order matters: clickJump and setModules treat indexes 0 to 3 as these four tiles in this
        // order.
        linearLayouts.add(llBs);
        linearLayouts.add(llGd);
        linearLayouts.add(llDb);
        linearLayouts.add(llSm);

        linearLayouts2.add(llQd);
        linearLayouts2.add(llZnkm);
        linearLayouts2.add(llDw);
        linearLayouts2.add(llAlltype);

        tvRightProject.setText(StringUtils.isEmpty(Session.getProjectName()) ? "选择项目" : Session.getProjectName());

        //往后台发送步数
        String cutDay = TimeUtils.getDay("yyyy-MM-dd", 0);
        // Uploads today's stored step count once at setup. The query uses today's date in
        // yyyy-MM-dd form, only the first row is sent, and nothing is sent when no row exists. The
        // count is sent as text, so 5234 becomes "5234".
        List<StepModel> cutMonthStepData = NewsDao.getInstance().findStepData(cutDay);
        if (!cutMonthStepData.isEmpty()) {
            int step_num = cutMonthStepData.get(0).getStep_num();
            presenter.upSetMyStep(step_num + "", cutDay);
        }
    }

    /**
     * Manifest.permission.ACCESS_FINE_LOCATION 精确
     * Manifest.permission.ACCESS_COARSE_LOCATION 大概
     */
    public void checkLocationPermission() {
        // Both fine and coarse location must be granted before locating. If either is missing,
        // both are requested together under code 120, which onRequestPermissionsResult matches and
        // from which location then starts.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {//没权限
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 120);
        } else {
            startLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, and it belongs to ACCESS_FINE_LOCATION because that
        // permission is first in the requested array.
        if (requestCode == 120) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission_group.LOCATION)) {
                // On a denial where the system reports that no rationale should be shown, an alert
                // with a single dismiss button appears; the other denied case shows nothing.
                new AlertDialog.Builder(mContext)
                        .setMessage("改功能需要访问存储权限，不开启将无法正常工作!")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        } else {
            // Any other request code goes to the base handler.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    //定位配置类
    private AMapLocationClientOption locationOption = null;
    //声明mAMapLocationClient对象,定位监听
    private AMapLocationClient locationClient = null;

    /**
     * Rebuilds the forecast dialog, shows 开始定位... in tvMark, and starts a single fix whose result
     * arrives in locationListener.
     */
    public void startLocation() {
        // Running initWeatherData first means mDialog and mAdapter exist before any forecast
        // result can arrive in onWeatherForecastSearched.
        initWeatherData();
        tvMark.setText("开始定位...");
        // Each call creates a new client. The client from an earlier call is destroyed before it
        // is replaced.
        if (null != locationClient) {
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(mContext);

        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        //设置定位监听
        locationClient.setLocationListener(locationListener);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Receives the fix. Only an error code of 0 stores the city and moves on to the weather query;
     * any other code, or a null fix, leaves 定位失败 in tvMark, and a later tap on tvMark reads that
     * as a request to locate again.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                if (loc.getErrorCode() == 0) {
                    cityName = loc.getCity();
                    // The live weather query starts only from here after a good fix, so weather
                    // always follows a location.
                    getWeather();
                } else {
                    tvMark.setText("定位失败");
                }
            } else {
                tvMark.setText("定位失败");
            }
        }
    };

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // A new option object is built on each call; the protocol setting below is made through a
        // static method, so it is not tied to this one option.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }

    /**
     * Starts the live weather query for cityName; the answer arrives asynchronously in
     * onWeatherLiveSearched, which writes tvMark.
     */
    public void getWeather() {
        mquery = new WeatherSearchQuery(cityName, 1);//检索参数为城市和天气类型，实时天气为1、天气预报为2
        mweathersearch = new WeatherSearch(mContext);
        mweathersearch.setOnWeatherSearchListener(this);
        mweathersearch.setQuery(mquery);
        mweathersearch.searchWeatherAsyn(); //异步搜索
    }

    /**
     * Sends the type 2 query; its results are handled by onWeatherForecastSearched, which fills
     * and shows the forecast dialog.
     */
    private void searchliveweather() {
        mquery = new WeatherSearchQuery(cityName, 2);//检索参数为城市和天气类型，实时天气为1、天气预报为2
        mweathersearch = new WeatherSearch(mContext);
        mweathersearch.setOnWeatherSearchListener(this);
        mweathersearch.setQuery(mquery);
        mweathersearch.searchWeatherAsyn(); //异步搜索
    }


    @Override
    public void onWeatherLiveSearched(final LocalWeatherLiveResult weatherLiveResult, final int rCode) {
        // The result can arrive after the fragment has left its activity, in which case it is
        // dropped. Otherwise the view update is posted through runOnUiThread so it runs on the
        // main thread.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only rCode 1000 with a non-null live result writes the weather text followed by
                // a space and the temperature with °C, such as "... 25°C". Every other case shows
                // 天气不详, which a later tap on tvMark uses to retry the live query.
                if (rCode == 1000) {
                    if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                        weatherlive = weatherLiveResult.getLiveResult();
                        tvMark.setText(weatherlive.getWeather() + " " + weatherlive.getTemperature() + "°C");
                    } else {
                        tvMark.setText("天气不详");
                    }
                } else {
                    tvMark.setText("天气不详");
                }
            }
        });

    }

    @Override
    public void onWeatherForecastSearched(final LocalWeatherForecastResult weatherForecastResult, final int rCode) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rCode == 1000) {
                    // The forecast is applied only for rCode 1000 and a non-empty day list; in
                    // every other case nothing changes, not even tvMark.
                    if (weatherForecastResult != null && weatherForecastResult.getForecastResult() != null
                            && weatherForecastResult.getForecastResult().getWeatherForecast() != null
                            && weatherForecastResult.getForecastResult().getWeatherForecast().size() > 0) {
                        weatherforecast = weatherForecastResult.getForecastResult();
                        // Cleared and refilled in place because mAdapter holds this same list
                        // object; notifyDataSetChanged then redraws the dialog's rows.
                        forecastlist.clear();
                        forecastlist.addAll(weatherforecast.getWeatherForecast());
                        mAdapter.notifyDataSetChanged();
                        // mDialog is null only when initWeatherData has not run, and is then built
                        // around the already refilled forecastlist. A dialog that is already
                        // showing is dismissed first, so show() always starts from a closed
                        // dialog.
                        if (mDialog == null) {
                            initWeatherData();
                        } else {
                            if (mDialog.isShowing()) {
                                mDialog.dismiss();
                            }
                        }
                        mDialog.show();
                    }
                }
            }
        });
    }

    /**
     * Builds a fresh dialog and adapter on each call, replacing the previous ones held in mDialog
     * and mAdapter. The adapter wraps forecastlist, so a refill of that list followed by
     * notifyDataSetChanged shows in the dialog.
     */
    public void initWeatherData() {
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.layout_weather, null);
        mDialog = DialogUtils.selfDialog(mContext, view1, true);
        ListView listV = (ListView) view1.findViewById(R.id.id_weather_listv);
        mAdapter = new CommonAdapter<LocalDayWeatherForecast>(mContext, forecastlist,
                R.layout.item_weather) {
            @Override
            public void convert(ViewHolder helper, LocalDayWeatherForecast item) {
                // Null rows return without setting any text.
                if (item == null) {
                    return;
                }
                helper.setText(R.id.id_data_txt, item.getDate());
                String week = "";
                // Week numbers 1 to 7 map to 一 through 日, so 1 gives 一 and 7 gives 日. Any other
                // number leaves the label empty, and a week text that is not a number makes
                // Integer.valueOf throw NumberFormatException.
                switch (Integer.valueOf(item.getWeek())) {
                    case 1:
                        week = "一";
                        break;
                    case 2:
                        week = "二";
                        break;
                    case 3:
                        week = "三";
                        break;
                    case 4:
                        week = "四";
                        break;
                    case 5:
                        week = "五";
                        break;
                    case 6:
                        week = "六";
                        break;
                    case 7:
                        week = "日";
                        break;
                    default:
                        break;
                }
                helper.setText(R.id.id_week_txt, week);
                helper.setText(R.id.id_weather_txt, item.getDayWeather());
                // Shows day and night temperatures as day/night, so 25 and 18 give 25°C/18°C. The
                // width of 3 pads only strings shorter than three characters, such as a bare °C
                // when a temperature is empty, which gives "°C / °C".
                helper.setText(R.id.id_humidity_txt, String.format("%-3s/%3s", item.getDayTemp() + "°C", item.getNightTemp() + "°C"));

            }

        };
        listV.setAdapter(mAdapter);
    }


    /**
     * 设置系统菜单
     */
    public void setSystemData() {
        // The back-to-platform image is hidden first and shown again only in the several-platforms
        // branch below.
        mBackPlatImg.setVisibility(View.GONE);
        // Reads the platform list saved under "savedata". With no entries the session is marked as
        // not single-platform and the menus keep whatever setModules set earlier.
        EntityCache<PlatModel> cache = new EntityCache<>(mActivity, PlatModel.class, "savedata");
        List<PlatModel> entityList = cache.getListEntity(PlatModel.class);
        if (entityList == null || entityList.isEmpty()) {
            Session.setIsOnePlat(false);
            return;
        } else if (entityList.size() == 1) {
            // A single cached platform supplies its modules directly, with no id check and no back
            // image.
            List<Modules> modules = entityList.get(0).getApp_res();
            setModules(modules);
            return;
        } else {
            // With several platforms, the one whose id equals StaticObjectUtils.mPlatId supplies
            // the modules and shows the back image. If none matches, no modules are set and the
            // image stays hidden.
            for (PlatModel platModel : entityList) {
                if (TextUtils.equals(StaticObjectUtils.mPlatId, platModel.getId())) {
                    setModules(platModel.getApp_res());
                    mBackPlatImg.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    /**
     * 设置系统菜单
     */
    @Override
    public void initData() {
        setSystemData();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });

        // A pull only ends the refresh through onRefreshComplete, and no data is reloaded.
        refreshLayout.setOnRefreshListener(() -> refreshLayout.onRefreshComplete());
        rvHomeinfo.setHasLoadMore(false);

    }


    /**
     * 依赖注入
     */
    @Override
    public void setupFraComponent() {
        // Builds the fragment's component from the app component with a HomeFraModule bound to
        // this view, then fills the @Inject fields presenter, editor and sharedPreferences.
        App.getAppComponent().plus(new HomeFraModule(this)).inject(this);
    }


    /**
     * 点击顶部菜单跳转
     *
     * @param position 顶部菜单位置
     */
    public void clickJump(int position) {
        // Looks up the tile's module by position, so setModules must have run and position must be
        // below topModules' size. Names are tested in order with contains or equals, the first
        // match wins, and a name that matches nothing does nothing.
        Modules modules = topModules.get(position);
        if (modules.getAPP_MODULE_NAME().contains("报事")) {
            Intent intent = new Intent(mContext, TheMatterNewActivity.class);
            intent.putExtra("BsType", "1");
            startActivity(intent);
            overridePendingTransitionEnter();
        } else if (modules.getAPP_MODULE_NAME().contains("电梯报事")) {
            Intent intent = new Intent(mContext, TheMatterNewActivity.class);
            intent.putExtra("BsType", "2");
            startActivity(intent);
            overridePendingTransitionEnter();
        } else if (modules.getAPP_MODULE_NAME().equals("工单")) {
            // This branch uses an exact match because 工单查询 also contains 工单 and must reach the
            // next branch; the session flag set after launching accompanies every OrderWorkAty
            // launch in this fragment.
            startActivity(new Intent(mContext, OrderWorkAty.class));
            overridePendingTransitionEnter();
            Session.setFromFlag("0");
        } else if (modules.getAPP_MODULE_NAME().equals("工单查询")) {
            Intent intent = new Intent(mContext, ChooseProjectAty.class);
            intent.putExtra("key_type", 110);
            // key_boolean is added only when StaticObjectUtils.IS_GROUP is "3"; key_type 110 goes
            // with 工单查询, while 装修管理 below sends 100 to the same screen.
            if (TextUtils.equals("3", StaticObjectUtils.IS_GROUP)) {
                intent.putExtra("key_boolean", true);
            }
            startActivity(intent);
            overridePendingTransitionEnter();
        } else if (modules.getAPP_MODULE_NAME().contains("签到")) {
            startActivity(new Intent(mContext, SignInActivity.class));
            overridePendingTransitionEnter();
        } else if (modules.getAPP_MODULE_NAME().contains("扫描")) {
            toScanActivity();
        } else if (modules.getAPP_MODULE_NAME().contains("督办")) {
            startActivity(new Intent(mContext, MyOverseeActivity.class));
            overridePendingTransitionEnter();
        } else if (modules.getAPP_MODULE_NAME().contains("日志")) {
            startActivity(new Intent(mContext, MyLogAty.class));
            overridePendingTransitionEnter();
        } else if (modules.getAPP_MODULE_NAME().contains("计步器")) {
            startActivity(new Intent(mContext, PedometerAty.class));
            overridePendingTransitionEnter();
        } else if (modules.getAPP_MODULE_NAME().contains("人工巡查")) {
            startActivity(new Intent(mContext, AroundMapAty.class));
            overridePendingTransitionEnter();
        } else if (modules.getAPP_MODULE_NAME().contains("巡查结果")) {
            startActivity(new Intent(mContext, AroundResultAty.class));
            overridePendingTransitionEnter();
        } else if (modules.getAPP_MODULE_NAME().contains("门禁")) {
            startActivity(new Intent(mContext, StopDoorAty.class));
            overridePendingTransitionEnter();
        } else if (modules.getAPP_MODULE_NAME().contains("工作报告")) {
            startActivity(new Intent(mContext, WeekLyAty.class));
            overridePendingTransitionEnter();
        } else if (modules.getAPP_MODULE_NAME().contains("装修管理")) {
            Intent intent = new Intent(mContext, ChooseProjectAty.class);
            intent.putExtra("key_type", 100);
            startActivity(intent);
            overridePendingTransitionEnter();
        } else if (modules.getAPP_MODULE_NAME().contains("房屋")) {
            startActivity(new Intent(mContext, HouseListActivity.class));
            overridePendingTransitionEnter();
        } else if (modules.getAPP_MODULE_NAME().contains("设备房")) {
            startActivity(new Intent(mContext, EquipmentRoomAty.class));
            overridePendingTransitionEnter();
        } else if (modules.getAPP_MODULE_NAME().contains("邮箱")) {
            startActivity(new Intent(mContext, ManagerboxAty.class));
            overridePendingTransitionEnter();
        } else if (modules.getAPP_MODULE_NAME().contains("排班计划")) {
            startActivity(new Intent(mContext, SignArrangeActivity.class));
            overridePendingTransitionEnter();
        }
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.id_choose_project_txt, R.id.id_plat_img, R.id.rl_msg, R.id.ll_bs, R.id.ll_gd, R.id.ll_db, R.id.ll_sm,
            R.id.tv_mark})
    public void onClick(final View view) {
        // Tile positions follow linearLayouts order: ll_bs is 0, ll_gd is 1, ll_db is 2 and ll_sm
        // is 3.
        switch (view.getId()) {
            case R.id.id_choose_project_txt://选择项目
                startActivity(new Intent(mContext, ChooseProjectAty.class));
                overridePendingTransitionEnter();
                break;
            case R.id.id_plat_img:
                // Posts key_choose_plat on the bus; this fragment's own eventUpdate also receives
                // it but acts only on key_up_step.
                BaseEvent event = new BaseEvent();
                event.data = "key_choose_plat";
                EventBus.getDefault().post(event);
                break;
            // A view holds a single click listener, so once setModules gives a top tile its own
            // listener, that listener replaces this binding; clickJump is reached for a tile only
            // while setModules has not claimed it.
            case R.id.ll_bs:
                clickJump(0);
                break;
            case R.id.ll_db:
                clickJump(2);
                break;
            case R.id.ll_gd:
                clickJump(1);
                break;
            case R.id.ll_sm:
                clickJump(3);
                break;
            case R.id.rl_msg://待办事项

                // The to-do dialog gets the order and oversight counts, xclx, the top and bottom
                // module counts (0 before the menus are set) and the message strings from getMsg.
                final ToDoDialogBuilder instance = ToDoDialogBuilder.getInstance(mContext);
                instance
                        .setStatus(gdmsg, ddmsg, xclx, topModules == null ? 0 : topModules.size(),
                                bottomModules == null ? 0 : bottomModules.size(), v -> {
                            // The status row opens a screen only when exactly one count is
                            // non-zero. With gdmsg 0 and ddmsg 3 it opens MyOverseeActivity; with
                            // gdmsg 2 and ddmsg 0 it opens OrderWorkAty. If both are zero or both
                            // are non-zero, the dialog stays open.
                            if (gdmsg == 0 && ddmsg != 0) {
                                startActivity(new Intent(mContext, MyOverseeActivity.class));
                                overridePendingTransitionEnter();
                                instance.dismiss();
                            } else if (gdmsg != 0 && ddmsg == 0) {
                                startActivity(new Intent(mContext, OrderWorkAty.class));
                                overridePendingTransitionEnter();
                                instance.dismiss();
                                Session.setFromFlag("0");
                            }
                        })
                        .toDbgd(v -> {
                            // The two dedicated buttons open their screens directly, whatever the
                            // counts, and close the dialog.
                            startActivity(new Intent(mContext, OrderWorkAty.class));
                            overridePendingTransitionEnter();
                            instance.dismiss();
                            Session.setFromFlag("0");
                        })
                        .toDdb(v -> {
                            startActivity(new Intent(mContext, MyOverseeActivity.class));
                            overridePendingTransitionEnter();
                            instance.dismiss();
                        })
                        .setMsgNum(msg1, msg2, msg3);
                instance.show();
                break;
            case R.id.tv_mark:
                // Tapping the weather line retries the step that last failed. An empty text or
                // 定位失败 restarts the existing client with the saved option, which needs a client
                // from an earlier startLocation. 天气不详 repeats the live query, and any other text,
                // such as a shown temperature, asks for the forecast.
                String name = tvMark.getText().toString().trim();
                if (StringUtils.isEmpty(name) || TextUtils.equals("定位失败", name)) {
                    locationClient.setLocationOption(locationOption);
                    locationClient.startLocation();
                } else if (StringUtils.isEmpty(name) || TextUtils.equals("天气不详", name)) {
                    getWeather();
                } else {
                    searchliveweather();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the scanner for a result, which onActivityResult handles under REQUEST_CODE.
     */
    private void toScanActivity() {
        Intent intent = new Intent(mContext, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
        overridePendingTransitionEnter();
    }

    @Override
    public void setPresenter(HomeFraContract.Presenter presenter) {
        this.presenter = checkNotNull(presenter);
    }

    /**
     * 获取Token
     */
    @Override
    public String getToken() {
        // Returns null when no token is stored.
        return sharedPreferences.getString("token", null);
    }

    /**
     * 获取租户ID
     */
    @Override
    public String getDomainId() {
        // Returns null when no domain id is stored.
        return sharedPreferences.getString("DOMAIN_ID", null);
    }

    @Override
    public void updateList(SystemNotificationList systemNotificationList) {
        // Appends the response to datas and hands that list to the adapter; because onResume
        // resets datas first, each resume shows only its latest response.
        datas.addAll(systemNotificationList.getData());
        adapter.setmDatas(datas);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    public void setUnReadMsg(String msg, int gdmsg, int ddmsg) {
        // A msg of "0" hides the count text; any other value is shown exactly as given.
        if (msg.equals("0")) {
            tvMsgnum.setVisibility(View.GONE);
        } else {
            tvMsgnum.setVisibility(View.VISIBLE);
        }
        tvMsgnum.setText(msg);
        //图标显示未读信息
        int count = Integer.valueOf(msg);
        // msg must be a decimal integer string, or Integer.valueOf throws NumberFormatException
        // before this point and the counts below are not stored. The value is saved under "count"
        // in the "count" preferences and set as the launcher icon badge through ShortcutBadger.
        sp = mContext.getSharedPreferences("count", 0);
        sp.getInt("count", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("count", count);
        editor.commit();
        ShortcutBadger.applyCount(mContext, count);
        // Kept for the to-do dialog opened from rl_msg.
        this.gdmsg = gdmsg;
        this.ddmsg = ddmsg;
    }

    @Override
    public void getMsg(String msg1, String msg2, String msg3) {
        // Stored only; the strings are not shown until rl_msg is next tapped.
        this.msg1 = msg1;
        this.msg2 = msg2;
        this.msg3 = msg3;
    }

    @Override
    public void toLoginAct(boolean isLogin) {
        toLoginActivity(isLogin);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent event) {
        // Runs on the main thread. A key_up_step event repeats the step upload from initView,
        // using the date at the time of the event.
        if (TextUtils.equals(event.data, "key_up_step")) {
            String cutDay = TimeUtils.getDay("yyyy-MM-dd", 0);
            List<StepModel> cutMonthStepData = NewsDao.getInstance().findStepData(cutDay);
            if (!cutMonthStepData.isEmpty()) {
                int step_num = cutMonthStepData.get(0).getStep_num();
                presenter.upSetMyStep(step_num + "", cutDay);
            }
        }
    }

    /**
     * 根据后台返回的值，控制菜单的显示与隐藏
     *
     * @param modulesList
     */
    @Override
    public void setModules(List<Modules> modulesList) {
        // A null list leaves the current menus in place; otherwise both lists are rebuilt from
        // scratch, so modules from an earlier call do not carry over.
        if (modulesList == null) return;
        topModules = new ArrayList<>();
        bottomModules = new ArrayList<>();

        //赋值全局菜单
        StaticObjectUtils.setModules(modulesList);

        // IS_TOP 0 goes to the top tiles and 1 to the bottom grid; any other value is dropped from
        // both.
        for (Modules module : modulesList) {
            if (module.getIS_TOP() == 0) {
                topModules.add(module);
            } else if (module.getIS_TOP() == 1) {
                bottomModules.add(module);
            }
        }
        // The top group is shown only when at least one top module exists.
        if (topModules.size() > 0) {
            llGroup1.setVisibility(View.VISIBLE);
        } else {
            llGroup1.setVisibility(View.GONE);
        }

        // Sorting happens after the split, so each menu is ordered on its own by ComparatorUtils.
        Collections.sort(topModules, new ComparatorUtils());
        Collections.sort(bottomModules, new ComparatorUtils());
        //LinearLayout动态加载
        if (linearLayouts.size() <= topModules.size()) {
            // With four or more top modules, each of the four tiles takes the module at its index
            // and the rest are not placed on tiles; six modules fill tiles 0 to 3 and leave
            // indexes 4 and 5 out. Most tests here use contains, so the first branch a name
            // matches picks the handler.
            int i = 0;
            for (LinearLayout linearLayout : linearLayouts) {
                linearLayout.setVisibility(View.VISIBLE);
                // An exact match is used for 工单 because 工单查询 also contains it.
                if (topModules.get(i).getAPP_MODULE_NAME().equals("工单")) {
                    linearLayout.setOnClickListener(view -> {
                        startActivity(new Intent(mContext, OrderWorkAty.class));
                        overridePendingTransitionEnter();
                        Session.setFromFlag("0");
                    });
                } else if (topModules.get(i).getAPP_MODULE_NAME().contains("工单查询")) {
                    linearLayout.setOnClickListener(view -> {
                        Intent intent = new Intent(mContext, ChooseProjectAty.class);
                        intent.putExtra("key_type", 110);
                        if (TextUtils.equals("3", StaticObjectUtils.IS_GROUP)) {
                            intent.putExtra("key_boolean", true);
                        }
                        startActivity(intent);
                        overridePendingTransitionEnter();
                    });
                } else if (topModules.get(i).getAPP_MODULE_NAME().contains("督办")) {
                    linearLayout.setOnClickListener(view -> {
                        startActivity(new Intent(mContext, MyOverseeActivity.class));
                        overridePendingTransitionEnter();
                    });
                } else if (topModules.get(i).getAPP_MODULE_NAME().contains("签到")) {
                    linearLayout.setOnClickListener(view -> {
                        startActivity(new Intent(mContext, SignInActivity.class));
                        overridePendingTransitionEnter();
                    });
                } else if (topModules.get(i).getAPP_MODULE_NAME().contains("扫描")) {
                    linearLayout.setOnClickListener(view -> toScanActivity());
                } else if (topModules.get(i).getAPP_MODULE_NAME().equals("报事")) {
                    // These setups write "1" (here) or "2" (电梯报事 below) under BsModule in the
                    // BsModule preferences while the tiles are built, before any tap, so the
                    // stored value comes from the last such module processed.
                    sp = App.getgAppContext().getSharedPreferences("BsModule", 0);
                    sp.edit().putString("BsModule", "1").commit();
                    Log.e(TAG, "onClick:BsModule报事1 " + sp.getString("BsModule", "1"));
                    linearLayout.setOnClickListener(view -> {
                        Intent intent = new Intent(mContext, TheMatterNewActivity.class);
                        intent.putExtra("BsType", "1");
                        startActivity(intent);
                        overridePendingTransitionEnter();
                    });
                } else if (topModules.get(i).getAPP_MODULE_NAME().contains("电梯报事")) {
                    sp = App.getgAppContext().getSharedPreferences("BsModule", 0);
                    sp.edit().putString("BsModule", "2").commit();
                    Log.e(TAG, "onClick:BsModule电梯报事1 " + sp.getString("BsModule", "1"));
                    linearLayout.setOnClickListener(view -> {
                        Intent intent = new Intent(mContext, TheMatterNewActivity.class);
                        intent.putExtra("BsType", "2");
                        startActivity(intent);
                        overridePendingTransitionEnter();
                    });
                } else if (topModules.get(i).getAPP_MODULE_NAME().contains("日志")) {
                    linearLayout.setOnClickListener(view -> {
                        startActivity(new Intent(mContext, MyLogAty.class));
                        overridePendingTransitionEnter();
                    });
                } else if (topModules.get(i).getAPP_MODULE_NAME().contains("计步器")) {
                    linearLayout.setOnClickListener(view -> {
                        startActivity(new Intent(mContext, PedometerAty.class));
                        overridePendingTransitionEnter();
                    });
                } else if (topModules.get(i).getAPP_MODULE_NAME().contains("人工巡查")) {
                    linearLayout.setOnClickListener(view -> {
                        startActivity(new Intent(mContext, AroundMapAty.class));
                        overridePendingTransitionEnter();
                    });
                } else if (topModules.get(i).getAPP_MODULE_NAME().contains("巡查结果")) {
                    linearLayout.setOnClickListener(view -> {
                        startActivity(new Intent(mContext, AroundResultAty.class));
                        overridePendingTransitionEnter();
                    });
                } else if (topModules.get(i).getAPP_MODULE_NAME().contains("门禁")) {
                    linearLayout.setOnClickListener(view -> {
                        startActivity(new Intent(mContext, StopDoorAty.class));
                        overridePendingTransitionEnter();
                    });
                } else if (topModules.get(i).getAPP_MODULE_NAME().contains("工作报告")) {
                    linearLayout.setOnClickListener(view -> {
                        startActivity(new Intent(mContext, WeekLyAty.class));
                        overridePendingTransitionEnter();
                    });
                } else if (topModules.get(i).getAPP_MODULE_NAME().contains("装修管理")) {
                    linearLayout.setOnClickListener(view -> {
                        Intent intent = new Intent(mContext, ChooseProjectAty.class);
                        intent.putExtra("key_type", 100);
                        startActivity(intent);
                        overridePendingTransitionEnter();
                    });
                } else if (topModules.get(i).getAPP_MODULE_NAME().contains("房屋")) {
                    linearLayout.setOnClickListener(view -> {
                        startActivity(new Intent(mContext, HouseListAty.class));
                        overridePendingTransitionEnter();
                    });
                } else if (topModules.get(i).getAPP_MODULE_NAME().contains("设备房")) {
                    linearLayout.setOnClickListener(view -> {
                        startActivity(new Intent(mContext, EquipmentRoomAty.class));
                        overridePendingTransitionEnter();
                    });
                } else if (topModules.get(i).getAPP_MODULE_NAME().contains("邮箱")) {
                    linearLayout.setOnClickListener(view -> {
                        startActivity(new Intent(mContext, ManagerboxAty.class));
                        overridePendingTransitionEnter();
                    });
                } else if (topModules.get(i).getAPP_MODULE_NAME().contains("排班计划")) {
                    linearLayout.setOnClickListener(view -> {
                        startActivity(new Intent(mContext, SignArrangeActivity.class));
                        overridePendingTransitionEnter();
                    });
                }
                ((TextView) linearLayout.getChildAt(1)).setText(topModules.get(i).getAPP_MODULE_NAME().equals("电梯报事") ? "报事" : topModules.get(i).getAPP_MODULE_NAME());

                //图标设置
                if (topModules.get(i).getAPP_MODULE_NAME() != null) {
                    // The label was written to child 1 (with 电梯报事 shown as 报事) and the icon goes
                    // to child 0, so each tile must keep that child order. The icon chain also
                    // covers 定位, 待办事项 and 视频巡查, which get an icon but no handler here.
                    if (topModules.get(i).getAPP_MODULE_NAME().equals("工单")) {
                        linearLayout.getChildAt(0).setBackgroundResource(R.drawable.gd);
                    } else if (topModules.get(i).getAPP_MODULE_NAME().contains("工单查询")) {
                        linearLayout.getChildAt(0).setBackgroundResource(R.drawable.ic_order_search);
                    } else if (topModules.get(i).getAPP_MODULE_NAME().contains("报事")) {
                        linearLayout.getChildAt(0).setBackgroundResource(R.drawable.bs);
                    } else if (topModules.get(i).getAPP_MODULE_NAME().contains("电梯报事")) {
                        linearLayout.getChildAt(0).setBackgroundResource(R.drawable.bs);
                    } else if (topModules.get(i).getAPP_MODULE_NAME().contains("签到")) {
                        linearLayout.getChildAt(0).setBackgroundResource(R.drawable.qd);
                    } else if (topModules.get(i).getAPP_MODULE_NAME().contains("扫描")) {
                        linearLayout.getChildAt(0).setBackgroundResource(R.drawable.sm);
                    } else if (topModules.get(i).getAPP_MODULE_NAME().contains("定位")) {
                        linearLayout.getChildAt(0).setBackgroundResource(R.drawable.dingwei);
                    } else if (topModules.get(i).getAPP_MODULE_NAME().contains("待办事项")) {
                        linearLayout.getChildAt(0).setBackgroundResource(R.drawable.daiban);
                    } else if (topModules.get(i).getAPP_MODULE_NAME().contains("日志")) {
                        linearLayout.getChildAt(0).setBackgroundResource(R.drawable.ic_top_log);
                    } else if (topModules.get(i).getAPP_MODULE_NAME().contains("计步器")) {
                        linearLayout.getChildAt(0).setBackgroundResource(R.drawable.ic_step);
                    } else if (topModules.get(i).getAPP_MODULE_NAME().contains("视频巡查")) {
                        linearLayout.getChildAt(0).setBackgroundResource(R.drawable.ic_around_manager_w);
                    } else if (topModules.get(i).getAPP_MODULE_NAME().contains("巡查结果")) {
                        linearLayout.getChildAt(0).setBackgroundResource(R.drawable.ic_around_result_w);
                    } else if (topModules.get(i).getAPP_MODULE_NAME().contains("门禁")) {
                        linearLayout.getChildAt(0).setBackgroundResource(R.drawable.ic_stop_door_w);
                    } else if (topModules.get(i).getAPP_MODULE_NAME().contains("工作报告")) {
                        linearLayout.getChildAt(0).setBackgroundResource(R.drawable.ic_weekly);
                    } else if (topModules.get(i).getAPP_MODULE_NAME().contains("装修管理")) {
                        linearLayout.getChildAt(0).setBackgroundResource(R.drawable.eecmanagement);
                    } else if (topModules.get(i).getAPP_MODULE_NAME().contains("房屋")) {
                        linearLayout.getChildAt(0).setBackgroundResource(R.drawable.search_house);
                    } else if (topModules.get(i).getAPP_MODULE_NAME().contains("设备房")) {
                        linearLayout.getChildAt(0).setBackgroundResource(R.drawable.equipment_room);
                    } else if (topModules.get(i).getAPP_MODULE_NAME().contains("邮箱")) {
                        linearLayout.getChildAt(0).setBackgroundResource(R.drawable.ic_boss_email);
                    } else if (topModules.get(i).getAPP_MODULE_NAME().contains("排班计划")) {
                        linearLayout.getChildAt(0).setBackgroundResource(R.drawable.icon_bbjh_white);
                    }
                }
                i++;
            }
        } else {
            // With fewer than four top modules, only tiles 0 to n-1 are set, so two modules set
            // tiles 0 and 1, and the remaining tiles keep their earlier visibility and listener.
            // Most tests here use equals, so a name must match exactly.
            int i = 0;
            for (Modules module : topModules) {
                if (i < topModules.size()) {
                    linearLayouts.get(i).setVisibility(View.VISIBLE);
                    if (module.getAPP_MODULE_NAME().equals("工单")) {
                        linearLayouts.get(i).setOnClickListener(view -> {
                            startActivity(new Intent(mContext, OrderWorkAty.class));
                            overridePendingTransitionEnter();
                            Session.setFromFlag("0");
                        });
                    } else if (module.getAPP_MODULE_NAME().contains("工单查询")) {
                        linearLayouts.get(i).setOnClickListener(view -> {
                            Intent intent = new Intent(mContext, ChooseProjectAty.class);
                            intent.putExtra("key_type", 110);
                            if (TextUtils.equals("3", StaticObjectUtils.IS_GROUP)) {
                                intent.putExtra("key_boolean", true);
                            }
                            startActivity(intent);
                            overridePendingTransitionEnter();
                        });
                    } else if (module.getAPP_MODULE_NAME().equals("督办")) {
                        linearLayouts.get(i).setOnClickListener(view -> {
                            startActivity(new Intent(mContext, MyOverseeActivity.class));
                            overridePendingTransitionEnter();
                        });
                    } else if (module.getAPP_MODULE_NAME().equals("签到")) {
                        linearLayouts.get(i).setOnClickListener(view -> {
                            startActivity(new Intent(mContext, SignInActivity.class));
                            overridePendingTransitionEnter();
                        });
                    } else if (module.getAPP_MODULE_NAME().equals("扫描")) {
                        linearLayouts.get(i).setOnClickListener(view -> {
                            toScanActivity();
                        });
                    } else if (module.getAPP_MODULE_NAME().equals("报事")) {
                        sp = App.getgAppContext().getSharedPreferences("BsModule", 0);
                        Log.e(TAG, "onClick:BsModule报事2 " + sp.getString("BsModule", "1"));
                        sp.edit().putString("BsModule", "1").commit();
                        // The intent is built once here and captured by the listener, so every tap
                        // reuses the same intent.
                        Intent intent = new Intent(mContext, TheMatterNewActivity.class);
                        intent.putExtra("BsType", "1");
                        linearLayouts.get(i).setOnClickListener(view -> {
                            startActivity(intent);
                            overridePendingTransitionEnter();
                        });
                    } else if (module.getAPP_MODULE_NAME().equals("电梯报事")) {
                        sp = App.getgAppContext().getSharedPreferences("BsModule", 0);
                        Log.e(TAG, "onClick:BsModule电梯报事2 " + sp.getString("BsModule", "1"));
                        sp.edit().putString("BsModule", "2").commit();
                        Intent intent = new Intent(mContext, TheMatterNewActivity.class);
                        intent.putExtra("BsType", "2");
                        linearLayouts.get(i).setOnClickListener(view -> {
                            startActivity(intent);
                            overridePendingTransitionEnter();
                        });
                    } else if (module.getAPP_MODULE_NAME().equals("日志")) {
                        linearLayouts.get(i).setOnClickListener(view -> {
                            startActivity(new Intent(mContext, MyLogAty.class));
                            overridePendingTransitionEnter();
                        });
                    } else if (module.getAPP_MODULE_NAME().equals("计步器")) {
                        linearLayouts.get(i).setOnClickListener(view -> {
                            startActivity(new Intent(mContext, PedometerAty.class));
                            overridePendingTransitionEnter();
                        });
                    } else if (module.getAPP_MODULE_NAME().equals("人工巡查")) {
                        linearLayouts.get(i).setOnClickListener(view -> {
                            startActivity(new Intent(mContext, AroundMapAty.class));
                            overridePendingTransitionEnter();
                        });
                    } else if (module.getAPP_MODULE_NAME().equals("巡查结果")) {
                        linearLayouts.get(i).setOnClickListener(view -> {
                            startActivity(new Intent(mContext, AroundResultAty.class));
                            overridePendingTransitionEnter();
                        });
                    } else if (module.getAPP_MODULE_NAME().equals("门禁")) {
                        linearLayouts.get(i).setOnClickListener(view -> {
                            startActivity(new Intent(mContext, StopDoorAty.class));
                            overridePendingTransitionEnter();
                        });
                    } else if (module.getAPP_MODULE_NAME().equals("工作报告")) {
                        linearLayouts.get(i).setOnClickListener(view -> {
                            startActivity(new Intent(mContext, WeekLyAty.class));
                            overridePendingTransitionEnter();
                        });
                    } else if (module.getAPP_MODULE_NAME().equals("装修管理")) {
                        linearLayouts.get(i).setOnClickListener(view -> {
                            Intent intent = new Intent(mContext, ChooseProjectAty.class);
                            intent.putExtra("key_type", 100);
                            startActivity(intent);
                            overridePendingTransitionEnter();
                        });
                    } else if (module.getAPP_MODULE_NAME().contains("房屋")) {
                        linearLayouts.get(i).setOnClickListener(view -> {
                            startActivity(new Intent(mContext, HouseListAty.class));
                            overridePendingTransitionEnter();
                        });
                    } else if (module.getAPP_MODULE_NAME().equals("设备房")) {
                        linearLayouts.get(i).setOnClickListener(view -> {
                            startActivity(new Intent(mContext, EquipmentRoomAty.class));
                            overridePendingTransitionEnter();
                        });
                    }
                    ((TextView) linearLayouts.get(i).getChildAt(1)).setText(module.getAPP_MODULE_NAME().equals("电梯报事") ? "报事" : module.getAPP_MODULE_NAME());

                    //图标设置
                    if (module.getAPP_MODULE_NAME() != null) {
                        if (module.getAPP_MODULE_NAME().equals("工单")) {
                            linearLayouts.get(i).getChildAt(0).setBackgroundResource(R.drawable.gd);
                        } else if (module.getAPP_MODULE_NAME().equals("工单查询")) {
                            linearLayouts.get(i).getChildAt(0).setBackgroundResource(R.drawable.ic_order_search);
                        } else if (module.getAPP_MODULE_NAME().equals("报事")) {
                            linearLayouts.get(i).getChildAt(0).setBackgroundResource(R.drawable.bs);
                        } else if (module.getAPP_MODULE_NAME().equals("电梯报事")) {
                            linearLayouts.get(i).getChildAt(0).setBackgroundResource(R.drawable.bs);
                        } else if (module.getAPP_MODULE_NAME().equals("签到")) {
                            linearLayouts.get(i).getChildAt(0).setBackgroundResource(R.drawable.qd);
                        } else if (module.getAPP_MODULE_NAME().equals("扫描")) {
                            linearLayouts.get(i).getChildAt(0).setBackgroundResource(R.drawable.sm);
                        } else if (module.getAPP_MODULE_NAME().equals("定位")) {
                            linearLayouts.get(i).getChildAt(0).setBackgroundResource(R.drawable.dingwei);
                        } else if (module.getAPP_MODULE_NAME().equals("待办事项")) {
                            linearLayouts.get(i).getChildAt(0).setBackgroundResource(R.drawable.daiban);
                        } else if (module.getAPP_MODULE_NAME().equals("日志")) {
                            linearLayouts.get(i).getChildAt(0).setBackgroundResource(R.drawable.ic_top_log);
                        } else if (module.getAPP_MODULE_NAME().equals("计步器")) {
                            linearLayouts.get(i).getChildAt(0).setBackgroundResource(R.drawable.ic_step);
                        } else if (module.getAPP_MODULE_NAME().equals("视频巡查")) {
                            linearLayouts.get(i).getChildAt(0).setBackgroundResource(R.drawable.ic_around_manager_w);
                        } else if (module.getAPP_MODULE_NAME().equals("巡查结果")) {
                            linearLayouts.get(i).getChildAt(0).setBackgroundResource(R.drawable.ic_around_result_w);
                        } else if (module.getAPP_MODULE_NAME().equals("门禁")) {
                            linearLayouts.get(i).getChildAt(0).setBackgroundResource(R.drawable.ic_stop_door_w);
                        } else if (module.getAPP_MODULE_NAME().equals("工作报告")) {
                            linearLayouts.get(i).getChildAt(0).setBackgroundResource(R.drawable.ic_weekly);
                        } else if (module.getAPP_MODULE_NAME().equals("装修管理")) {
                            linearLayouts.get(i).getChildAt(0).setBackgroundResource(R.drawable.eecmanagement);
                        } else if (module.getAPP_MODULE_NAME().contains("房屋")) {
                            linearLayouts.get(i).getChildAt(0).setBackgroundResource(R.drawable.search_house);
                        } else if (module.getAPP_MODULE_NAME().equals("设备房")) {
                            linearLayouts.get(i).getChildAt(0).setBackgroundResource(R.drawable.equipment_room);
                        } else if (module.getAPP_MODULE_NAME().contains("邮箱")) {
                            linearLayouts.get(i).getChildAt(0).setBackgroundResource(R.drawable.ic_boss_email);
                        } else if (module.getAPP_MODULE_NAME().contains("排班计划")) {
                            linearLayouts.get(i).getChildAt(0).setBackgroundResource(R.drawable.icon_bbjh);
                        }
                    }
                }
                i++;
            }
        }

        //先隐藏网格中的全部子控件
        for (int i = 0; i < mIntPicLayoutChildCount; i++) {
            // Views inside each cell are removed as well, so refilling never stacks a second item
            // on an old one; cells the code below does not touch stay hidden.
            RelativeLayout _child = (RelativeLayout) mPicGLayout.getChildAt(i);
            if (_child != null) {
                _child.removeAllViews();
                _child.setVisibility(View.GONE);
            }
        }

        if (bottomModules.size() > 0) {
            // A four-cell grid is one fixed row: cells 0 to 2 hold bottom modules and cell 3 holds
            // the 全部 cell. Every shown cell is a square a quarter of DeviceUtil.getWidth(), so a
            // width of 1080 gives 270.
            if (mIntPicLayoutChildCount == 4) {
                RelativeLayout _child = (RelativeLayout) mPicGLayout.getChildAt(3);
                GridLayout.LayoutParams _childLp = (GridLayout.LayoutParams) _child.getLayoutParams();
                _childLp.width = DeviceUtil.getWidth() / 4;
                _childLp.height = DeviceUtil.getWidth() / 4;
                _child.setLayoutParams(_childLp);
                _child.setVisibility(View.VISIBLE);
                View view_indicator = getPicLayoutChild(null, 3, false);
                if (view_indicator != null) {
                    _child.addView(view_indicator);
                }

                // Three or more modules fill cells 0 to 2 and the rest are not shown in the grid.
                // Fewer modules leave invisible placeholders: one module fills cell 0 and places
                // placeholders in cells 1 and 2.
                if (bottomModules.size() >= 3) {
                    for (int i = 0; i < bottomModules.size(); i++) {
                        if (i < 3) {
                            RelativeLayout child = (RelativeLayout) mPicGLayout.getChildAt(i);
                            GridLayout.LayoutParams childLp = (GridLayout.LayoutParams) child.getLayoutParams();
                            childLp.width = DeviceUtil.getWidth() / 4;
                            childLp.height = DeviceUtil.getWidth() / 4;
                            child.setLayoutParams(childLp);
                            child.setVisibility(View.VISIBLE);
                            View view = getPicLayoutChild(bottomModules.get(i), i, false);
                            if (view != null) {
                                child.addView(view);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < 3; i++) {
                        RelativeLayout child = (RelativeLayout) mPicGLayout.getChildAt(i);
                        GridLayout.LayoutParams childLp = (GridLayout.LayoutParams) child.getLayoutParams();
                        childLp.width = DeviceUtil.getWidth() / 4;
                        childLp.height = DeviceUtil.getWidth() / 4;
                        child.setLayoutParams(childLp);
                        child.setVisibility(View.VISIBLE);
                        View view;
                        if (i < bottomModules.size()) {
                            view = getPicLayoutChild(bottomModules.get(i), i, false);
                        } else {
                            view = getPicLayoutChild(null, i, true);
                        }
                        if (view != null) {
                            child.addView(view);
                        }
                    }
                }
            } else {
                // For any other cell count, modules fill consecutive cells and the grid is then
                // padded to whole rows of four ending with a 全部 cell.
                int i = 0;
                for (Modules module : bottomModules) {
                    if (i < bottomModules.size()) {
                        RelativeLayout child = (RelativeLayout) mPicGLayout.getChildAt(i);
                        GridLayout.LayoutParams childLp = (GridLayout.LayoutParams) child.getLayoutParams();
                        childLp.width = DeviceUtil.getWidth() / 4;
                        childLp.height = DeviceUtil.getWidth() / 4;
                        child.setLayoutParams(childLp);
                        child.setVisibility(View.VISIBLE);
                        View view = getPicLayoutChild(module, i, false);
                        if (view != null) {
                            child.addView(view);
                        }
                    }
                    i++;
                }
                // rem is the number of modules in the last partial row, and row is the module
                // count divided by 4, rounded up.
                int rem = i % 4;
                int row;
                if (rem == 0) {
                    row = bottomModules.size() / 4;
                } else {
                    row = (bottomModules.size() / 4) + 1;
                }
                // A partial last row is padded with placeholders and closed with 全部: six modules
                // give rem 2 and row 2, so cell 6 is a placeholder and cell 7 is 全部. This needs
                // the grid to hold at least row * 4 cells.
                if (rem > 0) {
                    for (int _i = i; _i < row * 4; _i++) {
                        if (_i == row * 4 - 1) {
                            RelativeLayout _child = (RelativeLayout) mPicGLayout.getChildAt(_i);
                            GridLayout.LayoutParams _childLp = (GridLayout.LayoutParams) _child.getLayoutParams();
                            _childLp.width = DeviceUtil.getWidth() / 4;
                            _childLp.height = DeviceUtil.getWidth() / 4;
                            _child.setLayoutParams(_childLp);
                            _child.setVisibility(View.VISIBLE);
                            View view = getPicLayoutChild(null, i, false);
                            if (view != null) {
                                _child.addView(view);
                            }
                        } else {
                            RelativeLayout _child = (RelativeLayout) mPicGLayout.getChildAt(_i);
                            GridLayout.LayoutParams _childLp = (GridLayout.LayoutParams) _child.getLayoutParams();
                            _childLp.width = DeviceUtil.getWidth() / 4;
                            _childLp.height = DeviceUtil.getWidth() / 4;
                            _child.setLayoutParams(_childLp);
                            _child.setVisibility(View.VISIBLE);
                            View view_indicator = getPicLayoutChild(null, i, true);
                            if (view_indicator != null) {
                                _child.addView(view_indicator);
                            }
                        }
                    }
                }
                // A full last row adds one more row: eight modules give row 2, so cells 8 to 10
                // become placeholders and cell 11 holds 全部. This needs the grid to hold (row + 1)
                // * 4 cells.
                if (rem == 0) {
                    for (int _i = i; _i < (row + 1) * 4; _i++) {
                        if (_i == (row + 1) * 4 - 1) {
                            RelativeLayout _child = (RelativeLayout) mPicGLayout.getChildAt(_i);
                            GridLayout.LayoutParams _childLp = (GridLayout.LayoutParams) _child.getLayoutParams();
                            _childLp.width = DeviceUtil.getWidth() / 4;
                            _childLp.height = DeviceUtil.getWidth() / 4;
                            _child.setLayoutParams(_childLp);
                            _child.setVisibility(View.VISIBLE);
                            View view = getPicLayoutChild(null, i, false);
                            if (view != null) {
                                _child.addView(view);
                            }
                        } else {
                            RelativeLayout _child = (RelativeLayout) mPicGLayout.getChildAt(_i);
                            GridLayout.LayoutParams _childLp = (GridLayout.LayoutParams) _child.getLayoutParams();
                            _childLp.width = DeviceUtil.getWidth() / 4;
                            _childLp.height = DeviceUtil.getWidth() / 4;
                            _child.setLayoutParams(_childLp);
                            _child.setVisibility(View.VISIBLE);
                            View view_indicator = getPicLayoutChild(null, i, true);
                            if (view_indicator != null) {
                                _child.addView(view_indicator);
                            }
                        }
                    }
                }
            }
        } else {
            // With no bottom modules the first row is still shown, with three placeholders and 全部
            // in cell 3, so AllTypeAty stays reachable.
            for (int i = 0; i < 4; i++) {
                if (i == 3) {
                    RelativeLayout _child = (RelativeLayout) mPicGLayout.getChildAt(i);
                    GridLayout.LayoutParams _childLp = (GridLayout.LayoutParams) _child.getLayoutParams();
                    _childLp.width = DeviceUtil.getWidth() / 4;
                    _childLp.height = DeviceUtil.getWidth() / 4;
                    _child.setLayoutParams(_childLp);
                    _child.setVisibility(View.VISIBLE);

                    View view_indicator = getPicLayoutChild(null, 0, false);
                    if (view_indicator != null) {
                        _child.addView(view_indicator);
                    }
                } else {
                    RelativeLayout _child = (RelativeLayout) mPicGLayout.getChildAt(i);
                    GridLayout.LayoutParams _childLp = (GridLayout.LayoutParams) _child.getLayoutParams();
                    _childLp.width = DeviceUtil.getWidth() / 4;
                    _childLp.height = DeviceUtil.getWidth() / 4;
                    _child.setLayoutParams(_childLp);
                    _child.setVisibility(View.VISIBLE);
                    View view_indicator = getPicLayoutChild(null, 0, true);
                    if (view_indicator != null) {
                        _child.addView(view_indicator);
                    }
                }
            }
        }
    }

    /**
     * 保存用户信息
     *
     * @param model
     */
    @Override
    public void saveUserInfo(PersonInfo model) {
        // Stores name, icon and job code through the injected editor; commit writes them
        // synchronously.
        editor.putString("user_name", model.getName());
        editor.putString("usericon", model.getUSER_ICON());
        editor.putString("usergh", model.getJob_code());
        editor.commit();
    }


    /**
     * A null module with isEmpty false builds the "全部" cell, which opens AllTypeAty. isEmpty
     * true builds an invisible placeholder that has no click handler.
     */
    private View getPicLayoutChild(final Modules modules, int position, boolean isEmpty) {
        // Each call inflates a new item_homemodule view, which setModules adds to a grid cell it
        // has just emptied.
        View childView = View.inflate(mContext, R.layout.item_homemodule, null);
        ImageView ivModule = (ImageView) childView.findViewById(R.id.img_moudle);
        TextView tvModule = (TextView) childView.findViewById(R.id.tv_moudle);
        LinearLayout llModule = (LinearLayout) childView.findViewById(R.id.ll_bs);


        // Icons match exact names except 工单查询, 房屋, 邮箱 and 排班计划, which use contains; a name that
        // matches nothing gets no background set here.
        if (modules != null) {
            if (modules.getAPP_MODULE_NAME().equals("工单")) {
                ivModule.setBackgroundResource(R.drawable.gd);
            } else if (modules.getAPP_MODULE_NAME().contains("工单查询")) {
                ivModule.setBackgroundResource(R.drawable.ic_order_search);
            } else if (modules.getAPP_MODULE_NAME().equals("报事")) {
                ivModule.setBackgroundResource(R.drawable.bs);
            } else if (modules.getAPP_MODULE_NAME().equals("电梯报事")) {
                ivModule.setBackgroundResource(R.drawable.bs);
            } else if (modules.getAPP_MODULE_NAME().equals("签到")) {
                ivModule.setBackgroundResource(R.drawable.qiandao);
            } else if (modules.getAPP_MODULE_NAME().equals("扫描")) {
                ivModule.setBackgroundResource(R.mipmap.saomiao);
            } else if (modules.getAPP_MODULE_NAME().equals("定位")) {
                ivModule.setBackgroundResource(R.drawable.dingwei);
            } else if (modules.getAPP_MODULE_NAME().equals("待办事项")) {
                ivModule.setBackgroundResource(R.drawable.daiban);
            } else if (modules.getAPP_MODULE_NAME().equals("督办")) {
                ivModule.setBackgroundResource(R.drawable.dbb);
            } else if (modules.getAPP_MODULE_NAME().equals("丽岛学院")) {
                ivModule.setBackgroundResource(R.mipmap.xueyuan);
            } else if (modules.getAPP_MODULE_NAME().equals("智能开门")) {
                ivModule.setBackgroundResource(R.mipmap.door);
            } else if (modules.getAPP_MODULE_NAME().equals("日志")) {
                ivModule.setBackgroundResource(R.drawable.ic_bottom_log);
            } else if (modules.getAPP_MODULE_NAME().equals("计步器")) {
                ivModule.setBackgroundResource(R.drawable.ic_step);
            } else if (modules.getAPP_MODULE_NAME().equals("视频巡查")) {
                ivModule.setBackgroundResource(R.drawable.ic_around_manager);
            } else if (modules.getAPP_MODULE_NAME().equals("巡查结果")) {
                ivModule.setBackgroundResource(R.drawable.ic_around_result);
            } else if (modules.getAPP_MODULE_NAME().equals("门禁")) {
                ivModule.setBackgroundResource(R.drawable.ic_stop_door);
            } else if (modules.getAPP_MODULE_NAME().equals("工作报告")) {
                ivModule.setBackgroundResource(R.drawable.ic_weekly);
            } else if (modules.getAPP_MODULE_NAME().equals("装修管理")) {
                ivModule.setBackgroundResource(R.drawable.eecmanagement);
            } else if (modules.getAPP_MODULE_NAME().contains("房屋")) {
                ivModule.setBackgroundResource(R.drawable.search_house);
            } else if (modules.getAPP_MODULE_NAME().equals("设备房")) {
                ivModule.setBackgroundResource(R.drawable.equipment_room);
            } else if (modules.getAPP_MODULE_NAME().contains("邮箱")) {
                ivModule.setBackgroundResource(R.drawable.ic_boss_email);
            } else if (modules.getAPP_MODULE_NAME().contains("排班计划")) {
                ivModule.setBackgroundResource(R.drawable.icon_bbjh);
            }
        }

        // INVISIBLE rather than GONE keeps the placeholder's space, so a padded row still spans
        // four cells.
        if (isEmpty) {
            ivModule.setVisibility(View.INVISIBLE);
            tvModule.setVisibility(View.INVISIBLE);
        } else {
            if (modules != null) {
                // The handler tests names in the same order as the icons. It is the only place in
                // this fragment that opens LocationHistoryActivity for 定位, and 电梯报事 and 报事 record
                // "2" or "1" under BsModule just before launching.
                llModule.setOnClickListener(v -> {
                    if (modules.getAPP_MODULE_NAME().equals("工单")) {
                        startActivity(new Intent(mContext, OrderWorkAty.class));
                        overridePendingTransitionEnter();
                        Session.setFromFlag("0");
                    } else if (modules.getAPP_MODULE_NAME().contains("工单查询")) {
                        Intent intent = new Intent(mContext, ChooseProjectAty.class);
                        intent.putExtra("key_type", 110);
                        if (TextUtils.equals("3", StaticObjectUtils.IS_GROUP)) {
                            intent.putExtra("key_boolean", true);
                        }
                        startActivity(intent);
                        overridePendingTransitionEnter();
                    } else if (modules.getAPP_MODULE_NAME().equals("电梯报事")) {
                        Intent intent = new Intent(mContext, TheMatterNewActivity.class);
                        sp = App.getgAppContext().getSharedPreferences("BsModule", 0);
                        sp.edit().putString("BsModule", "2").commit();
                        Log.e(TAG, "onClick:BsModule电梯报事3 " + sp.getString("BsModule", "1"));
                        intent.putExtra("BsType", "2");
                        startActivity(intent);
                        overridePendingTransitionEnter();
                    } else if (modules.getAPP_MODULE_NAME().equals("督办")) {
                        startActivity(new Intent(mContext, MyOverseeActivity.class));
                        overridePendingTransitionEnter();
                    } else if (modules.getAPP_MODULE_NAME().equals("签到")) {
                        startActivity(new Intent(mContext, SignInActivity.class));
                        overridePendingTransitionEnter();
                    } else if (modules.getAPP_MODULE_NAME().equals("扫描")) {
                        toScanActivity();
                    } else if (modules.getAPP_MODULE_NAME().equals("报事")) {
                        Intent intent = new Intent(mContext, TheMatterNewActivity.class);
                        intent.putExtra("BsType", "1");
                        Log.e(TAG, "getPicLayoutChild: BsType");
                        sp = App.getgAppContext().getSharedPreferences("BsModule", 0);
                        sp.edit().putString("BsModule", "1").commit();
                        Log.e(TAG, "onClick:BsModule报事3 " + sp.getString("BsModule", "1"));
                        startActivity(intent);
                        overridePendingTransitionEnter();
                    } else if (modules.getAPP_MODULE_NAME().equals("定位")) {
                        startActivity(new Intent(mContext, LocationHistoryActivity.class));
                        overridePendingTransitionEnter();
                    } else if (modules.getAPP_MODULE_NAME().equals("日志")) {
                        startActivity(new Intent(mContext, MyLogAty.class));
                        overridePendingTransitionEnter();
                    } else if (modules.getAPP_MODULE_NAME().equals("计步器")) {
                        startActivity(new Intent(mContext, PedometerAty.class));
                        overridePendingTransitionEnter();
                    } else if (modules.getAPP_MODULE_NAME().equals("视频巡查")) {
                        startActivity(new Intent(mContext, AroundMapAty.class));
                        overridePendingTransitionEnter();
                    } else if (modules.getAPP_MODULE_NAME().equals("巡查结果")) {
                        startActivity(new Intent(mContext, AroundResultAty.class));
                        overridePendingTransitionEnter();
                    } else if (modules.getAPP_MODULE_NAME().equals("门禁")) {
                        startActivity(new Intent(mContext, StopDoorAty.class));
                        overridePendingTransitionEnter();
                    } else if (modules.getAPP_MODULE_NAME().equals("工作报告")) {
                        startActivity(new Intent(mContext, WeekLyAty.class));
                        overridePendingTransitionEnter();
                    } else if (modules.getAPP_MODULE_NAME().equals("装修管理")) {
                        Intent intent = new Intent(mContext, ChooseProjectAty.class);
                        intent.putExtra("key_type", 100);
                        startActivity(intent);
                        overridePendingTransitionEnter();
                    } else if (modules.getAPP_MODULE_NAME().contains("房屋")) {
                        startActivity(new Intent(mContext, HouseListAty.class));
                        overridePendingTransitionEnter();
                    } else if (modules.getAPP_MODULE_NAME().equals("设备房")) {
                        startActivity(new Intent(mContext, EquipmentRoomAty.class));
                        overridePendingTransitionEnter();
                    } else if (modules.getAPP_MODULE_NAME().contains("邮箱")) {
                        startActivity(new Intent(mContext, ManagerboxAty.class));
                        overridePendingTransitionEnter();
                    } else if (modules.getAPP_MODULE_NAME().contains("排班计划")) {
                        startActivity(new Intent(mContext, SignArrangeActivity.class));
                        overridePendingTransitionEnter();
                    }
                });
            }
            if (modules == null) {
                ivModule.setBackgroundResource(R.drawable.more);
                tvModule.setText("全部");
                llModule.setOnClickListener(v -> {
                    startActivity(new Intent(mContext, AllTypeAty.class));
                    overridePendingTransitionEnter();
                });
            } else {
                // A real module's name is shown as given, except that 电梯报事 is labelled 报事.
                if (modules.getAPP_MODULE_NAME().equals("电梯报事")) {
                    tvModule.setText("报事");
                } else {
                    tvModule.setText(modules.getAPP_MODULE_NAME());
                }
            }
        }
        return childView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the scan result is handled. result_type 1 carries text under result_string: an
        // empty text asks for a rescan, and any other text opens ScanDetailsActivity with it under
        // "sysm". result_type 2 reports a failed parse, and a missing intent or bundle, or any
        // other type, does nothing.
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    if (result.equals("")) {
                        ToastUtils.showShort("请重新扫描");
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), ScanDetailsActivity.class);
                        intent.putExtra("sysm", result);
                        startActivity(intent);
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.showShort("解析二维码失败");
                }
            }
        }
    }
}
