/*
 * Lists the units of one building in UnitListActivity, reusing the item_stage row and its tv_name
 * label for the unit name. Each row's click handler posts a UnitEvent on the default EventBus.
 * About 10 ms later it opens FloorListActivity with the unit number, the building id and a
 * combined building-unit title, then finishes the host activity. The building id and name arrive
 * through the constructor and are the same for every row.
 */
package com.yz.ccdemo.ovu.house.stage.adapter;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.CountDownTimer;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.order.DecManagerModel;
import com.yz.ccdemo.ovu.house.adapter.MyViewHolder;
import com.yz.ccdemo.ovu.house.bean.UnitEvent;
import com.yz.ccdemo.ovu.house.stage.FloorListActivity;
import com.yz.ccdemo.ovu.house.stage.UnitListActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 单元
 */

public class UnitListAdapter extends RecyclerView.Adapter<MyViewHolder> {
    UnitListActivity mActivity;
    /**
     * These are not shown in any row; they are only forwarded to the floor screen when a unit is
     * picked.
     */
    String mBuildingId;
    String mBuildingName;
    private List<DecManagerModel> mList;

    public UnitListAdapter(UnitListActivity mActivity, List<DecManagerModel> mList, String mBuildingId, String mBuildingName) {
        this.mActivity = mActivity;
        this.mList = mList;
        this.mBuildingId = mBuildingId;
        this.mBuildingName = mBuildingName;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_stage, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.updateViewData(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and mList.get is never reached without
        // data.
        return mList == null ? 0 : mList.size();
    }

    class NormalViewHolder extends MyViewHolder {
        private TextView tvName;

        public NormalViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }

        @Override
        public void updateViewData(final int position) {
            final DecManagerModel model = mList.get(position);
            tvName.setText(model.getUnitName());
            itemView.setOnClickListener(v -> {
                // Taps that CountDownTimer.isFastClick reports are ignored, so a quick repeat
                // posts no second event and opens no second screen.
                if (CountDownTimer.isFastClick()) {
                    return;
                }
                UnitEvent event = new UnitEvent();
                event.data = "单元";
                // The unit number is used both as the event id and as the "unitId" extra, while
                // the event name is the bare unit name.
                event.setId(model.getUnitNu());
                event.setName(model.getUnitName());
                EventBus.getDefault().post(event);
                // The Handler uses the main looper of the click, so the floor screen is started in
                // a later message about 10 ms after the event is posted.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(mActivity, FloorListActivity.class);
                        intent.putExtra("unitId", model.getUnitNu());
                        intent.putExtra("buildingId", mBuildingId);
                        // The title joins the two names with a hyphen: building "B3" and unit "U1"
                        // give "B3-U1". A null building name gives "null-U1" through Java string
                        // concatenation.
                        intent.putExtra("unitName", mBuildingName + "-" + model.getUnitName());
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    }
                }, 10);
            });
        }
    }
}
