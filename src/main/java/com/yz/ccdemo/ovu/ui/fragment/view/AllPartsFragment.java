/*
 * Shows a paged, searchable list of parts for the park id taken from the hosting activity, and
 * keeps a separate list of the parts the user has picked with a quantity. Every query goes through
 * the injected presenter's getPjData with the park id, a page index and a search key. The
 * presenter answers through setData, canloadmoe and addCurrentIndex, which append rows and move
 * the index on for the next load-more. Adapter callbacks add, update or drop picks by part id, and
 * submitting checks that each pick has a count, hands the picks on, then resets and reloads the
 * first page.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseFragment;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.callback.PartsCommitCallBack;
import com.yz.ccdemo.ovu.callback.SelectPartsItemCallBack;
import com.yz.ccdemo.ovu.framework.model.remote.PartsList;
import com.yz.ccdemo.ovu.ui.activity.view.PartsAty;
import com.yz.ccdemo.ovu.ui.adapter.PartsAdapter;
import com.yz.ccdemo.ovu.ui.fragment.contracts.AllPartsContract;
import com.yz.ccdemo.ovu.ui.fragment.modules.AllPartsModule;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.WrapContentLinearLayoutManager;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;
import counterview.yz.com.commonlib.view.loading.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有配件
 */
public class AllPartsFragment extends BaseFragment implements AllPartsContract.View {
    /**
     * Set by injection in setupFraComponent; every page request in this class goes through it.
     */
    @Inject
    AllPartsContract.Presenter presenter;
    /**
     * Read only in getToken, for the stored "token" entry.
     */
    @Inject
    SharedPreferences sharedPreferences;

    @BindView(R.id.rv_allparts)
    RecyclerViewFinal rvAllParts;

    /**
     * Created in initData over datas; initListener calls setCallBack on it, so initData has to run
     * before initListener.
     */
    private PartsAdapter<PartsList.ListBean> adapter;

    @BindView(R.id.search_key_edit)
    EditText etPj;
    @BindView(R.id.rl_tj)
    RelativeLayout rlTj;
    /**
     * Receives the picked parts on submit; onClick calls it with no null check, so setCallBack
     * must be called before the submit view is clicked.
     */
    private PartsCommitCallBack callBack;

    /**
     * Parts the user has picked, with at most one entry per part id as compared in the adapter
     * callbacks; separate from datas, which holds the rows on screen.
     */
    private List<PartsList.ListBean> datasList = new ArrayList<>();

    public void setCallBack(PartsCommitCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Page index sent with each request, as a string. It goes back to 0 on a new query and moves
     * on only when the presenter calls addCurrentIndex; after the first page loads and
     * addCurrentIndex runs, a load-more sends "1".
     */
    private int currentIndex = 0;

    /**
     * Rows shown in the list; setData appends each page here. Replacing it with a new list leaves
     * the adapter on the old one until the next setData passes it back through setmDatas.
     */
    private List<PartsList.ListBean> datas = new ArrayList<>();

    /**
     * Left empty because the presenter arrives through injection.
     */
    @Override
    public void setPresenter(AllPartsContract.Presenter presenter) {
    }

    @Override
    public View initLayout(LayoutInflater mInflater, ViewGroup mContainer) {
        return mInflater.inflate(R.layout.fragment_allparts, mContainer, false);
    }

    /**
     * Read once from the host activity in onAttach and sent with every request.
     */
    private String parkId;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if this fragment is attached to any activity other
        // than PartsAty; parkId is read from it here, before any request.
        PartsAty activity = (PartsAty) context;
        this.mContext = activity;
        parkId=activity.getParkId();
        Log.e("onAttach: ","in:parkId"+parkId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts over from page 0 with an empty search key, whatever text is in the
        // search box.
        currentIndex = 0;
        datas = new ArrayList<>();
        presenter.getPjData(parkId, currentIndex + "","");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Matched by the unregister in onDetach.
        EventBus.getDefault().register(this);
        rvAllParts.setHasFixedSize(true);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvAllParts.setLayoutManager(layoutManager);
        rvAllParts.setNoLoadMoreHideView(true);
        rvAllParts.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void initData() {

        adapter = new PartsAdapter<>(mContext, mActivity, R.layout.item_parts, datas);
        rvAllParts.setAdapter(adapter);
    }

    @Override
    public void initListener() {

        // Load-more reuses the current search text and the index the presenter advanced, so it
        // fetches the next page of the same query.
        rvAllParts.setOnLoadMoreListener(() -> {
            presenter.getPjData(parkId, currentIndex + "",etPj.getText().toString().trim());
        });

        etPj.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both branches reset to page 0 and run a fresh query with the trimmed text; an
                // empty box queries with an empty key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //判空如果空查询
                    if (TextUtils.isEmpty(v.getText().toString())) {
                        currentIndex = 0;
                        datas = new ArrayList<>();
                        presenter.getPjData(parkId, currentIndex + "",etPj.getText().toString().trim());
                    } else {
                        currentIndex = 0;
                        datas = new ArrayList<>();
                        presenter.getPjData(parkId, currentIndex + "",etPj.getText().toString().trim());
                    }
                    // Returning true consumes the search action; other editor actions are left to
                    // default handling.
                    return true;
                }
                return false;
            }
        });

        adapter.setCallBack(new SelectPartsItemCallBack() {
            @Override
            public void selectParts(int position, String count, Map<Integer, Boolean> mBooleanMap, Map<Integer, String> mEditMap, PartsList.ListBean bean) {
                //先修改数量
                if (!StringUtils.isEmpty(count)) {
                    //将数量设置给该配件
                    bean.setPartsCount(count);
                }
                // The first pick is recorded only when a count was given; an empty count on an
                // empty list changes nothing.
                if (datasList.isEmpty()) {
                    if (TextUtils.isEmpty(count)) {
                        return;
                    }
                    datasList.add(bean);
                } else {
                    //之前添加过配件
                    //传过来的是这个配件的数量
                    for (PartsList.ListBean bean1 : datasList) {
                        // Compared by the string value of getPartsId, so boxed and primitive ids
                        // both match by value.
                        if (String.valueOf(bean1.getPartsId()).equals(String.valueOf(bean.getPartsId()))) {
                            //如果数量为空 移除
                            if (TextUtils.isEmpty(count)) {
                                // Removing inside the for-each is followed straight away by
                                // return, so iteration never continues over the changed list.
                                datasList.remove(bean1);
                            } else {
                                bean1.setPartsCount(count);
                            }
                            // Only one entry can share an id, so the first match ends the search.
                            return;
                        }
                    }
                    // No entry with this id exists yet, so the part is added, even when count is
                    // empty.
                    datasList.add(bean);
                }
            }

            @Override
            public void cancelParts(int position, PartsList.ListBean bean) {
                //在选中配件中移除
                if (!datasList.isEmpty()) {
                    for (PartsList.ListBean bean1 : datasList) {
                        if (String.valueOf(bean1.getPartsId()).equals(String.valueOf(bean.getPartsId()))) {
                            //只剩一个的话直接clear
                            if (datasList.size() == 1) {
                                datasList.clear();
                            } else {
                                datasList.remove(bean1);
                            }
                            // Leaves the loop right after the list changed, so the for-each never
                            // steps past the removal.
                            break;
                        }
                    }
                }

            }
        });
    }

    @Override
    public void setupFraComponent() {
        // Builds the subcomponent with this fragment as the view and injects presenter and
        // sharedPreferences.
        App.getAppComponent().plus(new AllPartsModule(this)).inject(this);
    }

    @Override
    public void setData(List<PartsList.ListBean> data) {
        // Pages accumulate in datas until a reset replaces or clears it. If the adapter doesn't
        // exist yet, the rows are stored but not shown.
        datas.addAll(data);
        Log.e("setData: ", "datas");
        if (adapter != null) {
            Log.e("setData: ", "datas   in" + data.size());
            adapter.setmDatas(datas);
            adapter.notifyDataSetChanged();
        }
        dismissLoadingDialog();
    }

    @Override
    public String getToken() {
        // Gives null when no token is stored.
        return sharedPreferences.getString("token", null);
    }

    @Override
    public void toLoginAct(boolean isKick) {

    }

    @Override
    public void canloadmoe(boolean is) {
        // Tells the list whether to offer another load-more.
        rvAllParts.setHasLoadMore(is);
    }

    @Override
    public void addCurrentIndex() {
        currentIndex++;
    }

    @Override
    public void showLoadingDialog() {
        LoadingDialog.make(mContext).setMessage("正在获取配件列表").show();
    }

    @Override
    public void dismissLoadingDialog() {
        LoadingDialog.cancel();
    }

    /**
     * Wired to rl_tj by the view binding.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            //提交数据
            case R.id.rl_tj:
                // Submit needs at least one pick, and the loop below needs each pick to have a
                // count; either failure shows a toast and stops.
                if (datasList.isEmpty()) {
                    ToastUtils.showShort("请选择配件");
                    return;
                }
                //验证选中的list的数量字段是否为空
                for (PartsList.ListBean bean : datasList) {
                    if (TextUtils.isEmpty(bean.getPartsCount())) {
                        ToastUtils.showShort("请填写配件数量");
                        return;
                    }
                }
                ToastUtils.showShort("已选成功");
                // The picks go out twice: to callBack here and, below, in an EventBus event tagged
                // key_choose_part.
                callBack.selectParts(datasList);
                //eventBus返回当前选中的数据
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.data = "key_choose_part";
                baseEvent.mPartsData = datasList;
                EventBus.getDefault().post(baseEvent);
                //点击了提交
                //初始化数据
                datasList.clear();
                currentIndex=0;
                // Resets the adapter's own selection state through clearMap, after which page 0 is
                // reloaded with no search key.
                adapter.clearMap();
                datas.clear();
                presenter.getPjData(parkId, currentIndex + "","");
                break;

        }

    }

    //此方法用主线程
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent baseEvent) {
        if (TextUtils.equals(baseEvent.data, "key_choose_plat")) {

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Don't forget to unregister the registered object to prevent errors!
        EventBus.getDefault().unregister(this);
    }
}
