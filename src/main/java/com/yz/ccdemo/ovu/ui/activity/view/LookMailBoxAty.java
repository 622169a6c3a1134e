/*
 * Shows either a mailbox list or, when started with key_type 1, a "my feedback" list, using a
 * two-way swipe refresh layout over a list view. Pull-down, pull-up and the base class refresh
 * callback all go through loadData with a load-more flag. Results are handled in
 * updateViewWithLoadMore, which edits mMails, the list the adapter is built on, and notifies the
 * adapter. onLoadingStatus stops the spinner before the base class handles status reports.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.mailbox.LookMailModel;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LookMailBoxAty extends BaseCommAty implements BaseCommAty.IRefreshPageListener, SwipyRefreshLayout.OnRefreshListener {
    SwipyRefreshLayout mSwipyRefreshLayout;
    ListView mListV;

    private List<LookMailModel> mMails = new ArrayList<>();
    private CommonAdapter<LookMailModel> mMailAdp;
    /**
     * Mode taken from the "key_type" extra, -1 when absent; only 1 picks the feedback title, and
     * any other value picks the mailbox title.
     */
    private int mPage;
    /**
     * Holds the view returned for the right-hand "全部" title action, which is added only in mailbox
     * mode.
     */
    private TextView mTxtRight;

    @Override
    public View loadView(LayoutInflater inflater, View view) {
        return super.loadView(inflater, inflater.inflate(R.layout.aty_look_mail, null, false));
    }

    @Override
    public void initView() {
        mPage = getIntent().getIntExtra("key_type", -1);
        if (mPage == 1) {//我的反馈
            setTitleText("我的反馈");
        } else {
            setTitleText("信箱");
            mTxtRight = setTitleText("全部", view -> {

            });
        }
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // BOTH makes both pull-down and pull-up fire onRefresh.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH); //下拉加载
        mSwipyRefreshLayout.setOnRefreshListener(this);
        // Registers refreshPage as the base class reload callback.
        setOnRefreshDataListener(this);
    }

    @Override
    public void initData() {
        mMailAdp = new CommonAdapter<LookMailModel>(aty, mMails, R.layout.item_look_mail) {

            @Override
            public void convert(ViewHolder holder, LookMailModel model) {

            }
        };
        // The adapter reads mMails directly, so later changes need notifyDataSetChanged.
        mListV.setAdapter(mMailAdp);

        // Initial request for the first page.
        loadData(false);
    }

    public void loadData(boolean b) {

    }

    @Override
    public <T> void updateViewWithLoadMore(T datas, boolean isLoadMore, String errorMsg) {
        if (mSwipyRefreshLayout != null) {
            mSwipyRefreshLayout.setRefreshing(false);
        }
        // The refresh layout is made visible on each result.
        mSwipyRefreshLayout.setVisibility(View.VISIBLE);
        // A fresh load clears the rows before the null check, so a null result on refresh leaves
        // mMails empty.
        if (!isLoadMore) {
            mMails.clear();
        }
        if (datas != null) {
            List<LookMailModel> list = (List<LookMailModel>) datas;
            // Only a load-more that returns an empty list reaches the else branch, which shows the
            // "no more data" toast; every other non-null result is appended directly.
            if (!isLoadMore || !list.isEmpty()) {
            } else {
                if (!isLoadMore) {
                    dataStatus(3);
                } else {
                    ToastUtils.showShort("没有更多数据");
                }
            }
            mMails.addAll(list);
            mMailAdp.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // TOP reloads, and a pull-up at the bottom loads more.
        loadData(direction != SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public void refreshPage() {
        loadData(false);
    }

    @Override
    public void onLoadingStatus(IViewController presenter, boolean isFirst, int status,
                                int action, String msg, boolean fromServer) {
        // Stops the spinner on every status report, so the refresh animation ends even when a
        // request reports a status instead of data.
        if (mSwipyRefreshLayout != null) {
            mSwipyRefreshLayout.setRefreshing(false);
        }
        super.onLoadingStatus(presenter, isFirst, status, action, msg, fromServer);
    }
}
