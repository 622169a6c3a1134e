/*
 * Second step of a log filter chain. It receives a park id under "key_id", asks the presenter for
 * that park's departments, and lists them with a checkbox on each row. Tapping a row or its
 * checkbox stores that row's dept id in mSavedeptId. The title-bar button will not go on while
 * that is empty; otherwise it opens FilterPersonLogAty with the dept id. The activity stays on
 * EventBus until destroyed. When the person screen posts "refresh_log_1", it combines the chosen
 * dept, the returned person ids and the park id into a "refresh_log_2" event, then closes.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.log.LogParkModel;
import com.yz.ccdemo.ovu.framework.model.log.LogProjectModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FilterDepentsLogAty extends BaseCommAty implements AdapterView.OnItemClickListener, LogContract.View {
    private List<LogParkModel> mProjects = new ArrayList<>();
    private CommonAdapter<LogParkModel> mProjectAdp;
    @Inject
    LogContract.Presenter logPresenter;
    ListView mListV;
    /**
     * mSavedeptId is null until a row is picked. mSaveparkId comes from the launching intent and
     * is only passed on, never changed here.
     */
    private String mSavedeptId, mSaveparkId;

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
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return !mProjects.isEmpty();
    }

    @Override
    public View loadView(LayoutInflater mInflater, View mRoot) {
        return super.loadView(mInflater, mInflater.inflate(R.layout.aty_filter_log, null, false));
    }

    @Override
    public void initView() {
        // May be null if the launcher omitted the extra. It is passed unchanged to the presenter
        // and to the final event.
        mSaveparkId = getIntent().getStringExtra("key_id");
        setTitleText("选择部门");
        setTitleRight("下一步", v -> {
            if (StringUtils.isEmpty(mSavedeptId)) {
                SVProgressHUD.showInfoWithStatus(aty, "请选择部门");
            } else {
                Intent mIntent = new Intent(aty, FilterPersonLogAty.class);
                mIntent.putExtra("key_id", mSavedeptId);
                showActivity(aty, mIntent);
            }
        });
        // The adapter shares mProjects, so updateViewWithTag refills that same list and only needs
        // notifyDataSetChanged.
        mProjectAdp = new CommonAdapter<LogParkModel>(aty, mProjects, R.layout.item_filter_project) {
            @Override
            public void convert(ViewHolder holder, LogParkModel item) {
                CheckBox mBox = holder.getView(R.id.id_filter_checkbox);
                // Checked state is read per position from the adapter's checkMap, defaulting to
                // false, because ListView reuses row views and a reused box would otherwise show
                // an earlier row's tick.
                mBox.setChecked(checkMap.get(holder.getPosition(), false));
                mBox.setOnClickListener(v -> {
                    // Makes the same calls as onItemClick, so tapping the box and tapping
                    // elsewhere on the row pick the department alike.
                    mProjectAdp.setCheckAtPosFalse(holder.getPosition(), true);
                    mSavedeptId = item.getDeptId();
                });
                holder.setText(R.id.id_filter_title_txt, item.getName());
            }
        };
        mListV.setAdapter(mProjectAdp);
        mListV.setOnItemClickListener(this);
        // Registered here and unregistered in onDestroy, so eventUpdate can still get the person
        // screen's result while this screen sits below it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        logPresenter.getdepents(mSaveparkId);
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Responses with another tag or null data are ignored. A null dept list calls
        // dataStatus(2) and an empty one calls dataStatus(3); in both cases the old rows stay in
        // mProjects.
        if (data != null && TextUtils.equals(tag, "get_depents")) {
            LogProjectModel model = (LogProjectModel) data;
            List<LogParkModel> mList = model.getDeptList();
            if (mList != null) {
                if (mList.isEmpty()) {
                    dataStatus(3);
                } else {
                    mProjects.clear();
                    mProjects.addAll(mList);
                    mProjectAdp.notifyDataSetChanged();
                }
            } else {
                dataStatus(2);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mProjectAdp.setCheckAtPosFalse(position, true);
        // Reads from mProjects, so position must index the same list the adapter shows.
        mSavedeptId = mProjects.get(position).getDeptId();
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isLogin) {
        toLoginActBase(isLogin);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent mEvent) {
        // mEvent.id carries the comma-joined person ids from FilterPersonLogAty, for example
        // "p1,p2". They go into personId unchanged, next to the saved dept and park ids.
        if (TextUtils.equals(mEvent.data, "refresh_log_1")) {
            String mPerson = mEvent.id;
            BaseEvent model = new BaseEvent();
            model.data = "refresh_log_2";
            LogParkModel mm = new LogParkModel();
            mm.setDeptId(mSavedeptId);
            mm.setPersonId(mPerson);
            mm.setParkId(mSaveparkId);
            model.model = mm;
            EventBus.getDefault().post(model);
            finish();
        }
    }
}
