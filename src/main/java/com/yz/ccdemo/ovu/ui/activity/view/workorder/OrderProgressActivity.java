/*
 * Shows one work order's detail screen. On each resume, except the one right after
 * toBigImgActvity, it asks the injected presenter for the detail named by the WORKUNIT_ID extra.
 * The presenter calls setInfo, which rebuilds llParent as a timeline: a header card from
 * addView(100, …) and then one card per history entry, chosen by that entry's unit status. setInfo
 * also picks an OrderStatusState from the detail's type and gives it to OrderProContext together
 * with llBootom and this activity as the OrderProClick, whose leftclick and rightclick start the
 * follow-up actions. Shared fields such as unitStatus, bsPics, textViews and
 * returnOrdersDialogBuilder carry state between these paths. onDestroy posts a refresh event on
 * EventBus.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.base.OrderProContext;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.callback.OrderProClick;
import com.yz.ccdemo.ovu.callback.OrderStatusState;
import com.yz.ccdemo.ovu.callback.impl.OrderStatusStateFive;
import com.yz.ccdemo.ovu.callback.impl.OrderStatusStateFour;
import com.yz.ccdemo.ovu.callback.impl.OrderStatusStateOne;
import com.yz.ccdemo.ovu.callback.impl.OrderStatusStateSix;
import com.yz.ccdemo.ovu.callback.impl.OrderStatusStateThree;
import com.yz.ccdemo.ovu.callback.impl.OrderStatusStateTwo;
import com.yz.ccdemo.ovu.framework.model.remote.EquipmentDetail;
import com.yz.ccdemo.ovu.framework.model.remote.WorkOrderDetail;
import com.yz.ccdemo.ovu.framework.model.rxbus.DoWorkOrder;
import com.yz.ccdemo.ovu.framework.model.rxbus.UnitStatus;
import com.yz.ccdemo.ovu.ui.activity.contract.OrderProgressContract;
import com.yz.ccdemo.ovu.ui.activity.module.OnsiteinspModel;
import com.yz.ccdemo.ovu.ui.activity.module.WorkProModule;
import com.yz.ccdemo.ovu.ui.activity.view.ReturnVisitToRecordActivity;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.LoadingDialogFrament;
import com.elvivia.lib_comview.view.selview.RatingBar;
import com.yz.ccdemo.ovu.widget.dialog.ConfirmSendOrdersDialogBuilder;
import com.yz.ccdemo.ovu.widget.dialog.ReturnOrdersDialogBuilder;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 类别: 工單詳情
 */
public class OrderProgressActivity extends BaseActivity implements OrderProgressContract.View, OrderProClick {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Hidden and emptied at the start of every setInfo. It is shown with the "延期" label for the
     * executor or the "审核" label for the manager. onClick reads this text back to decide which
     * screen or dialog to open.
     */
    @BindView(R.id.id_order_status)
    TextView mTxtOrderStatus;
    /**
     * Holds the timeline cards. It is emptied on resume, at the start of setInfo, on destroy, and
     * before rightclick sends status "3", so a reload never stacks cards on top of old ones.
     */
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * Its visibility is set only once, in initView, from the isdb and ishavadb extras.
     */
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Hidden only when the isdb extra is true. Otherwise it keeps the visibility from the layout.
     */
    @BindView(R.id.rl_bottomdo)
    RelativeLayout rlBottomdo;
    /**
     * This is the container that OrderProContext.request fills. setInfo hides it when the type is
     * null or "0", but the WORKUNIT_TYPE "2" rule at the end of setInfo makes it visible again.
     */
    @BindView(R.id.ll_bootom)
    LinearLayout llBootom;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Visible only when the detail type is "1" and WORKUNIT_TYPE is "2". Every other type hides
     * it, and a tap opens WorkOrderTypeActivity1.
     */
    @BindView(R.id.id_jiu_cuo_txt)
    TextView tvJiuCuo;
    /**
     * setInfo applies three rules in order, and each later rule can hide what an earlier one
     * showed.
     */
    @BindView(R.id.id_comment_tx)
    TextView commentTxt;
    @BindView(R.id.tv_ckzp)
    TextView tvCkzp;
    @BindView(R.id.tv_hfjl)
    TextView tvHfjl;
    @Nullable
    @BindView(R.id.rl_db)
    RelativeLayout rlDb;
    /**
     * Reassigned each time a confirm dialog opens, from onClick or rightclick. disMissDialog
     * dismisses whichever dialog was assigned last, so one must have been created before that
     * callback runs.
     */
    private ReturnOrdersDialogBuilder returnOrdersDialogBuilder;
    /**
     * Chosen in setInfo from the detail's type string. It is only used there, through
     * orderProContext.
     */
    private OrderStatusState statusState;
    /**
     * Created in initData only after a WORKUNIT_ID extra is found. Otherwise it stays null.
     */
    private OrderProContext orderProContext;
    /**
     * A Glide manager tied to mContext. It loads every thumbnail in addView and is also passed to
     * the presenter's getTaskList so it can load task images.
     */
    private RequestManager requestManager;
    /**
     * Built from the application context rather than the activity. Every card and step row is
     * inflated through it with a null parent.
     */
    private LayoutInflater inflater;
    /**
     * The Rxbus subscription made in initListener. onDestroy disposes of it.
     */
    private Disposable disposable;
    private boolean isSelectPeople = false;
    /**
     * Starts as "". initView replaces it with the UNIT_STATUS extra, which is null if that extra
     * is absent. Later it is overwritten by UnitStatus events and by leftclick cases 2 and 3, and
     * getUNIT_STATUS reports the current value to the presenter.
     */
    private String unitStatus = "";
    /**
     * Set by toBigImgActvity so that the next onResume skips the reload. onResume clears it every
     * time, so it only skips one resume.
     */
    private boolean isImgBack = false;
    private int mOffLine;
    /**
     * The last detail received by setInfo. Cases 8 and 100 of addView and the leftclick cases read
     * this field rather than their parameter, which works because setInfo stores it before
     * building any card.
     */
    private WorkOrderDetail workOrderDetail;
    /**
     * URLs taken from history entries whose unit_status is -1, each passed through
     * ImageUtils.setImagePath. It stays null until such an entry with a non-null picture list is
     * seen. Each match replaces the list, so the last such entry wins.
     */
    private ArrayList<String> bsPics;

    /**
     * A single instance, reused for every show and dismiss under the tag "loadingdialog".
     */
    private LoadingDialogFrament loadingDialogFrament;
    /**
     * Filled by setupActivityComponent. setPresenter can replace it.
     */
    @Inject
    OrderProgressContract.Presenter orderProgressPresenter;
    @Inject
    SharedPreferences sharedPreferences;
    /**
     * Defaults to -1 when the intent has no key_type extra.
     */
    private int pageJump;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reloads the detail each time the screen comes back, unless it is returning from
     * toBigImgActvity. The delay dialog handlers call this method directly, so approving or
     * rejecting also goes through this reload right after the request starts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isImgBack) {
            // Cleared before the request so old cards are not shown while the new detail loads.
            llParent.removeAllViews();
            orderProgressPresenter.getWorkUnitDetailById(getWorkUnitid());
        }
        // Reset in every case, so only the one resume after the image viewer skips the reload.
        isImgBack = false;
        StatusBarUtil.setStatusBarColor(mActivity, R.color.bk);
    }

    /**
     * disposable is assigned in initListener, so that callback must have run before this one. The
     * refresh event is posted last, after the subscription has been released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
        llParent.removeAllViews();

        sendMessage();
    }

    /**
     * 事件通知
     */
    private void sendMessage() {
        // Any EventBus subscriber receives a BaseEvent whose data field carries the
        // "key_refresh_all_order" key.
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.data = "key_refresh_all_order";
        EventBus.getDefault().post(baseEvent);
    }


    @Override
    public void initLayout() {
        setContentView(R.layout.activity_order_progress);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Defaults to -1 when the key_type extra is missing.
        pageJump = getIntent().getIntExtra("key_type", -1);

        // The inflater comes from the application context rather than from the activity.
        inflater = LayoutInflater.from(App.getgAppContext());
        requestManager = Glide.with(mContext);
        loadingDialogFrament = new LoadingDialogFrament();
        // Becomes null if the launching intent has no UNIT_STATUS extra.
        unitStatus = getIntent().getStringExtra("UNIT_STATUS");
        // There are three outcomes. If isdb is false, rlBottom is hidden and rlBottomdo is left
        // alone. If isdb and ishavadb are both true, both bars are hidden. If isdb is true and
        // ishavadb is false, rlBottomdo is hidden and rlBottom is shown.
        if (getIntent().getBooleanExtra("isdb", false)) {//需要督办
            rlBottomdo.setVisibility(View.GONE);
            if (getIntent().getBooleanExtra("ishavadb", false)) {//督办结束
                rlBottom.setVisibility(View.GONE);
            } else {//未结束督办
                rlBottom.setVisibility(View.VISIBLE);
            }
        } else {//不需要督办
            rlBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Resets three shared static values (the isdb flag, the notification flag and the stored
        // work unit id) before this screen uses its own extras.
        StaticObjectUtils.setIsdb(false);
        StaticObjectUtils.setNotification(false);
        StaticObjectUtils.setWorkuintid("");
        // Without a work unit id, the method shows a toast and returns early, so orderProContext
        // stays null. setInfo dereferences orderProContext whenever the type is non-null and not
        // "0".
        if (getWorkUnitid() == null) {
            ToastUtils.showShort("没有获取到workunitid");
            return;
        }

        // This context receives its state in setInfo and builds the bottom bar when request is
        // called.
        orderProContext = new OrderProContext();
    }

    @Override
    public void initListener() {
        // Receives every object sent through the Rxbus default instance. Only UnitStatus is acted
        // on, so the "refresh" string and the DoWorkOrder objects this class sends are ignored
        // here.
        disposable = Rxbus.getDefault().toObservable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof UnitStatus) {

                    // String.valueOf converts the event's status to the same string form that
                    // leftclick writes, such as "6", so getUNIT_STATUS returns a string either
                    // way.
                    unitStatus = String.valueOf(((UnitStatus) o).getUnitstatus());

                }
            }
        });
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent()
                .plus(new WorkProModule(this))
                .inject(this);
    }

    /**
     * Dispatches taps by view id. Views without a case, including tv_ckzp when no photos exist,
     * end in a toast or do nothing.
     */
    @OnClick({R.id.iv_back, R.id.id_order_status, R.id.tv_hfjl, R.id.tv_ckzp, R.id.rl_db, R.id.id_comment_tx, R.id.id_jiu_cuo_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_comment_tx://评价
                // Opens the evaluation screen with key_type 1. leftclick case 6 opens the same
                // screen with key_type 2.
                Intent intent = new Intent(mContext, WorkOrderRvaluateActivity.class);
                intent.putExtra("WORKUNIT_ID", getWorkUnitid());
                intent.putExtra("key_type", 1);
                startActivity(intent);
                overridePendingTransitionEnter();
                break;
            case R.id.id_jiu_cuo_txt:
                Intent intent2 = new Intent(mContext, WorkOrderTypeActivity1.class);
                intent2.putExtra("key_page", 100);
                intent2.putExtra("WORKUNIT_ID", getWorkUnitid());
                startActivity(intent2);
                break;
            case R.id.iv_back:
                finish();
                overridePendingTransitionOut();
                break;
            case R.id.rl_db://督办
                // The supervise call takes no arguments from this screen.
                orderProgressPresenter.batchsetSupervisestatus();
                break;
            case R.id.id_order_status:
                // When visible, the label is "延期" or "审核" (see setInfo). "延期" opens DelayActivity
                // for this work unit, and any other text opens the approve-or-reject dialog.
                if (TextUtils.equals("延期", mTxtOrderStatus.getText().toString().trim())) {
                    Intent intent1 = new Intent(mContext, DelayActivity.class);
                    intent1.putExtra("WORKUNIT_ID", getWorkUnitid());
                    startActivity(intent1);

                } else {

                    // The dialog's buttons are relabelled for a delay decision. The left handler
                    // calls delayNoPass and the right handler calls delayPass, both with the
                    // description typed into the dialog.
                    returnOrdersDialogBuilder = ReturnOrdersDialogBuilder.getInstance(mContext);
                    TextView tv_qrfd = (TextView) returnOrdersDialogBuilder.findViewById(R.id.tv_qrfd);
                    TextView tv_qrfdinfo = (TextView) returnOrdersDialogBuilder.findViewById(R.id.tv_qrfdinfo);
                    TextView tvCancle = (TextView) returnOrdersDialogBuilder.findViewById(R.id.tv_cancel);
                    TextView tvOk = (TextView) returnOrdersDialogBuilder.findViewById(R.id.tv_ok);
                    tvOk.setText("通过");
                    tvCancle.setText("不通过");
                    tv_qrfd.setText("是否通过延期");
                    tv_qrfdinfo.setText("审核意见：");
                    returnOrdersDialogBuilder.setLeftClick(view14 -> {
                        // A rejection needs a non-empty description. An empty one only shows a
                        // toast, and no request is made.
                        if (!TextUtils.isEmpty(returnOrdersDialogBuilder.getDESCRIPTION())) {
                            orderProgressPresenter.delayNoPass(returnOrdersDialogBuilder, getWorkUnitid(), returnOrdersDialogBuilder.getDESCRIPTION());
                            // Calling onResume here re-requests the detail right after delayNoPass
                            // starts. isImgBack is false, so the reload is not skipped.
                            onResume();
                        } else {
                            this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShort("请填写审核意见");
                                }
                            });
                        }
                    }).toRightClick(view1 -> {
                        // Approval does not check the description, so an empty one is passed as
                        // is.
                        orderProgressPresenter.delayPass(returnOrdersDialogBuilder, getWorkUnitid(), returnOrdersDialogBuilder.getDESCRIPTION());
                        onResume();
                    });
                    returnOrdersDialogBuilder.setTitle("操作确认")
                            .show();
                }
                break;

            case R.id.tv_ckzp://查看照片
                // The photo viewer opens only when bsPics exists and has entries. A null or empty
                // list shows a toast instead.
                if (bsPics != null && bsPics.size() > 0) {
                    StaticObjectUtils.setImageUrls(bsPics);
                    // Uses the boolean overload, which always starts at position 0 with a plain
                    // startActivity.
                    toDetailPreAct(true);
                } else {
                    ToastUtils.showShort("该工单没有报事照片");
                }
                break;
            case R.id.tv_hfjl://回访记录
                Intent intent3 = new Intent(this, ReturnAddActivity.class);
                intent3.putExtra("WORKUNIT_ID", getWorkUnitid());
                startActivity(intent3);
                break;
        }
    }


    /**
     * The activity receives a new intent instead of a new instance.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getWorkUnitid and getEXEC_PERSON_ID read the new extras, so the next
        // onResume loads the work order named there.
        setIntent(intent);

        // Only the new intent's isSelectPeople flag decides whether the send-orders confirmation
        // dialog opens.
        isSelectPeople = getIntent().getBooleanExtra("isSelectPeople", false);
        if (isSelectPeople) {
            ConfirmSendOrdersDialogBuilder.getInstance(mContext).show();
        }
    }


    /**
     * Read from the current intent on every call. It returns null when the extra is absent.
     */
    @Override
    public String getWorkUnitid() {
        return getIntent().getStringExtra("WORKUNIT_ID");
    }

    /**
     * Returns null when no token has been stored under "token".
     */
    @Override
    public String getToken() {
        return sharedPreferences.getString("token", null);
    }

    @Override
    public String getEXEC_PERSON_ID() {
        return getIntent().getStringExtra("EXEC_PERSON_ID");
    }

    @Override
    public String getUNIT_STATUS() {
        return unitStatus;
    }

    /**
     * Rebuilds the screen from a new detail, in this order: the status label, the timeline cards,
     * the comment button, the bottom bar, and the photo and visit buttons. Later steps can
     * override earlier visibility. For example, WORKUNIT_TYPE "2" shows llBootom again even when
     * the type is "0" hid it.
     */
    @Override
    public void setInfo(WorkOrderDetail workOrderDetail) {
        this.workOrderDetail = workOrderDetail;
        String delayStatus = workOrderDetail.getDelayStatus();
        // The label starts hidden and empty, so a reload never keeps the previous decision.
        mTxtOrderStatus.setVisibility(View.GONE);
        mTxtOrderStatus.setText("");
        // The executor branch turns a null delayStatus into "" so the checks below treat it like
        // any other value.
        if (TextUtils.equals(Session.getPersonId(), workOrderDetail.getEXEC_PERSON_ID())) {
            if (null == delayStatus) {
                delayStatus = "";
            }
            // For example, UNIT_STATUS 5 with delayStatus null becomes "", none of "0", "1" or "2"
            // matches, and "延期" is shown. delayStatus "1" keeps the label hidden.
            if (workOrderDetail.getUNIT_STATUS() == 5 && !TextUtils.equals("0", delayStatus) && !TextUtils.equals("1", delayStatus) && !TextUtils.equals("2", delayStatus)) {
                mTxtOrderStatus.setVisibility(View.VISIBLE);
                mTxtOrderStatus.setText("延期");
            }

        } else if (TextUtils.equals(Session.getPersonId(), workOrderDetail.getMANAGE_PERSON_ID()) && TextUtils.equals("0", delayStatus)) {
            // Reached only when the current person is not the executor but is the manager, and
            // delayStatus is exactly "0". A null delayStatus never matches here, because only the
            // executor branch replaced it with "".
            mTxtOrderStatus.setText("审核");
            mTxtOrderStatus.setVisibility(View.VISIBLE);
        }
        // Cleared again here because setInfo can be called without a preceding onResume, and cards
        // must not stack.
        llParent.removeAllViews();

        // The header uses status 100 and position -1. Case 100 never reads the position.
        llParent.addView(addView(100, workOrderDetail, -1));

        // Each history entry becomes a card. addView returns null for statuses without a case,
        // such as 0, 3 or 9, and those entries add nothing.
        for (int i = 0; i < workOrderDetail.getHistories().size(); i++) {
            // The same scan also runs inside case 100, which has already executed for the header
            // above. Both scans see the same data and end with the same bsPics contents.
            if (workOrderDetail.getHistories().get(i).getUnit_status() == -1) {
                if (workOrderDetail.getHistories().get(i).getPictures() != null) {
                    List<String> urls = workOrderDetail.getHistories().get(i).getPictures();
                    bsPics = new ArrayList<>();
                    for (String url : urls) {
                        if (!TextUtils.isEmpty(url)) {
                            bsPics.add(ImageUtils.setImagePath(url));
                        }
                    }
                }
            }
            // Passing i lets the card read its own entry, and gives only the first entry (i == 0)
            // the circle_order dot.
            View view = addView(workOrderDetail.getHistories().get(i).getUnit_status(), workOrderDetail, i);
            if (view != null) {
                llParent.addView(view);
            }
        }
        // Hidden first, then shown only if the next rule passes.
        commentTxt.setVisibility(View.GONE);
        Log.e("dev_user: ", "Session.getUserId()" + Session.getUserId() + "--" + "workOrderDetail.getSOURCE_PERSON()" + workOrderDetail.getSOURCE_PERSON() + "--" + "workOrderDetail.getEvaluateId()" + workOrderDetail.getEvaluateId() + "---workOrderDetail.getUNIT_STATUS()" + workOrderDetail.getUNIT_STATUS());
        // Shown only for the source person, when no evaluation id exists (null or empty) and
        // UNIT_STATUS is 7 or 8.
        if (TextUtils.equals(Session.getUserId(), workOrderDetail.getSOURCE_PERSON()) && (workOrderDetail.getEvaluateId() == null || StringUtils.isEmpty(workOrderDetail.getEvaluateId())) && (workOrderDetail.getUNIT_STATUS() == 7 || workOrderDetail.getUNIT_STATUS() == 8)) {
            commentTxt.setVisibility(View.VISIBLE);
        }
        // Hidden again when the current person is the manager, for status 7 or 8. MANAGE_PERSON_ID
        // must be non-null whenever the status is 7 or 8, because equals is called on it.
        if ((workOrderDetail.getUNIT_STATUS() == 7 || workOrderDetail.getUNIT_STATUS() == 8) && workOrderDetail.getMANAGE_PERSON_ID().equals(Session.getPersonId())) {
            commentTxt.setVisibility(View.GONE);
        }
        // WORKUNIT_TYPE "1" hides the comment button regardless of the rules above. WORKUNIT_TYPE
        // must be non-null because equals is called on it.
        if (workOrderDetail.getWORKUNIT_TYPE().equals("1")) {
            commentTxt.setVisibility(View.GONE);
        }
        // The bottom bar and its two buttons appear only for a non-null type other than "0".
        if (workOrderDetail.getType() != null && !workOrderDetail.getType().equals("0")) {
            llBootom.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.VISIBLE);
            // StateFive is the default, so a type outside "1" to "6", such as "7", still gets a
            // state.
            statusState = new OrderStatusStateFive();
            if (workOrderDetail.getType().equals("1")) {
                if (workOrderDetail.getWORKUNIT_TYPE().equals("2")) {
                    tvJiuCuo.setVisibility(View.VISIBLE);
                } else {
                    tvJiuCuo.setVisibility(View.GONE);
                }
                statusState = new OrderStatusStateOne();
            } else if (workOrderDetail.getType().equals("2")) {
                tvJiuCuo.setVisibility(View.GONE);
                statusState = new OrderStatusStateTwo();
            } else if (workOrderDetail.getType().equals("3")) {
                tvJiuCuo.setVisibility(View.GONE);
                statusState = new OrderStatusStateThree();
            } else if (workOrderDetail.getType().equals("4")) {
                tvJiuCuo.setVisibility(View.GONE);
                statusState = new OrderStatusStateFour();
            } else if (workOrderDetail.getType().equals("5")) {
                tvJiuCuo.setVisibility(View.GONE);
                statusState = new OrderStatusStateFive();
            } else if (workOrderDetail.getType().equals("6")) {
                tvJiuCuo.setVisibility(View.GONE);
                // This is the only state built with extra data, namely the manager id and the
                // current UNIT_STATUS.
                statusState = new OrderStatusStateSix(workOrderDetail.getMANAGE_PERSON_ID(), workOrderDetail.getUNIT_STATUS());
            }
            // The context delegates to the chosen state. This activity is passed as the
            // OrderProClick that receives leftclick and rightclick with a status number and the
            // detail.
            orderProContext.setState(statusState);
            orderProContext.request(llBootom, workOrderDetail, this);
        } else {
            // Type null or "0" hides the bar, both buttons and tvJiuCuo.
            llBootom.setVisibility(View.GONE);
            tvLeft.setVisibility(View.GONE);
            tvJiuCuo.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }
        // These final rules depend on WORKUNIT_TYPE. findViewById searches the whole activity, so
        // it finds tv_hfxq inside the header card that was added to llParent above.
        if (workOrderDetail.getWORKUNIT_TYPE().equals("1")) {
            tvCkzp.setVisibility(View.GONE);
            tvHfjl.setVisibility(View.GONE);
            findViewById(R.id.tv_hfxq).setVisibility(View.GONE);
        } else if (workOrderDetail.getWORKUNIT_TYPE().equals("2")) {
            llBootom.setVisibility(View.VISIBLE);
            tvCkzp.setVisibility(View.GONE);
            tvHfjl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parsed from the detail's Onsiteinsp_node JSON while the header is built.
     */
    private List<OnsiteinspModel> onsiteinspModels;
    /**
     * Holds the eleven equipment text fields in a fixed order. Case 100 refills it, and
     * setEquipmentDetailInfo writes to it by index, so the header must be built before equipment
     * details arrive.
     */
    private List<TextView> textViews = new ArrayList<>();

    /**
     * Index i matches the order in which case 100 added the views: 0 name, 1 place, 2 brand, 3
     * model, 4 maker, 5 origin, 6 date, 7 department, 8 park, 9 location, 10 comment.
     */
    @Override
    public void setEquipmentDetailInfo(EquipmentDetail equipmentDetail) {
        // A null or empty value is shown as "".
        textViews.get(0).setText(TextUtils.isEmpty(equipmentDetail.getName()) ? "" : equipmentDetail.getName());
        textViews.get(1).setText(TextUtils.isEmpty(equipmentDetail.getLoc_simple_name()) ? "" : equipmentDetail.getLoc_simple_name());
        textViews.get(2).setText(TextUtils.isEmpty(equipmentDetail.getBrand_name()) ? "" : equipmentDetail.getBrand_name());
        textViews.get(3).setText(TextUtils.isEmpty(equipmentDetail.getModel_name()) ? "" : equipmentDetail.getModel_name());
        textViews.get(4).setText(TextUtils.isEmpty(equipmentDetail.getMade_company()) ? "" : equipmentDetail.getMade_company());
        textViews.get(5).setText(TextUtils.isEmpty(equipmentDetail.getOrigin()) ? "" : equipmentDetail.getOrigin());
        textViews.get(6).setText(TextUtils.isEmpty(equipmentDetail.getProduce_date()) ? "" : equipmentDetail.getProduce_date());
        textViews.get(7).setText(TextUtils.isEmpty(equipmentDetail.getUseDeptName()) ? "" : equipmentDetail.getUseDeptName());
        textViews.get(8).setText(TextUtils.isEmpty(equipmentDetail.getPark_name()) ? "" : equipmentDetail.getPark_name());
        // The three parts are joined with no separator. Java string concatenation turns a null
        // part into the text "null".
        textViews.get(9).setText((equipmentDetail.getStage_name() + equipmentDetail.getFloor_name() + equipmentDetail.getHouse_name()));
        textViews.get(10).setText(!TextUtils.isEmpty(equipmentDetail.getComment()) ? equipmentDetail.getComment() : "");
    }


    /**
     * Builds one card for the history entry at position, or the header when unit_status is 100.
     * Every case except 100 indexes bean.getHistories(), so position must be valid there. Statuses
     * without a case return null.
     */
    private View addView(int unit_status, WorkOrderDetail bean, int position) {
        View inflate = null;
        // Fallback text for missing names in cases -1 and 1.
        String nodata = "暂无";
        switch (unit_status) {
            // The creation card. An empty person name falls back to nodata.
            case -1://发起
                inflate = inflater.inflate(R.layout.item_workorderprogress, null);
                TextView tvTime0 = inflate.findViewById(R.id.tv_time);
                ImageView iv_dot0 = inflate.findViewById(R.id.iv_dot);
                if (position == 0) {
                    iv_dot0.setBackgroundResource(R.drawable.circle_order);
                }
                tvTime0.setText(bean.getHistories().get(position).getTime());
                TextView tvCreateName0 = inflate.findViewById(R.id.tv_createname);
                tvCreateName0.setText("发起人：" + (!StringUtils.isEmpty(bean.getHistories().get(position).getPerson_name()) ? bean.getHistories().get(position).getPerson_name() : nodata));
                // Stores the person name in Session. When there are several -1 entries, the last
                // one's name is kept.
                Session.setFqr(bean.getHistories().get(position).getPerson_name());
                break;
            // A single line lists the dispatcher, executor, assistants and manager. The last three
            // fall back to nodata when empty, while the dispatcher name is used as is.
            case 1:
                inflate = inflater.inflate(R.layout.item_workorderprogress2, null);
                TextView fzr = inflate.findViewById(R.id.tv_fzrname);
                TextView xzr = inflate.findViewById(R.id.tv_xzrname3);
                TextView glr = inflate.findViewById(R.id.tv_glrname);
                TextView pfr = inflate.findViewById(R.id.tv_pfrname);
                TextView time = inflate.findViewById(R.id.tv_time);
                TextView remark = inflate.findViewById(R.id.tv_remark);
                ImageView iv_dot = inflate.findViewById(R.id.iv_dot);
                if (position == 0) {
                    iv_dot.setBackgroundResource(R.drawable.circle_order);
                }
                pfr.setText("派发人:" + bean.getHistories().get(position).getPerson_name() + " ; " + "执行人:" + (TextUtils.isEmpty(bean.getHistories().get(position).getExecPersonName()) ? nodata : bean.getHistories().get(position).getExecPersonName()) + " ; " + "协助人:" + (TextUtils.isEmpty(bean.getHistories().get(position).getAssisPersonNames()) ? nodata : bean.getHistories().get(position).getAssisPersonNames()) + " ; " + "管理人:" + (!TextUtils.isEmpty(bean.getHistories().get(position).getManagePersonName()) ? bean.getHistories().get(position).getManagePersonName() : nodata));
                time.setText(bean.getHistories().get(position).getTime());
                remark.setText("备注：" + bean.getHistories().get(position).getContent());

                break;
            // Reuses the creation layout but fills tv_name and makes tv_reason visible.
            case 2:
                inflate = inflater.inflate(R.layout.item_workorderprogress, null);
                WorkOrderDetail.HistoriesBean historiesBean = bean.getHistories().get(position);
                TextView name = inflate.findViewById(R.id.tv_name);
                name.setText(historiesBean.getTitle());
                TextView createName = inflate.findViewById(R.id.tv_createname);
                createName.setText("修订人：" + historiesBean.getPerson_name());
                TextView reason = inflate.findViewById(R.id.tv_reason);
                reason.setVisibility(View.VISIBLE);
                reason.setText("修订原因：" + historiesBean.getContent());
                TextView time1 = inflate.findViewById(R.id.tv_time);
                time1.setText("修订时间：" + historiesBean.getTime());
                ImageView iv_dot2 = inflate.findViewById(R.id.iv_dot);
                if (position == 0) {
                    iv_dot2.setBackgroundResource(R.drawable.circle_order);
                }
                break;
            // Each field that is null is shown as "" after its label.
            case 12:
                inflate = inflater.inflate(R.layout.item_yanqi, null);
                WorkOrderDetail.HistoriesBean yanqi = bean.getHistories().get(position);
                TextView tv_person = inflate.findViewById(R.id.tv_person);
                tv_person.setText("延期发起人：" + (yanqi.getPerson_name() == null ? "" : yanqi.getPerson_name()));
                TextView tv_reason = inflate.findViewById(R.id.tv_reason);
                tv_reason.setText("延期原因：" + (yanqi.getReasonName() == null ? "" : yanqi.getReasonName()));
                TextView tv_remark = inflate.findViewById(R.id.tv_remark);
                tv_remark.setText("延期备注：" + (yanqi.getRemark() == null ? "" : yanqi.getRemark()));

                TextView tv_time = inflate.findViewById(R.id.tv_time);
                tv_time.setText("延期时间：" + (yanqi.getDate() == null ? "" : yanqi.getDate()));

                TextView tv_status = inflate.findViewById(R.id.tv_manager_status);
                tv_status.setText("延期审批状态：" + (yanqi.getStatusName() == null ? "" : yanqi.getStatusName()));

                TextView tv_manager = inflate.findViewById(R.id.tv_manager);
                tv_manager.setText("延期审批人：" + (yanqi.getVerify_name() == null ? "" : yanqi.getVerify_name()));

                TextView tv_manager_time = inflate.findViewById(R.id.tv_manager_time);
                tv_manager_time.setText("延期审批时间：" + (yanqi.getVerifyTime() == null ? "" : yanqi.getVerifyTime()));

                TextView tv_manager_desc = inflate.findViewById(R.id.tv_manager_desc);
                tv_manager_desc.setText("延期审批描述：" + (yanqi.getVerifyRemark() == null ? "" : yanqi.getVerifyRemark()));

                ImageView iv_dot3 = inflate.findViewById(R.id.iv_dot);
                if (position == 0) {
                    iv_dot3.setBackgroundResource(R.drawable.circle_order);
                }
                break;
            // Shows who returned the order and the reason. Empty content leaves the reason blank
            // after its label.
            case 4:
                inflate = inflater.inflate(R.layout.item_workorderprogress3, null);
                TextView tvTitle4 = inflate.findViewById(R.id.tv_name);
                TextView tvUserName4 = inflate.findViewById(R.id.tv_username);
                TextView tvTime4 = inflate.findViewById(R.id.tv_time);
                TextView tvTuihui = inflate.findViewById(R.id.tv_content);
                ImageView iv_dot4 = inflate.findViewById(R.id.iv_dot);
                if (position == 0) {
                    iv_dot4.setBackgroundResource(R.drawable.circle_order);
                }
                tvUserName4.setText("退回人:" + bean.getHistories().get(position).getPerson_name());
                tvTime4.setText(bean.getHistories().get(position).getTime());
                tvTuihui.setText("退回原因:" + (!TextUtils.isEmpty(bean.getHistories().get(position).getContent()) ? bean.getHistories().get(position).getContent() : ""));
                tvTitle4.setText("工单退回");

                break;
            // Cases 5, 6, 10 and 11 share item_workorderprogress7 and differ only in their title,
            // name and visible parts.
            case 5:
                inflate = inflater.inflate(R.layout.item_workorderprogress7, null);
                TextView tvTitle5 = inflate.findViewById(R.id.tv_name);
                TextView tvUserName5 = inflate.findViewById(R.id.tv_username);
                TextView tvTime5 = inflate.findViewById(R.id.tv_time);

                ImageView iv_dot5 = inflate.findViewById(R.id.iv_dot);
                if (position == 0) {
                    iv_dot5.setBackgroundResource(R.drawable.circle_order);
                }
                tvUserName5.setText("接单人:" + bean.getHistories().get(position).getPerson_name());
                tvTime5.setText(bean.getHistories().get(position).getTime());
                tvTitle5.setText("已接单");

                break;
            case 6:
                inflate = inflater.inflate(R.layout.item_workorderprogress7, null);
                TextView tvTitle6 = inflate.findViewById(R.id.tv_name);
                TextView tvUserName6 = inflate.findViewById(R.id.tv_username);
                TextView tvTime6 = inflate.findViewById(R.id.tv_time);

                ImageView iv_dot6 = inflate.findViewById(R.id.iv_dot);
                if (position == 0) {
                    iv_dot6.setBackgroundResource(R.drawable.circle_order);
                }
                // Unlike case 5, the name is shown without a label prefix.
                tvUserName6.setText(bean.getHistories().get(position).getPerson_name());
                tvTime6.setText(bean.getHistories().get(position).getTime());
                tvTitle6.setText("处理中");

                break;
            // The completion card. Its body depends on WORKUNIT_TYPE.
            case 7:
                inflate = inflater.inflate(R.layout.item_workordercomplete, null);
                TextView tv_sb_name = inflate.findViewById(R.id.tv_sb_name);
                // The fault type row is made visible only when a fault type name exists. Otherwise
                // it keeps the layout default.
                if (!com.elvivia.lib_comview.utils.StringUtils.isEmpty(bean.getHistories().get(position).getFaultTypeName())) {
                    tv_sb_name.setVisibility(View.VISIBLE);
                    tv_sb_name.setText("故障类型名称：" + bean.getHistories().get(position).getFaultTypeName());
                }
                TextView tvTitle7 = inflate.findViewById(R.id.tv_name);
                LinearLayout lltask = inflate.findViewById(R.id.ll_task);

                TextView tv_content = inflate.findViewById(R.id.tv_content);
                TextView tvUserName7 = inflate.findViewById(R.id.tv_username);
                TextView tvTime7 = inflate.findViewById(R.id.tv_time);
                LinearLayout llParent7 = inflate.findViewById(R.id.llimgparents);
                ImageView iv_dot7 = inflate.findViewById(R.id.iv_dot);
                ImageView iv_1 = inflate.findViewById(R.id.iv_1);
                ImageView iv_2 = inflate.findViewById(R.id.iv_2);
                ImageView iv_3 = inflate.findViewById(R.id.iv_3);

                if (position == 0) {
                    iv_dot7.setBackgroundResource(R.drawable.circle_order);
                }
                tvTitle7.setText(bean.getHistories().get(position).getTitle());
                tvUserName7.setText("执行人:" + bean.getHistories().get(position).getPerson_name());
                tvTime7.setText(bean.getHistories().get(position).getTime());

                // WORKUNIT_TYPE "2" shows the detail's own SUCCESS_TEXT and PHOTO thumbnails,
                // taken from the detail and not from this history entry. Any other type shows the
                // task list that the presenter loads.
                if (bean.getWORKUNIT_TYPE().equals("2")) {
                    lltask.setVisibility(View.GONE);
                    // With no success text, the description row is hidden.
                    if (TextUtils.isEmpty(bean.getSUCCESS_TEXT())) {
                        tv_content.setVisibility(View.GONE);
                    } else {
                        tv_content.setVisibility(View.VISIBLE);
                        tv_content.setText("应急工单执行描述:" + bean.getSUCCESS_TEXT());
                    }

                    // With an empty PHOTO, the image strip is hidden.
                    if (TextUtils.isEmpty(bean.getPHOTO())) {
                        llParent7.setVisibility(View.GONE);
                    } else {
                        List<String> mlist = new ArrayList<>();
                        llParent7.setVisibility(View.VISIBLE);
                        // PHOTO is a comma-separated list. The number of commas plus one gives the
                        // number of parts. For example "a,b,c" has 2 commas and gives 3 entries.
                        // Empty parts are kept, trailing ones included.
                        if (bean.getPHOTO().contains(",")) {
                            /*转成数组判断之前符号个数*/
                            char[] strChar = bean.getPHOTO().toCharArray();
                            int bd = 0;
                            for (int k = 0; k < strChar.length; k++) {
                                String charr = String.valueOf(strChar[k]);
                                if (charr.equals(",")) {
                                    bd = bd + 1;
                                }
                            }
                            if (bd == 0) {
                                mlist.add(bean.getPHOTO());
                            } else if (bd > 0) {
                                for (int k = 0; k < bd + 1; k++) {
                                    // split with limit -1 returns exactly bd + 1 parts, so index k
                                    // stays in range. It is recomputed on every pass.
                                    mlist.add(bean.getPHOTO().split(",", -1)[k]);
                                }
                            }
                        } else {
                            mlist.add(bean.getPHOTO());
                        }

                        // At most three thumbnails are loaded. For "a,b,c,d", only a, b and c
                        // reach iv_1, iv_2 and iv_3.
                        for (int i = 0; i < mlist.size(); i++) {
                            if (i == 0) {
                                // Glide's SOURCE disk cache strategy keeps the original download.
                                // crossFade animates the image in.
                                requestManager.load(ImageUtils.setImagePath(mlist.get(0)))
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .crossFade()
                                        .into(iv_1);
                                // A tap publishes the whole list, still holding the raw parts that
                                // were not passed through setImagePath, and opens the viewer at
                                // that thumbnail's index.
                                iv_1.setOnClickListener(v -> {
                                    StaticObjectUtils.setImageUrls((ArrayList) mlist);
                                    toDetailPreAct(0);
                                });
                            }
                            if (i == 1) {
                                requestManager.load(ImageUtils.setImagePath(mlist.get(1)))
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .crossFade()
                                        .into(iv_2);
                                iv_2.setOnClickListener(v -> {
                                    StaticObjectUtils.setImageUrls((ArrayList) mlist);
                                    toDetailPreAct(1);
                                });
                            }
                            if (i == 2) {
                                requestManager.load(ImageUtils.setImagePath(mlist.get(2)))
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .crossFade()
                                        .into(iv_3);
                                iv_3.setOnClickListener(v -> {
                                    StaticObjectUtils.setImageUrls((ArrayList) mlist);
                                    toDetailPreAct(2);
                                });
                            }
                        }
                    }
                } else {
                    // Other types show the task container and hide the success text and the image
                    // strip.
                    lltask.setVisibility(View.VISIBLE);
                    llParent7.setVisibility(View.GONE);
                    tv_content.setVisibility(View.GONE);
                    // Emptied before the presenter fills it, so rebuilding never doubles the rows.
                    lltask.removeAllViews();
                    Log.e(TAG, "addView: " + (bean.getHistories().get(position).getTasksBean() != null));
                    if (bean.getHistories().get(position).getUnit_status() == 7) {
                        // The presenter fills lltask itself, using the shared inflater and
                        // requestManager. It fetches by work unit id, not by this history entry.
                        orderProgressPresenter.getTaskList(getWorkUnitid(), lltask, inflater, requestManager);
                    }
                }

                break;
            // The evaluation card, with a star rating that cannot be changed.
            case 8:
                inflate = inflater.inflate(R.layout.item_workorderevaluate, null);
                TextView descTxt = inflate.findViewById(R.id.id_comment_desc_txt);
                TextView tvGlr = inflate.findViewById(R.id.tv_glr);
                TextView tvTime8 = inflate.findViewById(R.id.tv_time);
                TextView tv_name = inflate.findViewById(R.id.tv_evaluationreason);
                RatingBar ratingbar = inflate.findViewById(R.id.ratingbar2);
                ratingbar.setClickable(false);
                // Reads the workOrderDetail field rather than bean, which setInfo has already
                // stored. EVALUATE_TYPE "1" is labelled as the originator's evaluation, and any
                // other value as the manager's. It must be non-null.
                if (workOrderDetail.getHistories().get(position).getEVALUATE_TYPE().equals("1")) {
                    descTxt.setText("发起人评价：");
                    tvGlr.setText("发起人:" + bean.getHistories().get(position).getPerson_name());
                } else {
                    descTxt.setText("管理人评价：");
                    tvGlr.setText("管理人:" + bean.getHistories().get(position).getPerson_name());
                }
                LinearLayout llParent8 = inflate.findViewById(R.id.llimgparents);

                ImageView iv_dot8 = inflate.findViewById(R.id.iv_dot);
                if (position == 0) {
                    iv_dot8.setBackgroundResource(R.drawable.circle_order);
                }
                ImageView iv_18 = inflate.findViewById(R.id.iv_1);
                ImageView iv_28 = inflate.findViewById(R.id.iv_2);
                ImageView iv_38 = inflate.findViewById(R.id.iv_3);
                // getPictures must be non-null here, because size() is called without a check.
                if (bean.getHistories().get(position).getPictures().size() == 0) {
                    llParent8.setVisibility(View.GONE);
                }
                // Like case 7, at most the first three pictures are shown. A tap publishes the
                // full list and opens the viewer at that index.
                for (int i = 0; i < bean.getHistories().get(position).getPictures().size(); i++) {
                    if (i == 0) {
                        requestManager.load(ImageUtils.setImagePath((String) bean.getHistories().get(position).getPictures().get(i))).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .crossFade()
                                .into(iv_18);
                        iv_18.setOnClickListener(v -> {
                            StaticObjectUtils.setImageUrls((ArrayList) bean.getHistories().get(position).getPictures());
                            toDetailPreAct(0);
                        });
                    } else if (i == 1) {
                        requestManager.load(ImageUtils.setImagePath((String) bean.getHistories().get(position).getPictures().get(i))).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .crossFade()
                                .into(iv_28);
                        iv_28.setOnClickListener(v -> {
                            StaticObjectUtils.setImageUrls((ArrayList) bean.getHistories().get(position).getPictures());
                            toDetailPreAct(1);
                        });
                    } else if (i == 2) {
                        requestManager.load(ImageUtils.setImagePath((String) bean.getHistories().get(position).getPictures().get(i))).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .crossFade()
                                .into(iv_38);
                        iv_38.setOnClickListener(v -> {
                            StaticObjectUtils.setImageUrls((ArrayList) bean.getHistories().get(position).getPictures());
                            toDetailPreAct(2);
                        });
                    }
                }
                // The score is capped at 5 stars. For example, 7 shows 5.0 and 3 shows 3.0. Values
                // of 5 or below are passed through unchanged.
                if (bean.getHistories().get(position).getEVALUATE_SCORE() > 5) {
                    ratingbar.setStar(5.0f);
                } else {
                    ratingbar.setStar((float) bean.getHistories().get(position).getEVALUATE_SCORE());
                }
                tvTime8.setText(bean.getHistories().get(position).getTime());
                tv_name.setText(bean.getHistories().get(position).getEVALUATE_TEXT());
                break;
            // Shows the title in color_f04055 and hides the person name.
            case 10:
                inflate = inflater.inflate(R.layout.item_workorderprogress7, null);
                TextView tvTitle10 = inflate.findViewById(R.id.tv_name);
                TextView tvUserName10 = inflate.findViewById(R.id.tv_username);
                TextView tvTime10 = inflate.findViewById(R.id.tv_time);

                ImageView iv_dot10 = inflate.findViewById(R.id.iv_dot);
                if (position == 0) {
                    iv_dot10.setBackgroundResource(R.drawable.circle_order);
                }
                // This card shows only the title and the time.
                tvUserName10.setVisibility(View.GONE);
                tvTime10.setText(bean.getHistories().get(position).getTime());
                tvTitle10.setText("待督办");
                tvTitle10.setTextColor(mActivity.getResources().getColor(R.color.color_f04055));

                break;
            // Shows the title in color_f04055 and hides the ll_content block.
            case 11:
                inflate = inflater.inflate(R.layout.item_workorderprogress7, null);
                LinearLayout simContent = inflate.findViewById(R.id.ll_content);
                TextView tvTitle11 = inflate.findViewById(R.id.tv_name);
                TextView tvUserName11 = inflate.findViewById(R.id.tv_username);
                TextView tvTime11 = inflate.findViewById(R.id.tv_time);
                TextView tvContent = inflate.findViewById(R.id.tv_content);
                ImageView iv_dot11 = inflate.findViewById(R.id.iv_dot);
                if (position == 0) {
                    iv_dot11.setBackgroundResource(R.drawable.circle_order);
                }
                simContent.setVisibility(View.GONE);
                tvUserName11.setText(bean.getHistories().get(position).getPerson_name());
                tvTime11.setText(bean.getHistories().get(position).getTime());
                tvTitle11.setText("已督办");
                tvTitle11.setTextColor(mActivity.getResources().getColor(R.color.color_f04055));
                break;
            // The header card for the whole work order.
            case 100:
                inflate = inflater.inflate(R.layout.item_workorderdetail, null);
                // A new list each time, so indexes 0 to 10 always refer to the fields of the
                // newest header.
                textViews = new ArrayList<>();
                LinearLayout llYsbzXq = inflate.findViewById(R.id.ll_ysbz);
                LinearLayout llBzXq = inflate.findViewById(R.id.ll_bzbz);
                TextView tvState = inflate.findViewById(R.id.tv_gdzt);
                TextView tvTitle = inflate.findViewById(R.id.tv_gdname);
                TextView tvNumber = inflate.findViewById(R.id.tv_gdnum);
                TextView tvType = inflate.findViewById(R.id.tv_gdtype);
                TextView tvBSType = inflate.findViewById(R.id.tv_bstype);
                LinearLayout llBstype = inflate.findViewById(R.id.ll_bslx);
                TextView tvBsdz = inflate.findViewById(R.id.tv_bsdz);
                TextView tvMs = inflate.findViewById(R.id.tv_ms);
                TextView tvJjcd = inflate.findViewById(R.id.tv_jjcd);
                LinearLayout llJjcd = inflate.findViewById(R.id.ll_jccd);
                TextView tv_gdfq = inflate.findViewById(R.id.tv_gdfq);
                TextView tvOpenOr = inflate.findViewById(R.id.tv_openor);
                TextView tvSbxg = inflate.findViewById(R.id.tv_hfxq);
                TextView tv_sbxq = inflate.findViewById(R.id.tv_sbxq);
                LinearLayout ll_sbxq = inflate.findViewById(R.id.ll_sbxq);
                TextView tv_sbmc = inflate.findViewById(R.id.tv_sbmc);
                TextView tv_place = inflate.findViewById(R.id.tv_place);
                TextView tv_sbpp = inflate.findViewById(R.id.tv_sbpp);
                TextView tv_sbxh = inflate.findViewById(R.id.tv_sbxh);
                TextView tv_sbcs = inflate.findViewById(R.id.tv_sbcs);
                TextView tv_sbcd = inflate.findViewById(R.id.tv_sbcd);
                TextView tv_ccrq = inflate.findViewById(R.id.tv_ccrq);
                TextView tv_sydw = inflate.findViewById(R.id.tv_sydw);
                TextView tv_syxm = inflate.findViewById(R.id.tv_syxm);
                TextView tv_xmdz = inflate.findViewById(R.id.tv_xmdz);
                TextView tv_bz = inflate.findViewById(R.id.tv_bz);
                ImageView iv_bs1 = inflate.findViewById(R.id.iv_bs1);
                ImageView iv_bs2 = inflate.findViewById(R.id.iv_bs2);
                ImageView iv_bs3 = inflate.findViewById(R.id.iv_bs3);
                TextView tv_bszp = inflate.findViewById(R.id.tv_bszp);
                LinearLayout ll_bszp = inflate.findViewById(R.id.ll_bszp);

                // This order must match the indexes used in setEquipmentDetailInfo.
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

                // Step rows appear only when the node JSON is non-null and non-empty.
                // analysisArray yields one row per array element, so a three-element array gives
                // three rows.
                if (workOrderDetail.getOnsiteinsp_node() != null && !workOrderDetail.getOnsiteinsp_node().isEmpty()) {
                    llYsbzXq.setVisibility(View.VISIBLE);
                    onsiteinspModels = analysisArray(workOrderDetail.getOnsiteinsp_node(), OnsiteinspModel.class);
                    Log.e("onsiteinspModels: ", "" + onsiteinspModels);
                    for (int i = 0; i < onsiteinspModels.size(); i++) {
                        View bzsubview = inflater.inflate(R.layout.item_bz, null);
                        TextView bz_name = bzsubview.findViewById(R.id.tv_bz_bz);
                        bz_name.setText(onsiteinspModels.get(i).getTitle());
                        if (bzsubview != null) {
                            llBzXq.addView(bzsubview);
                        }
                    }
                }

                // The visit-record screen opens only when the detail has at least one callback.
                // The detail is handed over through StaticObjectUtils, not through the intent.
                tvSbxg.setOnClickListener(v -> {
                    if (workOrderDetail != null && workOrderDetail.getCallbacks() != null && workOrderDetail.getCallbacks().size() > 0) {
                        StaticObjectUtils.setWorkOrderDetail(workOrderDetail);
                        startActivity(new Intent(mContext, ReturnVisitToRecordActivity.class));
                        overridePendingTransitionEnter();
                    } else {
                        ToastUtils.showShort("该工单暂时没有回访记录");
                    }
                });
                TextView finalTvOpenOr = tvOpenOr;
                // Toggles the equipment detail block and its button text. isOpenSbqx is a field
                // that is not reset when the header is rebuilt, so after a reload the first tap
                // acts on the flag's previous value.
                tvOpenOr.setOnClickListener(v -> {
                    if (isOpenSbqx) {
                        ll_sbxq.setVisibility(View.GONE);
                        isOpenSbqx = false;
                        finalTvOpenOr.setText("展开");
                    } else {
                        ll_sbxq.setVisibility(View.VISIBLE);
                        isOpenSbqx = true;
                        finalTvOpenOr.setText("收起");
                    }
                });
                tv_gdfq.setText(TextUtils.isEmpty(bean.getPARK_NAME()) ? "" : bean.getPARK_NAME());
                // WORKUNIT_TYPE "1" hides the urgency and report-type rows and lets the presenter
                // fill tvMs with the task list. Equipment details are requested only when
                // equipment_id is not 0.
                if (bean.getWORKUNIT_TYPE().equals("1")) {
                    tvBSType.setText("计划工单");
                    llJjcd.setVisibility(View.GONE);
                    llBstype.setVisibility(View.GONE);
                    // When equipment_id is 0, the expand button and the equipment heading are
                    // hidden instead of being requested.
                    if (workOrderDetail != null && workOrderDetail.getEquipment_id() != 0) {
                        orderProgressPresenter.getEquipmentDetailInfo(workOrderDetail.getEquipment_id());
                    } else {
                        tvOpenOr.setVisibility(View.GONE);
                        tv_sbxq.setVisibility(View.GONE);
                    }
                    // This single-argument overload only receives the description view.
                    orderProgressPresenter.getTaskList(tvMs);
                } else if (bean.getWORKUNIT_TYPE().equals("2")) {
                    tvBSType.setText("应急工单");
                    tvMs.setText(bean.getDESCRIPTION());
                    if (workOrderDetail.getEquipment_id() != 0) {
                        orderProgressPresenter.getEquipmentDetailInfo(workOrderDetail.getEquipment_id());
                    } else {
                        tvOpenOr.setVisibility(View.GONE);
                        tv_sbxq.setVisibility(View.GONE);
                    }
                }
                // Only levels 0, 1 and 2 have labels. Any other value leaves tvJjcd as the layout
                // set it.
                if (bean.getIMPORTENT_LEVEL() == 1) {
                    tvJjcd.setText("普通");
                } else if (bean.getIMPORTENT_LEVEL() == 0) {
                    tvJjcd.setText("低");
                } else if (bean.getIMPORTENT_LEVEL() == 2) {
                    tvJjcd.setText("紧急");
                }
                tvBsdz.setText(TextUtils.isEmpty(bean.getReportLoc()) ? "" : bean.getReportLoc());
                tvType.setText(bean.getWORKTYPE_NAME());
                tvTitle.setText(TextUtils.isEmpty(bean.getWORKUNIT_NAME()) ? "" : bean.getWORKUNIT_NAME());
                // Statuses 0 to 8, 10 and 11 have labels. Others, such as 9 or 12, leave tvState
                // unchanged.
                if (bean.getUNIT_STATUS() == 1) {
                    tvState.setText("已派发");
                } else if (bean.getUNIT_STATUS() == 0) {
                    tvState.setText("待派发");
                } else if (bean.getUNIT_STATUS() == 10) {
                    tvState.setText("待督办");
                } else if (bean.getUNIT_STATUS() == 11) {
                    tvState.setText("已督办");
                } else if (bean.getUNIT_STATUS() == 2) {
                    tvState.setText("已完成");
                } else if (bean.getUNIT_STATUS() == 3) {
                    tvState.setText("已关闭");
                } else if (bean.getUNIT_STATUS() == 4) {
                    tvState.setText("工单退回");
                } else if (bean.getUNIT_STATUS() == 5) {
                    tvState.setText("已接单");
                } else if (bean.getUNIT_STATUS() == 6) {
                    tvState.setText("处理中");
                } else if (bean.getUNIT_STATUS() == 7) {
                    tvState.setText("已处理");
                } else if (bean.getUNIT_STATUS() == 8) {
                    tvState.setText("已评价");
                }
                tvNumber.setText(!TextUtils.isEmpty(bean.getID()) ? bean.getID() : "");
                // Collects bsPics here as well, because the header is built before setInfo's own
                // scan reaches this point.
                for (int i = 0; i < workOrderDetail.getHistories().size(); i++) {
                    if (workOrderDetail.getHistories().get(i).getUnit_status() == -1) {
                        if (workOrderDetail.getHistories().get(i).getPictures() != null) {
                            List<String> urls = workOrderDetail.getHistories().get(i).getPictures();
                            bsPics = new ArrayList<>();
                            for (String url : urls) {
                                if (!TextUtils.isEmpty(url)) {
                                    bsPics.add(ImageUtils.setImagePath(url));
                                }
                            }
                        }
                    }
                }
                //报事
                if (bsPics != null) {
                    // There are three outcomes. If bsPics is null, the placeholder is hidden and
                    // the strip is shown. If it is empty, the placeholder is shown and the strip
                    // hidden. If it has entries, the strip shows up to three images.
                    if (bsPics.size() == 0) {
                        tv_bszp.setVisibility(View.VISIBLE);
                        ll_bszp.setVisibility(View.GONE);
                    } else {
                        tv_bszp.setVisibility(View.GONE);
                        ll_bszp.setVisibility(View.VISIBLE);
                    }
                    for (int i = 0; i < bsPics.size(); i++) {
                        if (i == 0) {
                            requestManager.load(ImageUtils.setImagePath(bsPics.get(0)))
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .crossFade()
                                    .into(iv_bs1);
                            // A tap publishes bsPics and opens the viewer at that thumbnail's
                            // index.
                            iv_bs1.setOnClickListener(v -> {
                                StaticObjectUtils.setImageUrls(bsPics);
                                toDetailPreAct(0);
                            });
                        }
                        if (i == 1) {
                            requestManager.load(ImageUtils.setImagePath(bsPics.get(1)))
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .crossFade()
                                    .into(iv_bs2);
                            iv_bs2.setOnClickListener(v -> {
                                StaticObjectUtils.setImageUrls(bsPics);
                                toDetailPreAct(1);
                            });
                        }
                        if (i == 2) {
                            requestManager.load(ImageUtils.setImagePath(bsPics.get(2)))
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .crossFade()
                                    .into(iv_bs3);
                            iv_bs3.setOnClickListener(v -> {
                                StaticObjectUtils.setImageUrls(bsPics);
                                toDetailPreAct(2);
                            });
                        }
                    }
                } else {
                    tv_bszp.setVisibility(View.GONE);
                    ll_bszp.setVisibility(View.VISIBLE);
                }
                break;
        }
        // null when no case matched, which setInfo checks for.
        return inflate;

    }

    /**
     * Tracks whether the equipment detail block is expanded. It starts false and is only changed
     * by the toggle in the header.
     */
    private boolean isOpenSbqx = false;

    /**
     * The caller must store the image list in StaticObjectUtils first. The viewer starts at
     * position, with key_type 2 and request code 10.
     */
    private void toDetailPreAct(int position) {
        Intent intent = new Intent(mContext, ImageDetailsActivity.class);
        intent.putExtra("image_position", position);
        intent.putExtra("key_type", 2);
        startActivityForResult(intent, 10);
        overridePendingTransitionEnter();
    }

    /**
     * The boolean argument is not read. The viewer always starts at position 0, with no key_type
     * extra and no request code.
     */
    private void toDetailPreAct(boolean isPic) {
        Intent intent = new Intent(mContext, ImageDetailsActivity.class);
        intent.putExtra("image_position", 0);
        mContext.startActivity(intent);
        overridePendingTransitionEnter();
    }

    /**
     * Sends DoWorkOrder(true) on Rxbus, dismisses the last confirm dialog and closes the screen.
     * This needs returnOrdersDialogBuilder to have been assigned.
     */
    @Override
    public void disMissDialog() {
        Rxbus.getDefault().send(new DoWorkOrder(true));
        returnOrdersDialogBuilder.dismiss();
        finish();
        overridePendingTransitionOut();
    }

    /**
     * The same fragment instance is shown each time under the tag "loadingdialog".
     */
    @Override
    public void showLoadingDialog() {
        loadingDialogFrament.show(getSupportFragmentManager(), "loadingdialog");
    }

    @Override
    public void dismissLoadingDialog() {
        if (loadingDialogFrament != null) {
            loadingDialogFrament.dismiss();
        }
    }

    /**
     * Passes the thumbnail's screen position and size, together with its URL, to the image viewer.
     */
    @Override
    public void toBigImgActvity(String thumnailImg, ImageView view) {

        // Set so that returning from the viewer does not trigger a reload in onResume.
        isImgBack = true;
        Intent intent = new Intent(mContext, ImageDetailsActivity.class);
        int[] location = new int[2];

        ImageView imageView = view;

        imageView.getLocationOnScreen(location);

        intent.putExtra("left", location[0]);
        intent.putExtra("top", location[1]);
        intent.putExtra("height", imageView.getHeight());
        intent.putExtra("width", imageView.getWidth());
        intent.putExtra("imgurl", thumnailImg);

        mActivity.startActivity(intent);

        // Passing 0 for both arguments turns off the window transition for this launch.
        overridePendingTransition(0, 0);
    }

    /**
     * Sends the string "refresh" on Rxbus. This class's own subscriber ignores it because it is
     * not a UnitStatus.
     */
    @Override
    public void refreshView() {
        Rxbus.getDefault().send("refresh");
    }

    /**
     * Replaces the injected presenter with the one given here.
     */
    @Override
    public void setPresenter(OrderProgressContract.Presenter presenter) {
        orderProgressPresenter = checkNotNull(presenter);
    }

    @Override
    public void toLoginAct(boolean isTipMsg) {
        toLoginActBase(isTipMsg);
    }

    /**
     * Receives a status number and the detail through OrderProClick. Only statuses 1 to 6 are
     * handled, and any other does nothing.
     */
    @Override
    public void leftclick(int status, WorkOrderDetail bean) {
        Intent intent = null;
        switch (status) {
            // Opens the repair order screen. WORKTYPE_ID is filled from WORKUNIT_TYPE in the
            // workOrderDetail field.
            case 1:
                intent = new Intent(mContext, RepairOrderActivity.class);

                intent.putExtra("WORKUNIT_ID", getWorkUnitid());
                intent.putExtra("PARK_ID", bean.getDeptId());
                intent.putExtra("WORKTYPE_ID", workOrderDetail.getWORKUNIT_TYPE());
                intent.putExtra("SOURCE_PERSON", bean.getSOURCE_PERSON());

                startActivity(intent);
                overridePendingTransitionEnter();

                break;
            // Cases 2 and 3 update unitStatus before the request, so getUNIT_STATUS already
            // reports "5" or "6" while it runs.
            case 2:
                unitStatus = "5";
                orderProgressPresenter.workUnitExec("5", getWorkUnitid(), mActivity);

                break;
            case 3:
                unitStatus = "6";
                orderProgressPresenter.workUnitExec("6", getWorkUnitid(), mActivity);

                break;
            // Cases 4 and 5 differ only by a log line. WORKUNIT_TYPE "2" opens the emergency
            // execution screen, and "1" opens the plan execution screen.
            case 4:
                // key_type 1 is added only when bsPics has entries. A WORKUNIT_TYPE other than "1"
                // or "2" leaves intent null, and the putExtra calls below need an intent.
                if (bean.getWORKUNIT_TYPE().equals("2")) {
                    intent = new Intent(mContext, EmergencyOrderExecuteActivity.class);
                    if (bsPics != null && bsPics.size() > 0) {
                        intent.putExtra("key_type", 1);
                    }
                    intent.putExtra("PARK_ID", bean.getPARK_ID());
                } else if (bean.getWORKUNIT_TYPE().equals("1")) {
                    intent = new Intent(mContext, OrderExecuteActivity.class);
                    intent.putExtra("PARK_ID", bean.getPARK_ID());
                }
                // The equipment id comes from the workOrderDetail field rather than from bean.
                intent.putExtra("eqid", workOrderDetail.getEquipment_id());
                Log.e(TAG, "leftclick: " + workOrderDetail.getEquipment_id());
                intent.putExtra("WORKUNIT_ID", getWorkUnitid());
                intent.putExtra("time", bean.getOPERATE_TIME());
                intent.putExtra("name", bean.getWORKUNIT_NAME());
                startActivity(intent);
                overridePendingTransitionEnter();
                break;
            case 5:
                if (bean.getWORKUNIT_TYPE().equals("2")) {
                    intent = new Intent(mContext, EmergencyOrderExecuteActivity.class);
                    if (bsPics != null && bsPics.size() > 0) {
                        intent.putExtra("key_type", 1);
                    }
                    intent.putExtra("PARK_ID", bean.getPARK_ID());
                } else if (bean.getWORKUNIT_TYPE().equals("1")) {
                    intent = new Intent(mContext, OrderExecuteActivity.class);
                    intent.putExtra("PARK_ID", bean.getPARK_ID());
                }
                intent.putExtra("eqid", workOrderDetail.getEquipment_id());
                intent.putExtra("WORKUNIT_ID", getWorkUnitid());
                intent.putExtra("time", bean.getOPERATE_TIME());
                intent.putExtra("name", bean.getWORKUNIT_NAME());
                startActivity(intent);
                overridePendingTransitionEnter();
                break;
            // Opens the same evaluation screen as the comment button, but with key_type 2.
            case 6://填写评价
                Intent intent1 = new Intent(mContext, WorkOrderRvaluateActivity.class);
                intent1.putExtra("WORKUNIT_ID", getWorkUnitid());
                intent1.putExtra("key_type", 2);
                startActivity(intent1);

                overridePendingTransitionEnter();
                break;
        }
    }

    /**
     * Receives the status number of the bar's second button. Status 1 sends the "3" exec request,
     * and statuses 2 to 6 open the return dialog.
     */
    @Override
    public void rightclick(int status, WorkOrderDetail bean) {
        switch (status) {
            // The timeline is cleared before the request, so an empty list is shown until the next
            // setInfo.
            case 1:
                llParent.removeAllViews();
                orderProgressPresenter.workUnitExec("3", getWorkUnitid(), mActivity);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                // The dialog is relabelled for returning the order. The left button only dismisses
                // it.
                returnOrdersDialogBuilder = ReturnOrdersDialogBuilder.getInstance(mContext);
                TextView tv_qrfd = (TextView) returnOrdersDialogBuilder.findViewById(R.id.tv_qrfd);
                TextView tv_qrfdinfo = (TextView) returnOrdersDialogBuilder.findViewById(R.id.tv_qrfdinfo);
                TextView tvCancle = (TextView) returnOrdersDialogBuilder.findViewById(R.id.tv_cancel);
                TextView tvOk = (TextView) returnOrdersDialogBuilder.findViewById(R.id.tv_ok);
                tvOk.setText("确认");
                tvCancle.setText("取消");
                tv_qrfd.setText("是否确认返单");
                tv_qrfdinfo.setText("如确认,请输入返单原因");
                returnOrdersDialogBuilder.setLeftClick(view -> {
                            returnOrdersDialogBuilder.dismiss();
                        }
                ).toRightClick(view -> {
                    // The description is passed without an emptiness check, unlike the delay
                    // rejection in onClick.
                    orderProgressPresenter.workunitReturn(returnOrdersDialogBuilder.getDESCRIPTION(), getWorkUnitid());

                });
                returnOrdersDialogBuilder.setTitle("操作确认")
                        .show();
                break;
        }

    }

    /**
     * Only calls the superclass, so request code 10 from toDetailPreAct has no extra handling
     * here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Parses a JSON array string and converts each element's string form into the given class with
     * Gson. If the JSON is malformed, the stack trace is printed and whatever was parsed before
     * the error is returned, possibly an empty list.
     */
    public static List<OnsiteinspModel> analysisArray(String json, Class<OnsiteinspModel> clazz) {
        List<OnsiteinspModel> list = new ArrayList<>();
        try {
            JSONArray content = new JSONArray(json);
            for (int i = 0; i < content.length(); i++) {
                // A new Gson is created for each element. Gson's own parse errors are not
                // JSONException, so they propagate out of this method.
                Gson gson = new Gson();
                list.add(gson.fromJson(String.valueOf(content.get(i)), clazz));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
