/*
 * The list is loaded through the presenter when the screen starts and again on each refresh from
 * the base class. Each answer reaches updateViewWithTag, which rebuilds two parallel lists:
 * mOrders for the data and mNames for the visible rows. It then sets the check marks again from
 * mChosen. The ListView, mNames and mOrders share positions, so the confirm button can turn
 * checked positions back into order ids. The ids passed in by the caller stay fixed while the
 * screen is open, and the user's own checks live only in the ListView.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitList;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 工作记录: picks the user's work orders of the project in "key_data" for the log being written.
 * "key_type" holds the ids already chosen (comma-separated); "确定" returns the chosen ids the same
 * way under "key_id" with result code 124.
 */
public class WorkRecordAty extends BaseCommAty implements LogContract.View, BaseCommAty.IRefreshPageListener {

    /**
     * The order list is asked for with an empty status (all statuses) and self "1" (the user's own
     * orders); the status comes back as the tag.
     */
    private static final String STATUS_ALL = "";

    /**
     * Filled by the LogModule component in setupActivityComponent; it must be set before
     * attachView and refreshPage use it.
     */
    @Inject
    LogContract.Presenter logPresenter;

    private ListView mListV;
    private ArrayAdapter<String> mAdp;
    /**
     * Orders from the last answer, in row order, so index i here is row i of the list.
     */
    private final List<WorkUnitList.DataBean> mOrders = new ArrayList<>();
    /**
     * Row labels, one WORKUNIT_NAME per order; the ArrayAdapter keeps this very list, so it is
     * refilled in place rather than replaced.
     */
    private final List<String> mNames = new ArrayList<>();
    /**
     * Ids passed in through key_type, used only to pre-check rows after each load; it stays empty
     * when nothing was passed.
     */
    private List<String> mChosen = new ArrayList<>();
    private String mProjectId;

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
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_work_record, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return !mOrders.isEmpty();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("工作记录");
        mProjectId = getIntent().getStringExtra("key_data");
        String ids = getIntent().getStringExtra("key_type");
        // split keeps each piece as written: "3,7" gives "3" and "7", while "3, 7" gives "3" and "
        // 7", which would not equal an id of "7".
        if (!StringUtils.isEmpty(ids)) {
            mChosen = new ArrayList<>(Arrays.asList(ids.split(",")));
        }
        mListV = findViewById(R.id.id_work_record_listv);
        // Multiple choice lets getCheckedItemPositions report every checked row for the confirm
        // button.
        mListV.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        mAdp = new ArrayAdapter<>(aty, android.R.layout.simple_list_item_multiple_choice, mNames);
        mListV.setAdapter(mAdp);
        setTitleRight("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder ids = new StringBuilder();
                // Walks positions 0 to size-1 of mOrders and joins the ids of the checked rows
                // with commas, in row order. For example, rows 0 and 2 checked with ids 7 and 9
                // give "7,9", and nothing checked gives an empty string.
                SparseBooleanArray checked = mListV.getCheckedItemPositions();
                for (int i = 0; i < mOrders.size(); i++) {
                    if (checked.get(i)) {
                        if (ids.length() > 0) {
                            ids.append(",");
                        }
                        ids.append(mOrders.get(i).getID());
                    }
                }
                Intent data = new Intent();
                data.putExtra("key_id", ids.toString());
                // The result is set before finish so the caller receives key_id with code 124.
                setResult(124, data);
                finish();
            }
        });
        setOnRefreshDataListener(this);
    }

    @Override
    public void initData() {
        refreshPage();
    }

    @Override
    public void refreshPage() {
        // Used for the first load and for every refresh; the answer comes back through
        // updateViewWithTag.
        logPresenter.getWorkOrOrder(mProjectId, STATUS_ALL, "1", "");
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Any other data type is ignored, and the tag is not read.
        if (data instanceof WorkUnitList) {
            List<WorkUnitList.DataBean> list = ((WorkUnitList) data).getData();
            // Both lists are cleared together so their positions stay aligned; a null data list
            // leaves them empty.
            mOrders.clear();
            mNames.clear();
            if (list != null) {
                mOrders.addAll(list);
            }
            for (WorkUnitList.DataBean order : mOrders) {
                mNames.add(order.getWORKUNIT_NAME());
            }
            mAdp.notifyDataSetChanged();
            // Checks are applied again after the rows change: a row is checked when its getID
            // equals one of the strings in mChosen. For example, chosen "3" and "7" with orders 7
            // and 9 checks row 0 only. Checks the user made before a refresh are replaced by this.
            for (int i = 0; i < mOrders.size(); i++) {
                mListV.setItemChecked(i, mChosen.contains(mOrders.get(i).getID()));
            }
            // Only an empty answer passes 3 to the base class's dataStatus.
            if (mOrders.isEmpty()) {
                dataStatus(3);
            }
        }
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isToLogin) {
        toLoginActBase(isToLogin);
    }
}
