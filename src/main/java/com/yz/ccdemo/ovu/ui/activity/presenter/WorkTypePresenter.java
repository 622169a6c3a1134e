/*
 * Loads selection lists for the view from two endpoints, each using the view's token. Work types
 * become a name array, a parallel id list, and a map from each type id to its child nodes. Parks
 * become only the name array and id list, pushed through the same view setters. Errors are only
 * printed, and token expiry is ignored.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import com.yz.ccdemo.ovu.framework.model.remote.userinfo.ParkList;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkTypeList;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.WorkTypeContract;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class WorkTypePresenter implements WorkTypeContract.Presenter {

	private WorkUnitInteractor workUnitInteractor;
	private WorkTypeContract.View mTasksView;

	@Inject
	public  WorkTypePresenter(WorkUnitInteractor workUnitInteractor, WorkTypeContract.View mTasksView) {
		this.workUnitInteractor = workUnitInteractor;
		this.mTasksView = mTasksView;
	}

	@Inject
	void setupListeners() {
		mTasksView.setPresenter(this);
	}

	@Override
	public void start() {

	}

	/**
	 * 获取工单类型
	 *
	 */
	@Override
	public void getWorkTypeList() {
		workUnitInteractor.getWorkTypeList(mTasksView.getToken()).subscribe(new UserObserver<List<WorkTypeList>>() {
			@Override
			public void doError(Throwable e) {
				e.printStackTrace();
			}

			@Override
			public void onTokenOut() {

			}
			@Override
			public void onSubscribe(Disposable disposable) {
				super.onSubscribe(disposable);
			}

			@Override
			public void onNext(List<WorkTypeList> typeLists) {
				super.onNext(typeLists);
				// Index i of areaStr and area_id describe the same entry, so a position picked
				// from the names maps to its id. An empty response gives an empty array and list.
				String[] areaStr =  new String[typeLists.size()];
				List<String> area_id = new ArrayList<>();
				Map<String,List<WorkTypeList>> typeMap = new HashMap<>();

				for (int i=0;i<typeLists.size();i++) {
					WorkTypeList typeBean = typeLists.get(i);
					areaStr[i] = typeBean.getWORKTYPE_NAME();
					area_id.add(typeBean.getID());

					// A repeated ID keeps only the nodes of the last entry with that id, while the
					// name array and id list still hold both entries.
					typeMap.put(typeBean.getID(), typeBean.getNodes());
				}
				mTasksView.setWorkTypeMap(typeMap);
				mTasksView.setWorkTypeIds(area_id);
				mTasksView.setValuesProject(areaStr);
			}

			@Override
			public void onComplete() {
				super.onComplete();
			}
		});
	}


	/***
	 * 获取园区id
	 */
	@Override
	public void getParkIds() {
		workUnitInteractor.getParkList(mTasksView.getToken()).subscribe(new UserObserver<List<ParkList>>() {
			@Override
			public void doError(Throwable e) {
				e.printStackTrace();
			}

			@Override
			public void onTokenOut() {

			}

			@Override
			public void onSubscribe(Disposable disposable) {
				super.onSubscribe(disposable);
			}

			@Override
			public void onNext(List<ParkList> parkLists) {
				super.onNext(parkLists);
				// Uses the same name/id pairing as the work-type list, but builds no map, so
				// setWorkTypeMap is not called and the view's map is left unchanged.
				String[] areaStr = new String[parkLists.size()];
				List<String> area_id = new ArrayList<>();
				for (int i = 0;i < parkLists.size();i++){
					areaStr[i] = parkLists.get(i).getPARK_NAME();
					area_id.add(parkLists.get(i).getID());
				}
				mTasksView.setWorkTypeIds(area_id);
				mTasksView.setValuesProject(areaStr);
			}

			@Override
			public void onComplete() {
				super.onComplete();
			}
		});
	}
	@Override
	public void clearCach() {
		
	}
}
