/*
 * Shows a list of DayMarker days as grid cells and passes cell taps to a registered
 * OnDateItemClickListener. Each cell is inflated from item_my_calendar and bound by
 * NormalViewHolder. The holder picks the cell background from the marker's status code and a grey
 * or white fill from its selected flag, then sets the enabled state and the day text. The list is
 * held by reference, so the owner edits it in place and then calls a notify method to redraw.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.utils.ImageUtils;

import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Same instance the owner passes in; CalendarPageView clears and refills it rather than
     * replacing it.
     */
    private List<DayMarker> mList;
    private OnDateItemClickListener mOnItemClickListener;

    /**
     * datas must not be null here, because the log line calls toString on it, even though
     * getItemCount would accept null.
     */
    public CalendarAdapter(Context context, List<DayMarker> datas) {
        mContext = context;
        mList = datas;
        Log.e("huangtao: ", "CalendarAdapter mList = " + mList.toString());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the XML layout params apply while
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_calendar, parent, false);
        // viewType is ignored; every cell uses NormalViewHolder.
        MyViewHolder viewHolder = new NormalViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.update(position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * As an inner class, its subclasses read the adapter's mList and listener directly.
     */
    abstract class MyViewHolder extends RecyclerView.ViewHolder{

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        abstract void update(int position);
    }
    private class NormalViewHolder extends MyViewHolder {
        private TextView tvDay;
        private RelativeLayout rlBg;
        private RelativeLayout rlSelectBg;
        private Drawable mDefaultBg;

        public NormalViewHolder(View itemView) {
            super(itemView);
            tvDay = (TextView) itemView.findViewById(R.id.tv_day);
            rlBg = (RelativeLayout) itemView.findViewById(R.id.rl_bg);
            rlSelectBg = (RelativeLayout) itemView.findViewById(R.id.rl_select_bg);
            // Captured once, before any bind changes rl_bg, so later binds can restore the
            // layout's own background.
            mDefaultBg = rlBg.getBackground();
        }


        void update(int position) {
            final DayMarker item = mList.get(position);
            //根据状态设置背景，状态2~5保持原背景
            switch (item.getStatus()) {
                // Every branch sets a background because a recycled holder keeps what the previous
                // item set. Statuses 1 and 8 draw the stroked circle, 2 to 5 restore mDefaultBg,
                // and 0, 6, 7 and unknown codes clear it.
                case 2:
                    rlBg.setBackgroundDrawable(mDefaultBg);
                    break;
                case 1:
                    rlBg.setBackgroundResource(R.drawable.shape_stroke_ffebac6c_circle_w30_h30);
                    break;
                case 7:
                    rlBg.setBackgroundDrawable(null);
                    break;
                case 3:
                    rlBg.setBackgroundDrawable(mDefaultBg);
                    break;
                case 8:
                    rlBg.setBackgroundResource(R.drawable.shape_stroke_ffebac6c_circle_w30_h30);                    break;
                case 6:
                    rlBg.setBackgroundDrawable(null);
                    break;
                case 5:
                    rlBg.setBackgroundDrawable(mDefaultBg);
                    break;
                case 4:
                    rlBg.setBackgroundDrawable(mDefaultBg);
                    break;
                case 0:
                    rlBg.setBackgroundDrawable(null);

                    break;
                case 10:
                    // Status 10 replaces the drawable with a solid fill from the item's own color,
                    // converted by ImageUtils.returnColorF.
                    int uiColor = ImageUtils.returnColorF(item.getColor());
                    rlBg.setBackgroundColor(uiColor);
                    break;
                default:
                    rlBg.setBackgroundDrawable(null);
                    break;
            }
            // Both branches set a resource, so a recycled cell never keeps an earlier selection
            // fill.
            if (item.isSelected()) {
                rlSelectBg.setBackgroundResource(R.drawable.shape_oval_solid_ffeeeeee_w30_h30);
            } else {
                rlSelectBg.setBackgroundResource(R.drawable.shape_oval_solid_white_w30_h30);
            }
            tvDay.setEnabled(item.isEnable());
            // A disabled item view does not perform clicks, so taps on disabled days never reach
            // the listener set below.
            itemView.setEnabled(item.isEnable());
            tvDay.setText(item.getText());
            // A new listener on each bind captures the item now shown. The adapter's listener
            // field is read at tap time, so a listener registered after binding still works.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("DDW", "onClick item = " + item.toString());
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onDateItemClick(item);
                    }
                }
            });
        }
    }

    public void setOnDateItemClickListener(OnDateItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
