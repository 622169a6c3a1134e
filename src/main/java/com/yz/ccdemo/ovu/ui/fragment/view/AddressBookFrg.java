/*
 * Shows a contact list fed by LogContract.Presenter: initData asks for locally stored contacts and
 * then for network data, and results come back through updateViewWithLoadMore. That method merges
 * them into mSaveAllBooks, tags each contact with a first letter taken from the pinyin of the
 * name, sorts them and copies the result into mSaveBooks, the list the adapter displays. A search
 * filters mSaveAllBooks into mSearchBooks and copies that into mSaveBooks instead, leaving
 * mSaveAllBooks as the full set. The side bar jumps the list to a letter section, and scrolling
 * updates the side bar's letter.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.Intent;
import android.text.Editable;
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
import com.yz.ccdemo.ovu.adapter.AddressBookAdp;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.book.AddressBookBean;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.ui.activity.view.AddressBookDetailAty;
import com.yz.ccdemo.ovu.utils.PinyinUtils;
import com.yz.ccdemo.ovu.utils.PinyinBookComparator;
import com.yz.ccdemo.ovu.utils.SideBar;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressBookFrg extends BaseCommFrg implements LogContract.View,
        AdapterView.OnItemClickListener, SwipyRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener{

    EditText mEditName;//搜索输入框

    SwipyRefreshLayout mSwipyRefreshLayout;

    ListView mListview;

    TextView mTxtNoVisitor;

    SideBar mSidebar;

    TextView mTxtDialog;

    @Inject
    LogContract.Presenter logPresenter;

    private AddressBookAdp mContactsAdp;
    /**
     * The same list instance the adapter holds; it is only cleared and refilled, never reassigned,
     * so notifyDataSetChanged sees the new contents.
     */
    private List<AddressBookBean> mSaveBooks = new ArrayList<>();//list adp数据
    private List<AddressBookBean> mSaveAllBooks = new ArrayList<>();//数据总数
    private List<AddressBookBean> mSearchBooks = new ArrayList<>();//模糊查询数据
    private String mSearchKey; //姓名关键字

    @Override
    public void setupActivityComponent() {
        // Dagger fills logPresenter here, using a LogModule built with this fragment as its view.
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater layoutInflater, View view) {
        view = layoutInflater.inflate(R.layout.frg_address_book, null, false);
        return super.loadView(layoutInflater, view);
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        // True when any row is displayed, which may be a search result rather than the full list.
        return !mSaveBooks.isEmpty();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mEditName.addTextChangedListener(new TextWatcher() {
            //输入框内容改变时调用
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only clearing the box restores the full list; typing a key does not filter
                // anything until the search button is pressed.
                mSearchKey = s + "";
                if (StringUtils.isEmpty(mSearchKey)) {
                    refreshAdp(mSaveAllBooks);
                }
            }

            //输入框内容改变前
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //输入框内容改变后
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //刷新 控件
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP); //设置下拉刷新方向
        mSwipyRefreshLayout.setOnRefreshListener(this);
        // The indicator starts on so the first load shows progress; updateViewWithLoadMore turns
        // it off.
        mSwipyRefreshLayout.setRefreshing(true);
        mContactsAdp = new AddressBookAdp(frg, mSaveBooks, R.layout.item_address_book);
        mListview.setAdapter(mContactsAdp);
        mListview.setOnItemClickListener(this);
        mListview.setOnScrollListener(this);

        mSidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The adapter maps the touched letter to a list position; a result of -1 is
                // ignored so the list stays where it is.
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
        // Before any data arrives the list is hidden behind a loading message.
        if (mSaveBooks.isEmpty()) {
            mListview.setVisibility(View.GONE);
            mTxtNoVisitor.setVisibility(View.VISIBLE);
            mTxtNoVisitor.setText("正在加载数据中...");
        } else {
            mTxtNoVisitor.setVisibility(View.GONE);
        }

        //先读取本地数据
        logPresenter.getOffLineBooks();
        // loadMore is false, so this result replaces mSaveAllBooks instead of appending to it.
        loadData(false);
    }

    //请求网络数据
    private void loadData(boolean loadMore) {
        logPresenter.getAddressBookList(loadMore);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes mSaveBooks, the displayed list, so after a search it picks from the
        // filtered results; the person ID travels as "key_id".
        AddressBookBean bean = mSaveBooks.get(position);
        Intent intent = new Intent(frg, AddressBookDetailAty.class);
        intent.putExtra("key_id", bean.getPersonId());
        showActivity(frg, intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.id_search_btn) {
            // Old results are cleared before the checks, so an empty key or an empty contact list
            // returns without changing what is displayed.
            mSearchBooks.clear();
            if (StringUtils.isEmpty(mSearchKey)) {
                SVProgressHUD.showInfoWithStatus(frg, "请输入搜索关键字");
                return;
            }

            if (mSaveAllBooks.isEmpty()) {
                SVProgressHUD.showInfoWithStatus(frg, "暂无通讯录人员");
                return;
            }

            for (AddressBookBean bean : mSaveAllBooks) {
                // Case-sensitive substring match on the name, e.g. key "an" matches "Zhang" but
                // not "ZHANG".
                if (bean.getPersonName().contains(mSearchKey)) {
                    mSearchBooks.add(bean);
                }
            }

            refreshAdp(mSearchBooks);
        }
    }

    private void refreshAdp(List<AddressBookBean> list) {
        // Copies the given list into the adapter's own list; the source, mSaveAllBooks or
        // mSearchBooks, is left unchanged.
        mSaveBooks.clear();
        mSaveBooks.addAll(list);
        mContactsAdp.notifyDataSetChanged();

        if (mSaveBooks.isEmpty()) {
            mTxtNoVisitor.setVisibility(View.VISIBLE);
            mListview.setVisibility(View.GONE);
            mTxtNoVisitor.setText("未搜到相关人员");
        } else {
            mTxtNoVisitor.setVisibility(View.GONE);
            mListview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public <T> void updateViewWithLoadMore(T t, boolean loadMore, String tip) {
        // The refresh indicator stops for every outcome, including a null result.
        mSwipyRefreshLayout.setRefreshing(false);
        // A null result keeps any rows already displayed and shows the tip only when the list is
        // empty.
        if (t == null) {
            if (!mSaveBooks.isEmpty()) return;

            mTxtNoVisitor.setVisibility(View.VISIBLE);
            mListview.setVisibility(View.GONE);
            mTxtNoVisitor.setText(tip);
            return;
        }
        // Unchecked cast: the presenter is expected to pass a List<AddressBookBean> here.
        List<AddressBookBean> list = (List<AddressBookBean>) t;
        if (!loadMore) {
            mSaveAllBooks.clear();
        }
        mSaveAllBooks.addAll(list);

        // Empty after merging: a refresh shows the tip in place of the list, while a load-more
        // keeps the screen as is and only shows a toast.
        if (mSaveAllBooks.isEmpty()) {
            if (!loadMore) {
                mTxtNoVisitor.setVisibility(View.VISIBLE);
                mTxtNoVisitor.setText(tip);
                mListview.setVisibility(View.GONE);
            } else {
                ToastUtils.showShort("暂无更多数据");
            }

            return;
        }
        mTxtNoVisitor.setVisibility(View.GONE);
        mListview.setVisibility(View.VISIBLE);

        //修改排序方式
        for (int i = 0; i < mSaveAllBooks.size(); i++) {
            AddressBookBean bean = mSaveAllBooks.get(i);
            //根据中文名字获取第一个字母，toUpperCase()转为大写
            String firstLetter = PinyinUtils.getPingYin(bean.getPersonName()).substring(0, 1).toUpperCase();
            // For pinyin "zhangsan" the letter is "Z"; any first character outside A–Z, such as a
            // digit, is grouped under "#".
            if (firstLetter.matches("[A-Z]")) {
                bean.setFirstLetter(firstLetter);
            } else {
                bean.setFirstLetter("#");
            }
        }

        //排序
        Collections.sort(mSaveAllBooks, new PinyinBookComparator());
        // The whole set is re-tagged and re-sorted on every result, so appended pages fall into
        // alphabetical order, and any search results on screen are replaced by the full list.
        refreshAdp(mSaveAllBooks);
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the EventBus registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void toLoginAct(boolean forceLogin) {
        toLoginActBase(forceLogin);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent event) {
        String keyEvent = event.data;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Pulling from the top refreshes; any other direction is treated as load-more.
        loadData(direction != SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Skipped while the full list is empty; the side bar check covers a call after the
        // bindings have cleared it.
        if (firstVisibleItem >= 0 && mSaveAllBooks.size() > 0) {
            String s = mSaveAllBooks.get(firstVisibleItem).getFirstLetter();
            if (mSidebar != null)
                mSidebar.LetterChanged(s);
        }
    }
}
