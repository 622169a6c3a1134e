/*
 * Shows a list of equipment rooms, filtered by room type and by search text, with paging through
 * pull-to-refresh at both ends. Every fetch goes through loadData, which sends the saved type id
 * and search text to the injected presenter. The presenter answers in updateViewWithLoadMore,
 * which replaces or extends mWeeklys, the list the row adapter is built over. The type chooser
 * fetches types once through getEquipmentType and caches them in mSaveEquipmentTypes. It shows
 * them in a drop-down, and picking one stores a new type id and reloads.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.yz.ccdemo.ovu.framework.model.equipment.HouseImgModel;
import com.yz.ccdemo.ovu.framework.model.equipment.SensorDataModel;
import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;
import com.yz.ccdemo.ovu.ui.activity.module.WeekLyModule;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * 功能:设备列表
 */
public class EquipmentListAty extends BaseCommAty implements WeekLyContract.View, BaseCommAty.IRefreshPageListener, SwipyRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Filled from the component built in setupActivityComponent; attachView registers this
     * activity as its view.
     */
    @Inject WeekLyContract.Presenter weeklyPresenter;
    @BindView(R.id.id_equipment_refresh_layout) SwipyRefreshLayout mSwipyRefreshLayout;
    @BindView(R.id.id_equipment_listv) ListView mListV;
    private TextView mTxtEquipmentType;
    private EditText mEditSearch;
    private CommonAdapter<EquipmentListModel> mOrderAdp;
    /**
     * Cached type choices for the drop-down. Once filled, later clicks on the type label reuse
     * this list instead of asking the presenter again.
     */
    private List<EquipmentTypeModel> mSaveEquipmentTypes = new ArrayList<>();
    /**
     * The current filter: the type id picked in the drop-down (null until one is picked) and the
     * latest search box text. Every loadData sends both.
     */
    private String mSaveEquipTypeId, mSaveSearch;
    private View mView;
    /**
     * Set only from a click on the type label until the next showPopWindow or loadData; while set,
     * hasDataInPage reports data present whatever the list holds.
     */
    private boolean isSearchType;

    @Override protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override public void setupActivityComponent() {
        App.getAppComponent().plus(new WeekLyModule(this)).inject(this);
    }

    /**
     * The rows currently shown; the row adapter is built over this list, so each change is
     * followed by notifyDataSetChanged.
     */
    private List<EquipmentListModel> mWeeklys = new ArrayList<>();

    @Override public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_equipment_list, null, false));
    }

    /**
     * Returns true while a type request is pending; otherwise it reports whether any rows are
     * loaded.
     */
    @Override public boolean hasDataInPage() {
        if (isSearchType) {
            return true;
        } else {
            return !mWeeklys.isEmpty();
        }
    }

    @Override public void initPresenter() {
        attachView();
    }

    @Override public void initView() {
        setTitleText("设备房列表");
        mView = setFramTitleView(R.layout.layout_equipment_top);
        mTxtEquipmentType = (TextView) mView.findViewById(R.id.id_choose_equipment_type_txt);
        mTxtEquipmentType.setText("设备房类型");
        mTxtEquipmentType.setOnClickListener(this);
        mEditSearch = (EditText) mView.findViewById(R.id.id_search_equipment_edit);
        mView.findViewById(R.id.id_search_equipment_img).setOnClickListener(this);

        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // BOTH lets a pull from the top reload and a pull from the bottom load the next page; see
        // onRefresh.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);
        // Typing only stores the text, and a query is sent when the search icon is tapped.
        // Clearing the box is the exception: it reloads at once with the empty text.
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                mSaveSearch = s + "";
                if (StringUtils.isEmpty(mSaveSearch)) {
                    loadData(false);
                }
            }

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override public void initData() {
        /*
        设备房列表
         */
        mOrderAdp = new CommonAdapter<EquipmentListModel>(aty, mWeeklys, R.layout.item_equipment_list) {
            @Override public void convert(ViewHolder viewHolder, EquipmentListModel itemModel) {
                if (null == itemModel) return;
                //房屋图片集合
                List<HouseImgModel> houseImgs = itemModel.getHouseImgs();
                // With no house images the slot gets a plain color; otherwise the first image's
                // screen URL is loaded rounded, with the same color as placeholder.
                if (houseImgs.isEmpty()) {
                    viewHolder.setImageResource(R.id.id_equipment_pic_img, R.color.color_f5f5f5);
                } else {
                    viewHolder.setRoundImageByUrl(R.id.id_equipment_pic_img, ImageUtils.setImagePath(houseImgs.get(0).getScreenUrl()), R.color.color_f5f5f5, aty);
                }
                //房屋名称
                viewHolder.setText(R.id.id_equipment_name_txt, itemModel.getEquipHouseName());

                /*
                传感器数据
                 */
                MyGridView gridView = (MyGridView) viewHolder.getViewById(R.id.id_equipment_sensor_gridv);
                List<SensorDataModel> sensorDataModelList = itemModel.getSensorData();
                // Rooms without sensor readings hide the grid; GONE also removes its space from
                // the row.
                if (sensorDataModelList.isEmpty()) {
                    gridView.setVisibility(View.GONE);
                } else {
                    gridView.setVisibility(View.VISIBLE);
                    // The grid is made non-clickable, unpressed and disabled, so it only displays
                    // readings.
                    gridView.setClickable(false);
                    gridView.setPressed(false);
                    gridView.setEnabled(false);
                    // A new sensor adapter is built on every bind, so a reused row shows this
                    // room's readings.
                    CommonAdapter<SensorDataModel> sensorAdp = new CommonAdapter<SensorDataModel>(aty, sensorDataModelList, R.layout.item_sensor) {
                        @Override public void convert(ViewHolder holder, SensorDataModel sensorData) {
                            if (null == sensorData) return;
                            //传感器名称
                            holder.setText(R.id.id_sensor_name_txt, sensorData.getName() + "：");
                            //传感器数据
                            holder.setText(R.id.id_sensor_val_txt, sensorData.getVal());
                            //传感器单位
                            holder.setText(R.id.id_sensor_unit_txt, sensorData.getUnit());
                        }
                    };
                    gridView.setAdapter(sensorAdp);
                }
            }
        };
        mListV.setAdapter(mOrderAdp);
        mListV.setOnItemClickListener(this);
        setOnRefreshDataListener(this);
        loadData(false);
    }

    /**
     * With isLoadMore false, the rows are cleared first so the page starts empty, and the request
     * asks for the first page. With true, the rows are kept and the next page is asked for. Both
     * send the saved type id and search text, with the last two arguments empty.
     */
    public void loadData(boolean isLoadMore) {
        isSearchType = false;
        if (!isLoadMore) {
            mWeeklys.clear();
            mOrderAdp.notifyDataSetChanged();
        } else {
            // For load-more, the spinner is also stopped after 2000 ms, whatever the presenter
            // answers.
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    mSwipyRefreshLayout.setRefreshing(false);
                }
            }, 2000);
        }
        weeklyPresenter.getEquipmentRoomList(isLoadMore, mSaveEquipTypeId, mSaveSearch, "", "");
    }

    @Override public void refreshPage() {
        loadData(false);
    }

    /**
     * Opens the detail screen: the room's house id goes under "key_id" and its equipment house id
     * under "pos".
     */
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EquipmentListModel model = (EquipmentListModel) mOrderAdp.getItem(position);
        Intent intent = new Intent(aty, EquipmentListItemAty.class);
        intent.putExtra("key_id", model.getHouseId());
        intent.putExtra("pos", model.getEquipHouseId());
        showActivity(aty, intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_choose_equipment_type_txt: {
                isSearchType = true;
                // Types are requested only while the cache is empty; once filled, the drop-down
                // opens directly.
                if (mSaveEquipmentTypes.isEmpty()) {
                    weeklyPresenter.getEquipmentType("");
                } else {
                    showPopWindow();
                }
                break;
            }
            case R.id.id_search_equipment_img:
                // Runs a fresh first-page query using the text stored by the watcher and the
                // current type id.
                loadData(false);
                break;
        }
    }

    @Override public <T> void updateViewWithTag(T data, String tag) {
        if (null == data) return;
        // Rebuilds the type list with a leading "全部" entry whose empty id means no type filter.
        // Example: the server returns [A, B], and the list becomes [全部, A, B].
        if (TextUtils.equals(tag, "get_equipment_type")) {
            List<EquipmentTypeModel> types = (List<EquipmentTypeModel>) data;
            mSaveEquipmentTypes.clear();
            EquipmentTypeModel model = new EquipmentTypeModel();
            model.setEquipTypeId("");
            model.setEquipTypeName("全部");
            mSaveEquipmentTypes.add(model);
            mSaveEquipmentTypes.addAll(types);
            // With no rows loaded yet, the page is set to status 3, the same status used when a
            // load returns nothing.
            if (mWeeklys.isEmpty()) {
                dataStatus(3);
            }
            if (mSaveEquipmentTypes.isEmpty()) {
                SVProgressHUD.showInfoWithStatus(aty, "暂无设备房类别");
            } else {
                showPopWindow();
            }
        }
    }

    /**
     * Clears isSearchType, then shows the cached types in a full-size window dropped down below
     * the top bar view mView.
     */
    private void showPopWindow() {
        isSearchType = false;
        View view = LayoutInflater.from(aty).inflate(R.layout.layout_list, null);
        final CustomPopWindow window = new CustomPopWindow.PopupWindowBuilder(aty)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAsDropDown(mView);
        ListView listView = (ListView) view.findViewById(R.id.id_comment_list);
        CommonAdapter<EquipmentTypeModel> equipmentTypeAdp = new CommonAdapter<EquipmentTypeModel>(aty, mSaveEquipmentTypes, R.layout.item_text) {
            @Override public void convert(ViewHolder holder, EquipmentTypeModel itemModel) {
                holder.setText(R.id.id_name_txt, itemModel.getEquipTypeName());
            }
        };
        listView.setAdapter(equipmentTypeAdp);
        // Picking an entry sets the label and the stored type id, closes the window and reloads
        // from the first page; picking 全部 stores "".
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            EquipmentTypeModel model = mSaveEquipmentTypes.get(position);
            mTxtEquipmentType.setText(model.getEquipTypeName());
            mSaveEquipTypeId = model.getEquipTypeId();
            window.dissmiss();
            loadData(false);
        });
        // A tap on the id_view area closes the window and leaves the filter unchanged.
        view.findViewById(R.id.id_view).setOnClickListener(l -> window.dissmiss());
    }

    /**
     * Always stops the spinner first. A reload replaces the rows and a load-more appends to them.
     * If the combined list is then empty, a reload shows status 3 and a load-more shows a "没有更多数据"
     * toast.
     */
    @Override public <T> void updateViewWithLoadMore(T data, boolean isLoadMore, String tag) {
        mSwipyRefreshLayout.setRefreshing(false);
        if (null != data) {
            List<EquipmentListModel> models = (List<EquipmentListModel>) data;
            if (!isLoadMore) mWeeklys.clear();
            mWeeklys.addAll(models);
            mOrderAdp.notifyDataSetChanged();
            if (mWeeklys.isEmpty()) {
                if (!isLoadMore) {
                    dataStatus(3);
                } else {
                    ToastUtils.showShort("没有更多数据");
                }
            }
        } else {
            // A null result shows status 3 and leaves any current rows in place.
            dataStatus(3);
        }
    }

    @Override public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // TOP reloads from the first page; any other direction loads the next page.
        loadData(direction != SwipyRefreshLayoutDirection.TOP);
    }

    @Override public void onLoadingStatus(IViewController iViewController, boolean isShow, int status, int code, String content, boolean isAgain) {
        // Any status other than 1000 stops the spinner before the base class handles it.
        if (status != 1000) {
            mSwipyRefreshLayout.setRefreshing(false);
        }
        super.onLoadingStatus(iViewController, isShow, status, code, content, isAgain);
    }

    @Override public void attachView() {
        weeklyPresenter.attachView(this);
    }

    @Override public void toLoginAct(boolean sendLogin) {
        toLoginActBase(sendLogin);
    }
}
