/*
 * Shows the rooms of one chosen floor in a vertical list. initData reads the building, unit and
 * floor ids and the floor label from the Intent extras, sets up the adapter around the shared
 * mList, then requests the rooms with the session token. A successful reply replaces the list
 * contents and refreshes the adapter. A failed reply shows the server message as a short toast.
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
import com.yz.ccdemo.ovu.house.stage.adapter.RoomListAdapter;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomListActivity extends BaseWrapActivity {
    private RecyclerView recyclerView;
    private List<DecManagerModel> mList = new ArrayList<>();
    private RoomListAdapter mAdapter;

    private String mUnitId,mFloorId,mBuildingId;
    /**
     * Both values are sent as strings. Because the index stays 0 and the size is 1000, one request
     * asks for the first 1000 rooms of the floor.
     */
    private int mPageIndex = 0;
    private final int mPageSize = 1000;

    private TextView mTxtName;
    private String mFloorName;

    @Override
    protected int getContentView() {
        return R.layout.activity_room_list;
    }

    @Override
    protected void initTitle() {
        tvTitle.setText("选择房间");
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        mTxtName = findViewById(R.id.id_room_txt);
    }

    @Override
    protected void initData() {
        mUnitId = getIntent().getStringExtra("unitId");
        mFloorId = getIntent().getStringExtra("floorId");
        mBuildingId = getIntent().getStringExtra("buildingId");
        mFloorName = getIntent().getStringExtra("floorName");

        // With no floor name passed, the label keeps its layout text.
        if (!StringUtils.isEmpty(mFloorName)){
            mTxtName.setText(mFloorName);
        }

        // The adapter must exist before the request is sent, because the success callback calls
        // notifyDataSetChanged on it.
        initRecyclerView();
        httpGetBuildingList();
    }

    @Override
    protected void initListener() {

    }

    /**
     * 得到房间列表
     */
    private void httpGetBuildingList() {
        String token = Session.getUserToken();

        Http.getService(mContext).getRoom(token,mBuildingId,
                mUnitId,mFloorId,String.valueOf(mPageIndex),String.valueOf(mPageSize)).enqueue(new EmsHttpCallback<BaseModel<List<DecManagerModel>>>(mContext) {
            @Override
            protected void onSuccess(BaseModel<List<DecManagerModel>> model) {
                List<DecManagerModel> mLists = model.getData();

                // The list is cleared and refilled in place because the adapter holds this same
                // list object. Assigning a new list here would leave the adapter showing the old
                // rows.
                mList.clear();
                mList.addAll(mLists);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new RoomListAdapter(this, mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Rows are spaced with CommonItemDecoration. Its second argument is 20dp converted to
        // pixels for this screen's density.
        recyclerView.addItemDecoration(new CommonItemDecoration(0, DeviceUtil.dip2px(mContext,20)));
    }
}
