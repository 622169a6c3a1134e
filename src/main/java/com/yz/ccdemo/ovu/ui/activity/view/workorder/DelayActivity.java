/*
 * setupActivityComponent injects logPresenter through a LogModule that holds this view, and
 * initPresenter attaches the view to it. initView wires the date, reason and submit taps, and
 * initData asks for the reason list. The chosen date lives only in mTxtTime's text and the chosen
 * reason in mReason until submit sends both with the remark. Both results come back through
 * updateViewWithTag, where tag "2" carries the reason list and tag "1" the submission result.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.order.UnitReason;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.timepicker.TimePickerDialog;
import com.yz.ccdemo.ovu.widget.timepicker.data.Type;
import com.yz.ccdemo.ovu.widget.timepicker.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 延期申请: asks to delay the work order in "WORKUNIT_ID" to a new date, with a reason from
 * getUnitReasons and a remark. It finishes once accepted, or shows the server's refusal and
 * stays; OrderProgressActivity reloads in onResume.
 * Both requests take the token as their first argument (the repository passes it on unchanged).
 */
public class DelayActivity extends BaseCommAty implements LogContract.View {

    /**
     * Set by DelayActivity_MembersInjector when setupActivityComponent calls inject; it is null
     * before that.
     */
    @Inject
    LogContract.Presenter logPresenter;

    private TextView mTxtTime, mTxtReason;
    private EditText mEditRemark;
    private String mWorkUnitId;
    /**
     * Replaced as a whole each time a tag "2" result arrives. It stays empty until then, and
     * chooseReason will not open the dialog while it is empty.
     */
    private final List<UnitReason> mReasons = new ArrayList<>();
    /**
     * Null until the user picks a reason; submit will not send while it is null.
     */
    private UnitReason mReason;

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume rather than once, so the colour is applied again after returning
        // from another screen.
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_delay, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return true;
    }

    @Override
    public void initView() {
        setTitleText("延期申请");
        // Null when the caller gave no such extra; it is passed to delaySubmit as is.
        mWorkUnitId = getIntent().getStringExtra("WORKUNIT_ID");
        mTxtTime = findViewById(R.id.id_delay_time_txt);
        mTxtReason = findViewById(R.id.id_delay_reason_txt);
        mEditRemark = findViewById(R.id.id_delay_remark_edit);
        mTxtTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTime();
            }
        });
        mTxtReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseReason();
            }
        });
        findViewById(R.id.id_delay_submit_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void initData() {
        // The list comes back in updateViewWithTag under tag "2"; until it does, tapping the
        // reason shows the "no reasons" toast.
        logPresenter.getUnitReasons(Session.getUserToken());
    }

    private void chooseTime() {
        // Allows days from now up to 365 days ahead: 365 × 24 × 60 × 60 × 1000 = 31,536,000,000
        // ms, which is why the long literal 365L is needed to keep the product from overflowing
        // int.
        new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + 365L * 24 * 60 * 60 * 1000)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // Only the day is kept and the time of day is dropped. submit later reads
                        // back this "yyyy-MM-dd" text.
                        mTxtTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(millseconds)));
                    }
                })
                .build()
                .show(getSupportFragmentManager(), "delay_time");
    }

    private void chooseReason() {
        if (mReasons.isEmpty()) {
            ToastUtils.showShort("暂无延期原因");
            return;
        }
        // The dialog rows follow the order of mReasons, so the index which selects the matching
        // UnitReason.
        String[] names = new String[mReasons.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mReasons.get(i).getName();
        }
        new AlertDialog.Builder(aty).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mReason = mReasons.get(which);
                mTxtReason.setText(mReason.getName());
            }
        }).show();
    }

    private void submit() {
        // The label text is the only record of the chosen date, so an empty label means no date
        // has been picked yet.
        String time = mTxtTime.getText().toString().trim();
        if (TextUtils.isEmpty(time)) {
            SVProgressHUD.showInfoWithStatus(aty, "请选择延期时间");
            return;
        }
        if (mReason == null) {
            SVProgressHUD.showInfoWithStatus(aty, "请选择延期原因");
            return;
        }
        // The reason is sent by its id, not its name; the trimmed remark may be empty.
        logPresenter.delaySubmit(Session.getUserToken(), mWorkUnitId, time, mReason.getId(),
                mEditRemark.getText().toString().trim());
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Tag "1" carries a BaseModel. On refusal, onLoadingStatus shows the server's message and
        // the screen stays open so the user can try again.
        if (TextUtils.equals(tag, "1")) {
            if (!((BaseModel) data).isSuccess()) {
                onLoadingStatus(this, false, 1002, 1002, ((BaseModel) data).getMessage());
                return;
            }
            ToastUtils.showShort("提交成功");
            finish();
        } else if (TextUtils.equals(tag, "2") && data != null) {
            mReasons.clear();
            mReasons.addAll((List<UnitReason>) data);
        }
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isToLogin) {
        toLoginActBase(isToLogin);
    }
}
