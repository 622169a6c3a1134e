/*
 * Shows one work order's progress as a page: a header card with the order's fields and optional
 * equipment details, then one card per history entry, then bottom action buttons chosen by the
 * order's type. The order comes either serialized in the intent (offline, mOffLine == 100) or from
 * the injected presenter, which answers through updateViewWithTag with a tag naming the result.
 * setOrderData rebuilds the whole page each time. Each card inflation rebinds shared widget
 * fields, so every card must be filled before the next one is inflated. The activity registers
 * with EventBus in initView and unregisters in onDestroy, and a refresh event reloads the detail.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.CountDownTimer;
import com.elvivia.lib_comview.utils.DensityUtils;
import com.elvivia.lib_comview.utils.LogUtils;
import com.elvivia.lib_comview.utils.NetUtil;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyGridView;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.order.EquipmentDetailModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderDetailModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderItemModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderProHistoryModel;
import com.yz.ccdemo.ovu.framework.model.order.StepChildModel;
import com.yz.ccdemo.ovu.framework.model.order.StepChildValueModel;
import com.yz.ccdemo.ovu.framework.model.order.TaskModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ImageDetailsActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.RepairOrderActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderRvaluateActivity;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.elvivia.lib_comview.view.selview.RatingBar;
import com.yz.ccdemo.ovu.widget.dialog.ReturnOrdersDialogBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderProgressAty extends BaseCommAty implements LogContract.View
{
	/**
	 * mLinearContent is cleared and refilled by setOrderData with the header and the history
	 * cards. mLinearBottom is the action bar, shown only when the order type is non-zero.
	 */
	LinearLayout									mLinearContent, mLinearBottom;
	/**
	 * These card widget fields are reassigned by initOrderView and addTaskOne on every inflation,
	 * so they always point at the most recently inflated card or task view.
	 */
	private LinearLayout							mLinearComment, mLinearOrderStep;
	private ImageView								mImgDot;
	private TextView								mTxtOrderStatus, mTxtRemark, mTxtExecuPerson, mTxtCommentReason,
			mTxtManagerPerson, mTxtTaskTitle, mTxtTaskContent, mTxtTaskScan, mTxtTaskChoose;
	TextView										mTxtLeftAction, mTxtLeftAction2, mTxtRightAction, mTxtRightAction2;
	private Button									mTxtAction;
	private RatingBar								mRatingBar;
	private MyGridView								mCommentGridv, myGridView;
	private TextView								mTxtTime;

	// 使用成员变量初始化textview  用于修改
	private List<TextView> textViews = new ArrayList<>();

	/**
	 * The order currently shown. It is null until the offline intent model or the presenter's
	 * "order_detail" result arrives, and hasDataInPage reports on it. mSaveOrderItem is only set
	 * on the offline path.
	 */
	private OrderDetailModel	mSaveOrderDetail;
	private OrderItemModel		mSaveOrderItem;

	/**
	 * Rebuilt through getInstance each time the return button is tapped; its right-button callback
	 * reads the entered reason from it.
	 */
	private ReturnOrdersDialogBuilder	returnOrdersDialogBuilder;

	/**
	 * Report photo URLs taken from history entries with status -1 and passed through
	 * ImageUtils.setImagePath. The list is cleared on every rebuild so refreshes don't duplicate
	 * entries. It feeds the report-photo button and decides the key_type extra when an emergency
	 * order is executed.
	 */
	private ArrayList<String>	mSaveOrderPic	= new ArrayList<>();

	/**
	 * Injected in setupActivityComponent and bound in attachView. initData, handleOrder and the
	 * event handler all dereference it.
	 */
	@Inject
	LogContract.Presenter logPresenter;
	/**
	 * 100 marks an offline order handed over in the intent, and -1 means the extra was absent.
	 * With 100, dispatch, accept, process, evaluate and return are refused, and no network loads
	 * are made.
	 */
	private int			mOffLine;
	/**
	 * Taken first from the WORKUNIT_ID extra, then overwritten with the detail's ID when the
	 * header is built. Every later presenter call and outgoing intent uses the current value.
	 */
	private String		orderId;

	// 用于判断
	private int unitStatus;
	private String execPersonId;

	@Override protected void onResume()
	{
		super.onResume();
		// Reapplied on every resume so the status bar colour is restored after returning from
		// another screen.
		StatusBarUtil.setStatusBarColor(aty, R.color.bk);
	}

	@Override public void setupActivityComponent()
	{
		// Creates the LogModule subcomponent and injects logPresenter; until this runs the
		// presenter field is null.
		App.getAppComponent().plus(new LogModule(this)).inject(this);
	}

	@Override public View loadView(LayoutInflater inflater, View v)
	{
		// Inflated without a parent; the base class's loadView receives it as the page body.
		View rootView = inflater.inflate(R.layout.aty_my_order_progress, null, false);
		return super.loadView(inflater, rootView);
	}

	@Override public void initPresenter()
	{
		attachView();
	}

	@Override public boolean hasDataInPage()
	{
		// True once an order detail has been loaded from the network or taken from the intent.
		return mSaveOrderDetail != null;
	}

	@Override public void initView()
	{
		setTitleText("工单进度");
		// Reads the intent extras this screen depends on; the integer extras default to -1 when
		// missing.
		mOffLine = getIntent().getIntExtra("key_offline_order", -1);
		orderId = getIntent().getStringExtra("WORKUNIT_ID");
		unitStatus = getIntent().getIntExtra("UNIT_STATUS",-1);
		execPersonId = getIntent().getStringExtra("EXEC_PERSON_ID");

		// Greenrobot EventBus throws if the same subscriber registers twice, so registration is
		// guarded.
		if (!EventBus.getDefault().isRegistered(this))
		{
			EventBus.getDefault().register(this);
		}
	}

	@Override public void initData()
	{
		// Offline path: the whole order item, detail included, comes serialized in the intent and
		// the page is built without a request. Otherwise the presenter fetches the detail and
		// delivers it under the "order_detail" tag.
		if (mOffLine == 100)
		{// 离线工单
			mSaveOrderItem = (OrderItemModel) getIntent().getSerializableExtra("key_model");
			mSaveOrderDetail = mSaveOrderItem.getDetail();
			setOrderData();
			return;
		}
		logPresenter.getWorkOrderDetail(orderId,false);
	}

	public void setOrderData()
	{
		// With no detail, the base empty state (code 3) is shown with a message instead of the
		// timeline.
		if (mSaveOrderDetail == null)
		{
			dataStatus(3, "暂无工单详情信息");
			return;
		}
		// Posted to the UI thread because this is also reached from presenter callbacks. The body
		// clears views, header text views and photos first, so a rebuild starts from a blank page.
		runOnUiThread(new Runnable()
		{
			@Override public void run()
			{
				mLinearContent.removeAllViews();
				textViews.clear();
				mSaveOrderPic.clear();
				// The header goes in first. addView(100) also refills textViews in a fixed order
				// and may start the equipment detail request.
				View view = addView(100, 0, null);
				mLinearContent.addView(view);
				List<OrderProHistoryModel> models = new ArrayList<>();
				// The histories are copied into a new list, so the detail's getHistories must
				// return a non-null list.
				models.addAll(mSaveOrderDetail.getHistories());
				if (!models.isEmpty())
				{
					for (int i = 0; i < models.size(); i++)
					{
						OrderProHistoryModel model = models.get(i);

						// Only initiation entries (status -1) contribute report photos; empty URLs
						// are skipped. For example, pictures ["a", "", "b"] add two paths.
						if (model.getUnit_status() == -1)
						{
							List<String> stringList = new ArrayList<>();
							stringList.addAll(model.getPictures());
							LogUtils.LogD("huang",stringList.toString()+"-=-=-==");
							if (!stringList.isEmpty())
							{
								for (String url : stringList)
								{
									if (!TextUtils.isEmpty(url))
									{
										mSaveOrderPic.add(ImageUtils.setImagePath(url));
									}
								}
							}
						}
						// The index is passed so that only the first history card (i == 0) gets
						// the circle_order dot background.
						View subView = addView(model.getUnit_status(), i, model);
						if (subView != null)
						{
							mLinearContent.addView(subView);
						}
					}
				}
				// All bottom buttons are reset to invisible on each rebuild, so labels left from
				// an earlier order state don't linger. INVISIBLE keeps their space in the layout.
				int type = mSaveOrderDetail.getType();
				mLinearBottom.setVisibility(View.GONE);
				mTxtLeftAction.setVisibility(View.INVISIBLE);
				mTxtLeftAction2.setVisibility(View.INVISIBLE);
				mTxtRightAction.setVisibility(View.INVISIBLE);
				mTxtRightAction2.setVisibility(View.INVISIBLE);
				mTxtRightAction2.setText("退回");
				// Type 0 hides the bar. Types 1 to 6 each show the right button with its action
				// label (4 and 5 both execute), and the same type value is later handed to
				// handleOrder.
				if (type != 0)
				{
					mLinearBottom.setVisibility(View.VISIBLE);
					// WORKUNIT_TYPE 2 is the emergency kind, which also gets the follow-up button
					// on the left.
					if (mSaveOrderDetail.getWORKUNIT_TYPE() == 2)
					{
						mTxtLeftAction.setVisibility(View.VISIBLE);
						mTxtLeftAction.setText("回访");
						mTxtLeftAction2.setText("报事照片");
					}

					if (type == 1)
					// 派发
					{
						mTxtRightAction.setVisibility(View.VISIBLE);
						mTxtRightAction.setText("派发");
					} else if (type == 2)
					// 接单
					{
						mTxtRightAction.setVisibility(View.VISIBLE);
						mTxtRightAction.setText("接单");
					} else if (type == 3)
					// 处理
					{
						mTxtRightAction.setVisibility(View.VISIBLE);
						mTxtRightAction.setText("处理");
					} else if (type == 4)
					// 执行
					{
						mTxtRightAction.setVisibility(View.VISIBLE);
						mTxtRightAction.setText("执行");
					} else if (type == 5)
					// 执行
					{
     					mTxtRightAction.setVisibility(View.VISIBLE);
						mTxtRightAction.setText("执行");
					} else if (type == 6)
					// 评价
					{
						mTxtRightAction.setVisibility(View.VISIBLE);
						mTxtRightAction.setText("评价");
					}
				}
			}
		});
	}

	@Override public void onClick(View v)
	{
		// Actions are dispatched by the id of the tapped view.
		switch (v.getId())
		{
			case R.id.id_left_action_txt:// 回访
				if (mSaveOrderDetail == null)
					return;
				break;
			case R.id.id_right_action_txt:// 处理
				// isFastClick throttles repeated taps, so one tap can't start the same action
				// twice.
				if (CountDownTimer.isFastClick()) return;// 防止重复点击

				int type = mSaveOrderDetail.getType();
				if (type != 0)
				{
					handleOrder(type);
				}

				break;
			case R.id.id_right_action_2_txt:// 退回
				// Offline orders can't be returned; the check comes before the dialog is built.
				if (mOffLine == 100)
				{
					SVProgressHUD.showInfoWithStatus(aty, "离线工单下不可回退");
					return;
				}
				// Left button just closes the dialog. The right one insists on a non-empty reason,
				// then closes it and asks the presenter to return the order; success comes back
				// under the "workunitreturn" tag.
				returnOrdersDialogBuilder = ReturnOrdersDialogBuilder.getInstance(aty);
				returnOrdersDialogBuilder.setLeftClick(v1 -> returnOrdersDialogBuilder.dismiss())
						.toRightClick(v1 ->
								{
									String returnReson = returnOrdersDialogBuilder.getDESCRIPTION();
									if (StringUtils.isEmpty(returnReson))
									{
										SVProgressHUD.showInfoWithStatus(aty, "请输入返单原因");
										return;
									}
									returnOrdersDialogBuilder.dismiss();
									logPresenter.WorkunitReturn(returnReson,orderId);
								}
						);
				returnOrdersDialogBuilder.setTitle("操作确认").show();
				break;
			case R.id.id_left_action_2_txt:// 报事照片
				// No photos shows a toast, and no network shows another. Otherwise the list is
				// shared through StaticObjectUtils and the viewer opens at the first image.
				if (mSaveOrderPic.isEmpty())
				{
					ToastUtils.showShort("该工单没有报事照片");
					return;
				}
				if (!NetUtil.isNetworkConnected(aty))
				{
					ToastUtils.showShort("无网络");
				}else {
					StaticObjectUtils.setImageUrls(mSaveOrderPic);
					toDetailPreAct(0);
				}
				break;
		}
	}

	// 处理工单
	public void handleOrder(int type)
	{
		// type matches the bottom button set in setOrderData. Types 2 and 3 submit status codes
		// "5" and "6", the same values addView shows for accept and process entries; success
		// returns under "workunitexecusave". The other types open another screen.
		Intent it = null;
		switch (type)
		{
			case 1:// 派发
				if (mOffLine == 100)
				{
					SVProgressHUD.showInfoWithStatus(aty, "离线工单不可派发");
					return;
				}
				// 跳转至工单派发页面
				it = new Intent(aty, RepairOrderActivity.class);
				// The dispatch screen gets the order ID under WORKTYPE_ID and an empty park ID.
				it.putExtra("WORKTYPE_ID", orderId);
				it.putExtra("PARK_ID", "");
				showActivity(aty, it);
				break;

			case 2:// 接单
				if (mOffLine == 100)
				{
					SVProgressHUD.showInfoWithStatus(aty, "离线工单不可接单");
					return;
				}
				logPresenter.workunitExecuSave("5", orderId);
				break;

			case 3:// 处理
				if (mOffLine == 100)
				{
					SVProgressHUD.showInfoWithStatus(aty, "离线工单不可处理");
					return;
				}
				logPresenter.workunitExecuSave("6", orderId);
				break;

			case 4:// 执行
				// Execution is allowed offline. Emergency orders get key_type 1 only when report
				// photos exist. Planned orders carry the whole serialized detail plus the
				// equipment id. All branches then add the shared name, time, type, offline flag
				// and ID extras.
				int worktype = mSaveOrderDetail.getWORKUNIT_TYPE();
				if (worktype == 2)
				{ //应急
					it = new Intent(aty, EmergencyOrderExecuteAty.class);
					if (!mSaveOrderPic.isEmpty())
						it.putExtra("key_type",1);

				} else if(worktype == 1)
				{ //计划
					it = new Intent(aty,OrderExecuteAty.class);
					it.putExtra("key_model", mSaveOrderDetail);
					it.putExtra("key_id",mSaveOrderDetail.getEquipment_id());
				}
				it.putExtra("key_order_name",mSaveOrderDetail.getWORKUNIT_NAME());
				it.putExtra("key_order_time",mSaveOrderDetail.getOPERATE_TIME());
				it.putExtra("key_order_type",worktype);
				it.putExtra("key_offline_order", mOffLine);
				it.putExtra("WORKUNIT_ID", orderId);
				showActivity(aty, it);

				break;
			case 5:// 执行
				// Same as type 4, except a planned order gets no equipment id extra.
				int workType = mSaveOrderDetail.getWORKUNIT_TYPE();
				if (workType == 2)
				{
					it = new Intent(aty, EmergencyOrderExecuteAty.class);
					LogUtils.LogD("huang",mSaveOrderPic.size()+"-=-==]]]]]]]]");
					if (!mSaveOrderPic.isEmpty())
						it.putExtra("key_type",1);

				} else if(workType == 1)
				{
					it = new Intent(aty,OrderExecuteAty.class);
					it.putExtra("key_model", mSaveOrderDetail);
				}
				it.putExtra("key_order_name",mSaveOrderDetail.getWORKUNIT_NAME());
				it.putExtra("key_order_time",mSaveOrderDetail.getOPERATE_TIME());
				it.putExtra("key_order_type",workType);
				it.putExtra("key_offline_order", mOffLine);
				it.putExtra("WORKUNIT_ID", orderId);
				showActivity(aty, it);
				break;

			case 6:// 评价
				if (mOffLine == 100)
				{
					SVProgressHUD.showInfoWithStatus(aty, "离线工单不可评价");
					return;
				}
				// The evaluation screen needs only the order ID.
				it = new Intent(aty, WorkOrderRvaluateActivity.class);
				it.putExtra("WORKUNIT_ID", orderId);
				showActivity(aty, it);
				break;
		}
	}

	/**
	 * Builds one view per status. Status 100 inflates the header layout and fills it from
	 * mSaveOrderDetail, and model may be null only there. Any other status first inflates a
	 * progress card through initOrderView, which rebinds the shared card fields, and the switch
	 * then fills that card from model. A status with no case keeps the card's layout defaults, and
	 * the inflated view is still returned.
	 */
	public View addView(int status, int position, OrderProHistoryModel model)
	{
		View view = null;

		// The header uses its own layout, so status 100 skips the progress card and dot.
		if (status != 100)
		{
			view = initOrderView();
			if (position == 0)
				mImgDot.setBackgroundResource(R.drawable.circle_order);
		}
		switch (status)
		{
			case 1:// 派发
				mTxtOrderStatus.setText(model.getTitle());
				// Mixes the dispatcher from the history entry with the executor, helpers and
				// manager from the order detail. Java string concatenation writes a null name as
				// the text "null".
				mTxtExecuPerson.setText("派发人:" + model.getPerson_name() + " ; 执行人:" + mSaveOrderDetail.getEXEC_PERSON_NAME() + " ; 协助人:" + mSaveOrderDetail.getASSIST_PERSON_NAMES() + " ; 管理人:" +mSaveOrderDetail.getMANAGE_PERSON_NAME());
				mTxtRemark.setText("备注：" + model.getContent());
				mTxtTime.setText(model.getTime());
				break;

			case 4:// 退回
				mTxtOrderStatus.setText(model.getTitle());
				mTxtExecuPerson.setText("退回人:" + model.getPerson_name());
				mTxtRemark.setText("退回原因:" + model.getContent());
				mTxtTime.setText(model.getTime());
				break;
			case 5:// 接单
				mTxtOrderStatus.setText(model.getTitle());
				mTxtExecuPerson.setText("接单人:" + model.getPerson_name());
				// Accept, process, initiation and the other states without a remark hide the
				// remark line that initOrderView made visible.
				mTxtRemark.setVisibility(View.GONE);
				mTxtTime.setText(model.getTime());
				break;
			case 6:// 处理
				mTxtOrderStatus.setText(model.getTitle());
				mTxtExecuPerson.setText("处理人：" + model.getPerson_name());
				mTxtRemark.setVisibility(View.GONE);
				mTxtTime.setText(model.getTime());
				break;
			case 7:// 执行

				/**
				 * 应急工单:
				 * 	      工单上报的图片 (成功原因)
				 * 	计划工单:
				 * 		  工单任务信息
				 */

				mTxtOrderStatus.setText(model.getTitle());
				mTxtExecuPerson.setText("执行人:" + model.getPerson_name());
				mTxtRemark.setText("备注: " + mSaveOrderDetail.getSUCCESS_TEXT());
				mTxtTime.setText(model.getTime());
				// Emergency execution shows the order's PHOTO field as a grid, split on commas:
				// "a,b" gives [a, b], and "a" gives [a]. An empty PHOTO still yields a one-element
				// list, so the section is shown.
				if (mSaveOrderDetail.getWORKUNIT_TYPE() == 2)
				{
					List<String> list = new ArrayList<>();
					String[] imgUrls;
					String HTTPImgs = mSaveOrderDetail.getPHOTO();
					if (!HTTPImgs.contains(","))
					{
						list.add(HTTPImgs);
					} else {
						imgUrls = HTTPImgs.split(",");
						list.addAll(Arrays.asList(imgUrls));
					}
					if (!list.isEmpty())
					{
						mLinearOrderStep.setVisibility(View.VISIBLE);
						mLinearOrderStep.removeAllViews();
						// Layout type 2 is the image-grid step. handlePic must run before the
						// title is hidden, because it is what binds mTxtTaskTitle to this view.
						View subView = addTaskOne(2, list);
						handlePic(subView, list);
						mTxtTaskTitle.setVisibility(View.GONE);
						mLinearOrderStep.addView(subView);
					}
				} else {
					// Planned orders render their task steps. The task comes from the detail when
					// offline and from the history entry when online, and it is routed through
					// updateViewWithTag so it uses the same step rendering.
					updateViewWithTag(mOffLine == 100 ? mSaveOrderDetail.getTask() : model.getTask(), "play_order_task");
				}
				break;
			case 8:// 评价
				mTxtOrderStatus.setText(model.getTitle());
				mLinearComment.setVisibility(View.VISIBLE);
				mRatingBar.setClickable(false);
				/**最多展示5颗星*/
				if (model.getEVALUATE_SCORE() >5) {
					mRatingBar.setStar(5f);
				} else {
					mRatingBar.setStar(model.getEVALUATE_SCORE());
				}
				mTxtManagerPerson.setText("管理人:" + mSaveOrderDetail.getMANAGE_PERSON_NAME());
				mTxtCommentReason.setText("评价理由：" + model.getEVALUATE_TEXT());
				/*显示评价图片*/
				List<String> list = new ArrayList<>();
				list.addAll(model.getPictures());
				if (!list.isEmpty()) {
					mCommentGridv.setVisibility(View.VISIBLE);
					// Read-only thumbnails at 100 dp with rounded corners; the camera and delete
					// icons of the shared item layout are hidden.
					CommonAdapter<String> adapter = new CommonAdapter<String>(aty, list, R.layout.item_fire_detail_img) {
						@Override
						public void convert(ViewHolder helper, String item) {
							if (item != null) {
								ImageView mImg = helper.getView(R.id.id_fire_img);
								ImageView mCamera = helper.getView(R.id.id_fire_camera_img);
								ImageView mImgDel = helper.getView(R.id.id_fire_del_img);
								mImg.setVisibility(View.VISIBLE);
								mCamera.setVisibility(View.GONE);
								mImgDel.setVisibility(View.GONE);
								mImg.setLayoutParams(new RelativeLayout.LayoutParams(DensityUtils.dip2px(aty, 100), DensityUtils.dip2px(aty, 100)));
								com.elvivia.lib_comview.utils.ImageUtils.showRoundImg(aty, item, R.color.color_999999, R.color.color_999999, mImg);
							}
						}
					};
					mCommentGridv.setAdapter(adapter);
					// Tapping shares this card's own list and opens the viewer at the tapped
					// index. The cast holds because list was created as an ArrayList.
					mCommentGridv.setOnItemClickListener((parent, view1, position1, id) -> {
						StaticObjectUtils.setImageUrls((ArrayList<String>) list);
						toDetailPreAct(position1);
					});
				}
				mTxtExecuPerson.setText("评价人：" + model.getPerson_name());
				mTxtRemark.setVisibility(View.GONE);
				mTxtTime.setText(model.getTime());
				break;
			case 10:// 待督办
				mTxtOrderStatus.setText(model.getTitle());
				// Supervision states (10 and 11) draw the status title in the alert colour.
				mTxtOrderStatus.setTextColor(getResources().getColor(R.color.color_f04055));
				mTxtExecuPerson.setVisibility(View.GONE);
				mTxtRemark.setVisibility(View.GONE);
				mTxtTime.setText(model.getTime());
				break;
			case 11:// 督办
				mTxtOrderStatus.setText(model.getTitle());
				mTxtOrderStatus.setTextColor(getResources().getColor(R.color.color_f04055));
				mTxtExecuPerson.setText("督办人：" + model.getPerson_name());
				mTxtRemark.setVisibility(View.GONE);
				mTxtTime.setText(model.getTime());
				break;
			case -1:// 发起
				mTxtOrderStatus.setText(model.getTitle());
				mTxtExecuPerson.setText("发起人：" + model.getPerson_name());
				mTxtRemark.setVisibility(View.GONE);
				mTxtTime.setText(model.getTime());
				break;
			case 100:
				// Header card with the order's fields and a collapsible equipment detail block.
				view = getLayoutInflater().inflate(R.layout.layout_my_order_top_view, null, false);
				TextView tv_gdnum = (TextView) view.findViewById(R.id.tv_gdnum);
				TextView tv_gdzt = (TextView) view.findViewById(R.id.tv_gdzt);
				TextView tv_gdname = (TextView) view.findViewById(R.id.tv_gdname);
				TextView tv_gdtype = (TextView) view.findViewById(R.id.tv_gdtype);
				LinearLayout ll_bslx = (LinearLayout) view.findViewById(R.id.ll_bslx);
				TextView tv_bstype = (TextView) view.findViewById(R.id.tv_bstype);
				LinearLayout ll_jccd = (LinearLayout) view.findViewById(R.id.ll_jccd);// 紧急程度
				TextView tv_jccd = (TextView) view.findViewById(R.id.tv_jjcd);
				TextView tv_bsdz = (TextView) view.findViewById(R.id.tv_bsdz);
				TextView tv_ms = (TextView) view.findViewById(R.id.tv_ms);
				TextView tv_gdfq = (TextView) view.findViewById(R.id.tv_gdfq);
				TextView tv_openor = (TextView) view.findViewById(R.id.tv_openor);
				TextView tv_sbxq = (TextView) view.findViewById(R.id.tv_sbxq);
				LinearLayout ll_sbxq = (LinearLayout) view.findViewById(R.id.ll_sbxq);

				// =============================================================================================================================================================
				TextView tv_sbmc = (TextView) view.findViewById(R.id.tv_sbmc);   // mc
				TextView tv_place = (TextView) view.findViewById(R.id.tv_place); // wz
				TextView tv_sbpp = (TextView) view.findViewById(R.id.tv_sbpp);   // pp
				TextView tv_sbxh = (TextView) view.findViewById(R.id.tv_sbxh);   // xh
				TextView tv_sbcs = (TextView) view.findViewById(R.id.tv_sbcs);   // cs
				TextView tv_sbcd = (TextView) view.findViewById(R.id.tv_sbcd);   // cd
				TextView tv_ccrq = (TextView) view.findViewById(R.id.tv_ccrq);   // rq
				TextView tv_sydw = (TextView) view.findViewById(R.id.tv_sydw);   // sydw
				TextView tv_syxm = (TextView) view.findViewById(R.id.tv_syxm);   // syxm
				TextView tv_xmdz = (TextView) view.findViewById(R.id.tv_xmdz);   // xmdz
				TextView tv_bz   = (TextView) view.findViewById(R.id.tv_bz);     //备注

				// 添加设备其他信息
				textViews.add(tv_sbmc);
				textViews.add(tv_place);
				textViews.add(tv_sbpp);
				textViews.add(tv_sbxh);
				textViews.add(tv_sbcs);
				textViews.add(tv_sbcd);
				textViews.add(tv_ccrq);
				textViews.add(tv_sydw);
				textViews.add(tv_syxm);
				textViews.add(tv_xmdz);
				textViews.add(tv_bz);
				//=============================================================================================================================================================

				orderId = mSaveOrderDetail.getID();
				tv_gdnum.setText(orderId);

				// Status codes map to labels; a code not listed here leaves the layout's default
				// text.
				unitStatus = mSaveOrderDetail.getUNIT_STATUS();
				if (unitStatus == 1){
					tv_gdzt.setText("已派发");
				} else if (unitStatus == 0){
					tv_gdzt.setText("待派发");
				} else if (unitStatus == 10){
					tv_gdzt.setText("待督办");
				} else if (unitStatus == 11){
					tv_gdzt.setText("已督办");
				}else if (unitStatus == 2){
					tv_gdzt.setText("已完成");
				} else if (unitStatus == 3){
					tv_gdzt.setText("已关闭");
				} else if (unitStatus == 4){
					tv_gdzt.setText("已退回");
				} else if (unitStatus == 5){
					tv_gdzt.setText("已接单");
				} else if (unitStatus == 6){
					tv_gdzt.setText("处理中");
				} else if (unitStatus == 7){
					tv_gdzt.setText("已处理");
				}else if (unitStatus == 8){
					tv_gdzt.setText("已评价");
				}

				tv_gdname.setText(mSaveOrderDetail.getWORKUNIT_NAME());

				// Only type 1 counts as planned and hides the report-type and urgency rows; any
				// other value is shown as emergency.
				if (mSaveOrderDetail.getWORKUNIT_TYPE() == 1)
				{// 计划
					tv_bstype.setText("计划工单");
					ll_bslx.setVisibility(View.GONE);
					ll_jccd.setVisibility(View.GONE);
				} else
				{// 应急
					tv_bstype.setText("应急工单");
					ll_bslx.setVisibility(View.VISIBLE);
					ll_jccd.setVisibility(View.VISIBLE);
				}

				tv_ms.setText(mSaveOrderDetail.getDESCRIPTION());
				tv_gdtype.setText(mSaveOrderDetail.getWORKTYPE_NAME());
				tv_bsdz.setText(mSaveOrderDetail.getReportLoc());
				tv_gdfq.setText(mSaveOrderDetail.getPARK_NAME());

				// Levels 0, 1 and 2 map to low, normal and urgent; other values keep the default
				// text.
				if (mSaveOrderDetail.getIMPORTENT_LEVEL() == 1)
				{// 紧急程度
					tv_jccd.setText("普通");
				} else if (mSaveOrderDetail.getIMPORTENT_LEVEL() == 0)
				{
					tv_jccd.setText("低");
				} else if (mSaveOrderDetail.getIMPORTENT_LEVEL() == 2)
				{
					tv_jccd.setText("紧急");
				}
				//=================== 展示设备信息 ====================================================================================
				if (!StringUtils.isEmpty(mSaveOrderDetail.getEquipment_id()))
				{//有设备id
					tv_openor.setVisibility(View.VISIBLE);
					tv_sbxq.setVisibility(View.VISIBLE);
					if (mOffLine == 100)
					{//离线
						EquipmentDetailModel model1 = mSaveOrderDetail.getEquipment();
						if (model1 == null)
						{//不展示设备详情
							tv_openor.setVisibility(View.GONE);
							tv_sbxq.setVisibility(View.GONE);
						} else
						{//展示设备详情
							updateViewWithTag(model1, "equipment_detail");
						}
					} else
					{//在线获取设备详情
						logPresenter.getEquipmentDetail(mSaveOrderDetail.getEquipment_id());
					}
				} else
				{
					tv_openor.setVisibility(View.GONE);
					tv_sbxq.setVisibility(View.GONE);
				}
				// Toggles the detail block and its label, remembering the state in isOpenSbqx.
				tv_openor.setOnClickListener(v1 ->
				{
					if (isOpenSbqx == true)
					{ //收起
						ll_sbxq.setVisibility(View.GONE);
						isOpenSbqx = false;
						tv_openor.setText("展开");
					} else
					{ //展开
						ll_sbxq.setVisibility(View.VISIBLE);
						isOpenSbqx = true;
						tv_openor.setText("收起");
					}
				});

				break;
		}
		return view;
	}
	/**
	 * Whether the header's equipment detail block is expanded; starts collapsed.
	 */
	private boolean isOpenSbqx = false; //设备详情 默认折叠

	/**
	 * 待办任务-正方形图片
	 */
	public void handlePic(View subView, List<String> url)
	{
		// Binds the grid inside a task view, which must contain the title and grid ids. It also
		// points mTxtTaskTitle at this view, so callers set or hide the title only after this
		// call. Tapping an image shares this list and opens the viewer at that index.
		mTxtTaskTitle = (TextView) subView.findViewById(R.id.id_task_title_txt);
		myGridView = (MyGridView) subView.findViewById(R.id.id_task_gridv);
		CommonAdapter<String> adapter = new CommonAdapter<String>(aty, url, R.layout.item_fire_detail_img) {
			@Override
			public void convert(ViewHolder helper, String item) {
				if (item != null) {
					ImageView mImg = helper.getView(R.id.id_fire_img);
					ImageView mCamera = helper.getView(R.id.id_fire_camera_img);
					ImageView mImgDel = helper.getView(R.id.id_fire_del_img);
					mImg.setVisibility(View.VISIBLE);
					mCamera.setVisibility(View.GONE);
					mImgDel.setVisibility(View.GONE);
					mImg.setLayoutParams(new RelativeLayout.LayoutParams(DensityUtils.dip2px(aty, 100), DensityUtils.dip2px(aty, 100)));
					com.elvivia.lib_comview.utils.ImageUtils.showRoundImg(aty, item, R.color.color_999999, R.color.color_999999, mImg);
				}
			}
		};
		myGridView.setAdapter(adapter);
		myGridView.setOnItemClickListener((parent, view1, position1, id) -> {
			StaticObjectUtils.setImageUrls((ArrayList<String>) url);
				toDetailPreAct(position1);
		});
	}

	/**
	 * Inflates one progress card and points every card field at it, resetting visibility to a
	 * known state: status, person, remark and time are shown, while steps, toggle button,
	 * evaluation block and evaluation grid are hidden. This matters because addView hides
	 * different parts per status. All writes through those fields go to this card until the next
	 * call.
	 */
	public View initOrderView()
	{
		View view = getLayoutInflater().inflate(R.layout.layout_order_progress, null, false);
		mImgDot = (ImageView) view.findViewById(R.id.id_progress_dot_img);
		mTxtOrderStatus = (TextView) view.findViewById(R.id.id_order_status_txt);
		mTxtOrderStatus.setVisibility(View.VISIBLE);
		mLinearOrderStep = (LinearLayout) view.findViewById(R.id.id_task_step_linear);
		mLinearOrderStep.setVisibility(View.GONE);
		mTxtAction = (Button) view.findViewById(R.id.id_action_txt);
		mTxtAction.setVisibility(View.GONE);
		mLinearComment = (LinearLayout) view.findViewById(R.id.id_manager_linear);
		mLinearComment.setVisibility(View.GONE);
		mRatingBar = (RatingBar) view.findViewById(R.id.id_order_ratingbar);
		mTxtManagerPerson = (TextView) view.findViewById(R.id.id_order_manager_txt);
		mTxtCommentReason = (TextView) view.findViewById(R.id.id_comment_reason_txt);
		mCommentGridv = (MyGridView) view.findViewById(R.id.id_comment_gridv);
		mCommentGridv.setVisibility(View.GONE);
		mTxtExecuPerson = (TextView) view.findViewById(R.id.id_handle_person_txt);
		mTxtExecuPerson.setVisibility(View.VISIBLE);
		mTxtRemark = (TextView) view.findViewById(R.id.id_remark_txt);
		mTxtRemark.setVisibility(View.VISIBLE);
		mTxtTime = (TextView) view.findViewById(R.id.id_order_time_txt);
		mTxtTime.setVisibility(View.VISIBLE);
		return view;
	}

	/**
	 * 待办任务view
	 *
	 * @param taskType
	 *            任务布局类型(1-4, 对应layout_task_1 ~ layout_task_4)
	 */
	public View addTaskOne(int taskType, List<String> url)
	{
		// Types 1, 3 and 4 rebind mTxtTaskTitle plus their value field. Type 2 binds nothing and
		// leaves its title to handlePic. Any other type returns null.
		View view = null;
		if (taskType == 1)
		{
			view = getLayoutInflater().inflate(R.layout.layout_task_1, null, false);
			mTxtTaskTitle = (TextView) view.findViewById(R.id.id_task_title_txt);
			mTxtTaskContent = (TextView) view.findViewById(R.id.id_task_content_txt);
		} else if (taskType == 2)
		{
			view = getLayoutInflater().inflate(R.layout.layout_task_2, null, false);
		} else if (taskType == 3)
		{
			view = getLayoutInflater().inflate(R.layout.layout_task_3, null, false);
			mTxtTaskTitle = (TextView) view.findViewById(R.id.id_task_title_txt);
			mTxtTaskScan = (TextView) view.findViewById(R.id.id_task_scan_txt);
		} else if (taskType == 4)
		{
			view = getLayoutInflater().inflate(R.layout.layout_task_4, null, false);
			mTxtTaskTitle = (TextView) view.findViewById(R.id.id_task_title_txt);
			mTxtTaskChoose = (TextView) view.findViewById(R.id.id_task_choose_txt);
		}
		return view;
	}

	private void toDetailPreAct(int position1)
	{
		// Opens the image viewer at the given index with key_type 2 and request code 10. Each
		// caller stores the URL list in StaticObjectUtils just before calling.
		Intent intent = new Intent(aty, ImageDetailsActivity.class);
		intent.putExtra("image_position", position1);
		intent.putExtra("key_type", 2);
		startActivityForResult(intent, 10);
		overridePendingTransitionEnter();
	}

	/**
	 * Presenter results arrive here keyed by tag, and null data is ignored. Branches that touch
	 * views are posted to the UI thread; "order_detail" relies on setOrderData posting itself.
	 */
	@Override public <T> void updateViewWithTag(final T data, String tag)
	{
		if (data == null)
			return;
		if (TextUtils.equals(tag, "order_detail"))
		{
			mSaveOrderDetail = (OrderDetailModel) data;
			setOrderData();
		} else if(TextUtils.equals(tag, "play_order_task")){
			/**
			 * 1-拍照
			 * 2-说明
			 * 3-选择
			 * x-扫码
			 */
			runOnUiThread(new Runnable()
			{
				@Override public void run()
				{
					TaskModel model = (TaskModel) data;
					// Each step view is filled right after it is added, because the next
					// addTaskOne call rebinds the shared title and value fields. Operation types
					// outside "1", "2", "3" and "x" are skipped.
					List<StepChildModel> stepChilds = model.getStepChild();
					List<StepChildValueModel> valueModels = model.getStepValues();
					if (!stepChilds.isEmpty())
					{
						// Rendering resets the shared isShowAction flag and the toggle label for
						// this card.
						mLinearOrderStep.setVisibility(View.VISIBLE);
						mLinearOrderStep.removeAllViews();
						mTxtAction.setVisibility(View.VISIBLE);
						mTxtAction.setText("展开");
						isShowAction = false;
						for (int i = 0; i < stepChilds.size(); i++)
						{
							StepChildModel child = stepChilds.get(i);
							StepChildValueModel valueModel = null;
							// Step values are matched to steps by index. A step without a value at
							// its position gets an empty value model.
							if (i < valueModels.size())
							{
								valueModel = valueModels.get(i);
							}else {
								valueModel = new StepChildValueModel();
							}

							if (TextUtils.equals("1", child.getOPERATION_TYPE()))
							{
								List<String> url = valueModel.getPhotos();
								View subView = addTaskOne(2,url);
								handlePic(subView, url);
								mTxtTaskTitle.setText("(" + child.getSORT()+")" + " " + child.getDESCRIPTION());
								mLinearOrderStep.addView(subView);
							} else if(TextUtils.equals("2",child.getOPERATION_TYPE())){
								mLinearOrderStep.addView(addTaskOne(1, null));
								mTxtTaskTitle.setText("(" + child.getSORT()+")" +  " " + child.getDESCRIPTION());
								mTxtTaskContent.setText(valueModel.getValue());
							}else if(TextUtils.equals("3",child.getOPERATION_TYPE())){
								mLinearOrderStep.addView(addTaskOne(4, null));
								mTxtTaskTitle.setText("(" + child.getSORT()+")" +  " " + child.getDESCRIPTION());
								mTxtTaskChoose.setText(valueModel.getValue());
							}else if(TextUtils.equals("x",child.getOPERATION_TYPE())){
								mLinearOrderStep.addView(addTaskOne(3, null));
								mTxtTaskTitle.setText("(" + child.getSORT()+")" +  " " + child.getDESCRIPTION());
								mTxtTaskScan.setText(valueModel.getValue());
							}
						}

						// The current card's views are captured in finals, so the toggle keeps
						// acting on this card after the shared fields move to a later card. The
						// isShowAction flag is still shared.
						final LinearLayout stepLinear = mLinearOrderStep;
						final Button actionBtn = mTxtAction;
						mTxtAction.setOnClickListener(new View.OnClickListener()
						{
							@Override public void onClick(View v)
							{
								if (isShowAction)
								{
									stepLinear.setVisibility(View.GONE);
									isShowAction = false;
									actionBtn.setText("展开");
								} else
								{
									stepLinear.setVisibility(View.VISIBLE);
									isShowAction = true;
									actionBtn.setText("收起");
								}
							}
						});
					}
				}
			});
		} else if (TextUtils.equals(tag, "equipment_detail")){
			// Equipment rows are filled on the UI thread from the header's textViews.
			final EquipmentDetailModel model = (EquipmentDetailModel) data;
			if (model != null)
			{
				runOnUiThread(new Runnable()
				{
					@Override public void run()
					{
						setEquipmentDetailInfo(model);
					}
				});
			}
		} else if (TextUtils.equals(tag, "workunitreturn")){
			// After a return: confirm, tell order lists to refresh, then close the screen 2000 ms
			// later unless it is already finishing.
			runOnUiThread(new Runnable()
			{
				@Override public void run()
				{
					SVProgressHUD.showSuccessWithStatus(aty, "回退成功");
					BaseEvent ba = new BaseEvent();
					ba.data = "key_refresh_all_order";
					EventBus.getDefault().post(ba);
					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							if (!isFinishing()) {
								finish();
							}
						}
					}, 2000);
				}
			});
		} else if (TextUtils.equals(tag, "workunitexecusave")){
			// After accept or process: confirm and broadcast a refresh. 1000 ms later the HUD is
			// dismissed and the detail is reloaded, which comes back as "order_detail" and
			// rebuilds the page.
			runOnUiThread(new Runnable()
			{
				@Override public void run()
				{
					SVProgressHUD.showSuccessWithStatus(aty, "接单成功");
					BaseEvent ba = new BaseEvent();
					ba.data = "key_refresh_all_order";
					EventBus.getDefault().post(ba);
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							SVProgressHUDDismiss();
							logPresenter.getWorkOrderDetail(orderId,true);
						}
					}, 1000);
				}
			});
		}
	}

	/**
	 * Writes by position into textViews, so the header must already have been built in this page;
	 * otherwise get(0) throws IndexOutOfBoundsException.
	 */
	public void setEquipmentDetailInfo(EquipmentDetailModel equipment)
	{
		textViews.get(0).setText(equipment.getName()); // mc
		textViews.get(1).setText(equipment.getLoc_simple_name());// wz
		textViews.get(2).setText(equipment.getBrand_name()); // pp
		textViews.get(3).setText(equipment.getMode_name());  // xh
		textViews.get(4).setText(equipment.getMade_company()); // cs
		textViews.get(5).setText(equipment.getOrigin()); // cd
		textViews.get(6).setText(equipment.getProduce_date()); // rq
		textViews.get(7).setText(equipment.getUseDeptName()); // sydw
		textViews.get(8).setText(equipment.getPark_name()); // syxm
		// The address joins stage, floor and house names with no separator.
		textViews.get(9).setText(equipment.getStage_name() + equipment.getFloor_name() + equipment.getHouse_name()); // xmdz
		textViews.get(10).setText(equipment.getComment());
	}

	/**
	 * Whether the most recently rendered task-step section is expanded; shared by all cards'
	 * toggle listeners.
	 */
	private boolean	isShowAction;

	/**
	 * Delivered on the main thread. A refresh request reloads the current order detail by orderId,
	 * and the result rebuilds the page.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN) public void eventUpdate(BaseEvent o)
	{
		String str = o.data1;
		if (TextUtils.equals(str, "key_refresh_order_detail"))
		{//刷新当前工单详情
			runOnUiThread(new Runnable()
			{
				@Override public void run()
				{
					logPresenter.getWorkOrderDetail(orderId,true);
				}
			});
		} else if(TextUtils.equals(str, "key_order_handle")){
		}
	}

	@Override public void attachView()
	{
		// Binds the presenter to this view; reached through initPresenter.
		logPresenter.attachView(this);
	}

	@Override public void toLoginAct(boolean is)
	{
		// Login redirects are handled by the base class.
		toLoginActBase(is);
	}

	@Override protected void onDestroy()
	{
		super.onDestroy();
		// Unregistered when the activity is destroyed so events stop reaching it; guarded to match
		// the registration check.
		if (EventBus.getDefault().isRegistered(this))
		{
			EventBus.getDefault().unregister(this);
		}
	}
}
