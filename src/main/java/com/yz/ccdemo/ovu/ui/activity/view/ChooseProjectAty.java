/*
 * Lets the user pick one project from a list the presenter loads, and stores the pick's id and
 * name in Session. When the "key_type" extra is 110 the search-project Session fields are used;
 * any other value uses the plain project fields. initData asks the presenter for the list, and the
 * result comes back through updateViewWithTag, which fills mParks and re-checks the stored
 * project's row. The search button narrows mParks in place by name, and emptying the search field
 * reloads the full list. When the page finishes, onStop may open a follow-up screen chosen by
 * key_type.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.elvivia.lib_comview.utils.LogUtils;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.ParkList;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StaticObjectUtils;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 类名称：ChooseProjectAty
 * 功   能：选择项目
 */
public class ChooseProjectAty extends BaseCommAty implements AdapterView.OnItemClickListener,
        LogContract.View {
    /**
     * Set by the LogModule injection in setupActivityComponent; initData, the search watcher and
     * attachView all call it.
     */
    @Inject
    LogContract.Presenter logPresenter;
    @BindView(R.id.id_search_project_edit)
    EditText mEditSearch;
    @BindView(R.id.id_choose_listv)
    ListView mListView;
    /**
     * Backs the adapter, so its contents are what the list shows; a search overwrites it with the
     * matches until the list is loaded again.
     */
    private List<ParkList> mParks = new ArrayList<>();
    /**
     * Holds the matches of the latest search and is cleared before each search.
     */
    private List<ParkList> mSearchParks = new ArrayList<>();
    private CommonAdapter<ParkList> mProjectAdp;
    /**
     * Read from the "key_type" extra, or -1 when absent; 110 sends choices to the search-project
     * Session fields, and onStop acts only on 100, 110 and 120.
     */
    private int jumpPage;
    /**
     * From the "key_boolean" extra, false by default; only read in onStop for jumpPage 110.
     */
    private boolean isMust;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        // Builds a subcomponent with a LogModule bound to this activity and fills the @Inject
        // fields.
        App.getAppComponent().plus(new LogModule(this))
                .inject(this);
    }

    @Override
    public View loadView(LayoutInflater inflater, View container) {
        View contentView = inflater.inflate(R.layout.aty_choose_project,
                null, false);
        return super.loadView(inflater, contentView);
    }

    @Override
    public void initPresenter() {
        // Registers this activity with the presenter so results can reach updateViewWithTag.
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        // True once a non-empty list has arrived, since updateViewWithTag ignores empty results.
        return !mParks.isEmpty();
    }

    @Override
    public void initView() {
        jumpPage = getIntent().getIntExtra("key_type", -1);
        isMust = getIntent().getBooleanExtra("key_boolean", false);
        setTitleText("项目");
        // Reset clears every row's check and empties the stored id and name for the current mode.
        setTitleRight("重置", view -> {
            if (mProjectAdp != null) {
                mProjectAdp.resetAtPosFalse();
                if (jumpPage == 110) {
                    Session.setSearchProjectId("");
                    Session.setSearchProjectName("");
                } else {
                    Session.setProjectName("");
                    Session.setProjectId("");
                }
            }
        });
        mProjectAdp = new CommonAdapter<ParkList>(aty, mParks,
                R.layout.item_choose_project) {
            @Override
            public void convert(final ViewHolder holder, ParkList parkList) {
                if (parkList == null) {
                    return;
                }
                holder.setText(R.id.id_project_name_txt, parkList.getPARK_NAME());
                CheckBox checkBox = holder.getView(R.id.id_project_checkbox);
                // Check state is looked up by row position, defaulting to false, and set on every
                // bind because list rows are reused.
                checkBox.setChecked(checkMap.get(holder.getPosition(), false));
                // The position is read when the box is clicked, not when the row was bound; the
                // click stores the row like onItemClick does.
                checkBox.setOnClickListener(view -> {
                    mProjectAdp.setCheckAtPosFalse(holder.getPosition(), true);
                    ParkList parkListTemp = mProjectAdp.getItem(holder.getPosition());
                    if (jumpPage == 110) {
                        Session.setSearchProjectId(parkListTemp.getID());
                        Session.setSearchProjectName(parkListTemp.getPARK_NAME());
                    } else {
                        Session.setProjectId(parkListTemp.getID());
                        Session.setProjectName(parkListTemp.getPARK_NAME());
                    }
                });
            }
        };
        mListView.setAdapter(mProjectAdp);
        mListView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The result comes back asynchronously through updateViewWithTag.
        logPresenter.getProjectList(jumpPage);
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field, for example deleting the last character of "A", reloads the
                // full list and undoes the search filter.
                if (StringUtils.isEmpty(s)) {
                    logPresenter.getProjectList(jumpPage);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public <T> void updateViewWithTag(T data, String tag) {
        // Only the "order_project" tag is handled; the cast relies on the presenter sending a
        // List<ParkList> with it.
        if (data != null && TextUtils.equals(tag, "order_project")) {
            List<ParkList> parkLis = (List<ParkList>) data;
            // An empty result returns early, so the rows already shown stay.
            if (parkLis.isEmpty()) {
                return;
            }
            mParks.clear();
            mParks.addAll(parkLis);
            mProjectAdp.notifyDataSetChanged();
            // Checks the first row whose id equals the stored id for the mode: with stored id "7"
            // and row ids 3, 7, 9, position 1 is checked; with no match no row is checked.
            for (int i=0; i<mParks.size(); i++) {
                String parkId = mParks.get(i).getID();
                if (jumpPage == 110) {
                    if (TextUtils.equals(parkId, Session.getSearchProjectId())) {
                        mProjectAdp.setCheckAtPosFalse(i, true);
                        break;
                    }
                } else {
                    if (TextUtils.equals(parkId, Session.getProjectId())) {
                        mProjectAdp.setCheckAtPosFalse(i, true);
                        break;
                    }
                }
            }
        }
    }

    @Override
    @OnClick(R.id.id_search_btn)
    public void onClick(View v) {
        // A blank or whitespace-only keyword only shows a toast.
        String keyWords = mEditSearch.getText().toString().trim();
        if (StringUtils.isEmpty(keyWords)) {
            ToastUtils.showShort("请输入搜索关键字");
            return;
        }
        // Filters the current mParks, not the full list, so a second search only looks inside the
        // first one's matches; the name match is a case-sensitive substring test.
        if (!mParks.isEmpty()) {
            mSearchParks.clear();
            for (ParkList parkListTemp : mParks) {
                if (parkListTemp.getPARK_NAME().contains(keyWords)) {
                    mSearchParks.add(parkListTemp);
                }
            }
            // With no match the shown list is left as it was.
            if (mSearchParks.isEmpty()) {
                ToastUtils.showShort("没有搜索到该项目");
            } else {
                mParks.clear();
                mParks.addAll(mSearchParks);
                // Rows are checked by position: only the stored project's row among the matches
                // stays checked.
                String checkedId = jumpPage == 110 ? Session.getSearchProjectId() : Session.getProjectId();
                mProjectAdp.resetAtPosFalse();
                for (int i = 0; i < mParks.size(); i++) {
                    if (TextUtils.equals(mParks.get(i).getID(), checkedId)) {
                        mProjectAdp.setCheckAtPosFalse(i, true);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void attachView() {
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean closeCurPage) {
        toLoginActBase(closeCurPage);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        // The tapped row is stored in the Session fields for the mode, then marked checked.
        ParkList parkList = mProjectAdp.getItem(pos);
        if (jumpPage == 110) {
            Session.setSearchProjectId(parkList.getID());
            Session.setSearchProjectName(parkList.getPARK_NAME());
        } else {
            Session.setProjectId(parkList.getID());
            Session.setProjectName(parkList.getPARK_NAME());
        }
        mProjectAdp.setCheckAtPosFalse(pos, true);

    }

    @Override
    protected void onStop() {
        LogUtils.LogD("huang", isMust+"-=-=-=-="+ StaticObjectUtils.IS_GROUP + "-=-=-" + Session.getProjectId() + "-=-=" + Session.getProjectName());
        // Navigation happens when this page is left. For 100, DecManagementAty opens only once a
        // project id is stored. For 110, OrderDrawableAty opens, but when isMust is set it also
        // needs a stored search project id. For 120, FaceRecognitionAty always opens. A stop while
        // another activity covers this one, or home is pressed, opens nothing.
        if(isFinishing() && jumpPage == 100){
            if(!StringUtils.isEmpty(Session.getProjectId())){
                showActivity(aty, DecManagementAty.class);
            }
        }else if(isFinishing() && jumpPage == 110){
            if (isMust) {
                if(!StringUtils.isEmpty(Session.getSearchProjectId())){
                    Intent intent = new Intent(aty, OrderDrawableAty.class);
                    // Passes jumpPage to the next page under the "pos" extra.
                    intent.putExtra("pos", jumpPage);
                    showActivity(aty, intent);
                }
            }else{
                Intent intent = new Intent(aty, OrderDrawableAty.class);
                intent.putExtra("pos", jumpPage);
                showActivity(aty, intent);
            }
        }else if(isFinishing() && jumpPage == 120){
            Intent intent = new Intent(aty, FaceRecognitionAty.class);
            // Opened unconditionally with startActivity, unlike the 100 and 110 branches.
            aty.startActivity(intent);
        }
        // The superclass onStop runs after any navigation has been started.
        super.onStop();
    }
}
