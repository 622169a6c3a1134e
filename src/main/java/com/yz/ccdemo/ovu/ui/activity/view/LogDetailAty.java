/*
 * Shows one work log in three header texts and a plain list of its items. initData takes the log
 * id, showing a passed model at once, and then refreshPage asks the presenter. The presenter's
 * "get_hand_list" answer goes through updateViewWithTag into showLog, which replaces mLog and
 * rebuilds mItems. refreshPage is also registered as the base class's refresh listener, and
 * hasDataInPage reports whether any log has been shown.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.log.LogContentModel;
import com.yz.ccdemo.ovu.framework.model.log.LogHandleListModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 日志详情: one work log with its plans (type "0") and notes (type "1"). MyLogAty passes the log as
 * "key_model"; a push passes only its id as "key_id". Either way the items are (re)loaded with
 * getSystemHandList, which answers with the whole log.
 */
public class LogDetailAty extends BaseCommAty implements LogContract.View, BaseCommAty.IRefreshPageListener {

    /**
     * Set by the component's inject call in setupActivityComponent; package-private so
     * LogDetailAty_MembersInjector can write it.
     */
    @Inject
    LogContract.Presenter logPresenter;

    private TextView mTxtPerson, mTxtTime, mTxtOrder;
    private ArrayAdapter<String> mAdp;
    /**
     * Backing list of the ArrayAdapter; showLog clears and refills it in place before notifying.
     */
    private final List<String> mItems = new ArrayList<>();
    /**
     * Null if neither extra is present, and still passed to getSystemHandList.
     */
    private String mLogId;
    /**
     * Null until the first showLog, and it drives hasDataInPage.
     */
    private LogContentModel mLog;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_log_detail, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return mLog != null;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("日志详情");
        mTxtPerson = findViewById(R.id.id_log_person_txt);
        mTxtTime = findViewById(R.id.id_log_time_txt);
        mTxtOrder = findViewById(R.id.id_log_order_txt);
        ListView listView = findViewById(R.id.id_log_todo_listv);
        mAdp = new ArrayAdapter<>(aty, android.R.layout.simple_list_item_1, mItems);
        listView.setAdapter(mAdp);
        // Lets the base class call refreshPage, the same request initData makes.
        setOnRefreshDataListener(this);
    }

    @Override
    public void initData() {
        LogContentModel model = (LogContentModel) getIntent().getSerializableExtra("key_model");
        if (model != null) {
            mLogId = model.getWorklogId();
            showLog(model);
        } else {
            mLogId = getIntent().getStringExtra("key_id");
        }
        // Reloads even when a model was passed, so the passed items are replaced by the
        // presenter's answer.
        refreshPage();
    }

    @Override
    public void refreshPage() {
        logPresenter.getSystemHandList(mLogId);
    }

    private void showLog(LogContentModel model) {
        mLog = model;
        mTxtPerson.setText(model.getPersonName() + "  " + (model.getPost() == null ? "" : model.getPost()));
        mTxtTime.setText(model.getCreateTime());
        String ids = model.getWorkunitIds();
        // Counts comma-separated ids: "a,b,c" gives 3, null or empty gives 0, and "a,b," gives 2
        // because split drops trailing empty parts.
        mTxtOrder.setText("关联工单：" + (StringUtils.isEmpty(ids) ? 0 : ids.split(",").length) + "条");
        mItems.clear();
        if (model.getTodoList() != null) {
            for (LogHandleListModel item : model.getTodoList()) {
                // Type "0" is labelled 【计划】, and any other type, null included, is labelled 【记录】.
                mItems.add((TextUtils.equals(item.getType(), "0") ? "【计划】" : "【记录】") + item.getTitle());
            }
        }
        mAdp.notifyDataSetChanged();
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Null answers and other tags are ignored, so a failed reload keeps what is shown.
        if (TextUtils.equals(tag, "get_hand_list") && data != null) {
            showLog((LogContentModel) data);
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
