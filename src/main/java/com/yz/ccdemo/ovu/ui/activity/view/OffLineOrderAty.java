/*
 * Shows three choices in a single-select tag row and acts on the chosen one when the title's right
 * button is tapped. Position 0 opens OrderWorkAty, and position 1 requests storage permissions and
 * then asks logPresenter to download offline orders. A result handed back to updateViewWithTag
 * with tag "order_two" goes to handleData. handleData wipes the OrderHandleDao cache and refills
 * it with the orders and their details, equipment, task steps, step photos and histories.
 * logPresenter is injected in setupActivityComponent and bound to this view by attachView.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.basesqlite.OrderHandleDao;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.order.EquipmentDetailModel;
import com.yz.ccdemo.ovu.framework.model.order.OffLineOrderModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderDetailModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderItemModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderProHistoryModel;
import com.yz.ccdemo.ovu.framework.model.order.StepChildModel;
import com.yz.ccdemo.ovu.framework.model.order.StepChildValueModel;
import com.yz.ccdemo.ovu.framework.model.order.TaskModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.widget.FlowLayout;
import com.yz.ccdemo.ovu.widget.TagAdapter;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

public class OffLineOrderAty extends BaseCommAty implements LogContract.View {
    /**
     * Null until setupActivityComponent injects it; selectPic calls it without a check.
     */
    @Inject
    LogContract.Presenter logPresenter;

    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;

    /**
     * Position of the last tapped tag. It starts at 0, so pressing the title button before any tap
     * takes the position-0 branch and opens OrderWorkAty.
     */
    private int mIndex;
    /**
     * Tag labels; their order fixes what each mIndex value does, so reordering them changes which
     * action a label triggers.
     */
    private String[] mVals = new String[]
            {"离线工单处理 ", "离线工单下载", "离线工单上传"};

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the color is set again each time this screen returns to the
        // front.
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View contentView) {
        contentView = inflater.inflate(R.layout.aty_off_line_order, null, false);
        return super.loadView(inflater, contentView);
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    private void checkPicturePermiss() {

        // When mayRequestPermission returns false the download is not started here;
        // requestPermissionResult(true) starts it instead.
        if (!mayRequestPermission(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            return;
        }

        selectPic();
    }


    @Override
    public void requestPermissionResult(boolean isOk) {
        if (isOk) {
            selectPic();
        }
    }

    private void selectPic() {
        // Starts the download; handleData runs only when updateViewWithTag later receives data
        // under tag "order_two".
        logPresenter.downOffLineOrder("");
    }

    @Override
    public void initView() {
        setTitleText("离线工单");
        setTitleRight("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIndex == 0) {
                    Intent intent = new Intent(aty, OrderWorkAty.class);
                    intent.putExtra("key_type", 100);
                    startActivity(intent);
                    overridePendingTransitionEnter();
                    Session.setFromFlag("0");
                } else if (mIndex == 1) {
                    checkPicturePermiss();
                }

            }
        });

        // At most one selected tag, matching the single position kept in mIndex.
        idFlowlayout.setMaxSelectCount(1);
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Records the position on every tap, without checking whether the tag ended up
                // selected.
                mIndex = position;
                return true;
            }
        });
    }


    @Override
    public void initData() {
        idFlowlayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Passing idFlowlayout supplies layout params, while attachToRoot false leaves
                // adding the view to the adapter's caller.
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv,
                        idFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

    }


    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Other tags and null data are ignored. With this tag the data is cast to
        // OffLineOrderModel, so any other type throws ClassCastException.
        if (data != null && TextUtils.equals(tag, "order_two")) {
            final OffLineOrderModel model = (OffLineOrderModel) data;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // handleData, with its database writes and SVProgressHUD messages, runs on the
                    // UI thread because it is posted through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handleData(model);
                        }
                    });
                }
            }).start();

        }
    }

    /**
     * Assumes getData(), the step and value lists, each photo list and the history list are
     * non-null, since isEmpty and size are called on them without checks.
     */
    public void handleData(OffLineOrderModel model) {
        // The cache is cleared first, so an empty download still leaves no earlier offline orders
        // stored.
        OrderHandleDao.getInstance().deletAllCache();
        List<OrderItemModel> orders = model.getData();
        if (orders.isEmpty()) {
            SVProgressHUD.showInfoWithStatus(aty, "暂无工单信息操作");
        } else {
            SVProgressHUD.showSuccessWithStatus(aty, "下载工单成功");
            // Top-level rows go in first. The loop below adds nested records keyed by each
            // detail's ID, and orders with no detail keep only that row.
            OrderHandleDao.getInstance().insertAllOrderData(orders, "", "");
            for (int i = 0; i < orders.size(); i++) {
                OrderDetailModel orderDetail = orders.get(i).getDetail();
                if (orderDetail != null) {
                    OrderHandleDao.getInstance().insertOrderDetails(orderDetail);
                    EquipmentDetailModel equipment = orderDetail.getEquipment();
                    if (equipment != null) {
                        OrderHandleDao.getInstance().insertEquipmentDetails(equipment, orderDetail.getID());
                    }
                    TaskModel task = orderDetail.getTask();
                    if (task != null) {
                        List<StepChildModel> stepChilds = task.getStepChild();
                        List<StepChildValueModel> stepChildValue = task.getStepValues();

                        // Values pair with steps by position: value j belongs to step j. A step
                        // without a value at its position is stored with an empty value.
                        if (!stepChilds.isEmpty() && !stepChildValue.isEmpty()) {
                            for (int j = 0; j < stepChilds.size(); j++) {
                                StepChildModel stepChild = stepChilds.get(j);
                                String vals = "";
                                // Example: with 3 steps and 2 values, j = 0 and 1 read values 0
                                // and 1, and step 2 keeps the empty string.
                                if (j < stepChildValue.size()) {
                                    StepChildValueModel childValueModel = stepChildValue.get(j);
                                    List<String> mPics = childValueModel.getPhotos();
                                    // A value with photos adds no text: each URL is stored for the
                                    // detail ID with the fixed argument "7", and the step is saved
                                    // with an empty value.
                                    if (mPics.isEmpty()) {
                                        vals = childValueModel.getValue();
                                    } else {
                                        for (String url : mPics) {
                                            OrderHandleDao.getInstance().insertOrderPic(url, orderDetail.getID(), "7");
                                        }
                                    }
                                }
                                OrderHandleDao.getInstance().insertStepChildTitle(stepChild, vals,
                                        task.getTASK_DESCRIPTION(), orderDetail.getID());
                            }
                        } else if (!stepChilds.isEmpty() && stepChildValue.isEmpty()) {
                            for (int j = 0; j < stepChilds.size(); j++) {
                                StepChildModel stepChild = stepChilds.get(j);
                                OrderHandleDao.getInstance().insertStepChildTitle(stepChild, "",
                                        task.getTASK_DESCRIPTION(), orderDetail.getID());
                            }
                        }
                    }
                    List<OrderProHistoryModel> history = orderDetail.getHistories();
                    if (!history.isEmpty()) {
                        OrderHandleDao.getInstance().addAllOrderProHistory(history, orderDetail.getID());
                    }
                }
            }
        }
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public boolean hasDataInPage() {
        return true;
    }

    @Override
    public void toLoginAct(boolean isLogin) {
        toLoginActBase(isLogin);
    }
}
