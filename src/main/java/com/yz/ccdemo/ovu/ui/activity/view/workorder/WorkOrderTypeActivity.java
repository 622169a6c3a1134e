/*
 * Screen for picking a work order type from two rows of tags. The presenter loads parent types,
 * and the parent row shows their names; tapping a parent refills the child row from the map entry
 * keyed by that parent's id. The presenter hands data in through setValuesProject, setWorkTypeIds
 * and setWorkTypeMap. Tag clicks record the chosen name and id in typework/workTypeId and
 * typework2/workTypeId2. The done button posts the child choice, or the parent when no child is
 * chosen, as a WorkType on Rxbus and closes the screen.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.LogUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkTypeList;
import com.yz.ccdemo.ovu.framework.model.rxbus.WorkType;
import com.yz.ccdemo.ovu.ui.activity.contract.WorkTypeContract;
import com.yz.ccdemo.ovu.ui.activity.module.WorkTypeModule;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.widget.TagAdapter;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class WorkOrderTypeActivity extends BaseActivity implements WorkTypeContract.View {

    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;

    @BindView(R.id.id_flowlayout2)
    TagFlowLayout idFlowlayout2;

    @BindView(R.id.id_titlebar_back_txt)
    Button mBtnBack;
    @BindView(R.id.id_titlebar_title_txt)
    TextView mTxtTitle;
    @BindView(R.id.id_titlebar_right_btn)
    Button mImgFinish;


    /**
     * Set in initLayout and used by both adapters' getView, so initLayout must run before either
     * row draws a tag, or getView would dereference a null inflater.
     */
    private LayoutInflater mInflater;
    /**
     * Parent names, index-aligned with workTypeIds: a tag at position p reads mVals[p] and
     * workTypeIds.get(p).
     */
    private String[] mVals;

    /**
     * Current parent selection; both stay null until a parent tag is tapped.
     */
    private String typework = null;
    private String workTypeId = null;
    /**
     * Current child selection; refreshTag2 resets both to "" whenever the parent changes.
     */
    private String typework2 = null;
    private String workTypeId2 = null;

    @Inject
    WorkTypeContract.Presenter presenter;

    private String[] mVals2 = {};

    private List<String> workTypeIds;
    /**
     * Maps a parent id to its child types; refreshTag2 reads it, and a parent with no entry gets
     * an empty child row.
     */
    private Map<String, List<WorkTypeList>> mSaveMap;
    @Inject
    SharedPreferences sharedPreferences;


    /**
     * Parallel id and name lists behind the child row; the child adapter is built over
     * mSaveTwoWorkName once and these lists are refilled in place.
     */
    private List<String> mSaveTwoWorkId = new ArrayList<>();
    private List<String> mSaveTwoWorkName = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 沉浸式模式
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(mActivity, R.color.bk);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_work_order_type_1);
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBtnBack.setVisibility(View.VISIBLE);
        mTxtTitle.setText("工单类型");
        mTxtTitle.setVisibility(View.VISIBLE);
        mImgFinish.setText("完成");
        mImgFinish.setVisibility(View.VISIBLE);
        LogUtils.LogD("huang", "111111111111111111");
        // Both rows are given a selection cap of 1.
        idFlowlayout.setMaxSelectCount(1);
        idFlowlayout2.setMaxSelectCount(1);
        // The adapter holds mSaveTwoWorkName, which starts empty; refreshTag2 refills that same
        // list and calls notifyDataChanged rather than installing a new adapter.
        idFlowlayout2.setAdapter(new TagAdapter<String>(mSaveTwoWorkName) {
            @Override
            public View getView(com.yz.ccdemo.ovu.widget.FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        idFlowlayout2, false);
                // An empty name leaves the inflated text as the layout has it instead of setting
                // it.
                if (!StringUtils.isEmpty(s)) {
                    tv.setText(s);
                }
                return tv;
            }
        });
    }

    @Override
    public void initData() {
        // Only starts the load; the results come back through setValuesProject, setWorkTypeIds and
        // setWorkTypeMap.
        presenter.getWorkTypeList();
    }

    @Override
    public void initListener() {
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, com.yz.ccdemo.ovu.widget.FlowLayout parent) {
                // position indexes both parent collections, so mVals and workTypeIds must be in
                // the same order; if workTypeIds.get(2) is "10", tapping the third tag sets
                // workTypeId to "10" and the child row is rebuilt from mSaveMap.get("10").
                typework = mVals[position];
                workTypeId = workTypeIds.get(position);
                refreshTag2();
                return true;

            }
        });
        idFlowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, com.yz.ccdemo.ovu.widget.FlowLayout parent) {
                // position indexes the child lists that refreshTag2 filled together, so the picked
                // name and id belong to the same child.
                typework2 = mSaveTwoWorkName.get(position);
                workTypeId2 = mSaveTwoWorkId.get(position);
                return true;
            }
        });
    }


    /**
     * Rebuilds the child row from the list stored under workTypeId. The child name and id are
     * first reset to "", so a child id from an earlier parent is never posted. With no map, or no
     * entry for workTypeId, the child row is emptied.
     */
    public void refreshTag2() {
        mSaveTwoWorkId.clear();
        mSaveTwoWorkName.clear();
        typework2 = "";
        workTypeId2 = "";
        List<WorkTypeList> list;
        if (mSaveMap != null && mSaveMap.size() > 0) {

            Set<String> strings = mSaveMap.keySet();
            for (String tag : strings) {
                // TextUtils.equals counts two nulls as equal and null against a non-null value as
                // unequal.
                if (TextUtils.equals(tag, workTypeId)) {
                    list = mSaveMap.get(tag);
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            WorkTypeList workTypeBean = list.get(i);
                            mSaveTwoWorkId.add(workTypeBean.getID());
                            mSaveTwoWorkName.add(workTypeBean.getWORKTYPE_NAME());
                        }
                        idFlowlayout2.getAdapter().notifyDataChanged();
                    }

                }
            }

        }
        idFlowlayout2.getAdapter().notifyDataChanged();

    }

    @Override
    public void setupActivityComponent() {
        // Builds the WorkTypeModule subcomponent with this view and injects presenter and
        // sharedPreferences into this activity's fields.
        App.getAppComponent()
                .plus(new WorkTypeModule(this))
                .inject(this);

    }

    @OnClick({R.id.id_titlebar_back_txt, R.id.id_titlebar_right_btn, R.id.iv_arrow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_titlebar_back_txt:
                Log.e("onClick:完成 ", "0000000000");
                finish();
                overridePendingTransitionOut();
                break;
            case R.id.id_titlebar_right_btn:  //操作完成

                // Falls back to the parent when no child is chosen: with parent "Repair"/"10"
                // picked and no child tapped, refreshTag2 has left the child fields "", so
                // WorkType("Repair", "10") is sent. With nothing tapped at all, every selection
                // field is still null and both values sent are null.
                String twoWorkType = typework2;
                String twoWorkTypeId = workTypeId2;

                if (StringUtils.isEmpty(twoWorkTypeId)) {
                    twoWorkTypeId = workTypeId;
                }

                if (StringUtils.isEmpty(twoWorkType)) {
                    twoWorkType = typework;
                }
                LogUtils.LogD("huang", "222222222");
                // Subscribers on Rxbus receive the choice, then the screen finishes.
                Rxbus.getDefault().send(new WorkType(twoWorkType,twoWorkTypeId));
                finish();
                overridePendingTransitionOut();
                break;
            case R.id.iv_arrow:

                Log.e("onClick:完成 ", "[][][][]");
                break;
        }
    }

    @Override
    public String getToken() {

        // Returns null when no "token" entry is stored.
        return sharedPreferences.getString("token", null);
    }

    @Override
    public void setValuesProject(String[] mVals) {
        // Each call installs a new parent adapter over the given array.
        this.mVals = mVals;
        idFlowlayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(com.yz.ccdemo.ovu.widget.FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        idFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    @Override
    public void setValuesPublicEquipment(String[] values) {
        mVals2 = values;
    }


    @Override
    public void setWorkTypeIds(List<String> strings) {
        // Must be in the same order as the names passed to setValuesProject, because tag clicks
        // index both by position.
        this.workTypeIds = strings;
    }

    @Override
    public void setWorkTypeMap(Map<String, List<WorkTypeList>> mSaveMap) {
        // Replaces the map refreshTag2 reads; the child row is not redrawn until the next parent
        // click.
        this.mSaveMap = mSaveMap;
    }

    @Override
    public void setPresenter(WorkTypeContract.Presenter presenter) {
        // Replaces the injected presenter with the one given.
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void toLoginAct(boolean goAllogin) {
        toLoginActBase(goAllogin);
    }
}
