/*
 * Lists the return visits of the work order held in StaticObjectUtils as plain two-line rows, one
 * per callback. initView reads that shared detail once, fills mRecords and binds it to the list.
 * hasDataInPage reports whether any row was built.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.remote.WorkOrderDetail;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 回访记录: the return visits of the work order OrderProgressActivity put in
 * StaticObjectUtils.setWorkOrderDetail before opening this screen.
 */
public class ReturnVisitToRecordActivity extends BaseCommAty {

    /**
     * One display string per callback, in the order getCallbacks returns them; filled only in
     * initView.
     */
    private final List<String> mRecords = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_return_visit_record, null, false));
    }

    @Override
    public boolean hasDataInPage() {
        return !mRecords.isEmpty();
    }

    @Override
    public void initView() {
        setTitleText("回访记录");
        WorkOrderDetail detail = StaticObjectUtils.getWorkOrderDetail();
        // A missing detail or a missing callback list leaves the list empty instead of failing.
        if (detail != null && detail.getCallbacks() != null) {
            for (WorkOrderDetail.CallBacks back : detail.getCallbacks()) {
                // Name and time are joined by two spaces, with the text on a second line, so name
                // "A", time "T" and text "X" give "A  T" over "X".
                mRecords.add(back.getBACK_NAME() + "  " + back.getBACK_TIME() + "\n" + back.getBACK_TEXT());
            }
        }
        ListView listView = findViewById(R.id.id_return_visit_listv);
        listView.setAdapter(new ArrayAdapter<>(aty, android.R.layout.simple_list_item_1, mRecords));
        // dataStatus(3) runs only when no callback produced a row.
        if (mRecords.isEmpty()) {
            dataStatus(3);
        }
    }
}
