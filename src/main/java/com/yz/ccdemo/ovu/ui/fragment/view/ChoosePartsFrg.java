/*
 * Shows the chosen parts kept in two EntityCache stores and lets the user drop entries or confirm
 * the choice. initView builds both caches, the header and footer views, the EventBus registration
 * and a PartsAdp over mChooseParts. initData then fills that list from the confirmed cache and
 * adds the checkbox handler, so initView must run first: loadData uses the adapter that initView
 * creates. A BaseEvent whose data is "key_choose_part" reloads the list from the choosing cache.
 * The confirm button writes the current list back into that same cache.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.hq.lib_baserecycle.BaseQuickAdapter;
import com.elvivia.lib_comview.utils.ToastUtil;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommFrg;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.remote.PartsList;
import com.yz.ccdemo.ovu.interactor.presenter.UserPresenter;
import com.yz.ccdemo.ovu.ui.adapter.PartsAdp;
import com.yz.ccdemo.ovu.utils.comdata.EntityCache;
import com.yz.ccdemo.ovu.widget.WrapContentLinearLayoutManager;

import counterview.yz.com.commonlib.view.RecyclerViewFinal;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoosePartsFrg extends BaseCommFrg implements View.OnClickListener {

  RecyclerViewFinal rvAllParts;
  LinearLayout mSearchLinear;
  Button mBtnTxt;

  private String mParkId;
  /**
   * The adapter holds this same list object, so loadData clears and refills it instead of
   * assigning a new one. A new list would leave the adapter showing the old rows.
   */
  private List<PartsList.ListBean> mChooseParts = new ArrayList<>();

  private PartsAdp mPartsAdpChoose;
  private EntityCache<PartsList.ListBean> mPlatCache;
  private EntityCache<PartsList.ListBean> mPlatSureCache;

  /**
   * The id is stored under "key_id", which onCreate reads into mParkId. Create the fragment
   * through this method so that getArguments() has a value.
   */
  public static ChoosePartsFrg newInstace(String id) {
    ChoosePartsFrg frg = new ChoosePartsFrg();
    Bundle mBundle = new Bundle();
    mBundle.putString("key_id", id);
    frg.setArguments(mBundle);
    return frg;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mParkId = getArguments().getString("key_id");
  }

  @Override public View loadView(LayoutInflater inflater, View parent) {
    return super.loadView(inflater, inflater.inflate(R.layout.frg_choose_parts, null, false));
  }

  @Override public void initPresenter() {
    presenter = new UserPresenter();
  }

  /**
   * The page counts as having data only while at least one part is in the chosen list.
   */
  @Override public boolean hasDataInPage() {
    return !mChooseParts.isEmpty();
  }

  @Override public void initView() {
    // Both caches hold PartsList.ListBean. "key_cache_all" is read by loadData(true) and
    // "key_cache_choose" is read by loadData(false) and written by onClick.
    mPlatSureCache = new EntityCache<>(frg, PartsList.ListBean.class, "key_cache_all");
    mPlatCache = new EntityCache<>(frg, PartsList.ListBean.class, "key_cache_choose");

    View searView = setFramTitleView(R.layout.layout_head_part);
    mSearchLinear = searView.findViewById(R.id.search_layout);
    View actView = setFramBottomView(R.layout.layout_bottom_part);
    mBtnTxt = actView.findViewById(R.id.tv_qbxz);
    mBtnTxt.setOnClickListener(this);

    // Paired with unregister in onDetach. eventUpdate only receives events between the two calls.
    EventBus.getDefault().register(this);

    rvAllParts.setHasFixedSize(true);
    WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(frg);
    rvAllParts.setLayoutManager(linearLayoutManager);
    rvAllParts.setNoLoadMoreHideView(true);
    rvAllParts.setItemAnimator(new DefaultItemAnimator());//设置item增加 删除的效果
    mSearchLinear.setVisibility(View.GONE);
    mBtnTxt.setText("确认");
    mPartsAdpChoose = new PartsAdp(R.layout.adp_parts, mChooseParts);
    mPartsAdpChoose.setNotDoAnimationCount(3);
    mPartsAdpChoose.isFirstOnly(false);
    rvAllParts.setAdapter(mPartsAdpChoose);
  }

  @Override public void initData() {
    loadData(true);
    mPartsAdpChoose.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PartsList.ListBean entity = (PartsList.ListBean) adapter.getItem(position);
        switch (view.getId()) {
          case R.id.checkbox:
            // The adapter wraps mChooseParts, so the tapped position is the index in that list.
            // With one entry left, clearing the list gives the same empty result as removing it.
            if (mChooseParts.size() == 1) {
              mChooseParts.clear();
            } else {
              mChooseParts.remove(position);
            }
            mPartsAdpChoose.notifyDataSetChanged();
            break;
          default:
            break;
        }
      }
    });
  }

  /**
   * su true reads the confirmed cache, false the choosing cache; the list is cleared first, so an
   * empty or null cache leaves the page empty.
   */
  public void loadData(boolean su) {
    mChooseParts.clear();
    List<PartsList.ListBean> cacheData = null;
    if (su) {
      cacheData = mPlatSureCache.getListEntity(PartsList.ListBean.class);
    } else {
      cacheData = mPlatCache.getListEntity(PartsList.ListBean.class);
    }
    if (cacheData != null && !cacheData.isEmpty()) {
      mChooseParts.addAll(cacheData);
    }
    mPartsAdpChoose.notifyDataSetChanged();
  }

  /**
   * Only the confirm button id is handled. It saves the chosen list into the choosing cache, not
   * the confirmed cache that initData reads.
   */
  @Override public void onClick(View v) {
    if (v.getId() == R.id.tv_qbxz) {
      ToastUtil.showToast(frg, "已确认选择的配件");
      mPlatCache.putListEntity(mChooseParts);
    }
  }

  /**
   * Runs on the main thread, so loadData can update the adapter directly. BaseEvents with any
   * other data value are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void eventUpdate(BaseEvent event) {
    if (TextUtils.equals(event.data, "key_choose_part")) {
      loadData(false);
    }
  }

  @Override public void onDetach() {
    super.onDetach();
    EventBus.getDefault().unregister(this);
  }
}
