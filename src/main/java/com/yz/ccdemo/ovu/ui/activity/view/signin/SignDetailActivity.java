/*
 * Lists the days of one month on which sign-ins exist, under a heading with the day count.
 * initData reads the month as a millisecond string from the "signtodetails" extra, formats it as
 * yyyy-MM and requests it. Only days whose sign list is non-empty are passed to the adapter. The
 * filter button starts a new instance of this activity for the picked month and also stores that
 * month in format, so this instance's onResume requests it again when the user comes back.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivia.lib_comview.impl.IViewController;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.Http;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.SignRecordModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.house.EmsHttpCallback;
import com.yz.ccdemo.ovu.ui.activity.view.LoginActivity;
import com.yz.ccdemo.ovu.ui.adapter.SignDetailAdapter;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.timepicker.TimePickerDialog;
import com.yz.ccdemo.ovu.widget.timepicker.data.Type;
import com.yz.ccdemo.ovu.widget.timepicker.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SignDetailActivity extends BaseCommAty implements View.OnClickListener  {
    private SignDetailAdapter adapter;
    private SignRecordModel signRecordModel;
    private ListView rvSign;
    private TextView tvSignDays;
    private String months;
    private IViewController mView;
    /**
     * Null until the picker sets it, and onResume only re-requests a month when it is non-null.
     */
    String format;
    List<SignRecordModel.DataBean> dates=new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
        // Gives dates a fresh list on every resume. The adapter still holds whatever list it was
        // given earlier and only sees new rows through setmDates on success.
        dates=new ArrayList<>();
        if (format != null) {
            initHttp(format);
        }
    }

    @Override
    public View loadView(LayoutInflater inflater, View container) {
        return super.loadView(inflater, inflater.inflate(R.layout.activity_sign_detail, null, false));
    }

    @Override
    public void initView() {
        mView=this;
        setTitleText("签到详情");
        setTitleRight("筛选", view -> {
            new TimePickerDialog.Builder()
                    .setType(Type.YEAR_MONTH)
                    .setMinMillseconds(System.currentTimeMillis() - 2000l * 365 * 24 * 60 * 60)
                    .setMaxMillseconds(System.currentTimeMillis())
                    .setCyclic(true)
                    .setCallBack(new OnDateSetListener() {
                        @Override
                        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                            Intent intent = new Intent(view.getContext(), SignDetailActivity.class);
                            intent.putExtra("signtodetails", "" + millseconds);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                            // The month key is computed here in this instance, before the new
                            // activity starts, so that this screen shows the same month once the
                            // user returns to it.
                            format = sdf.format(new Date(millseconds));
                            startActivity(intent);
                        }
                    }).build()
                    .show(getSupportFragmentManager(), "hour_minute");
        });
        tvSignDays = (TextView) findViewById(R.id.tv_sign_days);
        rvSign = (ListView) findViewById(R.id.rv_signdate);
    }

    @Override
    public void initData() {
        initRv();
        // The extra must be present and hold decimal milliseconds, or Long.valueOf throws
        // NumberFormatException.
        String time = getIntent().getStringExtra("signtodetails");
        Log.e("devlog: time", time);
        long timestrmp = Long.valueOf(time);
        String date = new SimpleDateFormat("yyyy-MM").format(new Date(timestrmp));
        initHttp(date);
    }

    protected void initTitle() {

    }

    private void initRv() {
        adapter = new SignDetailAdapter(aty, aty, dates);
        rvSign.setAdapter(adapter);
    }

    /**
     *  按月请求数据。
     */
    private void initHttp(String date) {
        String token = Session.getUserToken();
        Http.getService(aty).signRecord(token,date).enqueue(new EmsHttpCallback<BaseModel<SignRecordModel>>(aty) {
            @Override
            protected void onSuccess(BaseModel<SignRecordModel> response) {
                if (response == null) return;
                dates.clear();
                // Days that have no signs are dropped. For example, 30 returned days of which 12
                // have signs give the adapter 12 rows and a heading of 12 days.
                dates = response.getData().getData();
                List<SignRecordModel.DataBean> datas = new ArrayList<>();
                for (SignRecordModel.DataBean t : dates) {
                    if (t.getSigns() != null && t.getSigns().size() != 0) {
                        datas.add(t);
                    }
                }
                boolean isSignDays = datas.size() > 0 ? true : false;
                // Both branches give the adapter the filtered list and refresh it; only the empty
                // case also shows the "no data" toast.
                if (isSignDays) {
                    adapter.setmDates(datas);
                    adapter.notifyDataSetChanged();
                    // The heading is the yyyy-MM key followed by the Chinese text for "month,
                    // signed in N days".
                    tvSignDays.setText(date + "月共" + "签到" + datas.size() + "天");
                } else {
                    adapter.setmDates(datas);
                    adapter.notifyDataSetChanged();
                    tvSignDays.setText(date + "月共" + "签到" + 0 + "天");
                    ToastUtils.showShort("暂无数据");
                }
            }

            @Override
            protected void onFail(String reason) {
                // As on the calendar screen, only "403" is handled, by sending the user to login
                // with needcallback false.
                if (reason.equals("403")) {
                    Intent test = new Intent(aty, LoginActivity.class);
                    test.putExtra("needcallback", false);
                    startActivity(test);
                    overridePendingTransitionEnter();
                    ToastUtils.showShort("登录失效");
                }
            }
        });
    }
    @Override
    public void onClick(View v) {

    }
}
