/*
 * Lists the units of one building, whose id and display name arrive as Intent extras. initTitle
 * reads those extras. initView puts the name on the label, and initData builds the adapter and
 * requests the units with the session token. A successful reply replaces the shared list contents
 * and refreshes the adapter; a failure is shown as a toast.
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
import com.yz.ccdemo.ovu.house.stage.adapter.UnitListAdapter;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class UnitListActivity extends BaseWrapActivity {
    private RecyclerView recyclerView;
    private List<DecManagerModel> mList = new ArrayList<>();
    private UnitListAdapter mAdapter;
    private String mBuildingId;
    private String mBuildingName;

    private TextView mTxtName;

    @Override
    protected int getContentView() {
        return R.layout.activity_unit_list;
    }

    @Override
    protected void initTitle() {
        // initView and initData both read these two fields, so they must be filled before either
        // of those methods runs.
        mBuildingId = getIntent().getStringExtra("buildingId");
        mBuildingName = getIntent().getStringExtra("buildingName");
        tvTitle.setText("选择单元");
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recyclerView);

        mTxtName = findViewById(R.id.id_unit_txt);

        // With no building name, the label keeps its layout text.
        if (!StringUtils.isEmpty(mBuildingName)){
            mTxtName.setText(mBuildingName);
        }
    }

    @Override
    protected void initData() {
        initRecyclerView();
        // The adapter is created first, because the success callback calls notifyDataSetChanged on
        // it.
        httpGetUnitList();
    }

    @Override
    protected void initListener() {

    }

    /**
     * 得到单元列表
     */
    private void httpGetUnitList() {
        String token = Session.getUserToken();

        Http.getService(mContext).getUnit(token,mBuildingId).enqueue(new EmsHttpCallback<BaseModel<List<DecManagerModel>>>(mContext) {
            @Override
            protected void onSuccess(BaseModel<List<DecManagerModel>> model) {
                List<DecManagerModel> mLists = model.getData();

                // The list is cleared and refilled in place because the adapter holds this same
                // list reference.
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
        // The building id and name, read earlier in initTitle, are handed to the adapter along
        // with the list.
        mAdapter = new UnitListAdapter(this, mList,mBuildingId,mBuildingName);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new CommonItemDecoration(0, DeviceUtil.dip2px(mContext,20)));
    }
}
