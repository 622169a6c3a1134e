/*
 * Shows the current project's log entries in a list that can be pulled from the top to reload or
 * from the bottom to load more, and each row lists its to-do titles. The injected presenter
 * fetches data through loadData and sends results back to updateViewWithLoadMore. That method
 * either replaces or extends mLogs, which is the same list the adapter draws from. EventBus events
 * from the filter and publish screens change the department and person filters, or simply trigger
 * a reload of the first page. onResume reloads only after the presenter, refresh layout and
 * adapter all exist.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.utils.LogUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.MyListView;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.log.LogContentModel;
import com.yz.ccdemo.ovu.framework.model.log.LogHandleListModel;
import com.yz.ccdemo.ovu.framework.model.log.LogParkModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLogAty extends BaseCommAty implements AdapterView.OnItemClickListener,
        SwipyRefreshLayout.OnRefreshListener, LogContract.View {

    /*----------------------butterknife------------------------*/
    SwipyRefreshLayout mSwipyRefreshLayout;

    ListView mListV;

    /*----------------------dagger2------------------------*/
    @Inject
    LogContract.Presenter logPresenter;

    private CommonAdapter<LogContentModel> mLogAdp;
    private String mSaveParkId, mSavePersonId, mSaveDeptId;
    private List<LogContentModel> mLogs = new ArrayList<>();

    private boolean isRefresh = false;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty,R.color.bk);
        // These checks stop onResume from fetching before injection, view binding and initData
        // have run. Once those have run, every return to this screen reloads the first page, which
        // replaces the list.
        if (logPresenter != null && mSwipyRefreshLayout != null && mLogAdp != null) {
            loadData(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        //取消刷新标志
        isRefresh = false;
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent()
                .plus(new LogModule(this))
                .inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View layout) {
        layout = inflater.inflate(R.layout.aty_log, null, false);
        return super.loadView(inflater, layout);
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return !mLogs.isEmpty();
    }

    @Override
    public void initView() {

        mSaveParkId = Session.getProjectId();
        setTitleText("日志");

        finishLeftText(v -> finish());
        setTitleIcon(R.drawable.ic_add_log, false, v -> showActivity(aty, PublishLogAty.class));
        setTitleRight("筛选", v -> showActivity(aty, FilterProjectLogAty.class));

        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // BOTH allows pulls from either end; onRefresh turns the pull direction into the isDown
        // flag.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);

        // This registration is paired with the unregister in onDestroy, so eventUpdate receives
        // events for the whole life of the screen, including while it is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {

        mLogAdp = new CommonAdapter<LogContentModel>(aty, mLogs, R.layout.item_log) {
            @Override
            public void convert(ViewHolder holder, LogContentModel model) {

                if (model == null) return;

                LogUtils.LogD("huang", holder.getPosition() + "--------" + getDatas().size());

                holder.setClrcleImageByUrl(R.id.id_log_user_head_img, ImageUtils.setImagePath(model.getAvatar()), R.drawable.ic_default_head, aty);
                holder.setText(R.id.id_log_user_name_txt, model.getPersonName());
                holder.setText(R.id.id_log_desc_txt, model.getPost());
                holder.setText(R.id.id_log_time_txt, model.getCreateTime());

                // The nested list is disabled and made non-focusable and non-clickable so it does
                // not take touches and focus inside the row. This lets taps reach the outer list's
                // onItemClick.
                MyListView view = holder.getView(R.id.id_log_content_listv);
                view.setFocusable(false);
                view.setClickable(false);
                view.setPressed(false);
                view.setEnabled(false);
                view.setAdapter(new CommonAdapter<LogHandleListModel>(aty, model.getTodoList(), R.layout.item_log_content) {
                    @Override
                    public void convert(ViewHolder holder, LogHandleListModel model) {

                        if (model == null) return;

                        holder.getView(R.id.id_log_content_linear).setBackgroundResource(R.color.transparent);
                        // Positions start at 0, so the first to-do is shown as "1、" followed by
                        // its title.
                        holder.setText(R.id.id_log_content_txt, (holder.getPosition() + 1) + "、" + model.getTitle());
                    }
                });
            }
        };

        mListV.setAdapter(mLogAdp);
        mListV.setOnItemClickListener(this);
    }

    /**
     * isDown is true when the next page should be added at the end and false when the first page
     * should replace the list. The spinner is always stopped after 2000 ms, whether or not the
     * request has finished.
     */
    public void loadData(boolean isDown) {
        logPresenter.getLogList(isDown, Session.getProjectId(), mSaveDeptId, mSavePersonId);

        mSwipyRefreshLayout.postDelayed(() -> mSwipyRefreshLayout.setRefreshing(false), 2000);
    }

    @Override
    public <T> void updateViewWithLoadMore(T data, boolean isDown, String tag) {

        if (data == null) {
            return;
        }

        // Only results tagged "log_list" are handled; results with any other tag are ignored.
        if (TextUtils.equals(tag, "log_list")) {
            List<LogContentModel> logs = (List<LogContentModel>) data;
            // An empty result from a bottom pull only shows a toast and keeps the rows already
            // shown. An empty first page clears the list and switches the page to its empty-state
            // image.
            if (logs.isEmpty()) {
                if (isDown) {
                    ToastUtils.showShort("没有更多数据");
                } else {
                    mLogs.clear();
                    mLogAdp.notifyDataSetChanged();
                    dataStatus(3, R.drawable.ic_log_null);
                }
            } else {
                // For example, with 10 rows shown, a bottom pull that returns 10 rows gives 20
                // rows. A top pull that returns 10 rows gives 10 rows.
                if (!isDown) {
                    mLogs.clear();
                }
                mLogs.addAll(logs);
                mLogAdp.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a pull from the top reloads the first page; any other direction loads more.
        loadData(direction != SwipyRefreshLayoutDirection.TOP);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isShowToast) {
        toLoginActBase(isShowToast);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent it = new Intent(aty, LogDetailAty.class);
        // mLogs is the adapter's backing list, so the clicked position indexes it directly.
        // Putting the model in the Intent requires LogContentModel to be Serializable or
        // Parcelable.
        it.putExtra("key_model", mLogs.get(position));
        showActivity(aty,it);
    }

    /**
     * EventBus订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent event) {
        String key = event.data;
        // This event carries a LogParkModel with the chosen filters. The department and person ids
        // it holds are passed to every later loadData call. The cast fails if the event carries
        // some other model.
        if (TextUtils.equals(key, "refresh_log_2")) {
            LogParkModel logPark = (LogParkModel) event.model;
            mSaveParkId = logPark.getParkId();
            mSaveDeptId = logPark.getDeptId();
            mSavePersonId = logPark.getPersonId();

            loadData(false);
        } else if (TextUtils.equals(key, "key_log_publish")) {
            isRefresh = true;
            loadData(false);
        }

    }

}
