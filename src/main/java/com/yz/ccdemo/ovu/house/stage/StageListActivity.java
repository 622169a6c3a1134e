/*
 * Lists the stages of the session's current project for the user to choose from. initData sets up
 * the adapter on the shared mList, then requests the list with the session token and project id. A
 * successful reply replaces the list contents and refreshes the adapter. A failure shows the
 * server message as a toast.
 */
package com.yz.ccdemo.ovu.house.stage;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseWrapActivity;
import com.yz.ccdemo.ovu.base.http.Http;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.order.DecManagerModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.house.EmsHttpCallback;
import com.yz.ccdemo.ovu.house.adapter.CommonItemDecoration;
import com.yz.ccdemo.ovu.house.stage.adapter.StageListAdapter;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StageListActivity extends BaseWrapActivity {
    private RecyclerView recyclerView;
    private List<DecManagerModel> mList = new ArrayList<>();
    private StageListAdapter mAdapter;

    private TextView mTxtDesc;
    @Override
    protected int getContentView() {
        return R.layout.activity_stage_list;
    }

    @Override
    protected void initTitle() {
        // The title asks the user to choose a district or phase.
        tvTitle.setText("选择区/期");
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recyclerView);

        mTxtDesc = findViewById(R.id.id_choose_title_txt);
    }

    @Override
    protected void initData() {
        // Order matters: the adapter must exist before the request, since the success callback
        // notifies it.
        initRecyclerView();
        httpGetStageList();
    }

    @Override
    protected void initListener() {

    }

    private void httpGetStageList() {
        String token = Session.getUserToken();
        String projectId = Session.getProjectId();

        // Unlike the unit and room screens, no id comes from the Intent; both request values come
        // from Session.
        Http.getService(mContext).getStageList(token,projectId).enqueue(new EmsHttpCallback<BaseModel<List<DecManagerModel>>>(mContext) {
            @Override
            protected void onSuccess(BaseModel<List<DecManagerModel>> model) {
                List<DecManagerModel> mLists = model.getData();

                // The list is cleared and refilled in place because the adapter keeps a reference
                // to this same list object.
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
        mAdapter = new StageListAdapter(this, mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Rows are spaced with CommonItemDecoration, using 20dp converted to device pixels.
        recyclerView.addItemDecoration(new CommonItemDecoration(0, DeviceUtil.dip2px(mContext,20)));
    }
}
