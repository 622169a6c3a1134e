/*
 * Shows result rows in a pull-to-refresh list, filtered by a point name and a person name typed
 * into a search header. initData builds the adapter and loads the first page. Pulling from the top
 * reloads, pulling from the bottom loads more, and the search button stores both filters and
 * reloads. The presenter answers through updateViewWithLoadMore, which replaces or appends to the
 * shared list. Each row's button opens AroundResultListAty for that row's id, and the title's
 * right action opens AroundOrbitAty.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.around.ResultListModel;
import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;
import com.yz.ccdemo.ovu.ui.activity.module.AroundModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 巡查结果
 */
public class AroundResultAty extends BaseCommAty implements SwipyRefreshLayout.OnRefreshListener,
        AroundContract.View{
    /**
     * Filled during setupActivityComponent. attachView, called from initPresenter, relies on it.
     */
    @Inject
    AroundContract.Presenter aroundPresenter;

    SwipyRefreshLayout mSwipyRefreshLayout;
    ListView mListV;
    EditText mEditSearchPoint;
    EditText mEditSearchName;

    /**
     * Backs the adapter. It is cleared and refilled in place, never replaced.
     */
    private List<ResultListModel> mResults = new ArrayList<>();
    private CommonAdapter<ResultListModel> mAroundAdp;
    /**
     * Filters sent with every request. They stay null until the search button is pressed, then
     * hold the trimmed text, which may be empty.
     */
    private String insPointName;
    private String personName;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new AroundModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        // The layout is inflated without attaching it to a parent and then handed to the base
        // class.
        return super.loadView(inflater, inflater.inflate(R.layout.frg_around_result, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        setTitleText("巡查结果");
        setTitleRight("巡查轨迹", v -> showActivity(aty, AroundOrbitAty.class));
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // BOTH lets the layout fire a refresh from either edge, and onRefresh maps the edge to a
        // reload or a load-more.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);


        View topLay = setFramTitleView(R.layout.layout_top_around_result);
        mEditSearchPoint = (EditText) topLay.findViewById(R.id.id_search_point_edit);
        mEditSearchName = (EditText) topLay.findViewById(R.id.id_search_name_edit);
        // The search button is routed to this activity's onClick.
        topLay.findViewById(R.id.id_search_btn).setOnClickListener(this);
    }

    @Override
    public void initData() {
        mAroundAdp = new CommonAdapter<ResultListModel>(aty, mResults, R.layout.item_around_result) {
            @Override
            public void convert(ViewHolder holder, final ResultListModel item) {
                // Null rows are left unbound.
                if (item == null) {
                    return;
                }
                holder.setText(R.id.id_around_title_txt, item.getInsWayName());
                holder.setText(R.id.id_around_content_txt, item.getWayPointName());
                holder.setText(R.id.id_around_name_txt, item.getPersonName());
                holder.setText(R.id.id_around_time_txt, item.getCreatetime());

                // Passes the row's id as "key_id" to the next screen.
                holder.getViewById(R.id.id_look_around_btn).setOnClickListener(v -> {
                    Intent intent = new Intent(AroundResultAty.this.aty, AroundResultListAty.class);
                    intent.putExtra("key_id", item.getId());
                    AroundResultAty.this.showActivity(AroundResultAty.this.aty, intent);
                });
            }
        };
        mListV.setAdapter(mAroundAdp);
        // The first load passes false, so it is a fresh load that replaces the list.
        loadData(false);
    }


    /**
     * false asks for a fresh first page and true for the next page. Both filters and the session's
     * project id go with each request.
     */
    public void loadData(boolean isLoad) {
        aroundPresenter.getAroundResult(isLoad, insPointName,
                personName, Session.getProjectId());
    }

    @Override
    public <T> void updateViewWithLoadMore(final T data, final boolean isLoadMore, String tag) {
        // The refresh indicator stops for every answer, including null data.
        mSwipyRefreshLayout.setRefreshing(false);
        runOnUiThread(() -> {
            if (data != null) {
                final List<ResultListModel> resultList = (List<ResultListModel>) data;
                // A fresh load clears the list and then adds, so the list equals the answer. A
                // load-more appends, and an empty page shows a toast and adds nothing. Null data
                // leaves the list as it was.
                if (!isLoadMore) {
                    mResults.clear();
                } else if (resultList.isEmpty()) {
                    ToastUtils.showShort("暂无更多数据");
                }
                mResults.addAll(resultList);
                mAroundAdp.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both fields are trimmed, and empty fields are sent as empty strings.
        if (v.getId() == R.id.id_search_btn) {
            insPointName = mEditSearchPoint.getText().toString().trim();
            personName = mEditSearchName.getText().toString().trim();
            loadData(false);
        }

    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A pull from TOP reloads from scratch, and any other direction loads more.
        loadData(direction != SwipyRefreshLayoutDirection.TOP);
    }


    @Override
    public void attachView() {
        aroundPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean reLogin) {
        toLoginActBase(reLogin);
    }
}
