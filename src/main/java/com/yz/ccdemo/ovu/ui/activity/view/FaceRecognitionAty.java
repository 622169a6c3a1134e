/*
 * Shows a searchable visitor list with an alphabet side bar and handles the presenter's results.
 * Every load goes through loadData, which asks the injected presenter for a page filtered by the
 * current search key. The presenter answers through updateViewWithLoadMore, which replaces or
 * extends mSaveVisitors, sorts it by first pinyin letter and refreshes the adapter built on that
 * list. The side bar jumps the list to a touched letter, and while scrolling it highlights the
 * letter of the first visible row. The event-bus registration made in initView is undone in
 * onDestroy.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.elvivia.lib_comview.view.svprogress.SVProgressHUD;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.adapter.ContactsAdp;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.face.VisitorListModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.PinyinComparator;
import com.yz.ccdemo.ovu.utils.SideBar;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceRecognitionAty extends BaseCommAty implements LogContract.View, AdapterView.OnItemClickListener, SwipyRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {
    @Inject
    LogContract.Presenter logPresenter;
    SwipyRefreshLayout mSwipyRefreshLayout;
    EditText mEditName;
    ListView mListview;
    SideBar mSidebar;
    TextView mTxtDialog;
    TextView mTxtNoVisitor;

    /**
     * Handed to the adapter at creation; every change here is followed by notifyDataSetChanged so
     * the rows match.
     */
    private List<VisitorListModel> mSaveVisitors = new ArrayList<>();//访客数据列表
    private ContactsAdp mContactsAdp;//联系人适配器
    /**
     * Kept in step with the search box by the text watcher, null until the first edit, and passed
     * as-is to the presenter.
     */
    private String mSearchKey;//搜索关键字

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent()
                .plus(new LogModule(this))
                .inject(this);

    }

    @Override
    public View loadView(LayoutInflater inflater, View container) {
        // Inflated without a parent; the base loadView receives it as the container.
        container = inflater.inflate(R.layout.aty_face, null, false);
        return super.loadView(inflater, container);
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setTitleText("人脸识别管理");
        /*添加访客*/
        if (TextUtils.equals("创意天地", Session.getProjectName())) {
            setTitleIcon(R.drawable.ic_add_log, false, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //添加访客
                    showActivity(aty, AddVisitorAty.class);
                }
            });
        }
        /*搜索内容改变监听*/
        mEditName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke updates the key, but nothing loads until the search button, a
                // pull or a refresh event.
                mSearchKey = charSequence + "";
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        /*下拉刷新上拉加载*/
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // BOTH lets a pull from the top reload and a pull from the bottom load more; see
        // onRefresh.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);

        /*设置适配器*/
        mContactsAdp = new ContactsAdp(aty, mSaveVisitors, R.layout.item_contacts);
        mListview.setAdapter(mContactsAdp);
        mListview.setOnItemClickListener(this);
        mListview.setOnScrollListener(this);
        /*联系人排序*/
        mSidebar.setOnTouchingLetterChangedListener(
                new SideBar.OnTouchingLetterChangedListener() {
                    @Override
                    public void onTouchingLetterChanged(final String s) {
                        // Finds the first row for the touched letter; -1 means no such row, so the
                        // list stays where it is.
                        int position = mContactsAdp.getPositionForSection(s.charAt(0));
                        if (position != -1) {
                            mListview.setSelection(position);
                        }
                    }
                });
        mSidebar.setTextView(mTxtDialog);
    }

    @Override
    public void initData() {
        // On first entry the list is empty, so the placeholder shows a loading message until the
        // first result replaces it.
        if (mSaveVisitors.isEmpty()) {
            mListview.setVisibility(View.GONE);
            mTxtNoVisitor.setVisibility(View.VISIBLE);
            mTxtNoVisitor.setText("正在加载数据中...");
        } else {
            mTxtNoVisitor.setVisibility(View.GONE);
        }
        loadData(false);
    }

    private void loadData(boolean isLoadMore) {
        // This screen always passes an empty string as the third argument.
        logPresenter.getVisitorList(isLoadMore, mSearchKey, "");
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The tapped visitor's id and name are passed to the detail screen under key_id and
        // key_data.
        VisitorListModel visitorModel = mSaveVisitors.get(position);
        //进入访客详情
        Intent intent = new Intent(aty, VisitorDetailAty.class);
        intent.putExtra("key_id", visitorModel.getId());
        intent.putExtra("key_data", visitorModel.getName());
        showActivity(aty, intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_visitor_record_linear:
                //访客记录
                Intent intent = new Intent(aty, VisitorRecordAty.class);
                // pos 0 is sent for visitor records and 1 for stranger records; the record screen
                // reads it.
                intent.putExtra("pos", 0);
                showActivity(aty, intent);
                break;
            case R.id.id_stranger_record_linear:
                //陌生人记录
                intent = new Intent(aty, VisitorRecordAty.class);
                intent.putExtra("pos", 1);
                showActivity(aty, intent);
                break;
            case R.id.id_search_btn:
                //搜索
                if (StringUtils.isEmpty(mSearchKey)) {
                    SVProgressHUD.showInfoWithStatus(aty, "请输入搜索关键字");
                    return;
                }
                loadData(false);
                break;
        }
    }

    @Override
    public <T> void updateViewWithLoadMore(T object, boolean isLoadMore, String hint) {
        // Stops the spinner first so it ends on every outcome, including null or empty results.
        mSwipyRefreshLayout.setRefreshing(false);
        // A null result keeps whatever is already shown; the placeholder with the hint appears
        // only if nothing is shown.
        if (null == object) {
            //没有数据
            if (!mSaveVisitors.isEmpty()) {
                return;
            }
            mTxtNoVisitor.setVisibility(View.VISIBLE);
            mListview.setVisibility(View.GONE);
            mTxtNoVisitor.setText(hint);
        } else {
            List<VisitorListModel> newData = (List<VisitorListModel>) object;
            // A reload replaces the list, while a load-more appends to it.
            if (!isLoadMore) {
                mSaveVisitors.clear();
            }
            mSaveVisitors.addAll(newData);
            // An empty page shows the hint placeholder on a reload, but on a load-more only toasts
            // that nothing more exists.
            if (newData.isEmpty()) {
                if (!isLoadMore) {
                    mTxtNoVisitor.setVisibility(View.VISIBLE);
                    mTxtNoVisitor.setText(hint);
                    mListview.setVisibility(View.GONE);
                } else {
                    ToastUtils.showShort("暂无更多数据");
                }
            } else {
                mTxtNoVisitor.setVisibility(View.GONE);
                mListview.setVisibility(View.VISIBLE);
                //本地排序
                for (int i = 0; i < mSaveVisitors.size(); i++) {
                    VisitorListModel model = mSaveVisitors.get(i);
                    //取出来的名字的第一个字符
                    String firstLetter = model.getPinyin().substring(0, 1).toUpperCase();
                    if (firstLetter.matches("[A-Z]")) {// 汉语拼音，直接显示字母
                        model.setFirstLetter(firstLetter);
                    } else {
                        model.setFirstLetter("#");// 非汉语拼音，统一用#显示
                    }
                }
                // The comparator sets the final order; the side bar lookup and onScroll both rely
                // on each row's first letter.
                Collections.sort(mSaveVisitors, new PinyinComparator());
                mContactsAdp.notifyDataSetChanged();
            }
        }

    }

    /**
     * Marks date group heads. Each start time is cut at its first space to a date, and only the
     * first visitor of each run of equal dates keeps that date via setMonth; the rest get an empty
     * string. Missing times form their own unknown group. Example: dates A, A, B, A give A, "", B,
     * A. It reads index 0 first, so the list must not be empty.
     */
    public void handList() {
        VisitorListModel model = mSaveVisitors.get(0);
        String time0 = "";
        if (!StringUtils.isEmpty(model.getStartTime())) {
            time0 = model.getStartTime().split(" ")[0];
        } else {
            time0 = "未知";
        }
        model.setMonth(time0);
        for (int i = 1; i < mSaveVisitors.size(); i++) {
            VisitorListModel model1 = mSaveVisitors.get(i);
            String time1 = "";
            if (!StringUtils.isEmpty(model1.getStartTime())) {
                time1 = model1.getStartTime().split(" ")[0];
            } else {
                time1 = "未知";
            }
            if (TextUtils.equals(time0, time1)) {
                model1.setMonth("");
            } else {
                model1.setMonth(time1);
                time0 = time1;
            }
        }

    }

    @Override
    public boolean hasDataInPage() {
        // Always reports that the page has data.
        return true;
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean hasInAct) {
        toLoginActBase(hasInAct);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so the bus stops delivering to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到刷新事件时清空搜索并重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent baseEvent) {
        // Only this key triggers a reload; other events on the bus are ignored here.
        if (TextUtils.equals(baseEvent.data, "key_refresh_data")) {
            // Clearing the box first makes the text watcher reset mSearchKey to an empty string,
            // so the reload below fetches the unfiltered list.
            mEditName.setText("");
            loadData(false);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A pull from the top reloads from scratch; any other direction, that is the bottom,
        // requests the next page.
        loadData(direction == SwipyRefreshLayoutDirection.TOP ? false : true);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Nothing to highlight before any data has arrived.
        if (firstVisibleItem < 0 || mSaveVisitors.size() <= 0) {
            return;
        }
        final int visItemIndex = firstVisibleItem;
        // The topmost visible row's letter drives the side bar highlight while scrolling.
        final String firstMan = mSaveVisitors.get(visItemIndex).getFirstLetter();
        if (null != mSidebar) {
            mSidebar.LetterChanged(firstMan);
        }
    }
}
