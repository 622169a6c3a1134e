/*
 * Screen for writing the daily work log of the project held in Session. It keeps two editable
 * lists, plan items (type "0") and description items (type "1"), each shown through its own
 * adapter. Items are added, edited or deleted in AddLogContentAty and merged back in
 * onActivityResult through reFreshData. The presenter loads the project's existing log (tag
 * "get_his_log") and takes the final submit (tag "add_log"), answering through updateViewWithTag.
 * The isJump flag marks a trip to a project chooser; afterwards onResume reloads the log for the
 * new project, or closes the screen if none was chosen.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.utils.ToastUtil;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyListView;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.log.LogContentModel;
import com.yz.ccdemo.ovu.framework.model.log.LogHandleListModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @des 发布日志
 */


public class PublishLogAty extends BaseCommAty
        implements AdapterView.OnItemClickListener, LogContract.View {

    /**
     * Set by the injection in setupActivityComponent and bound to this view in initPresenter;
     * every load and the submit go through it.
     */
    @Inject
    LogContract.Presenter logPresenter;
    @BindView(R.id.id_log_lv)
    MyListView myListView;
    @BindView(R.id.id_introduce_listv)
    MyListView id_introduce_listv;

    /**
     * mLogAdp shows mLogs (plans) and mLogAdp2 shows mLogs2 (descriptions). Both lists are edited
     * in place and the adapters notified, so the list objects must not be replaced.
     */
    private CommonAdapter<LogHandleListModel> mLogAdp, mLogAdp2;

    private List<LogHandleListModel> mLogs = new ArrayList<>();
    private List<LogHandleListModel> mLogs2 = new ArrayList<>();

    /**
     * Index of the item being edited in each list, or -1 when the next editor result should add a
     * new item.
     */
    private int mSavePos = -1, mSavePos2 = -1;
    /**
     * Which list the next editor result applies to: 0 for mLogs, 1 for mLogs2. Set by the item
     * clicks and overwritten from the returned key_type.
     */
    private int types = 0;

    @BindView(R.id.id_project_txt_choose)
    TextView mTxtChooseProject;
    //已选
    @BindView(R.id.id_workrecord_had_check_txt)
    TextView mTxtHadChoose;
    //记录id
    private String mSaveWorklogId, mSaveWorkunitIds;

    /**
     * True only after a project chooser was opened from here, so that onResume reloads or closes.
     * Every other navigation sets it false, so returning from those screens does not reload.
     */
    private boolean isJump;


    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
        SVProgressHUDDismiss();
        if (mTxtChooseProject != null) {
            mTxtChooseProject.setText(Session.getProjectName());
            if (!StringUtils.isEmpty(Session.getProjectId())) {
                // The log is reloaded only after a chooser trip. An empty worklog id requests the
                // project's log with null, which is the case right after a jump because both jumps
                // set it to "".
                if (isJump) {
                    if (StringUtils.isEmpty(mSaveWorklogId)) {
                        logPresenter.getHisLog(Session.getProjectId(), null);
                    } else {
                        logPresenter.getHisLog(Session.getProjectId(), mSaveWorklogId);
                    }
                }
            }
        }
        // Coming back from a chooser with still no project leaves nothing to log, so the screen
        // closes.
        if (isJump && StringUtils.isEmpty(Session.getProjectId())) {
            finish();
        }
    }

    @Override
    public void setupActivityComponent() {
        // Builds the log subcomponent around this view and injects logPresenter. It has to happen
        // before initPresenter, whose attachView calls that field.
        App.getAppComponent()
                .plus(new LogModule(this))
                .inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View viewTitle) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_publish_log, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        setTitleText("发布日志");
        // Submitting needs a chosen project and at least one description item; plans are optional.
        setTitleRight("提交", v -> {

            if (StringUtils.isEmpty(Session.getProjectId())) {
                SVProgressHUD.showInfoWithStatus(aty, "请选择项目");
                return;
            }
            if (mLogs2.size() <= 0) {
                ToastUtil.showToast(getApplicationContext(), "请必须填写今日工作事项提交!");
                return;
            }

            StringBuilder todo_ids = new StringBuilder();

            if (!mLogs.isEmpty()) {
                for (int pos = 0; pos < mLogs.size(); pos++) {
                    String todo_id = mLogs.get(pos).getTodoId();
                    todo_ids.append(todo_id + ",");
                }
                todo_ids.deleteCharAt(todo_ids.length() - 1);
            }

            if (!mLogs2.isEmpty()) {
                // The separating comma is needed only when plan ids were written before.
                if (!mLogs.isEmpty()) {
                    todo_ids.append(",");
                }
                for (int pos2 = 0; pos2 < mLogs2.size(); pos2++) {
                    String todo_id2 = mLogs2.get(pos2).getTodoId();
                    todo_ids.append(todo_id2 + ",");
                }
                todo_ids.deleteCharAt(todo_ids.length() - 1);
            }

            // The worklog and work-unit ids come from the last loaded log and from the work-record
            // picker; either may be null or empty.
            logPresenter.addLog(Session.getProjectId(), mSaveWorklogId, mSaveWorkunitIds, todo_ids.toString());

        });

        mTxtChooseProject.setText(Session.getProjectName());
    }

    @Override
    public void initData() {

        //计划
        mLogAdp = new CommonAdapter<LogHandleListModel>(aty, mLogs, R.layout.item_log_content) {
            @Override
            public void convert(ViewHolder viewHolder, LogHandleListModel obj) {
                if (obj == null) {
                    return;
                }
                TextView mTxtC = (TextView) viewHolder.getView(R.id.id_log_content_txt);
                // The margins of 10 are raw pixels and are set on each row as it is bound.
                LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                llParam.setMargins(10, 10, 10, 10);
                mTxtC.setLayoutParams(llParam);

                // Rows are numbered from 1 by position, so position 0 with title "Check pumps"
                // shows "1、Check pumps".
                mTxtC.setText((viewHolder.getPosition() + 1) + "、" + obj.getTitle());


            }
        };

        // Plan rows use this activity's onItemClick; description rows get their own listener
        // below.
        myListView.setAdapter(mLogAdp);
        myListView.setOnItemClickListener(PublishLogAty.this);

        //说明
        mLogAdp2 = new CommonAdapter<LogHandleListModel>(aty, mLogs2, R.layout.item_log_content) {
            @Override
            public void convert(ViewHolder viewHolder, LogHandleListModel obj) {
                if (obj == null) {
                    return;
                }
                TextView mTxtC = (TextView) viewHolder.getView(R.id.id_log_content_txt);
                LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                llParam.setMargins(10, 10, 10, 10);
                mTxtC.setLayoutParams(llParam);

                mTxtC.setText((viewHolder.getPosition() + 1) + "、" + obj.getTitle());

            }
        };
        id_introduce_listv.setAdapter(mLogAdp2);
        id_introduce_listv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> travelersAdapterView, View view, int i, long l) {
                // Editing a description: the editor's result will be matched against mLogs2 at
                // index i.
                types = 1;
                isJump = false;
                mSavePos2 = i;
                LogHandleListModel item = mLogs2.get(i);
                Intent it = new Intent(aty, AddLogContentAty.class);
                it.putExtra("titles", "添加说明");
                it.putExtra("key_data", item.getTitle());
                it.putExtra("key_id", item.getTodoId());
                it.putExtra("key_type", item.getType());
                // Request code 120 is shared by adding and editing both kinds of item;
                // onActivityResult tells them apart by result code and key_type.
                startActivityForResult(it, 120);

            }
        });


        //检测
        if (StringUtils.isEmpty(Session.getProjectId())) {
            // With no project yet, a message appears and, 500 ms later, a department chooser opens
            // as a jump, so onResume reloads or closes on return.
            SVProgressHUD.showInfoWithStatus(aty, "您还没有选择项目，请去选择项目后再来操作");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isJump = true;
                    mSaveWorklogId = "";
                    Intent intent = new Intent(aty, ChooseDepAty.class);
                    intent.putExtra("key_title", "日志");
                    showActivity(aty, intent);
                }
            }, 500);

        } else {
            //init data
            if (StringUtils.isEmpty(mSaveWorklogId)) {
                // On first load no worklog id is known yet, so the log is requested with null.
                logPresenter.getHisLog(Session.getProjectId(), null);
            } else {
                logPresenter.getHisLog(Session.getProjectId(), mSaveWorklogId);
            }
        }


    }

    @SuppressLint({"WrongConstant", "DefaultLocale"})
    @Override
    public <T> void updateViewWithTag(T cData, String tag) {
        // A null payload is ignored for every tag.
        if (cData == null) return;
        if (TextUtils.equals(tag, "get_hand_list")) {
            LogContentModel cModel = (LogContentModel) cData;

            List<LogHandleListModel> lists = cModel.getTodoList();

            List<LogHandleListModel> data1 = new ArrayList<>();
            List<LogHandleListModel> data2 = new ArrayList<>();
            if (lists != null) {
                for (int pos = 0; pos < lists.size(); pos++) {
                    // Each matching item is added to data1, then mLogs is cleared and refilled
                    // from data1. After the loop, mLogs therefore holds every type "0" item in
                    // order; if there are none, mLogs keeps its previous content. Each item's type
                    // must be non-null.
                    if (lists.get(pos).getType().equals("0")) {
                        mLogs.clear();
                        LogHandleListModel item = new LogHandleListModel();
                        item.setType(lists.get(pos).getType());
                        item.setTitle(lists.get(pos).getTitle());
                        item.setTodoId(lists.get(pos).getTodoId());
                        data1.add(item);
                        mLogs.addAll(data1);
                        mLogAdp.notifyDataSetChanged();
                    }
                    // Same scheme for type "1" items, going into mLogs2 through data2.
                    if (lists.get(pos).getType().equals("1")) {
                        mLogs2.clear();
                        LogHandleListModel item = new LogHandleListModel();
                        item.setType(lists.get(pos).getType());
                        item.setTitle(lists.get(pos).getTitle());
                        item.setTodoId(lists.get(pos).getTodoId());
                        data2.add(item);
                        mLogs2.addAll(data2);
                        mLogAdp2.notifyDataSetChanged();
                    }

                }
            }


        } else if (TextUtils.equals(tag, "add_log")) {
            // After a successful submit, a BaseEvent carrying "key_log_publish" is posted on
            // EventBus for other screens, and this screen finishes 2 s later.
            SVProgressHUD.showSuccessWithStatus(aty, "添加成功");
            BaseEvent lEvent = new BaseEvent();
            lEvent.data = "key_log_publish";
            EventBus.getDefault().post(lEvent);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000);

        } else if (TextUtils.equals(tag, "get_his_log")) {

            LogContentModel cModel = (LogContentModel) cData;


            // Keeps the loaded log's ids so that submit and the work-record picker reuse them,
            // then refreshes the selected-count label.
            mSaveWorklogId = cModel.getWorklogId();
            mSaveWorkunitIds = cModel.getWorkunitIds();
            checkWork();

            List<LogHandleListModel> lists = cModel.getTodoList();
            // Both lists are emptied first, so a log with no items of one type shows an empty list
            // for that type.
            mLogs.clear();
            mLogs2.clear();
            mLogAdp.notifyDataSetChanged();
            mLogAdp2.notifyDataSetChanged();

            List<LogHandleListModel> data1 = new ArrayList<>();
            List<LogHandleListModel> data2 = new ArrayList<>();
            if (lists != null) {
                for (int pos = 0; pos < lists.size(); pos++) {
                    if (lists.get(pos).getType().equals("0")) {
                        mLogs.clear();
                        LogHandleListModel item = new LogHandleListModel();
                        item.setTodoId(lists.get(pos).getTodoId());
                        item.setTitle(lists.get(pos).getTitle());
                        item.setType(lists.get(pos).getType());
                        data1.add(item);
                        mLogs.addAll(data1);
                        mLogAdp.notifyDataSetChanged();

                    }
                    if (lists.get(pos).getType().equals("1")) {
                        mLogs2.clear();
                        LogHandleListModel item2 = new LogHandleListModel();
                        item2.setTodoId(lists.get(pos).getTodoId());
                        item2.setTitle(lists.get(pos).getTitle());
                        item2.setType(lists.get(pos).getType());
                        data2.add(item2);
                        mLogs2.addAll(data2);
                        mLogAdp2.notifyDataSetChanged();
                    }
                }
            }


        }

    }

    /**
     * Counts the selected work units as comma-separated ids: "5,8,9" shows 已选3条, and null or empty
     * shows 0. String.split drops trailing empty parts, so "5,8," counts 2.
     */
    public void checkWork() {
        if (StringUtils.isEmpty(mSaveWorkunitIds)) {
            mTxtHadChoose.setText("已选0条");
        } else {
            String[] zid = mSaveWorkunitIds.split(",");
            mTxtHadChoose.setText("已选" + zid.length + "条");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        // Editing a plan: remembers its index and list, then opens the editor with its title, id
        // and type.
        isJump = false;
        mSavePos = pos;
        types = 0;
        LogHandleListModel item = mLogs.get(pos);
        Intent it = new Intent(aty, AddLogContentAty.class);
        it.putExtra("titles", "添加计划");
        it.putExtra("key_data", item.getTitle());
        it.putExtra("key_id", item.getTodoId());
        it.putExtra("key_type", item.getType());
        startActivityForResult(it, 120);
    }

    /**
     * Merges an editor result into the list chosen by types. An empty str deletes the item at the
     * saved index, which must be a real index from an item click, not -1. Otherwise, a saved index
     * of -1 appends a new item, and any other index updates that item in place.
     */
    public void reFreshData(String str, String todoId, String type) {
        if (StringUtils.isEmpty(str)) {
            //删除
            if (types == 0) {
                mLogs.remove(mSavePos);
            } else {
                mLogs2.remove(mSavePos2);
            }
        } else {
            if (types == 0) {
                if (mSavePos == -1) {
                    LogHandleListModel item = new LogHandleListModel();
                    item.setTitle(str);
                    item.setTodoId(todoId);
                    item.setType(type);
                    mLogs.add(item);
                } else {
                    LogHandleListModel item = mLogs.get(mSavePos);
                    item.setTitle(str);
                    item.setTodoId(todoId);
                    item.setType(type);
                }
            }
            if (types == 1) {
                if (mSavePos2 == -1) {
                    LogHandleListModel item2 = new LogHandleListModel();
                    item2.setTitle(str);
                    item2.setTodoId(todoId);
                    item2.setType(type);
                    mLogs2.add(item2);
                } else {
                    LogHandleListModel item2 = mLogs2.get(mSavePos2);
                    item2.setTitle(str);
                    item2.setTodoId(todoId);
                    item2.setType(type);
                }

            }
        }
        // Both adapters are refreshed, since either list may have changed.
        mLogAdp.notifyDataSetChanged();
        mLogAdp2.notifyDataSetChanged();
    }

    @OnClick({R.id.id_add_log_txt, R.id.id_add_introduce_txt, R.id.id_order_project_rela,
            R.id.id_order_status_rela, R.id.id_work_record_rela})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_add_log_txt:
                //add 计划
                isJump = false;
                // -1 makes the returned text a new plan; the editor gets the type "0" under
                // "type", not under "key_type".
                mSavePos = -1;
                Intent it = new Intent(aty, AddLogContentAty.class);
                it.putExtra("titles", "添加计划");
                it.putExtra("type", "0");
                startActivityForResult(it, 120);
                break;
            case R.id.id_add_introduce_txt:
                //add 说明
                isJump = false;
                // Same for a new description, with the type "1".
                mSavePos2 = -1;
                Intent it1 = new Intent(aty, AddLogContentAty.class);
                it1.putExtra("titles", "添加说明");
                it1.putExtra("type", "1");
                startActivityForResult(it1, 120);
                break;
            case R.id.id_order_project_rela:
                //请选择项目
                isJump = true;
                // Clearing the worklog id makes onResume load the newly chosen project's log
                // without an id.
                mSaveWorklogId = "";
                showActivity(aty, ChooseProjectAty.class);
                break;
            case R.id.id_order_status_rela:
                //作单执行情况
                isJump = false;

                Intent intent = new Intent(aty, LogOrderStatusAty.class);
                // The project id is passed under "key_type".
                intent.putExtra("key_type", Session.getProjectId());
                showActivity(aty, intent);
                break;
            case R.id.id_work_record_rela:
                //请点击选择
                isJump = false;
                Intent workRecord = new Intent(aty, WorkRecordAty.class);
                // The picker gets the current work-unit ids under "key_type" and the project id
                // under "key_data", and answers with result 124.
                workRecord.putExtra("key_type", mSaveWorkunitIds);
                workRecord.putExtra("key_data", Session.getProjectId());
                startActivityForResult(workRecord, 123);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 120) {
            // Result 121 brings new or edited text. Result 122 means the item was deleted, which
            // reuses the types and index set by the earlier item click.
            if (resultCode == 121) {
                //刷新数据
                String str = data.getStringExtra("key_data");
                String todoId = data.getStringExtra("key_id");
                String type = data.getStringExtra("key_type");
                // The returned key_type, "0" or "1", picks the list; it must be a number string
                // for parseInt.
                types = Integer.parseInt(type);
                reFreshData(str, todoId, type);
            } else if (resultCode == 122) {
                //删除后刷新
                reFreshData("", "", "");
            }
        } else if (requestCode == 123) {
            if (resultCode == 124) {
                // Only result 124 with data replaces the selected work-unit ids; any other result
                // keeps the old ones.
                if (data != null) {
                    String ids = data.getStringExtra("key_id");
                    mSaveWorkunitIds = ids;
                    checkWork();
                }
            }
        }
    }


    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean token) {
        toLoginActBase(token);
    }

    @Override
    public boolean hasDataInPage() {
        return true;
    }


}
