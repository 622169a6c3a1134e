/*
 * Lets the user drill down a tree of departments, or of equipment fault types when the page flag
 * is 110, by adding one ListView column per level to mLinearContent. The presenter delivers a flat
 * node list to updateViewWithTag, which stores it in mAllDepts and shows the top level. Each tap
 * records the tapped node, drops every column after the tapped one and appends a column of that
 * node's children. The confirm button either returns the picked fault type as the activity result
 * or writes the picked department, its project and the checked ids of the kept columns into
 * Session. mViews and mDeptAdps must stay index-aligned, because a column's position selects its
 * adapter.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.ChooseDeptModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * 记录选择部门
 */
public class ChooseDepAty extends BaseCommAty implements LogContract.View ,AdapterView.OnItemClickListener{

    /**
     * Holds the level columns; getNextDep and getNextDep110 append to it and removeList detaches
     * from it.
     */
    LinearLayout mLinearContent;
    /**
     * Filled by setupActivityComponent, so that must run before initData uses it.
     */
    @Inject
    LogContract.Presenter logPresenter;

    //所有部门数据
    private List<ChooseDeptModel> mAllDepts = new ArrayList<>();

    /**
     * Read from "key_title"; isMustChoosePark compares it with R.array.choose_depts.
     */
    private String titleName;
    /**
     * Read only on page 110; 0 means the extra was absent, and initData then sends an empty id.
     */
    private long equipmentId;
    //页面标示
    private int mPage;
    /**
     * Position of the column last tapped, reset to 0 when new data arrives; the next column gets
     * mIndex + 1 as its view id.
     */
    private int mIndex;

    /**
     * Last tapped node; it stays null until the first tap, and the confirm button checks for that
     * null.
     */
    private ChooseDeptModel mSaveModel;
    /**
     * Columns in display order; element i pairs with mDeptAdps element i.
     */
    private List<ListView> mViews = new ArrayList<>();
    /**
     * Scratch list filled and emptied within removeList.
     */
    private List<ListView> mRemoveViews = new ArrayList<>();
    private List<CommonAdapter<ChooseDeptModel>> mDeptAdps = new ArrayList<>();
    private List<CommonAdapter<ChooseDeptModel>> mRemoveDeptAdps = new ArrayList<>();
    /**
     * Ids of the checked node in each kept column, handed to Session on confirm; being a set,
     * repeated ids are stored once.
     */
    private Set<String> mSaveDepts = new HashSet<>();

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // Builds a LogModule around this view and injects logPresenter through the app component.
        App.getAppComponent()
                .plus(new LogModule(this))
                .inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View rootView) {
        View content = inflater.inflate(R.layout.aty_choose_dept, null, false);
        return super.loadView(inflater, content);
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        // Becomes true once updateViewWithTag has stored a non-empty list.
        return !mAllDepts.isEmpty();
    }

    @Override
    public void initView() {
        titleName = getIntent().getStringExtra("key_title");

        // Reads mPage when clicked, so the assignment below still decides it: page 100 goes to
        // login instead of just closing.
        finishLeftText(view -> {
            if(mPage == 100){
                toLoginAct(false);
            }else {
                finish();
            }
        });
        // Defaults to -1 when absent, which takes the department branch everywhere.
        mPage = getIntent().getIntExtra("key_page",-1);
        if(mPage == 110){
            setTitleText("设备故障类型");
            equipmentId = getIntent().getLongExtra("key_data",0);
        }else {
            setTitleText("部门选择器");
        }
        // Page 110 returns the node's id and text with RESULT_OK; other pages save to Session and
        // close.
        setTitleRight("确定",view -> {
            if(mSaveModel == null){
                if(mPage == 110){
                    ToastUtils.showShort("请选择设备故障类型");
                }else {
                    ToastUtils.showShort("请选择部门");
                }
            }else {
                if(mPage == 110){
                    Intent intent = new Intent();
                    intent.putExtra("key_id",mSaveModel.getId());
                    intent.putExtra("key_data",mSaveModel.getText());
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    // Session is written before isMustChoosePark because that check reads
                    // Session.getProjectId; if it fails, the page stays open with these values
                    // already stored.
                    Session.setProjectId(mSaveModel.getParkId());
                    Session.setProjectName(mSaveModel.getParkName());
                    Session.setDeptId(mSaveModel.getId());
                    Session.setDeptName(mSaveModel.getDeptName());
                    if(isMustChoosePark()){
                        SVProgressHUD.showInfoWithStatus(aty,"请选择到项目一级");
                        return;
                    }
                    // Columns after mIndex hold no choice yet (the freshly added child column), so
                    // only those up to mIndex are read.
                    for (int i = 0; i < mDeptAdps.size(); i++) {
                        if(i <= mIndex){
                            CommonAdapter<ChooseDeptModel> adapter = mDeptAdps.get(i);
                            ChooseDeptModel model = adapter.getItem(adapter.getCheckAtPos());
                            mSaveDepts.add(model.getId());
                        }
                    }
                    Session.setDeptsId(mSaveDepts);
                    finish();
                }
            }
        });
    }

    /**
     * Returns true only when titleName equals an entry of choose_depts and Session has no project
     * id; the first match ends the search, and no match returns false.
     */
    private boolean isMustChoosePark(){
        String[] deps = getResources().getStringArray(R.array.choose_depts);
        for (String dep : deps) {
            if(TextUtils.equals(dep,titleName)){
                if(StringUtils.isEmpty(Session.getProjectId())){
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public void initData() {
        // Equipment id 42 becomes "42"; 0 leaves the id empty. The presenter's answer arrives
        // through updateViewWithTag.
        if(mPage == 110){
            String id = "";
            if(equipmentId != 0){
                id += equipmentId;
            }
            logPresenter.getFaultTypeTree(id);
        }else {
            logPresenter.getDeptsInfo();
        }
    }

    /**
     * Builds one column 400px-dimension wide and full height, with a px3 right margin as the gap.
     * The id lets onItemClick find the column. The adapter is registered here, so the caller must
     * add the ListView to mViews to keep both lists aligned.
     */
    private ListView addListv(List<ChooseDeptModel> list, int id) {
        ListView listView = new ListView(aty);
        listView.setId(id);
        listView.setDivider(getResources().getDrawable(R.color.color_f5f5f5));
        listView.setDividerHeight((int) getResources().getDimension(R.dimen.px3));
        listView.setBackgroundResource(R.color.white);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.px400), -1);
        params.setMargins(0, 0, (int) getResources().getDimension(R.dimen.px3), 0);
        listView.setLayoutParams(params);
        CommonAdapter<ChooseDeptModel> adapter = new CommonAdapter<ChooseDeptModel>(aty, list, R.layout.item_choose_dept) {
            @Override
            public void convert(ViewHolder holder, ChooseDeptModel deptModel) {
                holder.setText(R.id.id_dept_name_txt, deptModel.getText());
                CheckBox checkBox = (CheckBox) holder.getView(R.id.id_dept_check);
                // Check state comes from the adapter's checkMap by row position, unchecked by
                // default.
                checkBox.setChecked(checkMap.get(holder.getPosition(), false));
            }
        };
        listView.setAdapter(adapter);
        mDeptAdps.add(adapter);
        listView.setOnItemClickListener(this);
        return listView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        for (int i = 0; i < mViews.size(); i++) {
            ListView listView = mViews.get(i);
            if(parent.getId() == listView.getId()){
                mIndex = i;
                CommonAdapter<ChooseDeptModel> adapter = mDeptAdps.get(i);
                adapter.setCheckAtPosFalse(position, true);
                adapter.notifyDataSetChanged();
                ChooseDeptModel model = adapter.getItem(position);
                mSaveModel = model;
                // A tap in the last column has nothing after it to remove.
                if(mIndex != mViews.size() -1){
                    removeList();
                }
                // For a non-empty id this filters exactly as getNextDep110 does, so page 110 is
                // served too.
                getNextDep(model.getId());
                break;
            }
        }
    }

    /**
     * 移除部门列表
     */
    private void removeList() {
        // Collects the columns and adapters after mIndex first and removes them afterwards, so the
        // lists are not shrunk while being indexed.
        for (int i = 0; i < mViews.size(); i++) {
            if(i > mIndex){
                ListView listView = mViews.get(i);
                CommonAdapter<ChooseDeptModel> adapter = mDeptAdps.get(i);
                mRemoveViews.add(listView);
                mRemoveDeptAdps.add(adapter);
                mLinearContent.removeView(listView);
            }
        }
        if(!mRemoveViews.isEmpty()){
            mViews.removeAll(mRemoveViews);
        }
        if(!mRemoveDeptAdps.isEmpty()){
            mDeptAdps.removeAll(mRemoveDeptAdps);
        }
        mRemoveViews.clear();
        mRemoveDeptAdps.clear();
    }

    /**
     * An empty pid selects level-1 nodes as the top column with id 0. Otherwise it selects the
     * pid's children. With no children, only a toast is shown, and the tapped column stays last.
     */
    private void getNextDep(String pid){
        List<ChooseDeptModel> list = new ArrayList<>();
        for (int i = 0; i < mAllDepts.size(); i++) {
            ChooseDeptModel model = mAllDepts.get(i);
            if(StringUtils.isEmpty(pid)){
                if(model.getLevel() == 1){
                    list.add(model);
                }
            }else {
                if(TextUtils.equals(pid,model.getPid())){
                    list.add(model);
                }
            }
        }
        if(list.isEmpty()){
            ToastUtils.showShort("已达到最后一级");
        }else {
            int id = 0;
            if(!StringUtils.isEmpty(pid)){
                id = mIndex + 1;
            }
            ListView listView = addListv(list,id);
            mLinearContent.addView(listView);
            mViews.add(listView);
        }
    }

    /**
     * Same as getNextDep, except that the top level here is nodes with an empty pid rather than
     * level 1.
     */
    private void getNextDep110(String pid){
        List<ChooseDeptModel> list = new ArrayList<>();
        for (int i = 0; i < mAllDepts.size(); i++) {
            ChooseDeptModel model = mAllDepts.get(i);
            if(StringUtils.isEmpty(pid)){
                if(StringUtils.isEmpty(model.getPid())){
                    list.add(model);
                }
            }else {
                if(TextUtils.equals(pid,model.getPid())){
                    list.add(model);
                }
            }
        }
        if(list.isEmpty()){
            ToastUtils.showShort("已达到最后一级");
        }else {
            int id = 0;
            if(!StringUtils.isEmpty(pid)){
                id = mIndex + 1;
            }
            ListView listView = addListv(list,id);
            mLinearContent.addView(listView);
            mViews.add(listView);
        }
    }

    @Override
    public <T> void updateViewWithTag(T t, String tag) {
        // Only tag "1" with a payload is handled; the list is cast unchecked, and all column state
        // is reset before the top level is rebuilt.
        if(t != null && TextUtils.equals(tag,"1")){
            List<ChooseDeptModel> list = (List<ChooseDeptModel>) t;
            mIndex = 0;
            mLinearContent.removeAllViews();
            mViews.clear();
            mRemoveViews.clear();
            mDeptAdps.clear();
            mRemoveDeptAdps.clear();
            mAllDepts.clear();
            mAllDepts.addAll(list);
            if(mAllDepts.isEmpty()){
                // Status 3 shows the empty-data message instead of columns.
                dataStatus(3,"暂无部门信息");
            }else {
                if(mPage == 110){
                    getNextDep110("");
                }else {
                    getNextDep("");
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On page 100, back goes to login and consumes the key, matching the left title button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(mPage == 100){
                toLoginAct(false);
                return true;
            }
        }
        return super.onKeyDown( keyCode, event);
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean offLine) {
        toLoginActBase(offLine);
    }

    @Override
    protected boolean isSupportSwipeback() {
        return false;
    }
}
