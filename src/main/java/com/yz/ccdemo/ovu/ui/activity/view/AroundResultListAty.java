/*
 * Lists the inspection results for the selected rule point. Pulling down from the top reloads the
 * list, and pulling up from the bottom asks for more rows. initView reads the point id from the
 * "key_id" extra and sets up the refresh layout and a custom title view that holds the total-point
 * count. initData wires the adapter over mResults and requests the first load. Replies arrive in
 * updateViewWithLoadMore for list rows and in updateViewWithTag for the count, and both update
 * views on the UI thread. Tapping a row opens AroundResultDetailAty with that row's result id
 * under the same "key_id" extra.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.around.ResultListModel;
import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;
import com.yz.ccdemo.ovu.ui.activity.module.AroundModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 巡查结果列表
 */
public class AroundResultListAty extends BaseCommAty implements SwipyRefreshLayout.OnRefreshListener, AroundContract.View {
    SwipyRefreshLayout mSwipyRefreshLayout;//刷新
    ListView mListV;

    @Inject
    AroundContract.Presenter aroundPresenter;
    private CommonAdapter<ResultListModel> mAroundAdp;
    /**
     * Backing list shared with mAroundAdp. It is changed only inside runOnUiThread, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<ResultListModel> mResults = new ArrayList<>();
    private TextView mTxtRuleNum;//当前规则点数量
    /**
     * Passed unchanged with every list request, whether it is a reload or a load-more.
     */
    private String id;//规则选择点Id

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);//设置状态栏颜色
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent()
                .plus(new AroundModule(this))
                .inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_around_result, null, false);
        return super.loadView(inflater, view);
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        setTitleText("巡查结果");

        //获取intent原始数据
        id = getIntent().getStringExtra("key_id");

        //刷新控件：底部刷新：SwipyRefreshLayoutDirection.BOTH顶部刷新：SwipyRefreshLayoutDirection.TOP
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // BOTH enables pulling from either edge; onRefresh turns the edge into the loadMore flag.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);

        //自定义头部view规则盒子布局
        View visitor_select_vv = setFramTitleView(R.layout.layout_around_txt);
        // The count view lives in the custom title view rather than in the bound layout, so it is
        // looked up here by id.
        mTxtRuleNum = (TextView) visitor_select_vv.findViewById(R.id.id_around_rule_txt);
    }

    @Override
    public void initData() {
        mAroundAdp = new CommonAdapter<ResultListModel>(aty, mResults, R.layout.item_result_list) {
            @Override
            public void convert(ViewHolder holder, ResultListModel model) {
                // A null row is skipped, so its view keeps whatever text it held before.
                if (model == null) return;
                holder.setText(R.id.id_around_result_title_txt, model.getInsPointName());
            }
        };

        mListV.setAdapter(mAroundAdp);
        mListV.setOnItemClickListener((parent, view, position, id) -> {
            // The row's insResultId travels as "key_id", the extra that AroundResultDetailAty
            // reads in initView.
            ResultListModel resultListModel = (ResultListModel) mAroundAdp.getItem(position);
            Intent intent = new Intent(aty, AroundResultDetailAty.class);
            intent.putExtra("key_id", resultListModel.getInsResultId());
            showActivity(aty, intent);
        });

        //初始化巡查结果列表
        loadData(false);
    }

    /**
     * 加载更多数据,及初始化
     */

    public void loadData(boolean loadMore) {
        // loadMore false asks for a replacement list and true for a continuation;
        // updateViewWithLoadMore then clears or appends to match.
        aroundPresenter.getAroundResult(loadMore, id);
    }

    @Override
    public <T> void updateViewWithLoadMore(T data, boolean loadMore, String tag) {
        // The refresh indicator is stopped even when data is null, so it never stays on after a
        // reply.
        mSwipyRefreshLayout.setRefreshing(false);//刷新结束
        runOnUiThread(() -> {
            if (data != null) {
                List<ResultListModel> results = (List<ResultListModel>) data;
                // A top refresh returning 10 rows clears the old list and shows those 10. A bottom
                // load returning 0 rows keeps the current rows and shows the no-more-data toast. A
                // bottom load returning 5 rows appends them after the existing ones.
                if (!loadMore) {
                    mResults.clear();
                } else if (results.isEmpty()) {
                    ToastUtils.showShort("暂无更多数据");
                }
                mResults.addAll(results);
                mAroundAdp.notifyDataSetChanged();
            }
        });
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Every tag is treated as the count reply, and data is cast straight to String.
                String num = (String) data;
                mTxtRuleNum.setText("巡查总点数：" + num);
            }
        });
    }

    /**
     * 刷新
     */

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // TOP maps to loadMore false, reloading from the start; BOTTOM or any other direction maps
        // to true, appending.
        loadData(direction != SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public void attachView() {
        aroundPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean loginOut) {
        toLoginActBase(loginOut);
    }
}
