/*
 * Lists the floors of one unit in a building so the user can pick one. initData reads unitId,
 * buildingId and unitName from the Intent, shows the unit name, builds the adapter over mList and
 * then asks the server for floors with the session token, unit id and building id. On success the
 * response replaces mList's contents and the adapter is notified; a failure only shows a toast.
 */
package com.yz.ccdemo.ovu.house.stage;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseWrapActivity;
import com.yz.ccdemo.ovu.base.http.Http;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.order.DecManagerModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.house.EmsHttpCallback;
import com.yz.ccdemo.ovu.house.adapter.CommonItemDecoration;
import com.yz.ccdemo.ovu.house.stage.adapter.FloorListAdapter;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FloorListActivity extends BaseWrapActivity {
    private TextView mTxtName;
    private RecyclerView recyclerView;
    private FloorListAdapter mAdapter;
    /**
     * Shared by reference with FloorListAdapter, so it is refilled in place rather than replaced.
     */
    private List<DecManagerModel> mList = new ArrayList<>();
    private String mUnitName,mUnitId,mBuildingId;

    @Override
    protected void initTitle() {
        tvTitle.setText("选择楼层");
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        mTxtName = findViewById(R.id.id_floor_txt);
    }

    @Override
    protected void initData() {
        mUnitId = getIntent().getStringExtra("unitId");
        mBuildingId = getIntent().getStringExtra("buildingId");
        mUnitName = getIntent().getStringExtra("unitName");

        if(!StringUtils.isEmpty(mUnitName)){
            mTxtName.setText(mUnitName);
        }

        initRecyclerView();
        httpGetBuildingList();
    }

    /**
     * Requests floors through getFloor, passing the unit id before the building id.
     */
    private void httpGetBuildingList() {
        String userToken = Session.getUserToken();
        Http.getService(mContext).getFloor(userToken, mUnitId,mBuildingId).enqueue(new EmsHttpCallback<BaseModel<List<DecManagerModel>>>(mContext) {
            @Override
            protected void onSuccess(BaseModel<List<DecManagerModel>> response) {
                // The previous rows are cleared before the new ones are added, so a reload never
                // duplicates entries; a null data list would make addAll throw.
                List<DecManagerModel> list = response.getData();
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void initRecyclerView() {
        // Built after the Intent extras are read, so the ids and unit name it receives are those
        // values rather than unset fields.
        mAdapter = new FloorListAdapter(this, mList,mBuildingId,mUnitId,mUnitName);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new CommonItemDecoration(0,DeviceUtil.dip2px(mContext,20)));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_floor_list;
    }

    @Override
    protected void initListener() {

    }
}
