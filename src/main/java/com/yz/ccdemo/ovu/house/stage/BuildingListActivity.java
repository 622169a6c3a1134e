/*
 * Lists the buildings of one stage so the user can pick one. initData reads stageId and stageName
 * from the Intent, shows the stage name, builds the adapter over mList and then requests that
 * stage's buildings with the session token. On success the response replaces mList's contents and
 * the adapter is notified; on failure the message is only shown as a toast.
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
import com.yz.ccdemo.ovu.house.stage.adapter.BuildingListAdapter;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BuildingListActivity extends BaseWrapActivity {
    private TextView mTxtStage;
    private RecyclerView recyclerView;
    private BuildingListAdapter mAdapter;
    /**
     * The adapter receives this same list instance, so responses are copied into it with clear and
     * addAll instead of reassigning the field.
     */
    private List<DecManagerModel> mList = new ArrayList<>();
    private String mStageName;
    private String mStageId;

    @Override
    protected void initTitle() {
        tvTitle.setText("选择楼栋");
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        mTxtStage = findViewById(R.id.id_stage_txt);
    }

    @Override
    protected void initData() {
        mStageId = getIntent().getStringExtra("stageId");
        mStageName = getIntent().getStringExtra("stageName");

        if(!StringUtils.isEmpty(mStageName)){
            mTxtStage.setText(mStageName);
        }
        // The adapter is created before the request is sent so that it exists by the time
        // onSuccess calls notifyDataSetChanged.
        initRecyclerView();
        httpGetBuildingList();
    }

    private void httpGetBuildingList() {
        String userToken = Session.getUserToken();
        Http.getService(mContext).getBuilding(userToken, mStageId).enqueue(new EmsHttpCallback<BaseModel<List<DecManagerModel>>>(mContext) {
            @Override
            protected void onSuccess(BaseModel<List<DecManagerModel>> response) {
                // Old rows are cleared before the new ones are added, so a repeated load never
                // duplicates entries; a null data list here would make addAll throw.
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
        mAdapter = new BuildingListAdapter(this, mList,mStageName);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // DeviceUtil.dip2px turns 20dp into pixels for the current screen density before the value
        // reaches the decoration.
        recyclerView.addItemDecoration(new CommonItemDecoration(0,DeviceUtil.dip2px(mContext,20)));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_building_list;
    }

    @Override
    protected void initListener() {

    }
}
