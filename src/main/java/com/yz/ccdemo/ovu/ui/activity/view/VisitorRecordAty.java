/*
 * Shows a list of visit records in one of three modes, chosen by the "pos" intent extra. The modes
 * decide the title, the request parameters, and whether rows open a detail screen. Requests go
 * through logPresenter.getVisitorRecordList, and results come back through updateViewWithLoadMore.
 * That method either replaces or extends mVisitors, recomputes the date headers with handList, and
 * refreshes the adapter, which reads mVisitors directly. Pulling down reloads from the first page,
 * pulling up appends, and the search button reloads with a keyword.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.face.VisitorListModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.ImageUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 访客记录,陌生人记录,某个人的来访记录
 */

public class VisitorRecordAty extends BaseCommAty implements LogContract.View,
        AdapterView.OnItemClickListener, SwipyRefreshLayout.OnRefreshListener {

    /**
     * Filled by setupActivityComponent; attachView and loadData both use it.
     */
    @Inject
    LogContract.Presenter logPresenter;
    //内容显示类型
    private int pageForm;

    LinearLayout mLinearType;
    EditText mEditName;

    private String id;//访客ID,某个人的来访记录,需要此参数

    SwipyRefreshLayout mSwipyRefreshLayout;
    ListView mListV;

    /**
     * Backing list shared with mVisiAdp: updateViewWithLoadMore mutates it in place and then
     * notifies the adapter, so it must never be replaced by a new list.
     */
    private List<VisitorListModel> mVisitors = new ArrayList<>();
    private CommonAdapter<VisitorListModel> mVisiAdp;

    /**
     * Stays null until the first search; after that, every reload or page request carries the last
     * keyword entered.
     */
    private String mSearchKey;

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so the status bar colour is restored after returning from
        // another screen.
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // Builds a LogModule bound to this view and injects logPresenter from it.
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater layoutInflater, View view) {
        View aty_record = layoutInflater.inflate(R.layout.aty_visitor_record, null, false);
        return super.loadView(layoutInflater, aty_record);
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        // True as soon as any record has been loaded.
        return !mVisitors.isEmpty();
    }

    @Override
    public void initView() {
        // The type filter is hidden by default and shown again only in mode 0.
        mLinearType.setVisibility(View.GONE);
        pageForm = getIntent().getIntExtra("pos", 0);
        //0是访客记录,1是陌生人,2是某个人的访问记录

        if (pageForm == 0) {
            setTitleText("访客记录");
        } else if (pageForm == 1) {
            setTitleText("陌生人记录");
        }
        // Only mode 2 sends a visitor id; modes 0 and 1 send an empty id. For example, pos = 2
        // with key_data "Lee" gives the title "Lee来访记录".
        if (pageForm == 2) {
            id = getIntent().getStringExtra("key_id");
            setTitleText(getIntent().getStringExtra("key_data") + "来访记录");
        } else {
            id = "";
            if (pageForm == 0) {
                mLinearType.setVisibility(View.VISIBLE);
            }
        }

        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // BOTH enables both gestures: a top pull reloads and a bottom pull loads more, as decided
        // in onRefresh.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        mVisiAdp = new CommonAdapter<VisitorListModel>(aty, mVisitors, R.layout.adp_visitor_record) {
            @Override
            public void convert(ViewHolder h, VisitorListModel model) {

                TextView txt = (TextView) h.getViewById(R.id.id_title_time);
                // The date header is drawn only on rows that handList gave a non-empty month, so
                // consecutive records of one day share a single header.
                if (StringUtils.isEmpty(model.getMonth())) {
                    txt.setVisibility(View.GONE);
                } else {
                    txt.setVisibility(View.VISIBLE);
                    txt.setText(model.getMonth());
                }

                h.setRoundImageByUrl(R.id.id_visitor_head_img, ImageUtils.setImagePath(model.getPhoto()),
                        R.drawable.ic_default_head, mContext);
                // In mode 2 every row is the same person, whose name is already in the title, so
                // the name text is left unset.
                if (pageForm != 2) {
                    h.setText(R.id.id_visitor_name_txt, model.getSubject().getName());
                }
                // Expects getTime() to hold a date and a time separated by a space, and shows only
                // the part after it. For example, "X 10:30" is shown as "10:30".
                h.setText(R.id.id_visitor_time_txt, model.getTime().split(" ")[1]);
            }
        };
        mListV.setAdapter(mVisiAdp);
        mListV.setOnItemClickListener(this);

        // The first request replaces the list rather than appending.
        loadData(false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.id_search_btn) {
            //搜索
            mSearchKey = mEditName.getText().toString().trim();
            // An empty keyword shows a prompt and sends no request, but mSearchKey has already
            // been overwritten with the empty text.
            if (StringUtils.isEmpty(mSearchKey)) {
                SVProgressHUD.showInfoWithStatus(aty, "请输入关键字");
                return;
            }
            loadData(false);
        }
    }

    private void loadData(boolean m) {
        // m selects appending (true) over replacing (false). The two empty strings are passed
        // unchanged, and pageForm tells the presenter which of the three record kinds to fetch.
        logPresenter.getVisitorRecordList(m, id, mSearchKey, "", "", pageForm);
    }

    @Override
    public void onItemClick(AdapterView<?> pView, View view, int pos, long l) {
        // Mode 1 rows are not clickable. The other two modes open the detail screen with the
        // subject's id and name under key_id and key_data, the same keys this activity reads in
        // mode 2.
        if (pageForm == 0 || pageForm == 2) {
            VisitorListModel model = mVisitors.get(pos);
            Intent i = new Intent(aty, VisitorDetailAty.class);
            i.putExtra("key_id", model.getSubject().getId());
            i.putExtra("key_data", model.getSubject().getName());
            showActivity(aty, i);
        }
    }

    @Override
    public <T> void updateViewWithLoadMore(T data, boolean m, String msg) {
        // The spinner is stopped for every response, including a null one, which leaves the list
        // untouched.
        mSwipyRefreshLayout.setRefreshing(false);

        if (data != null) {
            List<VisitorListModel> list = (List<VisitorListModel>) data;
            // A reload discards the old rows; an appended page keeps them.
            if (!m) {
                mVisitors.clear();
            }
            mVisitors.addAll(list);

            if (mVisitors.isEmpty()) {
                // An empty result shows state 3 and still notifies the adapter so stale rows
                // disappear.
                dataStatus(3);
            } else {
                // An empty extra page while rows already exist only shows a toast and returns,
                // skipping the header pass and the notify, since nothing changed.
                if (list.isEmpty()) {
                    ToastUtils.showShort("暂无更多数据");
                    return;
                } else {
                    // Headers are recomputed over the whole list, so a page that continues the
                    // previous page's last date gets no duplicate header.
                    handList();
                }
            }
            mVisiAdp.notifyDataSetChanged();
        }
    }

    //处理列表返回的数据
    public void handList() {
        // Requires a non-empty list, which updateViewWithLoadMore guarantees. The first row always
        // gets its date; each later row gets its date only when it differs from the row before.
        // For example, dates A, A, B give headers "A", "", "B".
        VisitorListModel v0 = mVisitors.get(0);
        String last = v0.getTime().split(" ")[0];
        v0.setMonth(last);
        for (int i = 1; i < mVisitors.size(); i++) {
            VisitorListModel model = mVisitors.get(i);
            String s = model.getTime().split(" ")[0];
            if (TextUtils.equals(last, s)) {
                model.setMonth("");
            } else {
                model.setMonth(s);
                last = s;
            }
        }
    }

    @Override
    public void attachView() {
        // Registers this activity as the presenter's view, so results reach
        // updateViewWithLoadMore.
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean a) {
        toLoginActBase(a);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection d) {
        // A top pull maps to false, which reloads from scratch; the bottom pull maps to true,
        // which appends the next page.
        loadData(d != SwipyRefreshLayoutDirection.TOP);
    }

}
