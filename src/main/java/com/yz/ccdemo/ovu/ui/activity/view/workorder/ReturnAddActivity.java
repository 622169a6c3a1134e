/*
 * Screen for adding a follow-up record to a work order. It reads the work order id from the
 * launching intent and starts the follow-up date at today. Picking a tag sets the type code in x,
 * and the date picker can change the date. The title-bar "完成" button checks the date, type, name
 * and text in that order, then sends them through the injected presenter. The presenter reports
 * back through updateViewWithTag, which shows a success toast and closes the screen. The presenter
 * must be injected by setupActivityComponent and attached by attachView before anything is
 * submitted.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.utils.ToastUtil;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.FlowLayout;
import com.yz.ccdemo.ovu.widget.TagAdapter;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;
import com.yz.ccdemo.ovu.widget.timepicker.TimePickerDialog;
import com.yz.ccdemo.ovu.widget.timepicker.data.Type;
import com.yz.ccdemo.ovu.widget.timepicker.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * 回访记录
 */
public class ReturnAddActivity extends BaseCommAty implements LogContract.View {

    /**
     * Filled by setupActivityComponent; attachView and the submit button both assume it is already
     * set.
     */
    @Inject
    LogContract.Presenter logPresenter;

    @BindView(R.id.tv_delaytime)
    TextView tvDelayTime;

    private String reasonwork = null;
    private String workReasonId = null;
    private String typework2 = null;
    private String workTypeId2 = null;
    /**
     * Only hasDataInPage reads this list, and it changes only when setWorkReasonIds replaces it.
     */
    private List<String> workReasonIds = new ArrayList<>();

    /**
     * Set at submit time to the text form of x and sent as the follow-up type.
     */
    private String type = "";
    private List<Integer> timeList;
    /**
     * Chosen follow-up date as yyyy-MM-dd text; it starts at today so a submit works without
     * opening the picker, and it is sent as backTime.
     */
    private String delayTime;
    private String content;
    private String remark;

    /**
     * Submission code of the selected follow-up type (1, 2, 3, 4 or 9), or null when no tag is
     * selected.
     */
    private Integer x;
    private String[] mVals;
    /**
     * Shared by every getDateToString call; it formats in the device's default time zone.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Work order id from the "WORKUNIT_ID" extra; null when the extra is absent, which the submit
     * button handles by closing the screen.
     */
    private String workunitId;
    @BindView(R.id.et_bz)
    EditText etBz;
    private String backName;
    private String backTime;
    private String backText;
    @BindView(R.id.et_back_name)
    EditText etBackName;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;

    @Override
    protected void onResume() {
        super.onResume();

        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // Builds the module with this activity as its view and injects logPresenter.
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(final LayoutInflater layoutInflater, final View view) {
        // Inflated without a parent; the base class loadView receives it and returns the final
        // view.
        final View v = layoutInflater.inflate(R.layout.activity_work_order_add_return, null, false);
        return super.loadView(layoutInflater, v);
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        // Reports page data only when a caller has passed a non-empty list to setWorkReasonIds.
        return !workReasonIds.isEmpty();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        workunitId = intent.getStringExtra("WORKUNIT_ID");
        // Label and field get the same date so that what is shown matches what would be sent.
        tvDelayTime.setText(getDateToString(System.currentTimeMillis()));
        delayTime = getDateToString(System.currentTimeMillis());
        tvDelayTime.setOnClickListener(view -> {
            // The picker opens only after a type tag is selected; the codes in initData are never
            // 0, so in practice only a null x blocks it.
            if (x == null || x == 0) {
                ToastUtil.showToast(aty, "请先选择延期原因");
            } else {
                new TimePickerDialog.Builder()
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCyclic(true)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(final TimePickerDialog timePickerView, final long millseconds) {
                                // 更新所选回访时间
                                tvDelayTime.setText(getDateToString(millseconds));
                                // Keeps the submitted value in step with the label after each
                                // pick.
                                delayTime = getDateToString(millseconds);
                            }
                        })
                        .build().show(getSupportFragmentManager(), "hour_minute");
            }
        });

        setTitleText("添加回访");
        setTitleRight("完成", v -> {
            // Without a work order id nothing is submitted; the screen shows a notice and closes
            // instead.
            if (workunitId != null && !workunitId.isEmpty()) {
                // When no tag is selected, x + "" gives the text "null", which is not empty, so
                // the x == null test below is what rejects that case; x = 2 gives "2".
                type = x + "";
                backName = etBackName.getText().toString();
                backTime = delayTime;
                backText = etBz.getText().toString();
                Log.e("workunitId:", "tracer" + workunitId);
                // The first check that fails shows its message and returns, so the presenter is
                // called only when all four values are present.
                if (StringUtils.isEmpty(delayTime)) {
                    SVProgressHUD.showInfoWithStatus(aty, "请选择回访时间");
                    return;
                }
                if (StringUtils.isEmpty(type) || x == null) {
                    SVProgressHUD.showInfoWithStatus(aty, "请选择回访类型");
                    return;
                }
                if (StringUtils.isEmpty(backName)) {
                    SVProgressHUD.showInfoWithStatus(aty, "请填写回访人姓名");
                    return;
                }
                if (StringUtils.isEmpty(backText)) {
                    SVProgressHUD.showInfoWithStatus(aty, "请填写回访内容");
                    return;
                }
                Log.e("workunitCallBack: ", "tracer--" + "backName" + backName + "  backTime" + backTime + "  backText" + backText + "  type" + type);
                // The result comes back through updateViewWithTag.
                logPresenter.workunitCallBack(Session.getUserToken(), workunitId, backName, backTime, backText, type);
            } else {
                SVProgressHUD.showInfoWithStatus(aty, "未获取到工单id");
                finish();
                // Plays the exit transition after finish.
                overridePendingTransitionOut();
            }
        });
        // Allows at most one follow-up type tag to be selected.
        idFlowlayout.setMaxSelectCount(1);
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd with the shared formatter.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    @Override
    public void initData() {
        // names and ints are parallel: the tag at index i submits ints[i], so "其他回访" at index 4
        // submits 9.
        String[] names = {"电话回访", "上门回访", "短信回访", "微信回访", "其他回访"};
        // 回访类型对应的提交值
        Integer[] ints = {1, 2, 3, 4, 9};
        setValuesProject(names);
        idFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> set) {
                // An empty selection clears x, which blocks both the date picker and submission.
                if (set.size() == 0) {
                    x = null;
                    Log.e("tracer:onSelected ", String.valueOf(x) + "if");
                } else {
                    // If the set holds several indices, the one iterated last decides x.
                    Iterator iterator = set.iterator();
                    while (iterator.hasNext()) {
                        Integer next = (Integer) iterator.next();
                        x = ints[next];
                        Log.e("tracer:onSelected ", String.valueOf(x) + "else");
                    }
                }
            }
        });
    }

    @Override
    public <T> void updateViewWithTag(T reqdata, String TAG) {
        Log.e("updateViewWithTag: ", "tracer--" + TAG);
        // The toast is posted to the UI thread and finish runs right away, whatever TAG or reqdata
        // is passed in.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort("回访成功");
            }
        });
        finish();
    }

    /**
     * 设置回访类型标签
     */
public void setValuesProject(String[] forms) {

    Log.e("updateViewWithTag: ", "tracer111-----" + forms.length);
    mVals = forms;
    // Each label gets its own TextView inflated from R.layout.tv.
    TagAdapter adapter = new TagAdapter<String>(mVals) {
        @Override
        public View getView(FlowLayout parent, int position, String data) {
            Log.e("getView:tracer ", "" + position);
            // Passing the flow layout gives the correct layout params, and false leaves adding the
            // view to the layout.
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv,
                    idFlowlayout, false);
            tv.setText(data);
            return tv;
        }
    };

    idFlowlayout.setAdapter(adapter);
}
    /**
     * Replaces the list rather than copying it, so later changes by the caller also change what
     * hasDataInPage reports.
     */
    public void setWorkReasonIds(List<String> workReasonIds) {
        this.workReasonIds = workReasonIds;
    }

    @Override
    public void attachView() {
        // Registers this activity as the presenter's view; it must run after injection.
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isLogin) {
        toLoginActBase(isLogin);
    }

}
