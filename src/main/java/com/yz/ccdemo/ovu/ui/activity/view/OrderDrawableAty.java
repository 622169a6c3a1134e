/*
 * An order search screen: a list fragment plus a filter drawer of single-choice tag groups, text
 * fields, people pickers and date pickers. Every filter choice is written straight into one
 * OrderModel. The "finish" button posts that model over EventBus under "key_refresh_order". The
 * intent extra "pos" sets the entry mode (100, 110, 0, 1 or other), which decides the title, the
 * visible sections, which Session project id is used and which order types are offered. Opening
 * the drawer asks the presenter for projects and work types. Results come back through
 * updateViewWithTag, which rebuilds those tag groups and reselects the saved values.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.CountDownTimer;
import com.elvivia.lib_comview.utils.NetUtil;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.utils.TimeUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.order.OrderModel;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.ParkList;
import com.yz.ccdemo.ovu.framework.model.remote.work.WorkTypeList;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.ui.fragment.view.OrderChooseFrg;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.FlowLayout;
import com.yz.ccdemo.ovu.widget.TagAdapter;
import com.yz.ccdemo.ovu.widget.TagFlowLayout;
import com.yz.ccdemo.ovu.widget.timepicker.TimePickerDialog;
import com.yz.ccdemo.ovu.widget.timepicker.data.Type;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

public class OrderDrawableAty extends BaseCommAty implements LogContract.View {
    @BindView(R.id.id_order_content_frame)
    LinearLayout mRightView;
    @BindView(R.id.id_order_drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.id_project_tag_flow)
    TagFlowLayout mProjectTag;
    @BindView(R.id.id_order_type_tag_flow)
    TagFlowLayout mOrderTypeTag;
    @BindView(R.id.id_match_tag_flow)
    TagFlowLayout mMatchTag;
    @BindView(R.id.id_she_bei_tag_flow)
    TagFlowLayout mSheBeiTag;
    @BindView(R.id.id_choose_order_tag_flow)
    TagFlowLayout mChooseOrderTag;
    @BindView(R.id.id_zifa_tag_flow)
    TagFlowLayout mIsZiFaTag;
    @BindView(R.id.id_source_tag_flow)
    TagFlowLayout mSourceTag;
    @BindView(R.id.id_jinji_tag_flow)
    TagFlowLayout mJinjiTag;
    @BindView(R.id.id_matter_tag_flow)
    TagFlowLayout mMatterTag;

    @BindView(R.id.id_order_title_edit)
    EditText mEditOrderTitle;
    @BindView(R.id.id_order_name_edit)
    TextView mEditOrderName;
    @BindView(R.id.id_order_execute_edit)
    TextView mEditOrderExecuteName;
    @BindView(R.id.id_order_code_edit)
    EditText mEditOrderCode;
    @BindView(R.id.id_show_project_img)
    ImageView mImgShowProject;
    @BindView(R.id.id_order_search_aty_linear_choose_time)
    LinearLayout mLinearOrderChoose;
    @BindView(R.id.id_order_execute_linear)
    LinearLayout mLinearOrderExecute;
    @BindView(R.id.id_order_search_aty_linear_yukong)
    LinearLayout mLinearAllOrder;
    @BindView(R.id.id_start_time_txt)
    TextView mTxtStartTime;
    @BindView(R.id.id_end_time_txt)
    TextView mTxtEndTime;

    @BindView(R.id.id_yj_linear)
    LinearLayout mLinearYj;

    @BindView(R.id.id_peple_linear)
    LinearLayout mLinearPeople;

    @Inject
    LogContract.Presenter logPresenter;

    /**
     * Set true when the drawer view opens with a network connection and false when it closes; the
     * drawer listener is the only code here that writes it.
     */
    private boolean isDirection_right = false;
    /**
     * Toggled by the project header click; setDrawerRight reads it so the arrow icon matches
     * whether the project tags are shown.
     */
    private boolean isShowProject = true;
    /**
     * Projects from the last non-empty "order_project" result. Project tag indexes are positions
     * in this list, so it must stay in step with the adapter that loadProject builds from it.
     */
    private List<ParkList> mParks = new ArrayList<>();
    /**
     * Work types from the last "order_type" result. The work-type tag listener indexes into this
     * list, so it is cleared whenever the adapter's source changes.
     */
    private List<WorkTypeList> mWorks = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Position i is stored as the equipment code i+1 ("1" yes, "2" no); loadData reverses this
     * mapping.
     */
    private String[] mVals3 = new String[]{"是", "否"};
    /**
     * Positions 0 to 5 map to the status codes "0", "1", "4", "5", "7" and "8", not to their own
     * index; the listener and loadData both hard-code this table.
     */
    private String[] mVals5 = new String[]{"待派单", "待接单", "已退回", "待执行", "待评价", "已关闭"};
    /**
     * Position i is stored as the self-raised code i+1.
     */
    private String[] mVals6 = new String[]{"自发工单", "非自发工单"};
    /**
     * initView must fill this before initData builds the order-type adapter and before loadData
     * loops over its length.
     */
    private String[] mVals7;//根据工单查看的进来则显示两个，其它入口只显示一个
    /**
     * Position i is stored as the source code i+1.
     */
    private String[] mVals4 = new String[]{"系统后台", "员工app", "业主app"};
    /**
     * Urgency is stored as the position itself ("0", "1", "2"), unlike the i+1 groups.
     */
    private String[] mVals8 = new String[]{"低", "中", "高"};
    /**
     * The matter codes are "0", "1", "3", "4" and "8". The tag position is saved separately so
     * loadData can reselect by position.
     */
    private String[] mVals9 = new String[]{"公共报事", "代业主报事", "设备设施报事", "其它报事", "传感器异常报事"};
    /**
     * The single filter state shared by every listener, loadData, reset and finish. It is created
     * in initView, so initData's listeners depend on initView having run.
     */
    private OrderModel mSaveModel;
    /**
     * The person id returned by SearchPeopleAty. It is copied into the model only when finish is
     * pressed and cleared by reset.
     */
    private String mOrderNameId;
    private String mOrderExecuteId;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // Injection fills logPresenter; attachView, setDrawerRight and the order-type listener all
        // call it.
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater layoutInflater, View view) {
        // The search layout is inflated without a parent and handed to the base class, which
        // attaches it.
        View view1 = layoutInflater.inflate(R.layout.aty_order_search, null, false);
        return super.loadView(layoutInflater, view1);
    }

    @Override
    public void initPresenter() {
        // Registers this activity with the presenter so its results arrive in updateViewWithTag.
        attachView();
    }

    @Override
    public void initView() {
        mInflater = LayoutInflater.from(aty);
        mSaveModel = new OrderModel();
        finishLeftText((view) -> finish());
        setTitleText("我的工单");
        setTitleRight("筛选", (view) -> showDrawer());
        // A missing extra gives -1, which matches no branch below. It falls through to the
        // planned-order defaults: mVals7 holds only "计划工单" and IsPlayOrder is "1".
        pos = getIntent().getIntExtra("pos", -1);
        // The default project comes from Session; mode 110 replaces it with the separate search
        // project id, so the two modes keep independent project choices.
        mSaveModel.setmRecordParkId(Session.getProjectId());
        // The Yj section is hidden by default and shown only for modes 110 and 0.
        mLinearYj.setVisibility(View.GONE);
        // Mode 100 hides the time-choice row; modes 110, 0 and 1 each toggle their own sections.
        if (pos == 100) {
            setTitleText("设备房工单");
            mLinearOrderChoose.setVisibility(View.GONE);
        } else if (pos == 110) {
            mLinearYj.setVisibility(View.VISIBLE);
            setTitleText("工单查询");
            mLinearOrderExecute.setVisibility(View.VISIBLE);
            mLinearAllOrder.setVisibility(View.VISIBLE);
            mSaveModel.setmRecordParkId(Session.getSearchProjectId());
        } else if (pos == 0) {
            mLinearYj.setVisibility(View.VISIBLE);
            mLinearPeople.setVisibility(View.GONE);
        } else if (pos == 1) {
            mLinearPeople.setVisibility(View.GONE);
        }
        // Order-type options and their starting code. Mode 110 offers both and starts unfiltered
        // with "". Mode 0 offers only emergency orders with code "2". Every other mode offers only
        // planned orders with code "1".
        if (pos == 110) {
            mVals7 = new String[]{"计划工单", "应急工单"};
            mSaveModel.setmIsPlayOrder("");
        } else {
            if (pos == 0) {
                mVals7 = new String[]{"应急工单"};
                mSaveModel.setmIsPlayOrder("2");
            } else {
                mVals7 = new String[]{"计划工单"};
                mSaveModel.setmIsPlayOrder("1");
            }
        }
        mDrawerLayout.setDrawerShadow(R.color.translucent, GravityCompat.START);
        // The listener triggers the project and work-type loading each time the drawer view opens.
        mDrawerLayout.setDrawerListener(new DrawerLayoutStateListener());
        // Places the first list fragment for this mode and makes sure the drawer starts closed.
        refreshFrg();
    }

    @Override
    public void initData() {
        // Every group allows one choice, so each listener's loop runs at most once; with more
        // choices the last index visited would win.
        mProjectTag.setMaxSelectCount(1);
        mOrderTypeTag.setMaxSelectCount(1);
        mMatchTag.setMaxSelectCount(1);
        mSheBeiTag.setMaxSelectCount(1);
        mChooseOrderTag.setMaxSelectCount(1);
        mIsZiFaTag.setMaxSelectCount(1);
        mSourceTag.setMaxSelectCount(1);
        mJinjiTag.setMaxSelectCount(1);
        mMatterTag.setMaxSelectCount(1);
        // Clearing the project in mode 110 joins every non-empty park id with commas. For example,
        // ids "a", "" and "b" give "a,b", and the search Session values are blanked. Other modes
        // clear the model id and the main Session project.
        mProjectTag.setOnSelectListener((selectPosSet) -> {//工程名
            if (selectPosSet.size() == 0) {
                if (pos == 110) {
                    StringBuilder mProjectId = new StringBuilder();
                    if (!mParks.isEmpty()) {
                        for (int i = 0; i < mParks.size(); i++) {
                            String tmpId = mParks.get(i).getID();
                            if (!StringUtils.isEmpty(tmpId)) {
                                mProjectId.append(tmpId + ",");
                            }
                        }
                        // 去掉末尾多余的逗号
                        if (mProjectId.length() > 0) {
                            mProjectId.deleteCharAt(mProjectId.length() - 1);
                        }
                    }
                    // With no parks loaded, StringBuilder stays empty and the filter becomes "".
                    mSaveModel.setmRecordParkId(mProjectId.toString());
                    Session.setSearchProjectId("");
                    Session.setSearchProjectName("");
                } else {
                    mSaveModel.setmRecordParkId("");
                    Session.setProjectName("");
                    Session.setProjectId("");
                }
            } else {
                // index is a position in mParks, because loadProject built the adapter from that
                // list in order. The chosen project is also written to the mode's Session slot for
                // later screens.
                for (Integer index : selectPosSet) {
                    mSaveModel.setmRecordParkId(mParks.get(index).getID());
                    if (pos == 110) {
                        Session.setSearchProjectId(mParks.get(index).getID());
                        Session.setSearchProjectName(mParks.get(index).getPARK_NAME());
                    } else {
                        Session.setProjectId(mParks.get(index).getID());
                        Session.setProjectName(mParks.get(index).getPARK_NAME());
                    }
                }
            }
        });

        // The options come from mVals7, so initView's choice for this mode fixes how many
        // order-type tags exist.
        mOrderTypeTag.setAdapter(new TagAdapter<String>(mVals7) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        mOrderTypeTag, false);
                tv.setText(s);
                return tv;
            }
        });
        // In mode 110 clearing the type resets the type and work-type filters and hides the
        // work-type tags. In other modes the single option is reselected at once, so the type
        // filter can never be cleared there.
        mOrderTypeTag.setOnSelectListener((selectPosSet) -> {//工单类型
            if (selectPosSet.size() == 0) {
                if (pos == 110) {
                    mSaveModel.setmIsPlayOrder("");
                    mSaveModel.setmWorkTypeId("");
                    mWorks.clear();
                    mMatchTag.setVisibility(View.GONE);
                } else {
                    mOrderTypeTag.getAdapter().setSelected(0);
                }
            } else {
                for (Integer index : selectPosSet) {
                    if (pos == 110) {
                        // The previous work type belongs to the other order type's list, so it is
                        // dropped before the new list is requested.
                        mSaveModel.setmWorkTypeId("");
                        if (index == 0) {
                            mSaveModel.setmIsPlayOrder("1");
                            // Index 0 means planned orders (code "1") and index 1 means emergency
                            // orders (code "2"). The presenter is asked for the matching work
                            // types, which arrive under "order_type".
                            logPresenter.getOrderTypeList(1);
                        } else if (index == 1) {
                            mSaveModel.setmIsPlayOrder("2");
                            logPresenter.getOrderTypeList(2);
                        }
                    }
                }
            }
        });
        // Inside these listeners the loop variable pos is the tag index and hides the entry-mode
        // field pos. Here it indexes mWorks.
        mMatchTag.setOnSelectListener((selectPosSet) -> {//工作类型
            if (selectPosSet.size() == 0) {
                mSaveModel.setmWorkTypeId("");
            } else {
                for (Integer pos : selectPosSet) {
                    mSaveModel.setmWorkTypeId(mWorks.get(pos).getID());
                }
            }
        });
        //"是", "否"
        mSheBeiTag.setAdapter(new TagAdapter<String>(mVals3) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        mSheBeiTag, false);
                tv.setText(s);
                return tv;
            }
        });
        // Yes maps to "1" and no maps to "2"; an empty selection removes the equipment filter.
        mSheBeiTag.setOnSelectListener((selectPosSet) -> {
            if (selectPosSet.size() == 0) {
                mSaveModel.setmIsEquip("");
            } else {
                for (Integer pos : selectPosSet) {
                    if (pos == 0) {
                        mSaveModel.setmIsEquip("1");
                    } else if (pos == 1) {
                        mSaveModel.setmIsEquip("2");
                    }
                }
            }
        });
        //选择工单
        mChooseOrderTag.setAdapter(new TagAdapter<String>(mVals5) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        mChooseOrderTag, false);
                tv.setText(s);
                return tv;
            }
        });
        // The switch turns a tag position into a status code. For example, position 2 (已退回)
        // becomes "4". Any position outside 0 to 5 leaves the previous value.
        mChooseOrderTag.setOnSelectListener((selectPosSet) -> {
            if (selectPosSet.size() == 0) {
                mSaveModel.setmUnitStatus("");
            } else {
                for (Integer pos : selectPosSet) {
                    switch (pos) {
                        case 0:
                            mSaveModel.setmUnitStatus("0");
                            break;
                        case 1:
                            mSaveModel.setmUnitStatus("1");
                            break;
                        case 2:
                            mSaveModel.setmUnitStatus("4");
                            break;
                        case 3:
                            mSaveModel.setmUnitStatus("5");
                            break;
                        case 4:
                            mSaveModel.setmUnitStatus("7");
                            break;
                        case 5:
                            mSaveModel.setmUnitStatus("8");
                            break;
                    }
                }
            }
        });
        //自发
        mIsZiFaTag.setAdapter(new TagAdapter<String>(mVals6) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        mIsZiFaTag, false);
                tv.setText(s);
                return tv;
            }
        });
        // Position 0 maps to "1" and position 1 maps to "2", the same i+1 pattern loadData uses to
        // reselect.
        mIsZiFaTag.setOnSelectListener((selectPosSet) -> {
            if (selectPosSet.size() == 0) {
                mSaveModel.setmIsZiFa("");
            } else {
                for (Integer pos : selectPosSet) {
                    if (pos == 0) {
                        mSaveModel.setmIsZiFa("1");
                    } else if (pos == 1) {
                        mSaveModel.setmIsZiFa("2");
                    }
                }
            }
        });
        //来源
        mSourceTag.setAdapter(new TagAdapter<String>(mVals4) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        mSourceTag, false);
                tv.setText(s);
                return tv;
            }
        });
        // Positions 0 to 2 map to the source codes "1" to "3".
        mSourceTag.setOnSelectListener((selectPosSet) -> {
            if (selectPosSet.size() == 0) {
                mSaveModel.setmOrderSourse("");
            } else {
                for (Integer pos : selectPosSet) {
                    if (pos == 0) {
                        mSaveModel.setmOrderSourse("1");
                    } else if (pos == 1) {
                        mSaveModel.setmOrderSourse("2");
                    } else if (pos == 2) {
                        mSaveModel.setmOrderSourse("3");
                    }
                }
            }
        });
        //紧急
        mJinjiTag.setAdapter(new TagAdapter<String>(mVals8) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        mJinjiTag, false);
                tv.setText(s);
                return tv;
            }
        });
        // Low, medium and high map to "0", "1" and "2", matching the i comparison in loadData.
        mJinjiTag.setOnSelectListener((selectPosSet) -> {
            if (selectPosSet.size() == 0) {
                mSaveModel.setmOrderYinji("");
            } else {
                for (Integer pos : selectPosSet) {
                    if (pos == 0) {
                        mSaveModel.setmOrderYinji("0");
                    } else if (pos == 1) {
                        mSaveModel.setmOrderYinji("1");
                    } else if (pos == 2) {
                        mSaveModel.setmOrderYinji("2");
                    }
                }
            }
        });
        //事项
        mMatterTag.setAdapter(new TagAdapter<String>(mVals9) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        mMatterTag, false);
                tv.setText(s);
                return tv;
            }
        });
        // Both the server code and the tag position are stored. For example, position 2 stores
        // matter "3" and position "2", because the codes skip values and loadData cannot derive
        // the index from the code.
        mMatterTag.setOnSelectListener((selectPosSet) -> {
                    if (selectPosSet.size() == 0) {
                        mSaveModel.setmOrderMatter("");
                    } else {
                        for (Integer pos : selectPosSet) {
                            if (pos == 0) {
                                mSaveModel.setmOrderMatter("0");
                                mSaveModel.setmOrderMatterPosition("0");
                            } else if (pos == 1) {
                                mSaveModel.setmOrderMatter("1");
                                mSaveModel.setmOrderMatterPosition("1");
                            } else if (pos == 2) {
                                mSaveModel.setmOrderMatter("3");
                                mSaveModel.setmOrderMatterPosition("2");
                            } else if (pos == 3) {
                                mSaveModel.setmOrderMatter("4");
                                mSaveModel.setmOrderMatterPosition("3");
                            } else if (pos == 4) {
                                mSaveModel.setmOrderMatter("8");
                                mSaveModel.setmOrderMatterPosition("4");
                            }
                        }
                    }
                }
        );
    }

    /**
     * Pushes the model back into the drawer's fields and the fixed tag groups. The project and
     * work-type groups are reselected by loadProject and loadWorkTypes once their data arrives. It
     * runs when the drawer opens and after reset.
     */
    public void loadData() {
        mEditOrderTitle.setText(StringUtils.isEmpty(mSaveModel.getmOrderTitle()) ? "" : mSaveModel.getmOrderTitle());
        mEditOrderName.setText(StringUtils.isEmpty(mSaveModel.getmOrderName()) ? "" : mSaveModel.getmOrderName());
        mEditOrderExecuteName.setText(StringUtils.isEmpty(mSaveModel.getmOrderExecute()) ? "" : mSaveModel.getmOrderExecute());
        mEditOrderCode.setText(StringUtils.isEmpty(mSaveModel.getmOrderId()) ? "" : mSaveModel.getmOrderId());
        // An equipment code of "2" matches when i is 1, so 否 is selected; an empty code selects
        // nothing.
        for (int i = 0; i < mVals3.length; i++) {
            if (TextUtils.equals(mSaveModel.getmIsEquip(), (i + 1) + "")) {
                mSheBeiTag.getAdapter().setSelected(i);
            }
        }
        // The same status table as the listener, read in reverse: code "7" selects position 4
        // (待评价).
        for (int i = 0; i < mVals5.length; i++) {
            switch (i) {
                case 0:
                    if (TextUtils.equals(mSaveModel.getmUnitStatus(), "0")) {
                        mChooseOrderTag.getAdapter().setSelected(i);
                    }
                    break;
                case 1:
                    if (TextUtils.equals(mSaveModel.getmUnitStatus(), "1")) {
                        mChooseOrderTag.getAdapter().setSelected(i);
                    }
                    break;
                case 2:
                    if (TextUtils.equals(mSaveModel.getmUnitStatus(), "4")) {
                        mChooseOrderTag.getAdapter().setSelected(i);
                    }
                    break;
                case 3:
                    if (TextUtils.equals(mSaveModel.getmUnitStatus(), "5")) {
                        mChooseOrderTag.getAdapter().setSelected(i);
                    }
                    break;
                case 4:
                    if (TextUtils.equals(mSaveModel.getmUnitStatus(), "7")) {
                        mChooseOrderTag.getAdapter().setSelected(i);
                    }
                    break;
                case 5:
                    if (TextUtils.equals(mSaveModel.getmUnitStatus(), "8")) {
                        mChooseOrderTag.getAdapter().setSelected(i);
                    }
                    break;
            }
        }
        for (int i = 0; i < mVals6.length; i++) {
            if (TextUtils.equals(mSaveModel.getmIsZiFa(), (i + 1) + "")) {
                mIsZiFaTag.getAdapter().setSelected(i);
            }
        }
        // Only mode 110 restores the saved type, comparing it with i+1, so "" selects nothing. The
        // other modes have a single option and always select position 0.
        for (int i = 0; i < mVals7.length; i++) {
            if (pos == 110) {//只有工单查看的页面才会赋值
                if (TextUtils.equals(mSaveModel.getmIsPlayOrder(), (i + 1) + "")) {
                    mOrderTypeTag.getAdapter().setSelected(i);
                }
            } else {
                mOrderTypeTag.getAdapter().setSelected(0);
            }
        }
        for (int i = 0; i < mVals4.length; i++) {
            if (TextUtils.equals(mSaveModel.getmOrderSourse(), (i + 1) + "")) {
                mSourceTag.getAdapter().setSelected(i);
            }
        }
        // Urgency is compared with i itself, not i+1.
        for (int i = 0; i < mVals8.length; i++) {
            if (TextUtils.equals(mSaveModel.getmOrderYinji(), i + "")) {
                mJinjiTag.getAdapter().setSelected(i);
            }
        }
        // Matching by the saved position avoids reversing the uneven matter codes.
        for (int i = 0; i < mVals9.length; i++) {
            if (TextUtils.equals(mSaveModel.getmOrderMatterPosition(), i + "")) {
                mMatterTag.getAdapter().setSelected(i);
            }
        }
        // Empty dates show the placeholder labels instead of a blank.
        mTxtStartTime.setText(StringUtils.isEmpty(mSaveModel.getmStartTime()) ? "开始时间" : mSaveModel.getmStartTime());
        mTxtEndTime.setText(StringUtils.isEmpty(mSaveModel.getmEndTime()) ? "结束时间" : mSaveModel.getmEndTime());
    }

    /**
     * Reacts only to mRightView, the view that showDrawer and closeDrawer open and close.
     */
    public class DrawerLayoutStateListener extends DrawerLayout.SimpleDrawerListener {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
            super.onDrawerSlide(drawerView, slideOffset);
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            // Without a network connection only a toast is shown, and nothing is reloaded or
            // restored. The tags keep whatever they last showed.
            if (drawerView == mRightView) {
                if (NetUtil.isNetworkConnected(aty)) {
                    isDirection_right = true;
                    setDrawerRight();
                } else {
                    ToastUtils.showShort("请检查网络");
                }
            }
            super.onDrawerOpened(drawerView);
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            if (drawerView == mRightView) {
                isDirection_right = false;
            }
            super.onDrawerClosed(drawerView);
        }
    }

    /**
     * Each call creates a new fragment for the current mode, replaces the one in the content
     * frame, and closes the drawer.
     */
    public void refreshFrg() {
        OrderChooseFrg frg = OrderChooseFrg.newInstance(pos);
        frg.setmActivity(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.id_order_content_frame, frg).commit();
        closeDrawer();
    }

    public void showDrawer() {
        mDrawerLayout.openDrawer(mRightView);
    }

    public void closeDrawer() {
        mDrawerLayout.closeDrawer(mRightView);
    }

    /**
     * The arrow icon is set to match isShowProject, and the project list is always requested.
     * Modes 0 and 1 fetch their fixed work-type list, emergency (2) or planned (1). Mode 110
     * fetches work types only when an order type is picked.
     */
    public void setDrawerRight() {
        if (isShowProject) {
            mImgShowProject.setBackgroundResource(R.mipmap.darr);
        } else {
            mImgShowProject.setBackgroundResource(R.mipmap.larr);
        }
        logPresenter.getProjectList(pos);
        if (pos == 0) {
            logPresenter.getOrderTypeList(2);
        } else if (pos == 1) {
            logPresenter.getOrderTypeList(1);
        }
        // Runs right after the requests, so it restores only the groups whose options are fixed;
        // the rest follow in updateViewWithTag.
        loadData();
    }

    @Override
    public <T> void updateViewWithTag(T data, String mPageTag) {
        // A null result is ignored and keeps the current tags and lists.
        if (data == null) return;
        if (TextUtils.equals(mPageTag, "order_project")) {
            // The cast relies on the presenter sending a List<ParkList> under this tag. An empty
            // list clears the project filter but keeps the old mParks and tags.
            List<ParkList> mP = (List<ParkList>) data;
            if (!mP.isEmpty()) {
                mParks.clear();
                mParks.addAll(mP);
                loadProject();
            } else {
                mSaveModel.setmRecordParkId("");
            }
        } else if (TextUtils.equals(mPageTag, "order_type")) {
            // mWorks is cleared before the empty check, so an empty result leaves no stale work
            // types for the listener to index.
            List<WorkTypeList> mP = (List<WorkTypeList>) data;
            mWorks.clear();
            if (!mP.isEmpty()) {
                mMatchTag.setVisibility(View.VISIBLE);
                mWorks.addAll(mP);
                loadWorkTypes();
            } else {
                mSaveModel.setmWorkTypeId("");
                if (mMatchTag != null) {
                    mMatchTag.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Builds the project tags from the park names and selects the park whose id equals the model's
     * id. In mode 110 after clearing, the id is a comma list such as "a,b", which matches no park,
     * so no tag is selected.
     */
    public void loadProject() {
        String[] vals_c = new String[mParks.size()];
        for (int i = 0; i < mParks.size(); i++) {
            vals_c[i] = mParks.get(i).getPARK_NAME();
        }
        mProjectTag.setAdapter(new TagAdapter<String>(vals_c) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        mProjectTag, false);
                tv.setText(s);
                return tv;
            }
        });
        for (int i = 0; i < mParks.size(); i++) {
            if (TextUtils.equals(mParks.get(i).getID(), mSaveModel.getmRecordParkId())) {
                mProjectTag.getAdapter().setSelected(i);
            }
        }
    }

    /**
     * Same pattern as loadProject for work types: names become tags, and the tag whose id equals
     * the saved work-type id is selected again.
     */
    public void loadWorkTypes() {
        String[] vals_c = new String[mWorks.size()];
        for (int i = 0; i < mWorks.size(); i++) {
            vals_c[i] = mWorks.get(i).getWORKTYPE_NAME();
        }
        mMatchTag.setAdapter(new TagAdapter<String>(vals_c) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        mMatchTag, false);
                tv.setText(s);
                return tv;
            }
        });
        for (int i = 0; i < mWorks.size(); i++) {
            if (TextUtils.equals(mWorks.get(i).getID(), mSaveModel.getmWorkTypeId())) {
                mMatchTag.getAdapter().setSelected(i);
            }
        }
    }

    /**
     * The entry mode read from the intent. Listeners, setDrawerRight, refreshFrg, reset and the
     * people pickers read it.
     */
    private int pos;

    @OnClick({R.id.id_show_project_linear, R.id.id_start_time_txt, R.id.id_end_time_txt, R.id.id_order_reset_txt, R.id.id_order_finish_txt
            , R.id.id_order_name_edit, R.id.id_order_execute_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_order_name_edit:
                // Returns early when isFastClick(2000) is true, so a repeated tap does not start
                // the picker again.
                if (CountDownTimer.isFastClick(2000)) {
                    return;
                }
                // Opens the people search for the creator role (pos 1) with request code 100.
                // onActivityResult tells the roles apart by the pos that comes back.
                Intent intent = new Intent(aty, SearchPeopleAty.class);
                intent.putExtra("pos", 1);
                intent.putExtra("key_data", "工单生成人");
                intent.putExtra("key_id", pos);
                startActivityForResult(intent, 100);
                break;
            case R.id.id_order_execute_edit:
                if (CountDownTimer.isFastClick(2000)) {
                    return;
                }
                // The same picker for the executor role (pos 2), with the same request code 100.
                Intent intent2 = new Intent(aty, SearchPeopleAty.class);
                intent2.putExtra("pos", 2);
                intent2.putExtra("key_data", "工单执行人");
                intent2.putExtra("key_id", pos);
                startActivityForResult(intent2, 100);
                break;
            // Toggles the project tags and keeps the arrow icon and isShowProject in step.
            case R.id.id_show_project_linear:
                if (isShowProject) {
                    isShowProject = false;
                    mImgShowProject.setBackgroundResource(R.mipmap.larr);
                    mProjectTag.setVisibility(View.GONE);
                } else {
                    isShowProject = true;
                    mImgShowProject.setBackgroundResource(R.mipmap.darr);
                    mProjectTag.setVisibility(View.VISIBLE);
                }
                break;
            // The old end date is cleared first, so if the picker returns no positive time the
            // filter stays empty.
            case R.id.id_end_time_txt:
                mTxtEndTime.setText("结束时间");
                mSaveModel.setmEndTime("");
                chooseTime(2);
                break;
            case R.id.id_start_time_txt:
                mTxtStartTime.setText("开始时间");
                mSaveModel.setmStartTime("");
                chooseTime(1);
                break;
            // Clears the checks in every group and redraws it. Project and work-type groups also
            // check their adapter, which is only set after results arrive. Order type is cleared
            // only in mode 110, because loadData reselects the single option in the other modes
            // anyway.
            case R.id.id_order_reset_txt:
                if (mProjectTag != null && mProjectTag.getAdapter() != null) {
                    mProjectTag.getAdapter().clearCheckedPosList();
                    mProjectTag.onChanged();
                }
                if (mMatchTag != null && mMatchTag.getAdapter() != null) {
                    mMatchTag.getAdapter().clearCheckedPosList();
                    mMatchTag.onChanged();
                }
                if (mSheBeiTag != null) {
                    mSheBeiTag.getAdapter().clearCheckedPosList();
                    mSheBeiTag.onChanged();
                }
                if (mChooseOrderTag != null) {
                    mChooseOrderTag.getAdapter().clearCheckedPosList();
                    mChooseOrderTag.onChanged();
                }
                if (mIsZiFaTag != null) {
                    mIsZiFaTag.getAdapter().clearCheckedPosList();
                    mIsZiFaTag.onChanged();
                }
                if (mOrderTypeTag != null) {
                    if (pos == 110) {
                        mOrderTypeTag.getAdapter().clearCheckedPosList();
                        mOrderTypeTag.onChanged();
                    }
                }
                if (mSourceTag != null) {
                    mSourceTag.getAdapter().clearCheckedPosList();
                    mSourceTag.onChanged();
                }
                if (mJinjiTag != null) {
                    mJinjiTag.getAdapter().clearCheckedPosList();
                    mJinjiTag.onChanged();
                }
                if (mMatterTag != null) {
                    mMatterTag.getAdapter().clearCheckedPosList();
                    mMatterTag.onChanged();
                }
                // The picked people ids live outside the model, so they are cleared here as well
                // as by clearModer.
                mOrderNameId = "";
                mOrderExecuteId = "";
                if (mSaveModel != null) {
                    mSaveModel.clearModer();
                    loadData();
                }
                break;
            // Copies the trimmed text fields and picked ids into the model, then posts it with
            // "key_refresh_order". The posted model is the same instance this activity keeps
            // editing.
            case R.id.id_order_finish_txt:
                closeDrawer();
                if (mSaveModel == null) return;
                mSaveModel.setmOrderTitle(mEditOrderTitle.getText().toString().trim());
                mSaveModel.setmOrderName(mEditOrderName.getText().toString().trim());
                mSaveModel.setmOrderNameId(mOrderNameId);
                mSaveModel.setmOrderExecute(mEditOrderExecuteName.getText().toString().trim());
                mSaveModel.setmOrderExecuteId(mOrderExecuteId);
                mSaveModel.setmOrderId(mEditOrderCode.getText().toString().trim());
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.data = "key_refresh_order";
                baseEvent.model = mSaveModel;
                EventBus.getDefault().post(baseEvent);
                break;
        }
    }

    /**
     * type 1 sets the start date and any other value sets the end date. A non-positive time from
     * the picker is ignored, and a valid one is formatted as yyyy-MM-dd into both the model and
     * the label.
     */
    private void chooseTime(int type) {
        new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack((timePickerView, millseconds) -> {
                    if (millseconds > 0) {
                        String l = TimeUtils.getDataTime("yyyy-MM-dd", millseconds + "");
                        if (type == 1) {
                            mSaveModel.setmStartTime(l);
                            mTxtStartTime.setText(l);
                        } else {
                            mSaveModel.setmEndTime(l);
                            mTxtEndTime.setText(l);
                        }
                    }
                }).build().show(getSupportFragmentManager(), "hour_minute");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data1) {
        super.onActivityResult(requestCode, resultCode, data1);
        // Only results that carry both request and result code 100 are read. The returned pos (not
        // the entry-mode field) picks the role: 1 fills the creator and any other value, including
        // a missing -1, fills the executor.
        if (requestCode == 100 && resultCode == 100) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (data1 == null) return;
                    int pos = data1.getIntExtra("pos", -1);
                    String data = data1.getStringExtra("key_data");
                    if (pos == 1) {
                        mEditOrderName.setText(data);
                        mOrderNameId = data1.getStringExtra("key_id");
                    } else {
                        mEditOrderExecuteName.setText(data);
                        mOrderExecuteId = data1.getStringExtra("key_id");
                    }
                }
            });
        }
    }

    @Override
    public void attachView() {
        // Hands this view to the injected presenter; it is called from initPresenter.
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isRelogin) {
        // Delegates the login redirect to the base class.
        toLoginActBase(isRelogin);
    }

    @Override
    public boolean hasDataInPage() {
        // Always reports that the page has data.
        return true;
    }
}
