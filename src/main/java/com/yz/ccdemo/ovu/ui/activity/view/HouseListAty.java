/*
 * Shows a paged, pull-to-refresh list of houses and opens HouseDetailAty for a tapped row.
 * loadData passes the current filter fields to the presenter, which answers in
 * updateViewWithLoadMore: a refresh replaces the list and a load-more appends to it. Filters
 * arrive as EventBus BaseEvents. "search_phone" sets a phone filter, and "search_house" sets the
 * stage, floor, unit, ground and house ids. Each event resets the other kind of filter and reloads
 * the first page. A banner (mView) shows the active filter, and its close button clears every
 * filter and reloads.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvivia.lib_comview.code.Constants;
import com.elvivia.lib_comview.impl.IViewController;
import com.elvivia.lib_comview.utils.StringUtils;
import com.elvivia.lib_comview.view.baseadp.CommonAdapter;
import com.elvivia.lib_comview.view.baseadp.ViewHolder;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayout;
import com.elvivia.lib_comview.view.selview.swiperefresh.SwipyRefreshLayoutDirection;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.BaseCommAty;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.order.HouseItemModel;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.utils.StatusBarUtil;
import com.yz.ccdemo.ovu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseListAty extends BaseCommAty
        implements AdapterView.OnItemClickListener,
        SwipyRefreshLayout.OnRefreshListener, BaseCommAty.IRefreshPageListener, LogContract.View {
    @Inject
    LogContract.Presenter logPresenter;

    ListView mListV;
    SwipyRefreshLayout mSwipyRefreshLayout;
    private CommonAdapter<HouseItemModel> mHouseAdp;
    /**
     * Backing list shared with mHouseAdp; after each change notifyDataSetChanged must follow for
     * the ListView to match.
     */
    private List<HouseItemModel> mHouses = new ArrayList<>();
    private TextView mTxtDesc;
    /**
     * Filter banner added through setFramTitleView; it starts hidden and is shown only while a
     * filter is active.
     */
    private View mView;

    /**
     * Filter ids stay null until the first event or close tap and are passed to the presenter as
     * they are; the name fields only build banner text.
     */
    private String stageId;
    private String stageName;
    private String floorId;
    private String floorName;
    private String unitNum;
    private String unitName;
    private String groundNum;
    private String groundName;
    private String houseId;
    private String houseName;

    /**
     * Phone filter; set only by a "search_phone" event, and emptied by a house search or the close
     * button.
     */
    private String mSavePhone;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarColor(aty, R.color.bk);
    }

    @Override
    public void setupActivityComponent() {
        App.getAppComponent().plus(new LogModule(this)).inject(this);
    }

    @Override
    public View loadView(LayoutInflater mInflater, View vRoot) {
        return super.loadView(mInflater, mInflater.inflate(R.layout.aty_house_list, null, false));
    }

    @Override
    public void initPresenter() {
        attachView();
    }

    @Override
    public boolean hasDataInPage() {
        // Reports data only while the list holds at least one house.
        return !mHouses.isEmpty();
    }

    @Override
    public void initView() {
        // Registering only when not yet registered avoids EventBus's exception for a second
        // register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitleText("房屋列表");
        setTitleRight("查询", v -> showActivity(aty, SearchHouseAty.class));

        mSwipyRefreshLayout.setVisibility(View.VISIBLE);
        mSwipyRefreshLayout.setColorSchemeColors(Constants.COLOR_SCHEMES);
        // BOTH lets the user pull at either end; onRefresh maps the top to a first-page reload and
        // the bottom to a load-more.
        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mSwipyRefreshLayout.setOnRefreshListener(this);
        // Lets the base activity call refreshPage, which reloads the first page.
        setOnRefreshDataListener(this);
        mView = setFramTitleView(R.layout.layout_choose_house);
        mView.setVisibility(View.GONE);
        mTxtDesc = (TextView) mView.findViewById(R.id.id_desc_title_txt);
        // Close clears the ids and phone to empty strings, empties the list at once so filtered
        // rows vanish before the reply, then reloads page one unfiltered. It uses mHouseAdp, which
        // exists only after initData.
        mView.findViewById(R.id.id_close_view).setOnClickListener(v->{mView.setVisibility(View.GONE);
            stageId = "";
            floorId = "";
            unitNum = "";
            groundNum = "";
            houseId = "";
            mSavePhone = "";
            mHouses.clear();
            mHouseAdp.notifyDataSetChanged();
            loadData(false); });
    }

    @Override
    public void initData() {
        // Each row shows the code and name, and shows the owner name, phone and address only when
        // non-empty.
        mHouseAdp = new CommonAdapter<HouseItemModel>(aty, mHouses, R.layout.item_house_list) {
            @Override
            public void convert(ViewHolder holder, HouseItemModel model) {
                if (model == null) {
                    return;
                }
                holder.setText(R.id.id_house_num_txt, "房间号：" + model.getHouseCode());
                holder.setText(R.id.id_house_name_txt, "房间名称：" + model.getHouseName());
                // Each optional row is set VISIBLE again, not only hidden, because list rows are
                // reused and may still carry GONE from an earlier item.
                if (!StringUtils.isEmpty(model.getOwnerName())) {
                    holder.getViewById(R.id.id_ower_name_txt).setVisibility(View.VISIBLE);
                    holder.setText(R.id.id_ower_name_txt, "业主名称：" + model.getOwnerName());
                } else {
                    holder.getViewById(R.id.id_ower_name_txt).setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(model.getPhone())) {
                    holder.getViewById(R.id.id_ower_phone_txt).setVisibility(View.VISIBLE);
                    holder.setText(R.id.id_ower_phone_txt, "业主电话：" + model.getPhone());
                } else {
                    holder.getViewById(R.id.id_ower_phone_txt).setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(model.getAddress())) {
                    holder.getViewById(R.id.id_ower_place_txt).setVisibility(View.VISIBLE);
                    holder.setText(R.id.id_ower_place_txt, "业主地址：" + model.getAddress());
                } else {
                    holder.getViewById(R.id.id_ower_place_txt).setVisibility(View.GONE);
                }
            }
        };
        mListV.setAdapter(mHouseAdp);
        mListV.setOnItemClickListener(this);
        loadData(false);
    }

    public void loadData(boolean isLoadMore) {
        // Arguments are positional: the two middle ones are always empty, and the filter fields
        // follow in the order stage, floor, unit, ground, house.
        logPresenter.getHouseList(isLoadMore, mSavePhone, "", "", stageId, floorId, unitNum, groundNum, houseId);
    }

    @Override
    public <T> void updateViewWithLoadMore(T t, boolean isLoadMore, String tag) {
        // Stops the spinner and marks the load done with dataStatus(4) before merging the result.
        if (mSwipyRefreshLayout != null) {
            mSwipyRefreshLayout.setRefreshing(false);
        }
        mSwipyRefreshLayout.setVisibility(View.VISIBLE);
        dataStatus(4);
        // Example: a refresh returning 3 houses clears the list and adds 3. A load-more returning
        // 0 shows a toast and leaves the list unchanged. A refresh returning null leaves the list
        // empty.
        if (!isLoadMore) {
            mHouses.clear();
        }
        if (t != null) {
            List<HouseItemModel> datas = (List<HouseItemModel>) t;
            if (!isLoadMore) {
                mHouses.clear();
            } else if (datas.isEmpty()) {
                if (!isLoadMore) {
                    dataStatus(3);
                } else {
                    ToastUtils.showShort("没有更多数据");
                }
            }
            mHouses.addAll(datas);
            mHouseAdp.notifyDataSetChanged();
        }

        // An empty list after any update shows status 3 and hides the refresh layout, so the
        // status view takes its place.
        if (mHouses.isEmpty()) {
            this.dataStatus(3);
            mSwipyRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped model's id goes into "key_id", the extra HouseDetailAty reads.
        HouseItemModel model = (HouseItemModel) mHouseAdp.getItem(position);
        Intent intent = new Intent(aty, HouseDetailAty.class);
        intent.putExtra("key_id", model.getId());
        showActivity(aty, intent);
    }

    @Override
    public void refreshPage() {
        loadData(false);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A pull at the top reloads the first page; a pull at the bottom asks for the next page.
        loadData(direction != SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the destroyed activity stops receiving events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onLoadingStatus(IViewController target, boolean isShow, int type, int drawableId, String reason, boolean isDelay) {
        // Every loading-status change also stops the refresh spinner, so it does not keep turning
        // once the base shows a status.
        if (mSwipyRefreshLayout != null) {
            mSwipyRefreshLayout.setRefreshing(false);
        }
        super.onLoadingStatus(target, isShow, type, drawableId, reason, isDelay);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdate(BaseEvent event) {
        // A phone search empties the house ids, so the two kinds of filter never combine. For
        // example, phone "123" shows the banner text "电话：123" and reloads page one.
        if (TextUtils.equals(event.data, "search_phone")) {
            stageId = "";
            floorId = "";
            unitNum = "";
            groundNum = "";
            houseId = "";
            mSavePhone = event.phone;
            mView.setVisibility(View.VISIBLE);
            mTxtDesc.setText("电话：" + mSavePhone);
            loadData(false);
        } else if (TextUtils.equals(event.data, "search_house")) {
            mSavePhone = "";
            mView.setVisibility(View.GONE);
            stageId = StringUtils.isEmpty(event.stageId) ? "" : event.stageId;
            stageName = event.stageName;
            floorId = StringUtils.isEmpty(event.floorId) ? "" : event.floorId;
            floorName = event.floorName;
            unitNum = StringUtils.isEmpty(event.unitNum) ? "" : event.unitNum;
            unitName = event.unitName;
            groundNum = StringUtils.isEmpty(event.groundNum) ? "" : event.groundNum;
            groundName = event.groundName;
            houseId = StringUtils.isEmpty(event.houseId) ? "" : event.houseId;
            houseName = event.houseName;
            if (!StringUtils.isEmpty(stageId)) {
                mView.setVisibility(View.VISIBLE);
                mTxtDesc.setText(stageName + "," + floorName + "," + unitName + "," + groundName + "," +houseName);
            }

            loadData(false);
        }
    }

    @Override
    public void attachView() {
        // Gives the presenter this view so its results come back through updateViewWithLoadMore.
        logPresenter.attachView(this);
    }

    @Override
    public void toLoginAct(boolean isClear) {
        toLoginActBase(isClear);
    }
}
