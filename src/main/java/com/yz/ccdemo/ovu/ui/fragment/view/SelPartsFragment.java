/*
 * Shows the chosen parts, lets the user enter a quantity for each part or remove one, and hands
 * the whole list to a PartsCommitCallBack on submit. mSaveAllParts is the list the adapter is
 * built with, and every edit changes it in place and then notifies the adapter. New selections
 * arrive on EventBus as a BaseEvent tagged "key_choose_part" and are merged by initList. The
 * fragment registers in initView and unregisters in onDetach.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseFragment;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.callback.PartsCommitCallBack;
import com.yz.ccdemo.ovu.callback.SecSelectPartsItemCallBack;
import com.yz.ccdemo.ovu.framework.model.remote.PartsList;
import com.yz.ccdemo.ovu.ui.activity.view.PartsAty;
import com.yz.ccdemo.ovu.ui.adapter.PartsSecondAdapter;
import com.yz.ccdemo.ovu.utils.ToastUtils;
import com.yz.ccdemo.ovu.widget.WrapContentLinearLayoutManager;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 已选配件列表，填写数量后提交
 */

public class SelPartsFragment extends BaseFragment {
    @BindView(R.id.rv_allparts)
    RecyclerViewFinal rvAllParts;
    @BindView(R.id.rl_tj)
    RelativeLayout rlTj;
    /**
     * Must be set through setCallBack before submit, because onClick calls it directly.
     */
    private PartsCommitCallBack callBack;
    // 展示的数据集
    private List<PartsList.ListBean> mSaveAllParts = new ArrayList<>();

    /**
     * Built in initData with mSaveAllParts; initList and cancelParts notify it after they change
     * that list.
     */
    private PartsSecondAdapter<PartsList.ListBean> adapter;
    private PartsAty activity;

    public void setCallBack(PartsCommitCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View initLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_selparts, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Pairs with unregister in onDetach; eventUpdate only receives events while this fragment
        // is registered.
        EventBus.getDefault().register(this);
        rvAllParts.setHasFixedSize(true);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvAllParts.setLayoutManager(layoutManager);
        rvAllParts.setNoLoadMoreHideView(true);
        rvAllParts.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    public void initData() {

        // The adapter reports quantity edits and removals by list position, so its positions must
        // match the indices in mSaveAllParts.
        adapter = new PartsSecondAdapter<>(new SecSelectPartsItemCallBack() {
            @Override
            public void selectParts(int position, String selCount, Map<Integer, Boolean> mMaps, Map<Integer, String> mCountMaps, PartsList.ListBean bean) {
                //  这里填写数量后要更新集合中的数量
                mSaveAllParts.get(position).setPartsCount(selCount);
                Log.e("selectParts:SelParts", bean.getPartsCount());
            }

            @Override
            public void cancelParts(int position, PartsList.ListBean bean) {
                // 删除点击某一个item
                if (mSaveAllParts.size() == 1) {
                    // A single remaining item is dropped by clearing the list rather than by its
                    // position.
                    mSaveAllParts.clear();
                } else {
                    mSaveAllParts.remove(position);
                }
                adapter.notifyDataSetChanged();
            }
        }, mContext, mActivity, R.layout.item_parts, mSaveAllParts);

        rvAllParts.setAdapter(adapter);
    }

    @OnClick({R.id.rl_tj})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_tj:
                // 点击提交        所有参数集合
                if (mSaveAllParts.isEmpty()) {
                    ToastUtils.showShort("没有已选配件");
                    return;
                }
                // Every part needs a quantity; the first empty count stops the submit with a
                // prompt and nothing is sent.
                for (PartsList.ListBean bean : mSaveAllParts) {
                    if (TextUtils.isEmpty(bean.getPartsCount())){
                        ToastUtils.showShort("请填写配件数量");
                        return;
                    }
                }
                ToastUtils.showShort("点击完成提交");
                // 通过回调提交已选配件
                callBack.selectParts(mSaveAllParts);

                break;
        }

    }

    /**
     * Merges newly chosen parts into mSaveAllParts by partsId. Empty input does nothing, and into
     * an empty list every item is added as it is. Otherwise a part whose id already exists adds
     * its count to the saved one: saved id 7 with "2" plus incoming id 7 with "3" becomes "5".
     * Unmatched parts are appended in their incoming order. An empty count counts as 0; a
     * non-numeric one makes Integer.parseInt throw.
     */
    public void initList(List<PartsList.ListBean> mData) {
        if (mData.isEmpty()) return;
        // Unmatched parts are collected here and appended after the loop, so they are not matched
        // against each other. Two incoming items with the same new id are both added.
        List<PartsList.ListBean> mListBeans = new ArrayList<>();
        if (mSaveAllParts.isEmpty()) {
            mSaveAllParts.addAll(mData);
        } else {
            for (int j = 0; j < mData.size(); j++) {
                PartsList.ListBean bean = mData.get(j);
                // Only this merge path marks items checked; items added to an empty list keep
                // their own checked value.
                bean.setChecked(true);
                boolean isNew = false;
                for (int i = 0; i < mSaveAllParts.size(); i++) {
                    PartsList.ListBean listBean = mSaveAllParts.get(i);
                    // Saved items are marked checked as the scan passes them.
                    listBean.setChecked(true);
                    // id一样的  就把数量拼接起来  再更新
                    if (bean.getPartsId() == listBean.getPartsId()) {
                        int newCount = TextUtils.isEmpty(bean.getPartsCount())?0:Integer.parseInt(bean.getPartsCount());
                        int sysCount = TextUtils.isEmpty(listBean.getPartsCount())?0:Integer.parseInt(listBean.getPartsCount());
                        listBean.setPartsCount(sysCount + newCount + "");
                        // Set when an existing entry has taken the count, so the incoming bean is
                        // not appended.
                        isNew = true;
                        break;
                    }
                }
                // isNew  为false  表示是新增数据项  直接添加到list中
                if (!isNew){
                    mListBeans.add(bean);
                }
            }
            if (!mListBeans.isEmpty()) {
                mSaveAllParts.addAll(mListBeans);
            }
        }
        // One full refresh covers both merged counts and appended rows.
        adapter.notifyDataSetChanged();
    }

    /**
     * Event接收得到的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent event) {
        // Only events whose data equals "key_choose_part" are handled, and null or empty part
        // lists are ignored. The MAIN thread mode means the list and adapter are changed on the UI
        // thread.
        if (TextUtils.equals(event.data, "key_choose_part")){
            List<PartsList.ListBean> mData = event.mPartsData;
            if (mData!=null && !mData.isEmpty()){
                initList(mData);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, part selections posted on EventBus no longer reach this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void setupFraComponent() {

    }
}
