/*
 * Lists the nearby Bluetooth door locks the user may open, and opens them. A pull-to-refresh or
 * the host StopDoorAty's lock helper scans for devices and reports back through EventBus. The
 * scanned locks go to the presenter as JSON, and its authorised-door result fills mSaveLock, the
 * list behind the adapter. Tapping an unopened door sends a second JSON request; the presenter's
 * answer makes the lock helper open the door, and the return-code event that follows marks that
 * row as opened. The host must be set through setmStopDoorAty before scan events arrive, because
 * the event handler reaches its lock helper without a null check.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.blue.BlueDoorModel;
import com.yz.ccdemo.ovu.framework.model.blue.Lock;
import com.yz.ccdemo.ovu.ui.activity.contract.DoorContract;
import com.yz.ccdemo.ovu.ui.activity.module.DoorModule;
import com.yz.ccdemo.ovu.ui.activity.view.StopDoorAty;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlueOpenDoorFrg extends BaseCommFrg implements SwipyRefreshLayout.OnRefreshListener, BaseCommFrg.IRefreshPageListener, DoorContract.View {

    SwipyRefreshLayout mSwipyRefreshLayout;
    ListView mListV;
    @Inject
    DoorContract.Presenter mDoorPresenter;
    /**
     * Backing list of mBlueAdp; every change to it is followed by notifyDataSetChanged so the
     * ListView matches.
     */
    private List<BlueDoorModel> mSaveLock = new ArrayList<>();
    private CommonAdapter<BlueDoorModel> mBlueAdp;
    /**
     * Row and door of the last tapped open button, kept until the presenter and the lock helper
     * answer; a later tap overwrites both.
     */
    private int mSaveIndex;
    private BlueDoorModel mSaveDoor;
    private StopDoorAty mStopDoorAty;

    public void setmStopDoorAty(StopDoorAty mStopDoorAty) {
        this.mStopDoorAty = mStopDoorAty;
    }
    public static BlueOpenDoorFrg newsIntence(){
        return new BlueOpenDoorFrg();
    }

    @Override
    public void setupActivityComponent() {
        // Builds a Dagger subcomponent around a DoorModule for this view and injects
        // mDoorPresenter.
        App.getAppComponent().plus(new DoorModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View contentView) {
        return super.loadView(inflater,inflater.inflate(R.layout.frg_blue_open_door,null,false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return !mSaveLock.isEmpty();
    }

    @Override
    public void initView() {
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
        mSwipyRefreshLayout.setOnRefreshListener(this);
        dataStatus(0,"正在搜索附近门禁设备");
        // Registered here and unregistered in onDestroy, so eventUpdate receives events for the
        // fragment's lifetime.
        EventBus.getDefault().register(this);

        mBlueAdp = new CommonAdapter<BlueDoorModel>(frg,mSaveLock,R.layout.item_blue_door) {
            @Override
            public void convert(ViewHolder holder, BlueDoorModel blueDoorModel) {
                if (null==blueDoorModel)return;
                holder.setText(R.id.id_blue_name_txt,blueDoorModel.getName());
                TextView view = (TextView) holder.getViewById(R.id.id_blue_btn_txt);
                // An opened door shows a plain label and its click listener is removed; any other
                // door gets a green button that starts opening.
                if(blueDoorModel.isOpen()){
                    view.setText("已开门");
                    view.setBackgroundResource(R.color.white);
                    view.setTextColor(getResources().getColor(R.color.color_25a24e));
                    view.setOnClickListener(null);
                }else {
                    view.setText("开门");
                    view.setBackgroundResource(R.drawable.shape_bg_green);
                    view.setTextColor(getResources().getColor(R.color.white));
                    view.setOnClickListener(v -> {
                        mSaveDoor = blueDoorModel;
                        // The adapter position is saved so the later return-code event can mark
                        // the same entry in mSaveLock as open.
                        mSaveIndex = holder.getPosition();
                        String json = returnJson1(blueDoorModel);
                        mDoorPresenter.openDoor(json);
                    });
                }
            }
        };
        mListV.setAdapter(mBlueAdp);
        setOnRefreshDataListener(this);
    }

    @Override
    public void initData() {
        if(null!=mStopDoorAty){
            // Asks the host's lock helper to show its lock list dialog; without a host activity
            // nothing happens.
            frg.runOnUiThread(() -> mStopDoorAty.getLockHelper().showLockListDialog());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent event){
        // Every event stops the refresh spinner first, whatever it carries.
        if(null!=mSwipyRefreshLayout){
            mSwipyRefreshLayout.setRefreshing(false);
        }
        String data = event.data;
        if(TextUtils.equals(data,"blue_device_find")){
            String desc = event.desc;
            if(TextUtils.equals(desc,"blue_device_list")){
                // An empty scan clears the list and shows the no-devices status. Otherwise the
                // scanned locks are sent to the presenter, whose answer comes back in
                // updateViewWithTag; the loading status shows only while nothing is listed yet.
                if(mStopDoorAty.getLockHelper().scanDeviceList.isEmpty()){
                    mSaveLock.clear();
                    mBlueAdp.notifyDataSetChanged();
                    dataStatus(3,"没有扫描到任何门禁设备");
                }else {
                    if(!hasDataInPage()){
                        dataStatus(0,"正在获取有权限的门禁列表");
                    }
                    String json = returnJson(mStopDoorAty.getLockHelper().scanDeviceList);
                    mDoorPresenter.blueOpenDoor(json);
                }
            }else {
                // Any other desc under blue_device_find is shown as the status text itself.
                dataStatus(2,desc);
            }
        }else if(TextUtils.equals(data,"blue_return_code")){//开蓝牙门
            frg.runOnUiThread(() -> {
                ToastUtils.showShort(event.desc);
                // Flag 0 marks the tapped row as opened; the toast shows desc either way.
                if(0==event.flag){
                    mSaveLock.get(mSaveIndex).setOpen(true);
                    mBlueAdp.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Builds
     * {"deviceOsType":"02","data":{"appType":"2","parkId":…,"deviceList":[{"name":…,"deviceBlueMac":…}]}}
     * with one deviceList entry per scanned lock.
     */
    public String returnJson(List<Lock> locks){
        try {
            JSONObject all = new JSONObject();
            all.put("deviceOsType","02");
            JSONObject json = new JSONObject();
            json.put("appType","2");
            json.put("parkId",Session.getProjectId());
            JSONArray jsonArray = new JSONArray();
            for(int i=0;i<locks.size();i++){
                Lock mLock = locks.get(i);
                JSONObject js = new JSONObject();
                js.put("name",mLock.name);
                js.put("deviceBlueMac",mLock.ble_mac);
                jsonArray.put(js);
            }
            json.put("deviceList",jsonArray);
            all.put("data",json);
            // Removes every backslash, including those JSONObject puts before slashes, and every
            // space, even inside values, so a name "Gate A" is sent as "GateA". A JSONException
            // yields an empty string.
            return all.toString().replaceAll("\\\\","").trim().replaceAll(" ","");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same envelope as returnJson, but data carries a single deviceBlueMac instead of a
     * deviceList.
     */
    public String returnJson1(BlueDoorModel lock){
        try {
            JSONObject all = new JSONObject();
            all.put("deviceOsType","02");
            JSONObject json = new JSONObject();
            json.put("appType","2");
            json.put("parkId",Session.getProjectId());
            json.put("deviceBlueMac",lock.getDeviceBlueMac());
            all.put("data",json);
            return all.toString().replaceAll("\\\\","").trim().replaceAll(" ","");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }
    @Override
    public <T> void updateViewWithTag(T t, String tag) {
        if(null==t)return;
        if(TextUtils.equals(tag,"blue_open_auth_door")) {
            // The list is cleared before the empty check, so an empty answer also removes stale
            // rows.
            mSaveLock.clear();
            mBlueAdp.notifyDataSetChanged();
            List<BlueDoorModel> lists = (List<BlueDoorModel>) t;
            if (lists.isEmpty()) {
                dataStatus(3, "您还没有授权此类设备!");
            } else {
                dataStatus(4);
                mSaveLock.addAll(lists);
                mBlueAdp.notifyDataSetChanged();
            }
        }else if(TextUtils.equals(tag,"blue_open_door")){
            // Builds a Lock from the saved door's MAC and key; mSaveDoor must have been set by a
            // tap before this tag arrives.
            Lock lock = new Lock();
            lock.ble_mac = mSaveDoor.getDeviceBlueMac();
            lock.device_key = mSaveDoor.getDeviceKey();
            mStopDoorAty.getLockHelper().openBlueDoor(lock);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Pull-to-refresh starts a new device scan; its results arrive later as blue_device_find
        // events.
        if(null!=mStopDoorAty.getLockHelper()){
            mStopDoorAty.getLockHelper().getBLEDeviceList();
        }
    }

    @Override
    public void attachView() {
        mDoorPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isRefreshToken) {
        toLoginActBase(isRefreshToken);
    }

    @Override
    public void refreshPage() {
        // Refreshing the page reruns initData, which reopens the lock list dialog.
        initData();
    }
}
