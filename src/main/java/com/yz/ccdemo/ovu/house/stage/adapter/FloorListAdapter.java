/*
 * Shows floors as rows labelled with the floor number plus "层", and handles a tap by publishing
 * the floor and moving to the room list. A tap posts a FloorEvent whose id and name are both the
 * floor number. After 10 ms it starts RoomListActivity with the building id, unit id, floor number
 * and a joined label, then finishes the FloorListActivity. The building id, unit id and unit name
 * are fixed at construction and shared by every row.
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
import com.yz.ccdemo.ovu.house.bean.FloorEvent;
import com.yz.ccdemo.ovu.house.stage.FloorListActivity;
import com.yz.ccdemo.ovu.house.stage.RoomListActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FloorListAdapter extends RecyclerView.Adapter<MyViewHolder> {
    FloorListActivity mActivity;
    private List<DecManagerModel> mList;
    /**
     * Copied from the constructor arguments. mUnitName prefixes the floor label sent to the room
     * list.
     */
    String mBuildingId,mUnitId,mUnitName;

    public FloorListAdapter(FloorListActivity mActivity,
                            List<DecManagerModel> mList,String ebuildingId,String eunitId,String eunitName) {
        this.mActivity = mActivity;
        this.mList = mList;
        this.mBuildingId = ebuildingId;
        this.mUnitId = eunitId;
        this.mUnitName = eunitName;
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
            // A null list counts as zero rows.
            return mList == null ? 0 : mList.size();
    }

    class NormalViewHolder extends MyViewHolder {
        private TextView tvName;

        public NormalViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }

        @Override
        public void updateViewData(int position) {
            DecManagerModel model = mList.get(position);
            // The row text is the floor number followed by the floor character; for example, "5"
            // shows as "5层".
            tvName.setText(model.getGroundNo() + "层");
            itemView.setOnClickListener(view -> {
                // Taps are ignored whenever isFastClick reports true.
                if (CountDownTimer.isFastClick()) {
                    return;
                }
                FloorEvent mEvent = new FloorEvent();
                mEvent.data = "楼";
                // The floor number serves as both id and name here.
                mEvent.setId(model.getGroundNo());
                mEvent.setName(model.getGroundNo());
                EventBus.getDefault().post(mEvent);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent mIntent = new Intent(mActivity, RoomListActivity.class);
                        mIntent.putExtra("unitId",mUnitId);
                        // The room query receives the floor number itself as its floor id.
                        mIntent.putExtra("floorId",model.getGroundNo());
                        mIntent.putExtra("buildingId",mBuildingId);
                        // For unit name "U1" and floor "5", the label becomes "U1-5".
                        mIntent.putExtra("floorName",mUnitName + "-" + model.getGroundNo());
                        mActivity.startActivity(mIntent);
                        // Finishing removes the floor screen, so Back from the room list skips it.
                        mActivity.finish();
                    }
                },10);


            });
        }
    }
}
