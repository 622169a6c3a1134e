/*
 * Shows a list of DecManagerModel entries as stage names in StageListActivity, one item_stage row
 * per entry. onBindViewHolder hands each position to the holder's updateViewData. That method sets
 * the name and wires a click handler. The handler posts a StageEvent on the default EventBus, then
 * about 10 ms later opens BuildingListActivity for that stage and finishes the host activity. The
 * constructor keeps the caller's list reference, so a caller that changes that list must notify
 * the adapter itself.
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
import com.yz.ccdemo.ovu.house.bean.StageEvent;
import com.yz.ccdemo.ovu.house.stage.BuildingListActivity;
import com.yz.ccdemo.ovu.house.stage.StageListActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 期
 */

public class StageListAdapter extends RecyclerView.Adapter<MyViewHolder> {
    /**
     * The host activity serves as the inflation context, starts the next screen and is finished
     * after a row is chosen.
     */
    StageListActivity mActivity;
    private List<DecManagerModel> mList;

    public StageListAdapter(StageListActivity mActivity, List<DecManagerModel> mList) {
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
        // A null list counts as empty, so no rows are bound and updateViewData never calls
        // mList.get until a list is supplied.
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
            // The position is captured when the row is bound, so the click uses whatever entry sat
            // there at bind time.
            final DecManagerModel model = mList.get(position);
            tvName.setText(model.getStageName());
            itemView.setOnClickListener(v -> {
                // Taps that CountDownTimer.isFastClick reports are dropped before any event is
                // posted or screen is opened, so a quick double tap does not act twice.
                if (CountDownTimer.isFastClick()) {
                    return;
                }
                StageEvent event = new StageEvent();
                // The event carries the literal label "期" in data, plus the stage id and name of
                // the tapped row.
                event.data = "期";
                event.setId(model.getStageId());
                event.setName(model.getStageName());
                EventBus.getDefault().post(event);
                // The Handler is created on the click's thread, the main looper, so navigation
                // runs as a later message, about 10 ms after the event is posted. The stage id and
                // name are sent as the "stageId" and "stageName" extras, and the list screen then
                // finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(mActivity, BuildingListActivity.class);
                        intent.putExtra("stageId", model.getStageId());
                        intent.putExtra("stageName", model.getStageName());
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    }
                }, 10);
            });
        }
    }
}
