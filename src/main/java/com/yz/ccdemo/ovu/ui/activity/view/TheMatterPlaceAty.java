/*
 * Lets the user pick where a reported matter is located, either by searching on an owner phone
 * number or house text (handed to TheMatterHouseAty) or by drilling down stage, building, unit,
 * floor and room through the list activities. Events of the five selection types arrive through
 * EventBus in onEventMainThread. Each one records its id, updates the labels and customer fields,
 * and fills the shared selectHome object. That object is sent on Rxbus when a room is confirmed.
 * EventBus registration in initData must be balanced by the unregister in onDestroy.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseWrapActivity;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.rxbus.SelectHome;
import com.yz.ccdemo.ovu.house.bean.BuildingEvent;
import com.yz.ccdemo.ovu.house.bean.FloorEvent;
import com.yz.ccdemo.ovu.house.bean.RoomEvent;
import com.yz.ccdemo.ovu.house.bean.StageEvent;
import com.yz.ccdemo.ovu.house.bean.UnitEvent;
import com.yz.ccdemo.ovu.house.stage.BuildingListActivity;
import com.yz.ccdemo.ovu.house.stage.FloorListActivity;
import com.yz.ccdemo.ovu.house.stage.RoomListActivity;
import com.yz.ccdemo.ovu.house.stage.StageListActivity;
import com.yz.ccdemo.ovu.house.stage.UnitListActivity;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TheMatterPlaceAty extends BaseWrapActivity implements View.OnClickListener {
    private TextView tvStage;//期
    private Button btnSearch;
    private TextView tv_name;//客户姓名
    private TextView tv_phone;//客户电话
    private TextView tv_address;//客户地址
    private TextView tvBuilding;//楼宇
    private TextView tvUnit;//单元
    private TextView tvFloor;//楼层
    private TextView tvRoom;//房号
    private EditText mEditPhone;
    private EditText mEditHouse;
    /**
     * Ids of the current choice at each level. An empty or null id means the level is not chosen
     * yet, and the click handlers use these ids to require the levels above before opening a lower
     * list.
     */
    private String mStageId;
    private String mBuildingId;
    private String mUnitId;
    private String mFloorId;
    private String mRoomId;
    public static final int RESULT_CODE_SELECT_PROJECT = 900;
    public static final int RESULT_CODE_STAGE = 1000;
    public static final int RESULT_CODE_HOUSE = 1001;
    public static final int RESULT_CODE_UNIT = 1002;
    public static final int RESULT_CODE_FLOOR = 1003;
    public static final int RESULT_CODE_ROOM = 1004;
    /**
     * This one instance accumulates the whole selection across events and is the object sent on
     * Rxbus. resetTxt clears parts of it piecewise, so stale lower-level values stay unless a
     * reset runs.
     */
    private SelectHome  selectHome=new SelectHome();
    @Override
    protected int getContentView() {
        return R.layout.aty_matter_place;
    }

    @Override
    protected void initTitle() {
        tvTitle.setText("报事空间选择");
    }

    @Override
    protected void initView() {
        mEditPhone = (EditText) findViewById(R.id.id_search_phone_txt);
        mEditHouse = (EditText) findViewById(R.id.id_search_house_txt);
        tvStage = (TextView) findViewById(R.id.tv_stage);
        tv_name= (TextView) findViewById(R.id.tv_name);
        tv_phone= (TextView) findViewById(R.id.tv_phone);
        tv_address= (TextView) findViewById(R.id.tv_address);
        tvBuilding = (TextView) findViewById(R.id.tv_building);
        tvUnit = (TextView) findViewById(R.id.tv_unit);
        tvFloor = (TextView) findViewById(R.id.tv_floor);
        tvRoom = (TextView) findViewById(R.id.tv_room);
        btnSearch=(Button)findViewById(R.id.btn_search);
    }

    @Override
    protected void initData() {
        // Without this registration onEventMainThread never receives the selection events, so the
        // drill-down labels and ids would never fill in.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.id_search_phone_btn).setOnClickListener(this);
        findViewById(R.id.id_search_house_btn).setOnClickListener(this);
        findViewById(R.id.id_rela_stage).setOnClickListener(this);
        findViewById(R.id.id_rela_building).setOnClickListener(this);
        findViewById(R.id.id_rela_unit).setOnClickListener(this);
        findViewById(R.id.id_rela_floor).setOnClickListener(this);
        findViewById(R.id.id_rela_room).setOnClickListener(this);
        btnSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //手机号搜索
            case R.id.id_search_phone_btn:
                // Both search buttons need a project in Session. That check comes before the input
                // is read, so an empty project shows only the project toast.
                if (StringUtils.isEmpty(Session.getProjectId())) {
                    ToastUtils.showShort("请选择项目");
                    return;
                }
                String mPhone = mEditPhone.getText().toString().trim();
                if (StringUtils.isEmpty(mPhone)) {
                    SVProgressHUD.showInfoWithStatus(mContext, "请输入业主手机号");
                    return;
                }
                // The trimmed phone is passed under the key "mPhone", and the search itself
                // happens in TheMatterHouseAty. The house search below uses the key "searchName"
                // instead.
                Intent phoneIntent = new Intent(mContext, TheMatterHouseAty.class);
                phoneIntent.putExtra("mPhone", mPhone);
                startActivity(phoneIntent);
                break;
            //房屋名称、简称或房号搜索
            case R.id.id_search_house_btn:
                if (StringUtils.isEmpty(Session.getProjectId())) {
                    ToastUtils.showShort("请选择项目");
                    return;
                }
                String searchName = mEditHouse.getText().toString().trim();
                if (StringUtils.isEmpty(searchName)) {
                    SVProgressHUD.showInfoWithStatus(mContext, "请输入房屋名称、简称或房号");
                    return;
                }
                Intent houseIntent = new Intent(mContext, TheMatterHouseAty.class);
                houseIntent.putExtra("searchName", searchName);
                startActivity(houseIntent);
                break;
            case R.id.btn_search://确认所选房号
                // Confirming needs a room id. It then sends whatever selectHome has accumulated so
                // far and closes the screen.
                if (StringUtils.isEmpty(mRoomId)) {
                    SVProgressHUD.showInfoWithStatus(mContext, "请选择房号");
                    return;
                }
                Rxbus.getDefault().send(selectHome);
                finish();
                break;
            case R.id.id_rela_stage://期
                if (!StringUtils.isEmpty(Session.getProjectId())){
                    Intent intentStage=new Intent(mContext,StageListActivity.class);//期
                    startActivity(intentStage);
                }  else {
                    ToastUtils.showShort("请先选项目");
                }
                break;
            case R.id.id_rela_building://楼栋

                // Opening the building list needs a stage id. The stage label is also passed so
                // the list can show it.
                if (TextUtils.isEmpty(mStageId)){
                    ToastUtils.showShort("请先选择区/期");
                    return;
                }
                Intent intentBuilding=new Intent(mContext,BuildingListActivity.class);//楼栋
                intentBuilding.putExtra("stageId",mStageId);
               intentBuilding.putExtra("stageName",tvStage.getText().toString().trim());
                startActivity(intentBuilding);
                break;
            case R.id.id_rela_unit://单元
                if (TextUtils.isEmpty(mBuildingId)){
                    ToastUtils.showShort("请先选择楼栋");
                    return;
                }

                Intent intentUnit=new Intent(mContext,UnitListActivity.class);//单元
                intentUnit.putExtra("buildingId",mBuildingId);
                // The passed name joins the visible labels with "-". For example, stage "1" and
                // building "3" give "1-3", and the floor and room cases append further labels the
                // same way.
                intentUnit.putExtra("buildingName",tvStage.getText().toString().trim()+"-"+tvBuilding.getText().toString().trim());
                startActivity(intentUnit);
                break;
            case R.id.id_rela_floor://楼层

                // Only the building and unit ids are checked here. The stage id is not rechecked,
                // and the room case likewise checks building, unit and floor.
                if (TextUtils.isEmpty(mBuildingId) || TextUtils.isEmpty(mUnitId)){
                    ToastUtils.showShort("请先选择楼栋和单元");
                    return;
                }
               Intent intentFloor=new Intent(mContext,FloorListActivity.class);
               intentFloor.putExtra("buildingId",mBuildingId);
                intentFloor.putExtra("unitId",mUnitId);
                intentFloor.putExtra("unitName",tvStage.getText().toString().trim()+"-"+tvBuilding.getText().toString().trim()+"-"+tvUnit.getText().toString().trim());
                startActivity(intentFloor);
                break;
            case R.id.id_rela_room://房号

                if (TextUtils.isEmpty(mBuildingId) ||TextUtils.isEmpty( mUnitId) || TextUtils.isEmpty( mFloorId)){
                    ToastUtils.showShort("请先选择楼栋,单元,楼层");
                    return;
                }
                Intent intentRoom=new Intent(mContext,RoomListActivity.class);
                intentRoom.putExtra("buildingId",mBuildingId);
                intentRoom.putExtra("unitId",mUnitId);
                intentRoom.putExtra("floorId",mFloorId);
                intentRoom.putExtra("floorName",tvStage.getText().toString().trim()+"-"+tvBuilding.getText().toString().trim()+"-"+tvUnit.getText().toString().trim()+"-"+tvFloor.getText().toString().trim());
                startActivity(intentRoom);
                break;
        }
    }

    //根据层级清除下级选择，mFlag=1:期,2:楼,3:单元，4:层
    private void resetTxt(int mFlag) {
        // The reset cascades through the <= comparisons, clearing the given level's children and
        // everything below. For example, resetTxt(2) clears unit, floor and room but keeps the
        // building, while resetTxt(1) also clears the building. The building block clears
        // selectHome's floorId because that slot holds the building id.
        if (mFlag <= 1) {
            mBuildingId = "";
            tvBuilding.setText("");
            selectHome.setFloorId("");
            selectHome.setBuildName("");
        }
        if (mFlag <= 2) {
            mUnitId = "";
            tvUnit.setText("");
            selectHome.setUnitNo("");
        }
        if (mFlag <= 3) {
            mFloorId = "";
            tvFloor.setText("");
            selectHome.setGroundNo("");
        }
        if (mFlag <= 4) {
            mRoomId = "";
            tvRoom.setText("");
            selectHome.setHouseId("");
            selectHome.setHouseCode("");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops the bus from delivering further events to this finished
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Subscribe
    public void onEventMainThread(Object obj) {
        // Events are matched by exact class name, so a subclass of an event type would not match.
        // The five blocks are separate ifs rather than else-ifs, and each is checked in turn.
        if (StageEvent.class.getName().equals(obj.getClass().getName())) {
            //楼期
            StageEvent stageEvent = (StageEvent) obj;
            // Lower levels are cleared only when the event's data equals this literal. An event
            // carrying other data updates the stage but keeps any building, unit, floor and room
            // already chosen.
            if (TextUtils.equals("期", stageEvent.data)) {
                resetTxt(1);
            }
            mStageId = stageEvent.getId();
            tvStage.setText(stageEvent.getName());
            // Every event type overwrites the customer name, phone and address, so the most
            // recently received event decides what is shown and sent.
            tv_name.setText(stageEvent.getCustomName());
            tv_phone.setText(stageEvent.getCustomPhone());
            tv_address.setText(stageEvent.getCustomAddress());
            selectHome.setStageId(mStageId);
            selectHome.setStageName(stageEvent.getName());
            selectHome.setName(stageEvent.getCustomName());
            selectHome.setPhone(stageEvent.getCustomPhone());
            selectHome.setAddress(stageEvent.getCustomAddress());

        }
        if (BuildingEvent.class.getName().equals(obj.getClass().getName())) {
            //楼栋
            BuildingEvent buildingEvent = (BuildingEvent) obj;
            if (TextUtils.equals("栋", buildingEvent.data)) {
                resetTxt(2);
            }
            mBuildingId = buildingEvent.getId();
            tvBuilding.setText(buildingEvent.getName());
            tv_name.setText(buildingEvent.getCustomName());
            tv_phone.setText(buildingEvent.getCustomPhone());
            tv_address.setText(buildingEvent.getCustomAddress());
            // The building id is stored in selectHome's floorId slot, which is the same slot
            // resetTxt(1) clears.
            selectHome.setFloorId(mBuildingId);
            selectHome.setBuildName(buildingEvent.getName());
            selectHome.setName(buildingEvent.getCustomName());
            selectHome.setPhone(buildingEvent.getCustomPhone());
            selectHome.setAddress(buildingEvent.getCustomAddress());
        }
        if (UnitEvent.class.getName().equals(obj.getClass().getName())) {
            //单元
            UnitEvent unitEvent = (UnitEvent) obj;
            if (TextUtils.equals("单元", unitEvent.data)) {
                resetTxt(3);
            }
            mUnitId = unitEvent.getId();
            tvUnit.setText(unitEvent.getName());
            tv_name.setText(unitEvent.getCustomName());
            tv_phone.setText(unitEvent.getCustomPhone());
            tv_address.setText(unitEvent.getCustomAddress());
            // The unit id goes into unitNo. The floor block likewise puts the floor id into
            // groundNo.
            selectHome.setUnitNo(mUnitId);
            selectHome.setName(unitEvent.getCustomName());
            selectHome.setPhone(unitEvent.getCustomPhone());
            selectHome.setAddress(unitEvent.getCustomAddress());
        }
        if (FloorEvent.class.getName().equals(obj.getClass().getName())) {
            //楼层
            FloorEvent floorEvent = (FloorEvent) obj;
            if (TextUtils.equals("楼", floorEvent.data)) {
                resetTxt(4);
            }
            mFloorId = floorEvent.getId();
            tvFloor.setText(floorEvent.getName());
            tv_name.setText(floorEvent.getCustomName());
            tv_phone.setText(floorEvent.getCustomPhone());
            tv_address.setText(floorEvent.getCustomAddress());
            selectHome.setGroundNo(mFloorId);
            selectHome.setName(floorEvent.getCustomName());
            selectHome.setPhone(floorEvent.getCustomPhone());
            selectHome.setAddress(floorEvent.getCustomAddress());
        }
        if (RoomEvent.class.getName().equals(obj.getClass().getName())) {
            //房号
            RoomEvent roomBean = (RoomEvent) obj;
            if (TextUtils.equals("房间", roomBean.data)) {
                // The value 5 is above every threshold in resetTxt, so this call clears nothing.
                resetTxt(5);
            }
            mRoomId = roomBean.getId();
            tvRoom.setText(roomBean.getName());
            tv_name.setText(roomBean.getCustomName());
            tv_phone.setText(roomBean.getCustomPhone());
            tv_address.setText(roomBean.getCustomAddress());
            selectHome.setLatitude_(roomBean.getLatitude_());
            Log.e("roomBean:devuser ", roomBean.getLatitude_() + "");
            selectHome.setLongitude_(roomBean.getLongitude_());
            selectHome.setHouseId(mRoomId);
            selectHome.setHouseCode(roomBean.getName());
            selectHome.setName(roomBean.getCustomName());
            selectHome.setPhone(roomBean.getCustomPhone());
            selectHome.setAddress(roomBean.getCustomAddress());
            // A room picked outside a search completes the selection at once: selectHome is sent
            // and the screen closes. A room that came from a search waits for the confirm button
            // instead.
            if(roomBean.getIsSearch()==false){
                Rxbus.getDefault().send(selectHome);
                finish();
            }
        }
    }
}
