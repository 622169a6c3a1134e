/*
 * Shows a department's schedule plan for one day as a five-column grid of people, grouped under
 * full-width headers. initView wires the views and the date filter, initData loads today, and
 * initHttp fetches the plan for a yyyy-MM-dd string and swaps the result into the adapter. Picking
 * a date in the filter goes through ArrangeDateSetListener, which writes format and calls initHttp
 * again, so each response replaces the grid. The title follows the department name the server
 * returns.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elvivia.lib_comview.impl.IViewController;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.Http;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.SignArrangeModel;
import com.yz.ccdemo.ovu.framework.rest.BaseModel;
import com.yz.ccdemo.ovu.house.EmsHttpCallback;
import com.yz.ccdemo.ovu.ui.activity.view.LoginActivity;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.timepicker.TimePickerDialog;
import com.yz.ccdemo.ovu.widget.timepicker.data.Type;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SignArrangeActivity extends BaseCommAty {
    private IViewController mView;
    private TextView tvMyArrange;
    /**
     * This is only the initial list handed to the adapter; later loads give the adapter a new list
     * instead of filling this one.
     */
    private List<SignArrangeModel.DataBean> listData = new ArrayList<>();
    private MySecAdapter adapter;
    @Override
    public View loadView(LayoutInflater layoutInflater, View view) {
        return super.loadView(layoutInflater, layoutInflater.inflate(R.layout.activity_sign_arrange, null, false));
    }

    private RecyclerView recyclerView;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void initView() {
        mView = this;
        tvMyArrange = (TextView) findViewById(R.id.tv_my_arrange);
        tvMyArrange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(aty, MyArrangeActivity.class);
                startActivity(intent);
            }
        });


        // date range: two years before and after now
        setTitleRight("筛选", v -> {
                // The picker is built fresh on each tap, so its bounds are computed from the
                // current time at that moment.
                TimePickerDialog dialog = new TimePickerDialog.Builder()
                        .setType(Type.YEAR_MONTH_DAY)
                        .setMinMillseconds(System.currentTimeMillis() - 63072000000L)
                        .setMaxMillseconds(System.currentTimeMillis() + 63072000000L)
                        .setCyclic(true)
                        .setCallBack(new ArrangeDateSetListener(SignArrangeActivity.this))
                        .build();
                dialog.show(getSupportFragmentManager(), "hour_minute");
        });

        recyclerView = (RecyclerView) findViewById(R.id.rv_sign_arrange);

        adapter = new MySecAdapter(listData);
        recyclerView.setAdapter(adapter);
        // Five spans per row: headers take all five and entries take one each, so each entry row
        // holds up to five people.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter's own position mapping decides the span, so every header starts a
                // new full-width row.
                int itemViewType = adapter.getItemViewType(position);
                return itemViewType == 0 ? 5 : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void initData() {
        initRv();
        // Today's date uses the same yyyy-MM-dd form the picker listener produces, so both paths
        // call initHttp with matching strings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        initHttp(sdf.format(now));
    }

    private void initRv() {

    }

    /**
     * Holds the last date chosen in the filter; ArrangeDateSetListener writes it.
     */
    String format;

    /**
     * Package-private so the date listener in this package can call it.
     */
    final void initHttp(String time) {
        String userToken = Session.getUserToken();
        Http.getService(aty)
                .getDeptArrangePlan(userToken,
                        time)
                .enqueue(new EmsHttpCallback<BaseModel<SignArrangeModel>>(aty) {
                    @Override
                    protected void onSuccess(BaseModel<SignArrangeModel> result) {
                        // There are three outcomes. With data, the rows are swapped in. With no
                        // list, or no payload at all, the grid is emptied and a no-data toast is
                        // shown.
                        if (result.getData() != null) {
                            if (result.getData().getDept() != null) {
                                // The title becomes "<dept name>-排班计划"; without a department only
                                // the plain suffix is used.
                                setTitleText(result.getData().getDept().getDeptName() + "-排班计划");
                            } else {
                                setTitleText("排班计划");
                            }
                            if (result.getData().getData() != null) {
                                List<SignArrangeModel.DataBean> data = result.getData().getData();
                                listData.clear();
                                // The adapter takes the server list by reference and needs
                                // notifyDataSetChanged, because setmDates does not notify.
                                adapter.setmDates(data);
                                adapter.notifyDataSetChanged();
                            } else {
                                List<SignArrangeModel.DataBean> data = new ArrayList<>();
                                listData.clear();
                                adapter.setmDates(data);
                                adapter.notifyDataSetChanged();
                                ToastUtils.showShort("该日此部门无数据");
                            }
                        } else {
                            // The grid is emptied with a fresh list rather than null, so the
                            // adapter's type lookup can still iterate it.
                            List<SignArrangeModel.DataBean> data = new ArrayList<>();
                            listData.clear();
                            adapter.setmDates(data);
                            adapter.notifyDataSetChanged();
                            ToastUtils.showShort("该日此部门无数据");
                        }
                    }

                    @Override
                    protected void onFail(String failMessage) {
                        // Only the message "403" is handled here. It sends the user to the login
                        // screen with needcallback set to false and shows a session-expired toast;
                        // other failures get nothing from this method.
                        if (failMessage.equals("403")) {
                            Intent intent = new Intent(aty, LoginActivity.class);
                            intent.putExtra("needcallback", false);
                            startActivity(intent);
                            overridePendingTransitionEnter();
                            ToastUtils.showShort("登录失效");
                        }
                    }
                });
    }
}
