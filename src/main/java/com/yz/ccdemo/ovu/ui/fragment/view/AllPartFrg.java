/*
 * Lists the parts for the park id given to newInstace and lets the user search them, tick them and
 * enter counts. UserPresenter loads the pages through getAllPjData1 and returns them to
 * updateViewWithLoadMore tagged "get_pj_data", while "key_finish" leads to LoginActivity. The
 * confirm button collects the ticked rows that have a count and merges them by partsId with the
 * list in the "key_cache_all" cache. It writes the result to the "key_cache_choose" cache, posts a
 * "key_choose_part" BaseEvent and reloads.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hq.lib_baserecycle.BaseQuickAdapter;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.utils.ToastUtil;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.remote.PartsList;
import com.yz.ccdemo.ovu.interactor.presenter.UserPresenter;
import com.yz.ccdemo.ovu.ui.activity.view.LoginActivity;
import com.yz.ccdemo.ovu.ui.adapter.PartsAdp;
import com.yz.ccdemo.ovu.utils.comdata.EntityCache;
import com.yz.ccdemo.ovu.widget.WrapContentLinearLayoutManager;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllPartFrg extends BaseCommFrg implements View.OnClickListener {

    Button mBtnTxt;
    EditText mEditSearchKey;
    LinearLayout mSearchLinear;
    RecyclerViewFinal rvAllParts;

    /**
     * Search keyword sent with every load. It stays null until the first IME search action.
     */
    private String mSaveKey;
    private String mParkId;
    /**
     * Rows shown by the adapter. mAllHadParts holds only the rows picked on the last confirm.
     */
    private List<PartsList.ListBean> mAllParts = new ArrayList<>();
    private List<PartsList.ListBean> mAllHadParts = new ArrayList<>();
    private EntityCache<PartsList.ListBean> mPlatAllCache;
    private EntityCache<PartsList.ListBean> mPlatCache;
    private PartsAdp mPartsAdpAll;


    /**
     * The park id is stored under "key_id". onCreate reads it back, so the fragment should be
     * created through this factory.
     */
    public static AllPartFrg newInstace(String pid) {
        AllPartFrg fragment = new AllPartFrg();
        Bundle bundle = new Bundle();
        bundle.putString("key_id", pid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mParkId = getArguments().getString("key_id");
    }

    @Override
    public View loadView(LayoutInflater inflater, View frg) {
        return super.loadView(inflater, inflater.inflate(R.layout.frg_choose_parts, null, false));
    }

    @Override
    public void initPresenter() {
        presenter = new UserPresenter();
        presenter.attachView(this);
    }

    @Override
    public boolean hasDataInPage() {
        // Reports whether any part rows are currently held.
        return !mAllParts.isEmpty();
    }

    @Override
    public void initView() {
        // Both caches hold PartsList.ListBean entries under different keys. Selections are read
        // from key_cache_all and written to key_cache_choose.
        mPlatAllCache = new EntityCache<>(frg, PartsList.ListBean.class, "key_cache_all");//配件传递
        mPlatCache =new EntityCache<>(frg, PartsList.ListBean.class, "key_cache_choose");//配件传递
        //titleView
        View titleView = setFramTitleView(R.layout.layout_head_part);
        mSearchLinear = (LinearLayout) titleView.findViewById(R.id.search_layout);
        mEditSearchKey = (EditText) titleView.findViewById(R.id.search_key_edit);
        //bottomView
        View bottomView = setFramBottomView(R.layout.layout_bottom_part);
        mBtnTxt = (Button) bottomView.findViewById(R.id.tv_qbxz);
        mBtnTxt.setOnClickListener(this);
        //其他处理
        rvAllParts.setHasFixedSize(true);
        WrapContentLinearLayoutManager allLinearLayoutManager = new WrapContentLinearLayoutManager(frg);
        rvAllParts.setLayoutManager(allLinearLayoutManager);
        rvAllParts.setNoLoadMoreHideView(true);//隐藏加载更多
        rvAllParts.setItemAnimator(new DefaultItemAnimator());
        //做其他处理
        mSearchLinear.setVisibility(View.VISIBLE);
        mBtnTxt.setText("确认已选");

        mPartsAdpAll = new PartsAdp(R.layout.adp_parts, mAllParts);
        mPartsAdpAll.setNotDoAnimationCount(3);
        mPartsAdpAll.isFirstOnly(false);
        rvAllParts.setAdapter(mPartsAdpAll);

        mEditSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action on the keyboard starts a search, which saves the keyword
                // and reloads page one. Other actions return false and are left to the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    mSaveKey = v.getText().toString();
                    LoadData(false);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        LoadData(false);
        rvAllParts.setOnLoadMoreListener(() -> LoadData(true));
        //RecyclerView的子控件点击事件
        mPartsAdpAll.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PartsList.ListBean bean = (PartsList.ListBean) adapter.getItem(position);
                if (view.getId() == R.id.checkbox) {
                    CheckBox cbCheck = (CheckBox) view.findViewById(R.id.checkbox);
                    // Copies the checkbox state into the bean and clears its count, so a count has
                    // to be entered again after every toggle.
                    if (cbCheck.isChecked()) {
                        bean.setChecked(true);
                    } else {
                        bean.setChecked(false);
                    }
                    bean.setPartsCount("");
                    mPartsAdpAll.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * A flag of true asks for the next page; false asks for the first page again with the current
     * keyword.
     */
    public void LoadData(boolean flag) {
        ((UserPresenter) presenter).getAllPjData1(mParkId, mSaveKey, flag);
    }

    @Override
    public <T> void updateViewWithLoadMore(T t, boolean isLoadMore, String type) {
        // A null result is ignored. A first-page result clears the list before appending. An empty
        // page calls dataStatus(4), then shows a toast on load-more or calls dataStatus(3, ...) on
        // a first load.
        if (t != null) {
            if (TextUtils.equals(type, "get_pj_data")) {
                if (!isLoadMore) mAllParts.clear();
                List<PartsList.ListBean> allData = (List) t;
                if (allData.isEmpty()) {
                    dataStatus(4);
                    if (isLoadMore) {
                        ToastUtil.showToast(frg, "没有更多数据");
                    } else {
                        dataStatus(3, R.drawable.ic_more_function);
                    }
                } else {
                    mAllParts.addAll(allData);
                }
                // Refreshes the adapter on the UI thread, since this callback may run on another
                // thread.
                frg.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPartsAdpAll.notifyDataSetChanged();
                    }
                });
            } else if (TextUtils.equals(type, "key_finish")) {
                skipActivity(frg, LoginActivity.class);
            }
        }
    }

    /**
     * Appends to mAllHadParts without clearing it, so onClick clears it first. A row counts only
     * if it is ticked and has a non-empty count. If no row qualifies it shows a toast and returns
     * false.
     */
    public boolean handAllPj(){
        List<PartsList.ListBean> allData = mPartsAdpAll.getData();
        for (int i = 0; i < allData.size(); i++) {
            PartsList.ListBean listBean = allData.get(i);
            if (listBean.getChecked() && !StringUtils.isEmpty(listBean.getPartsCount())) {
                mAllHadParts.add(listBean);
            }
        }
        if (mAllHadParts.isEmpty()) {
            ToastUtil.showToast(frg, "请选择配件");
            return false;
        }
        return true;
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_qbxz) {
            mAllHadParts.clear();
            if (mAllParts.isEmpty()) {
                ToastUtil.showToast(frg, "暂无配件选择");
            } else {
                boolean result = handAllPj();
                if (!result) {
                    return;
                }
                handData();
                ToastUtil.showToast(frg, "已确认选择的配件");
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.data = "key_choose_part";
                EventBus.getDefault().post(baseEvent);
                // Reloads page one after confirming, which refills the list.
                LoadData(false);
            }
        }
    }

    /**
     * Matches on partsId and adds the counts into the cached entry. For example, a cached A with
     * "2" and a selected A with "3" is stored as "5", and new ids are appended. An empty count
     * counts as 0, while a count that is not a number makes parseInt throw. With no cached list,
     * the selection is written unchanged.
     */
    public void handData() {
        List<PartsList.ListBean> listEntity = mPlatAllCache.getListEntity(PartsList.ListBean.class);
        if(null!=listEntity&&!listEntity.isEmpty()){
            List<PartsList.ListBean> saveList = new ArrayList<>();
            for (int i = 0; i < mAllHadParts.size(); i++) {
                PartsList.ListBean bena = mAllHadParts.get(i);
                boolean hadExsit = false;
                for(int j=0;j<listEntity.size();j++){
                    PartsList.ListBean listBean = listEntity.get(j);
                    if(bena.getPartsId().equals(listBean.getPartsId())){
                        int allNum = TextUtils.isEmpty(bena.getPartsCount()) ? 0 : Integer.parseInt(bena.getPartsCount());
                        int currentNum = TextUtils.isEmpty(listBean.getPartsCount()) ? 0 : Integer.parseInt(listBean.getPartsCount());
                        listBean.setPartsCount(""+(allNum+currentNum));
                        hadExsit = true;
                        break;
                    }
                }
                if(!hadExsit){
                    saveList.add(bena);
                }
            }
            if(!saveList.isEmpty()){
                listEntity.addAll(saveList);
            }
            // The cached beans were updated in place, so the merged list is what gets written to
            // the choose cache.
            mPlatCache.putListEntity(listEntity);
        }else{
            mPlatCache.putListEntity(mAllHadParts);
        }
    }
}
