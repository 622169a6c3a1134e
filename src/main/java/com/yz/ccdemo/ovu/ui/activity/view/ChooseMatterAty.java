/*
 * Picks a house for a report. The user chooses a stage (flag 1) and then a building (flag 2) from
 * wheel dialogs, types a house number and searches (flag 3), then taps a result row. Every
 * presenter answer arrives in updateViewWithTag under one tag, so flag, set just before each
 * request, decides whether the list fills the stage dialog, the building dialog or the result
 * list. Stage and building ids filter the search, while the chosen names and the picked house's
 * ids accumulate in selectHome, which the confirm button posts on the default Rxbus before closing
 * the screen.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.order.DecManagerModel;
import com.yz.ccdemo.ovu.framework.model.rxbus.SelectHome;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.dialog.AddressPickerDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择报事房间
 */
public class ChooseMatterAty extends BaseCommAty implements LogContract.View {

    TextView mTxtChooseState;
    TextView mTxtChooseFloor;
    TextView mTxtNoData;
    EditText mEditHouse;
    /**
     * After a search, updateViewWithTag shows one of mTxtNoData and mListV and hides the other.
     */
    ListView mListV;

    /**
     * Full lists from the last stage and building requests, kept together with entries whose name
     * is empty. The dialog shows only named entries, and pickedModel maps a dialog index back into
     * these lists.
     */
    private List<DecManagerModel> mStates = new ArrayList<>();
    private List<DecManagerModel> mFloors = new ArrayList<>();
    private List<DecManagerModel> mHouse = new ArrayList<>();

    /**
     * Set from the confirmed dialog item. Choosing a new stage resets mSaveFloorId to empty, so an
     * old building no longer filters the search.
     */
    private String mSaveStateId;
    private String mSaveFloorId;
    /**
     * Mirrors the edit text on every change; s + "" turns the CharSequence into a String.
     */
    private String house;
    private String parkId;
    /**
     * 1 for the stage request, 2 for the building request, 3 for the house search; loadData also
     * sets it to 3 after a dialog confirm whenever a house number is typed.
     */
    private int flag;
    /**
     * Reused for the whole screen: the dialogs set the stage and building names, a row tap sets
     * the ids and codes, and each search button press calls clearData first.
     */
    private SelectHome selectHome = new SelectHome();

    @Inject
    LogContract.Presenter logPresenter;
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public boolean hasDataInPage() {
        // Reports data as present whatever the lists hold.
        return true;
    }

    @Override
    public View loadView(LayoutInflater inflater, View savedView) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_choose_matter, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        setTitleText("选择报事房屋");
        parkId = getIntent().getStringExtra("PARK_ID");
        setTitleRight("确定", view -> {
            // Confirm needs a house id, which only a row or checkbox tap sets.
            if (StringUtils.isEmpty(selectHome.getHouseId())) {
                SVProgressHUD.showInfoWithStatus(aty, "请选择房间号");
                return;
            }
            // The selection leaves as an Rxbus event, not through setResult.
            Rxbus.getDefault().send(selectHome);
            finish();
            overridePendingTransitionOut();
        });
        mEditHouse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                house = s + "";
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        mHouseAdp = new CommonAdapter<DecManagerModel>(aty, mHouse, R.layout.item_selectmatter) {
            @Override
            public void convert(ViewHolder helper, DecManagerModel item) {
                // Builds the address by plain concatenation, so a null part prints as "null"; for
                // example, stage A, floor B, unit 2, level 5 and code 501 give "AB2单元5楼层501室".
                helper.setText(R.id.tv_address, item.getStageName() + item.getFloorName() +
                        item.getUnitNu() + "单元" + item.getGroundNo() + "楼层" + item.getHouseCode()+ "室");
                // Tick state comes from checkMap by row position, so reused rows show the current
                // pick.
                if (checkMap.get(helper.getPosition(), false)){
                    ((CheckBox)helper.getView(R.id.checkbox)).setChecked(true);
                }else{
                    ((CheckBox)helper.getView(R.id.checkbox)).setChecked(false);
                }
                helper.getView(R.id.checkbox).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stage and floor ids come from getStageId1 and getBuildId here, not from
                        // getStageId and getFloorId as in the dialogs.
                        selectHome.setStageId(item.getStageId1());
                        selectHome.setFloorId(item.getBuildId());
                        selectHome.setHouseId(item.getId());
                        selectHome.setUnitNo(item.getUnitNu());
                        selectHome.setGroundNo(item.getGroundNo());
                        selectHome.setHouseCode(item.getHouseCode());
                    }
                });
            }
        };
        mListV.setAdapter(mHouseAdp);
        mListV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DecManagerModel model = (DecManagerModel) mHouseAdp.getItem(position);
                selectHome.setStageId(model.getStageId1());
                selectHome.setFloorId(model.getBuildId());
                selectHome.setHouseId(model.getId());
                selectHome.setUnitNo(model.getUnitNu());
                selectHome.setGroundNo(model.getGroundNo());
                selectHome.setHouseCode(model.getHouseCode());
                // A row tap copies the same fields as the checkbox, then marks this position
                // through setCheckAtPosFalse.
                mHouseAdp.setCheckAtPosFalse(position,true);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_choose_state_txt:
                // Loading stages needs a project in Session, just as the building button needs a
                // confirmed stage.
                if (StringUtils.isEmpty(Session.getProjectId())) {
                    SVProgressHUD.showInfoWithStatus(aty, "您还没有选择项目");
                    return;
                }
                mTxtChooseState.setSelected(true);
                mTxtChooseFloor.setSelected(false);
                // flag is set before the request so that the response, which carries the same tag
                // as the others, opens the stage dialog.
                flag = 1;
                logPresenter.getDecManagerQi("正在加载...");
                break;
            case R.id.id_choose_floor_txt:
                if (StringUtils.isEmpty(mSaveStateId)) {
                    SVProgressHUD.showInfoWithStatus(aty, "请选择分期");
                    return;
                }
                mTxtChooseState.setSelected(false);
                mTxtChooseFloor.setSelected(true);
                flag = 2;
                logPresenter.getDecManagerFloor(mSaveStateId, "正在加载...");
                break;
            case R.id.id_search_btn:
                if (StringUtils.isEmpty(house)) {
                    SVProgressHUD.showInfoWithStatus(aty, "请输入房间号");
                    return;
                }
                flag = 3;
                // A new search starts from a cleared selectHome, before loadData issues the
                // request.
                selectHome.clearData();
                loadData();
                break;
        }
    }
    private void loadData() {
        // Searches only when a house number is typed; mSaveFloorId may still be null if no
        // building has been picked yet.
        if (!StringUtils.isEmpty(house)) {
            flag = 3;
            logPresenter.searchHouse(parkId, mSaveStateId, mSaveFloorId, house, "");
        }
    }
    @Override
    public <T> void updateViewWithTag(T response_data, String tag) {
        if (response_data != null && TextUtils.equals(tag, "get_managerments")) {
            List<DecManagerModel> data = (List<DecManagerModel>) response_data;
            if (flag == 1) {
                // new Handler() binds to the looper of the calling thread, so this callback must
                // run on a thread that has one; the dialog then opens on a later turn of that
                // loop.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mStates.clear();
                        mStates.addAll(data);
                        if (!mStates.isEmpty()) {
                            // Only non-empty names reach the dialog, so stages named A, empty and
                            // C show as A and C.
                            List<String> mStateData = new ArrayList<>();
                            for (DecManagerModel m : mStates) {
                                if (!StringUtils.isEmpty(m.getStageName())) {
                                    mStateData.add(m.getStageName());
                                }
                            }
                            if (!mStateData.isEmpty()) {
                                initDialog("请选择分期", mStateData);
                            } else {
                                ToastUtils.showShort("暂无分期信息");
                            }

                        } else {
                            ToastUtils.showShort("暂无分期信息");
                        }
                    }
                });
            } else if (flag== 2){
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mFloors.clear();
                        mFloors.addAll(data);
                        if (!mFloors.isEmpty()) {
                            List<String> mStateData = new ArrayList<>();
                            for (DecManagerModel m : mFloors) {
                                if (!StringUtils.isEmpty(m.getFloorName())) {
                                    mStateData.add(m.getFloorName());
                                }
                            }
                            if (!mStateData.isEmpty()) {
                                initDialog("请选择楼栋", mStateData);
                            } else {
                                ToastUtils.showShort("暂无楼栋信息");
                            }

                        } else {
                            ToastUtils.showShort("暂无楼栋信息");
                        }
                    }
                });
            } else if (flag == 3){
                // Search results update the list directly, without posting through a Handler.
                mHouse.clear();
                mHouse.addAll(data);
                if (mHouse.isEmpty()){
                    mTxtNoData.setVisibility(View.VISIBLE);
                    mListV.setVisibility(View.GONE);
                    mTxtNoData.setText("暂无数据");
                }else{
                    mListV.setVisibility(View.VISIBLE);
                    mTxtNoData.setVisibility(View.GONE);
                }
                mHouseAdp.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void onLoadingStatus(IViewController iView, boolean isRefresh, int status, int total, String content) {
        super.onLoadingStatus(iView, isRefresh, status, total, content);
        // Only search loads change the no-data text; stage and building loads leave it alone. Each
        // listed status code sets its own message, and any other code shows the list instead.
        if (flag == 3){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (status == 1000) {
                        mTxtNoData.setText("正在搜索数据");
                    } else if (status == 1001) {
                        mTxtNoData.setText("请检查网络");
                    } else if (status == 1002) {
                        mTxtNoData.setText("数据搜索失败");
                    } else if (status == 1004) {
                        mTxtNoData.setText("暂无数据");
                    } else {
                        mTxtNoData.setVisibility(View.GONE);
                        mListV.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

    }
    /**
     * Index within the filtered name list the dialog shows. It resets to 0 on each open to match
     * setCurrentPosition(0), so confirming without scrolling picks the first named entry.
     */
    private int pos;
    private void initDialog(String title, List<String> data) {
        pos = 0;
        final AddressPickerDialogBuilder mCustomDateDialog =
                AddressPickerDialogBuilder.getInstance(aty);
        mCustomDateDialog
                .isCancelable(true)
                .setLeftTxt("取消")
                .setTitleTxt(title)
                .setRightTxt("确定")
                .setCancel(v -> {
                    // Cancel only clears the highlight; ids and labels stay as they were.
                    mTxtChooseState.setSelected(false);
                    mTxtChooseFloor.setSelected(false);
                    mCustomDateDialog.dismiss();
                })
                .setLoopViewDatas(data)
                .setOnItemSelectedListener((position) -> {
                    pos = position;
                })
                .setOk(v -> {
                    mTxtChooseState.setSelected(false);
                    mTxtChooseFloor.setSelected(false);
                    if (flag == 1) {
                        DecManagerModel model = pickedModel(mStates, true);
                        mSaveStateId = model.getStageId();
                        selectHome.setStageName(model.getStageName());
                        mTxtChooseState.setText(model.getStageName());
                        // A new stage invalidates the building, so the building id and label are
                        // reset.
                        mSaveFloorId = "";
                        mTxtChooseFloor.setText("请选择楼栋");
                    } else if (flag == 2) {
                        DecManagerModel model = pickedModel(mFloors, false);
                        mSaveFloorId = model.getFloorId();
                        mTxtChooseFloor.setText(model.getFloorName());
                        selectHome.setBuildName(model.getFloorName());
                    }
                    // Re-runs the search with the new filters, but only if a house number is
                    // already typed.
                    loadData();
                    mCustomDateDialog.dismiss();
                });
        mCustomDateDialog.setCurrentPosition(0);
        mCustomDateDialog.show();
    }
    /**
     * Maps a dialog index to its model. The counter advances only for named entries, because &&
     * skips i++ when the name is empty. For names A, empty and C with pos 1, A takes i 0, the
     * empty entry is skipped, and C matches at 1. With no match the method falls back to
     * list.get(pos).
     */
    private DecManagerModel pickedModel(List<DecManagerModel> list, boolean stage) {
        int i = 0;
        for (DecManagerModel m : list) {
            if (!StringUtils.isEmpty(stage ? m.getStageName() : m.getFloorName()) && i++ == pos) {
                return m;
            }
        }
        return list.get(pos);
    }
    public void setDoorTypeData(String text) {

    }
    /**
     * Adapter over mHouse, built in initData; search results refill mHouse and then notify this
     * adapter.
     */
    CommonAdapter<DecManagerModel> mHouseAdp;
    @Override
    public void attachView() {
        // logPresenter comes from setupActivityComponent and must already be injected when this
        // runs.
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean show) {
        toLoginActBase(show);
    }
}
