/*
 * Lets the user narrow a house search level by level: project, area or stage, building, unit,
 * floor, then house number. Each level is picked in a separate activity and returned through
 * onActivityResult. A level's id is held in an mSave field and its label in the matching TextView,
 * and a picker opens only once its parent id is set. Opening a picker clears the levels below it
 * through setData. The search button posts all ids and labels as one BaseEvent on the default
 * EventBus.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseManagerAty;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseProjectAty;

import org.greenrobot.eventbus.EventBus;

public class SearchListByHouseFrg extends BaseCommFrg {
    TextView mTxtProject;
    TextView mTxtQi;
    TextView mTxtDong;
    TextView mTxtDanYuan;
    TextView mTxtCeng;
    TextView mTxtHouseNum;

    /**
     * Ids of the chosen levels, read from each picker's "key_id" result. They start unset, and an
     * empty value blocks the picker of the next level.
     */
    private String mSaveAreaId;
    private String mSaveDongId;
    private String mSaveDanYuanId;
    private String mSaveCengId;
    //房号id
    private String mSaveHouseId;
    @Override
    public View loadView(LayoutInflater inflater, View rootView) {
        return super.loadView(inflater, inflater.inflate(R.layout.frg_search_house, null, false));
    }

    @Override
    public void initView() {
        mTxtProject.setText(Session.getProjectName());
    }

    /**
     * Clears from a given depth downward by falling through the cases, which have no breaks. 5
     * clears area through house, 4 clears building through house, 1 only the house, and 0 nothing.
     */
    private void setData(int position) {
        switch (position) {
            case 5:
                mSaveAreaId = "";
                mTxtQi.setText("");
            case 4:
                mSaveDongId = "";
                mTxtDong.setText("");
            case 3:
                mSaveDanYuanId = "";
                mTxtDanYuan.setText("");
            case 2:
                mSaveCengId = "";
                mTxtCeng.setText("");
            case 1:
                mSaveHouseId = "";
                mTxtHouseNum.setText("");
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.id_choose_project_rela:
                // Request code 900 only refreshes the project name from Session on return.
                // setData(5) then empties every lower level.
                intent = new Intent(frg, ChooseProjectAty.class);
                startActivityForResult(intent, 900);
                setData(5);
                break;
            case R.id.id_search_house_btn:
                // Ids and trimmed labels are sent as they stand, so unchosen levels go out with
                // null or empty ids and empty names.
                BaseEvent base = new BaseEvent();
                base.data = "search_house";//标识

                base.stageId = mSaveAreaId;
                base.stageName = mTxtQi.getText().toString().trim();

                base.floorId = mSaveDongId;
                base.floorName = mTxtDong.getText().toString().trim();

                base.unitNum = mSaveDanYuanId;
                base.unitName = mTxtDanYuan.getText().toString().trim();

                base.groundNum = mSaveCengId;
                base.groundName = mTxtCeng.getText().toString().trim();

                base.houseId = mSaveHouseId;
                base.houseName = mTxtHouseNum.getText().toString().trim();
                EventBus.getDefault().post(base);
                break;
            case R.id.id_choose_qi_rela://区
                intent = new Intent(frg, ChooseManagerAty.class);
                // Each picker gets a type from 1000 to 1004, also used as its request code, a
                // title in "key_data" and, from building on, the parent id in "key_id". Picking an
                // area clears building, unit, floor and house but keeps the current area until a
                // result replaces it.
                intent.putExtra("key_type", 1000);
                intent.putExtra("key_data", "区/期");
                startActivityForResult(intent, 1000);
                setData(4);
                break;
            case R.id.id_choose_dong_rela://栋
                // Without an area id the building picker would have no parent, so a notice is
                // shown and nothing is cleared.
                if(StringUtils.isEmpty(mSaveAreaId)){
                    SVProgressHUD.showInfoWithStatus(frg, "请先选择小区信息");
                    return;
                }
                intent = new Intent(frg, ChooseManagerAty.class);
                intent.putExtra("key_type", 1001);
                intent.putExtra("key_data", "栋");
                intent.putExtra("key_id", mSaveAreaId);
                startActivityForResult(intent, 1001);
                setData(3);
                break;
            case R.id.id_choose_danyuan_rela://单元
                if(StringUtils.isEmpty(mSaveDongId)){
                    SVProgressHUD.showInfoWithStatus(frg, "请先选择楼栋信息");
                    return;
                }
                intent = new Intent(frg, ChooseManagerAty.class);
                intent.putExtra("key_type", 1002);
                intent.putExtra("key_data", "单元");
                intent.putExtra("key_id", mSaveDongId);
                startActivityForResult(intent, 1002);
                setData(2);
                break;
            case R.id.id_choose_ceng_rela://楼层
                if(StringUtils.isEmpty(mSaveDanYuanId)){
                    SVProgressHUD.showInfoWithStatus(frg, "请先选择单元信息");
                    return;
                }
                intent = new Intent(frg, ChooseManagerAty.class);
                intent.putExtra("key_type", 1003);
                intent.putExtra("key_data", "楼层");
                intent.putExtra("key_id", mSaveDanYuanId);
                // The floor picker also gets the building id, under "pos".
                intent.putExtra("pos", mSaveDongId);
                startActivityForResult(intent, 1003);
                setData(1);
                break;
            case R.id.id_choose_house_num_rela://房号
                if(StringUtils.isEmpty(mSaveCengId)){
                    SVProgressHUD.showInfoWithStatus(frg, "请先选择楼层信息");
                    return;
                }
                intent = new Intent(frg, ChooseManagerAty.class);
                intent.putExtra("key_type", 1004);
                intent.putExtra("key_data", "房号");
                intent.putExtra("key_id", mSaveCengId);
                intent.putExtra("pos", mSaveDongId);
                // The house picker gets the floor id, the building id under "pos" and the unit id
                // under "key_unitnu".
                intent.putExtra("key_unitnu", mSaveDanYuanId);
                startActivityForResult(intent, 1004);
                // setData(0) clears nothing, since the house is the last level.
                setData(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result handling runs on the host activity's UI thread. Code 900 ignores the returned
        // intent; the other codes need it, because both id and label are read from it.
        frg.runOnUiThread(() -> {
            if (requestCode == 900) {
                mTxtProject.setText(Session.getProjectName());
            } else {
                if(data == null) return;

                String key = data.getStringExtra("key_data");
                // An unknown request code matches no branch and changes nothing.
                if (requestCode == 1000) {
                    mSaveAreaId = data.getStringExtra("key_id");
                    mTxtQi.setText(key);
                } else if (requestCode == 1001) {
                    mSaveDongId = data.getStringExtra("key_id");
                    mTxtDong.setText(key);
                } else if (requestCode == 1002) {
                    mSaveDanYuanId = data.getStringExtra("key_id");
                    mTxtDanYuan.setText(key);
                } else if (requestCode == 1003) {
                    mSaveCengId = data.getStringExtra("key_id");
                    mTxtCeng.setText(key);
                } else if (requestCode == 1004) {
                    mSaveHouseId = data.getStringExtra("key_id");
                    mTxtHouseNum.setText(key);
                }
            }
        });
    }
}
