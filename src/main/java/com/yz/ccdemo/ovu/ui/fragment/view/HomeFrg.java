package com.yz.ccdemo.ovu.ui.fragment.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.elvivia.lib_comview.utils.LogUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.utils.TimeUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.adapter.HomeAdp;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.CheckPermissionsFrg;
import com.yz.ccdemo.ovu.base.basesqlite.NewsDao;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.Modules;
import com.yz.ccdemo.ovu.framework.model.plat.PlatModel;
import com.yz.ccdemo.ovu.framework.model.remote.PersonInfo;
import com.yz.ccdemo.ovu.framework.model.remote.notification.SystemNotificationList;
import com.yz.ccdemo.ovu.framework.model.remote.work.UnreadListMessages;
import com.yz.ccdemo.ovu.framework.model.step.StepModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMap3Aty;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseDepAty;
import com.yz.ccdemo.ovu.ui.activity.view.OrderWorkAty;
import com.yz.ccdemo.ovu.ui.activity.view.ScanDetailsActivity;
import com.yz.ccdemo.ovu.ui.activity.view.SourceEvAty;
import com.yz.ccdemo.ovu.ui.activity.view.info.AllNotificationActivity;
import com.yz.ccdemo.ovu.ui.activity.view.oversee.MyOverseeActivity;
import com.yz.ccdemo.ovu.utils.ComparatorUtils;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.utils.comdata.EntityCache;
import com.yz.ccdemo.ovu.widget.dialog.ToDoDialogBuilder;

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

public class HomeFrg extends CheckPermissionsFrg implements
        AppBarLayout.OnOffsetChangedListener,
        AdapterView.OnItemClickListener, LogContract.View, WeatherSearch
                .OnWeatherSearchListener, OnRefreshListener {


    @Inject
    LogContract.Presenter logPresenter;
    public static final String TAG = HomeFrg.class.getSimpleName();
    public static final int REQUEST_CODE = 222;
    @BindView(R.id.id_plat_img)
    ImageView mBackPlatImg;
    @BindView(R.id.id_top_gridv)
    MyGridView mTopGridView;
    @BindView(R.id.id_bottom_gridv)
    MyGridView mBottomGridView;
    @BindView(R.id.id_appbar)
    AppBarLayout mAppBar;
    @BindView(R.id.id_pull_refresh_list)
    SmartRefreshLayout mSwipyRefreshLayout;
    @BindView(R.id.id_viewexpand)
    View mViewExpand;
    @BindView(R.id.id_viewcollapse)
    View mViewCollapse;
    @BindView(R.id.id_linear_bg)
    View mLinearBg;

    private WeatherSearchQuery mquery;
    private WeatherSearch mweathersearch;
    @BindView(R.id.id_hom_weather_txt)
    TextView mTxtWeather;
    @BindView(R.id.id_hom_notification_txt)
    TextView mTxtNotifica;
    @BindView(R.id.id_hom_notification_txt1)
    TextView mTxtNotifica1;
    @BindView(R.id.id_choose_project_txt)
    TextView mTxtProject;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    private CommonAdapter<Modules> mTopAdp, mBottomAdp;
    private Dialog mDialog;
    private HomeAdp mHomeAdp;
    private String msg1;
    private String msg2;
    private String msg3;
    private boolean isShow;
    private int gdmsg;
    private int ddmsg;
    private int xclx = 0;
    private List<Modules> topModules = new ArrayList<>();
    private List<Modules> bottomModules = new ArrayList<>();
    private List<Modules> mSaveBottom = new ArrayList<>();
    private List<SystemNotificationList.DataBean> mNotificas = new ArrayList<>();
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private CommonAdapter<LocalDayWeatherForecast> mAdapter;
    private List<LocalDayWeatherForecast> forecastlist = new ArrayList<>();
    private LocalWeatherLive weatherlive;
    private LocalWeatherForecast weatherforecast;
    private int mMaskColor;
    private String cityName;
    ToDoDialogBuilder doDialogBuilder;
    SharedPreferences sp;
    private boolean isFirst = true;
    private List<UnreadListMessages.DataBean> value;


    @Override
    public void onResume() {
        super.onResume();
        loadNotificaData(false);
        // The department label is set on the UI thread and skipped if the view is not bound yet.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mTxtProject != null) {
                    mTxtProject.setText(StringUtils.isEmpty(Session.getDeptName()) ? "选择部门" :
                            Session.getDeptName
                                    ());
                }
            }
        });

    }

    public void loadNotificaData(boolean isLoadMord) {
        // Returns early before injection has provided a presenter.
        if (logPresenter == null) {
            return;
        }

        logPresenter.getStaticWorkunitDB();
        logPresenter.getNearNotificationList(isLoadMord);
    }

    private void registerFlesh() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.yz.ccdemo.ovu.ui.fragment.view.homefragment");
        getActivity().registerReceiver(receiverFlesh, intentFilter);
    }

    public BroadcastReceiver receiverFlesh = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the new-work-order action triggers a reload of the notification data.
            if (intent.getAction().equals("com.yz.ccdemo.ovu.ui.fragment.view.homefragment")) {
                LogUtils.LogD("fleshflag", "接收到新工单消息");
                loadNotificaData(false);
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            getActivity().unregisterReceiver(receiverFlesh);
            LogUtils.LogD("fleshflag", "接收到新工单消息广播卸载成功");
        } catch (Exception e) {
            LogUtils.LogD("fleshflag", e.toString());
        }
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent()
                .plus(new LogModule(this))
                .inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        view = inflater.inflate(R.layout.frg_home, null, false);
        return super.loadView(inflater, view);
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @OnClick({R.id.id_plat_img})
    public void checkin(View view) {
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.data = "key_choose_plat";
        EventBus.getDefault().post(baseEvent);
    }

    @Override
    public void initView() {
        //初始化待办弹窗
        doDialogBuilder = ToDoDialogBuilder.getInstance(frg);
        //主界面刷新接收
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //格式化顶部标题背景色
        mMaskColor = getResources().getColor(R.color.color_title);
        mAppBar.addOnOffsetChangedListener(this);
        //设置部门信息
        mTxtProject.setText(StringUtils.isEmpty(Session.getDeptName()) ? "选择部门" : Session
                .getDeptName());
        //当前屏幕宽度
        int w = DensityUtils.getScreenW(frg);
        //格式化更改图标宽高
        RelativeLayout.LayoutParams linearLayout = new RelativeLayout.LayoutParams(w * 120 / 720,
                w * 120 / 720);
        mBackPlatImg.setLayoutParams(linearLayout);
        //刷新通知
        mSwipyRefreshLayout.setOnRefreshListener(this);
        //显示线性布局
        mRecycleView.setLayoutManager(new LinearLayoutManager(frg));
        //设置固定大小
        mRecycleView.setHasFixedSize(true);
        refreshLayout();
        //顶部模块
        mTopAdp = new CommonAdapter<Modules>(frg, topModules, R.layout
                .item_hom_top_view) {
            @Override
            public void convert(ViewHolder holder, Modules entity) {
                if (entity != null) {
                    holder.setText(R.id.id_top_name_txt, entity.getAPP_MODULE_NAME());
                    holder.setBackgroundResource(R.id.id_top_img, ImageUtils.returnDrawable(entity.getAPP_MODULE_NAME(), 0));
                }
            }
        };
        mTopGridView.setAdapter(mTopAdp);
        mTopGridView.setOnItemClickListener(this);
        //常用模块

        mBottomAdp = new CommonAdapter<Modules>(frg, mSaveBottom, R.layout
                .item_hom_top_view) {
            @Override
            public void convert(ViewHolder holder, Modules entity) {
                if (entity != null) {
                    holder.getViewById(R.id.id_item_bg_linear).setBackgroundResource(R.drawable.press_item_sel);
                    holder.setText(R.id.id_top_name_txt, entity.getAPP_MODULE_NAME());
                    holder.setBackgroundResource(R.id.id_top_img, ImageUtils.returnDrawable(entity
                            .getAPP_MODULE_NAME(), 1));
                    holder.setTextColor(R.id.id_top_name_txt, getResources().getColor(R.color
                            .color_333333));
                }
            }
        };
        mBottomGridView.setAdapter(mBottomAdp);
        mBottomGridView.setOnItemClickListener(this);
    }


    public void refreshLayout() {
        // A fresh adapter is always bound to the same mNotificas list, so later clear and addAll
        // calls on that list show up in it.
        if (mHomeAdp != null) {
            mHomeAdp = null;
        }
        mHomeAdp = new HomeAdp(R.layout.item_homenotification, mNotificas);
        mRecycleView.setAdapter(mHomeAdp);
    }

    @Override
    public void initData() {
        //写入计步
        String time = TimeUtils.getDay("yyyy-MM-dd", 0);
        List<StepModel> stepModel = NewsDao.getInstance().findStepData(time);
        if (!stepModel.isEmpty()) {
            int step_num = stepModel.get(0).getStep_num();
            // The step count is sent with a trailing "." and today's date in yyyy-MM-dd. Only the
            // first stored row for today is used.
            logPresenter.upSetMyStep(step_num + ".", time);
        }
        //检查当前是否有定位权限
        checkLocationPermission();
        //加载平台数据
        setSystemData();
        //加载通知列表
        loadNotificaData(false);
        // The receiver is registered once here and unregistered in onDestroy. The try/catch there
        // absorbs the error raised when it was never registered.
        registerFlesh();
    }

    public void setSystemData() {
        mBackPlatImg.setVisibility(View.GONE);
        List<PlatModel> platModel = new EntityCache<PlatModel>(frg,
                PlatModel.class, "savedata")
                .getListEntity(PlatModel.class);
        // With no cached platforms the grids keep their previous contents and only the
        // one-platform flag is cleared.
        if (platModel == null || platModel.isEmpty()) {
            Session.setIsOnePlat(false);
        } else {
            // With a single platform its modules are used directly and the switch-platform icon
            // stays hidden. With several, only the one whose id matches StaticObjectUtils.mPlatId
            // is shown, and the icon becomes visible so the user can switch.
            if (platModel.size() == 1) {
                setModules(platModel.get(0).getApp_res());
            } else {
                for (PlatModel model : platModel) {
                    if (TextUtils.equals(StaticObjectUtils.mPlatId, model.getId())) {
                        setModules(model.getApp_res());
                        mBackPlatImg.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
    }

    public void setModules(List<Modules> modules) {
        // An empty module list leaves the previous grids and cached modules untouched instead of
        // clearing them.
        if (modules.isEmpty()) {
            return;
        }
        topModules.clear();
        bottomModules.clear();
        mSaveBottom.clear();
        StaticObjectUtils.setModules(modules);
        for (int i = 0; i < modules.size(); i++) {
            Modules entity = modules.get(i);
            //顶部模块视图
            if (modules.get(i).getIS_TOP() == 0 && !TextUtils.equals(modules.get(i)
                    .getAPP_MODULE_NAME(), "通讯录")) {
                topModules.add(entity);
            } else if (modules.get(i).getIS_TOP() == 1 && !TextUtils.equals(modules.get(i)
                    .getAPP_MODULE_NAME(), "通讯录")) {
                //底部模块
                bottomModules.add(entity);
            }
        }
        if (!topModules.isEmpty()) {
            mLinearBg.setVisibility(View.VISIBLE);
        } else {
            mLinearBg.setVisibility(View.GONE);
        }
        if (!bottomModules.isEmpty()) {
            mBottomGridView.setVisibility(View.VISIBLE);
        } else {
            mBottomGridView.setVisibility(View.GONE);
        }
        //排序
        Collections.sort(topModules, new ComparatorUtils());
        Collections.sort(bottomModules, new ComparatorUtils());
        StaticObjectUtils.setTopModules(topModules);
        StaticObjectUtils.setBottomModules(bottomModules);
        mTopAdp.notifyDataSetChanged();
        // Four or more bottom modules are cut to the first three plus a synthetic "全部" entry, so
        // the grid never shows more than four cells. For example, 6 modules become 3 plus "全部".
        if (bottomModules.size() > 3) {
            for (int i = 0; i < 4; i++) {
                if (i == 3) {
                    // This placeholder has no URL. A tap on it reaches jumpAct with a null URL and
                    // the name "全部".
                    Modules entity = new Modules();
                    entity.setAPP_MODULE_NAME("全部");
                    mSaveBottom.add(entity);
                    continue;
                }
                mSaveBottom.add(bottomModules.get(i));
            }
        } else {
            mSaveBottom.addAll(bottomModules);
        }
        mBottomAdp.notifyDataSetChanged();
    }


    @Override
    public <T> void updateViewWithTag(final T data, String tag) {
        if (data != null) {
            if (TextUtils.equals(tag, "home_notifica")) {
                if (getActivity() == null) {
                    return;
                }
                // The presenter delivers this tag with a list of UnreadListMessages.DataBean. Any
                // other type makes this cast fail.
                final List<UnreadListMessages.DataBean> value = (List<UnreadListMessages.DataBean>) data;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("UnreadListMessages", "UnreadListMessages");
                        // These three hold only the counts of the last entry after the loop. The
                        // totals are accumulated separately in the *Total variables.
                        int db = 0, gbpj = 0, xclx = 0;
                        int dbTotal = 0, gbpjTotal = 0, xclxTotal = 0;
                        for (int i = 0; i < value.size(); i++) {
                            db = value.get(i).getTodoDetail().getDbWorkunitCount();
                            gbpj = value.get(i).getTodoDetail().getGbpjWorkunitCount();
                            xclx = value.get(i).getTodoDetail().getXclxCount();
                            dbTotal += db;
                            gbpjTotal += gbpj;
                            xclxTotal += xclx;
                        }
                        // The badge text is the sum of all three totals, passed as a string;
                        // setUnReadMsg parses it back to an int.
                        setUnReadMsg(dbTotal + gbpjTotal + xclxTotal + "", dbTotal, gbpjTotal, xclxTotal);
                        getMsg2(value);
                    }
                });

            } else if (TextUtils.equals(tag, "home_title")) {
                //更新平台名字
                new EntityCache<PlatModel>(frg, PlatModel.class, "savedata")
                        .putListEntity((List<PlatModel>) data);
                // Caches the new platform list and rebuilds the grids from it.
                setSystemData();
            } else if (TextUtils.equals(tag, "home_notifica_error")) {
                mTxtNotifica.setVisibility(View.GONE);
            }
        }
    }

    private void getMsg2(List<UnreadListMessages.DataBean> value) {
        this.value = value;
    }

    @Override
    public <T> void updateViewWithLoadMore(final T data, boolean isLoadMore, String tag) {
        List<SystemNotificationList.DataBean> value = (List<SystemNotificationList.DataBean>) data;
        // A refresh replaces the list while a load-more appends to it. Each path finishes its own
        // indicator, so the spinner always stops.
        if (!isLoadMore) {
            mSwipyRefreshLayout.finishRefresh(true);
            mNotificas.clear();
        } else {
            mSwipyRefreshLayout.finishLoadmore(true);
        }
        // The value list must be non-null; a null result would throw here.
        mNotificas.addAll(value);
        if (mNotificas.isEmpty()) {
            if (!isLoadMore) {
                // isShow limits the "暂无消息通知" toast to once until the next pull-to-refresh resets
                // it in onRefresh.
                if (!isShow) {
                    isShow = true;
                    ToastUtils.showShort("暂无消息通知");
                }
            } else {
                ToastUtils.showShort("暂无更多数据");
            }
        }
        mHomeAdp.notifyDataSetChanged();
    }


    public void setUnReadMsg(String msgStr, int gdmsg, int ddmsg, int xclx) {
        // Only the exact string "0" hides both red dots; any other count shows them.
        if (msgStr.equals("0")) {//如果没有消息数量隐藏小红点
            mTxtNotifica.setVisibility(View.GONE);
            mTxtNotifica1.setVisibility(View.GONE);
        } else {
            mTxtNotifica.setVisibility(View.VISIBLE);
            mTxtNotifica1.setVisibility(View.VISIBLE);
        }
        mTxtNotifica.setText(msgStr);
        mTxtNotifica1.setText(msgStr);
        // The parsed count is stored under "count" and applied to the launcher badge. msgStr must
        // therefore be a plain integer string.
        int msg = Integer.valueOf(msgStr);
        sp = frg.getSharedPreferences("count", 0);
        sp.getInt("count", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("count", msg);
        // commit() writes synchronously, so the count is persisted before the badge is updated.
        editor.commit();
        ShortcutBadger.applyCount(frg, msg);
        this.gdmsg = gdmsg;
        this.ddmsg = ddmsg;
        this.xclx = xclx;
    }

    public void getMsg(String db, String gb, String sh) {
        msg1 = db;
        msg2 = gb;
        msg3 = sh;
    }

    public void saveUserInfo(PersonInfo baseInfo) {
        SharedPreferences registerKey = App.getgAppContext().getSharedPreferences("user_count",
                Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = registerKey.edit();
        editor.putString("user_name", baseInfo.getName());//用户名称
        editor.putString("usericon", baseInfo.getUSER_ICON());//用户头像
        editor.putString("usergh", baseInfo.getJob_code());//用户工号
        editor.commit();
    }

    @OnClick({R.id.id_choose_project_txt, R.id.id_hom_top_scan, R.id.id_hom_top_matter, R.id
            .id_hom_top_sign, R.id.id_hom_weather_txt, R.id.id_hom_notifica_rela, R.id
            .id_hom_top_notific_rela, R.id.tv_more_notification})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_choose_project_txt:
                //选择部门
                showActivity(frg, ChooseDepAty.class);
                break;
            case R.id.id_hom_top_scan:
                Intent intent = new Intent(frg, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.id_hom_top_matter:
                ImageUtils.jumpAct(frg, "报事", "");
                break;
            case R.id.id_hom_top_sign:
                ImageUtils.jumpAct(frg, "签到", "");
                break;
            case R.id.id_hom_notifica_rela:
            case R.id.id_hom_top_notific_rela:
                loadNotificaData(false);
                // The dialog receives the counts cached by setUnReadMsg and the value list kept by
                // getMsg2. loadNotificaData above refreshes them only asynchronously, so this
                // dialog may show the previous counts.
                doDialogBuilder.setStatus(gdmsg, ddmsg, xclx, topModules.size(), bottomModules
                        .size(), v -> {
                    // A single tap jumps directly only when exactly one of the two counts is
                    // nonzero. When both are zero or both are nonzero, the dialog stays open.
                    if (gdmsg == 0 && ddmsg != 0) {
                        startActivity(new Intent(frg, MyOverseeActivity.class));
                        overridePendingTransitionEnter();
                        doDialogBuilder.dismiss();
                    } else if (gdmsg != 0 && ddmsg == 0) {
                        startActivity(new Intent(frg, OrderWorkAty.class));
                        overridePendingTransitionEnter();
                        doDialogBuilder.dismiss();
                        Session.setFromFlag("0");
                    }
                }).toDbgd(v -> {
                    startActivity(new Intent(frg, OrderWorkAty.class));
                    overridePendingTransitionEnter();
                    doDialogBuilder.dismiss();
                    Session.setFromFlag("0");
                }).toDdb(v -> {
                    startActivity(new Intent(frg, SourceEvAty.class));
                    overridePendingTransitionEnter();
                    doDialogBuilder.dismiss();
                    Session.setFromFlag("0");
                }).toRgxc(v -> {
                    startActivity(new Intent(frg, AroundMap3Aty.class));
                    overridePendingTransitionEnter();
                    doDialogBuilder.dismiss();
                    Session.setFromFlag("0");
                }).setMsgNum2(value);
                doDialogBuilder.show();
                break;
            case R.id.id_hom_weather_txt:
                // The weather text doubles as state. If it is empty or "定位失败", location is
                // retried; if it is "天气不详", live weather is requested again; otherwise the
                // forecast is requested.
                String value = mTxtWeather.getText().toString().trim();
                if (StringUtils.isEmpty(value) || TextUtils.equals("定位失败", value)) {
                    // locationClient exists only after startLocation ran, which requires the
                    // location permission.
                    if (locationClient == null) {
                        checkLocationPermission();
                    } else {
                        locationClient.setLocationOption(locationOption);//设置定位参数
                        locationClient.startLocation();// 启动定位
                    }
                } else if (TextUtils.equals("天气不详", value)) {
                    getWeather(1);
                } else {
                    getWeather(2);
                }
                break;
            case R.id.id_plat_img://更改界面数据
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.data = "key_choose_plat";
                EventBus.getDefault().post(baseEvent);
                break;
            case R.id.tv_more_notification://更多消息
                startActivity(new Intent(frg, AllNotificationActivity.class));
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The to-do dialog is dismissed on pause so it is not left attached while another activity
        // opens.
        if (doDialogBuilder.isShowing())
            doDialogBuilder.dismiss();
    }

    /**
     * 检查定位权限
     */
    private void checkLocationPermission() {
        boolean flag = mayRequestPermission(new
                String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
                .ACCESS_COARSE_LOCATION});
        if (!flag) {
            return;
        }
        startLocation();
    }

    @Override
    public void requestPermissionResult(boolean success) {
        if (success) {
            startLocation();
        }
    }

    public void startLocation() {
        // The weather dialog and its adapter are created before any forecast callback can call
        // notifyDataSetChanged on mAdapter.
        initWeatherData();
        mTxtWeather.setText("开始定位.");
        locationClient = new AMapLocationClient(frg);
        // 初始化定位参数
        locationOption = getDefaultOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    /**
     * 定位回调
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // An error code of 0 means success. Any other code, or a null location, shows "定位失败",
            // which lets a tap on the weather text retry.
            if (null != location && location.getErrorCode() == 0) {
                cityName = location.getCity();
                getWeather(1);
            } else {
                mTxtWeather.setText("定位失败");
            }
        }
    };

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        // One-shot location: the listener fires once per startLocation call, and the 2000 ms
        // interval does not repeat it.
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        mOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }

    /**
     * 开始请求天气
     */
    public void getWeather(int type) { //type 1，实况天气   2，预报天气
        // The type is 1 for live weather and 2 for forecast. cityName is set by the location
        // callback and is null until a fix arrives.
        mquery = new WeatherSearchQuery(cityName, type);
        mweathersearch = new WeatherSearch(frg);
        mweathersearch.setOnWeatherSearchListener(this);
        mweathersearch.setQuery(mquery);
        mweathersearch.searchWeatherAsyn(); //异步搜索
    }

    /**
     * 实况天气返回
     */
    @Override
    public void onWeatherLiveSearched(final LocalWeatherLiveResult weatherLiveResult, final int i) {
        // The search results are handled on the UI thread because they update views.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 1000 is the success code in these weather callbacks. Any other code leaves the
                // text as "天气不详" so a tap retries.
                if (i == 1000) {
                    if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                        weatherlive = weatherLiveResult.getLiveResult();
                        mTxtWeather.setText(weatherlive.getWeather() + " " + weatherlive.getTemperature() +
                                "°C");
                    } else
                        mTxtWeather.setText("天气不详");
                } else {
                    mTxtWeather.setText("天气不详");
                }
            }
        });
    }

    /**
     * 预报天气返回
     */
    @Override
    public void onWeatherForecastSearched(final LocalWeatherForecastResult weatherForecastResult, final int i) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (i == 1000) {
                    if (weatherForecastResult != null && weatherForecastResult
                            .getForecastResult() != null && weatherForecastResult
                            .getForecastResult().getWeatherForecast() != null &&
                            weatherForecastResult.getForecastResult().getWeatherForecast().size() >
                                    0) {
                        weatherforecast = weatherForecastResult.getForecastResult();
                        forecastlist.clear();
                        forecastlist.addAll(weatherforecast.getWeatherForecast());
                        mAdapter.notifyDataSetChanged();
                        // The first forecast builds the dialog lazily. A dialog that is already
                        // showing is dismissed before show() so it is not stacked.
                        if (mDialog == null) {
                            initWeatherData();
                        } else if (mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        mDialog.show();

                    }
                }
            }
        });
    }

    public void initWeatherData() {
        View view = LayoutInflater.from(frg).inflate(R.layout.layout_weather, null);
        mDialog = DialogUtils.selfDialog(frg, view, true);
        ListView mListView = (ListView) view.findViewById(R.id.id_weather_listv);
        mAdapter = new CommonAdapter<LocalDayWeatherForecast>(frg, forecastlist, R.layout
                .item_weather) {
            @Override
            public void convert(ViewHolder holder, LocalDayWeatherForecast localDayWeatherForecast) {
                if (localDayWeatherForecast == null) {
                    return;
                }
                holder.setText(R.id.id_data_txt, localDayWeatherForecast.getDate());
                String weekStr = "";
                // getWeek must be a numeric string from 1 to 7, where 7 is "日". Other numbers
                // leave the week label blank.
                switch (Integer.valueOf(localDayWeatherForecast.getWeek())) {
                    case 1:
                        weekStr = "一";
                        break;
                    case 2:
                        weekStr = "二";
                        break;
                    case 3:
                        weekStr = "三";
                        break;
                    case 4:
                        weekStr = "四";
                        break;
                    case 5:
                        weekStr = "五";
                        break;
                    case 6:
                        weekStr = "六";
                        break;
                    case 7:
                        weekStr = "日";
                        break;
                }
                holder.setText(R.id.id_week_txt, weekStr);
                holder.setText(R.id.id_weather_txt, localDayWeatherForecast.getDayWeather());
                // The day and night temperatures are padded to a width of 3 each. For example,
                // "25°C/ 18°C" keeps the columns aligned in the list.
                holder.setText(R.id.id_humidity_txt, String.format("%-3s/%3s",
                        localDayWeatherForecast.getDayTemp() + "°C", localDayWeatherForecast
                                .getNightTemp() + "°C"));
            }
        };
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int scrollDistance = Math.abs(verticalOffset);// 向上滑动的距离
        int totalRange = appBarLayout.getTotalScrollRange();
        // Fades from 200 toward 0 as the bar scrolls up and is clamped at 0. For example, a 150 px
        // scroll gives 50, which is doubled to an alpha of 100 for the collapsed view.
        int transparent = 200 - scrollDistance;// 向上滑动过程中透明度变化
        int transparentAlpha = (transparent < 0) ? 0 : transparent;
        // The header background alpha grows with the scroll distance. For example, a 60 px scroll
        // gives alpha 60 here and 120 for the expanded view.
        int mMaskColor1 = Color.argb(scrollDistance, Color.red(mMaskColor), Color.green
                (mMaskColor), Color.blue(mMaskColor));//顶部背景, mMaskColor
        int mMaskColor2 = Color.argb(scrollDistance * 2, Color.red(mMaskColor), Color
                .green(mMaskColor), Color.blue(mMaskColor));
        int mMaskColor3 = Color.argb(transparentAlpha * 2, Color.red(mMaskColor), Color
                .green(mMaskColor), Color.blue(mMaskColor));
        // Below half of the total scroll range the expanded header shows; past half, the collapsed
        // one does. Exactly one of the two views is visible at any offset.
        if (scrollDistance <= totalRange / 2) {
            mViewExpand.setVisibility(View.VISIBLE);
            mViewCollapse.setVisibility(View.GONE);
            mViewExpand.setBackgroundColor(mMaskColor2);
        } else {
            mViewExpand.setVisibility(View.GONE);
            mViewCollapse.setVisibility(View.VISIBLE);
            mViewCollapse.setBackgroundColor(mMaskColor3);
        }
        mLinearBg.setBackgroundColor(mMaskColor1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent baseEvent) {
        String value = baseEvent.data;
        if (TextUtils.equals(value, "key_up_step")) {
            String time = TimeUtils.getDay("yyyy-MM-dd", 0);
            List<StepModel> stepModel = NewsDao.getInstance().findStepData(time);
            if (!stepModel.isEmpty()) {
                int step_num = stepModel.get(0).getStep_num();
                logPresenter.upSetMyStep(step_num + ".", time);
            }
        } else if (TextUtils.equals(value, "key_change")) {
            setModules(StaticObjectUtils.getModules());
            logPresenter.getMyChildSystem();
        } else if (TextUtils.equals(value, "key_refresh")) {
        } else if (TextUtils.equals(value, "key_change_dept")) {
        }
    }


    @Override
    public void attachView() {
        if (logPresenter != null) {
            logPresenter.attachView(this);
        }
    }

    @Override
    public void toLoginAct(boolean flag) {
        // The login redirect is skipped once the fragment has no activity or is leaving it.
        if (getActivity() == null || isDetached() || isRemoving() || !isAdded()) {
            return;
        }
        toLoginActBase(flag);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);// 取消订阅者
        // The location client is released and cleared, so a later startLocation builds a new one.
        if (null != locationClient) {
            // 销毁定位客户端
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == 222) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // A result_type of 1 carries the decoded text in result_string, and 2 means
                // decoding failed. An empty string asks for a rescan.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    if (result.equals("")) {
                        ToastUtils.showShort("请重新扫描");
                    } else {
                        Intent sysm = new Intent();
                        sysm.setClass(getContext(), ScanDetailsActivity.class);
                        sysm.putExtra("sysm", result);
                        startActivity(sysm);
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.showShort("解析二维码失败");
                }
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isShow = false;
        loadNotificaData(false);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {
            case R.id.id_top_gridv:
                // The position comes from the top grid, whose adapter is bound to topModules, so
                // the index is valid in that list.
                Modules entity = topModules.get(i);
                if (entity.getAPP_MODULE_NAME().contains("扫描")) {
                    Intent intent = new Intent(frg, CaptureActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    ImageUtils.jumpAct(frg, entity.getAPP_MODULE_NAME(), entity.gethFiveUrl());
                }
                break;
            case R.id.id_bottom_gridv:
                // Reads from the trimmed list mSaveBottom, not bottomModules, because the grid
                // adapter is bound to mSaveBottom and positions must match.
                Modules entity1 = mSaveBottom.get(i);
                if (entity1.getAPP_MODULE_NAME().contains("扫描")) {
                    Intent intent = new Intent(frg, CaptureActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    ImageUtils.jumpAct(frg, entity1.getAPP_MODULE_NAME(), entity1.gethFiveUrl());
                }
                break;
        }
    }

    @Override
    public boolean hasDataInPage() {
        return true;
    }
}
