/*
 * First step of the log filter chain. It asks the presenter for projects, lists them with a
 * checkbox on each row, and remembers the park id of the last row tapped. The title-bar button
 * stays on this screen with a prompt until a park is picked, then opens FilterDepentsLogAty with
 * the park id under "key_id". It stays on EventBus while the later screens run and closes itself
 * when FilterPersonLogAty posts "refresh_log_1", so the whole chain unwinds once persons are
 * chosen.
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

public class FilterProjectLogAty extends BaseCommAty implements AdapterView.OnItemClickListener, LogContract.View {
    private List<LogParkModel> mProjects = new ArrayList<>();
    private CommonAdapter<LogParkModel> mProjectAdp;
    @Inject
    LogContract.Presenter logPresenter;
    ListView mListV;
    /**
     * Null until a row or its checkbox is tapped; each later tap overwrites it.
     */
    private String mSaveparkId;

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
        setTitleText("选择项目");
        setTitleRight("下一步", v -> {
            // Keeps the user here until a row has been picked.
            if (StringUtils.isEmpty(mSaveparkId)) {
                SVProgressHUD.showInfoWithStatus(aty, "请选择项目");
            } else {
                Intent mIntent = new Intent(aty,FilterDepentsLogAty.class);
                mIntent.putExtra("key_id",mSaveparkId);
                showActivity(aty,mIntent);
            }
        });
        mProjectAdp = new CommonAdapter<LogParkModel>(aty, mProjects, R.layout.item_filter_project) {
            @Override
            public void convert(ViewHolder holder, LogParkModel item) {
                CheckBox mBox = holder.getView(R.id.id_filter_checkbox);
                // Tick state is looked up per position in the adapter's checkMap, defaulting to
                // false, because ListView reuses row views.
                mBox.setChecked(checkMap.get(holder.getPosition(), false));
                mBox.setOnClickListener(v -> {
                    // Same calls as onItemClick, so both tap targets select a park the same way.
                    mProjectAdp.setCheckAtPosFalse(holder.getPosition(),true);
                    mSaveparkId=item.getParkId();
                });
                holder.setText(R.id.id_filter_title_txt, item.getName());
            }
        };
        mListV.setAdapter(mProjectAdp);
        mListV.setOnItemClickListener(this);
        // Lets eventUpdate receive events while later screens are open; paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        logPresenter.getProjects();
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Only "get_projects" results are handled. A null park list gives dataStatus(2) and an
        // empty one gives dataStatus(3); rows already shown are not cleared.
        if (data != null && TextUtils.equals(tag, "get_projects")) {
            LogProjectModel model = (LogProjectModel) data;
            List<LogParkModel> mList = model.getParkList();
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
        mSaveparkId=mProjects.get(position).getParkId();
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
        // Only "refresh_log_1" counts here; the "refresh_log_2" event that FilterDepentsLogAty
        // posts in response fails this check and is ignored.
        if(TextUtils.equals(mEvent.data,"refresh_log_1")){
           finish();
        }
    }
}
