/*
 * Submits a work-order evaluation in two chained network steps. The pictures are uploaded first,
 * and only when that stream completes are the score, text, order id, type and any returned picture
 * paths posted. The view supplies the token and shows a loading dialog for the whole chain.
 * setupListeners runs after construction and registers this presenter with the view.
 */
package com.yz.ccdemo.ovu.ui.activity.presenter;

import android.text.TextUtils;

import com.yz.ccdemo.ovu.framework.model.remote.userinfo.DoBean;
import com.yz.ccdemo.ovu.framework.rest.UserObserver;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.ui.activity.contract.WorkEvaluationContract;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class WorkEvaluationPresenter implements WorkEvaluationContract.Presenter {

	private WorkUnitInteractor workUnitInteractor;
	private WorkEvaluationContract.View mTasksView;
	/**
	 * Collects the uploaded image paths across onNext calls as a string with a comma after each
	 * path; evaluateSave clears it at the start of every submission.
	 */
	private String PICTURE = "";

	@Inject
	public  WorkEvaluationPresenter(WorkUnitInteractor workUnitInteractor, WorkEvaluationContract.View mTasksView) {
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

	@Override
	public void evaluateSave(final String EVALUATE_SCORE, final String EVALUATE_TEXT, final String WORKUNIT_ID, final List<String> pics, final int EVALUATE_TYPE) {
		PICTURE = "";
		mTasksView.showLoadingDialog();
		workUnitInteractor.uploadPic(mTasksView.getToken(), pics).subscribe(new UserObserver<List<String>>() {
			@Override
			public void doError(Throwable e) {
				e.printStackTrace();
				mTasksView.dismissLoadingDialog();
			}

			@Override
			public void onTokenOut() {

			}
			@Override
			public void onNext(List<String> strings) {
				super.onNext(strings);
				// Paths are kept only when every picture came back and there is at least one. For
				// example, 3 sent and 2 returned leaves PICTURE empty, so no PICTURE key is
				// posted.
				if (strings.size() == pics.size() && strings.size() > 0) {
					for (String image : strings) {
						PICTURE = PICTURE + image + ",";
					}
				}
			}

			@Override
			public void onComplete() {
				super.onComplete();
				Map<String, String> params = new HashMap<>();
				params.put("token", mTasksView.getToken());
				// Removes ".0", so a score of "4.0" is sent as "4".
				params.put("EVALUATE_SCORE", EVALUATE_SCORE.replace(".0",""));
				params.put("EVALUATE_TEXT", EVALUATE_TEXT);
				params.put("WORKUNIT_ID", WORKUNIT_ID);
				params.put("EVALUATE_TYPE", EVALUATE_TYPE+"");
				if (!TextUtils.isEmpty(PICTURE)) {
				    // Drops the trailing comma, turning "a,b," into "a,b".
				    params.put("PICTURE", PICTURE.substring(0, PICTURE.length() - 1));
				}
				workUnitInteractor.evaluateSave(params).subscribe(new UserObserver<DoBean>() {
					@Override
					public void doError(Throwable e) {
						e.printStackTrace();
						mTasksView.dismissLoadingDialog();
					}

					@Override
					public void onTokenOut() {

					}
					@Override
					public void onNext(DoBean doBean) {
						super.onNext(doBean);
						// A CODE of "0" counts as success and closes the screen; any other code
						// shows the server's MSG instead.
						if (doBean.getCODE().equals("0")) {
							ToastUtils.showShort("评价工单成功");
                             mTasksView.finAct();
						} else {
							ToastUtils.showShort(doBean.getMSG());
						}
					}

					@Override
					public void onComplete() {
						super.onComplete();
						mTasksView.dismissLoadingDialog();
					}
				});
			}
		});


	}

	@Override
	public void clearCach() {
		
	}
}
