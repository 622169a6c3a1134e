/*
 * Backs a RecyclerView of house records that ends in a load-more footer. getItemCount adds one
 * slot after the list, getItemViewType gives that last slot the footer type, and
 * onCreateViewHolder returns either a new row holder or the single cached footer holder. Each bind
 * goes through MyViewHolder.updateViewData. Tapping a row either opens the house details screen
 * or, when isJump is false, makes that row the only selected one in checkMap and posts a chain of
 * EventBus events describing the house's location levels and owner.
 */
package com.yz.ccdemo.ovu.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.http.BaseEvent;
import com.yz.ccdemo.ovu.framework.model.order.HouseItemModel;
import com.yz.ccdemo.ovu.house.HouseSearchDetailsActivity;
import com.yz.ccdemo.ovu.house.bean.BuildingEvent;
import com.yz.ccdemo.ovu.house.bean.FloorEvent;
import com.yz.ccdemo.ovu.house.bean.RoomEvent;
import com.yz.ccdemo.ovu.house.bean.StageEvent;
import com.yz.ccdemo.ovu.house.bean.UnitEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HouseListAdapter extends RecyclerView.Adapter<MyViewHolder> {
    public static final int TYPE_ITEM = 0; //普通Item View
    public static final int TYPE_FOOTER = 1; //底部FootView

    private List<HouseItemModel> mList;
    private Context mContext;
    private boolean isJump; //true: 点击打开房屋详情; false: 发送选中事件
    private int flag; //1: 房间事件使用 houseId
    /**
     * Selection state keyed by adapter position, where positions never written read as false
     * through get(pos, false). It is public and can be edited directly, but row highlighting only
     * changes when the rows are bound again.
     */
    public SparseBooleanArray checkMap;

    /**
     * Clears the flag for every position in the list, then flips the flag at pos when isInital is
     * true. A pos inside the list was just cleared, so the flip always sets it to true: tapping
     * row 2 leaves only {2: true}. With isInital false the call deselects every row.
     * notifyDataSetChanged rebinds all holders, so each row's setSelected picks up the new state.
     */
    public void setCheckAtPosFalse(int pos, boolean isInital) {
        for (int i = 0; i < mList.size(); i++) {
            checkMap.put(i, false);
        }
        if (isInital)
            checkMap.put(pos, !(checkMap.get(pos, false)));
        notifyDataSetChanged();
    }

    public HouseListAdapter(Context context, List<HouseItemModel> list, boolean isJump, int flag) {
        this.mContext = context;
        mList = list;
        this.isJump = isJump;
        this.flag = flag;
        // Starts empty, so no row is selected until setCheckAtPosFalse is called.
        checkMap = new SparseBooleanArray();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //进行判断显示类型，来创建返回不同的View
        if (viewType == TYPE_FOOTER) {
            // The footer holder is created once and returned for every later footer request, so
            // getLoadMoreViewHolder refers to the one footer holder the list uses.
            if (mLoadMoreViewHolder == null) {
                mLoadMoreViewHolder = new LoadMoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_load_more, parent, false));
            }
            return mLoadMoreViewHolder;
        }
        return new NormalViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_house_list, parent, false));

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.updateViewData(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer. For 3 houses getItemCount is 4, so positions 0
        // to 2 are rows and 3 is the footer. An empty list gives a count of 1 and only the footer.
        if (position == getItemCount() - 1) {
            //最后一个item设置为footerView
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    private LoadMoreViewHolder mLoadMoreViewHolder;

    /**
     * Returns null until the RecyclerView has first asked for a footer view. After that, the owner
     * can use it to switch the footer between showLoading and showNoMoreData.
     */
    public LoadMoreViewHolder getLoadMoreViewHolder() {
        return mLoadMoreViewHolder;
    }

    public class LoadMoreViewHolder extends MyViewHolder {

        private LinearLayout llLoading; //加载中布局
        private LinearLayout llNoMoreData; //加载完毕布局

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            llLoading = (LinearLayout) itemView.findViewById(R.id.ll_loading);
            llNoMoreData = (LinearLayout) itemView.findViewById(R.id.ll_no_more_data);
        }

        public void showLoading() {
            llLoading.setVisibility(View.VISIBLE);
            llNoMoreData.setVisibility(View.GONE);
        }

        /**
         * Loading is always hidden. isEmpty true shows the no-more-data layout, and false hides
         * that too, so the footer shows neither.
         */
        public void showNoMoreData(boolean isEmpty) {
            llLoading.setVisibility(View.GONE);
            if (isEmpty) {
                llNoMoreData.setVisibility(View.VISIBLE);
            } else {
                llNoMoreData.setVisibility(View.GONE);
            }
        }

        /**
         * The footer's content is driven only by showLoading and showNoMoreData, so binding has
         * nothing to set.
         */
        @Override
        public void updateViewData(int position) {
        }
    }

    /**
     * Adds one slot for the footer. A null list gives 0, so neither rows nor footer appear.
     */
    @Override
    public int getItemCount() {
        //进行判空处理，否则后面会报空指针异常
        return (mList == null) ? 0 : mList.size() + 1;
    }

    private class NormalViewHolder extends MyViewHolder {

        private TextView id_house_num_txt;
        private TextView id_house_name_txt;
        private TextView id_house_short_txt;
        private TextView id_ower_name_txt;
        private TextView id_ower_phone_txt;
        private TextView id_ower_place_txt;
        private RelativeLayout mLinearRoot;


        public NormalViewHolder(View view) {
            super(view);
            id_house_num_txt = (TextView) view.findViewById(R.id.id_house_num_txt);
            id_house_name_txt = (TextView) view.findViewById(R.id.id_house_name_txt);

            id_house_short_txt = (TextView) view.findViewById(R.id.id_house_short_txt);
            id_ower_name_txt = (TextView) view.findViewById(R.id.id_ower_name_txt);
            id_ower_phone_txt = (TextView) view.findViewById(R.id.id_ower_phone_txt);
            id_ower_place_txt = (TextView) view.findViewById(R.id.id_ower_place_txt);
            mLinearRoot = (RelativeLayout) view.findViewById(R.id.id_root_house);
        }

        @Override
        public void updateViewData(int pos) {
            // Covers the footer slot and any position past the current list size; the row then
            // keeps whatever it showed before.
            if (pos >= mList.size()) return;
            HouseItemModel houseModel = mList.get(pos);
            // A null field prints as an empty value after the label rather than the text null.
            id_house_num_txt.setText("房间号：" + (houseModel.getHouseCode() == null ? "" : houseModel.getHouseCode()));
            id_house_name_txt.setText("房间名称：" + (houseModel.getHouseName() == null ? "" : houseModel.getHouseName()));
            id_house_short_txt.setText("房屋简称：" + (houseModel.getRmShortName() == null ? "" : houseModel.getRmShortName()));
            // The owner name, phone and address rows are hidden (GONE) when StringUtils.isEmpty
            // reports the value empty. Both branches set visibility because a recycled holder may
            // still carry the previous item's state.
            if (!StringUtils.isEmpty(houseModel.getName())) {
                id_ower_name_txt.setVisibility(View.VISIBLE);
                id_ower_name_txt.setText("业主名称：" + (houseModel.getName() == null ? "" : houseModel.getName()));
            } else {
                id_ower_name_txt.setVisibility(View.GONE);
            }

            if (!StringUtils.isEmpty(houseModel.getPhone())) {
                id_ower_phone_txt.setVisibility(View.VISIBLE);
                id_ower_phone_txt.setText("业主电话：" + (houseModel.getPhone() == null ? "" : houseModel.getPhone()));
            } else {
                id_ower_phone_txt.setVisibility(View.GONE);
            }

            if (!StringUtils.isEmpty(houseModel.getAddress())) {
                id_ower_place_txt.setVisibility(View.VISIBLE);
                id_ower_place_txt.setText("业主地址：" + (houseModel.getAddress() == null ? "" : houseModel.getAddress()));
            } else {
                id_ower_place_txt.setVisibility(View.GONE);
            }
            // Highlights the row from checkMap and defaults to unselected.
            mLinearRoot.setSelected(checkMap.get(pos, false));
            // The listener is replaced on every bind and captures this bind's pos and houseModel.
            itemView.setOnClickListener(v -> {
                if (isJump) {
                    Intent intent = new Intent(mContext, HouseSearchDetailsActivity.class);
                    // Opens the details screen with the record's getId as houseId, whatever the
                    // value of flag.
                    intent.putExtra("houseId", houseModel.getId());
                    mContext.startActivity(intent);
                } else {
                    // Makes this row the only selected one before any event is posted.
                    setCheckAtPosFalse(pos, true);
                    // Events are posted in a fixed order: this BaseEvent first, then the stage,
                    // building, unit, floor and room events. Each of those five carries the
                    // owner's name, phone and address.
                    BaseEvent mBaseEvent = new BaseEvent();
                    mBaseEvent.data = "空间详情";
                    mBaseEvent.bl = true;
                    EventBus.getDefault().post(mBaseEvent);
                    StageEvent baseEvent = new StageEvent();
                    baseEvent.setId(houseModel.getStageId());
                    baseEvent.setName(houseModel.getStageName());
                    baseEvent.setCustomName(houseModel.getName());
                    baseEvent.setCustomPhone(houseModel.getPhone());
                    baseEvent.setCustomAddress(houseModel.getAddress());
                    EventBus.getDefault().post(baseEvent);
                    BuildingEvent mBuildingEvent = new BuildingEvent();
                    mBuildingEvent.setId(houseModel.getBuildId());
                    mBuildingEvent.setName(houseModel.getBuildName());
                    mBuildingEvent.setCustomName(houseModel.getName());
                    mBuildingEvent.setCustomPhone(houseModel.getPhone());
                    mBuildingEvent.setCustomAddress(houseModel.getAddress());
                    EventBus.getDefault().post(mBuildingEvent);
                    UnitEvent mUnitEvent = new UnitEvent();
                    // The unit number serves as both id and name of the unit event, and the floor
                    // event below does the same with the floor number.
                    mUnitEvent.setId(houseModel.getUnitNo());
                    mUnitEvent.setName(houseModel.getUnitNo());
                    mUnitEvent.setCustomName(houseModel.getName());
                    mUnitEvent.setCustomPhone(houseModel.getPhone());
                    mUnitEvent.setCustomAddress(houseModel.getAddress());
                    EventBus.getDefault().post(mUnitEvent);
                    FloorEvent createFloorEvent = new FloorEvent();
                    createFloorEvent.setId(houseModel.getGroundNo());
                    createFloorEvent.setName(houseModel.getGroundNo());
                    createFloorEvent.setCustomName(houseModel.getName());
                    createFloorEvent.setCustomPhone(houseModel.getPhone());
                    createFloorEvent.setCustomAddress(houseModel.getAddress());
                    EventBus.getDefault().post(createFloorEvent);
                    RoomEvent roomEvent = new RoomEvent();
                    // When flag is 1 the room id comes from getHouseId; any other value takes it
                    // from getId.
                    if (flag == 1) {
                        roomEvent.setId(houseModel.getHouseId());
                    } else {
                        roomEvent.setId(houseModel.getId());
                    }
                    // Marks the room event as a search result and adds the coordinates and house
                    // name, which none of the other level events carry.
                    roomEvent.setIsSearch(true);
                    roomEvent.setCustomName(houseModel.getName());
                    roomEvent.setCustomPhone(houseModel.getPhone());
                    roomEvent.setCustomAddress(houseModel.getAddress());
                    roomEvent.setLatitude_(houseModel.getLatitude_());
                    roomEvent.setLongitude_(houseModel.getLongitude_());
                    roomEvent.setName(houseModel.getHouseName());
                    EventBus.getDefault().post(roomEvent);
                }
            });
        }
    }
}
