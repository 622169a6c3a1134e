/*
 * Shows each building as a row with its name, and handles a tap by publishing the choice and
 * moving on. A tap posts a BuildingEvent on the default EventBus. Then, 10 ms later through a
 * Handler, it opens UnitListActivity with the building's id and a joined label, and finishes the
 * hosting BuildingListActivity. The list is read by reference, so the activity's changes show
 * after a notify call.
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
import com.yz.ccdemo.ovu.house.bean.BuildingEvent;
import com.yz.ccdemo.ovu.house.stage.BuildingListActivity;
import com.yz.ccdemo.ovu.house.stage.UnitListActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BuildingListAdapter extends RecyclerView.Adapter<MyViewHolder> {
    BuildingListActivity mActivity;
    private List<DecManagerModel> mList;
    /**
     * Prefix for the label passed onward, joined as name + "-" + building name; for example, "A"
     * and "3" give "A-3".
     */
    String name;

    public BuildingListAdapter(BuildingListActivity mActivity, List<DecManagerModel> mList,String name) {
        this.mActivity = mActivity;
        this.mList = mList;
        this.name = name;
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
            tvName.setText(model.getFloorName());
            itemView.setOnClickListener(view -> {
                // Taps are ignored whenever isFastClick reports true.
                if (CountDownTimer.isFastClick()) {
                    return;
                }
                BuildingEvent mEvent = new BuildingEvent();
                mEvent.data = "栋";
                mEvent.setId(model.getId());
                mEvent.setName(model.getFloorName());
                EventBus.getDefault().post(mEvent);

                // The event is posted first. The next screen is started 10 ms later on the Handler
                // of the thread that handled the click.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent mIntent = new Intent(mActivity, UnitListActivity.class);
                        mIntent.putExtra("buildingId",model.getId());
                        mIntent.putExtra("buildingName",name + "-" + model.getFloorName());
                        mActivity.startActivity(mIntent);
                        // Finishing removes this screen, so going Back from the unit list does not
                        // return here.
                        mActivity.finish();
                    }
                },10);


            });
        }
    }
}
