/*
 * Runs a work-order filter screen where the user picks one project, a start and end date and, for
 * some order types, one status; the "done" button sends these choices as a Gdsx event on Rxbus and
 * closes the screen. The presenter supplies project ids through setWorkTypeIds and project names
 * through setValuesProject, which fill the first tag row and preselect the current project.
 * initView reads dates from the intent, initData picks the status labels from the
 * "WorkOrderFiltrate" extra, and initListener makes the three tag rows update parkId, startTime,
 * endTime and UNIT_STATU. onClick then sends these values, and picking a project also writes it
 * into Session.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkTypeList;
import com.yz.ccdemo.ovu.framework.model.rxbus.Gdsx;
import com.yz.ccdemo.ovu.ui.activity.contract.WorkTypeContract;
import com.yz.ccdemo.ovu.ui.activity.module.WorkTypeModule;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.widget.FlowLayout;
import com.yz.ccdemo.ovu.widget.TagAdapter;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;
import com.yz.ccdemo.ovu.widget.timepicker.TimePickerDialog;
import com.yz.ccdemo.ovu.widget.timepicker.data.Type;
import com.yz.ccdemo.ovu.widget.timepicker.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Acts as the view side of WorkTypeContract. Fields without an access modifier are assigned from
 * outside the class by the injector and view-binding classes in this package, so they must stay
 * package-visible.
 */
public class WorkOrderFiltrateActivity extends BaseActivity implements WorkTypeContract.View {
    @Inject
    SharedPreferences sharedPreferences;
    LayoutInflater mInflater;
    ImageView ivArrow2;
    TagFlowLayout idFlowlayout2;
    TextView titleName;
    RelativeLayout trendingToolbarContent;
    Toolbar toolbar;
    AppBarLayout appBar;
    TagFlowLayout idFlowlayout3;
    TextView tvWc;
    ImageView ivBack;
    ImageView ivArrow;
    TagFlowLayout idFlowlayout;
    RelativeLayout rlGdzt;
    /**
     * Project names shown in idFlowlayout, set by setValuesProject; index i must match workTypeIds
     * index i.
     */
    private String[] mVals;
    /**
     * Id of the chosen project, sent as the first Gdsx argument; "" means no project is chosen.
     */
    private String parkId;
    /**
     * Dates are yyyy-MM-dd strings or "". startTime and endTime can also be null when the intent
     * lacks the extras, because getStringExtra returns null for a missing key, and that null is
     * sent on as it is.
     */
    private String endTime = "";
    private String startTime;
    /**
     * Labels of the date row: index 0 is the start date and index 1 the end date, each either a
     * placeholder or a chosen date.
     */
    private String[] mVals2 = new String[]{"选择起始日期", "选择截止日期"};
    /**
     * Order type from the intent, -1 when absent; only 0 and 1 show and use the status row.
     */
    private int workOrdertype;
    // status codes, index-aligned with mVals3
    private String[] mVals3UNIT_STATU;
    /**
     * Status labels shown in idFlowlayout3; empty when the status row is hidden.
     */
    private String[] mVals3;
    /**
     * Uses the default locale and time zone; it is used only by getDateToString.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Project ids from the presenter, parallel to mVals; null until setWorkTypeIds runs.
     */
    private List<String> workTypeIds;
    @Inject
    WorkTypeContract.Presenter presenter;
    /**
     * Status code of the last tapped status tag, or "" if none has been tapped.
     */
    private String UNIT_STATU = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(mActivity, R.color.bk);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_work_order_filtrate);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Every tag adapter's getView inflates its TextView through this inflater.
        mInflater = LayoutInflater.from(mContext);
        // Each of the three rows allows at most one selected tag.
        idFlowlayout.setMaxSelectCount(1);
        idFlowlayout2.setMaxSelectCount(1);
        idFlowlayout3.setMaxSelectCount(1);
        parkId = getIntent().getStringExtra("key_id");
        // The Session project id replaces the intent value, and setValuesProject preselects the
        // tag that matches it.
        parkId = Session.getProjectId();
        startTime = getIntent().getStringExtra("key_start_time");
        endTime = getIntent().getStringExtra("key_end_time");
        // A missing or empty extra shows the placeholder label instead of a date, so the row
        // always has two tags.
        mVals2 = new String[]{TextUtils.isEmpty(startTime) ? "选择起始日期" : startTime, TextUtils.isEmpty(endTime) ? "选择截止日期" : endTime};
        idFlowlayout2.setAdapter(new TagAdapter<String>(mVals2) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        idFlowlayout2, false);
                tv.setText(o);
                return tv;
            }
        });
    }

    @Override
    public void initData() {
        // The presenter's results come back through setWorkTypeIds and setValuesProject, which
        // fill and preselect the project row.
        presenter.getParkIds();
        workOrdertype = getIntent().getIntExtra("WorkOrderFiltrate", -1);
        // Each label array has a code array at the same index; for example, with type 0, tapping
        // the third tag sets UNIT_STATU to "7".
        if (workOrdertype == 0) {
            mVals3 = new String[]{"待派发", "待处理", "待评价", "待接收"};
            mVals3UNIT_STATU = new String[]{"0", "5", "7", "1"};
        } else if (workOrdertype == 1) {
            mVals3 = new String[]{"已完成", "已评价"};
            mVals3UNIT_STATU = new String[]{"2", "8"};
        } else if (workOrdertype == 2) {
            mVals3 = new String[]{};
            mVals3UNIT_STATU = new String[]{};
            idFlowlayout3.setVisibility(View.GONE);
            rlGdzt.setVisibility(View.GONE);
        } else {
            mVals3 = new String[]{};
            mVals3UNIT_STATU = new String[]{};
            idFlowlayout3.setVisibility(View.GONE);
            rlGdzt.setVisibility(View.GONE);
        }
        // An adapter is set even for an empty array, so the row always has one.
        idFlowlayout3.setAdapter(new TagAdapter<String>(mVals3) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        idFlowlayout3, false);
                tv.setText(o);
                return tv;
            }
        });
    }

    @Override
    public void initListener() {
        idFlowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping position 1 picks the end date and position 0 the start date, each in a
                // year-month-day picker.
                if (position == 1) {
                    TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                            .setType(Type.YEAR_MONTH_DAY)
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long
                                        millseconds) {
                                    // The other date is kept, a new two-item array is built, and
                                    // the adapter is set again because it shows the array it was
                                    // given.
                                    String a = mVals2[0];
                                    mVals2 = new String[]{a, getDateToString
                                            (millseconds)};
                                    endTime = mVals2[1];
                                    idFlowlayout2.setAdapter(new TagAdapter<String>(mVals2) {
                                        @Override
                                        public View getView(FlowLayout parent,
                                                            int position,
                                                            String o) {
                                            TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                                                    idFlowlayout2, false);
                                            tv.setText(o);
                                            return tv;
                                        }
                                    });
                                }
                            }).build();
                    // "hour_minute" is only the fragment tag the dialog is shown under.
                    mDialogAll.show(getSupportFragmentManager(), "hour_minute");
                    return true;
                } else if (position == 0) {
                    TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                            .setType(Type.YEAR_MONTH_DAY)
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long
                                        millseconds) {
                                    // Same steps as for the end date, but this keeps index 1 and
                                    // replaces index 0.
                                    String a = mVals2[1];
                                    mVals2 = new String[]{getDateToString(millseconds),
                                            a};
                                    startTime = mVals2[0];
                                    idFlowlayout2.setAdapter(new TagAdapter<String>(mVals2) {
                                        @Override
                                        public View getView(FlowLayout parent,
                                                            int position,
                                                            String o) {
                                            TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                                                    idFlowlayout2, false);
                                            tv.setText(o);
                                            return tv;
                                        }
                                    });
                                }
                            }).build();
                    mDialogAll.show(getSupportFragmentManager(), "hour_minute");
                    return true;
                }
                return false;
            }
        });
        idFlowlayout2.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Deselecting the date row clears both dates, while the labels keep showing the
                // last dates.
                if (selectPosSet.size() == 0) {
                    startTime = "";
                    endTime = "";
                }
            }
        });
        idFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty selection clears the project in both this screen and Session.
                if (selectPosSet.size() == 0) {
                    parkId = "";
                    Session.setProjectId("");
                    Session.setProjectName("");
                } else {
                    // The position indexes both workTypeIds and mVals, so the two lists must be
                    // the same length and workTypeIds must already be set.
                    for (Integer integer : selectPosSet) {
                        parkId = workTypeIds.get(integer);
                        Session.setProjectId(parkId);
                        Session.setProjectName(mVals[integer]);
                    }
                }
            }
        });
        idFlowlayout3.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Types 0 and 1 map a tapped tag to a status code; other types leave UNIT_STATU
                // unchanged.
                if (workOrdertype == 0) {
                    // Types 0 and 1 read the code at the tapped index of their own code array.
                    UNIT_STATU = mVals3UNIT_STATU[position];
                } else if (workOrdertype == 1) {
                    UNIT_STATU = mVals3UNIT_STATU[position];
                } else if (workOrdertype == 2) {
                }
                return false;
            }
        });
    }

    @Override
    public void setupActivityComponent() {
        // Builds a WorkTypeModule around this view and fills sharedPreferences and presenter.
        App.getAppComponent().plus(new WorkTypeModule(this)).inject(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransitionOut();
                break;
            case R.id.tv_wc:
                // Gdsx takes its arguments in this order: project id, end date, start date, status
                // code.
                Rxbus.getDefault().send(new Gdsx(parkId, endTime, startTime,
                        UNIT_STATU));
                finish();
                overridePendingTransitionOut();
                break;
            // Reset clears the project and dates, restores the placeholder labels and sends the
            // cleared filter without closing; UNIT_STATU and the status row keep their values.
            case R.id.id_reset_btn:
                parkId = "";
                endTime = "";
                startTime = "";
                // Clearing the checked positions and then calling onChanged redraws the project
                // row with nothing selected.
                idFlowlayout.getAdapter().clearCheckedPosList();
                idFlowlayout.onChanged();
                mVals2 = new String[]{"选择起始日期", "选择截止日期"};
                idFlowlayout2.setAdapter(new TagAdapter<String>(mVals2) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                                idFlowlayout2, false);
                        tv.setText(o);
                        return tv;
                    }
                });
                Rxbus.getDefault().send(new Gdsx(parkId, endTime, startTime,
                        UNIT_STATU));
                break;
        }
    }

    @Override
    public String getToken() {
        // Returns the stored "token" value, or null if none is stored.
        return sharedPreferences.getString("token", null);
    }

    @Override
    public void setValuesPublicEquipment(String[] vals) {

    }

    @Override
    public void setValuesProject(String[] vals) {
        // Sets a new adapter on each call so the row shows the latest names.
        mVals = vals;
        idFlowlayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        idFlowlayout, false);
                tv.setText(o);
                return tv;
            }
        });
        // Preselects the project whose id equals parkId; if setWorkTypeIds has not run yet,
        // nothing is preselected.
        if (workTypeIds != null && !workTypeIds.isEmpty()) {
            for (int i = 0; i < workTypeIds.size(); i++) {
                if (TextUtils.equals(workTypeIds.get(i), parkId)) {
                    idFlowlayout.getAdapter().setSelected(i);
                }
            }
        }
    }

    @Override
    public void setWorkTypeMap(Map<String, List<WorkTypeList>> map) {

    }

    @Override
    public void setWorkTypeIds(List<String> ids) {
        // Keeps the list reference, which the project row listener and setValuesProject both index
        // into.
        workTypeIds = ids;
    }

    @Override
    public void setPresenter(WorkTypeContract.Presenter presenter) {
        // Replaces the injected presenter with the one passed in.
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void toLoginAct(boolean isNeedLogin) {
        toLoginActBase(isNeedLogin);
    }

    /**
     * Converts epoch milliseconds from the date picker into a yyyy-MM-dd string in the default
     * time zone.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
