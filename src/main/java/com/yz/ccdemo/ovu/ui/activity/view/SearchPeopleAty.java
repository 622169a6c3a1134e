/*
 * Searches people by keyword and returns the one tapped to the screen that opened it. Every search
 * goes through aroundPresenter.searchPeoples with the trimmed keyword, a load-more flag and the
 * caller's mode. Results come back in updateViewWithLoadMore, which either replaces or extends
 * mPeoples and then rebuilds the name list the adapter shows. initData runs the first search with
 * whatever the box holds, and the refresh layout can be pulled from either edge.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.framework.model.people.SearchPeopleBean;
import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;
import com.yz.ccdemo.ovu.ui.activity.module.AroundModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 人员搜索: picks one person for OrderDrawableAty. "key_data" is the title (工单生成人 or 工单执行人),
 * "pos" the field to fill and "key_id" the caller's mode, which goes to the search. A tap returns
 * result code 100 with "pos", "key_data" (the name) and "key_id" (the person id).
 */
public class SearchPeopleAty extends BaseCommAty implements AroundContract.View,
        SwipyRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    @Inject
    AroundContract.Presenter aroundPresenter;

    private EditText mEditKey;
    private SwipyRefreshLayout mSwipyRefreshLayout;
    private ArrayAdapter<String> mAdp;
    /**
     * Kept index-aligned with mNames: position i in the list is person i here, which onItemClick
     * relies on.
     */
    private final List<SearchPeopleBean.PeopleBean> mPeoples = new ArrayList<>();
    private final List<String> mNames = new ArrayList<>();
    /**
     * -1 when the extra is missing. It is sent back unchanged so the caller knows which field to
     * fill.
     */
    private int mPos;
    /**
     * Same -1 default; it is passed to every search as the mode.
     */
    private int mType;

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
        return super.loadView(inflater, inflater.inflate(R.layout.aty_search_people, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        return !mPeoples.isEmpty();
    }

    @Override
    public void initView() {
        mPos = getIntent().getIntExtra("pos", -1);
        mType = getIntent().getIntExtra("key_id", -1);
        setTitleText(getIntent().getStringExtra("key_data"));
        mEditKey = findViewById(R.id.id_search_people_edit);
        mSwipyRefreshLayout = findViewById(R.id.id_search_people_refresh);
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // BOTH lets the user pull down to refresh and pull up to load more; onRefresh tells the
        // two apart.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);
        ListView listView = findViewById(R.id.id_search_people_listv);
        mAdp = new ArrayAdapter<>(aty, android.R.layout.simple_list_item_1, mNames);
        listView.setAdapter(mAdp);
        listView.setOnItemClickListener(this);
        // The search button always starts a fresh list, never a load-more.
        findViewById(R.id.id_search_people_txt).setOnClickListener(v -> search(false));
    }

    @Override
    public void initData() {
        search(false);
    }

    private void search(boolean isLoadMore) {
        aroundPresenter.searchPeoples(mEditKey.getText().toString().trim(), isLoadMore, mType);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a pull from the top starts over; a pull from the bottom appends the next results.
        search(direction != SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchPeopleBean.PeopleBean people = mPeoples.get(position);
        Intent data = new Intent();
        data.putExtra("pos", mPos);
        data.putExtra("key_data", people.getPersonName());
        data.putExtra("key_id", people.getPersonId());
        setResult(100, data);
        finish();
    }

    @Override
    public <T> void updateViewWithLoadMore(T data, boolean isLoadMore, String tag) {
        // The spinner stops on every response, even a null one that changes nothing.
        mSwipyRefreshLayout.setRefreshing(false);
        if (data == null) {
            return;
        }
        List<SearchPeopleBean.PeopleBean> list = (List<SearchPeopleBean.PeopleBean>) data;
        // A fresh search clears the old results first. A load-more that returns nothing keeps the
        // list and shows "没有更多数据".
        if (!isLoadMore) {
            mPeoples.clear();
        } else if (list.isEmpty()) {
            ToastUtils.showShort("没有更多数据");
        }
        mPeoples.addAll(list);
        // Names are rebuilt from all of mPeoples instead of being appended, which keeps the two
        // lists aligned after a clear.
        mNames.clear();
        for (SearchPeopleBean.PeopleBean people : mPeoples) {
            mNames.add(people.getPersonName());
        }
        mAdp.notifyDataSetChanged();
    }

    @Override
    public void attachView() {
        aroundPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isToLogin) {
        toLoginActBase(isToLogin);
    }
}
