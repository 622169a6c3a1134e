/*
 * Shows a scrolling list of work-unit entries fetched page by page through an injected presenter.
 * setupActivityComponent fills the presenter and SharedPreferences fields, initView sets up the
 * RecyclerView, and initData attaches an adapter over the shared datas list before asking the
 * presenter for page pageIndex. Results come back through updateDatas, which appends them to datas
 * and redraws the list. Most other view-contract methods here do nothing or return null, and
 * getToken reads the saved token from SharedPreferences.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.framework.model.remote.WorkunitList;
import com.yz.ccdemo.ovu.ui.activity.contract.TheMatterContract;
import com.yz.ccdemo.ovu.ui.activity.module.TheMatterModule;
import com.yz.ccdemo.ovu.ui.adapter.WorkOrderAdapter;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.widget.WrapContentLinearLayoutManager;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;
import counterview.yz.com.commonlib.view.SwipeRefreshLayoutFinal;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyMatterListActivity extends BaseActivity implements TheMatterContract.View {
	@Inject
	TheMatterContract.Presenter presenter;
	@Inject
	SharedPreferences sharedPreferences;
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.title_name)
	TextView titleName;
	@BindView(R.id.trending_toolbar_content)
	RelativeLayout trendingToolbarContent;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.appBar)
	AppBarLayout appBar;
	@BindView(R.id.iv_loading)
	ImageView ivLoading;
	@BindView(R.id.tv_empty_message)
	TextView tvEmptyMessage;
	@BindView(R.id.fl_empty_view)
	RelativeLayout flEmptyView;
	@BindView(R.id.rv_firstdl)
	RecyclerViewFinal rvFirstdl;
	@BindView(R.id.refresh_layout)
	SwipeRefreshLayoutFinal refreshLayout;
	/**
	 * Built in initData and null before then, which is why updateDatas checks it before use.
	 */
	private WorkOrderAdapter<WorkunitList.ListBean> adapter;
	/**
	 * Sent to the presenter in initData; nothing in this class changes it, so the request is
	 * always for page 0.
	 */
	private int pageIndex = 0;
	/**
	 * One list object shared with the adapter: updateDatas only appends to it and never clears it,
	 * so rows build up across responses.
	 */
	private List<WorkunitList.ListBean> datas = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void onResume() {
		super.onResume();
		StatusBarUtil.setStatusBarColor(mActivity, R.color.bk);
	}

	@Override
	public void initLayout() {
		setContentView(R.layout.activity_my_matter_list);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		rvFirstdl.setHasFixedSize(true);
		WrapContentLinearLayoutManager moonLayoutManager = new WrapContentLinearLayoutManager(mActivity);
		rvFirstdl.setLayoutManager(moonLayoutManager);
		rvFirstdl.setItemAnimator(new DefaultItemAnimator());
	}

	@Override
	public void initData() {
		// The adapter is attached before the request goes out, so a response that arrives later
		// finds a non-null adapter to update.
		adapter = new WorkOrderAdapter<>(mContext, mActivity,R.layout.item_workorder, datas);
		rvFirstdl.setAdapter(adapter);
		// The answer arrives through updateDatas rather than as a return value.
		presenter.getMatterList(pageIndex);
	}

	@Override
	public void initListener() {
		// A swipe only stops the refresh indicator; no new request is made and the list stays as
		// it is.
		refreshLayout.setOnRefreshListener(() -> refreshLayout.onRefreshComplete());
	}

	@Override
	public void setupActivityComponent() {
		// Builds a TheMatterModule around this activity and injects the presenter and
		// sharedPreferences fields.
		App.getAppComponent().plus(new TheMatterModule(this)).inject(this);
	}

	@Override
	public void setPresenter(TheMatterContract.Presenter presenter) {
		// Replaces whatever presenter was injected with the one passed in.
		this.presenter = checkNotNull(presenter);
	}


	@Override
	public void showLoadingDialog() {

	}

	@Override
	public void dismissLoadingDialog() {

	}

	@Override
	public String getToken() {
		// Gives null when no value has been stored under "token".
		return sharedPreferences.getString("token", null);
	}

	@Override
	public void finishAct() {
		finish();
		// Called right after finish() so the exit transition applies to this closing activity.
		overridePendingTransitionOut();
	}

	@Override
	public void toLoginAct(boolean autoLogin) {

	}

	@Override
	public void getParkIdList(List<String> parkIds) {

	}

	@Override
	public void setLoopViewDatas(List<String> loopViewDatas) {

	}

	@Override
	public void setEquipmentInfo(EquipmentDetail equipmentDetail) {

	}

	@Override
	public String getCUSTOMER_ADDR() {
		return null;
	}

	@Override
	public String getCUSTOMER_PHONE() {
		return null;
	}

	@Override
	public String getCUSTOMER_NAME() {
		return null;
	}

	@Override
	public String getREPRE_TYPE() {
		return null;
	}

	@Override
	public String getIMPORTENT_LEVEL() {
		return null;
	}

	@Override
	public String getDESCRIPTION() {
		return null;
	}

	@Override
	public String getPARK_ID() {
		return null;
	}

	@Override
	public String getFLOOR_ID() {
		return null;
	}

	@Override
	public String getSTAGE_ID() {
		return null;
	}

	@Override
	public String getHOUSE_ID() {
		return null;
	}

	@Override
	public String getEVENT_TYPE() {
		return null;
	}

	@Override
	public String getEquipmentId() {
		return null;
	}

	@Override
	public String getEXEC_DATE() {
		return null;
	}

	@Override
	public String getLat() {
		return null;
	}

	@Override
	public String getLng() {
		return null;
	}

	@Override
	public String getRemarks() {
		return null;
	}

	@Override
	public String getLongitude_() {
		return null;
	}

	@Override
	public String getLatitude_() {
		return null;
	}

	@Override
	public String getWORKTYPE_ID() {
		return null;
	}

	@Override
	public String getEVENT_ADDR() {
		return null;
	}

	@Override
	public String getLongitude_1() {
		return null;
	}

	@Override
	public String getLatitude_1() {
		return null;
	}

	@Override
	public String getLongitude_2() {
		return null;
	}

	@Override
	public String getLatitude_2() {
		return null;
	}

	@Override
	public void setParkId(String parkId) {

	}

	@Override
	public void setProject(String project) {

	}

	@Override
	public void updateDatas(WorkunitList workunitList) {
		// A null response is ignored; otherwise its entries are added after the current rows, so
		// 10 existing rows plus a 10-entry response give 20.
		if (workunitList != null) {
			datas.addAll(workunitList.getList());
			if (adapter != null) {
				// Hands the accumulated list back to the adapter and redraws every row, not just
				// the new ones.
				adapter.setmDatas(datas);
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Wired to the back image by the view binding class, which passes clicks through a debouncing
	 * listener.
	 */
	@OnClick(R.id.iv_back)
	public void onViewClicked() {
		finishAct();
	}


}
