/*
 * Shows a pull-to-refresh list of training items loaded through the injected LogContract
 * presenter. A pull from the top reloads the list and a pull from the bottom loads more. The
 * presenter answers through updateViewWithLoadMore, which replaces or appends to mTrains, the list
 * backing the adapter. Tapping a row opens TrainDetailAty with that item's id.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.knowledge.TrainModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TrainAty extends BaseCommAty implements SwipyRefreshLayout.OnRefreshListener, LogContract.View, AdapterView.OnItemClickListener {
    SwipyRefreshLayout mSwipyRefreshLayout;
    ListView mListV;
    private CommonAdapter<TrainModel.Train> mTrainAdp;
    private List<TrainModel.Train> mTrains = new ArrayList<>();
    @Inject
    LogContract.Presenter logPresenter;


    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(this, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // This fills logPresenter through a subcomponent whose LogModule is given this view. Until
        // it runs, logPresenter is null.
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View container) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_train, null, false));
    }


    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        // Returns true once at least one training item has been loaded.
        return !mTrains.isEmpty();
    }

    @Override
    public void initView() {
        setFramTitleView(R.layout.layout_top_train);
        setTitleText("学习");
        mSwipyRefreshLayout.setVisibility(View.VISIBLE);
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // BOTH enables the top and bottom gestures, which onRefresh maps to a reload or a
        // load-more.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        // The adapter wraps mTrains itself, so every change to that list must be followed by
        // notifyDataSetChanged.
        mTrainAdp = new CommonAdapter<TrainModel.Train>(aty, mTrains, R.layout.item_train) {
            @Override
            public void convert(ViewHolder holder, TrainModel.Train item) {
                holder.setText(R.id.id_train_title_txt, "培训主题：" + item.getTitle());

            }
        };
        mListV.setAdapter(mTrainAdp);
        mListV.setOnItemClickListener(this);
        // The first request is a fresh load, with isLoadMore set to false.
        loadData(false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TrainModel.Train train = mTrains.get(position);
        Intent intent = new Intent(aty, TrainDetailAty.class);
        intent.putExtra("key_id", train.getId());
        showActivity(aty, intent);
    }


    public void loadData(boolean isLoadMore) {
        logPresenter.getTrainList(isLoadMore);
    }

    @Override
    public <T> void updateViewWithLoadMore(T data, boolean isLoadMore, String msg) {
        // The spinner is stopped first, whatever the result, so a null result still ends the
        // refresh.
        if (mSwipyRefreshLayout != null) {
            mSwipyRefreshLayout.setRefreshing(false);
        }
        // A fresh load empties the list before the result is applied, so a null result leaves the
        // list empty.
        if (!isLoadMore) {
            mTrains.clear();
            mTrainAdp.notifyDataSetChanged();
        }
        if (data != null) {
            List<TrainModel.Train> trains = (List<TrainModel.Train>) data;
            if (!isLoadMore) {
                mTrains.clear();
            } else {
                if (trains.isEmpty()) {
                    if (!isLoadMore) {
                        dataStatus(3);
                    } else {
                        // An empty load-more batch only shows a toast, and the list keeps its
                        // current items.
                        ToastUtils.showShort("没有更多数据");
                    }
                }
            }
            mTrains.addAll(trains);
            mTrainAdp.notifyDataSetChanged();
        }
        // dataStatus(3) is called whenever the list ends up empty, whether the load was fresh or a
        // load-more.
        if (mTrains.isEmpty()) {
            dataStatus(3);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A TOP pull passes false, which reloads from scratch. A BOTTOM pull passes true, which
        // appends.
        loadData(direction != SwipyRefreshLayoutDirection.TOP);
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
