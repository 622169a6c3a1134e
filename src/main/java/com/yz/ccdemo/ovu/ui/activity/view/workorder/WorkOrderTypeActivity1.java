/*
 * Second work-type picker with the same parent/child tag rows, loading data through LogContract's
 * presenter and building its lists itself in updateViewWithTag. The int "key_page" extra chooses
 * the mode. With 100, a reason editor is shown and the done action calls modifyOrder for the order
 * in the "WORKUNIT_ID" extra; with any other value, done posts a WorkType on Rxbus and closes.
 * initPresenter attaches the presenter, and initData registers both tag listeners before
 * requesting the list.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkTypeList;
import com.yz.ccdemo.ovu.framework.model.rxbus.WorkType;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.widget.TagAdapter;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import butterknife.BindView;

public class WorkOrderTypeActivity1 extends BaseCommAty implements LogContract.View {

    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;

    @BindView(R.id.id_flowlayout2)
    TagFlowLayout idFlowlayout2;

    @BindView(R.id.id_work_reason_edit)
    EditText mEditReason;    //修改原因


    @Inject
    LogContract.Presenter logPresenter;

    /**
     * Read from the "key_page" extra, -1 when absent; only 100 turns on the reason editor and the
     * modifyOrder path.
     */
    private int mPage;

    private String[] mVals;


    private String typework = null;
    private String workTypeId = null;
    private String typework2 = null;
    private String workTypeId2 = null;

    /**
     * Start empty so hasDataInPage and the parent click guard work before any load; setWorkTypeIds
     * and setWorkTypeMap later replace them.
     */
    private List<String> workTypeIds = new ArrayList<>();
    private Map<String, List<WorkTypeList>> mSaveMap = new HashMap<>();


    private List<String> mSaveTwoWorkId = new ArrayList<>();
    private List<String> mSaveTwoWorkName = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent()
                .plus(new LogModule(this))
                .inject(this);
    }


    @Override
    public View loadView(LayoutInflater inflater, View cacheView) {

        // Inflates activity_work_order_type_2 with no parent and passes it to the base class as
        // the page view.
        return super.loadView(inflater, inflater.inflate(R.layout.activity_work_order_type_2, null, false));
    }


    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        // False until a parent list has been delivered, since workTypeIds starts empty.
        return !workTypeIds.isEmpty();
    }

    @Override
    public void initView() {
        mPage = getIntent().getIntExtra("key_page", -1);
        if (mPage == 100) {
            mEditReason.setVisibility(View.VISIBLE);
        }

        setTitleText("工作类型");
        // The child choice wins; the parent is used when no child id or name is set.
        setTitleRight("完成", v -> {
            String twoWorkType = typework2;
            String twoWorkTypeId = workTypeId2;

            if (StringUtils.isEmpty(twoWorkTypeId)) {
                twoWorkTypeId = workTypeId;
            }

            if (StringUtils.isEmpty(twoWorkType)) {
                twoWorkType = typework;
            }

            // Mode 100 checks in order: an empty trimmed reason shows a prompt and stops, then an
            // empty type id does. This branch does not finish; the only other finish in the class
            // is in updateViewWithTag for typeName "1".
            if (mPage == 100) {

                String editReasonStr = mEditReason.getText().toString().trim();
                if (StringUtils.isEmpty(editReasonStr)) {
                    SVProgressHUD.showInfoWithStatus(aty, "请输入纠正原因");
                    return;
                } else if (StringUtils.isEmpty(twoWorkTypeId)) {
                    SVProgressHUD.showInfoWithStatus(aty, "请选择工作类型");
                    return;
                }
                // 调用网络请求
                logPresenter.modifyOrder(
                        getIntent().getStringExtra("WORKUNIT_ID"),  // 工单id
                        twoWorkTypeId,  // 工作类型id
                        editReasonStr); // 纠正原因
            } else {
                // In every other mode the choice goes over Rxbus and the screen closes at once.
                Rxbus.getDefault().send(new WorkType(twoWorkType, twoWorkTypeId));

                finish();
                overridePendingTransitionOut();
            }
        });

        idFlowlayout.setMaxSelectCount(1);
        idFlowlayout2.setMaxSelectCount(1);
        // Child row adapter over mSaveTwoWorkName, which refreshTag2 refills in place.
        idFlowlayout2.setAdapter(new TagAdapter<String>(mSaveTwoWorkName) {
            @Override
            public View getView(com.yz.ccdemo.ovu.widget.FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv,
                        idFlowlayout2, false);
                if (!StringUtils.isEmpty(s)) {
                    tv.setText(s);
                }
                return tv;
            }
        });
    }

    @Override
    public void initData() {
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, com.yz.ccdemo.ovu.widget.FlowLayout parent) {
                // Taps before the list loads are refused with false, so mVals and workTypeIds are
                // not indexed while unset or empty.
                if (mVals == null || workTypeIds.isEmpty()) {
                    return false;
                }
                typework = mVals[position];
                workTypeId = workTypeIds.get(position);
                refreshTag2();
                return true;

            }
        });
        idFlowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, com.yz.ccdemo.ovu.widget.FlowLayout parent) {
                typework2 = mSaveTwoWorkName.get(position);
                workTypeId2 = mSaveTwoWorkId.get(position);
                return true;
            }
        });

        // Requested only after both listeners are registered.
        logPresenter.getWorkTypeList();
    }


    /**
     * Clears the child lists, sets the child name and id to "", then refills the lists from the
     * mSaveMap entry whose key equals workTypeId. For example, map {"10": [x, y]} with workTypeId
     * "10" gives child tags for x and y. A missing or null entry leaves the child row empty.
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
    public <T> void updateViewWithTag(T dataParams, String typeName) {
        // Null data is ignored for every typeName.
        if (null != dataParams) {
            //工单类型
            if (TextUtils.equals(typeName, "order_two")) {
                // Unchecked cast: data tagged "order_two" must be a List<WorkTypeList>.
                List<WorkTypeList> dataList = (List<WorkTypeList>) dataParams;
                String[] strings = new String[dataList.size()];
                List<String> list = new ArrayList<>();
                Map<String, List<WorkTypeList>> map = new HashMap<>();
                // One pass builds aligned names, ids and an id-to-nodes map: items {ID "1", name
                // "Repair", nodes [a, b]} and {ID "2", name "Clean", nodes null} give ["Repair",
                // "Clean"], ["1", "2"] and {"1": [a, b], "2": null}. A repeated ID keeps both
                // tags, but the map holds the later item's nodes.
                for (int i = 0; i < dataList.size(); i++) {
                    WorkTypeList workTypeBean = dataList.get(i);
                    strings[i] = workTypeBean.getWORKTYPE_NAME();
                    list.add(workTypeBean.getID());
                    map.put(workTypeBean.getID(), workTypeBean.getNodes());
                }
                // Map and ids are stored before the parent adapter is installed, so no tag is
                // shown without its id.
                setWorkTypeMap(map);
                setWorkTypeIds(list);
                setValuesProject(strings);

            } else if (TextUtils.equals(typeName, "1")) {
                // typeName "1" closes the screen.
                finish();
            }
        }
    }

    public void setValuesProject(String[] mVals) {
        this.mVals = mVals;
        idFlowlayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(com.yz.ccdemo.ovu.widget.FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv,
                        idFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    public void setWorkTypeIds(List<String> strings) {
        this.workTypeIds = strings;
    }

    public void setWorkTypeMap(Map<String, List<WorkTypeList>> mSaveMap) {
        this.mSaveMap = mSaveMap;
    }

    @Override
    public void attachView() {
        // Registers this activity with the injected presenter; initPresenter calls this.
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean goAllogin) {
        toLoginActBase(goAllogin);
    }
}
