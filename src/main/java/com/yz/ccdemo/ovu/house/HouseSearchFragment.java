/*
 * Shows a house-search form where the user picks a project, then narrows down through stage,
 * building, unit, floor and room before searching. Each pick opens a list screen. A project choice
 * comes back through onActivityResult by way of Session. Every lower-level choice comes back as an
 * event in onEventMainThread, which stores the id, shows the name and calls resetTxt to clear
 * every level below it. Each row opens only once the levels it depends on are set. Search needs
 * only a project and forwards the typed name plus whichever ids are currently held to
 * HouseListActivity.
 */
package com.yz.ccdemo.ovu.house;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseWrapFragment;
import com.yz.ccdemo.ovu.base.session.Session;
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
import com.yz.ccdemo.ovu.ui.activity.view.ChooseDepAty;
import com.yz.ccdemo.ovu.utils.ToastUtils;

/**
 * 房屋查询
 */
public class HouseSearchFragment extends BaseWrapFragment implements View.OnClickListener {
    /**
     * Used as the request code for the project chooser; onActivityResult switches on this same
     * value.
     */
    public static final int RESULT_CODE_SELECT_PROJECT = 900;
    private TextView tvSelectProject, tvStage, tvBuilding, tvUnit, tvFloor, tvRoom;
    private Button btnSearch;
    private EditText etSearch;

    public static final int RESULT_CODE_STAGE = 1000;
    public static final int RESULT_CODE_HOUSE = 1001;
    public static final int RESULT_CODE_UNIT = 1002;
    public static final int RESULT_CODE_FLOOR = 1003;
    public static final int RESULT_CODE_ROOM = 1004;

    //期ID, 栋ID, 单元ID,楼层ID,房间ID
    private String mStageId, mBuildingId, mUnitId, mFloorId, mRoomId, mSearchName;

    @Override
    protected int getContentView() {
        return R.layout.fragment_house_search;
    }

    @Override
    protected void initData() {

    }

    /**
     * Only the six selector rows are wired here; the search button gets its click listener in
     * initListener, so both must run before every click reaches onClick.
     */
    @Override
    protected void initView(View view) {
        view.findViewById(R.id.id_rela_project).setOnClickListener(this);
        view.findViewById(R.id.id_rela_stage).setOnClickListener(this);
        view.findViewById(R.id.id_rela_building).setOnClickListener(this);
        view.findViewById(R.id.id_rela_unit).setOnClickListener(this);
        view.findViewById(R.id.id_rela_floor).setOnClickListener(this);
        view.findViewById(R.id.id_rela_room).setOnClickListener(this);
        tvSelectProject = (TextView) view.findViewById(R.id.tv_select_project);
        tvStage = (TextView) view.findViewById(R.id.tv_stage);
        tvBuilding = (TextView) view.findViewById(R.id.tv_building);
        tvUnit = (TextView) view.findViewById(R.id.tv_unit);
        tvFloor = (TextView) view.findViewById(R.id.tv_floor);
        tvRoom = (TextView) view.findViewById(R.id.tv_room);
        btnSearch = (Button) view.findViewById(R.id.btn_search);
        etSearch = (EditText) view.findViewById(R.id.et_search);
        // Keeps mSearchName in step with the text box, so the search click reads the field instead
        // of the EditText.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Concatenating with "" turns the CharSequence into a String; clearing the box
                // leaves "" here, while never typing leaves mSearchName null.
                mSearchName = "" + s;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Pre-fills the project label when Session already holds a project from an earlier choice.
        if (!StringUtils.isEmpty(Session.getProjectName())) {
            tvSelectProject.setText(Session.getProjectName());
        }
    }

    @Override
    protected void initListener() {
        btnSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_rela_project:
                // Started for result so onActivityResult can refresh the project label and clear
                // the lower levels after the chooser closes.
                Intent intent = new Intent(getActivity(), ChooseDepAty.class);
                intent.putExtra("key_title", "房屋查询");
                startActivityForResult(intent, RESULT_CODE_SELECT_PROJECT);
                break;
            case R.id.id_rela_stage:
                // The stage screen is opened with no extras, so the only gate is a project id
                // already in Session.
                if (StringUtils.isEmpty(Session.getProjectId())) {
                    ToastUtils.showShort("请先选项目");
                    return;
                }
                // Started without a result; the chosen stage comes back as a StageEvent handled in
                // onEventMainThread.
                intent = new Intent(getActivity(), StageListActivity.class);
                startActivity(intent);
                break;
            case R.id.id_rela_building:
                if (TextUtils.isEmpty(mStageId)) {
                    ToastUtils.showShort("请先选择区/期");
                    return;
                }
                intent = new Intent(getContext(), BuildingListActivity.class);
                intent.putExtra("stageId", mStageId);
                intent.putExtra("stageName", tvStage.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.id_rela_unit:
                if (TextUtils.isEmpty(mBuildingId)) {
                    ToastUtils.showShort("请先选择楼栋");
                    return;
                }
                intent = new Intent(getContext(), UnitListActivity.class);
                intent.putExtra("buildingId", mBuildingId);
                // The label joins the stage and building texts with "-", e.g. "一期" and "3栋" give
                // "一期-3栋".
                intent.putExtra("buildingName", tvStage.getText().toString().trim() + "-" + tvBuilding.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.id_rela_floor:
                // Only the building and unit ids are checked here; the stage id is not re-checked
                // because a building can only be picked after a stage.
                if (TextUtils.isEmpty(mBuildingId)
                        || TextUtils.isEmpty(mUnitId)) {
                    ToastUtils.showShort("请先选择楼栋和单元");
                    return;
                }
                intent = new Intent(getContext(), FloorListActivity.class);
                intent.putExtra("buildingId", mBuildingId);
                intent.putExtra("unitId", mUnitId);
                intent.putExtra("unitName",
                        tvStage.getText().toString().trim() + "-" + tvBuilding.getText().toString().trim() + "-" + tvUnit.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.id_rela_room:
                if (TextUtils.isEmpty(mBuildingId)
                        || TextUtils.isEmpty(mUnitId)
                        || TextUtils.isEmpty(mFloorId)) {
                    ToastUtils.showShort("请先选择楼栋,单元,楼层");
                    return;
                }
                intent = new Intent(getContext(), RoomListActivity.class);
                intent.putExtra("buildingId", mBuildingId);
                intent.putExtra("unitId", mUnitId);
                intent.putExtra("floorId", mFloorId);
                // Builds a four-part path label such as "一期-3栋-1单元-5楼" from the current texts.
                intent.putExtra("floorName",
                        tvStage.getText().toString().trim() + "-"
                                + tvBuilding.getText().toString().trim() + "-"
                                + tvUnit.getText().toString().trim() + "-"
                                + tvFloor.getText().toString().trim()
                );
                startActivity(intent);
                break;
            // Only a project is required. Any level never picked is sent as null, and any level
            // cleared by resetTxt is sent as "".
            case R.id.btn_search:
                if (StringUtils.isEmpty(Session.getProjectId())) {
                    ToastUtils.showShort("请选择项目");
                    return;
                }
                intent = new Intent(getContext(), HouseListActivity.class);
                intent.putExtra("searchName", mSearchName);
                intent.putExtra("stageId", mStageId);
                intent.putExtra("buildingId", mBuildingId);
                intent.putExtra("unitId", mUnitId);
                intent.putExtra("floorId", mFloorId);
                intent.putExtra("roomId", mRoomId);
                startActivity(intent);
                break;
            default:
        }
    }

    /**
     * Only the request code is checked; resultCode and data are ignored, and the project name is
     * read back from Session.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RESULT_CODE_SELECT_PROJECT://选择项目
                // If no project name is in Session (for example, the chooser closed without
                // choosing), the label and lower levels stay untouched.
                if (StringUtils.isEmpty(Session.getProjectName()))
                    return;
                tvSelectProject.setText(Session.getProjectName());
                // A new project invalidates every stage, building, unit, floor and room chosen
                // under the old one.
                resetTxt(0);
                break;
            default:
        }
    }

    /*
    * level：0 均重置，沿用从上往下
    * */
    private void resetTxt(int level) {
        // Level n clears level n and everything below it: 0 clears stage through room, 1 building
        // through room, 2 unit through room, 3 floor and room, 4 room only. Any other value, such
        // as the 5 passed after a room pick, clears nothing.
        if (level == 0) {
            mStageId = "";
            tvStage.setText("");
            mBuildingId = "";
            tvBuilding.setText("");
            mUnitId = "";
            tvUnit.setText("");
            mFloorId = "";
            tvFloor.setText("");
            mRoomId = "";
            tvRoom.setText("");
        } else if (level == 1) {
            mBuildingId = "";
            tvBuilding.setText("");
            mUnitId = "";
            tvUnit.setText("");
            mFloorId = "";
            tvFloor.setText("");
            mRoomId = "";
            tvRoom.setText("");
        } else if (level == 2) {
            mUnitId = "";
            tvUnit.setText("");
            mFloorId = "";
            tvFloor.setText("");
            mRoomId = "";
            tvRoom.setText("");
        } else if (level == 3) {
            mFloorId = "";
            tvFloor.setText("");
            mRoomId = "";
            tvRoom.setText("");
        } else if (level == 4) {
            mRoomId = "";
            tvRoom.setText("");
        }

    }

    /**
     * Events are matched by exact class name, so a subclass of an event type will not match. Each
     * event is also accepted only when its data tag equals that level's label.
     */
    @Override
    public void onEventMainThread(Object object) {
        if (StageEvent.class.getName().equals(object.getClass().getName())) {
            StageEvent event = (StageEvent) object;
            // E.g. a StageEvent tagged "期" sets the stage id and name, then resetTxt(1) clears
            // building, unit, floor and room.
            if (TextUtils.equals("期", event.data)) {
                mStageId = event.getId();
                tvStage.setText(event.getName());
                resetTxt(1);
            }
        }
        if (BuildingEvent.class.getName().equals(object.getClass().getName())) {
            BuildingEvent event = (BuildingEvent) object;
            if (TextUtils.equals("栋", event.data)) {
                mBuildingId = event.getId();
                tvBuilding.setText(event.getName());
                resetTxt(2);
            }
        }
        if (UnitEvent.class.getName().equals(object.getClass().getName())) {
            UnitEvent event = (UnitEvent) object;
            if (TextUtils.equals("单元", event.data)) {
                mUnitId = event.getId();
                tvUnit.setText(event.getName());
                resetTxt(3);
            }
        }

        if (FloorEvent.class.getName().equals(object.getClass().getName())) {
            FloorEvent event = (FloorEvent) object;
            if (TextUtils.equals("楼", event.data)) {
                mFloorId = event.getId();
                tvFloor.setText(event.getName());
                resetTxt(4);
            }
        }
        if (RoomEvent.class.getName().equals(object.getClass().getName())) {
            RoomEvent event = (RoomEvent) object;
            if (TextUtils.equals("房间", event.data)) {
                mRoomId = event.getId();
                tvRoom.setText(event.getName());
                // Room is the last level, so resetTxt(5) clears nothing.
                resetTxt(5);
            }
        }
    }
}
