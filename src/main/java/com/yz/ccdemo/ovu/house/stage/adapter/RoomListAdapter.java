/*
 * Shows rooms as rows labelled with the house name. Tapping a row posts a RoomEvent with the
 * room's id, name and coordinates on the default EventBus, then closes the RoomListActivity.
 * Unlike the building and floor adapters, it starts no further screen and waits for no Handler
 * delay.
 */
package com.yz.ccdemo.ovu.house.stage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.CountDownTimer;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.order.DecManagerModel;
import com.yz.ccdemo.ovu.house.adapter.MyViewHolder;
import com.yz.ccdemo.ovu.house.bean.RoomEvent;
import com.yz.ccdemo.ovu.house.stage.RoomListActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoomListAdapter extends RecyclerView.Adapter<MyViewHolder> {
    private RoomListActivity mActivity;
    private List<DecManagerModel> mList;

    public RoomListAdapter(RoomListActivity mActivity, List<DecManagerModel> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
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

    private class NormalViewHolder extends MyViewHolder {
        private TextView tvName;

        public NormalViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }

        @Override
        public void updateViewData(int position) {
            DecManagerModel model = mList.get(position);
            tvName.setText(model.getHouseName());
            itemView.setOnClickListener(view -> {
                // Taps are ignored whenever isFastClick reports true.
                if (CountDownTimer.isFastClick()) {
                    return;
                }
                RoomEvent mEvent = new RoomEvent();
                mEvent.data = "房间";

                // The event is marked as not coming from a search, and it carries the room's
                // latitude and longitude as given by the model.
                mEvent.setIsSearch(false);
                mEvent.setId(model.getId());
                mEvent.setLatitude_(model.getLatitude_());
                mEvent.setLongitude_(model.getLongitude_());
                mEvent.setName(model.getHouseName());
                EventBus.getDefault().post(mEvent);
                // Closing the screen right after posting returns the user to whatever started the
                // room list.
                mActivity.finish();
            });
        }
    }
}
