/*
 * Shows a paged, searchable list of people for a work order and lets the user tick them, then
 * sends the ticked people back over Rxbus and closes. The "peopletype" extra picks the title, the
 * person type and the filters put into the request map. initData hands that map, the page index
 * and a page size of 20 to the presenter, which answers through setDatas and addPageIndex. Search
 * typing, pull-to-refresh and load-more all reset or reuse the shared fields datas, map,
 * currentIndex and isSelect before calling initData again. Tick changes come back as
 * CheckBoxSelect events on the same bus and update the row flags and the selected count.
 */
package com.yz.ccdemo.ovu.ui.activity.view.workorder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseActivity;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.remote.PersonList;
import com.yz.ccdemo.ovu.framework.model.rxbus.CheckBoxSelect;
import com.yz.ccdemo.ovu.framework.model.rxbus.SelectPeople;
import com.yz.ccdemo.ovu.ui.activity.contract.SelectPeopleContract;
import com.yz.ccdemo.ovu.ui.activity.module.SelectPeopleModule;
import com.yz.ccdemo.ovu.ui.adapter.SelectPeopleAdapter;
import com.yz.ccdemo.ovu.utils.Rxbus;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.GridItemDividerDecoration;
import com.yz.ccdemo.ovu.widget.LoadingDialogFrament;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;
import counterview.yz.com.commonlib.view.SwipeRefreshLayoutFinal;
import counterview.yz.com.commonlib.view.listener.OnLoadMoreListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * describe 选择人页面
 */
public class SelectPeopleActivity extends BaseActivity implements SelectPeopleContract.View {
    /**
     * Read only by getToken, which looks up the "token" entry.
     */
    @Inject
    SharedPreferences sharedPreferences;
    /**
     * Injected in setupActivityComponent; setPresenter can replace it later.
     */
    @Inject
    SelectPeopleContract.Presenter presenter;
    /**
     * These views are filled by id in SelectPeopleActivity_ViewBinding, which also routes clicks
     * on ivBack and tvOk to onClick.
     */
    ImageView ivBack;
    TextView titleName;
    RelativeLayout flEmptyView;
    RecyclerViewFinal rvSelect;
    SwipeRefreshLayoutFinal refreshLayout;
    TextView tvYxz;
    TextView tvOk;
    EditText searchKeyEdit;
    /**
     * The adapter's own list is the one read when counting or collecting ticked rows, so ticks
     * live on the row objects.
     */
    private SelectPeopleAdapter<PersonList.ListBean> adapter;
    /**
     * setDatas appends each page here, and search and refresh swap in a new empty list so that
     * page 0 starts clean.
     */
    private List<PersonList.ListBean> datas = new ArrayList<>();
    private LoadingDialogFrament loadingDialogFrament;
    /**
     * Holds the row index of the latest CheckBoxSelect event.
     */
    private int position = -1;
    private boolean isSelect = false;//是否选中，true 表示选中，false 表示没有选中
    /**
     * Subscription opened in initListener and disposed in onDestroy.
     */
    private Disposable sub;
    /**
     * Request filters; onTextChanged replaces it with a map holding only "name", and initData then
     * either replaces it again or adds to it.
     */
    private Map map;
    private int currentIndex = 0;    // 加载更多项
    /**
     * The "pos" extra (default 0), handed only to the adapter constructor.
     */
    private int total;
    private String isType;        // 接收上个页面的类型
    private boolean isSelectAll;  // 接收上个页面是否执行人全选
    /**
     * Last person type string chosen by initData: "exec", "assis" or "manage".
     */
    private String personType;
    /**
     * Current search text; initData keeps the existing map only while this is non-empty.
     */
    private String name = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on every resume, so the status bar colour is restored each time the screen comes
        // back to the front.
        StatusBarUtil.setStatusBarColor(mActivity, R.color.bk);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops bus events from updating this screen's adapter and views once it is gone; sub is
        // assigned in initListener, so that must have run first.
        sub.dispose();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_select_people);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Reads the launch extras once, before the adapter is built, because isType, total and
        // isSelectAll are passed into its constructor.
        isType = getIntent().getStringExtra("key_type");            // 接收上个页面的类型
        isSelectAll = getIntent().getBooleanExtra("key_boolean", false);  // 接收上个页面是否执行人全选
        total = getIntent().getIntExtra("pos", 0);
        if (StringUtils.isEmpty(isType)) {
            // Empty or missing type becomes "", so the adapter always gets a non-null string.
            isType = "";
        }
        loadingDialogFrament = new LoadingDialogFrament();
        // peopletype 0 to 4 sets the title; any other value leaves the layout's title text as it
        // is.
        if (getIntent().getIntExtra("peopletype", -1) == 0) {
            titleName.setText("选择执行人");
        } else if (getIntent().getIntExtra("peopletype", -1) == 1) {
            titleName.setText("选择协助人");
        } else if (getIntent().getIntExtra("peopletype", -1) == 2) {
            titleName.setText("选择管理人");
        } else if (getIntent().getIntExtra("peopletype", -1) == 3) {
            titleName.setText("选择执行人");
        }  else if (getIntent().getIntExtra("peopletype", -1) == 4) {
            titleName.setText("选择配合人");
        }

        // The adapter is created before initRecyclerView, which attaches it to the list.
        adapter = new SelectPeopleAdapter<>(mContext, mActivity, R.layout.layout_list_item, datas, isType, total, isSelectAll);
        initRecyclerView();
    }

    /**
     * Builds the filter map for the current peopletype and asks the presenter for page
     * currentIndex with 20 rows. Types 0 and 3 query "exec", 1 and 4 query "assis", both scoped by
     * the session department, and type 2 queries "manage" scoped by the PARK_ID extra.
     */
    @Override
    public void initData() {
        // Used only as authDeptId for type 2.
        String parkId = getIntent().getStringExtra("PARK_ID");
        // With no search text a fresh map replaces any earlier one. Otherwise the map built in
        // onTextChanged already holds "name", and the filters are added beside it. Example: typing
        // "Li" with type 1 gives name=Li, deptId, personType=assis, plus sourceUserId when
        // WORKTYPE_ID is "2".
        if (TextUtils.isEmpty(name)) {
            map = new HashMap();
            if (getIntent().getIntExtra("peopletype", -1) == 0) {
                personType = "exec";
                map.put("personType", personType);
                map.put("deptId", Session.getDeptId());
                // sourceUserId is added only when the WORKTYPE_ID extra equals "2"; equals is
                // called on the extra itself, so it has to be present for types 0, 1, 3 and 4.
                if (getIntent().getStringExtra("WORKTYPE_ID").equals("2")) {
                    // Type 0 (here and with a name) takes the source user from the "SOURCE_PERSON"
                    // extra; string concatenation turns a missing extra into "null". The other
                    // types use the logged-in user id.
                    map.put("sourceUserId", ""+getIntent().getStringExtra("SOURCE_PERSON"));
                }
                presenter.getPeople(currentIndex, 20, map);
            } else if (getIntent().getIntExtra("peopletype", -1) == 1) {
                personType = "assis";
                map.put("deptId", Session.getDeptId());
                map.put("personType", personType);
                if (getIntent().getStringExtra("WORKTYPE_ID").equals("2")) {
                    map.put("sourceUserId", Session.getUserId());
                }
                presenter.getPeople(currentIndex, 20, map);
            } else if (getIntent().getIntExtra("peopletype", -1) == 2) {
                // Type 2 is scoped by authDeptId rather than deptId, and never adds sourceUserId.
                personType = "manage";
                map.put("personType", personType);
                map.put("authDeptId",parkId);
                presenter.getPeople(currentIndex, 20, map);
            } else if (getIntent().getIntExtra("peopletype", -1) == 3) {
                personType = "exec";
                map.put("personType", personType);
                map.put("deptId", Session.getDeptId());
                if (getIntent().getStringExtra("WORKTYPE_ID").equals("2")) {
                    map.put("sourceUserId", Session.getUserId());
                }
                presenter.getPeople(currentIndex, 20, map);
            }else if (getIntent().getIntExtra("peopletype", -1) == 4) {
                personType = "assis";
                map.put("deptId", Session.getDeptId());
                map.put("personType", personType);
                if (getIntent().getStringExtra("WORKTYPE_ID").equals("2")) {
                    map.put("sourceUserId", Session.getUserId());
                }
                presenter.getPeople(currentIndex, 20, map);
            }
        } else {
            // Same branches as above, but they fill the map that already carries the search name.
            if (getIntent().getIntExtra("peopletype", -1) == 0) {
                personType = "exec";
                map.put("personType", personType);
                map.put("deptId", Session.getDeptId());
                if (getIntent().getStringExtra("WORKTYPE_ID").equals("2")) {
                    map.put("sourceUserId", ""+getIntent().getStringExtra("SOURCE_PERSON"));
                }
                presenter.getPeople(currentIndex, 20, map);
            } else if (getIntent().getIntExtra("peopletype", -1) == 1) {
                personType = "assis";
                map.put("deptId", Session.getDeptId());
                map.put("personType", personType);
                if (getIntent().getStringExtra("WORKTYPE_ID").equals("2")) {
                    map.put("sourceUserId", Session.getUserId());
                }
                presenter.getPeople(currentIndex, 20, map);
            } else if (getIntent().getIntExtra("peopletype", -1) == 2) {
                personType = "manage";
                map.put("personType", personType);
                map.put("authDeptId",parkId);
                presenter.getPeople(currentIndex, 20, map);
            } else if (getIntent().getIntExtra("peopletype", -1) == 3) {
                personType = "exec";
                map.put("personType", personType);
                map.put("deptId", Session.getDeptId());
                if (getIntent().getStringExtra("WORKTYPE_ID").equals("2")) {
                    map.put("sourceUserId", Session.getUserId());
                }
                presenter.getPeople(currentIndex, 20, map);
            }else if (getIntent().getIntExtra("peopletype", -1) == 4) {
                personType = "assis";
                map.put("deptId", Session.getDeptId());
                map.put("personType", personType);
                if (getIntent().getStringExtra("WORKTYPE_ID").equals("2")) {
                    map.put("sourceUserId", Session.getUserId());
                }
                presenter.getPeople(currentIndex, 20, map);
            }
        }
    }

    /**
     * Wires search typing, pull-to-refresh, load-more and the tick events; each of the first three
     * ends in initData.
     */
    @Override
    public void initListener() {
        searchKeyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke restarts at page 0 with a new list and clears isSelect, so ticks
                // from the previous results cannot be confirmed.
                currentIndex = 0;
                datas = new ArrayList<>();
                isSelect = false;
                Log.e("devuser: ", "textwatch--" + charSequence);
                name = charSequence.toString();
                getIntent().getStringExtra("PARK_ID");

                if (TextUtils.equals("2", StaticObjectUtils.IS_GROUP)) {
                } else {

                }
                // The new map starts with only the name; initData then discards it when the name
                // is empty or adds the type filters to it.
                map = new HashMap();
                map.put("name", TextUtils.isEmpty(name) ? "" : name);
                initData();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets the list and the page and reloads. The indicator is stopped right
                // after the request is issued, not when the data arrives.
                datas = new ArrayList<>();
                currentIndex = 0;
                isSelect = false;
                initData();
                refreshLayout.onRefreshComplete();
            }
        });
        rvSelect.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // No reset here: it requests currentIndex, which addPageIndex advanced, and
                // setDatas appends the result. A map with a search name is reused, and its keys
                // are overwritten with the same values.
                initData();
            }
        });
        sub = Rxbus.getDefault().toObservable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                if (o instanceof CheckBoxSelect) {
                    CheckBoxSelect checkBoxSelect = (CheckBoxSelect) o;
                    position = checkBoxSelect.getPosition();
                    // Unless the event's type is "all", every row is unticked first, so only one
                    // person can stay selected.
                    if (!TextUtils.equals("all", checkBoxSelect.getIsType())) {
                        for (PersonList.ListBean listBean : (List<PersonList.ListBean>) adapter.getDatas()) {
                            listBean.setSeclect(false);
                        }
                    }
                    // Only the row at the event position takes the event's flag; a position
                    // outside the list matches nothing.
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        if (i == checkBoxSelect.getPosition()) {
                            ((PersonList.ListBean) adapter.getDatas().get(i)).setSeclect(checkBoxSelect.isSelect());

                        }
                    }
                    // Recounts from the rows rather than adjusting a running total. Example: in
                    // "all" mode with rows 0 and 3 ticked, count is 2, the label reads 已经选择2人 and
                    // isSelect becomes true.
                    int count = 0;
                    for (PersonList.ListBean listBean : (List<PersonList.ListBean>) adapter.getDatas()) {
                        if (listBean.isSeclect()) {

                            count++;
                        }
                    }
                    if (count > 0) {
                        isSelect = true;
                        tvYxz.setText("已经选择" + count + "人");
                    } else {
                        isSelect = false;
                        tvYxz.setText("已经选择" + 0 + "人");
                    }

                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void setupActivityComponent() {
        // Builds the subcomponent with a module bound to this view and fills the @Inject fields;
        // this has to happen before presenter or sharedPreferences is used.
        App.getAppComponent()
                .plus(new SelectPeopleModule(this))
                .inject(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransitionOut();
                break;
            case R.id.tv_ok:
                // Confirm works only after at least one tick, since isSelect is set by the tick
                // counter and cleared by search and refresh.
                if (isSelect) {
                    List<SelectPeople> list = new ArrayList<>();
                    // Each ticked row becomes a SelectPeople carrying this screen's peopletype, so
                    // the receiver can tell which role the people were picked for.
                    for (PersonList.ListBean listBean : (List<PersonList.ListBean>) adapter.getDatas()) {
                        if (listBean.isSeclect()) {
                            SelectPeople selectPeople = new SelectPeople();
                            selectPeople.setName(listBean.getNAME());
                            selectPeople.setId(listBean.getID());
                            selectPeople.setUrl(listBean.getPICTURE());
                            selectPeople.setPeopletype(getIntent().getIntExtra("peopletype", -1));
                            selectPeople.setDeptName(listBean.getDeptNames());
                            list.add(selectPeople);
                        }
                    }
                    // The whole list goes out as a single bus event before the screen closes.
                    Rxbus.getDefault().send(list);
                    finish();
                    overridePendingTransitionEnter();
                } else {
                    ToastUtils.showShort("还未选择负责人");
                }

                break;
        }
    }

    public void initRecyclerView() {
        rvSelect.setLayoutManager(new LinearLayoutManager(this));
        rvSelect.setAdapter(adapter);
        rvSelect.setHasFixedSize(true);

        rvSelect.addItemDecoration(new GridItemDividerDecoration(this, R.dimen.divider_height, R.color.line));
        rvSelect.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Returns null when no token has been saved.
     */
    @Override
    public String getToken() {
        return sharedPreferences.getString("token", null);
    }

    /**
     * A null or empty page adds nothing, but the adapter is still re-pointed and redrawn.
     */
    @Override
    public void setDatas(List<PersonList.ListBean> dataslist) {
        String fqr = Session.getFqr();
        if (dataslist != null && dataslist.size() > 0) {
            // Rows are kept as they are for type 2, or when the session value from Session.getFqr
            // is empty.
            if (getIntent().getIntExtra("peopletype", -1) == 2 || StringUtils.isEmpty(fqr)) {
                datas.addAll(dataslist);
            } else {
                // Removes from the passed list every row whose NAME equals that value. The i--
                // re-checks the row that shifts into slot i. Example: [A, F, F, B] with F: i=1
                // removes F, back to 0, then i=1 removes the second F, leaving [A, B].
                for (int i = 0; i < dataslist.size(); i++) {
                    if (dataslist.get(i).getNAME().equals(fqr)) {
                        dataslist.remove(i);
                        i--;
                    }
                }
                datas.addAll(dataslist);
            }
        }

        if (null != adapter) {
            // Re-pointed on every call because search and refresh replace datas with a new list
            // object.
            adapter.setmDatas(datas);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addPageIndex(boolean isEnd) {
        // true advances the page and keeps load-more on; false turns load-more off and leaves the
        // index unchanged.
        if (isEnd) {
            currentIndex++;
            rvSelect.setHasLoadMore(true);
        } else {
            rvSelect.setHasLoadMore(false);
        }

    }

    @Override
    public int getCurrentIndex() {
        // Lets the presenter read which page is being requested.
        return currentIndex;
    }

    @Override
    public void showLoadingDialog() {
        loadingDialogFrament.show(getSupportFragmentManager(), "loadingdialog");
    }

    @Override
    public void dismissLoadingDialog() {
        // The visibility check avoids dismissing a dialog that is not showing.
        if (loadingDialogFrament.isVisible()) {
            loadingDialogFrament.dismiss();
        }
    }

    @Override
    public void setPresenter(SelectPeopleContract.Presenter presenter) {
        // Replaces the injected presenter with the one passed in, after the non-null check.
        this.presenter = checkNotNull(presenter);

    }

    @Override
    public void toLoginAct(boolean canOnclick) {
    // Delegates to the base activity's login redirect, passing the flag through.
    toLoginActBase(canOnclick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
