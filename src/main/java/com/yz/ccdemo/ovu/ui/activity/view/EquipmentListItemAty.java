/*
 * Shows one equipment room's devices: a list of equipment rows, a header with category filter,
 * keyword search, camera video and map buttons, and a grid of live sensor readings. The room comes
 * either from a scanned code in the "sysm" extra, which is parsed to an id and resolved through
 * the presenter before the list loads, or straight from the "pos" and "key_id" extras. Requests go
 * through the injected presenter, and results return through updateViewWithTag, chosen by tag
 * string, and updateViewWithLoadMore for list pages. Each list response then requests sensor data,
 * so the sensor grid refreshes after every list load. The shared lists mWeeklys, mSaveSensors and
 * mSaveEquipmentTypes and the isSearchType flag carry state between these callbacks.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.CustomPopWindow;
import com.elvivia.lib_comview.view.selview.MyGridView;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.equipment.EquipmentListModel;
import com.yz.ccdemo.ovu.framework.model.equipment.EquipmentTypeModel;
import com.yz.ccdemo.ovu.framework.model.equipment.SensorDataModel;
import com.yz.ccdemo.ovu.framework.model.equipment.VideoEquipmentModel;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;
import com.yz.ccdemo.ovu.ui.activity.module.WeekLyModule;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * 设备房详情
 */

public class EquipmentListItemAty extends BaseCommAty implements
        WeekLyContract.View, BaseCommAty.IRefreshPageListener,
        SwipyRefreshLayout.OnRefreshListener, View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Set during setupActivityComponent by the members injector; every request in this class goes
     * through it.
     */
    @Inject
    WeekLyContract.Presenter weeklyPresenter;

    /**
     * Assigned by EquipmentListItemAty_ViewBinding from id_equipment_refresh_layout, which writes
     * the field directly and so needs it non-private.
     */
    SwipyRefreshLayout mSwipyRefreshLayout;

    /**
     * Assigned by EquipmentListItemAty_ViewBinding from id_equipment_listv.
     */
    ListView mListV; // 设备列表

    /**
     * 公共头部分
     */
    private View mView; // 头部控件
    private Button mBtnShowVideo; // 查看视频按钮
    private Button mBtnOpenMp; // 打开地图按钮
    private TextView mTxtEquipmentType; // 设备分类名称
    private EditText mEditSearch; // 搜索

    /**
     * 视频
     */
    private WebView mWebvVideo;
    /**
     * Appended to the video page path in initWebView, and passed to PlayVideoAty1 when the video
     * request returns no cameras.
     */
    private String mVideoIds; // 摄像头id
    /**
     * Camera list from the last video response, kept so the chooser popup's click handler can look
     * up the tapped position.
     */
    private List<VideoEquipmentModel> result;
    /**
     * html5 视频网址
     */
    private String url = "/view/video.html?equipmentId=";

    /**
     * 传感器显示
     */
    private MyGridView mShowGridV; // 设备上传感器展示
    /**
     * Shows mSaveSensors; the list is changed in place and this adapter is notified afterwards.
     */
    private CommonAdapter<SensorDataModel> mSensorAdp;
    /**
     * Filled only by the "get_equipment_sensor" response.
     */
    private List<SensorDataModel> mSaveSensors = new ArrayList<>();

    // 设备列表
    private List<EquipmentListModel> mWeeklys = new ArrayList<>();
    /**
     * Shows mWeeklys, which loadData and updateViewWithLoadMore clear or extend in place.
     */
    private CommonAdapter<EquipmentListModel> mOrderAdp;

    /**
     * Room id from the scanned code or the "pos" extra; used for videos, sensors, the map screen
     * and the list request.
     */
    private String equipHouseId;
    /**
     * houseId 和 equipHouseId
     * 一个是s设备房(选择那种类型的设备和搜索用，系统设备参数不对)
     * equipHouseId 系统设备参数对
     */
    private String houseId;
    /**
     * Selected category id: null until a category is picked, and the empty string after picking
     * the "全部" entry.
     */
    private String mSaveEquipTypeId;
    /**
     * Current search text, updated on every edit of mEditSearch.
     */
    private String mSaveSearch;

    /**
     * 设备房分类名称
     */
    private List<EquipmentTypeModel> mSaveEquipmentTypes = new ArrayList<>();

    /**
     * 标识可以界面布局是否是搜索栏和筛选栏
     * true 的时候可以展示
     */
    private boolean isSearchType;

    /**
     * Raw scanned text from the "sysm" extra; null when the screen is opened without a scan.
     */
    private String sysm = "";// 扫码结果

    @Override
    protected void onResume() {
        // Restores the dark status bar colour every time the screen comes back to the front.
        super.onResume();

        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // Builds a subcomponent with a WeekLyModule bound to this activity and injects
        // weeklyPresenter through it.
        App.getAppComponent().plus(new WeekLyModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View convertView) {
        // Inflates the list layout without attaching it and hands it to the base class.
        View view = inflater.inflate(R.layout.aty_equipment_list, null, false);
        return super.loadView(inflater, view);
    }

    @Override
    public boolean hasDataInPage() {
        // While a header action (video or category fetch) has set isSearchType, the page counts as
        // having content even with no rows.
        if (isSearchType) {
            return true;
        }
        return !mWeeklys.isEmpty();
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        setTitleText("设备房详情");
        //获取扫描结果
        sysm = getIntent().getStringExtra("sysm");

        Log.e("sysm: ",sysm+"1111");
        // Only text carrying the "app=equipment:" marker is accepted. Example: "x
        // app=equipment:123" splits into "x " and "123", giving id 123 and equipHouseId "123",
        // then the detail request; "x app=equipment:" splits into one part, so "" is parsed,
        // throws, and the screen closes with a toast.
        if (!TextUtils.isEmpty(sysm)){
            if (sysm.contains("app=equipment:")){
                String[] split = sysm.split("app=equipment:");
                Long scannedId = null;
                try {
                    scannedId = Long.valueOf(split.length > 1 ? split[1] : "");
                    equipHouseId = ""+scannedId;
                } catch (NumberFormatException e) {
                    scannedId = null;
                }
                Log.e("sysm: 1",sysm);
                if (scannedId == null || !isInteger(equipHouseId+"")){
                    Log.e("sysm: 2",sysm);
                    // finish() only asks for the activity to close; the rest of initView still
                    // runs.
                    finish();
                    ToastUtils.showShort("非系统设备二维码");
                } else {
                    // The room's houseId and title are only known once this detail returns in
                    // updateViewWithTag, which then starts the list load.
                    weeklyPresenter.getEquimentData(scannedId);
                }
            }else {
                Log.e("sysm:else ",sysm);
                finish();
                ToastUtils.showShort("非系统设备二维码");
            }
        }

        // The "pos" extra is read only when no scanned id was set.
        if (TextUtils.isEmpty(equipHouseId)) {
            equipHouseId = getIntent().getStringExtra("pos");

        }

        // houseId is still null here, so the "key_id" extra always fills it; for a scan the detail
        // response overwrites it with house_id.
        if (TextUtils.isEmpty(houseId)) {
            houseId = getIntent().getStringExtra("key_id");
        }

        mView = setFramTitleView(R.layout.layout_equipment_detail);
        mTxtEquipmentType = (TextView) mView.findViewById(R.id.id_choose_equipment_type_txt);
        mTxtEquipmentType.setOnClickListener(this);
        mEditSearch = (EditText) mView.findViewById(R.id.id_search_equipment_edit);
        mView.findViewById(R.id.id_search_equipment_img).setOnClickListener(this);
        // 视频
        mBtnShowVideo = (Button) mView.findViewById(R.id.id_open_video_btn);
        mBtnShowVideo.setOnClickListener(this);
        mBtnShowVideo.setText("查看视频");

        // 查看地图
        mBtnOpenMp = (Button) mView.findViewById(R.id.id_open_mp);

        // The map button is shown only for these two fixed room ids; for all others it keeps the
        // visibility given in the layout.
        if ("1511419421558".equals(equipHouseId) || "1510643322179".equals(equipHouseId)) {
            mBtnOpenMp.setVisibility(View.VISIBLE);
        }

        mBtnOpenMp.setOnClickListener(this);

        mWebvVideo = (WebView) mView.findViewById(R.id.id_play_video_webview);
        // The WebView starts hidden and nothing in this class makes it visible.
        mWebvVideo.setVisibility(View.GONE);
        // 传感器内容
        mShowGridV = (MyGridView) mView.findViewById(R.id.id_equipment_sensor_gridv);

        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // Pulling from either end is allowed; onRefresh treats a top pull as a reload and a bottom
        // pull as the next page.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);

        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box reloads the full list at once; non-empty text is applied only
                // when the search icon is tapped.
                mSaveSearch = s + "";
                if (StringUtils.isEmpty(mSaveSearch)) {
                    loadData(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void initWebView() {
        WebSettings webSettings = mWebvVideo.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        mWebvVideo.setVerticalScrollBarEnabled(false);
        mWebvVideo.setVerticalScrollbarOverlay(false);
        mWebvVideo.setHorizontalScrollBarEnabled(false);
        mWebvVideo.setHorizontalScrollbarOverlay(false);
        mWebvVideo.setOverScrollMode(View.OVER_SCROLL_NEVER);

        mWebvVideo.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                if (url != null && url.startsWith("http://")) {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(viewIntent);
                }
            }
        });
        // The field now holds a host, the page path and mVideoIds joined together; that full
        // address is what is loaded.
        url = "http://portal.example/" + url + mVideoIds;

        mWebvVideo.loadUrl(url);
    }

    /**
     * Uses mShowGridV and mListV, so the header from initView and the bound views must exist
     * before this runs; it ends with the first list load.
     */
    @Override
    public void initData() {

        mSensorAdp = new CommonAdapter<SensorDataModel>(aty, mSaveSensors,
                R.layout.item_sensor_detail) {
            @Override
            public void convert(ViewHolder holder, SensorDataModel item) {
                if (item == null) {
                    return;
                }
                holder.setText(R.id.id_sensor_name_txt, item.getName());
                holder.setText(R.id.id_sensor_val_txt, item.getVal());
                // The unit label is shown only when the sensor has a non-empty unit.
                if (StringUtils.isEmpty(item.getUnit())) {
                    holder.setVisible(R.id.id_sensor_unit_txt, false);
                } else {
                    holder.setVisible(R.id.id_sensor_unit_txt, true);
                    holder.setText(R.id.id_sensor_unit_txt, item.getUnit());
                }
            }
        };
        mSensorAdp.notifyDataSetChanged();

        mShowGridV.setAdapter(mSensorAdp);

        mOrderAdp = new CommonAdapter<EquipmentListModel>(aty, mWeeklys,
                R.layout.item_equipment_list) {
            @Override
            public void convert(ViewHolder holder, EquipmentListModel item) {
                if (item == null) {
                    return;
                }
                String logUrl = item.getLogUrl();
                // Rows without a logo URL get a plain colour; otherwise the path goes through
                // ImageUtils.setImagePath and loads rounded with the same colour as placeholder.
                if (StringUtils.isEmpty(logUrl)) {
                    holder.setImageResource(R.id.id_equipment_pic_img, R.color.color_f5f5f5);
                } else {
                    holder.setRoundImageByUrl(R.id.id_equipment_pic_img,
                            ImageUtils.setImagePath(logUrl), R.color.color_f5f5f5, aty);
                }

                holder.setText(R.id.id_equipment_name_txt, item.getEquipName());
                // 显示类型
                if (!StringUtils.isEmpty(item.getModeName())) {
                    holder.setVisible(R.id.id_equipment_type, true);
                    holder.setText(R.id.id_equipment_type,
                            "设备型号：  " + item.getModeName());
                } else {
                    holder.setVisible(R.id.id_equipment_type, false);
                }
                // 管理
                if (!StringUtils.isEmpty(item.getMaintainPerson())) {
                    holder.setVisible(R.id.id_equipment_manager, true);
                    holder.setText(R.id.id_equipment_manager,
                            "维保负责人：  " + item.getMaintainPerson());
                } else {
                    holder.setVisible(R.id.id_equipment_manager, false);
                }

                if (!StringUtils.isEmpty(item.getEquipSimpleName())) {
                    holder.setVisible(R.id.id_equipment_nickname, true);
                    holder.setText(R.id.id_equipment_nickname,
                            "设备惯用名：  " + item.getEquipSimpleName());
                } else {
                    holder.setVisible(R.id.id_equipment_nickname, false);
                }

                // 有数据显示传感器，没有隐藏
                MyGridView mRefreshScrollView = (MyGridView) holder.getViewById(R.id.id_equipment_sensor_gridv);
                List<SensorDataModel> list = item.getSensorData();
                // Rows with no sensor readings hide the grid; otherwise the grid is made
                // non-interactive so it only displays values inside the row.
                if (list.isEmpty()) {
                    mRefreshScrollView.setVisibility(View.GONE);
                } else {
                    mRefreshScrollView.setVisibility(View.VISIBLE);
                    mRefreshScrollView.setClickable(false);
                    mRefreshScrollView.setPressed(false);
                    mRefreshScrollView.setEnabled(false);
                    // A fresh adapter is built on every bind because recycled row views must show
                    // the sensor list of the item now bound.
                    CommonAdapter mAadpter = new CommonAdapter<SensorDataModel>(aty,
                            list, R.layout.item_sensor) {
                        @Override
                        public void convert(ViewHolder holder, SensorDataModel item) {
                            if (item == null) {
                                return;
                            }
                            holder.setText(R.id.id_sensor_name_txt, item.getName() + "：");

                            holder.setText(R.id.id_sensor_val_txt, item.getVal());
                            holder.setText(R.id.id_sensor_unit_txt, item.getUnit());
                        }
                    };

                    mRefreshScrollView.setAdapter(mAadpter);

                }

            }
        };

        mListV.setAdapter(mOrderAdp);

        setOnRefreshDataListener(this);
        mListV.setOnItemClickListener(this);

        loadData(false);

    }

    /**
     * isMore false clears the rows and notifies before the request, so old rows vanish while the
     * new page loads; isSearchType is reset so hasDataInPage again depends on rows. The current
     * category, search text, houseId and equipHouseId are all sent, and the page comes back in
     * updateViewWithLoadMore.
     */
    public void loadData(boolean isMore) {
        isSearchType = false;
        if (!isMore) {
            mWeeklys.clear();
            mOrderAdp.notifyDataSetChanged();
        }
        weeklyPresenter.getEquipmentRoomList(isMore,
                mSaveEquipTypeId, mSaveSearch, houseId, equipHouseId);
    }

    @Override
    public void refreshPage() {
        loadData(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_open_video_btn:
                // isSearchType keeps the page counted as having content while the camera list is
                // fetched.
                isSearchType = true;
                weeklyPresenter.getVideos(equipHouseId);
                break;
            case R.id.id_choose_equipment_type_txt:
                // The first tap fetches the categories and opens the popup when they arrive; later
                // taps reuse the cached list.
                if (mSaveEquipmentTypes.isEmpty()) {
                    isSearchType = true;
                    weeklyPresenter.getEquipmentType(houseId);
                } else {
                    showPopWindow();
                }
                break;
            case R.id.id_search_equipment_img:
                loadData(false);
                break;

            case R.id.id_open_mp:
                Intent intent = new Intent(this, EquipmentMpAty.class);
                intent.putExtra("eqMp", equipHouseId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public <T> void updateViewWithTag(final T obj, String tag) {
        if (obj == null) {
            return;
        }
        if (TextUtils.equals(tag, "get_equipment_house_id")) {
            EquipmentDetail equipmentDetail = (EquipmentDetail) obj;
            // Only details whose equipType contains "equipmentRoom" are accepted; any other code,
            // or a missing type, closes the screen with a toast.
            houseId = equipmentDetail.getHouse_id();
            if (!TextUtils.isEmpty(equipmentDetail.getEquipType())) {
                if (equipmentDetail.getEquipType().contains("equipmentRoom")) {
                    Log.e("updateViewWithTag: ",houseId);
                    Log.e("updateViewWithTag: ",equipmentDetail.getEquip_simple_name()+"11");
                    // The title falls back to the default text when the room has no simple name.
                    setTitleText((TextUtils.isEmpty(equipmentDetail.getEquip_simple_name())) ? "设备房详情" : equipmentDetail.getEquip_simple_name() );
                    loadData(false);
                } else {
                    finish();
                    ToastUtils.showShort("非设备房二维码");
                }
            } else {
                finish();
                ToastUtils.showShort("非设备房二维码");
            }
        } else if (TextUtils.equals(tag, "get_equipment_type")) {
            List<EquipmentTypeModel> list = (List<EquipmentTypeModel>) obj;
            mSaveEquipmentTypes.clear();
            // An entry with an empty id is put first so choosing it clears the category filter.
            EquipmentTypeModel equipmentAndGood = new EquipmentTypeModel();
            equipmentAndGood.setEquipTypeId(""); // 设置为空选择全部
            equipmentAndGood.setEquipTypeName("全部");
            mSaveEquipmentTypes.add(equipmentAndGood);
            mSaveEquipmentTypes.addAll(list);
            // With no rows loaded, dataStatus(3) is applied before the popup opens.
            if (mWeeklys.isEmpty()) {
                dataStatus(3);
            }
            if (mSaveEquipmentTypes.isEmpty()) {
                SVProgressHUD.showInfoWithStatus(aty, "暂无设备房类别");
            } else {
                showPopWindow();
            }


        } else if (TextUtils.equals(tag, "get_equipment_sensor")) {
            List<SensorDataModel> list = (List<SensorDataModel>) obj;
            // The grid's list is replaced in place and the grid hidden when no readings came back.
            mSaveSensors.clear();
            mSaveSensors.addAll(list);
            mSensorAdp.notifyDataSetChanged();
            if (mSaveSensors.isEmpty()) {
                mShowGridV.setVisibility(View.GONE);
            } else {
                mShowGridV.setVisibility(View.VISIBLE);
            }

        } else if (TextUtils.equals(tag, "get_equipment_video")) {
            List<VideoEquipmentModel> strings = (List<VideoEquipmentModel>) obj;
            // With cameras, the user picks one from a popup; with none, the player opens with
            // mVideoIds.
            if (strings != null && strings.size() > 0) {
                result = strings;
                showPopWindow2();
            } else {
                PlayVideoAty1.startPlayVideo(aty, mVideoIds);
            }

        }
    }

    /**
     * Opens a full-size popup under the header listing mSaveEquipmentTypes. Picking one sets the
     * label and mSaveEquipTypeId, closes the popup and reloads from the first page; tapping
     * id_view only closes it.
     */
    private void showPopWindow() {
        View mPopView = LayoutInflater.from(aty).inflate(R.layout.layout_list, null);
        final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(aty)
                .setView(mPopView)
                .size(-1, -1)
                .create()
                .showAsDropDown(mView);

        ListView listView = (ListView) mPopView.findViewById(R.id.id_comment_list);
        listView.setAdapter(new CommonAdapter<EquipmentTypeModel>(aty, mSaveEquipmentTypes, R.layout.item_text) {
            @Override
            public void convert(ViewHolder holder, EquipmentTypeModel item) {
                holder.setText(R.id.id_name_txt, item.getEquipTypeName());
            }
        });

        listView.setOnItemClickListener((parent, view, position, id) -> {
            EquipmentTypeModel equipmentTypeModel = mSaveEquipmentTypes.get(position);
            mTxtEquipmentType.setText(equipmentTypeModel.getEquipTypeName());
            mSaveEquipTypeId = equipmentTypeModel.getEquipTypeId();
            popWindow.dissmiss();
            loadData(false);
        });

        mPopView.findViewById(R.id.id_view).setOnClickListener(v -> popWindow.dissmiss());
    }

    /**
     * Same popup, listing the cameras in result by nickname; tapping one opens PlayVideoAty1 with
     * that camera's equipId and closes the popup.
     */
    private void showPopWindow2() {
        View mPopView = LayoutInflater.from(aty).inflate(R.layout.layout_list, null);
        final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(aty)
                .setView(mPopView)
                .size(-1, -1)
                .create()
                .showAsDropDown(mView);

        ListView listView = (ListView) mPopView.findViewById(R.id.id_comment_list);
        listView.setAdapter(new CommonAdapter<VideoEquipmentModel>(aty, result, R.layout.item_text) {
            @Override
            public void convert(ViewHolder holder, VideoEquipmentModel item) {
                holder.setText(R.id.id_name_txt, "摄像头惯用名：" + item.getEquipSimpleName());
            }
        });

        listView.setOnItemClickListener((parent, view, position, id) -> {
            String id1 = result.get(position).getEquipId() + "";

            PlayVideoAty1.startPlayVideo(aty, id1);
            popWindow.dissmiss();

        });

        mPopView.findViewById(R.id.id_view).setOnClickListener(v -> popWindow.dissmiss());
    }


    @Override
    public <T> void updateViewWithLoadMore(T obj, boolean isLoadMore, String tag) {
        // The spinner is stopped and dataStatus(4) applied before the result is handled, for every
        // response including null.
        mSwipyRefreshLayout.setRefreshing(false);
        dataStatus(4);

        if (obj != null) {
            List<EquipmentListModel> list = (List<EquipmentListModel>) obj;
            // A first page replaces the rows and a load-more appends. Example: a reload returning
            // 0 rows leaves the list empty, giving dataStatus(3); a load-more returning 0 rows
            // after 10 rows leaves 10, so nothing more happens; the toast shows only when a
            // load-more finds the list still empty.
            if (!isLoadMore) {
                mWeeklys.clear();
            }
            mWeeklys.addAll(list);

            mOrderAdp.notifyDataSetChanged();
            if (mWeeklys.isEmpty()) {
                if (!isLoadMore) {
                    dataStatus(3);
                } else {
                    ToastUtils.showShort("没有更多数据");
                }

            }

        } else {
            dataStatus(3);
        }

        // Sensor readings are requested after every list response, even when obj is null.
        weeklyPresenter.getSensorInfo(equipHouseId);

    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A top pull reloads from the first page and any other direction loads the next page; the
        // spinner is stopped at once and again when the response arrives.
        loadData(direction != SwipyRefreshLayoutDirection.TOP);
        mSwipyRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadingStatus(IViewController controller, boolean isInit,
                                int status, final int tag, String msg, boolean isLoadMore) {
        super.onLoadingStatus(controller, isInit, status, tag, msg, isLoadMore);
    }

    @Override
    public void attachView() {
        weeklyPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean showToLogin) {
        toLoginActBase(showToLogin);
    }

    public static boolean isInteger(String str) {
        // Matches an optional sign followed by digits. Example: "123" and "-12" match and "1.5"
        // does not; "" also matches because the digits are zero or more.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the scan details screen for the tapped row, passing its equipId as "sysm1".
        EquipmentListModel equipmentModel = (EquipmentListModel) mOrderAdp.getItem(position);
        Intent intent = new Intent(aty, ScanDetailsActivity.class);
        intent.putExtra("sysm1",equipmentModel.getEquipId());
        showActivity(aty, intent);
    }
}
