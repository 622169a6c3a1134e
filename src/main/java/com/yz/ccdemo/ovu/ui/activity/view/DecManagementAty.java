/*
 * Decoration management screen that hosts DecManagementFrg in a content frame, with a right-side
 * filter drawer. In the drawer the user picks one type tag and works down a five-level address
 * chain: area/phase, building, unit, floor and room. Each level opens ChooseManagerAty for a
 * result and passes the id chosen at the level above. onActivityResult stores the returned id and
 * name, and opening a level clears every level beneath it through setData. Confirming posts a
 * BaseEvent on EventBus with the room id and type flag. With no project in the Session, initView
 * sends the user to ChooseDepAty, and the next onResume either finishes the screen or loads the
 * fragment.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivia.lib_comview.utils.NetUtil;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.ui.fragment.view.DecManagementFrg;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.FlowLayout;
import com.yz.ccdemo.ovu.widget.TagAdapter;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

public class DecManagementAty extends BaseCommAty {

    @BindView(R.id.id_drawer_manager_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.id_drawer_manager_right_linear)
    LinearLayout mRightView;

    @BindView(R.id.id_manager_type_search_tag)
    TagFlowLayout mTagFlowLayout;

    @BindView(R.id.id_house_qi_txt)
    TextView mTxtArea;
    @BindView(R.id.id_house_dong_txt)
    TextView mTxtDong;
    @BindView(R.id.id_house_danyuan_txt)
    TextView mTxtDanYuan;
    @BindView(R.id.id_house_louceng_txt)
    TextView mTxtLouCeng;
    @BindView(R.id.id_house_hao_txt)
    TextView mTxtHouseNum;

    /**
     * Ids chosen at each address level, from area at the top down to room. Each is null until
     * chosen and becomes "" when a higher level is reopened or the filter is reset. A level can be
     * opened only when the level above it has a non-empty id.
     */
    private String mSaveAreaId, mSaveDongId, mSaveDanYuanId, mSaveLouCengId, mSaveHouseId;

    /**
     * Set right before ChooseDepAty is launched, so the next onResume knows it is returning from
     * project selection. Clearing it there keeps later resumes from repeating the check.
     */
    private boolean isJump;

    private String[] mVals = new String[]{"装修巡检", "装修验收"};
    /**
     * Type flag sent with the confirm event. It is 0 when no tag has been picked, otherwise the
     * tag position plus 2.
     */
    private int mIndex = 0;

    /**
     * True only while the right drawer is open and the network was connected when it opened.
     */
    private boolean isDirection_right = false;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
        // Dismisses any progress HUD still showing when the screen comes back.
        SVProgressHUDDismiss();

        if (isJump) {
            isJump = false;
            // If the project is still empty after returning from selection, no project was chosen,
            // so the screen closes instead of loading the fragment.
            if (StringUtils.isEmpty(Session.getProjectId())) {
                finish();
            } else {
                refreshFrg();
            }
        }
    }

    @Override
    public View loadView(LayoutInflater inflater, View layoutView) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_dec_manager, null, false));
    }

    @Override
    public void initView() {
        finishLeftText(view -> finish());
        setTitleText("装修管理");

        // The right title action opens the filter drawer.
        setTitleRight("筛选", view -> showDrawer());

        mDrawerLayout.setDrawerShadow(R.color.translucent, GravityCompat.START);//侧滑显示 半透明区域
        mDrawerLayout.setDrawerListener(new DrawerLayoutStateListener());//drawerlayout 监听器

        // Without a project, the info prompt shows first and the selection screen starts 500 ms
        // later. isJump is set inside that delayed task, right before the launch.
        if (StringUtils.isEmpty(Session.getProjectId())) {
            SVProgressHUD.showInfoWithStatus(aty, "您还没有选择项目，请去选择项目后再来操作");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isJump = true;
                    Intent intent = new Intent(aty, ChooseDepAty.class);
                    intent.putExtra("key_title", "装修管理");
                    showActivity(aty, intent);
                }
            }, 500);
        } else {
            refreshFrg();
        }
    }

    @Override
    public void initData() {
        mTxtArea.setText("请选择");
        mTxtDong.setText("请选择");
        mTxtDanYuan.setText("请选择");
        mTxtLouCeng.setText("请选择");
        mTxtHouseNum.setText("请选择");
        //设置流式标签最多可选多少个
        mTagFlowLayout.setMaxSelectCount(1);
        //设置点击流式标签事件
        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tag 0 gives flag 2 and tag 1 gives flag 3. Only reset puts the flag back to 0.
                mIndex = position + 2;
                return true;
            }
        });

        mTagFlowLayout.setAdapter(new TagAdapter<String>(mVals) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflates R.layout.tv inside the flow layout without attaching it; the flow
                // layout adds the returned view itself.
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv, mTagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    /**
     * Builds a new DecManagementFrg on every call and replaces whatever fragment is in the content
     * frame, then closes the drawer. It runs on first load and again after returning with a
     * project.
     */
    public void refreshFrg() {
        DecManagementFrg frg = DecManagementFrg.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.id_manager_content_frame, frg).commit();
        closeDrawer();
    }

    /**
     * 显示抽屉
     */
    public void showDrawer() {
        // These null checks cover calls made before binding or after unbind has cleared the
        // fields.
        if (mDrawerLayout != null && mRightView != null) {
            mDrawerLayout.openDrawer(mRightView);
        }
    }

    /**
     * 关闭 抽屉布局
     */
    public void closeDrawer() {
        if (mDrawerLayout != null && mRightView != null) {
            mDrawerLayout.closeDrawer(mRightView);
        }
    }

    public class DrawerLayoutStateListener extends DrawerLayout.SimpleDrawerListener {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
            super.onDrawerSlide(drawerView, slideOffset);
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            // Only the right filter drawer is tracked. When it opens without a network, a toast is
            // shown and the flag stays false.
            if (drawerView == mRightView) {
                if (NetUtil.isNetworkConnected(aty)) {
                    isDirection_right = true;
                } else {
                    ToastUtils.showShort("请检查网络");
                }
            }
            super.onDrawerOpened(drawerView);
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);
            // Closing any drawer resets the flag.
            isDirection_right = false;
        }
    }

    /**
     * Clears the stored ids and texts of the levels below a changed one: index n clears the bottom
     * n levels. For example, 3 clears unit, floor and room, and 5 clears all five. Any other
     * index, such as 0, matches no case and clears nothing. Cleared texts become "" rather than
     * the placeholder.
     */
    private void setData(int index) {
        switch (index) {
            case 1:
                mSaveHouseId = "";
                mTxtHouseNum.setText("");
                break;
            case 2:
                mSaveLouCengId = "";
                mTxtLouCeng.setText("");
                mSaveHouseId = "";
                mTxtHouseNum.setText("");
                break;
            case 3:
                mSaveDanYuanId = "";
                mTxtDanYuan.setText("");
                mSaveLouCengId = "";
                mTxtLouCeng.setText("");
                mSaveHouseId = "";
                mTxtHouseNum.setText("");
                break;
            case 4:
                mSaveDongId = "";
                mTxtDong.setText("");
                mSaveDanYuanId = "";
                mTxtDanYuan.setText("");
                mSaveLouCengId = "";
                mTxtLouCeng.setText("");
                mSaveHouseId = "";
                mTxtHouseNum.setText("");
                break;
            case 5:
                mSaveAreaId = "";
                mTxtArea.setText("");
                mSaveDongId = "";
                mTxtDong.setText("");
                mSaveDanYuanId = "";
                mTxtDanYuan.setText("");
                mSaveLouCengId = "";
                mTxtLouCeng.setText("");
                mSaveHouseId = "";
                mTxtHouseNum.setText("");
        }
    }

    @OnClick({
            R.id.id_choose_qi_rela,
            R.id.id_choose_dong_rela,
            R.id.id_choose_danyuan_rela,
            R.id.id_choose_louceng_rela,
            R.id.id_choose_hao_rela,
            R.id.id_manager_reset_txt,
            R.id.id_manager_finish_txt
    })
    public void onClick(View v) {
        // Each chooser sends its level's request code, 1000 through 1004, as key_type and key_data
        // as its title. The four lower levels return early with a prompt while the level above has
        // no id.
        switch (v.getId()) {
            case R.id.id_choose_qi_rela: //区/期
                Intent intent = new Intent(aty, ChooseManagerAty.class);
                intent.putExtra("key_type", 1000);
                intent.putExtra("key_data", "区/期");
                startActivityForResult(intent, 1000);
                // The result comes back later through onActivityResult, so levels below are
                // emptied now and the new choice is stored afterwards. Picking an area clears
                // building, unit, floor and room.
                setData(4);
                break;
            case R.id.id_choose_dong_rela: //栋
                if (StringUtils.isEmpty(mSaveAreaId)) {
                    SVProgressHUD.showInfoWithStatus(aty, "请先选择期信息");
                    return;
                }
                intent = new Intent(aty, ChooseManagerAty.class);
                intent.putExtra("key_type", 1001);
                intent.putExtra("key_data", "栋");
                intent.putExtra("key_id", mSaveAreaId);
                startActivityForResult(intent, 1001);
                setData(3);
                break;
            case R.id.id_choose_danyuan_rela: //单元
                if (StringUtils.isEmpty(mSaveDongId)) {
                    SVProgressHUD.showInfoWithStatus(aty, "请先选择楼栋信息");
                    return;
                }
                intent = new Intent(aty, ChooseManagerAty.class);
                intent.putExtra("key_type", 1002);
                intent.putExtra("key_data", "单元");
                intent.putExtra("key_id", mSaveDongId);
                startActivityForResult(intent, 1002);
                setData(2);
                break;
            case R.id.id_choose_louceng_rela: //楼层
                if (StringUtils.isEmpty(mSaveDanYuanId)) {
                    SVProgressHUD.showInfoWithStatus(aty, "请先选择单元信息");
                    return;
                }
                intent = new Intent(aty, ChooseManagerAty.class);
                intent.putExtra("key_type", 1003);
                intent.putExtra("key_data", "楼层");
                intent.putExtra("key_id", mSaveDanYuanId);
                // The floor and room choosers also receive the building id under "pos", and the
                // room chooser receives the unit id too.
                intent.putExtra("pos", mSaveDongId);
                startActivityForResult(intent, 1003);
                setData(1);
                break;
            case R.id.id_choose_hao_rela: //房号
                if (StringUtils.isEmpty(mSaveLouCengId)) {
                    SVProgressHUD.showInfoWithStatus(aty, "请先选择楼层信息");
                    return;
                }
                intent = new Intent(aty, ChooseManagerAty.class);
                intent.putExtra("key_type", 1004);
                intent.putExtra("key_data", "房号");
                intent.putExtra("key_id", mSaveLouCengId);
                intent.putExtra("pos", mSaveDongId);
                intent.putExtra("key_unitnu", mSaveDanYuanId);
                startActivityForResult(intent, 1004);
                // Room is the lowest level, and index 0 clears nothing.
                setData(0);
                break;
            case R.id.id_manager_reset_txt: //重置
                if (mTagFlowLayout != null) {
                    // Drops the checked tag and redraws the tags so no type shows as selected.
                    mTagFlowLayout.getAdapter().clearCheckedPosList();
                    mTagFlowLayout.onChanged();
                }
                mIndex = 0;
                // Ids are emptied by setData(5), then the texts are set back to the placeholder
                // that initData shows.
                setData(5);
                mTxtArea.setText("请选择");
                mTxtDong.setText("请选择");
                mTxtDanYuan.setText("请选择");
                mTxtLouCeng.setText("请选择");
                mTxtHouseNum.setText("请选择");
                break;
            case R.id.id_manager_finish_txt: //确定
                // A chosen area requires a chosen room. With no area the event is still posted,
                // with a room id of null if nothing was ever chosen or "" after a reset.
                if (!StringUtils.isEmpty(mSaveAreaId)) {
                    if (StringUtils.isEmpty(mSaveHouseId)) {
                        SVProgressHUD.showInfoWithStatus(aty, "请选择房号");
                        return;
                    }
                }
                BaseEvent event = new BaseEvent();
                event.data = "handle_management";
                // The flag carries the type tag (0, 2 or 3), and the id carries the chosen room.
                event.id = mSaveHouseId;
                event.flag = mIndex;
                EventBus.getDefault().post(event);

                // The drawer closes only after the event is posted; the missing-room prompt
                // returns before this point and leaves it open.
                closeDrawer();
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chooser that returns no data intent leaves every level unchanged.
        if (data == null) {
            return;
        }
        final String name = data.getStringExtra("key_data");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Each matched level stores the returned key_id and shows the returned name in its
                // text field.
                if (resultCode == 1000) { //区期
                    mSaveAreaId = data.getStringExtra("key_id");
                    mTxtArea.setText(name);
                } else if (resultCode == 1001) { //栋
                    mSaveDongId = data.getStringExtra("key_id");
                    mTxtDong.setText(name);
                } else if (resultCode == 1002) { //单元
                    mSaveDanYuanId = data.getStringExtra("key_id");
                    mTxtDanYuan.setText(name);
                } else if (resultCode == 1003) { //楼层
                    mSaveLouCengId = data.getStringExtra("key_id");
                    mTxtLouCeng.setText(name);
                } else if (requestCode == 1004) { //房号
                    mSaveHouseId = data.getStringExtra("key_id");
                    mTxtHouseNum.setText(name);
                }
            }
        });

    }
}
