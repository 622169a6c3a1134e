/*
 * Connects the perimeter-inspection screens to AroundInteractor. Each public method checks
 * connectivity, starts one interactor request and subscribes a UserObserver. That observer turns
 * the outcome into onLoadingStatus codes plus a tagged payload, sent through updateViewWithTag or
 * updateViewWithLoadMore. Two view handles are held: the injected contract view, used only to
 * start attachment and to open the login screen when a token expires, and the IViewController set
 * by attachView, which receives every status and result. The paged queries share three pagination
 * fields, so they advance or retry one common page counter. Picture upload first recompresses each
 * file to disk and then posts all of them in one request.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.NetUtil;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.InsresultSaveBean;
import com.yz.ccdemo.ovu.framework.model.around.AroundOrbitModel;
import com.yz.ccdemo.ovu.framework.model.around.AroundProjectModel;
import com.yz.ccdemo.ovu.framework.model.around.AroundResultModel;
import com.yz.ccdemo.ovu.framework.model.around.AroundRuleModel;
import com.yz.ccdemo.ovu.framework.model.around.CheckPointModel;
import com.yz.ccdemo.ovu.framework.model.around.FloorModel;
import com.yz.ccdemo.ovu.framework.model.around.LookModel;
import com.yz.ccdemo.ovu.framework.model.around.ResultDetailModel;
import com.yz.ccdemo.ovu.framework.model.around.ResultListModel;
import com.yz.ccdemo.ovu.framework.model.around.RulePointModel;
import com.yz.ccdemo.ovu.framework.model.around.SubmitResult;
import com.yz.ccdemo.ovu.framework.model.around.VideoModel;
import com.yz.ccdemo.ovu.framework.model.around3.AroundTypeModel;
import com.yz.ccdemo.ovu.framework.model.around3.DeptModel;
import com.yz.ccdemo.ovu.framework.model.around3.FloorModel1;
import com.yz.ccdemo.ovu.framework.model.around3.MapPointModel;
import com.yz.ccdemo.ovu.framework.model.around3.NewTaskModel;
import com.yz.ccdemo.ovu.framework.model.around3.OrbitAroundModel;
import com.yz.ccdemo.ovu.framework.model.around3.RuleModel;
import com.yz.ccdemo.ovu.framework.model.around3.RulesModel;
import com.yz.ccdemo.ovu.framework.model.around3.TaskModel;
import com.yz.ccdemo.ovu.framework.model.people.SearchPeopleBean;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel1;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.AroundInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;
import com.yz.ccdemo.ovu.utils.DeviceUtil;
import com.yz.ccdemo.ovu.utils.PictureUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The status codes passed to onLoadingStatus follow one pattern. 1000 is sent before a request
 * where loading should show, 1001 when the connectivity check fails, and 1002 for errors, null
 * bodies and token expiry. 1003 marks success, and a few methods send 1004 for a missing or empty
 * result.
 */
public class AroundPresenter implements AroundContract.Presenter {

	/**
	 * Receives every loading status and result. It stays null until attachView runs, and every
	 * request method dereferences it, so attachView must be called before any request.
	 */
	private IViewController mView;
	/**
	 * Source of every request stream; each method subscribes exactly one UserObserver to the
	 * stream it gets back.
	 */
	private AroundInteractor mAroundInteractor;
	/**
	 * Used for two things only: asking the view to attach itself, and calling toLoginAct when a
	 * token expires.
	 */
	private AroundContract.View mAroundView;

	/**
	 * Only stores the two injected collaborators; no request is made during construction.
	 */
	@Inject
	public AroundPresenter(AroundInteractor AroundInteractor, AroundContract.View AroundView) {
		mAroundInteractor = AroundInteractor;
		mAroundView = AroundView;
	}

	@Inject
	void setupListeners() {
		mAroundView.attachView();
	}

	/**
	 * Empty; data is fetched only through the specific query methods below.
	 */
	@Override
	public void loadData() {

	}

	@Override
	public void attachView(IViewController view) {
		mView = view;
	}

	/**
	 * Empty. No subscriptions are tracked, so there is nothing to dispose, and mView is left as it
	 * is.
	 */
	@Override
	public void detachView() {
	}


	//查询所有周界信息（没绩效
	@Override
	public void getAllAroundType(String parkId, String uuid) {
		// Offline: report 1001 and a fail tag carrying payload "1", then return before the
		// interactor is touched, so no request is started.
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			mView.updateViewWithTag("1", "get_all_around_type_fail");
			return;
		}

		// Errors, token expiry and a null list all send payload "2" under the same fail tag, so
		// the view can tell them apart from the offline "1".
		mAroundInteractor.getAllAroundType(parkId, uuid).subscribe(new UserObserver<List<AroundProjectModel>>() {

			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "查询错误");
				mView.updateViewWithTag("2", "get_all_around_type_fail");
			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mView.updateViewWithTag("2", "get_all_around_type_fail");
				// The loading state is closed and the fail tag sent before toLoginAct, so the
				// screen is settled when the redirect starts.
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(List<AroundProjectModel> baseModel) {
				// An empty but non-null list still counts as success here and is delivered as it
				// is.
				if (baseModel != null) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					mView.updateViewWithTag(baseModel, "get_all_around_type");
				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
					mView.updateViewWithTag("2", "get_all_around_type_fail");
				}
			}


		});

	}

	//周界类型(有绩效
	@Override
	public void getAroundType() {
		// Offline sends 1001 with an empty message, but with the same "1" payload that
		// getAllAroundType uses.
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "");
			mView.updateViewWithTag("1", "get_all_around_type_fail");
			return;
		}
		// Uses the same success and fail tags as getAllAroundType. The view therefore receives
		// AroundTypeModel lists here and AroundProjectModel lists there under the one tag
		// get_all_around_type, and must check the element type.
		mAroundInteractor.getAroundType().subscribe(new UserObserver<List<AroundTypeModel>>() {

			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mView.updateViewWithTag("2", "get_all_around_type_fail");
			}

			// Token expiry here sends only the status and the login redirect, with no fail tag.
			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(List<AroundTypeModel> baseModel) {
				if (baseModel != null) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					// Unlike getAllAroundType, an empty list becomes the fail tag with payload
					// "3", kept apart from error "2" and offline "1".
					if (baseModel.isEmpty()) {
						mView.updateViewWithTag("3", "get_all_around_type_fail");
					} else {
						mView.updateViewWithTag(baseModel, "get_all_around_type");
					}

				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "");
					mView.updateViewWithTag("2", "get_all_around_type_fail");
				}
			}


		});

	}


	//查询已选项目周界相关的部门（没绩效
	@Override
	public void getAllAroundRule(String parkId, String uuid, String userId) {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			mView.updateViewWithTag("1", "get_all_around_rule_fail");
			return;
		}
		// Same flow as getAllAroundType: userId is added and the get_all_around_rule tags are
		// used. An empty list passes through as success.
		mAroundInteractor.getAllAroundRule(parkId, uuid, userId).subscribe(new UserObserver<List<AroundProjectModel>>() {

			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "查询错误");
				mView.updateViewWithTag("2", "get_all_around_rule_fail");

			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mView.updateViewWithTag("2", "get_all_around_rule_fail");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(List<AroundProjectModel> baseModel) {
				if (baseModel != null) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					mView.updateViewWithTag(baseModel, "get_all_around_rule");
				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
					mView.updateViewWithTag("2", "get_all_around_rule_fail");
				}
			}


		});
	}

	//周界路线（有绩效
	@Override
	public void getAroundRule() {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "");
			mView.updateViewWithTag("1", "get_all_around_rule_fail");
			return;
		}
		// DeptModel lists arrive under get_all_around_rule, the tag getAllAroundRule uses for
		// AroundProjectModel lists. An empty list is reported as fail payload "3".
		mAroundInteractor.getAroundRule().subscribe(new UserObserver<List<DeptModel>>() {

			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mView.updateViewWithTag("2", "get_all_around_rule_fail");
			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(List<DeptModel> baseModel) {
				if (baseModel != null) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					if (baseModel.isEmpty()) {
						mView.updateViewWithTag("3", "get_all_around_rule_fail");
					} else {
						mView.updateViewWithTag(baseModel, "get_all_around_rule");
					}

				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "");
					mView.updateViewWithTag("2", "get_all_around_rule_fail");
				}
			}


		});

	}

	//标签查询
	@Override
	public void searchRuleByIf(String projectId, String typeIds, String typeId, String keyword) {
		// From here on, most methods report offline through status alone. No fail tag is sent, so
		// the view gets no tagged callback for that case.
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			return;
		}
		// Both typeIds and typeId are forwarded unchanged. Matches are delivered under
		// get_all_around_rule_by.
		mAroundInteractor.searchRuleByIf(projectId, typeIds, typeId, keyword).subscribe(new UserObserver<List<AroundRuleModel>>() {

			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "查询错误");
			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(List<AroundRuleModel> baseModel) {
				if (baseModel != null) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					mView.updateViewWithTag(baseModel, "get_all_around_rule_by");
				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
				}
			}

			@Override
			public void onComplete() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
			}
		});
	}


	@Override
	public void searchRules(String typeId, String keyword, boolean loadRules) {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			return;
		}
		// loadRules only decides whether the 1000 loading status is shown first; the request runs
		// either way.
		if (loadRules) {
			mView.onLoadingStatus(mView, false, 1000, 1000, "正在加载...");
		}
		// Matching rules are delivered under find_map_line.
		mAroundInteractor.searchRules(typeId, keyword).subscribe(new UserObserver<List<RulesModel>>() {

			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(List<RulesModel> baseModel) {
				if (baseModel != null) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					mView.updateViewWithTag(baseModel, "find_map_line");
				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
				}
			}

			// Nothing happens on completion, because onNext or doError has already closed the
			// loading state.
			@Override
			public void onComplete() {
			}
		});
	}

	//地图周界点查询
	@Override
	public void getAllMapPoint(String uuid) {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			return;
		}
		// Rule points for one uuid are delivered under get_all_map_point. getIndoorPoint sends the
		// same element type under its own tag.
		mAroundInteractor.getAllMapPoint(uuid).subscribe(new UserObserver<List<RulePointModel>>() {

			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(List<RulePointModel> baseModel) {
				if (baseModel != null) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					mView.updateViewWithTag(baseModel, "get_all_map_point");
				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
				}
			}
		});
	}

	@Override
	public void getMapPoints(String chooseParkId, String floorId, boolean show) {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			return;
		}
		// show gates the 1000 loading status, the same way loadRules does in searchRules.
		if (show) {
			mView.onLoadingStatus(mView, false, 1000, 1000, "正在查询");
		}

		// Points are tagged find_map_point, the tag getAroundOrbitAndPic also uses, so the view
		// cannot tell the two results apart by tag.
		mAroundInteractor.getMapPoints(chooseParkId, floorId).subscribe(new UserObserver<List<MapPointModel>>() {
			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(List<MapPointModel> baseModel) {
				if (baseModel != null) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					mView.updateViewWithTag(baseModel, "find_map_point");
				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
				}
			}
		});

	}

	//重合路线查询
	@Override
	public void getRuleByPoint(String pointId) {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			return;
		}
		// Rules passing through the given point are delivered under find_coincident_point.
		mAroundInteractor.getRuleByPoint(pointId).subscribe(new UserObserver<List<RuleModel>>() {

			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(List<RuleModel> baseModel) {
				if (baseModel != null) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					mView.updateViewWithTag(baseModel, "find_coincident_point");
				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
				}
			}
		});
	}

	//检查是否有围界（二维码
	@Override
	public void checkOrbitRound() {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			return;
		}
		// Takes no argument. A single RuleModel comes back and is delivered under
		// check_orbit_round.
		mAroundInteractor.checkOrbitRound().subscribe(new UserObserver<RuleModel>() {
			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(RuleModel baseModel) {
				if (baseModel != null) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					mView.updateViewWithTag(baseModel, "check_orbit_round");
				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
				}
			}
		});
	}


	//周界任务
	@Override
	public void getAroundTask(String orbitId) {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			return;
		}
		// TaskModel items are delivered under get_around_task. getInsItem reuses the same tag for
		// NewTaskModel items.
		mAroundInteractor.getAroundTask(orbitId).subscribe(new UserObserver<List<TaskModel>>() {
			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(List<TaskModel> baseModel) {
				if (baseModel != null) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					mView.updateViewWithTag(baseModel, "get_around_task");
				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
				}
			}
		});
	}

	//巡查工单任务
	@Override
	public void getInsItem(String insTaskId, String uuid) {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			return;
		}
		// Shares get_around_task with getAroundTask while sending NewTaskModel lists, so a handler
		// for that tag sees two element types.
		mAroundInteractor.getInsItem(insTaskId, uuid).subscribe(new UserObserver<List<NewTaskModel>>() {
			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(List<NewTaskModel> baseModel) {
				if (baseModel != null) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					mView.updateViewWithTag(baseModel, "get_around_task");
				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
				}
			}
		});
	}

	//查询楼层
	@Override
	public void getFloorInfo(String indoorId, String chooseParkId) {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			return;
		}
		// Floor lists are delivered under get_floor_info. getFloorArounds sends its points under
		// the related tag get_floor_info_point.
		mAroundInteractor.getFloorInfo(indoorId, chooseParkId)
				.subscribe(new UserObserver<List<FloorModel1>>() {
					@Override
					public void doError(Throwable e) {
						mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
					}

					@Override
					public void onTokenOut() {
						mView.onLoadingStatus(mView, false, 1002, 1002, "");
						mAroundView.toLoginAct(false);
					}

					@Override
					public void onNext(List<FloorModel1> baseModel) {
						if (baseModel != null) {
							mView.onLoadingStatus(mView, false, 1003, 1003, "");
							mView.updateViewWithTag(baseModel, "get_floor_info");
						} else {
							mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
						}
					}
				});
	}

	//楼层中的可视点
	@Override
	public void getFloorArounds(String isInShow, String chooseParkId, String floor) {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			return;
		}
		// isInShow, park and floor are forwarded as given. The reply is a MapPointModel list, the
		// same type getMapPoints returns.
		mAroundInteractor.getFloorArounds(isInShow, chooseParkId, floor)
				.subscribe(new UserObserver<List<MapPointModel>>() {
					@Override
					public void doError(Throwable e) {
						mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
					}

					@Override
					public void onTokenOut() {
						mView.onLoadingStatus(mView, false, 1002, 1002, "");
						mAroundView.toLoginAct(false);
					}

					@Override
					public void onNext(List<MapPointModel> baseModel) {
						if (baseModel != null) {
							mView.onLoadingStatus(mView, false, 1003, 1003, "");
							mView.updateViewWithTag(baseModel, "get_floor_info_point");
						} else {
							mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
						}
					}
				});
	}

	//保存/提交 任务
	@Override
	public void saveTask(int isTrue, String insTaskId, String insOrbitId, String insPointId
			, String score, String feedback, String picPath
			, String insWayId, String insItemId, String workunitTypeId
			, List<InsresultSaveBean.WorkunitListBean> workunitList) {
		// Offline stops before the bean is built, so nothing from this call is kept for a later
		// retry.
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			return;
		}

		// The loading status goes out before the bean is assembled, so it covers the whole save.
		mView.onLoadingStatus(mView, false, 1000, 1000, "正在提交...");

		String parkId;
		String deptId;
		// The from-flag picks which Session pair supplies the ids. "1" selects getPkId and
		// getDtId; any other value selects getProjectId and getDeptId. The flag is dereferenced
		// for equals, so it must not be null.
		if (Session.getFromFlag().equals("1")) {
			parkId = Session.getPkId();
			deptId = Session.getDtId();
		} else {
			parkId = Session.getProjectId();
			deptId = Session.getDeptId();
		}

		InsresultSaveBean insresultSaveBean = new InsresultSaveBean();
		insresultSaveBean.setParkId(parkId);
		// isTrue is stored as text; for example, 1 becomes "1".
		insresultSaveBean.setButtonStatus1(String.valueOf(isTrue));
		insresultSaveBean.setInsTaskId(insTaskId);
		insresultSaveBean.setInsOrbitId(insOrbitId);
		insresultSaveBean.setInsPointId(insPointId);
		insresultSaveBean.setScore(score);
		insresultSaveBean.setFeedback(feedback);
		// picPath is copied into imgPaths as one string, without splitting or checking.
		insresultSaveBean.setImgPaths(picPath);
		insresultSaveBean.setDeptId(deptId);
		insresultSaveBean.setInsWayId(insWayId);
		insresultSaveBean.setInsItemId(insItemId);
		insresultSaveBean.setWorkunitTypeId(workunitTypeId);
		// The workunit list is stored by reference; it is not copied.
		insresultSaveBean.setWorkunitList(workunitList);

		// The user token travels as a separate argument next to the bean, not inside it.
		mAroundInteractor.saveTask(insresultSaveBean, Session.getUserToken()).subscribe(new UserObserver<BaseModel>() {

			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "提交失败");
			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(BaseModel baseModel) {
				if (baseModel != null) {
					// A non-null body counts as success only when isSuccess() holds. Otherwise the
					// server's own message is shown with code 1002 and no tag is sent.
					if (baseModel.isSuccess()) {
						mView.onLoadingStatus(mView, false, 1003, 1003, "");
						mView.updateViewWithTag(baseModel, "save_around_task");
					} else {
						mView.onLoadingStatus(mView, false, 1002, 1002, baseModel.getMessage());
					}
				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "提交失败");
				}
			}


		});
	}

	//视频点
	@Override
	public void getAroundOrbits(String isInShow) {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			return;
		}

		// A single OrbitAroundModel is delivered under get_around_orbit.
		mAroundInteractor.getAroundOrbits(isInShow).subscribe(new UserObserver<OrbitAroundModel>() {

			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(OrbitAroundModel baseModel) {
				if (baseModel != null) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					mView.updateViewWithTag(baseModel, "get_around_orbit");
				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
				}
			}


		});
	}

	//围界图标接口
	@Override
	public void getAroundOrbitAndPic(String parkId) {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			return;
		}

		// Orbit icons for the park are delivered as a MapPointModel list under find_map_point,
		// shared with getMapPoints.
		mAroundInteractor.getAroundOrbitAndPic(parkId).subscribe(new UserObserver<List<MapPointModel>>() {

			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(List<MapPointModel> baseModel) {
				if (baseModel != null) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					mView.updateViewWithTag(baseModel, "find_map_point");
				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
				}
			}


		});
	}

	//室内图查询
	@Override
	public void getIndoors(String keyword) {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			return;
		}

		// Returns a wrapper. Only its inner floor reaches the view, under get_indoor.
		mAroundInteractor.getIndoors(keyword).subscribe(new UserObserver<FloorModel>() {

			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(FloorModel baseModel) {
				if (baseModel != null) {
					// The fully qualified name is needed because around3.FloorModel1 is imported
					// under the same simple name.
					com.yz.ccdemo.ovu.framework.model.around.FloorModel1 floorModel = baseModel.getFloor();//有数据
					// A wrapper without a floor counts as a failure, the same as a null body.
					if (floorModel != null) {
						mView.onLoadingStatus(mView, false, 1003, 1003, "");
						mView.updateViewWithTag(floorModel, "get_indoor");
					} else {//无数据
						mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
					}
				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
				}
			}

		});
	}

	//根据楼层查询室内点
	@Override
	public void getIndoorPoint(String indoorId, String floor) {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			return;
		}

		// Indoor points for one floor are delivered under get_indoor_point, as RulePointModel
		// lists like getAllMapPoint.
		mAroundInteractor.getIndoorPoint(indoorId, floor).subscribe(new UserObserver<List<RulePointModel>>() {

			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(List<RulePointModel> baseModel) {
				if (baseModel != null) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					mView.updateViewWithTag(baseModel, "get_indoor_point");
				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
				}
			}

		});
	}

	//检查是否开始使用设备
	@Override
	public void checkBegin() {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			return;
		}
		// Shows loading before the check, so the 1003 or 1002 that follows always ends it.
		mView.onLoadingStatus(mView, false, 1000, 1000, "正在检查");

		mAroundInteractor.checkBegin()
				.subscribe(new UserObserver<CheckPointModel>() {
					@Override
					public void doError(Throwable e) {
						mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
					}

					@Override
					public void onTokenOut() {
						mView.onLoadingStatus(mView, false, 1002, 1002, "");
						mAroundView.toLoginAct(false);
					}

					@Override
					public void onNext(CheckPointModel baseModel) {
						if (baseModel != null) {
							mView.onLoadingStatus(mView, false, 1003, 1003, "");
							// A single CheckPointModel goes out under check_point.
							mView.updateViewWithTag(baseModel, "check_point");
						} else {
							mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
						}
					}
				});
	}

	//获取视频地址
	@Override
	public void getVideoPath(String insResultId) {
		// Every status message in this method is empty; only the codes distinguish the outcomes.
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "");
			return;
		}
		mView.onLoadingStatus(mView, false, 1000, 1000, "");
		mAroundInteractor.getVideoPath(insResultId).subscribe(new UserObserver<VideoModel>() {

			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(VideoModel baseModel) {
				if (baseModel != null) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					mView.updateViewWithTag(baseModel, "get_video_path");
				} else {
					// A null body still produces a get_video_path callback, with code 1004 and a
					// new empty VideoModel, so the view always receives a model to read.
					mView.onLoadingStatus(mView, false, 1004, 1004, "");
					mView.updateViewWithTag(new VideoModel(), "get_video_path");
				}
			}

		});
	}

	//巡更任务内容
	@Override
	public void getLookProject(String taskId) {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "");
			return;
		}
		mView.onLoadingStatus(mView, false, 1000, 1000, "");
		// The look items for one task are delivered under get_look_project. A null body sends
		// status only.
		mAroundInteractor.getLookProject(taskId).subscribe(new UserObserver<List<LookModel>>() {

			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(List<LookModel> baseModel) {
				if (baseModel != null) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					mView.updateViewWithTag(baseModel, "get_look_project");
				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "");
				}
			}

		});
	}

	//巡查工单、保存和提交
	@Override
	public void sendLookResult(String insResultId, String insTaskId
			, String insPointId, String insItemId, String insWayId
			, String scoreResult, String remark, String imgPaths
			, String deptId, String projectId, String userId, String workunitList) {

		// All twelve fields are forwarded as given, and workunitList arrives already as a string.
		// saveTask, by contrast, builds a bean and reads ids from Session.
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			return;
		}
		mView.onLoadingStatus(mView, false, 1000, 1000, "正在提交");
		mAroundInteractor.sendLookResult(insResultId, insTaskId
				, insPointId, insItemId, insWayId
				, scoreResult, remark, imgPaths
				, deptId, projectId, userId, workunitList).subscribe(new UserObserver<SubmitResult>() {

			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "提交失败");
			}

			@Override
			public void onTokenOut() {
				// Token expiry shows the submit-failed message before the login redirect.
				mView.onLoadingStatus(mView, false, 1002, 1002, "提交失败");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(SubmitResult baseModel) {
				if (baseModel != null) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					// The SubmitResult itself is delivered under submit_check_result, with no
					// success-flag check as in saveTask.
					mView.updateViewWithTag(baseModel, "submit_check_result");
				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "提交失败");
				}
			}

		});
	}


	/**
	 * Zero-based page planned for the next paged request. Both getAroundResult overloads and
	 * searchPeoples share it.
	 */
	private int mRecordPage = 0;

	/**
	 * Page index actually sent in the last paged request. A load-more after a failure sends this
	 * value again.
	 */
	private int mIndex = 0;
	/**
	 * Set when the last paged reply failed, was null or came back empty. Cleared by a fresh load
	 * or a non-empty page.
	 */
	private boolean isDataError = false;

	@Override
	public void getAroundResult(final boolean isLoadMore, String projectId,
								String orbitId, String typeId) {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "", isLoadMore);
			return;
		}
		// A fresh load restarts at page 0. A load-more after a failed or empty page sends the same
		// page again; otherwise it advances by one. Example: a load gets page 0, then a load-more
		// gets page 1, then a load-more on page 2 fails; the next load-more sends 2 again.
		if (!isLoadMore) {
			isDataError = false;
			mRecordPage = 0;
		} else if (isDataError) {
			mRecordPage = mIndex;
		} else {
			mRecordPage++;
		}
		// The page index is sent as text with a fixed page size of "20".
		mIndex = mRecordPage;
		// isLoadMore is passed along with every status, so the view can keep a refresh apart from
		// an append.
		mView.onLoadingStatus(mView, false, 1000, 1000, "", isLoadMore);
		mAroundInteractor.getAroundResult(projectId, orbitId, typeId, mIndex + "", "20")
				.subscribe(new UserObserver<AroundResultModel>() {
					@Override
					public void doError(Throwable e) {
						isDataError = true;
						mView.onLoadingStatus(mView, false, 1002, 1002, "", isLoadMore);
					}

					@Override
					public void onTokenOut() {
						isDataError = true;
						mView.onLoadingStatus(mView, false, 1002, 1002, "", isLoadMore);
						mAroundView.toLoginAct(false);
					}

					@Override
					public void onNext(AroundResultModel BaseModel) {
						if (BaseModel != null) {
							List<ResultListModel> baseList = BaseModel.getData();
							if (baseList != null) {
								// An empty first page sends 1004, delivers the empty list and
								// returns. An empty load-more page falls through to 1003 and still
								// delivers the empty list, but isDataError stays true, so the next
								// load-more asks for the same page.
								if (baseList.isEmpty()) {
									isDataError = true;
									if (!isLoadMore) {
										mView.onLoadingStatus(mView, false, 1004, 1004, "", isLoadMore);
										mView.updateViewWithLoadMore(baseList, isLoadMore, "search_around_result");
										return;
									}
								} else {
									isDataError = false;
								}
								mView.onLoadingStatus(mView, false, 1003, 1003, "", isLoadMore);
								mView.updateViewWithLoadMore(baseList, isLoadMore, "search_around_result");
								return;
							}
						}
						// Reached when the body or its data list is null. The page is marked
						// failed, so a load-more retries it.
						isDataError = true;
						mView.onLoadingStatus(mView, false, 1002, 1002, "", isLoadMore);

					}

				});
	}

	@Override
	public void getAroundResult(final boolean isLoadMore, String orbitId) {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "", isLoadMore);
			return;
		}
		// Same paging rule and the same shared fields as the four-argument overload. Alternating
		// between the overloads therefore continues a single counter.
		if (!isLoadMore) {
			isDataError = false;
			mRecordPage = 0;
		} else if (isDataError) {
			mRecordPage = mIndex;
		} else {
			mRecordPage++;
		}
		mIndex = mRecordPage;
		mView.onLoadingStatus(mView, false, 1000, 1000, "", isLoadMore);
		// Only orbitId narrows this query; page index and the size "20" are sent the same way.
		mAroundInteractor.getAroundResult(orbitId, mIndex + "", "20")
				.subscribe(new UserObserver<AroundResultModel>() {
					@Override
					public void doError(Throwable e) {
						isDataError = true;
						mView.onLoadingStatus(mView, false, 1002, 1002, "", isLoadMore);
					}

					@Override
					public void onTokenOut() {
						isDataError = true;
						mView.onLoadingStatus(mView, false, 1002, 1002, "", isLoadMore);
						mAroundView.toLoginAct(false);
					}

					@Override
					public void onNext(AroundResultModel BaseModel) {
						if (BaseModel != null) {
							// The total count goes out first, under an empty tag, before the list
							// is examined. It is sent even when the data list turns out to be
							// null.
							mView.updateViewWithTag(BaseModel.getTotalCount(), "");

							List<ResultListModel> baseList = BaseModel.getData();
							if (baseList != null) {
								if (baseList.isEmpty()) {
									isDataError = true;
									if (!isLoadMore) {
										mView.onLoadingStatus(mView, false, 1004, 1004, "", isLoadMore);
										mView.updateViewWithLoadMore(baseList, isLoadMore, "search_around_result");
										return;
									}
								} else {
									isDataError = false;
								}
								mView.onLoadingStatus(mView, false, 1003, 1003, "", isLoadMore);
								mView.updateViewWithLoadMore(baseList, isLoadMore, "search_around_result");
								return;
							}
						}
						isDataError = true;
						mView.onLoadingStatus(mView, false, 1002, 1002, "", isLoadMore);

					}

				});
	}

	//查询围界（跳转第二页
	@Override
	public void searchAroundOrbit(String paramString1, String paramString2, String typeId) {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			return;
		}

		// All three arguments are forwarded unchanged. The AroundOrbitModel is delivered under
		// search_around_orbit.
		mAroundInteractor.searchAroundOrbit(paramString1, paramString2, typeId).subscribe(new UserObserver<AroundOrbitModel>() {

			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(AroundOrbitModel baseModel) {
				if (baseModel != null) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					mView.updateViewWithTag(baseModel, "search_around_orbit");

				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "查询失败");
				}
			}

		});
	}

	@Override
	public void getResultDetail(String projectId) {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "");
			return;
		}
		mView.onLoadingStatus(mView, false, 1000, 1000, "");
		// The detail for the given id is delivered under get_result_detail. Messages are empty, so
		// the view gets only the codes.
		mAroundInteractor.getResultDetail(projectId).subscribe(new UserObserver<ResultDetailModel>() {

			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(ResultDetailModel baseModel) {
				if (baseModel != null) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					mView.updateViewWithTag(baseModel, "get_result_detail");
				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "");
				}
			}

		});
	}


	//图片上传
	@Override
	public void uploadPic(List<String> paths, boolean isOriginal) {
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "无网络");
			return;
		}
		// The loading status is sent once here; handPic reports the outcome of the upload.
		mView.onLoadingStatus(mView, false, 1000, 1000, "上传图片中...");

		handPic(paths, isOriginal);
	}

	// 压缩每张图片到相册目录下的 small_ 文件后作为多图一起上传
	private void handPic(List<String> paths, boolean isOriginal) {
		// Part map with one entry per file. i counts only files that were written successfully, so
		// the keys run file0, file1 and so on without gaps.
		Map<String, RequestBody> map = new HashMap<>();
		int i = 0;
		for (String path : paths) {
			File file = new File(path);
			// DeviceUtil supplies a reduced bitmap. If it is null, compress throws inside the try,
			// and that file is skipped through the catch.
			Bitmap bitmap = DeviceUtil.getSmallBitmap(path);
			try {
				// The copy is written as JPEG at quality 90 into the album dir as small_<name>.
				// FileOutputStream replaces any earlier file of that name.
				FileOutputStream fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), "small_" + file.getName()));
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
				fos.close();

				// The upload body is built from the recompressed copy, not from the original path.
				File file1 = new File(PictureUtil.getAlbumDir(), "small_" + file.getName());
				RequestBody body = RequestBody.create(MediaType.parse("image/png"), file1);

				// Key example: i = 0 and photo.jpg give file0"; filename="photo.jpg. The original
				// name is used, not the small_ one.
				map.put("file" + i + "\"; filename=\"" + file.getName(), body);
				i++;
			} catch (Exception e) {
				e.printStackTrace();
				mView.onLoadingStatus(mView, false, 1002, 1002, "多图上传失败");
			}

		}
		// The token goes as its own text/plain part next to the picture map.
		RequestBody token = RequestBody.create(MediaType.parse("text/plain"), Session.getUserToken());
		mAroundInteractor.uploadPic(token, map, isOriginal).subscribe(new UserObserver<BaseModel1>() {

			@Override
			public void doError(Throwable e) {
				mView.onLoadingStatus(mView, false, 1002, 1002, "上传图片失败");
			}

			@Override
			public void onTokenOut() {
				mView.onLoadingStatus(mView, false, 1002, 1002, "上传图片失败");
				mAroundView.toLoginAct(false);
			}

			@Override
			public void onNext(BaseModel1 model) {
				// Success means CODE equals "0", and TextUtils.equals treats a null CODE as a
				// mismatch. The returned URLs are delivered under around_pic_upload.
				if (TextUtils.equals("0", model.CODE)) {
					mView.onLoadingStatus(mView, false, 1003, 1003, "");
					mView.updateViewWithTag(model.getUrls(), "around_pic_upload");
				} else {
					mView.onLoadingStatus(mView, false, 1002, 1002, "上传图片失败");
				}
			}


		});
	}

	/**
	 * @param flag 1---查询所有，0----查询指定点位
	 */
	@Override
	public void searchPeoples(String keyword, final boolean isLoadMore, final int flag) {
		// Uses the same shared paging fields as getAroundResult. A people search interleaved with
		// result paging therefore moves the same counter.
		if (!NetUtil.isNetworkConnected(App.getgAppContext())) {
			mView.onLoadingStatus(mView, false, 1001, 1001, "", isLoadMore);
			return;
		}
		if (!isLoadMore) {
			isDataError = false;
			mRecordPage = 0;
		} else if (isDataError) {
			mRecordPage = mIndex;
		} else {
			mRecordPage++;
		}
		mIndex = mRecordPage;
		mView.onLoadingStatus(mView, false, 1000, 1000, "", isLoadMore);
		// flag is forwarded unchanged with the page index and size "20". Matches are delivered
		// under search_around_result, so that tag carries PeopleBean lists here and
		// ResultListModel lists from getAroundResult.
		mAroundInteractor.searchPeoples(keyword, mIndex + "", "20", flag)
				.subscribe(new UserObserver<SearchPeopleBean>() {
					@Override
					public void doError(Throwable e) {
						isDataError = true;
						mView.onLoadingStatus(mView, false, 1002, 1002, "", isLoadMore);
					}

					@Override
					public void onTokenOut() {
						isDataError = true;
						mView.onLoadingStatus(mView, false, 1002, 1002, "", isLoadMore);
						mAroundView.toLoginAct(false);
					}

					@Override
					public void onNext(SearchPeopleBean searchPeopleBean) {
						if (searchPeopleBean != null) {
							List<SearchPeopleBean.PeopleBean> baseList = searchPeopleBean.getData();
							if (baseList != null) {
								// Same empty-page rule as the result paging. Only an empty first
								// page sends 1004; an empty load-more page is delivered with 1003
								// and left marked for a retry.
								if (baseList.isEmpty()) {
									isDataError = true;
									if (!isLoadMore) {
										mView.onLoadingStatus(mView, false, 1004, 1004, "", isLoadMore);
										mView.updateViewWithLoadMore(baseList, isLoadMore, "search_around_result");
										return;
									}
								} else {
									isDataError = false;
								}
								mView.onLoadingStatus(mView, false, 1003, 1003, "", isLoadMore);
								mView.updateViewWithLoadMore(baseList, isLoadMore, "search_around_result");
								return;
							}
						}
						// A null body or null list marks the page failed, so the next load-more
						// asks for the same index.
						isDataError = true;
						mView.onLoadingStatus(mView, false, 1002, 1002, "", isLoadMore);

					}

				});
	}
}
