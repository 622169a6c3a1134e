/*
 * Shows three work-order lists in a tabbed pager, plus a side drawer of single-choice filter tags,
 * date tags and text inputs. Each tag group's select listener turns the chosen position into a
 * code string kept in a field. The two date tags open a date picker that rewrites their own
 * labels. The confirm button copies every field and the three inputs into one Gdsx, posts it on
 * the Rxbus and closes the drawer. initData asks the presenter for parks and work types;
 * setValuesProject fills the first two groups with labels, and setParkIds/setWorkTypeIds store ids
 * read back by the same tag position.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseFragment;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkUnitList;
import com.yz.ccdemo.ovu.framework.model.rxbus.Gdsx;
import com.yz.ccdemo.ovu.ui.adapter.MyPagerAdapter;
import com.yz.ccdemo.ovu.ui.fragment.contracts.WorkOrderContract;
import com.yz.ccdemo.ovu.ui.fragment.modules.WorkOrderModule;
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
import java.util.Set;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * 工单页面
 */

public class WorkOrderFragment extends BaseFragment implements WorkOrderContract.View {

    public static final String TAG = WorkOrderFragment.class.getSimpleName();

    /**
     * Assigned when setupFraComponent injects this fragment, and can be replaced through
     * setPresenter.
     */
    @Inject
    WorkOrderContract.Presenter presenter;
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * The tab strip and pager are filled in setupViewPager; tab titles follow the pager's adapter.
     */
    TabLayout slidingTabs;
    ImageView ivBack;
    TextView tvSx;
    ViewPager vp;

    /**
     * Static, so one value is shared by every instance of this fragment.
     */
    public static int type = 0;

    private LayoutInflater mInflater;

    /**
     * Park labels from setValuesProject with i == 1; mVals2 holds work-type labels from i == 2.
     */
    private String[] mVals;
    private String[] mVals2;
    private String[] mVals3 = new String[]{"应急工单", "计划工单"};
    private String[] mVals4 = new String[]{"是", "否"};
    private String[] mVals5 = new String[]{"待派发", "待接收", "协助查看", "待执行", "待评价"};
    /**
     * Status codes matched by index to the labels in mVals5, so both arrays must keep the same
     * length and order; picking the fourth status tag (position 3) sends "22".
     */
    private String[] mVals3UNIT_STATU = new String[]{"11", "21", "5", "22", "31"};
    private String[] mVals6 = new String[]{"系统后台", "员工app", "业主app"};
    /**
     * Date tag labels; the picker replaces an entry with the chosen date, and reset restores these
     * two defaults.
     */
    private String[] mVals7 = new String[]{"开始时间", "结束时间"};


    /**
     * The filter drawer; tvSx opens it on navView and confirm closes it after sending.
     */
    DrawerLayout drawerLayout;


    LinearLayout navView;


    /**
     * Park tags use idFlowlayout and work-type tags use idFlowlayout2; both get their adapters
     * later, from setValuesProject.
     */
    TagFlowLayout idFlowlayout;

    TagFlowLayout idFlowlayout2;

    @BindView(R.id.id_flowlayout3)
    TagFlowLayout idFlowlayout3;
    @BindView(R.id.id_flowlayout4)
    TagFlowLayout idFlowlayout4;
    @BindView(R.id.id_flowlayout5)
    TagFlowLayout idFlowlayout5;
    @BindView(R.id.id_flowlayout6)
    TagFlowLayout idFlowlayout6;
    @BindView(R.id.id_flowlayout7)
    TagFlowLayout idFlowlayout7;

    @BindView(R.id.et_name)
    EditText etName;  //派工单名称

    @BindView(R.id.et_username)
    EditText etUsername;  //上报人姓名

    @BindView(R.id.et_num)
    EditText etNum; //工单编号


    @BindView(R.id.processed_commit)
    TextView processedCommit;
    @BindView(R.id.processed_cz)
    TextView processedCz;


    /**
     * Current filter codes. They start as null or "", and setRxbus sends either one as "", meaning
     * no filter.
     */
    private String parkId;
    private String worktypeId;
    private String workUnitType;
    private String is_equip;
    private String UNIT_STATU = "";
    private String sourse;
    private List<String> workTypeIds;
    private List<String> parkIds;
    private String startTime;
    /**
     * Pattern for picked dates: four-digit year, two-digit month and day, dash-separated.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * endTime and UNIT_STATU start as "", while startTime and the other filters start as null.
     */
    private String endTime = "";

    /**
     * One Gdsx is reused: each confirm overwrites all eleven of its fields and sends the same
     * object again.
     */
    private Gdsx gdsx = new Gdsx();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the status bar colour comes back after returning from another
        // screen.
        StatusBarUtil.setStatusBarColor(mActivity, R.color.bk);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings held by unbinder once this fragment's layout is destroyed.
        unbinder.unbind();

    }

    @Override
    public void onDetach() {
        super.onDetach();


    }

    @Override
    public View initLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_workorder, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {


        // Shared by every tag adapter's getView, including the adapters built later in picker
        // callbacks and reset.
        mInflater = LayoutInflater.from(mContext);

        // One selection per group is what lets each select listener loop over the set: with at
        // most one element, the last assignment is the only one.
        idFlowlayout.setMaxSelectCount(1);
        idFlowlayout2.setMaxSelectCount(1);
        idFlowlayout3.setMaxSelectCount(1);
        idFlowlayout4.setMaxSelectCount(1);
        idFlowlayout5.setMaxSelectCount(1);
        idFlowlayout6.setMaxSelectCount(1);
        idFlowlayout7.setMaxSelectCount(1);


        // Each adapter inflates R.layout.tv per label and sets its text; the group is passed as
        // parent without attaching, so layout params match it.
        idFlowlayout3.setAdapter(new TagAdapter<String>(mVals3) {
                                     @Override
                                     public View getView(FlowLayout parent, int position, String s) {
                                         TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                                                 idFlowlayout3, false);
                                         tv.setText(s);
                                         return tv;
                                     }
                                 }
        );

        idFlowlayout4.setAdapter(new TagAdapter<String>(mVals4) {
                                     @Override
                                     public View getView(FlowLayout parent, int position, String s) {
                                         TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                                                 idFlowlayout4, false);
                                         tv.setText(s);
                                         return tv;
                                     }
                                 }
        );

        idFlowlayout5.setAdapter(new TagAdapter<String>(mVals5) {
                                     @Override
                                     public View getView(FlowLayout parent, int position, String s) {
                                         TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                                                 idFlowlayout5, false);
                                         tv.setText(s);
                                         return tv;
                                     }
                                 }
        );

        idFlowlayout6.setAdapter(new TagAdapter<String>(mVals6) {
                                     @Override
                                     public View getView(FlowLayout parent, int position, String s) {
                                         TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                                                 idFlowlayout6, false);
                                         tv.setText(s);
                                         return tv;
                                     }
                                 }
        );

        idFlowlayout7.setAdapter(new TagAdapter<String>(mVals7) {
                                     @Override
                                     public View getView(FlowLayout parent, int position, String s) {
                                         TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                                                 idFlowlayout7, false);
                                         tv.setText(s);
                                         return tv;
                                     }
                                 }
        );

        // Runs after the tag groups are set up, so the pager is built last in view setup.
        setupViewPager();

    }


    @Override
    public void initData() {
        // Uses the presenter injected by setupFraComponent; the results arrive through
        // setValuesProject, setParkIds and setWorkTypeIds.
        presenter.getParkIds();
        presenter.getWorkTypeList();
    }


    @Override
    public void initListener() {

        // Looks up the park id at the selected tag position, so parkIds must already hold ids in
        // the same order as the labels in mVals.
        idFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty set means the tag was deselected, so this filter is cleared; each group
                // below handles it the same way.
                if (selectPosSet.size() == 0) {
                    parkId = "";
                } else {
                    for (Integer i : selectPosSet) {
                        parkId = parkIds.get(i);
                    }
                }
            }
        });

        // Same lookup as the park group, by position in workTypeIds, which must line up with
        // mVals2.
        idFlowlayout2.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    worktypeId = "";
                } else {
                    for (Integer i : selectPosSet) {
                        worktypeId = workTypeIds.get(i);
                    }
                }
            }
        });

        // Maps positions the other way round from the label order: position 0 gives "2" and
        // position 1 gives "1".
        idFlowlayout3.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    workUnitType = "";
                } else {
                    for (Integer i : selectPosSet) {
                        if (i == 0) {
                            workUnitType = "2";
                        } else if (i == 1) {
                            workUnitType = "1";
                        }
                    }
                }
            }
        });

        // First label gives "1", second gives "2".
        idFlowlayout4.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    is_equip = "";
                } else {
                    for (Integer i : selectPosSet) {
                        if (i == 0) {
                            is_equip = "1";
                        } else if (i == 1) {
                            is_equip = "2";
                        }
                    }
                }
            }
        });

        // Reads the code at the same index in mVals3UNIT_STATU, e.g. position 2 gives "5".
        idFlowlayout5.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    UNIT_STATU = "";
                } else {
                    for (Integer i : selectPosSet) {
                        UNIT_STATU = mVals3UNIT_STATU[i];
                    }
                }
            }
        });

        // Positions 0, 1 and 2 map to "1", "2" and "3".
        idFlowlayout6.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    sourse = "";
                } else {
                    for (Integer i : selectPosSet) {
                        if (i == 0) {
                            sourse = "1";
                        } else if (i == 1) {
                            sourse = "2";
                        } else if (i == 2) {
                            sourse = "3";
                        }

                    }
                }
            }
        });

        // Clicking the second date tag edits the end date and the first edits the start date, both
        // with a day-level picker; the result goes into endTime or startTime.
        idFlowlayout7.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()

        {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                if (position == 1) {

                    TimePickerDialog builder = new TimePickerDialog
                            .Builder()
                            .setType(Type.YEAR_MONTH_DAY)
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
                                    // Keeps the current start label and puts the formatted date
                                    // second. The array is replaced rather than changed in place,
                                    // so a new adapter is set to show it.
                                    String sss = mVals7[0];
                                    mVals7 = new String[]{sss, getDateToString(millSeconds)};
                                    endTime = mVals7[1];
                                    idFlowlayout7.setAdapter(new TagAdapter<String>(mVals7) {
                                                                 @Override
                                                                 public View getView(FlowLayout parent, int position, String s) {
                                                                     TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                                                                             idFlowlayout7, false);
                                                                     tv.setText(s);
                                                                     return tv;
                                                                 }
                                                             }
                                    );
                                }
                            })
                            .build();

                    // Shown through the child fragment manager, so the dialog is tied to this
                    // fragment.
                    builder.show(getChildFragmentManager(), "hour_minute");

                    return true;
                } else {
                    if (position == 0) {

                        TimePickerDialog builder = new TimePickerDialog
                                .Builder()
                                .setType(Type.YEAR_MONTH_DAY) //设置选择器模式
                                .setCallBack(new OnDateSetListener() {  //设置选择回调
                                    @Override
                                    public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
                                        // Mirror of the end-date callback: keeps the end label and
                                        // puts the new date first.
                                        String eee = mVals7[1];
                                        mVals7 = new String[]{getDateToString(millSeconds), eee};
                                        startTime = mVals7[0];
                                        idFlowlayout7.setAdapter(new TagAdapter<String>(mVals7) {
                                                                     @Override
                                                                     public View getView(FlowLayout parent, int position, String s) {
                                                                         TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                                                                                 idFlowlayout7, false);
                                                                         tv.setText(s);
                                                                         return tv;
                                                                     }
                                                                 }
                                        );

                                    }
                                })
                                .build();

                        builder.show(getChildFragmentManager(), "hour_minute");


                        return true;
                    }

                }
                // Only the two date positions open a picker.
                return false;
            }
        });

        // Deselecting a date tag clears both times, but the labels keep the picked dates until
        // reset. Selecting a tag sets no time; only the picker does.
        idFlowlayout7.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

                if (selectPosSet.size() == 0) {
                    startTime = "";
                    endTime = "";
                }

            }
        });


    }

    @Override
    public void setupFraComponent() {
        // Adds WorkOrderModule, built with this view, to the app component and fills presenter and
        // sharedPreferences; initData needs this done first.
        App.getAppComponent()
                .plus(new WorkOrderModule(this))
                .inject(this);
    }

    @Override
    public void setupViewPager() {

        // Pages are pending, processed and closed lists, each created with an empty Bundle and
        // added in that order.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());

        adapter.addFra(PendingFragment.newInstance(PendingFragment.class, new Bundle()), "待处理");
        adapter.addFra(ProcessedFragment.newInstance(ProcessedFragment.class, new Bundle()), "已处理");
        adapter.addFra(ClosedFragment.newInstance(ClosedFragment.class, new Bundle()), "已关闭");

        vp.setAdapter(adapter);
        slidingTabs.addTab(slidingTabs.newTab());
        slidingTabs.addTab(slidingTabs.newTab());
        slidingTabs.addTab(slidingTabs.newTab());
        // setupWithViewPager rebuilds the tabs from the pager's adapter, so tab count and titles
        // follow the three pages added above.
        slidingTabs.setupWithViewPager(vp);


    }

    @Override
    public String getToken() {
        // Returns null when no token is stored.
        return sharedPreferences.getString("token", null);
    }

    @Override
    public void setPresenter(WorkOrderContract.Presenter presenter) {
        this.presenter = checkNotNull(presenter);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }


    @Override
    public void addCurrentIndex() {
    }

    @Override
    public void canloadmoe(boolean canloadmoe) {
    }

    @Override
    public void setData(List<WorkUnitList.DataBean> mData) {

    }

    @Override
    public void toLoginAct(boolean toLoginAct) {
    }

    @Override
    public void onRefreshComplete() {
    }

    @Override
    public String getPARK_ID() {
        return null;
    }

    @Override
    public String getStartTime() {
        return null;
    }

    @Override
    public String getENDTime() {
        return null;
    }

    @Override
    public String getUNIT_STATUS() {
        return null;
    }

    public void onClick(View v) {

        // Back finishes the host activity, the filter button opens the drawer, confirm sends the
        // filter and reset clears it.
        switch (v.getId()) {

            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.tv_sx:
                drawerLayout.openDrawer(navView);

                break;

            case R.id.processed_commit:
                setRxbus();

                break;
            case R.id.processed_cz:

                // Reset clears the three text inputs, every filter field and the tag groups, then
                // restores the default date labels.
                etNum.setText("");
                etUsername.setText("");
                etName.setText("");

                sourse = "";
                parkId = "";
                worktypeId = "";
                workUnitType = "";
                is_equip = "";
                endTime = "";
                startTime = "";
                UNIT_STATU = "";

                idFlowlayout.onChanged();
                idFlowlayout2.onChanged();
                idFlowlayout3.onChanged();
                idFlowlayout4.onChanged();
                idFlowlayout5.onChanged();
                idFlowlayout6.onChanged();

                // The date group gets a fresh array and adapter because the picker callbacks
                // replaced mVals7 with date strings.
                mVals7 = new String[]{"开始时间", "结束时间"};

                idFlowlayout7.setAdapter(new TagAdapter<String>(mVals7) {
                                             @Override
                                             public View getView(FlowLayout parent, int position, String s) {
                                                 TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                                                         idFlowlayout7, false);
                                                 tv.setText(s);
                                                 return tv;
                                             }
                                         }
                );


                break;


        }
    }

    private void setRxbus() {


        // Each value passes through TextUtils.isEmpty, so null fields are sent as "" and every
        // Gdsx string is non-null.
        gdsx.setEndtime(TextUtils.isEmpty(endTime) ? "" : endTime);
        gdsx.setStartTime(TextUtils.isEmpty(startTime) ? "" : startTime);
        gdsx.setNAME(TextUtils.isEmpty(etName.getText().toString()) ? "" : etName.getText().toString());
        gdsx.setSOURCE_PERSON_NAME(TextUtils.isEmpty(etUsername.getText().toString()) ? "" : etUsername.getText().toString());
        gdsx.setID(TextUtils.isEmpty(etNum.getText().toString()) ? "" : etNum.getText().toString());
        gdsx.setParkid(TextUtils.isEmpty(parkId) ? "" : parkId);
        gdsx.setWORKTYPE_ID(TextUtils.isEmpty(worktypeId) ? "" : worktypeId);
        gdsx.setWORKUNIT_TYPE(TextUtils.isEmpty(workUnitType) ? "" : workUnitType);
        gdsx.setIs_equip(TextUtils.isEmpty(is_equip) ? "" : is_equip);
        gdsx.setSourse(TextUtils.isEmpty(sourse) ? "" : sourse);
        // The same empty check written the other way round: a non-empty UNIT_STATU is kept,
        // otherwise "".
        gdsx.setUNIT_STATUS(!TextUtils.isEmpty(UNIT_STATU) ? UNIT_STATU : "");

        // Sends the filled object on the default bus before closing the drawer.
        Rxbus.getDefault().
                send(gdsx);

        drawerLayout.closeDrawer(navView);
    }

    /**
     * i chooses the group: 1 fills the park tags and mVals, 2 fills the work-type tags and mVals2,
     * and any other value does nothing. The labels must line up by index with the id list given to
     * setParkIds or setWorkTypeIds.
     */
    @Override
    public void setValuesProject(String[] mVals, int i) {
        //i==1 parkId  i==2  worktypeId
        if (i == 1) {
            // this. is needed because the parameter has the same name as the field.
            this.mVals = mVals;
            idFlowlayout.setAdapter(new TagAdapter<String>(mVals) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, String s) {
                                            TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                                                    idFlowlayout, false);
                                            tv.setText(s);
                                            return tv;
                                        }
                                    }
            );
        } else if (i == 2) {
            mVals2 = mVals;
            idFlowlayout2.setAdapter(new TagAdapter<String>(mVals2) {
                                         @Override
                                         public View getView(FlowLayout parent, int position, String s) {
                                             TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                                                     idFlowlayout2, false);
                                             tv.setText(s);
                                             return tv;
                                         }
                                     }
            );
        }

    }

    @Override
    public void setWorkTypeIds(List<String> lists) {
        // Read by position in the work-type select listener.
        this.workTypeIds = lists;
    }

    @Override
    public void setParkIds(List<String> lists) {
        // Read by position in the park select listener.
        this.parkIds = lists;
    }

    @Override
    public Gdsx getGdsx() {
        // Returns a new, empty Gdsx on each call, not the gdsx field that setRxbus fills and
        // sends.
        return new Gdsx();
    }

    /**
     * Converts epoch milliseconds from the picker into a date string using sf, in the device's
     * default time zone.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }
}
